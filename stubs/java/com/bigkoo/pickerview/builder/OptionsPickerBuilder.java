// Stand-in for OptionsPickerBuilder (library Android-PickerView 4), not served by any registry: only the members this app calls.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.PickerDialog;

/** Collects the options picker's settings; build() makes the picker. */
public class OptionsPickerBuilder {
    private final Context mContext;
    private final OnOptionsSelectListener mListener;
    private final PickerDialog.PickerStyle mStyle = new PickerDialog.PickerStyle();

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    public OptionsPickerBuilder setTitleText(String text) {
        mStyle.titleText = text;
        return this;
    }

    /**
     * The colour is only stored; nothing here draws wheel divider lines with it, unlike the
     * library, which colours the lines around the selected item.
     */
    public OptionsPickerBuilder setDividerColor(int color) {
        mStyle.dividerColor = color;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        mStyle.textColorCenter = color;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int size) {
        mStyle.contentTextSize = size;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(mContext, mStyle, mListener);
    }
}
