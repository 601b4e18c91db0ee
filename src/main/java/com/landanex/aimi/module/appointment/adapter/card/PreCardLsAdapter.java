/*
 * Binds card-catalog rows from CardBean items: background color, name, type label, price, sold
 * count, validity and shelf status. The from field is set only by the three-argument constructor
 * and switches between two display modes. When from == 1, the row whose id equals checkId gets a
 * check mark and a detail button. Any other value, including the default 0, shows sales, validity,
 * shelf status and a purchase-limit tag. Clicks on the row root and the detail view go to the
 * adapter's child-click listener, and setCheckId moves the mark and redraws all rows.
 */
package com.landanex.aimi.module.appointment.adapter.card;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.card.PreCardLsResEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

/**
 * 卡项列表adapter
 */

public class PreCardLsAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * 1 selects the check-mark mode. The one-argument constructor leaves it at 0.
     */
    private int from;//来自卡列表或者预约记录
    /**
     * Compared with each card's id through TextUtils.equals to decide which row shows the check
     * mark.
     */
    private String checkId;//预约记录当前选中卡项

    public PreCardLsAdapter(List<T> data) {
        super(R.layout.adapter_pre_card_ls, data);
    }

    public PreCardLsAdapter(List<T> data, int from, String checkId) {
        super(R.layout.adapter_pre_card_ls, data);
        this.from = from;
        this.checkId = checkId;
    }

    @Override
    protected void convert(BaseViewHolder holder, T item, int i) {
        holder.addOnClickListener(R.id.root).addOnClickListener(R.id.tv_detail);
        if (item instanceof PreCardLsResEntity.CardBean) {
            PreCardLsResEntity.CardBean entity = (PreCardLsResEntity.CardBean) item;

            //1=次卡 2=时卡 3=通卡
            String type = "";
            // Any type code other than "1", "2" or "3" leaves the label empty.
            if (TextUtils.equals(entity.getType(), "1")) {
                type = "次卡";
            } else if (TextUtils.equals(entity.getType(), "2")) {
                type = "时卡";
            } else if (TextUtils.equals(entity.getType(), "3")) {
                type = "通卡";
            }

            // An empty configured color falls back to a fixed hex value, and a non-empty one must
            // be a string Color.parseColor accepts. Outday "0" shows permanent validity, while
            // "30" shows validity for 30 days after purchase. Status "1" gets the on-shelf text,
            // color and blue-bordered background, and any other status gets the off-shelf set.
            holder.setBackgroundColor(R.id.rl_card,
                    Color.parseColor(CommonUtils.isEmpty(entity.getSetting().getColor()) ? "#e6e6e6" : entity.getSetting().getColor())) //背景色
                    .setText(R.id.tv_name, entity.getTitle()) //名称
                    .setText(R.id.tv_name_card, entity.getTitle()) //名称
                    .setText(R.id.tv_card_type, type)    //卡项类型
                    .setText(R.id.tv_price, "￥" + Global.subZeroAndDot(entity.getPrice())) //价格
                    .setText(R.id.tv_sell, "已售 " + entity.getNum_sell()) //已售
                    .setText(R.id.tv_day, TextUtils.equals(entity.getOutday(), "0") ? "永久有效" : "购买后" + entity.getOutday() + "天内有效") //卡有效期
                    .setText(R.id.tv_day_card, !TextUtils.equals(entity.getOutday(), "0") ? "购买后" + entity.getOutday() + "天内有效" : "永久有效") //卡有效期
                    .setText(R.id.tv_shelf, TextUtils.equals(entity.getStatus(), "1") ? "已上架" : "已下架") //上下架
                    .setTextColor(R.id.tv_shelf, Color.parseColor(TextUtils.equals(entity.getStatus(), "1") ? "#3388ff" : "#777777")) //上下架文字颜色
                    .setBackgroundRes(R.id.tv_shelf, TextUtils.equals(entity.getStatus(), "1") ?
                            R.drawable.bg_solid_white_stroke_blue_corner_4 : R.drawable.bg_solid_white_stroke_gray_corner_4); //上下架背景

            if (from == 1) {
                // The check mark appears only on the row whose id equals checkId. Sales, validity,
                // shelf and limit views are hidden in favour of the detail button.
                holder.setVisible(R.id.iv_check, TextUtils.equals(checkId, entity.getId()))
                        .setVisible(R.id.tv_sell, false) //已售
                        .setVisible(R.id.tv_day, false) //卡有效期
                        .setVisible(R.id.tv_shelf, false) //上下架
                        .setVisible(R.id.tv_detail, true) //详情
                        .setVisible(R.id.tv_limit, false); //限
            } else {
                // The limit tag shows when onsale_isold is non-empty and not "0", or when
                // onsale_typeid has at least one entry. For example, isold "0" with an empty or
                // null typeid list hides it.
                holder.setVisible(R.id.iv_check, false) //对勾
                        .setVisible(R.id.tv_sell, true) //已售
                        .setVisible(R.id.tv_day, true) //卡有效期
                        .setVisible(R.id.tv_shelf, true) //上下架
                        .setVisible(R.id.tv_detail, false) //详情
                        //限购标签
                        .setVisible(R.id.tv_limit, (CommonUtils.isNotEmptyStr(entity.getOnsale_isold()) && !TextUtils.equals("0", entity.getOnsale_isold())) ||
                                (entity.getOnsale_typeid() != null && entity.getOnsale_typeid().size() > 0));
            }
        }
    }

    public String getCheckId() {
        // Returns "" instead of null, so callers can compare the selection directly.
        return checkId == null ? "" : checkId;
    }

    public void setCheckId(String checkId) {
        // Stores null as "" and redraws, so the old and new rows both update their check marks.
        this.checkId = checkId == null ? "" : checkId;
        notifyDataSetChanged();
    }
}
