/*
 * Binds sign-in log entries to a read-only row that shows the shop name, a name-and-phone text, a
 * description text and a time text, each taken straight from the entry.
 */
package com.landanex.aimi.module.marketing.adapter.sign_in;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.vip_sign_in.SingInLogsRes;

import java.util.List;

/**
 * 微商城-签到记录
 */

public class MarVipSignInRecordAdapter extends BaseQuickAdapter<SingInLogsRes.DataBean.LsBean, BaseViewHolder> {

    public MarVipSignInRecordAdapter(List<SingInLogsRes.DataBean.LsBean> list) {
        super(R.layout.item_vip_sign_in_record_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SingInLogsRes.DataBean.LsBean item, int position) {
        // No child click listeners are added, so the host screen receives no child-click events
        // from these rows, and no value is reformatted before display.
        helper.setText(R.id.cloud_name_tv, item.getShop_name())
                .setText(R.id.name_and_phone_tv, item.getCname_txt())
                .setText(R.id.des_tv, item.getV_txt())
                .setText(R.id.date_tv, item.getAtime_txt());
    }

}
