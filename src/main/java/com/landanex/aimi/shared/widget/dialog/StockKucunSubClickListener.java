/*
 * Handles taps on the stepper's minus button the same way the plus button does. Each tap becomes a
 * join point plus a closure handed to AspectDoubleClick, and handleClick runs only when the aspect
 * proceeds. handleClick lowers the dialog's tv_number by one but never below 1. The static
 * initializer builds the shared join-point description once, before any click.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Minus button of the dialog's stepper, routed through AspectDoubleClick like the dialog's own
 * clicks.
 */
class StockKucunSubClickListener implements View.OnClickListener {
	
	/**
	 * Static initializers run in source order, so this null comes before the static block sets the
	 * field. Moving the block above it would leave the field null.
	 */
	private static JoinPoint.StaticPart clickJoinPoint = null;

	/**
	 * handleClick reads and writes tv_number through this reference, so the listener must be tied
	 * to the dialog whose counter it lowers.
	 */
	final StockKucunListBottomDialog dialog;

	StockKucunSubClickListener(StockKucunListBottomDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view){
        try {
            // A fresh join point per tap carries this listener and the tapped view on top of the
            // shared static part.
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, view);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            // Order must match the casts in SubClickListenerClosure.run.
            Object[] state = new Object[]{this, view, point};
            // The decrement is not done here. It happens only if the aspect proceeds with the
            // closure built from state.
            aspect.onClickListener((new SubClickListenerClosure(state)).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow lets even a checked Throwable leave onClick unwrapped, which Java's
            // checked-exception rule would otherwise forbid.
            throw rethrow(thrown);
        }
    }

    /**
     * Subtracts one but never goes below 1: "3" becomes "2", while "1" stays "1", as does any
     * value at or below 1. Empty or non-digit text makes parseInt throw NumberFormatException.
     */
    static final void handleClick(StockKucunSubClickListener listener, View view, JoinPoint point) {
        String text = listener.dialog.tv_number.getText().toString();
        int num = Integer.parseInt(text);
        // Values at or below 1 are left untouched, so the text is only rewritten when it actually
        // changes.
        if (num > 1)
            listener.dialog.tv_number.setText("" + (num - 1));
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StockKucunListBottomDialog.java", StockKucunSubClickListener.class);
        // Fills the static part used by every click. If this does not run before the first tap,
        // makeJP is handed null.
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.widget.dialog.StockKucunListBottomDialog$2", "android.view.View", "view", "", "void"), 103);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast makes the compiler accept throwing any Throwable from here. The
        // declared return value is never produced.
        throw (T) thrown;
    }
}
