/*
 * Renders the rows of a goods description, where each row has a text block and an image. Each of
 * the two is hidden on its own when its value is empty. Only ListBean items are drawn, and an item
 * of any other type leaves the recycled row as it was.
 */
package com.landanex.aimi.module.goods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.goods.GoodsDetailResEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;

import java.util.List;

public class GoodsInfoMoreItemAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {


    public interface ShowChildListener {
        void ShowChild(int position, String str);
    }

    public ShowChildListener mShowChildListener;

    public void setShowChildListener(ShowChildListener showChildListener) {
        mShowChildListener = showChildListener;
    }

    public GoodsInfoMoreItemAdapter(int layoutResId, List<T> data, int choose) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int pos) {

        if (item instanceof GoodsDetailResEntity.DataBean.GoodsInfoBean.AttrLsBean.DescBean.ListBean) {
            GoodsDetailResEntity.DataBean.GoodsInfoBean.AttrLsBean.DescBean.ListBean entity = (GoodsDetailResEntity.DataBean.GoodsInfoBean.AttrLsBean.DescBean.ListBean) item;
            TextView tvDesc = helper.getView(R.id.tvDesc);
            ImageView imgage = helper.getView(R.id.imgage);
            // Visibility is set in both branches because rows are recycled, and a row hidden for
            // one item must be shown again for the next.
            if (CommonUtils.isEmpty(entity.getDesc())) {
                tvDesc.setVisibility(View.GONE);
            } else {
                tvDesc.setVisibility(View.VISIBLE);
                tvDesc.setText(CommonUtils.setEmptyStr(entity.getDesc()));
            }
            // An empty image value hides the view without loading, so the loader is reached only
            // with a non-empty value.
            if (CommonUtils.isEmpty(entity.getImg())) {
                imgage.setVisibility(View.GONE);
            } else {
                imgage.setVisibility(View.VISIBLE);
                // Uses the image view's own context rather than the adapter's.
                GlideUtil.loadIntoUseFitWidth(imgage.getContext(),entity.getImg(),imgage);
            }

        }
    }
}
