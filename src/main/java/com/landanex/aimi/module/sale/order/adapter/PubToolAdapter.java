/*
 * Shows rows of several unrelated bean types in one generic list adapter, choosing what to fill in
 * by each item's runtime class. Most branches put a title into tv_name and register R.id.root as a
 * child-click view, so the hosting screen receives the tap through the adapter's item-child click
 * callback. The consult-record branch fills a return-request card with labelled fields instead.
 * Two selection fields drive a tv_check marker: roleSelect for position rows and selectId for
 * order rows. setRoleSelect and setSelect change them and redraw the list.
 */
package com.landanex.aimi.module.sale.order.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.PayLsEntity;
import com.landanex.aimi.business.bean.response.PositionResEntity;
import com.landanex.aimi.business.bean.response.order.ConsultRecordResEntity;
import com.landanex.aimi.business.bean.response.order.OrderCheckoutResEntity;
import com.landanex.aimi.business.bean.response.order.OrderUcpLsEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchasePayLsBean;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseShippLsBean;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

public class PubToolAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Role id compared with PositionResEntity.DataBean ids; while it is null or empty, no position
     * row shows its check.
     */
    private String roleSelect;
    /**
     * Customer uid compared with OrderUcpLsEntity.DataBean uids to decide which order row shows
     * its check.
     */
    private String selectId;

    /**
     * The type argument is not stored, so selectId stays null and no order row is checked until
     * setSelect is called.
     */
    public PubToolAdapter(int layoutResId, List<T> data, int type) {
        super(layoutResId, data);
    }

    public PubToolAdapter(int layoutResId, List<T> data, String selectId) {
        super(layoutResId, data);
        this.selectId = selectId;
    }

    /**
     * The first matching instanceof branch decides the binding; an item of any other class gets no
     * view updates.
     */
    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        if (item instanceof PayLsEntity) {
            PayLsEntity stockAllSubEntity = (PayLsEntity) item;
            helper.addOnClickListener(R.id.root);
            TextView tv_name = helper.getView(R.id.tv_name);
            tv_name.setText(stockAllSubEntity.getTitle());
        } else if (item instanceof PurchasePayLsBean) {
            PurchasePayLsBean bean = (PurchasePayLsBean) item;
            helper.addOnClickListener(R.id.root);
            TextView tv_name = helper.getView(R.id.tv_name);
            tv_name.setText(bean.getTitle());
        } else if (item instanceof OrderCheckoutResEntity.DataBean.UserLsBean) {
            OrderCheckoutResEntity.DataBean.UserLsBean bean = (OrderCheckoutResEntity.DataBean.UserLsBean) item;
            helper.addOnClickListener(R.id.root);
            TextView tv_name = helper.getView(R.id.tv_name);
            tv_name.setText(CommonUtils.setEmptyStr(bean.getUname()));
        } else if (item instanceof OrderCheckoutResEntity.DataBean.ShippLsBean) {
            helper.setText(R.id.tv_name, ((OrderCheckoutResEntity.DataBean.ShippLsBean) item).getTitle()).addOnClickListener(R.id.root);
        } else if (item instanceof PurchaseShippLsBean) {
            helper.setText(R.id.tv_name, ((PurchaseShippLsBean) item).getTitle()).addOnClickListener(R.id.root);
        } else if (item instanceof ConsultRecordResEntity.DataBean.AskLsBean) {
            ConsultRecordResEntity.DataBean.AskLsBean bean = (ConsultRecordResEntity.DataBean.AskLsBean) item;
            // The seller time and refusal reason are hidden when their source text is empty, but
            // their text is still set on every bind.
            helper.setText(R.id.tvBuyerTime, CommonUtils.setEmptyStr(bean.getAtime_txt()))
                    .setText(R.id.tvPhone, "手机号码：" + CommonUtils.setEmptyStr(bean.getCellphone()))
                    .setText(R.id.tvReason, "退货原因：" + CommonUtils.setEmptyStr(bean.getReason()))
                    .setText(R.id.tvTxt, "退货说明：" + CommonUtils.setEmptyStr(bean.getTxt()))
                    .setVisible(R.id.tvSellerTime, !TextUtils.isEmpty(bean.getEtime_cp_txt()))
                    .setText(R.id.tvSellerTime, CommonUtils.setEmptyStr(bean.getEtime_cp_txt()))
                    .setText(R.id.item_status_tv, "审批状态：" + CommonUtils.setEmptyStr(bean.getStatus_act().getStatus_txt()))
                    .setVisible(R.id.tvRefuseReason, !TextUtils.isEmpty(bean.getTxt_cp()))
                    .setText(R.id.tvRefuseReason, "理由：" + CommonUtils.setEmptyStr(bean.getTxt_cp()));

        } else if (item instanceof PositionResEntity.DataBean) {
            PositionResEntity.DataBean bean = (PositionResEntity.DataBean) item;
            helper.addOnClickListener(R.id.root);
            TextView tv_name = helper.getView(R.id.tv_name);
            tv_name.setText(CommonUtils.setEmptyStr(bean.getTitle()));
            TextView tv_check = helper.getView(R.id.tv_check);
            // Example: roleSelect "3" shows the check only on the row whose id is "3"; every other
            // row, and every row while roleSelect is empty, hides it.
            if (roleSelect == null || "".equals(roleSelect)) {
                tv_check.setVisibility(View.GONE);
            } else {
                if (roleSelect.equals(bean.getId())) {
                    tv_check.setVisibility(View.VISIBLE);
                } else {
                    tv_check.setVisibility(View.GONE);
                }
            }
        } else if (item instanceof OrderUcpLsEntity.DataBean) {
            OrderUcpLsEntity.DataBean bean = (OrderUcpLsEntity.DataBean) item;
            helper.addOnClickListener(R.id.root);
            // The uid goes through setEmptyStr before equals is called on it. While selectId is
            // null, no row matches.
            boolean isSelected = CommonUtils.setEmptyStr(bean.getUid()).equals(selectId);
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(bean.getName()))
                    .setVisible(R.id.tv_check, isSelected);

        }
    }

    /**
     * Redraws every row, not just the new one, so the previously checked row also loses its check.
     */
    public void setSelect(String selectId) {
        this.selectId = selectId;
        this.notifyDataSetChanged();
    }

    /**
     * Like setSelect, this redraws every row so that exactly the matching position row shows
     * tv_check.
     */
    public void setRoleSelect(String selectRole) {
        this.roleSelect = selectRole;
        this.notifyDataSetChanged();
    }

}
