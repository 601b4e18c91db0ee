/*
 * Closure the double-click aspect runs to perform the back-button action; it ignores the arguments
 * passed to run and uses the array captured when it was built.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//ajc闭包,执行返回按钮的点击体
public class OnClickClosure extends AroundClosure {
    public OnClickClosure(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] arguments) {
        // Indices 0 to 2 must match the order BackClickListener builds: listener, view, join
        // point.
        Object[] state = this.state;
        BackClickListener.onClickBody((BackClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
