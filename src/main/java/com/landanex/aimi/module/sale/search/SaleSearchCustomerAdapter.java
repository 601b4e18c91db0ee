/*
 * Shows one customer search result per row: name and company joined by two spaces, the phone
 * number, and either the loaded avatar image or a character avatar made from the name. The
 * tv_title and tv_value fields of the shared row layout stay hidden.
 */
package com.landanex.aimi.module.sale.search;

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

public class SaleSearchCustomerAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * The int argument is not used.
     */
    public SaleSearchCustomerAdapter(int layoutResId, List<T> data, int i) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // Every item is assumed to be a customer result; an item of another class fails here with
        // a ClassCastException.
        OutOrderSearchCustomersEntity.DataBean entity = (OutOrderSearchCustomersEntity.DataBean) item;
        if (CommonUtils.isNotEmptyObj(entity)) {
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(entity.getName())
                    + "  " + CommonUtils.setEmptyStr(entity.getCompany()))
                    .setText(R.id.tv_phone, CommonUtils.setEmptyStr(entity.getCellphone()));
            helper.setVisible(R.id.tv_title, false);
            helper.setVisible(R.id.tv_value, false);
            ImageView iv_head = helper.getView(R.id.iv_head);
            CharAvatarRectView iv_name = helper.getView(R.id.circle_name_iv);
            // Both avatar views get their visibility set on every bind because holders are reused.
            // An image URL shows the photo; otherwise the name-based avatar is shown.
            if (CommonUtils.isNotEmptyStr(entity.getAvatar())) {
                iv_name.setVisibility(View.GONE);
                iv_head.setVisibility(View.VISIBLE);
                GlideUtil.loadImage(iv_head.getContext(), entity.getAvatar(), iv_head);
            } else {
                iv_name.setVisibility(View.VISIBLE);
                iv_head.setVisibility(View.GONE);
                iv_name.setText(entity.getName());
            }
        }
    }
}
