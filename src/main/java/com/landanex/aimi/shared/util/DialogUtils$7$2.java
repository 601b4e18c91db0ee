/*
 * Confirm-button listener for the same DialogUtils$7 dialog. After passing through the
 * double-click aspect, it reads edt_content and either shows an error toast or closes the layer
 * and hands the text to the binder's listenter through OnSureClick.
 */
package com.landanex.aimi.shared.util;

import android.view.View;
import android.widget.EditText;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

class DialogUtils$7$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final DialogUtils$7 binder;
    final EditText edt_content;
    final per.goweii.anylayer.Layer layer;

    static {
        initJoinPoints();
    }

    DialogUtils$7$2(DialogUtils$7 binder, EditText editText, Layer layer) {
        this.binder = binder;
        this.edt_content = editText;
        this.layer = layer;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DialogUtils.java", DialogUtils$7$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.util.DialogUtils$7$2", "android.view.View", "v", "", "void"), 279);
    }

    static final void onClick_aroundBody0(DialogUtils$7$2 clickListener, View v, JoinPoint joinPoint) {
        // The text is trimmed before the check, so input made only of spaces counts as empty; the
        // layer stays open and no callback fires.
        if (CommonUtils.isEmpty(clickListener.edt_content.getText().toString().trim())) {
            ToastUtil.error("请输入内容...");
            return;
        }
        clickListener.layer.dismiss();
        // The text is read and trimmed again here; for example "  abc " reaches OnSureClick as
        // "abc".
        clickListener.binder.listenter.OnSureClick(clickListener.edt_content.getText().toString().trim());
    }

    // The click is routed through the double-click guard aspect.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            AspectDoubleClick aspectDoubleClick = AspectDoubleClick.aspectOf();
            Object[] closureState = {this, v, joinPoint};
            aspectDoubleClick.onClickListener(new DialogUtils$7$2$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the aspect or from the body leaves onClick as it is, without
            // being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
