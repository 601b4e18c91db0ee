/*
 * Shows a list of BottomEntity items as a menu at the bottom of the window, with a cancel button.
 * onCreate inflates the layout, sets up the window, finds the views and then builds the adapter
 * over the caller's list. Tapping an item reports its index to the listener and closes the dialog.
 * The cancel button goes through onClick, AspectDoubleClick and the closure to handleClick, which
 * only dismisses.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.shared.util.CommonUtils;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CommonBottomMenuDialog extends AlertDialog implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    private Context mContext;
    private CommonBottomMenuDialogListener cdListener;
    private TextView tv_cancel_bottom_menu;
    private RecyclerView rv_bottom_menu;
    /**
     * This is a raw list from the constructor. Every element must be a BottomEntity, because the
     * adapter binds items as that type.
     */
    private List mData;
    private CommonBottomMenuAdapter mAdapter;

    static {
        initJoinPoints();
    }

    // Describes the onClick execution join point for the double-click aspect
    private static void initJoinPoints() {
        Factory factory = new Factory("CommonBottomMenuDialog.java", CommonBottomMenuDialog.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.widget.dialog.CommonBottomMenuDialog",
                        "android.view.View", "view", "", "void"), 45);
    }

    public CommonBottomMenuDialog(Context context, List data, CommonBottomMenuDialogListener listener) {
        super(context, R.style.custom_dialog);
        this.mContext = context;
        this.cdListener = listener;
        this.mData = data;

    }

    /**
     * Only the cancel view is registered with this listener, so any other id does nothing.
     */
    static final void handleClick(CommonBottomMenuDialog dialog, View view, JoinPoint point) {
        if (view.getId() == R.id.tv_cancel_bottom_menu) {
            dialog.dismiss();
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
            click.onClickListener(new CommonBottomMenuDialogClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows the Throwable unchanged and unwrapped, checked ones included.
            throw rethrow(throwable);
        }
    }

    /**
     * super handles the back key first and cancels the dialog when it is cancelable. The isShowing
     * check then dismisses only if the dialog is still on screen, for example after
     * setCancelable(false), so back always closes it.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (this.isShowing()) {
            this.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_bottom_menu);
        // Passes the window and Gravity.BOTTOM to CommonUtils.initDialogWindow. This runs after
        // setContentView and before the views are looked up.
        CommonUtils.initDialogWindow(getWindow(), Gravity.BOTTOM);
        // Unlike the other dialogs here, an outside touch closes this one, and no listener call is
        // made then.
        setCanceledOnTouchOutside(true);
        InitViews();
        // Must come after InitViews, because initAdapter uses rv_bottom_menu, which is null until
        // it is found.
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new CommonBottomMenuAdapter(mData);
        rv_bottom_menu.setAdapter(mAdapter);
        RecyclerViewHelper.initRecyclerViewG(mContext, rv_bottom_menu, true, mAdapter, 3);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is the index in the list given to the constructor. The listener
                // runs before the dismiss and must be non-null.
                cdListener.commonBottomMenuOnClick(position);
                dismiss();
            }
        });
    }

    private void InitViews() {
        tv_cancel_bottom_menu = (TextView) findViewById(R.id.tv_cancel_bottom_menu);
        rv_bottom_menu = (RecyclerView) findViewById(R.id.rv_bottom_menu);
        tv_cancel_bottom_menu.setOnClickListener(this);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Called only for item taps, never for cancel, back or outside touches.
     */
    public interface CommonBottomMenuDialogListener {
        void commonBottomMenuOnClick(int index);
    }
}
