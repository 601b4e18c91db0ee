/*
 * Handles clicks on the cost switch of the cost settings screen. onClick does not toggle the
 * setting itself. It packs the listener, the view and a join point into a closure and passes that
 * to AspectDoubleClick, which runs the closure when it accepts the click. The closure then calls
 * onClick_aroundBody0, which flips the activity's costOpen, copies it into the entity and asks the
 * presenter to save it.
 */
package com.landanex.aimi.module.setting.goods_setting.activity;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SettingGoodsCostSettingActivity$1 implements View.OnClickListener {
    /**
     * Filled by the static initializer before any click happens; it describes onClick for the join
     * point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final SettingGoodsCostSettingActivity activity;

    SettingGoodsCostSettingActivity$1(SettingGoodsCostSettingActivity activity) {
        this.activity = activity;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SettingGoodsCostSettingActivity.java", SettingGoodsCostSettingActivity$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.setting.goods_setting.activity.SettingGoodsCostSettingActivity$1", "android.view.View", "v", "", "void"), 100);
    }

    /**
     * "1" becomes "2", and any other value, including null, becomes "1". The icon is not redrawn
     * here; loadData redraws it when a save reply of type 5 arrives.
     */
    static final void onClick_aroundBody0(SettingGoodsCostSettingActivity$1 listener, View view, JoinPoint point) {
        if ("1".equals(listener.activity.costOpen)) {
            listener.activity.costOpen = "2";
        } else {
            listener.activity.costOpen = "1";
        }

        listener.activity.entity.setCost(listener.activity.costOpen);
        listener.activity.mPresenter.tpl_save_post(listener.activity.entity.getId(), "cost", listener.activity.costOpen, 5);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            Object[] state = new Object[]{this, view, point};
            click.onClickListener((new SettingGoodsCostSettingActivity$1$AjcClosure1(state)).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Errors from the aspect or the click body pass through unchanged, because rethrow
            // casts the throwable instead of wrapping it.
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        ajc$preClinit();
    }
}
