/*
 * Exercises the page memory through the stub client. A book goes into the off hand, is opened by
 * packet or by setting a screen, has pages turned, and is closed with setScreen(null) so that
 * removed() runs on it. Each check then reads Bookmark.getPage on the stack.
 */
package com.galsarel.bookmark;

import static net.minecraft.world.InteractionHand.OFF_HAND;
import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.BookEditScreen;
import net.minecraft.client.gui.screens.inventory.BookViewScreen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.protocol.game.ClientboundOpenBookPacket;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.WritableBookContent;
import org.junit.jupiter.api.Test;

class BookmarkTest {
    /**
     * Constructing Minecraft also sets the static instance that getInstance returns, so each test
     * starts with its own client and empty hands.
     */
    private final Minecraft minecraft = new Minecraft();

    private ItemStack hold(Item item, String... pages) {
        minecraft.player.setItemInHand(OFF_HAND, new ItemStack(item, pages));
        return minecraft.player.getItemInHand(OFF_HAND);
    }

    private BookViewScreen open() {
        new ClientPacketListener(minecraft).handleOpenBook(new ClientboundOpenBookPacket(OFF_HAND));
        return (BookViewScreen) minecraft.screen;
    }

    /**
     * A null screen makes setScreen call removed() on the open book screen, which is where the
     * mixin runs; the page is read only after that.
     */
    private int close(ItemStack book) {
        minecraft.setScreen(null);
        return Bookmark.getPage(book);
    }

    @Test
    void booksOpenWhereTheyWereClosed() {
        ItemStack book = hold(Item.WRITTEN_BOOK, "a", "b", "c");
        open().pageForward();
        assertEquals(1, close(book));
        // Opening again resumes on page 1, so one more turn lands on 2.
        open().pageForward();
        assertEquals(2, close(book));
        // Page 7 lies past the last index, 2, of this three-page book, and reopening without
        // turning is expected to give back 2.
        Bookmark.setPage(book, 7);
        open();
        assertEquals(2, close(book));

        ItemStack quill = hold(Item.WRITABLE_BOOK, "a", "b");
        for (int page : new int[] {1, 5}) {
            Bookmark.setPage(quill, page);
            // ClientPacketListener only opens view screens, so the quill screen is set directly;
            // both 1 and 5 are expected to settle on 1, the last index of two pages.
            minecraft.setScreen(new BookEditScreen(minecraft.player, quill, OFF_HAND, new WritableBookContent(quill.pages)));
            assertEquals(1, close(quill));
        }
    }

    @Test
    void pageForAHandThatNowHoldsPaperIsNotStored() {
        hold(Item.WRITTEN_BOOK, "a", "b");
        open().pageForward();
        // hold(PAPER) runs before close(), so the off hand already holds paper when the book
        // screen is removed.
        assertEquals(0, close(hold(Item.PAPER)));
    }
}
