/*
 * Shows a row of colour swatches, one per colour resource id in the list, and gives the swatch at
 * the selected index a black border. All other swatches get a white border.
 */
package com.landanex.aimi.module.marketing.adapter.flashsale;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;

import java.util.List;

public class MarketingFlashSaleSelectTemplateColorAdapter extends BaseQuickAdapter<Integer , BaseViewHolder> {
    /**
     * Starts at 0, so the first swatch shows as selected before any call to setSelected.
     */
    private int mIndex = 0;

    public MarketingFlashSaleSelectTemplateColorAdapter(List<Integer> data) {
        super(R.layout.item_flash_sale_template_bg_color_layout, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, Integer resourceId, int position) {
        // Each list element must be a colour resource id; it is resolved through the context's
        // resources on each bind.
        helper.setBackgroundColor(R.id.template_view,mContext.getResources().getColor(resourceId));
        LinearLayout ll = helper.getView(R.id.template_bg_ll);
        // The border is set in both branches so that recycled swatches lose a stale highlight.
        if (mIndex == position){
            ll.setBackground(mContext.getResources().getDrawable(R.drawable.shape_border_2_black));
        }else {
            ll.setBackground(mContext.getResources().getDrawable(R.drawable.shape_border_2_white));

        }
    }
    /**
     * Repaints every swatch so that the old selection loses its black border.
     */
    public void setSelected(int index){
        mIndex = index;
        notifyDataSetChanged();
    }
}
