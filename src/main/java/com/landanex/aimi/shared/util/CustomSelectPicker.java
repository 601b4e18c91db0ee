/*
 * Shows a bottom-anchored, full-width dialog with a looping wheel of strings and hands the chosen
 * string to a ResultHandler. The constructor builds the dialog and binds its views and buttons
 * once; show must then be called to register the selection listener, preselect a value, run the
 * pulse animation, decide whether scrolling is allowed and display the dialog. The wheel's
 * onSelect callback stores the current text in selectStr, the confirm button passes that value to
 * the handler, and cancel closes without calling it.
 */
package com.landanex.aimi.shared.util;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.landanex.aimi.R;

import java.util.List;

public class CustomSelectPicker {

    private Context context;
    private List<String> list;
    private String title;
    private DatePickerView select_pv;

    private TextView tv_title;
    private TextView tv_cancle;
    private TextView tv_select;
    Dialog datePickerDialog;
    ResultHandler handler;
    /**
     * Last text reported by the wheel's onSelect; nothing else here assigns it, so it stays null
     * until a selection is reported.
     */
    String selectStr;

    public CustomSelectPicker(Context context, ResultHandler resultHandler, String title, List<String> list) {
        this.context = context;
        this.list = list;
        this.title = title;
        this.handler = resultHandler;
        initDialog();
        initView();
    }

    private void initDialog() {
        if (datePickerDialog == null) {
            datePickerDialog = new Dialog(context, R.style.time_dialog);
            // Not cancelable, so the back key does not close it and only the two buttons do.
            datePickerDialog.setCancelable(false);
            datePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            datePickerDialog.setContentView(R.layout.custom_select_picker);
            Window window = datePickerDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics display = new DisplayMetrics();
            manager.getDefaultDisplay().getMetrics(display);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Stretches the window to the full screen width in pixels; together with bottom
            // gravity it sits as a sheet along the bottom edge.
            layoutParams.width = display.widthPixels;
            window.setAttributes(layoutParams);
        }
    }

    private void initView() {
        select_pv = (DatePickerView) datePickerDialog.findViewById(R.id.select_pv);
        tv_title = (TextView) datePickerDialog.findViewById(R.id.tv_title);
        tv_cancle = (TextView) datePickerDialog.findViewById(R.id.tv_cancle);
        tv_select = (TextView) datePickerDialog.findViewById(R.id.tv_select);

        select_pv.setData(list);
        tv_title.setText(title);
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePickerDialog.dismiss();
            }
        });
        tv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes selectStr exactly as it is, then closes the dialog.
                handler.handle(selectStr);
                datePickerDialog.dismiss();
            }
        });
        select_pv.setIsLoop(true);
    }

    private void addListener() {
        select_pv.setOnSelectListener(new DatePickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                selectStr = text;
            }
        });
    }

    private void monthChange() {

        executeAnimator(select_pv);
    }

    private void executeAnimator(View view) {
        // Fades alpha 1 to 0 to 1 and scales both axes 1 to 1.3 to 1 together over 200 ms, giving
        // a single pulse.
        ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("alpha", 1, 0, 1),
                PropertyValuesHolder.ofFloat("scaleX", 1f, 1.3f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 1.3f, 1f)
        ).setDuration(200).start();
    }

    public void show(String str) {
        // Registered on each show and before setSelectedTime, so any selection the wheel reports
        // from then on updates selectStr.
        addListener();
        setSelectedTime(str);
        datePickerDialog.show();
    }

    /**
     * 设置选中项
     *
     * @param time 要选中的文本
     */
    public void setSelectedTime(String time) {
        select_pv.setSelected(time);
        executeAnimator(select_pv );
        executeScroll();
    }

    /**
     * 只有多于一项时才允许滚动
     */
    private void executeScroll() {
        // An empty or one-item list leaves the wheel fixed; size 1 gives false, and size 2 or more
        // enables scrolling.
        select_pv.setCanScroll(list.size()> 1);
    }

    public interface ResultHandler {
        void handle(String str);
    }
}
