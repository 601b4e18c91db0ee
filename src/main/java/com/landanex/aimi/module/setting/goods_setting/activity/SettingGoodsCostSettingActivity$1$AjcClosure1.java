/*
 * Holds a pending cost-toggle click. run passes the stored listener, view and join point to
 * onClick_aroundBody0.
 */
package com.landanex.aimi.module.setting.goods_setting.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SettingGoodsCostSettingActivity$1$AjcClosure1  extends AroundClosure {
    public SettingGoodsCostSettingActivity$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The slot order must match the array built in onClick: listener, view, join point.
        Object[] state = this.state;
        SettingGoodsCostSettingActivity$1.onClick_aroundBody0((SettingGoodsCostSettingActivity$1)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
