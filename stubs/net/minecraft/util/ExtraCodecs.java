// Minecraft stand-in.
package net.minecraft.util;

import com.mojang.serialization.Codec;

public class ExtraCodecs {
	/**
	 * Checks nothing; Minecraft's codec rejects values below 1.
	 */
	public static final Codec<Integer> POSITIVE_INT = new Codec<>() {};
}
