/*
 * A serializable album record that mixes public fields, read and written directly, with private
 * fields reached through getters and setters. createTime, updateTime, nextPage and totalPages have
 * no accessors, so they can only be reached as fields. The paging counters and enableLoadMore live
 * on the same object as the album data, so one instance carries both.
 */
package com.renbero.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：相册
 */
public class GalleryGroup implements Serializable {
    public String createTime;
    public String albumGroupId;
    public String albumGroupName;
    public String updateTime;
    /**
     * Paging counters default to 0. fileCount is public but also has accessors, and both reach the
     * same field.
     */
    public int nextPage;
    public int fileCount;
    public int totalPages;
    private CoverFile coverFile;
    private String categoryId;
    /**
     * The only field with an explicit initializer, so a new group starts with this true while
     * addModeType starts false.
     */
    public boolean enableLoadMore = true;
    private boolean addModeType;
    private int albumType;
    /**
     * Independent of coverFile: setting one does not update the other. The list reference is
     * stored as given.
     */
    private List<CoverFile> coverFiles;
    private String coverExt;

    public String getCoverExt() {
        return coverExt;
    }

    public void setCoverExt(String coverExt) {
        this.coverExt = coverExt;
    }

    public int getAlbumType() {
        return albumType;
    }

    public void setAlbumType(int albumType) {
        this.albumType = albumType;
    }

    public String getAlbumGroupId() {
        return albumGroupId;
    }

    public void setAlbumGroupId(String albumGroupId) {
        this.albumGroupId = albumGroupId;
    }

    public String getAlbumGroupName() {
        return albumGroupName;
    }

    public void setAlbumGroupName(String albumGroupName) {
        this.albumGroupName = albumGroupName;
    }

    public int getFileCount() {
        return fileCount;
    }

    public void setFileCount(int fileCount) {
        this.fileCount = fileCount;
    }

    public CoverFile getCoverFile() {
        return coverFile;
    }

    public void setCoverFile(CoverFile coverFile) {
        this.coverFile = coverFile;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public List<CoverFile> getCoverFiles() {
        return coverFiles;
    }

    public void setCoverFiles(List<CoverFile> coverFiles) {
        this.coverFiles = coverFiles;
    }

    public boolean isAddModeType() {
        return addModeType;
    }

    public void setAddModeType(boolean addModeType) {
        this.addModeType = addModeType;
    }
}
