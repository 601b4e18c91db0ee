/*
 * Handles taps on the detail fragment's root layout by sending them through the AspectDoubleClick
 * aspect instead of running the body directly. onClick builds a join point from the static
 * clickPoint, packs it with the listener and view into a RootClickClosure, and hands that to the
 * aspect. When the aspect proceeds, the closure calls onClick_aroundBody0, which opens
 * PreProjectEditFragment for the loaded goods' gdid. The args array order must match the casts in
 * RootClickClosure.run.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.view.View;

import com.landanex.aimi.module.appointment.fragment.project.PreProjectEditFragment;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RootClickListener implements View.OnClickListener {

    /**
     * Created once in the static block and shared by every listener instance, because it describes
     * the method rather than a single click.
     */
    private static JoinPoint.StaticPart clickPoint = null;
    final PreCustomerDetailProjectAppointmentDetailFragment fragment;

    static {
        initPoints();
    }

    private static void initPoints() {
        Factory factory = new Factory("PreCustomerDetailProjectAppointmentDetailFragment.java", RootClickListener.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.landanex.aimi.module.appointment.fragment.customer.PreCustomerDetailProjectAppointmentDetailFragment$1",
                "android.view.View", "v", "", "void"), 101);
    }

    RootClickListener(PreCustomerDetailProjectAppointmentDetailFragment fragment) {
        this.fragment = fragment;
    }

    static final void onClick_aroundBody0(RootClickListener listener, View v, JoinPoint joinPoint) {
        PreCustomerDetailProjectAppointmentDetailFragment fragment = listener.fragment;
        // Uses mGoodsLsBean, which the fragment assigns only after the detail response has been
        // loaded.
        fragment.start(PreProjectEditFragment.newInstance(fragment.mGoodsLsBean.getGdid(), true));
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            // The order listener, view, join point must match the state[0], state[1] and state[2]
            // casts in RootClickClosure.run.
            Object[] args = {this, v, joinPoint};
            aspect.onClickListener(new RootClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Whatever the aspect throws, checked exceptions included, leaves onClick unchanged,
            // even though onClick declares none.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original Throwable is thrown as
        // it is.
        throw (T) thrown;
    }
}
