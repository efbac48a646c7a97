// Minecraft stand-in.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;

public abstract class ClientCommonPacketListenerImpl {
	protected final Minecraft minecraft;

	/**
	 * Drops the connection, which Minecraft keeps.
	 */
	protected ClientCommonPacketListenerImpl(Minecraft minecraft, Connection connection, CommonListenerCookie cookie) {
		this.minecraft = minecraft;
	}
}
