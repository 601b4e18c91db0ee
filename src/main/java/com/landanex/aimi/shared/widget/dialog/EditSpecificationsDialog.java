/*
 * Lets the user replace a value given as data and reports the new value to DialogListenter. mData
 * is set once in the constructor and serves both as the initial text and as the value the input is
 * compared with. Button clicks go from onClick through an EditSpecificationsDialog$AjcClosure1 and
 * AspectDoubleClick to onClickBody. Touching outside does not close the dialog.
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
 * 修改规格的dialog
 */
public class EditSpecificationsDialog extends AlertDialog implements View.OnClickListener {
    /**
     * Built once by the static block and reused by every onClick call.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    private Context mContext;
    DialogListenter cdListener;
    private EditText editText;
    private TextView tv_cancel;
    private TextView tv_sure;
    private String mData;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("EditSpecificationsDialog.java", EditSpecificationsDialog.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.widget.dialog.EditSpecificationsDialog",
                        "android.view.View", "view", "", "void"), 36);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_specifications_layout);
        setCanceledOnTouchOutside(false);
        // Must follow setContentView, since InitViews finds its views in that layout.
        InitViews();
    }

    /**
     * Cancel dismisses the dialog. Confirm trims the input and rejects it if it is empty or
     * unchanged, keeping the dialog open so it can be corrected. For example, mData "XL" and
     * input " XL " trim to "XL", which is rejected.
     */
    static final void onClickBody(EditSpecificationsDialog dialog, View view, JoinPoint joinPoint) {
        if (view.getId() == R.id.tv_cancel) {

            dialog.dismiss();
        } else if (view.getId() == R.id.tv_sure) {
            String newData = dialog.editText.getText().toString().trim();
            if (CommonUtils.isEmpty(newData)) {
                ToastUtil.error("内容不能为空");
            } else if (newData.equals(dialog.mData)) {
                ToastUtil.error("内容不能和原来相同");
            } else {
                dialog.dismiss();
                // The dialog closes before the listener gets the trimmed value.
                dialog.cdListener.OnClick(newData);

            }
        }
    }

    @Override
    public void onClick(View view) {
        try {
            //点击事件交给防重复点击切面处理
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            // The order must match the casts in EditSpecificationsDialog$AjcClosure1.run.
            Object[] state = {this, view, joinPoint};
            aspect.onClickListener(new EditSpecificationsDialog$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the aspect, checked or not, leaves onClick unchanged.
            throw rethrow(throwable);
        }
    }

    private void InitViews() {
        editText = (EditText) findViewById(R.id.editText);
        editText.setText(mData);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_sure = (TextView) findViewById(R.id.tv_sure);
        tv_cancel.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
    }

    public EditSpecificationsDialog(Context context, String data, DialogListenter cdListener) {
        super(context, R.style.custom_dialog);
        this.mContext = context;
        this.cdListener = cdListener;
        this.mData = data;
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
         * Receives only trimmed text that CommonUtils.isEmpty accepted and that differs from
         * mData.
         */
        void OnClick(String data);
    }
}
