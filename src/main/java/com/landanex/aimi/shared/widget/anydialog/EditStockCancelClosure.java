/*
 * AspectJ closure that carries the cancel listener, the view and the join point in its state
 * array, in that order. When run, it forwards them to EditStockCancelListener.onClickBody and
 * returns null because the body is void.
 */
package com.landanex.aimi.shared.widget.anydialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

class EditStockCancelClosure extends AroundClosure {
    public EditStockCancelClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        EditStockCancelListener.onClickBody((EditStockCancelListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
