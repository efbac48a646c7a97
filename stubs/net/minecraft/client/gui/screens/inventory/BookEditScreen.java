// Minecraft stand-in: the book and quill screen, without drawing or editing.
package net.minecraft.client.gui.screens.inventory;

import java.util.List;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.WritableBookContent;

public class BookEditScreen extends Screen {
	private final InteractionHand hand;
	private final List<String> pages;
	private int currentPage;

	/**
	 * Ignores the owner and the book stack, which Minecraft's screen keeps to save edits.
	 */
	public BookEditScreen(Player owner, ItemStack book, InteractionHand hand, WritableBookContent content) {
		super(null);
		this.hand = hand;
		this.pages = content.pages();
	}

	private int getNumPages() {
		return pages.size();
	}
}
