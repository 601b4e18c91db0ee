/*
 * Fills each customer search result row with name, company, phone, an avatar and a receivable
 * amount. When the avatar string is non-empty, the image view loads it and the letter view is
 * hidden. Otherwise the image view is made invisible and the letter view shows the name instead.
 */
package com.landanex.aimi.module.sale.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.custom.OutOrderSearchCustomersEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.widget.CharAvatarRectView;

import java.util.List;

/**
 * 新建出库单顾客搜索适配器
 */
public class OutOrderSearchCustomersAdapter extends BaseQuickAdapter<OutOrderSearchCustomersEntity.DataBean, BaseViewHolder> {

    public OutOrderSearchCustomersAdapter(List data) {
        super(R.layout.item_out_order_search_customers_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OutOrderSearchCustomersEntity.DataBean item, int position) {

        helper.setText(R.id.item_c_name, CommonUtils.setEmptyStr(item.getName()))
                .setText(R.id.item_c_company, CommonUtils.setEmptyStr(item.getCompany()))
                .setText(R.id.item_c_phone, CommonUtils.setEmptyStr(item.getCellphone()));


        CharAvatarRectView headTv = helper.getView(R.id.rect_name_iv);
        ImageView headIv = helper.getView(R.id.item_search_customer_img);
        if (CommonUtils.isNotEmptyStr(item.getAvatar())) {
            headIv.setVisibility(View.VISIBLE);
            headTv.setVisibility(View.GONE);
            GlideUtil.loadImage(mContext,item.getAvatar(),headIv);
        } else {
            // INVISIBLE, unlike GONE, still reserves the image's space in the layout while the
            // letter view is shown.
            headIv.setVisibility(View.INVISIBLE);
            headTv.setVisibility(View.VISIBLE);
            headTv.setText(item.getName());
        }


        // Only an exactly empty receivable hides the receivable block. TextUtils.equals treats
        // null as different from "", so a null value leaves the block visible with whatever
        // setEmptyStr returns for null.
        if (TextUtils.equals(item.getRece(), "")) {
            helper.setVisible(R.id.item_c_ll, false);
        } else {
            helper.setVisible(R.id.item_c_ll, true)
                    .setText(R.id.item_c_receivable, CommonUtils.setEmptyStr(item.getRece()));
        }
    }
}
