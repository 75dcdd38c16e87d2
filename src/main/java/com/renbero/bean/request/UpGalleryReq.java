/*
 * Carries a group id, a picture string and a subcategory id, all stored as strings. The only
 * constructor takes all three, so an instance can't be built without them, though each setter can
 * replace its value later.
 */
package com.renbero.bean.request;

public class UpGalleryReq {
    private String albumGroupId;
    private String picture;
    private String subCategoryId;

    /**
     * Stores the arguments unchecked; null values pass straight through.
     */
    public UpGalleryReq(String albumGroupId,String picture,String subCategoryId){
        this.albumGroupId = albumGroupId;
        this.picture = picture;
        this.subCategoryId = subCategoryId;
    }

    public String getAlbumGroupId() {
        return albumGroupId;
    }

    public void setAlbumGroupId(String albumGroupId) {
        this.albumGroupId = albumGroupId;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getSubCategoryId() {
        return subCategoryId;
    }

    public void setSubCategoryId(String subCategoryId) {
        this.subCategoryId = subCategoryId;
    }
}
