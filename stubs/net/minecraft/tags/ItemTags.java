// Minecraft stand-in.
package net.minecraft.tags;

import java.util.Set;
import net.minecraft.world.item.Item;

public class ItemTags {
	/**
	 * Fixed here; Minecraft loads tag members from data packs.
	 */
	public static final TagKey<Item> LECTERN_BOOKS = new TagKey<>(Set.of(Item.WRITABLE_BOOK, Item.WRITTEN_BOOK));
}
