/*
 * Click listener for the copy-WeChat text in the count dialog. Its body shows a success toast with
 * the contact's WeChat id and puts the same id on the system clipboard as plain text. onClick does
 * not call the body directly: it wraps this, the view and a new JoinPoint in
 * PreCustKaijiNumFlowFragment$4$2$AjcClosure1 and lets the double-click aspect decide whether the
 * body runs. bindData attaches it only when touchBean is non-null and its WeChat id is non-empty.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.landanex.aimi.shared.util.ToastUtil;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PreCustKaijiNumFlowFragment$4$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final PreCustKaijiNumFlowFragment$4 binder;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PreCustKaijiNumFlowFragment.java", PreCustKaijiNumFlowFragment$4$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.appointment.fragment.customer.PreCustKaijiNumFlowFragment$4$2", "android.view.View", "v", "", "void"), 262);
    }

    PreCustKaijiNumFlowFragment$4$2(PreCustKaijiNumFlowFragment$4 binder) {
        this.binder = binder;
    }

    /**
     * touchBean is read through the fragment when the click runs, so it holds the value stored by
     * the latest shop-count reply. getWx is called once for the toast and once for the clip.
     */
    static final void onClick_aroundBody0(PreCustKaijiNumFlowFragment$4$2 listener, View v, JoinPoint joinPoint) {
        // The toast shows before the clipboard is set.
        ToastUtil.success("已复制 微信：" + listener.binder.fragment.touchBean.getWx());
        ((ClipboardManager) listener.binder.fragment.mActivity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("label", listener.binder.fragment.touchBean.getWx()));
    }

    @Override
    public void onClick(View view) {
        // A fresh JoinPoint per click, built from the static part set in the static initializer.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        // 交给防重复点击切面执行
        try {
            AspectDoubleClick.aspectOf().onClickListener(new PreCustKaijiNumFlowFragment$4$2$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Lets a checked Throwable from the aspect escape onClick unchanged, through the unchecked
     * cast to T.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
