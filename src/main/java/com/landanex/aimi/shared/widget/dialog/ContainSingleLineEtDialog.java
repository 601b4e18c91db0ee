/*
 * Single-line text entry dialog on CommonDialog with a title, content text, a labelled EditText
 * and No/Yes buttons. The constructor finds the views, then wires No to a listener that hides the
 * keyboard and dismisses. Yes gets a listener that saves the trimmed text into contain and reports
 * it to the SaveEditListener. Setters adjust texts, focus, length limit and input type, and
 * getInstance reuses one static instance while the same Context is passed.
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
import com.landanex.aimi.shared.util.Global;

public class ContainSingleLineEtDialog extends CommonDialog {
    TextView mDlgTitle,mDlgContent,mDlgEtTitleTv,mDlgNo,mDlgYes;
    EditText mDlgEditext;
    LinearLayout mLayoutFootView;
    View mLineView1;
    /**
     * The last text confirmed with Yes, trimmed; it stays null until Yes is first clicked.
     */
    String contain;
    private static ContainSingleLineEtDialog mDialog;
    SaveEditListener listener;//保存编辑框回调
    public interface SaveEditListener{
        void getEtContain(String contain);
    }

    public void setSaveEditListener(SaveEditListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps one shared instance per process. A new dialog is built whenever a different Context
     * is passed, so callers get a dialog built with their own Context.
     */
    public static ContainSingleLineEtDialog getInstance(Context context){
        // Contexts are compared by reference, so a distinct Context object always builds a new
        // dialog, even if it is equal to the old one.
        if(mDialog==null||mDialog.context!=context){
            mDialog=new ContainSingleLineEtDialog(context);
        }
        return mDialog;
    }

    public ContainSingleLineEtDialog(Context context) {
        super(context);
        // initView relies on CommonDialog having set the content from initLayoutId during super.
        // initListener must follow initView because it uses mDlgNo and mDlgYes found there.
        initView();
        initListener();
    }

    private void initView(){
        mDlgTitle = (TextView) findViewById(R.id.Dlg_Title);
        mDlgContent = (TextView) findViewById(R.id.Dlg_content);
        mDlgEditext = (EditText) findViewById(R.id.Dlg_editext);
        mDlgEtTitleTv = (TextView) findViewById(R.id.Dlg_et_title_tv);
        mLineView1=findViewById(R.id.lineView1);
        mDlgNo = (TextView) findViewById(R.id.Dlg_No);
        mDlgYes = (TextView) findViewById(R.id.Dlg_Yes);
        mLayoutFootView = (LinearLayout) findViewById(R.id.layoutFootView);
    }


    public void setDlgTitle(String str){//设置标题
        mDlgTitle.setText(str);
    }

    public void  setDlgContent(String str){//设置内容
        mDlgContent.setText(str);
    }
    public void setSureText(String sureStr){
        mDlgYes.setText(sureStr);
    }
    public void setDlgEditTextText(String str){//设置编辑框中内容
        mDlgEditext.setText(str);
        // str must not be null. The cursor index comes from str, so this expects the EditText to
        // keep all of str.
        mDlgEditext.setSelection(str.length());//设置光标的位置
    }

    public void setDlgEditTextTitleText(String str){//设置编辑框上面的标题中内容
        mDlgEtTitleTv.setText(str);
    }
    public void setDlgEditTextHintText(String str){//设置编辑框中提示内容
        mDlgEditext.setHint(str);
    }
    /**
     * With false, the focus settings stay as they are; clearFocus is what turns focus off.
     */
    public void isRequestFocus(boolean flag){//设置是否可以获得焦点
        if (flag){
            mDlgEditext.setFocusable(true);
            mDlgEditext.setFocusableInTouchMode(true);
            mDlgEditext.requestFocus();
        }
    }

    public void clearFocus(){//清除焦点
        mDlgEditext.setFocusable(false);
        mDlgEditext.setFocusableInTouchMode(false);
        mDlgEditext.clearFocus();
    }

    public void setDlgEditTextLength(int length) {//设置最长字符长度
        // Replaces every existing filter with one LengthFilter; with length 10, an eleventh
        // character is rejected.
        mDlgEditext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    /**
     * Each input-type setter replaces the whole type, so the last one called with true wins; false
     * changes nothing.
     */
    public void setDlgEditTextInputType(boolean flag){//密码输入类型
        if (flag) {
            mDlgEditext.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_PASSWORD);//设置密码模式
        }
    }

    public void setDlgEditTextInputNumType(boolean flag){//数字输入类型
        if (flag) {
            mDlgEditext.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }
    public void setDlgEditTextInputNumContainDotType(boolean flag){//数字输入类型含小数点
        if (flag) {
            mDlgEditext.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
    }
    /**
     * Uses the same focus steps as isRequestFocus(true), then opens the input method for the
     * field.
     */
    public void showKeyboard(){//弹出键盘
        mDlgEditext.setFocusable(true);
        mDlgEditext.setFocusableInTouchMode(true);
        mDlgEditext.requestFocus();
        Global.showInputMethod(mDlgEditext);
    }
    private void initListener(){
        mDlgNo.setOnClickListener(new ContainSingleLineEtDialog$1(this));
        mDlgYes.setOnClickListener(new ContainSingleLineEtDialog$2(this));
    }

    @Override
    public int initLayoutId() {
        return R.layout.contain_single_line_et_dialog;
    }
}
