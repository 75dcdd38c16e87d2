/*
 * Describes one picture and its place on a map: file, element content, user, album and category
 * ids, and latitude and longitude held as text. As a ClusterItem it gives its position to the
 * Google Maps clustering library. getBaiduPosition reuses that same position, so both maps follow
 * one fallback rule.
 */
package com.renbero.bean;

import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

import java.io.Serializable;

public class PictureInfo implements Serializable, ClusterItem {

    private String elementContent;
    private BusinessFileBean file;
    private String userId;
    public String latitude;
    @Override
    public String getSnippet() {
        return null;
    }
    /**
     * Fallback coordinates used when a stored latitude or longitude is missing or zero. They are
     * public, static and not final.
     */
    public static double DEFAULT_LATITUDE = 30.275017;
    public static double DEFAULT_LONGITUDE = 120.022384;
    /**
     * Reading the position also writes back: an empty, null or zero latitude or longitude is
     * replaced in its field by the default. For example, latitude "0" becomes "30.275017".
     * Non-numeric text makes Double.valueOf throw NumberFormatException.
     */
    @Override
    public LatLng getPosition() {
        if (TextUtils.isEmpty(latitude) || Double.valueOf(latitude) == 0){
            latitude = String.valueOf(DEFAULT_LATITUDE);
        }
        if (TextUtils.isEmpty(longitude) || Double.valueOf(longitude) == 0){
            longitude = String.valueOf(DEFAULT_LONGITUDE);
        }
        return new LatLng(Double.valueOf(latitude), Double.valueOf(longitude));
    }

    /**
     * Copies the numbers unchanged into a Baidu LatLng, with no coordinate-system conversion here.
     * The same defaults and write-back apply.
     */
    public com.baidu.mapapi.model.LatLng getBaiduPosition() {
        LatLng position = getPosition();
        return new com.baidu.mapapi.model.LatLng(position.latitude, position.longitude);
    }

    public String longitude;

    /**
     * Public flag that is false until set. Nothing in this class reads it.
     */
    public boolean isSelect;

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    @Override
    public String getTitle() {
        return null;
    }

    private String albumFileId;
    private String albumGroupId;
    private String categoryId;
    private String subCategoryId;

    public String getAlbumFileId() {
        return albumFileId;
    }

    public void setAlbumFileId(String albumFileId) {
        this.albumFileId = albumFileId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public String getSubCategoryId() {
        return subCategoryId;
    }

    public void setSubCategoryId(String subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public String getElementContent() {
        return elementContent;
    }

    public void setElementContent(String elementContent) {
        this.elementContent = elementContent;
    }

    public BusinessFileBean getFile() {
        return file;
    }

    public void setFile(BusinessFileBean file) {
        this.file = file;
    }
}
