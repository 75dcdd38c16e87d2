package com.renbero.util;

import com.renbero.base.MyApplication;
import com.renbero.bean.DeleteAccountInfo;
import com.renbero.constant.PropertyConstant;
import com.google.gson.Gson;

/**
 * Shared session values. Setters for account id, version type, delete-account info and phone
 * number also write through to SharedPreferencesUtil. Latitude and longitude are kept only in memory and start
 * from the defaults.
 */
public class DataUtil {
    private static DataUtil instance;

    public static synchronized DataUtil getInstance() {
        if (instance == null) {
            instance = new DataUtil();
        }
        return instance;
    }


    private int accountId;
    private String latitude = PropertyConstant.DEFAULT_LATITUDE;
    private String longitude = PropertyConstant.DEFAULT_LONGITUDE;
    private String appVersionType;

    /**
     * 用于存储删除账户用的数据
     */
    private DeleteAccountInfo deleteAccountInfo;

    private String phoneNumber;


    private int allGalleryGroupId;


    private DataUtil() {
        // Without an application context nothing is read from SharedPreferencesUtil, and accountId stays 0 and
        // the strings stay null. Because the instance is cached, that state lasts for the process.
        if (MyApplication.getAppContext() == null) {
            return;
        }
        accountId = SharedPreferencesUtil.getInt("account_id", 0);
        allGalleryGroupId = SharedPreferencesUtil.getInt("all_photo_group_id", 0);
        appVersionType = SharedPreferencesUtil.getString("app_version_type", "General");
        Gson gson = new Gson();
        // The "{}" default gives an empty DeleteAccountInfo rather than null when nothing was
        // stored.
        deleteAccountInfo = gson.fromJson(SharedPreferencesUtil.getString("delete_account_info", "{}"), DeleteAccountInfo.class);
        phoneNumber = SharedPreferencesUtil.getString("phone_number", "");
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
        SharedPreferencesUtil.putInt("account_id", accountId);
    }

    public int getAccountId() {
        return accountId;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getAppVersionType() {
        return appVersionType;
    }

    public void setAppVersionType(String appVersionType) {
        this.appVersionType = appVersionType;
        SharedPreferencesUtil.putString("app_version_type", appVersionType);
    }

    public DeleteAccountInfo getAccountInfo() {
        return deleteAccountInfo;
    }

    public void setAccountInfo(DeleteAccountInfo deleteAccountInfo) {
        this.deleteAccountInfo = deleteAccountInfo;
        Gson gson = new Gson();
        SharedPreferencesUtil.putString("delete_account_info", gson.toJson(deleteAccountInfo));
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        SharedPreferencesUtil.putString("phone_number", phoneNumber);
    }

    public int getAllGalleryGroupId() {
        return allGalleryGroupId;
    }

    public boolean isUseBaiduMap(){
        //所有版本都使用百度地图
        return true;
    }
}
