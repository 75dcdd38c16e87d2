package com.ai.renbero.base;

import android.app.Application;
import android.content.Context;

import com.ai.renbero.bean.AiPropertyData;
import com.ai.renbero.common.InteractCallback;

/**
 * The AI module's settings and its bridge to the host. The host builds one with its Application,
 * the settings (AiPropertyData) and its own InteractCallback, and hands it over with
 * setInstance before it opens a module screen. Until then getInstance() answers an empty holder
 * whose InteractCallback is null, which the screens treat as "not set up".
 * The AI platform token (from the 401 re-login) is kept in the settings' mAiToken and sent by
 * RetrofitService on every request.
 */
public class AiProperty {
    private static AiProperty sInstance;

    private Application mApplication;
    private AiPropertyData mPropertyData;
    private InteractCallback mInteractCallback;
    /**
     * 0 the app's own projects; 2 hides the gallery cover and shows the business buttons.
     */
    private int mProjectType;

    public AiProperty(Application application, AiPropertyData propertyData, InteractCallback interactCallback) {
        mApplication = application;
        mPropertyData = propertyData != null ? propertyData : new AiPropertyData();
        mInteractCallback = interactCallback;
    }

    public static synchronized AiProperty getInstance() {
        if (sInstance == null) {
            sInstance = new AiProperty(null, null, null);
        }
        return sInstance;
    }

    public static synchronized void setInstance(AiProperty aiProperty) {
        sInstance = aiProperty;
    }

    /**
     * The application context: the host's Application, else the context its callback gives, else
     * null while the module is not set up.
     */
    public static Context getAppContext() {
        AiProperty property = getInstance();
        if (property.mApplication != null) {
            return property.mApplication;
        }
        if (property.mInteractCallback != null && property.mInteractCallback.getApplicationContext() != null) {
            return property.mInteractCallback.getApplicationContext().getApplicationContext();
        }
        return null;
    }

    public static Application getApplication() {
        AiProperty property = getInstance();
        if (property.mApplication == null) {
            Context context = getAppContext();
            if (context instanceof Application) {
                property.mApplication = (Application) context;
            }
        }
        return property.mApplication;
    }

    public InteractCallback getInteractCallback() {
        return mInteractCallback;
    }

    public void setInteractCallback(InteractCallback interactCallback) {
        mInteractCallback = interactCallback;
    }

    public AiPropertyData getPropertyData() {
        return mPropertyData;
    }

    public void setPropertyData(AiPropertyData propertyData) {
        mPropertyData = propertyData != null ? propertyData : new AiPropertyData();
    }

    public String getAiToken() {
        return mPropertyData.getmAiToken();
    }

    public void setAiToken(String aiToken) {
        mPropertyData.setmAiToken(aiToken);
    }

    public int getRenbeRoUid() {
        return mPropertyData.getmRenbeRoUid();
    }

    public String getRenbeRoToken() {
        return mPropertyData.getmRenbeRoToken();
    }

    public String getPlatformUserCode() {
        return mPropertyData.getPlatformUserCode();
    }

    public String getPlatformUserId() {
        return mPropertyData.getPlatformUserId();
    }

    public String getPlatformUserType() {
        return mPropertyData.getPlatformUserType();
    }

    public int getProjectType() {
        return mProjectType;
    }

    public void setProjectType(int projectType) {
        mProjectType = projectType;
    }

    public boolean isShowCalculatePrice() {
        return mPropertyData.ismShowCalculatePrice();
    }

    /**
     * 0: the module saves pictures itself; 1: it hands them to the host (InteractCallback.onSave).
     */
    public int getThirdPartyType() {
        return mPropertyData.getmThirdPartyType();
    }

    /**
     * The id of the "all photos" album; 0 while unknown (GalleryHttpUtil.getDefaultPhoto fills it).
     */
    public int getAllPhotoId() {
        return mPropertyData.getmAllPhotoId();
    }

    public void setAllPhotoId(int allPhotoId) {
        mPropertyData.setmAllPhotoId(allPhotoId);
    }

    public double getCropRate() {
        return mPropertyData.getCropRate();
    }

    public boolean isNeedComPress() {
        return mPropertyData.isNeedComPress();
    }

    /**
     * The weight unit the user chose ("LBS", "MT", ...), or null.
     */
    public String getSelectUnit() {
        return mPropertyData.getmSelectUnit();
    }
}
