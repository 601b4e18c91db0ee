/*
 * Sends the unbind request for the member whose id EditMemberPermissionActivity keeps in uid,
 * passing the click through the AspectDoubleClick aspect first. onClick builds a join point from
 * the static part set up in the static initializer and hands an UnbindClickListenerAjcClosure1 to
 * the aspect. Running that closure calls performOnClick, which posts to the unbind_phone URL with
 * 1 as the last argument. The activity's loadData treats a reply of type 1 as a successful unbind.
 */
package com.landanex.aimi.module.member.activity;

import android.view.View;

import com.landanex.aimi.constants.UrlConstants;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/** 点击解绑 */
class UnbindClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    final EditMemberPermissionActivity activity;
    UnbindClickListener(final EditMemberPermissionActivity activity){
        this.activity = activity;
    }

    static {
        preClinit();
    }

    /** 引用Aspectj*/
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            Object[] args = new Object[]{this, v, joinPoint};
            // Only the closure calls performOnClick, so the request is sent only if the aspect
            // proceeds with the closure.
            aspect.onClickListener((new UnbindClickListenerAjcClosure1(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow's unchecked generic cast lets any Throwable, checked or not, leave onClick
            // unchanged.
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static final void performOnClick(UnbindClickListener listener, View view, JoinPoint joinPoint) {
        // Reads the activity's presenter, context and uid directly; isBind is left as it is.
        listener.activity.mPresenter.executePostUrl(listener.activity.context, UrlConstants.unbind_phone(listener.activity.uid), 1);
    }

    private static void preClinit() {
        Factory factory = new Factory("EditMemberPermissionActivity.java", UnbindClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.member.activity.EditMemberPermissionActivity$2", "android.view.View", "v", "", "void"), 145);
    }
}
