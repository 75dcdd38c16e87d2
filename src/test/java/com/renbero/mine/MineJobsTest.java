/*
 * Exercises the Mine tab of HomeActivity under Robolectric against the stub server. Each test
 * either logs a fresh user in through AppTestSupport or stays a guest, then builds the home screen
 * with openMineTab. It taps views found inside the TabMineFragment through mine, and checks the
 * tab's text along with the server's copy of the user, read back by blocking RemoteTask calls.
 * openMineTab sets homeController, which mine, text, backToMineTab and openUpgrade all read, so it
 * must run first. Started screens and apps are read by lastStarted, which drains the shadow
 * application's queue, and purchases are played in by paid, which calls PayToolUtil's billing
 * listener directly.
 */
package com.renbero.mine;

import com.renbero.ScreenTestBase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.base.AiProperty;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.renbero.AppTestSupport;
import com.renbero.R;
import com.renbero.activity.HomeActivity;
import com.renbero.activity.MessageNoticeListActivity;
import com.renbero.activity.MyJsWebViewActivity;
import com.renbero.activity.PhoneLoginActivity;
import com.renbero.activity.UpgradeMembershipActivity;
import com.renbero.adapter.MessageListAdapter;
import com.renbero.base.MyApplication;
import com.renbero.bean.LoginRespData;
import com.renbero.bean.response.PackageListResp;
import com.renbero.common.OnSingleClickListener;
import com.renbero.event.InsufficientTimesEvent;
import com.renbero.fragment.TabMineFragment;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.PayToolUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import rx.android.schedulers.AndroidSchedulers;
import rx.plugins.RxJavaHooks;

