/*
 * Shows quick-navigation goods as draggable rows, each with an image loaded through GlideUtil and
 * a name.
 */
package com.landanex.aimi.module.setting.store.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.cloud.YunshopFastNaviEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;

import java.util.List;

public class YunshopFastNaviListAdapter<T> extends BaseItemDraggableAdapter<T, BaseViewHolder> {

    public YunshopFastNaviListAdapter(List<T> data) {
        super(R.layout.adapter_yunshop_fast_navi_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final T item, int pos) {
        // Whatever T is, each item is cast to YunshopFastNaviEntity.LsBean, so the data list must
        // hold only that type or binding throws ClassCastException.
        YunshopFastNaviEntity.LsBean model = (YunshopFastNaviEntity.LsBean) item;
        // The big goods image goes into iv_icon, with its URL passed through
        // CommonUtils.setEmptyStr first.
        GlideUtil.loadImage(mContext, CommonUtils.setEmptyStr(model.getGd_img_big()), ((ImageView) helper.getView(R.id.iv_icon)));
        helper.setText(R.id.tv_title, model.getGd_name());
    }
}
