/*
 * Binds one goods line under an expend row, showing the goods name and an amount prefixed with
 * "-". The tag from the parent chooses the amount field.
 */
package com.landanex.aimi.module.appointment.adapter.customer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.pre.customer.AnalyseExpendChildDataEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

/**
 * 消耗分析子列表
 */
public class AnalyseExpendListChildAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * 3 shows serv_qty and 4 shows serv_total; any other value leaves both texts as they were.
     */
    private int mTag;

    /**
     * Rows arrive through setNewData from the parent, since the list argument is not passed to the
     * superclass.
     */
    public AnalyseExpendListChildAdapter(List<T> data, int tag) {
        super(R.layout.adapter_analyse_expend_list_child);
        mTag = tag;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int pos) {
        helper.addOnClickListener(R.id.root);
        if (item instanceof AnalyseExpendChildDataEntity) {
            AnalyseExpendChildDataEntity bean = (AnalyseExpendChildDataEntity) item;
            if (mTag == 3) {
                helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(bean.getGdname()))
                        .setText(R.id.tv_amount, "-" + bean.getServ_qty());
            }
            // Unlike the consumption child rows, the name here has no unit title; serv_total "12"
            // shows "-12".
            if (mTag == 4) {
                helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(bean.getGdname()))
                        .setText(R.id.tv_amount, "-" + CommonUtils.setEmptyStr(bean.getServ_total()));
            }
        }
    }
}
