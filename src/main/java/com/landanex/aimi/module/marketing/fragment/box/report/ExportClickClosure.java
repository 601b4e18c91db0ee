/*
 * Calls back into ExportClickListener's click body, using the listener, view and join point stored
 * at construction rather than the array passed to run, and always returns null.
 */
package com.landanex.aimi.module.marketing.fragment.box.report;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExportClickClosure extends AroundClosure {
    public ExportClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ExportClickListener.onClick_aroundBody0((ExportClickListener)state[0],(View)state[1],(JoinPoint) state[2]);
        return null;
    }
}
