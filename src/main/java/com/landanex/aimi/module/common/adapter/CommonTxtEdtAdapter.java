/*
 * Draws draggable rows of StockSplitEntity items, each with a spec name and an EditText pre-filled
 * with qty_min. Every edit is reported to ShowChildListener with the row's index, not counting
 * headers, and the trimmed text. The listener must be set with setShowChildListener before the
 * user types, because afterTextChanged calls it without a null check. Each EditText keeps its
 * current watcher in its tag, so that a recycled field can be cleared before it is filled for
 * another row.
 */
package com.landanex.aimi.module.common.adapter;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.stock.StockSplitEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

public class CommonTxtEdtAdapter<T> extends BaseItemDraggableAdapter<T, BaseViewHolder> {
    public ShowChildListener showChildListener;
    private boolean isLessZero;//允许输入负数

    public CommonTxtEdtAdapter(List<T> data, boolean isLessZero) {
        super(R.layout.adapter_common_txt_edt, data);
        this.isLessZero = isLessZero;
    }

    @Override
    protected void convert(final BaseViewHolder helper, T item, final int position) {
        helper.addOnClickListener(R.id.root);
        // Only StockSplitEntity rows get a field and watcher; other types still report root clicks
        // but show nothing of their own.
        if (item instanceof StockSplitEntity) {
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(((StockSplitEntity) item).getSpecName()));
            EditText v = helper.getView(R.id.edt_content);
            // The signed flag is added only when negatives are allowed; both modes accept
            // decimals.
            if (isLessZero) {
                v.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
            } else {
                v.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            }
            // A recycled field still carries the watcher of the row it showed before. Removing it
            // first stops the setText below from reporting the new value against the old row's
            // index.
            if (v.getTag() != null) {
                if (v.getTag() instanceof TextWatcher) {
                    v.removeTextChangedListener((TextWatcher) v.getTag());
                    v.clearFocus();
                }
            }
            // This runs while no watcher is attached, so filling in the stored quantity is not
            // reported back as an edit. The cursor is then placed after the last character.
            v.setText(CommonUtils.setEmptyStr(((StockSplitEntity) item).getQty_min()));
            v.setSelection(CommonUtils.setEmptyStr(((StockSplitEntity) item).getQty_min()).length());
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The position is read when the text changes, not captured at bind time, so
                    // moves and drags are counted. A negative value means the row is no longer
                    // bound, and nothing is reported.
                    int adapterPosition = helper.getAdapterPosition();
                    if (adapterPosition < 0) {
                        return;
                    }
                    // Example: adapter position 3 with one header layout gives index 2, the item's
                    // place in the data list.
                    int index = adapterPosition - getHeaderLayoutCount();
                    // Text of only spaces counts as empty and is reported as "". Otherwise the
                    // trimmed text is sent, so " 12 " arrives as "12".
                    if (s.toString().trim().length() > 0) {
                        showChildListener.showChild(index, s.toString().trim());
                    } else {
                        showChildListener.showChild(index, "");
                    }
                }
            };
            // Added after setText, and saved in the tag, so that the next bind of this view can
            // find it and remove it.
            v.addTextChangedListener(textWatcher);
            v.setTag(textWatcher);
        }
    }

    public void setShowChildListener(ShowChildListener showChildListener) {
        this.showChildListener = showChildListener;
    }

    /**
     * Receives the row's current position and the trimmed text after each change.
     */
    public interface ShowChildListener {
        void showChild(int index, String val);
    }
}
