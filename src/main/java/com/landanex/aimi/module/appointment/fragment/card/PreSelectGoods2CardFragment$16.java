/*
 * Click listener bound directly to the fragment, not to the screening layer. onClick passes a
 * closure to AspectDoubleClick's around advice, and the body, run only if that advice proceeds,
 * calls resetTopScreen. The join-point description must be set up in the static initializer before
 * the first click.
 */
package com.landanex.aimi.module.appointment.fragment.card;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PreSelectGoods2CardFragment$16 implements View.OnClickListener {
    /**
     * Describes onClick's execution. It stays null until ajc$preClinit runs when the class is
     * initialised.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    final PreSelectGoods2CardFragment fragment;

    PreSelectGoods2CardFragment$16(final PreSelectGoods2CardFragment fragment) {
        this.fragment = fragment;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PreSelectGoods2CardFragment.java", PreSelectGoods2CardFragment$16.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.appointment.fragment.card.PreSelectGoods2CardFragment$16", "android.view.View", "view", "", "void"), 1624);
    }

    /**
     * 重置
     *
     * @param view
     */
    @Override
    public void onClick(final View view) {
        try {
            // The state array order must match the casts in
            // PreSelectGoods2CardFragment$16$AjcClosure1.run: the listener, then the View, then
            // the join point.
            AspectDoubleClick.aspectOf().onClickListener(new PreSelectGoods2CardFragment$16$AjcClosure1(new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    final static void onClick_aroundBody0(final PreSelectGoods2CardFragment$16 listener, final View view, JoinPoint joinPoint) {
        // No layer is referenced here, so unlike the reset inside the screening layer, nothing is
        // dismissed before resetting.
        listener.fragment.resetTopScreen();
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
