/*
 * Holds the dialog, the clicked view and the join point so that the double-click aspect can later
 * run ShareSelectorDialog.handleClick.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// runs the original click body when the aspect proceeds
public class ShareSelectorDialogClickClosure extends AroundClosure {
    public ShareSelectorDialogClickClosure(Object[] paramArgs) {
        super(paramArgs);
    }

    @Override
    public Object run(Object[] paramArgs) {
        // Values come from the constructor's array in the order dialog, view, join point;
        // paramArgs is not used.
        Object[] args = state;
        ShareSelectorDialog.handleClick((ShareSelectorDialog)args[0], (View)args[1], (JoinPoint)args[2]);
        return null;
    }

}
