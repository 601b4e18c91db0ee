/*
 * Shows a sectioned list of receivable orders. Header rows show the section's header text. Child
 * rows show an order number and its unpaid amount after the label "应收：". The tag given to the
 * constructor picks which right code, checked through CommonUtils.containsMyRights, decides
 * whether each child row's arrow is visible. A ShowChildListener can be stored and read back
 * through the accessors.
 */
package com.landanex.aimi.module.sale.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.custom.Custom_order_rece_lsResEntity;
import com.landanex.aimi.business.bean.response.custom.CustomerOrderReceivableSectionEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

/**
 * Description: 应收款管理
 */
public class SaleCustomerOrderReceivalbeAdapter extends BaseSectionQuickAdapter<CustomerOrderReceivableSectionEntity, BaseViewHolder> {


    private Context mContext;
    //销售模块:xs_module
    //预约：yy_module
    private String mTag;
    /**
     * The child layout goes first and the header layout second, the order BaseSectionQuickAdapter
     * takes for item views and section-head views.
     */
    public SaleCustomerOrderReceivalbeAdapter(Context context, List listData,String tag) {
        super(R.layout.item_sale_customer_receivable_order_list_child, R.layout.item_sale_customer_receivable_order_list_father, listData);
        this.mContext = context;
        this.mTag=tag;
    }


    @Override
    protected void convertHead(BaseViewHolder helper, CustomerOrderReceivableSectionEntity item) {
        helper.setText(R.id.tv_time, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerOrderReceivableSectionEntity item, int positionInSelect) {

        final Custom_order_rece_lsResEntity.DataBean.OrderLsBean.LsBean info = item.t;
        String money_text = "应收：";
        // The unpaid amount passes through Global.subZeroAndDot and then CommonUtils.setEmptyStr
        // before it is joined to the label.
        String amount_text = CommonUtils.setEmptyStr(Global.subZeroAndDot(info.getAmount_notpay()));

        helper.setText(R.id.tv_amount, money_text + amount_text)
                .setText(R.id.tv_no, CommonUtils.setEmptyStr(info.getNo()));

        // A tag other than "xs_module" or "yy_module" enters neither branch. The arrow then keeps
        // whatever visibility the recycled row last had.
        if(mTag.equals("xs_module")){
            if(CommonUtils.containsMyRights("70")){
                helper.setVisible(R.id.tv_arrow, true);
            }else{
                helper.setVisible(R.id.tv_arrow, false);
            }
        }else if (mTag.equals("yy_module")){
            if(CommonUtils.containsMyRights("71")){
                helper.setVisible(R.id.tv_arrow, true);
            }else{
                helper.setVisible(R.id.tv_arrow, false);
            }
        }



    }

    /**
     * Takes a child title string and is set and read only through the getter and setter below.
     */
    private ShowChildListener showChildListener;

    public interface ShowChildListener {
        void ShowChild(String childTitle);
    }

    public ShowChildListener getShowChildListener() {
        return showChildListener;
    }

    public void setShowChildListener(ShowChildListener showChildListener) {
        this.showChildListener = showChildListener;
    }
}
