// Minecraft stand-in.
package net.minecraft.core;

import java.util.HashMap;
import net.minecraft.resources.Identifier;

public class Registry<T> extends HashMap<Identifier, T> {
	/**
	 * Overwrites duplicates; Minecraft's registries reject them.
	 */
	public static <T> T register(Registry<? super T> registry, Identifier id, T value) {
		registry.put(id, value);
		return value;
	}
}
