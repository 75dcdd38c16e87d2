/*
 * Keeps one shared in-memory store for gallery and category data, and fetches that data from the
 * server through RemoteTask. The fetch methods subscribe to RemoteTask observables, store what
 * arrives in this object's fields or in AiProperty, then pass the same value to the caller's
 * RxHttpResponseListener. Sub-category lists are kept per top category, so repeat requests for one
 * category are answered from memory. getSubCategoryByCategory and isGotSubCategory only read what
 * earlier fetches stored.
 */
package com.ai.renbero.util;

import android.content.Context;
import android.util.Log;

import com.ai.renbero.base.AiProperty;
import com.ai.renbero.bean.CategoryInfo;
import com.ai.renbero.bean.GalleryDefaultInfoRespData;
import com.renbero.bean.GalleryGroup;
import com.ai.renbero.bean.PictureInfo;
import com.ai.renbero.task.CommonSubscriber;
import com.ai.renbero.task.RemoteTask;
import com.renbero.task.RxHttpResponseListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GalleryHttpUtil {

    private static GalleryHttpUtil instance;

    /**
     * The method is synchronized, so two threads making the first call together cannot create two
     * instances.
     */
    public static synchronized GalleryHttpUtil getInstance() {
        if (instance == null) {
            instance = new GalleryHttpUtil();
        }
        return instance;
    }

    private List<GalleryGroup> galleryGroupList;
    private GalleryGroup allPhotoGroup;

    private List<PictureInfo> allPictureInfoList;

    public void setAllPictureInfoList(List<PictureInfo> allPictureInfoList) {
        this.allPictureInfoList = allPictureInfoList;
    }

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
        // Never returns null: a missing list is replaced by a new empty list that is kept, so
        // items added to the returned list stay.
        if (galleryGroupList == null) {
            galleryGroupList = new ArrayList<>();
        }
        return galleryGroupList;
    }

    private List<CategoryInfo> categoryInfoList;

    public void setCategoryInfoList(List<CategoryInfo> categoryInfoList) {
        this.categoryInfoList = categoryInfoList;
    }

    public List<CategoryInfo> getCategoryInfoList() {
        // Uses the same empty-list rule as getGalleryGroupList; after getCategoryListOnline
        // succeeds it holds the server's list.
        if (categoryInfoList == null) {
            categoryInfoList = new ArrayList<>();
        }
        return categoryInfoList;
    }

    /**
     * Keyed by the CategoryInfo object, so hits depend on CategoryInfo's equals and hashCode. Only
     * non-null server lists are stored, and entries are never removed here.
     */
    private Map<CategoryInfo, List<CategoryInfo>> subCategoryMap = new HashMap<>();

    public List<CategoryInfo> getSubCategoryByCategory(CategoryInfo categoryInfo) {
        // Returns null for a category that has not been fetched yet.
        return subCategoryMap.get(categoryInfo);
    }

    public boolean isGotSubCategory(CategoryInfo categoryInfo) {
        return subCategoryMap.containsKey(categoryInfo);
    }

    /**
     * Reads the user's "all photos" album (/api/album/default) and keeps its id as
     * AiProperty's allPhotoId; the listener gets the answer, then onCompleted.
     */
    public void getDefaultPhoto(Context context, RxHttpResponseListener listener) {
        RemoteTask.getDefaultPhotoInfo(context).subscribe(new CommonSubscriber<GalleryDefaultInfoRespData>() {
            @Override
            public void onCompleted() {
                if (listener != null) {
                    listener.onCompleted();
                }
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first, so CommonSubscriber's own error handling happens
                // before the listener is told.
                super.onError(e);
                if (listener != null) {
                    listener.onError(e);
                }
            }

            @Override
            public void onNext(GalleryDefaultInfoRespData data) {
                // A null response neither calls onSuccess nor changes the stored album id.
                if (data != null) {
                    AiProperty.getInstance().setAllPhotoId(data.getAlbumGroupId());
                    if (listener != null) {
                        listener.onSuccess(data);
                    }
                }
            }
        });
    }

    public void getCategoryListOnLine(Context context, RxHttpResponseListener listener) {
        RemoteTask.getCategoryList(context).subscribe(new CommonSubscriber<List<CategoryInfo>>() {
            @Override
            public void onCompleted() {
                if (listener != null) {
                    listener.onCompleted();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (listener != null) {
                    listener.onError(e);
                }
            }

            @Override
            public void onNext(List<CategoryInfo> categoryInfoList) {
                // The cache is replaced before the listener runs, so getCategoryInfoList inside
                // onSuccess already returns the new list.
                if (categoryInfoList != null) {
                    GalleryHttpUtil.this.setCategoryInfoList(categoryInfoList);

                    if (listener != null) {
                        listener.onSuccess(categoryInfoList);
                    }
                }
            }
        });
    }

    public void getSubCategoryListOnline(Context context, CategoryInfo categoryInfo,
                                         RxHttpResponseListener listener) {
        // A null category does nothing, and the listener is not called at all.
        if (categoryInfo != null) {
            Log.d("GalleryHttp", "getSubCategoryList, Category："+ categoryInfo.categoryId);
            if (!subCategoryMap.containsKey(categoryInfo)) {
                RemoteTask.getSubCategoryList(context, categoryInfo.categoryId)
                        .subscribe(new CommonSubscriber<List<CategoryInfo>>() {
                    @Override
                    public void onCompleted() {
                        if (listener != null) {
                            listener.onCompleted();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (listener != null) {
                            listener.onError(e);
                        }
                    }

                    @Override
                    public void onNext(List<CategoryInfo> subCategoryInfoList) {
                        if (subCategoryInfoList != null) {
                            // Stored before the listener runs, so isGotSubCategory is already true
                            // inside onSuccess.
                            subCategoryMap.put(categoryInfo, subCategoryInfoList);
                            if (listener != null) {
                                listener.onSuccess(subCategoryInfoList);
                            }
                        }
                    }
                });
            } else {
                // A cache hit calls only onSuccess, synchronously on the calling thread;
                // onCompleted and onError are not called on this path.
                Log.d("GalleryHttp", "getSubCategoryList, exist in cache");
                if (listener != null) {
                    listener.onSuccess(subCategoryMap.get(categoryInfo));
                }
            }
        }
    }
}
