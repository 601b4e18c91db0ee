/*
 * Marks one row of the goods specification list as checked when its check box is clicked, but only
 * through the double-click aspect. onClick builds a runtime join point from the static part
 * prepared at class load. It packs listener, view and join point into a closure and hands that to
 * the aspect's around advice. If the advice proceeds, the closure calls onClickAroundBody, which
 * does the real work through the adapter's check listener. Any Throwable raised along the way
 * escapes unwrapped through rethrow.
 */
package com.landanex.aimi.module.setting.goods_setting.adapter;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Click on the check box, routed through the double-click aspect.
class SpecCheckClickListener implements android.view.View.OnClickListener{
/**
 * Set once by the static initializer; every onClick reads it to build its join point.
 */
private static JoinPoint.StaticPart clickJoinPoint = null;
final SettingGoodsSpecificationsHomeAdapter adapter;
/**
 * Fixed at construction, so the body always reports this position, whatever the row shows later.
 */
final int position;
SpecCheckClickListener(SettingGoodsSpecificationsHomeAdapter homeAdapter, int position)
{
    adapter = homeAdapter;
    this.position = position;
}
/**
 * The click is not handled here directly. It is wrapped in a join point and closure so the
 * AspectDoubleClick advice decides whether the body runs.
 */
public void onClick(android.view.View view)
{
    try {
        org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        AspectDoubleClick doubleClick = AspectDoubleClick.aspectOf();
        // This order must match SpecCheckClickClosure.run: listener, view, join point.
        Object args[] = {this, view, joinPoint};
        doubleClick.onClickListener(new SpecCheckClickClosure(args).linkClosureAndJoinPoint(0x11010));
        return;
    } catch (java.lang.Throwable e) {
        // The generic return type of rethrow lets this compile while the caught Throwable, checked
        // or not, propagates as is.
        throw rethrow(e);
    }
}
static final void onClickAroundBody(SpecCheckClickListener listener, android.view.View view, org.aspectj.lang.JoinPoint joinPoint)
{
    // Requires setCheckChildListener to have been called on the adapter. Passes the stored
    // position with isCheck true.
    listener.adapter.mCheckChildListener.checkChild(listener.position, true);
}
// Rethrows the advice's Throwable unchanged, without wrapping it.
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
{
    throw (T) thrown;
}
private static void initJoinPoints()
{
    Factory factory = new Factory("SettingGoodsSpecificationsHomeAdapter.java", com.landanex.aimi.module.setting.goods_setting.adapter.SpecCheckClickListener.class);
    clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.setting.goods_setting.adapter.SettingGoodsSpecificationsHomeAdapter$1", "android.view.View", "v", "", "void"), 74);
}
/**
 * Builds the static join point once, when the class loads, before any onClick can use it.
 */
static 
{
    initJoinPoints();
}
}
