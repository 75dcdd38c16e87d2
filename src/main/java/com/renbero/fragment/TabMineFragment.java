package com.renbero.fragment;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ai.renbero.constant.CommonConstant;
import com.ai.renbero.event.StartLocationEvent;
import com.renbero.R;
import com.renbero.activity.GalleryHomeActivity;
import com.renbero.activity.MessageNoticeListActivity;
import com.renbero.activity.MyJsWebViewActivity;
import com.renbero.activity.PhoneLoginActivity;
import com.renbero.activity.SettingActivity;
import com.renbero.base.MyApplication;
import com.renbero.bean.LoginRespData;
import com.renbero.bean.MessageListReqData;
import com.renbero.bean.NoticeMessageCountRespData;
import com.renbero.bean.ShareLinkData;
import com.renbero.bean.request.ContributionReq;
import com.renbero.bean.response.MemberInfoResp;
import com.renbero.common.DensityUtil;
import com.renbero.common.SpannableBuilder;
import com.renbero.databinding.FragmentMineBinding;
import com.renbero.dialog.BusinessShareDialog;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.BuySuccessEvent;
import com.renbero.event.RefreshBaseUserInfo;
import com.renbero.event.ShowMembershipEvent;
import com.renbero.event.SyncMsgNumbEvent;
import com.renbero.intf.CheckCallback;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.task.RxHttpResult;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;
import com.renbero.util.ImageLoadUtil;
import com.renbero.util.PayToolUtil;
import com.renbero.util.PermissionUtil;
import com.renbero.util.StatisticUtil;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.Gson;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * This is the "mine" tab. It shows login state, membership, weight unit, unread message count and
 * enterprise info.
 */
public class TabMineFragment extends Fragment implements View.OnClickListener{
    private FragmentMineBinding mBinding;
    private int unReadNumb;
    private int mCheckItem;
    private CommonProgressDialog mCommonProgressDialog;
    /**
     * This guards the public startLocation against calls made before onCreate.
     */
    private boolean haveCreate;
    private boolean mClickShare;
    private long mShareEnterPauseTime;
    /**
     * startLocation does nothing beyond this flag check while this is false.
     */
    private boolean needLocation = false;

    private FusedLocationProviderClient fusedLocationClient;
    boolean  mHaveLocation;
    // The user and member requests, cancelled in onDestroy so that no answer reaches a detached fragment.
    private final CompositeSubscription mSubscriptions = new CompositeSubscription();
    public static TabMineFragment newInstance() {
        TabMineFragment tabMineFragment = new TabMineFragment();
        return tabMineFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The subscription lasts from onCreate to onDestroy, longer than the view. Handlers that
        // touch mBinding can therefore run while no view exists.
        EventBus.getDefault().register(this);
        haveCreate = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding must exist before initView and setUserBaseInfoView use it.
        mBinding = FragmentMineBinding.inflate(inflater, container, false);
        initData();
        initView();
        setUserBaseInfoView();
        // The returned instance is discarded; only the act of creating it matters here.
        PayToolUtil.getInstance();
        // Location starts only after the application has recorded that its permission request
        // finished.
        if(MyApplication.getApplication().isFinishMapReqPermission()){
            startLocation();
        }
        return mBinding.getRoot();
    }

