/*
 * Handles the No button of ContainSingleLineEtDialog. onClick builds a join point, packs this, the
 * view and that point into an AjcClosure1, and hands it to the AspectDoubleClick aspect. The body
 * in onClick_aroundBody0 runs only when that advice proceeds the closure. The body hides the soft
 * keyboard through mDlgNo, then dismisses the dialog.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.view.View;

import com.landanex.aimi.shared.util.Global;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ContainSingleLineEtDialog$1 implements android.view.View.OnClickListener {
/**
 * Static description of the onClick execution, filled once by the static initializer at the end of
 * the class before any click.
 */
private static JoinPoint.StaticPart ajc$tjp_0 = null;
/**
 * The dialog this listener acts on, set when initListener attaches the listener to mDlgNo.
 */
final ContainSingleLineEtDialog dialog;ContainSingleLineEtDialog$1(ContainSingleLineEtDialog dialog) { this.dialog = dialog; }

@Override public void onClick(View view) {try { JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view); AspectDoubleClick click = AspectDoubleClick.aspectOf(); ContainSingleLineEtDialog$1$AjcClosure1 closure = new ContainSingleLineEtDialog$1$AjcClosure1(new Object[]{this, view, point});click.onClickListener(closure.linkClosureAndJoinPoint(69648)); } catch (Throwable undeclared$) { throw rethrow(undeclared$); }
}

/**
 * Throws any Throwable unchanged without declaring it: the cast to T is unchecked, so checked
 * throwables from the advice propagate unwrapped.
 */
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T { throw (T) thrown; }

static final void onClick_aroundBody0(ContainSingleLineEtDialog$1 listener, View view, JoinPoint point) {Global.hideInputMethod(listener.dialog.mDlgNo);listener.dialog.dismiss(); } static {Factory factory = new Factory("ContainSingleLineEtDialog.java", ContainSingleLineEtDialog$1.class); ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.widget.dialog.ContainSingleLineEtDialog$1", "android.view.View", "v", "", "void"), 200); }
}
