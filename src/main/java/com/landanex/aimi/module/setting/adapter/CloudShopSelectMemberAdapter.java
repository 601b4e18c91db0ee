/*
 * Binds the entries of one module as rows, each with a loaded image and a name. Each row's delete
 * icon shows only when the module was built in edit mode, and a tap on it goes out as a child
 * click.
 */
package com.landanex.aimi.module.setting.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.cloud.YunshopInfoResEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;

import java.util.List;

public class CloudShopSelectMemberAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Fixed at construction; a different edit state needs a new adapter, which is why the parent
     * builds one on every bind.
     */
    private boolean mIsEdit;

    public CloudShopSelectMemberAdapter(List<T> datas, boolean isEdit) {
        super(R.layout.adapter_cloud_shop_select_member, datas);
        mIsEdit = isEdit;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // Items of any other type are left unbound.
        if (item instanceof YunshopInfoResEntity.DataBean.MoerBean.InfoBean) {
            YunshopInfoResEntity.DataBean.MoerBean.InfoBean mInfoBean = (YunshopInfoResEntity.DataBean.MoerBean.InfoBean) item;
            GlideUtil.loadImage(mContext,CommonUtils.setEmptyStr(mInfoBean.getImgs()), (ImageView) helper.getView(R.id.iv_img));
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(mInfoBean.getText()));
            helper.setVisible(R.id.iv_del, mIsEdit);
            // The click is registered even when the icon is hidden.
            helper.addOnClickListener(R.id.iv_del);
        }
    }

}
