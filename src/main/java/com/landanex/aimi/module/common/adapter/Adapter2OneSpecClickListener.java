/*
 * Toggles a one-level spec row of SetMultSpecExpandAdapter2 between expanded and collapsed when
 * its root view is clicked. onClick packs this listener, the view and a join point built from the
 * static part into an Adapter2OneSpecClickClosure, then gives that closure to the
 * AspectDoubleClick aspect. handleClick is reached only if the closure is run. The static part is
 * built once, when the class is initialized.
 */
package com.landanex.aimi.module.common.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.business.bean.expandBean.OneSpecItem;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class Adapter2OneSpecClickListener implements View.OnClickListener {
    final OneSpecItem item;
    final BaseViewHolder holder;
    final SetMultSpecExpandAdapter2 adapter;

    Adapter2OneSpecClickListener(SetMultSpecExpandAdapter2 adapter, BaseViewHolder holder, OneSpecItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    // 展开或收起点击的一级规格
    static final void handleClick(Adapter2OneSpecClickListener onClickListener, View view, JoinPoint thisJoinPoint) {
        // The position is read at click time rather than at bind time, because expanding or
        // collapsing other rows shifts positions after this row was bound.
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
            Adapter2OneSpecClickClosure oneSpecClickClosure = new Adapter2OneSpecClickClosure(new Object[]{this, view, joinPoint});
            aspectDoubleClick.onClickListener(oneSpecClickClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 不包装直接重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // Erasure makes this cast unchecked, so a checked Throwable escapes unwrapped; the
        // RuntimeException return type only lets callers write throw rethrow(...), since the
        // method never returns normally.
        throw (T) throwable;
    }

    /**
     * Set by preClinit in the static block below. That block must stay after this declaration:
     * static initializers run in text order, so this null would otherwise overwrite the built
     * value.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("SetMultSpecExpandAdapter2.java", Adapter2OneSpecClickListener.class);
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.common.adapter.SetMultSpecExpandAdapter2$1", "android.view.View", "v", "", "void"), 47);
    }
}
