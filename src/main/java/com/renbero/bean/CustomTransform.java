/*
 * A Glide bitmap transformation that draws a strip logo onto the incoming bitmap itself through
 * CommonUtil.drawStripLogo. It returns that same bitmap and does not use the pool or the requested
 * size.
 */
package com.renbero.bean;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.renbero.util.CommonUtil;

import java.security.MessageDigest;

public class CustomTransform extends BitmapTransformation {
    private Context mContext;
    public CustomTransform(Context context) {
        this.mContext = context;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap mBitmap, int outWidth, int outHeight) {
        // Canvas(Bitmap) requires a mutable bitmap; given an immutable one, it throws
        // IllegalStateException.
        Canvas canvas = new Canvas(mBitmap);
        CommonUtil.drawStripLogo(mContext, canvas, mBitmap);
        return mBitmap;
    }
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key string is fixed, so every instance, whatever its Context, produces the same disk
        // cache key.
        messageDigest.update("CustomTransform".getBytes(CHARSET));
    }
}
