/*
 * Handles the confirm button of the add dialog, sending the click through the double-click aspect,
 * which may proceed into onClick_aroundBody0 via AnyLayerHelp$17$3$AjcClosure1. The body checks
 * the typed name, keeps the dialog open with an error toast when CommonUtils.isEmpty reports it
 * empty, and otherwise closes the layer and hands the static AnyLayerHelp.catId plus the trimmed
 * name to binder.addListener. catId is the value last stored by the category picker, so the id
 * sent depends on that earlier choice.
 */
package com.landanex.aimi.shared.widget.anydialog;

import android.view.View;
import android.widget.EditText;

import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

//确定
class AnyLayerHelp$17$3 implements View.OnClickListener {
    /**
     * Built once by ajc$preClinit from the static initializer and reused for every confirm click.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final SpinnerEditBinder binder;
    final EditText edtContent;
    final Layer layer;

    AnyLayerHelp$17$3(SpinnerEditBinder binder, EditText editText, Layer layer) {
        this.binder = binder;
        this.edtContent = editText;
        this.layer = layer;
    }

    static final void onClick_aroundBody0(AnyLayerHelp$17$3 clickListener, View v, JoinPoint joinPoint) {
        // Checks the trimmed text, so input of only spaces counts like no input; the return leaves
        // the layer open for correction.
        if (CommonUtils.isEmpty(clickListener.edtContent.getText().toString().trim())) {
            ToastUtil.error("请输入分类名称");
            return;
        }
        clickListener.layer.dismiss();
        // Text is read and trimmed again here, so "  Fruit " is reported as "Fruit".
        clickListener.binder.addListener.OnSureClick(AnyLayerHelp.catId, clickListener.edtContent.getText().toString().trim());
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AnyLayerHelp.java", AnyLayerHelp$17$3.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.widget.anydialog.AnyLayerHelp$17$3", "android.view.View", "v", "", "void"), 559);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            Object[] args = new Object[]{this, v, joinPoint};
            // The closure expects args as listener, view, join point, matching this array.
            aspect.onClickListener(new AnyLayerHelp$17$3$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // rethrows any throwable from the aspect without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
