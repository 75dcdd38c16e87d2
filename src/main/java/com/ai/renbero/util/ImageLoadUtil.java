package com.ai.renbero.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ai.renbero.R;
import com.ai.renbero.activity.AiPhotoCommonSaveActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renbero.dialog.CommonProgressDialog;

import java.io.File;

/**
 * Glide loading of the AI module's pictures. Nothing is loaded into a screen that is already
 * finishing.
 */
public class ImageLoadUtil {

    private static boolean canLoad(Context context) {
        if (context == null) {
            return false;
        }
        return !(context instanceof Activity) || !((Activity) context).isDestroyed();
    }

    public static void loadFileImage(Context context, File file, ImageView imageView) {
        if (!canLoad(context) || imageView == null) {
            return;
        }
        Glide.with(context).load(file).into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        if (!canLoad(context) || imageView == null) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * With the AI module's placeholder while loading and on failure.
     */
    public static void loadImageWithHolder(Context context, String url, ImageView imageView) {
        if (!canLoad(context) || imageView == null) {
            return;
        }
        Glide.with(context).load(url)
                .placeholder(R.color.ai_gray_color_BB)
                .error(R.color.ai_gray_color_BB)
                .into(imageView);
    }

    /**
     * For the gallery cover: centre-cropped, the placeholder only on failure so the old cover stays
     * while the new one loads.
     */
    public static void loadImageWithHolder2(Context context, String url, ImageView imageView) {
        if (!canLoad(context) || imageView == null) {
            return;
        }
        Glide.with(context).load(url)
                .centerCrop()
                .error(R.color.ai_gray_color_BB)
                .into(imageView);
    }

    /**
     * Loads url as a bitmap behind the progress dialog, shows it and hands it to callback; the
     * dialog is dismissed either way.
     */
    public static void loadFileImageWithListener(Context context, String url, ImageView imageView,
                                                 CommonProgressDialog progressDialog,
                                                 AiPhotoCommonSaveActivity.Callback callback) {
        if (!canLoad(context) || imageView == null) {
            return;
        }
        if (progressDialog != null) {
            progressDialog.show();
        }
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                imageView.setImageBitmap(resource);
                if (callback != null) {
                    callback.onFinish(resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
