/*
 * Shows a sectioned picker of price options for goods and for projects, where header rows carry
 * the section title. Each child is compared with the selected id for its own kind, and a match is
 * drawn in blue with a check icon. Callers change the selection through setPriceId, which rebinds
 * every row.
 */
package com.landanex.aimi.module.marketing.adapter.memberlevel;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.memberlevel.MemberPriceBean;
import com.landanex.aimi.business.bean.response.memberlevel.SelectGoodsProjectPriceSectionEntity;

import java.util.List;

public class SelectGoodsProjectPriceAdapter extends BaseSectionQuickAdapter<SelectGoodsProjectPriceSectionEntity, BaseViewHolder> {
    /**
     * Selected psort values for goods (tag 0) and projects (tag 1). They are compared with
     * TextUtils.equals, so a null id matches a null psort.
     */
    private String goodsPriceId;
    private String projectPriceId;


    public SelectGoodsProjectPriceAdapter(List<SelectGoodsProjectPriceSectionEntity> data, String goodsPriceId, String projectPriceId) {
        super(R.layout.adapter_member_price_child, R.layout.adapter_member_price_father, data);
        this.goodsPriceId = goodsPriceId;
        this.projectPriceId = projectPriceId;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, SelectGoodsProjectPriceSectionEntity item) {
        helper.setText(R.id.tv_time, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectGoodsProjectPriceSectionEntity item, int position) {
        MemberPriceBean bean = item.t;
        // Tag 0 rows compare against goodsPriceId and tag 1 rows against projectPriceId, so a tag
        // 1 row with psort "2" is highlighted only when projectPriceId is "2". Rows with any other
        // tag get no binding here.
        if (bean.getTag() == 0) {
            helper.setText(R.id.tv_name, bean.getTitle())
                    .setTextColor(R.id.tv_name, TextUtils.equals(bean.getPsort(), goodsPriceId) ? mContext.getResources().getColor(R.color.blue_3388ff) : mContext.getResources().getColor(R.color.black_333333))
                    .setVisible(R.id.iv_select, TextUtils.equals(bean.getPsort(), goodsPriceId));
        }
        if (bean.getTag() == 1) {
            helper.setText(R.id.tv_name, bean.getTitle())
                    .setTextColor(R.id.tv_name, TextUtils.equals(bean.getPsort(), projectPriceId) ? mContext.getResources().getColor(R.color.blue_3388ff) : mContext.getResources().getColor(R.color.black_333333))
                    .setVisible(R.id.iv_select, TextUtils.equals(bean.getPsort(), projectPriceId));
        }
    }

    /**
     * Arguments are in goods-then-project order, and notifyDataSetChanged rebinds all rows so the
     * old highlight clears.
     */
    public void setPriceId(String goodsPriceId, String projectPriceId) {
        this.projectPriceId = projectPriceId;
        this.goodsPriceId = goodsPriceId;
        notifyDataSetChanged();
    }
}
