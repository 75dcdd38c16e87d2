/*
 * Shows how many days remain before a pending account deletion, read from the deletion record kept
 * by DataUtil, and lets the user go back, keep waiting or cancel. ButterKnife.bind fills the
 * annotated view fields through the generated binding, so the fields can only be used after that
 * call. The countdown is set once in onCreate and is not refreshed while the screen stays open.
 * Cancelling overwrites the stored record with a newly constructed DeleteAccountInfo.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbero.R;
import com.renbero.bean.DeleteAccountInfo;
import com.renbero.util.DataUtil;

public class DeleteAccountActivity extends BaseActivity{


    public static void newInstance(Context context) {
        Intent intent = new Intent(context, DeleteAccountActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.agreement_title_tv)
    TextView agreementTitleTv;
    @BindView(R.id.top_bar_rl)
    RelativeLayout topBarRl;
    @BindView(R.id.delete_account_tv)
    TextView deleteAccountTv;
    @BindView(R.id.delete_account_left_time_tv)
    TextView deleteAccountLeftTimeTv;
    @BindView(R.id.left_tv)
    TextView leftTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.bottom_content_ll)
    LinearLayout bottomContentLl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delete_account);
        ButterKnife.bind(this);
        // The countdown is computed from the stored deletion record's start time: 7 days less the
        // whole days gone by.
        DeleteAccountInfo deleteAccountInfo = DataUtil.getInstance().getAccountInfo();
        // Integer division drops partial days: for a start time 2 days and 20 hours ago, the
        // elapsed time gives 2 whole days, so 7 - 2 = 5 is shown. Once more than seven whole days
        // have passed the result goes below 0, since nothing limits it.
        long remainTime = 7 - ((System.currentTimeMillis() - deleteAccountInfo.getDeleteStartTime()) / 1000 / 3600 / 24);
        // remainTime is turned into a string to fill the placeholder of the delete_account_remain
        // format.
        deleteAccountLeftTimeTv.setText(getString(R.string.delete_account_remain,remainTime+""));

    }

    private void setCheckingV(String text) {
    }

    /**
     * One handler serves all three ids; the generated binding forwards each view's clicks here,
     * and the switch picks the action from the clicked view's id.
     */
    @OnClick({R.id.back_img, R.id.left_tv, R.id.right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.left_tv:
                // Only a toast is shown; the stored deletion record is left as it is, so the
                // countdown carries on.
                Toast.makeText(this,R.string.delete_account_del_wait,Toast.LENGTH_SHORT).show();
                break;
            case R.id.right_tv:
                Toast.makeText(this,R.string.delete_account_cancel_successful,Toast.LENGTH_SHORT).show();
                // Cancelling stores a freshly constructed DeleteAccountInfo in place of the
                // current record before the screen closes.
                DataUtil.getInstance().setAccountInfo(new DeleteAccountInfo());
                finish();
                break;
        }
    }
    private void test(){

    }
}
