/*
 * A click listener for first-level spec rows that expands or collapses its row in
 * SetMultSpecExpandAdapter3. The static initializer builds the join point description once.
 * onClick packs itself, the view and a new join point into an AroundClosure and hands it to
 * AspectDoubleClick, which decides whether the closure runs. When it runs, onClick_aroundBody0
 * reads the holder's position and toggles the row based on the item's isExpanded flag.
 */
package com.landanex.aimi.module.common.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.business.bean.expandBean.OneSpecItem;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SetMultSpecExpandAdapter3$1 implements View.OnClickListener {

    static {
        preClinit();
    }

    SetMultSpecExpandAdapter3$1(SetMultSpecExpandAdapter3 adapter, BaseViewHolder holder, OneSpecItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    static final void onClick_aroundBody0(SetMultSpecExpandAdapter3$1 listener, View view, JoinPoint joinPoint) {
        // The position is read at click time rather than stored at construction, so the row's
        // current place in the list is used even after earlier rows have been expanded or removed.
        int pos = listener.holder.getAdapterPosition();
        if (listener.item.isExpanded()) {
            listener.adapter.collapse(pos);
        } else {
            listener.adapter.expand(pos);
        }
    }

    private static void preClinit() {
        Factory factory = new Factory("SetMultSpecExpandAdapter3.java", SetMultSpecExpandAdapter3$1.class);
        // ajc$tjp_0 is set in the static block, before any instance can receive a click, and
        // onClick reuses it for every join point it creates.
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.common.adapter.SetMultSpecExpandAdapter3$1", "android.view.View", "v", "", "void"), 54);
    }

    // the click runs through the AspectDoubleClick advice, which filters repeated clicks
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            Object[] args = {this, view, point};
            aspect.onClickListener(new SetMultSpecExpandAdapter3$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Whatever the advice throws, checked or unchecked, leaves onClick unchanged through
            // rethrow.
            throw rethrow(thrown);
        }
    }

    // rethrows a checked Throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    final SetMultSpecExpandAdapter3 adapter;
    final BaseViewHolder holder;
    final OneSpecItem item;

    private static JoinPoint.StaticPart ajc$tjp_0;
}
