/*
 * Keeps app-wide account and configuration values in memory and mirrors each one into key-value
 * storage through SharedPreferencesUtil. The constructor and the userState field initializer load
 * every value from its key, with a default. Each setter updates the field and writes the new value
 * back under the same key. Getters only return fields, so an instance built before another
 * instance's setter ran keeps its older values until a new one is constructed.
 */
package com.renbero.bean;

import com.renbero.util.SharedPreferencesUtil;

public class AppBaseInfo {
    /**
     * Read from bs_isVerifiedPhone with default true, so when nothing was ever stored the phone
     * counts as verified.
     */
    boolean isVerifiedPhone;//是否绑定手机号，true：是
    String mAppUpdateTypeTip;
    /**
     * Loaded by a field initializer rather than in the constructor; initializers run before the
     * constructor body, so the value is in place before any setter can be called. Defaults to 0
     * when the key is absent.
     */
    int userState=SharedPreferencesUtil.getInt("bs_userState", 0);//用户状态
    String transactionUrl;
    boolean haveBzType, haveCountry, haveCompany;

    public boolean isVerifiedPhone() {
        return isVerifiedPhone;
    }

    public void setVerifiedPhone(boolean verifiedPhone) {
        isVerifiedPhone = verifiedPhone;
        SharedPreferencesUtil.putBoolean("bs_isVerifiedPhone", isVerifiedPhone);
    }

    public String getAppUpdateTypeTip() {
        return mAppUpdateTypeTip;
    }

    public void setAppUpdateTypeTip(String updateTypeTip) {
        this.mAppUpdateTypeTip = updateTypeTip;
        SharedPreferencesUtil.putString("bs_appTip", mAppUpdateTypeTip);
    }

    public int getUserState() {
        return userState;
    }

    public void setUserState(int userState) {
        this.userState = userState;
        SharedPreferencesUtil.putInt("bs_userState", userState);
    }

    public String getTransactionUrl() {
        return transactionUrl;
    }

    public void setTransactionUrl(String transactionUrl) {
        this.transactionUrl = transactionUrl;
        SharedPreferencesUtil.putString("bs_transactionUrl", transactionUrl);
    }

    public boolean isHaveBzType() {
        return haveBzType;
    }

    public void setHaveBzType(boolean haveBzType) {
        this.haveBzType = haveBzType;
        SharedPreferencesUtil.putBoolean("bs_haveBzType", haveBzType);
    }

    public boolean isHaveCountry() {
        return haveCountry;
    }

    public void setHaveCountry(boolean haveCountry) {
        this.haveCountry = haveCountry;
        SharedPreferencesUtil.putBoolean("bs_haveCountry", haveCountry);
    }

    public boolean isHaveCompany() {
        return haveCompany;
    }

    public void setHaveCompany(boolean haveCompany) {
        this.haveCompany = haveCompany;
        SharedPreferencesUtil.putBoolean("bs_haveCompany", haveCompany);
    }

    /**
     * Defaults when a key is missing: isVerifiedPhone, haveBzType, haveCountry and haveCompany
     * start true, manualControlUpload starts false, and the strings start empty rather than null.
     */
    public AppBaseInfo() {
        isVerifiedPhone= SharedPreferencesUtil.getBoolean("bs_isVerifiedPhone", true);
        mAppUpdateTypeTip= SharedPreferencesUtil.getString("bs_appTip", "");
        transactionUrl=SharedPreferencesUtil.getString("bs_transactionUrl", "");
        haveBzType= SharedPreferencesUtil.getBoolean("bs_haveBzType", true);
        haveCountry=SharedPreferencesUtil.getBoolean("bs_haveCountry", true);
        haveCompany=SharedPreferencesUtil.getBoolean("bs_haveCompany", true);
        token=SharedPreferencesUtil.getString("bs_token", "");
        mUserInfoStr = SharedPreferencesUtil.getString("base_info_all_str", "");
        manualControlUpload = SharedPreferencesUtil.getBoolean("manual_control_upload_1", false);
    }
    /**
     * These are declared after the constructor but have no initializers, so the values the
     * constructor assigns above are not overwritten.
     */
    private String token;
    private String mUserInfoStr;
    private boolean manualControlUpload;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        SharedPreferencesUtil.putString("bs_token", token);
    }

    public String getUserInfoStr() {
        return mUserInfoStr;
    }

    public void setUserInfoStr(String userInfoStr) {
        this.mUserInfoStr = userInfoStr;
        SharedPreferencesUtil.putString("base_info_all_str", userInfoStr);
    }

    public boolean isManualControlUpload() {
        return manualControlUpload;
    }

    public void setManualControlUpload(boolean manualControlUpload) {
        this.manualControlUpload = manualControlUpload;
        // This key lacks the bs_ prefix the other values use; the constructor's read and this
        // write must keep the same name, manual_control_upload_1.
        SharedPreferencesUtil.putBoolean("manual_control_upload_1",
                manualControlUpload);
    }
}
