/*
 * Builds the whole month grid once in the constructor from the current date, keeping an icon view
 * per day in an array indexed by day number. signedDays records which days are signed; only
 * signToday adds to it, and setOnSignedSuccess replays it to a newly set callback. Without a
 * callback, signing today just makes its icon visible.
 */
package com.landanex.aimi.shared.widget.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Sign-in calendar of the current month: a title, the weekday row and one cell per day (weeks
 * start on Sunday). Each cell has a day number and a hidden icon. Tapping today signs it; signed
 * days get their icon through OnSignedSuccess.setItemIcon, and signing today also calls
 * OnSignedSuccess.OnSignedSuccess.
 */
public class SignDate extends LinearLayout {

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final Set<Integer> signedDays = new HashSet<>();
    /**
     * Indexed by day of month (1–31), so slot 0 stays empty; blank cells have no icon.
     */
    private final ImageView[] icons = new ImageView[32];
    /**
     * Fixed at construction: the view keeps the day and month it was created in.
     */
    private final int today;
    private OnSignedSuccess onSignedSuccess;

    public SignDate(Context context) {
        this(context, null);
    }

    public SignDate(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float dp = getResources().getDisplayMetrics().density;
        Calendar calendar = Calendar.getInstance();
        today = calendar.get(Calendar.DAY_OF_MONTH);

        TextView title = new TextView(context);
        // Calendar.MONTH is zero-based, hence the + 1.
        title.setText(String.format(Locale.CHINA, "%d年%d月", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1));
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        title.setPadding(0, (int) (8 * dp), 0, (int) (8 * dp));
        addView(title);

        LinearLayout weekRow = newRow(context);
        for (String w : WEEK) {
            TextView tv = new TextView(context);
            tv.setText(w);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.parseColor("#999999"));
            weekRow.addView(tv, new LayoutParams(0, (int) (30 * dp), 1));
        }
        addView(weekRow);

        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK is 1 for Sunday, so offset counts the blank cells before day 1: a month
        // starting on a Wednesday (4) gets 3 blanks.
        int offset = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        // Runs until every day is placed and the last row is full: with offset 3 and 31 days, 34
        // cells are needed, the loop stops at 35, giving five rows with one trailing blank.
        for (int cell = 0; cell < offset + days || cell % 7 != 0; cell++) {
            if (cell % 7 == 0) {
                row = newRow(context);
                addView(row);
            }
            // Blank cells get day values below 1 or above days and stay empty boxes.
            int day = cell - offset + 1;
            FrameLayout box = new FrameLayout(context);
            if (day >= 1 && day <= days) {
                TextView tv = new TextView(context);
                tv.setText(String.valueOf(day));
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(day == today ? Color.parseColor("#FF6A3C") : Color.parseColor("#333333"));
                box.addView(tv, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                ImageView icon = new ImageView(context);
                icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                icon.setVisibility(GONE);
                box.addView(icon, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                icons[day] = icon;
                // Only today's cell is tappable; other days cannot be signed from the grid.
                if (day == today) {
                    box.setOnClickListener(v -> signToday());
                }
            }
            // Every cell, blank or not, takes one seventh of the row, which keeps the columns
            // under the weekday row; row is never null here because cell 0 always starts a row.
            row.addView(box, new LayoutParams(0, (int) (40 * dp), 1));
        }
    }

    private static LinearLayout newRow(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        return row;
    }

    /** Sets the callback and shows the icons of the days already signed. */
    public void setOnSignedSuccess(OnSignedSuccess onSignedSuccess) {
        this.onSignedSuccess = onSignedSuccess;
        if (onSignedSuccess != null) {
            // Every day in the set has an icon, because signToday only adds today, which always
            // has one.
            for (int day : signedDays) {
                onSignedSuccess.setItemIcon(icons[day]);
            }
        }
    }

    /** Signs today once; later taps do nothing. */
    public void signToday() {
        // Set.add returns false for a day already in the set, so the callback fires at most once
        // per view.
        if (!signedDays.add(today)) {
            return;
        }
        // With a callback the icon is left to setItemIcon; the view only shows it itself when no
        // callback is set.
        if (onSignedSuccess != null) {
            onSignedSuccess.setItemIcon(icons[today]);
            onSignedSuccess.OnSignedSuccess();
        } else {
            icons[today].setVisibility(View.VISIBLE);
        }
    }
}
