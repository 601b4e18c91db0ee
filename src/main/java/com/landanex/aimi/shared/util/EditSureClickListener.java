/*
 * Confirm-button click handler for the numeric-entry dialog. It checks the typed value against the
 * binder's min and max before closing the dialog. onClick puts itself, the view and an AspectJ
 * join point into an EditSureClickListenerAjcClosure1 and passes that to the AspectDoubleClick
 * aspect, which reaches onClick_aroundBody0 through the closure. contentView is the same EditText
 * that NumberEditDataBinder filled, so the text is read at click time, not at bind time.
 */
package com.landanex.aimi.shared.util;

import android.view.View;
import android.widget.EditText;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

class EditSureClickListener implements View.OnClickListener {
    /**
     * Static join-point part for onClick, built once by the static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final NumberEditDataBinder binder;
    final EditText contentView;
    final Layer layer;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DialogUtils.java", EditSureClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.util.EditSureClickListener",
                        "android.view.View", "v", "", "void"), 354);
    }

    EditSureClickListener(NumberEditDataBinder binder, EditText contentView, Layer layer) {
        this.binder = binder;
        this.contentView = contentView;
        this.layer = layer;
    }

    static final void onClick_aroundBody0(EditSureClickListener listener, View v, JoinPoint point) {
        NumberEditDataBinder binder = listener.binder;
        // The input is trimmed first, so input made only of spaces counts as empty and surrounding
        // spaces never reach parsing or the callback.
        String value = listener.contentView.getText().toString().trim();
        if (CommonUtils.isEmpty(value)) {
            ToastUtil.error("\u8bf7\u8f93\u5165...");
        } else {
        // Inclusive range check on doubles parsed from the strings. For example, with min "1" and
        // max "100", input " 50 " trims to "50", and 50.0 lies in [1.0, 100.0], so the dialog
        // closes and OnSureClick("50") is called. Input "150" fails the check, and the dialog
        // stays open.
        if ((Double.parseDouble(value) >= Double.parseDouble(binder.min))
                && (Double.parseDouble(value) <= Double.parseDouble(binder.max))) {
            // Dismissal comes before the callback, which receives the trimmed text re-read from
            // the field.
            listener.layer.dismiss();
            binder.listener.OnSureClick(listener.contentView.getText().toString().trim());
        } else {
            // The message appends binder.min, "~" and binder.max as given, e.g. "1~100". The layer
            // is left open so the user can correct the value.
            ToastUtil.error("\u8f93\u5165\u503c\u4e3a" + binder.min + "~" + binder.max);
        }
    }
    }

    // The click body runs through the double-click guard aspect.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            // Element order must match what the closure reads: listener, view, join point.
            Object[] state = {this, v, point};
            click.onClickListener(new EditSureClickListenerAjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    /**
     * Rethrows any Throwable without declaring it, because the cast to T is erased. The method
     * never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
