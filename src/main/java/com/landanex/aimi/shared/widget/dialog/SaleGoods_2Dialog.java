/*
 * Shows a dialog with a cancel icon and two text actions, and sends every click through a
 * double-click aspect. onCreate inflates the layout, lets a touch outside the dialog close it, and
 * wires the three views to this listener. onClick wraps each click in a
 * SaleGoods_2Dialog$AjcClosure1 for AspectDoubleClick. The closure's call to handleClick dismisses
 * the dialog for each of the three views, logging first for the two text actions.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.landanex.aimi.R;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SaleGoods_2Dialog extends android.app.AlertDialog implements View.OnClickListener {

    private Context mContext;
    private ImageView iv_cancle;
    private TextView tv_share;
    private TextView tv_new_doc;

    DialogListenter cdListener;

    public SaleGoods_2Dialog(Context context, String format, DialogListenter dialogListenter) {
        super(context, R.style.custom_dialog);
        mContext = context;
        cdListener = dialogListenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sale_goods_2);
        setCanceledOnTouchOutside(true);
        // Runs after setContentView, since the views it wires exist only once the layout is
        // inflated.
        InitViews();
    }

    private void InitViews() {
        iv_cancle = findViewById(R.id.iv_cancle);
        tv_share = findViewById(R.id.tv_share);
        tv_new_doc = findViewById(R.id.tv_new_doc);

        /**点击事件*/
        iv_cancle.setOnClickListener(this);
        tv_share.setOnClickListener(this);
        tv_new_doc.setOnClickListener(this);
    }


    public interface DialogListenter  {
        public void OnClick(View v, String format);//在要实现回调的地方写上要调用的方法，
    }

    @Override
    public void onClick(View view) {
        // 经防重复点击切面转发到 handleClick
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            // handleClick is reached only through this closure's run, so it runs when the aspect's
            // advice runs the closure.
            AspectDoubleClick.aspectOf().onClickListener(new SaleGoods_2Dialog$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Must stay above the static block: static initializers run in textual order, and
     * initJoinPoints has to assign the field after its null initializer.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("SaleGoods_2Dialog.java", SaleGoods_2Dialog.class);
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick",
                "com.landanex.aimi.shared.widget.dialog.SaleGoods_2Dialog", "android.view.View",
                "view", "", "void"), 33);
    }


    /**
     * The three ids are checked in order. A view with none of them leaves the dialog open, and the
     * join point is not read.
     */
    static final void handleClick(SaleGoods_2Dialog dialog, View view, JoinPoint joinPoint) {
        if (view.getId() == R.id.iv_cancle){
            dialog.dismiss();
        }else if (view.getId() == R.id.tv_share){
            Log.i("---","----2");
            dialog.dismiss();
        }else if (view.getId() ==R.id.tv_new_doc){
            Log.i("---","----2");
            dialog.dismiss();
        }
    }

    /**
     * Rethrows any throwable from the aspect as is. The generic cast is erased at runtime, so
     * checked exceptions pass through onClick without being declared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
