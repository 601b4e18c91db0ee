/*
 * Closes the filter dialog without applying anything when its cancel button is tapped. onClick
 * routes the tap through the AspectDoubleClick aspect with a DismissClickListenerAjcClosure1,
 * whose run calls onClick_aroundBody0. Pending mTemp choices stay as they are, because the next
 * showScreenDialog overwrites them from the applied screen fields.
 */
package com.landanex.aimi.module.sale;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

class DismissClickListener implements View.OnClickListener {
    /**
     * Static join point description, filled by the static initializer before the first click.
     */
    private static JoinPoint.StaticPart joinPointStatic = null;
    final Layer layer;
    final ScreenDialogBinder binder;

    private static void initJoinPoint() {
        Factory factory = new Factory("SaleCustomerFragment.java", DismissClickListener.class);
        DismissClickListener.joinPointStatic = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.sale.SaleCustomerFragment$14$1", "android.view.View", "v", "", "void"), 1114);
    }

    DismissClickListener(ScreenDialogBinder screenDialogBinder, Layer layer) {
        this.binder = screenDialogBinder;
        this.layer = layer;
    }

    /**
     * Only dismisses the layer; the applied filters, the chips and the customer list stay
     * unchanged.
     */
    static final void onClick_aroundBody0(DismissClickListener $this, View v, JoinPoint joinPoint) {
        $this.layer.dismiss();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(DismissClickListener.joinPointStatic, this, this, v);
            final AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            final Object[] state = { this, v, joinPoint };
            aspect.onClickListener(new DismissClickListenerAjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Throwables from the aspect or body are rethrown unchanged, checked ones included.
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked generic cast throws the original Throwable without wrapping it.
        throw (T) thrown;
    }

    static {
        // Sets joinPointStatic when the class is initialised, before onClick can use it.
        initJoinPoint();
    }
}
