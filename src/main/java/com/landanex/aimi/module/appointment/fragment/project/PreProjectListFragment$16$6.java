package com.landanex.aimi.module.appointment.fragment.project;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;
import com.socks.library.KLog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

/**
 * 提交
 */
class PreProjectListFragment$16$6 implements View.OnClickListener{
    final PreProjectListFragment$16 outer;
    final Layer val$layer;

    PreProjectListFragment$16$6(PreProjectListFragment$16 fragment, Layer layer){
        this.outer = fragment;
        this.val$layer = layer;
    }

    /**
     * The click goes through AspectDoubleClick's advice, and onClickBody is reached only if the
     * advice proceeds.
     */
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
            AspectDoubleClick aspectOf = AspectDoubleClick.aspectOf();
            PreProjectListFragment$16$6$AjcClosure1 linkClosure = new PreProjectListFragment$16$6$AjcClosure1(new Object[]{this, view, joinPoint});
            aspectOf.onClickListener(linkClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows the advice's throwable unchanged, checked or not.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows a checked throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Commit is the only listener here that copies the pending mTemp* ids and names into the
     * screen* fields. All four pairs are copied, empty ones included, so a cleared pick removes
     * that filter.
     */
    static final void onClickBody(PreProjectListFragment$16$6 fragment, View view, JoinPoint joinPoint){
        fragment.val$layer.dismiss();
        KLog.e("关注id= " + fragment.outer.fragment.mTempAttionId + " ,品牌id= " + fragment.outer.fragment.mTempBrandId + " ,云店id= " + fragment.outer.fragment.mTempYunshopId + " ,标签id= " + fragment.outer.fragment.mTempTagId);
        fragment.outer.fragment.screenAttionId = fragment.outer.fragment.mTempAttionId;
        fragment.outer.fragment.screenAttionName = fragment.outer.fragment.mTempAttionName;
        fragment.outer.fragment.screenBrandId = fragment.outer.fragment.mTempBrandId;
        fragment.outer.fragment.screenBrandName = fragment.outer.fragment.mTempBrandName;
        fragment.outer.fragment.screenYunshopId = fragment.outer.fragment.mTempYunshopId;
        fragment.outer.fragment.screenYunshopName = fragment.outer.fragment.mTempYunshopName;
        fragment.outer.fragment.screenTagId = fragment.outer.fragment.mTempTagId;
        fragment.outer.fragment.screenTagName = fragment.outer.fragment.mTempTagName;
        // Both calls run after all eight screen* fields are set, so they see the committed values
        // and never a mix of old and new.
        fragment.outer.fragment.showTopScreenDialog();
        fragment.outer.fragment.refresh();
    }

    private static JoinPoint.StaticPart clickStaticPart;

    static {
        // clickStaticPart must be set before the first click builds a join point.
        preClinit();
    }

    private static void preClinit(){
        Factory factory = new Factory("PreProjectListFragment.java", PreProjectListFragment$16$6.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.appointment.fragment.project.PreProjectListFragment$16$6", "android.view.View", "view", "", "void"), 1496);
    }
}
