/*
 * Click listener for the flow link in the count dialog. Its body closes the dialog layer, then
 * opens PreCustKaijiNumShopFlowFragment for the same uid and parent bean. onClick does not run the
 * body itself: it wraps this, the view and a new JoinPoint in
 * PreCustKaijiNumFlowFragment$4$1$AjcClosure1 and passes that to the double-click aspect, which
 * decides whether onClick_aroundBody0 runs. The static join point part is set once by the static
 * initializer, before any instance exists.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

class PreCustKaijiNumFlowFragment$4$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final PreCustKaijiNumFlowFragment$4 binder;
    final Layer layer;

    PreCustKaijiNumFlowFragment$4$1(PreCustKaijiNumFlowFragment$4 binder, Layer layer) {
        this.binder = binder;
        this.layer = layer;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PreCustKaijiNumFlowFragment.java", PreCustKaijiNumFlowFragment$4$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.appointment.fragment.customer.PreCustKaijiNumFlowFragment$4$1", "android.view.View", "v", "", "void"), 232);
    }

    /**
     * The layer is dismissed before the new fragment is started. uid and fatherBean are read from
     * the fragment when the click runs, not when the listener was made.
     */
    static final void onClick_aroundBody0(PreCustKaijiNumFlowFragment$4$1 listener, View v, JoinPoint joinPoint) {
        listener.layer.dismiss();
        listener.binder.fragment.start(PreCustKaijiNumShopFlowFragment.newInstance(listener.binder.fragment.uid, listener.binder.fragment.fatherBean));
    }

    @Override
    public void onClick(View view) {
        // Each click builds a fresh JoinPoint from the shared static part. It passes this as both
        // this and target, with the view as the only argument.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        // 交给防重复点击切面执行
        try {
            AspectDoubleClick.aspectOf().onClickListener(new PreCustKaijiNumFlowFragment$4$1$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any Throwable from the aspect unchanged, checked ones included. The unchecked cast
     * to T lets it leave onClick, which declares no throws.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    static {
        ajc$preClinit();
    }
}
