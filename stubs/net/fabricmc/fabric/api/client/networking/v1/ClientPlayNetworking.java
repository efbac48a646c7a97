// Fabric API stand-in: single player, the server's receiver gets it at once.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public class ClientPlayNetworking {
	public static void send(CustomPacketPayload payload) {
		((ServerPlayNetworking.PlayPayloadHandler<CustomPacketPayload>) ServerPlayNetworking.RECEIVERS.get(payload.type()))
				.receive(payload, () -> Minecraft.getInstance().player);
	}
}
