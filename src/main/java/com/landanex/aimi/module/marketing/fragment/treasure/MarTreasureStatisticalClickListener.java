/*
 * Handles taps on the export icon of MarTreasureStatisticalFragment. onClick packs itself, the
 * view and a join point into a ClickClosure and hands it to AspectDoubleClick, which may run it.
 * Running it reaches handleClick, which asks for storage and camera permission and leaves the
 * export request to PermissionGrantedListener.
 */
package com.landanex.aimi.module.marketing.fragment.treasure;

import android.view.View;

import com.landanex.aimi.shared.util.permission.XXPermissionsUtil;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MarTreasureStatisticalClickListener implements View.OnClickListener {

    final MarTreasureStatisticalFragment fragment;
    /**
     * Static description of the onClick execution, built once in the static initializer and reused
     * for each tap's join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MarTreasureStatisticalFragment.java", MarTreasureStatisticalClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.marketing.fragment.treasure.MarTreasureStatisticalFragment$1", "android.view.View", "view", "", "void"), 182);
    }

    MarTreasureStatisticalClickListener(MarTreasureStatisticalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            Object[] state = {this, view, point};
            // The export only starts through this closure, so if the advice does not invoke it the
            // tap does nothing.
            click.onClickListener(new ClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows the throwable unchecked, as the woven advice may throw anything
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Ignores view and point; only the fragment's activity is needed to check permissions.
     */
    static final void handleClick(MarTreasureStatisticalClickListener listener, View view, JoinPoint point) {
        XXPermissionsUtil.ck_permission_storage_camera(listener.fragment.mActivity, new PermissionGrantedListener(listener));
    }
}
