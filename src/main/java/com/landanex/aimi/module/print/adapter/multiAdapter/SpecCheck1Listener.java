/*
 * Selects the first option, split-line printing, in the multi-spec dialog. It swaps the two check
 * icons and stages "2" in the adapter's tempSpec, leaving spec_vset and the bean alone. Nothing is
 * saved until SpecSureListener copies tempSpec over, and cancel discards it. As with the other
 * listeners, the tap is routed through a join point, SpecCheck1ListenerAjcClosure1 and
 * AspectDoubleClick.
 */
package com.landanex.aimi.module.print.adapter.multiAdapter;

import android.view.View;
import android.widget.ImageView;

import com.landanex.aimi.R;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

//多规格选择框：选中分行打印
class SpecCheck1Listener implements View.OnClickListener{
    final SpecDialogBinder binder;
    /**
     * Icon of the option this listener selects; check2Image is the icon it clears.
     */
    final ImageView check1Image;
    final ImageView check2Image;

    SpecCheck1Listener(SpecDialogBinder binder, ImageView check1Image, ImageView check2Image) {
        this.binder = binder;
        this.check1Image = check1Image;
        this.check2Image = check2Image;
    }
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    //静态域初始化
    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PrintTplDetailBodySelectItem1MultipleAdapter.java",SpecCheck1Listener.class);
        // Runs once, from the static initializer, so every click builds its join point from the
        // same static part.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.print.adapter.multiAdapter.PrintTplDetailBodySelectItem1MultipleAdapter$3$1", "android.view.View", "v", "", "void"), 201);
    }
    //经 AspectDoubleClick 切面过滤重复点击后执行 onClick_aroundBody0
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint=Factory.makeJP(onClickJoinPoint,this,this,v);
            AspectDoubleClick aspectDoubleClick=AspectDoubleClick.aspectOf();
            Object[] objects={this, v, joinPoint};
            // The icon swap and the staging happen only if the advice proceeds the linked closure.
            aspectDoubleClick.onClickListener(new SpecCheck1ListenerAjcClosure1(objects).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    static final void onClick_aroundBody0(final SpecCheck1Listener specCheck1Listener, View v, JoinPoint joinPoint) {
            specCheck1Listener.check1Image.setImageResource(R.mipmap.home_check2);
            specCheck1Listener.check2Image.setImageResource(R.mipmap.home_uncheck2);
            // Option one maps to "2", which matches the tests in setMultiData2 and
            // SpecDialogBinder that show this option for vset "2".
            specCheck1Listener.binder.adapter.tempSpec = "2";
    }

    /**
     * Rethrows any Throwable unchanged without declaring it; the erased cast to T hides checked
     * exceptions from the compiler.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

}
