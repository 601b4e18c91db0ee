/*
 * Binds a customer's card rows from DataBean items: name, a summary of included services, type
 * label, remaining and total counts, card number and validity text. The two constructors set
 * different modes. The status constructor shows a booking button for status "1" or "2". The
 * selectId constructor, with from == 1, hides that button and marks the row whose id equals
 * selectId. Clicks on the booking button and the row root reach the adapter's child-click
 * listener, and setSelectId moves the mark and redraws all rows.
 */
package com.landanex.aimi.module.appointment.adapter.card;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.card.PreCardInfoResEntity;

import java.util.List;

/**
 * @ClassName: PreCustCardLsAdapter
 * @Description: 卡列表
 */

public class PreCustCardLsAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Only the first constructor sets it. Otherwise it stays null, which never equals "1" or "2",
     * so the booking button stays hidden.
     */
    private String status;//卡状态
    private String selectId;//选中的卡id
    private int from;//1=选择卡时使用


    public PreCustCardLsAdapter(List<T> data, String status) {
        super(R.layout.adapter_pre_cust_card_ls, data);
        this.status = status;
    }

    public PreCustCardLsAdapter(List<T> data, String selectId, int from) {
        super(R.layout.adapter_pre_cust_card_ls, data);
        this.selectId = selectId;
        this.from = from;
    }

    @Override
    protected void convert(BaseViewHolder holder, T item, int i) {
        if (item instanceof PreCardInfoResEntity.DataBean) {
            PreCardInfoResEntity.DataBean entity = (PreCardInfoResEntity.DataBean) item;
            //1=次卡 2=时卡 3=通卡
            String stringCardType = "";
            // Any type code other than "1", "2" or "3" leaves the label empty.
            if (TextUtils.equals(entity.getType(), "1")) {
                stringCardType = "次卡";
            } else if (TextUtils.equals(entity.getType(), "2")) {
                stringCardType = "时卡";
            } else if (TextUtils.equals(entity.getType(), "3")) {
                stringCardType = "通卡";
            }

            //包含项目
            String string = "";
            // One service named A gives "包含 A 1个服务", and three services starting with A give "包含 A
            // 等3个服务". A null or empty list leaves the text empty.
            if (entity.getGd_ls() != null && entity.getGd_ls().size() > 0) {
                if (entity.getGd_ls().size() == 1) {
                    string = "包含 " + entity.getGd_ls().get(0).getGdname() + " 1个服务";
                }
                if (entity.getGd_ls().size() > 1) {
                    string = "包含 " + entity.getGd_ls().get(0).getGdname() + " 等" + entity.getGd_ls().size() + "个服务";
                }
            }

            // Type "2" shows an unlimited label instead of counts. Otherwise times_left 4 and
            // times 10 give "剩余4/10次". The booking button and check mark depend on opposite values
            // of from, so they never both show on a row.
            holder.setText(R.id.tv_name, entity.getTitle())//名称
                    .setText(R.id.tv_serve, string)//包含项目
                    .setText(R.id.tv_card_type, stringCardType)//卡类型
                    .setText(R.id.tv_times, TextUtils.equals(entity.getType(), "2") ? "不限次数"
                            : "剩余" + entity.getTimes_left() + "/" + entity.getTimes() + "次")//剩余/总次数
                    .setText(R.id.tv_no, "卡号 " + entity.getCardno())//卡号
                    .setText(R.id.tv_day, "有效期 " + entity.getTimeend_txt())//有效期
                    .setVisible(R.id.tv_toyy,(TextUtils.equals(status, "1") || TextUtils.equals(status, "2")) && from != 1)//去预约
                    .setVisible(R.id.tv_check, TextUtils.equals(selectId, entity.getId()) && from == 1)//勾勾
                    .addOnClickListener(R.id.tv_toyy)
                    .addOnClickListener(R.id.root);
        }
    }

    public void setSelectId(String selectId) {
        // Stores null as "" and redraws, so the previously marked row clears and the new one shows
        // the mark.
        this.selectId = selectId == null ? "" : selectId;
        notifyDataSetChanged();
    }
}
