/*
 * Holds the listener, view and join point as closure state; when the double-click aspect proceeds,
 * run passes them to EditNotSpecClickListener.onClickBody and returns null.
 */
package com.landanex.aimi.module.warehouse.report.adapter.purchase.sec;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditNotSpecClickClosure extends AroundClosure
{
    public EditNotSpecClickClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        EditNotSpecClickListener.onClickBody((EditNotSpecClickListener)state[0],(View)state[1], (JoinPoint) state[2]);
        return  null;
    }
}
