// Minecraft stand-in.
package net.minecraft.world;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

public enum InteractionHand {
	MAIN_HAND, OFF_HAND;

	/**
	 * This codec has an empty body, unlike Minecraft's, which encodes the hand.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, InteractionHand> STREAM_CODEC = new StreamCodec<>() {};
}
