/*
 * Binds each project row in a card-editing panel, showing the name, a delete icon while the page
 * is editable, and one of three sub-layouts chosen by the card type code. For type "3", and for
 * any code other than "2", convert fills an EditText with the item's times and attaches a
 * TextWatcher. That watcher reports each edit to the ShowChildListener with the row position and
 * the trimmed text. The watcher is kept in the EditText's tag, so a recycled view can detach the
 * previous row's watcher before new text is set. setType and setPageEnable store their value and
 * redraw every row.
 */
package com.landanex.aimi.module.appointment.adapter.card;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.pre.project.PreProjectList_dataEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

/**
 * 操作卡券面板
 */

public class PreCardAddGoodsAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * Zero means editable. Any other value hides the delete icon, disables the count inputs and,
     * for type "3", adds a deduction prefix to the shown times.
     */
    private int pageEnable;//0=可编辑
    private String type;//卡券类型:1=次卡 2=时卡 3=通卡
    /**
     * Receives (position, trimmed text) from every attached watcher, so it must be set before any
     * count field can be edited.
     */
    public ShowChildListener showChildListener;

    public PreCardAddGoodsAdapter(List<T> data, String type) {
        super(R.layout.adapter_pre_card_goods, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, T item, int position) {
        // Delete clicks reach the adapter's child-click listener, and are registered for every row
        // whatever the item type.
        holder.addOnClickListener(R.id.iv_del);
        if (item instanceof PreProjectList_dataEntity) {
            PreProjectList_dataEntity entity = (PreProjectList_dataEntity) item;
            holder.setText(R.id.tv_name, CommonUtils.setEmptyStr(entity.getTitle()))
                    .setVisible(R.id.iv_del, pageEnable == 0);
            if (TextUtils.equals(type, "3")) {
                holder.setVisible(R.id.ll_tong_card, true)
                        .setVisible(R.id.ll_shi_card, false)
                        .setVisible(R.id.ll_ci_card, false);
                EditText editText = holder.getView(R.id.edt_times_tong_card);
                editText.setEnabled(pageEnable == 0);
                // Detaches the watcher left from the row this view last showed, before setText
                // below, so the programmatic change does not report a value under the wrong
                // position.
                if (editText.getTag() != null && editText.getTag() instanceof TextWatcher) {
                    editText.removeTextChangedListener((TextWatcher) editText.getTag());
                    editText.clearFocus();
                }
                if (pageEnable == 0) {
                    editText.setText(CommonUtils.setEmptyStr(entity.getTimes()));
                } else {
                    editText.setText("每次消费扣除 " + CommonUtils.setEmptyStr(entity.getTimes()));
                }
                // Moves the cursor to the end of the raw times string, which is the end of the
                // text in edit mode.
                editText.setSelection(CommonUtils.setEmptyStr(entity.getTimes()).length());
                // Fires after every edit, deletes included: input " 5 " reports "5", and blank or
                // whitespace-only input reports "".
                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (editable.toString().trim().length() > 0) {
                            showChildListener.showChild(position, editable.toString().trim());
                        } else {
                            showChildListener.showChild(position, "");
                        }
                    }
                };
                editText.addTextChangedListener(textWatcher);
                // Stored in the tag so the next bind of this recycled view can remove it before
                // changing the text.
                editText.setTag(textWatcher);
            } else if (TextUtils.equals(type, "2")) {
                holder.setVisible(R.id.ll_tong_card, false)
                        .setVisible(R.id.ll_shi_card, true)
                        .setVisible(R.id.ll_ci_card, false);

                // Time cards have no count input, and the item's times is overwritten with "0"
                // each time this row binds.
                entity.setTimes("0");
            } else {
                holder.setVisible(R.id.ll_tong_card, false)
                        .setVisible(R.id.ll_shi_card, false)
                        .setVisible(R.id.ll_ci_card, true);
                EditText editText = holder.getView(R.id.edt_times_ci_card);
                editText.setEnabled(pageEnable == 0);
                // Same detach step as the type "3" branch, for the count field's own watcher.
                if (editText.getTag() != null && editText.getTag() instanceof TextWatcher) {
                    editText.removeTextChangedListener((TextWatcher) editText.getTag());
                    editText.clearFocus();
                }
                // Unlike type "3", the field shows the bare times value whether or not the page is
                // editable.
                editText.setText(CommonUtils.setEmptyStr(entity.getTimes()));
                editText.setSelection(CommonUtils.setEmptyStr(entity.getTimes()).length());
                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (editable.toString().trim().length() > 0) {
                            showChildListener.showChild(position, editable.toString().trim());
                        } else {
                            showChildListener.showChild(position, "");
                        }
                    }
                };
                editText.addTextChangedListener(textWatcher);
                editText.setTag(textWatcher);
            }
        }

    }

    public void setShowChildListener(ShowChildListener showChildListener) {
        this.showChildListener = showChildListener;
    }

    public void setType(String type) {
        // Null becomes "", which matches neither "2" nor "3", so rows then use the count layout.
        this.type = type == null ? "" : type;
        notifyDataSetChanged();
    }

    public void setPageEnable(int pageEnable) {
        this.pageEnable = pageEnable;
        notifyDataSetChanged();
    }

    /**
     * The position is the adapter position captured when the row was bound. The string is the
     * trimmed text, or "" when blank.
     */
    public interface ShowChildListener {
        void showChild(int position, String string);
    }
}