/** The Mine tab of HomeActivity and the screens and popups it leads to, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest extends ScreenTestBase {
    /**
     * Set by openMineTab and also added to the base class's controllers list; mine, backToMineTab
     * and openUpgrade dereference it, so calling them before openMineTab fails with a
     * NullPointerException.
     */
    private ActivityController<HomeActivity> homeController;

    // ---- the Mine tab

    @Test
    public void mineTabShowsTheGuestThenTheUsersProfileMembershipPointsAndBadge() {
        // A guest sees the log-in prompt and zero points, and tapping the profile header must open
        // the login screen for that guest action.
        openMineTab();
        assertEquals(str(R.string.please_log_in), text(R.id.user_name_tv));
        assertEquals("0", text(R.id.point_numb_tv));
        click(mine(R.id.top_user_info));
        assertLoginAsked();

        // The login happens after the tab was built, so the tab only shows the user once
        // backToMineTab drives it through onResume again.
        LoginRespData user = AppTestSupport.loginAsNewUser();
        backToMineTab();
        assertEquals(user.getNickName(), text(R.id.user_name_tv));
        assertEquals(str(R.string.non_member), text(R.id.member_time_tv));
        assertEquals(user.getWeightType(), text(R.id.unit_tv));
        assertEquals("1", text(R.id.message_numb_tv)); // the server's welcome message
        assertEquals(View.VISIBLE, mine(R.id.message_numb_tv).getVisibility());
        // A new user belongs to no company, so the enterprise block stays hidden and the
        // join-a-company row is offered instead.
        assertEquals(View.GONE, mine(R.id.enterprise_info_ll).getVisibility());
        assertEquals(View.VISIBLE, mine(R.id.join_company_rl).getVisibility());
    }

    @Test
    public void changeWeightUnitIsSavedOnTheServerOnlyWhenTheChoiceChanges() {
        AppTestSupport.loginAsNewUser();
        openMineTab();
        // A new user starts in MT, so confirming the unit dialog straight away keeps the same
        // choice and must leave the server's value untouched.
        assertEquals("MT", text(R.id.unit_tv));
        click(mine(R.id.unit_rl));
        click(alert().getButton(DialogInterface.BUTTON_POSITIVE)); // same choice: nothing sent
        assertEquals("MT", serverUser().getWeightType());

        click(mine(R.id.unit_rl));
        ListView choices = alert().getListView();
        // performItemClick needs a real row view, so one is made from the list's adapter; item 0
        // is the LBS choice, as the checks below show.
        choices.performItemClick(choices.getAdapter().getView(0, null, choices), 0, 0);
        click(alert().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("LBS", serverUser().getWeightType());
        assertEquals("LBS", text(R.id.unit_tv));
        // After one confirm the unit must agree in the server, the tab, MyApplication and
        // AiProperty.
        assertEquals("LBS", MyApplication.getApplication().getSelectUnit());
        assertEquals("LBS", AiProperty.getInstance().getSelectUnit()); // the AI camera tab prices in it at once
    }

    @Test
    public void joinACompanyByInvitationCodeAndCopyTheCode() {
        AppTestSupport.loginAsNewUser();
        // A first user buys an enterprise subscription straight through RemoteTask.createOrder,
        // which makes that user owner of a company whose invitation code the second user below
        // will type.
        RemoteTask.createOrder(app(), purchaseJson(packageGid(true, true)), true).toBlocking().first();
        LoginRespData owner = serverUser();
        String code = owner.getCompany().getInvitationCode();

        // A second fresh user replaces the owner in the app; the owner's data and code were read
        // before the switch.
        AppTestSupport.loginAsNewUser();
        openMineTab();
        click(mine(R.id.join_company_rl));
        // Confirming with the code field left empty only shows the prompt toast and joins nothing.
        click(alert().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(str(R.string.join_company_dialog_toast), ShadowToast.getTextOfLatestToast());

        click(mine(R.id.join_company_rl));
        // The dialog's code field is found by its type in the dialog's view tree.
        find(alert().getWindow().getDecorView(), EditText.class).setText(code);
        click(alert().getButton(DialogInterface.BUTTON_POSITIVE));
        // Joining is checked on the server first, then on the tab, which shows the company name
        // and a code line containing the code.
        assertEquals(owner.getCompany().getCompanyName(), serverUser().getCompany().getCompanyName());
        assertEquals(View.VISIBLE, mine(R.id.enterprise_info_ll).getVisibility());
        assertEquals(owner.getCompany().getCompanyName(), text(R.id.company_name_tv));
        assertTrue(text(R.id.company_code_tv).contains(code));

        click(mine(R.id.copy_tv));
        assertEquals(code, clipboard());

        // The home screen closes while the tab's requests wait: their answers are dropped, no failure shows.
        RxJavaHooks.setOnIOScheduler(scheduler -> AndroidSchedulers.from(Looper.getMainLooper()));
        // IO work now runs on the main looper, so the reloads that pause and resume start stay
        // queued; the screen is then destroyed before they run.
        homeController.pause().resume();
        homeController.pause().stop().destroy();
        // Toasts are counted before idle so that any failure toast from the late answers would
        // raise the count.
        int toasts = ShadowToast.shownToastCount();
        idle();
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void shareTheAppCopiesTheDownloadLinkOrMailsIt() {
        // Sharing is refused to a guest: the tab opens the login screen instead of the share
        // sheet.
        openMineTab();
        click(mine(R.id.mine_share_rl));
        assertLoginAsked();

        AppTestSupport.loginAsNewUser();
        click(mine(R.id.mine_share_rl));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet opened from the Mine tab hides the save-image option; choosing the link copies
        // the download link, toasts and closes the sheet.
        assertEquals(View.GONE, sheet.findViewById(R.id.save_img_ll).getVisibility());
        click(sheet.findViewById(R.id.link_ll));
        assertEquals("https://h5.app.example/pages/subPages1/download/download", clipboard());
        assertEquals(str(R.string.toast_copy_succeed), ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.isShowing());

        // The media-image permission is granted before the email option is tapped; the mail is
        // then read out of the chooser intent that option starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        click(mine(R.id.mine_share_rl));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.email_ll));
        Intent mail = mail();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("download/download"));
    }

    @Test
    public void contactCustomerServiceAndAskToUpgradeByCallOrMail() {
        // Contacting customer service needs no login: a guest already gets a chooser holding a
        // mail to the service address with the business subject.
        openMineTab();
        click(mine(R.id.contact_us_rl));
        Intent mail = mail();
        assertEquals(CommonUtil.CUSTOMER_SERVICE_EMAIL, mailTo(mail));
        assertEquals(str(R.string.business_contact_customer_service_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT));

        click(mine(R.id.upgrade_tv)); // a guest logs in first
        assertLoginAsked();

        AppTestSupport.loginAsNewUser();
        click(mine(R.id.upgrade_tv));
        // In the upgrade alert the negative button dials the service phone and the neutral button
        // mails the service address.
        click(alert().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals("tel:" + CommonUtil.CUSTOMER_SERVICE_PHONE, lastStarted(Intent.ACTION_DIAL).getDataString());
        click(mine(R.id.upgrade_tv));
        click(alert().getButton(DialogInterface.BUTTON_NEUTRAL));
        assertEquals(CommonUtil.CUSTOMER_SERVICE_EMAIL, mailTo(mail()));
    }

    @Test
    public void systemMessagesOpenFromTheMineTabAndClearTheBadge() {
        AppTestSupport.loginAsNewUser();
        openMineTab();
        assertEquals(View.VISIBLE, mine(R.id.message_numb_tv).getVisibility());
        // The message list is built from the intent the tab started, since Robolectric does not
        // launch started activities itself.
        click(mine(R.id.news_rl));
        MessageNoticeListActivity list = start(MessageNoticeListActivity.class, lastStarted(MessageNoticeListActivity.class));
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        MessageListAdapter adapter = (MessageListAdapter) rv.getAdapter();
        // The single message listed is the one the badge counted.
        assertEquals(1, adapter.getData().size());
        assertEquals("Welcome", adapter.getData().get(0).getTitle());
        assertEquals(View.GONE, list.findViewById(R.id.empty_msg_tv).getVisibility());
        // Opening the list clears the badge on the Mine tab even before the tab resumes, and the
        // reload in backToMineTab keeps it cleared.
        assertEquals(View.GONE, mine(R.id.message_numb_tv).getVisibility());
        backToMineTab();
        assertEquals(View.GONE, mine(R.id.message_numb_tv).getVisibility());
    }

    // ---- membership purchase

    @Test
    public void buyAMembershipIsRefusedWithoutPlayAndCountsOnlyWhenPaid() {
        LoginRespData user = AppTestSupport.loginAsNewUser();
        openMineTab();
        UpgradeMembershipActivity upgrade = openUpgrade(user);
        RecyclerView packages = upgrade.findViewById(R.id.recycler_view);
        // The screen lists exactly as many packages as the server sells.
        assertEquals(RemoteTask.getPackageList(app()).toBlocking().first().size(), packages.getAdapter().getItemCount());
        RecyclerView.Adapter<RecyclerView.ViewHolder> cards = packages.getAdapter();
        // The first card is created and bound by hand to read its price colour, which marks the
        // selected package.
        RecyclerView.ViewHolder first = cards.createViewHolder(packages, 0);
        cards.bindViewHolder(first, 0); // the first package comes preselected
        assertEquals(app().getColor(R.color.member_try_color), ((TextView) first.itemView.findViewById(R.id.price_tv)).getCurrentTextColor());

        // With no billing service in the test, confirming fails with the Play service toast, the
        // member status stays 0 and the screen stays open.
        click(upgrade.findViewById(R.id.confirm_button));
        assertEquals(str(R.string.google_pay_service_error), ShadowToast.getTextOfLatestToast());
        assertEquals(0, serverUser().getMember().getStatus());
        assertFalse(upgrade.isFinishing());

        paid(packageGid(false, false)); // a one-time package: 20 more viewings, the screen closes
        assertTrue(upgrade.isFinishing());
        // 20 more viewings give 30 remaining, so a new user starts with 10.
        assertEquals("30", RemoteTask.getMemberInfo(app()).toBlocking().first().getRemainingCountStr());

        // The first purchase finished the screen, so it is opened again for the subscription.
        upgrade = openUpgrade(user);
        paid(packageGid(true, false));
        assertTrue(upgrade.isFinishing());
        assertEquals(1, serverUser().getMember().getStatus());
        assertEquals(View.GONE, mine(R.id.upgrade_feature_tip_tv).getVisibility()); // paid member type
        backToMineTab();
        // The expiry line shows the server's expire time converted to local time and formatted as
        // MM/dd/yyyy inside the expire_time string.
        String expiry = CommonUtil.transformLocalTime(serverUser().getMember().getExpireTime(), "MM/dd/yyyy");
        assertEquals(MyApplication.getAppContext().getString(R.string.expire_time, expiry), text(R.id.member_time_tv));
    }

    @Test
    public void anEnterprisePurchaseAsksForTheTeamNameAndCopiesTheCode() {
        LoginRespData user = AppTestSupport.loginAsNewUser();
        openMineTab();
        UpgradeMembershipActivity upgrade = openUpgrade(user);
        // An enterprise subscription opens the naming dialog, which shows the invitation code the
        // server created for the new company.
        paid(packageGid(true, true));
        Dialog naming = ShadowDialog.getLatestDialog();
        String code = serverUser().getCompany().getInvitationCode();
        assertTrue(((TextView) naming.findViewById(R.id.invite_code_tv)).getText().toString().contains(code));
        ((EditText) naming.findViewById(R.id.input_edit)).setText("Scrap Team");
        // Submitting saves the team name on the server, copies the code to the clipboard and
        // finishes the membership screen.
        click(naming.findViewById(R.id.submit_copy_tv));
        assertEquals("Scrap Team", serverUser().getCompany().getCompanyName());
        assertEquals(code, clipboard());
        assertTrue(upgrade.isFinishing());
    }

    // ---- popups on these paths

    @Test
    public void outOfUsesPopupOffersShareFeedbackOrTheUpgradeAlert() {
        openMineTab();
        // Each post of the event reopens the out-of-uses popup once idle has run; the three rounds
        // try its three choices in turn.
        EventBus.getDefault().post(new InsufficientTimesEvent());
        idle();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.share_rl)); // the share sheet with the app's link
        click(ShadowDialog.getLatestDialog().findViewById(R.id.link_ll));
        assertTrue(clipboard().contains("/download/download"));

        EventBus.getDefault().post(new InsufficientTimesEvent());
        idle();
        Dialog notEnough = ShadowDialog.getLatestDialog();
        // The feedback choice closes the popup and opens the web screen on a feedback page.
        click(notEnough.findViewById(R.id.feedback_rl));
        assertFalse(notEnough.isShowing());
        assertTrue(lastStarted(MyJsWebViewActivity.class).toUri(0).contains("feedback"));

        EventBus.getDefault().post(new InsufficientTimesEvent());
        idle();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.upgrade_rl));
        // UpgradeMembershipActivity.newInstance shows the upgrade-by-call-or-mail alert
        click(alert().getButton(DialogInterface.BUTTON_NEUTRAL));
        assertEquals(CommonUtil.CUSTOMER_SERVICE_EMAIL, mailTo(mail()));
    }

    // ---- helpers

    private void openMineTab() {
        // setup takes the home screen through create, start and resume before the Mine tab is
        // shown.
        homeController = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup();
        controllers.add(homeController);
        homeController.get().showTab(HomeActivity.TAB_MINE);
        idle();
    }

    /** The user comes back to the tab (it reloads in onResume). */
    private void backToMineTab() {
        homeController.pause().resume();
        idle();
    }

    /** The membership screen as the app opens it after an enterprise sign-up without a code (loginSuccess type 1). */
    private UpgradeMembershipActivity openUpgrade(LoginRespData user) {
        CommonUtil.loginSuccess(homeController.get(), user, null, false, 1);
        // start builds the screen from the intent that loginSuccess started, as Robolectric
        // launches nothing itself.
        return start(UpgradeMembershipActivity.class, lastStarted(UpgradeMembershipActivity.class));
    }

    /** A package of the server's list, told apart by the app's own rule (PayToolUtil: "sub", and "_1" for one person). */
    private static String packageGid(boolean subscription, boolean enterprise) {
        // Returns the first match in the server's list. With subscription true the gid must
        // contain "sub", and must lack "_1" for an enterprise package and contain it otherwise:
        // "x_sub_1" is taken for (true, false) but not for (true, true). With subscription false
        // the gid must lack "sub" and enterprise is ignored.
        for (PackageListResp p : RemoteTask.getPackageList(app()).toBlocking().first()) {
            String gid = p.getGoogleGid();
            if (gid.contains("sub") == subscription && (!subscription || gid.contains("_1") != enterprise)) {
                return gid;
            }
        }
        throw new AssertionError("the server sells no such package");
    }

    private static String purchaseJson(String productId) {
        // nanoTime makes the order id and the token differ on every call, so two purchases in one
        // test never share them; purchaseTime is the current time.
        return "{\"orderId\":\"GPA.test-" + System.nanoTime() + "\",\"packageName\":\"com.renbero\",\"productId\":\""
                + productId + "\",\"purchaseTime\":" + System.currentTimeMillis()
                + ",\"purchaseState\":0,\"purchaseToken\":\"token-" + System.nanoTime() + "\",\"acknowledged\":false}";
    }

    /** Only here, in the tests: Play reports the product bought, as it would after the billing flow. */
    private static void paid(String productId) {
        try {
            // The billing listener is a private field of the PayToolUtil singleton, read by
            // reflection, so renaming that field breaks every purchase test here.
            Field f = PayToolUtil.class.getDeclaredField("purchasesUpdatedListener");
            f.setAccessible(true);
            PurchasesUpdatedListener listener = (PurchasesUpdatedListener) f.get(PayToolUtil.getInstance());
            BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
            // An OK result with one purchase built from the JSON, as the billing library would
            // deliver it after a completed flow.
            listener.onPurchasesUpdated(ok, Collections.singletonList(new Purchase(purchaseJson(productId), "test")));
        } catch (Exception e) {
            // Any reflection or JSON failure becomes a test failure instead of a checked
            // exception.
            throw new AssertionError(e);
        }
        idle();
    }

    private View mine(int id) {
        // Searches the home screen's fragments for the Mine tab; requireView throws if that
        // fragment has no view yet, and a missing tab throws the AssertionError below.
        for (Fragment f : homeController.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof TabMineFragment) {
                return f.requireView().findViewById(id);
            }
        }
        throw new AssertionError("no Mine tab");
    }

    private String text(int id) {
        return ((TextView) mine(id)).getText().toString();
    }

    private static AlertDialog alert() {
        // Throws ClassCastException when the latest dialog is not an AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The last screen of this class started (other screens may open meanwhile, e.g. a login asked by a guest's request). */
    private static Intent lastStarted(Class<?> cls) {
        // The null component check skips implicit intents such as the chooser or the dialer.
        return lastStarted(i -> i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName()));
    }

    /** The last app started with this action (a mail chooser, the dialer). */
    private static Intent lastStarted(String action) {
        return lastStarted(i -> action.equals(i.getAction()));
    }

    private static Intent lastStarted(Predicate<Intent> which) {
        Intent last = null;
        // Drains every started intent and keeps the last match; non-matching ones are consumed
        // too, so a later call only sees intents started after this one.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (which.test(i)) {
                last = i;
            }
        }
        assertNotNull("nothing started", last);
        return last;
    }

    /** The login screen opened for an action of a guest (not a login asked by an expired session). */
    private static void assertLoginAsked() {
        // The extra_check_not_enough flag set to true marks a login asked for by a guest's action;
        // no such intent fails the assertion in lastStarted.
        lastStarted(i -> i.getComponent() != null && i.getComponent().getClassName().equals(PhoneLoginActivity.class.getName())
                && i.getBooleanExtra("extra_check_not_enough", false));
    }

    /** The mail the chooser offers, and its address. */
    private static Intent mail() {
        // The chooser wraps the mail intent in EXTRA_INTENT.
        return lastStarted(Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static String mailTo(Intent mail) {
        // For a mailto: URI the scheme-specific part is the address itself.
        return mail.getData().getSchemeSpecificPart();
    }

    private static String clipboard() {
        ClipboardManager cm = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip; with nothing copied yet getPrimaryClip gives
        // null and this throws.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static LoginRespData serverUser() {
        // A blocking request to the server, so checks see what the server saved.
        return RemoteTask.getUserInfoV3(app()).toBlocking().first();
    }

    private static Context app() {
        return MyApplication.getAppContext();
    }

    private static String str(int id) {
        return app().getString(id);
    }
}
