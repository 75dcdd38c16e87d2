// Stand-in for Android-PickerView (com.bigkoo.pickerview): collects the options picker's settings and builds it.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/** Fluent settings for an {@link OptionsPickerView}; sizes are in sp. */
public class OptionsPickerBuilder {
    public final Context context;
    public final OnOptionsSelectListener selectListener;
    public View.OnClickListener cancelListener;

    public String submitText;
    public String cancelText;
    public String titleText;
    public int subCalSize = 17;
    public int titleSize = 18;
    public int contentTextSize = 18;
    public int titleColor = Color.BLACK;
    public int submitColor = Color.BLUE;
    public int cancelColor = Color.BLUE;
    public int titleBgColor = Color.LTGRAY;
    public int bgColor = Color.WHITE;
    public boolean centerLabel = true;
    public boolean cyclic1, cyclic2, cyclic3;
    public int option1, option2, option3;
    public boolean restoreItem;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.selectListener = listener;
    }

    /** Runs when the cancel button is pressed, before the picker closes. */
    public OptionsPickerBuilder addOnCancelClickListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public OptionsPickerBuilder setSubmitText(String text) {
        this.submitText = text;
        return this;
    }

    public OptionsPickerBuilder setCancelText(String text) {
        this.cancelText = text;
        return this;
    }

    public OptionsPickerBuilder setTitleText(String text) {
        this.titleText = text;
        return this;
    }

    /** Text size of the submit and cancel buttons. */
    public OptionsPickerBuilder setSubCalSize(int size) {
        this.subCalSize = size;
        return this;
    }

    public OptionsPickerBuilder setTitleSize(int size) {
        this.titleSize = size;
        return this;
    }

    public OptionsPickerBuilder setTitleColor(int color) {
        this.titleColor = color;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        this.submitColor = color;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        this.cancelColor = color;
        return this;
    }

    /** Background of the bar holding cancel, title and submit. */
    public OptionsPickerBuilder setTitleBgColor(int color) {
        this.titleBgColor = color;
        return this;
    }

    /** Background of the option lists. */
    public OptionsPickerBuilder setBgColor(int color) {
        this.bgColor = color;
        return this;
    }

    /** Text size of the option lists. */
    public OptionsPickerBuilder setContentTextSize(int size) {
        this.contentTextSize = size;
        return this;
    }

    /** Whether unit labels are drawn only beside the centre row; this picker shows no unit labels. */
    public OptionsPickerBuilder isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        return this;
    }

    /** Whether each list wraps around from its last option to its first. */
    public OptionsPickerBuilder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        this.cyclic1 = cyclic1;
        this.cyclic2 = cyclic2;
        this.cyclic3 = cyclic3;
        return this;
    }

    /** Initially selected index of each list; an index outside a list selects its first option. */
    public OptionsPickerBuilder setSelectOptions(int option1, int option2, int option3) {
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        return this;
    }

    /** Whether the later lists go back to their first option when an earlier list changes. */
    public OptionsPickerBuilder isRestoreItem(boolean restoreItem) {
        this.restoreItem = restoreItem;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(this);
    }
}
