/*
 * Shows a dialog with a title, a content line and one text field, and reports the entered text
 * through a SaveEditListener. The constructor finds the views and attaches the click handlers from
 * ContainEditedDialog$1 and ContainEditedDialog$2. Those classes read the package-private fields
 * directly, which is why the views, contain and listener are not private. Setters adjust texts,
 * hint, focus, length and input type.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landanex.aimi.R;

/**
 * 类描述：可输入名称弹窗类
 */
public class ContainEditedDialog extends CommonDialog {

    TextView mDlgTitle;
    TextView mDlgContent;
    EditText mDlgEditext;
    TextView mDlgNo;
    TextView mDlgYes;
    LinearLayout mLayoutFootView;
    View mLineView1;
    SaveEditListener listener;

    public interface SaveEditListener {
        void getName(String myName);
    }

    /**
     * Last confirmed text, trimmed, written by the confirm handler just before it calls getName.
     */
    String contain;

    public ContainEditedDialog(Context context) {
        super(context);
        // The views must be found before initListener attaches handlers to mDlgNo and mDlgYes.
        initView();
        initListener();
    }

    private void initView() {
        mDlgTitle = findViewById(R.id.Dlg_Title);
        mDlgContent = findViewById(R.id.Dlg_content);
        mDlgEditext = findViewById(R.id.Dlg_editext);
        mLineView1 = findViewById(R.id.lineView1);
        mDlgNo = findViewById(R.id.Dlg_No);
        mDlgYes = findViewById(R.id.Dlg_Yes);
        mLayoutFootView = findViewById(R.id.layoutFootView);
    }

    public void setDlgTitle(String dialogTitle) {
        mDlgTitle.setText(dialogTitle);
    }

    public void setDlgContent(String dialogContent) {
        mDlgContent.setText(dialogContent);
    }

    public void setSureText(String sureStr) {
        mDlgYes.setText(sureStr);
    }

    public void setDlgEditextText(String myName) {
        mDlgEditext.setText(myName);
        // Puts the cursor after the text; myName must not be null.
        mDlgEditext.setSelection(myName.length());
    }

    public void setDlgEditextHintText(String myHint) {
        mDlgEditext.setHint(myHint);
    }

    public void isRequestFocus(boolean flag) {
        // false leaves focus as it is.
        if (flag) {
            mDlgEditext.setFocusable(true);
            mDlgEditext.setFocusableInTouchMode(true);
            mDlgEditext.requestFocus();
        }
    }

    public void setDlgEditextLength(int editCount) {
        // Replaces any existing input filters with this single length limit.
        mDlgEditext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(editCount)});
    }

    /**
     * Sets a text class with the password variation. Passing false leaves the current type.
     */
    public void setDlgEditextInputType(boolean flag) {
        if (flag) {
            mDlgEditext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }

    /**
     * Sets the number class, which allows digits only.
     */
    public void setDlgEditextInputNumType(boolean flag) {
        if (flag) {
            mDlgEditext.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    private void initListener() {
        // Cancel hides the keyboard and dismisses; confirm sends the text to the listener but
        // leaves the dialog open.
        mDlgNo.setOnClickListener(new ContainEditedDialog$1(this));
        mDlgYes.setOnClickListener(new ContainEditedDialog$2(this));
    }

    /**
     * Can be set at any time before a click, since the confirm handler reads this field when
     * clicked; null means clicks only store the text.
     */
    public void setSaveEditListener(SaveEditListener listener) {
        this.listener = listener;
    }

    @Override
    public int initLayoutId() {
        return R.layout.contain_editext_dialog;
    }
}
