package com.ai.renbero.util;

import android.content.Context;
import android.widget.ImageView;

import com.ai.renbero.bean.UploadPicture;
import com.ai.renbero.event.PhotoUpLoadSuccessEvent;
import com.ai.renbero.event.RefreshGalleryEvent;
import com.ai.renbero.task.CommonSubscriber;
import com.ai.renbero.task.RemoteTask;
import com.renbero.bean.FileUploadedInfo;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

/**
 * Saves a photo taken in the camera to the user's gallery in the background: the file is uploaded
 * (RemoteTask.uploadForScrapPro), then registered as a picture (RemoteTask.uploadPicturesEmptyGroup).
 * On success the cover shows the photo, PhotoUpLoadSuccessEvent and RefreshGalleryEvent(0) are
 * posted and the shipment callback, if any, is told. Several photos may be on their way at once;
 * isTaskRunning() is true while any is.
 * The registration endpoint the module has puts pictures in no group, so groupId is not sent.
 */
public class ImageUploadUtil {

    public interface ShipmentCallback {
        void onSuccess();
    }

    private final Context mContext;
    private int mRunningCount;
    private ShipmentCallback mShipmentCallback;

    public ImageUploadUtil(Context context) {
        mContext = context;
    }

    public boolean isTaskRunning() {
        return mRunningCount > 0;
    }

    public void setShipmentCallback(ShipmentCallback shipmentCallback) {
        mShipmentCallback = shipmentCallback;
    }

    public void uploadFileToRemote(String path, ImageView coverView, long groupId) {
        File file = new File(path);
        mRunningCount++;
        RemoteTask.uploadForScrapPro(mContext, Collections.singletonList(file))
                .flatMap((FileUploadedInfo fileUploadedInfo) -> {
                    UploadPicture uploadPicture = new UploadPicture();
                    uploadPicture.takenDate = System.currentTimeMillis() + "";
                    uploadPicture.fileInfo = fileUploadedInfo;
                    List<UploadPicture> uploadPictures = new ArrayList<>();
                    uploadPictures.add(uploadPicture);
                    Observable<ArrayList<Long>> register = RemoteTask.uploadPicturesEmptyGroup(mContext, uploadPictures, true);
                    return register;
                })
                .subscribe(new CommonSubscriber<ArrayList<Long>>() {
                    @Override
                    public void onError(Throwable e) {
                        mRunningCount--;
                        super.onError(e);
                    }

                    @Override
                    public void onNext(ArrayList<Long> pictureIds) {
                        mRunningCount--;
                        ImageLoadUtil.loadFileImage(mContext, file, coverView);
                        EventBus.getDefault().post(new PhotoUpLoadSuccessEvent(path));
                        EventBus.getDefault().post(new RefreshGalleryEvent(0));
                        if (mShipmentCallback != null) {
                            mShipmentCallback.onSuccess();
                        }
                    }
                });
    }
}
