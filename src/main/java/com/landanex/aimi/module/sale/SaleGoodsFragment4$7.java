/*
 * Closes the side filter panel without sending a request, once the AspectDoubleClick aspect lets
 * the tap through. The join point metadata is built once when the class loads.
 */
package com.landanex.aimi.module.sale;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 筛选弹框"取消"的点击监听，经AspectDoubleClick防重复点击
 */
class SaleGoodsFragment4$7 implements View.OnClickListener {
    SaleGoodsFragment4$7(SaleGoodsFragment4 fragment) {
        this.owner = fragment;
    }

    @Override
    public void onClick(View view) {
        try {
            // The argument order must match the indexes read back in the closure's run method.
            JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            Object[] args = new Object[]{this, view, point};
            click.onClickListener((new SaleGoodsFragment4$7$AjcClosure1(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Passes any Throwable through unchanged, because onClick cannot declare checked
        // exceptions.
        throw (T) thrown;
    }

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("SaleGoodsFragment4.java", SaleGoodsFragment4$7.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.sale.SaleGoodsFragment4$7", "android.view.View", "v", "", "void"), 944);
    }

    static final void handleClick(SaleGoodsFragment4$7 listener, View view, JoinPoint point) {
        // The grid listeners already wrote any picks made inside the panel to attention and
        // brandId. Those picks stay set and apply to the next list request.
        listener.owner.screenPopupLayer.dismiss();
    }

    private static JoinPoint.StaticPart joinPoint;
    final SaleGoodsFragment4 owner;
}
