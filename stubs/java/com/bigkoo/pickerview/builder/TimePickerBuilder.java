// Stand-in for TimePickerBuilder (library Android-PickerView 4), not served by any registry: only the members this app calls.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.PickerDialog;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/** Collects the date picker's settings; build() makes the picker. */
public class TimePickerBuilder {
    private final Context mContext;
    private final OnTimeSelectListener mListener;
    private final PickerDialog.PickerStyle mStyle = new PickerDialog.PickerStyle();
    private boolean[] mType = {true, true, true, false, false, false};
    private Calendar mDate;
    private Calendar mStart;
    private Calendar mEnd;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    /** Which of year, month, day, hour, minute, second get a wheel. */
    public TimePickerBuilder setType(boolean[] type) {
        mType = type;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        mDate = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        mStart = startDate;
        mEnd = endDate;
        return this;
    }

    public TimePickerBuilder setCancelText(String text) {
        mStyle.cancelText = text;
        return this;
    }

    public TimePickerBuilder setSubmitText(String text) {
        mStyle.submitText = text;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        mStyle.submitColor = color;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        mStyle.cancelColor = color;
        return this;
    }

    public TimePickerBuilder setContentTextSize(int size) {
        mStyle.contentTextSize = size;
        return this;
    }

    public TimePickerBuilder setTitleSize(int size) {
        mStyle.titleSize = size;
        return this;
    }

    public TimePickerBuilder setTitleText(String text) {
        mStyle.titleText = text;
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        mStyle.outSideCancelable = cancelable;
        return this;
    }

    public TimePickerBuilder isCyclic(boolean cyclic) {
        mStyle.cyclic = cyclic;
        return this;
    }

    public TimePickerBuilder setTitleColor(int color) {
        mStyle.titleColor = color;
        return this;
    }

    public TimePickerBuilder setTitleBgColor(int color) {
        mStyle.titleBgColor = color;
        return this;
    }

    public TimePickerBuilder setBgColor(int color) {
        mStyle.bgColor = color;
        return this;
    }

    public TimePickerBuilder isDialog(boolean isDialog) {
        mStyle.isDialog = isDialog;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(mContext, mStyle, mListener, mType, mDate, mStart, mEnd);
    }
}
