/*
 * Sure-button listener for the screen-select dialog. After AspectDoubleClick runs the
 * ScreenSureClickClosure, onClick_aroundBody0 collects the ids of the selected ScreenEntity items
 * and passes them to OnListClick. If nothing is selected, the dialog stays open and a toast is
 * shown instead.
 */
package com.landanex.aimi.shared.util;

import android.view.View;

import com.landanex.aimi.business.bean.ScreenEntity;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

class ScreenSureClick implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final ScreenSelectBinder binder;
    final Layer layer;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DialogUtils.java", ScreenSureClick.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.util.DialogUtils$38$3",
                        "android.view.View", "v", "", "void"), 1499);
    }

    ScreenSureClick(ScreenSelectBinder binder, Layer layer) {
        this.binder = binder;
        this.layer = layer;
    }

    static final void onClick_aroundBody0(ScreenSureClick click, View v, JoinPoint joinPoint) {
        // Ids are added in list order. For example, with A selected, B not selected and C
        // selected, keys holds A's id followed by C's id.
        List<String> keys = new ArrayList<>();
        for (ScreenEntity entity : (List<ScreenEntity>) click.binder.list) {
            if (entity.isSelected()) {
                keys.add(entity.getId());
            }
        }
        // The dismiss and the callback happen only when there is at least one key. The return
        // keeps the toast for the empty case alone.
        if (keys.size() > 0) {
            click.layer.dismiss();
            click.binder.listenter.OnListClick(keys);
            return;
        }
        ToastUtil.error("您还未勾选...");
    }

    // 点击经由防重复点击切面处理
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            // Index 0 is this, 1 is the view and 2 is the join point, as
            // ScreenSureClickClosure.run expects.
            Object[] args = {this, v, joinPoint};
            aspect.onClickListener(new ScreenSureClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 原样抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the original Throwable is rethrown unwrapped.
        throw (T) thrown;
    }
}
