/*
 * Binds each project of a consumption record to an image, a title, a description and four numeric
 * columns. The text fields pass through CommonUtils.setEmptyStr and the numbers through
 * Global.subZeroAndDot.
 */
package com.landanex.aimi.module.appointment.adapter.pre;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.pre.PreDetailsInfoEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

/**
 * 预约消耗记录里面的项目适配器
 */
public class PreDetailInnerProAdapter extends BaseQuickAdapter<PreDetailsInfoEntity.DataBean.ProListBean, BaseViewHolder> {

    public PreDetailInnerProAdapter(List<PreDetailsInfoEntity.DataBean.ProListBean> list) {
        super(R.layout.item_detail_inner_pro_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final PreDetailsInfoEntity.DataBean.ProListBean item, int position) {
        // The image address also passes through CommonUtils.setEmptyStr before GlideUtil loads it
        // into item_pro_iv.
        GlideUtil.loadImage(mContext, CommonUtils.setEmptyStr(item.getImg_small()), (ImageView) helper.getView(R.id.item_pro_iv));
        helper.setText(R.id.item_pro_name_tv, CommonUtils.setEmptyStr(item.getTitle()))
                .setText(R.id.item_pro_des_tv, CommonUtils.setEmptyStr(item.getTxt_title()))
                .setText(R.id.item_buy_counts, Global.subZeroAndDot(item.getServ_qty()))
                .setText(R.id.item_price, Global.subZeroAndDot(item.getServ_price()))
                .setText(R.id.item_counts, Global.subZeroAndDot(item.getServ_left()))
                .setText(R.id.item_all_tv, Global.subZeroAndDot(item.getServ_qty_total()));
    }
}
