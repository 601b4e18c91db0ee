/*
 * Shows a title, a message and two buttons, and reports which button was pressed to a
 * DialogListenter. The constructor only stores the title and content. onCreate inflates the
 * layout, and InitViews copies the stored text into the views and registers both buttons with
 * onClick. onClick hands each click to AspectDoubleClick through a closure whose run method calls
 * handleClick, which dismisses the dialog and then calls the listener.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.landanex.aimi.R;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AskOkAndCancelDialog extends AlertDialog implements View.OnClickListener {

    /**
     * Shared by all instances and set once in the static block.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
   private Context mContext;
    DialogListenter cdListener;
    private TextView  tv_cancel,tv_ok,tv_title,tv_content;
    private String mTitle,mContent;

    static {
        initJoinPoints();
    }

    // Describes the onClick execution join point for the double-click aspect
    private static void initJoinPoints() {
        Factory factory = new Factory("AskOkAndCancelDialog.java", AskOkAndCancelDialog.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.widget.dialog.AskOkAndCancelDialog",
                        "android.view.View", "view", "", "void"), 36);
    }

    public AskOkAndCancelDialog(Context context, String title, String content,DialogListenter listener) {
        super(context, R.style.custom_dialog);
        this.mContext = context;
        this.cdListener = listener;
        this.mTitle=title;
        this.mContent=content;

    }

    /**
     * Both buttons dismiss and then call the listener with the clicked view and a code: "1" for
     * tv_cancel, "2" for tv_ok. Any other id does nothing, and cdListener must be non-null for
     * either button.
     */
    static final void handleClick(AskOkAndCancelDialog dialog, View view, JoinPoint point) {


        if (view.getId() == R.id.tv_cancel) {
            dialog.dismiss();
            dialog.cdListener.OnClick(view,"1");

        } else if (view.getId() == R.id.tv_ok) {
           dialog.dismiss();
            dialog.cdListener.OnClick(view,"2");
        }
    }

    // Routes the click through the double-click filter before handleClick runs
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            Object[] state = {this, view, point};
            // The state array order of dialog, view and join point must match the indices the
            // closure's run method reads.
            click.onClickListener(new AskOkAndCancelDialogClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows the Throwable unchanged and unwrapped, checked ones included.
            throw rethrow(throwable);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ask_ok_and_cancel_layout);
        // Outside touches do not close it. Closing by the back key goes through no button, so the
        // listener is not called then.
        setCanceledOnTouchOutside(false);
        InitViews();
    }

    private void InitViews() {
        tv_cancel=(TextView)findViewById(R.id.tv_cancel);
        tv_ok=(TextView)findViewById(R.id.tv_ok);
        tv_title=(TextView)findViewById(R.id.tv_title);
        tv_content=(TextView)findViewById(R.id.tv_content);
        tv_cancel.setOnClickListener(this);
        tv_ok.setOnClickListener(this);
        // The text comes from the constructor values and is set once each time the dialog is
        // created.
        tv_content.setText(mContent);
        tv_title.setText(mTitle);

    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface DialogListenter{
        void OnClick(View view,String id);
    }
}
