/*
 * Handles the dialog's cancel button. onClick builds a join point and hands a CancelClickClosure
 * to the AspectDoubleClick aspect, which decides whether onClick_aroundBody0 runs and dismisses
 * the layer.
 */
package com.landanex.aimi.module.appointment.fragment.project;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

class CancelClickListener implements View.OnClickListener {
    /**
     * Static join-point descriptor, filled once by ajc$preClinit from the static block before any
     * onClick reads it to build a join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final ValidDateDialogBinder binder;
    final Layer layer;

    CancelClickListener(ValidDateDialogBinder binder, Layer layer) {
        this.binder = binder;
        this.layer = layer;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            AspectDoubleClick.aspectOf().onClickListener(new CancelClickClosure(new Object[]{this, v, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws the caught throwable unchanged through an erased generic cast, so checked exceptions
     * from the aspect pass out of onClick without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static final void onClick_aroundBody0(CancelClickListener listener, View v, JoinPoint point) {
        listener.layer.dismiss();
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PreProjectValidDateFragment.java", CancelClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.appointment.fragment.project.PreProjectValidDateFragment$4$3", "android.view.View", "v", "", "void"), 293);
    }
}
