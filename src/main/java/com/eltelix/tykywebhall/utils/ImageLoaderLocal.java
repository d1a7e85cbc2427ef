package com.eltelix.tykywebhall.utils;

import android.content.Context;
import android.widget.ImageView;

/**
 * Shows images packed in the app.
 */
public class ImageLoaderLocal {

    public static void load(Context context, int resId, ImageView imageView) {
        imageView.setImageResource(resId);
    }
}
