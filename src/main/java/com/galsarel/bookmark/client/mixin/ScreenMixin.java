/*
 * Hooks the start of Screen.removed() so that a screen which is a BookmarkScreen runs its
 * bookmark$removed() callback before the screen's own removal code; other screens pass straight
 * through.
 */
package com.galsarel.bookmark.client.mixin;

import com.galsarel.bookmark.client.BookmarkScreen;

import net.minecraft.client.gui.screens.Screen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Screen.class)
public abstract class ScreenMixin {
    @Inject(method = "removed", at = @At("HEAD"))
    void bookmark$onRemoved(CallbackInfo ci) {
        if ((Object) this instanceof BookmarkScreen bookmarkScreen) {
            bookmarkScreen.bookmark$removed();
        }
    }
}
