/*
 * Handles the filter drawer's confirm button. onClick packs itself, the view and a join point into
 * a CommitClickClosure and passes it to AspectDoubleClick. When the aspect proceeds, the body
 * dismisses the drawer, copies each draft mTemp id and name on the fragment into the applied
 * screen fields, rebuilds the chip bar and reloads the first page. The fragment comes from the
 * binder, and the layer is the drawer being confirmed.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;
import com.socks.library.KLog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

class CommitClickListener implements View.OnClickListener {
    final PreCustomerScreenBinder binder;
    final Layer layer;

    CommitClickListener(PreCustomerScreenBinder binder, Layer layer) {
        this.binder = binder;
        this.layer = layer;
    }

    /**
     * Static description of the onClick execution. It is filled once by the static initializer
     * below and shared by every click's join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    private static  void ajc$preClinit() {
        Factory factory = new Factory("PreCustomerListFragment.java", CommitClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.appointment.fragment.customer.PreCustomerListFragment$7$8", "android.view.View", "view", "", "void"), 876);
    }

    static {
        ajc$preClinit();
    }

    /**
     * Step order matters. The applied fields must be copied before showTopScreenDialog, which
     * builds chips from them, and before refresh, which sends them in the list request. Example: a
     * draft tag id "42" picked in the drawer becomes screenTagId, shows as a "ta42" chip and is
     * sent as the tag filter.
     */
    static final void onClick_aroundBody0(CommitClickListener commitClickListener, View view, JoinPoint joinPoint) {
        PreCustomerListFragment fragment = commitClickListener.binder.fragment;
        commitClickListener.layer.dismiss();
        // Logs the six draft ids at error level for tracing only. It changes no state.
        KLog.e("智能id= "+fragment.mTempGroupId+" ,云店id= "+fragment.mTempYunshopId+" ,标签id= "+fragment.mTempTagId
                +" ,省id= "+fragment.mTempProvinceId+" ,市id= "+fragment.mTempCityId+" ,区id= "+fragment.mTempAreaId);
        fragment.screenGroupId = fragment.mTempGroupId;
        fragment.screenGroupName = fragment.mTempGroupName;
        fragment.screenYunshopId = fragment.mTempYunshopId;
        fragment.screenYunshopName = fragment.mTempYunshopName;
        fragment.screenTagId = fragment.mTempTagId;
        fragment.screenTagName = fragment.mTempTagName;
        fragment.screenProvinceId = fragment.mTempProvinceId;
        fragment.screenProvinceName = fragment.mTempProvinceName;
        fragment.screenCityId = fragment.mTempCityId;
        fragment.screenCityName = fragment.mTempCityName;
        fragment.screenAreaId = fragment.mTempAreaId;
        fragment.screenAreaName = fragment.mTempAreaName;

        // Rebuilds the chip bar from the values just applied. If every draft was empty, the bar is
        // hidden.
        fragment.showTopScreenDialog();

        fragment.refresh();
    }

    // 点击经 AspectDoubleClick 切面处理（防重复点击）
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            AspectDoubleClick aspectOf = AspectDoubleClick.aspectOf();
            // The state order must match the casts in CommitClickClosure.run: listener, then view,
            // then join point.
            aspectOf.onClickListener(new CommitClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Rethrows any Throwable unchanged. The generic cast spares onClick from declaring checked
     * exceptions.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
