/*
 * Around closure that keeps the listener, view and join point in its state array; run ignores its
 * own argument and passes the stored values to CheckPhoneClickListener.performOnClick.
 */
package com.landanex.aimi.module.member.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//AspectJ 环绕闭包, 执行点击逻辑
public class CheckPhoneClickListenerAjcClosure1 extends AroundClosure {
    public CheckPhoneClickListenerAjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CheckPhoneClickListener.performOnClick((CheckPhoneClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
