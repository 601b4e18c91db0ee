/*
 * Around-closure that stores the SubNumberListener, the clicked View and the JoinPoint and, when
 * run, passes them in that order to SubNumberListener.handleClick.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

        public class SubNumberClosure extends AroundClosure {
            public SubNumberClosure(Object[] args) {
                super(args);
            }

            public Object run(Object[] args) {
                Object[] state = this.state;
                SubNumberListener.handleClick((SubNumberListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
