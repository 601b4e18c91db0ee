/*
 * Wraps a screen-width dialog around a text field driven by a custom number keyboard, with an
 * optional title and two content lines. getInstance keeps one shared instance per context. The
 * caller sets texts and input type, registers an EditCompleteListener and shows the dialog. When
 * the keyboard reports completion, the field text is passed through the thousand-separator
 * watcher's trimCommaOfString and sent to the listener, and the field is cleared. Dismissing
 * clears the field too.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.util.Global;
import com.tj24.keyboad.KeyBoardManager;
import com.tj24.keyboad.NumKeyBoardView;
import com.tj24.keyboad.NumberTextWatcherForThousand;

/**
 *
 * description:     弹出自定义有键盘的输入框
 */
public class ContainDiyKeyboardEtDialog extends CommonScreenWidthDialog implements KeyBoardManager.KeyboardManagerCompleteListener {
    /**
     * Shared instance reused by getInstance while the context stays the same, and replaced rather
     * than reset when it changes.
     */
    private static ContainDiyKeyboardEtDialog mDialog;

    TextView mDialogTitleTv;
    TextView mDialogContentTv;
    TextView mDialogContentTwoTv;  //内容二
    EditText mDialogEt;
    NumKeyBoardView mDialogKeyboard;   //自定义键盘
    KeyBoardManager mKeyBoardManager;
    NumberTextWatcherForThousand mNumberTextWatcherForThousand;   //添加转化

    private EditCompleteListener listener;
    private String contentStr;

    /**
     * There is one shared instance. Later calls with the same context return it; a different
     * context gets a new one.
     */
    public static ContainDiyKeyboardEtDialog getInstance(Context context){
        // Contexts are compared by reference, so a new Activity object, even of the same class,
        // gets a fresh dialog.
        if(mDialog == null || mDialog.context != context){
            mDialog = new ContainDiyKeyboardEtDialog(context);
        }
        return mDialog;
    }

    public ContainDiyKeyboardEtDialog(Context context) {
        super(context);
        initView();
    }


    private void initView(){
        mDialogTitleTv=findViewById(R.id.dialog_title_tv);
        mDialogContentTv=findViewById(R.id.dialog_content_tv);
        mDialogContentTwoTv=findViewById(R.id.dialog_content_two_tv);
        mDialogEt=findViewById(R.id.dialog_et);
        mDialogKeyboard=findViewById(R.id.dialog_keyboard);

        // The context is cast to Activity, so building this dialog from a non-Activity context
        // throws ClassCastException.
        mKeyBoardManager = new KeyBoardManager((Activity)context,mDialogKeyboard);
        mKeyBoardManager.setKeyboardManagerCompleteListener(this);

        // Binding ties the keyboard to the field, and registering this class as listener means
        // keyboardComplete is called when the keyboard finishes.
        mKeyBoardManager.bindEdits(mDialogEt);
        // The watcher is given the field so it can act on its text; keyboardComplete later uses
        // the same watcher's trimCommaOfString on the value.
        mNumberTextWatcherForThousand = new NumberTextWatcherForThousand(mDialogEt);
        mDialogEt.addTextChangedListener(mNumberTextWatcherForThousand);
    }

    public void setDialogTitle(String title){
        mDialogTitleTv.setText(title);
    }

    //设置内容
    public void setDialogContent(String content){
        mDialogContentTv.setText(content);
    }

    //设置内容是否需要显示
    public void setIsShowContent(boolean isShow){
        if(isShow){
            mDialogContentTv.setVisibility(View.VISIBLE);
        }else{
            mDialogContentTv.setVisibility(View.GONE);
        }
    }

    public void setDialogContentTwo(String contentTwo){
        mDialogContentTwoTv.setText(contentTwo);
    }

    public void setIsShowContentTwo(boolean isShow){
        if(isShow){
            mDialogContentTwoTv.setVisibility(View.VISIBLE);
        }else{
            mDialogContentTwoTv.setVisibility(View.GONE);
        }
    }

    public void setDialogEditTextText(String et_text){
        mDialogEt.setText(et_text);
        // Puts the cursor after the new text; et_text must not be null, since its length is read.
        mDialogEt.setSelection(et_text.length());
    }

    public void setDialogEditTextHintText(String et_hint_text){
        mDialogEt.setHint(et_hint_text);
    }

    //是否需要聚焦
    public void isRequestFocus(boolean isRequestFocus) {
        // false does nothing, so it does not undo an earlier focus request.
        if (isRequestFocus) {
            mDialogEt.setFocusable(true);
            mDialogEt.setFocusableInTouchMode(true);
            mDialogEt.requestFocus();
        }
    }

    //清除输入框的焦点
    public void clearFocus() {
        // The field also becomes non-focusable, so isRequestFocus(true) or showKeyboard is needed
        // before it can take focus again.
        mDialogEt.setFocusable(false);
        mDialogEt.setFocusableInTouchMode(false);
        mDialogEt.clearFocus();
    }

    public void setDlgEditTextLength(int editCount) {
        // Replaces any filters already on the field with this single length limit.
        mDialogEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(editCount)});
    }

    /**
     * Sets a text class with the password variation. Passing false leaves the current type.
     */
    public void setDlgEditTextInputType(boolean flag) {
        if (flag) {
            mDialogEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }

    /**
     * Sets the number class, which allows digits only.
     */
    public void setDlgEditTextInputNumType(boolean flag) {
        if (flag) {
            mDialogEt.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    /**
     * Sets the number class with the decimal flag, so a dot is allowed.
     */
    public void setDlgEditTextInputNumContainDotType(boolean flag) {
        if (flag) {
            mDialogEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
    }

    //弹出键盘
    public void showKeyboard(){
        mDialogEt.setFocusable(true);
        mDialogEt.setFocusableInTouchMode(true);
        mDialogEt.requestFocus();
        //主动控制键盘的弹出
        Global.showInputMethod(mDialogEt);
    }

    public void setEditCompleteListener(EditCompleteListener listener){
        this.listener=listener;
    }

    @Override
    public void keyboardComplete() {
        if(listener!=null){
            // Runs only when a listener is set; otherwise the text stays in the field. A displayed
            // value such as 1,234 is trimmed and passed through trimCommaOfString before the
            // listener gets it.
            contentStr=mNumberTextWatcherForThousand.trimCommaOfString(mDialogEt.getText().toString().trim());
            listener.getEtContentStr(contentStr);
            mKeyBoardManager=null;
            // Clearing the field means the shared instance opens empty the next time it is shown.
            mDialogEt.setText("");
        }
    }

    public interface EditCompleteListener{
        void getEtContentStr(String contentStr);
    }

    @Override
    public void dismiss() {
        // After the base dismissal the keyboard manager is dropped and the field emptied, so a
        // reused instance does not show the previous value.
        super.dismiss();
        mKeyBoardManager=null;
        mDialogEt.setText("");
    }

    @Override
    public int initLayoutId() {
        return R.layout.contain_diy_keyboard_et_dialog;
    }

}
