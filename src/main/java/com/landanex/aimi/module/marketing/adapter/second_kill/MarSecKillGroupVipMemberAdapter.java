/*
 * Renders VIP group members from GroupCLsBean items. Each row has an avatar image or a character
 * avatar, a real name and cellphone line, the original name, a join time and two role badges. The
 * from value set at construction picks the badges: 1 shows the partner enterprise and distributor
 * flags, and any other value shows the head and administrator flags. Unlike the generic member
 * adapter, flags are compared with "1" as they come, without Global.subZeroAndDot.
 */
package com.landanex.aimi.module.marketing.adapter.second_kill;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.seckill.GroupCLsBean;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.widget.CharAvatarRectView;

import java.util.List;

public class MarSecKillGroupVipMemberAdapter extends BaseQuickAdapter<GroupCLsBean, BaseViewHolder> {
    /**
     * Stays 0 unless the two-argument constructor sets it, and 0 takes the head and administrator
     * branch.
     */
    private int from;
    public MarSecKillGroupVipMemberAdapter(List<GroupCLsBean> data) {
        super(R.layout.item_sec_kill_vip_member_layout, data);
    }

    public MarSecKillGroupVipMemberAdapter(List<GroupCLsBean> data, int from) {
        super(R.layout.item_sec_kill_vip_member_layout, data);
        this.from = from;
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupCLsBean item, int position) {
        ImageView memberIcon = helper.getView(R.id.member_logo_iv);
        CharAvatarRectView memberCircle = helper.getView(R.id.member_name_iv);
        // A non-empty avatar URL loads the image; otherwise the character avatar shows the name,
        // or null text. Both visibilities are set on every path because rows are recycled.
        if (CommonUtils.isNotEmptyStr(item.getAvatar())) {
            memberCircle.setVisibility(View.GONE);
            memberIcon.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(mContext,item.getAvatar(),memberIcon);
        } else if(!TextUtils.isEmpty(item.getName())) {
            memberCircle.setVisibility(View.VISIBLE);
            memberIcon.setVisibility(View.GONE);
            memberCircle.setText(item.getName());
        } else {
            memberCircle.setVisibility(View.VISIBLE);
            memberIcon.setVisibility(View.GONE);
            memberCircle.setText(null);
        }

        // Rname "abc" and cellphone "123" give "abc 123"; one space always separates the two
        // parts.
        String name = CommonUtils.setEmptyStr(item.getRname());
        String number = " "+ CommonUtils.setEmptyStr(item.getCellphone());
        String numStr = name + number;
        helper.setText(R.id.member_name_phone_tv, numStr)
                .setText(R.id.nick_name_tv, "原 " + CommonUtils.setEmptyStr(item.getName()))
                .setVisible(R.id.item_is_can_tv, item.getIs_st() == 1)
                .setText(R.id.member_add_date_tv, "加入时间 " + CommonUtils.setEmptyStr(item.getIsms_time()))
        ;

        // Only this branch reads is_jxs. The else branch reads is_adm instead, while both read
        // is_head.
        if (from == 1) {
            helper.setText(R.id.item_member_sign, "合伙企业")
                    .setVisible(R.id.item_member_sign, TextUtils.equals(item.getIs_head(), "1"))
                    .setText(R.id.item_member_adm_sign, "经销商")
                    .setVisible(R.id.item_member_adm_sign, TextUtils.equals(item.getIs_jxs(), "1"));
        } else {
            helper.setText(R.id.item_member_sign, "社长")
                    .setVisible(R.id.item_member_sign, TextUtils.equals(item.getIs_head(), "1"))
                    .setText(R.id.item_member_adm_sign, "管理员")
                    .setVisible(R.id.item_member_adm_sign, TextUtils.equals(item.getIs_adm(), "1"));

        }
    }
}
