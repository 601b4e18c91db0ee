/*
 * Click listener for one property row's checkbox that reports the row position to the adapter's
 * CheckChildListener, but only through the AspectDoubleClick advice. onClick packs itself, the
 * view and a join point into a CheckClickClosure. The advice decides whether to run it, and
 * running it reaches onClickAroundBody, which calls checkChild with the stored position.
 */
package com.landanex.aimi.module.setting.goods_setting.adapter;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CheckClickListener implements View.OnClickListener {
    // 双击拦截切面使用的 onClick 连接点信息
    private static JoinPoint.StaticPart clickStaticPart = null;
    /**
     * Its mCheckChildListener receives the click. It must be set before the first tap, since
     * onClickAroundBody calls it without a null check.
     */
    final SettingGoodsMorePropertyAdapter adapter;
    final int position;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("SettingGoodsMorePropertyAdapter.java", CheckClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.landanex.aimi.module.setting.goods_setting.adapter.CheckClickListener",
                        "android.view.View", "v", "", "void"), 44);
    }

    CheckClickListener(SettingGoodsMorePropertyAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    static final void onClickAroundBody(CheckClickListener listener, View v, JoinPoint point) {
        listener.adapter.mCheckChildListener.checkChild(listener.position);
    }

    // 点击经由 AspectDoubleClick 切面转发，防止重复点击
    @Override
    public void onClick(View v) {
        try {
            // clickStaticPart is set by the static initializer before any instance exists.
            JoinPoint point = Factory.makeJP(clickStaticPart, this, this, v);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            Object[] state = {this, v, point};
            aspect.onClickListener(new CheckClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws any Throwable unchanged and unwrapped, since onClick cannot declare checked
     * exceptions. The return type only lets the caller write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
