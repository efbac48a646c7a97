// Minecraft stand-in.
package net.minecraft.network.codec;

import net.minecraft.network.RegistryFriendlyByteBuf;

public class ByteBufCodecs {
	/**
	 * This codec has an empty body, unlike Minecraft's, which reads and writes variable-length
	 * ints.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, Integer> VAR_INT = new StreamCodec<>() {};
}
