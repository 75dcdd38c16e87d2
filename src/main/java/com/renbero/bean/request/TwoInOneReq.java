package com.renbero.bean.request;

/**
 * Where an AI upload is stored (album group, category), the uploaded URL when sent by URL, and the project (similar or classify).
 */
public class TwoInOneReq {
    private String albumGroupId;
    private String categoryId;
    private String url;
    private String project;

    public TwoInOneReq(String albumGroupId, String categoryId) {
        this.albumGroupId = albumGroupId;
        this.categoryId = categoryId;
    }

    public String getAlbumGroupId() {
        return albumGroupId;
    }

    public void setAlbumGroupId(String albumGroupId) {
        this.albumGroupId = albumGroupId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }
}
