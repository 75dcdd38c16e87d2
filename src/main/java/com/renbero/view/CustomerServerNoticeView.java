/*
 * A floating customer-service button that shows a language-specific icon and a badge, with two
 * pop-out options for human support and a chat web page. After inflating, a ViewHolder binds the
 * child views, and setViewInfo sets the icon and badge. setEnterChatListener must be called to
 * make the view clickable. While the view is attached to a window it is registered on the default
 * EventBus, and both refresh events re-run setViewInfo on the main thread.
 */
package com.renbero.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.activity.MyJsWebViewActivity;
import com.renbero.event.RefreshCountEvent;
import com.renbero.event.RefreshMsgNumbEvent;
import com.renbero.util.CommonUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomerServerNoticeView extends FrameLayout {

    private View mView;
    private ViewHolder mViewHolder;
    private Context mContext;

    public CustomerServerNoticeView(@NonNull Context context) {
        super(context);
        mContext = context;
        init(null);
    }

    public CustomerServerNoticeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(attrs);
    }

    public CustomerServerNoticeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {
        // inflate with a non-null root attaches the layout to this view and returns the root, so
        // mView is this view and the holder binds against it.
        mView = inflate(getContext(), R.layout.view_customer_server_notice, this);
        mViewHolder = new ViewHolder(mView);
        setViewInfo();
    }

    public void setViewInfo() {
        // The icon is chosen by CommonUtil.isChineseLanguage(), with one image for Chinese and
        // another for all other languages.
        if (CommonUtil.isChineseLanguage()) {
            mViewHolder.ntCsChatImg.setImageResource(R.mipmap.chat_cs_ch);
        } else {
            mViewHolder.ntCsChatImg.setImageResource(R.mipmap.chat_cs_en);
        }
        // setViewInfo always passes 0, so every call, including the ones from refresh events,
        // leaves the badge hidden.
        setDot(0);
    }

    private void setDot(int num) {
        // Zero or negative counts hide the badge with INVISIBLE, so it keeps its space in the
        // layout.
        if (num <= 0) {
            mViewHolder.ntTvBadgeNum.setVisibility(INVISIBLE);
        } else {
            mViewHolder.ntTvBadgeNum.setVisibility(VISIBLE);
            mViewHolder.ntTvBadgeNum.setText(num + "");
        }
    }

    /**
     * With type 0 a tap on the view opens customer service directly, and with type 1 it shows or
     * hides both options together; any other type makes the view's own tap do nothing. The two
     * option listeners are set whatever the type, and calling this again replaces all three
     * listeners.
     */
    public void setEnterChatListener(final int type) {
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 0) {
                    CommonUtil.openCustomerService(getContext(), null, null);
                } else if (type == 1) {
                    if (mViewHolder.csManLl.getVisibility() == VISIBLE) {
                        mViewHolder.csManLl.setVisibility(GONE);
                        mViewHolder.csGptLl.setVisibility(GONE);
                    } else {
                        mViewHolder.csManLl.setVisibility(VISIBLE);
                        mViewHolder.csGptLl.setVisibility(VISIBLE);
                    }
                }
            }
        });
        mViewHolder.csManLl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.openCustomerService(getContext(), null, null);
            }
        });
        mViewHolder.csGptLl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The web chat language follows the same language check as the icon: "zh" for
                // Chinese, otherwise "en".
                String lang = CommonUtil.isChineseLanguage() ? "zh" : "en";

                String url = "https://chat.example/support-chat?platform=app-doctor-scrap&language=" + lang;
                MyJsWebViewActivity.newInstance(getContext(), url, true);
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is paired with unregister in onDetachedFromWindow, so the view gets events
        // only while it is attached to a window.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, which setViewInfo needs because it
     * changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshMsgNumbEvent event) {
        setViewInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshCountEvent event) {
        setViewInfo();
    }

    /**
     * Its fields are filled through ButterKnife.bind; the Unbinder that bind returns is not kept,
     * so these fields are never cleared here.
     */
    static class ViewHolder {
        @BindView(R.id.nt_rl)
        ConstraintLayout ntRl;
        @BindView(R.id.nt_cs_chat_img)
        ImageView ntCsChatImg;
        @BindView(R.id.nt_tv_badge_num)
        TextView ntTvBadgeNum;
        @BindView(R.id.cs_gpt_ll)
        LinearLayout csGptLl;
        @BindView(R.id.cs_man_ll)
        LinearLayout csManLl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
