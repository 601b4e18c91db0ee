// Stand-in for OptionsPickerView (library Android-PickerView 4), not served by any registry: only the members this app calls.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog with one or two linked wheel columns (the second column lists the children of the
 * first column's pick). Submit reports the picked indexes to the OnOptionsSelectListener.
 */
public class OptionsPickerView<T> {
    private final Context mContext;
    private final PickerDialog.PickerStyle mStyle;
    private final OnOptionsSelectListener mListener;
    private List<T> mOptions1 = new ArrayList<>();
    private List<? extends List<T>> mOptions2;
    private NumberPicker mPicker1;
    private NumberPicker mPicker2;
    private PickerDialog mDialog;

    public OptionsPickerView(Context context, PickerDialog.PickerStyle style, OnOptionsSelectListener listener) {
        mContext = context;
        mStyle = style;
        mListener = listener;
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null);
    }

    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items) {
        mOptions1 = options1Items == null ? new ArrayList<>() : options1Items;
        mOptions2 = options2Items;
        // Dropping the dialog makes the next show() build a new one from these lists with index 0
        // picked, and a dialog already on screen is then out of reach of dismiss() and
        // isShowing(); the library refills its one picker's wheels in place.
        mDialog = null;
    }

    private static String[] labels(List<?> items) {
        if (items == null) {
            return new String[0];
        }
        String[] out = new String[items.size()];
        for (int i = 0; i < out.length; i++) {
            Object o = items.get(i);
            out[i] = o == null ? "" : o.toString();
        }
        return out;
    }

    private void build() {
        mDialog = new PickerDialog(mContext, mStyle, () -> {
            if (mListener != null) {
                mListener.onOptionsSelect(mPicker1.getValue(), mPicker2 == null ? 0 : mPicker2.getValue(), 0, null);
            }
        });
        mPicker1 = mDialog.addColumn(mStyle.cyclic);
        PickerDialog.setValues(mPicker1, labels(mOptions1), 0);
        if (mOptions2 != null) {
            mPicker2 = mDialog.addColumn(mStyle.cyclic);
            fillSecond(0);
            mPicker1.setOnValueChangedListener((p, oldVal, newVal) -> fillSecond(newVal));
        } else {
            mPicker2 = null;
        }
    }

    private void fillSecond(int first) {
        List<T> sub = first < mOptions2.size() ? mOptions2.get(first) : null;
        PickerDialog.setValues(mPicker2, labels(sub), 0);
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
