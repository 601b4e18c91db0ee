/*
 * Turns each tap on a specification row into a check call on the adapter, routed through the
 * AspectDoubleClick aspect. A static join point describing onClick is built once at class load.
 * Every click then creates a dynamic join point binding this listener and the clicked view, packs
 * it with them into a CheckClickClosure and hands that to the aspect. handleClick reads the
 * adapter's mCheckChildListener and the stored position.
 */
package com.landanex.aimi.module.settinggoods.adapter;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Sends each tap through the AspectDoubleClick aspect. The aspect decides whether handleClick
 * runs, so quick repeat taps can be dropped.
 */
class SpecCheckClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. The row's current adapter position is never read again.
     */
    final int position;
    final SettingGoodsSpecificationsHomeAdapter adapter;

    SpecCheckClickListener(SettingGoodsSpecificationsHomeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Written only by the static initializer below, before any instance exists, and only read
     * afterwards.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    
    static {
        initJoinPoints();
    }
    
    /**
     * Runs once when the class loads. The static part describing onClick is shared by every
     * instance.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("SettingGoodsSpecificationsHomeAdapter.java", SpecCheckClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.settinggoods.adapter.SettingGoodsSpecificationsHomeAdapter$1", "android.view.View", "v", "", "void"), 74);
    }

    @Override
    public void onClick(View v) {
        //切面 判断是否快速2次点击
        AspectDoubleClick aspectDoubleClick = AspectDoubleClick.aspectOf();
        // this is passed as both the executing and the target object, and v as the only argument.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        try {
            // The order in this array must match the indices read in CheckClickClosure.run.
            aspectDoubleClick.onClickListener(new CheckClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Anything thrown by the aspect or the handler propagates unchanged, checked
            // exceptions included.
            throw rethrow(throwable);
        }
    }


    /**
     * Runs only when the aspect lets the click through. It reports the captured position with
     * onOff set to true.
     */
    static final void handleClick(SpecCheckClickListener checkClickListener,View v, JoinPoint joinPoint) {
        // v and joinPoint are not used. Only the listener's adapter and position decide the call.
        checkClickListener.adapter.mCheckChildListener.checkChild(checkClickListener.position, true);
    }

    // Rethrows any throwable unchanged, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
