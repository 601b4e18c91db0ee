/*
 * Holds the cancel listener, the clicked view and its join point as closure state so the
 * double-click aspect can later run the body that dismisses the layer.
 */
package com.landanex.aimi.module.appointment.fragment.project;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancelClickClosure extends AroundClosure {
	public CancelClickClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		CancelClickListener.onClick_aroundBody0(
				(CancelClickListener) state[0], (View) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
