/*
 * Confirm button of the edit dialog. The click is handed to the AspectDoubleClick aspect through
 * EditSureListenerClosure. If the aspect proceeds, onClickBody checks the typed text, and only
 * non-blank text closes the layer and reaches the caller's OnSureClick.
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

class EditSureListener implements View.OnClickListener {


    //DOUBLE CLICK aspect start

    /**
     * DoubleClick
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("AnyLayerHelp.java", EditSureListener.class);
        // Shared static part, set once at class load before any click can use it.
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.widget.anydialog.AnyLayerHelp$6$2", "android.view.View", "v", "", "void"), 200);
    }


    final EditBinder binder;
    final EditText editText;
    final Layer layer;

    EditSureListener(EditBinder binder, EditText editText, Layer layer) {
        this.binder = binder;
        this.editText = editText;
        this.layer = layer;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            AspectDoubleClick aspectDoubleClick = AspectDoubleClick.aspectOf();
            // Slots 0 and 1 are cast back by EditSureListenerClosure; the join point goes last
            // because linkClosureAndJoinPoint reads it from the end.
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = v;
            state[2] = joinPoint;
            aspectDoubleClick.onClickListener(new EditSureListenerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    final static void onClickBody(EditSureListener editSureListener, View v, JoinPoint joinPoint) {
        // Emptiness is judged after trim, so input of only spaces shows the error toast, keeps the
        // dialog open and skips the callback.
        if (CommonUtils.isEmpty(editSureListener.editText.getText().toString().trim())) {
            ToastUtil.error("请输入内容...");
            return;
        }
        editSureListener.layer.dismiss();
        // The text is read and trimmed again, so input "  abc " reaches OnSureClick as "abc".
        editSureListener.binder.listener.OnSureClick(editSureListener.editText.getText().toString().trim());
    }

    // rethrows the checked Throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    //DOUBLE CLICK aspect end

}
