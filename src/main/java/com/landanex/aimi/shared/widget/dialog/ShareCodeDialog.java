/*
 * Shows a bottom-anchored dialog with four option views and a cancel view, all wired to this
 * dialog as click listener. Each tap passes through the AspectDoubleClick aspect and then into
 * handleOnClick by way of the closure class. That method closes the dialog on every tap that
 * reaches it. Only cancel produces a listener callback, with code 2. The constructor's tvstate
 * argument is not stored.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.util.CommonUtils;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ShareCodeDialog extends AlertDialog implements View.OnClickListener {
    /**
     * Join point signature of onClick, built once by the static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private Context mContext;
    DialogListenter cdListener;
    private TextView tv_cancel;
    private TextView tv_1;
    private TextView tv_2;
    private TextView tv_3;
    private TextView tv_4;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ShareCodeDialog.java", ShareCodeDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.widget.dialog.ShareCodeDialog",
                "android.view.View", "view", "", "void"), 36);
    }

    public interface DialogListenter {
        void OnClick(int type);
    }

    public ShareCodeDialog(Context context, String tvstate, DialogListenter cdListener) {
        super(context, R.style.custom_dialog);
        mContext = context;
        this.cdListener = cdListener;
    }

    /**
     * Dismisses before matching the id, so taps on tv_1 through tv_4 close the dialog without
     * calling the listener. Only tv_cancel reports, with code 2.
     */
    static final void handleOnClick(ShareCodeDialog dialog, View view, JoinPoint point) {
        dialog.dismiss();
        if (view.getId()==R.id.tv_cancel){
            dialog.cdListener.OnClick(2);
        }else  if (view.getId()==R.id.tv_1){

        }else{
        }
    }

    // Clicks go through the double-click guard aspect before reaching handleOnClick
    @Override
    public void onClick(View view) {
        try {
            // Array order is dialog, view, join point, matching the closure's run.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            Object[] os = {this, view, point};
            click.onClickListener(new ShareCodeDialog$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_share_layout);
        // Hands the window to CommonUtils.initDialogWindow with Gravity.BOTTOM once the content
        // view is set.
        CommonUtils.initDialogWindow(getWindow(), Gravity.BOTTOM);
        // Unlike the other dialogs here, an outside touch does not close this one. The cancel view
        // or the back key does.
        setCanceledOnTouchOutside(false);
        InitViews();
    }

    /**
     * All five views must exist in dialog_share_layout, because each is given this dialog as its
     * listener.
     */
    private void InitViews() {
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_1 = (TextView) findViewById(R.id.tv_1);
        tv_2 = (TextView) findViewById(R.id.tv_2);
        tv_3 = (TextView) findViewById(R.id.tv_3);
        tv_4 = (TextView) findViewById(R.id.tv_4);

        tv_1.setOnClickListener(this);
        tv_2.setOnClickListener(this);
        tv_3.setOnClickListener(this);
        tv_4.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);

    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
