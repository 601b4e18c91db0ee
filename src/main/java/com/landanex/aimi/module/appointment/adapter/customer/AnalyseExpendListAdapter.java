/*
 * Binds consumption-expend rows. Each row shows a time, a name line, an end time from ht_time_str,
 * and a vertical child list built from the row's goods list. The tag is not used for this row's
 * own views. It goes to every AnalyseExpendListChildAdapter, where values 3 and 4 choose the
 * amount field.
 */
package com.landanex.aimi.module.appointment.adapter.customer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.pre.customer.AnalyseExpendChildDataEntity;
import com.landanex.aimi.business.bean.response.pre.customer.AnalyseExpendDataEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

/**
 * 消耗分析列表
 *
 * @param <T>
 */
public class AnalyseExpendListAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Only forwarded to child adapters; it has no effect on the parent row's views.
     */
    private int mTag;

    public AnalyseExpendListAdapter(List<T> data, int tag) {
        super(R.layout.adapter_analyse_expend_list, data);
        mTag = tag;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int pos) {
        helper.addOnClickListener(R.id.root);
        if (item instanceof AnalyseExpendDataEntity) {
            AnalyseExpendDataEntity bean = (AnalyseExpendDataEntity) item;
            // The name drops the shop part when it is empty: shop "A" with ucp name "B" gives "A
            // B", and an empty shop gives just "B".
            helper.setText(R.id.tv_time, CommonUtils.setEmptyStr(bean.getAtime_str()))
                    .setText(R.id.tv_name, CommonUtils.isEmpty(bean.getShop_name()) ? CommonUtils.setEmptyStr(bean.getUcp_name()) : CommonUtils.setEmptyStr(bean.getShop_name()) + " " + CommonUtils.setEmptyStr(bean.getUcp_name()))
                    .setText(R.id.tv_end, CommonUtils.setEmptyStr(bean.getHt_time_str()));

            RecyclerView rv = helper.getView(R.id.rv);
            if (CommonUtils.isNotEmptyObj(bean.getGoods_ls())) {
                rv.setVisibility(View.VISIBLE);
                // A fresh child adapter per bind keeps a recycled row from showing the previous
                // item's goods.
                AnalyseExpendListChildAdapter<AnalyseExpendChildDataEntity> adapter = new AnalyseExpendListChildAdapter<>(null, mTag);
                RecyclerViewHelper.initRecyclerViewV(mContext, rv, adapter);
                adapter.setNewData(bean.getGoods_ls());
            } else {
                // Hiding the nested list here also clears a visible list left by a recycled row.
                rv.setVisibility(View.GONE);
            }
        }
    }
}
