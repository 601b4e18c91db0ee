/*
 * Routes clicks on a row's add button through AspectDoubleClick as around advice. The body runs
 * only when the advice proceeds via SaleOpenbillAdapter$1$AjcClosure1, and it asks the adapter's
 * GoodAddListener to add the good at the captured position. The join-point static part is built
 * once when the class loads and reused for every click.
 */
package com.landanex.aimi.module.sale.adapter;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SaleOpenbillAdapter$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final SaleOpenbillAdapter adapter;
    /**
     * Position of the row when it was bound; it is passed unchanged to addGood.
     */
    final int position;

    static {
        ajc$preClinit();
    }

    SaleOpenbillAdapter$1(SaleOpenbillAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SaleOpenbillAdapter.java", SaleOpenbillAdapter$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.sale.adapter.SaleOpenbillAdapter$1", "android.view.View", "view", "", "void"), 66);
    }

    /**
     * mGoodAddListener is read on each click, so the adapter's listener must be set before the
     * first click.
     */
    static final void onClick_aroundBody0(SaleOpenbillAdapter$1 listener, View v, JoinPoint joinPoint) {
        listener.adapter.mGoodAddListener.addGood(listener.position);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            Object[] state = new Object[]{this, v, joinPoint};
            // The order of the state array must match what the closure's run method reads back.
            aspect.onClickListener(new SaleOpenbillAdapter$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    //原样抛出切面中的异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The unchecked cast lets any Throwable, checked ones included, leave onClick unchanged
        // and unwrapped. The RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) throwable;
    }
}
