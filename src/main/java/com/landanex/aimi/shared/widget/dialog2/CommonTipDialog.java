/*
 * Shows a single-button notice dialog with a message and a button label, and notifies a
 * DialogListenter when the button is pressed. The flow matches the two-button dialog: the
 * constructor stores texts, onCreate inflates the layout, and InitViews fills it and wires the
 * button. onClick passes the click through AspectDoubleClick inside a CommonTipDialogClosure, and
 * onClickBody does the dismissing and notifying.
 */
package com.landanex.aimi.shared.widget.dialog2;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.landanex.aimi.R;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CommonTipDialog extends AlertDialog implements View.OnClickListener {

    private static JoinPoint.StaticPart onClickStaticPart = null;

    DialogListenter cdListener;
    private Context mContext;
    private TextView tv_content;
    private String mContent;
    private TextView tv_btn;
    private String mBtn;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("CommonTipDialog.java", CommonTipDialog.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.widget.dialog2.CommonTipDialog",
                "android.view.View", "view", "", "void"), 37);
    }

    public CommonTipDialog(Context context, String content, String btn, DialogListenter cListener) {
        super(context, R.style.custom_dialog);
        this.mContext = context;
        this.cdListener = cListener;
        this.mBtn = btn;
        this.mContent = content;
    }

    /**
     * Reacts only to tv_btn. It dismisses first and then always passes an empty string as the
     * second argument. cdListener must be non-null.
     */
    static final void onClickBody(CommonTipDialog dialog, View v, JoinPoint point) {
        if (v.getId() == R.id.tv_btn) {
            dialog.dismiss();
            dialog.cdListener.OnClick(v, "");
        }
    }

    // The click body runs through the AspectDoubleClick aspect, which filters repeated clicks.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            // The order must match the casts in CommonTipDialogClosure.run.
            Object[] state = {this, v, point};
            click.onClickListener(new CommonTipDialogClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_notice_one_layout);
        // Only outside touches are blocked. Cancelable keeps its default of true, so the back key
        // can close the dialog without the listener being called.
        setCanceledOnTouchOutside(false);
        InitViews();
    }

    private void InitViews() {
        tv_btn = (TextView) findViewById(R.id.tv_btn);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_content.setText(mContent);
        tv_btn.setText(mBtn);
        tv_btn.setOnClickListener(this);
    }

    /**
     * Rethrows the caught Throwable unchanged; the generic cast avoids a throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface DialogListenter {
        void OnClick(View view, String str);
    }
}
