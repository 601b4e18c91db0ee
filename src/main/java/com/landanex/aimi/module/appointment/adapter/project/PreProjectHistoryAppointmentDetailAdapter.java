/*
 * Lists the order lines of a past appointment, showing customer, price and amount on each row,
 * with one date string shared by all rows.
 */
package com.landanex.aimi.module.appointment.adapter.project;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.pre.project.PreProjectHistoryDetail_resEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

public class PreProjectHistoryAppointmentDetailAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * The same value is shown on every row; it stays unset until setTimeStr is called.
     */
    private String mTime;

    public PreProjectHistoryAppointmentDetailAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // Items of any other type are left unbound.
        if (item instanceof PreProjectHistoryDetail_resEntity.DataBean.OdGdInfoBean) {
            PreProjectHistoryDetail_resEntity.DataBean.OdGdInfoBean entity = (PreProjectHistoryDetail_resEntity.DataBean.OdGdInfoBean) item;
            helper.setText(R.id.tv_date, CommonUtils.setEmptyStr(mTime));
            helper.setText(R.id.tv_info, CommonUtils.setEmptyStr(entity.getCustomer()));
            helper.setText(R.id.tv_num, CommonUtils.setEmptyStr(entity.getPrice()));
            helper.setText(R.id.tv_amount, CommonUtils.setEmptyStr(entity.getAmount()));
        }
    }

    /**
     * The setter does not refresh the list, so rows already bound keep the old date until they are
     * bound again; set it before the data is shown or call notifyDataSetChanged afterwards.
     */
    public void setTimeStr(String time) {
        mTime = time;
    }
}
