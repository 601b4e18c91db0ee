/*
 * Click listener for the confirm button of the screening layer. onClick wraps the call in a
 * closure and passes it to AspectDoubleClick's around advice, so the body runs only if that advice
 * proceeds. The body closes the layer, then applies the four tentative choices (关注, brand, 云店,
 * tag) by copying each id and name from the mTemp* fields into the matching screen* fields.
 * Finally it asks the fragment to show the top screen and to refresh.
 */
package com.landanex.aimi.module.appointment.fragment.card;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;
import com.socks.library.KLog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

class PreSelectGoods2CardFragment$14$6 implements View.OnClickListener {
    /**
     * Join-point description of onClick's execution. ajc$preClinit fills it during class
     * initialisation, before any click can read it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    final Layer layer;
    final PreSelectGoods2CardFragment$14 outer;

    PreSelectGoods2CardFragment$14$6(final PreSelectGoods2CardFragment$14 outer, final Layer layer) {
        this.outer = outer;
        this.layer = layer;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PreSelectGoods2CardFragment.java", PreSelectGoods2CardFragment$14$6.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.appointment.fragment.card.PreSelectGoods2CardFragment$14$6", "android.view.View", "view", "", "void"), 1525);
    }

    /**
     * 确认
     *
     * @param view
     */
    @Override
    public void onClick(final View view) {
        try {
            // The state array order must match the casts in
            // PreSelectGoods2CardFragment$14$6$AjcClosure1.run: the listener first, then the View,
            // then the join point.
            AspectDoubleClick.aspectOf().onClickListener(new PreSelectGoods2CardFragment$14$6$AjcClosure1(new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    final static void onClick_aroundBody0(final PreSelectGoods2CardFragment$14$6 listener, final View view, JoinPoint joinPoint) {
        listener.layer.dismiss();
        // Logs the four tentative ids at error level before they are applied. An empty id means
        // that group has no choice.
        KLog.e("关注id= " + listener.outer.fragment.mTempAttionId + " ,品牌id= " + listener.outer.fragment.mTempBrandId + " ,云店id= " + listener.outer.fragment.mTempYunshopId + " ,标签id= " + listener.outer.fragment.mTempTagId);
        // Ids and names are copied in pairs so each applied id keeps its display name. If the 关注
        // choice was cleared, both screenAttionId and screenAttionName become empty strings.
        listener.outer.fragment.screenAttionId = listener.outer.fragment.mTempAttionId;
        listener.outer.fragment.screenAttionName = listener.outer.fragment.mTempAttionName;
        listener.outer.fragment.screenBrandId = listener.outer.fragment.mTempBrandId;
        listener.outer.fragment.screenBrandName = listener.outer.fragment.mTempBrandName;
        listener.outer.fragment.screenYunshopId = listener.outer.fragment.mTempYunshopId;
        listener.outer.fragment.screenYunshopName = listener.outer.fragment.mTempYunshopName;
        listener.outer.fragment.screenTagId = listener.outer.fragment.mTempTagId;
        listener.outer.fragment.screenTagName = listener.outer.fragment.mTempTagName;
        // These calls come after all eight copies, so showTopScreenDialog and refresh both see the
        // new screen values and not the ones from before this confirm.
        listener.outer.fragment.showTopScreenDialog();
        //刷新页面
        listener.outer.fragment.refresh();
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
