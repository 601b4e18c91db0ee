/*
 * Binds nested member rows that the user toggles by tapping. Each toggle flips the bean's selected
 * flag, posts a bus event so other listeners can react, and then rebinds the whole list. Members
 * whose is_ck is 1 are shown with a sign and cannot be toggled.
 */
package com.landanex.aimi.module.marketing.adapter.box;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.eventBean.EventStockBean;
import com.landanex.aimi.business.bean.response.order.CustomerInfoBean;
import com.landanex.aimi.shared.mvpframe.rx.RxBus;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.widget.CharAvatarRectView;

import java.util.List;

public class MarBoxGroupSelectChildMemberAdapter extends BaseQuickAdapter<CustomerInfoBean, BaseViewHolder> {
    public MarBoxGroupSelectChildMemberAdapter(List<CustomerInfoBean> list) {
        super(R.layout.item_mar_box_add_group_select_customer_ls_child_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, CustomerInfoBean item, int position) {

        ImageView memberLogoIv = holder.getView(R.id.member_logo_iv);
        CharAvatarRectView memberNameIv = holder.getView(R.id.member_name_iv);
        // The avatar uses the same fallback as the other member lists: image, then name letters,
        // then blank.
        if (CommonUtils.isNotEmptyStr(item.getAvatar())) {
            memberNameIv.setVisibility(View.GONE);
            memberLogoIv.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(mContext, item.getAvatar(), memberLogoIv);
        } else {
            if (!TextUtils.isEmpty(item.getName())) {
                memberNameIv.setVisibility(View.VISIBLE);
                memberLogoIv.setVisibility(View.GONE);
                memberNameIv.setText(item.getName());
            } else {
                memberNameIv.setVisibility(View.VISIBLE);
                memberLogoIv.setVisibility(View.GONE);
                memberNameIv.setText(null);
            }
        }
        // The listener is set again on every bind and replaces the previous one, so it always
        // refers to the item currently bound to this row.
        holder.itemView.setOnClickListener(view -> {
            // members already checked cannot be toggled
            if (item.getIs_ck() != 1) {
                if (item.isSelected()) {
                    item.setSelected(false);
                } else {
                    item.setSelected(true);
                }
                // Subscribers listen on this tag string, so renaming it breaks every receiver. The
                // event itself carries empty strings and 1.
                RxBus.$().post("notify_box_club_select_member_items_list", new EventStockBean("", "", 1));
                // Rebinding every row refreshes select_iv from the flag that was just changed.
                notifyDataSetChanged();
            }
        });
        // Name and company are joined with two spaces, and member_add_date_tv receives the
        // cellphone.
        holder.setText(R.id.member_name_phone_tv, CommonUtils.setEmptyStr(item.getName()) + "  " + CommonUtils.setEmptyStr(item.getCompany()))
                .setText(R.id.member_add_date_tv, CommonUtils.setEmptyStr(item.getCellphone()))
                .setVisible(R.id.select_iv, item.isSelected())
                .setVisible(R.id.item_member_sign, item.getIs_ck() == 1)
                .setText(R.id.item_member_sign, item.getIs_ck_title());
    }
}
