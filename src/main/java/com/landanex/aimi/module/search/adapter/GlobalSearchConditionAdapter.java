/*
 * Shows a list of search object types, highlighting the current query inside each title and
 * drawing a divider under every row except the last. setHighLightText stores the query and redraws
 * every row so the highlight follows the text as it changes.
 */
package com.landanex.aimi.module.search.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.search.GlobalPubSearchObjTypeLsEntity;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class GlobalSearchConditionAdapter extends BaseQuickAdapter<GlobalPubSearchObjTypeLsEntity, BaseViewHolder> {

    /**
     * Starts empty and is passed to Global.highlight for every row.
     */
    private String highLightText = "";

    public GlobalSearchConditionAdapter(List<GlobalPubSearchObjTypeLsEntity> data) {
        super(R.layout.item_global_search_condition_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GlobalPubSearchObjTypeLsEntity item, int position) {
        // With three items, positions 0 and 1 show the divider and position 2 hides it.
        helper.setVisible(R.id.item_line, position != getData().size() - 1)
                .setText(R.id.item_condition_tv, Global.highlight(mContext, item.getTitle(), highLightText));
    }

    public void setHighLightText(String highLightText) {
        this.highLightText = highLightText;
        notifyDataSetChanged();
    }
}
