/*
 * onCreate prepares state shared by every screen: the default MMKV store and an empty-list view
 * built from CommonListView. onPostCreate then runs the lifecycle hooks. setupUI walks a view tree
 * so that taps outside text fields hide both the soft keyboard and any custom keyboard. The static
 * text watchers cap input length and can show a live character count.
 */
package com.landanex.aimi.shared.mvpframe.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.landanex.aimi.shared.widget.CommonListView;
import com.tencent.mmkv.MMKV;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Base of every screen. After onCreate has set the layout, it runs initView, initData,
 * initListener and initLoad once, in that order (initView is skipped when the subclass already
 * called it itself).
 */
public class BaseActivity extends SupportActivity {
    /** Empty/error view for the screen's list adapter; its retry button calls the screen's listener. */
    public CommonListView commonListView;
    public View mEmptyView;
    /** The app's key-value store (decimals, flags, cached lists). */
    public MMKV mmkv;
    /**
     * Set only when an initView override calls super.initView(). An override that skips super runs
     * again in onPostCreate even if the subclass already called it.
     */
    private boolean mViewInited;
    private OnHideDiyKeyboardListener mOnHideDiyKeyboardListener;

    /** Told when a tap outside any text field hides the keyboard, so a custom keyboard can hide too. */
    public interface OnHideDiyKeyboardListener {
        void hideDiyKeyboard();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both are ready once a subclass's onCreate returns from super.onCreate, so subclasses can
        // use them right away.
        mmkv = MMKV.defaultMMKV();
        commonListView = new CommonListView(this);
        mEmptyView = commonListView.getCommonListView();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (!mViewInited) {
            initView();
        }
        initData();
        initListener();
        initLoad();
    }

    public void initView() {
        mViewInited = true;
    }

    public void initData() {
    }

    public void initListener() {
    }

    /** Last hook: loads the screen's data once its views and listeners are ready. */
    public void initLoad() {
    }

    public void setOnHideDiyKeyboardListener(OnHideDiyKeyboardListener listener) {
        mOnHideDiyKeyboardListener = listener;
    }

    /**
     * Makes a tap on view, or on any view under it that is not an EditText, hide the soft
     * keyboard and tell the OnHideDiyKeyboardListener.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setupUI(View view) {
        if (view == null) {
            return;
        }
        // EditTexts get no listener, so tapping a field still brings up its keyboard instead of
        // hiding it.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener((v, event) -> {
                hideSoftKeyboard(BaseActivity.this);
                if (mOnHideDiyKeyboardListener != null) {
                    mOnHideDiyKeyboardListener.hideDiyKeyboard();
                }
                // Returning false lets the touch carry on to the view's own click and scroll
                // handling.
                return false;
            });
        }
        // A ViewGroup gets the listener itself and then passes the same setup down to every child.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setupUI(group.getChildAt(i));
            }
        }
    }

    public void hideSoftKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        // With no focused view there is no window token to pass, so nothing is hidden.
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** Cuts what is typed into editText down to maxNum characters. */
    public static void setTextWatcher(EditText editText, int maxNum) {
        // No counter and no suffix, so this only limits the length.
        setTextWatcher2(editText, null, null, maxNum);
    }

    /**
     * Cuts what is typed into editText down to maxNum characters and, when tvNum is given, shows
     * the count followed by suffix there, e.g. "12/2000个字".
     */
    public static void setTextWatcher2(final EditText editText, final TextView tvNum, final String suffix, final int maxNum) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, with maxNum 10, pasting 14 characters deletes positions 10 to 14.
                // The delete fires this method again with a length of 10, which changes nothing
                // more.
                if (s.length() > maxNum) {
                    s.delete(maxNum, s.length());
                }
                if (tvNum != null) {
                    // Shows the length after trimming. A null suffix gives just the number, such
                    // as "10".
                    tvNum.setText(s.length() + (suffix == null ? "" : suffix));
                }
            }
        });
    }
}
