/*
 * Lets the cancel button's click body in PrintEditTemplateHeadFragment$5$2 run from inside
 * AspectDoubleClick's around advice; run passes on the listener, view and join point stored in
 * state.
 */
package com.landanex.aimi.module.print;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PrintEditTemplateHeadFragment$5$2$AjcClosure1 extends AroundClosure { public PrintEditTemplateHeadFragment$5$2$AjcClosure1(Object[] args) { super(args); } public Object run(Object[] args) { Object[] state = this.state; PrintEditTemplateHeadFragment$5$2.onClick_aroundBody0((PrintEditTemplateHeadFragment$5$2)state[0], (View)state[1], (JoinPoint)state[2]); return null; }
}
