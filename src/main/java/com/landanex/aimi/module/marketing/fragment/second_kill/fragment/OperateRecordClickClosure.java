/*
 * Carries the listener, the view and the join point that OperateRecordClickListener.onClick
 * captures; when run, it calls onClickAroundBody with them.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 防重复点击切面回调时，执行操作记录按钮的原点击逻辑
 */
public class OperateRecordClickClosure extends AroundClosure {

    public OperateRecordClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The indices 0, 1 and 2 must match the order of the state array built in onClick.
        OperateRecordClickListener.onClickAroundBody((OperateRecordClickListener) state[0], (View) state[1],
                (JoinPoint) state[2]);
        // Returns null because the wrapped click handler returns void.
        return null;
    }
}
