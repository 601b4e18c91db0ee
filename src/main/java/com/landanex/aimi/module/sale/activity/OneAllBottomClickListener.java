/*
 * Closes the activity's one-all popup when the popup's bottom area is clicked. onClick builds a
 * JoinPoint from the static part made once at class load, wraps the listener, view and join point
 * in a OneAllBottomClickClosure, and hands it to AspectDoubleClick. handleClick runs only through
 * that closure's run.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OneAllBottomClickListener implements View.OnClickListener {
    final SaleSelectGoodsKaidanActivity activity;
    private static JoinPoint.StaticPart joinPoint;

    static {
        OneAllBottomClickListener.initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SaleSelectGoodsKaidanActivity.java", OneAllBottomClickListener.class);

        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.landanex.aimi.module.sale.activity.SaleSelectGoodsKaidanActivity$11", "android.view.View", "arg0", "",
                        "void"), 605);
    }

    OneAllBottomClickListener(SaleSelectGoodsKaidanActivity activity) {
        this.activity = activity;
    }

    static final void handleClick(OneAllBottomClickListener listener, View view, JoinPoint joinPoint) {
        // Dismissing fires the popup's dismiss listener, which turns the iv_popup_2 and iv_popup_3
        // arrows back down; no filter or list state changes here.
        listener.activity.popOneAllMenu.dismiss();
    }

    @Override
    public void onClick(View view) {


        try {
            JoinPoint joinPoint1 = Factory.makeJP(joinPoint, this, this, view);


            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            Object linkClosureAndJoinPoint = new OneAllBottomClickClosure(
                    new Object[]{this, view, joinPoint1}).linkClosureAndJoinPoint(69648);
            aspect.onClickListener(linkClosureAndJoinPoint);

        } catch (Throwable throwable) {
            // The generic rethrow passes any Throwable, checked or not, out of onClick as it is.
            throw rethrow(throwable);
        }
    }


    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T) ex;
    }

}
