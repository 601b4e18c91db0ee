/*
 * Binds one row of a member queue. Each row shows either a loaded avatar or a text avatar built
 * from the customer name, plus an editable sort value, a count, text and time. Clicks on the sort
 * view go to the host, and whether the sort view is enabled follows the flag given at
 * construction.
 */
package com.landanex.aimi.module.marketing.adapter.box.events.club;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.box.MarBoxMemberQueueResEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.widget.CharAvatarRectView;

import java.util.List;

/**
 * Description:会员
 */
public class MarBoxMemberQueueAdapter extends BaseQuickAdapter<MarBoxMemberQueueResEntity.EventLsBean, BaseViewHolder> {
    /**
     * Fixed for the adapter's lifetime and applied to every row's sort view.
     */
    private boolean isCanEdit;

    public MarBoxMemberQueueAdapter(List<MarBoxMemberQueueResEntity.EventLsBean> adapterList, boolean isCanEdit) {
        super(R.layout.adapter_mar_box_member_queue, adapterList);
        this.isCanEdit = isCanEdit;
    }

    @Override
    protected void convert(BaseViewHolder helper, MarBoxMemberQueueResEntity.EventLsBean item, int position) {
        // The host receives sort clicks through the item-child click listener, but the enabled
        // state set below can block them.
        helper.addOnClickListener(R.id.tv_sort);
        ImageView iv_head = helper.getView(R.id.iv_head);
        CharAvatarRectView iv_txt_head = helper.getView(R.id.iv_txt_head);
        // The image is loaded when the avatar string is non-empty; otherwise the customer name is
        // drawn as text. Only one of the two views is visible at a time.
        if (CommonUtils.isNotEmptyStr(item.getAvatar())) {
            iv_txt_head.setVisibility(View.GONE);
            iv_head.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(mContext, item.getAvatar(), iv_head);
        } else {
            iv_txt_head.setVisibility(View.VISIBLE);
            iv_head.setVisibility(View.GONE);
            iv_txt_head.setText(item.getCu_name());
        }

        TextView tv_sort = helper.getView(R.id.tv_sort);
        tv_sort.setEnabled(isCanEdit);
        // Sort values pass through Global.subZeroAndDot, like the count below.
        tv_sort.setText(Global.subZeroAndDot(item.getSort_v()));


        // An empty count shows "0" without being formatted; any other count is formatted through
        // Global.subZeroAndDot.
        helper.setText(R.id.tv_name, item.getCu_name())
                .setText(R.id.tv_number, CommonUtils.isEmpty(item.getNum()) ? "0" : Global.subZeroAndDot(item.getNum()))
                .setText(R.id.tv_txt, item.getTxt())
                .setText(R.id.tv_time, item.getAtime_txt());
    }


}
