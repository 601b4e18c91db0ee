/*
 * Clears all applied filters from inside the filter dialog. onClick routes the tap through the
 * AspectDoubleClick aspect with a ResetClickListenerAjcClosure1, whose run calls
 * onClick_aroundBody0. That body closes the dialog and calls the fragment's resetTopScreen, which
 * empties every applied screen id and name, hides the chip bar and reloads from offset 0.
 */
package com.landanex.aimi.module.sale;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

class ResetClickListener implements View.OnClickListener {
    /**
     * Static join point description, set by the static initializer before the first click.
     */
    private static JoinPoint.StaticPart joinPointStatic = null;
    final Layer layer;
    final ScreenDialogBinder binder;

    private static void initJoinPoint() {
        Factory factory = new Factory("SaleCustomerFragment.java", ResetClickListener.class);
        ResetClickListener.joinPointStatic = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.sale.SaleCustomerFragment$14$10", "android.view.View", "view", "", "void"), 1342);
    }

    ResetClickListener(ScreenDialogBinder screenDialogBinder, Layer layer) {
        this.binder = screenDialogBinder;
        this.layer = layer;
    }

    /**
     * Pending mTemp values are not cleared here; they are refilled from the now empty screen
     * fields the next time the dialog opens.
     */
    static final void onClick_aroundBody0(ResetClickListener $this, View view, JoinPoint joinPoint) {
        $this.layer.dismiss();
        $this.binder.fragment.resetTopScreen();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ResetClickListener.joinPointStatic, this, this, v);
            final AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            final Object[] state = { this, v, joinPoint };
            aspect.onClickListener(new ResetClickListenerAjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Throwables from the aspect or body are rethrown unchanged, checked ones included.
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Sets joinPointStatic when the class is initialised, before onClick can use it.
        initJoinPoint();
    }
}
