package com.ai.renbero.bean;

import java.io.Serializable;

/**
 * One picture handed to the host for publishing (InteractCallback.onPublish, as JSON): its local
 * file, its id in the gallery, its URL, a note, and its category and sub category.
 */
public class PublishItemBean implements Serializable {
    private String localPath;
    private long pictureId;
    private String imageUrl;
    private String indicationInfo;
    public CategoryInfo categoryInfo;
    public CategoryInfo subCategoryInfo;

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public long getPictureId() {
        return pictureId;
    }

    public void setPictureId(long pictureId) {
        this.pictureId = pictureId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getIndicationInfo() {
        return indicationInfo;
    }

    public void setIndicationInfo(String indicationInfo) {
        this.indicationInfo = indicationInfo;
    }
}