    /**
     * The user counts as logged out if either the user info string or the token is empty. Logged
     * out, the unit is reset to LBS.
     */
    private void setUserBaseInfoView() {
        if(TextUtils.isEmpty(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr()) ||TextUtils.isEmpty(MyApplication.getApplication().getAppBaseInfo().getToken())){
            mBinding.avatarImg.setImageResource(R.mipmap.ic_launcher);
            mBinding.userNameTv.setText(R.string.please_log_in);
            //未登录时默认单位为磅
            MyApplication.getApplication().setSelectUnit("LBS",0);
            if(CommonUtil.isChineseLanguage()){
                mBinding.unitTv.setText(getChineseLangUnitShow(MyApplication.getApplication().getSelectUnit()));
            }else{
                mBinding.unitTv.setText(MyApplication.getApplication().getSelectUnit());
            }
            mBinding.memberTimeTv.setText("");
        }else{
            LoginRespData loginRespData = new Gson().fromJson(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(),LoginRespData.class);
            // Non-member is the default, so any member status other than 1 or 2 keeps this text.
            mBinding.memberTimeTv.setText(R.string.non_member);
            // Status 1 shows the expire time and status 2 the end time, both formatted as
            // MM/dd/yyyy.
            if (loginRespData.getMember()!=null&&loginRespData.getMember().getStatus()==1){
                String time = loginRespData.getMember().getExpireTime();
                String showTime = CommonUtil.transformLocalTime(time,"MM/dd/yyyy");
                mBinding.memberTimeTv.setText(getString(R.string.expire_time,showTime));
            }else if(loginRespData.getMember()!=null&&loginRespData.getMember().getStatus()==2){
                String time = loginRespData.getMember().getExpireTime();
                String showTime = CommonUtil.transformLocalTime(time,"MM/dd/yyyy");
                mBinding.memberTimeTv.setText(getString(R.string.end_time,showTime));
            }
            if(!TextUtils.isEmpty(loginRespData.getAvatar())){
                ImageLoadUtil.loadImage(getContext(),loginRespData.getAvatar(),mBinding.avatarImg);
            }else{
                mBinding.avatarImg.setImageResource(R.mipmap.ic_launcher);
            }
            mBinding.userNameTv.setText(loginRespData.getNickName());
            if(CommonUtil.isChineseLanguage()){
                mBinding.unitTv.setText(getChineseLangUnitShow(loginRespData.getWeightType()));
            }else{
                mBinding.unitTv.setText(loginRespData.getWeightType());
            }
        }
    }

