/*
 * Handles the confirm button of ContainEditedDialog, sending each click through the
 * AspectDoubleClick aspect as a ContainEditedDialog$2$AjcClosure1 instead of running the body
 * directly. The body hides the keyboard, stores the trimmed field text in the dialog's contain
 * field and hands it to the SaveEditListener if one is set. It does not dismiss the dialog, so
 * closing after a save is left to the listener or the caller.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.view.View;

import com.landanex.aimi.shared.util.Global;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ContainEditedDialog$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final ContainEditedDialog dialog;

    ContainEditedDialog$2(ContainEditedDialog containEditedDialog) {
        this.dialog = containEditedDialog;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ContainEditedDialog.java", ContainEditedDialog$2.class);
        // Static description of this class's onClick execution, built once at class load and
        // reused for every click's join point.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.widget.dialog.ContainEditedDialog$2", "android.view.View", "v", "", "void"), 155);
    }

    static {
        ajc$preClinit();
    }

    static final void onClick_aroundBody0(ContainEditedDialog$2 clickListener, View view, JoinPoint joinPoint) {
        Global.hideInputMethod(clickListener.dialog.mDlgYes);
        ContainEditedDialog containEditedDialog = clickListener.dialog;
        // The text is trimmed, so input of only spaces reaches the listener as an empty string;
        // the value is also kept on the dialog.
        containEditedDialog.contain = containEditedDialog.mDlgEditext.getText().toString().trim();
        // With no listener, the text is still stored but nothing else happens.
        if (clickListener.dialog.listener != null) {
            clickListener.dialog.listener.getName(clickListener.dialog.contain);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            AspectDoubleClick aspectOf = AspectDoubleClick.aspectOf();
            // The closure state holds this listener, the view and the join point, in the order its
            // run method reads them.
            aspectOf.onClickListener(new ContainEditedDialog$2$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // rethrows checked throwables from the aspect without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
