/*
 * Around-closure for the activity's click. run ignores its argument and unpacks the state array
 * built in onClick: index 0 is the activity, 1 the view, 2 the join point. It then calls
 * onClickBody.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CloudShopNotificationActivity$AjcClosure1 extends AroundClosure {
    public CloudShopNotificationActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CloudShopNotificationActivity.onClickBody((CloudShopNotificationActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
