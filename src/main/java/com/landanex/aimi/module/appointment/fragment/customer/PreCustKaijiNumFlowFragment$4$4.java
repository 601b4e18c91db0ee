/*
 * Cancel-button listener for the count dialog. Its body only dismisses the layer, so any typed
 * count or description is dropped and no request is sent. onClick passes a closure over this, the
 * view and a new JoinPoint to the double-click aspect, which decides whether the body runs; any
 * Throwable is rethrown unchanged. The static join point part comes from the static initializer at
 * the end of the class, which still runs at class load before any click.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

class PreCustKaijiNumFlowFragment$4$4 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final PreCustKaijiNumFlowFragment$4 binder;
    final Layer layer;

    PreCustKaijiNumFlowFragment$4$4(PreCustKaijiNumFlowFragment$4 binder, Layer layer) {
        this.binder = binder;
        this.layer = layer;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PreCustKaijiNumFlowFragment.java", PreCustKaijiNumFlowFragment$4$4.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.appointment.fragment.customer.PreCustKaijiNumFlowFragment$4$4", "android.view.View", "v", "", "void"), 304);
    }

    static final void onClick_aroundBody0(PreCustKaijiNumFlowFragment$4$4 listener, View v, JoinPoint joinPoint) {
        listener.layer.dismiss();
    }

    @Override
    public void onClick(View view) {
        // A new JoinPoint per click, with this as this and target and the view as the single
        // argument.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        // 交给防重复点击切面执行
        try {
            AspectDoubleClick.aspectOf().onClickListener(new PreCustKaijiNumFlowFragment$4$4$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    static {
        ajc$preClinit();
    }
}
