/*
 * Binds each pre-bill product line into a list row showing image, name, quantity, price, cost,
 * unit, remark and SKU text. One adapter-wide flag, set through setShowRemarkView, decides whether
 * remarks may appear. convert reads that flag on every bind, so rows already on screen keep their
 * old remark state until they are bound again.
 */
package com.landanex.aimi.module.appointment.adapter.bills;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.pre.bills.PreBillsProInnerItemEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class PreBillsInfoAdapter extends BaseQuickAdapter<PreBillsProInnerItemEntity, BaseViewHolder> {

    /**
     * When false, the remark view is hidden for every row, even rows whose remark text is set.
     */
    private boolean mIsShowRemarkView;

    public PreBillsInfoAdapter(List<PreBillsProInnerItemEntity> datas) {
        super(R.layout.item_pre_bills_pro_inner_item_layout, datas);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, PreBillsProInnerItemEntity entity, int position) {

        GlideUtil.loadImage(mContext, CommonUtils.setEmptyStr(entity.getGdimg()), (ImageView) viewHolder.getView(R.id.iv_head));

        String unitKey = "/";

        // The cost label exists only when a cost title is present; for example "成本" becomes "成本：
        // ".
        String string = (TextUtils.isEmpty(entity.getCost_title()) ? "" : (entity.getCost_title() + "： "));

        // The cost value depends on the label, not on the cost itself, so an item with a cost but
        // no cost title shows empty cost text.
        String value = TextUtils.isEmpty(string) ? "" : Global.subZeroAndDot(entity.getCost());

        // A unit title such as "箱" is shown as "/箱"; with no unit title the unit text is empty
        // instead of a lone "/".
        String unitString = TextUtils.isEmpty(entity.getUnit_title()) ? "" : unitKey + entity.getUnit_title();

        // Cost visibility depends on the rights check, not on whether cost text exists. The remark
        // text is always set, but it is visible only when the flag is on and the remark is
        // non-empty.
        viewHolder.setText(R.id.tv_name, CommonUtils.setEmptyStr(entity.getGdname()))
                .setText(R.id.tv_number, CommonUtils.setEmptyStr("X" + Global.subZeroAndDot(entity.getNumber())))
                .setVisible(R.id.tv_cost, CommonUtils.containsMyRights("67"))
                .setText(R.id.tv_cost, string + value)
                .setText(R.id.tv_price, entity.getPrice())
                .setText(R.id.tvUnitName, unitString)
                .setVisible(R.id.item_remark_tv, mIsShowRemarkView && !TextUtils.isEmpty(entity.getTxt()))
                .setText(R.id.item_remark_tv, "备注：" + entity.getTxt());

        //商品sku处理
        TextView view = viewHolder.getView(R.id.tv_des);

        // The SKU line under the name is built from brand, category title and item number.
        CommonUtils.setTopGoodsSku(view, entity.getBrand_txt(), entity.getCattitle(), entity.getItem_no());
    }

    /**
     * Applies to rows bound after the call; it does not refresh rows that are already shown.
     */
    public void setShowRemarkView(boolean showRemarkView) {
        mIsShowRemarkView = showRemarkView;
    }
}
