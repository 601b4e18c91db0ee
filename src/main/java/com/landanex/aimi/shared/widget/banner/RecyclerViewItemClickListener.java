/*
 * Opens the large image or video view when a gallery cover is tapped. onClick builds an AspectJ
 * join point, wraps this listener, the view and that join point in a closure, and passes the
 * closure to AspectDoubleClick's advice. When the advice proceeds, the closure calls
 * onClickAroundBody. That method reads the adapter's package-level fields, so this class must stay
 * in the adapter's package. It picks the media viewer or the image viewer by the adapter's tag and
 * starts at the stored position.
 */
package com.landanex.aimi.shared.widget.banner;

import android.view.View;

import com.landanex.aimi.shared.util.CommonUtils;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 点击事件监听，点击图片查看大图或视频
 */
class RecyclerViewItemClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart onClickStaticPart = null;

    /**
     * Fixed at bind time; it indexes whichever list the adapter's tag selects.
     */
    final int position;

    final RecyclerViewAdapter adapter;

    static {
        initStaticParts();
    }

    // 生成 onClick 的连接点静态信息，供防快速点击切面使用
    private static void initStaticParts() {
        Factory factory = new Factory("RecyclerViewAdapter.java", RecyclerViewItemClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.widget.banner.RecyclerViewItemClickListener",
                        "android.view.View", "v", "", "void"), 129);
    }

    RecyclerViewItemClickListener(RecyclerViewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    static final void onClickAroundBody(RecyclerViewItemClickListener listener, View v, JoinPoint point) {
        if (listener.adapter.tag==1){
            CommonUtils.lookBigImageVideo(listener.adapter.mContext, listener.position, listener.adapter.mediaList);
        }else {
            CommonUtils.lookBigImage4(listener.adapter.mContext, listener.position, listener.adapter.mImgs);
        }
    }

    // 点击交给 AspectDoubleClick 切面处理，防快速点击
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            // The order must match the indexes RecyclerViewItemClickListenerClosure.run reads.
            Object[] args = {this, v, point};
            click.onClickListener(new RecyclerViewItemClickListenerClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
