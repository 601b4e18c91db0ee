/*
 * Adapts AddSpecificationsDialog's click handling to AspectJ's AroundClosure: run unpacks the
 * dialog, view and join point that onClick stored, in that order, and calls handleClick, returning
 * null.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddSpecificationsDialogClickClosure extends AroundClosure {
    public AddSpecificationsDialogClickClosure(Object[] state) {
        super(state);
    }

    @Override public Object run(Object[] args) {
        Object[] state = this.state;
        AddSpecificationsDialog.handleClick((AddSpecificationsDialog) state[0], (android.view.View) state[1] ,(JoinPoint) state[2] );
        return null;
    }
}
