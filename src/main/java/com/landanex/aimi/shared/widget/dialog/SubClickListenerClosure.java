/*
 * Carries a click's listener, view and join point so the AspectDoubleClick advice can later call
 * StockKucunSubClickListener.handleClick when it proceeds; run returns null because the click
 * method it stands in for returns nothing.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubClickListenerClosure extends AroundClosure {
    public SubClickListenerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state is {listener, view, joinPoint} from StockKucunSubClickListener.onClick; args is ignored.
        Object[] state = this.state;
        StockKucunSubClickListener.handleClick((StockKucunSubClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
