/*
 * Adds bookmark support to the book editing screen. Once the constructor finishes, it reads the
 * saved page from the book stack and moves the screen to it. bookmark$removed sends the current
 * page and the screen's own hand to the server, where the handler stores it back on the stack. The
 * hand argument of bookmark$setPage is unused here because this screen already keeps its hand in a
 * field.
 */
package com.galsarel.bookmark.client.mixin;

import com.galsarel.bookmark.Bookmark;
import com.galsarel.bookmark.client.BookmarkScreen;
import com.galsarel.bookmark.network.packet.c2s.play.SetPagePacket;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.BookEditScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.WritableBookContent;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(BookEditScreen.class)
public abstract class BookEditScreenMixin extends Screen implements BookmarkScreen {
    @Shadow @Final private InteractionHand hand;

    @Shadow private int currentPage;

    protected BookEditScreenMixin(Component title) {
        super(title);
    }

    @Shadow
    protected abstract int getNumPages();

    @Override
    public void bookmark$setPage(int page, InteractionHand hand) {
        // A negative page leaves currentPage untouched.
        if (page >= 0) {

            // Clamps to the last page; e.g. with 5 pages a saved page of 9 gives currentPage 4,
            // while 2 gives 2.
            if (page < getNumPages()) {
                currentPage = page;
            } else {
                currentPage = getNumPages() - 1;
            }
        }
    }

    @Override
    public void bookmark$removed() {
        ClientPlayNetworking.send(new SetPagePacket(hand, currentPage));
    }

    /**
     * Runs at the end of the constructor, after the screen has its page count, so the clamp sees
     * the book's real length.
     */
    @Inject(method = "<init>", at = @At("RETURN"))
    void bookmark$init(Player player, ItemStack itemStack, InteractionHand interactionHand, WritableBookContent writableBookContent, CallbackInfo ci) {
        bookmark$setPage(Bookmark.getPage(itemStack), interactionHand);
    }
}
