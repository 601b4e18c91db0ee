/*
 * Renders one row per spec of a bill's goods and picks the labels from how the adapter was built.
 * The two-argument constructor sets only the price permission and leaves mCome null, so rows read
 * as purchase bills. The five-argument constructor sets mCome, the order type and the merge count,
 * so rows read as warehouse bills and take a price title from the order type. A remark shows only
 * when the row has text and the matching stored setting equals 1.
 */
package com.landanex.aimi.module.warehouse.adapter.bills;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.stock.bills.PurchaseBillsInnerGoodsOfSpecEntity;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.SPUtils;

import java.util.List;

public class BillDetailMoreSpecAdapter extends BaseQuickAdapter<PurchaseBillsInnerGoodsOfSpecEntity,BaseViewHolder> {

    /**
     * Only a value of 1 shows the sell price block. The five-argument constructor leaves this at
     * 0, so those rows never show it.
     */
    private int mPermissionType;//1显示售价
    private String mCome;
    /**
     * Below 1, the cost unit view gets a sell or purchase price text chosen by the row's md value.
     * At 1 or above, that view stays empty.
     */
    private int mNumMerge;
    private String mOrderType;
    private String mOrderMd;

    public BillDetailMoreSpecAdapter(List<PurchaseBillsInnerGoodsOfSpecEntity> data, int permissionType){
        super(R.layout.item_purchase_doc_detail_more_spec_layout,data);
        mPermissionType=permissionType;
    }

    public BillDetailMoreSpecAdapter(List<PurchaseBillsInnerGoodsOfSpecEntity> data, String come, String orderType, int numMerge, String orderMd){
        super(R.layout.item_purchase_doc_detail_more_spec_layout,data);
        mCome=come;
        mOrderType=orderType;
        mOrderMd=orderMd;
        mNumMerge=numMerge;

    }

    @Override
    protected void convert(BaseViewHolder holder, PurchaseBillsInnerGoodsOfSpecEntity item,int position) {
        boolean isShowRemark;
        String remarkSetting;
        // A null or empty mCome reads the purchase remark setting, otherwise the warehouse one.
        // Both settings default to an empty string, which hides remarks.
        if (TextUtils.isEmpty(mCome)){
            //采购
            remarkSetting= (String) SPUtils.get(mContext, KeyConstants.PURCHASE_ORDER_SETTING_REMARK,"");
        }else {
            //仓库
            remarkSetting=(String) SPUtils.get(mContext,KeyConstants.STOREHOUSE_ORDER_SETTING_REMARK,"");
        }
        if (TextUtils.isEmpty(item.getTxt())||!Global.subZeroAndDot(remarkSetting).equals("1")){
            isShowRemark=false;
        }else {
            isShowRemark=true;
        }

        if (mPermissionType==1&&!android.text.TextUtils.isEmpty(item.getGd_price_bw())) {
            //显示价格
            holder.setVisible(R.id.sell_price_ll,true)
                    .setText(R.id.item_price, CommonUtils.setEmptyStr(item.getGd_price_bw()))
                    .setText(R.id.item_cost_unit_tv, "/"+item.getUnit_title());
        }else {
            //不显示价格
            holder.setVisible(R.id.sell_price_ll,false);
        }
        String priceTitle="";
        String costText="";
        if (!TextUtils.isEmpty(mCome)){
            //仓库(订单类型1出库 2入库 3调拨）
            switch (mOrderType){
                case "1":
                    priceTitle="出库价 ";
                    break;
                case "2":
                    priceTitle="入库价 ";
                    break;
                case "3":
                    priceTitle="调拨价 ";
                    break;
            }

        }else {
            priceTitle="采购价 ";
        }

        if (mNumMerge<1){
            if (!TextUtils.isEmpty(item.getMd())){
                // An md value other than xs or cg leaves costText empty.
                switch (item.getMd()){
                    case "xs":
                        costText="售价 "+ Global.subZeroAndDot(item.getPrice_f());
                        break;
                    case "cg":
                        costText="采购价 "+ Global.subZeroAndDot(item.getPrice_f());
                        break;
                }
            }
        }
        // item_cost_unit_tv is written again here with costText. This replaces the slash-and-unit
        // text set in the price block above, even when costText is empty.
        holder.setText(R.id.item_specification,item.getSpec_title())
                .setText(R.id.price_title_tv,priceTitle)
                .setText(R.id.item_cost, item.getPrice())
                .setText(R.id.item_cost_unit_tv,costText)
                .setText(R.id.item_counts, item.getNumber() +item.getUnit_title())
                .setVisible(R.id.item_remark_line,isShowRemark)
                .setVisible(R.id.item_remark_tv,isShowRemark)
                .setText(R.id.item_remark_tv,"备注："+item.getTxt());
    }

}
