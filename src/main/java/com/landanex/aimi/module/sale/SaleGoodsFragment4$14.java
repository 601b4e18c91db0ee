/*
 * Commits the category chosen in the popup. After the AspectDoubleClick aspect lets the tap
 * through, handleClick closes the popup and reloads the list from the first page, using the catid
 * that the level adapters set. It then writes the joined level names into the category header. The
 * static join point is created once at class initialization.
 */
package com.landanex.aimi.module.sale;

import android.view.View;

import com.landanex.aimi.shared.util.CommonUtils;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;
import com.socks.library.KLog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 类别弹框"确定"的点击监听，经AspectDoubleClick防重复点击
 */
class SaleGoodsFragment4$14 implements View.OnClickListener {
    SaleGoodsFragment4$14(SaleGoodsFragment4 fragment) {
        this.owner = fragment;
    }

    @Override
    public void onClick(View view) {
        try {
            // The argument order must match the indexes read back in the closure's run method.
            JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            Object[] args = new Object[]{this, view, point};
            // handleClick runs only if the aspect's around advice proceeds on this join point.
            click.onClickListener((new SaleGoodsFragment4$14$AjcClosure1(args)).linkClosureAndJoinPoint(69648));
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
        Factory factory = new Factory("SaleGoodsFragment4.java", SaleGoodsFragment4$14.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.sale.SaleGoodsFragment4$14", "android.view.View", "view", "", "void"), 1146);
    }

    static final void handleClick(SaleGoodsFragment4$14 listener, View view, JoinPoint point) {
        listener.owner.catPopupLayer.dismiss();
        listener.owner.setDefault1();
        listener.owner.pfrom = 0;
        listener.owner.reqUrl();
        // The names are joined with no separator. For example, "A" + "B" + "" gives "AB". When no
        // level was picked, all three names are empty and the header falls back to "全部类别".
        String str = listener.owner.oneName + listener.owner.twoName + listener.owner.threeName;
        KLog.e("选择类别= " + str + ",id= " + listener.owner.catid);
        if (CommonUtils.isEmpty(str)) {
            listener.owner.oneName = "";
            listener.owner.twoName = "";
            listener.owner.threeName = "";
            listener.owner.tv_popup_1.setText("全部类别");
        } else {
            listener.owner.tv_popup_1.setText(str);
        }

    }

    private static JoinPoint.StaticPart joinPoint;
    final SaleGoodsFragment4 owner;
}
