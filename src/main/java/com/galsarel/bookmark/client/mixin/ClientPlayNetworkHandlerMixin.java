package com.galsarel.bookmark.client.mixin;

import com.galsarel.bookmark.Bookmark;
import com.galsarel.bookmark.client.BookmarkScreen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_2535;
import net.minecraft.class_310;
import net.minecraft.class_3872;
import net.minecraft.class_3895;
import net.minecraft.class_634;
import net.minecraft.class_8673;
import net.minecraft.class_8675;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_634.class)
public abstract class ClientPlayNetworkHandlerMixin extends class_8673 {
	protected ClientPlayNetworkHandlerMixin(class_310 client, class_2535 connection, class_8675 connectionState) {
		super(client, connection, connectionState);
	}

	/**
	 * Runs at return, once the book screen has been opened by the handler.
	 */
	@Inject(method = "onOpenWrittenBook", at = @At("RETURN"))
	void bookmark$onOpenWrittenBook(class_3895 packet, CallbackInfo ci) {
		// Only acts when the open screen is a book screen.
		if (this.field_45588.field_1755 instanceof class_3872 bookScreen) {
			// Reads the stored page from the book in the packet's hand and keeps that hand for the
			// close report.
			class_1799 stack = this.field_45588.field_1724.method_5998(packet.method_17188());
			((BookmarkScreen) bookScreen).bookmark$setPage(Bookmark.getPage(stack), packet.method_17188());
		}
	}
}
