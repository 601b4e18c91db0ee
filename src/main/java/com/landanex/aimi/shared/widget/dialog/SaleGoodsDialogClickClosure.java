/*
 * Around-closure that stores a SaleGoodsDialog, the clicked View and the JoinPoint and, when run,
 * passes them in that order to SaleGoodsDialog.handleClick.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

        public class SaleGoodsDialogClickClosure extends AroundClosure {
            public SaleGoodsDialogClickClosure(Object[] args) {
                super(args);
            }

            public Object run(Object[] args) {
                Object[] state = this.state;
                SaleGoodsDialog.handleClick((SaleGoodsDialog) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
