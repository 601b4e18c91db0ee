/*
 * Click listener for the multi-select dialog's cancel button that routes each click through
 * AspectDoubleClick. onClick packs this listener, the view and a join point into a
 * DialogListCancelClickClosure and hands it to the aspect's advice; only if the advice proceeds
 * does the closure call onClickBody, which dismisses the layer.
 */
package com.landanex.aimi.shared.util;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

/**
 * Cancel button for the multi-select dialog. It only dismisses and never calls the listener.
 */
class DialogListCancelClick implements View.OnClickListener {
    /**
     * Describes the onClick execution for the aspect; it is built once in the static block and
     * shared by every click's join point.
     */
    private static JoinPoint.StaticPart staticPart = null;
    final DialogListBinder binder;
    final Layer layer;

    static {
        initStaticPart();
    }

    /**
     * The signature strings are metadata given to the join point; the code that runs on a click is
     * onClickBody.
     */
    private static void initStaticPart(){
        Factory factory = new Factory("DialogUtils.java",DialogListCancelClick.class);
        staticPart = factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.landanex.aimi.shared.util.DialogUtils$36$2","android.view.View","v","","void"),1390);
    }

    DialogListCancelClick(DialogListBinder binder, Layer layer) {
        this.binder = binder;
        this.layer = layer;
    }

    static final void onClickBody(DialogListCancelClick clickListener,View view,org.aspectj.lang.JoinPoint joinPoint){

            clickListener.layer.dismiss();
    }

    /**
     * Passed to AspectDoubleClick; onClickBody runs only when the advice proceeds through the
     * closure.
     */
    @Override
    public void onClick(View view) {try{org.aspectj.lang.JoinPoint jp=org.aspectj.runtime.reflect.Factory.makeJP(staticPart,this,this,view);AspectDoubleClick aspectDoubleClick=AspectDoubleClick.aspectOf();org.aspectj.lang.ProceedingJoinPoint pjp=new DialogListCancelClickClosure(new Object[]{this,view,jp}).linkClosureAndJoinPoint(69648);aspectDoubleClick.onClickListener(pjp);}catch (Throwable throwable){throw sneakyThrow(throwable);}}

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The erased cast lets a checked throwable from the advice leave onClick as it is, without
        // being wrapped.
        throw (T) throwable;
    }
}
