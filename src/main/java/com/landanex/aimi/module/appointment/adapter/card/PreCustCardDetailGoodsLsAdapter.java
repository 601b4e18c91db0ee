/*
 * Binds project rows of a card detail, with a delete-icon click registered on every row. With from
 * == 1, set by the three-argument constructor, it reads the item's title, times and second image.
 * Otherwise it reads the goods name, remaining and total service counts, and the goods image. In
 * both modes the count text follows the card type: counts for "1", an unlimited label for "2", a
 * per-consumption deduction for "3", and empty for any other code.
 */
package com.landanex.aimi.module.appointment.adapter.card;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.card.PreCardInfoResEntity;
import com.landanex.aimi.shared.util.GlideUtil;

import java.util.List;

/**
 * @ClassName: PreCustCardDetailGoodsLsAdapter
 * @Description: 项目列表
 */

public class PreCustCardDetailGoodsLsAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * Fixed at construction, since the adapter has no setter for it.
     */
    private String type;//1次卡 2时卡 3通卡
    private int from;//1=新增卡项那里使用

    public PreCustCardDetailGoodsLsAdapter(List<T> data, String type) {
        super(R.layout.adapter_pre_cust_card_detail_goods_ls, data);
        this.type = type;
    }
    public PreCustCardDetailGoodsLsAdapter(List<T> data, String type,int from) {
        super(R.layout.adapter_pre_cust_card_detail_goods_ls, data);
        this.type = type;
        this.from = from;
    }

    @Override
    protected void convert(BaseViewHolder holder, T item, int i) {
        holder.addOnClickListener(R.id.iv_del);
        if (item instanceof PreCardInfoResEntity.GdLsBean) {
            PreCardInfoResEntity.GdLsBean entity = (PreCardInfoResEntity.GdLsBean) item;
            String string = "";
            // For example, type "1" with times 5 shows "5次", and type "3" with times 2 shows a
            // deduction of 2 per consumption.
            if (from==1) {
                if (TextUtils.equals(type, "1")) {
                    string = entity.getTimes() + "次";
                } else if (TextUtils.equals(type, "2")) {
                    string = "不限次数";
                } else if (TextUtils.equals(type, "3")) {
                    string = "每次消费扣除 " + entity.getTimes() + " 次";
                }
                holder.setText(R.id.tv_name, entity.getTitle())
                        .setText(R.id.tv_times, string);
                // Uses image index 1, so a list with fewer than two entries loads nothing here.
                if (entity.getImg() != null && entity.getImg().size()>1){
                    GlideUtil.loadImage(mContext,entity.getImg().get(1),(ImageView) holder.getView(R.id.iv_img));
                }

            }else {
                if (TextUtils.equals(type, "1")) {
                    // For example, serv_qty_cut 3 and serv_qty 10 give "剩余3 / 10次".
                    string = "剩余" + entity.getServ_qty_cut() + " / " + entity.getServ_qty() + "次";
                } else if (TextUtils.equals(type, "2")) {
                    string = "不限次数";
                } else if (TextUtils.equals(type, "3")) {
                    string = "每次消费扣除 " + entity.getServ_qty() + " 次";
                }
                holder.setText(R.id.tv_name, entity.getGdname())
                        .setText(R.id.tv_times, string);
                GlideUtil.loadImage(mContext,entity.getGdimg(),(ImageView) holder.getView(R.id.iv_img));
            }
        }
    }
}
