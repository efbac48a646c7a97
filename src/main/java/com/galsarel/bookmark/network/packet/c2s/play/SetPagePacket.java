/*
 * Carries a client's chosen page for the book in one hand to the server.
 */
package com.galsarel.bookmark.network.packet.c2s.play;

import com.galsarel.bookmark.Bookmark;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.InteractionHand;

public record SetPagePacket(InteractionHand hand, int page) implements CustomPacketPayload {
    public static final Type<SetPagePacket> ID = new Type<>(Bookmark.id("set_page"));
    /**
     * Writes the hand first and then the page as a VarInt, and decodes them in the same order into
     * a new record.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, SetPagePacket> CODEC = StreamCodec.composite(
            InteractionHand.STREAM_CODEC, SetPagePacket::hand,
            ByteBufCodecs.VAR_INT, SetPagePacket::page,
            SetPagePacket::new
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        // Returns the shared "set_page" type so the payload matches the registered handler.
        return ID;
    }
}
