/*
 * Shows a one-button notice dialog. The constructor stores the text and a callback, and onCreate
 * inflates the layout and fills the two TextViews. A tap on the button goes through onClick, which
 * wraps the call in an AspectJ join point and closure and hands it to AspectDoubleClick's advice.
 * When the advice proceeds, CommonTipDialogOnClickClosure.run calls onClickAroundBody, which
 * dismisses the dialog and then fires the listener. The static initializer builds the join-point
 * info before any click can happen.
 */
package com.landanex.aimi.shared.widget.anydialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.landanex.aimi.R;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 统一提示弹窗
 *
 */

public class CommonTipDialog extends AlertDialog implements View.OnClickListener {

    private static JoinPoint.StaticPart onClickStaticPart = null;

    private Context mContext;
    /**
     * Called on each button tap with no null check, so it must be non-null.
     */
    DialogListenter cdListener;
    /**
     * 设置内容
     */
    private TextView tv_content;
    private TextView tv_btn;

    /**
     * Held until InitViews copies them into the views when the dialog is first created.
     */
    private String mContent;
    private String mBtn;

    static {
        initStaticParts();
    }

    // 生成 onClick 的连接点静态信息，供防快速点击切面使用
    private static void initStaticParts() {
        Factory factory = new Factory("CommonTipDialog.java", CommonTipDialog.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.widget.anydialog.CommonTipDialog",
                        "android.view.View", "view", "", "void"), 37);
    }

    public CommonTipDialog(Context mContext, String content, String btn, DialogListenter cdListener) {
        super(mContext, R.style.custom_dialog);
        this.mContext = mContext;
        this.cdListener = cdListener;
        this.mBtn = btn;
        this.mContent = content;
    }

    public interface DialogListenter {
        void OnClick(View v, String str);
    }

    /**
     * Runs only when the advice proceeds the closure. The dialog is dismissed before the callback,
     * so the listener sees a closed dialog, and this branch always passes an empty string. Taps on
     * any other view id do nothing.
     */
    static final void onClickAroundBody(CommonTipDialog dialog, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.tv_btn:
                dialog.dismiss();
                dialog.cdListener.OnClick(view, "");
                break;
        }
    }

    /**
     * 点击交给 AspectDoubleClick 切面处理，防快速点击
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            Object[] args = {this, view, point};
            // The args order (dialog, view, join point) must match the indexes the closure reads.
            click.onClickListener(new CommonTipDialogOnClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_notice_one_layout);
        // Touches outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
        // Must follow setContentView, because findViewById only finds views in the inflated
        // layout.
        InitViews();
    }

    // 初始化控件
    private void InitViews() {
        tv_btn = (TextView) findViewById(R.id.tv_btn);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_content.setText(mContent);
        tv_btn.setText(mBtn);
        tv_btn.setOnClickListener(this);
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
