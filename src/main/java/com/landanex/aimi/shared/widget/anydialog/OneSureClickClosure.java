/*
 * AspectJ closure whose state holds the listener, the view and the join point; run unpacks them
 * into OneSureClickListener.onClickBody and returns null.
 */
package com.landanex.aimi.shared.widget.anydialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

class OneSureClickClosure extends AroundClosure {
    public OneSureClickClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        OneSureClickListener.onClickBody((OneSureClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
