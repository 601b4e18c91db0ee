package com.landanex.aimi.module.sale;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaleOutOrderFragment4$AjcClosure1 extends AroundClosure { 
public SaleOutOrderFragment4$AjcClosure1(Object[] args) { 
super(args); 
} 
/**
 * Unpacks the stored fragment, clicked view and join point in order, then runs the click body.
 * The state holds exactly the array built in onClick, in that order; the casts depend on it.
 */
@Override
public java.lang.Object run(java.lang.Object[] args) { 
Object[] state = this.state; 
SaleOutOrderFragment4.onClickAroundBody((SaleOutOrderFragment4) state[0],(android.view.View) state[1],(org.aspectj.lang.JoinPoint) state[2]); 
return null; 
} 
}
