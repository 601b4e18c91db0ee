/*
 * Binds editable SpreadBtnBean rows: a color swatch, a path label, a delete icon and a text field
 * whose edits are pushed back through an OnEditInputListenter with the row's position. Each bind
 * swaps the field's TextWatcher, kept in the view tag, so a recycled field reports only for the
 * row it now shows.
 */
package com.landanex.aimi.module.marketing.adapter.spread;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.spread.SpreadBtnBean;
import com.landanex.aimi.business.common.OnEditInputListenter;
import com.landanex.aimi.shared.widget.NoCopyCutShareEditText;

import java.util.List;

public class MarSpreadBtnAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * Must be set before the user types, since afterTextChanged calls it without a null check.
     */
    private OnEditInputListenter inputListenter;

    public void setInputListenter(OnEditInputListenter inputListenter) {
        this.inputListenter = inputListenter;
    }

    public MarSpreadBtnAdapter(List<T> data) {
        super(R.layout.item_spread_btn_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final T item, final int position) {
        SpreadBtnBean bean = (SpreadBtnBean) item;
        if (!TextUtils.isEmpty(bean.getObj_color())) {
            // obj_color is hex without '#', so "FF0000" becomes "#FF0000"; an unparsable value
            // makes Color.parseColor throw.
            helper.setBackgroundColor(R.id.btn_color_tv, Color.parseColor("#" + bean.getObj_color())).setText(R.id.btn_color_tv, "");
        }
        helper.setText(R.id.btn_path_tv, !TextUtils.isEmpty(bean.getObj_type_txt()) ? bean.getObj_type_txt() : "添加路径")
                .addOnClickListener(R.id.btn_color_tv)
                .addOnClickListener(R.id.btn_path_tv)
                .addOnClickListener(R.id.iv_delete);
        final NoCopyCutShareEditText view = helper.getView(R.id.btn_txt_et);
        // Detach the previous row's watcher first, otherwise the setText below would report this
        // row's text under the old position and watchers would pile up on recycled fields.
        if (view.getTag() != null && view.getTag() instanceof TextWatcher) {
            view.removeTextChangedListener((TextWatcher) view.getTag());
            view.clearFocus();
        }
        // Runs before the new watcher is attached, so filling the field does not call showInput.
        view.setText(bean.getObj_txt());
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Input is trimmed: "  ab " reports "ab" and whitespace only reports ""; position
                // is the one captured at bind time.
                if (s.toString().trim().length() > 0) {
                    inputListenter.showInput(position, s.toString().trim());
                } else {
                    inputListenter.showInput(position, "");
                }
            }
        };
        view.addTextChangedListener(textWatcher);
        view.setTag(textWatcher);
    }
}
