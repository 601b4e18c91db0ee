/*
 * Handles a tap on a footer row's image by opening a single-image pick through
 * CommonUtils.addOneImage, with the tap passing through the AspectDoubleClick aspect first.
 * onClick builds a join point from the static part prepared when the class loads. It packs itself,
 * the view and that join point into an ImageClickClosure and hands the linked closure to the
 * aspect. onClickAroundBody runs when the aspect proceeds through that closure. The adapter,
 * holder and bean are kept so PictureResultListener can reach them when the pick returns.
 */
package com.landanex.aimi.module.print.adapter.multiAdapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.business.bean.response.print.PrintTplDetailFootBean;
import com.landanex.aimi.shared.util.CommonUtils;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

//点击图片选择一张新图片，经 AspectDoubleClick 防止重复点击
class ImageClickListener implements View.OnClickListener {

    /**
     * Built once by the static initializer, before any click can read it.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    final PrintTplDetailFootMultipleAdapter adapter;
    final BaseViewHolder holder;
    final PrintTplDetailFootBean bean;

    ImageClickListener(PrintTplDetailFootMultipleAdapter adapter,
                       BaseViewHolder baseViewHolder, PrintTplDetailFootBean printTplDetailFootBean) {
        this.adapter = adapter;
        this.holder = baseViewHolder;
        this.bean = printTplDetailFootBean;
    }

    static final void onClickAroundBody(ImageClickListener imageClickListener, View v, JoinPoint joinPoint) {
        CommonUtils.addOneImage(imageClickListener.adapter.getAdapterContext(), new PictureResultListener(imageClickListener));
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PrintTplDetailFootMultipleAdapter.java", ImageClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.print.adapter.multiAdapter.PrintTplDetailFootMultipleAdapter$4", "android.view.View", "v", "", "void"), 161);
    }

    static {
        initJoinPoints();
    }

    @Override
    public void onClick(final View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            AspectDoubleClick aspectDoubleClick = AspectDoubleClick.aspectOf();
            Object[] objects = new Object[3];
            objects[0] = this;
            objects[1] = v;
            objects[2] = joinPoint;
            aspectDoubleClick.onClickListener(new ImageClickClosure(objects).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    //不经包装地重新抛出切面中的异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the inferred type T lets a checked Throwable leave without
        // wrapping or a throws clause; the RuntimeException return type only lets the caller write
        // throw.
        throw (T) thrown;
    }
}
