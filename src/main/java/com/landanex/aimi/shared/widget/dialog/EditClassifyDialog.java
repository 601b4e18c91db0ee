/*
 * Shows a text field prefilled from title, with cancel and confirm buttons; touching outside does
 * not close it. Button clicks enter onClick, which wraps the dialog, view and join point in an
 * EditClassifyDialog$AjcClosure1 for AspectDoubleClick, and that closure runs onClickBody. The
 * views, editText included, exist only after onCreate, so showKeyboard and the click handlers act
 * only once the dialog has been created.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 修改分类的dialog
 */
public class EditClassifyDialog extends AlertDialog implements View.OnClickListener {
    /**
     * Built once by the static block and reused by every onClick call.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    private Context mContext;
    DialogListenter cdListener;
    private EditText editText;
    private TextView tv_cancel;
    private TextView tv_sure;
    private String mTitle;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("EditClassifyDialog.java", EditClassifyDialog.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.widget.dialog.EditClassifyDialog",
                        "android.view.View", "view", "", "void"), 37);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_classify_layout);
        setCanceledOnTouchOutside(false);
        // Must follow setContentView, since InitViews finds its views in that layout.
        InitViews();
    }

    /**
     * Only reached through the aspect. Cancel dismisses the dialog and reports nothing. Confirm
     * passes the text as typed, without trimming, unless CommonUtils.isEmpty rejects it; then the
     * dialog stays open so the text can be corrected.
     */
    static final void onClickBody(EditClassifyDialog dialog, View view, JoinPoint joinPoint) {
        if (view.getId() == R.id.tv_cancel) {

            dialog.dismiss();
        } else if (view.getId() == R.id.tv_sure) {
            if (CommonUtils.isEmpty(dialog.editText.getText().toString().toString())) {
                ToastUtil.error("内容不能为空");
            } else {
                dialog.dismiss();
                dialog.cdListener.OnClick(dialog.editText.getText().toString().toString());

            }
        }
    }

    @Override
    public void onClick(View view) {
        try {
            //点击事件交给防重复点击切面处理
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            // The order must match the casts in EditClassifyDialog$AjcClosure1.run.
            Object[] state = {this, view, joinPoint};
            aspect.onClickListener(new EditClassifyDialog$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the aspect, checked or not, leaves onClick unchanged.
            throw rethrow(throwable);
        }
    }

    private void InitViews() {
        editText = (EditText) findViewById(R.id.editText);
        // The field starts with mTitle; onClickBody reads whatever it holds at confirm time,
        // edited or not.
        editText.setText(mTitle);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_sure = (TextView) findViewById(R.id.tv_sure);
        tv_cancel.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
    }

    public void showKeyboard() {
        // editText is null until onCreate runs InitViews, so an earlier call does nothing.
        if (editText != null) {
            //设置可获得焦点
            editText.setFocusable(true);
            // In touch mode, requestFocus fails on a view that is not focusable in touch mode, so
            // this is set first.
            editText.setFocusableInTouchMode(true);
            //请求获得焦点
            editText.requestFocus();
            //调用系统输入法
            InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flag 0 asks for the keyboard with neither SHOW_IMPLICIT nor SHOW_FORCED.
            inputManager.showSoftInput(editText, 0);
        }
    }

    public EditClassifyDialog(Context context, String title, DialogListenter cdListener) {
        super(context, R.style.custom_dialog);
        this.mContext = context;
        this.cdListener = cdListener;
        this.mTitle = title;
    }

    //抛出受检异常而无需声明
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased unchecked cast throws the original throwable as is; the return type only lets
        // callers write throw rethrow(t).
        throw (T) thrown;
    }

    /**
     * Called with the confirmed text after the dialog has been dismissed.
     */
    public interface DialogListenter {
        void OnClick(String data);
    }
}
