/*
 * Binds one club row: a name avatar, title, status, a description line and a statistics line. The
 * from value chosen at construction decides which parts make up the description and the
 * statistics.
 */
package com.landanex.aimi.module.marketing.adapter.box.events.club;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.seckill.SecKillGroupLsBean;
import com.landanex.aimi.shared.widget.CharAvatarRectView;

import java.util.List;

/**
 * Description：俱乐部列表
 */

public class MarBoxGroupLsAdapter extends BaseQuickAdapter<SecKillGroupLsBean, BaseViewHolder> {
    /**
     * Defaults to 0 when the one-argument constructor is used, which selects the final else
     * branches below.
     */
    private int from;

    public MarBoxGroupLsAdapter(List<SecKillGroupLsBean> adapterList) {
        super(R.layout.item_sec_kill_group_ls_layout, adapterList);
    }

    public MarBoxGroupLsAdapter(List<SecKillGroupLsBean> adapterList, int from) {
        super(R.layout.item_sec_kill_group_ls_layout, adapterList);
        this.from = from;
    }

    @Override
    protected void convert(BaseViewHolder helper, SecKillGroupLsBean item, int position) {
        String sp_name = item.getSp_name();
        String title_txt = item.getTitle();
        // The leading spaces in these fragments act as separators once the fragments are
        // concatenated.
        String users = "  " + item.getNum_uset() + "人";
        String number = "人数  " + item.getNum_c() + "人";
        String mi = "  蜜盒  " + item.getNum_mh();
        String goods = "  商品  " + item.getNum_gd();
        String activity = "  活动  " + item.getNum_env();
        // Province and city are joined with no separator between them.
        String time = "  " + item.getProvince_txt() + item.getCity_txt();
        String statistical;

        // With counts 5, 3 and 2: from 1 gives "人数  5人  蜜盒  3", from 2 gives "人数  5人  商品  2", and
        // any other value adds the activity count after the box count.
        if (from == 1) {
            statistical = number + mi;
        } else if (from == 2) {
            statistical = number + goods;
        } else {
            statistical =  number + mi + activity;
        }

        String des;
        // from 2 drops the shop name and leading space, showing only province and city. Any other
        // value besides 1 also appends the user count.
        if (from == 1) {
            des = sp_name + time;
        } else if (from == 2) {
            des = item.getProvince_txt()  + item.getCity_txt();
        } else {
            des = sp_name + time + users;
        }

        helper.setText(R.id.group_name_tv, title_txt)
                .setText(R.id.group_status_tv, item.getStatus_tit())
                .setText(R.id.group_des_tv, des)
                .setText(R.id.group_statistical_info_tv, statistical);

        //圆名字
        CharAvatarRectView circle_name_iv = helper.getView(R.id.circle_name_iv);
        // The text avatar is drawn from the same title used for the group name.
        circle_name_iv.setText(item.getTitle());
    }
}
