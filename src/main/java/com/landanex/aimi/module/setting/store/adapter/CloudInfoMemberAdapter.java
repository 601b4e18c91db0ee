/*
 * Binds one image tile per item in a grid of member pictures. Each tile either shows a remote
 * picture with its caption and a remove button, or, for an item whose id is "-1", a plain
 * add-image icon with the caption and remove button hidden. Clicks on the whole tile and on its
 * remove button go to the adapter's child-click listener, so the screen that owns the adapter
 * handles adding and removing.
 */
package com.landanex.aimi.module.setting.store.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.cloud.YunshopInfoResEntity;
import com.landanex.aimi.shared.util.GlideUtil;

import java.util.List;

public class CloudInfoMemberAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private int select;

    public CloudInfoMemberAdapter(int layoutResId, List<T> data, int select) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // Items of any other type get no binding, so their recycled row keeps whatever it showed
        // before.
        if (item instanceof YunshopInfoResEntity.DataBean.MoerBean.InfoBean) {
            final YunshopInfoResEntity.DataBean.MoerBean.InfoBean contentBean = (YunshopInfoResEntity.DataBean.MoerBean.InfoBean) item;
            helper.addOnClickListener(R.id.root)
                    .addOnClickListener(R.id.iv_remove);
            TextView tv_name = helper.getView(R.id.tv_name);
            ImageView imgage = helper.getView(R.id.imgage);
            ImageView iv_remove = helper.getView(R.id.iv_remove);
            // An id of "-1" marks the placeholder tile used to add a new picture rather than a
            // real entry.
            if ("-1".equals(contentBean.getId())) {
                tv_name.setVisibility(View.GONE);
                iv_remove.setVisibility(View.GONE);
                imgage.setImageDrawable(imgage.getContext().getResources().getDrawable(R.drawable.add_images));
            } else {
                tv_name.setText(contentBean.getText());
                tv_name.setVisibility(View.VISIBLE);
                iv_remove.setVisibility(View.VISIBLE);
                GlideUtil.loadImageViewLoding(imgage.getContext(), contentBean.getImgs(), imgage, R.mipmap.default_image, R.mipmap.default_image);
            }
        }
    }

    /**
     * Stores the value, then rebinds every row by handing the current data list back to the
     * adapter.
     */
    public void setSelect(int select) {
        this.select = select;
        setNewData(mData);
    }
}
