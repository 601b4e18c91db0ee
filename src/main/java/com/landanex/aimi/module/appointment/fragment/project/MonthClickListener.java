/*
 * Switches the new-validity dialog to months. Each click goes through the double-click aspect via
 * MonthClickClosure. The body then writes unit "m" into the shared fragment, swaps the label
 * colours and clears the input.
 */
package com.landanex.aimi.module.appointment.fragment.project;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MonthClickListener implements View.OnClickListener  {
    /**
     * Filled by ajc$preClinit from the static block; onClick reads it to build each join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final ValidDateDialogBinder binder;
    final TextView tvDay;
    final TextView tvMonth;
    final EditText edtContent;

    MonthClickListener(ValidDateDialogBinder binder, TextView tvDay, TextView tvMonth, EditText edtContent) {
        this.binder = binder;
        this.tvDay = tvDay;
        this.tvMonth = tvMonth;
        this.edtContent = edtContent;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            AspectDoubleClick.aspectOf().onClickListener(new MonthClickClosure(new Object[]{this, v, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static  final void onClick_aroundBody0(MonthClickListener listener, View v, JoinPoint point) {
        // The fragment keeps this unit until the day listener or a new bindData resets it to "d",
        // so entering 3 now submits "3" with unit "m".
        listener.binder.fragment.mUnit = "m";

        listener.tvDay.setTextColor(Color.parseColor("#333333"));
        listener.tvMonth.setTextColor(Color.parseColor("#3388ff"));

        // Clearing the text stops a number typed under the day unit from being submitted with the
        // month unit.
        listener.edtContent.setText("");
        listener.edtContent.setHint("请输入过期月数");
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PreProjectValidDateFragment.java", MonthClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.appointment.fragment.project.PreProjectValidDateFragment$4$2", "android.view.View", "view", "", "void"), 281);
    }
}
