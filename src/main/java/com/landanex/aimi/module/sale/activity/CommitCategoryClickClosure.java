/*
 * Holds the listener, the clicked view and the join point in its state array, in that order; when
 * run is invoked it unpacks them and calls CommitCategoryClickListener.handleClick, returning
 * null.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommitCategoryClickClosure extends AroundClosure {
    public CommitCategoryClickClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CommitCategoryClickListener.handleClick((CommitCategoryClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
