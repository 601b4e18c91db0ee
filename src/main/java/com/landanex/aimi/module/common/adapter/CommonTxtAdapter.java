/*
 * Each branch is a separate if keyed on the runtime type. An item that is none of the three types
 * gets no text set, and its row keeps what the recycled view showed before.
 */
package com.landanex.aimi.module.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.DeliveryWayListResEntity;
import com.landanex.aimi.business.bean.response.base.GatheringWayList_resEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

/**
 * One-line list for gathering and delivery ways and plain words. Each shows its title, and only the whole
 * row reports clicks.
 */
public class CommonTxtAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {


    public CommonTxtAdapter(List<T> data) {
        super(R.layout.adapter_common_one_txt, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int positin) {
        helper.addOnClickListener(R.id.root);
        if (item instanceof GatheringWayList_resEntity.DataBean) {
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(((GatheringWayList_resEntity.DataBean) item).getTitle()));

        }
        if (item instanceof DeliveryWayListResEntity.DataBean){
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(((DeliveryWayListResEntity.DataBean) item).getTitle()));
        }
        // A String item is shown as it is, without passing through CommonUtils.setEmptyStr like
        // the other types.
        if (item instanceof String) {
            helper.setText(R.id.tv_name, (String) item);
        }
    }
}
