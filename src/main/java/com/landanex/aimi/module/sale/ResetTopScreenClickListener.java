/*
 * Handles the reset button beside the filter chips in the fragment itself, outside the filter
 * dialog. The tap goes through the AspectDoubleClick aspect with a
 * ResetTopScreenClickListenerAjcClosure1, and its body calls resetTopScreen, which clears all
 * applied filters and chips and refreshes the list.
 */
package com.landanex.aimi.module.sale;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ResetTopScreenClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPointStatic = null;
    /**
     * Fragment whose applied filters are reset; initListener creates this listener with the
     * fragment itself.
     */
    final SaleCustomerFragment fragment;

    private static void initJoinPoint() {
        Factory factory = new Factory("SaleCustomerFragment.java", ResetTopScreenClickListener.class);
        ResetTopScreenClickListener.joinPointStatic = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.sale.SaleCustomerFragment$7", "android.view.View", "view", "", "void"), 598);
    }

    ResetTopScreenClickListener(SaleCustomerFragment saleCustomerFragment) {
        this.fragment = saleCustomerFragment;
    }

    /**
     * Unlike the dialog's reset button there is no layer to dismiss here, so the body is a single
     * call.
     */
    static final void onClick_aroundBody0(ResetTopScreenClickListener $this, View view, JoinPoint joinPoint) {
        $this.fragment.resetTopScreen();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ResetTopScreenClickListener.joinPointStatic, this, this, v);
            final AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            final Object[] state = { this, v, joinPoint };
            aspect.onClickListener(new ResetTopScreenClickListenerAjcClosure1(state).linkClosureAndJoinPoint(69648));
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
