/*
 * Binds search-result classification rows: each row shows the title, with the current search text
 * highlighted through Global.highlight, followed by its count in parentheses. A divider shows on
 * every row except the last. Callers change the highlight text with setHighLightText, which
 * redraws all rows.
 */
package com.landanex.aimi.module.search.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.search.SearchGoodsClassifyResEntity;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class SearchGoodsClassifyAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * Shared by every row, so changing it needs a full redraw, which setHighLightText does.
     */
    private String highLightText = "";

    public SearchGoodsClassifyAdapter(List<T> data) {
        super(R.layout.item_global_search_condition_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // The adapter is generic, so the type is checked before the cast.
        if (item instanceof SearchGoodsClassifyResEntity) {
            SearchGoodsClassifyResEntity entity = (SearchGoodsClassifyResEntity) item;
            // The divider is hidden only on the last row. The highlighted title keeps its
            // styling, e.g. title "Tea" with num 5 shows "Tea (5)".
            helper.setVisible(R.id.item_line, position != getData().size() - 1)
                    .setText(R.id.item_condition_tv, TextUtils.concat(
                            Global.highlight(mContext, entity.getTitle(), highLightText),
                            " (" + entity.getNum() + ")"));
        }

    }

    public void setHighLightText(String highLightText) {
        this.highLightText = highLightText;
        // A full refresh is needed because the highlighting of every visible row depends on this
        // one value.
        notifyDataSetChanged();
    }
}
