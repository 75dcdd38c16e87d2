/*
 * Keeps a process-wide singleton that caches the display's width, height and density on first use.
 * It also highlights one child of a tab container by swapping background drawables.
 */
package com.renbero.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.renbero.R;

public class ViewUtil {

    private static ViewUtil instance;
    public int screenWidth = 0;
    public int screenHeight = 0;
    public float density = 0;

    public synchronized static ViewUtil getInstance(){
        if(instance==null){
            instance = new ViewUtil();
        }
        return instance;
    }

    public int getScreenWidth(Context context) {
        // Each getter treats 0 as "not loaded yet" and reads all three values from the given
        // context's DisplayMetrics at once. Later calls return the cached numbers, so after a
        // rotation the first width and height are still returned.
        if (screenWidth == 0) {
            initScreenAttr(context);
        }
        return screenWidth;
    }

    public int getScreenHeight(Context context) {
        if (screenHeight == 0) {
            initScreenAttr(context);
        }
        return screenHeight;
    }

    public float getDensity(Context context) {
        if (density == 0) {
            initScreenAttr(context);
        }
        return density;
    }

    private void initScreenAttr(Context context){
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        density = dm.density;
    }

    public void handleCategoryTabSelected(ViewGroup tabLL, int selectedIndex){
        if(tabLL!=null){
            for(int i=0; i<tabLL.getChildCount(); i++){
                // Every child is reset on each call, so the previously selected tab loses its
                // highlight; an index outside 0..childCount-1 leaves all tabs in the normal style.
                tabLL.getChildAt(i).setBackgroundResource(i==selectedIndex?R.drawable.shape_category_selected
                        :R.drawable.shape_category_normal);
            }
        }
    }

}
