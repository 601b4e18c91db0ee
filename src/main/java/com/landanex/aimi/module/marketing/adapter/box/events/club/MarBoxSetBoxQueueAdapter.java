/*
 * Binds one row of the box activity settings list: a title and a sort value whose view reports
 * clicks to the host. With from equal to 2, the title also carries a count in parentheses.
 */
package com.landanex.aimi.module.marketing.adapter.box.events.club;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

/**
 * Description：密盒活动设置项
 */
public class MarBoxSetBoxQueueAdapter extends BaseQuickAdapter<ScreenEntity, BaseViewHolder> {
    /**
     * Fixed at construction and read only in convert.
     */
    private int from;

    public MarBoxSetBoxQueueAdapter(List<ScreenEntity> adapterList, int from) {
        super(R.layout.adapter_mar_box_set_box_queue, adapterList);
        this.from = from;
    }

    @Override
    protected void convert(BaseViewHolder helper, ScreenEntity item, int position) {
        // The sort view always reports clicks; this adapter has no edit flag.
        helper.addOnClickListener(R.id.tv_sort);
        // For from 2, the title "A" with an empty count shows "A (0)", and otherwise the count is
        // formatted through Global.subZeroAndDot. For 3 and every other value, only the title is
        // shown.
        helper.setText(R.id.tv_title,
                from == 2 ? item.getTitle() + " (" + (CommonUtils.isEmpty(item.getNum()) ? "0" : Global.subZeroAndDot(item.getNum())) + ")" :
                        from == 3 ? item.getTitle() : item.getTitle())
                .setText(R.id.tv_sort, Global.subZeroAndDot(item.getSort_v()));
    }
}
