/*
 * Runs the click body of AnyLayerHelp$9$1 as an AspectJ around-closure. run takes the listener,
 * view and join point that onClick packed into state, in that order, calls onClick_aroundBody0 and
 * returns null.
 */
package com.landanex.aimi.shared.widget.anydialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AnyLayerHelp$9$1$AjcClosure1 extends AroundClosure {
    public AnyLayerHelp$9$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        com.landanex.aimi.shared.widget.anydialog.AnyLayerHelp$9$1.onClick_aroundBody0((AnyLayerHelp$9$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
