/*
 * Renders seckill groups as list rows. Each row has a title, a status, a description line and a
 * statistics line, and the title is also drawn into a CharAvatarRectView.
 */
package com.landanex.aimi.module.marketing.adapter.second_kill;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.seckill.SecKillGroupLsBean;
import com.landanex.aimi.shared.widget.CharAvatarRectView;

import java.util.List;

public class MarSecKillGroupLsAdapter extends BaseQuickAdapter<SecKillGroupLsBean, BaseViewHolder> {
    public MarSecKillGroupLsAdapter(List<SecKillGroupLsBean> data) {
        super(R.layout.item_sec_kill_group_ls_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SecKillGroupLsBean item, int position) {
        // Each count gets a caption and two spaces, and the next captions start with two spaces.
        // For counts 5, 12 and 3 the joined line is "人数  5  商品  12  活动  3".
        String s1 = "人数" + "  " + item.getNum_c();
        String s2 = "  商品" + "  " + item.getNum_gd();
        String s3 = "  活动" + "  " + item.getNum_env();
        String sp_name = item.getSp_name();
        // The description is the sp name, then two spaces, province and city with no gap between
        // them, then two spaces and the member count followed by 人.
        String sp_addr = "  " + item.getProvince_txt() + item.getCity_txt();
        String num_uset_count = "  " + item.getNum_uset() + "人";

        helper.setText(R.id.group_name_tv, item.getTitle())
                .setText(R.id.group_status_tv, item.getStatus_tit())
                .setText(R.id.group_des_tv, sp_name + sp_addr + num_uset_count)
                .setText(R.id.group_statistical_info_tv, s1 + s2 + s3)
        ;

        // The avatar view is given the whole title through setText.
        CharAvatarRectView circleIv = helper.getView(R.id.circle_name_iv);
        circleIv.setText(item.getTitle());
    }
}
