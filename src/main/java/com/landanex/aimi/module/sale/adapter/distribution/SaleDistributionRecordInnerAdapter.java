/*
 * Lists distribution share records with an avatar, name and phone, join duration and total share
 * count. The avatar is either a loaded image or a text avatar built from the name. A mode flag set
 * at construction decides whether the sharer line is shown.
 */
package com.landanex.aimi.module.sale.adapter.distribution;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.sale.distribution.SaleDistributionShareLsEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.widget.CharAvatarRectView;

import java.util.List;

/**
 * 分销记录内部
 */
public class SaleDistributionRecordInnerAdapter extends BaseQuickAdapter<SaleDistributionShareLsEntity, BaseViewHolder> {
    /**
     * Only mType == 1 is checked; it shows the sharer line, and every other value hides it.
     */
    private int mType;

    public SaleDistributionRecordInnerAdapter(List<SaleDistributionShareLsEntity> list, int type) {
        super(R.layout.item_distribution_record_inner_layout, list);
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleDistributionShareLsEntity item, int position) {
        ImageView imageView = helper.getView(R.id.iv_head);
        CharAvatarRectView imgText = helper.getView(R.id.circle_name_iv);
        // The image and text avatar views swap visibility on each bind, so recycled rows never
        // show both.
        if (CommonUtils.isNotEmptyStr(item.getAvatar())) {
            imgText.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(imageView.getContext(), item.getAvatar(), imageView);
        } else {
            imgText.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            imgText.setText(CommonUtils.setEmptyStr(item.getName()));
        }
        // The sharer text is set on every row even when the view is hidden for other modes.
        helper.setText(R.id.name_and_phone_tv, CommonUtils.setEmptyStr(item.getName()) + "  " + CommonUtils.setEmptyStr(item.getCellphone()))
                .setVisible(R.id.share_by_tv, mType == 1)
                .setText(R.id.share_by_tv, "通过 " + item.getShare_by() + "分享")
                .setText(R.id.add_time_and_des_tv, "已加入" + item.getDays())
                .setText(R.id.share_all_tv, "分享总数 " + item.getNum_1() + "人");
    }
}
