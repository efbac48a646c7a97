/*
 * Client-side hooks that book screens expose for restoring and reporting their page.
 */
package com.galsarel.bookmark.client;

import net.minecraft.world.InteractionHand;

public interface BookmarkScreen {
    void bookmark$setPage(int page, InteractionHand hand);

    void bookmark$removed();
}
