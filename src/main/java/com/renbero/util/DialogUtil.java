/*
 * Builds the app's dialogs: a rename dialog for a gallery group and three single-choice pickers
 * whose options come from JSON lists stored under fixed keys in SharedPreferencesUtil. Each picker
 * parses its list with Gson and preselects the entry whose dictDataId matches the current value.
 * It tracks the tapped row in a one-element array and, on confirm, hands the index and element to
 * a DialogCallback. If the stored string is empty or parses to null, the picker returns without
 * showing anything. setDialogSize widens a dialog only once it is showing, so callers apply it
 * after show().
 */
package com.renbero.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;

import com.renbero.R;
import com.renbero.bean.CommonDicData;
import com.renbero.bean.GalleryGroup;
import com.renbero.bean.SellerValidTime;
import com.renbero.manager.GalleryManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class DialogUtil {


    /**
     * 设置dialog宽度
     * @param blankRatio dialog宽度占屏幕宽度的比例
     */
    public static void setDialogSize(Dialog dialog, float blankRatio){
        //设置dialog宽度
        if(dialog != null && dialog.isShowing()){
            Window window = dialog.getWindow();
            if(window!=null){
                Context context = dialog.getContext();
                // Width is a fraction of the screen width in pixels, truncated; with a 1080 px
                // screen and the default 0.7777778 this gives 840 px. Height is left as the window
                // had it.
                int mw = (int) (context.getResources().getDisplayMetrics().widthPixels * blankRatio);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = mw;
                dialog.getWindow().setAttributes(lp);
            }
        }
    }

    /**
     * 设置dialog宽度
     */
    public static void setDialogSize(Dialog dialog){
        // Default ratio of about seven ninths of the screen width.
        setDialogSize(dialog, 0.7777778f);
    }



    /**
     * Shows a rename dialog for a gallery group; confirming dismisses it and passes the group and
     * the edit-text content to GalleryManager.modifyGroup with the caller's listener. With a null
     * group the layout's default title stays, the field starts empty and confirm starts disabled.
     */
    public static void editGroupNameDialog(final Context context, final GalleryGroup group, final GalleryManager.EditGroupListener listener) {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(context, R.style.MyAlertStyle));
        View view = inflater.inflate(R.layout.dialog_rename_gallery_groyp, null);

        final EditText editText = view.findViewById(R.id.file_name);
        if (group != null ) {
            ((TextView) view.findViewById(R.id.dialog_title)).setText(R.string.new_group_name);
            editText.setText(group.getAlbumGroupName());
        }

        final AlertDialog create = new AlertDialog.Builder(context, R.style.MyAlertStyle).setView(view).create();

        create.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                editText.requestFocus();
                editText.selectAll();
                InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        create.show();
        // Runs after show() because setDialogSize only acts on a dialog that is already showing.
        setDialogSize(create);

        (view.findViewById(R.id.btn_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                create.dismiss();

            }
        });
        final TextView buttonConfirm = view.findViewById(R.id.btn_confirm);
        // The initial enabled state mirrors the prefilled name, so a blank or whitespace-only name
        // starts with confirm disabled; the watcher below keeps it in step while typing.
        String trim = editText.getText().toString().trim();
        buttonConfirm.setEnabled(!TextUtils.isEmpty(trim));

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                // Enabling checks the trimmed text, e.g. "  a " enables confirm; the value handed
                // on at confirm is the untrimmed text.
                buttonConfirm.setEnabled(!TextUtils.isEmpty(text));
            }
        });

        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // When the field gains focus the dialog window is asked to keep the soft keyboard
                // visible.
                if (b)
                    create.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        });

        editText.requestFocus();
        editText.selectAll();
        // Repeats the focus, select-all and keyboard steps of the listener set before show(); this
        // registration replaces that one for later shows of the same dialog.
        create.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                editText.requestFocus();
                editText.selectAll();
                InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        create.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Hides the keyboard on every dismissal, whether from cancel, confirm or back, so
                // it does not linger over the screen beneath.
                InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        });

        buttonConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first fires the dismiss listener that hides the keyboard before the
                // rename request starts.
                create.dismiss();
                GalleryManager.getInstance().modifyGroup(context, group, editText.getText().toString(), listener);
            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Go IME action confirms; && keeps performClick from running for other
                // actions, and returning false lets those keep their default handling.
                return actionId == EditorInfo.IME_ACTION_GO && buttonConfirm.performClick();
            }
        });

    }

    /**
     * 弹出 选择 有效时间的 对话框
     */
    public static void showChooseValidTime(final Context context, final DialogCallback callback,SellerValidTime sellerValidTime) {
        // One-element array so the anonymous listeners can update the chosen index, since they may
        // capture only final locals.
        final int[] mSelectValidTimePosTemp = {0};
        String jsonString = SharedPreferencesUtil.getString("biz_prescription", "");
        List<SellerValidTime> mPresTerms = null;
        if (!TextUtils.isEmpty(jsonString)) {
            Gson gson = new Gson();
            // The TypeToken keeps the generic List<SellerValidTime> type so Gson builds
            // SellerValidTime elements rather than maps.
            mPresTerms = gson.fromJson(jsonString, new TypeToken<List<SellerValidTime>>() {
            }.getType());
        }
        // Null when nothing is stored or the JSON is the literal null; the method then only logs
        // and shows no dialog, so the callback never fires.
        if (mPresTerms == null) {
            LogUtil.log("mCountryInfo is null");
            return;
        }
        final List<SellerValidTime> finalTerms = mPresTerms;
        final List<String> list = new ArrayList<String>();
        int i = 0;
        for (int j = 0; j < mPresTerms.size(); j++) {
            list.add(mPresTerms.get(j).myTransToString(context));
            // Matching by dictDataId picks the preselected row, and the last match wins; with no
            // match or a null current value, row 0 is checked. For ids 5, 7, 9 and a current id 7,
            // row 1 is checked.
            if (sellerValidTime!=null && sellerValidTime.getDictDataId() == mPresTerms.get(j).getDictDataId()){
                i = j;
            }
        }
        mSelectValidTimePosTemp[0] = i;
        String[] items = list.toArray(new String[mPresTerms.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.choose_valid_time));
        builder.setSingleChoiceItems(items, i, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LogUtil.log("item choose is :" + which);
                // Only records the tapped row; nothing is reported until the positive button is
                // pressed.
                mSelectValidTimePosTemp[0] = which;
            }
        });
        builder.setPositiveButton(context.getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Reports the recorded index together with the SellerValidTime at that index in
                // the parsed list.
                callback.onChooseCallback(mSelectValidTimePosTemp[0], finalTerms.get(mSelectValidTimePosTemp[0]));
            }
        });
        // Cancel has no action; the dialog just closes and the callback is not called.
        builder.setNegativeButton(context.getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        builder.show();
    }


    /**
     * 弹出 选择 附款方式的 对话框
     */
    public static void showChoosePortType(final Context context, final DialogCallback callback,CommonDicData commonDicData) {
        // Same flow as showChooseValidTime, but reads the "biz_ask_payment" list of CommonDicData
        // and labels each row with its toString().
        final int[] mSelectValidTimePosTemp = {0};
        String jsonString = SharedPreferencesUtil.getString("biz_ask_payment", "");
        List<CommonDicData> mPresTerms = null;
        if (!TextUtils.isEmpty(jsonString)) {
            Gson gson = new Gson();
            mPresTerms = gson.fromJson(jsonString, new TypeToken<List<CommonDicData>>() {
            }.getType());
        }
        if (mPresTerms == null) {
            LogUtil.log("mCountryInfo is null");
            return;
        }
        final List<CommonDicData> finalTerms = mPresTerms;
        final List<String> list = new ArrayList<String>();
        int i = 0;
        for (int j = 0; j < mPresTerms.size(); j++) {
            list.add(mPresTerms.get(j).toString());
            if (commonDicData!=null && commonDicData.getDictDataId() == mPresTerms.get(j).getDictDataId()){
                i = j;
            }
        }
        mSelectValidTimePosTemp[0] = i;
        String[] items = list.toArray(new String[mPresTerms.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.choose_term));
        builder.setSingleChoiceItems(items, i, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LogUtil.log("item choose is :" + which);
                mSelectValidTimePosTemp[0] = which;
            }
        });
        builder.setPositiveButton(context.getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Hands back a CommonDicData, so callers cast the Object argument accordingly.
                callback.onChooseCallback(mSelectValidTimePosTemp[0], finalTerms.get(mSelectValidTimePosTemp[0]));
            }
        });
        builder.setNegativeButton(context.getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        builder.show();
    }

    /**
     * 选填地点
     */
    public static void chooseBuyerPort(final Context context, final DialogCallback callback,CommonDicData type,
                                       CommonDicData port,boolean isCanCanel) {
        // Shows a port picker over the list stored under "TEST_PORT", narrowed by the chosen term
        // type; the preselected row and the index returned to the callback both refer to the
        // narrowed list, not the stored one.
        final int[] mSelectValidTimePosTemp = {0};
        String jsonString = SharedPreferencesUtil.getString("TEST_PORT", "");
        List<CommonDicData> mPresTerms = null;
        if (!TextUtils.isEmpty(jsonString)) {
            Gson gson = new Gson();
            mPresTerms = gson.fromJson(jsonString, new TypeToken<List<CommonDicData>>() {
            }.getType());
        }
        if (mPresTerms == null) {
            LogUtil.log("mCountryInfo is null");
            return;
        }
        final List<CommonDicData> finalTerms = new ArrayList<>();
        final List<String> list = new ArrayList<String>();
        int i = 0;
        // A null type aborts after parsing, so no dialog appears.
        if (type == null)
            return;
        // CIF/CNF 只列出目的港，其余只列出非目的港的地点
        boolean needSelectDest = "CIF".equals(type.getDictValue()) || "CNF".equals(type.getDictValue());
        // For example, type "CIF" keeps only entries whose dictType is "DESTINATION PORT", while
        // "FOB" or a null dictValue keeps every other entry.
        for (CommonDicData t:mPresTerms){
            if (needSelectDest){
                if ("DESTINATION PORT".equals(t.getDictType())){
                    finalTerms.add(t);
                }
            }else {
                if (!"DESTINATION PORT".equals(t.getDictType())){
                    finalTerms.add(t);
                }
            }
        }
        for (int j = 0; j < finalTerms.size(); j++) {
            list.add(finalTerms.get(j).toString());
            // Preselection searches the narrowed list; a port absent from it leaves row 0 checked.
            if (port!=null && port.getDictDataId() == finalTerms.get(j).getDictDataId()){
                i = j;
            }
        }
        mSelectValidTimePosTemp[0] = i;
        String[] items = list.toArray(new String[finalTerms.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.choose_port));
        builder.setSingleChoiceItems(items, i, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LogUtil.log("item choose is :" + which);
                mSelectValidTimePosTemp[0] = which;
            }
        });
        builder.setPositiveButton(context.getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The empty check matters because filtering can leave no rows, in which case
                // confirm just closes the dialog without a callback.
                if (!finalTerms.isEmpty())
                    callback.onChooseCallback(mSelectValidTimePosTemp[0], finalTerms.get(mSelectValidTimePosTemp[0]));
            }
        });
        // With isCanCanel false, back and outside taps do not close the dialog, and since there is
        // no negative button the user must confirm.
        builder.setCancelable(isCanCanel);
        builder.show();
    }


    /**
     * Receives the confirmed row index and the element at that index, a SellerValidTime or a
     * CommonDicData depending on which picker was shown.
     */
    public interface DialogCallback {
        void onChooseCallback(int index, Object select);
    }





}
