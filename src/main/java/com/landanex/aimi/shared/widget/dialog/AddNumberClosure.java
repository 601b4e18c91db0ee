/*
 * Around-closure that stores the AddNumberListener, the clicked View and the JoinPoint in its
 * state array and, when run, passes them in that order to AddNumberListener.handleClick.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

        public class AddNumberClosure extends AroundClosure {
            public AddNumberClosure(Object[] args) {
                super(args);
            }

            public Object run(Object[] args) {
                Object[] state = this.state;
                AddNumberListener.handleClick((AddNumberListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
