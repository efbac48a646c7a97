// Minecraft stand-in: the game client in single player, and the example.
package net.minecraft.client;

import com.galsarel.bookmark.Bookmark;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.BookViewScreen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.protocol.game.ClientboundOpenBookPacket;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Minecraft {
	private static Minecraft instance;
	public Screen screen;
	public Player player = new Player();

	public Minecraft() {
		instance = this;
	}

	public static Minecraft getInstance() {
		return instance;
	}

	/**
	 * Only calls removed() and swaps; Minecraft's setScreen also sets up the new screen and may
	 * replace null with the title screen.
	 */
	public void setScreen(Screen screen) {
		if (this.screen != null) {
			this.screen.removed();
		}
		this.screen = screen;
	}

	public static void main(String[] pages) {
		Minecraft minecraft = new Minecraft();
		ClientPacketListener listener = new ClientPacketListener(minecraft);
		ItemStack book = new ItemStack(Item.WRITTEN_BOOK, pages);
		minecraft.player.setItemInHand(InteractionHand.MAIN_HAND, book);
		for (String page : pages) {
			listener.handleOpenBook(new ClientboundOpenBookPacket(InteractionHand.MAIN_HAND));
			((BookViewScreen) minecraft.screen).pageForward();
			minecraft.setScreen(null);
			System.out.println("Closed on page " + Bookmark.getPage(book));
		}
	}
}
