/*
 * Clears an ImageView's drawable when a screen goes, so that the view stops referencing its
 * bitmap.
 */
package com.cydanix.hearthstonediy.global;

import android.widget.ImageView;

/**
 * Frees memory that the screens hold.
 */
public class CleanStack {
    /**
     * Clears the view, so that it no longer holds its bitmap. The bitmap is not recycled:
     * Resources caches it and hands the same bitmap to the next view that shows the drawable,
     * such as the splash screen shown again after a language change.
     *
     * @param imageView the view whose bitmap is freed.
     */
    public static void cleanBitmapMemory(ImageView imageView) {
        // A null view throws NullPointerException here. SplashTest expects getDrawable to return
        // null after the splash screen is destroyed.
        imageView.setImageDrawable(null);
    }
}
