/*
 * Handles taps on the stepper's plus button without doing the work itself. Each tap is wrapped in
 * a join point and a closure, and both are handed to AspectDoubleClick; handleClick runs only when
 * the aspect proceeds with that closure. The join-point description is built once in the static
 * initializer and shared by every click. handleClick reads the dialog's tv_number, adds one and
 * writes the result back.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Plus button of the dialog's stepper, routed through AspectDoubleClick like the dialog's own
 * clicks.
 */
class StockKucunAddClickListener implements View.OnClickListener {
	
	/**
	 * Static initializers run in source order, so this null comes before the static block sets the
	 * field. Moving the block above it would leave the field null.
	 */
	private static JoinPoint.StaticPart clickJoinPoint = null;

	/**
	 * handleClick reaches tv_number through this field, so the listener must be built with the
	 * dialog whose counter it changes.
	 */
	final StockKucunListBottomDialog dialog;

	StockKucunAddClickListener(StockKucunListBottomDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view){
        try {
            // Each click gets its own join point, with this listener as target and the clicked
            // view as argument, built on the shared static part.
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, view);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            // Order must match the casts in AddClickListenerClosure.run.
            Object[] state = new Object[]{this, view, point};
            // handleClick is not called here; it runs only if the aspect proceeds with the closure
            // it receives.
            aspect.onClickListener((new AddClickListenerClosure(state)).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves onClick as it is. rethrow lets it pass Java's
            // checked-exception rule.
            throw rethrow(thrown);
        }
    }

    /**
     * Adds one to the shown count: "5" becomes "6". Empty or non-digit text makes parseInt throw
     * NumberFormatException. At Integer.MAX_VALUE, num + 1 wraps to Integer.MIN_VALUE.
     */
    static final void handleClick(StockKucunAddClickListener listener, View view, JoinPoint point) {
        String text = listener.dialog.tv_number.getText().toString();
        int num = Integer.parseInt(text);
        // The result is written without any upper bound, and concatenating with an empty string
        // turns it back into text.
        listener.dialog.tv_number.setText("" + (num + 1));
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StockKucunListBottomDialog.java", StockKucunAddClickListener.class);
        // Sets the static part that every click's join point is built on. Without this call,
        // makeJP would receive null.
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.widget.dialog.StockKucunListBottomDialog$1", "android.view.View", "view", "", "void"), 96);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable escape a method that declares none. The
        // RuntimeException return type exists only so callers can write throw rethrow(...);
        // nothing is ever returned.
        throw (T) thrown;
    }
}
