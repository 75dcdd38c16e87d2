/*
 * Walks each account flow as a user would, starting from HomeActivity's Mine tab, tapping views
 * and starting each screen that the previous one opened. SMS and e-mail codes are read from the
 * stub server's log through AppTestSupport.codeFor, so a code can only be read after the tap that
 * asked for it. The private helpers build on one another: mineTab, then loginFromMineTab to reach
 * PhoneLoginActivity, then smsLogin, emailFromMineTab, googleSignIn or weChatLogin from there.
 * Outcomes are checked three ways: which screens finished, the user CommonUtil keeps, and the user
 * the server returns for the current token.
 */
package com.renbero.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.renbero.AppTestSupport;
import com.renbero.R;
import com.renbero.activity.AddUserInfoActivity;
import com.renbero.activity.EmailPasswordActivity;
import com.renbero.activity.EmailVerifyActivity;
import com.renbero.activity.ForgetPasswordActivity;
import com.renbero.activity.HomeActivity;
import com.renbero.activity.IdentifyLoginActivity;
import com.renbero.activity.ModifyPasswordActivity;
import com.renbero.activity.PhoneLoginActivity;
import com.renbero.activity.SettingActivity;
import com.renbero.base.MyApplication;
import com.renbero.bean.LoginRespData;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import signin.GoogleSignInActivity;

/** Each account job from the Mine tab (or the screen's caller) to what the user gets. */
public class AccountJobsTest extends AccountTestBase {
    /** WeChat's signing certificate, as the installed WeChat app has it (the SDK checks it). */
    private static final String WECHAT_CERTIFICATE = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";


    /**
     * Opens HomeActivity with an empty intent and switches to the Mine tab; idle runs the tab's
     * posted work so its views are filled before the caller reads them.
     */
    private HomeActivity mineTab() {
        HomeActivity home = start(HomeActivity.class, new Intent());
        home.showTab(HomeActivity.TAB_MINE);
        idle();
        return home;
    }

    private PhoneLoginActivity loginFromMineTab(HomeActivity home) {
        // Tapping the user area while logged out opens PhoneLoginActivity, and next fails the test
        // if any other screen opened.
        click(home, R.id.top_user_info);
        return next(home, PhoneLoginActivity.class);
    }

    /** The login screen from the Mine tab, switched to e-mail, the address typed and Next tapped. */
    private PhoneLoginActivity emailFromMineTab(String email) {
        PhoneLoginActivity login = loginFromMineTab(mineTab());
        // Switches the login screen from phone to e-mail before the address is typed into the same
        // field.
        click(login, R.id.login_by_password_tv);
        type(login, R.id.phone_edit, email);
        agree(login);
        // The screen this opens depends on the server: an address already signed up leads to
        // EmailPasswordActivity and a new one to EmailVerifyActivity, so callers pick the class
        // they pass to next.
        click(login, R.id.next_tv);
        return login;
    }

    /** A phone sign-up from the Mine tab, up to the tap on the SMS screen's next. */
    private IdentifyLoginActivity phoneSignUp(HomeActivity home) {
        PhoneLoginActivity login = loginFromMineTab(home);
        // uniquePhone makes each sign-up a new account.
        IdentifyLoginActivity identify = smsLogin(login, uniquePhone());
        // By the time the code has been confirmed, the login screen has finished.
        assertTrue(login.isFinishing());
        return identify;
    }

    private static LoginRespData serverUser() {
        // Asks the server for the user behind the stored token and blocks for the answer, so
        // checks see the server's record rather than what the app keeps.
        return RemoteTask.getUserInfoV3(MyApplication.getAppContext()).toBlocking().first();
    }

    /** A phone number's login on the login screen with the code the server sent. */
    private IdentifyLoginActivity smsLogin(PhoneLoginActivity login, String phone) {
        type(login, R.id.phone_edit, phone);
        agree(login);
        // Next sends the SMS code and opens IdentifyLoginActivity; only after this tap is there a
        // code in the server log to read.
        click(login, R.id.next_tv);
        IdentifyLoginActivity identify = next(login, IdentifyLoginActivity.class);
        // codeFor returns the last code logged for this number, or null if none was logged.
        type(identify, R.id.identify_code_edit, AppTestSupport.codeFor(phone));
        click(identify, R.id.sms_next_tv);
        return identify;
    }

