/*
 * Shows a bottom-anchored dialog that lists strings or MyMenuEntity titles and has a cancel
 * button. Tapping a row reports its position to the listener and closes the dialog. A click on the
 * cancel button goes through onClick, which wraps the call in a JoinPoint and an OnClickClosure
 * and hands them to AspectDoubleClick. The dismissal itself lives in handleOnClick and is reached
 * only when that closure is run. The static join-point description is built once, when the class
 * loads.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.shared.util.CommonUtils;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Describe:单独用来显示简单字符串的样式弹窗
 */

public class CommonSelectMenuForStringTypeDialog extends AlertDialog implements View.OnClickListener {
    private Context mContext;
    private List mData;
    private CommonSelectMenuForStringTypeAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private TextView tv_cancel;

    private SelectMenuDialogListener cdListener;

    public interface SelectMenuDialogListener {
        /**
         * @param position 点击的position
         */
        void selectMenuOnClick(int position);

    }

    public CommonSelectMenuForStringTypeDialog(Context context, List data, SelectMenuDialogListener dialogListener) {
        super(context, R.style.custom_dialog);
        this.mContext = context;
        this.cdListener = dialogListener;
        this.mData = data;
    }
    /**
     * Describes the execution of onClick for the join point created on each click. It is filled in
     * by the static initializer below.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CommonSelectMenuForStringTypeDialog.java", CommonSelectMenuForStringTypeDialog.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.widget.dialog.CommonSelectMenuForStringTypeDialog", "android.view.View", "view", "", "void"), 51);
    }
    @Override
    public void onClick(View v) {
        try {
            AspectDoubleClick aspectDoubleClick = AspectDoubleClick.aspectOf();
            // The state array order is the dialog, then the clicked view, then the join point.
            // OnClickClosure.run reads those three slots by index in exactly that order.
            Object[] args = new Object[]{this, v, Factory.makeJP(onClickJoinPoint, this, this, v)};
            aspectDoubleClick.onClickListener(new OnClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Whatever the advice or the handler throws propagates unchanged, whether it is a
            // checked exception or not.
            throw sneakyThrow(throwable);
        }
    }
    static final void handleOnClick(CommonSelectMenuForStringTypeDialog dialog, View view, JoinPoint joinPoint) {
        // Only the cancel button is handled, and clicks from any other view do nothing.
        switch(view.getId()) {
            case R.id.tv_cancel:
                dialog.dismiss();
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_select_menu_for_string_layout);
        CommonUtils.initDialogWindow(getWindow(), Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        // InitViews must run first, because initAdapter uses mRecyclerView and tv_cancel needs its
        // listener.
        InitViews();
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new CommonSelectMenuForStringTypeAdapter(mData);
        mRecyclerView.setAdapter(mAdapter);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRecyclerView, mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // dialogListener must be non-null, since it is called here without a check.
            cdListener.selectMenuOnClick(position);
            dismiss();
        });
    }

    private void InitViews() {
        tv_cancel = findViewById(R.id.tv_cancel);
        mRecyclerView = findViewById(R.id.dialog_common_rv);
        // The dialog itself is the cancel button's listener, so cancel clicks pass through onClick
        // and the closure.
        tv_cancel.setOnClickListener(this);
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown without
        // callers declaring a checked exception. The RuntimeException return type is never
        // actually produced.
        throw (T) thrown;
    }
}
