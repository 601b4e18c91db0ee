/*
 * Binds group event goods into rows showing the image, title, price, time, owner text and sale
 * status. A selection icon is shown only while batch mode is on. setIntoBatch switches the mode
 * and rebinds every row, and the icon's checked state comes from each item's own batchSelect flag.
 */
package com.landanex.aimi.module.marketing.adapter.city_business_circle;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.seckill.SecKillGroupEventGdLsBean;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class MarCbcGroupGoodAdapter extends BaseQuickAdapter<SecKillGroupEventGdLsBean, BaseViewHolder> {
    /**
     * The flag starts false, so the selection icon stays hidden until setIntoBatch(true) is
     * called.
     */
    private boolean isIntoBatch = false;

    public MarCbcGroupGoodAdapter(List<SecKillGroupEventGdLsBean> list) {
        super(R.layout.item_mar_cbc_group_good_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SecKillGroupEventGdLsBean item, int position) {
        ImageView goodIv = helper.getView(R.id.good_iv);
        GlideUtil.loadImage(mContext, item.getImgs(), goodIv);

        helper.setText(R.id.good_name_tv, CommonUtils.setEmptyStr(item.getTitle()))
                .setText(R.id.good_price_tv, Global.subZeroAndDot(item.getPrice()))
                .setText(R.id.good_time_tv, CommonUtils.setEmptyStr(item.getTime_txt()))
                .setText(R.id.good_belong_to_tv, CommonUtils.setEmptyStr(item.getCustom_gs()))
                .setText(R.id.good_status_tv, item.getOnsale_txt())
                .setVisible(R.id.iv_select, isIntoBatch)
                .setImageResource(R.id.iv_select, item.isBatchSelect() ? R.mipmap.home_check3 : R.mipmap.home_uncheck3);
    }

    public void setIntoBatch(boolean intoBatch) {
        isIntoBatch = intoBatch;
        // The whole data set is rebound because the mode changes the icon's visibility on every
        // visible row, not on one row.
        notifyDataSetChanged();
    }
}
