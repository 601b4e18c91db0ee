/*
 * Confirms the new-validity dialog. Each click goes through the double-click aspect via
 * SureClickClosure. The body then checks the typed amount, stores it in the fragment, dismisses
 * the dialog and asks the fragment to save it with the current unit.
 */
package com.landanex.aimi.module.appointment.fragment.project;

import android.view.View;
import android.widget.EditText;

import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

class SureClickListener implements View.OnClickListener {
    /**
     * Filled by ajc$preClinit from the static block; onClick reads it to build each join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final ValidDateDialogBinder binder;
    final EditText edtContent;
    final Layer layer;

    SureClickListener(ValidDateDialogBinder binder, EditText edtContent, Layer layer) {
        this.binder = binder;
        this.edtContent = edtContent;
        this.layer = layer;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            AspectDoubleClick.aspectOf().onClickListener(new SureClickClosure(new Object[]{this, v, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static final void onClick_aroundBody0(SureClickListener listener, View v, JoinPoint point) {
        // The input is trimmed, so " 12 " passes as "12". Empty input shows an error and leaves
        // the dialog open.
        String s = listener.edtContent.getText().toString().trim();

        if (CommonUtils.isEmpty(s)) {
            ToastUtil.error("请输入数量...");
            return;
        }
        // More than 5 characters is refused, so "123456" keeps the dialog open.
        if (s.length() > 5) {
            ToastUtil.error("最多5位数");
            return;
        }
        // The text is read and parsed again; the int is turned back into a string for
        // saveValidDate, so "007" is sent as "7".
        listener.binder.fragment.mNum = Integer.valueOf(listener.edtContent.getText().toString().trim());
        listener.layer.dismiss();
        // Sends id "0", the amount, mUnit as set by the day or month listener ("d" unless
        // changed), and "1", with request type 1 so the response reloads the list.
        listener.binder.fragment.saveValidDate("0", listener.binder.fragment.mNum + "", listener.binder.fragment.mUnit, "1", 1);
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PreProjectValidDateFragment.java", SureClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.appointment.fragment.project.PreProjectValidDateFragment$4$4", "android.view.View", "v", "", "void"), 301);
    }
}
