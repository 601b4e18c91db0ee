/*
 * Handles taps on the cost switch of SettingGoodsCostSettingActivity. onClick does not act
 * directly: it builds a join point and a closure and hands them to the double-click aspect, which
 * decides whether handleClick runs. handleClick flips the activity's costOpen between "1" and "2",
 * copies it onto the entity and asks the presenter to save it under the key "cost" with type 5.
 * The activity's fields are read and written here.
 */
package com.landanex.aimi.module.settinggoods.activity;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CostOpenClickListener implements View.OnClickListener {
    final SettingGoodsCostSettingActivity activity;

    CostOpenClickListener(SettingGoodsCostSettingActivity activity) {
        this.activity = activity;
    }

    // Routes the click through the double-click aspect, which then runs handleClick
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickPoint, this, this, v);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            // Listener, view, join point: the same slot order that ClickClosure.run reads.
            Object[] state = {this, v, point};
            click.onClickListener(new CostOpenClickListener$ClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws the caught Throwable unchanged through an unchecked cast, so onClick needs no throws
     * clause; the return type only lets the call site write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart onClickPoint = null;

    static {
        // Runs once when the class loads, so onClickPoint is set before any click builds a join
        // point from it.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SettingGoodsCostSettingActivity.java", CostOpenClickListener.class);
        onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.settinggoods.activity.SettingGoodsCostSettingActivity$1", "android.view.View", "v", "", "void"), 65);
    }

    static final void handleClick(CostOpenClickListener listener, View view,JoinPoint joinPoint) {
        // "1" becomes "2"; any other value, null included, becomes "1".
        if ("1".equals(listener.activity.costOpen)) {
            listener.activity.costOpen = "2";
        } else {
            listener.activity.costOpen = "1";
        }
        listener.activity.entity.setCost(listener.activity.costOpen);
        // Type 5 is the value the activity's loadData checks before it redraws the label and
        // switch.
        listener.activity.mPresenter.tpl_save_post(listener.activity.entity.getId(), "cost", listener.activity.costOpen, 5);
    }

}
