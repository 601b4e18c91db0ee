/*
 * Wraps the listener's click body as an AspectJ around-closure. run unpacks the stored listener,
 * view and join point and calls onClickAroundBody, so the body runs only when the aspect proceeds
 * the linked join point.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.group;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MarCbcGroupInnerVpHomeFragment$2$AjcClosure1 extends AroundClosure {

    public MarCbcGroupInnerVpHomeFragment$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 0, 1 and 2 must keep the order of the array built in onClick: listener, view, join
        // point.
        MarCbcGroupInnerVpHomeFragment$2.onClickAroundBody((MarCbcGroupInnerVpHomeFragment$2)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
