/*
 * Drives the app's account screens under Robolectric and checks each input rule by the toast or
 * screen change it causes. The screens covered are phone and e-mail login, the SMS and invite code
 * step, e-mail password login, e-mail sign-up, password reset, the nickname step and the settings
 * page. Each test opens a screen through open, then types and clicks through helpers of the base
 * class, which also sets up accounts on the stub server when a test needs a known user. Issued
 * codes are read back through AppTestSupport.codeFor, so a test can tell a resent code from the
 * first one, and unique numbers and addresses keep tests from sharing accounts.
 */
package com.renbero.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.renbero.AppTestSupport;
import com.renbero.R;
import com.renbero.activity.AddUserInfoActivity;
import com.renbero.activity.DeleteAccountActivity;
import com.renbero.activity.EmailPasswordActivity;
import com.renbero.activity.EmailVerifyActivity;
import com.renbero.activity.ForgetPasswordActivity;
import com.renbero.activity.IdentifyLoginActivity;
import com.renbero.activity.ModifyPasswordActivity;
import com.renbero.activity.MyJsWebViewActivity;
import com.renbero.activity.PhoneLoginActivity;
import com.renbero.activity.SettingActivity;
import com.renbero.activity.UpgradeMembershipActivity;
import com.renbero.bean.DeleteAccountInfo;
import com.renbero.common.BusinessUrl;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;
import com.renbero.util.SharedPreferencesUtil;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The checks and branches the account jobs rest on: each harmless mistake shows its message. */
public class AccountRulesTest extends AccountTestBase {

    /**
     * Starts a screen with string extras given as key, value pairs, so extras must have an even
     * count: an odd one throws ArrayIndexOutOfBoundsException at extras[i + 1]. For example,
     * open(X.class, "email", e) puts one extra named email.
     */
    private <T extends Activity> T open(Class<T> cls, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return start(cls, intent);
    }

