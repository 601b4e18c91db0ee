/*
 * Click listener for the phone text in the count dialog. Its body starts an ACTION_DIAL intent
 * with a tel: URI built from the contact's phone, which opens the dialer with the number filled in
 * but does not place the call. onClick routes through PreCustKaijiNumFlowFragment$4$3$AjcClosure1
 * and the double-click aspect, so the aspect decides whether each tap reaches the body. bindData
 * attaches it only when touchBean has a non-empty phone.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PreCustKaijiNumFlowFragment$4$3 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final PreCustKaijiNumFlowFragment$4 binder;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PreCustKaijiNumFlowFragment.java", PreCustKaijiNumFlowFragment$4$3.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.appointment.fragment.customer.PreCustKaijiNumFlowFragment$4$3", "android.view.View", "v", "", "void"), 286);
    }

    PreCustKaijiNumFlowFragment$4$3(PreCustKaijiNumFlowFragment$4 binder) {
        this.binder = binder;
    }

    static final void onClick_aroundBody0(PreCustKaijiNumFlowFragment$4$3 listener, View v, JoinPoint joinPoint) {
        // The intent is started from the fragment's activity. The phone is read from touchBean
        // when the click runs.
        listener.binder.fragment.mActivity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + listener.binder.fragment.touchBean.getPhone())));
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        // 交给防重复点击切面执行
        try {
            AspectDoubleClick.aspectOf().onClickListener(new PreCustKaijiNumFlowFragment$4$3$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // Rethrows whatever the aspect throws, unchanged, so checked exceptions can escape
        // onClick.
        throw (T) throwable;
    }
}
