/*
 * Click listener for the reset button inside the screening layer. onClick hands a closure holding
 * itself, the View and a join point to AspectDoubleClick's around advice. The body dismisses the
 * layer and then calls the fragment's resetTopScreen. The static join-point description is built
 * in the static initializer, before any click uses it.
 */
package com.landanex.aimi.module.appointment.fragment.card;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

class PreSelectGoods2CardFragment$14$7 implements View.OnClickListener {
    /**
     * Static description of onClick's execution, filled by ajc$preClinit and shared by every click
     * on this listener.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    final Layer layer;
    final PreSelectGoods2CardFragment$14 outer;

    PreSelectGoods2CardFragment$14$7(final PreSelectGoods2CardFragment$14 outer, final Layer layer) {
        this.outer = outer;
        this.layer = layer;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PreSelectGoods2CardFragment.java", PreSelectGoods2CardFragment$14$7.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.appointment.fragment.card.PreSelectGoods2CardFragment$14$7", "android.view.View", "view", "", "void"), 1548);
    }

    /**
     * 重置
     *
     * @param view
     */
    @Override
    public void onClick(final View view) {
        try {
            // The array order must match the casts in the closure's run: the listener at state[0],
            // the View at state[1] and the join point at state[2].
            AspectDoubleClick.aspectOf().onClickListener(new PreSelectGoods2CardFragment$14$7$AjcClosure1(new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    final static void onClick_aroundBody0(final PreSelectGoods2CardFragment$14$7 listener, final View view, JoinPoint joinPoint) {
        // The layer is dismissed first, and resetTopScreen then runs on the fragment.
        listener.layer.dismiss();
        listener.outer.fragment.resetTopScreen();
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
