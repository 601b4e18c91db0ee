/*
 * Binds one banner entry per item, showing its jump-target title, an update-link button and either
 * a camera button or the chosen picture. Taps on the title, the picture, the update, delete and
 * add-icon buttons are all sent to the adapter's child-click listener. The owning screen edits the
 * shared entity list and then refreshes the adapter.
 */
package com.landanex.aimi.module.setting.store.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.CloudShopAddBannerEntity;
import com.landanex.aimi.shared.util.GlideUtil;

import java.util.List;

public class CloudShopBannerAdapter extends BaseQuickAdapter<CloudShopAddBannerEntity, BaseViewHolder> {
    /**
     * This is the same list object that was passed to the superclass as the adapter's data, so it
     * changes along with the adapter's data.
     */
    private List<CloudShopAddBannerEntity> mEntityList;

    public CloudShopBannerAdapter(List<CloudShopAddBannerEntity> entityList) {
        super(R.layout.item_cloud_shop_banner_img_content_layout, entityList);
        mEntityList = entityList;
    }

    @Override
    protected void convert(BaseViewHolder helper, CloudShopAddBannerEntity item, int position) {
        helper.addOnClickListener(R.id.add_jump_url)
                .addOnClickListener(R.id.update_url_btn)
                .addOnClickListener(R.id.add_icon_path)
                .addOnClickListener(R.id.del_url_btn)
                .addOnClickListener(R.id.add_icon_btn);
        if (mEntityList.size() > 0) {
            //图片Icon布局显示
            helper.setVisible(R.id.have_img_ll, true);
        }
        //更新链接按钮是否显示
        helper.setVisible(R.id.update_url_btn, TextUtils.isEmpty(item.getGd_id()));

        //要跳转的地址title
        if (!TextUtils.isEmpty(item.getGd_name())) {
            // The entry's name replaces the "add jump path" placeholder text only when the name is
            // non-empty.
            helper.setText(R.id.add_jump_url, item.getGd_name());
        } else {
            helper.setText(R.id.add_jump_url, "添加跳转路径");
        }
        //更新链接的button显示
        TextView update_url_btn = helper.getView(R.id.update_url_btn);
        // This check runs after the earlier setVisible call on the same button, so it decides the
        // final state. The button shows only when both the id and the name are non-empty, and
        // INVISIBLE keeps its layout space.
        if (!TextUtils.isEmpty(item.getGd_id()) && !TextUtils.isEmpty(item.getGd_name())) {
            update_url_btn.setVisibility(View.VISIBLE);
        } else {
            update_url_btn.setVisibility(View.INVISIBLE);
        }
        //添加图片的控件
        ImageView add_icon_path = helper.getView(R.id.add_icon_path);
        //相机按钮的显示
        if (TextUtils.isEmpty(item.getGd_img_show())) {
            // With no picture set, the camera button is shown and the image view is collapsed with
            // GONE.
            helper.setVisible(R.id.add_icon_btn, true);
            add_icon_path.setVisibility(View.GONE);
        } else {
            helper.setVisible(R.id.add_icon_btn, false);
            add_icon_path.setVisibility(View.VISIBLE);
            // A picture string is set, so the camera button is hidden and Glide loads that picture
            // into the now-visible image view.
            GlideUtil.loadTransformationImageView(mContext, item.getGd_img_show(), add_icon_path);
        }


    }
}
