/*
 * Binds editable rows of a product description, each with a text field and an optional picture.
 * Two item types share the same layout and logic: AddProductEntity, which takes its picture from
 * getImgPath, and GoodsMoreDetailChildItemBean, which takes it from getImg. The global
 * DataHelp.goodsStatus chooses between a locked display mode and an editing mode. Taps on the
 * add-image area and the remove icon go to the base adapter's child click listener. Typed text
 * goes back through ShowChildListener with the row position, so the host owns all data updates.
 */
package com.landanex.aimi.module.goods.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.AddProductEntity;
import com.landanex.aimi.business.bean.response.sale.GoodsMoreDetailChildItemBean;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DataHelp;
import com.landanex.aimi.shared.util.GlideUtil;

import java.util.List;

import me.dkzwm.widget.fet.FormattedEditText;

public class ProductAddAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {


    /**
     * Receives edited text: position is the adapter position at bind time, and str is the trimmed
     * text, or an empty string when the field holds only whitespace.
     */
    public interface ShowChildListener {
        void ShowChild(int position, String str);
    }

    public ShowChildListener mShowChildListener;

    /**
     * Must be set before the user can type in any row, because the watcher calls it with no null
     * check.
     */
    public void setShowChildListener(ShowChildListener showChildListener) {
        mShowChildListener = showChildListener;
    }


