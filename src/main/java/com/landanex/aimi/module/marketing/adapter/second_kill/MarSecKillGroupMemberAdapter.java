/*
 * Generic member list adapter that renders two item types into the same row layout. For each item
 * it checks whether it is a GroupCLsBean or a BoxItemsBean.BoxRelatedBean; an item of any other
 * type gets no binding. Both branches choose between a loaded avatar image and a character avatar
 * by the same rule. For group members, the from value chosen at construction decides which role
 * badges appear, and checkId marks the member whose uid matches it.
 */
package com.landanex.aimi.module.marketing.adapter.second_kill;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.marbox.BoxItemsBean;
import com.landanex.aimi.business.bean.response.seckill.GroupCLsBean;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.widget.CharAvatarRectView;

import java.util.List;

/**
 * 模块名：成员适配器
 */
public class MarSecKillGroupMemberAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Left at 0 by the one-argument constructor, which sends group members to the last badge
     * branch in convert.
     */
    private int from;
    /**
     * Null unless the three-argument constructor sets it; it is only compared with a member uid
     * when from is 2 or 22.
     */
    private String checkId;
    public MarSecKillGroupMemberAdapter(List<T> data) {
        super(R.layout.item_sec_kill_group_member_layout, data);
    }

    public MarSecKillGroupMemberAdapter(List<T> data, int from) {
        super(R.layout.item_sec_kill_group_member_layout, data);
        this.from = from;
    }

    public MarSecKillGroupMemberAdapter(List<T> data, int from, String checkId) {
        super(R.layout.item_sec_kill_group_member_layout, data);
        this.from = from;
        this.checkId = checkId;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {

        // In this branch every flag goes through Global.subZeroAndDot before it is compared with
        // "1" or "0".
        if (item instanceof GroupCLsBean) {
            GroupCLsBean groupClsBean = (GroupCLsBean) item;

            ImageView memberIcon = helper.getView(R.id.member_logo_iv);
            CharAvatarRectView memberCircle = helper.getView(R.id.member_name_iv);
            // A non-empty avatar URL shows the image and hides the character view. Otherwise the
            // character view shows the name, or null text when the name is empty too. Both
            // visibilities are set on every path because row views are reused.
            if (CommonUtils.isNotEmptyStr(groupClsBean.getAvatar())) {
                memberCircle.setVisibility(View.GONE);
                memberIcon.setVisibility(View.VISIBLE);
                GlideUtil.loadImage(mContext, groupClsBean.getAvatar(), memberIcon);
            } else if (!TextUtils.isEmpty(groupClsBean.getName())) {
                memberCircle.setVisibility(View.VISIBLE);
                memberIcon.setVisibility(View.GONE);
                memberCircle.setText(groupClsBean.getName());
            } else {
                memberCircle.setVisibility(View.VISIBLE);
                memberIcon.setVisibility(View.GONE);
                memberCircle.setText(null);
            }

            // The contact name is followed by one space only when it is non-empty. Cinfo name
            // "abc" with cellphone "123" gives "abc 123"; an empty name gives just "123".
            String sel_name = (TextUtils.isEmpty(groupClsBean.getCinfo_name()) ? "" : CommonUtils.setEmptyStr(groupClsBean.getCinfo_name()) + " ");
            String numStr = sel_name + CommonUtils.setEmptyStr(groupClsBean.getCellphone());
            // item_is_can_tv is shown whenever isms is not "1". The date line joins the od title
            // with the od value, with no separator.
            helper.setText(R.id.member_name_phone_tv, numStr)
                    .setText(R.id.nick_name_tv, "原 " + CommonUtils.setEmptyStr(groupClsBean.getName()))
                    .setVisible(R.id.item_is_can_tv, !TextUtils.equals(Global.subZeroAndDot(groupClsBean.getIsms()), "1"))
                    .setText(R.id.member_add_date_tv, groupClsBean.getOd_title() + CommonUtils.setEmptyStr(groupClsBean.getOd_val()));

            // tv_staff is hidden at the start of this chain and set again from is_adm at its end.
            // The later call wins, so is_adm alone decides its visibility.
            if (from == 1) {
                helper.setVisible(R.id.tv_staff, false)
                        .setText(R.id.item_member_sign, "合伙企业")
                        .setVisible(R.id.item_member_sign, TextUtils.equals(Global.subZeroAndDot(groupClsBean.getIs_head()), "1"))
                        .setText(R.id.item_member_adm_sign, "经销商")
                        .setVisible(R.id.item_member_adm_sign, TextUtils.equals(Global.subZeroAndDot(groupClsBean.getIs_jxs()), "1"))
                        .setText(R.id.tv_staff, "管理员")
                        .setVisible(R.id.tv_staff, TextUtils.equals(Global.subZeroAndDot(groupClsBean.getIs_adm()), "1"));

            } else if (from == 2 || from == 22) {
                // Both 2 and 22 take this branch. The first badge follows is_shouyi. The second
                // shows typec_txt unless typec is "0". iv_check is visible only on the row whose
                // uid equals checkId, and a null checkId matches no non-null uid.
                helper.setText(R.id.item_member_sign, "手艺人")
                        .setVisible(R.id.item_member_sign, TextUtils.equals(Global.subZeroAndDot(groupClsBean.getIs_shouyi()), "1"))
                        .setText(R.id.item_member_adm_sign, groupClsBean.getTypec_txt())
                        .setVisible(R.id.item_member_adm_sign, !TextUtils.equals(Global.subZeroAndDot(groupClsBean.getTypec()), "0"))
                        .setVisible(R.id.iv_check, TextUtils.equals(Global.subZeroAndDot(groupClsBean.getUid()), checkId));
            } else {
                // Any other from value, including the default 0, ends here. tv_staff follows
                // is_yg, and the two badges show fixed captions driven by is_head and is_adm.
                helper.setVisible(R.id.tv_staff, TextUtils.equals(Global.subZeroAndDot(groupClsBean.getIs_yg()), "1"))
                        .setText(R.id.item_member_sign, "社长")
                        .setVisible(R.id.item_member_sign, TextUtils.equals(Global.subZeroAndDot(groupClsBean.getIs_head()), "1"))
                        .setText(R.id.item_member_adm_sign, "管理员")
                        .setVisible(R.id.item_member_adm_sign, TextUtils.equals(Global.subZeroAndDot(groupClsBean.getIs_adm()), "1"));
            }
        }

        // Box related items use the same avatar rule but set no role badges.
        if (item instanceof BoxItemsBean.BoxRelatedBean) {
            BoxItemsBean.BoxRelatedBean boxRelatedBean = (BoxItemsBean.BoxRelatedBean) item;

            ImageView memberIcon = helper.getView(R.id.member_logo_iv);
            CharAvatarRectView memberCircle = helper.getView(R.id.member_name_iv);
            if (CommonUtils.isNotEmptyStr(boxRelatedBean.getAvatar())) {
                memberCircle.setVisibility(View.GONE);
                memberIcon.setVisibility(View.VISIBLE);
                GlideUtil.loadImage(mContext, boxRelatedBean.getAvatar(), memberIcon);
            } else if (!TextUtils.isEmpty(boxRelatedBean.getName())) {
                memberCircle.setVisibility(View.VISIBLE);
                memberIcon.setVisibility(View.GONE);
                memberCircle.setText(boxRelatedBean.getName());
            } else {
                memberCircle.setVisibility(View.VISIBLE);
                memberIcon.setVisibility(View.GONE);
                memberCircle.setText(null);
            }
            // Name and cellphone are joined with no separator. The nick name line is empty when
            // rname is empty; otherwise it shows "原 " followed by rname.
            helper.setText(R.id.member_name_phone_tv,  boxRelatedBean.getName()+ boxRelatedBean.getCellphone())
                    .setText(R.id.nick_name_tv, CommonUtils.isEmpty(boxRelatedBean.getRname()) ? "" : "原 " + CommonUtils.setEmptyStr(boxRelatedBean.getRname()))
                    .setText(R.id.member_add_date_tv,  boxRelatedBean.getAtime_txt());
        }
    }
}