    private void initView() {
        mCommonProgressDialog = new CommonProgressDialog(getContext(),null,true);
        mBinding.contactUsRl.setOnClickListener(this);
        mBinding.newsRl.setOnClickListener(this);
        mBinding.unitRl.setOnClickListener(this);
        mBinding.upgradeTv.setOnClickListener(this);
        mBinding.topUserInfo.setOnClickListener(this);
        mBinding.mineShareRl.setOnClickListener(this);
        mBinding.mineFeedbackRl.setOnClickListener(this);
        mBinding.galleryRl.setOnClickListener(this);
        mBinding.settingImg.setOnClickListener(this);
        mBinding.rankRl.setOnClickListener(this);
        mBinding.joinCompanyRl.setOnClickListener(this);
        mBinding.feedbackRl.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Several cases below repeat the same redirect when there is no token. They set the
        // check-login tag and open PhoneLoginActivity with extra_check_not_enough set.
        switch (v.getId()){
            case R.id.setting_cl:
            case R.id.setting_img:
                SettingActivity.newInstance(getContext());
                break;
            case R.id.gallery_rl:
                CommonUtil.loginCheck(getContext(), new CheckCallback() {
                    @Override
                    public void onNext() {
                        GalleryHomeActivity.newInstance(getContext(),0,1,false);
                    }
                });
                break;
            case R.id.top_user_info:
                if(TextUtils.isEmpty(MyApplication.getApplication().getAppBaseInfo().getToken())){
                    MyApplication.getApplication().setCheckLoginTag(true);
                    Intent intentLogin = new Intent(getContext(), PhoneLoginActivity.class);
                    intentLogin.putExtra("extra_check_not_enough", true);
                    getContext().startActivity(intentLogin);
                }else{
                    SettingActivity.newInstance(getContext());
                }
                break;
                //联系我们
            case R.id.contact_us_rl:
                StatisticUtil.eventClick("click_contact_us");
                CommonUtil.openCustomerService(getContext(), getString(R.string.business_contact_customer_service_subject),getString(R.string.business_contact_customer_service_content));
                break;
                //建议反馈
            case R.id.feedback_rl:
                StatisticUtil.eventClick("feedback_list_time");
                CommonUtil.loginCheck(getContext(), new CheckCallback() {
                    @Override
                    public void onNext() {
                        MyJsWebViewActivity.newInstance(getContext(),"https://h5.app.example/pages/subPages1/feedback/entry",false);
                    }
                });
                break;
                //消息通知
            case R.id.news_rl:
                StatisticUtil.eventClick("click_news");
                CommonUtil.loginCheck(getContext(), new CheckCallback() {
                    @Override
                    public void onNext() {
                        MessageNoticeListActivity.newInstance(getContext());
                        // The badge is cleared as soon as the list opens, without waiting for the
                        // server count.
                        setUnReadNumb(0);
                    }
                });
                break;
                //我的分享
            case R.id.mine_share_rl:
                if(!TextUtils.isEmpty(MyApplication.getApplication().getAppBaseInfo().getToken())){
                    // This is set before the dialog opens so that onResume, after the user returns
                    // from the share target, can credit the share.
                    mClickShare = true;
                    BusinessShareDialog businessShareDialog = new BusinessShareDialog(getContext(), appShareLinkData(), null, null, mCommonProgressDialog, true, null, false, null);
                    businessShareDialog.show();
                }else {
                    MyApplication.getApplication().setCheckLoginTag(true);
                    Intent intentLogin = new Intent(getContext(), PhoneLoginActivity.class);
                    intentLogin.putExtra("extra_check_not_enough", true);
                    getContext().startActivity(intentLogin);
                }
                break;
                //升级按钮
            case R.id.upgrade_tv:
                StatisticUtil.eventClick("click_upgrade");
                if(!TextUtils.isEmpty(MyApplication.getApplication().getAppBaseInfo().getToken())){
                    showAlertDialog();
                }else{
                    MyApplication.getApplication().setCheckLoginTag(true);
                    Intent intentLogin = new Intent(getContext(), PhoneLoginActivity.class);
                    intentLogin.putExtra("extra_check_not_enough", true);
                    getContext().startActivity(intentLogin);
                }
                break;
            case R.id.unit_rl:
                StatisticUtil.eventClick("click_change_weight");
                CommonUtil.loginCheck(getContext(), new CheckCallback() {
                    @Override
                    public void onNext() {
                        selectWeightUnit();
                    }
                });
            break;
            case R.id.rules_cl:
                StatisticUtil.eventClick("click_rule");
                // 进入贡献规则页面
                String contributionRuleUrl =  CommonUtil.isChineseLanguage()?"https://share.app.example/contribution_logic_b_zh.html":"https://share.app.example/contribution_logic_b_en.html";
                MyJsWebViewActivity.newInstance(getContext(),contributionRuleUrl,true);
                RxHttpResult myInfo = new RxHttpResult<>(202,null,"");
                Log.e("dev","json=="+new Gson().toJson(myInfo));
                break;
            case R.id.log_in_tv:
                Intent intentLogin = new Intent(getContext(),PhoneLoginActivity.class);
                intentLogin.putExtra("extra_check_not_enough",true);
                startActivity(intentLogin);
                break;
            case R.id.mine_feedback_rl:
                if(!TextUtils.isEmpty(MyApplication.getApplication().getAppBaseInfo().getToken())){
                    GalleryHomeActivity.newInstance(getContext(),0,1,false);
                }else {
                    MyApplication.getApplication().setCheckLoginTag(true);
                    Intent intent = new Intent(getContext(),PhoneLoginActivity.class);
                    intent.putExtra("extra_check_not_enough",true);
                    getContext().startActivity(intent);
                }
                break;
            case R.id.rank_rl://排行榜
                MyJsWebViewActivity.newInstance(getContext(),"https://h5.app.example/pages/tabBar/Rank/index",false);
                break;
            case R.id.join_company_rl:
                showInputInvitationCodeDialog();
                break;
            default:
                break;
        }

    }
    /**
     * Without a token (never logged in, or just logged out) this shows the logged-out view, hides
     * the join-company row and sends no request.
     */
    private void refreshBaseUserInfo() {
        //没有登录的情况下不主动请求用户信息
        if(TextUtils.isEmpty(MyApplication.getApplication().getAppBaseInfo().getToken())){
            setUserBaseInfoView();
            showEnterpriseInfo();
            mBinding.joinCompanyRl.setVisibility(View.GONE);
            return;
        }
        mSubscriptions.add(RemoteTask.getUserInfoV3(getContext()).subscribe(new CommonSubscriber<LoginRespData>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(LoginRespData loginRespData) {
                if(loginRespData!=null){
                    Log.e("dev","data===enter");
                    if(loginRespData.getMember()!=null){
                        Log.e("dev","data==="+loginRespData.getMember().getExpireTime());
                        Log.e("dev","data===="+loginRespData.getMember().getStatus());
                    }
                    MyApplication.getApplication().setSelectUnit(loginRespData.getWeightType(),1);
                    // Account id is set only while it is still 0 and the server sent a user id.
                    // Integer.parseInt throws NumberFormatException for a non-numeric id, e.g.
                    // "u12", and that escapes onNext.
                    if( (DataUtil.getInstance().getAccountId() == 0) && !TextUtils.isEmpty(loginRespData.getUserId())){
                        DataUtil.getInstance().setAccountId(Integer.parseInt(loginRespData.getUserId()));
                        // onResume calls refreshMsgNumb before this request returns, so that first
                        // count request can carry account id 0. Asking again here sends the real
                        // id.
                        refreshMsgNumb();
                    }
                    // setUserBaseInfoView and showEnterpriseInfo read the stored user info string,
                    // not loginRespData. They show whatever is stored after this call, so this
                    // call must come first.
                    CommonUtil.setBaseInfo(loginRespData);
                    setUserBaseInfoView();
                    showEnterpriseInfo();
                }
            }
        }));
    }
    public void startLocation() {
        if(!haveCreate){
            return;
        }
        if(!needLocation) {
            Log.e("dev", "close_location");
            return;
        }
        // Either fine or coarse permission is enough to continue. Request code 1303 must match the
        // check in onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, CommonConstant.LOCATION_PERMISSION_REQUEST_CODE);
            return;
        }
        // getLocation registers a listener each time it runs. This flag, shared with
        // onRequestPermissionsResult, keeps registration to once.
        if(!mHaveLocation) {
            mHaveLocation = true;
            getLocation(getContext());
        }
    }

    private void getCurrentLocation(Context context) {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        LocationRequest locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setNumUpdates(1) // 仅请求一次位置更新
                .setInterval(0); // 不需要设置间隔时间
        fusedLocationClient.getCurrentLocation(locationRequest.getPriority(), null)
                .addOnSuccessListener(new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        if (location != null) {
                            // 成功获取位置信息
                            Log.e("dev","location----Latitude: " + location.getLatitude() + " Longitude: " + location.getLongitude());
                            DataUtil.getInstance().setLatitude(""+location.getLatitude());
                            DataUtil.getInstance().setLongitude(""+location.getLongitude());
                        } else {
                            // 无法获取位置，改用系统定位
                            Log.e("dev","location----无法获取当前位置");
                            getLocation(getContext());
                        }
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Log.e("Location","location--定位失败: " + e.getMessage());
                        getLocation(getContext());
                    }
                });
    }

    private LocationManager locationManager;
    private String locationProvider;

    /**
     * This needs location permission already granted; both callers reach it only after that check.
     * Updates come at most every 6000 ms and only after a move of at least 10 metres.
     */
    private void getLocation(Context context) {
        //1.获取位置管理器
        locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
        //2.获取位置提供器，GPS或是NetWork
        List<String> providers = locationManager.getProviders(true);

        // The network provider wins whenever it is enabled, even if GPS is also enabled. With
        // neither enabled, nothing is registered and the stored coordinates stay unchanged.
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            //如果是网络定位
            locationProvider = LocationManager.NETWORK_PROVIDER;
        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
            //如果是GPS定位
            locationProvider = LocationManager.GPS_PROVIDER;

        } else {
            Log.e("dev","provider==null");
            return;
        }

        Location location = locationManager.getLastKnownLocation(locationProvider);

        //3.获取上次的位置，一般第一次运行，此值为null
        if (location != null) {
            //显示当前设备的位置信息
            showLocation(location,0);
        }else{
            Log.e("dev","provider==null2");
        }

        //每隔6秒获取一次位置信息
        locationManager.requestLocationUpdates(locationProvider,
                6000,
                10,
                mListener);

    }
    /**
     * Every update overwrites the latitude and longitude stored in DataUtil.
     */
    LocationListener mListener = new LocationListener() {
        //当位置发生变化时，会触发这个函数
        @Override
        public void onLocationChanged(Location location) {
            //显示当前设备的位置信息
            showLocation(location,1);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };

    /**
     * f only tags the log with the source of the fix: 0 is the last known location, 1 is a
     * listener update.
     */
    private void showLocation(Location location,int f) {

        if(location == null){
            Log.e("dev","provider==null3");
            return ;
        }
        String locationStr = "纬度：" + location.getLatitude() +
                "经度：" + location.getLongitude();
        Log.e("dev","getadress__from--"+f);
        Log.e("dev","address--"+locationStr);
        Log.e("dev","address--"+locationStr);
        // The coordinates are stored through string concatenation, which uses Double.toString. A
        // value such as 0.0001 becomes "1.0E-4", not "0.0001".
        DataUtil.getInstance().setLatitude(""+location.getLatitude());
        DataUtil.getInstance().setLongitude(""+location.getLongitude());

    }

    /**
     * When logged out, points show as "0" and the request is skipped.
     */
    public void getMemberInfo() {
        // This method is reached from events and from JoinCompany as well as onResume, so it
        // returns quietly when no view exists.
        if(mBinding == null){
            return;
        }
        if(TextUtils.isEmpty(MyApplication.getApplication().getAppBaseInfo().getToken())){
            mBinding.pointNumbTv.setText("0");
            return;
        }
        mSubscriptions.add(RemoteTask.getMemberInfo(getContext()).subscribe(new Subscriber<MemberInfoResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Log.e("dev","e=="+e.getMessage());
            }

            @Override
            public void onNext(MemberInfoResp o) {
                SpannableBuilder builder = SpannableBuilder.create(getContext())
                        .append("Remaining viewing times:", R.dimen.cm_sp_16, R.color.black_10)
                        .append("  "+o.getRemainingCountStr(), R.dimen.cm_sp_20, R.color.business_mine_times);
                builder.build();
                SpannableBuilder builder2 = SpannableBuilder.create(getContext())
                        .append("Total contribution points:", R.dimen.cm_sp_14, R.color.black_a9)
                        .append("  "+o.getTotalContributionValue(), R.dimen.cm_sp_16, R.color.business_mine_times)
                        .append(",  have exchanged for",R.dimen.cm_sp_14,R.color.black_a9)
                        .append("  "+o.getExchangeCount()+"  ", R.dimen.cm_sp_16,R.color.business_mine_times)
                        .append("viewings",R.dimen.cm_sp_14,R.color.black_a9);
                builder2.build();
                mBinding.upgradeFeatureTipTv.setVisibility(View.VISIBLE);
                mBinding.pointNumbTv.setText(o.getRemainContributionValue());
                // Types 1 and 2 leave the tip visible; only type 3 hides it.
                if(o.getMemberType()==1||o.getMemberType()==2){

                }else if (o.getMemberType()==3){
                    //0未知1精简会员2免费会员3付费会员
                    mBinding.upgradeFeatureTipTv.setVisibility(View.GONE);
                }
            }
        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mSubscriptions.unsubscribe();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BuySuccessEvent event) {
        getMemberInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShowMembershipEvent event) {
        // This replays the upgrade button click, so the event goes through the same click
        // statistic and login check as a real tap.
        mBinding.upgradeTv.performClick();
    }
    //刷新消息数量
    private void refreshMsgNumb(){
        MessageListReqData messageListReqData = new MessageListReqData(1,10,4, DataUtil.getInstance().getAccountId());
        RemoteTask.getUnreadMessageCount(getContext(),messageListReqData).subscribe(new Subscriber<NoticeMessageCountRespData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.e("dev","onError");
            }

            @Override
            public void onNext(NoticeMessageCountRespData data) {
                if (data == null){
                    return;
                }
                // This is posted with from = 1, and this fragment's own SyncMsgNumbEvent handler
                // acts only on from = 0. So it does not handle its own post a second time.
                EventBus.getDefault().post(new SyncMsgNumbEvent(data,1));

                setUnReadNumb(data.getCount());
            }
        });
    }
    /**
     * Zero and negative counts hide the badge; the text is still updated.
     */
    private void setUnReadNumb(int numb){
        unReadNumb = numb;
        if(unReadNumb>0){
            mBinding.messageNumbTv.setVisibility(View.VISIBLE);
            mBinding.messageNumbTv.setText(""+unReadNumb);
        }else{
            mBinding.messageNumbTv.setVisibility(View.GONE);
            mBinding.messageNumbTv.setText(""+unReadNumb);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SyncMsgNumbEvent event) {
        if(event.getFrom()==0&&event.getRespData()!=null){
                setUnReadNumb(event.getRespData().getCount());
        }
    }




    /**
     * Each return to this tab reloads the unread count, user info and member info.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshMsgNumb();
        refreshBaseUserInfo();
        getMemberInfo();
        // A share counts only if the user stayed away more than 5000 ms. Example: pause at t and
        // resume at t + 6000 sends one share_app record and clears the flag. Resume at t + 3000
        // sends nothing and keeps the flag, so a later, longer absence can still count.
        if(mClickShare&&(System.currentTimeMillis()-mShareEnterPauseTime)>5000){
            mClickShare = false;
            ContributionReq contributionReq = new ContributionReq();
            contributionReq.setLinkType("share_app");
            RemoteTask.contributionRecord(getContext(),contributionReq).subscribe(new CommonSubscriber());
        }
    }
    private void selectWeightUnit() {
        String[] unitArr = getResources().getStringArray(R.array.array_weight_unit);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());//AlertDialog的构造器
        builder.setTitle(getString(R.string.account_change_unit_dialog_title));
        int i = 0;
        // Index 0 means LBS and any other stored unit means index 1, the same mapping used when
        // confirming. So the first two entries of array_weight_unit must be in that order.
        if("LBS".equals(MyApplication.getApplication().getSelectUnit())){
            i = 0;
            mCheckItem = 0;
        }else{
            i = 1;
            mCheckItem = 1;
        }
        // This captures the choice that was selected when the dialog opened. Confirm sends a
        // request only when mCheckItem differs from it.
        int checkedItem = i;
        builder.setSingleChoiceItems(unitArr, i, new DialogInterface.OnClickListener() {//单选列表
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mCheckItem =  which;
            }
        });
        builder.setPositiveButton(getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if(checkedItem != mCheckItem){
                    mCommonProgressDialog.show();
                    String selectUnit = mCheckItem == 0 ? "LBS":"MT";
                    RemoteTask.changeWeightUnit(getContext(), selectUnit).subscribe(new Subscriber<Object>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("dev","set_unit_" + "onError");
                            mCommonProgressDialog.dismiss();
                            // Only an HttpException with a message is shown to the user; every
                            // other error is just logged.
                            if (e instanceof HttpException&&!TextUtils.isEmpty(e.getMessage())){
                                Toast.makeText(getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onNext(Object o) {
                            mCommonProgressDialog.dismiss();
                            // The unit is saved locally only after the server accepts it. The
                            // RefreshBaseUserInfo post then reaches this fragment's own handler,
                            // which reloads user info.
                            MyApplication.getApplication().setSelectUnit(selectUnit,3);
                            Log.e("dev","set_unit_" + selectUnit);
                            if(CommonUtil.isChineseLanguage()){
                                mBinding.unitTv.setText(getChineseLangUnitShow(selectUnit));
                            }else{
                                mBinding.unitTv.setText(selectUnit);
                            }
                            EventBus.getDefault().post(new RefreshBaseUserInfo());
                        }
                    });
                }
            }
        });
        builder.show();
    }
    /** The app's own download link, as the share row and the home screen's out-of-uses dialog share it. */
    public static ShareLinkData appShareLinkData() {
        ShareLinkData shareLinkData = new ShareLinkData();
        // The doubled backslash puts the two characters backslash and n into the text,
        // not a line break.
        shareLinkData.setEmailContent("老板，这个废料识别的真的有点准哦！最新人工智能的，你试试看，连价格都有。你点下面那个链接就可以，发现什么新用法跟我讲啊！\\n\\n App下载链接:https://h5.app.example/pages/subPages1/download/download");
        shareLinkData.setFeedback(false);
        shareLinkData.setEmailTitle("体验示例应用");
        shareLinkData.setType("custom");
        shareLinkData.setTitle("我向你推荐示例应用");
        shareLinkData.setUrl("https://h5.app.example/pages/subPages1/download/download");
        shareLinkData.setImageUrl("");
        shareLinkData.setScreenshotType(0);
        return shareLinkData;
    }
    /**
     * 获取中文语言单位
     */
    private String getChineseLangUnitShow(String unit){
        if(TextUtils.isEmpty(unit)){
            return "磅（LBS）";
        }
        if(unit.equals("LBS")){
            return "磅（LBS）";
        }else if(unit.equals("MT")){
            return "公吨（MT）";
        }
        return unit;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshBaseUserInfo event) {
        refreshBaseUserInfo();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Either the fine or the coarse entry being granted is enough, as in startLocation.
        if (requestCode == CommonConstant.LOCATION_PERMISSION_REQUEST_CODE) {
            // 权限被授予
            if (PermissionUtil.getInstance().isGotLocationPermission(getContext())) {
                // 现在，你可以执行相关的位置操作
                if(!mHaveLocation) {
                    mHaveLocation = true;
                    getLocation(getContext());
                }
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StartLocationEvent event) {
        startLocation();
    }
    private void initData() {

    }
    private void copyContent(String content) {
        try {
            ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", content);
            cmb.setPrimaryClip(clip);
        } catch (Exception e) {

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mShareEnterPauseTime = System.currentTimeMillis();
    }
    /**
     * Upgrade visibility follows canUpgradeMember. The join-company row appears only when user
     * info is stored and haveOrder is false.
     */
    private void showEnterpriseInfo(){
        LoginRespData loginRespData = new Gson().fromJson(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(),LoginRespData.class);
        if(CommonUtil.canUpgradeMember()){
            mBinding.upgradeTv.setVisibility(View.VISIBLE);
        }else{
            mBinding.upgradeTv.setVisibility(View.GONE);
        }
        //设置企业信息
        if(CommonUtil.isEnterpriseMode()){
            mBinding.enterpriseInfoLl.setVisibility(View.VISIBLE);
            mBinding.companyNameTv.setText(loginRespData.getCompany().getCompanyName());
              CommonUtil.setStyledPlaceholderText(
                mBinding.companyCodeTv,
                getString(R.string.mine_tab_enterprise_code),
                loginRespData.getCompany().getInvitationCode(),
                14, // 主要文字大小
                ContextCompat.getColor(getContext(),R.color.white), // 主要文字颜色
                12, // 占位符文字大小
                ContextCompat.getColor(getContext(),R.color.white) // 占位符文字颜色
            );
            // The listener captures this call's loginRespData, so each refresh replaces it with
            // the latest company code.
            mBinding.copyTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUtil.copyContent(getContext(),loginRespData.getCompany().getInvitationCode());
                }
            });
        }else{
            mBinding.enterpriseInfoLl.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr())&&!CommonUtil.haveOrder()){
            mBinding.joinCompanyRl.setVisibility(View.VISIBLE);
        }else{
            mBinding.joinCompanyRl.setVisibility(View.GONE);
        }
    }
    /**
     * Builder buttons close the dialog after their handler runs. An empty entry shows the toast,
     * and the dialog still closes.
     */
    private void showInputInvitationCodeDialog(){
        // 创建一个EditText放入AlertDialog中，用于用户输入
        final EditText input = new EditText(getContext());
        input.setHint(R.string.join_company_dialog_hint); // 设置提示文本
        input.setTextColor(ContextCompat.getColor(getContext(), R.color.black_10)); // 设置文本颜色
        input.setTextSize(16); // 设置文本大小
        int padding = DensityUtil.dp2px(getContext(),20);
        // The padding is 20 dp on the left, top and right, and half that on the bottom.
        input.setPadding(padding,padding,padding,padding/2);
        // 创建一个AlertDialog
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle(R.string.join_company_dialog_title)
                .setView(input)
                .setPositiveButton(R.string.common_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 获取用户输入的文本
                        String invitationCode = input.getText().toString().trim();
                        if(TextUtils.isEmpty(invitationCode)){
                            Toast.makeText(getContext(), R.string.join_company_dialog_toast, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // 在此处理用户的输入
                        JoinCompany(invitationCode);
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 用户取消输入，不做任何操作
                        dialog.dismiss();
                    }
                })
                .create();

        // 显示对话框
        dialog.show();
    }

    /**
     * Progress is dismissed in onNext or onError, not in onCompleted. On success, user and member
     * info are reloaded so the enterprise section can appear.
     */
    private void JoinCompany(String invitationCode) {
        mCommonProgressDialog.show();
        RemoteTask.joinCompany(getContext(), invitationCode).subscribe(new CommonSubscriber<Object>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(Object o) {
                mCommonProgressDialog.dismiss();
                refreshBaseUserInfo();
                getMemberInfo();
            }
        });
    }
    /**
     * Negative dials a number, neutral opens customer service mail, and positive only dismisses
     * the dialog.
     */
    private void showAlertDialog() {

        // 创建一个Builder对象，传入上下文
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("发送邮件升级")
                .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // 用户点击"取消"按钮时的操作
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("打电话升级", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // 用户点击"打电话升级"按钮时的操作
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "0000-00000000"));
                        getContext().startActivity(intent);
                    }
                }).setNeutralButton("邮件联系升级 ", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // 用户点击"邮件联系升级"按钮时的操作
                        CommonUtil.openCustomerService(getContext(),"示例应用咨询","请求升级");
                    }
                });

        // 创建并显示对话框
        AlertDialog alert = builder.create();
        alert.show();
    }
}
