/*
 * Binds each remark row: handler name, time, text (hidden when empty), the public checkbox and a
 * three-column image grid. Two flags set by the activity shape the rows: lock disables the
 * checkbox, and the show flag hides the public section. Rows whose name is "客户" always hide that
 * section. Checkbox clicks are passed to the activity as child clicks. The flags are read at bind
 * time, so a change affects rows bound after the setter is called.
 */
package com.landanex.aimi.module.sale.activity.remark.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.order.RemarkTxtLsEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.widget.pictureSelector.GridImageAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class RemarkLsAdapter extends BaseQuickAdapter<RemarkTxtLsEntity, BaseViewHolder> {
    private GridImageAdapter mAdapter;
    private boolean mIsShowPubCbLayout = true;
    private boolean mIsLockOrder;


    public RemarkLsAdapter(List<RemarkTxtLsEntity> data) {
        super(R.layout.item_remark_cotain_txt_and_images_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RemarkTxtLsEntity item, int position) {
        helper.setText(R.id.handler_name_tv, item.getUname())
                .setText(R.id.remark_date_tv, item.getAtime_txt())
                .setVisible(R.id.remark_content_tv, !TextUtils.isEmpty(item.getTxt()))
                .setText(R.id.remark_content_tv, item.getTxt())
                .setChecked(R.id.is_pub_cb, item.getIsopen() == 1)//1公开2不公开
        .addOnClickListener(R.id.is_pub_cb);

        CheckBox checkBox = helper.getView(R.id.is_pub_cb);
        // Enabled is set in both branches because rows are recycled, so a disabled state from one
        // bind would otherwise carry over.
        if (mIsLockOrder) {
            checkBox.setEnabled(false);
        } else {
            checkBox.setEnabled(true);
        }
        RelativeLayout isPubRl = helper.getView(R.id.is_pub_rl);
        // getUname must be non-null here. This rule takes precedence over mIsShowPubCbLayout.
        if (item.getUname().equals("客户")) {
            isPubRl.setVisibility(View.GONE);
        } else {
            if (mIsShowPubCbLayout) {
                isPubRl.setVisibility(View.VISIBLE);
            } else {
                isPubRl.setVisibility(View.GONE);
            }
        }

        List<LocalMedia> list = new ArrayList<>();
        // A null image list is treated as empty. Each image maps its small, big and img_0 values
        // to the cut path, path and file name.
        for (int i = 0; item.getImgs() != null && i < item.getImgs().size(); i++) {
            RemarkTxtLsEntity.ImgsBean bean = item.getImgs().get(i);
            LocalMedia localMedia = new LocalMedia();
            localMedia.setCutPath(bean.getImg_s());
            localMedia.setPath(bean.getImg_b());
            localMedia.setFileName(bean.getImg_0());
            list.add(localMedia);
        }
        if (list.size() > 0) {
            RecyclerView rv = helper.getView(R.id.remark_images_rv);
            // Each bind builds a new grid adapter for that row's images. The maximum equals the
            // image count, for example 4 images with a maximum of 4.
            mAdapter = new GridImageAdapter(mContext);
            mAdapter.setIsShowDel(2);
            RecyclerViewHelper.initRecyclerViewG(mContext, rv, mAdapter, 3);
            mAdapter.setSelectMax(list.size());
            mAdapter.setList(list);
            mAdapter.notifyDataSetChanged();
            //图片点击
            mAdapter.setOnItemClickListener((v, position1) -> {
                // The lambda captures this row's list, so a tap opens the viewer at that image
                // among the row's own images.
                CommonUtils.lookBigImage(mContext, position1, list);
            });
        } else {
            RecyclerView rv = helper.getView(R.id.remark_images_rv);
            // Clears the grid so that a recycled row does not keep showing the previous remark's
            // images.
            rv.setAdapter(null);
        }
    }

    public void setIsShowPubCbLayout(boolean isShowPubCbLayout) {
        mIsShowPubCbLayout = isShowPubCbLayout;
    }

    public void setIsLockOrder(boolean isLockOrder) {
        mIsLockOrder = isLockOrder;
    }
}
