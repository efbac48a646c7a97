// Minecraft stand-in: the written book screen, without drawing or buttons.
package net.minecraft.client.gui.screens.inventory;

import java.util.List;
import net.minecraft.client.gui.screens.Screen;

public class BookViewScreen extends Screen {
	private final List<String> pages;
	private int currentPage;

	public BookViewScreen(List<String> pages) {
		super(null);
		this.pages = pages;
	}

	private int getNumPages() {
		return pages.size();
	}

	/**
	 * Empty here; Minecraft's version shows or hides the page buttons.
	 */
	private void updateButtonVisibility() {
	}

	public void pageForward() {
		if (currentPage < getNumPages() - 1) {
			currentPage++;
		}
		updateButtonVisibility();
	}
}
