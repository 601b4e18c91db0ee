package com.landanex.aimi.shared.util;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

/**
 * Cancel button for the multi-select dialog. It only dismisses and never calls the listener.
 */
class DialogUtils$36$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart staticPart = null;
    final DialogUtils$36 binder;
    final Layer layer;

    static {
        initStaticPart();
    }

    private static void initStaticPart(){
        Factory factory = new Factory("DialogUtils.java",DialogUtils$36$2.class);
        staticPart = factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.landanex.aimi.shared.util.DialogUtils$36$2","android.view.View","v","","void"),1390);
    }

    DialogUtils$36$2(DialogUtils$36 binder, Layer layer) {
        this.binder = binder;
        this.layer = layer;
    }

    static final void onClickBody(DialogUtils$36$2 dialogUtils$36$2,View view,org.aspectj.lang.JoinPoint joinPoint){

            dialogUtils$36$2.layer.dismiss();
    }

    /**
     * Passed to AspectDoubleClick; onClickBody runs only when the advice proceeds through the
     * closure.
     */
    @Override
    public void onClick(View view) {try{org.aspectj.lang.JoinPoint jp=org.aspectj.runtime.reflect.Factory.makeJP(staticPart,this,this,view);AspectDoubleClick aspectDoubleClick=AspectDoubleClick.aspectOf();org.aspectj.lang.ProceedingJoinPoint pjp=new DialogUtils$36$2$AjcClosure1(new Object[]{this,view,jp}).linkClosureAndJoinPoint(69648);aspectDoubleClick.onClickListener(pjp);}catch (Throwable throwable){throw sneakyThrow(throwable);}}

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
