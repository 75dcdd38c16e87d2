/*
 * Process-wide cache for gallery data: the group list, the all-photo group, a picture list, a
 * category list and a per-category subcategory map. getAllGroupListOnline fills the group list and
 * all-photo group from a remote call and then notifies an optional listener. The group and
 * category getters lazily create empty lists, so callers never receive null from them.
 */
package com.renbero.util;

import android.content.Context;

import com.renbero.bean.AllGroupListRespData;
import com.renbero.bean.CategoryInfo;
import com.renbero.bean.GalleryGroup;
import com.renbero.bean.PictureInfo;
import com.renbero.task.RemoteTask;
import com.renbero.task.RxHttpResponseListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

public class GalleryHttpUtil {

    private static GalleryHttpUtil instance;

    public static synchronized GalleryHttpUtil getInstance() {
        if (instance == null) {
            instance = new GalleryHttpUtil();
        }
        return instance;
    }

    private List<GalleryGroup> galleryGroupList;
    private GalleryGroup allPhotoGroup;

    private List<PictureInfo> allPictureInfoList;

    /**
     * 从网络获取到的分类信息列表
     */
    private List<CategoryInfo> categoryInfoList;

    private GalleryGroup allPhotoGalleryGroup;

    /**
     * 自行维护一个每个分类下的子分类列表
     */
    private Map<CategoryInfo, List<CategoryInfo>> subCategoryMap = new HashMap<>();

    public void setAllPictureInfoList(List<PictureInfo> allPictureInfoList) {
        this.allPictureInfoList = allPictureInfoList;
    }

    /**
     * Unlike the group and category getters, this returns null until setAllPictureInfoList is
     * called.
     */
    public List<PictureInfo> getAllPictureInfoList() {
        return allPictureInfoList;
    }

    public void setAllPhotoGroup(GalleryGroup allPhotoGroup) {
        this.allPhotoGroup = allPhotoGroup;
    }

    public GalleryGroup getAllPhotoGroup() {
        return allPhotoGroup;
    }

    public void setGalleryGroupList(List<GalleryGroup> galleryGroupList) {
        this.galleryGroupList = galleryGroupList;
    }

    public List<GalleryGroup> getGalleryGroupList() {
        if (galleryGroupList == null) {
            galleryGroupList = new ArrayList<>();
        }
        return galleryGroupList;
    }

    public void setCategoryInfoList(List<CategoryInfo> categoryInfoList) {
        this.categoryInfoList = categoryInfoList;
    }

    public List<CategoryInfo> getCategoryInfoList() {
        if (this.categoryInfoList == null) {
            this.categoryInfoList = new ArrayList<>();
        }
        return this.categoryInfoList;
    }

    /**
     * 获取到某个分类的所有子分类
     */
    public List<CategoryInfo> getSubCategoryByCategory(CategoryInfo categoryInfo){
        // Returns null for a category with no entry; isGotSubCategory tells that apart from a
        // stored null list. Lookup relies on CategoryInfo's equals and hashCode.
        return subCategoryMap.get(categoryInfo);
    }

    public boolean isGotSubCategory(CategoryInfo categoryInfo){
        return subCategoryMap.containsKey(categoryInfo);
    }


    public void getAllGroupListOnline(Context context, final RxHttpResponseListener listener){
        // Each callback is forwarded only when a listener is given, so a null listener just
        // refreshes the cache.
        RemoteTask.getAllGroupList(context).subscribe(new Subscriber<AllGroupListRespData>() {
            @Override
            public void onCompleted() {
                if (listener!=null){
                    listener.onCompleted();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (listener!=null){
                    listener.onError(throwable);
                }
            }

            @Override
            public void onNext(AllGroupListRespData allGroupListRespData) {

                if (allGroupListRespData != null) {
                    // Stores the response rows as they are, replacing the cached list.
                    GalleryHttpUtil.this.setGalleryGroupList(allGroupListRespData.getRows());

                    for (GalleryGroup group : allGroupListRespData.getRows()) {
                        // The first group with albumType 0 becomes the all-photo group; if none
                        // has that type, the previously cached all-photo group is kept.
                        if (group.getAlbumType() == 0) {
                            GalleryHttpUtil.getInstance().setAllPhotoGroup(group);
                            break;
                        }
                    }
                    // A null response skips both the caching and onSuccess.
                    if (listener!=null){
                        listener.onSuccess(allGroupListRespData);
                    }
                }
            }
        });
    }

}
