/*
 * Draws text rows with a delete icon for delivery-line districts and storehouse district entries.
 * Only the icon reports clicks, so the host removes the row from its callback by view id.
 */
package com.landanex.aimi.module.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.setting.DelivertLineResEntity;
import com.landanex.aimi.business.bean.response.storehouse.StoreHouseDistrictLsEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

public class CommonTxtDeleteAdapter2<T> extends BaseQuickAdapter<T, BaseViewHolder> {


    public CommonTxtDeleteAdapter2(List<T> data) {
        super(R.layout.adapter_common_txt_delete2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int positin) {
        // Registered before the type checks, so the icon reports clicks even for an item of
        // another type that gets no title.
        helper.addOnClickListener(R.id.iv_delete);
        if (item instanceof DelivertLineResEntity.DistBean) {
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(((DelivertLineResEntity.DistBean) item).getTitle()));

        } else if (item instanceof StoreHouseDistrictLsEntity.LsBean) {
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(((StoreHouseDistrictLsEntity.LsBean) item).getTitle()));
        }

    }

}
