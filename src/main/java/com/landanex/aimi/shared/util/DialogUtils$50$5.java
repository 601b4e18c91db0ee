/*
 * Handles the confirm button of the batch category dialog. onClick routes through
 * AspectDoubleClick via a closure, the same way the reset button does. onClickBody closes the
 * layer, logs the batch selection and passes it to the binder's listener. The values come from the
 * static mTempBatch fields that DialogUtils$50's column clicks write, so it reports whatever was
 * last picked, including picks carried over from earlier openings.
 */
package com.landanex.aimi.shared.util;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;
import com.socks.library.KLog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

class DialogUtils$50$5 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Set once by the static initializer; onClick reads ajc$tjp_0 to build the join point for each
     * click.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("DialogUtils.java", DialogUtils$50$5.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.util.DialogUtils$50$5", "android.view.View", "view", "", "void"), 2080);
    }

    final DialogUtils$50 binder;
    final Layer layer;

    static {
        ajc$preClinit();
    }

    DialogUtils$50$5(DialogUtils$50 binder, Layer layer) {
        this.binder = binder;
        this.layer = layer;
    }

    /**
     * Argument order is the three ids, then the filter id, then the three names. Levels that were
     * cleared by a higher-level click arrive as empty strings.
     */
    static final void onClickBody(DialogUtils$50$5 _this, View view, JoinPoint joinPoint) {
        _this.layer.dismiss();
        KLog.e("批量操作分类 id1= " + DialogUtils.mTempBatchId1 + " ,id2=" + DialogUtils.mTempBatchId2 + " ,id3=" + DialogUtils.mTempBatchId3 + " ,name1= " + DialogUtils.mTempBatchName1 + " ,name2=" + DialogUtils.mTempBatchName2 + " ,name3=" + DialogUtils.mTempBatchName3 + " ,filter id= " + DialogUtils.mTempBatchFilterId);
        _this.binder.listenter.OnSelectOkClick(DialogUtils.mTempBatchId1, DialogUtils.mTempBatchId2, DialogUtils.mTempBatchId3, DialogUtils.mTempBatchFilterId, DialogUtils.mTempBatchName1, DialogUtils.mTempBatchName2, DialogUtils.mTempBatchName3);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            Object[] args = {this, view, joinPoint};
            // 交由防重复点击切面执行
            click.onClickListener(new DialogUtils$50$5$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Rethrows any Throwable from the aspect call unwrapped, checked or not, by casting to an
     * unchecked type parameter.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
