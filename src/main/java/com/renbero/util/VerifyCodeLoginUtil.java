/*
 * Signs a user in or registers them with a phone verification code through two chained server
 * calls. The code, country code, phone number and optional invitation code are turned into Gson
 * JSON for registerOrLogin. A returned token is stored in the application's base info, and then
 * CommonUtil.getUserInfoByToken loads the profile, which is saved and handed to the login-success
 * flow. The progress dialog is shown first and is dismissed in the completion, error, empty-token
 * and profile-callback paths.
 */
package com.renbero.util;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.renbero.base.MyApplication;
import com.renbero.bean.LoginByVerifyCodeRespData;
import com.renbero.bean.LoginRespData;
import com.renbero.bean.RegisterParam;
import com.renbero.common.UserInfoCallback;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.google.gson.Gson;

public class VerifyCodeLoginUtil {

    public static void mobilePhoneIdentifyLogin(final Activity activity
            , final CommonProgressDialog progressDialog, String identifyCode
            , String areaCode, String mobilePhone, final String unionId, String invitationCode, final int type) {
        progressDialog.show();
        final RegisterParam param = new RegisterParam();
        param.setVerifyCode(identifyCode);
        param.setPhoneCountry(areaCode);
        param.setPhoneNumber(mobilePhone);
        // The invitation code is set only when it is non-empty; otherwise that field of the param
        // is left unset.
        if (!TextUtils.isEmpty(invitationCode)) {
            param.setInvitationCode(invitationCode);
        }
        RemoteTask.registerOrLogin(activity, new Gson().toJson(param)).subscribe(new CommonSubscriber<LoginByVerifyCodeRespData>() {
            @Override
            public void onCompleted() {
                progressDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first, so CommonSubscriber's own error handling happens
                // before the dialog closes.
                super.onError(e);
                progressDialog.dismiss();
            }

            @Override
            public void onNext(LoginByVerifyCodeRespData respData) {
                // A missing response or an empty token ends the flow here without any message to
                // the user.
                if (respData == null || TextUtils.isEmpty(respData.getToken())) {
                    progressDialog.dismiss();
                    return;
                }
                // The token is stored in the app-wide base info before the profile request starts.
                MyApplication.getApplication().getAppBaseInfo().setToken(respData.getToken());

                //-获取用户信息
                CommonUtil.getUserInfoByToken(activity, new UserInfoCallback() {
                    @Override
                    public void onLoadFinish(boolean success, LoginRespData respData, String errorMsg) {
                        progressDialog.dismiss();
                        if (success && respData != null) {
                            //-保存信息
                            CommonUtil.setBaseInfo(respData);
                            //-登录成功相关操作
                            CommonUtil.loginSuccess(activity, respData, progressDialog, true, type);

                            //如果登录过程中绑定了微信，则进行绑定处理
                            if (!TextUtils.isEmpty(unionId)) {
                                // Binding happens only after the profile has been saved and the
                                // login-success flow has run, and only when a non-empty unionId
                                // was passed in.
                                CommonUtil.bindWx(activity, unionId);
                            }
                        } else if (!TextUtils.isEmpty(errorMsg)) {
                            // A failure without error text shows nothing.
                            Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show();
                        }

                    }
                });
            }
        });
    }
}
