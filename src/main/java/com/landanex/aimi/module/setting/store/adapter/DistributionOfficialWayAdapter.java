/*
 * Binds shipping-method entries to rows of item_shipp_ls_layout through BaseQuickAdapter, setting
 * each row's title and a checked or unchecked image.
 */
package com.landanex.aimi.module.setting.store.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.cloud.CloudShippLsEntity;

import java.util.List;

public class DistributionOfficialWayAdapter extends BaseQuickAdapter<CloudShippLsEntity, BaseViewHolder> {
    public DistributionOfficialWayAdapter(@Nullable List<CloudShippLsEntity> data) {
        super(R.layout.item_shipp_ls_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CloudShippLsEntity item, int position) {
        // A ck value of 1 selects the checked drawable; any other value, for example 0, shows the
        // unchecked one.
        helper.setText(R.id.shipp_title_tv, item.getTitle())
                .setImageResource(R.id.shipp_cb, item.getCk() == 1 ? R.drawable.add_member_check_s : R.drawable.add_member_check_n);
    }
}
