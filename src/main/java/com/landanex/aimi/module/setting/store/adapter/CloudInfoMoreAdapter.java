/*
 * Binds one block per item with a title field and up to six picture slots. The slots are filled in
 * order from the item's info list. Each bind first resets every slot to a hidden, empty state,
 * then reveals the filled slots with their remove buttons, plus one more slot that shows only the
 * add-image icon, until all six are filled. Title edits go back through ShowChildListener, and
 * taps on any picture, remove button or save go to the adapter's child-click listener, which the
 * owner uses to add, replace or delete pictures.
 */
package com.landanex.aimi.module.setting.store.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.cloud.YunshopInfoResEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;

import java.util.List;

public class CloudInfoMoreAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Receives title edits. It must be set before the user types, because the watcher calls it
     * without a null check.
     */
    public ShowChildListener mShowChildListener;


    public void setShowChildListener(ShowChildListener showChildListener) {
        mShowChildListener = showChildListener;
    }

    /**
     * Here index is always 0, because only the title field is watched. The text is trimmed, and
     * whitespace-only input arrives as "".
     */
    public interface ShowChildListener {
        void ShowChild(int position, int index, String info);
    }

    public CloudInfoMoreAdapter(int layoutResId, List<T> data, int type) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, T item, final int position) {
        if (item instanceof YunshopInfoResEntity.DataBean.MoerBean) {
            final YunshopInfoResEntity.DataBean.MoerBean contentBean = (YunshopInfoResEntity.DataBean.MoerBean) item;
            // All six image views and all six remove buttons are registered, so the owner can tell
            // from the clicked view id which slot was tapped.
            helper.addOnClickListener(R.id.tv_save)
                    .addOnClickListener(R.id.imgage1)
                    .addOnClickListener(R.id.imgage2)
                    .addOnClickListener(R.id.imgage3)
                    .addOnClickListener(R.id.imgage4)
                    .addOnClickListener(R.id.imgage5)
                    .addOnClickListener(R.id.imgage6)
                    .addOnClickListener(R.id.iv_remove_1)
                    .addOnClickListener(R.id.iv_remove_2)
                    .addOnClickListener(R.id.iv_remove_3)
                    .addOnClickListener(R.id.iv_remove_4)
                    .addOnClickListener(R.id.iv_remove_5)
                    .addOnClickListener(R.id.iv_remove_6);
            EditText et_title = helper.getView(R.id.et_title);
            // The view tag holds the watcher left from the row this EditText last showed. Removing
            // it before setText keeps the bound text from being reported under that row's
            // position.
            Object oldWatcher = et_title.getTag(R.id.et_title);
            if (oldWatcher instanceof TextWatcher) {
                et_title.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            et_title.setText(CommonUtils.setEmptyStr(contentBean.getTitle()));
            ImageView imgage1 = helper.getView(R.id.imgage1);
            ImageView imgage2 = helper.getView(R.id.imgage2);
            ImageView imgage3 = helper.getView(R.id.imgage3);
            ImageView imgage4 = helper.getView(R.id.imgage4);
            ImageView imgage5 = helper.getView(R.id.imgage5);
            ImageView imgage6 = helper.getView(R.id.imgage6);
            ImageView iv_remove_1 = helper.getView(R.id.iv_remove_1);
            ImageView iv_remove_2 = helper.getView(R.id.iv_remove_2);
            ImageView iv_remove_3 = helper.getView(R.id.iv_remove_3);
            ImageView iv_remove_4 = helper.getView(R.id.iv_remove_4);
            ImageView iv_remove_5 = helper.getView(R.id.iv_remove_5);
            ImageView iv_remove_6 = helper.getView(R.id.iv_remove_6);
            RelativeLayout rl_2 = helper.getView(R.id.rl_2);
            RelativeLayout rl_3 = helper.getView(R.id.rl_3);
            RelativeLayout rl_4 = helper.getView(R.id.rl_4);
            RelativeLayout rl_5 = helper.getView(R.id.rl_5);
            RelativeLayout rl_6 = helper.getView(R.id.rl_6);
            LinearLayout ll_data = helper.getView(R.id.ll_data);
            // With info null, size stays 0 and every path stays "", so only the first slot shows
            // its add-image icon.
            int size = 0;
            String path1 = "";
            String path2 = "";
            String path3 = "";
            String path4 = "";
            String path5 = "";
            String path6 = "";
            List<YunshopInfoResEntity.DataBean.MoerBean.InfoBean> info = contentBean.getInfo();
            if (null != info) {
                size = contentBean.getInfo().size();
                // Each path comes from the entry's path field when that field is non-null,
                // otherwise from its imgs field. A missing entry or a null entry gives "". For
                // example, with two entries, path3 to path6 stay "" because size > 2 is false.
                path1 = size > 0 && null != contentBean.getInfo().get(0) ? (null != contentBean.getInfo().get(0).getPath() ? contentBean.getInfo().get(0).getPath() : contentBean.getInfo().get(0).getImgs()) : "";
                path2 = size > 1 && null != contentBean.getInfo().get(1) ? (null != contentBean.getInfo().get(1).getPath() ? contentBean.getInfo().get(1).getPath() : contentBean.getInfo().get(1).getImgs()) : "";
                path3 = size > 2 && null != contentBean.getInfo().get(2) ? (null != contentBean.getInfo().get(2).getPath() ? contentBean.getInfo().get(2).getPath() : contentBean.getInfo().get(2).getImgs()) : "";
                path4 = size > 3 && null != contentBean.getInfo().get(3) ? (null != contentBean.getInfo().get(3).getPath() ? contentBean.getInfo().get(3).getPath() : contentBean.getInfo().get(3).getImgs()) : "";
                path5 = size > 4 && null != contentBean.getInfo().get(4) ? (null != contentBean.getInfo().get(4).getPath() ? contentBean.getInfo().get(4).getPath() : contentBean.getInfo().get(4).getImgs()) : "";
                path6 = size > 5 && null != contentBean.getInfo().get(5) ? (null != contentBean.getInfo().get(5).getPath() ? contentBean.getInfo().get(5).getPath() : contentBean.getInfo().get(5).getImgs()) : "";
            }
            // The block resets everything before revealing anything. Rows are recycled, so without
            // this a row with fewer pictures would still show slots and remove buttons left from a
            // row with more.
            ll_data.setVisibility(View.GONE);
            iv_remove_1.setVisibility(View.GONE);
            iv_remove_2.setVisibility(View.GONE);
            iv_remove_3.setVisibility(View.GONE);
            iv_remove_4.setVisibility(View.GONE);
            iv_remove_5.setVisibility(View.GONE);
            iv_remove_6.setVisibility(View.GONE);
            rl_3.setVisibility(View.GONE);
            rl_2.setVisibility(View.GONE);
            rl_4.setVisibility(View.GONE);
            rl_5.setVisibility(View.GONE);
            rl_6.setVisibility(View.GONE);
            // Each image is reset to the add icon for the same reason. Slots that are shown but
            // not loaded below keep this icon and act as the "add next picture" tile.
            imgage1.setImageDrawable(imgage1.getResources().getDrawable(R.drawable.add_images));
            imgage2.setImageDrawable(imgage1.getResources().getDrawable(R.drawable.add_images));
            imgage3.setImageDrawable(imgage1.getResources().getDrawable(R.drawable.add_images));
            imgage4.setImageDrawable(imgage1.getResources().getDrawable(R.drawable.add_images));
            imgage5.setImageDrawable(imgage1.getResources().getDrawable(R.drawable.add_images));
            imgage6.setImageDrawable(imgage1.getResources().getDrawable(R.drawable.add_images));

            // Only the first matching branch runs, so the ladder works as a switch on the picture
            // count. The slot container rl_1 is never hidden, so the first slot is always visible.
            if (size >= 6) {
                GlideUtil.loadImageViewLoding(imgage1.getContext(), path1, imgage1, R.mipmap.default_image, R.mipmap.default_image);
                GlideUtil.loadImageViewLoding(imgage2.getContext(), path2, imgage2, R.mipmap.default_image, R.mipmap.default_image);
                GlideUtil.loadImageViewLoding(imgage3.getContext(), path3, imgage3, R.mipmap.default_image, R.mipmap.default_image);
                GlideUtil.loadImageViewLoding(imgage4.getContext(), path4, imgage4, R.mipmap.default_image, R.mipmap.default_image);
                GlideUtil.loadImageViewLoding(imgage5.getContext(), path5, imgage5, R.mipmap.default_image, R.mipmap.default_image);
                GlideUtil.loadImageViewLoding(imgage6.getContext(), path6, imgage6, R.mipmap.default_image, R.mipmap.default_image);
                ll_data.setVisibility(View.VISIBLE);
                rl_3.setVisibility(View.VISIBLE);
                rl_2.setVisibility(View.VISIBLE);
                rl_4.setVisibility(View.VISIBLE);
                rl_5.setVisibility(View.VISIBLE);
                rl_6.setVisibility(View.VISIBLE);
                iv_remove_1.setVisibility(View.VISIBLE);
                iv_remove_2.setVisibility(View.VISIBLE);
                iv_remove_3.setVisibility(View.VISIBLE);
                iv_remove_4.setVisibility(View.VISIBLE);
                iv_remove_5.setVisibility(View.VISIBLE);
                iv_remove_6.setVisibility(View.VISIBLE);
            } else if (size >= 5) {
                GlideUtil.loadImageViewLoding(imgage1.getContext(), path1, imgage1, R.mipmap.default_image, R.mipmap.default_image);
                GlideUtil.loadImageViewLoding(imgage2.getContext(), path2, imgage2, R.mipmap.default_image, R.mipmap.default_image);
                GlideUtil.loadImageViewLoding(imgage3.getContext(), path3, imgage3, R.mipmap.default_image, R.mipmap.default_image);
                GlideUtil.loadImageViewLoding(imgage4.getContext(), path4, imgage4, R.mipmap.default_image, R.mipmap.default_image);
                GlideUtil.loadImageViewLoding(imgage5.getContext(), path5, imgage5, R.mipmap.default_image, R.mipmap.default_image);
                ll_data.setVisibility(View.VISIBLE);
                rl_3.setVisibility(View.VISIBLE);
                rl_2.setVisibility(View.VISIBLE);
                rl_4.setVisibility(View.VISIBLE);
                rl_5.setVisibility(View.VISIBLE);
                rl_6.setVisibility(View.VISIBLE);
                iv_remove_1.setVisibility(View.VISIBLE);
                iv_remove_2.setVisibility(View.VISIBLE);
                iv_remove_3.setVisibility(View.VISIBLE);
                iv_remove_4.setVisibility(View.VISIBLE);
                iv_remove_5.setVisibility(View.VISIBLE);
            } else if (size >= 4) {
                GlideUtil.loadImageViewLoding(imgage1.getContext(), path1, imgage1, R.mipmap.default_image, R.mipmap.default_image);
                GlideUtil.loadImageViewLoding(imgage2.getContext(), path2, imgage2, R.mipmap.default_image, R.mipmap.default_image);
                GlideUtil.loadImageViewLoding(imgage3.getContext(), path3, imgage3, R.mipmap.default_image, R.mipmap.default_image);
                GlideUtil.loadImageViewLoding(imgage4.getContext(), path4, imgage4, R.mipmap.default_image, R.mipmap.default_image);
                ll_data.setVisibility(View.VISIBLE);
                rl_3.setVisibility(View.VISIBLE);
                rl_2.setVisibility(View.VISIBLE);
                rl_4.setVisibility(View.VISIBLE);
                rl_5.setVisibility(View.VISIBLE);
                iv_remove_1.setVisibility(View.VISIBLE);
                iv_remove_2.setVisibility(View.VISIBLE);
                iv_remove_3.setVisibility(View.VISIBLE);
                iv_remove_4.setVisibility(View.VISIBLE);
            } else if (size >= 3) {
                GlideUtil.loadImageViewLoding(imgage1.getContext(), path1, imgage1, R.mipmap.default_image, R.mipmap.default_image);
                GlideUtil.loadImageViewLoding(imgage2.getContext(), path2, imgage2, R.mipmap.default_image, R.mipmap.default_image);
                GlideUtil.loadImageViewLoding(imgage3.getContext(), path3, imgage3, R.mipmap.default_image, R.mipmap.default_image);
                ll_data.setVisibility(View.VISIBLE);
                rl_3.setVisibility(View.VISIBLE);
                rl_2.setVisibility(View.VISIBLE);
                rl_4.setVisibility(View.VISIBLE);
                iv_remove_1.setVisibility(View.VISIBLE);
                iv_remove_2.setVisibility(View.VISIBLE);
                iv_remove_3.setVisibility(View.VISIBLE);
            } else if (size >= 2) {
                GlideUtil.loadImageViewLoding(imgage1.getContext(), path1, imgage1, R.mipmap.default_image, R.mipmap.default_image);
                GlideUtil.loadImageViewLoding(imgage2.getContext(), path2, imgage2, R.mipmap.default_image, R.mipmap.default_image);
                rl_3.setVisibility(View.VISIBLE);
                rl_2.setVisibility(View.VISIBLE);
                iv_remove_1.setVisibility(View.VISIBLE);
                iv_remove_2.setVisibility(View.VISIBLE);
            } else if (size == 1) {
                GlideUtil.loadImageViewLoding(imgage1.getContext(), path1, imgage1, R.mipmap.default_image, R.mipmap.default_image);
                rl_2.setVisibility(View.VISIBLE);
                iv_remove_1.setVisibility(View.VISIBLE);
            }

            // The position is captured at bind time, so edits are reported under the position this
            // row had when it was last bound.
            TextWatcher titleWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.toString().trim().length() > 0) {
                        mShowChildListener.ShowChild(position, 0, s.toString().trim());
                    } else {
                        mShowChildListener.ShowChild(position, 0, "");
                    }
                }
            };
            et_title.addTextChangedListener(titleWatcher);
            // Kept in a tag keyed by the field's id so that the next bind of this view can detach
            // it.
            et_title.setTag(R.id.et_title, titleWatcher);

        }
    }


}
