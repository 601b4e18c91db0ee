/*
 * AspectJ around-closure for AnyLayerHelp$18$1.onClick: when the double-click aspect proceeds, run
 * unpacks the saved state and calls the first-level body.
 */
package com.landanex.aimi.shared.widget.anydialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AnyLayerHelp$18$1$AjcClosure1 extends AroundClosure {
    public AnyLayerHelp$18$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the stored array, not the run argument; listener, view, join point order must
        // match what onClick packs.
        Object[] state = this.state;
        AnyLayerHelp$18$1.onClick_aroundBody0((AnyLayerHelp$18$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
