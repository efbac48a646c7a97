// Minecraft stand-in: a book's pages are kept on the stack.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.tags.TagKey;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(Item.AIR);
	public final List<String> pages;
	private final Item item;
	private final Map<DataComponentType<?>, Object> components = new HashMap<>();

	public ItemStack(Item item, String... pages) {
		this.item = item;
		this.pages = List.of(pages);
	}

	/**
	 * Tests the fixed set directly; Minecraft checks the item's registry tags.
	 */
	public boolean is(TagKey<Item> tag) {
		return tag.values().contains(item);
	}

	public <T> T getOrDefault(DataComponentType<T> type, T fallback) {
		return (T) components.getOrDefault(type, fallback);
	}

	public <T> void set(DataComponentType<T> type, T value) {
		components.put(type, value);
	}

	public void remove(DataComponentType<?> type) {
		components.remove(type);
	}
}
