/*
 * Click handler for the typed-code entry of the redeem-code popup. onClick packs itself, the view
 * and a join point into an EditClickClosure and hands it to AspectDoubleClick's onClickListener
 * advice, which decides whether the click proceeds to handleClick. handleClick dismisses the popup
 * and opens a text dialog whose confirm goes to EditDialogListener.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.view.View;

import com.landanex.aimi.shared.util.DialogUtils;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

class EditClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    final HxDialogBinder binder;
    final Layer layer;

    static {
        initJoinPoints();
    }

    /**
     * Built once in the static initializer; every click pairs this static part with the listener
     * and the view through makeJP.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("PreCustomerAppointmentFragment.java", EditClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.landanex.aimi.module.appointment.fragment.pre.EditClickListener",
                        "android.view.View", "view", "", "void"), 1183);
    }

    EditClickListener(HxDialogBinder binder, Layer layer) {
        this.binder = binder;
        this.layer = layer;
    }

    //点击的实际处理，经防重复点击切面后调用
    static final void handleClick(EditClickListener listener, View view, JoinPoint point) {
        listener.layer.dismiss();
        DialogUtils.showEditHintDialog2("卡项核销", "", "请输入卡项的核销码", new EditDialogListener(listener));
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, view);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            Object[] state = {this, view, point};
            aspect.onClickListener(new EditClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Generic casts are erased, so any Throwable, checked ones included, leaves onClick unwrapped;
     * the RuntimeException return type only lets the caller write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
