/*
 * Lists spell-group records, one row per SpellGroupTuanResEntity. Each row shows custom_name,
 * group size, end time, status, amount and quantity, each wrapped in a fixed Chinese prefix or
 * suffix.
 */
package com.landanex.aimi.module.marketing.adapter.spellgroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.spellgroup.SpellGroupTuanResEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class MarketingSpellGroupRecordAdapter extends BaseQuickAdapter<SpellGroupTuanResEntity, BaseViewHolder> {
    public MarketingSpellGroupRecordAdapter(List<SpellGroupTuanResEntity> data) {
        super(R.layout.adapter_spell_group_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpellGroupTuanResEntity item, int position) {
        // The whole row is a child-click target, so the host's child click listener receives taps
        // anywhere on it.
        helper.addOnClickListener(R.id.root);
        // For example, num_od "3" renders 拼团人数 3人, and the amount and count lines carry a literal
        // + after their labels.
        helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(item.getCustom_name()) + "的拼团")
                .setText(R.id.tv_num, "拼团人数 " + CommonUtils.setEmptyStr(item.getNum_od()) + "人")
                .setText(R.id.tv_time, CommonUtils.setEmptyStr(item.getTime_to_txt()) + "结束")
                .setText(R.id.tv_status, CommonUtils.setEmptyStr(item.getStatus_txt()))
                .setText(R.id.tv_money, "金额 +" + CommonUtils.setEmptyStr(item.getTotal_od()))
                .setText(R.id.tv_count, "数量 +" + Global.subZeroAndDot(item.getNum_gd()));
    }
}
