/*
 * Click listener for the popup's bottom view; its only work is to dismiss the activity's popMenu.
 * onClick packs itself, the view and a fresh join point into
 * SaleOpenOrderBuyRecordActivity$2$AjcClosure1 and hands that to AspectDoubleClick's around
 * advice. The advice decides whether onClickBody runs for this click.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SaleOpenOrderBuyRecordActivity$2
  implements View.OnClickListener
{
  SaleOpenOrderBuyRecordActivity$2(SaleOpenOrderBuyRecordActivity activity)
  {
    this.activity = activity;
  }
static {
	ajc$preClinit();
}

private static void ajc$preClinit() {
	Factory factory = new Factory("SaleOpenOrderBuyRecordActivity.java", SaleOpenOrderBuyRecordActivity$2.class);
	// Built once in the static initializer and reused; it describes onClick(View) for the join
	// point made on every click.
	onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.sale.activity.SaleOpenOrderBuyRecordActivity$2", "android.view.View", "arg0", "", "void"),
			459);
}

	/**
	 * The real click body, reached only through the closure's run().
	 */
	static final void onClickBody(SaleOpenOrderBuyRecordActivity$2 thiz, View v, JoinPoint join_point) {
		thiz.activity.popMenu.dismiss();
	}

	private static JoinPoint.StaticPart onClickJoinPoint;
	final SaleOpenOrderBuyRecordActivity activity;
	
	@Override
    public void onClick(View v) {
        try {
            // Any Throwable from the advice or the body is passed on unchanged through rethrow.
            AspectDoubleClick.aspectOf().onClickListener(new SaleOpenOrderBuyRecordActivity$2$AjcClosure1(new Object[]{SaleOpenOrderBuyRecordActivity$2.this, v, Factory.makeJP(onClickJoinPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // rethrows any Throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
