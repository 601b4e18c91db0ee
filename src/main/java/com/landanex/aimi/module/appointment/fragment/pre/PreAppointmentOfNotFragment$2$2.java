/*
 * Handles the specific-date option in the validity-change popup. Once the AspectDoubleClick aspect
 * lets the click proceed, the popup closes and a date picker opens for the same project. This
 * click sends no request; only picking a date calls editUseTime.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

class PreAppointmentOfNotFragment$2$2 implements View.OnClickListener {
    //点击交由防重复点击切面处理
    @Override
    public void onClick(View v) {
        try {
            // Built fresh for each click from the static part set in initJoinPoints, with this
            // listener as this and target.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            AspectDoubleClick aspectDoubleClickImpl = AspectDoubleClick.aspectOf();
            Object[] state = new Object[]{this, v, joinPoint};
            AroundClosure jpAroundClosure = new PreAppointmentOfNotFragment$2$2$AjcClosure1(state);
            aspectDoubleClickImpl.onClickListener(jpAroundClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Anything the aspect throws is rethrown without wrapping, since onClick can declare
            // no checked exceptions.
            throw rethrow(throwable);
        }
    }

    private static JoinPoint.StaticPart onClickJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PreAppointmentOfNotFragment.java", PreAppointmentOfNotFragment$2$2.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.appointment.fragment.pre.PreAppointmentOfNotFragment$2$2", "android.view.View", "view", "", "void"), 302);
    }

    static final void onClick_aroundBody0(PreAppointmentOfNotFragment$2$2 listener, View v, JoinPoint joinPoint) {
        listener.layer.dismiss();
        // proId comes from the binder, which captured it when popSelectType opened the popup.
        listener.binder.fragment.popTimePicker(listener.binder.proId);
    }

    //不声明受检异常地重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private final PreAppointmentOfNotFragment$2 binder;
    private final Layer layer;

    PreAppointmentOfNotFragment$2$2(PreAppointmentOfNotFragment$2 binder, Layer layer) {
        this.binder = binder;
        this.layer = layer;
    }
}
