/*
 * Around closure that keeps the listener, view and join point in its state array; run ignores its
 * own argument and calls UnbindClickListener.performOnClick with the stored values.
 */
package com.landanex.aimi.module.member.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//AspectJ 环绕闭包, 执行点击逻辑
public class UnbindClickListenerAjcClosure1 extends AroundClosure {
    public UnbindClickListenerAjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UnbindClickListener.performOnClick((UnbindClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
