/*
 * Keeps the constructor arguments and builds the whole view tree in onCreate: a title, a
 * single-line field and a two-button row inside a rounded white panel. The field is protected so
 * subclasses can reach it once onCreate has run. The window is sized to 80% of the screen width
 * and allowed to bring up the soft keyboard; outside taps leave it open, keeping what was typed.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.util.ToastUtil;

/**
 * Centred dialog for adding a named property (a position, a payment method ...): a title, one
 * input with a hint, cancel and confirm. Confirm with an empty input shows a toast and keeps the
 * dialog open; otherwise it closes and passes the trimmed text to the listener.
 */
public class AddPropertyDialog extends AlertDialog {

    public interface DialogListenter {
        void OnClick(String data);
    }

    private final String title;
    private final String hint;
    /**
     * Never null: the constructor turns null into "", which setSelection(text.length()) in
     * onCreate relies on.
     */
    private final String text;
    private final DialogListenter listener;
    /**
     * Null until onCreate runs.
     */
    protected EditText editText;

    public AddPropertyDialog(Context context, String title, String hint, DialogListenter listener) {
        // Public entry with an empty prefill; the prefilled variant is protected and used by
        // subclasses such as AddGatheringDialog.
        this(context, title, hint, "", listener);
    }

    protected AddPropertyDialog(Context context, String title, String hint, String text, DialogListenter listener) {
        super(context, R.style.custom_dialog);
        this.title = title;
        this.hint = hint;
        this.text = text == null ? "" : text;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * dp);
        root.setBackground(bg);
        // No bottom padding, so the button row sits on the panel's lower edge.
        root.setPadding((int) (20 * dp), (int) (20 * dp), (int) (20 * dp), 0);

        TextView titleTv = new TextView(context);
        titleTv.setText(title);
        titleTv.setTextColor(Color.parseColor("#333333"));
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleTv.setGravity(Gravity.CENTER);
        root.addView(titleTv);

        editText = new EditText(context);
        editText.setHint(hint);
        editText.setText(text);
        // Cursor goes to the end of the prefill, e.g. "现金" puts it at 2.
        editText.setSelection(text.length());
        editText.setSingleLine(true);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        LinearLayout.LayoutParams etLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        etLp.topMargin = (int) (16 * dp);
        root.addView(editText, etLp);

        LinearLayout buttons = new LinearLayout(context);
        TextView cancel = button(context, "取消", "#999999");
        TextView sure = button(context, "确定", "#FF6A3C");
        // Equal weights split the row in half, cancel on the left.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, (int) (48 * dp), 1));
        buttons.addView(sure, new LinearLayout.LayoutParams(0, (int) (48 * dp), 1));
        LinearLayout.LayoutParams btnLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        btnLp.topMargin = (int) (12 * dp);
        root.addView(buttons, btnLp);
        setContentView(root);

        cancel.setOnClickListener(v -> dismiss());
        sure.setOnClickListener(v -> {
            // Trimmed, so input of only spaces counts as empty: "  " is rejected, " 店长 " is sent
            // as "店长".
            String value = editText.getText().toString().trim();
            if (TextUtils.isEmpty(value)) {
                ToastUtil.error("内容不能为空");
                return;
            }
            // Closes first, then reports; with a null listener confirm only closes the dialog.
            dismiss();
            if (listener != null) {
                listener.OnClick(value);
            }
        });
        setCanceledOnTouchOutside(false);
        if (getWindow() != null) {
            // 80% of the screen width: 1080 px gives 864 px; the height follows the content.
            getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT);
            // Clearing this flag lets the soft keyboard come up for the EditText; with it set, the
            // window behaves as if it had no input field needing the keyboard.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
    }

    /**
     * Plain centred 16 sp text used as a button; the caller attaches the click handler.
     */
    private static TextView button(Context context, String text, String color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.parseColor(color));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return tv;
    }
}
