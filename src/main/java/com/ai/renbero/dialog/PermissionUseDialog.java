package com.ai.renbero.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.renbero.R;
import com.ai.renbero.util.CommonUtil;

/**
 * A note at the top of the screen that says why a permission is about to be asked for, shown
 * while the system prompt is up: type 0 the camera, type 1 the photos (media). closeDialog()
 * removes it once the user has answered.
 */
public class PermissionUseDialog extends Dialog {
    public static final int TYPE_CAMERA = 0;
    public static final int TYPE_MEDIA = 1;

    private final int mType;

    public PermissionUseDialog(Context context, int type) {
        super(context);
        mType = type;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setContentView(buildView(context));
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.TOP);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // The system prompt below stays usable.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    private LinearLayout buildView(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (15 * density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(10 * density);
        layout.setBackground(background);

        TextView titleTv = new TextView(context);
        titleTv.setTextColor(Color.BLACK);
        titleTv.setTextSize(16);
        titleTv.setTypeface(Typeface.DEFAULT_BOLD);
        TextView contentTv = new TextView(context);
        contentTv.setTextColor(Color.DKGRAY);
        contentTv.setTextSize(14);
        contentTv.setPadding(0, padding / 2, 0, 0);
        if (mType == TYPE_MEDIA) {
            titleTv.setText(R.string.open_write_permission_title);
            contentTv.setText(R.string.open_write_permission_content);
        } else if (CommonUtil.isChineseLanguage()) {
            titleTv.setText("\u76f8\u673a\u6743\u9650\u4f7f\u7528\u8bf4\u660e");
            contentTv.setText("\u7528\u4e8e\u62cd\u6444\u5e9f\u6599\u7167\u7247\uff0c\u8fdb\u884c\u8bc6\u522b\u3001\u8d28\u68c0\u548c\u4fdd\u5b58\u5230\u76f8\u518c\u3002");
        } else {
            titleTv.setText("Camera permission");
            contentTv.setText("Used to take photos of scrap for recognition, inspection and your gallery.");
        }
        layout.addView(titleTv);
        layout.addView(contentTv);
        return layout;
    }

    public int getType() {
        return mType;
    }

    public void closeDialog() {
        if (isShowing()) {
            dismiss();
        }
    }
}
