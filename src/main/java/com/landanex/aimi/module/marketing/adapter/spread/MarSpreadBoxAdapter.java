/*
 * Binds SpreadBtnBean rows showing an image or text avatar, a title, a price and an add button
 * whose taps go to the library's child-click listener.
 */
package com.landanex.aimi.module.marketing.adapter.spread;

import android.text.TextUtils;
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

public class MarSpreadBoxAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public MarSpreadBoxAdapter(List<T> data) {
        super(R.layout.adapter_spread_box, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final T item, int position) {
        // The generic T is cast unchecked here, so every item in the list must be a SpreadBtnBean
        // or binding throws ClassCastException.
        SpreadBtnBean bean = (SpreadBtnBean) item;
        ImageView ivHead = helper.getView(R.id.iv_head);
        CharAvatarRectView tvHead = helper.getView(R.id.iv_txt_head);
        // A non-empty obj_img shows the image and hides the text avatar; otherwise the reverse,
        // with obj_txt as the avatar text. Both views are set each time because rows are recycled.
        if (CommonUtils.isNotEmptyStr(bean.getObj_img())) {
            ivHead.setVisibility(View.VISIBLE);
            tvHead.setVisibility(View.GONE);
            GlideUtil.loadImage(mContext, bean.getObj_img(), ivHead);
        } else {
            ivHead.setVisibility(View.GONE);
            tvHead.setVisibility(View.VISIBLE);
            tvHead.setText(bean.getObj_txt());
        }

        // An empty or null obj_type_txt falls back to "添加路径".
        helper.setText(R.id.tv_add, !TextUtils.isEmpty(bean.getObj_type_txt()) ? bean.getObj_type_txt() : "添加路径")
                .setText(R.id.tv_title, bean.getObj_txt())
                .setText(R.id.tv_price, Global.subZeroAndDot(bean.getObj_price()))
                .addOnClickListener(R.id.tv_add);
    }
}
