/*
 * Maps a level string to one of five badge drawables on an ImageView, hiding the view for any
 * other value.
 */
package com.zalsator.store.util;

import android.view.View;
import android.widget.ImageView;

import com.zalsator.store.R;

/**
 * The store level badge.
 */
public final class LevelUtil {

    private LevelUtil() {
    }

    /**
     * Shows the badge of level "1" to "5" (Constants.SCOPE_LEVEL1..5); any other value hides it.
     */
    public static void showStoreLevel(String level, ImageView imageView) {
        int drawable;
        // Calling equals on the constant means a null level falls through to the hide branch
        // without a NullPointerException.
        if (Constants.SCOPE_LEVEL1.equals(level)) {
            drawable = R.drawable.ic_store_level1;
        } else if (Constants.SCOPE_LEVEL2.equals(level)) {
            drawable = R.drawable.ic_store_level2;
        } else if (Constants.SCOPE_LEVEL3.equals(level)) {
            drawable = R.drawable.ic_store_level3;
        } else if (Constants.SCOPE_LEVEL4.equals(level)) {
            drawable = R.drawable.ic_store_level4;
        } else if (Constants.SCOPE_LEVEL5.equals(level)) {
            drawable = R.drawable.ic_store_level5;
        } else {
            // GONE rather than INVISIBLE, so the missing badge takes no space in the layout.
            imageView.setVisibility(View.GONE);
            return;
        }
        imageView.setImageResource(drawable);
        // Visibility is set again every time because an earlier call with an unknown level may
        // have hidden this same view.
        imageView.setVisibility(View.VISIBLE);
    }
}
