/*
 * Static helpers shared across the app's screens: resource and dimension lookups, locale switching
 * from the saved "manual_change_language" preference, keyboard hiding, price and unit selection by
 * region, time formatting, image watermarking and Base64 encoding, a single-choice dialog, a
 * drag-to-move touch listener and media permission requests. No state is kept between calls. The
 * language helpers read SharedPreferencesUtil on every call, and the unit helpers read
 * AiProperty's selected unit, so results follow whatever those hold at call time.
 * isChineseLanguage decides the watermark logo. isUserSelectLbsUnit drives the price-string and
 * price-number lookups, and needUseLbsWeightOrPrice answers the same kg-or-lbs question as a
 * boolean.
 */
package com.ai.renbero.util;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;

import com.ai.renbero.R;
import com.ai.renbero.base.AiProperty;
import com.ai.renbero.bean.CategoryInfo;
import com.renbero.bean.PriceVoBean;
import com.ai.renbero.bean.PublishItemBean;
import com.ai.renbero.common.ClickCallback;
import com.ai.renbero.common.DensityUtil;
import com.ai.renbero.common.MediaPermissionCallback;
import com.ai.renbero.constant.CommonConstant;
import com.ai.renbero.event.PublishChooseImgFromListEvent;
import com.ai.renbero.event.RefreshAskDetailEvent;
import com.ai.renbero.event.RefreshAskListEvent;
import com.ai.renbero.event.RefreshMarketEvent;
import com.ai.renbero.event.RefreshMyQuoteListEvent;
import com.ai.renbero.event.RefreshQuoteDetailEvent;
import com.renbero.util.SharedPreferencesUtil;
import com.renbero.util.LogUtil;
import com.renbero.util.ViewUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe: Common Tools
 */
