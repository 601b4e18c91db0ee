/*
 * An AspectJ around-closure whose state array holds the listener, the clicked view and the join
 * point; run passes these to ImageClickListener.onClickAroundBody and returns null.
 */
package com.landanex.aimi.module.print.adapter.multiAdapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImageClickClosure extends AroundClosure {
    public ImageClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ImageClickListener.onClickAroundBody(((ImageClickListener) state[0]), ((View) state[1]), ((JoinPoint) state[2]));
        return null;
    }
}
