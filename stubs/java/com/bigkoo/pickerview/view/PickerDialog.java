// Helper of the stand-ins for OptionsPickerView and TimePickerView (library Android-PickerView 4), not served by any registry: their shared dialog.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

/** A bottom dialog with a title bar (cancel, title, submit) above a row of wheel columns. */
public class PickerDialog {
    final Dialog dialog;
    final LinearLayout columns;
    private final Context mContext;
    private final PickerStyle mStyle;

    PickerDialog(Context context, PickerStyle style, Runnable onSubmit) {
        mContext = context;
        mStyle = style;
        // This constructor always builds a platform Dialog at the bottom of the screen and never
        // reads style.isDialog; in the library, a picker not in dialog mode (the default) is added
        // to the activity's decor view instead of a Dialog.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(style.outSideCancelable);
        float d = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(style.bgColor);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(style.titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (14 * d);
        TextView cancel = text(style.cancelText, style.cancelColor, 15);
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setOnClickListener(v -> dialog.dismiss());
        TextView title = text(style.titleText, style.titleColor, style.titleSize);
        title.setGravity(Gravity.CENTER);
        TextView submit = text(style.submitText, style.submitColor, 15);
        submit.setPadding(pad, pad, pad, pad);
        submit.setOnClickListener(v -> {
            // The dialog is dismissed before onSubmit runs, so isShowing() already gives false
            // inside the select listener; the library reports the selection first and dismisses
            // afterwards.
            dialog.dismiss();
            onSubmit.run();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        root.addView(bar);
        columns = new LinearLayout(context);
        root.addView(columns, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root);
        Window w = dialog.getWindow();
        if (w != null) {
            w.setBackgroundDrawable(new ColorDrawable(style.bgColor));
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView text(String s, int color, int sizeSp) {
        TextView tv = new TextView(mContext);
        tv.setText(s);
        tv.setTextColor(color);
        tv.setTextSize(sizeSp);
        return tv;
    }

    NumberPicker addColumn(boolean cyclic) {
        NumberPicker p = new NumberPicker(mContext);
        p.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        p.setWrapSelectorWheel(cyclic);
        p.setTextColor(mStyle.textColorCenter);
        p.setTextSize(mStyle.contentTextSize * mContext.getResources().getDisplayMetrics().scaledDensity);
        columns.addView(p, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return p;
    }

    /** Puts these labels on a column (one empty label when there are none). */
    static void setValues(NumberPicker p, String[] values, int selected) {
        if (values.length == 0) {
            values = new String[]{""};
        }
        p.setDisplayedValues(null);
        p.setMinValue(0);
        p.setMaxValue(values.length - 1);
        p.setDisplayedValues(values);
        p.setValue(Math.max(0, Math.min(values.length - 1, selected)));
    }

    /** Title bar and wheel settings collected by the builders. */
    public static class PickerStyle {
        public String titleText = "";
        public String submitText = "确定";
        public String cancelText = "取消";
        public int titleColor = 0xFF333333;
        public int submitColor = 0xFF3388FF;
        public int cancelColor = 0xFF3388FF;
        public int titleBgColor = 0xFFF5F5F5;
        public int bgColor = 0xFFFFFFFF;
        public int titleSize = 16;
        public int contentTextSize = 18;
        public int dividerColor = 0xFFDDDDDD;
        public int textColorCenter = 0xFF333333;
        public boolean cyclic;
        public boolean outSideCancelable = true;
        public boolean isDialog;
    }
}
