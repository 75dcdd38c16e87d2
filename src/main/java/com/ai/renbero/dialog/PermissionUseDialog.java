package com.ai.renbero.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ai.renbero.R;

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
        setContentView(R.layout.ai_dialog_permission_use_for);
        if (type == TYPE_MEDIA) {
            ((TextView) findViewById(R.id.reason_title_tv)).setText(R.string.open_write_permission_title);
            ((TextView) findViewById(R.id.reason_content_tv)).setText(R.string.open_write_permission_content);
        }
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.TOP);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // The system prompt below stays usable.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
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
