/*
 * Shows each shipping entry as a title with a check image in the item_shipp_ls_layout row.
 */
package com.landanex.aimi.module.setting.store.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.cloud.CloudShippLsEntity;

import java.util.List;

public class ShippLsAdapter extends BaseQuickAdapter<CloudShippLsEntity, BaseViewHolder> {

  private int mCheck;

  public ShippLsAdapter(List<CloudShippLsEntity> data) {
    super(R.layout.item_shipp_ls_layout, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, final CloudShippLsEntity item, int position) {

    // A getCk value of 1 shows the checked image; any other value, such as 0, shows the unchecked
    // one.
    helper.setText(R.id.shipp_title_tv, item.getTitle())
        .setImageResource(R.id.shipp_cb,
            item.getCk() == 1 ? R.mipmap.home_check2 : R.mipmap.home_uncheck2);
  }
}
