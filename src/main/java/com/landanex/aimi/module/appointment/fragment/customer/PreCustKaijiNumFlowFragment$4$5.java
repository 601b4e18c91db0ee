/*
 * Confirm-button listener for the count dialog. It checks the entered count and, if the count
 * passes, closes the dialog and asks the fragment to save the count with the description. The
 * upper bound depends on the fragment's clickBtnTag. For a transfer ("1"), the count may not
 * exceed the shop's available times in shopBean. For a recovery ("2"), it may not exceed the
 * customer's remaining times in fatherBean. A failed check shows an error toast and leaves the
 * dialog open. As with the other dialog buttons, the click goes through the double-click aspect
 * via PreCustKaijiNumFlowFragment$4$5$AjcClosure1.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.text.TextUtils;
import android.view.View;

import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import me.dkzwm.widget.fet.FormattedEditText;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

class PreCustKaijiNumFlowFragment$4$5 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final PreCustKaijiNumFlowFragment$4 binder;
    final FormattedEditText edtDesc;
    final FormattedEditText edtNum;
    final Layer layer;

    /**
     * Both edit fields are kept so their text is read only when the button is pressed.
     */
    PreCustKaijiNumFlowFragment$4$5(PreCustKaijiNumFlowFragment$4 binder, FormattedEditText edtNum, Layer layer, FormattedEditText edtDesc) {
        this.binder = binder;
        this.edtNum = edtNum;
        this.layer = layer;
        this.edtDesc = edtDesc;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PreCustKaijiNumFlowFragment.java", PreCustKaijiNumFlowFragment$4$5.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.appointment.fragment.customer.PreCustKaijiNumFlowFragment$4$5", "android.view.View", "v", "", "void"), 312);
    }

    /**
     * Checks run in order: empty text first, then a value below 1, then the bound for the tag.
     * Empty text is caught before parseInt is reached.
     */
    static final void onClick_aroundBody0(PreCustKaijiNumFlowFragment$4$5 listener, View v, JoinPoint joinPoint) {
        if (CommonUtils.isEmpty(listener.edtNum.getRealText())) {
            ToastUtil.error("请输入次数...");
        } else if (Integer.parseInt(listener.edtNum.getRealText()) < 1) {
            ToastUtil.error("次数必须大于0");
        } else {
            // With tag "1" and shop times 5, entering 6 makes both sides false, so control skips
            // to the transfer error toast; entering 5 passes. With any other tag, the shop bound
            // is skipped.
            if (!TextUtils.equals(listener.binder.fragment.clickBtnTag, "1") || Integer.parseInt(listener.edtNum.getRealText()) <= listener.binder.fragment.shopBean.getTimes().intValue()) {
                // With tag "2" and customer times 3, entering 4 shows the recovery error and
                // returns without dismissing. A tag other than "1" or "2" passes both checks.
                if (TextUtils.equals(listener.binder.fragment.clickBtnTag, "2") && Integer.parseInt(listener.edtNum.getRealText()) > listener.binder.fragment.fatherBean.getTimes().intValue()) {
                    ToastUtil.error("回收的次数 不能大于 客户剩余次数");
                    return;
                }
                listener.layer.dismiss();
                // saveNum parses the count again into actNum and sends it with in_out set to
                // clickBtnTag. The header count changes only when the save reply arrives.
                listener.binder.fragment.saveNum(listener.edtNum.getRealText(), listener.edtDesc.getRealText());
                return;
            }
            ToastUtil.error("转给Ta的次数 不能大于 本店可用次数");
        }
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        // 交给防重复点击切面执行
        try {
            AspectDoubleClick.aspectOf().onClickListener(new PreCustKaijiNumFlowFragment$4$5$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    static {
        ajc$preClinit();
    }
}
