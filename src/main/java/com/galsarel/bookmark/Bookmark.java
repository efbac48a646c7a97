/*
 * Stores a book's last-open page on the item stack as a custom data component and accepts client
 * packets that update it. On init it registers the component, then the packet's payload type, then
 * a server handler. The handler looks up the stack in the packet's hand and writes the page only
 * if the stack is a lectern book. setPage and getPage are the only way the component is read or
 * written, and they treat 0 as "no bookmark".
 */
package com.galsarel.bookmark;

import com.galsarel.bookmark.network.packet.c2s.play.SetPagePacket;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.world.item.ItemStack;

public class Bookmark implements ModInitializer {
    public static final String NAMESPACE = "bookmark";

    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(NAMESPACE, path);
    }

    /**
     * Saved with a codec that accepts only positive ints and synced to clients as a VarInt, so a
     * stored value is always at least 1.
     */
    private static final DataComponentType<Integer> PAGE = DataComponentType.<Integer>builder()
            .persistent(ExtraCodecs.POSITIVE_INT)
            .networkSynchronized(ByteBufCodecs.VAR_INT)
            .build();

    @Override
    public void onInitialize() {
        Registry.register(BuiltInRegistries.DATA_COMPONENT_TYPE, Bookmark.id("page"), PAGE);

        PayloadTypeRegistry.serverboundPlay().register(SetPagePacket.ID, SetPagePacket.CODEC);

        ServerPlayNetworking.registerGlobalReceiver(SetPagePacket.ID, (payload, context) -> {
            ItemStack stack = context.player().getItemInHand(payload.hand());
            // Ignores packets for any hand that holds something other than a lectern book, so
            // other items never get the component.
            if (stack.is(ItemTags.LECTERN_BOOKS)) {
                setPage(stack, payload.page());
            }
        });
    }

    /**
     * Zero and negative pages remove the component instead of storing it, because the persistent
     * codec rejects non-positive values; e.g. page 3 stores 3, page 0 removes it.
     */
    public static void setPage(ItemStack stack,  int page) {
        if (page <= 0) {
            stack.remove(PAGE);
        } else {
            stack.set(PAGE, page);
        }
    }

    /**
     * Missing component reads as 0, matching what setPage does for 0.
     */
    public static int getPage(ItemStack stack) {
        return stack.getOrDefault(PAGE, 0);
    }
}
