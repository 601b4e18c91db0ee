/*
 * Toggles a level-one row of MultSpecSetExpandAdapter between expanded and collapsed when clicked.
 * onClick does not act directly. It builds a join point and a OneSpecClickClosure and hands both
 * to the AspectDoubleClick aspect. The aspect runs handleClick through the closure when it lets
 * the click proceed.
 */
package com.landanex.aimi.module.settinggoods.expandAdapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.business.bean.expandBean.OneSpecItem;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OneSpecClickListener implements View.OnClickListener {

    final BaseViewHolder holder;
    final OneSpecItem item;
    final MultSpecSetExpandAdapter adapter;

    OneSpecClickListener(MultSpecSetExpandAdapter adapter, BaseViewHolder holder, OneSpecItem item) {

        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    /**
     * Static description of the intercepted onClick, built once when the class loads and reused
     * for the join point of each click.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MultSpecSetExpandAdapter.java", OneSpecClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.settinggoods.expandAdapter.MultSpecSetExpandAdapter$1", "android.view.View", "v", "", "void"), 80);
    }


    @Override
    public void onClick(View v) {
        //切面 判断是否快速2次点击
        AspectDoubleClick aspectDoubleClick = AspectDoubleClick.aspectOf();
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        try {
            aspectDoubleClick.onClickListener(new OneSpecClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // onClick cannot declare checked exceptions, so anything the aspect throws goes
            // through rethrow.
            throw rethrow(throwable);
        }

    }

    /**
     * Reads the holder's adapter position at click time rather than bind time, so rows shifted by
     * earlier expansions or drags resolve to their current index. The item's expanded flag then
     * picks collapse or expand.
     */
    static final void handleClick(OneSpecClickListener oneSpecClickListener, View v, JoinPoint joinPoint) {
        int pos = oneSpecClickListener.holder.getAdapterPosition();
        if (oneSpecClickListener.item.isExpanded()) {
            oneSpecClickListener.adapter.collapse(pos);
        } else {
            oneSpecClickListener.adapter.expand(pos);
        }
    }

    // Rethrows any throwable unchanged, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
