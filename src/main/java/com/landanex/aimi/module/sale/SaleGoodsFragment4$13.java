/*
 * Resets the category popup when its reset button is tapped. The tap goes through the
 * AspectDoubleClick aspect, and handleClick runs only if that advice proceeds. handleClick clears
 * every category level, drops catid and the chosen level names, closes the popup and reloads the
 * first page. The static join point is built once at class load and reused for every click.
 */
package com.landanex.aimi.module.sale;

import android.view.View;

import com.landanex.aimi.R;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 类别弹框"重置"的点击监听，经AspectDoubleClick防重复点击
 */
class SaleGoodsFragment4$13 implements View.OnClickListener {
    SaleGoodsFragment4$13(SaleGoodsFragment4 fragment) {
        this.owner = fragment;
    }

    @Override
    public void onClick(View view) {
        try {
            // The argument order (listener, view, join point) must match the indexes that the
            // closure's run method reads back.
            JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            Object[] args = new Object[]{this, view, point};
            // handleClick runs only when the aspect's around advice proceeds on the linked join
            // point; otherwise the tap is dropped.
            click.onClickListener((new SaleGoodsFragment4$13$AjcClosure1(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Passes any Throwable through unchanged, because onClick cannot declare checked exceptions.
     * The RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Builds the join point metadata before any onClick can run.
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("SaleGoodsFragment4.java", SaleGoodsFragment4$13.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.sale.SaleGoodsFragment4$13", "android.view.View", "view", "", "void"), 1116);
    }

    static final void handleClick(SaleGoodsFragment4$13 listener, View view, JoinPoint point) {
        // The adapters stay null until popCategoryMenu has built them, hence the guards. Level one
        // is reloaded with its selection cleared, and levels two and three are emptied.
        if (listener.owner.adapter1 != null && listener.owner.mClassify1 != null) {
            listener.owner.adapter1.setSelect(-1);
            listener.owner.adapter1.setNewData(listener.owner.mClassify1);
        }

        if (listener.owner.adapter2 != null && listener.owner.mClassify2 != null) {
            listener.owner.mClassify2.clear();
            listener.owner.adapter2.setNewData(listener.owner.mClassify2);
        }

        if (listener.owner.adapter3 != null && listener.owner.mClassify3 != null) {
            listener.owner.mClassify3.clear();
            listener.owner.adapter3.setNewData(listener.owner.mClassify3);
        }

        listener.owner.catPopupLayer.dismiss();
        listener.owner.setDefault1();
        listener.owner.pfrom = 0;
        // catid is cleared before reqUrl because the request reads it. reqUrl does not read the
        // names, so they can be cleared afterwards.
        listener.owner.catid = "";
        listener.owner.reqUrl();
        listener.owner.oneName = "";
        listener.owner.twoName = "";
        listener.owner.threeName = "";
        listener.owner.tv_popup_1.setText("全部类别");
        listener.owner.tv_popup_1.setTextColor(listener.owner.getActivity().getResources().getColor(R.color.system_black_color));
    }

    private static JoinPoint.StaticPart joinPoint;
    final SaleGoodsFragment4 owner;
}
