/*
 * Handles the edit button of the list dialog that DialogUtils$34 binds. A click is wrapped in
 * DialogUtils$34$3$AjcClosure1 and given to AspectDoubleClick's around advice. If that advice
 * proceeds, the body dismisses the layer, calls DialogUtils.setDefaultTxt with the binder's views,
 * and then calls OnEditJumpClick. That is the same sequence as the add button, so both buttons
 * reach the same callback.
 */
package com.landanex.aimi.shared.util;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

class DialogUtils$34$3 implements View.OnClickListener {
    /**
     * This is the onClick description, created once by the static initializer and shared by every
     * instance.
     */
    private static JoinPoint.StaticPart staticPart = null;
    final DialogUtils$34 binder;
    final Layer layer;

    static {
        initStaticPart();
    }

    private static void initStaticPart(){
        Factory factory = new Factory("DialogUtils.java",DialogUtils$34$3.class);
        staticPart = factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.landanex.aimi.shared.util.DialogUtils$34$3","android.view.View","view","","void"),1226);
    }

    DialogUtils$34$3(DialogUtils$34 binder, Layer layer) {
        this.binder = binder;
        this.layer = layer;
    }

    static final void onClickBody(DialogUtils$34$3 clickListener,View view,org.aspectj.lang.JoinPoint joinPoint){

        // The order is dismiss, then setDefaultTxt, then the callback. The listener runs last,
        // after the dialog and the caller's views are already handled.
        clickListener.layer.dismiss();
        DialogUtils.setDefaultTxt(clickListener.binder.context, clickListener.binder.tv, clickListener.binder.iv);
        clickListener.binder.listener.OnEditJumpClick();

    }

    /**
     * Throwables from the advice or the body are rethrown unchanged through sneakyThrow, including
     * checked ones that onClick cannot declare.
     */
    @Override
    public void onClick(View view) {try{org.aspectj.lang.JoinPoint jp=org.aspectj.runtime.reflect.Factory.makeJP(staticPart,this,this,view);AspectDoubleClick aspectDoubleClick=AspectDoubleClick.aspectOf();org.aspectj.lang.ProceedingJoinPoint pjp=new DialogUtils$34$3$AjcClosure1(new Object[]{this,view,jp}).linkClosureAndJoinPoint(69648);aspectDoubleClick.onClickListener(pjp);}catch (Throwable throwable){throw sneakyThrow(throwable);}}

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
