/*
 * Callback whose single method, onFileFinish, receives a file URL as a String.
 */
package com.renbero.intf;

/**
 * description：上传
 */

public interface UploadFileCallback {
    void onFileFinish(String fileUrl);
}
