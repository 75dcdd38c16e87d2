/*
 * Lists what the host app must supply to this module: the application context, location info, the
 * gallery cover and opening, publishing, login checks, saving and common actions. Where a method
 * takes a callback object, its result comes back through that object.
 */
package com.ai.renbero.common;

import android.content.Context;
import android.widget.ImageView;

public interface InteractCallback {

    int NOTICE_TYPE_OPEN_WIKI = 100;

    Context getApplicationContext();

    String[] getLocationInfo();

    /**
     * 加载图库入口的封面图
     * @param imageView
     */
    void loadGalleryCover(ImageView imageView);

    /**
     * 打开我的相册
     * @param type
     * @param callback
     */
    void onOpenGallery(int type, OpenGalleryCallback callback);
    void onPublish(int type, String category, String featureInfo);

    void checkLogin(int type, LoginCallback callback);

    void onSave(int type, String category, boolean onlyCreate, NoticeCallback callback);

    void onCommonAction(Context activityContext, int type, String cateId, CommonReCallback callback);


}
