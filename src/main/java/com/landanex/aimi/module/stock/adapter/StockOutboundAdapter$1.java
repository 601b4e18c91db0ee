/*
 * Adds one to the number in a row's tv_number each time the plus view is clicked. onClick does not
 * change the number itself. It builds a JoinPoint for its own execution, packs the listener, view
 * and join point into a StockOutboundAdapter$1$AjcClosure1, and hands that closure to
 * AspectDoubleClick, whose onClickListener decides whether onClick_aroundBody0 runs. The static
 * initializer builds the join point's static part once for the class, before any click.
 */
package com.landanex.aimi.module.stock.adapter;

import android.view.View;
import android.widget.TextView;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StockOutboundAdapter$1 implements View.OnClickListener {
    /**
     * Static description of the onClick execution join point. ajc$preClinit fills it once, and
     * makeJP reuses it on every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    final StockOutboundAdapter adapter;
    final TextView numberView;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("StockOutboundAdapter.java", StockOutboundAdapter$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.stock.adapter.StockOutboundAdapter$1",
                        "android.view.View", "view", "", "void"), 47);
    }

    StockOutboundAdapter$1(StockOutboundAdapter adapter, TextView numberView) {
        this.adapter = adapter;
        this.numberView = numberView;
    }

    static final void onClick_aroundBody0(StockOutboundAdapter$1 listener, View view, JoinPoint point) {
        // The count lives only in the TextView text. parseInt throws NumberFormatException if that
        // text is empty or not an integer. Example: "3" becomes "4".
        int aInt = Integer.parseInt(listener.numberView.getText().toString());
        listener.numberView.setText("" + (aInt + 1));
    }

    // Routes the click through the double-click aspect before running the body.
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            Object[] args = new Object[]{this, view, point};
            click.onClickListener(new StockOutboundAdapter$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
