package com.ai.renbero.util;

import android.content.Context;

import com.ai.renbero.task.CommonSubscriber;
import com.ai.renbero.task.RemoteTask;
import com.renbero.bean.FileUploadedInfo;
import com.renbero.dialog.CommonProgressDialog;

import java.io.File;
import java.util.List;

/**
 * Uploads files to the gallery's file store (RemoteTask.uploadForScrapPro) and reports each
 * uploaded file. On failure the error toast is shown and the caller's progress dialog closed.
 */
public class ScrapProUploadUtil {

    public interface ScrapProUploadCallback {
        void onSuccess(FileUploadedInfo fileInfo);
    }

    public static void uploadFile(Context context, List<File> fileList, CommonProgressDialog progressDialog,
                                  ScrapProUploadCallback callback) {
        RemoteTask.uploadForScrapPro(context, fileList).subscribe(new CommonSubscriber<FileUploadedInfo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onNext(FileUploadedInfo fileUploadedInfo) {
                if (callback != null) {
                    callback.onSuccess(fileUploadedInfo);
                }
            }
        });
    }
}
