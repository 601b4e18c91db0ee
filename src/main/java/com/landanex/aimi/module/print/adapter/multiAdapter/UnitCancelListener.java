/*
 * Closes the unit dialog when its cancel button is tapped and leaves unit_vset and the bean
 * unchanged. Whatever tempUnit held is dropped, and unitDialog clears it on the next open. The tap
 * passes through a join point and UnitCancelListenerAjcClosure1 to AspectDoubleClick before
 * onClick_aroundBody0 runs.
 */
package com.landanex.aimi.module.print.adapter.multiAdapter;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

//计量单位选择框取消
class UnitCancelListener implements View.OnClickListener{
    /**
     * Not read by the click body, which uses only layer.
     */
    final UnitDialogBinder binder;
    final Layer layer;

    UnitCancelListener(UnitDialogBinder binder, Layer layer) {
        this.binder = binder;
        this.layer = layer;
    }
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    //静态域初始化
    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PrintTplDetailBodySelectItem1MultipleAdapter.java",UnitCancelListener.class);
        // Runs once, from the static initializer, so every click reuses the same static part.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.print.adapter.multiAdapter.PrintTplDetailBodySelectItem1MultipleAdapter$2$4", "android.view.View", "v", "", "void"), 161);
    }
    //经 AspectDoubleClick 切面过滤重复点击后执行 onClick_aroundBody0
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint=Factory.makeJP(onClickJoinPoint,this,this,v);
            AspectDoubleClick aspectDoubleClick=AspectDoubleClick.aspectOf();
            Object[] objects={this, v, joinPoint};
            // The dismiss happens only if the advice proceeds the linked closure.
            aspectDoubleClick.onClickListener(new UnitCancelListenerAjcClosure1(objects).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    static final void onClick_aroundBody0(final UnitCancelListener unitCancelListener, View v, JoinPoint joinPoint) {
            unitCancelListener.layer.dismiss();
    }

    /**
     * Lets a checked Throwable leave onClick, which declares none, because the cast to T is
     * erased.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

}
