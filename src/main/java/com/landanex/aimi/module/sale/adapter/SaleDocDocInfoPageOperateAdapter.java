/*
 * Shows operation log rows for either sales-order or purchase-order log beans. Each row shows the
 * time, the action text with the operator's name in parentheses, and the detail text. Both bean
 * types pass the same four fields to setData, and the root view is registered for the adapter's
 * child-click callback.
 */
package com.landanex.aimi.module.sale.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.order.OrderAlogLsResEntity;
import com.landanex.aimi.business.bean.response.stock.bills.PurchaseOrderAlogLsResEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

/**
 * Description: 订单操作记录adapter
 */
public class SaleDocDocInfoPageOperateAdapter<T>
        extends BaseQuickAdapter<T, BaseViewHolder> {


    public SaleDocDocInfoPageOperateAdapter(int layoutResId, List<T> data, int tabType) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {

        // The generic item is matched by instanceof. Any other type leaves the row's views
        // unchanged.
        if (item instanceof OrderAlogLsResEntity.DataBean) {
            OrderAlogLsResEntity.DataBean bean = (OrderAlogLsResEntity.DataBean) item;
            setData(helper, bean.getAtime_txt(), bean.getUname(), bean.getAct_txt(), bean.getTxt());
        } else if (item instanceof PurchaseOrderAlogLsResEntity.DataBean) {
            PurchaseOrderAlogLsResEntity.DataBean bean = (PurchaseOrderAlogLsResEntity.DataBean) item;
            setData(helper, bean.getAtime_txt(), bean.getUname(), bean.getAct_txt(), bean.getTxt());
        }
    }

    private void setData(BaseViewHolder helper, String atime_txt, String uname, String act_txt, String txt) {

        helper.addOnClickListener(R.id.root);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_info = helper.getView(R.id.tv_info);
        tv_time.setText(CommonUtils.setEmptyStr(atime_txt));
        String extra;
        // An empty operator name adds no parentheses. Action "created" with name "A" gives the
        // title "created(A)".
        if (TextUtils.isEmpty(uname)) {
            extra = "";
        } else {
            extra = "(" + uname + ")";
        }
        tv_title.setText(CommonUtils.setEmptyStr(act_txt) + extra);
        tv_info.setText(CommonUtils.setEmptyStr(txt));
    }
}
