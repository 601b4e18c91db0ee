/*
 * Binds one list whose rows can be either GoodsBrandsEntity.DataBean brands or
 * ProviderSuppLsEntity suppliers. When a check id is set, the row with that id is drawn in blue
 * with its status marker shown, and other rows in dark grey. setCheckId replaces the id and
 * redraws.
 */
package com.landanex.aimi.module.sale.adapter.sale;

import android.content.res.Resources;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.goods.GoodsBrandsEntity;
import com.landanex.aimi.business.bean.response.stock.supply.ProviderSuppLsEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

/**
 * 供应商（品牌）的数据源
 *
 * @param <T>
 */
public class SaleBrandAllAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * Null or empty turns off id-based highlighting, leaving brand rows coloured by their own
     * selected flag.
     */
    private String mCheckId;// 正选中id

    public SaleBrandAllAdapter(List<T> data, String checkId) {
        super(R.layout.item_brand_ls_all_layout, data);
        this.mCheckId = checkId;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int positon) {
        if (item instanceof GoodsBrandsEntity.DataBean) {
            GoodsBrandsEntity.DataBean brandCate = (GoodsBrandsEntity.DataBean) item;
            helper
                    .setText(R.id.tv_name, brandCate.getTitle())
                    .setTextColor(R.id.tv_name, brandCate.isSelected() ? mContext.getResources().getColor(R.color.blue_3388ff) : mContext.getResources().getColor(R.color.black_333333));
            // Runs after the selected-flag colour, so a non-empty check id overrides that colour
            // for brand rows.
            if (CommonUtils.isNotEmptyStr(mCheckId)) {
                helper
                        .setTextColor(R.id.tv_name, brandCate.getId().equals(mCheckId) ? Color.parseColor("#3388FF") : Color.parseColor("#333333"))
                        .setVisible(R.id.tv_status, brandCate.getId().equals(mCheckId))
                ;
            }
        }
        // Supplier rows have no selected flag and get colour and status only through the check id.
        if (item instanceof ProviderSuppLsEntity) {
            ProviderSuppLsEntity brandCate = (ProviderSuppLsEntity) item;
            helper
                    .setText(R.id.tv_name, brandCate.getName())
            ;
            if (CommonUtils.isNotEmptyStr(mCheckId)) {
                helper
                        .setTextColor(R.id.tv_name, brandCate.getId().equals(mCheckId) ? Color.parseColor("#3388FF") : Color.parseColor("#333333"))
                        .setVisible(R.id.tv_status, brandCate.getId().equals(mCheckId))
                ;
            }
        }

    }

    /**
     * Redraws all rows so the previously highlighted row is reset as well.
     */
    public void setCheckId(String id) {
        this.mCheckId = id;
        notifyDataSetChanged();
    }
}
