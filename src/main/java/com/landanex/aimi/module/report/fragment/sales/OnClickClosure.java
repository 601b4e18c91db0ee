/*
 * Keeps the fragment, view and join point captured for one click, and runs the fragment's click
 * handling with them when the double-click aspect proceeds.
 */
package com.landanex.aimi.module.report.fragment.sales;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 双击拦截切面放行后执行原点击逻辑的闭包
 */

public class OnClickClosure extends AroundClosure {
    public OnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        TheReportOfSalesFragment2.onClickAroundBody((TheReportOfSalesFragment2) state[ 0 ], (View) state[ 1 ], (JoinPoint) state[ 2 ]);
        return null;
    }
}
