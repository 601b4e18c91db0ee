/*
 * Binds price rows for two item shapes, GoodsPriceEntity.DataBean and
 * GoodsSaveReqEntity.NotLinkPrice, and each row shows a title and an editable price. Price-list
 * rows can also show a coupon amount field. Edits never touch the beans here: price text goes to
 * ShowChildListener and coupon text goes to ShowCouponChildListener, each with the row position
 * and the trimmed text. The caller must therefore set whichever listeners its rows can fire before
 * the user edits. Fields are editable only while DataHelp.goodsStatus is 0.
 */
package com.landanex.aimi.module.sale.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.GoodsSaveReqEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsPriceEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DataHelp;
import com.landanex.aimi.shared.util.EditTextUtils;

import java.util.List;

import me.dkzwm.widget.fet.MaskNumberEditText;

/**
 * 描述： 价单
 */

public class SaleGoodsInfoSelectPriceNotLinkAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private ShowChildListener mShowChildListener;
    private ShowCouponChildListener couponChildListener;

    /**
     * Uses the adapter's own row layout. A layout passed to the other constructor must still
     * contain tv_price_name and edt_price_val, and for price-list rows also ll_coupon and
     * edt_coupon_val.
     */
    public SaleGoodsInfoSelectPriceNotLinkAdapter(List<T> data) {
        super(R.layout.adapter_sale_goods_select_price_not_link, data);
    }

    public SaleGoodsInfoSelectPriceNotLinkAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /**
     * The two instanceof blocks handle the two item shapes. An item of neither shape leaves the
     * recycled row as it was last bound.
     */
    @SuppressWarnings("all")
    @Override
    protected void convert(BaseViewHolder helper, T item, final int position) {
        if (item instanceof GoodsPriceEntity.DataBean) {
            GoodsPriceEntity.DataBean bean = (GoodsPriceEntity.DataBean) item;
            helper.setText(R.id.tv_price_name, CommonUtils.setEmptyStr(bean.getTitle()));
            MaskNumberEditText et_price = helper.getView(R.id.edt_price_val);
            et_price.setEnabled(DataHelp.goodsStatus == 0);
            EditTextUtils.setMoneyDecimalDigits(et_price);
            // The watcher from this row's previous bind is kept in the view's plain tag. It is
            // removed and focus is cleared before setText, so the loaded price is not reported to
            // the listener, or reported under the old position.
            if (et_price.getTag() != null && et_price.getTag() instanceof TextWatcher) {
                et_price.removeTextChangedListener((TextWatcher) et_price.getTag());
                et_price.clearFocus();
            }

            et_price.setText(CommonUtils.setEmptyStr(bean.getPriceTxt()));
            final TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (editable.toString().trim().length() > 0) {
                        mShowChildListener.ShowChild(position, editable.toString().trim());
                    } else {
                        mShowChildListener.ShowChild(position, "");
                    }
                }
            };
            // Tagging the watcher lets the next bind of this recycled view find it and remove it.
            et_price.addTextChangedListener(textWatcher);
            et_price.setTag(textWatcher);

            LinearLayout ll_coupon = helper.getView(R.id.ll_coupon);
            if (!(CommonUtils.showCouponLayout()) || TextUtils.equals(bean.getPriceid(), "price0")) {
                //开启优惠券设置且价格id不为price0时才显示
                ll_coupon.setVisibility(View.GONE);
            } else {
                ll_coupon.setVisibility(View.VISIBLE);
                MaskNumberEditText et_coupon = helper.getView(R.id.edt_coupon_val);
                et_coupon.setEnabled(DataHelp.goodsStatus == 0);
                EditTextUtils.setCouponDecimalDigits(et_coupon);
                // Follows the same remove-then-set order as the price field, using the coupon
                // field's own tag.
                if (et_coupon.getTag() != null && et_coupon.getTag() instanceof TextWatcher) {
                    et_coupon.removeTextChangedListener((TextWatcher) et_coupon.getTag());
                    et_coupon.clearFocus();
                }

                et_coupon.setText(CommonUtils.setEmptyStr(bean.getMoney_q()));
                final TextWatcher textWatcher1 = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // For example, entering " 5 " as the coupon in row 1 calls
                        // couponChildListener.ShowChild(1, "5"), while that row's price field
                        // reports through mShowChildListener instead.
                        if (editable.toString().trim().length() > 0) {
                            couponChildListener.ShowChild(position, editable.toString().trim());
                        } else {
                            couponChildListener.ShowChild(position, "");
                        }
                    }
                };
                et_coupon.addTextChangedListener(textWatcher1);
                et_coupon.setTag(textWatcher1);
            }

        }

        // NotLinkPrice rows get the same price binding, with the name and price taken from that
        // type and no coupon field.
        if (item instanceof GoodsSaveReqEntity.NotLinkPrice) {
            GoodsSaveReqEntity.NotLinkPrice price = (GoodsSaveReqEntity.NotLinkPrice) item;
            MaskNumberEditText et_price = helper.getView(R.id.edt_price_val);
            et_price.setEnabled(DataHelp.goodsStatus == 0);
            EditTextUtils.setMoneyDecimalDigits(et_price);
            TextView tv_price_name = helper.getView(R.id.tv_price_name);
            tv_price_name.setText(CommonUtils.setEmptyStr(price.getName()));
            if (et_price.getTag() != null && et_price.getTag() instanceof TextWatcher) {
                et_price.removeTextChangedListener((TextWatcher) et_price.getTag());
                et_price.clearFocus();
            }
            et_price.setText(CommonUtils.setEmptyStr(price.getPrice()));
            final TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Blank input, or input made only of whitespace, is reported as an empty
                    // string.
                    if (editable.toString().trim().length() > 0) {
                        mShowChildListener.ShowChild(position, editable.toString().trim());
                    } else {
                        mShowChildListener.ShowChild(position, "");
                    }
                }
            };
            et_price.addTextChangedListener(textWatcher);
            et_price.setTag(textWatcher);
        }
    }

    public interface ShowChildListener {
        void ShowChild(int position, String txt);
    }

    public interface ShowCouponChildListener {
        void ShowChild(int position, String txt);
    }

    /**
     * Receives price edits from both item shapes.
     */
    public void setShowChildListener(ShowChildListener listener) {
        this.mShowChildListener = listener;
    }

    /**
     * Receives coupon edits, which only price-list rows with a visible coupon layout produce.
     */
    public void setCouponChildListener(ShowCouponChildListener listener) {
        this.couponChildListener = listener;
    }
}
