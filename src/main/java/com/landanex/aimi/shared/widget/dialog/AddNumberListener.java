/*
 * Click listener for the add button of SaleGoodsChioseReturnDialog that raises the order count by
 * one. onClick changes nothing itself. It packs the listener, the view and a join point into an
 * AddNumberClosure and hands the linked join point to the AspectDoubleClick aspect, so handleClick
 * runs only if that advice proceeds. handleClick writes the new count to both the dialog's
 * tv_number text and goods_order_num, and the dialog later reports goods_order_num for the return
 * action.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

        class AddNumberListener implements View.OnClickListener {
            /**
             * Join-point description shared by every click, filled once in the static block before
             * any instance exists.
             */
            private static final JoinPoint.StaticPart ajc$tjp_0;
            final SaleGoodsChioseReturnDialog outer;

            AddNumberListener(SaleGoodsChioseReturnDialog dialog) {
                outer = dialog;
            }

            @Override
            public void onClick(View v) {
                try {
                    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
                    AspectDoubleClick aspectOf = AspectDoubleClick.aspectOf();
                    // Keep the order this, view, join point, because AddNumberClosure.run casts
                    // state[0], state[1] and state[2] in that order.
                    Object[] args = {this, v, joinPoint};
                    aspectOf.onClickListener(new AddNumberClosure(args).linkClosureAndJoinPoint(69648));
                } catch (Throwable thrown) {
                    // Any throwable from the advice or the click body leaves onClick unchanged,
                    // even a checked one, which onClick cannot declare.
                    throw rethrow(thrown);
                }
            }

            /**
             * Reads the count from the shown text rather than from goods_order_num, so "3" becomes
             * 4 in both places. Text that is not a whole number makes parseInt throw
             * NumberFormatException. Unlike SubNumberListener, there is no limit here.
             */
            static final void handleClick(AddNumberListener addNumberListener, View view, JoinPoint joinPoint) {
                int num = Integer.parseInt(addNumberListener.outer.tv_number.getText().toString());
                num += 1;
                addNumberListener.outer.tv_number.setText(num + "");
                addNumberListener.outer.goods_order_num = num;
            }

            // Rethrows any throwable without wrapping it
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }

            static {
                // Builds the onClick join-point description before the first click can use it.
                Factory factory = new Factory("SaleGoodsChioseReturnDialog.java", AddNumberListener.class);
                ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.widget.dialog.SaleGoodsChioseReturnDialog$1", "android.view.View", "view", "", "void"), 104);
            }


        }
