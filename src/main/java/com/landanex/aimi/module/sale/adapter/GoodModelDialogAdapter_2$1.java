/*
 * Click listener for a row in the second spec column, built the same way as the first column's
 * listener. onClick packs the listener, the view and a fresh join point into a closure for the
 * AspectDoubleClick aspect. The aspect's advice controls whether onClick_aroundBody0 runs and
 * forwards the row to the adapter's callback.
 */
package com.landanex.aimi.module.sale.adapter;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GoodModelDialogAdapter_2$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final GoodModelDialogAdapter_2 adapter;
    final GoodModelDialogAdapter_2.ItemViewHolder itemholder;

    static {
        // Runs once at class load, so ajc$tjp_0 is set before any onClick uses it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("GoodModelDialogAdapter_2.java", GoodModelDialogAdapter_2$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.sale.adapter.GoodModelDialogAdapter_2$1", "android.view.View", "view", "", "void"), 118);
    }

    GoodModelDialogAdapter_2$1(GoodModelDialogAdapter_2 adapter, GoodModelDialogAdapter_2.ItemViewHolder itemholder) {
        this.adapter = adapter;
        this.itemholder = itemholder;
    }

    static final void onClick_aroundBody0(GoodModelDialogAdapter_2$1 listener, View v, JoinPoint joinPoint) {
                    // The layout position is taken at click time. mOnItemClickLitener is read
                    // again here and must not be null by then, because it was only checked during
                    // bind.
                    int pos = listener.itemholder.getLayoutPosition();
                    listener.adapter.mOnItemClickLitener.onItemClick(listener.itemholder.listItemLayout, pos);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.onClickListener(new GoodModelDialogAdapter_2$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // rethrows checked throwables from the aspect without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the throwable passes through as it is. The declared return
        // type only lets onClick use it in a throw statement.
        throw (T) thrown;
    }
}
