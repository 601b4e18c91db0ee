/*
 * Shows a dialog with three text options and reports the tapped one to a caller-supplied listener
 * as 1, 2 or 3. The constructor stores the listener. onCreate inflates the layout and makes this
 * dialog the click listener of each option. onClick sends every tap through the AspectDoubleClick
 * aspect, and handleOnClick is reached only through the closure class when the aspect runs it. The
 * dialog is dismissed before the listener hears of the tap.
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

public class SelectAccountDialog extends AlertDialog implements View.OnClickListener {
    /**
     * Static description of the onClick method, built once in the static initializer before any
     * instance exists; each click's join point is made from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private Context mContext;
    DialogListenter cdListener;
    private TextView tv_change;
    private TextView tv_wx_login;
    private TextView tv_new_account;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SelectAccountDialog.java", SelectAccountDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.widget.dialog.SelectAccountDialog",
                "android.view.View", "view", "", "void"), 34);
    }

    public interface DialogListenter {
        void OnClick(int type);
    }

    public SelectAccountDialog(Context context, DialogListenter cdListener) {
        super(context, R.style.custom_dialog);
        mContext = context;
        this.cdListener = cdListener;
    }

    /**
     * Dismisses on every tap before matching the id, so a view with none of the three ids still
     * closes the dialog, only without a callback.
     */
    static final void handleOnClick(SelectAccountDialog dialog, View view, JoinPoint point) {
        dialog.dismiss();
        if (view.getId() == R.id.tv_change) {
            dialog.cdListener.OnClick(1);
        }
        if (view.getId() == R.id.tv_wx_login) {
            dialog.cdListener.OnClick(2);
        }
        if (view.getId() == R.id.tv_new_account) {
            dialog.cdListener.OnClick(3);
        }
    }

    // Clicks go through the double-click guard aspect before reaching handleOnClick
    @Override
    public void onClick(View view) {
        try {
            // Packs this dialog, the view and the join point in the order the closure's run method
            // unpacks them, then hands the linked closure to the aspect.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            Object[] os = {this, view, point};
            click.onClickListener(new SelectAccountDialog$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_account_layout);

        setCanceledOnTouchOutside(true);
        InitViews();
    }

    private void InitViews() {
        tv_change = (TextView) findViewById(R.id.tv_change);
        tv_change.setOnClickListener(this);
        tv_wx_login = (TextView) findViewById(R.id.tv_wx_login);
        tv_wx_login.setOnClickListener(this);
        tv_new_account = (TextView) findViewById(R.id.tv_new_account);
        tv_new_account.setOnClickListener(this);
    }

    /**
     * Fetches the view by id instead of trusting the field, so it needs the layout that onCreate
     * inflates; call it once the dialog has been shown.
     */
    public void  setNewAccountGone(){
        tv_new_account = (TextView) findViewById(R.id.tv_new_account);
        tv_new_account.setVisibility(View.GONE);
    }

    /**
     * Rethrows any Throwable unchanged, checked or not: T is inferred as RuntimeException at the
     * call site, so onClick needs no throws clause, and the unchecked cast wraps nothing.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
