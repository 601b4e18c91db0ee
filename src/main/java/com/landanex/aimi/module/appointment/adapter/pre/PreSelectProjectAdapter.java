/*
 * Renders selectable service project rows with an image, title, minutes per service, shop,
 * services left, a count badge, validity text and a selection check mark.
 */
package com.landanex.aimi.module.appointment.adapter.pre;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.pre.PreProjectLsEntity;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class PreSelectProjectAdapter extends BaseQuickAdapter<PreProjectLsEntity, BaseViewHolder> {
    /**
     * The given list becomes the adapter's data, and every row uses the project-selection item
     * layout.
     */
    public PreSelectProjectAdapter(List<PreProjectLsEntity> list) {
        super(R.layout.item_pre_select_project_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, PreProjectLsEntity ls, int position) {
        ImageView iv = holder.getView(R.id.item_pre_sel_iv);
        // The small image URL is used for the row picture.
        GlideUtil.loadImage(mContext, ls.getImg_small(), iv);

        // serv_total goes through subZeroAndDot and gets a "minutes per time" suffix, and validity
        // is shown after a "valid until" label.
        holder.setText(R.id.item_pre_sel_name, ls.getTitle())
                .setText(R.id.item_pre_sel_time, Global.subZeroAndDot(ls.getServ_total()) + "分钟/次")
                .setText(R.id.item_pre_shop, ls.getShop_name())
                .setText(R.id.item_pre_sel_counts, ls.getServ_left())
                .setVisible(R.id.item_service_counts, ls.getServiceCounts() > 0)
                .setText(R.id.item_service_counts, ls.getServiceCounts() + "")
                .setText(R.id.item_pro_end_time, "有效期："+ls.getEndtime_txt())
                .setVisible(R.id.item_pre_sel_check, ls.isSelected());
    }
}
