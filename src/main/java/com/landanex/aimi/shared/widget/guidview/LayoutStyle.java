/*
 * Holds what one guide step needs to draw its hint: either a layout id or a ready view, plus an
 * offset. GuideView calls showDecorationOnScreen with the target's ViewInfo and itself as the
 * parent each time the step is shown.
 */
package com.landanex.aimi.shared.widget.guidview;

import android.view.View;
import android.view.ViewGroup;

/**
 * How a guide step places its decoration (the hint picture or text next to the highlighted
 * view): either a layout resource inflated when shown or a ready view, plus an offset the concrete
 * style applies. Subclasses add decoView to the guide view and position it from the target's
 * ViewInfo.
 */
public abstract class LayoutStyle {

    /**
     * -1 means no layout. The view constructors leave it at -1, and the layout constructors leave
     * decoView null.
     */
    protected int layoutRes = -1;
    protected View decoView;
    protected int offset;

    public LayoutStyle(int layoutRes, int offset) {
        this.layoutRes = layoutRes;
        this.offset = offset;
    }

    public LayoutStyle(int layoutRes) {
        this(layoutRes, 0);
    }

    public LayoutStyle(View decoView, int offset) {
        this.decoView = decoView;
        this.offset = offset;
    }

    public LayoutStyle(View decoView) {
        this(decoView, 0);
    }

    public abstract void showDecorationOnScreen(ViewInfo viewInfo, ViewGroup view);
}
