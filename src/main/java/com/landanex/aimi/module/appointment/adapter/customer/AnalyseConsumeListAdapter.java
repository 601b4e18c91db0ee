/*
 * Binds consumption-analysis rows. Each row shows a time and a name line, plus a vertical child
 * list built from the row's goods list. This adapter does not use the tag given to its constructor
 * for its own views. It passes the tag to every child adapter, which uses it to choose what the
 * amount column shows.
 */
package com.landanex.aimi.module.appointment.adapter.customer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.pre.customer.AnalyseConsumeChildDataEntity;
import com.landanex.aimi.business.bean.response.pre.customer.AnalyseConsumeDataEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

/**
 * 消费分析列表
 *
 * @param <T>
 */
public class AnalyseConsumeListAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Passed unchanged to each AnalyseConsumeListChildAdapter, which fills its rows only when this
     * value is 1 or 2.
     */
    private int mTag;

    public AnalyseConsumeListAdapter(List<T> data, int tag) {
        super(R.layout.adapter_analyse_consume_list, data);
        mTag = tag;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int pos) {
        helper.addOnClickListener(R.id.root);
        if (item instanceof AnalyseConsumeDataEntity) {
            AnalyseConsumeDataEntity bean = (AnalyseConsumeDataEntity) item;
            // The shop is left out of the name line when it is empty: shop "A" with ucp name "B"
            // gives "A B", and an empty shop gives just "B".
            helper.setText(R.id.tv_time, CommonUtils.setEmptyStr(bean.getAtime_str()))
                    .setText(R.id.tv_name, CommonUtils.isEmpty(bean.getShop_name()) ? CommonUtils.setEmptyStr(bean.getUcp_name()) : CommonUtils.setEmptyStr(bean.getShop_name()) + " " + CommonUtils.setEmptyStr(bean.getUcp_name()));

            RecyclerView rv = helper.getView(R.id.rv);
            if (CommonUtils.isNotEmptyObj(bean.getGoods_ls())) {
                rv.setVisibility(View.VISIBLE);
                // A new child adapter is created and filled on every bind, so a recycled row shows
                // only the current item's goods.
                AnalyseConsumeListChildAdapter<AnalyseConsumeChildDataEntity> adapter = new AnalyseConsumeListChildAdapter<>(null, mTag);
                RecyclerViewHelper.initRecyclerViewV(mContext, rv, adapter);
                adapter.setNewData(bean.getGoods_ls());
            } else {
                // Rows without goods hide the nested list, which also hides a list that a recycled
                // row left visible.
                rv.setVisibility(View.GONE);
            }
        }
    }
}
