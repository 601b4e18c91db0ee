/*
 * Renders seckill group goods as list rows. Each row loads the product image through GlideUtil and
 * fills name, price, time, owner, status and on-sale count text. A batch flag, changed only
 * through setIntoBatch, shows a per-row selection icon whose checked state comes from the item's
 * own isBatchSelect. The from value given at construction decides whether the on-sale count label
 * is visible.
 */
package com.landanex.aimi.module.marketing.adapter.second_kill;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.seckill.SecKillGroupEventGdLsBean;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class MarSecKillGroupGoodAdapter extends BaseQuickAdapter<SecKillGroupEventGdLsBean, BaseViewHolder> {

    /**
     * Starts false, so selection icons stay hidden until setIntoBatch(true) is called.
     */
    private boolean isIntoBatch;
    /**
     * Stays 0 with the one-argument constructor; only the value 1 makes tv_shelf_count visible.
     */
    private int from;

    public MarSecKillGroupGoodAdapter(List<SecKillGroupEventGdLsBean> data) {
        super(R.layout.item_mar_sec_kill_group_good_layout, data);
    }

    public MarSecKillGroupGoodAdapter(List<SecKillGroupEventGdLsBean> data, int from) {
        super(R.layout.item_mar_sec_kill_group_good_layout, data);
        this.from = from;
    }

    @Override
    protected void convert(BaseViewHolder helper, SecKillGroupEventGdLsBean item, int position) {
        ImageView goodIv = helper.getView(R.id.good_iv);
        GlideUtil.loadImage(mContext, item.getImgs(), goodIv);
        // Price text goes through CommonUtils.setEmptyStr and then Global.subZeroAndDot. The
        // checked or unchecked icon is set on every bind even while hidden, so it is already
        // correct when batch mode turns on.
        helper.setText(R.id.good_name_tv, CommonUtils.setEmptyStr(item.getTitle()))
                .setText(R.id.good_price_tv,  Global.subZeroAndDot(CommonUtils.setEmptyStr(item.getPrice())))
                .setText(R.id.good_time_tv,  CommonUtils.setEmptyStr(item.getTime_txt()))
                .setText(R.id.good_belong_to_tv,  CommonUtils.setEmptyStr(item.getCustom_gs()))
                .setText(R.id.good_status_tv, item.getStatus_title())
                .setVisible(R.id.iv_select, isIntoBatch)
                .setVisible(R.id.tv_shelf_count, from == 1)
                .setText(R.id.tv_shelf_count, item.getNum_onsale_txt())
                .setImageResource(R.id.iv_select, item.isBatchSelect() ? R.mipmap.home_check3 : R.mipmap.home_uncheck3)

        ;
    }

    /**
     * notifyDataSetChanged rebinds every row so each one picks up the new icon visibility;
     * changing the field alone would leave bound rows unchanged.
     */
    public void setIntoBatch(boolean intoBatch) {
        isIntoBatch = intoBatch;
        notifyDataSetChanged();
    }
}
