/*
 * Routes a tap on the add button of the follow-type dialog through a double-click aspect before
 * the add-type dialog opens on the owning fragment. onClick packs this listener, the view and a
 * join point into a closure and passes it to the aspect's onClickListener. The aspect decides
 * whether to run the closure, whose run calls onClickBody, which calls the fragment's addDialog.
 * The static join-point description is built once, when the class is initialized, before any
 * click.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AddDialogClickListener implements View.OnClickListener {
    final PreCustomerAddFollowNoteFragment fragment;
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    AddDialogClickListener(PreCustomerAddFollowNoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Throwables from the aspect or closure are rethrown unchanged, checked ones included,
        // because onClick cannot declare them.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            AspectDoubleClick aspectOf = AspectDoubleClick.aspectOf();
            AddDialogClickListenerClosure addDialogClickListenerClosure = new AddDialogClickListenerClosure(new Object[]{this, view, joinPoint});
            aspectOf.onClickListener(addDialogClickListenerClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(AddDialogClickListener addDialogClickListener, View view, JoinPoint joinPoint) {
        // The view and join point are passed in but only the fragment is used.
        addDialogClickListener.fragment.addDialog();
    }

    // Rethrows any throwable unchecked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PreCustomerAddFollowNoteFragment.java", AddDialogClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.appointment.fragment.customer.PreCustomerAddFollowNoteFragment$3$1", "android.view.View", "view", "", "void"), 366);
    }

    static {
        ajc$preClinit();
    }
}
