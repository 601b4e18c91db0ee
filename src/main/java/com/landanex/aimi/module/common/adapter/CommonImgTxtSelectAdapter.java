/*
 * Binds a draggable, selectable brand list in which each row shows a logo loaded with Glide, a
 * title, a description and a check mark. It accepts two brand types, and each type decides its
 * selected state from a different field. For goods brands, rows also follow the shared
 * DataHelp.goodsStatus.
 */
package com.landanex.aimi.module.common.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.goods.GoodsBrandsEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectBrand_dataEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DataHelp;
import com.landanex.aimi.shared.util.GlideUtil;

import java.util.List;

/**
 * 包含图片文字 选中状态   商品 - 品牌选择
 */
public class CommonImgTxtSelectAdapter<T> extends BaseItemDraggableAdapter<T, BaseViewHolder> {

    public CommonImgTxtSelectAdapter(List<T> data) {
        super(R.layout.adapter_common_img_txt_select, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // The row is registered as a child-click target, so selection taps reach the child-click
        // listener.
        helper.addOnClickListener(R.id.root);
        if (item instanceof ProjectBrand_dataEntity) {
            final ProjectBrand_dataEntity entity = (ProjectBrand_dataEntity) item;
            GlideUtil.loadImage(mContext, CommonUtils.setEmptyStr(entity.getLogo()), (ImageView) helper.getView(R.id.iv_head));
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(entity.getTitle()))
                    .setText(R.id.tv_des, CommonUtils.setEmptyStr(entity.getTxt()))
                    .setVisible(R.id.iv_select, CommonUtils.setEmptyStr(entity.getSelect()).equals("1"));
        }
        if (item instanceof GoodsBrandsEntity.DataBean) {
            // Goods-brand rows can be tapped only while DataHelp.goodsStatus is 0. The value is
            // read at bind time, so a change shows only after a rebind.
            helper.getView(R.id.root).setEnabled(DataHelp.goodsStatus == 0);
            final GoodsBrandsEntity.DataBean entity = (GoodsBrandsEntity.DataBean) item;
            GlideUtil.loadImage(mContext, CommonUtils.setEmptyStr(entity.getLogo()), (ImageView) helper.getView(R.id.iv_head));
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(entity.getTitle()))
                    .setText(R.id.tv_des, CommonUtils.setEmptyStr(entity.getTxt()))
                    .setVisible(R.id.iv_select, entity.getCheck() == 1);
        }

    }
}
