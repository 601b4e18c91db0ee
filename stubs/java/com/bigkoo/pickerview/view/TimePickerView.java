// Stand-in for TimePickerView (library Android-PickerView 4), not served by any registry: only the members this app calls.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * A dialog with a wheel per shown date field (year, month, day, hour, minute, second, as chosen
 * by the type flags). Submit reports the picked date, kept inside the range, to the listener.
 */
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final Context mContext;
    private final PickerDialog.PickerStyle mStyle;
    private final OnTimeSelectListener mListener;
    private final boolean[] mType;
    private final Calendar mDate;
    private final Calendar mStart;
    private final Calendar mEnd;
    private final NumberPicker[] mPickers = new NumberPicker[6];
    private PickerDialog mDialog;

    public TimePickerView(Context context, PickerDialog.PickerStyle style, OnTimeSelectListener listener,
                          boolean[] type, Calendar date, Calendar start, Calendar end) {
        mContext = context;
        mStyle = style;
        mListener = listener;
        // A missing or short type array shows all six wheels in this stub; the library's default
        // type shows only the year, month and day wheels.
        mType = type == null || type.length < 6 ? new boolean[]{true, true, true, true, true, true} : type;
        mStart = start;
        mEnd = end;
        mDate = (Calendar) (date != null ? date : Calendar.getInstance()).clone();
        clamp(mDate);
    }

    private void clamp(Calendar c) {
        if (mStart != null && c.before(mStart)) {
            c.setTimeInMillis(mStart.getTimeInMillis());
        }
        if (mEnd != null && c.after(mEnd)) {
            c.setTimeInMillis(mEnd.getTimeInMillis());
        }
    }

    private void build() {
        mDialog = new PickerDialog(mContext, mStyle, this::submit);
        // With no start or end, this stub offers 100 years on either side of the shown date,
        // unlike the library, whose default year range is 1900 to 2100.
        int startYear = mStart != null ? mStart.get(Calendar.YEAR) : mDate.get(Calendar.YEAR) - 100;
        int endYear = mEnd != null ? mEnd.get(Calendar.YEAR) : mDate.get(Calendar.YEAR) + 100;
        for (int i = 0; i < 6; i++) {
            if (!mType[i]) {
                continue;
            }
            NumberPicker p = mDialog.addColumn(mStyle.cyclic);
            p.setDisplayedValues(null);
            switch (i) {
                case 0:
                    p.setMinValue(startYear);
                    p.setMaxValue(Math.max(startYear, endYear));
                    break;
                case 1:
                    p.setMinValue(1);
                    p.setMaxValue(12);
                    break;
                case 2:
                    p.setMinValue(1);
                    p.setMaxValue(mDate.getActualMaximum(Calendar.DAY_OF_MONTH));
                    break;
                case 3:
                    p.setMinValue(0);
                    p.setMaxValue(23);
                    break;
                default:
                    p.setMinValue(0);
                    p.setMaxValue(59);
                    break;
            }
            int value = mDate.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            p.setValue(Math.max(p.getMinValue(), Math.min(p.getMaxValue(), value)));
            p.setOnValueChangedListener((picker, o, n) -> updateDays());
            mPickers[i] = p;
        }
    }

    /** Keeps the day column within the picked month's length. */
    private void updateDays() {
        if (mPickers[2] == null) {
            return;
        }
        Calendar c = picked();
        c.set(Calendar.DAY_OF_MONTH, 1);
        mPickers[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private Calendar picked() {
        Calendar c = (Calendar) mDate.clone();
        c.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < 6; i++) {
            if (mPickers[i] != null) {
                if (i == 2) {
                    continue;
                }
                c.set(FIELDS[i], mPickers[i].getValue() - (i == 1 ? 1 : 0));
            }
        }
        if (mPickers[2] != null) {
            c.set(Calendar.DAY_OF_MONTH, 1);
            c.set(Calendar.DAY_OF_MONTH, Math.min(mPickers[2].getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        return c;
    }

    private void submit() {
        Calendar c = picked();
        clamp(c);
        if (mListener != null) {
            mListener.onTimeSelect(c.getTime(), null);
        }
    }

    public void show() {
        if (mDialog == null) {
            build();
        }
        mDialog.dialog.show();
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.dialog.isShowing();
    }
}
