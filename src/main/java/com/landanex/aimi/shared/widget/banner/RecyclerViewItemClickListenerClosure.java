/*
 * Holds the listener, view and join point passed to the around-advice, and when run calls
 * RecyclerViewItemClickListener.onClickAroundBody with them.
 */
package com.landanex.aimi.shared.widget.banner;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecyclerViewItemClickListenerClosure extends AroundClosure {
    public RecyclerViewItemClickListenerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Ignores the args parameter and uses the captured state.
        Object[] state = this.state;
        RecyclerViewItemClickListener.onClickAroundBody((RecyclerViewItemClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
