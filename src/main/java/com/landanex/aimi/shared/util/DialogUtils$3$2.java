/*
 * Handles the confirm button that DialogUtils$3 binds. A click builds a join point, wraps the real
 * body in DialogUtils$3$2$AjcClosure1 and hands it to AspectDoubleClick's around advice. The body
 * dismisses the layer and calls the listener's OnSureClick, and it runs only if that advice
 * proceeds. The static part describing onClick is built once, when the class loads, and every
 * instance shares it.
 */
package com.landanex.aimi.shared.util;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

class DialogUtils$3$2 implements View.OnClickListener {
    /**
     * This is an immutable description of the onClick execution. The static initializer fills it
     * before any instance exists.
     */
    private static JoinPoint.StaticPart staticPart = null;
    final DialogUtils$3 binder;
    final Layer layer;

    static {
        initStaticPart();
    }

    private static void initStaticPart(){
        Factory factory = new Factory("DialogUtils.java",DialogUtils$3$2.class);
        staticPart = factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.landanex.aimi.shared.util.DialogUtils$3$2","android.view.View","v","","void"),183);
    }

    DialogUtils$3$2(DialogUtils$3 binder, Layer layer) {
        this.binder = binder;
        this.layer = layer;
    }

    /**
     * The layer is dismissed before the callback runs, so the callback never sees the dialog still
     * showing. listenter must be non-null, or the call throws after the dismiss.
     */
    static final void onClickBody(DialogUtils$3$2 clickListener,View view,org.aspectj.lang.JoinPoint joinPoint){

        clickListener.layer.dismiss();
        clickListener.binder.listenter.OnSureClick();

    }

    /**
     * Any Throwable from the advice or the body, checked ones included, passes through sneakyThrow
     * unchanged, because onClick cannot declare checked exceptions.
     */
    @Override
    public void onClick(View view) {try{org.aspectj.lang.JoinPoint jp=org.aspectj.runtime.reflect.Factory.makeJP(staticPart,this,this,view);AspectDoubleClick aspectDoubleClick=AspectDoubleClick.aspectOf();org.aspectj.lang.ProceedingJoinPoint pjp=new DialogUtils$3$2$AjcClosure1(new Object[]{this,view,jp}).linkClosureAndJoinPoint(69648);aspectDoubleClick.onClickListener(pjp);}catch (Throwable throwable){throw sneakyThrow(throwable);}}

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
