package com.renbero.base;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import com.ai.renbero.base.AiProperty;
import com.ai.renbero.bean.AiPropertyData;
import com.ai.renbero.common.CommonReCallback;
import com.ai.renbero.common.InteractCallback;
import com.ai.renbero.common.LoginCallback;
import com.ai.renbero.common.NoticeCallback;
import com.ai.renbero.common.OpenGalleryCallback;
import com.renbero.activity.GalleryHomeActivity;
import com.renbero.activity.MyJsWebViewActivity;
import com.renbero.activity.PhoneLoginActivity;
import com.renbero.bean.response.LatestResp;
import com.renbero.common.BusinessUrl;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;
import com.renbero.util.ImageLoadUtil;
import com.renbero.util.StatisticUtil;

import org.json.JSONObject;

import rx.Subscriber;

/**
 * The host side of the AI module's bridge: the module asks the app for location, the gallery, the
 * login and the wiki page through this. {@link #install} hands it, with the module's settings, to
 * the module as its {@link AiProperty}.
 */
public class HostInteractCallback implements InteractCallback {

    private final Application mApplication;

    private HostInteractCallback(Application application) {
        mApplication = application;
    }

    /**
     * Sets up (or refreshes, after a login or a unit change) the AI module's settings.
     */
    public static void install(Application application) {
        AiProperty current = AiProperty.getInstance();
        boolean installed = current.getInteractCallback() instanceof HostInteractCallback;
        // A refresh for the same user keeps what the module set for itself (its AI token, the
        // all-photos album id); another user starts without them.
        AiPropertyData data = installed ? current.getPropertyData() : new AiPropertyData();
        int accountId = DataUtil.getInstance().getAccountId();
        if (installed && data.getmRenbeRoUid() != accountId) {
            data.setmAllPhotoId(0);
            data.setmAiToken(null);
        }
        data.setmRenbeRoUid(accountId);
        data.setPlatformUserId(String.valueOf(accountId));
        data.setmRenbeRoToken(MyApplication.getApplication().getAppBaseInfo().getToken());
        data.setmSelectUnit(MyApplication.getApplication().getSelectUnit());
        // 0: the module uploads and saves pictures itself.
        data.setmThirdPartyType(0);
        data.setmShowCalculatePrice(true);
        if (data.getmAllPhotoId() == 0) {
            data.setmAllPhotoId(DataUtil.getInstance().getAllGalleryGroupId());
        }
        if (!installed) {
            AiProperty.setInstance(new AiProperty(application, data, new HostInteractCallback(application)));
        }
    }

    @Override
    public Context getApplicationContext() {
        return mApplication;
    }

    @Override
    public String[] getLocationInfo() {
        String latitude = DataUtil.getInstance().getLatitude();
        String longitude = DataUtil.getInstance().getLongitude();
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            return null;
        }
        return new String[]{latitude, longitude};
    }

    @Override
    public void loadGalleryCover(ImageView imageView) {
        // The newest photo of my gallery; the module's own placeholder stays for a guest or when
        // there is none.
        if (!CommonUtil.isLogin()) {
            return;
        }
        RemoteTask.getLatestImg(mApplication).subscribe(new Subscriber<LatestResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(LatestResp latestResp) {
                if (latestResp != null && latestResp.getFile() != null) {
                    ImageLoadUtil.loadImage(imageView.getContext(), latestResp.getFile().getUrl(), imageView);
                }
            }
        });
    }

    @Override
    public void onOpenGallery(int type, OpenGalleryCallback callback) {
        Context context = AiProperty.getAppContext();
        GalleryHomeActivity.newInstance(new ContextWrapperForNewTask(context), 0, 0, false);
        if (callback != null) {
            callback.onFinish();
        }
    }

    @Override
    public void onPublish(int type, String category, String featureInfo) {
        // This host has no trading screen; the request is recorded with the statistics.
        StatisticUtil.eventWithJsonValue("ai_publish_" + type, category);
    }

    @Override
    public void checkLogin(int type, LoginCallback callback) {
        boolean login = CommonUtil.isLogin();
        if (!login) {
            Intent intent = new Intent(mApplication, PhoneLoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
        }
        if (callback != null) {
            callback.onBackData(login);
        }
    }

    @Override
    public void onSave(int type, String category, boolean onlyCreate, NoticeCallback callback) {
        // Third-party type 0: the module saves pictures itself, so nothing is left for the host.
        if (callback != null) {
            callback.onNotice(false, null);
        }
    }

    @Override
    public void onCommonAction(Context activityContext, int type, String cateId, CommonReCallback callback) {
        if (type == NOTICE_TYPE_OPEN_WIKI) {
            String subCategory = "";
            try {
                subCategory = new JSONObject(cateId).optString("subCategory");
            } catch (Exception e) {
                e.printStackTrace();
            }
            MyJsWebViewActivity.newInstance(activityContext, BusinessUrl.WIKI_DETAIL_URL + "?subCategoryId=" + subCategory);
        }
        if (callback != null) {
            callback.onCallback("");
        }
    }

    /** Starts activities from the application context in a new task. */
    private static class ContextWrapperForNewTask extends android.content.ContextWrapper {
        ContextWrapperForNewTask(Context base) {
            super(base);
        }

        @Override
        public void startActivity(Intent intent) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            super.startActivity(intent);
        }
    }
}
