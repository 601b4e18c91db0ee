/*
 * Draws one returned spec line inside a return record card: the spec title, joined with the unit
 * when one exists, and the returned count.
 */
package com.landanex.aimi.module.sale.adapter.sale_return;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.sale.returngood.SaleReturnGoodRecordEntity;

import java.util.List;

public class SaleReturnGoodRecordSkuAdapter extends BaseQuickAdapter<SaleReturnGoodRecordEntity.DataBean.LsBean.SkuLsBean, BaseViewHolder> {

    public SaleReturnGoodRecordSkuAdapter(List<SaleReturnGoodRecordEntity.DataBean.LsBean.SkuLsBean> data) {
        super(R.layout.item_return_goods_record_inner_spec_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SaleReturnGoodRecordEntity.DataBean.LsBean.SkuLsBean item, int i) {
        // Example: spec "Red" and unit "Box" give "Red/Box"; an empty unit gives "Red". The count
        // shows as "x3".
        baseViewHolder.setText(R.id.spec_tv, !TextUtils.isEmpty(item.getUnit_title()) ? item.getSpec_title() + "/" + item.getUnit_title() : item.getSpec_title())
                .setText(R.id.spec_num_tv, "x" + item.getNumber_rt());
    }
}
