/*
 * Handles clicks on the operate-record button by opening the second-kill operate-record page for
 * the fragment's group, with each click routed through AspectDoubleClick. onClick builds a join
 * point from the static part prepared when the class loads. It packs that join point with the
 * listener and the view into a closure and hands the closure to the aspect, which decides whether
 * onClick_aroundBody0 runs. Throwables raised along the way are rethrown unchecked.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.club;

import android.view.View;

import com.landanex.aimi.module.marketing.fragment.second_kill.fragment.record.MarSecKillOperateRecordVpFragment;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MarBoxGroupInnerVpHomeFragment$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final MarBoxGroupInnerVpHomeFragment fragment;

    MarBoxGroupInnerVpHomeFragment$2(MarBoxGroupInnerVpHomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The real click behaviour. It reads mGroupId at click time, so it uses whatever id the
     * fragment holds at that moment, and passes 1 to newInstance2 as given.
     */
    static final void onClick_aroundBody0(MarBoxGroupInnerVpHomeFragment$2 listener, View view, JoinPoint joinPoint) {
        MarBoxGroupInnerVpHomeFragment fragment = listener.fragment;
        fragment.start(MarSecKillOperateRecordVpFragment.newInstance2(fragment.mGroupId, 1));
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            // The aspect gets the closure instead of the body running directly. If the aspect
            // rejects a click, the record page is not opened.
            AspectDoubleClick.aspectOf().onClickListener((new MarBoxGroupInnerVpHomeFragment$2$AjcClosure1((new Object[]{this, view, joinPoint})).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast has no effect at run time, so the original throwable is
        // thrown unchanged and no value is ever returned.
        throw (T) thrown;
    }

    /**
     * Runs once during class initialization, so ajc$tjp_0 is set before any onClick builds a join
     * point from it.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("MarBoxGroupInnerVpHomeFragment.java", MarBoxGroupInnerVpHomeFragment$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.marketing.fragment.box.group.club.MarBoxGroupInnerVpHomeFragment$2", "android.view.View", "v", "", "void"), 303);
    }

    static {
        ajc$preClinit();
    }
}
