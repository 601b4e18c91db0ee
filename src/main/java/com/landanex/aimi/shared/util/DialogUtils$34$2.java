/*
 * Handles the add button of the list dialog that DialogUtils$34 binds. A click becomes a join
 * point wrapped in DialogUtils$34$2$AjcClosure1 and passed to AspectDoubleClick's around advice.
 * If that advice proceeds, the body dismisses the layer, passes the binder's context, text view
 * and image view to DialogUtils.setDefaultTxt, and then calls OnEditJumpClick.
 */
package com.landanex.aimi.shared.util;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

class DialogUtils$34$2 implements View.OnClickListener {
    /**
     * This describes the onClick execution. It is built once by the static initializer and shared
     * by all instances.
     */
    private static JoinPoint.StaticPart staticPart = null;
    final DialogUtils$34 binder;
    final Layer layer;

    static {
        initStaticPart();
    }

    private static void initStaticPart(){
        Factory factory = new Factory("DialogUtils.java",DialogUtils$34$2.class);
        staticPart = factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.landanex.aimi.shared.util.DialogUtils$34$2","android.view.View","view","","void"),1216);
    }

    DialogUtils$34$2(DialogUtils$34 binder, Layer layer) {
        this.binder = binder;
        this.layer = layer;
    }

    static final void onClickBody(DialogUtils$34$2 clickListener,View view,org.aspectj.lang.JoinPoint joinPoint){

        clickListener.layer.dismiss();
        // setDefaultTxt runs before the listener is called, so the caller's views are already
        // handled when OnEditJumpClick runs.
        DialogUtils.setDefaultTxt(clickListener.binder.context, clickListener.binder.tv, clickListener.binder.iv);
        clickListener.binder.listener.OnEditJumpClick();
    }

    /**
     * A Throwable from the advice or the body is rethrown unchanged through sneakyThrow, so
     * checked exceptions pass out of onClick undeclared.
     */
    @Override
    public void onClick(View view) {try{org.aspectj.lang.JoinPoint jp=org.aspectj.runtime.reflect.Factory.makeJP(staticPart,this,this,view);AspectDoubleClick aspectDoubleClick=AspectDoubleClick.aspectOf();org.aspectj.lang.ProceedingJoinPoint pjp=new DialogUtils$34$2$AjcClosure1(new Object[]{this,view,jp}).linkClosureAndJoinPoint(69648);aspectDoubleClick.onClickListener(pjp);}catch (Throwable throwable){throw sneakyThrow(throwable);}}

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
