/*
 * Closes a Layer when its view is clicked, but sends the click through the AspectDoubleClick
 * aspect first. onClick bundles this listener, the view and a new JoinPoint into a state array and
 * wraps the array in DismissListenerClosure. It passes the resulting ProceedingJoinPoint to the
 * aspect, and if the aspect proceeds, the closure calls onClickBody, which dismisses the layer.
 */
package com.landanex.aimi.shared.widget.anydialog;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

class DismissListener implements View.OnClickListener {

    //DOUBLE CLICK aspect start

    /**
     * DoubleClick
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("AnyLayerHelp.java", DismissListener.class);
        // Built once at class load and shared by every instance; each click makes its own
        // JoinPoint from it.
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.widget.anydialog.AnyLayerHelp$7$2", "android.view.View", "v", "", "void"), 285);
    }

    final MenuBinder owner;
    final Layer layer;

    DismissListener(MenuBinder owner, Layer layer) {
        this.owner = owner;
        this.layer = layer;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            AspectDoubleClick aspectDoubleClick = AspectDoubleClick.aspectOf();
            // The join point must be the last slot, since linkClosureAndJoinPoint reads it from
            // there, and the closure casts slots 0 to 2 back in this order.
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = v;
            state[2] = joinPoint;
            aspectDoubleClick.onClickListener(new DismissListenerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    final static void onClickBody(DismissListener dismissListener, View v, JoinPoint joinPoint) {
        dismissListener.layer.dismiss();
    }

    // rethrows the checked Throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    //DOUBLE CLICK aspect end

}
