/*
 * Membership purchase screen: it fills a horizontal list of packages from the server and keeps one
 * package selected. On confirm it asks CommonUtil.checkHaveOrder about existing orders, then
 * either buys through PayToolUtil or opens the Play subscription page. onCreate fixes the call
 * order: the binding is inflated before setView and initView read its views, and initView creates
 * the adapter before getPackageInfo notifies it. Purchase results arrive as event bus messages; a
 * team purchase fetches the user info again and asks for a company name, and any other success
 * closes the screen.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renbero.R;
import com.renbero.adapter.PackageListAdapter;
import com.renbero.base.MyApplication;
import com.renbero.bean.LoginRespData;
import com.renbero.bean.response.PackageListResp;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.common.DensityUtil;
import com.renbero.common.OnSingleClickListener;
import com.renbero.databinding.ActivityUpgradeMembsershipBinding;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.dialog.EnterCompanyNameDialog;
import com.renbero.event.BuySubSuccessEvent;
import com.renbero.event.BuySuccessEvent;
import com.renbero.intf.QueryPurchasesCallback;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.ImageLoadUtil;
import com.renbero.util.PayToolUtil;
import com.renbero.util.StatisticUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class UpgradeMembershipActivity extends BaseActivity {

    private ActivityUpgradeMembsershipBinding mBinding;
    private PackageListAdapter mAdapter;
    /**
     * Backing list shared with the adapter by reference, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<PackageListResp> mDataList = new ArrayList<>();
    /**
     * Package the confirm button buys; it is null until the list loads or an item is tapped, and
     * the confirm click does nothing while it is null.
     */
    private PackageListResp mSelectItem;
    private CommonProgressDialog mCommonProgressDialog;
    /**
     * Bound to the main looper and handed to the purchase and order-check calls.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Delegates to CommonUtil.showChinaPayAlertDialog and does not start this activity itself.
     */
    public static void newInstance(Context context) {
        CommonUtil.showChinaPayAlertDialog(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the flag is already in place when the base class's
        // onCreate runs.
        setFullScreenMode(true);
        super.onCreate(savedInstanceState);
        mBinding = ActivityUpgradeMembsershipBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        setView();
        initIntentData();
        initView();
        setListener();
        setUserBaseInfoView();
        getPackageInfo();
        // Chooses the localized benefit background: the _cn image for Chinese, the default image
        // otherwise.
        if (CommonUtil.isChineseLanguage()) {
            mBinding.benefitLl.setBackgroundResource(R.mipmap.benefit_info_bg_cn);
        } else {
            mBinding.benefitLl.setBackgroundResource(R.mipmap.benefit_info_bg);
        }
    }

    private void initView() {
        mBinding.backImg.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                finish();
            }
        });
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new PackageListAdapter(this, mDataList);
        // Single selection: every item is cleared first, then the tapped one is marked, so at most
        // one package shows as selected after the redraw.
        mAdapter.setClickListener(new BaseRecyclerViewCallback() {
            @Override
            public void onItemClick(int position) {
                StatisticUtil.eventClick("click_membership_item");
                for (PackageListResp resp : mDataList) {
                    resp.setSelect(false);
                }
                mSelectItem = mDataList.get(position);
                mSelectItem.setSelect(true);
                mAdapter.notifyDataSetChanged();
                // Starts a purchase query with no callback supplied.
                PayToolUtil.getInstance().queryPurchases(null);
            }
        });
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticUtil.eventClick("click_buy_confirm");

                if (mSelectItem == null) {
                    return;
                }

                // Code 0 from the order check leads to buying; any other code sends the user to
                // the Play subscription manager instead.
                CommonUtil.checkHaveOrder(UpgradeMembershipActivity.this, new QueryPurchasesCallback() {
                    @Override
                    public void onCallBack(int code) {
                        if (code == 0) {
                            // Package type 1 is bought as a subscription ("subs"); every other
                            // type, e.g. 0 or 2, is bought as a one-time in-app product ("inapp").
                            PayToolUtil.getInstance().buyProduct(mSelectItem.getGoogleGid(), UpgradeMembershipActivity.this, mSelectItem.getPackageType() == 1 ? "subs" : "inapp", mHandler);
                        } else {
                            // navigate to subscription manager
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("https://play.google.com/store/account/subscriptions"));
                            startActivity(intent);
                        }
                    }
                }, mHandler);

            }
        });
    }

    private void getPackageInfo() {
        RemoteTask.getPackageList(this).subscribe(new Subscriber<List<PackageListResp>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(List<PackageListResp> packageListResps) {
                // A null list is ignored; a non-null one is appended to what mDataList already
                // holds.
                if (packageListResps == null) {
                    return;
                }

                mDataList.addAll(packageListResps);
                // Preselects the first package so confirm works without a tap; an empty list
                // leaves mSelectItem unchanged.
                if (!mDataList.isEmpty()) {
                    mSelectItem = mDataList.get(0);
                    mSelectItem.setSelect(true);
                }
                mAdapter.notifyDataSetChanged();
                // Scrolls the list sideways by 120dp, converted to pixels by DensityUtil.dp2px.
                mBinding.recyclerView.smoothScrollBy(DensityUtil.dp2px(UpgradeMembershipActivity.this, 120), 0);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Closes the screen after a non-subscription purchase; sub-mode events are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BuySuccessEvent e) {
        if (!e.isSubMode()) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BuySubSuccessEvent e) {
        // Enterprise mode 1 is a team purchase, so the user info is fetched again to get the
        // company before the name dialog opens; any other value closes the screen.
        if (e.getEnterpriseMode() == 1) {
            // 创建团队
            getInfo();
        } else {
            // 会员订阅成功
            finish();
        }
    }

    private void initIntentData() {

    }

    private void setListener() {
    }

    private void setView() {
        // Pushes the title bar below the status bar, plus 10dp of spacing.
        int statusBarHeight = com.luck.picture.lib.utils.DensityUtil.getStatusBarHeight();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.titleRl.getLayoutParams();
        layoutParams.topMargin = statusBarHeight + CommonUtil.getDimensionPx(this, R.dimen.cm_dp_10);

        // Margins scale with window width: at 1080px wide the info block gets a 345px top margin
        // (1080 × 0.32 = 345.6, truncated by the int cast) and the benefit block gets 86px (1080 ×
        // 0.08 = 86.4).
        float topHeight = DensityUtil.getWindowWidth() * 0.32f;
        float marginHeight = DensityUtil.getWindowWidth() * 0.08f;

        RelativeLayout.LayoutParams topLayoutParams = (RelativeLayout.LayoutParams) mBinding.topInfoLl.getLayoutParams();
        topLayoutParams.topMargin = (int) topHeight;

        LinearLayout.LayoutParams marginLayoutParams = (LinearLayout.LayoutParams) mBinding.benefitLl.getLayoutParams();
        marginLayoutParams.topMargin = (int) marginHeight;
    }

    private void setUserBaseInfoView() {
        // Without both a stored user info string and a token there is nothing to show, so the
        // layout's default texts and images stay.
        if (TextUtils.isEmpty(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr()) ||
                TextUtils.isEmpty(MyApplication.getApplication().getAppBaseInfo().getToken())) {
            return;
        }

        LoginRespData loginRespData = new Gson().fromJson(
                MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(), LoginRespData.class);

        // Defaults to the non-member text; status 1 shows an expire date and status 2 an end date,
        // both formatted as MM/dd/yyyy.
        mBinding.memberTimeTv.setText(R.string.non_member);
        if (loginRespData.getMember() != null && loginRespData.getMember().getStatus() == 1) {
            mBinding.memberTimeTv.setText(getString(R.string.expire_time, CommonUtil.transformLocalTime(loginRespData.getMember().getExpireTime(), "MM/dd/yyyy")));
        } else if (loginRespData.getMember() != null && loginRespData.getMember().getStatus() == 2) {
            mBinding.memberTimeTv.setText(getString(R.string.end_time, CommonUtil.transformLocalTime(loginRespData.getMember().getExpireTime(), "MM/dd/yyyy")));
        }

        // An empty avatar URL falls back to the launcher icon.
        if (!TextUtils.isEmpty(loginRespData.getAvatar())) {
            ImageLoadUtil.loadImage(this, loginRespData.getAvatar(), mBinding.avatarImg);
        } else {
            mBinding.avatarImg.setImageResource(R.mipmap.ic_launcher);
        }
        mBinding.userNameTv.setText(loginRespData.getNickName());
    }

    /**
     * Opens the company name dialog with the invitation code and member limit, sharing this
     * screen's progress dialog.
     */
    private void showInputCompanyInfoDialog(String code, String num) {
        EnterCompanyNameDialog enterCompanyNameDialog = new EnterCompanyNameDialog(this, code, num, mCommonProgressDialog);
        enterCompanyNameDialog.show();
    }

    /**
     * 获取会员信息
     */
    private void getInfo() {
        mCommonProgressDialog.show();
        RemoteTask.getUserInfoV3(this).subscribe(new CommonSubscriber<LoginRespData>() {
            @Override
            public void onNext(LoginRespData userInfo) {
                mCommonProgressDialog.dismiss();
                // Without a company there is nothing to set up, so the screen just closes.
                if (userInfo == null || userInfo.getCompany() == null) {
                    finish();
                    return;
                }

                // maxPeople is turned into a string by concatenation, e.g. 50 becomes "50".
                showInputCompanyInfoDialog(userInfo.getCompany().getInvitationCode(), userInfo.getCompany().getMaxPeople() + "");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mCommonProgressDialog.dismiss();
                finish();
            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
