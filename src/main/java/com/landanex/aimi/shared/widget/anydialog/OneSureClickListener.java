/*
 * Confirm-button handler for the one-button dialog. onClick wraps itself, the view and a join
 * point in a OneSureClickClosure and passes it to the AspectDoubleClick aspect. The
 * dismiss-then-notify body in onClickBody runs only when that closure is run.
 */
package com.landanex.aimi.shared.widget.anydialog;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

class OneSureClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart onClickPart = null;
        final DialogOneBinder outer;
        final Layer layer;

        /**
         * Dismisses the layer first, then calls the binder's oneListener, so the caller's
         * OnSureClick runs with the dialog already closing.
         */
        static final void onClickBody(OneSureClickListener oneSureClickListener, View view, JoinPoint joinPoint) {
            oneSureClickListener.layer.dismiss();
            oneSureClickListener.outer.oneListener.OnSureClick();
        }

        /**
         * Creates the static join-point descriptor once per class load; the static block
         * guarantees onClickPart is ready before onClick builds a join point from it.
         */
        private static void preClinit() {
            Factory factory = new Factory("AnyLayerHelp.java", OneSureClickListener.class);
            onClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.widget.anydialog.AnyLayerHelp$1$1", "android.view.View", "v", "", "void"), 62);
        }

        static {
            preClinit();
        }

        OneSureClickListener(DialogOneBinder dialogOneBinder, Layer layer) {
            this.outer = dialogOneBinder;
            this.layer = layer;
        }

        @Override
        public void onClick(View view) {
            try {
                AspectDoubleClick.aspectOf().onClickListener(new OneSureClickClosure(new Object[]{this, view, Factory.makeJP(onClickPart, this, this, view)}).linkClosureAndJoinPoint(69648));
            } catch (Throwable th) {
                // sneakyThrow always throws; the throw keyword here just ends the catch block as
                // far as Java is concerned.
                throw sneakyThrow(th);
            }
        }

        // Rethrows any throwable unchanged without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
