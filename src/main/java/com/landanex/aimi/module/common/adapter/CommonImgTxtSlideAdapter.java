/*
 * Binds a brand-management or member-rights list in which each row shows an image, a title and a
 * description, plus swipe-menu edit and delete actions. It accepts project brands, whose logo is
 * shown, and member rights, whose large icon is shown. Items of other types are left unbound.
 */
package com.landanex.aimi.module.common.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectBrand_dataEntity;
import com.landanex.aimi.module.marketing.localdata.MemberRightsBean;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;

import java.util.List;

/**
 * 包含图片文字 删除效果    商品 - 品牌管理
 */
public class CommonImgTxtSlideAdapter<T> extends BaseItemDraggableAdapter<T, BaseViewHolder> {

    public CommonImgTxtSlideAdapter(List<T> data) {
        super(R.layout.adapter_common_img_txt_slide, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // Edit and delete are separate child-click targets from the row, so the listener tells the
        // actions apart by view id.
        helper.addOnClickListener(R.id.root)
                .addOnClickListener(R.id.tv_edit_swipemenu)
                .addOnClickListener(R.id.tv_delete_swipemenu);
        if (item instanceof ProjectBrand_dataEntity) {
            final ProjectBrand_dataEntity entity = (ProjectBrand_dataEntity) item;
            GlideUtil.loadImage(mContext, CommonUtils.setEmptyStr(entity.getLogo()), (ImageView) helper.getView(R.id.iv_head));
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(entity.getTitle()))
                    .setText(R.id.tv_des, CommonUtils.setEmptyStr(entity.getTxt()));
        }
        if (item instanceof MemberRightsBean) {
            final MemberRightsBean entity = (MemberRightsBean) item;
            // Member rights show the large icon in the same image slot that brands use for their
            // logo.
            GlideUtil.loadImage(mContext, CommonUtils.setEmptyStr(entity.getIcon_big()), (ImageView) helper.getView(R.id.iv_head));
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(entity.getTitle()))
                    .setText(R.id.tv_des, CommonUtils.setEmptyStr(entity.getTxt()));
        }

    }
}
