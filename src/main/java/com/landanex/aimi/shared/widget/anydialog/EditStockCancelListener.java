/*
 * Cancel-button handler for the stock editor. onClick does not act directly: it packs itself, the
 * view and a join point into an EditStockCancelClosure and hands that to the AspectDoubleClick
 * aspect. The dismiss-and-notify body therefore runs only if that closure's run is invoked.
 */
package com.landanex.aimi.shared.widget.anydialog;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

class EditStockCancelListener implements View.OnClickListener {
        private static JoinPoint.StaticPart onClickPart = null;
        final Layer layer;
        final EditStockBinder outer;

        /**
         * Dismisses before notifying, so the listener is called while the dialog is already
         * closing.
         */
        static final void onClickBody(EditStockCancelListener editStockCancelListener, View view, JoinPoint joinPoint) {
            editStockCancelListener.layer.dismiss();
            editStockCancelListener.outer.listener.OnCancelEditStockClick();
        }

        /**
         * Builds the static join-point descriptor; the static block below runs it at class load,
         * so onClickPart is set before any click.
         */
        private static void preClinit() {
            Factory factory = new Factory("AnyLayerHelp.java", EditStockCancelListener.class);
            onClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.widget.anydialog.AnyLayerHelp$13$2", "android.view.View", "v", "", "void"), 414);
        }

        static {
            preClinit();
        }

        EditStockCancelListener(EditStockBinder editStockBinder, Layer layer) {
            this.outer = editStockBinder;
            this.layer = layer;
        }

        @Override
        public void onClick(View view) {
            try {
                AspectDoubleClick.aspectOf().onClickListener(new EditStockCancelClosure(new Object[]{this, view, Factory.makeJP(onClickPart, this, this, view)}).linkClosureAndJoinPoint(69648));
            } catch (Throwable th) {
                // sneakyThrow never returns; the leading throw only marks the end of the catch
                // block for Java's reachability rules.
                throw sneakyThrow(th);
            }
        }

        // Rethrows any throwable unchanged without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
