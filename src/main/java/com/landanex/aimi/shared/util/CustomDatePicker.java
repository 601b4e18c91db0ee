/*
 * Shows a bottom dialog of five number wheels for year, month, day, hour and minute, limited by a
 * start and an end time. The constructor parses both limits, builds the bar and the wheels, and
 * hides the time wheels. show sets the first choice and calls refresh. Each wheel release goes
 * through onWheelSelected, which changes the one shared Calendar and calls refresh again, so every
 * wheel's range is recomputed from the new choice. Confirm formats that Calendar and passes it to
 * the handler.
 */
package com.landanex.aimi.shared.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landanex.aimi.R;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Bottom dialog for picking a date (and, with showSpecificTime, hour and minute) between a start
 * and an end time given as "yyyy-MM-dd HH:mm[:ss]". Each wheel's range follows the wheels to its
 * left, so nothing outside the limits can be chosen. Confirm passes the choice as
 * "yyyy-MM-dd HH:mm" to the handler.
 */
public class CustomDatePicker {

    public interface ResultHandler {
        void handle(String time);
    }

    /** The same callback under the name some screens use. */
    public interface Callback extends ResultHandler {
        void onTimeSelected(String timestamp);

        @Override
        default void handle(String time) {
            onTimeSelected(time);
        }
    }

    /**
     * Maps wheel level to Calendar field; refresh and onWheelSelected both index it by level, so
     * its order must match the order of the wheels.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    private final Context context;
    private final ResultHandler handler;
    private final Calendar startCal = Calendar.getInstance();
    private final Calendar endCal = Calendar.getInstance();
    /**
     * The single choice that every wheel shows and edits; refresh keeps it between startCal and
     * endCal.
     */
    private final Calendar selected = Calendar.getInstance();
    private final DatePickerView[] wheels = new DatePickerView[5];
    private final Dialog dialog;
    /**
     * While false, refresh forces the hour and minute of selected to zero.
     */
    private boolean showTime;

    public CustomDatePicker(Context context, ResultHandler handler, String startDate, String endDate) {
        this.context = context;
        this.handler = handler;
        // A limit that is null or matches neither pattern falls back to a fixed early start or a
        // fixed late end.
        Date start = parse(startDate);
        Date end = parse(endDate);
        if (start != null) {
            startCal.setTime(start);
        } else {
            startCal.set(1970, 0, 1, 0, 0);
        }
        if (end != null) {
            endCal.setTime(end);
        } else {
            endCal.set(2100, 0, 1, 0, 0);
        }
        // Built before showSpecificTime runs below, because that method sets visibility on
        // wheels[3] and wheels[4], which buildContent creates.
        dialog = new Dialog(context, R.style.time_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(buildContent());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Stretches the dialog to the full screen width so the wheels share that width.
            lp.width = context.getResources().getDisplayMetrics().widthPixels;
            window.setAttributes(lp);
        }
        showSpecificTime(false);
    }

    private LinearLayout buildContent() {
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText("取消", Color.parseColor("#999999"), dp);
        cancel.setOnClickListener(v -> dialog.dismiss());
        TextView title = barText("选择时间", Color.parseColor("#333333"), dp);
        title.setGravity(Gravity.CENTER);
        TextView sure = barText("确定", Color.parseColor("#FF6A3C"), dp);
        // Minutes are the finest unit passed on; refresh has already zeroed seconds and
        // milliseconds.
        sure.setOnClickListener(v -> {
            String pattern = "yyyy-MM-dd HH:mm";
            handler.handle(new SimpleDateFormat(pattern, Locale.CHINA).format(selected.getTime()));
            dialog.dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(sure);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * dp)));

