/*
 * Stateless helpers called from screens across the app; the only shared state is one Gson and one
 * Random created at class load. The number-text helpers build on each other: str2IntSubZeroAndDot
 * runs subZeroAndDot first, and MyUnreadMsgUtils uses subZeroAndDot for badge text. The keyboard
 * helpers take a View or an Activity, and the Activity form falls back to the decor view. Resource
 * and file reads go through MyApplication.getInstance(), so they need the application object to
 * exist first.
 */
package com.landanex.aimi.shared.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.gson.Gson;
import com.landanex.aimi.MyApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Random;

/**
 * App-wide helpers: number-text normalising, keyboard, clipboard, JSON and small view effects.
 */
public class Global {

    /**
     * Gson instances can be used from several threads, so one instance serves both toBean and
     * toJsonStr.
     */
    private static final Gson GSON = new Gson();
    private static final Random RANDOM = new Random();

    /** Colour of the matched part in highlight. */
    public static final int HIGHLIGHT_COLOR = Color.parseColor("#FF6A00");

    /**
     * Drops trailing zeros after a decimal point, then a trailing point: "12.500" gives "12.5",
     * "3.00" and "3." give "3", "100" stays "100". Null gives "".
     */
    public static String subZeroAndDot(String s) {
        if (s == null) {
            return "";
        }
        s = s.trim();
        // Zeros are stripped only when a dot is present, so integers such as "100" keep their
        // trailing zeros.
        if (s.indexOf('.') >= 0) {
            s = s.replaceAll("0+$", "");
            // Runs after the zero strip, so "3.00" becomes "3." and then "3", and "0.0" becomes
            // "0." and then "0".
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    /**
     * subZeroAndDot, then the integer value: "2.0" gives 2. Empty text gives 0; any other text
     * that is not an integer gives its value cut toward zero ("2.5" gives 2), or 0 if not numeric.
     */
    public static int str2IntSubZeroAndDot(String s) {
        String v = subZeroAndDot(s);
        if (TextUtils.isEmpty(v)) {
            return 0;
        }
        try {
            // Example: "3000000000" overflows parseInt, parseDouble then gives 3.0E9, and the int
            // cast clamps it to Integer.MAX_VALUE. "1e3" gives 1000 the same way.
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(v);
            } catch (NumberFormatException e2) {
                return 0;
            }
        }
    }

    /**
     * A random string of length digits, each 0-9.
     */
    public static String getRandomNumber(int length) {
        // Digits are drawn independently, so leading zeros such as "0072" occur and the result
        // must stay text. A negative length makes the StringBuilder constructor throw.
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(RANDOM.nextInt(10));
        }
        return sb.toString();
    }

    public static String getResString(int resId) {
        // Resolves through the application object, so it works without an activity.
        return MyApplication.getInstance().getString(resId);
    }

    public static void hideInputMethod(View view) {
        if (view == null) {
            return;
        }
        // hideSoftInputFromWindow works on the window token, so any attached view of the window
        // will do; this is why the Activity overload can fall back to the decor view.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideInputMethod(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view still carries the window token the keyboard is
            // bound to.
            view = activity.getWindow().getDecorView();
        }
        hideInputMethod(view);
    }

    /**
     * Focuses view and opens the soft keyboard for it.
     */
    public static void showInputMethod(View view) {
        if (view == null) {
            return;
        }
        // While the user is touching the screen, requestFocus fails on a view that is not
        // focusable in touch mode, so both flags are set first.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT asks for the keyboard without forcing it open.
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Shrinks the view a little while it is pressed. The touch is not consumed, so clicks still
     * reach the view.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void setClickZoomEffect(View view) {
        if (view == null) {
            return;
        }
        view.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    v.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100).start();
                    break;
                case MotionEvent.ACTION_UP:
                // CANCEL also restores full size, e.g. when a scrolling parent takes over the
                // gesture mid-press.
                case MotionEvent.ACTION_CANCEL:
                    v.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
                    break;
                default:
                    break;
            }
            return false;
        });
    }

    /**
     * Puts text on the clipboard and confirms with a toast.
     */
    public static void copyText(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) {
            return;
        }
        // A null text is stored as an empty clip rather than failing.
        cm.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        ToastUtil.success("复制成功");
    }

    /**
     * text with every occurrence of key coloured; an empty key leaves text plain.
     */
    public static CharSequence highlight(Context context, String text, String key) {
        SpannableStringBuilder sb = new SpannableStringBuilder(text == null ? "" : text);
        // A null text yields an empty builder. An empty key is excluded because indexOf would
        // match it at every index and the loop would never advance.
        if (text == null || TextUtils.isEmpty(key)) {
            return sb;
        }
        int from = text.indexOf(key);
        while (from >= 0) {
            sb.setSpan(new ForegroundColorSpan(HIGHLIGHT_COLOR), from, from + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after the end of each match, so matches never overlap: key "aa"
            // colours two runs in "aaaa" but only the first two characters of "aaa". The match is
            // case-sensitive.
            from = text.indexOf(key, from + key.length());
        }
        return sb;
    }

    public static boolean isDestroy(Activity activity) {
        // A null activity counts as destroyed, so callers need only this one check before touching
        // views.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * True for text that is neither empty, blank nor "null".
     */
    public static boolean isValidString(String s) {
        // Trimming happens before both tests, so " NULL " and "   " are both invalid.
        return s != null && !TextUtils.isEmpty(s.trim()) && !"null".equalsIgnoreCase(s.trim());
    }

    /**
     * Re-reads obj (usually a response BaseEntity) as clazz through its JSON form.
     */
    public static <T> T toBean(Class<T> clazz, Object obj) {
        if (obj == null) {
            return null;
        }
        // Only fields whose JSON names exist in clazz survive the round trip; all others are
        // dropped.
        return GSON.fromJson(GSON.toJson(obj), clazz);
    }

    public static String toJsonStr(Object obj) {
        // Gson writes a null obj as the text "null".
        return GSON.toJson(obj);
    }

    /**
     * Text of fileName: from the app's assets, or else from that path (or that name in the
     * external files directory). "" when it cannot be read.
     */
    public static String readTextFromSDcard(String fileName) {
        Context context = MyApplication.getInstance();
        InputStream in = null;
        try {
            try {
                in = context.getAssets().open(fileName);
            } catch (Exception e) {
                File f = new File(fileName);
                // A path that exists is read as given. Otherwise the name is looked up in the
                // external files directory, and if that directory is unavailable the
                // FileInputStream fails and "" is returned.
                if (!f.exists() && context.getExternalFilesDir(null) != null) {
                    f = new File(context.getExternalFilesDir(null), fileName);
                }
                in = new FileInputStream(f);
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // Unlike GetJsonDataUtil, this keeps the line breaks: every line, including the
                // last, ends with '\n'.
                sb.append(line).append('\n');
            }
            return sb.toString();
        } catch (Exception e) {
            LogUtil.e("Global", "readTextFromSDcard: " + e.getMessage());
            return "";
        } finally {
            // Closing the underlying stream is enough, because the reader holds no other resource.
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
