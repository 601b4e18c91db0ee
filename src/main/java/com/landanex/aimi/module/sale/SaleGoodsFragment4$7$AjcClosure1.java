/*
 * Runs the filter-cancel click work when the AspectDoubleClick advice proceeds. The state array
 * holds the listener, the view and the join point, in the order built in onClick. Returns null
 * because onClick is void.
 */
package com.landanex.aimi.module.sale;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 取消筛选点击的AspectJ闭包
 */
public class SaleGoodsFragment4$7$AjcClosure1 extends AroundClosure {
    public SaleGoodsFragment4$7$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SaleGoodsFragment4$7.handleClick((SaleGoodsFragment4$7) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
