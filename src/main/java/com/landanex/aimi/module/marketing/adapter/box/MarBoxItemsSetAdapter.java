/*
 * Binds box item rows with an editable rate field, an image, a must-have checkbox, and buttons for
 * delete and more. Edits to the rate are reported through an externally set listener as position
 * and trimmed text. Each row's text watcher is kept in the field's tag, so a recycled row removes
 * the old one before it is rebound.
 */
package com.landanex.aimi.module.marketing.adapter.box;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.marbox.BoxItemsBean;
import com.landanex.aimi.business.common.OnEditInputListenter;
import com.landanex.aimi.shared.util.EditTextUtils;
import com.landanex.aimi.shared.util.GlideUtil;

import java.util.List;

import me.dkzwm.widget.fet.MaskNumberEditText;

public class MarBoxItemsSetAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * This must be set before the user types, or afterTextChanged calls showInput on null.
     */
    private OnEditInputListenter inputListenter;

    public void setInputListenter(OnEditInputListenter inputListenter) {
        this.inputListenter = inputListenter;
    }

    public MarBoxItemsSetAdapter(List<T> data) {
        super(R.layout.adapter_mar_box_items_set, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, T item, int position) {
        // Delete, checkbox and more taps go to the child-click listener, so the host changes
        // is_must or removes the item.
        holder.addOnClickListener(R.id.iv_delete).addOnClickListener(R.id.cb_must).addOnClickListener(R.id.iv_more);
        // Items must be BoxItemsBean, or this cast throws ClassCastException.
        BoxItemsBean item1 = (BoxItemsBean) item;
        MaskNumberEditText edt_rate = holder.getView(R.id.edt_rate);

        EditTextUtils.setMoneyDecimalDigitsSecondKill(edt_rate);
        // drop the watcher a recycled view still carries before setting new text
        if (edt_rate.getTag() != null && edt_rate.getTag() instanceof TextWatcher) {
            edt_rate.removeTextChangedListener((TextWatcher) edt_rate.getTag());
            // Clearing focus keeps a recycled row from keeping focus left over from its old item.
            edt_rate.clearFocus();
        }

        // The text is set before the new watcher is attached, so filling the field from the bean
        // does not report a change.
        edt_rate.setText(item1.getR());
        TextWatcher watcher_rate = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed before reporting, so whitespace-only input such as "  " is
                // reported as "". The position is the one captured when the row was bound.
                if (s.toString().trim().length() > 0) {
                    inputListenter.showInput(position, s.toString().trim());
                } else {
                    inputListenter.showInput(position, "");
                }
            }

        };
        edt_rate.addTextChangedListener(watcher_rate);
        // Storing the watcher in the tag lets the next bind of this view find it and remove it.
        edt_rate.setTag(watcher_rate);
        GlideUtil.loadImage3(mContext, item1.getImgs(),(ImageView)holder.getView(R.id.iv_img));
        // Both the checkbox and the more button follow is_must equal to "1".
        holder.setChecked(R.id.cb_must, TextUtils.equals(item1.getIs_must(), "1"))
                .setVisible(R.id.iv_more, TextUtils.equals(item1.getIs_must(), "1"));
    }
}
