/*
 * Binds rows of an open bill from either CartEntity or Order_editResEntity.DataBean.GoodsListBean
 * items, filling image, name, price and count. It also attaches per-row listeners to the add and
 * subtract buttons. Add clicks, handled by SaleOpenbillAdapter$1 and $3, call
 * GoodAddListener.addGood, and subtract clicks, handled by $2 and $4, call
 * GoodSubListener.subGood, each with the bound position. Those listener classes read the public
 * fields below directly, so both listeners must be set before the user taps a button.
 */
package com.landanex.aimi.module.sale.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.CartEntity;
import com.landanex.aimi.business.bean.response.order.Order_editResEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Sell;

import java.util.List;

public class SaleOpenbillAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public GoodSubListener mGoodSubListener;
    public GoodAddListener mGoodAddListener;

    public void setGoodSubListener(GoodSubListener goodSubListener) {
        mGoodSubListener = goodSubListener;
    }

    public void setGoodAddListener(GoodAddListener goodAddListener) {
        mGoodAddListener = goodAddListener;
    }

    /**
     * The type argument is not used.
     */
    public SaleOpenbillAdapter(int layoutResId, List<T> data, int type) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // An item of neither type is skipped, so its row keeps whatever a recycled holder showed
        // before.
        if (item instanceof CartEntity) {
            CartEntity entity = (CartEntity) item;
            helper.addOnClickListener(R.id.tv_sub)
                    .addOnClickListener(R.id.tv_add);

            ImageView iv_head = helper.getView(R.id.iv_head);
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_sku = helper.getView(R.id.tv_sku);
            TextView tv_price = helper.getView(R.id.tv_price);
            GlideUtil.loadImageViewLoding(mContext, CommonUtils.setEmptyStr(entity.getImg()), iv_head,
                    R.mipmap.default_image, R.mipmap.default_image);
            tv_name.setText(CommonUtils.setEmptyStr(entity.getGdname()));
            // Cart values are formatted through Sell before display: price with
            // init_money_p_String and count with init_num_p. The edit-order branch below shows
            // price and count as given.
            tv_price.setText(CommonUtils.setEmptyStr(Sell.init_money_p_String(entity.getPrice())));
            tv_sku.setText(CommonUtils.setEmptyStr(entity.getSpec_title() + ""));
            TextView tv_sub = helper.getView(R.id.tv_sub);
            TextView tv_number = helper.getView(R.id.tv_number);
            tv_number.setText(CommonUtils.setEmptyStr(Sell.init_num_p(entity.getNumber())));
            TextView tv_add = helper.getView(R.id.tv_add);
            // A new listener is created on each bind and replaces the one a recycled view held, so
            // a click always carries this row's current position.
            tv_add.setOnClickListener(new SaleOpenbillAdapter$1(this, position));

            tv_sub.setOnClickListener(new SaleOpenbillAdapter$2(this, position));

        } else if (item instanceof Order_editResEntity.DataBean.GoodsListBean) {
            Order_editResEntity.DataBean.GoodsListBean entity = (Order_editResEntity.DataBean.GoodsListBean) item;
            helper.addOnClickListener(R.id.tv_sub)
                    .addOnClickListener(R.id.tv_add);
            ImageView iv_head = helper.getView(R.id.iv_head);

            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_sku = helper.getView(R.id.tv_sku);
            TextView tv_price = helper.getView(R.id.tv_price);
            GlideUtil.loadImageViewLoding(mContext, CommonUtils.setEmptyStr(entity.getGoods_img()), iv_head,
                    R.mipmap.default_image, R.mipmap.default_image);
            tv_name.setText(CommonUtils.setEmptyStr(entity.getGoods_name()));
            tv_price.setText(CommonUtils.setEmptyStr(entity.getPrice()));

            TextView tv_sub = helper.getView(R.id.tv_sub);
            TextView tv_number = helper.getView(R.id.tv_number);
            tv_number.setText(CommonUtils.setEmptyStr(entity.getNumber()));
            TextView tv_add = helper.getView(R.id.tv_add);
            // Edit-order rows get the same add and subtract wiring as cart rows, through their own
            // listener classes.
            tv_add.setOnClickListener(new SaleOpenbillAdapter$3(this, tv_number, position));

            tv_sub.setOnClickListener(new SaleOpenbillAdapter$4(this, tv_number, position));
        }

    }

    /**
     * Receives the adapter position of the row whose add button was clicked.
     */
    public interface GoodAddListener {
        //添加
        void addGood(int position);
    }

    /**
     * Receives the adapter position of the row whose subtract button was clicked.
     */
    public interface GoodSubListener {
        //减少
        void subGood(int position);
    }
}
