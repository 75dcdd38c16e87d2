/*
 * An AlertDialog with a title, a tip and two buttons, all built in the constructor from
 * dialog_common_center. Button taps and dismissal are forwarded to an optional ActionListener.
 * Each handler reads mActionListener when it fires, so the listener may be set any time before a
 * tap. The confirm button's background and tint are stored by setters and applied only in show(),
 * after which DialogUtil sizes the window. onStart makes the window full-width and centered with a
 * transparent background.
 */
package com.renbero.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.renbero.R;
import com.renbero.util.CommonUtil;
import com.renbero.util.DialogUtil;

public class CommonCenterDialog extends AlertDialog {
    private TextView mConfirmButton;
    private TextView mCancelButton;

    /**
     * Zero means not set, and show() then skips the step; the same holds for the tint below.
     */
    private int mConfirmButtonBgId;
    private int mConfirmButtonBgColorTint;

    private ActionListener mActionListener;

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    public CommonCenterDialog(Context context, String title, String tip, String negativeText, String positiveText) {
        super(context);

        final View controlView = LayoutInflater.from(context).inflate(R.layout.dialog_common_center, null);
        setView(controlView);

        ((TextView) controlView.findViewById(R.id.dialog_title)).setText(title);
        ((TextView) controlView.findViewById(R.id.dialog_tip)).setText(tip);
        mCancelButton = controlView.findViewById(R.id.action_cancel);
        mCancelButton.setText(negativeText);
        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each button dismisses the dialog and then calls its own callback. Dismissing
                // also reaches the dismiss listener below, so a tap leads to onDismiss as well.
                dismiss();
                if (mActionListener != null) {
                    mActionListener.onActionCancel();
                }
            }
        });
        mConfirmButton = controlView.findViewById(R.id.action_confirm);
        mConfirmButton.setText(positiveText);
        mConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (mActionListener != null) {
                    mActionListener.onActionConfirm();
                }
            }
        });

        // Back key or outside touch is reported as onDismiss, not onActionCancel; onActionCancel
        // is only for the cancel button.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (mActionListener != null) {
                    mActionListener.onDismiss();
                }
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mActionListener != null) {
                    mActionListener.onDismiss();
                }
            }
        });
    }

    public void setConfirmButtonBgId(int confirmButtonBgId) {
        mConfirmButtonBgId = confirmButtonBgId;
    }

    public void setConfirmButtonBgColorTint(int confirmButtonBgColorTint) {
        mConfirmButtonBgColorTint = confirmButtonBgColorTint;
    }

    @Override
    public void show() {
        super.show();
        // The background is replaced before tinting, because the tint is applied to whatever
        // getBackground() returns at that point. When both are set, the new resource is the one
        // tinted.
        if (mConfirmButtonBgId != 0) {
            mConfirmButton.setBackgroundResource(mConfirmButtonBgId);
        }
        if (mConfirmButtonBgColorTint != 0) {
            CommonUtil.setDrawableCompatTint(getContext(), mConfirmButton.getBackground(), mConfirmButtonBgColorTint);
        }
        // Sizing runs after super.show(), once the dialog's window has been set up.
        DialogUtil.setDialogSize(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            // Full width and content height, centered, with a transparent window background behind
            // the inflated layout.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.color.transparent));
        }
    }

    public interface ActionListener {
        void onActionConfirm();
        void onActionCancel();
        void onDismiss();
    }

}
