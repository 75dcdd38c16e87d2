/*
 * Describes one file by its local path, online URL and an add flag, with an optional name, full
 * path and cover path. The public fields are read and written directly, without accessors.
 */
package com.renbero.bean;

import java.io.Serializable;

/**
 * 描述：文件信息
 */
public class FileUploadedInfo implements Serializable {

    public String fileName;
    public String fileFullPath;
    public String generateUrl;
    private String fileLocalPath;
    private boolean addTag;
    private String coverPath;

    public boolean isAddTag() {
        return addTag;
    }

    public void setAddTag(boolean addTag) {
        this.addTag = addTag;
    }

    public String getFileLocalPath() {
        return fileLocalPath;
    }

    public void setFileLocalPath(String fileLocalPath) {
        this.fileLocalPath = fileLocalPath;
    }

    /**
     * Sets only the URL, the add flag and the local path; fileName, fileFullPath and coverPath
     * stay null until assigned.
     */
    public FileUploadedInfo(boolean isAdd, String localPath, String onlinePath) {
        this.generateUrl = onlinePath;
        this.addTag = isAdd;
        this.fileLocalPath = localPath;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }
}
