/*
 * Around closure for the confirm listener. It holds the listener, View and join point in its state
 * array, and when run it calls PreSelectGoods2CardFragment$14$6.onClick_aroundBody0 with them,
 * always returning null.
 */
package com.landanex.aimi.module.appointment.fragment.card;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PreSelectGoods2CardFragment$14$6$AjcClosure1 extends AroundClosure {
    public PreSelectGoods2CardFragment$14$6$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {

        Object[] state = this.state;
        PreSelectGoods2CardFragment$14$6.onClick_aroundBody0((PreSelectGoods2CardFragment$14$6)state[0],(View)state[1],(JoinPoint) state[2]);
        return null;
    }
}
