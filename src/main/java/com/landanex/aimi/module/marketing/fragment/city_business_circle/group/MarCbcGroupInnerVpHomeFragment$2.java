/*
 * A click listener that the home fragment attaches to its record icon. Each click builds a join
 * point and passes the real body to AspectDoubleClick through the closure class. The body opens
 * the operate-record screen for the fragment's group with mode 2. It runs only if the aspect
 * proceeds.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.group;

import android.view.View;

import com.landanex.aimi.module.marketing.fragment.second_kill.fragment.record.MarSecKillOperateRecordVpFragment;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MarCbcGroupInnerVpHomeFragment$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Owning fragment; onClickAroundBody reads it for both start and mGroupId.
     */
    final MarCbcGroupInnerVpHomeFragment fragment;

    static {
        // Builds the static join-point part once, before any onClick can use it.
        ajc$preClinit();
    }

    MarCbcGroupInnerVpHomeFragment$2(final MarCbcGroupInnerVpHomeFragment fragment) {
        this.fragment = fragment;
    }

    private static void ajc$preClinit() {
        final Factory factory = new Factory("MarCbcGroupInnerVpHomeFragment.java", MarCbcGroupInnerVpHomeFragment$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.marketing.fragment.city_business_circle.group.MarCbcGroupInnerVpHomeFragment$2", "android.view.View", "v", "", "void"), 292);
    }

    /**
     * Static so the closure can call it with the listener passed in; mGroupId is read at click
     * time, so the value set in onBindView is used.
     */
    static final void onClickAroundBody(final MarCbcGroupInnerVpHomeFragment$2 listener, final View view, final JoinPoint joinPoint) {
        listener.fragment.start(MarSecKillOperateRecordVpFragment.newInstance2(listener.fragment.mGroupId, 2));
    }

    @Override
    public void onClick(final View view) {
        try {
            final JoinPoint joinPoint = Factory.makeJP(MarCbcGroupInnerVpHomeFragment$2.ajc$tjp_0, this, this, view);
            // The closure carries this, the view and the join point, in the order the closure's
            // run method unpacks them.
            AspectDoubleClick.aspectOf().onClickListener(new MarCbcGroupInnerVpHomeFragment$2$AjcClosure1(new Object[] { this, view, joinPoint }).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any Throwable from the aspect or the body, checked or not, propagates unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows any Throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
