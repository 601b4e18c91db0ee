/*
 * Handles the commit button of the list dialog that DialogUtils$34 binds. A click is wrapped in
 * DialogUtils$34$5$AjcClosure1 and handed to AspectDoubleClick's around advice. If that advice
 * proceeds, the body dismisses the layer and passes the binder's views to
 * DialogUtils.setDefaultTxt. It then shows the chosen title in tv and reports the title and id
 * held in DialogUtils's static fields to the listener.
 */
package com.landanex.aimi.shared.util;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

class DialogUtils$34$5 implements View.OnClickListener {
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
        Factory factory = new Factory("DialogUtils.java",DialogUtils$34$5.class);
        staticPart = factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.landanex.aimi.shared.util.DialogUtils$34$5","android.view.View","view","","void"),1245);
    }

    DialogUtils$34$5(DialogUtils$34 binder, Layer layer) {
        this.binder = binder;
        this.layer = layer;
    }

    static final void onClickBody(DialogUtils$34$5 clickListener,View view,org.aspectj.lang.JoinPoint joinPoint){

        clickListener.layer.dismiss();
        DialogUtils.setDefaultTxt(clickListener.binder.context, clickListener.binder.tv, clickListener.binder.iv);
        // setText comes after setDefaultTxt, so the chosen title is what tv finally shows. If the
        // last tapped row had name N and id I, tv shows N and OnSureClick receives (N, I). With no
        // tap in this dialog, both values are whatever the static fields already held.
        clickListener.binder.tv.setText(DialogUtils.mTempTitle);
        clickListener.binder.listener.OnSureClick(DialogUtils.mTempTitle,DialogUtils.mTempId);
    }

    /**
     * Throwables from the advice or the body are rethrown unchanged through sneakyThrow.
     */
    @Override
    public void onClick(View view) {try{org.aspectj.lang.JoinPoint jp=org.aspectj.runtime.reflect.Factory.makeJP(staticPart,this,this,view);AspectDoubleClick aspectDoubleClick=AspectDoubleClick.aspectOf();org.aspectj.lang.ProceedingJoinPoint pjp=new DialogUtils$34$5$AjcClosure1(new Object[]{this,view,jp}).linkClosureAndJoinPoint(69648);aspectDoubleClick.onClickListener(pjp);}catch (Throwable throwable){throw sneakyThrow(throwable);}}

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
