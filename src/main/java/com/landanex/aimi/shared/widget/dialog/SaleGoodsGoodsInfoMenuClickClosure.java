/*
 * Around-closure that stores the menu dialog, the clicked View and the JoinPoint and, when run,
 * passes them in that order to SaleGoodsGoodsInfoMenuDialog.handleClick.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

        public class SaleGoodsGoodsInfoMenuClickClosure extends AroundClosure {
            public SaleGoodsGoodsInfoMenuClickClosure(Object[] args) {
                super(args);
            }

            public Object run(Object[] args) {
                Object[] state = this.state;
                SaleGoodsGoodsInfoMenuDialog.handleClick((SaleGoodsGoodsInfoMenuDialog) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
