/*
 * Toggles the bind flag of an EditMemberPermissionActivity when the phone-check image is tapped,
 * passing the tap through the AspectDoubleClick aspect first. onClick builds an AspectJ join point
 * from the static part that the static initializer prepares. It wraps this listener, the view and
 * that join point in a CheckPhoneClickListenerAjcClosure1 and hands the closure to the aspect, and
 * running the closure calls performOnClick. The toggle writes straight into the activity's
 * package-private isBind field, which the activity returns as the "status" extra on commit.
 */
package com.landanex.aimi.module.member.activity;

import android.view.View;
import android.widget.ImageView;

import com.landanex.aimi.R;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/** CheckPhone点击监听*/
class CheckPhoneClickListener implements View.OnClickListener{
    /**
     * Filled once by preClinit from the static block, before any instance can receive a click.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    final EditMemberPermissionActivity activity;
    final ImageView ivCheckPhone;
    CheckPhoneClickListener(final EditMemberPermissionActivity activity, ImageView ivCheckPhone) {
        this.activity = activity;
        this.ivCheckPhone = ivCheckPhone;
    }

    static final void performOnClick(CheckPhoneClickListener listener, View view, JoinPoint joinPoint) {
        // Only "1" becomes "2"; anything else, including empty or null, becomes "1". So null goes
        // to "1", "1" to "2", and "2" back to "1".
        if ("1".equals(listener.activity.isBind)) {
            listener.activity.isBind = "2";
        } else {
            listener.activity.isBind = "1";
        }
        // The image follows the new value: the selected check for "1", the unselected one
        // otherwise.
        listener.ivCheckPhone.setImageResource("1".equals(listener.activity.isBind) ? R.drawable.add_member_check_s : R.drawable.add_member_check_n);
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
            // Only the closure calls performOnClick, so the toggle happens only if the aspect
            // proceeds with the closure.
            aspect.onClickListener((new CheckPhoneClickListenerAjcClosure1(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow's unchecked generic cast lets checked throwables from the aspect leave
            // unchanged, so onClick needs no throws clause.
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static void preClinit() {
        Factory factory = new Factory("EditMemberPermissionActivity.java", CheckPhoneClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.member.activity.EditMemberPermissionActivity$1", "android.view.View", "v", "", "void"), 134);
    }
}
