/*
 * Holds a flat set of values for the AI feature (several token strings, integer ids, a selected
 * unit, a third-party type, four platform user strings, a crop rate and two flags) behind plain
 * getter and setter pairs. No method checks, copies or derives anything: each setter overwrites
 * one field, and each getter returns it as stored. Fields that are never set keep the Java
 * defaults of null, 0 or false, except the crop rate, which starts at 0.5.
 */
package com.ai.renbero.bean;

public class AiPropertyData {
    private String mAiToken;
    private int mAllPhotoId;
    private int mRenbeRoUid;
    private String mRenbeRoToken;
    private String mSelectUnit;
    /**
     * Kept as a raw int; nothing in this class limits it to a set of known values.
     */
    private int mThirdPartyType;
    // 是否展示计算金额
    private boolean mShowCalculatePrice;
    private String tenantCode;
    /**
     * Starts at 0.5 rather than 0, so a caller that never calls setCropRate still reads 0.5.
     * setCropRate accepts any double, including negatives or values above 1, with no range check.
     */
    private double cropRate=0.5;
    private String platformUserCode;
    private String platformUserId;
    private String platformUserType;
    private String platformUserUnit;
    private String mScrapProToken;
    /**
     * Defaults to false, so compression stays off until setNeedComPress(true) is called.
     */
    private boolean needComPress;

    /**
     * Accessors keep the m prefix in their names (getmSelectUnit, ismShowCalculatePrice), so
     * callers must use these exact spellings.
     */
    public String getmSelectUnit() {
        return mSelectUnit;
    }

    public void setmSelectUnit(String mSelectUnit) {
        this.mSelectUnit = mSelectUnit;
    }

    public String getmAiToken() {
        return mAiToken;
    }

    public void setmAiToken(String mAiToken) {
        this.mAiToken = mAiToken;
    }

    public int getmAllPhotoId() {
        return mAllPhotoId;
    }

    public void setmAllPhotoId(int mAllPhotoId) {
        this.mAllPhotoId = mAllPhotoId;
    }

    public int getmRenbeRoUid() {
        return mRenbeRoUid;
    }

    public void setmRenbeRoUid(int mRenbeRoUid) {
        this.mRenbeRoUid = mRenbeRoUid;
    }

    public int getmThirdPartyType() {
        return mThirdPartyType;
    }

    public void setmThirdPartyType(int mThirdPartyType) {
        this.mThirdPartyType = mThirdPartyType;
    }

    public boolean ismShowCalculatePrice() {
        return mShowCalculatePrice;
    }

    public void setmShowCalculatePrice(boolean mShowCalculatePrice) {
        this.mShowCalculatePrice = mShowCalculatePrice;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public double getCropRate() {
        return cropRate;
    }

    public void setCropRate(double cropRate) {
        this.cropRate = cropRate;
    }

    public String getPlatformUserCode() {
        return platformUserCode;
    }

    public void setPlatformUserCode(String platformUserCode) {
        this.platformUserCode = platformUserCode;
    }

    public String getPlatformUserId() {
        return platformUserId;
    }

    public void setPlatformUserId(String platformUserId) {
        this.platformUserId = platformUserId;
    }

    public String getPlatformUserType() {
        return platformUserType;
    }

    public void setPlatformUserType(String platformUserType) {
        this.platformUserType = platformUserType;
    }

    public String getPlatformUserUnit() {
        return platformUserUnit;
    }

    public void setPlatformUserUnit(String platformUserUnit) {
        this.platformUserUnit = platformUserUnit;
    }

    public String getmScrapProToken() {
        return mScrapProToken;
    }

    public void setmScrapProToken(String mScrapProToken) {
        this.mScrapProToken = mScrapProToken;
    }

    public String getmRenbeRoToken() {
        return mRenbeRoToken;
    }

    public void setmRenbeRoToken(String mRenbeRoToken) {
        this.mRenbeRoToken = mRenbeRoToken;
    }

    public boolean isNeedComPress() {
        return needComPress;
    }

    public void setNeedComPress(boolean needComPress) {
        this.needComPress = needComPress;
    }
}
