/*
 * Handles the back-button tap of the shop-selection fragment by passing it through the
 * AspectDoubleClick aspect instead of acting on it directly. onClick packs the listener, the view
 * and a join point into an OnClickClosure and gives it to the aspect. When the aspect runs the
 * closure, onClickBody calls the fragment's back(). The static join-point description is built
 * once when the class loads and reused for every click.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

//返回按钮点击,经AspectDoubleClick防重复点击
class BackClickListener implements View.OnClickListener {
    final PreSettleSelectYunShopFragment fragment;
    /**
     * Built once in the static block; each click's join point refers to this shared description.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PreSettleSelectYunShopFragment.java", BackClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.appointment.fragment.pre.PreSettleSelectYunShopFragment$1", "android.view.View", "view", "", "void"), 109);
    }

    BackClickListener(PreSettleSelectYunShopFragment f) {
        super();
        this.fragment = f;
    }

    /**
     * Reached only through OnClickClosure.run, that is, only when the aspect lets the click
     * proceed; a click the aspect suppresses never calls back().
     */
    static final void onClickBody(BackClickListener listener, View view, JoinPoint point) {
        PreSettleSelectYunShopFragment fragment = listener.fragment;
        fragment.back();
    }

    @Override
    public void onClick(final View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            AspectDoubleClick doubleClickAspect = AspectDoubleClick.aspectOf();
            // OnClickClosure.run reads this array back by index, so the element order here and
            // there must change together.
            Object[] state = new Object[]{this, view, point};
            doubleClickAspect.onClickListener(new OnClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // onClick cannot declare checked exceptions, so any Throwable from the aspect is
            // rethrown unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Generic erasure makes the cast unchecked, so the original Throwable, checked or not, is
     * thrown unchanged; the RuntimeException return type exists only so the caller can write
     * throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