        LinearLayout row = new LinearLayout(context);
        // Wheel i edits FIELDS[i]; the year wheel gets weight 1.4 and the others 1, so it is wider
        // than each of them.
        for (int i = 0; i < wheels.length; i++) {
            final int level = i;
            wheels[i] = new DatePickerView(context);
            wheels[i].setIsLoop(false);
            // The listener reports only the text, so the loop index is captured as level to tell
            // onWheelSelected which field changed.
            wheels[i].setOnSelectListener(text -> onWheelSelected(level, text));
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, (int) (200 * dp), i == 0 ? 1.4f : 1f));
        }
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private TextView barText(String text, int color, float dp) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setPadding((int) (16 * dp), 0, (int) (16 * dp), 0);
        return tv;
    }

    /**
     * Tries the longer pattern first; parsing with a ParsePosition returns null on a mismatch
     * instead of throwing, so a date-only string fails the first pattern and matches the second,
     * and extra text after a match, such as seconds, is ignored.
     */
    private static Date parse(String text) {
        if (text == null) {
            return null;
        }
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            Date date = new SimpleDateFormat(pattern, Locale.CHINA).parse(text.trim(), new ParsePosition(0));
            if (date != null) {
                return date;
            }
        }
        return null;
    }

    /** Shows the dialog with the wheels on the given time ("yyyy-MM-dd" or "yyyy-MM-dd HH:mm"). */
    public void show(String time) {
        Date date = parse(time);
        // A null or unparsable time opens on the current moment, and refresh then pulls it inside
        // the limits.
        selected.setTime(date != null ? date : new Date());
        refresh();
        dialog.show();
    }

    /** true shows the hour and minute wheels as well as the date. */
    public void showSpecificTime(boolean show) {
        showTime = show;
        wheels[3].setVisibility(show ? android.view.View.VISIBLE : android.view.View.GONE);
        wheels[4].setVisibility(show ? android.view.View.VISIBLE : android.view.View.GONE);
        // Hiding the time wheels also drops any hour and minute already in selected.
        if (!show) {
            selected.set(Calendar.HOUR_OF_DAY, 0);
            selected.set(Calendar.MINUTE, 0);
        }
    }

    /** 2 shows hour and minute; any other value the date only. */
    public void showSpecificTime(int type) {
        showSpecificTime(type == 2);
    }

    public void setIsLoop(boolean loop) {
        for (DatePickerView wheel : wheels) {
            wheel.setIsLoop(loop);
        }
    }

    /**
     * Text that is not a number is ignored and changes nothing.
     */
    private void onWheelSelected(int level, String text) {
        int value;
        try {
            value = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return;
        }
        // The month wheel shows 01 to 12 while Calendar months count from 0, so the shown value is
        // lowered by one.
        if (level == 1) {
            value -= 1;
        }
        // For year or month the day is parked on 1 first, so setting the field cannot roll into
        // the following month; then the old day is restored but capped at the new month's length,
        // so day 31 with February in a non-leap year becomes 28.
        if (level <= 1) {
            int day = selected.get(Calendar.DAY_OF_MONTH);
            selected.set(Calendar.DAY_OF_MONTH, 1);
            selected.set(FIELDS[level], value);
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            selected.set(FIELDS[level], value);
        }
        refresh();
    }

    /** Clamps the choice to the limits and refills every wheel's range. */
    private void refresh() {
        // Zeroing here as well covers show, which sets selected from a parsed time that may carry
        // hour and minute.
        if (!showTime) {
            selected.set(Calendar.HOUR_OF_DAY, 0);
            selected.set(Calendar.MINUTE, 0);
        }
        selected.set(Calendar.SECOND, 0);
        selected.set(Calendar.MILLISECOND, 0);
        // Seconds are zeroed before the comparison, so a limit carrying seconds can still pull the
        // choice onto itself.
        if (selected.before(startCal)) {
            selected.setTime(startCal.getTime());
        }
        if (selected.after(endCal)) {
            selected.setTime(endCal.getTime());
        }
        // atStart stays true while every wheel to the left equals the start limit; only then does
        // this wheel's minimum come from startCal, otherwise from the calendar's own range. atEnd
        // does the same for the maximum. For example, when the year equals the start year the
        // month wheel begins at the start month, while any later year gives the full 01 to 12.
        boolean atStart = true;
        boolean atEnd = true;
        for (int level = 0; level < FIELDS.length; level++) {
            int field = FIELDS[level];
            int min = atStart && level > 0 ? startCal.get(field) : selected.getActualMinimum(field);
            int max = atEnd && level > 0 ? endCal.get(field) : selected.getActualMaximum(field);
            // The year wheel always spans exactly the start year to the end year.
            if (level == 0) {
                min = startCal.get(Calendar.YEAR);
                max = endCal.get(Calendar.YEAR);
            }
            int value = selected.get(field);
            List<String> list = new ArrayList<>();
            // Months are held as 0 to 11 and shown plus one with two digits, so 0 becomes "01";
            // the other wheels show the raw value, padded to two digits except the year.
            for (int v = min; v <= max; v++) {
                list.add(level == 0 ? String.valueOf(v) : String.format(Locale.CHINA, "%02d", level == 1 ? v + 1 : v));
            }
            wheels[level].setData(list);
            // The list begins at min, so value - min is the index; because of the clamping above,
            // value lies between min and max.
            wheels[level].setSelected(value - min);
            // A wheel with a single value cannot be dragged, so it cannot report a change.
            wheels[level].setCanScroll(list.size() > 1);
            // These flags carry forward to the next level, which is why the wheels are filled from
            // left to right.
            atStart = atStart && value == startCal.get(field);
            atEnd = atEnd && value == endCal.get(field);
        }
    }
}
