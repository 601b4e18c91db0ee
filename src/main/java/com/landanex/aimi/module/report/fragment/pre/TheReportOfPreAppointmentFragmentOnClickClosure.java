/*
 * Holds the fragment, clicked view and join point of one onClick call as an AspectJ around
 * closure; when the double-click aspect proceeds, run passes them to handleViewClick.
 */
package com.landanex.aimi.module.report.fragment.pre;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TheReportOfPreAppointmentFragmentOnClickClosure extends AroundClosure {
   public TheReportOfPreAppointmentFragmentOnClickClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      TheReportOfPreAppointmentFragment.handleViewClick((TheReportOfPreAppointmentFragment)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
