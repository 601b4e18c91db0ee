/*
 * Around-closure that stores a SettingCloudStoreVisitorPriceDialog, the clicked view and the join
 * point, and calls SettingCloudStoreVisitorPriceDialog.handleOnClick with them when run.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SettingCloudStoreVisitorPriceDialog$AjcClosure1 extends AroundClosure {
    public SettingCloudStoreVisitorPriceDialog$AjcClosure1(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // The element order must match the array built in the dialog's onClick.
        SettingCloudStoreVisitorPriceDialog.handleOnClick((SettingCloudStoreVisitorPriceDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
