/*
 * Handles the cancel button of ContainEditedDialog by routing each click through AspectJ and the
 * AspectDoubleClick aspect instead of running the body directly. A static join-point description
 * is built once when the class loads. Each click wraps this listener, the view and a fresh join
 * point in a ContainEditedDialog$1$AjcClosure1 and passes it to the aspect. In the shown code the
 * body is reached only through that closure's run.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.view.View;

import com.landanex.aimi.shared.util.Global;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ContainEditedDialog$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final ContainEditedDialog dialog;

    ContainEditedDialog$1(ContainEditedDialog containEditedDialog) {
        this.dialog = containEditedDialog;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ContainEditedDialog.java", ContainEditedDialog$1.class);
        // Describes the execution of this class's public void onClick(View v); each click's join
        // point is made from this static part.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.widget.dialog.ContainEditedDialog$1", "android.view.View", "v", "", "void"), 148);
    }

    static {
        ajc$preClinit();
    }

    static final void onClick_aroundBody0(ContainEditedDialog$1 clickListener, View view, JoinPoint joinPoint) {
        // Hides the soft keyboard, using the No button view, before dismissing, so it does not
        // stay up after the dialog closes.
        Global.hideInputMethod(clickListener.dialog.mDlgNo);
        clickListener.dialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            AspectDoubleClick aspectOf = AspectDoubleClick.aspectOf();
            aspectOf.onClickListener(new ContainEditedDialog$1$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Whatever the aspect throws is passed on as it is, not wrapped.
            throw rethrow(throwable);
        }
    }

    // rethrows checked throwables from the aspect without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