    @Test
    public void loginEntryChecksInputAndAgreementAndRoutesByAccount() {
        PhoneLoginActivity login = open(PhoneLoginActivity.class);
        // Nothing is typed yet, so the first rule to fail is the empty phone number.
        click(login, R.id.next_tv);
        assertEquals(str(R.string.login_no_phone_toast), toast());
        type(login, R.id.phone_edit, uniquePhone());
        // The number is now present but the agreement box is unchecked, so the agreement message
        // comes next.
        click(login, R.id.next_tv);
        assertEquals(str(R.string.sign_up_no_agreement_cb_toast), toast());
        // On the test device the wx_ll button answers with the wx_not_installed message.
        click(login, R.id.wx_ll);
        assertEquals(str(R.string.wx_not_installed), toast());

        // After this switch the same phone_edit field takes an e-mail address, and its form is
        // checked before any server call.
        click(login, R.id.login_by_password_tv);
        type(login, R.id.phone_edit, "not-an-address");
        // The agreement is ticked so that the address form is the only rule left to fail.
        agree(login);
        click(login, R.id.next_tv);
        assertEquals(str(R.string.login_correct_email_toast), toast());
        String known = uniqueEmail();
        signUp(known, "secret1");
        type(login, R.id.phone_edit, known);
        click(login, R.id.next_tv);
        // An address that already has an account leads to a screen that receives the address as
        // the "email" extra.
        assertEquals(known, shadowOf(login).getNextStartedActivity().getStringExtra("email"));
        type(login, R.id.phone_edit, uniqueEmail());
        click(login, R.id.next_tv);
        // A fresh address has no account, so the app goes to the sign-up screen that verifies the
        // e-mail.
        assertEquals(EmailVerifyActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void smsCodeScreenChecksCodeAndInviteCodeAndLocksResendFor60s() {
        String phone = uniquePhone();
        PhoneLoginActivity login = open(PhoneLoginActivity.class);
        type(login, R.id.phone_edit, phone);
        agree(login);
        click(login, R.id.next_tv);
        IdentifyLoginActivity identify = next(login, IdentifyLoginActivity.class);
        // Reaching this screen already issued a code for the number; it is kept to prove that the
        // early resend below does not replace it.
        String firstCode = AppTestSupport.codeFor(phone);
        // For a number without an account, the invite fields start hidden and show only after
        // Enterprise is chosen.
        assertFalse(identify.findViewById(R.id.invite_code_edit).isShown());
        assertFalse(identify.findViewById(R.id.invite_tip).isShown());
        assertFalse(identify.findViewById(R.id.identify_error_tv).isShown()); // a wrong code is told by a toast
        click(identify, R.id.sms_next_tv);
        assertEquals(str(R.string.login_no_identify_code_toast), toast());

        // Within the 60 s countdown the resend button issues nothing, so the stored code is
        // unchanged.
        click(identify, R.id.resent_tv);
        assertEquals(firstCode, AppTestSupport.codeFor(phone));
        // Idling 61 s runs the countdown out with a second to spare, after which the label reads
        // the resend text again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(str(R.string.sms_resent_tv), text(identify, R.id.resent_tv));
        click(identify, R.id.resent_tv);
        String code = AppTestSupport.codeFor(phone);
        assertNotEquals(firstCode, code);

        type(identify, R.id.identify_code_edit, code);
        // Choosing Enterprise shows the invite tip and makes an invite code required.
        click(identify, R.id.enterprise_ll);
        assertTrue(identify.findViewById(R.id.invite_tip).isShown());
        click(identify, R.id.sms_next_tv);
        assertEquals(str(R.string.join_company_dialog_hint), toast());
        type(identify, R.id.invite_code_edit, "NOSUCH");
        click(identify, R.id.sms_next_tv);
        // The server's own message for an unknown invite code is shown as the toast text.
        assertEquals("invalid invitation code", toast());
        click(identify, R.id.no_invite_code_tv); // the wrong invite left the code unused and no account made
        // Going on without an invite code closes this screen. getNextStartedActivity returns
        // screens in start order, so the nickname screen starts before the membership one.
        assertTrue(identify.isFinishing());
        assertEquals(AddUserInfoActivity.class.getName(), shadowOf(identify).getNextStartedActivity().getComponent().getClassName());
        assertEquals(UpgradeMembershipActivity.class.getName(), shadowOf(identify).getNextStartedActivity().getComponent().getClassName());

        // the number now has an account: no Personal/Enterprise choice, the code field stays
        PhoneLoginActivity again = open(PhoneLoginActivity.class);
        type(again, R.id.phone_edit, phone);
        agree(again);
        click(again, R.id.next_tv);
        IdentifyLoginActivity known = next(again, IdentifyLoginActivity.class);
        // The Personal choice is hidden for a number that already has an account.
        assertFalse(known.findViewById(R.id.personal_ll).isShown());
        // type fails the test when the field is hidden, so this line checks that the code field
        // stays for a known number.
        type(known, R.id.identify_code_edit, AppTestSupport.codeFor(phone));
    }

    @Test
    public void emailPasswordChecksEmptyAndWrongPassword() {
        String email = uniqueEmail();
        signUp(email, "secret1");
        EmailPasswordActivity screen = open(EmailPasswordActivity.class, "email", email);
        click(screen, R.id.login_tv);
        // The password field is empty, so the first rule hit is the missing password.
        assertEquals(str(R.string.login_no_password_toast), toast());
        type(screen, R.id.password_edit, "wrong-one");
        click(screen, R.id.login_tv);
        // The wrong password reaches the server, its message is shown as is, and no login follows.
        assertEquals("wrong email or password", toast());
        assertFalse(CommonUtil.isLogin());
    }

    @Test
    public void emailSignUpChecksPasswordsSendsTheTypedCodeAndCountsDownResend() {
        String email = uniqueEmail();
        EmailVerifyActivity screen = open(EmailVerifyActivity.class, "email", email);
        // Opening the screen sends the first code for the address, and the resend label starts its
        // countdown at 60.
        String firstCode = AppTestSupport.codeFor(email);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.sms_resent_numb, 60), text(screen, R.id.send_tv));
        click(screen, R.id.confirm_tv);
        assertEquals(str(R.string.login_no_password_toast), toast());
        // Five characters is below the minimum; six pass that check, so the next failure is the
        // empty confirmation field.
        type(screen, R.id.password_edit, "12345");
        click(screen, R.id.confirm_tv);
        assertEquals(str(R.string.sign_up_password_short_toast), toast());
        type(screen, R.id.password_edit, "123456");
        click(screen, R.id.confirm_tv);
        assertEquals(str(R.string.sign_up_no_verify_password_toast), toast());
        type(screen, R.id.password_confirm_edit, "123457");
        click(screen, R.id.confirm_tv);
        assertEquals(str(R.string.sign_up_password_not_same_toast), toast());
        type(screen, R.id.password_confirm_edit, "123456");
        // Enterprise without an invite code is refused before the code is checked; switching back
        // to Personal removes that rule.
        click(screen, R.id.enterprise_ll);
        click(screen, R.id.confirm_tv);
        assertEquals(str(R.string.join_company_dialog_hint), toast());
        click(screen, R.id.personal_ll);
        // Picks a code that surely differs from the issued one: "000000", unless that is the
        // issued code, then "111111".
        type(screen, R.id.email_verify_code_edit, "000000".equals(firstCode) ? "111111" : "000000");
        click(screen, R.id.confirm_tv);
        assertEquals("wrong verification code", toast());

        // Same resend rule as the SMS screen: no new code inside 60 s, a new one after the
        // countdown.
        click(screen, R.id.send_tv);
        assertEquals(firstCode, AppTestSupport.codeFor(email));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(str(R.string.sms_resent_tv), text(screen, R.id.send_tv));
        click(screen, R.id.send_tv);
        assertNotEquals(firstCode, AppTestSupport.codeFor(email));
    }

