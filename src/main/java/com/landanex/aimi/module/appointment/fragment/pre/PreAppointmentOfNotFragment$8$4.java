/*
 * Handles the filter drawer's commit view. Once the AspectDoubleClick aspect proceeds, the pending
 * expiring-soon and no-consumption choices become the committed filters, the chip bar is rebuilt
 * from them and the list reloads from the first page. The committed ids are what getNoBookLs sends
 * as outdays and days_nbk.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;
import com.socks.library.KLog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

class PreAppointmentOfNotFragment$8$4 implements View.OnClickListener {
    //点击交由防重复点击切面处理
    @Override
    public void onClick(View v) {
        try {
            // The join point names this listener as this and target and the clicked view as the
            // argument.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            AspectDoubleClick aspectDoubleClickImpl = AspectDoubleClick.aspectOf();
            Object[] state = new Object[]{this, v, joinPoint};
            AroundClosure jpAroundClosure = new PreAppointmentOfNotFragment$8$4$AjcClosure1(state);
            aspectDoubleClickImpl.onClickListener(jpAroundClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Whatever the aspect throws is rethrown without wrapping, as onClick may declare no
            // checked exceptions.
            throw rethrow(throwable);
        }
    }

    private static JoinPoint.StaticPart onClickJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PreAppointmentOfNotFragment.java", PreAppointmentOfNotFragment$8$4.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.appointment.fragment.pre.PreAppointmentOfNotFragment$8$4", "android.view.View", "view", "", "void"), 703);
    }

    static final void onClick_aroundBody0(PreAppointmentOfNotFragment$8$4 listener, View v, JoinPoint joinPoint) {
        listener.layer.dismiss();
        // Logs both pending ids before they are copied.
        KLog.e("过期id= " + listener.binder.fragment.mTempOverId + " ,超过id= " + listener.binder.fragment.mTempMoreId);
        listener.binder.fragment.screenOverId = listener.binder.fragment.mTempOverId;
        // Names are copied along with the ids because showTopScreenDialog labels the chips with
        // them.
        listener.binder.fragment.screenOverName = listener.binder.fragment.mTempOverName;
        listener.binder.fragment.screenMoreId = listener.binder.fragment.mTempMoreId;
        listener.binder.fragment.screenMoreName = listener.binder.fragment.mTempMoreName;
        // An empty pending id adds no chip, so committing with nothing selected hides the bar.
        listener.binder.fragment.showTopScreenDialog();
        // refresh also clears any keyword search before reloading.
        listener.binder.fragment.refresh();
    }

    //不声明受检异常地重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private final PreAppointmentOfNotFragment$8 binder;
    private final Layer layer;

    PreAppointmentOfNotFragment$8$4(PreAppointmentOfNotFragment$8 binder, Layer layer) {
        this.binder = binder;
        this.layer = layer;
    }
}
