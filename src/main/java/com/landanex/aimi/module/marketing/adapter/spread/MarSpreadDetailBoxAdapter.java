/*
 * Read-only variant of the box row: for each SpreadBtnBean it shows an image or text avatar, the
 * title and the price, with no add button or click listeners.
 */
package com.landanex.aimi.module.marketing.adapter.spread;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.spread.SpreadBtnBean;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.widget.CharAvatarRectView;

import java.util.List;

public class MarSpreadDetailBoxAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public MarSpreadDetailBoxAdapter(List<T> data) {
        super(R.layout.adapter_spread_detail_box, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final T item, int position) {
        // Unchecked cast: any item that is not a SpreadBtnBean throws ClassCastException.
        SpreadBtnBean bean = (SpreadBtnBean) item;
        ImageView ivHead = helper.getView(R.id.iv_head);
        CharAvatarRectView tvHead = helper.getView(R.id.iv_txt_head);
        // The image shows only for a non-empty obj_img; otherwise the text avatar uses obj_txt.
        // Both visibilities are set because views are reused.
        if (CommonUtils.isNotEmptyStr(bean.getObj_img())) {
            ivHead.setVisibility(View.VISIBLE);
            tvHead.setVisibility(View.GONE);
            GlideUtil.loadImage(mContext, bean.getObj_img(), ivHead);
        } else {
            ivHead.setVisibility(View.GONE);
            tvHead.setVisibility(View.VISIBLE);
            tvHead.setText(bean.getObj_txt());
        }

        helper.setText(R.id.tv_title, bean.getObj_txt())
                .setText(R.id.tv_price, Global.subZeroAndDot(bean.getObj_price()));
    }
}
