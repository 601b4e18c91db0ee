/*
 * Shows a text field prefilled with text and showing hint, with cancel and confirm buttons, and
 * reports the confirmed text to DialogListenter. It uses the dialog_edit_classify_layout layout.
 * Button clicks go from onClick through an EditPropertyDialog$AjcClosure1 and AspectDoubleClick to
 * onClickBody. Touching outside does not close the dialog.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 修改/添加属性的dialog
 */
public class EditPropertyDialog extends AlertDialog implements View.OnClickListener {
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
    private String mHint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("EditPropertyDialog.java", EditPropertyDialog.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.widget.dialog.EditPropertyDialog",
                        "android.view.View", "view", "", "void"), 39);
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
     * Cancel dismisses without calling the listener. Confirm passes the text untrimmed unless
     * CommonUtils.isEmpty rejects it; in that case it shows a toast and keeps the dialog open.
     * Other view ids are ignored.
     */
    static final void onClickBody(EditPropertyDialog dialog, View view, JoinPoint joinPoint) {
        if (view.getId() == R.id.tv_cancel) {

            dialog.dismiss();
        } else if (view.getId() == R.id.tv_sure) {
            if (CommonUtils.isEmpty(dialog.editText.getText().toString())) {
                ToastUtil.error("内容不能为空");
            } else {
                dialog.dismiss();
                dialog.cdListener.OnClick(dialog.editText.getText().toString());

            }
        }
    }

    @Override
    public void onClick(View view) {
        try {
            //点击事件交给防重复点击切面处理
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            // The order must match the casts in EditPropertyDialog$AjcClosure1.run.
            Object[] state = {this, view, joinPoint};
            aspect.onClickListener(new EditPropertyDialog$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the aspect, checked or not, leaves onClick unchanged.
            throw rethrow(throwable);
        }
    }

    private void InitViews() {
        editText = (EditText) findViewById(R.id.editText);
        editText.setText(mTitle);
        editText.setHint(mHint);
        // Puts the cursor after the prefilled text, so text must not be null; for "Red" the cursor
        // lands at index 3.
        editText.setSelection(mTitle.length());
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_sure = (TextView) findViewById(R.id.tv_sure);
        tv_cancel.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
    }

    public EditPropertyDialog(Context context, String text, String hint, DialogListenter cdListener) {
        super(context, R.style.custom_dialog);
        this.mContext = context;
        this.cdListener = cdListener;
        this.mTitle = text;
        this.mHint = hint;
    }

    //抛出受检异常而无需声明
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased unchecked cast throws the original throwable as is; the return type only lets
        // callers write throw rethrow(t).
        throw (T) thrown;
    }

    public interface DialogListenter {
        /**
         * Called with the confirmed text after the dialog has been dismissed.
         */
        void OnClick(String data);
    }
}
