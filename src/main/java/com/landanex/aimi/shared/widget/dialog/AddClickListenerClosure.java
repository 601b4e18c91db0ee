/*
 * Carries a click's listener, view and join point so the AspectDoubleClick advice can later call
 * StockKucunAddClickListener.handleClick when it proceeds; run returns null because the click
 * method it stands in for returns nothing.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddClickListenerClosure extends AroundClosure {
    public AddClickListenerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state is {listener, view, joinPoint} from StockKucunAddClickListener.onClick; args is ignored.
        Object[] state = this.state;
        StockKucunAddClickListener.handleClick((StockKucunAddClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
