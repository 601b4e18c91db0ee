/*
 * Renders goods flow history as sections. Header rows show their header text. Child rows show
 * order number, action text, remark and quantity, and any view whose field is empty is hidden. The
 * quantity is formatted with Global.subZeroAndDot and then handed to CommonUtils.setMoneyColor
 * along with its view.
 */
package com.landanex.aimi.module.warehouse.adapter.stock;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.stock.stockgoods.StockGoodsFlowLs_resEntity;
import com.landanex.aimi.business.bean.response.stock.stockgoods.StockGoodsFlowLs_sectionEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

/**
 * @desc:商品流水list
 */
public class StockGoodsFlowListSectionAdapter extends BaseSectionQuickAdapter<StockGoodsFlowLs_sectionEntity, BaseViewHolder> {

    public StockGoodsFlowListSectionAdapter(List data) {
        super(R.layout.adapter_stock_goods_flow_child, R.layout.adapter_stock_goods_flow_father, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, StockGoodsFlowLs_sectionEntity item) {//头部标题
        helper.setText(R.id.tv_time_flow, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, StockGoodsFlowLs_sectionEntity item, int position) {
        helper.addOnClickListener(R.id.root);
        StockGoodsFlowLs_resEntity.DataBean.ListBeanX.ListBean listBean = item.t;
        // Each field's visibility is set on every bind so a recycled row does not keep another
        // record's hidden or shown state.
        helper.setVisible(R.id.tv_no_flow, !listBean.getOdno().isEmpty());
        helper.setText(R.id.tv_no_flow, listBean.getOdno());//订单流水号
        helper.setVisible(R.id.tv_txt_flow, !listBean.getAct_txt().isEmpty());
        helper.setText(R.id.tv_txt_flow, listBean.getAct_txt()); //标识
        helper.setVisible(R.id.tv_remark_flow, !listBean.getTxt().isEmpty());
        helper.setText(R.id.tv_remark_flow, listBean.getTxt());//备注
        helper.setVisible(R.id.tv_number_flow, !listBean.getQty_min().isEmpty());
        TextView tv_number = helper.getView(R.id.tv_number_flow);
        // setMoneyColor receives the view and the formatted text, so the quantity text is applied
        // there and not through helper.setText.
        CommonUtils.setMoneyColor(mContext, tv_number, Global.subZeroAndDot(listBean.getQty_min()));//数量
    }
}
