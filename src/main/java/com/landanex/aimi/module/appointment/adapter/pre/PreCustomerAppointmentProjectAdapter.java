/*
 * Binds customer project rows with add, number and subtract controls. Two modes depend on the
 * linkId and type values set through notifyByLinkType. When linkId is "2", rows cannot swipe, the
 * end time is hidden and the remaining-count text depends on type. Otherwise rows show remaining
 * count, total price and validity, can swipe to the edit and remove buttons, and answer long
 * presses. Taps are registered as child clicks for the owning screen to handle.
 */
package com.landanex.aimi.module.appointment.adapter.pre;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.pre.PreProjectLsEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

/**
 * pre  预约开单客户档案适配器
 */
public class PreCustomerAppointmentProjectAdapter extends BaseQuickAdapter<PreProjectLsEntity, BaseViewHolder> {
    /**
     * Defaults to "0" with type null, so rows use the swipeable mode until notifyByLinkType is
     * called.
     */
    private String linkId = "0";
    private String type;

    public PreCustomerAppointmentProjectAdapter(List<PreProjectLsEntity> list) {
        super(R.layout.item_pre_customer_projects_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final PreProjectLsEntity item, int position) {
        // Rows are recycled, so both branches set swipe enablement. Otherwise a reused row could
        // keep the other mode's setting.
        SwipeMenuLayout swipeMenuPro = (SwipeMenuLayout) helper.getView(R.id.swipe_menu_pro);
        //linkId为2时不可侧滑编辑/删除
        if (TextUtils.equals(linkId, "2")) {
            String s = "";
            // Example: serv_left 3, times 10 and serv_qty_cut 2 give "共享剩余3/10次  每次消费扣除2次".
            if (TextUtils.equals(type, "3")) {//共享项目
                s = "共享剩余" + item.getServ_left() + "/" + item.getTimes() + "次  每次消费扣除" + item.getServ_qty_cut() + "次";
            } else if (TextUtils.equals(type, "2")) {//无限次数
                s = "不限次数";
            } else {
                s = "剩余" + item.getServ_left() + "次 ";
            }
            helper.setText(R.id.item_pro_name, item.getTitle())
                    .setText(R.id.item_shop, CommonUtils.setEmptyStr(item.getShop_name()))
                    .setText(R.id.item_count_and_total, s)
                    .setVisible(R.id.item_end_time, false)
                    .setText(R.id.tv_number, item.getAddNum() + "")
                    .addOnClickListener(R.id.tv_add)
                    .addOnClickListener(R.id.tv_number)
                    .addOnClickListener(R.id.tv_sub);

            swipeMenuPro.setSwipeEnable(false);
        } else {
            helper.setText(R.id.item_pro_name, item.getTitle())
                    .setText(R.id.item_shop, CommonUtils.setEmptyStr(item.getShop_name()))
                    .setText(R.id.item_count_and_total, "剩余" + item.getServ_left() + "次 总价" + Global.subZeroAndDot(item.getServ_total()))
                    .setText(R.id.item_end_time, "有效期：" + CommonUtils.setEmptyStr(item.getEndtime_txt()))
                    .setVisible(R.id.item_end_time, true)
                    .setText(R.id.tv_number, item.getAddNum() + "")
                    .addOnClickListener(R.id.tv_add)
                    .addOnClickListener(R.id.tv_number)
                    .addOnClickListener(R.id.tv_sub)
                    .addOnClickListener(R.id.pro_change_btn)//服务编辑
                    .addOnClickListener(R.id.pro_remove_btn)//服务删除
                    .addOnLongClickListener(R.id.root);
            swipeMenuPro.setSwipeEnable(true);
        }
    }

    /**
     * Both values are stored in every case, but the list redraws only if either one is non-empty.
     * With both empty, the change shows only as rows rebind.
     */
    public void notifyByLinkType(String id, String t) {
        this.linkId = id;
        this.type = t;
        if (CommonUtils.isNotEmptyStr(linkId) || CommonUtils.isNotEmptyStr(type)) {
            notifyDataSetChanged();
        }
    }
}
