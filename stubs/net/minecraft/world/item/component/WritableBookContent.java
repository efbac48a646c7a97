// Minecraft stand-in.
package net.minecraft.world.item.component;

import java.util.List;

/**
 * Pages here are plain strings, whereas Minecraft wraps each page in Filterable.
 */
public record WritableBookContent(List<String> pages) {
}
