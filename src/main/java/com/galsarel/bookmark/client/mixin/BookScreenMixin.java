/*
 * Adds a stored-page setter and a report hook to the book screen: bookmark$setPage applies a page
 * clamped to range and remembers the hand, and bookmark$removed sends that hand and the current
 * field_17119 to the server in a SetPagePacket.
 */
package com.galsarel.bookmark.client.mixin;

import com.galsarel.bookmark.client.BookmarkScreen;
import com.galsarel.bookmark.network.packet.c2s.play.SetPagePacket;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2561;
import net.minecraft.class_3872;
import net.minecraft.class_437;
import net.minecraft.world.InteractionHand;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Environment(EnvType.CLIENT)
@Mixin(class_3872.class)
public abstract class BookScreenMixin extends class_437 implements BookmarkScreen {
	protected BookScreenMixin(class_2561 title) {
		super(title);
	}

	@Shadow private int field_17119;

	@Shadow
	protected abstract int method_17055();

	@Shadow
	protected abstract void method_17059();

	/**
	 * Defaults to the main hand so bookmark$removed has a hand to send even if bookmark$setPage
	 * never ran.
	 */
	@Unique InteractionHand bookmark$hand = InteractionHand.MAIN_HAND;

	@Override
	public void bookmark$setPage(int page, InteractionHand hand) {
		this.bookmark$hand = hand;
		// A negative page leaves the page and skips method_17059, but the hand is still recorded.
		if (page >= 0) {
			if (page < this.method_17055()) {
				this.field_17119 = page;
			} else {
				// Clamps to the last index: page 10 with method_17055() returning 4 gives 3.
				this.field_17119 = this.method_17055() - 1;
			}

			this.method_17059();
		}
	}

	@Override
	public void bookmark$removed() {
		ClientPlayNetworking.send(new SetPagePacket(bookmark$hand, field_17119));
	}
}
