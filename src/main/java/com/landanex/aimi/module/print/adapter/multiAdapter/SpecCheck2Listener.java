/*
 * Selects the second option, merged printing, in the multi-spec dialog. It moves the check mark to
 * option two and stages "1" in the adapter's tempSpec. The value reaches spec_vset and the bean
 * only if SpecSureListener confirms, and cancel leaves both unchanged. The tap goes through a join
 * point, SpecCheck2ListenerAjcClosure1 and AspectDoubleClick before onClick_aroundBody0 runs.
 */
package com.landanex.aimi.module.print.adapter.multiAdapter;

import android.view.View;
import android.widget.ImageView;

import com.landanex.aimi.R;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

//多规格选择框：选中合单打印
class SpecCheck2Listener implements View.OnClickListener{
    final SpecDialogBinder binder;
    final ImageView check2Image;
    final ImageView check1Image;

    /**
     * Takes the selected icon first, which is why SpecDialogBinder passes check2_image before
     * check1_image.
     */
    SpecCheck2Listener(SpecDialogBinder binder, ImageView check2Image, ImageView check1Image) {
        this.binder = binder;
        this.check2Image = check2Image;
        this.check1Image = check1Image;
    }
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    //静态域初始化
    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PrintTplDetailBodySelectItem1MultipleAdapter.java",SpecCheck2Listener.class);
        // Runs once, from the static initializer, so every click builds its join point from the
        // same static part.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.print.adapter.multiAdapter.PrintTplDetailBodySelectItem1MultipleAdapter$3$2", "android.view.View", "v", "", "void"), 210);
    }
    //经 AspectDoubleClick 切面过滤重复点击后执行 onClick_aroundBody0
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint=Factory.makeJP(onClickJoinPoint,this,this,v);
            AspectDoubleClick aspectDoubleClick=AspectDoubleClick.aspectOf();
            Object[] objects={this, v, joinPoint};
            // The body runs only if the advice proceeds the linked closure.
            aspectDoubleClick.onClickListener(new SpecCheck2ListenerAjcClosure1(objects).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    static final void onClick_aroundBody0(final SpecCheck2Listener specCheck2Listener, View v, JoinPoint joinPoint) {
            specCheck2Listener.check2Image.setImageResource(R.mipmap.home_check2);
            specCheck2Listener.check1Image.setImageResource(R.mipmap.home_uncheck2);
            // The merged label appears for any value other than "2"; this listener stages "1", so
            // after a confirm the bean's vset reads "1".
            specCheck2Listener.binder.adapter.tempSpec = "1";
    }

    /**
     * Rethrows any Throwable unchanged without declaring it, because the cast to T is erased.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

}
