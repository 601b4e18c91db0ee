/*
 * Binds customer follow-up records. Each row shows note text, an author and title line, and a
 * time, and each is hidden when empty. An optional horizontal image strip is also shown. Image
 * URLs are wrapped as LocalMedia for a GridImageAdapter, and tapping one opens the big-image
 * viewer at that index over the same list. When the adapter is built with from equal to 1, each
 * row also shows a customer block: an avatar or a name image, the name and company, and the phone.
 */
package com.landanex.aimi.module.appointment.adapter.customer;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.pre.customer.CustomerFollowNoteResEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.widget.CharAvatarRectView;
import com.landanex.aimi.shared.widget.pictureSelector.GridImageAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户轨迹 客户跟进记录列表
 *
 * @param <T>
 */
public class FollowNoteListAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Stays 0 when the one-argument constructor is used, which keeps the customer block hidden on
     * every row.
     */
    private int from;

    public FollowNoteListAdapter(List<T> data) {
        super(R.layout.adapter_follow_note_list, data);
    }

    public FollowNoteListAdapter(List<T> data, int from) {
        super(R.layout.adapter_follow_note_list, data);
        this.from = from;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int pos) {
        if (item instanceof CustomerFollowNoteResEntity) {
            CustomerFollowNoteResEntity bean = (CustomerFollowNoteResEntity) item;
            // Author name and title are joined with one space; the same string drives both the
            // visibility and the text of tv_name.
            String titleNew = bean.getUid_cp_name() + " " + bean.getCid_title();
            helper.setVisible(R.id.tv_txt, CommonUtils.isNotEmptyStr(bean.getTxt()))
                    .setText(R.id.tv_txt, CommonUtils.setEmptyStr(bean.getTxt()))
                    .setVisible(R.id.tv_name, CommonUtils.isNotEmptyStr(titleNew))
                    .setText(R.id.tv_name, titleNew)
                    .setVisible(R.id.tv_time, CommonUtils.isNotEmptyStr(bean.getAtime_str()))
                    .setText(R.id.tv_time, CommonUtils.setEmptyStr(bean.getAtime_str()));

            RecyclerView rv = helper.getView(R.id.rv);
            if (CommonUtils.isNotEmptyObj(bean.getImgs_big())) {
                rv.setVisibility(View.VISIBLE);
                // A new grid adapter is created on every bind, so a recycled row never keeps the
                // previous record's images.
                GridImageAdapter adapter = new GridImageAdapter(mContext);
                RecyclerViewHelper.initRecyclerViewH(mContext, rv, adapter);

                List<LocalMedia> mMediaList = new ArrayList<>();
                for (String imgs : bean.getImgs_big()) {
                    LocalMedia media = new LocalMedia();
                    // Both the cut path and the path are set to the same URL string for each
                    // image.
                    media.setCutPath(imgs);
                    media.setPath(imgs);
                    mMediaList.add(media);
                }
                adapter.setList(mMediaList);
                adapter.setIsShowDel(2);
                // The listener captures this bind's mMediaList, so the grid position indexes the
                // same list that lookBigImage receives.
                adapter.setOnItemClickListener(new com.luck.picture.lib.interfaces.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        CommonUtils.lookBigImage(mContext, position, mMediaList);
                    }
                });
            } else {
                // Records without images hide the strip, which also hides a strip left visible by
                // a recycled row.
                rv.setVisibility(View.GONE);
            }

            // The customer block and its divider follow from on every bind, so recycled rows stay
            // consistent with the adapter's mode.
            helper.setVisible(R.id.ll_cust, from == 1).setVisible(R.id.line_cust, from == 1);
            if (from == 1) {
                ImageView ivAvatar = helper.getView(R.id.iv_cust);
                CharAvatarRectView ivName = helper.getView(R.id.iv_cust_name);
                // Exactly one of the two is visible: the loaded avatar when a URL exists,
                // otherwise the CharAvatarRectView showing the customer's name.
                if (CommonUtils.isNotEmptyStr(bean.getAvatar())) {
                    ivAvatar.setVisibility(View.VISIBLE);
                    ivName.setVisibility(View.GONE);
                    GlideUtil.loadImage(mContext, bean.getAvatar(), ivAvatar);
                } else {
                    ivAvatar.setVisibility(View.GONE);
                    ivName.setVisibility(View.VISIBLE);
                    ivName.setText(bean.getName());
                }
                helper.setText(R.id.tv_cust_name, bean.getName() + " " + bean.getCompany())
                        .setText(R.id.tv_cust_phone, bean.getCellphone());
            }
        }
    }
}
