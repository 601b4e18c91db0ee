/*
 * Click listener for the subtract button of SaleGoodsChioseReturnDialog that lowers the order
 * count by one but never below 1. Like AddNumberListener, onClick wraps the listener, the view and
 * a join point in a SubNumberClosure and passes it to the AspectDoubleClick aspect, so handleClick
 * runs only if that advice proceeds. handleClick keeps the dialog's tv_number text and
 * goods_order_num equal.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

        class SubNumberListener implements View.OnClickListener {
            private static final JoinPoint.StaticPart ajc$tjp_0;
            /**
             * Dialog whose tv_number and goods_order_num are edited. Both fields are
             * package-private so this class can reach them.
             */
            final SaleGoodsChioseReturnDialog outer;

            SubNumberListener(SaleGoodsChioseReturnDialog dialog) {
                outer = dialog;
            }

            @Override
            public void onClick(View v) {
                try {
                    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
                    AspectDoubleClick aspectOf = AspectDoubleClick.aspectOf();
                    // Keep the order this, view, join point, because SubNumberClosure.run casts
                    // the state entries in that order.
                    Object[] args = {this, v, joinPoint};
                    aspectOf.onClickListener(new SubNumberClosure(args).linkClosureAndJoinPoint(69648));
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            /**
             * Parses the shown text, so "2" becomes 1 in both places, while "1" stays 1 and
             * nothing is written. Text that is not a whole number makes parseInt throw
             * NumberFormatException.
             */
            static final void handleClick(SubNumberListener subNumberListener, View view, JoinPoint joinPoint) {
                int num = Integer.parseInt(subNumberListener.outer.tv_number.getText().toString());
                if (num > 1) {
                    num -= 1;
                    subNumberListener.outer.tv_number.setText(num + "");
                    subNumberListener.outer.goods_order_num = num;
                }

            }

            // Rethrows any throwable without wrapping it
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }

            static {
                // Builds the onClick join-point description before the first click can use it.
                Factory factory = new Factory("SaleGoodsChioseReturnDialog.java", SubNumberListener.class);
                ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.widget.dialog.SaleGoodsChioseReturnDialog$2", "android.view.View", "view", "", "void"), 112);
            }

        }
