// Stand-in for the Baidu map SDK's BitmapDescriptorFactory: marker images from a Bitmap, a View
// (drawn at its measured size) or a drawable resource.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import com.baidu.mapapi.SDKInitializer;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        return new BitmapDescriptor(bitmap);
    }

    public static BitmapDescriptor fromView(View view) {
        if (view == null) {
            return null;
        }
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        int w = Math.max(1, view.getMeasuredWidth());
        int h = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return new BitmapDescriptor(bitmap);
    }

    /** Needs SDKInitializer.initialize or a map view created before; null if the resource can't be read. */
    public static BitmapDescriptor fromResource(int resourceId) {
        Context context = SDKInitializer.getContext();
        if (context == null) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
        return fromBitmap(bitmap);
    }
}
