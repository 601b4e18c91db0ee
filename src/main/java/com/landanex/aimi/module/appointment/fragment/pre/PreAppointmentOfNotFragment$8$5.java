/*
 * Handles the filter drawer's reset view. Once the AspectDoubleClick aspect proceeds, the drawer
 * closes and resetTopScreen clears both committed expiry filters and their names, hides the chip
 * bar and reloads. Pending choices are left as they are, but the now-empty committed values
 * replace them when the drawer next opens.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

class PreAppointmentOfNotFragment$8$5 implements View.OnClickListener {
    //点击交由防重复点击切面处理
    @Override
    public void onClick(View v) {
        try {
            // The join point names this listener as this and target and the clicked view as the
            // argument.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            AspectDoubleClick aspectDoubleClickImpl = AspectDoubleClick.aspectOf();
            Object[] state = new Object[]{this, v, joinPoint};
            AroundClosure jpAroundClosure = new PreAppointmentOfNotFragment$8$5$AjcClosure1(state);
            aspectDoubleClickImpl.onClickListener(jpAroundClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // The aspect's exceptions are rethrown unwrapped, since onClick declares none.
            throw rethrow(throwable);
        }
    }

    /**
     * Initialized once by the static block, before any instance exists.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PreAppointmentOfNotFragment.java", PreAppointmentOfNotFragment$8$5.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.appointment.fragment.pre.PreAppointmentOfNotFragment$8$5", "android.view.View", "view", "", "void"), 722);
    }

    static final void onClick_aroundBody0(PreAppointmentOfNotFragment$8$5 listener, View v, JoinPoint joinPoint) {
        listener.layer.dismiss();
        // resetTopScreen ends in refresh, which also drops any keyword search.
        listener.binder.fragment.resetTopScreen();
    }

    //不声明受检异常地重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private final PreAppointmentOfNotFragment$8 binder;
    private final Layer layer;

    PreAppointmentOfNotFragment$8$5(PreAppointmentOfNotFragment$8 binder, Layer layer) {
        this.binder = binder;
        this.layer = layer;
    }
}
