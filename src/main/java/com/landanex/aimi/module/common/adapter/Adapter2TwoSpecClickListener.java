/*
 * Toggles a two-level spec row of SetMultSpecExpandAdapter2 between expanded and collapsed when
 * its root view is clicked. onClick wraps this listener, the view and a join point made from the
 * static part in an Adapter2TwoSpecClickClosure and passes that closure to the AspectDoubleClick
 * aspect. handleClick runs only when that closure is run. The static part is created once, during
 * class initialization.
 */
package com.landanex.aimi.module.common.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.business.bean.expandBean.TwoSpecItem;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class Adapter2TwoSpecClickListener implements View.OnClickListener {
    final TwoSpecItem item;
    final BaseViewHolder holder;
    final SetMultSpecExpandAdapter2 adapter;

    Adapter2TwoSpecClickListener(SetMultSpecExpandAdapter2 adapter, BaseViewHolder holder, TwoSpecItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    // 展开或收起点击的二级规格
    static final void handleClick(Adapter2TwoSpecClickListener onClickListener, View view, JoinPoint thisJoinPoint) {
        // The position is taken when the click happens, because expanding or collapsing other rows
        // can move this row after it was bound.
        int pos = onClickListener.holder.getAdapterPosition();
        if (onClickListener.item.isExpanded()) {
            onClickListener.adapter.collapse(pos);
        } else {
            onClickListener.adapter.expand(pos);
        }
    }

    // 点击经防重复点击切面处理后再执行 handleClick
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            AspectDoubleClick aspectDoubleClick = AspectDoubleClick.aspectOf();
            Adapter2TwoSpecClickClosure twoSpecClickClosure = new Adapter2TwoSpecClickClosure(new Object[]{this, view, joinPoint});
            aspectDoubleClick.onClickListener(twoSpecClickClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 不包装直接重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The unchecked cast lets a checked Throwable pass without wrapping; the RuntimeException
        // return type exists only so callers can write throw rethrow(...), since the method always
        // throws.
        throw (T) throwable;
    }

    /**
     * Filled in by preClinit from the static block below. Keep the block after this line: static
     * initializers run in text order, and this null would otherwise replace the value.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("SetMultSpecExpandAdapter2.java", Adapter2TwoSpecClickListener.class);
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.common.adapter.SetMultSpecExpandAdapter2$2", "android.view.View", "v", "", "void"), 71);
    }
}
