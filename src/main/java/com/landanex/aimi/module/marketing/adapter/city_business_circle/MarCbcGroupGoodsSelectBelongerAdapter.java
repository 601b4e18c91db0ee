/*
 * Binds candidate members for picking an owner, showing an avatar, name and phone, the original
 * name, an extra title/value line, two tags and a check mark. The adapter is generic, but only
 * GroupCLsBean items are bound; a row for any other type keeps whatever its views already held.
 * The check mark appears on the row whose formatted uid equals the checkId passed to the
 * constructor.
 */
package com.landanex.aimi.module.marketing.adapter.city_business_circle;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.seckill.GroupCLsBean;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.widget.CharAvatarRectView;

import java.util.List;

public class MarCbcGroupGoodsSelectBelongerAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * Set only in the constructor, so the checked row cannot change while this adapter instance is
     * in use.
     */
    private String checkId;

    public MarCbcGroupGoodsSelectBelongerAdapter(List<T> list, String checkId) {
        super(R.layout.adapter_mar_cbc_group_goods_select_belonger, list);
        this.checkId = checkId;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {

        if (item instanceof GroupCLsBean) {
            GroupCLsBean listBean = (GroupCLsBean) item;

            ImageView headImageView = helper.getView(R.id.member_logo_iv);
            CharAvatarRectView avatarRectView = helper.getView(R.id.member_name_iv);
            // Avatar choice: an image when the avatar URL is non-empty, otherwise the character
            // view with the name, otherwise the character view with no text. Every branch sets
            // both visibilities so a recycled row never shows both views.
            if (CommonUtils.isNotEmptyStr(listBean.getAvatar())) {
                avatarRectView.setVisibility(View.GONE);
                headImageView.setVisibility(View.VISIBLE);
                GlideUtil.loadImage(mContext, listBean.getAvatar(), headImageView);
            } else if (!TextUtils.isEmpty(listBean.getName())) {
                avatarRectView.setVisibility(View.VISIBLE);
                headImageView.setVisibility(View.GONE);
                avatarRectView.setText(listBean.getName());
            } else {
                avatarRectView.setVisibility(View.VISIBLE);
                headImageView.setVisibility(View.GONE);
                // Null text clears a name left over from a previously bound member.
                avatarRectView.setText(null);
            }

            // The cinfo name and a trailing space are prepended only when that name is non-empty.
            // For example, "Li" with phone "13800000000" gives "Li 13800000000", and an empty
            // cinfo name gives just the phone.
            helper.setText(R.id.member_name_phone_tv, (TextUtils.isEmpty(listBean.getCinfo_name()) ? "" :
                    CommonUtils.setEmptyStr(listBean.getCinfo_name()) + " ") + CommonUtils.setEmptyStr(listBean.getCellphone()))
                    .setText(R.id.nick_name_tv, "原 " + CommonUtils.setEmptyStr(listBean.getName()))
                    .setText(R.id.member_add_date_tv, listBean.getOd_title() + CommonUtils.setEmptyStr(listBean.getOd_val()));

            // The craftsman tag shows only when is_shouyi formats to "1". The admin tag shows its
            // typec_txt whenever typec formats to anything other than "0".
            helper.setText(R.id.item_member_sign, "手艺人").setVisible(R.id.item_member_sign, TextUtils.equals(Global.subZeroAndDot(listBean.getIs_shouyi()), "1"))
                    .setText(R.id.item_member_adm_sign, listBean.getTypec_txt())
                    .setVisible(R.id.item_member_adm_sign, !TextUtils.equals(Global.subZeroAndDot(listBean.getTypec()), "0"))
                    .setVisible(R.id.iv_check, TextUtils.equals(Global.subZeroAndDot(listBean.getUid()), checkId));
        }
    }
}
