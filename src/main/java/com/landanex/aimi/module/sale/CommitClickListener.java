/*
 * Applies the filter dialog's pending choices when its commit button is tapped. onClick builds a
 * join point and a CommitClickListenerAjcClosure1 and hands them to the AspectDoubleClick aspect's
 * onClickListener advice. The real work in onClick_aroundBody0 runs only when that closure's run
 * is invoked. The body closes the dialog, copies every pending mTemp id and name onto the
 * fragment's applied screen fields, rebuilds the filter chips and reloads the customer list from
 * the first page.
 */
package com.landanex.aimi.module.sale;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;
import com.socks.library.KLog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

class CommitClickListener implements View.OnClickListener {
    /**
     * Static description of the onClick join point, set once by the static initializer before any
     * click can reach onClick.
     */
    private static JoinPoint.StaticPart joinPointStatic = null;
    final Layer layer;
    final ScreenDialogBinder binder;

    private static void initJoinPoint() {
        Factory factory = new Factory("SaleCustomerFragment.java", CommitClickListener.class);
        // Describes onClick as taking one View and returning void; the aspect receives this
        // description through each join point made from it.
        CommitClickListener.joinPointStatic = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.sale.SaleCustomerFragment$14$9", "android.view.View", "view", "", "void"), 1312);
    }

    CommitClickListener(ScreenDialogBinder screenDialogBinder, Layer layer) {
        this.binder = screenDialogBinder;
        this.layer = layer;
    }

    /**
     * Receives the listener, the clicked view and the join point from the closure's state array,
     * in that order.
     */
    static final void onClick_aroundBody0(CommitClickListener $this, View view, JoinPoint joinPoint) {
        $this.layer.dismiss();
        // Debug log of all seven pending ids just before they are applied.
        KLog.e("智能id= " + $this.binder.fragment.mTempGroupId + " ,云店id= " + $this.binder.fragment.mTempYunshopId + " ,等级id= " + $this.binder.fragment.mTempLevelId + " ,标签id= " + $this.binder.fragment.mTempTagId + " ,省id= " + $this.binder.fragment.mTempProvinceId + " ,市id= " + $this.binder.fragment.mTempCityId + " ,区id= " + $this.binder.fragment.mTempAreaId);
        // Every pending id and name is copied, including empty ones, so a choice cleared in the
        // dialog also clears the applied filter.
        $this.binder.fragment.screenGroupId = $this.binder.fragment.mTempGroupId;
        $this.binder.fragment.screenGroupName = $this.binder.fragment.mTempGroupName;
        $this.binder.fragment.screenYunshopId = $this.binder.fragment.mTempYunshopId;
        $this.binder.fragment.screenYunshopName = $this.binder.fragment.mTempYunshopName;
        $this.binder.fragment.screenLevelId = $this.binder.fragment.mTempLevelId;
        $this.binder.fragment.screenLevelName = $this.binder.fragment.mTempLevelName;
        $this.binder.fragment.screenTagId = $this.binder.fragment.mTempTagId;
        $this.binder.fragment.screenTagName = $this.binder.fragment.mTempTagName;
        $this.binder.fragment.screenProvinceId = $this.binder.fragment.mTempProvinceId;
        $this.binder.fragment.screenProvinceName = $this.binder.fragment.mTempProvinceName;
        $this.binder.fragment.screenCityId = $this.binder.fragment.mTempCityId;
        $this.binder.fragment.screenCityName = $this.binder.fragment.mTempCityName;
        $this.binder.fragment.screenAreaId = $this.binder.fragment.mTempAreaId;
        $this.binder.fragment.screenAreaName = $this.binder.fragment.mTempAreaName;
        // Chips are built from the screen fields, so this must follow the copies; refresh then
        // restarts paging at offset 0, and its request reads the same fields.
        $this.binder.fragment.showTopScreenDialog();
        $this.binder.fragment.refresh();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(CommitClickListener.joinPointStatic, this, this, v);
            final AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            final Object[] state = { this, v, joinPoint };
            aspect.onClickListener(new CommitClickListenerAjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the aspect or the body, checked or not, leaves onClick unchanged
            // through rethrow.
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Runs when the class is initialised, so joinPointStatic is set before onClick builds a
        // join point from it.
        initJoinPoint();
    }
}
