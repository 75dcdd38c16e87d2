package com.renbero.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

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

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J4..J10: each account job from the Mine tab (or the screen's caller) to what the user gets. */
public class AccountJobsTest extends AccountTestBase {

    private HomeActivity mineTab() {
        HomeActivity home = start(HomeActivity.class, new Intent());
        home.showTab(HomeActivity.TAB_MINE);
        idle();
        return home;
    }

    private PhoneLoginActivity loginFromMineTab(HomeActivity home) {
        click(home, R.id.top_user_info);
        return next(home, PhoneLoginActivity.class);
    }

    /** A phone sign-up from the Mine tab, up to the tap on the SMS screen's next. */
    private IdentifyLoginActivity phoneSignUp(HomeActivity home) {
        PhoneLoginActivity login = loginFromMineTab(home);
        String phone = uniquePhone();
        type(login, R.id.phone_edit, phone);
        agree(login);
        click(login, R.id.next_tv);
        IdentifyLoginActivity identify = next(login, IdentifyLoginActivity.class);
        type(identify, R.id.identify_code_edit, AppTestSupport.codeFor(phone));
        click(identify, R.id.sms_next_tv);
        assertTrue(login.isFinishing());
        return identify;
    }

    private static LoginRespData serverUser() {
        return RemoteTask.getUserInfoV3(MyApplication.getAppContext()).toBlocking().first();
    }

    @Test
    public void j4_mineTabLoginEntryOffersPhoneWithCountryCodeAndSendsTheCode() {
        PhoneLoginActivity login = loginFromMineTab(mineTab());
        assertEquals(android.view.View.VISIBLE, login.findViewById(R.id.not_enough_tip_tv).getVisibility());
        String phone = uniquePhone();
        type(login, R.id.phone_edit, phone);
        agree(login);
        click(login, R.id.next_tv);

        Intent identify = shadowOf(login).getNextStartedActivity();
        assertEquals(IdentifyLoginActivity.class.getName(), identify.getComponent().getClassName());
        assertEquals(phone, identify.getStringExtra("phone_number"));
        assertEquals(((com.hbb20.CountryCodePicker) login.findViewById(R.id.cc_picker_view)).getSelectedCountryCode(),
                identify.getStringExtra("country_code"));
        assertFalse(identify.getBooleanExtra("phone_exist", true));
        assertNotNull(AppTestSupport.codeFor(phone));
    }

    @Test
    public void j5_smsCodeLoginShowsTheUserOnTheMineTab() {
        HomeActivity home = mineTab();
        IdentifyLoginActivity identify = phoneSignUp(home);

        assertTrue(identify.isFinishing());
        LoginRespData user = CommonUtil.getBaseInfo();
        assertEquals(identify.getIntent().getStringExtra("phone_number"), user.getPhoneNumber());
        assertEquals(user.getNickName() == null ? "" : user.getNickName(), text(home, R.id.user_name_tv));
        assertFalse(str(R.string.please_log_in).equals(text(home, R.id.user_name_tv)));
    }

    @Test
    public void j6_emailAndPasswordLogIn() {
        String email = uniqueEmail();
        signUp(email, "secret1");
        PhoneLoginActivity login = loginFromMineTab(mineTab());
        click(login, R.id.login_by_password_tv);
        type(login, R.id.phone_edit, email);
        agree(login);
        click(login, R.id.next_tv);
        EmailPasswordActivity password = next(login, EmailPasswordActivity.class);
        type(password, R.id.password_edit, "secret1");
        click(password, R.id.login_tv);

        assertTrue(password.isFinishing());
        assertTrue(login.isFinishing());
        assertEquals(email, CommonUtil.getBaseInfo().getEmail());
        assertEquals(email, serverUser().getEmail());
    }

    @Test
    public void j7_emailSignUpWithTheEmailedCodeAndAPassword() {
        String email = uniqueEmail();
        PhoneLoginActivity login = loginFromMineTab(mineTab());
        click(login, R.id.login_by_password_tv);
        type(login, R.id.phone_edit, email);
        agree(login);
        click(login, R.id.next_tv);
        EmailVerifyActivity verify = next(login, EmailVerifyActivity.class);
        assertEquals(email, text(verify, R.id.email_tv));
        type(verify, R.id.email_verify_code_edit, AppTestSupport.codeFor(email));
        type(verify, R.id.password_edit, "secret1");
        type(verify, R.id.password_confirm_edit, "secret1");
        click(verify, R.id.confirm_tv);

        assertTrue(verify.isFinishing());
        assertEquals(email, CommonUtil.getBaseInfo().getEmail());
        assertNotNull(loginToken(email, "secret1"));
    }

    @Test
    public void j8_resetPasswordByEmailedCode() {
        String email = uniqueEmail();
        signUp(email, "secret1");
        PhoneLoginActivity login = loginFromMineTab(mineTab());
        click(login, R.id.login_by_password_tv);
        type(login, R.id.phone_edit, email);
        agree(login);
        click(login, R.id.next_tv);
        EmailPasswordActivity password = next(login, EmailPasswordActivity.class);
        click(password, R.id.forget_password_tv);
        ForgetPasswordActivity forget = next(password, ForgetPasswordActivity.class);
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
        assertNotNull(loginToken(email, "newpass2"));
    }

    @Test
    public void j9_addNicknameAndAvatar() throws Exception {
        HomeActivity home = mineTab();
        IdentifyLoginActivity identify = phoneSignUp(home);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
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
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        type(add, R.id.user_name_edit, "Scrap King");
        click(add, R.id.confirm_tv);
        waitFor(add::isFinishing);

        assertTrue(add.isFinishing());
        LoginRespData user = serverUser();
        assertEquals("Scrap King", user.getNickName());
        assertTrue(user.getAvatar(), user.getAvatar().contains("/files/"));
        assertEquals("Scrap King", text(home, R.id.user_name_tv));
    }

    @Test
    public void j10_settingsRenameThenLogoutBackToALoggedOutMineTab() {
        loggedIn(uniqueEmail());
        HomeActivity home = mineTab();
        click(home, R.id.setting_img);
        SettingActivity setting = next(home, SettingActivity.class);
        assertEquals(CommonUtil.getBaseInfo().getNickName(), text(setting, R.id.user_name));
        click(setting, R.id.name_edit_ll);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((android.widget.TextView) rename.findViewById(R.id.input_edit)).setText("Copper Joe");
        click(rename.findViewById(R.id.confirm_tv));
        assertEquals("Copper Joe", serverUser().getNickName());
        assertEquals("Copper Joe", text(setting, R.id.user_name));
        assertEquals("Copper Joe", text(home, R.id.user_name_tv));

        click(setting, R.id.logout_tv);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(setting.isFinishing());
        assertFalse(CommonUtil.isLogin());
        assertEquals(str(R.string.please_log_in), text(home, R.id.user_name_tv));
    }
}
