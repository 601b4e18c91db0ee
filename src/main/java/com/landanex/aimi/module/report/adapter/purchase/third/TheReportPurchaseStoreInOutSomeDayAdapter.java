/*
 * Binds the goods rows of a warehouse in/out ledger. Each row loads the goods' small image and
 * shows the name and qty_min. It also builds a single description line from the brand, category
 * and item number, skipping any part that is empty.
 */
package com.landanex.aimi.module.report.adapter.purchase.third;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.report.purchase.third.ReportPurchaseStoreInOutGoodEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;

import java.util.List;

/**
 * 描述：报表-入库/出库总账 - 入库/出库商品
 */

public class TheReportPurchaseStoreInOutSomeDayAdapter extends BaseQuickAdapter<ReportPurchaseStoreInOutGoodEntity, BaseViewHolder> {

    public TheReportPurchaseStoreInOutSomeDayAdapter(List<ReportPurchaseStoreInOutGoodEntity> datas) {
        super(R.layout.item_store_in_out_flow_goods_layout, datas);
    }


    @Override
    protected void convert(BaseViewHolder helper, ReportPurchaseStoreInOutGoodEntity item, int position) {
        // A brand or category that is present adds itself plus " | ", and the item number adds
        // itself with no separator. For example, brand "A", category "B" and an empty item number
        // give "A | B | "; only an item number "X" gives "X".
        String des = "";
        des += TextUtils.isEmpty(item.getBrands_name()) ? "" : item.getBrands_name() + " | ";
        des += TextUtils.isEmpty(item.getCategory_name()) ? "" : item.getCategory_name() + " | ";
        des += TextUtils.isEmpty(item.getItem_no()) ? "" : item.getItem_no();
        // R.mipmap.default_image is passed for both drawable arguments of
        // GlideUtil.loadImageViewLoding2.
        GlideUtil.loadImageViewLoding2(mContext, CommonUtils.setEmptyStr(item.getGoods_img_small()), (ImageView) helper.getView(R.id.item_revenue_icon), R.mipmap.default_image, R.mipmap.default_image);
        helper.setText(R.id.item_name_tv, CommonUtils.setEmptyStr(item.getGoods_name()))
                .setText(R.id.item_des_tv, des)
                .setText(R.id.good_counts_tv, CommonUtils.setEmptyStr(item.getQty_min()));
    }


}
