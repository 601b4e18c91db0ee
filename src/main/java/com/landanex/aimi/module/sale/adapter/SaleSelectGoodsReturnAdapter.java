/*
 * Binds rows for choosing goods to return. Each row loads the goods image with a default
 * placeholder and shows the title and price. The check mark and selected count appear only when a
 * count is set and is not "0". Three badge views are switched on or off by the row's position, not
 * by item data. Only the row root registers a click.
 */
package com.landanex.aimi.module.sale.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.goods.Goods_chioseResEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.widget.SlideLayout;

import java.util.List;

public class SaleSelectGoodsReturnAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    private SlideLayout mSlideLayout;

    public SaleSelectGoodsReturnAdapter(int layoutResId, @Nullable List<T> data, int type) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {

        // The cast assumes every item is a GoodsInfoBean; any other type throws
        // ClassCastException.
        Goods_chioseResEntity.DataBean.GoodsInfoBean model = (Goods_chioseResEntity.DataBean.GoodsInfoBean) item;
        helper.addOnClickListener(R.id.root);
        ImageView iv_head = (ImageView) helper.getView(R.id.iv_head);
        GlideUtil.loadImageViewLoding(iv_head.getContext(), CommonUtils.setEmptyStr(model.getImgs()), iv_head, R.mipmap.default_image, R.mipmap.default_image);
        TextView tv_recommend = (TextView) helper.getView(R.id.tv_recommend);
        TextView tv_new = (TextView) helper.getView(R.id.tv_new);
        TextView tv_sale_name = (TextView) helper.getView(R.id.tv_sale_name);
        TextView tv_out = (TextView) helper.getView(R.id.tv_out);
        TextView name_tv = (TextView) helper.getView(R.id.tv_name);
        TextView price_tv = (TextView) helper.getView(R.id.tv_price);
        TextView check_num_tv = (TextView) helper.getView(R.id.tv_check_num);
        TextView iv_check = (TextView) helper.getView(R.id.tv_check);

        name_tv.setText(CommonUtils.setEmptyStr(model.getTitle()));
        price_tv.setText(CommonUtils.setEmptyStr(model.getPrice()));
        // A "0" count and a null count both hide the mark and the count. The "0" test calls equals
        // on the literal, so a null count passes through it without throwing and reaches the null
        // branch.
        if ("0".equals(model.getNumber())) {
            iv_check.setVisibility(View.GONE);
            check_num_tv.setVisibility(View.GONE);
        } else if (model.getNumber() == null) {
            iv_check.setVisibility(View.GONE);
            check_num_tv.setVisibility(View.GONE);
        } else {
            iv_check.setVisibility(View.VISIBLE);
            check_num_tv.setVisibility(View.VISIBLE);
            // Appending "" turns the count into text for setText.
            check_num_tv.setText(model.getNumber() + "");
        }

        // Badges cycle with position mod 3. The sale-name and out badges are reset to GONE first,
        // then shown as follows: positions 0, 3, 6 show recommend, new and out; 1, 4, 7 show
        // recommend, new and sale name; 2, 5, 8 show only recommend and new. Example: position 7
        // gives index 1.
        int index = position % 3;
        tv_sale_name.setVisibility(View.GONE);
        tv_out.setVisibility(View.GONE);
        switch (index) {
            case 0:
                tv_recommend.setVisibility(View.VISIBLE);
                tv_new.setVisibility(View.VISIBLE);
                tv_out.setVisibility(View.VISIBLE);
                break;
            case 1:
                tv_recommend.setVisibility(View.VISIBLE);
                tv_new.setVisibility(View.VISIBLE);
                tv_sale_name.setVisibility(View.VISIBLE);
                break;
            case 2:
                tv_recommend.setVisibility(View.VISIBLE);
                tv_new.setVisibility(View.VISIBLE);
                break;
        }

    }

}
