/*
 * Shows one row per cloud store in one of two layouts, chosen by the type given at construction.
 * Type 1 shows the store name and loads the wxacode image; any other type shows the name and
 * district. Every row's root registers a child click.
 */
package com.landanex.aimi.module.setting.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.CloudStoreListResEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;

import java.util.List;

public class CloudStoreListAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * The caller's layout must contain the ids used by the branch this value picks: iv_code and
     * tv_title for 1, and tv_name, tv_address and tv_date otherwise.
     */
    private int mType;

    public CloudStoreListAdapter(@LayoutRes int layoutResId, @Nullable List<T> datas, int type) {
        super(layoutResId, datas);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // Every item is cast to the store bean, so the list may hold only that type.
        CloudStoreListResEntity.DataBean mBean = (CloudStoreListResEntity.DataBean) item;
        helper.addOnClickListener(R.id.root);
        if(mType==1){
            ImageView icon = helper.getView(R.id.iv_code);
            TextView title = helper.getView(R.id.tv_title);
            title.setText(CommonUtils.setEmptyStr(mBean.getName()));
            GlideUtil.loadImage(mContext,mBean.getWxacode(),icon);
        }else {
            TextView name = helper.getView(R.id.tv_name);
            TextView address = helper.getView(R.id.tv_address);
            TextView time = helper.getView(R.id.tv_date);
            name.setText(CommonUtils.setEmptyStr(mBean.getName()));
            address.setText(CommonUtils.setEmptyStr(mBean.getDistrict()));
        }
    }

}
