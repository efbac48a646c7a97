// Fabric API stand-in: single player needs no codec.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public class PayloadTypeRegistry {
	public static PayloadTypeRegistry serverboundPlay() {
		return new PayloadTypeRegistry();
	}

	/**
	 * Records nothing here; Fabric API keeps the codec to encode payloads.
	 */
	public <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, StreamCodec<RegistryFriendlyByteBuf, T> codec) {
	}
}
