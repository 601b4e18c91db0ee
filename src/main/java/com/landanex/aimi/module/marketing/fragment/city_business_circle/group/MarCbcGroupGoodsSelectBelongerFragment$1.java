/*
 * Handles taps on the system row of the belonger picker. onClick wraps this listener, the view and
 * a join point in an OnClickClosure and passes it to AspectDoubleClick's onClickListener, so
 * performClick runs only when that advice proceeds. performClick then sends result 200 and pops
 * the fragment.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.group;

import android.os.Bundle;
import android.view.View;

import com.landanex.aimi.business.bean.response.seckill.GroupCLsBean;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MarCbcGroupGoodsSelectBelongerFragment$1 implements View.OnClickListener {

    /**
     * Built once in the static block for onClick(View); each click only adds a per-call join point
     * from Factory.makeJP.
     */
    private static final JoinPoint.StaticPart joinPointStaticPart;
    final MarCbcGroupGoodsSelectBelongerFragment fragment;

    static {
        Factory factory = new Factory("MarCbcGroupGoodsSelectBelongerFragment.java", MarCbcGroupGoodsSelectBelongerFragment$1.class);
        joinPointStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.landanex.aimi.module.marketing.fragment.city_business_circle.group.MarCbcGroupGoodsSelectBelongerFragment$1",
                        "android.view.View", "v", "", "void"), 233);
    }

    MarCbcGroupGoodsSelectBelongerFragment$1(MarCbcGroupGoodsSelectBelongerFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The uid "-1" matches the custId check that shows the fragment's system check mark; the
     * result is set before pop so it is ready when the fragment closes.
     */
    static final void performClick(MarCbcGroupGoodsSelectBelongerFragment$1 listener, View view, JoinPoint joinPoint) {
        GroupCLsBean clsBean = new GroupCLsBean();
        clsBean.setUid("-1");
        clsBean.setCinfo_name("系统");
        clsBean.setCellphone("");
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", clsBean);
        listener.fragment.setFragmentResult(200, bundle);
        listener.fragment.pop();
    }

    @Override
    public void onClick(View view) {
        try {
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            Object[] state = new Object[]{this, view, Factory.makeJP(joinPointStaticPart, this, this, view)};
            aspect.onClickListener((new MarCbcGroupGoodsSelectBelongerFragment$1$OnClickClosure(state)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 原样抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // T is erased, so the cast never fails and the original throwable, checked or not, leaves
        // onClick unchanged; the RuntimeException return type only lets the call site write throw.
        throw (T) throwable;
    }
}