    /** The user picks the Google account in the sign-in stand-in (null: Cancel); its answer comes back. */
    private void googleSignIn(PhoneLoginActivity login, String account) {
        click(login, R.id.google_ll);
        // peek leaves the intent queued so next can still consume it, and the request is kept so
        // receiveResult can match the answer to it; peeking after next would find nothing.
        Intent request = shadowOf(login).peekNextStartedActivity();
        GoogleSignInActivity signIn = next(login, GoogleSignInActivity.class);
        if (account != null) {
            find(signIn.getWindow().getDecorView(), EditText.class).setText(account);
        }
        // button1 confirms the typed account and button2 cancels.
        click(signIn.findViewById(account != null ? android.R.id.button1 : android.R.id.button2));
        assertTrue(signIn.isFinishing());
        // Robolectric does not pass results between activities by itself: this hands the sign-in
        // screen's result code and intent to the login screen, and idle runs what that posts.
        shadowOf(login).receiveResult(request, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());
        idle();
    }

    /** WeChat's side: the login button asks the WeChat app, which answers the app's WXEntryActivity with a code. */
    private WXEntryActivity weChatLogin(PhoneLoginActivity login, String code) {
        Application app = RuntimeEnvironment.getApplication();
        click(login, R.id.wx_ll);
        // The tap must start an activity in WeChat's package; from here the test plays WeChat's
        // reply.
        assertEquals("com.tencent.mm", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
        SendAuth.Resp resp = new SendAuth.Resp();
        // The reply carries the test's code in a SendAuth response addressed to this app's
        // package.
        resp.code = code;
        MMessageActV2.Args answer = new MMessageActV2.Args();
        answer.targetPkgName = app.getPackageName();
        answer.bundle = new Bundle();
        resp.toBundle(answer.bundle);
        answer.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(app, answer);
        // MMessageActV2.send starts an intent in the app, which the test then starts as
        // WXEntryActivity.
        return start(WXEntryActivity.class, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void mineTabLoginEntryOffersPhoneWithCountryCodeAndSendsTheCode() {
        PhoneLoginActivity login = loginFromMineTab(mineTab());
        assertEquals(android.view.View.VISIBLE, login.findViewById(R.id.not_enough_tip_tv).getVisibility());
        String phone = uniquePhone();
        type(login, R.id.phone_edit, phone);
        agree(login);
        click(login, R.id.next_tv);

        Intent identify = shadowOf(login).getNextStartedActivity();
        assertEquals(IdentifyLoginActivity.class.getName(), identify.getComponent().getClassName());
        // The SMS screen gets the number, and the picker's selected country code, as extras.
        assertEquals(phone, identify.getStringExtra("phone_number"));
        assertEquals(((com.hbb20.CountryCodePicker) login.findViewById(R.id.cc_picker_view)).getSelectedCountryCode(),
                identify.getStringExtra("country_code"));
        // A new number must arrive with phone_exist false; because the default here is true, a
        // missing extra also fails.
        assertFalse(identify.getBooleanExtra("phone_exist", true));
        // A code in the server log shows the SMS request reached the server.
        assertNotNull(AppTestSupport.codeFor(phone));
    }

    @Test
    public void smsCodeLoginShowsTheUserOnTheMineTab() {
        HomeActivity home = mineTab();
        IdentifyLoginActivity identify = phoneSignUp(home);

        assertTrue(identify.isFinishing());
        LoginRespData user = CommonUtil.getBaseInfo();
        assertEquals(identify.getIntent().getStringExtra("phone_number"), user.getPhoneNumber());
        // The Mine tab shows the nickname, or an empty name when the user has none, but not the
        // log-in prompt.
        assertEquals(user.getNickName() == null ? "" : user.getNickName(), text(home, R.id.user_name_tv));
        assertFalse(str(R.string.please_log_in).equals(text(home, R.id.user_name_tv)));
    }

    @Test
    public void googleSignInLogsInANewUserThenTheSameUserAndCancelStays() {
        HomeActivity home = mineTab();
        PhoneLoginActivity login = loginFromMineTab(home);
        // Cancelling leaves the login screen open and nobody logged in.
        googleSignIn(login, null);
        assertFalse(login.isFinishing());
        assertFalse(CommonUtil.isLogin());

        String account = uniqueEmail();
        googleSignIn(login, account);
        assertTrue(login.isFinishing());
        String userId = serverUser().getUserId();
        assertEquals(userId, CommonUtil.getBaseInfo().getUserId());
        // An empty token logs the app out with no logout request, so the Mine tab's login entry
        // opens again.
        MyApplication.getApplication().getAppBaseInfo().setToken("");
        // The same account typed in upper case must resolve to the same user.
        googleSignIn(loginFromMineTab(home), account.toUpperCase());
        assertEquals(userId, CommonUtil.getBaseInfo().getUserId());
    }

    @Test
    public void weChatLoginOfANewUnionIdBindsItThroughThePhoneLoginThenLogsStraightIn() {
        // Registers an installed WeChat package so the SDK's check passes and the login tap
        // reaches it.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature(WECHAT_CERTIFICATE)};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        HomeActivity home = mineTab();
        // A fresh code stands for a WeChat identity not yet bound to any user.
        String code = "wx" + uniquePhone();
        WXEntryActivity entry = weChatLogin(loginFromMineTab(home), code);
        assertTrue(entry.isFinishing());
        PhoneLoginActivity bind = next(entry, PhoneLoginActivity.class);
        // An unbound identity leads to the phone login screen in bind mode, marked by the visible
        // bind_exist_tv.
        assertEquals(android.view.View.VISIBLE, bind.findViewById(R.id.bind_exist_tv).getVisibility());
        String phone = uniquePhone();
        smsLogin(bind, phone);
        assertTrue(bind.isFinishing());
        // Binding completes through the SMS login, confirmed by the toast.
        assertEquals(str(R.string.wx_chat_bind_ds), toast());
        String userId = CommonUtil.getBaseInfo().getUserId();

        MyApplication.getApplication().getAppBaseInfo().setToken("");
        PhoneLoginActivity login = loginFromMineTab(home);
        // After logging out, the same code logs straight in: the entry and login screens both
        // finish, as the same user with the bound phone.
        entry = weChatLogin(login, code);
        assertTrue(entry.isFinishing());
        assertTrue(login.isFinishing());
        assertEquals(userId, CommonUtil.getBaseInfo().getUserId());
        assertEquals(phone, serverUser().getPhoneNumber());
    }

    @Test
    public void emailAndPasswordLogIn() {
        String email = uniqueEmail();
        // signUp makes the account exist first, so Next leads to the password screen.
        signUp(email, "secret1");
        PhoneLoginActivity login = emailFromMineTab(email);
        EmailPasswordActivity password = next(login, EmailPasswordActivity.class);
        // The address typed on the login screen is passed on and shown.
        assertEquals(email, text(password, R.id.email_edit));
        type(password, R.id.password_edit, "secret1");
        click(password, R.id.login_tv);

        assertTrue(password.isFinishing());
        assertTrue(login.isFinishing());
        // Both the app's stored user and the server's record carry the address.
        assertEquals(email, CommonUtil.getBaseInfo().getEmail());
        assertEquals(email, serverUser().getEmail());
    }

    @Test
    public void emailSignUpWithTheEmailedCodeAndAPassword() {
        String email = uniqueEmail();
        PhoneLoginActivity login = emailFromMineTab(email);
        EmailVerifyActivity verify = next(login, EmailVerifyActivity.class);
        assertEquals(email, text(verify, R.id.email_tv));
        // The code is the last one the server logged for this address.
        type(verify, R.id.email_verify_code_edit, AppTestSupport.codeFor(email));
        type(verify, R.id.password_edit, "secret1");
        type(verify, R.id.password_confirm_edit, "secret1");
        click(verify, R.id.confirm_tv);

        assertTrue(verify.isFinishing());
        assertEquals(email, CommonUtil.getBaseInfo().getEmail());
        // A token for the chosen password proves the sign-up stored it.
        assertNotNull(loginToken(email, "secret1"));
    }

    @Test
    public void resetPasswordByEmailedCode() {
        String email = uniqueEmail();
        signUp(email, "secret1");
        PhoneLoginActivity login = emailFromMineTab(email);
        EmailPasswordActivity password = next(login, EmailPasswordActivity.class);
        click(password, R.id.forget_password_tv);
        ForgetPasswordActivity forget = next(password, ForgetPasswordActivity.class);
        // The reset screen shows the address carried over from the password screen, and the code
        // is the last one the server logged for it.
        assertEquals(email, text(forget, R.id.email_address_tv));
        type(forget, R.id.verify_code_edit, AppTestSupport.codeFor(email));
        click(forget, R.id.submit_tv);
        ModifyPasswordActivity modify = next(forget, ModifyPasswordActivity.class);
        type(modify, R.id.password_edit, "newpass2");
        type(modify, R.id.password_verify_edit, "newpass2");
        click(modify, R.id.submit_tv);

        assertEquals(str(R.string.change_success), toast());
        assertTrue(modify.isFinishing());
        assertTrue(forget.isFinishing());
        // Only the new password is checked to work.
        assertNotNull(loginToken(email, "newpass2"));
    }

    @Test
    public void addNicknameAndAvatar() throws Exception {
        HomeActivity home = mineTab();
        IdentifyLoginActivity identify = phoneSignUp(home);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // A 40 by 40 PNG written to the app's files is the photo handed back as picked.
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AddUserInfoActivity add = next(identify, AddUserInfoActivity.class); // a new account has no nickname yet
        // PictureSelector ignores a tap within 600 ms of the (test) clock's start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(add, R.id.avatar_content_ll);
        LocalMedia picked = new LocalMedia();
        picked.setRealPath(picture.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        // The picker's result is delivered by calling its result listener directly with that file.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        type(add, R.id.user_name_edit, "Scrap King");
        click(add, R.id.confirm_tv);
        // waitFor holds the test until the screen reports finishing.
        waitFor(add::isFinishing);

        assertTrue(add.isFinishing());
        LoginRespData user = serverUser();
        assertEquals("Scrap King", user.getNickName());
        // The uploaded avatar's URL must point under the server's /files/ path, and the URL itself
        // is the failure message.
        assertTrue(user.getAvatar(), user.getAvatar().contains("/files/"));
        assertEquals("Scrap King", text(home, R.id.user_name_tv));
    }

    @Test
    public void settingsRenameThenLogoutBackToALoggedOutMineTab() {
        loggedIn(uniqueEmail());
        HomeActivity home = mineTab();
        click(home, R.id.setting_img);
        SettingActivity setting = next(home, SettingActivity.class);
        assertEquals(CommonUtil.getBaseInfo().getNickName(), text(setting, R.id.user_name));
        click(setting, R.id.name_edit_ll);
        // The rename dialog is the latest one shown after tapping the name row.
        Dialog rename = ShadowDialog.getLatestDialog();
        ((android.widget.TextView) rename.findViewById(R.id.input_edit)).setText("Copper Joe");
        click(rename.findViewById(R.id.confirm_tv));
        // The new name reaches the server and both open screens.
        assertEquals("Copper Joe", serverUser().getNickName());
        assertEquals("Copper Joe", text(setting, R.id.user_name));
        assertEquals("Copper Joe", text(home, R.id.user_name_tv));

        click(setting, R.id.logout_tv);
        // Confirms logout with the dialog's positive button.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(setting.isFinishing());
        assertFalse(CommonUtil.isLogin());
        // The Mine tab falls back to the log-in prompt.
        assertEquals(str(R.string.please_log_in), text(home, R.id.user_name_tv));
    }
}
