/*
 * Runs after the client handles an open-book packet and gives the open book view the page read
 * from the book. It takes the stack in the hand named by the packet, asks Bookmark.getPage for its
 * page, and passes that page and hand to the screen through BookmarkScreen.
 */
package com.galsarel.bookmark.client.mixin;

import com.galsarel.bookmark.Bookmark;
import com.galsarel.bookmark.client.BookmarkScreen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.world.item.ItemStack;
import net.minecraft.network.Connection;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.BookViewScreen;
import net.minecraft.network.protocol.game.ClientboundOpenBookPacket;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.ClientCommonPacketListenerImpl;
import net.minecraft.client.multiplayer.CommonListenerCookie;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(ClientPacketListener.class)
public abstract class ClientPlayNetworkHandlerMixin extends ClientCommonPacketListenerImpl {
	protected ClientPlayNetworkHandlerMixin(Minecraft client, Connection connection, CommonListenerCookie connectionState) {
		super(client, connection, connectionState);
	}

	/**
	 * Injecting at RETURN runs after the handler body, so any screen it set is already in
	 * minecraft.screen.
	 */
	@Inject(method = "handleOpenBook", at = @At("RETURN"))
	void bookmark$onOpenWrittenBook(ClientboundOpenBookPacket packet, CallbackInfo ci) {
		// Any other screen is left alone. The cast below relies on the book view implementing
		// BookmarkScreen.
		if (this.minecraft.screen instanceof BookViewScreen bookScreen) {
			ItemStack stack = this.minecraft.player.getItemInHand(packet.getHand());
			((BookmarkScreen) bookScreen).bookmark$setPage(Bookmark.getPage(stack), packet.getHand());
		}
	}
}
