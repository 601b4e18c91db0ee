/*
 * Click handler for the scan entry of the redeem-code popup. onClick packs itself, the view and a
 * join point into a ScanClickClosure and hands it to AspectDoubleClick's onClickListener advice,
 * which decides whether the click proceeds to handleClick. handleClick dismisses the popup and
 * asks for storage and camera permission, and ScanPermissionListener starts the scan when it is
 * granted.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.view.View;

import com.landanex.aimi.shared.util.permission.XXPermissionsUtil;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

class ScanClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    final HxDialogBinder binder;
    final Layer layer;

    static {
        initJoinPoints();
    }

    /**
     * Built once in the static initializer; every click pairs this static part with the listener
     * and the view through makeJP.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("PreCustomerAppointmentFragment.java", ScanClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.landanex.aimi.module.appointment.fragment.pre.ScanClickListener",
                        "android.view.View", "view", "", "void"), 1169);
    }

    ScanClickListener(HxDialogBinder binder, Layer layer) {
        this.binder = binder;
        this.layer = layer;
    }

    //点击的实际处理，经防重复点击切面后调用
    static final void handleClick(ScanClickListener listener, View view, JoinPoint point) {
        listener.layer.dismiss();
        XXPermissionsUtil.ck_permission_storage_camera(listener.binder.fragment.mActivity, new ScanPermissionListener(listener));
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, view);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            Object[] state = {this, view, point};
            aspect.onClickListener(new ScanClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Generic casts are erased, so any Throwable, checked ones included, leaves onClick unwrapped;
     * the RuntimeException return type only lets the caller write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
