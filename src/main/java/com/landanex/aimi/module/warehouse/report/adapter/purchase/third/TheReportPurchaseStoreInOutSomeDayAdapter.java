/*
 * Binds each goods entry of a stock in/out flow list. It loads the small goods image through
 * GlideUtil and sets the goods name, a joined brand, category and code line, and the quantity.
 */
package com.landanex.aimi.module.warehouse.report.adapter.purchase.third;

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
 * Desc : 进销存详情（出入库流水商品）
 */

public class TheReportPurchaseStoreInOutSomeDayAdapter extends BaseQuickAdapter<ReportPurchaseStoreInOutGoodEntity, BaseViewHolder> {

    public TheReportPurchaseStoreInOutSomeDayAdapter(List<ReportPurchaseStoreInOutGoodEntity> datas) {
        super(R.layout.item_store_in_out_flow_goods_layout, datas);
    }

    /**
     * The description joins brand, category and item number, skipping each one that is empty;
     * brand and category each add a trailing " | ". For example, brand A, an empty category and
     * code 12 give "A | 12", while brand A with an empty code leaves "A | ".
     */
    @Override
    protected void convert(BaseViewHolder helper, ReportPurchaseStoreInOutGoodEntity item, int position) {
        //品牌 | 分类 | 编码
        String title =(TextUtils.isEmpty(item.getBrands_name())?"":item.getBrands_name()+" | ")+(TextUtils.isEmpty(item.getCategory_name())?"":item.getCategory_name()+" | ") + (TextUtils.isEmpty(item.getItem_no())?"":item.getItem_no());
        // The image URL goes through setEmptyStr, and the default image is passed for both
        // drawable arguments.
        GlideUtil.loadImageViewLoding2(mContext, CommonUtils.setEmptyStr(item.getGoods_img_small()), (ImageView) helper.getView(R.id.item_revenue_icon), R.mipmap.default_image, R.mipmap.default_image);

        // The description uses title directly, because it is always built as a non-null string
        // above.
        helper
                .setText(R.id.item_name_tv, CommonUtils.setEmptyStr(item.getGoods_name()))//名称
                .setText(R.id.item_des_tv/*多为其他信息  其他*/, title)
                .setText(R.id.good_counts_tv, CommonUtils.setEmptyStr(item.getQty_min()));

    }

}
