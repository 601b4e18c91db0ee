/*
 * Holds a SaleDocDraftInfoMoreDialog click for the AspectJ runtime. run ignores its argument and
 * calls onClick_aroundBody0 with the stored dialog, view and join point.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaleDocDraftInfoMoreDialog$AjcClosure1 extends AroundClosure {

    public SaleDocDraftInfoMoreDialog$AjcClosure1(Object[] args) {
        super(args);

    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SaleDocDraftInfoMoreDialog.onClick_aroundBody0((SaleDocDraftInfoMoreDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;

    }
}
