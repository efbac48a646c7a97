// Minecraft stand-in.
package net.minecraft.world.item;

/**
 * This stub's Item is an enum of four constants, whereas Minecraft's Item is a class whose
 * instances are registered.
 */
public enum Item {
	AIR, PAPER, WRITABLE_BOOK, WRITTEN_BOOK
}
