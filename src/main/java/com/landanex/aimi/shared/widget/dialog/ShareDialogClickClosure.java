/*
 * Holds the dialog, the clicked view and the join point so that the double-click aspect can later
 * run ShareDialog.handleClick.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// runs the original click body when the aspect proceeds
public class ShareDialogClickClosure extends AroundClosure {
    public ShareDialogClickClosure(Object[] paramArgs) {
        super(paramArgs);
    }

    @Override
    public Object run(Object[] paramArgs) {
        // Values come from the array given to the constructor, in the order dialog, view, join
        // point; paramArgs is ignored.
        Object[] args = state;
        ShareDialog.handleClick((ShareDialog)args[0], (View)args[1], (JoinPoint)args[2]);
        return null;
    }

}
