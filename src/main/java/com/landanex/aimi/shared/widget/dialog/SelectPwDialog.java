/*
 * Shows a three-option dialog, with delete, change and cancel views, and reports the choice to a
 * listener as an int code. onCreate inflates the layout and wires the three views to this dialog.
 * onClick routes each tap through the AspectDoubleClick aspect, which reaches handleOnClick
 * through the closure class. The title argument of the constructor is not stored.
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

public class SelectPwDialog extends AlertDialog implements View.OnClickListener {
    /**
     * Join point signature of onClick, filled by the static initializer before the class is first
     * used.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private Context mContext;
    DialogListenter cdListener;
    private TextView tv_delete;
    private TextView tv_change;
    private TextView tv_cancle;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SelectPwDialog.java", SelectPwDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.widget.dialog.SelectPwDialog",
                "android.view.View", "view", "", "void"), 32);
    }

    public interface DialogListenter {
        void OnClick(int type);
    }

    public SelectPwDialog(Context context, String title, DialogListenter cdListener) {
        super(context, R.style.custom_dialog);
        mContext = context;
        this.cdListener = cdListener;
    }

    /**
     * The ids are tested in turn: cancel reports 2, delete 1 and change 0, each after a dismiss. A
     * tap on any other view neither closes the dialog nor calls back.
     */
    static final void handleOnClick(SelectPwDialog dialog, View view, JoinPoint point) {
        if (view.getId()==R.id.tv_cancle){
            dialog.dismiss();
            dialog.cdListener.OnClick(2);
        }else  if (view.getId()==R.id.tv_delete){
            dialog.dismiss();
            dialog.cdListener.OnClick(1);
        }else  if (view.getId()==R.id.tv_change){
            dialog.dismiss();
            dialog.cdListener.OnClick(0);
        }
    }

    // Clicks go through the double-click guard aspect before reaching handleOnClick
    @Override
    public void onClick(View view) {
        try {
            // Array order is dialog, view, join point, as the closure's run expects.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            Object[] os = {this, view, point};
            click.onClickListener(new SelectPwDialog$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_pw);

        setCanceledOnTouchOutside(true);
        InitViews();
    }

    /**
     * All three lookups run before any listener is set, so an id missing from dialog_select_pw
     * fails here in onCreate rather than at tap time.
     */
    private void InitViews() {
        tv_delete = (TextView) findViewById(R.id.tv_delete);
        tv_change = (TextView) findViewById(R.id.tv_change);
        tv_cancle = (TextView) findViewById(R.id.tv_cancle);
        tv_delete.setOnClickListener(this);
        tv_change.setOnClickListener(this);
        tv_cancle.setOnClickListener(this);
    }

    /**
     * Lets onClick rethrow checked throwables without declaring them: T is inferred as
     * RuntimeException, and the throw statement never completes normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
