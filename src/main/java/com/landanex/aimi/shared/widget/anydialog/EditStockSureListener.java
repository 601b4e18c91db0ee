/*
 * onClick does not validate itself: it packs itself, the view and a join point into an
 * EditStockSureClosure and hands it to AspectDoubleClick, which decides how the click goes on. The
 * checks and the callback live in the static onClickBody, which reads everything from the listener
 * passed to it. onClickPart is built once at class load by preClinit, from the static initializer,
 * so it exists before any click. outer supplies the listener that receives the two values.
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

/**
 * Validates the stock dialog before reporting. The dialog stays open while any check fails.
 */
class EditStockSureListener implements View.OnClickListener {
        /**
         * Set once in the static initializer; every onClick reuses it to build its join point.
         */
        private static JoinPoint.StaticPart onClickPart = null;
        final EditText edt_content, edt_remark;
        final Layer layer;
        final EditStockBinder outer;

        /**
         * Static and handed the listener explicitly, so it uses only that instance's fields.
         */
        static final void onClickBody(EditStockSureListener editStockSureListener, View view, JoinPoint joinPoint) {
            // Checks run in order: stock non-blank, stock passes isNumerSigned, remark non-blank.
            // Only the first failure is toasted.
            if (CommonUtils.isEmpty(editStockSureListener.edt_content.getText().toString().trim())) {
                ToastUtil.error("请输入库存...");
                return;
            } else if (!CommonUtils.isNumerSigned(editStockSureListener.edt_content.getText().toString().trim())) {
                ToastUtil.error("库存只能输入数字");
                return;
            } else if (CommonUtils.isEmpty(editStockSureListener.edt_remark.getText().toString().trim())) {
                ToastUtil.error("请输入修改的备注");
                return;
            } else {
                // Passes trimmed values after dismissing. For example, " 12 " arrives as "12", and
                // a throwing callback still leaves the dialog closed.
                editStockSureListener.layer.dismiss();
                editStockSureListener.outer.listener.OnSureEditStockClick(editStockSureListener.edt_content.getText().toString().trim(), editStockSureListener.edt_remark.getText().toString().trim());
            }
        }

        private static void preClinit() {
            Factory factory = new Factory("AnyLayerHelp.java", EditStockSureListener.class);
            // Describes onClick as a public method taking one View and returning void; the
            // arguments are used as given.
            onClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.widget.anydialog.AnyLayerHelp$13$1", "android.view.View", "v", "", "void"), 392);
        }

        static {
            // Runs at class load, so onClickPart is ready before the first click.
            preClinit();
        }

        EditStockSureListener(EditStockBinder editStockBinder, EditText edtContent, EditText edtRemark, Layer layer) {
            // outer gives access to EditStockBinder's listener when values are reported.
            this.outer = editStockBinder;
            this.edt_content = edtContent;
            this.edt_remark = edtRemark;
            this.layer = layer;
        }

        @Override
        public void onClick(View view) {
            try {
                // Routed through the double-click aspect like every other dialog button here.
                AspectDoubleClick.aspectOf().onClickListener(new EditStockSureClosure(new Object[]{this, view, Factory.makeJP(onClickPart, this, this, view)}).linkClosureAndJoinPoint(69648));
            } catch (Throwable th) {
                // Whatever the aspect or the closure throws, checked or not, reaches the caller
                // unchanged.
                throw sneakyThrow(th);
            }
        }

        // Rethrows any throwable unchanged without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
