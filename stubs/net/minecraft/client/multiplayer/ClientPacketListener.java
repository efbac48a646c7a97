// Minecraft stand-in: the client's side of the game connection.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.BookViewScreen;
import net.minecraft.network.protocol.game.ClientboundOpenBookPacket;

public class ClientPacketListener extends ClientCommonPacketListenerImpl {
	public ClientPacketListener(Minecraft minecraft) {
		super(minecraft, null, null);
	}

	public void handleOpenBook(ClientboundOpenBookPacket packet) {
		// Opens any held stack; Minecraft requires a written book.
		minecraft.setScreen(new BookViewScreen(minecraft.player.getItemInHand(packet.getHand()).pages));
	}
}
