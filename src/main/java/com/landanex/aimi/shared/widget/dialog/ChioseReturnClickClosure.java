/*
 * Around-closure that stores the dialog, the clicked View and the JoinPoint and, when run, calls
 * SaleGoodsChioseReturnDialog.handleClick with them in that same order.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

        public class ChioseReturnClickClosure extends AroundClosure {
            public ChioseReturnClickClosure(Object[] args) {
                super(args);
            }

            public Object run(Object[] args) {
                Object[] state = this.state;
                SaleGoodsChioseReturnDialog.handleClick((SaleGoodsChioseReturnDialog) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
