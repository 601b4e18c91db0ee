/*
 * Lists delivery-line entries as numbered rows with an editable name and reports each edit to the
 * host through ShowChildListener, together with the row position. Each edit field keeps its active
 * TextWatcher in its view tag, so on rebind the old watcher is removed before the new text is set,
 * and then a fresh one is attached. The minus and plus buttons are registered as child clicks.
 */
package com.landanex.aimi.module.setting.base_setting.adpater;

import android.text.Editable;
import android.text.TextWatcher;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.dataBean.AddLineDataBean;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

import me.dkzwm.widget.fet.FormattedEditText;

public class DeliveryLineAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public DeliveryLineAdapter(List<T> data) {
        super(R.layout.adapter_delivery_line, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        helper.addOnClickListener(R.id.tv_sub)
                .addOnClickListener(R.id.tv_add);
        if (item instanceof AddLineDataBean) {
            AddLineDataBean dataBean = (AddLineDataBean) item;

            helper.setText(R.id.tv_sort, (position + 1) + "");
            FormattedEditText editText = helper.getView(R.id.edt_name);
            //避免复用
            if (editText.getTag() != null && editText.getTag() instanceof TextWatcher) {
                editText.removeTextChangedListener((TextWatcher) editText.getTag());
                editText.clearFocus();
            }
            // The new watcher is added only after setText, so filling in the stored content does
            // not itself call showChild.
            editText.setText(CommonUtils.setEmptyStr(dataBean.getContent()));
            TextWatcher watcher = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Text is trimmed before it is reported: "  north " is sent as "north", and
                    // whitespace-only input is sent as "".
                    if (s.toString().trim().length() > 0) {
                        mListener.showChild(position, s.toString().trim());
                    } else {
                        mListener.showChild(position, "");
                    }
                }
            };
            editText.addTextChangedListener(watcher);
            editText.setTag(watcher);

        }
    }

    /**
     * Must be set before the user edits any row, since afterTextChanged calls it directly.
     */
    private ShowChildListener mListener;

    public void setShowChildListener(ShowChildListener showChildListener) {
        mListener = showChildListener;
    }

    public interface ShowChildListener {
        void showChild(int position, String content);
    }

}
