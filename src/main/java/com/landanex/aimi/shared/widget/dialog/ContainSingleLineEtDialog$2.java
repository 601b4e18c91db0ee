/*
 * Handles the Yes button of ContainSingleLineEtDialog through the same AspectDoubleClick path as
 * the No button. onClick packs this, the view and a join point into an AjcClosure1, and the body
 * runs when the advice proceeds it. The body hides the keyboard and stores the edit text in the
 * dialog's contain field, trimmed of surrounding whitespace. It then passes that text to the
 * SaveEditListener, if one is set.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.view.View;

import com.landanex.aimi.shared.util.Global;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ContainSingleLineEtDialog$2 implements android.view.View.OnClickListener {
private static JoinPoint.StaticPart ajc$tjp_0 = null;
final ContainSingleLineEtDialog dialog;ContainSingleLineEtDialog$2(ContainSingleLineEtDialog dialog) { this.dialog = dialog; }

@Override public void onClick(View view) {try { JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view); AspectDoubleClick click = AspectDoubleClick.aspectOf(); ContainSingleLineEtDialog$2$AjcClosure1 closure = new ContainSingleLineEtDialog$2$AjcClosure1(new Object[]{this, view, point});click.onClickListener(closure.linkClosureAndJoinPoint(69648)); } catch (Throwable undeclared$) { throw rethrow(undeclared$); }
}

/**
 * Throws any Throwable unchanged without declaring it, because the cast to T is unchecked.
 */
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T { throw (T) thrown; }

/**
 * Unlike the No handler, this does not dismiss the dialog. Input "  42 " makes contain "42", and
 * blank input gives an empty string.
 */
static final void onClick_aroundBody0(ContainSingleLineEtDialog$2 listener, View view, JoinPoint point) {Global.hideInputMethod(listener.dialog.mDlgYes);listener.dialog.contain = listener.dialog.mDlgEditext.getText().toString().trim();if (listener.dialog.listener != null) {listener.dialog.listener.getEtContain(listener.dialog.contain); }
} static {Factory factory = new Factory("ContainSingleLineEtDialog.java", ContainSingleLineEtDialog$2.class); ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.widget.dialog.ContainSingleLineEtDialog$2", "android.view.View", "v", "", "void"), 207); }
}
