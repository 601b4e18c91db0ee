/*
 * Handles clicks on the chip bar's reset view by passing them to the AspectDoubleClick aspect,
 * which may proceed into onClick_aroundBody0. That body clears every expiry filter through
 * resetTopScreen. The join point's static part is built once, when the class loads.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

class PreAppointmentOfNotFragment$10 implements View.OnClickListener {
    //点击交由防重复点击切面处理
    @Override
    public void onClick(View v) {
        try {
            // This listener is both this and target, and the clicked view is the only argument.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            AspectDoubleClick aspectDoubleClickImpl = AspectDoubleClick.aspectOf();
            Object[] state = new Object[]{this, v, joinPoint};
            AroundClosure jpAroundClosure = new PreAppointmentOfNotFragment$10$AjcClosure1(state);
            // When the aspect proceeds, it runs the closure, which unpacks state and calls
            // onClick_aroundBody0.
            aspectDoubleClickImpl.onClickListener(jpAroundClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static JoinPoint.StaticPart onClickJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PreAppointmentOfNotFragment.java", PreAppointmentOfNotFragment$10.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.appointment.fragment.pre.PreAppointmentOfNotFragment$10", "android.view.View", "view", "", "void"), 780);
    }

    static final void onClick_aroundBody0(PreAppointmentOfNotFragment$10 listener, View v, JoinPoint joinPoint) {
        listener.fragment.resetTopScreen();
    }

    //不声明受检异常地重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private final PreAppointmentOfNotFragment fragment;

    PreAppointmentOfNotFragment$10(PreAppointmentOfNotFragment fragment) {
        this.fragment = fragment;
    }
}
