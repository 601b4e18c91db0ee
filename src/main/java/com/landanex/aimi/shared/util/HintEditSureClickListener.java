/*
 * Confirm-button click handler for the hint-text dialog. It accepts any non-blank input. onClick
 * wraps itself, the view and an AspectJ join point in a HintEditSureClickListenerAjcClosure1 and
 * passes it to the AspectDoubleClick aspect, which reaches onClick_aroundBody0 through that
 * closure. An empty entry keeps the dialog open. Otherwise the trimmed text goes to the binder's
 * listener.
 */
package com.landanex.aimi.shared.util;

import android.view.View;
import android.widget.EditText;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

class HintEditSureClickListener implements View.OnClickListener {
    /**
     * Static join-point part for onClick, set once in the static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final HintEditDataBinder binder;
    final EditText contentView;
    final Layer layer;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DialogUtils.java", HintEditSureClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.util.HintEditSureClickListener",
                        "android.view.View", "v", "", "void"), 438);
    }

    HintEditSureClickListener(HintEditDataBinder binder, EditText contentView, Layer layer) {
        this.binder = binder;
        this.contentView = contentView;
        this.layer = layer;
    }

    static final void onClick_aroundBody0(HintEditSureClickListener listener, View v, JoinPoint point) {
        // Trimming first means "   " counts as empty. In that case the layer is not dismissed and
        // no callback runs.
        if (CommonUtils.isEmpty(listener.contentView.getText().toString().trim())) {
            // The error toast reuses the hint resource id as its message. If isNotEmptyObj rejects
            // hintId, nothing is shown.
            if (CommonUtils.isNotEmptyObj(listener.binder.hintId)) {
                ToastUtil.error(listener.binder.hintId);
            }
        } else {
            // The layer is dismissed before OnSureClick. The text is read and trimmed again from
            // the field, so "  ab " is delivered as "ab".
            listener.layer.dismiss();
            listener.binder.listener.OnSureClick(listener.contentView.getText().toString().trim());
        }
    }

    // The click body runs through the double-click guard aspect.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            // Order listener, view, join point; it must match the closure's indices.
            Object[] state = {this, v, point};
            click.onClickListener(new HintEditSureClickListenerAjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    /**
     * Rethrows a checked Throwable unchecked through erasure of T. The method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
