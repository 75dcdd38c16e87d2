/*
 * Subtype of FileUploadedInfo that only forwards its three constructor arguments to the parent.
 */
package com.renbero.bean;

/**
 * 文件上传后信息。
 */
public class VideoFileUploadedInfo extends FileUploadedInfo {


    public VideoFileUploadedInfo(boolean isSuccess, String fileUuid, String localPath) {
        super(isSuccess,fileUuid,localPath);
    }
}
