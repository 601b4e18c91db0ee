/*
 * Shows a list of BottomEntity items in a dialog and reports which one the user tapped. The dialog
 * closes on an item tap, the cancel text, the back key or a touch outside. The constructor only
 * stores the context, data and listener. Views and the adapter are built in onCreate: InitViews
 * finds the views, then initAdapter fills rv_bottom_menu. An item tap sends its position to the
 * BottomMenuDialogListener and then dismisses. The cancel click goes through the AspectDoubleClick
 * aspect before onClick_aroundBody0 runs.
 */
package com.landanex.aimi.shared.widget.anydialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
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
    /**
     * Made once in the static initializer; onClick needs it set before any click to build the join
     * point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private CommonBottomMenuAdapter mAdapter;
    private Context mContext;
    private List mData;
    /**
     * Called on every item tap with no null check, so a null listener throws on the first tap.
     */
    private BottomMenuDialogListener cdListener;
    private RecyclerView rv_bottom_menu;
    private TextView tv_cancel_bottom_menu;

    public CommonBottomMenuDialog(Context _mcontext, List data, BottomMenuDialogListener listener) {
        super(_mcontext, R.style.custom_dialog);
        this.mContext = _mcontext;
        this.cdListener = listener;
        this.mData = data;
    }

    @Override
    public void onClick(View view) {
        try {
            // The aspect decides whether the closure, and so onClick_aroundBody0, runs at all.
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
            AspectDoubleClick aspectDoubleClick = AspectDoubleClick.aspectOf();
            aspectDoubleClick.onClickListener(new CommonBottomMenuDialog$AjcClosure1(new Object[]{this, view, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CommonBottomMenuDialog.java", CommonBottomMenuDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.widget.anydialog.CommonBottomMenuDialog", "android.view.View", "view", "", "void"), 50);
    }

    static final void onClick_aroundBody0(CommonBottomMenuDialog commonBottomMenuDialog, View view, JoinPoint joinPoint) {
        // Only the cancel view has this dialog as its listener, so this is the only id that can
        // reach it; any other id does nothing.
        if (view.getId() == R.id.tv_cancel_bottom_menu) {
            commonBottomMenuDialog.dismiss();
        }
    }

    static {
        ajc$preClinit();
    }

    @Override
    public void onBackPressed() {
        // Dialog.onBackPressed cancels only when the dialog is cancelable. The isShowing check
        // dismisses it anyway if it is still up, and skips a second dismiss if not.
        super.onBackPressed();
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_bottom_menu);
        CommonUtils.initDialogWindow(getWindow(), 80);
        setCanceledOnTouchOutside(true);
        // InitViews must run first, since initAdapter uses rv_bottom_menu, which stays null until
        // InitViews finds it.
        InitViews();
        initAdapter();
    }

    private void initAdapter() {
        this.mAdapter = new CommonBottomMenuAdapter(this.mData);
        this.rv_bottom_menu.setAdapter(this.mAdapter);
        RecyclerViewHelper.initRecyclerViewG(this.mContext, this.rv_bottom_menu, true, this.mAdapter, 3);
        this.mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is the adapter's index into mData, so the caller maps it back to
                // the entry it passed in. The listener is told before the dialog closes.
                CommonBottomMenuDialog.this.cdListener.bottomMenuOnClick(position);
                CommonBottomMenuDialog.this.dismiss();
            }
        });
    }

    private void InitViews() {
        this.tv_cancel_bottom_menu = (TextView) findViewById(R.id.tv_cancel_bottom_menu);
        this.rv_bottom_menu = (RecyclerView) findViewById(R.id.rv_bottom_menu);
        this.tv_cancel_bottom_menu.setOnClickListener(this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Receives the adapter position of the tapped entry; cancel and back presses do not call it.
     */
    public interface BottomMenuDialogListener {
        void bottomMenuOnClick(int position);
    }
}
