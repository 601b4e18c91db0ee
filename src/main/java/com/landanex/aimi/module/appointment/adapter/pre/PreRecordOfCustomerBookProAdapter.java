/*
 * Binds each booking record of a customer: its number, its booking time and a nested list of
 * booked projects. Each bind creates a new inner project adapter and writes the record's duration,
 * shop, staff name and time range onto every project entity before handing the list over. Touches
 * on the nested list are forwarded, so lifting a finger there clicks the outer row.
 */
package com.landanex.aimi.module.appointment.adapter.pre;

import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.pre.PreBookRecordCustomerEntity;
import com.landanex.aimi.business.bean.response.pre.PreProjectLsEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     方案描述：预约客户预约记录 预约项目 <br>
 * </pre>
 */
public class PreRecordOfCustomerBookProAdapter extends BaseQuickAdapter<PreBookRecordCustomerEntity.DataBean
        .LsBean, BaseViewHolder> {

    /**
     * Reassigned on every bind, so it refers only to the adapter of the row bound most recently.
     */
    private PreRecordOfCustomerBookInnerProAdapter mInnerAdapter;

    public PreRecordOfCustomerBookProAdapter(@Nullable List<PreBookRecordCustomerEntity.DataBean.LsBean> data) {
        super(R.layout.item_pre_record_pro_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PreBookRecordCustomerEntity.DataBean.LsBean item, int p) {
        // The number label is blank when the record has no number. Otherwise it carries the
        // order-number caption as a prefix.
        helper.setText(R.id.item_no, TextUtils.isEmpty(item.getNo()) ? "" : "单号：" + item.getNo())
                .setText(R.id.item_date, item.getAtime_txt());

        RecyclerView recyclerView = helper.getView(R.id.item_pro_rv);
        // A fresh adapter per bind keeps a recycled row from showing another record's projects.
        mInnerAdapter = new PreRecordOfCustomerBookInnerProAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mContext, recyclerView, false, mInnerAdapter);
        // 把外层预约的时长、门店、员工和时间段复制到每个项目上
        if (item.getPro_list() != null && item.getPro_list().size() > 0) {
            List<PreProjectLsEntity> list = new ArrayList<>();
            for (int i = 0; i < item.getPro_list().size(); i++) {
                PreProjectLsEntity entity = item.getPro_list().get(i);

                // These setters change the entities inside the record's own list, so binding the
                // same record again writes the same values again.
                entity.setTotal_tlong(item.getTotal_tlong());

                entity.setShop_name(item.getShop_name());

                // Without staff info, the entity keeps whatever staff name it already had.
                if (item.getStaff_info() != null) {
                    entity.setStaff_name(item.getStaff_info().getName());

                }
                entity.setStart_date(item.getH_from_txt());
                entity.setEnd_date(item.getH_to_txt());
                list.add(entity);
            }


            mInnerAdapter.setNewData(list);
        } else {
            // Null data clears the nested list for records that have no projects.
            mInnerAdapter.setNewData(null);
        }

        // Returning false leaves the event to the nested list so it can still scroll. Only
        // ACTION_UP also fires the outer row's click.
        recyclerView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                helper.itemView.performClick();
            }
            return false;
        });

    }
}
