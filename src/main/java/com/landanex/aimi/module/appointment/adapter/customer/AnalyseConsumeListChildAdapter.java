/*
 * Binds one goods line under a consumption row. The tag chosen by the parent decides whether the
 * amount column shows number_min or amount_p, each prefixed with "+".
 */
package com.landanex.aimi.module.appointment.adapter.customer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.pre.customer.AnalyseConsumeChildDataEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

/**
 * 消费分析子列表
 */
public class AnalyseConsumeListChildAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * Only 1 and 2 have an effect in convert; for any other value both texts keep whatever the
     * layout or an earlier bind set.
     */
    private int mTag;

    /**
     * The list argument is not handed to the superclass; the parent supplies rows through
     * setNewData after creating the adapter.
     */
    public AnalyseConsumeListChildAdapter(List<T> data, int tag) {
        super(R.layout.adapter_analyse_consume_list_child);
        mTag = tag;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int pos) {
        helper.addOnClickListener(R.id.root);
        if (item instanceof AnalyseConsumeChildDataEntity) {
            AnalyseConsumeChildDataEntity bean = (AnalyseConsumeChildDataEntity) item;
            if (mTag == 1) {
                helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(bean.getGdname()) + " " + CommonUtils.setEmptyStr(bean.getUnit_title()))
                        .setText(R.id.tv_amount, "+" + (bean.getNumber_min()));
            }
            // The name text is built the same way for both tags and only the amount source
            // differs: amount_p "30" shows "+30".
            if (mTag == 2) {
                helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(bean.getGdname()) + " " + CommonUtils.setEmptyStr(bean.getUnit_title()))
                        .setText(R.id.tv_amount, "+" + CommonUtils.setEmptyStr(bean.getAmount_p()));
            }
        }
    }
}