    public ProductAddAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int pos) {

        if (item instanceof AddProductEntity) {
            AddProductEntity entity = (AddProductEntity) item;
            helper
                    .addOnClickListener(R.id.rl_add_img)
                    .addOnClickListener(R.id.ivRemove);
            FormattedEditText etTitle = helper.getView(R.id.etTitle);
            ImageView ivRemove = helper.getView(R.id.ivRemove);
            RelativeLayout rl_add_img = helper.getView(R.id.rl_add_img);
            RelativeLayout rlImage = helper.getView(R.id.rlImage);
            ImageView iv_img = helper.getView(R.id.iv_img);

            // -1: read-only view mode
            if (DataHelp.goodsStatus == -1) {
                // In read-only mode the controls are disabled as well as hidden, so a field that
                // still shows text cannot be edited.
                etTitle.setEnabled(false);
                rl_add_img.setEnabled(false);
                ivRemove.setEnabled(false);
                if (CommonUtils.isEmpty(entity.getDesc())) {
                    etTitle.setVisibility(View.GONE);
                } else {
                    etTitle.setVisibility(View.VISIBLE);
                }
                if (CommonUtils.isEmpty(entity.getImgPath())) {
                    rlImage.setVisibility(View.GONE);
                } else {
                    rlImage.setVisibility(View.VISIBLE);
                    GlideUtil.loadImage2(mContext, entity.getImgPath(), iv_img);
                }
                // The add and remove controls are hidden here whether or not there is an image.
                rl_add_img.setVisibility(View.GONE);
                ivRemove.setVisibility(View.GONE);
            } else {
                etTitle.setEnabled(true);
                rl_add_img.setEnabled(true);
                ivRemove.setEnabled(true);
                // In edit mode only one of the add area and the image container shows: an empty
                // path offers the add area, and a set path shows the picture with its remove icon.
                if (CommonUtils.isEmpty(entity.getImgPath())) {
                    rl_add_img.setVisibility(View.VISIBLE);
                    rlImage.setVisibility(View.GONE);
                    ivRemove.setVisibility(View.GONE);
                } else {
                    rl_add_img.setVisibility(View.GONE);
                    rlImage.setVisibility(View.VISIBLE);
                    ivRemove.setVisibility(View.VISIBLE);
                    GlideUtil.loadImage2(mContext, entity.getImgPath(), iv_img);
                }
            }

            //由于convert中的视图是复用的,上下拉或者页面重新刷新的时候，会再次调用convert方法，导致文本绑定的错乱。所以要先去掉之前的监听事件.
            if (etTitle.getTag() != null && etTitle.getTag() instanceof TextWatcher) {
                etTitle.removeTextChangedListener((TextWatcher) etTitle.getTag());
                //删除之后，要把 etTitle 软件盘的焦点 跟 光标都clear掉，不然会出现一种情况：当你获取焦点的时候，软键盘弹起输入，而监听事件却没有走的情况。
                etTitle.clearFocus();
            }

            // The text is set after the old watcher is removed and before the new one is added, so
            // loading it fires neither watcher; for example, a row recycled from position 3 to
            // position 7 does not report position 7's description as an edit at position 3.
            etTitle.setText(CommonUtils.setEmptyStr(entity.getDesc()));


            // Each bind creates a new watcher that captures pos, so edits report the position this
            // row was last bound to.
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Surrounding whitespace is dropped before reporting, so "  ab " is sent as
                    // "ab".
                    if (s.toString().trim().length() > 0) {
                        mShowChildListener.ShowChild(pos, s.toString().trim());
                    } else {
                        //如果为空要恢复默认值
                        mShowChildListener.ShowChild(pos, "");
                    }
                }
            };
            etTitle.addTextChangedListener(textWatcher);
            // The tag keeps the live watcher so the next bind of this recycled view can find and
            // remove it.
            etTitle.setTag(textWatcher);

        }
        // Follows the same flow as the branch above, except the picture comes from getImg.
        if (item instanceof GoodsMoreDetailChildItemBean) {
            GoodsMoreDetailChildItemBean entity = (GoodsMoreDetailChildItemBean) item;
            helper
                    .addOnClickListener(R.id.rl_add_img)
                    .addOnClickListener(R.id.ivRemove);
            FormattedEditText etTitle = helper.getView(R.id.etTitle);
            ImageView ivRemove = helper.getView(R.id.ivRemove);
            RelativeLayout rl_add_img = helper.getView(R.id.rl_add_img);
            RelativeLayout rlImage = helper.getView(R.id.rlImage);
            ImageView iv_img = helper.getView(R.id.iv_img);

            // -1: read-only view mode
            if (DataHelp.goodsStatus == -1) {
                etTitle.setEnabled(false);
                rl_add_img.setEnabled(false);
                ivRemove.setEnabled(false);
                if (CommonUtils.isEmpty(entity.getDesc())) {
                    etTitle.setVisibility(View.GONE);
                } else {
                    etTitle.setVisibility(View.VISIBLE);
                }
                if (CommonUtils.isEmpty(entity.getImg())) {
                    rlImage.setVisibility(View.GONE);
                } else {
                    rlImage.setVisibility(View.VISIBLE);
                    GlideUtil.loadImage2(mContext, entity.getImg(), iv_img);
                }
                rl_add_img.setVisibility(View.GONE);
                ivRemove.setVisibility(View.GONE);
            } else {
                etTitle.setEnabled(true);
                rl_add_img.setEnabled(true);
                ivRemove.setEnabled(true);
                if (CommonUtils.isEmpty(entity.getImg())) {
                    rl_add_img.setVisibility(View.VISIBLE);
                    rlImage.setVisibility(View.GONE);
                    ivRemove.setVisibility(View.GONE);
                } else {
                    rl_add_img.setVisibility(View.GONE);
                    rlImage.setVisibility(View.VISIBLE);
                    ivRemove.setVisibility(View.VISIBLE);
                    GlideUtil.loadImage2(mContext, entity.getImg(), iv_img);
                }
            }

            //由于convert中的视图是复用的,上下拉或者页面重新刷新的时候，会再次调用convert方法，导致文本绑定的错乱。所以要先去掉之前的监听事件.
            if (etTitle.getTag() != null && etTitle.getTag() instanceof TextWatcher) {
                etTitle.removeTextChangedListener((TextWatcher) etTitle.getTag());
                //删除之后，要把 etTitle 软件盘的焦点 跟 光标都clear掉，不然会出现一种情况：当你获取焦点的时候，软键盘弹起输入，而监听事件却没有走的情况。
                etTitle.clearFocus();
            }

            // As above, the text is loaded while no watcher is attached to the field.
            etTitle.setText(CommonUtils.setEmptyStr(entity.getDesc()));


            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.toString().trim().length() > 0) {
                        mShowChildListener.ShowChild(pos, s.toString().trim());
                    } else {
                        //如果为空要恢复默认值
                        mShowChildListener.ShowChild(pos, "");
                    }
                }
            };
            // The callback again goes through mShowChildListener, so the same must-be-set rule
            // applies to this item type.
            etTitle.addTextChangedListener(textWatcher);
            etTitle.setTag(textWatcher);
        }


    }
}