    @Test
    public void resetPasswordChecksCodeAndNewPassword() {
        // The reset screen takes its address from the "email_address" extra, and the code "123" is
        // refused.
        ForgetPasswordActivity forget = open(ForgetPasswordActivity.class, "email_address", uniqueEmail());
        type(forget, R.id.verify_code_edit, "123");
        click(forget, R.id.submit_tv);
        assertEquals(str(R.string.code_incorrect), toast());
        // Password rules of the new-password screen: under six characters first, then a
        // confirmation that differs.
        ModifyPasswordActivity modify = open(ModifyPasswordActivity.class, "email_address", "a@mail.example");
        type(modify, R.id.password_edit, "12345");
        click(modify, R.id.submit_tv);
        assertEquals(str(R.string.sign_up_password_short_toast), toast());
        type(modify, R.id.password_edit, "123456");
        type(modify, R.id.password_verify_edit, "654321");
        click(modify, R.id.submit_tv);
        assertEquals(str(R.string.sign_up_password_not_same_toast), toast());
        assertFalse(modify.isFinishing());
    }

    @Test
    public void addUserInfoNeedsANickname() {
        // Nothing is typed into the nickname field, so confirming is refused and the screen stays
        // open.
        loggedIn(uniqueEmail());
        Activity add = open(com.renbero.activity.AddUserInfoActivity.class);
        click(add, R.id.confirm_tv);
        assertEquals(str(R.string.enter_nick_name), toast());
        assertFalse(add.isFinishing());
    }

    @Test
    public void settingsUpgradeCheckUploadModePolicyPageAndDeletionDaysLeft() {
        loggedIn(uniqueEmail());
        SettingActivity setting = open(SettingActivity.class);
        // With the server's default version the app reports that it is current.
        click(setting, R.id.check_upgrade_rl);
        assertEquals(str(R.string.latest_version), toast());
        // While this property is set, the check finds version 9.9.9 and opens the upgrade dialog.
        // Clearing it in finally keeps later checks on the default even if the click throws.
        System.setProperty("renbero.server.appVersion", "9.9.9");
        try {
            click(setting, R.id.check_upgrade_rl);
        } finally {
            System.clearProperty("renbero.server.appVersion");
        }
        Dialog upgrade = ShadowDialog.getLatestDialog();
        assertEquals("Bug fixes and improvements.", text(upgrade, R.id.new_version_desc));
        upgrade.dismiss();

        click(setting, R.id.up_mode_rl);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        // Runs the work the item click posted to the main looper before the stored value is read.
        idle();
        assertTrue(CommonUtil.isManualUpload());
        assertEquals(1, SharedPreferencesUtil.getInt("upload_mode", -1));
        assertEquals("URL", text(setting, R.id.up_mode_tv));

        click(setting, R.id.privacy_rl);
        // The policy page depends on the app language, so the expected URL is picked by the same
        // check.
        assertEquals(CommonUtil.isChineseLanguage() ? BusinessUrl.PRIVACY_CN : BusinessUrl.PRIVACY_EN, shadowOf(setting).getNextStartedActivity().getStringExtra("show_web_url"));

        click(setting, R.id.delete_account_rl);
        // Confirming the warning opens the deletion screen, which shows 7 days left for a deletion
        // just started.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        DeleteAccountActivity delete = next(setting, DeleteAccountActivity.class);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.delete_account_remain, "7"),
                text(delete, R.id.delete_account_left_time_tv));
        DeleteAccountInfo twoDaysAgo = new DeleteAccountInfo();
        // Deletion started two days and one minute ago: 2 * 24 * 3600 * 1000 = 172,800,000 ms plus
        // 60,000 ms. 7 − 2 leaves 5 days, and the extra minute keeps the count clear of the day
        // boundary.
        twoDaysAgo.setDeleteStartTime(System.currentTimeMillis() - 2L * 24 * 3600 * 1000 - 60000);
        DataUtil.getInstance().setAccountInfo(twoDaysAgo);
        // A new screen is opened so that it reads the changed deletion info.
        delete = open(DeleteAccountActivity.class);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.delete_account_remain, "5"),
                text(delete, R.id.delete_account_left_time_tv));
        // right_tv cancels the deletion, which resets the stored start time to 0.
        click(delete, R.id.right_tv);
        assertEquals(0, DataUtil.getInstance().getAccountInfo().getDeleteStartTime());
    }

    /**
     * Dialog form of the base class's text helper, used for the upgrade dialog's views.
     */
    private static String text(Dialog dialog, int id) {
        return ((android.widget.TextView) dialog.findViewById(id)).getText().toString();
    }
}
