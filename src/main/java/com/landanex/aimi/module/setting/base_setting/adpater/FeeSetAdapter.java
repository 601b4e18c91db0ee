/*
 * Binds fee entries into draggable rows with a swipe menu and registers clicks on the row and on
 * its edit and delete menu items. For FeeSetResEntity.FeeLsBean items it fills in the title, fee
 * and remark, and it picks the checked image when the status is "1".
 */
package com.landanex.aimi.module.setting.base_setting.adpater;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.setting.FeeSetResEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

public class FeeSetAdapter<T> extends BaseItemDraggableAdapter<T,BaseViewHolder> {

    public FeeSetAdapter(List<T> data) {
        super(R.layout.activity_fee_set, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        helper.addOnClickListener(R.id.root)
                .addOnClickListener(R.id.tv_edit_swipemenu)
                .addOnClickListener(R.id.tv_delete_swipemenu);
        // Items of any other type get only the click registrations, so their text and image keep
        // whatever the layout or a recycled row held.
        if(item instanceof FeeSetResEntity.FeeLsBean){
            FeeSetResEntity.FeeLsBean bean = (FeeSetResEntity.FeeLsBean) item;
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(bean.getTitle()))
                    .setText(R.id.tv_money,CommonUtils.setEmptyStr(bean.getFee()))
                    .setText(R.id.tv_remark,CommonUtils.setEmptyStr(bean.getTxt()))
                    .setImageResource(R.id.iv_select,CommonUtils.setEmptyStr(bean.getStatus()).equals("1")?R.drawable.checked:R.drawable.uncheck);

        }
    }
}
