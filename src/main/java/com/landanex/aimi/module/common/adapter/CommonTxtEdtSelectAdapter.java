/*
 * Binds draggable rows that show a title, a default badge and an editable money amount for price
 * or cost entities, and reports each edit to one ShowChildListener. Views are recycled, so each
 * bind removes the TextWatcher kept in the input's tag, writes the entity's text, then attaches
 * and stores a fresh watcher. The watcher sends the item's index, looked up at edit time, and the
 * trimmed text, so setShowChildListener must be called before the user types.
 */
package com.landanex.aimi.module.common.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectCost_dataEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectPrice_dataEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.EditTextUtils;

import java.util.List;

import me.dkzwm.widget.fet.MaskNumberEditText;

/**
 * Draggable row with a name, a "default" badge and a money input. Every edit is reported through
 * ShowChildListener with the item's current position in the data. Items that are neither price nor cost
 * entities only get the click listeners.
 */
public class CommonTxtEdtSelectAdapter<T> extends BaseItemDraggableAdapter<T, BaseViewHolder> {
    /**
     * Shared by all rows. The watchers read this field when the text changes, not when they are
     * created, so replacing it later also redirects edits from rows already bound.
     */
    public ShowChildListener showChildListener;

    public CommonTxtEdtSelectAdapter(List<T> data) {
        super(R.layout.adapter_common_txt_edt_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final T item, final int position) {
        // Registered before the type checks. The host tells the row, its switch icon and the
        // swipe-menu edit button apart by view id.
        helper.addOnClickListener(R.id.root)
                .addOnClickListener(R.id.iv_switch)
                .addOnClickListener(R.id.tv_edit_swipemenu);

        if (item instanceof ProjectPrice_dataEntity) {
            final ProjectPrice_dataEntity entity = (ProjectPrice_dataEntity) item;
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(entity.getTitle()));
            TextView tv = helper.getView(R.id.tv_status);
            // The badge shows only when isod equals "1". INVISIBLE rather than GONE keeps its
            // space, so the row layout does not shift from row to row.
            tv.setVisibility(CommonUtils.setEmptyStr(entity.getIsod()).equals("1") ? View.VISIBLE : View.INVISIBLE);
            tv.setText("默认开单价格");
            MaskNumberEditText edt_input = helper.getView(R.id.edt_content);
            EditTextUtils.setMoneyDecimalDigits(edt_input);
            // Drop the watcher left over from a recycled row before setting new text
            if (edt_input.getTag() != null && edt_input.getTag() instanceof TextWatcher) {
                edt_input.removeTextChangedListener((TextWatcher) edt_input.getTag());
                edt_input.clearFocus();
            }
            // This runs while no watcher is attached, so loading the stored value is not reported
            // back as a user edit.
            edt_input.setText(CommonUtils.setEmptyStr(entity.getPrice_txt()));
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The index is looked up at edit time rather than taken from position, so it
                    // stays correct after drags reorder the data. List.indexOf returns the first
                    // equal element, or -1 if the item is no longer in the data.
                    int current = getData().indexOf(item);
                    // Whitespace is trimmed: "  12.5 " reports "12.5", and "   " reports an empty
                    // string.
                    if (s.toString().trim().length() > 0) {
                        showChildListener.showChild(current, s.toString().trim());
                    } else {
                        showChildListener.showChild(current, "");
                    }
                }
            };
            edt_input.addTextChangedListener(textWatcher);
            // Kept on the view so the next bind of this recycled view can remove exactly this
            // watcher.
            edt_input.setTag(textWatcher);
        }

        if (item instanceof ProjectCost_dataEntity) {
            final ProjectCost_dataEntity entity = (ProjectCost_dataEntity) item;
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(entity.getTitle()));
            TextView tv = helper.getView(R.id.tv_status);
            tv.setVisibility(CommonUtils.setEmptyStr(entity.getIsod()).equals("1") ? View.VISIBLE : View.INVISIBLE);
            tv.setText("默认成本");

            MaskNumberEditText edt_input = helper.getView(R.id.edt_content);
            EditTextUtils.setMoneyDecimalDigits(edt_input);
            // Drop the watcher left over from a recycled row before setting new text
            if (edt_input.getTag() != null && edt_input.getTag() instanceof TextWatcher) {
                edt_input.removeTextChangedListener((TextWatcher) edt_input.getTag());
                edt_input.clearFocus();
            }
            edt_input.setText(CommonUtils.setEmptyStr(entity.getPrice_txt()));
            // Puts the cursor after the loaded text, for example after "30" at index 2. This is
            // skipped when the text is null or empty.
            if (!TextUtils.isEmpty(entity.getPrice_txt()))
                edt_input.setSelection(CommonUtils.setEmptyStr(entity.getPrice_txt()).length());
            TextWatcher textWatcher1 = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    int current = getData().indexOf(item);
                    if (s.toString().trim().length() > 0) {
                        showChildListener.showChild(current, s.toString().trim());
                    } else {
                        showChildListener.showChild(current, "");
                    }
                }
            };
            edt_input.addTextChangedListener(textWatcher1);
            edt_input.setTag(textWatcher1);
        }
    }

    /**
     * Replaces the single receiver for every row.
     */
    public void setShowChildListener(ShowChildListener showChildListener) {
        this.showChildListener = showChildListener;
    }

    /**
     * position is the item's index in getData() at the time of the edit. flag is the trimmed input
     * or an empty string.
     */
    public interface ShowChildListener {
        void showChild(int position, String flag);
    }
}
