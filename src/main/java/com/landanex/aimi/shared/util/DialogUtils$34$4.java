/*
 * Handles the cancel button of the list dialog that DialogUtils$34 binds. A click is wrapped in
 * DialogUtils$34$4$AjcClosure1 and passed to AspectDoubleClick's around advice. If that advice
 * proceeds, the layer is dismissed and DialogUtils.setDefaultTxt is called with the binder's
 * context, text view and image view. No listener callback is made.
 */
package com.landanex.aimi.shared.util;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

class DialogUtils$34$4 implements View.OnClickListener {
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
        Factory factory = new Factory("DialogUtils.java",DialogUtils$34$4.class);
        staticPart = factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.landanex.aimi.shared.util.DialogUtils$34$4","android.view.View","view","","void"),1236);
    }

    DialogUtils$34$4(DialogUtils$34 binder, Layer layer) {
        this.binder = binder;
        this.layer = layer;
    }

    static final void onClickBody(DialogUtils$34$4 clickListener,View view,org.aspectj.lang.JoinPoint joinPoint){

        clickListener.layer.dismiss();
        // This listener does not read or write DialogUtils.mTempId or mTempTitle, and it reports
        // nothing to the binder's listener.
        DialogUtils.setDefaultTxt(clickListener.binder.context, clickListener.binder.tv, clickListener.binder.iv);
    }

    /**
     * Any Throwable from the advice or the body passes out unchanged through sneakyThrow, checked
     * ones included.
     */
    @Override
    public void onClick(View view) {try{org.aspectj.lang.JoinPoint jp=org.aspectj.runtime.reflect.Factory.makeJP(staticPart,this,this,view);AspectDoubleClick aspectDoubleClick=AspectDoubleClick.aspectOf();org.aspectj.lang.ProceedingJoinPoint pjp=new DialogUtils$34$4$AjcClosure1(new Object[]{this,view,jp}).linkClosureAndJoinPoint(69648);aspectDoubleClick.onClickListener(pjp);}catch (Throwable throwable){throw sneakyThrow(throwable);}}

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
