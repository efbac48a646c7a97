/*
 * Adds bookmark support to the book viewing screen. bookmark$setPage records which hand holds the
 * book and jumps to the saved page, clamped to the last page. bookmark$removed sends the page and
 * the recorded hand to the server.
 */
package com.galsarel.bookmark.client.mixin;

import com.galsarel.bookmark.client.BookmarkScreen;
import com.galsarel.bookmark.network.packet.c2s.play.SetPagePacket;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.BookViewScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(BookViewScreen.class)
public abstract class BookViewScreenMixin extends Screen implements BookmarkScreen {
    protected BookViewScreenMixin(Component title) {
        super(title);
    }

    @Shadow
    private int currentPage;

    @Shadow
    protected abstract int getNumPages();

    @Shadow
    protected abstract void updateButtonVisibility();

    /**
     * Holds MAIN_HAND until bookmark$setPage is called.
     */
    @Unique
    InteractionHand bookmark$hand = InteractionHand.MAIN_HAND;

    @Override
    public void bookmark$setPage(int page, InteractionHand hand) {
        // The hand is recorded even when the page is negative and the page is left as it is.
        bookmark$hand = hand;

        if (page >= 0) {
            // With 5 pages, a request for page 7 shows page 4.
            if (page < getNumPages()) {
                currentPage = page;
            } else {
                currentPage = getNumPages() -1;
            }

            // Updates button visibility only after the page has actually changed.
            this.updateButtonVisibility();
        }
    }

    @Override
    public void bookmark$removed() {
        ClientPlayNetworking.send(new SetPagePacket(bookmark$hand, this.currentPage));
    }
}
