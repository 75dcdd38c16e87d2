/*
 * Describes one item of a publish list: a local or remote image or video with its picture id,
 * group, category and sub-category, plus upload name, cover and URL, and an add-tag flag. Whether
 * the item counts as a video depends partly on its local file path.
 */
package com.renbero.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class PublishItemBean implements Serializable {

    /**
     * These fields are public and mutable, so they are read and written without accessors.
     * CategoryInfo must be serializable for this object to serialize.
     */
    public CategoryInfo categoryInfo;
    public CategoryInfo subCategoryInfo;
    private String localPath;
    private String imageUrl;
    private String pictureId;
    private boolean isAddTag;//是否是 添加 按钮
    private String groupId;
    private boolean videoTag;
    private String videoUrl;
    private String  indicationInfo;//标记的 图片 信息

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPictureId() {
        return pictureId;
    }

    public void setPictureId(String pictureId) {
        this.pictureId = pictureId;
    }

    public boolean isAddTag() {
        return isAddTag;
    }

    public void setAddTag(boolean addTag) {
        isAddTag = addTag;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * A localPath ending in "mp4" or "MP4" makes this true whatever videoTag holds; otherwise the
     * stored flag is returned. Only those two spellings match, so "Mp4" does not. The check
     * includes no dot, so a path such as "clip.xmp4" also counts. For example, "a.mp4" with
     * videoTag false gives true.
     */
    public boolean isVideoTag() {
        if(!TextUtils.isEmpty(localPath) && (localPath.endsWith("mp4") || localPath.endsWith("MP4"))){
            return true;
        }
        return videoTag;
    }

    public void setVideoTag(boolean videoTag) {
        this.videoTag = videoTag;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getIndicationInfo() {
        return indicationInfo;
    }

    public void setIndicationInfo(String indicationInfo) {
        this.indicationInfo = indicationInfo;
    }

    private 	String 	upLoadFileName;
    private 	String 	upLoadCover;
    private 	String 	upLoadFileUrl;

    public String getUpLoadFileName() {
        return upLoadFileName;
    }

    public void setUpLoadFileName(String upLoadFileName) {
        this.upLoadFileName = upLoadFileName;
    }

    public String getUpLoadCover() {
        return upLoadCover;
    }

    public void setUpLoadCover(String upLoadCover) {
        this.upLoadCover = upLoadCover;
    }

    public String getUpLoadFileUrl() {
        return upLoadFileUrl;
    }

    public void setUpLoadFileUrl(String upLoadFileUrl) {
        this.upLoadFileUrl = upLoadFileUrl;
    }
}
