/*
 * Opens the spec or unit choice dialog when a type-2 row's name label is tapped, depending on the
 * row's column. Each tap builds an AspectJ join point from the static part prepared at class load.
 * It then wraps this listener, the view and the join point in NameClickListenerAjcClosure1 and
 * hands that closure to AspectDoubleClick. The dialog choice itself lives in onClick_aroundBody0,
 * which is reached only through the closure's run.
 */
package com.landanex.aimi.module.print.adapter.multiAdapter;

import android.view.View;

import com.landanex.aimi.business.bean.response.print.PrintTplDetailBodyBean;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

//规格/单位名称点击，弹出对应选择框
class NameClickListener implements View.OnClickListener{
    /**
     * Adapter that owns both dialogs and the shared vset fields; setMultiData2 creates a new
     * listener for each type-2 row it binds.
     */
    final PrintTplDetailBodySelectItem1MultipleAdapter adapter;
    final PrintTplDetailBodyBean bean;

    NameClickListener(PrintTplDetailBodySelectItem1MultipleAdapter adapter,PrintTplDetailBodyBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    //静态域初始化
    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PrintTplDetailBodySelectItem1MultipleAdapter.java", NameClickListener.class);
        // Runs once, from the static initializer, before any instance exists, so every onClick
        // passes an already built static part to makeJP.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.print.adapter.multiAdapter.PrintTplDetailBodySelectItem1MultipleAdapter$1", "android.view.View", "v", "", "void"), 88);
    }
    //经 AspectDoubleClick 切面过滤重复点击后执行 onClick_aroundBody0
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            AspectDoubleClick aspectDoubleClick=AspectDoubleClick.aspectOf();
            Object[] objects={this, v, joinPoint};
            // linkClosureAndJoinPoint ties the closure to a proceeding join point, so the body
            // runs only when the advice proceeds.
            aspectDoubleClick.onClickListener(new NameClickListenerAjcClosure1(objects).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    static final void onClick_aroundBody0(final NameClickListener nameClickListener, View v, JoinPoint joinPoint) {
            // Comparing against the constants means a null col simply falls through; any column
            // other than spec_title or unit_title makes the tap do nothing.
            if ("spec_title".equals(nameClickListener.bean.getCol())) {
                nameClickListener.adapter.specDialog(nameClickListener.bean);
            } else if ("unit_title".equals(nameClickListener.bean.getCol())) {
                nameClickListener.adapter.unitDialog(nameClickListener.bean);
            }
    }

    /**
     * Rethrows any Throwable unchanged without declaring it, because the cast to T is erased; the
     * RuntimeException return type lets the caller write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

}
