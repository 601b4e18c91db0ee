/*
 * Binds purchase product search results. Each row shows the product image, title, cost, stock and
 * the quantity being added, and registers the add, subtract and number views for child clicks. A
 * product with neither sale flag set to "1" shows a cannot-buy label; the operation area stays
 * hidden in both cases.
 */
package com.landanex.aimi.module.warehouse.adapter.purchase;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseSearchGoodLsEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

/**
 * 描述：采购搜索商品界面
 */
public class PurchaseSearchProductsAdapter extends BaseQuickAdapter<PurchaseSearchGoodLsEntity, BaseViewHolder> {

    int[] colorResIds = {R.color.blue_3388ff, R.color.red_fa4848, R.color.green_00c569};
    private int mSearchType;

    public PurchaseSearchProductsAdapter(List<PurchaseSearchGoodLsEntity> datas, int searchType) {
        super(R.layout.item_purchase_open_order_search_product_layout, datas);
        this.mSearchType = searchType;
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseSearchGoodLsEntity item, int position) {
        //商品图
        ImageView iv_head_iamge = helper.getView(R.id.iv_head);
        // The default image is passed as both fallback drawables of the loader, and the image list
        // goes through CommonUtils.setEmptyStr first.
        GlideUtil.loadImageViewLoding2(iv_head_iamge.getContext(),
                CommonUtils.setEmptyStr(item.getImgs()), iv_head_iamge, R.mipmap.default_image, R.mipmap.default_image);
        // getOnsale is read first, so it must not return null. getOnsale_yd is read only when
        // getOnsale is not "1".
        if (item.getOnsale().equals("1") || item.getOnsale_yd().equals("1")) {
            helper.setVisible(R.id.item_search_operation_ll, false);
            helper.setVisible(R.id.item_search_can_not_buy_tv, false);
        } else {
            helper.setVisible(R.id.item_search_can_not_buy_tv, true);
            helper.setVisible(R.id.item_search_operation_ll, false);
        }
        helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(item.getTitle()))
                .setText(R.id.tv_price, Global.subZeroAndDot(CommonUtils.setEmptyStr(item.getCost_bw())))
                .setVisible(R.id.tv_des, CommonUtils.containsMyRights("15"))
                .setText(R.id.tv_des, "库存：" + Global.subZeroAndDot(CommonUtils.setEmptyStr(item.getQty())))
                .setText(R.id.search_tv_number, String.valueOf(item.getAddNum()))
                .addOnClickListener(R.id.tv_add).addOnClickListener(R.id.tv_sub)
                .addOnClickListener(R.id.search_tv_number);
    }
}
