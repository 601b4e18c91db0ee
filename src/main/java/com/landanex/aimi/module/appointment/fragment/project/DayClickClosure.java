/*
 * Holds the day listener, the clicked view and its join point so the double-click aspect can
 * invoke the day-unit body through run; args are ignored.
 */
package com.landanex.aimi.module.appointment.fragment.project;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DayClickClosure extends AroundClosure {
	public DayClickClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		DayClickListener.onClick_aroundBody0(
				(DayClickListener) state[0], (View) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
