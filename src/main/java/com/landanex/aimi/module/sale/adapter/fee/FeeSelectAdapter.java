/*
 * Binds fee entries into rows that show title, amount and remark. Only the row whose position
 * equals the stored selection shows the check icon. Callers move the selection through
 * setPosition, which redraws every row.
 */
package com.landanex.aimi.module.sale.adapter.fee;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.setting.FeeSetResEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

public class FeeSelectAdapter extends BaseQuickAdapter<FeeSetResEntity.FeeLsBean, BaseViewHolder> {
    /**
     * Index of the selected row. It starts at 0, so the first row shows the check until
     * setPosition is called.
     */
    private int mPosition;
    public FeeSelectAdapter(List<FeeSetResEntity.FeeLsBean> data) {
        super(R.layout.item_fee_select_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeeSetResEntity.FeeLsBean item,int position) {
        helper
                .setText(R.id.tv_name,CommonUtils.setEmptyStr(item.getTitle()))
                .setText(R.id.tv_money,CommonUtils.setEmptyStr(item.getFee()))
                .setText(R.id.tv_remark,CommonUtils.setEmptyStr(item.getTxt()))
                .setVisible(R.id.select_iv,mPosition == position)
        ;
    }
    /**
     * notifyDataSetChanged rebinds all rows, so the old selected row loses its icon and the new
     * one gains it.
     */
    public void setPosition(int position){
        this.mPosition = position;
        notifyDataSetChanged();
    }
}
