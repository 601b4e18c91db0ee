/*
 * Binds member rows that each contain a nested list of their child members. Every bind builds a
 * fresh child adapter over the item's ls list, so toggles made in the child list change those same
 * beans.
 */
package com.landanex.aimi.module.marketing.adapter.box;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.order.CustomerInfoBean;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.widget.CharAvatarRectView;

import java.util.List;

public class MarBoxGroupSelectMemberAdapter extends BaseQuickAdapter<CustomerInfoBean, BaseViewHolder> {
    public MarBoxGroupSelectMemberAdapter(List<CustomerInfoBean> data) {
        super(R.layout.item_mar_box_add_group_select_customer_ls_layout, data);
    }

    /**
     * Every convert call overwrites this field, so it holds only the adapter of the row that was
     * bound last.
     */
    private MarBoxGroupSelectChildMemberAdapter mChildMemberAdapter;

    @Override
    protected void convert(BaseViewHolder holder, CustomerInfoBean item, int position) {
        ImageView memberLogoIv = holder.getView(R.id.member_logo_iv);
        CharAvatarRectView memberNameIv = holder.getView(R.id.member_name_iv);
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
        RecyclerView recyclerView = holder.getView(R.id.child_rv);
        // The child adapter wraps item.getLs() itself, so a child's selected flag stays on the
        // shared bean across rebinds.
        mChildMemberAdapter = new MarBoxGroupSelectChildMemberAdapter(item.getLs());
        // Attaches the fresh child adapter to this row's nested list, replacing the one a recycled
        // row held.
        RecyclerViewHelper.initRecyclerViewV(mContext, recyclerView, mChildMemberAdapter);
        holder.setText(R.id.member_name_phone_tv, CommonUtils.setEmptyStr(item.getName()) + "  " + CommonUtils.setEmptyStr(item.getCompany()))
                .setText(R.id.member_add_date_tv, CommonUtils.setEmptyStr(item.getCellphone()))
                .setVisible(R.id.select_iv, item.isSelected())
                .setVisible(R.id.item_member_sign, item.getIs_ck() == 1)
                .setText(R.id.item_member_sign, item.getIs_ck_title());
    }
}
