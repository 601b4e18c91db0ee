/*
 * Handles taps on the top-right icon of MarSecKillGroupVpHomeFragment by handing each tap to the
 * AspectDoubleClick aspect instead of acting on it at once. A static join point that describes the
 * click method is built once, when the class loads. onClick packs the listener, the view and a new
 * join point into an OperateRecordClickClosure and passes it to the aspect's onClickListener.
 * Running that closure reaches onClickAroundBody, which opens the record screen for the fragment's
 * group.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment;

import android.view.View;

import com.landanex.aimi.module.marketing.fragment.second_kill.fragment.record.MarSecKillOperateRecordVpFragment;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OperateRecordClickListener implements View.OnClickListener {

/**
 * onClickAroundBody reads this fragment to call start and to get mGroupId.
 */
final MarSecKillGroupVpHomeFragment fragment;

OperateRecordClickListener(MarSecKillGroupVpHomeFragment fragment) {
        super();
        this.fragment = fragment;
        }
private static JoinPoint.StaticPart clickJoinPoint = null;

static {
        initJoinPoints();
        }

private static void initJoinPoints() {
        Factory factory = new Factory("MarSecKillGroupVpHomeFragment.java", OperateRecordClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.marketing.fragment.second_kill.fragment.MarSecKillGroupVpHomeFragment$2", "android.view.View", "v", "", "void"), 192);
        }

    static final void onClickAroundBody(OperateRecordClickListener operateRecordClickListener, View v, JoinPoint proceedingJoinPoint) {
        //打开操作记录页面
        MarSecKillGroupVpHomeFragment fragment = operateRecordClickListener.fragment;
        // The record screen receives the same group id as the home screen, so it shows records for
        // that group.
        fragment.start(MarSecKillOperateRecordVpFragment.newInstance(fragment.mGroupId));
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            AspectDoubleClick aspectDoubleClick = AspectDoubleClick.aspectOf();

            Object[] state = { this, view, linkClosureAndJoinPoint };
            //交给防重复点击切面决定是否执行原点击逻辑
            aspectDoubleClick.onClickListener(new OperateRecordClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Generic erasure makes the cast unchecked, so any Throwable, checked or not, is thrown
     * unchanged. The RuntimeException return type lets the caller write throw rethrow(...) so it
     * compiles.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
