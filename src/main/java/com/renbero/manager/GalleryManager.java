/*
 * Creates or renames a gallery group through RemoteTask and reports progress to an optional
 * EditGroupListener. A lazily built singleton with no state of its own runs modifyGroup, which
 * takes one of three paths: no group means create, a changed name means rename, and an unchanged
 * name finishes without a request. Each request's Subscriber maps onNext, onError and onCompleted
 * to listener calls, and a null listener is skipped throughout.
 */
package com.renbero.manager;

import android.content.Context;
import android.text.TextUtils;

import com.renbero.bean.GalleryGroup;
import com.renbero.task.RemoteTask;

import rx.Subscriber;

/**
 * 功能：管理
 */

public class GalleryManager {
    private static GalleryManager instance;

    /**
     * Synchronized so two threads calling at once cannot both see null and build two instances.
     */
    public static synchronized GalleryManager getInstance() {
        if (instance == null) {
            instance = new GalleryManager();
        }
        return instance;
    }

    private GalleryManager() {

    }

    /**
     * 修改相册分组
     * @param context
     * @param groupBean 相册分组信息
     * @param newName   新的名称
     * @param listener  监听
     */
    public void modifyGroup(Context context, GalleryGroup groupBean, String newName, EditGroupListener listener) {
        // A null or empty name returns silently: no listener method runs, not even onEditFinish,
        // so callers that show progress should check the name first.
        if (TextUtils.isEmpty(newName)) {
            return;
        }

        if (groupBean == null) {
            //新建分组
            if (listener != null) {
                listener.onEditStart();
            }

            // No scheduler is set here, so listener methods run on whatever thread the RemoteTask
            // observable emits on.
            RemoteTask.createGalleryGroup(context, newName).subscribe(new Subscriber<GalleryGroup>() {
                @Override
                public void onCompleted() {
                    if (listener != null) {
                        listener.onEditFinish();
                    }
                }

                // Every failure is reported through onEditError. After onError, onCompleted does
                // not run, so onEditFinish is skipped and listeners must clear progress in
                // onEditError too.
                @Override
                public void onError(Throwable e) {
                    if (listener != null) {
                        listener.onEditError(e.getMessage());
                    }
                }

                @Override
                public void onNext(GalleryGroup obj) {
                    if (listener != null) {
                        // A null result is dropped without a callback; onEditFinish still follows
                        // if the stream completes.
                        if (obj != null) {
                            listener.onEditSuccess(obj);
                        }
                    }
                }
            });

        } else {

            // Only onEditFinish is called on this path, with no onEditStart before it, so
            // listeners must not expect the two in pairs.
            if (TextUtils.equals(groupBean.getAlbumGroupName(), newName)) {
                //名称相等
                if (listener != null) {
                    listener.onEditFinish();
                }

            } else {
                //名称不等
                if (listener != null) {
                    listener.onEditStart();
                }
                // Rename sends the group's id with the new name; callbacks follow the create path,
                // so onError again ends the sequence without onEditFinish.
                RemoteTask.editGalleryGroup(context, groupBean.getAlbumGroupId(), newName).subscribe(new Subscriber<GalleryGroup>() {
                    @Override
                    public void onCompleted() {
                        if (listener != null) {
                            listener.onEditFinish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.onEditError(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(GalleryGroup obj) {
                        if (listener != null) {
                            if (obj != null) {
                                listener.onEditSuccess(obj);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Per request the order is onEditStart, then onEditSuccess for each non-null result, then
     * either onEditFinish or onEditError.
     */
    public interface EditGroupListener {
        void onEditStart();
        void onEditSuccess(GalleryGroup obj);
        void onEditError(String errorMsg);
        void onEditFinish();
    }
}
