// Stand-in for DoubleDateSelectDialog (library DoubleDatePicker), not served by any registry: only the members this app calls.
package com.fantasy.doubledatepicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A dialog picking a begin and an end date (yyyy-MM-dd) between the allowed smallest and biggest
 * dates. Confirm reports both (earlier one first) to OnDateSelectFinished and closes; cancel calls
 * OnDateSelectCancel and closes.
 */
public class DoubleDateSelectDialog extends Dialog {
    /** Receives the picked range as yyyy-MM-dd texts. */
    public interface OnDateSelectFinished {
        void onSelectFinished(String startTime, String endTime);
    }

    public interface OnDateSelectCancel {
        void onSelectCancel();
    }

    private final SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private final Calendar mMin;
    private final Calendar mMax;
    private final NumberPicker[] mBegin;
    private final NumberPicker[] mEnd;
    private OnDateSelectFinished mOnFinished;
    private OnDateSelectCancel mOnCancel;

    public DoubleDateSelectDialog(Context context, String allowedSmallestTime, String allowedBiggestTime,
                                  String defaultChooseDate) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mMin = parse(allowedSmallestTime, null);
        mMax = parse(allowedBiggestTime, null);
        Calendar def = parse(defaultChooseDate, Calendar.getInstance());
        float d = context.getResources().getDisplayMetrics().density;
        int pad = (int) (14 * d);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        root.setPadding(pad, pad, pad, pad);
        root.addView(label("开始日期"));
        mBegin = dateRow(root, def);
        root.addView(label("结束日期"));
        mEnd = dateRow(root, def);
        LinearLayout buttons = new LinearLayout(context);
        TextView cancel = label("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setOnClickListener(v -> {
            dismiss();
            if (mOnCancel != null) {
                mOnCancel.onSelectCancel();
            }
        });
        TextView ok = label("确定");
        ok.setGravity(Gravity.CENTER);
        ok.setTextColor(0xFF3388FF);
        ok.setPadding(pad, pad, pad, pad);
        ok.setOnClickListener(v -> confirm());
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons);
        setContentView(root);
    }

    public void setOnDateSelectFinished(OnDateSelectFinished listener) {
        mOnFinished = listener;
    }

    public void setOnDateSelectCancel(OnDateSelectCancel listener) {
        mOnCancel = listener;
    }

    private Calendar parse(String text, Calendar fallback) {
        if (text == null || text.isEmpty()) {
            return fallback;
        }
        try {
            Date date = mFormat.parse(text);
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            return c;
        } catch (ParseException e) {
            return fallback;
        }
    }

    private TextView label(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextSize(15);
        tv.setTextColor(0xFF333333);
        return tv;
    }

    private NumberPicker[] dateRow(LinearLayout root, Calendar def) {
        LinearLayout row = new LinearLayout(getContext());
        NumberPicker[] p = new NumberPicker[3];
        int now = Calendar.getInstance().get(Calendar.YEAR);
        int[][] ranges = {{mMin != null ? mMin.get(Calendar.YEAR) : now - 100, mMax != null ? mMax.get(Calendar.YEAR) : now + 100},
                {1, 12}, {1, 31}};
        int[] values = {def.get(Calendar.YEAR), def.get(Calendar.MONTH) + 1, def.get(Calendar.DAY_OF_MONTH)};
        for (int i = 0; i < 3; i++) {
            p[i] = new NumberPicker(getContext());
            p[i].setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            p[i].setMinValue(ranges[i][0]);
            p[i].setMaxValue(Math.max(ranges[i][0], ranges[i][1]));
            p[i].setValue(Math.max(p[i].getMinValue(), Math.min(p[i].getMaxValue(), values[i])));
            p[i].setOnValueChangedListener((picker, o, n) -> fitDays(p));
            row.addView(p[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        fitDays(p);
        root.addView(row);
        return p;
    }

    private static void fitDays(NumberPicker[] p) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(p[0].getValue(), p[1].getValue() - 1, 1);
        p[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /** The row's date, kept between the allowed smallest and biggest dates. */
    private Calendar picked(NumberPicker[] p) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(p[0].getValue(), p[1].getValue() - 1, p[2].getValue());
        if (mMin != null && c.before(mMin)) {
            c = (Calendar) mMin.clone();
        }
        if (mMax != null && c.after(mMax)) {
            c = (Calendar) mMax.clone();
        }
        return c;
    }

    private void confirm() {
        Calendar begin = picked(mBegin);
        Calendar end = picked(mEnd);
        if (begin.after(end)) {
            Calendar t = begin;
            begin = end;
            end = t;
        }
        dismiss();
        if (mOnFinished != null) {
            mOnFinished.onSelectFinished(mFormat.format(begin.getTime()), mFormat.format(end.getTime()));
        }
    }
}
