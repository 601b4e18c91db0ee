/*
 * Binds one goods row of a bill's detail: image, name, a price line, a quantity summary and a
 * brand, category and item-number line. The price line joins a price labeled by the order type
 * with an extra price shown only for source "xs" or "cg" and only when the user holds the matching
 * right. convert switches on mOrderMd, so setNumMergeAndOrderMd must be called before any row is
 * bound.
 */
package com.landanex.aimi.module.storehouse.adapter.bills;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.stock.bills.PurchaseBillsInnerGoodsEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class StoreHouseBillsInfoAdapter extends BaseQuickAdapter<PurchaseBillsInnerGoodsEntity, BaseViewHolder> {

    private String mOrderType;
    /**
     * 合并单数
     */
    private int mNumMerge;
    /**
     * 订单来源类型（xs/ck/cg）
     */
    private String mOrderMd;

    /**
     * Stores both values and redraws all rows, since the price line depends on mOrderMd. mNumMerge
     * is only kept for getNumMerge; convert does not read it.
     */
    public void setNumMergeAndOrderMd(int numMerge, String orderMd) {
        mNumMerge = numMerge;
        mOrderMd = orderMd;
        notifyDataSetChanged();
    }

    public int getNumMerge() {
        return mNumMerge;
    }

    public String getOrderMd() {
        return mOrderMd;
    }

    public StoreHouseBillsInfoAdapter(List<PurchaseBillsInnerGoodsEntity> data, String
            orderType) {
        super(R.layout.item_storehouse_bill_good_info_layout, data);
        mOrderType = orderType;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PurchaseBillsInnerGoodsEntity item, int position) {
        GlideUtil.loadImage(mContext, CommonUtils.setEmptyStr(item.getGdimg()), (ImageView) helper.getView(R.id
                .iv_head));
        String title = "";
        String status_name1 = "";
        String status_name2 = "";

        String priceRights = "";

        // For "xs", right "107" adds 售价; for "cg", right "108" adds 采购价. No extra price is added
        // when price_bw_f is empty or exactly "0", and "ck" or any other source adds nothing.
        // Example: "xs" with right 107 and price_bw_f "12.5" adds "售价 12.5".
        switch (mOrderMd) {
            case "xs":
                if (CommonUtils.containsMyRights("107") && !TextUtils.isEmpty(item.getPrice_bw_f()) && !item
                        .getPrice_bw_f().equals("0")) {
                    priceRights = "售价 " + item.getPrice_bw_f();
                } else {
                    priceRights = "";
                }
                break;
            case "ck":
                break;
            case "cg":
                if (CommonUtils.containsMyRights("108") && !TextUtils.isEmpty(item.getPrice_bw_f()) && !item
                        .getPrice_bw_f().equals("0")) {
                    priceRights = "采购价 " + item.getPrice_bw_f();
                } else {
                    priceRights = "";
                }
                break;
        }

        // order_type   1:出库，2:入库，3:调拨
        switch (mOrderType) {
            case "1":
                title = "出库价 " + item.getPrice_bw();
                status_name1 = "已出";
                status_name2 = "待出";
                break;
            case "2":
                title = "入库价 " + item.getPrice_bw();
                status_name1 = "已入";
                status_name2 = "待入";
                break;
            case "3":
                title = "调拨价 " + item.getPrice_bw();
                status_name1 = "已调拨";
                status_name2 = "待调拨";
                break;
        }
        // When priceRights is empty the line ends with one trailing space after the order price.
        helper
                .setText(R.id.tv_cost, title + " " + priceRights);

        StringBuilder numberBuilder = new StringBuilder();
        String totalNum = Global.subZeroAndDot(item.getNumber());
        String waitNum = Global.subZeroAndDot(item.getNumber_not());
        String hasNum = Global.subZeroAndDot(item.getNumber_inout());

        // Each part is added only when its formatted number is non-empty. An outbound row with
        // number 10, number_not 4 and number_inout 6 reads "共10  待出4  已出6".
        if (!TextUtils.isEmpty(totalNum)) {
            numberBuilder.append("共").append(totalNum);
        }

        if (!TextUtils.isEmpty(waitNum)) {
            numberBuilder.append("  ").append(status_name2).append(waitNum);
        }

        if (!TextUtils.isEmpty(hasNum)) {
            numberBuilder.append("  ").append(status_name1).append(hasNum);
        }

        //商品标题
        helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(item.getGdname()))
                .setText(R.id.tv_number, TextUtils.isEmpty(numberBuilder.toString()) ? "" : numberBuilder
                        .toString());
        //品牌 + 大类 + 款号
        TextView contentTv = (TextView) helper.getView(R.id.tv_des);
        // Brand, category and item number are written to tv_des by CommonUtils.setTopGoodsSku.
        CommonUtils.setTopGoodsSku(contentTv, item.getBrand_txt(), item.getCattitle(), item.getItem_no());
    }

}
