/*
 * Binds appointment reminder rows: a customer line, order number, visit status, shop, staff, date,
 * booked count, time range, an optional rating block and a nested list of projects. Each bind
 * builds a new PreRemindProLsAdapter for the nested list. Finger-up touches on that list are
 * forwarded as a click on the row's item_ll view, so tapping the project area acts like tapping
 * the row.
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
import com.landanex.aimi.business.bean.response.pre.PreAppointmentRemindEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.kaelli.niceratingbar.NiceRatingBar;

import java.util.List;

/**
 * <pre>
 *     方案描述：预约提醒 <br>
 * </pre>
 */
public class PreRemindAdapter extends BaseQuickAdapter<PreAppointmentRemindEntity.DataBean.LsBean,
        BaseViewHolder> {

    public PreRemindAdapter(@Nullable List<PreAppointmentRemindEntity.DataBean.LsBean> data) {
        super(R.layout.item_pre_remind_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PreAppointmentRemindEntity.DataBean.LsBean item, int p) {
        PreAppointmentRemindEntity.DataBean.LsBean.CustomerInfoBean customer_info = item.getCustomer_info();
        PreAppointmentRemindEntity.DataBean.LsBean.StaffInfoBean staff_info = item.getStaff_info();
        // Stays empty when the staff info or its name is missing.
        String staffName = "";
        if (staff_info != null) {
            if (!TextUtils.isEmpty(staff_info.getName())) {
                staffName = staff_info.getName();
            }
        }
        // Customer name, company and phone each pass through setEmptyStr and are joined with
        // single spaces. Without customer info the line is cleared, so a recycled view shows no
        // old text.
        if (customer_info != null) {
            helper.setText(R.id.remind_info_tv, CommonUtils.setEmptyStr(customer_info.getName())+ " " + CommonUtils
                    .setEmptyStr(customer_info.getCompany()) +" "+CommonUtils
                    .setEmptyStr(customer_info.getCellphone()));
        } else {
            helper.setText(R.id.remind_info_tv, "");
        }

        // String.valueOf turns the booked count into text before it reaches setText.
        helper.setText(R.id.remind_no,item.getNo())
                .setText(R.id.remind_go_shop_status, item.getStatus_txt())
                .setText(R.id.remind_shop_tv, item.getShop_name())
                .setText(R.id.remind_worker_tv, staffName)
                .setText(R.id.remind_date, item.getDonetime_txt())
                .setText(R.id.remind_counts_tv, String.valueOf(item.getServ_qty_book()))
                .setText(R.id.remind_time_tv, item.getH_from_txt() + " - " + item.getH_to_txt());

        NiceRatingBar ratingBar = helper.getView(R.id.rating_bar);
        // The rating block is shown only when remark info exists, and hidden otherwise so a
        // recycled row does not keep an earlier rating.
        if (item.getRemark_info() != null) {
            helper.setVisible(R.id.rating_ll, true)
                    .setText(R.id.remind_score_txt_tv, item.getRemark_info().getScore_txt());
            ratingBar.setRating(item.getRemark_info().getScore());
        } else {
            helper.setVisible(R.id.rating_ll, false);
        }
        RecyclerView recyclerView = helper.getView(R.id.remind_rv);
        // A new adapter per bind starts with no data, so a record without projects shows an empty
        // nested list.
        PreRemindProLsAdapter mProLsAdapter = new PreRemindProLsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mContext, recyclerView, false, mProLsAdapter);

        // Returning false keeps scrolling in the nested list, and ACTION_UP additionally clicks
        // item_ll.
        recyclerView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                helper.getView(R.id.item_ll).performClick();
            }
            return false;
        });

        // Only a non-empty project list is passed on; otherwise the fresh adapter stays empty.
        if (item.getPro_list() != null && item.getPro_list().size() > 0){
            mProLsAdapter.setNewData(item.getPro_list());
        }


    }
}
