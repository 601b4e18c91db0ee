/*
 * Binds one order record per row: avatar, name with phone, a head badge, a colored status, order
 * number, a money line, time and quantity. The money line's format depends on both the item's
 * status and an is_nvb_pin flag read from the default MMKV store on every bind.
 */
package com.landanex.aimi.module.marketing.adapter.spellgroup;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.spellgroup.SpellGroupTuanDetailsOrderResEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class MarketingSpellGroupRecordTuanDetailsOrderAdapter extends BaseQuickAdapter<SpellGroupTuanDetailsOrderResEntity, BaseViewHolder> {
    /**
     * Recomputed for each row inside convert, so it only holds the value of the most recently
     * bound item.
     */
    private boolean isHead;

    public MarketingSpellGroupRecordTuanDetailsOrderAdapter(List<SpellGroupTuanDetailsOrderResEntity> data) {
        super(R.layout.adapter_spell_group_record_tuan_details_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpellGroupTuanDetailsOrderResEntity item, int position) {
        // Row taps are reported through the library's child-click listener under the root view's
        // id.
        helper.addOnClickListener(R.id.root);

        // getMore() is dereferenced without a check, so every item must carry it; the badge shows
        // only when m_s is exactly "m".
        isHead = TextUtils.equals(item.getMore().getM_s(), "m");
        // Falls back to "2" when the key is absent, which selects the plain amount format below.
        String is_nvb_pin = MMKV.defaultMMKV().getString("is_nvb_pin", "2");
        String money;
        // Example: status "2", flag "1", amount "10", fee_pin "3" gives "返 金额 -10 奖 +3".
        if (!TextUtils.equals(item.getStatus(), "1") && TextUtils.equals(is_nvb_pin, "1")) {
            //状态不为1且is_nvb_pin为1时,显示返还金额和奖励金额
            money = "返 金额 -" + CommonUtils.setEmptyStr(item.getAmount()) + " 奖 +" + CommonUtils.setEmptyStr(item.getMore().getFee_pin());
        } else {
            money = "金额 +" + CommonUtils.setEmptyStr(item.getAmount());
        }

        GlideUtil.loadCircleImage(mContext, CommonUtils.setEmptyStr(item.getAvatar()), (ImageView) helper.getView(R.id.iv_avatar));
        // Status "1" colors the status text green and any other value red, the same status test
        // the money line uses.
        helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(item.getCustom_name()) + " " + CommonUtils.setEmptyStr(item.getCellphone()))
                .setVisible(R.id.tv_ishead, isHead)
                .setText(R.id.tv_status, CommonUtils.setEmptyStr(item.getStatus_txt()))
                .setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, TextUtils.equals(item.getStatus(), "1") ?
                        R.color.green_00C569 : R.color.red_fa4848))
                .setText(R.id.tv_order, CommonUtils.setEmptyStr(item.getOdno()))
                .setText(R.id.tv_money, money)
                .setText(R.id.tv_time, CommonUtils.setEmptyStr(item.getAtime_txt()))
                .setText(R.id.tv_count, Global.subZeroAndDot("数量 +" + item.getNumber()));
    }
}
