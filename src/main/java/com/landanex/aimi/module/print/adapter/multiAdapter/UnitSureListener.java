/*
 * Confirms the unit dialog. It closes the layer, makes tempUnit the adapter's unit_vset, writes
 * that value into the row's bean and refreshes the whole list. The refresh reruns convert, so
 * setMultiData2 rebuilds the row's label from the bean's new vset. The tap reaches
 * onClick_aroundBody0 through a join point, UnitSureListenerAjcClosure1 and AspectDoubleClick.
 */
package com.landanex.aimi.module.print.adapter.multiAdapter;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

//计量单位选择框确定
class UnitSureListener implements View.OnClickListener{
    final UnitDialogBinder binder;
    final Layer layer;

    UnitSureListener(UnitDialogBinder binder, Layer layer) {
        this.binder = binder;
        this.layer = layer;
    }

    private static JoinPoint.StaticPart onClickJoinPoint = null;
    //静态域初始化
    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PrintTplDetailBodySelectItem1MultipleAdapter.java",UnitSureListener.class);
        // Runs once, from the static initializer, so every click reuses the same static part.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.print.adapter.multiAdapter.PrintTplDetailBodySelectItem1MultipleAdapter$2$3", "android.view.View", "v", "", "void"), 152);
    }
    //经 AspectDoubleClick 切面过滤重复点击后执行 onClick_aroundBody0
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint=Factory.makeJP(onClickJoinPoint,this,this,v);
            AspectDoubleClick aspectDoubleClick=AspectDoubleClick.aspectOf();
            Object[] objects={this, v, joinPoint};
            aspectDoubleClick.onClickListener(new UnitSureListenerAjcClosure1(objects).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    static final void onClick_aroundBody0(final UnitSureListener unitSureListener, View v, JoinPoint joinPoint) {
            unitSureListener.layer.dismiss();
            // tempUnit is "" when no option row was tapped after unitDialog opened, so a bare
            // confirm stores "" and the row then shows the no-conversion label.
            unitSureListener.binder.adapter.unit_vset = unitSureListener.binder.adapter.tempUnit;
            // The bean came from the bound item, and setMultiData2 reads vset from it again during
            // the refresh.
            unitSureListener.binder.bean.setVset(unitSureListener.binder.adapter.unit_vset);
            // Rebinds every row, not just this one.
            unitSureListener.binder.adapter.notifyDataSetChanged();
    }

    /**
     * Rethrows any Throwable unchanged without declaring it, because the cast to T is erased.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

}
