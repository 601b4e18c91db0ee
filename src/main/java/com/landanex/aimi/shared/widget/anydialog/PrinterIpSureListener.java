/*
 * Confirm-button handler for the printer-IP dialog. Clicks go through the AspectDoubleClick aspect
 * as a PrinterIpSureClosure, and the real work in onClickBody runs only when that closure is run.
 * The body checks the field for non-blank input. On blank input it shows an error toast and leaves
 * the dialog open; otherwise it dismisses the dialog and passes the trimmed text to the caller.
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

class PrinterIpSureListener implements View.OnClickListener {
        private static JoinPoint.StaticPart onClickPart = null;
        final EditText edt_new_ip;
        final Layer layer;
        final PrinterIpBinder outer;

        static final void onClickBody(PrinterIpSureListener printerIpSureListener, View view, JoinPoint joinPoint) {
            // Checks the trimmed text, so whitespace-only input counts as empty: "   " shows the
            // toast and returns without dismissing.
            if (CommonUtils.isEmpty(printerIpSureListener.edt_new_ip.getText().toString().trim())) {
                ToastUtil.error("请输入新的IP地址");
                return;
            }
            // Runs only for non-blank input. The text is read and trimmed again for the callback,
            // so "  abc " is delivered as "abc".
            printerIpSureListener.layer.dismiss();
            printerIpSureListener.outer.listener.OnSureClick(printerIpSureListener.edt_new_ip.getText().toString().trim());
        }

        /**
         * Builds the static join-point descriptor at class load through the static block, so
         * onClickPart is set before any click.
         */
        private static void preClinit() {
            Factory factory = new Factory("AnyLayerHelp.java", PrinterIpSureListener.class);
            onClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.widget.anydialog.AnyLayerHelp$14$1", "android.view.View", "v", "", "void"), 480);
        }

        static {
            preClinit();
        }

        PrinterIpSureListener(PrinterIpBinder printerIpBinder, EditText editText, Layer layer) {
            this.outer = printerIpBinder;
            this.edt_new_ip = editText;
            this.layer = layer;
        }

        @Override
        public void onClick(View view) {
            try {
                AspectDoubleClick.aspectOf().onClickListener(new PrinterIpSureClosure(new Object[]{this, view, Factory.makeJP(onClickPart, this, this, view)}).linkClosureAndJoinPoint(69648));
            } catch (Throwable th) {
                // sneakyThrow never returns, so the throw here only ends the catch block, and the
                // original throwable reaches the caller unchanged.
                throw sneakyThrow(th);
            }
        }

        // Rethrows any throwable unchanged without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
