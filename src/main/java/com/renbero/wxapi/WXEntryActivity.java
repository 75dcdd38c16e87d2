/*
 * Receives the WeChat SDK's callbacks and turns a successful auth answer into an app login.
 * onCreate and onNewIntent pass each intent to the app's WeChat API, which calls onReq or onResp.
 * onReq only closes the screen. onResp runs two remote calls in a chain: the auth code is traded
 * for a union id, and that id is then used to log in. The union id is kept in a field between the
 * two steps, so the subscriber can still pass it on when no token comes back.
 */
package com.renbero.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.renbero.activity.PhoneLoginActivity;
import com.renbero.base.MyApplication;
import com.renbero.bean.LoginByVerifyCodeRespData;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat's answer to the login request (the WeChat SDK calls this class by its name). The answer's
 * code gives the union id (WeChat's OAuth server), which logs in. A union id that no account has
 * yet opens the login screen with it, to be bound to the account that logs in there.
 */
public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    /**
     * Shown while the two remote calls run. It is dismissed on the error and no-token paths;
     * otherwise it is handed to loginWithToken.
     */
    private CommonProgressDialog mCommonProgressDialog;
    /**
     * Set inside flatMap before the login call, so onNext can read it. It stays null if the
     * union-id call fails.
     */
    private String mUnionId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCommonProgressDialog = new CommonProgressDialog(this);
        // If the SDK does not take the intent, no callback will follow, so the screen closes at
        // once.
        if (!MyApplication.getApplication().getWxApi().handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the newest callback intent.
        setIntent(intent);
        MyApplication.getApplication().getWxApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Any other response type, or an auth that was cancelled, denied or failed, closes the
        // screen without a login attempt.
        if (resp.getType() != ConstantsAPI.COMMAND_SENDAUTH || resp.errCode != BaseResp.ErrCode.ERR_OK) {
            finish();
            return;
        }
        mCommonProgressDialog.show();
        // The cast relies on the COMMAND_SENDAUTH check above. The login call starts only after
        // the union id arrives.
        RemoteTask.wxUnionId(this, ((SendAuth.Resp) resp).code).flatMap(unionId -> {
            mUnionId = unionId;
            return RemoteTask.loginByWechat(this, unionId);
        }).subscribe(new CommonSubscriber<LoginByVerifyCodeRespData>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mCommonProgressDialog.dismiss();
                finish();
            }

            @Override
            public void onNext(LoginByVerifyCodeRespData respData) {
                // A null response or an empty token leads to the phone login screen rather than a
                // token login.
                if (respData == null || TextUtils.isEmpty(respData.getToken())) {
                    mCommonProgressDialog.dismiss();
                    PhoneLoginActivity.newInstance(WXEntryActivity.this, mUnionId);
                    finish();
                    return;
                }
                // The dialog is passed on rather than dismissed here. finish is the callback, so
                // the screen closes only when loginWithToken calls it.
                CommonUtil.loginWithToken(WXEntryActivity.this, mCommonProgressDialog, respData.getToken(), WXEntryActivity.this::finish);
            }
        });
    }
}
