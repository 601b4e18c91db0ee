/*
 * Binds one row of a box queue. Each row shows either a loaded image or a text avatar built from
 * the box title, plus an editable sort value, price, customer name and time. Clicks on the sort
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
 * Description:密盒
 */
public class MarBoxBoxQueueAdapter extends BaseQuickAdapter<MarBoxMemberQueueResEntity.EventLsBean, BaseViewHolder> {
    /**
     * Fixed for the adapter's lifetime and applied to every row's sort view.
     */
    private boolean isCanEdit;

    public MarBoxBoxQueueAdapter(List<MarBoxMemberQueueResEntity.EventLsBean> adapterList, boolean isCanEdit) {
        super(R.layout.adapter_mar_box_box_queue, adapterList);
        this.isCanEdit = isCanEdit;
    }

    @Override
    protected void convert(BaseViewHolder helper, MarBoxMemberQueueResEntity.EventLsBean item, int position) {
        // The host receives sort clicks through the item-child click listener. Disabling the view
        // further down stops those clicks while editing is off.
        helper.addOnClickListener(R.id.tv_sort);
        ImageView iv_head = helper.getView(R.id.iv_head);
        CharAvatarRectView iv_txt_head = helper.getView(R.id.iv_txt_head);
        // Exactly one of the two avatar views is visible. The image wins when the imgs string is
        // non-empty; otherwise the title text is drawn instead.
        if (CommonUtils.isNotEmptyStr(item.getImgs())) {
            iv_txt_head.setVisibility(View.GONE);
            iv_head.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(mContext, item.getImgs(), iv_head);
        } else {
            iv_txt_head.setVisibility(View.VISIBLE);
            iv_head.setVisibility(View.GONE);
            iv_txt_head.setText(item.getTitle());
        }

        TextView tv_sort = helper.getView(R.id.tv_sort);
        tv_sort.setEnabled(isCanEdit);
        // The sort value is formatted like the price, through Global.subZeroAndDot.
        tv_sort.setText(Global.subZeroAndDot(item.getSort_v()));


        helper.setText(R.id.tv_box, item.getTitle())
                .setText(R.id.tv_price, Global.subZeroAndDot(item.getPrice()))
                .setText(R.id.tv_name, item.getCu_name())
                .setText(R.id.tv_time, item.getAtime_txt());
    }


}
