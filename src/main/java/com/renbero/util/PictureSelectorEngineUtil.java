/*
 * Supplies the picture selector with an image loader backed by Glide. Each load method, whether
 * for a full image, a size-limited image, an album cover or a grid cell, loads the url into the
 * view the same way, tied to the given context; pause and resume do nothing.
 */
package com.renbero.util;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

public class PictureSelectorEngineUtil implements ImageEngine {
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull ImageView imageView, @NonNull String url, int maxWidth, int maxHeight) {
        // maxWidth and maxHeight are not applied; Glide sizes the image from the target view.
        Glide.with(context)
                .load(url)
                .into(imageView);

    }

    @Override
    public void loadAlbumCover(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    @Override
    public void pauseRequests(@NonNull Context context) {

    }

    @Override
    public void resumeRequests(@NonNull Context context) {

    }
}