public class CommonUtil {

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }

    public static int getDimensionPx(Context context, int resId) {
        // getDimension returns pixels already scaled for the screen density; the cast truncates
        // toward zero, so 10.7px becomes 10.
        return (int) context.getResources().getDimension(resId);
    }

    public static float getDimensionDp(Context context, int resId) {
        // Works from the truncated pixel value, so the result can fall slightly below the declared
        // dp; for example 48px at density 3.0 gives 16.0.
        int dimen = getDimensionPx(context, resId);
        return dimen / ViewUtil.getInstance().getDensity(context);
    }

    public static void setDrawableCompatTint(Context context, Drawable drawable, int colorResId) {
        // Mutating first gives this drawable its own state, so the tint does not spread to other
        // drawables loaded from the same resource.
        drawable.mutate();
        DrawableCompat.setTint(drawable, getColor(context, colorResId));
    }

    public static void switchLanguage(Context context) {

        String language = SharedPreferencesUtil.getString("manual_change_language", "");
        // An empty preference means no manual choice was saved, and the current locale is left as
        // it is.
        if (TextUtils.isEmpty(language)) return;
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();

        // Only these eleven codes are mapped; any other stored value leaves config.locale
        // unchanged, though the configuration is still pushed below.
        switch (language) {
            case "zh":
                config.locale = Locale.SIMPLIFIED_CHINESE;
                break;
            case "en":
                config.locale = Locale.ENGLISH;
                break;
            case "fr":
                config.locale = new Locale("fr");
                break;
            case "de":
                config.locale = new Locale("de");
                break;
            case "es":
                config.locale = new Locale("es");
                break;
            case "ru":
                config.locale = new Locale("ru");
                break;
            case "pt":
                config.locale = new Locale("pt");
                break;
            case "it":
                config.locale = new Locale("it");
                break;
            case "ja":
                config.locale = new Locale("ja");
                break;
            case "ko":
                config.locale = new Locale("ko");
                break;
            case "ar":
                config.locale = new Locale("ar");
                break;
        }

        // Applies the change to this context's Resources, so strings loaded through it afterwards
        // use the new locale; text already shown in views does not change by itself.
        resources.updateConfiguration(config, dm);
    }

    public static boolean isChineseLanguage() {
        String language = SharedPreferencesUtil.getString("manual_change_language", "");
        // A saved manual choice wins over the device language; only when none is saved does the
        // system locale decide.
        if (!TextUtils.isEmpty(language)) {
            return "zh".equals(language);
        }

        try {
            return "zh".equals(getLanguagePreStr());
        } catch (Exception e) {
            // Any failure while reading the system locale falls back to treating the language as
            // Chinese.
            return true;
        }
    }

    public static String getLanguagePreStr() {
        String language = SharedPreferencesUtil.getString("manual_change_language", "");
        if (!TextUtils.isEmpty(language)) {
            return language;
        }
        // Only the language part of the locale is returned, for example "zh" for a zh_CN locale,
        // so callers compare it against bare codes like those switchLanguage handles.
        String systemLanguage=AiProperty.getApplication().getResources().getConfiguration().locale.getLanguage();
        return systemLanguage;
    }

    public static String getLanguagePreStrForHeader() {
        String currLanguage = "en-US";
        return currLanguage;
    }

    /**
     * 测量View的宽高
     * @param view
     */
    public static void measureView(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // A view with no layout params yet is measured as if it had full width and wrapped height.
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // A parent spec of 0 is UNSPECIFIED with size 0, so a fixed width becomes EXACTLY while
        // MATCH_PARENT and WRAP_CONTENT leave the width unconstrained.
        int width = ViewGroup.getChildMeasureSpec(0, 0, layoutParams.width);
        int height = layoutParams.height;
        int heightSpec;
        // Only a positive fixed height is enforced; MATCH_PARENT (-1), WRAP_CONTENT (-2) and 0 all
        // measure unbounded, so getMeasuredHeight afterwards gives the content's natural height.
        if (height > 0) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(
                    height, View.MeasureSpec.EXACTLY);
        } else {
            heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        view.measure(width, heightSpec);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        // The hide call is made only while the input method reports an active view.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }

    public static void hideInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null before the window's decor exists; there is then no window
        // token and nothing is hidden.
        View v = activity.getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public static boolean isBuyer() {
        return isVipUser(false);
    }

    public static boolean isVipUser(boolean shouldLog) {
        return false;
    }

    public static boolean isSell(boolean shouldLog) {
        if (isVipUser(shouldLog)) {
            return true;
        }

        return false;
    }

    /**
     * Posts five refresh events one after another on the default EventBus; none is sticky, so only
     * subscribers registered at this moment receive them.
     */
    public static void postRefreshAllPricePageEvent() {
        EventBus.getDefault().post(new RefreshMyQuoteListEvent());
        EventBus.getDefault().post(new RefreshAskListEvent(4));
        EventBus.getDefault().post(new RefreshQuoteDetailEvent());
        EventBus.getDefault().post(new RefreshAskDetailEvent());
        EventBus.getDefault().post(new RefreshMarketEvent());
    }

    public static String manageSellerTopPrice(double topPrice) {
        // Rounds half up to three decimals before formatting: 1.23456 becomes 1234.56, then 1235,
        // then 1.235, shown as "1.235"; 2.0 is shown as "2.000".
        double round = Math.round(topPrice * 1000) / 1000.0;
        //为了界面上显示
        String displayTopPrice = String.format("%.3f", round);
        return displayTopPrice;
    }

    public static boolean isInputNumberValid(double numberStr, int userWeightOrPrice) {
        boolean isParamsVaild = false;
        // The decimal count comes from Double.toString, which prints at least one fractional digit
        // for ordinary values: 12.0 gives "12.0" (one decimal) and 3.25 gives "3.25" (two).
        String numberStrTemp = Double.toString(numberStr);

        int pointPos = numberStrTemp.indexOf(".");
        int pointPoint = 0;

        // When no dot is found, as in "NaN" or "Infinity", the count stays 0.
        if (pointPos > 0) {
            pointPoint = numberStrTemp.length() - 1 - pointPos;
        }

        // Mode 1 allows at most one decimal, mode 2 at most two, and any other value at most
        // three; for example 3.25 fails mode 1 but passes modes 2 and 3.
        if (userWeightOrPrice == 1) {
            if (pointPoint <= 1) {
                isParamsVaild = true;
            }
        } else if (userWeightOrPrice == 2) {
            if (pointPoint <= 2) {
                isParamsVaild = true;
            }
        } else {
            if (pointPoint <= 3) {
                isParamsVaild = true;
            }
        }
        return isParamsVaild;
    }

    public static String secondToTime(Context context, long t) {
        // Splits a second count into days, hours, minutes and seconds: 90061 gives d=1, h=1, m=1,
        // s=1.
        long d = t / (24 * 60 * 60);
        long h = (t % (24 * 60 * 60)) / (60 * 60);
        long m = (t % (60 * 60)) / 60;
        long s = t % 60;

        String day = context.getString(R.string.left_time_day);
        String hour = context.getString(R.string.left_time_hour);
        String min = context.getString(R.string.left_time_min);
        String second = context.getString(R.string.left_time_second);
        String ask_left = context.getString(R.string.ask_left);

        // The largest non-zero unit chooses the format, and numbers are not zero-padded, so 3725
        // seconds reads as the prefix followed by "1:2:5". Zero or negative input falls through to
        // the ended-time string.
        if (d > 0) {
            return ask_left + d + day + h + ":" + m + ":" + s;
        } else if (h > 0) {
            return ask_left + h + ":" + m + ":" + s;
        } else if (m > 0) {
            return ask_left + m + min + s + second;
        } else if (s > 0) {
            return ask_left + s + second;
        } else {
            return context.getString(R.string.ask_time_end);
        }
    }

    public static void manageChoosePic(Activity activity, PublishChooseImgFromListEvent event) {

        // A null or empty selection returns without touching anything.
        if (event.getChooseList() == null || event.getChooseList().size() <= 0) {
            return;
        }

        CategoryInfo master = null;
        CategoryInfo second = null;
        int size = event.getChooseList().size();
        if (size > 0) {
            // Takes the first chosen item whose top category has a non-zero id; its sub-category
            // counts only when it also has a non-zero id, and later items are not inspected.
            for (int i = 0; i < event.getChooseList().size(); i++) {

                PublishItemBean imgItem = event.getChooseList().get(i);
                if (imgItem.categoryInfo != null && imgItem.categoryInfo.categoryId != 0) {
                    master = imgItem.categoryInfo;
                    if (imgItem.subCategoryInfo != null &&
                            imgItem.subCategoryInfo.categoryId != 0) {
                        second = imgItem.subCategoryInfo;
                    }
                    break;
                }
            }
        }

        List<CategoryInfo> imgCategoryList = new ArrayList<>();
        if (master != null) {
            // setCategoryType changes the CategoryInfo held by the chosen item itself, because no
            // copy is made.
            master.setCategoryType(0);
            imgCategoryList.add(master);
        } else {
            // When no item carries a category, nothing is changed.
            return;
        }

        if (second != null) {
            second.setCategoryType(1);
            imgCategoryList.add(second);
        } else {
            imgCategoryList.add(new CategoryInfo(1));
        }
    }

    public static String getPriceStrFromPriceVo(String region, PriceVoBean priceVoBean, boolean isBuyer) {
        if (priceVoBean == null) {
            return "";
        }

        String priceStr = "";
        // The "cn" region always uses the per-kg strings; other regions switch to the lbs strings
        // when the selected unit is LBS. The isBuyer flag chooses the buyer or seller side in
        // every branch.
        if ("cn".equals(region)) {
            priceStr = isBuyer ? priceVoBean.getBuyerPriceStr() : priceVoBean.getSellerPriceStr(); // ()kg
        } else {
            // 根据用户的选择替换单位后的文案
            if (isUserSelectLbsUnit()) {
                priceStr = isBuyer ? priceVoBean.getBuyerPriceLbsStr() : priceVoBean.getSellerPriceLbsStr(); // ()lbs
            } else {
                priceStr = isBuyer ? priceVoBean.getBuyerPriceStr() : priceVoBean.getSellerPriceStr(); // ()kg
            }
        }
        return priceStr;
    }

    public static Double getPriceNumberStrFromPriceVo(String region, PriceVoBean priceVoBean, boolean isBuyer) {
        Double priceStr;
        // Makes the same region and unit choice as getPriceStrFromPriceVo but returns the numeric
        // value; priceVoBean must be non-null here.
        if ("cn".equals(region)) {
            priceStr = isBuyer ? priceVoBean.getBuyerPrice() : priceVoBean.getSellerPrice(); // ()kg
        } else {
            // 根据用户的选择替换单位后的文案
            if (isUserSelectLbsUnit()) {
                priceStr = isBuyer ? priceVoBean.getBuyerPriceLbs() : priceVoBean.getSellerPriceLbs(); // ()lbs
            } else {
                priceStr = isBuyer ? priceVoBean.getBuyerPrice() : priceVoBean.getSellerPrice(); // ()kg
            }
        }
        return priceStr;
    }

    public static boolean isUserSelectLbsUnit() {
        String selectUnitStr = AiProperty.getInstance().getSelectUnit();
        // The comparison is case-sensitive against "LBS"; a null or any other unit selects the
        // kilogram values.
        if ("LBS".equals(selectUnitStr)) {
            return true;
        }
        return false;
    }

    public static boolean needUseLbsWeightOrPrice(String region) {
        // True only outside "cn" with LBS selected, which is exactly when the price helpers above
        // pick the lbs values.
        if ("cn".equals(region)) {
            return false;
        } else  if (isUserSelectLbsUnit()) {
            return true;
        }
        return false;
    }

    public static boolean isChinaMarket(String region) {
        if ("cn".equals(region)) {
            return true;
        }
        return false;
    }

    public static Bitmap generateWatermarkBitmap(Context context, Bitmap uploadImgBitmap) {

        if (uploadImgBitmap == null) return null;

        // Draws the upload onto a new RGB_565 bitmap of the same size, which has no alpha channel,
        // so the watermark never alters the source bitmap.
        Bitmap watermarkBitmap = Bitmap.createBitmap(uploadImgBitmap.getWidth(), uploadImgBitmap.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(watermarkBitmap);
        canvas.drawBitmap(uploadImgBitmap, 0, 0, null);
        Bitmap watermark;
        // The logo variant follows isChineseLanguage, so a saved manual language choice also
        // decides the watermark.
        if (CommonUtil.isChineseLanguage()) {
            watermark = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ds_doctor_logo_ch);
        } else {
            watermark = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ds_doctor_logo_en);
        }

        // Anchors the logo at the bottom-left corner: a 1000px-high image with a 120px logo puts
        // the logo's top at 880, and a logo taller than the image is drawn from the top instead.
        int topTop = uploadImgBitmap.getHeight() - watermark.getHeight();
        canvas.drawBitmap(watermark, 0, (topTop < 0 ? 0: topTop), null);
        return watermarkBitmap;
    }

    public static String transformLocalTime(String timeStr) {
        if (TextUtils.isEmpty(timeStr)) {
            return "";
        }

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The input is read as UTC, and the second formatter uses the device's default zone, so
        // the same pattern comes back shifted to local time; unparseable input is returned
        // unchanged.
        df.setTimeZone(TimeZone.getTimeZone("UTC"));// 设置时区
        try {
            Date date = df.parse(timeStr);

            SimpleDateFormat oldDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String localTime = oldDate.format(date);

            return localTime;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStr;
    }

    public static String transformLocalTimeForAiImageDetail(String timeStr) {
        if (TextUtils.isEmpty(timeStr)) {
            return "";
        }

        SimpleDateFormat df = new SimpleDateFormat("MM/dd/yy");
        // Reads a month/day/two-digit-year date as UTC midnight and writes it back as a
        // four-digit-year date in the device zone; unparseable input is returned as given.
        df.setTimeZone(TimeZone.getTimeZone("UTC"));// 设置时区
        try {
            Date date = df.parse(timeStr);

            SimpleDateFormat oldDate = new SimpleDateFormat("yyyy-MM-dd");
            String localTime = oldDate.format(date);

            return localTime;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStr;
    }

    public static void commonChooseInfo(Context context, List<?> list, int selectPos,
                                        String title, ClickCallback callback) {

        // A one-element array lets the anonymous listeners below update the selection, since
        // captured locals must be effectively final.
        final int[] countrySelectPos = {0};
        if (list == null) return;
        List<String> countryList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            Object country = list.get(i);
            // Each element's toString() becomes its row label, so the element type decides its own
            // display text.
            countryList.add(country.toString());
        }
        countrySelectPos[0] = selectPos;
        String[] itemArr= countryList.toArray(new String[list.size()]);

        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(context);
        singleChoiceDialog.setTitle(title);
        singleChoiceDialog.setSingleChoiceItems(itemArr, selectPos, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                LogUtil.log("item choose is :"+i);
                countrySelectPos[0] = i;
            }
        });
        // Confirm reports the last tapped index, or selectPos when nothing was tapped; cancel only
        // closes the dialog and makes no callback.
        singleChoiceDialog.setPositiveButton(context.getString(R.string.dialog_confirm),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,  int which) {
                        callback.onItemClick(countrySelectPos[0]);
                    }

                });
        singleChoiceDialog.setNegativeButton(context.getString(R.string.dialog_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        singleChoiceDialog.show();
    }

    public static String getImagePathFromUri(Context context, Uri uri) {
        String filePath = null;
        // Asks the provider for the DATA column, which holds a file-system path; null is returned
        // when there is no cursor or no row.
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(uri, filePathColumn, null,null,null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    filePath = cursor.getString(columnIndex);
                }
            } finally {
                // Closed in finally so the cursor is released even if the column lookup throws.
                cursor.close();
            }
        }
        return filePath;
    }

    public static String transformTime(String timeStr) {
        if (TextUtils.isEmpty(timeStr)) {
            return "";
        }

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = df.parse(timeStr);

            SimpleDateFormat oldDate = new SimpleDateFormat("yyyy/MM/dd");
            String localTime = oldDate.format(date);

            return localTime;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStr;
    }

    public static void setCsMove(Context context, View view) {

        // Makes the view draggable inside the screen while still letting taps through. A release
        // after the view has moved more than 50px is consumed.
        view.setOnTouchListener(new View.OnTouchListener() {
            float dX;
            float dY;
            float mResultX;
            float mResultY;

            float pointDownX1;
            float pointDownY1;
            float pointDownX2;
            float pointDownY2;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Offset between the view's position and the finger's screen position, so
                        // the view keeps the same grab point as it follows the finger.
                        dX = v.getX() - event.getRawX();
                        dY = v.getY() - event.getRawY();

                        pointDownX1 = v.getX();
                        pointDownY1 = v.getY();

                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Stops the parent from intercepting the gesture once dragging starts.
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        float newX = event.getRawX() + dX;
                        float newY = event.getRawY() + dY;
                        int viewWidth = v.getMeasuredWidth();
                        int viewHeight = v.getMeasuredHeight();
                        // Horizontal position is clamped to the range from 0 to window width minus
                        // view width.
                        if (newX < 0) {
                            newX = 0;
                        } else if (newX > DensityUtil.getWindowWidth() - v.getMeasuredWidth()) {
                            newX = DensityUtil.getWindowWidth() - v.getMeasuredWidth();
                        }

                        // The vertical limit also keeps cm_dp_120 free at the bottom: with a
                        // 2000px screen, a 150px view and 360px for that dimension, newY is capped
                        // at 1490.
                        if (newY < 0) {
                            newY = 0;
                        } else if (newY > DensityUtil.getScreenHeight() - v.getMeasuredHeight() - getDimensionPx(context, R.dimen.cm_dp_120)) {
                            newY = DensityUtil.getScreenHeight() - v.getMeasuredHeight() - getDimensionPx(context, R.dimen.cm_dp_120);
                        }
                        v.setX(newX);
                        v.setY(newY);

                        mResultX = newX;
                        mResultY = newY;
                        break;
                    case MotionEvent.ACTION_UP:
                        // Compares the view's final position with its position at ACTION_DOWN, not
                        // the finger's travel.
                        pointDownX2 = v.getX();
                        pointDownY2 = v.getY();

                        // consume the release when the view was dragged, so no click fires
                        if (Math.abs(pointDownX2 - pointDownX1) > 50 || Math.abs(pointDownY2 - pointDownY1) > 50) {

                            return true;
                        }
                        break;
                    default:
                        return false;
                }
                // Returning false here lets the view's own touch handling run, so click listeners
                // still fire after a tap or small move.
                return false;
            }
        });
    }

    public static void requestMediaPermission(Context context, boolean needVideoPermission, Fragment fragment, Activity activity, MediaPermissionCallback mediaPermissionCallback) {
        List<String> needPermission = new ArrayList<>();
        // API 33 and above use per-type media permissions; older levels use the storage
        // permissions, and the video flag adds nothing there.
        if (Build.VERSION.SDK_INT >= 33) {
            needPermission.add(Manifest.permission.READ_MEDIA_IMAGES);
            if (needVideoPermission) {
                needPermission.add(Manifest.permission.READ_MEDIA_VIDEO);
            }
        } else {
            needPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            needPermission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        // Stops at the first missing permission and requests the whole list at once, calling
        // onShowAllowPermission before the system prompt. The answer arrives in
        // onRequestPermissionsResult with MEDIA_PERMISSION_REQUEST_CODE.
        for(String item: needPermission) {
            if (ContextCompat.checkSelfPermission(context, item)
                    != PackageManager.PERMISSION_GRANTED) {
                // The fragment takes precedence when both are given; with neither, the method
                // returns without calling any callback.
                if (fragment != null) {
                    mediaPermissionCallback.onShowAllowPermission();
                    fragment.requestPermissions(needPermission.toArray(new String[needPermission.size()]), CommonConstant.MEDIA_PERMISSION_REQUEST_CODE);
                } else if (activity != null) {
                    mediaPermissionCallback.onShowAllowPermission();
                    activity.requestPermissions(needPermission.toArray(new String[needPermission.size()]), CommonConstant.MEDIA_PERMISSION_REQUEST_CODE);
                }
                return;
            }
        }

        // Reached only when every listed permission is already granted.
        mediaPermissionCallback.onGrant();
    }

    public static boolean isListEmpty(List list) {
        // A null list counts as empty.
        if (list == null) {
            return true;
        }
        return list.isEmpty();
    }

    public static String encodeImageToBase64(String uri) {
        String encodeImage = "";
        String temImagePath = uri;
        // The argument is used as a file path, not a content URI.
        Bitmap bitmap = BitmapFactory.decodeFile(temImagePath);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Re-encodes as JPEG at quality 100, which has no alpha, so any transparency is lost.
        // Base64.DEFAULT output contains line breaks.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] bytes = baos.toByteArray();
        encodeImage = Base64.encodeToString(bytes, Base64.DEFAULT);
        try {
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return encodeImage;
    }
}
