/*
 * Around-closure holding a SettingCloudStorePriceDialog, the clicked view and the join point, and
 * forwarding them to SettingCloudStorePriceDialog.handleOnClick when run.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SettingCloudStorePriceDialog$AjcClosure1 extends AroundClosure {
    public SettingCloudStorePriceDialog$AjcClosure1(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // The element order matches the array that SettingCloudStorePriceDialog.onClick builds.
        SettingCloudStorePriceDialog.handleOnClick((SettingCloudStorePriceDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
