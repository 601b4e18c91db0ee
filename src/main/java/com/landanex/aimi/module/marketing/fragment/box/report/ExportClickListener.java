/*
 * Handles taps on the fragment's export icon by running the click body through AspectDoubleClick's
 * around advice. onClick packs this listener, the view and a join point into an ExportClickClosure
 * and hands it to the advice. When that closure runs, onClick_aroundBody0 asks for storage
 * permission and passes an ExportPermissionListener that starts the export. The static join point
 * part, built once in the class initializer, is shared by every click.
 */
package com.landanex.aimi.module.marketing.fragment.box.report;

import android.view.View;

import com.landanex.aimi.shared.util.permission.XXPermissionsUtil;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ExportClickListener implements View.OnClickListener {
        final MarBoxReportOfNewSalesSomeDayDetailFragment fragment;

        ExportClickListener(MarBoxReportOfNewSalesSomeDayDetailFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            /**aop AspectDoubleClick*/
            try {
                // Pairs the shared static part with this listener as both this and target, and the
                // tapped view as the argument.
                JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
                AspectDoubleClick aspectOf = AspectDoubleClick.aspectOf();
                Object[] args = new Object[]{this,view,joinPoint};
                // The array order (listener, view, join point) must match the casts in
                // ExportClickClosure.run, which reads the same slots.
                ProceedingJoinPoint adc = new ExportClickClosure(args)
                        .linkClosureAndJoinPoint(69648);
                // The click body runs only if the advice proceeds with the closure; otherwise the
                // tap does nothing.
                aspectOf.onClickListener(adc);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        private static JoinPoint.StaticPart clickJoinPoint;

        static {
            ajc$preClinit();
        }

        /**
         * Fills clickJoinPoint before any click can happen; it describes a public void
         * onClick(View) execution, with the declaring type, source file and location given as
         * literal strings.
         */
        private static void ajc$preClinit() {
            Factory factory = new Factory("MarBoxReportOfNewSalesSomeDayDetailFragment.java", ExportClickListener.class);
            clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.marketing.fragment.box.report.MarBoxReportOfNewSalesSomeDayDetailFragment$1", "android.view.View", "view", "", "void"), 189);
        }

        /**
         * The real click body: the permission helper decides when, and whether, the export
         * callback fires, using the fragment's activity as context.
         */
        static final void onClick_aroundBody0(ExportClickListener clickListener,View view,JoinPoint point) {
            XXPermissionsUtil.ck_permission_storage(clickListener.fragment.mActivity, new ExportPermissionListener(clickListener));
        }

        // Passes any throwable from the around advice on unchanged, checked ones included
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
