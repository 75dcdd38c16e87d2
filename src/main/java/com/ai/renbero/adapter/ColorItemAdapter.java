/*
 * A RecyclerView adapter that lists colors, each with a localized name, an area text and two
 * backgrounds taken from the item's color string. The row container is tinted with the color at
 * about half opacity, and the line view with the full color. Empty color strings clear both
 * backgrounds.
 */
package com.ai.renbero.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.R;
import com.ai.renbero.bean.ColorInfo;
import com.ai.renbero.util.CommonUtil;

import java.util.List;

public class ColorItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ColorInfo> mColorInfoList;
    private Context mContext;
    private ClickListener mClickListener;

    public ColorItemAdapter(Context context, List<ColorInfo> dataList) {
        mContext = context;
        mColorInfoList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the row root's layout_ attributes are not resolved
        // against the list.
        View view = LayoutInflater.from(mContext).inflate(R.layout.ai_item_color_info, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final ColorInfo data = mColorInfoList.get(position);
        String colorStr = data.getColor();
        setTextBg(viewHolder.colorLl, colorStr, viewHolder.lineTv);
        // The Chinese name is used when CommonUtil reports a Chinese locale, otherwise the English
        // name.
        String colorName = CommonUtil.isChineseLanguage() ? data.getZh() : data.getEn();
        viewHolder.colorTv.setText(colorName);
        viewHolder.colorNumbTv.setText(data.getAreas());
    }

    @Override
    public int getItemCount() {
        return mColorInfoList.size();
    }

    private void setTextBg(View view, String colorStr, View lineView) {
        // Null or empty colors clear the backgrounds, so a recycled row shows no earlier item's color.
        if (TextUtils.isEmpty(colorStr)) {
            view.setBackground(null);
            lineView.setBackground(null);
            return;
        }
        // The "#80" prefix sets alpha 0x80, which is 128 of 255. "#FF0000" becomes "#80FF0000", a
        // half-transparent red. Input already in "#AARRGGBB" form would become ten hex digits, and
        // parseColor throws IllegalArgumentException.
        int color = Color.parseColor(add80AfterHash(colorStr));
        // mutate gives this row its own drawable state, so setColor does not tint other rows built
        // from the same resource.
        GradientDrawable drawable = (GradientDrawable) ContextCompat.getDrawable(mContext, R.drawable.bg_ai_show_color).mutate();
        drawable.setColor(color);
        view.setBackground(drawable);

        // The line view uses the unmodified color, fully opaque for "#RRGGBB" input.
        color = Color.parseColor(colorStr);
        drawable = (GradientDrawable) ContextCompat.getDrawable(mContext, R.drawable.bg_ai_show_color_half).mutate();
        drawable.setColor(color);
        lineView.setBackground(drawable);
    }

    /**
     * Replaces every "#" with "#80". A string without "#" is returned as is, so a named color is
     * parsed at full opacity. Null input throws, which setTextBg avoids by checking first.
     */
    public static String add80AfterHash(String originalString) {
        if (originalString.contains("#")) {
            return originalString.replace("#", "#80");
        }
        return originalString;
    }

    public interface ClickListener {
        void onClick(int color, int totalArea);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView colorTv;
        private TextView colorNumbTv;
        private LinearLayout colorLl;
        private TextView lineTv;

        /**
         * Looks up the four row views once per holder so binding only fills them in.
         */
        public ViewHolder(View view) {
            super(view);
            colorTv = view.findViewById(R.id.color_tv);
            colorNumbTv = view.findViewById(R.id.color_numb_tv);
            colorLl = view.findViewById(R.id.color_ll);
            lineTv = view.findViewById(R.id.line_tv);
        }
    }
}
