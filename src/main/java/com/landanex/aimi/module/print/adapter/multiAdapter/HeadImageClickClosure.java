/*
 * AspectJ around-closure that replays a head image click: run passes the listener, view and join
 * point kept in state to ImageClickListener.handleClick and returns null, because the click gives
 * no result.
 */
package com.landanex.aimi.module.print.adapter.multiAdapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HeadImageClickClosure extends AroundClosure {
    public HeadImageClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The args parameter is ignored, and state must hold listener, view and join point in that
        // order, matching the array built in onClick.
        Object[] state = this.state;
        PrintTplDetailHeadMultipleAdapter.ImageClickListener.handleClick((PrintTplDetailHeadMultipleAdapter.ImageClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
