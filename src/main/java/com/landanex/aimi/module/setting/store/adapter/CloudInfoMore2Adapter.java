/*
 * Binds one editable block per item, with a title field, a description field and one optional
 * picture. Only the first info entry of each item supplies the description and the picture. Edits
 * to either field are reported back through ShowChildListener together with the row position and a
 * field index, so the owner can update its own data. Taps on add-image, remove and save go to the
 * adapter's child-click listener.
 */
package com.landanex.aimi.module.setting.store.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.cloud.YunshopInfoResEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;

import java.util.List;

public class CloudInfoMore2Adapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Receives every title and description edit. It must be set before the user types, because the
     * watchers call it directly.
     */
    public ShowChildListener mShowChildListener;


    public void setShowChildListener(ShowChildListener showChildListener) {
        mShowChildListener = showChildListener;
    }

    /**
     * The index is 0 for the title field and 1 for the description field. The text is trimmed, and
     * whitespace-only input arrives as "".
     */
    public interface ShowChildListener {
        void ShowChild(int position, int index, String text);
    }

    public CloudInfoMore2Adapter(int layoutResId, List<T> data, int type) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, T item, final int position) {
        if (item instanceof YunshopInfoResEntity.DataBean.MoerBean) {
            final YunshopInfoResEntity.DataBean.MoerBean contentBean = (YunshopInfoResEntity.DataBean.MoerBean) item;
            helper.addOnClickListener(R.id.rl_add_img)
                    .addOnClickListener(R.id.ivRemove)
                    .addOnClickListener(R.id.tv_save);
            EditText et_title = helper.getView(R.id.et_title);
            EditText et_desc = helper.getView(R.id.et_desc);
            // Each recycled EditText keeps the watcher of its previous row in a view tag. That
            // watcher is removed first, so the setText calls below do not report this row's text
            // under the old row's position.
            if (et_title.getTag(R.id.et_title) instanceof TextWatcher) {
                et_title.removeTextChangedListener((TextWatcher) et_title.getTag(R.id.et_title));
            }
            if (et_desc.getTag(R.id.et_desc) instanceof TextWatcher) {
                et_desc.removeTextChangedListener((TextWatcher) et_desc.getTag(R.id.et_desc));
            }
            // The text is filled in before the new watchers are attached, so loading the bound
            // data fires no ShowChild call.
            et_title.setText(CommonUtils.setEmptyStr(contentBean.getTitle()));
            List<YunshopInfoResEntity.DataBean.MoerBean.InfoBean> info = contentBean.getInfo();
            if (null != info && info.size() > 0) {
                // When info is null or empty, the description is cleared so that a recycled view
                // shows no text from another row.
                et_desc.setText(CommonUtils.setEmptyStr(info.get(0).getText()));
            } else {
                et_desc.setText("");
            }
            RelativeLayout rl_add_img = helper.getView(R.id.rl_add_img);
            RelativeLayout rlImage = helper.getView(R.id.rlImage);
            ImageView imgage = helper.getView(R.id.imgage);
            // A non-empty path on the first entry wins over its imgs value. When neither is set,
            // the add-image area is shown and the picture area is hidden.
            if (null != info && info.size() > 0 && !CommonUtils.isEmpty(info.get(0).getPath())) {
                rl_add_img.setVisibility(View.GONE);
                rlImage.setVisibility(View.VISIBLE);
                GlideUtil.loadIntoUseFitWidth(imgage.getContext(), info.get(0).getPath(), imgage);
            } else if (null != info && info.size() > 0 && !CommonUtils.isEmpty(info.get(0).getImgs())) {
                rl_add_img.setVisibility(View.GONE);
                rlImage.setVisibility(View.VISIBLE);
                GlideUtil.loadIntoUseFitWidth(imgage.getContext(), info.get(0).getImgs(), imgage);
            } else {
                rl_add_img.setVisibility(View.VISIBLE);
                rlImage.setVisibility(View.GONE);
            }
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
                        // The position is the one this row was bound with. If rows are inserted or
                        // removed without a rebind, edits are reported under that older position.
                        mShowChildListener.ShowChild(position, 0, s.toString().trim());
                    } else {
                        mShowChildListener.ShowChild(position, 0, "");
                    }
                }
            };
            et_title.addTextChangedListener(titleWatcher);
            // Saved under the view's own id, so the next bind of this view can find and remove it.
            et_title.setTag(R.id.et_title, titleWatcher);

            TextWatcher descWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.toString().trim().length() > 0) {
                        mShowChildListener.ShowChild(position, 1, s.toString().trim());
                    } else {
                        mShowChildListener.ShowChild(position, 1, "");
                    }
                }
            };
            et_desc.addTextChangedListener(descWatcher);
            et_desc.setTag(R.id.et_desc, descWatcher);
        }
    }


}
