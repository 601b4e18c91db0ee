/*
 * Click listener for the cancel button of the screening layer. onClick does not dismiss anything
 * itself. It bundles itself, the View and a join point into a closure and passes that to
 * AspectDoubleClick's around advice. The real body, onClick_aroundBody0, only dismisses the layer,
 * so it runs only if that advice proceeds the closure. The static initializer must build ajc$tjp_0
 * before any click, because onClick reads it.
 */
package com.landanex.aimi.module.appointment.fragment.card;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

class PreSelectGoods2CardFragment$14$1 implements View.OnClickListener {
    /**
     * Static description of onClick's execution join point. It is null until ajc$preClinit runs
     * during class initialisation, and every later click reuses it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    final Layer layer;
    final PreSelectGoods2CardFragment$14 outer;

    PreSelectGoods2CardFragment$14$1(final PreSelectGoods2CardFragment$14 outer, final Layer layer) {
        this.outer = outer;
        this.layer = layer;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PreSelectGoods2CardFragment.java", PreSelectGoods2CardFragment$14$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.appointment.fragment.card.PreSelectGoods2CardFragment$14$1", "android.view.View", "v", "", "void"), 1407);
    }

    /**
     * 取消
     *
     * @param v
     */
    @Override
    public void onClick(final View v) {
        try {
            // The array order of this, v and the join point must match the casts in the closure's
            // run, which reads state[0] as the listener and state[1] as the View.
            AspectDoubleClick.aspectOf().onClickListener(new PreSelectGoods2CardFragment$14$1$AjcClosure1(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    final static void onClick_aroundBody0(final PreSelectGoods2CardFragment$14$1 listener, final View view, JoinPoint joinPoint) {
        // Dismissing here leaves the fragment's tentative mTemp* choices as they are. Only the
        // confirm listener copies them to the applied screen fields.
        listener.layer.dismiss();
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
