/*
 * Builds its three rows in code in onCreate, each 50 dp high, then docks the window at the bottom
 * via CommonUtils.initDialogWindow. Only rows with a non-negative position get a click handler, so
 * the content line is inert and only the two buttons reach the listener. Tapping outside also
 * closes it, without any listener call.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.util.CommonUtils;

/**
 * Bottom sheet asked when a member's store/warehouse row is tapped: the content line (or a default
 * prompt) above "确定" and "取消". The listener gets 1 for confirm and 0 for cancel; both close it.
 */
public class AddMemberStoreHouseDialog extends AlertDialog {

    public interface DialogListenter {
        void OnClick(int position);
    }

    private final String content;
    private final DialogListenter listener;

    public AddMemberStoreHouseDialog(Context context, String content, DialogListenter listener) {
        super(context, R.style.custom_dialog);
        this.content = content;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // An empty or null content falls back to the default prompt; position -1 keeps this line
        // from being clickable.
        root.addView(row(context, TextUtils.isEmpty(content) ? "添加成员仓库" : content, "#999999", -1), rowLp(dp));
        root.addView(row(context, "确定", "#333333", 1), rowLp(dp));
        root.addView(row(context, "取消", "#999999", 0), rowLp(dp));
        setContentView(root);
        CommonUtils.initDialogWindow(getWindow(), Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
    }

    private static LinearLayout.LayoutParams rowLp(float dp) {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * dp));
    }

    /**
     * Makes one centred 16 sp row; position is the value sent to the listener, and a negative one
     * means no click handler.
     */
    private TextView row(Context context, String text, String color, int position) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.parseColor(color));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        if (position >= 0) {
            // Dismisses first, then reports; with a null listener the tap only closes the dialog.
            tv.setOnClickListener(v -> {
                dismiss();
                if (listener != null) {
                    listener.OnClick(position);
                }
            });
        }
        return tv;
    }
}
