/*
 * Binds the width-setting rows of a print template's detail columns, each backed by a
 * PrintTplDetailBodyBean. Type 1 rows show a width field that is locked for a few auto-matched
 * columns. Type 2 rows add a check icon, and vset decides whether the field is shown. Neither
 * binder writes widths back to the bean: every edit goes to the WatchPrecentListener with the row
 * position, so the adapter's owner decides where the value lands.
 */
package com.landanex.aimi.module.print.adapter.multiAdapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.print.PrintTplDetailBodyBean;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

import me.dkzwm.widget.fet.FormattedEditText;

/**
 * 明细设置宽度列款适配器(RCV Adapter)
 */
public class PrintTplDetailBodySetWidth2MultipleAdapter extends BaseMultiItemQuickAdapter<PrintTplDetailBodySetWidth2MultipleEntity, BaseViewHolder> {

    /**
     * Each registration maps an entity type constant to the row layout inflated for it.
     */
    public PrintTplDetailBodySetWidth2MultipleAdapter(Context context, List data) {
        super(data);
        addItemType(PrintTplDetailBodySetWidth2MultipleEntity.layout_body_set_width1, R.layout.adapter_body_set_width_multi1);
        addItemType(PrintTplDetailBodySetWidth2MultipleEntity.layout_body_set_width2, R.layout.adapter_body_set_width_multi2);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final PrintTplDetailBodySetWidth2MultipleEntity item, final int position) {
        // Rows whose type is neither constant fall through without binding anything.
        switch (helper.getItemViewType()) {
            case PrintTplDetailBodySetWidth2MultipleEntity.layout_body_set_width1://自定义内容
                setMultiData1(helper, item, position);

                break;
            case PrintTplDetailBodySetWidth2MultipleEntity.layout_body_set_width2://开单摘要，打印流水号，仓库，打印人，制单人等
                setMultiData2(helper, item, position);

                break;
        }
    }

    /**
     * 自定义内容
     *
     * @param helper
     * @param item
     */
    private void setMultiData1(BaseViewHolder helper, final PrintTplDetailBodySetWidth2MultipleEntity item, final int position) {
        final PrintTplDetailBodyBean bodyBean_f = item.getBodyBean();
        helper.setText(R.id.tv_title1, CommonUtils.setEmptyStr(bodyBean_f.getTxt()));
        final FormattedEditText formattedEditText = (FormattedEditText) helper.getView(R.id.edt_name1);
        final TextView tv_precent1 = (TextView) helper.getView(R.id.tv_precent1);
        //自动匹配，的也是如下不允许设置，固定匹配
        if ("1".equals(bodyBean_f.getVset()) && ("gdname".equals(bodyBean_f.getCol()) || "item_no".equals(bodyBean_f.getCol()) || "barcode".equals(bodyBean_f.getCol()) || "brand".equals(bodyBean_f.getCol()) || "cattitle".equals(bodyBean_f.getCol()))) {
            formattedEditText.setEnabled(false);
            tv_precent1.setVisibility(View.GONE);
        } else {
            formattedEditText.setEnabled(true);
            tv_precent1.setVisibility(View.VISIBLE);
        }
        // A recycled view still carries, in its tag, the watcher of the row it showed before;
        // removing it before setText stops that watcher from reporting the new text under the old
        // position.
        if (formattedEditText.getTag() != null && formattedEditText.getTag() instanceof TextWatcher) {
            formattedEditText.removeTextChangedListener((TextWatcher) formattedEditText.getTag());
            formattedEditText.clearFocus();
        }
        // This reads the enabled state set just above, and it runs before the new watcher is
        // attached, so filling the row never calls watch; only user edits do.
        formattedEditText.setText(formattedEditText.isEnabled() ? CommonUtils.setEmptyStr(bodyBean_f.getW()) : "不可设置宽度");
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // There is no null check here, so setWatchPrecentListener must be called before
                // the user can edit any row.
                watchPrecentListener.watch(s, position);
            }
        };
        formattedEditText.addTextChangedListener(textWatcher);
        // Keeping the watcher in the tag is what lets the next bind of this view find and remove
        // it.
        formattedEditText.setTag(textWatcher);
    }

    /**
     * 开单摘要，打印流水号，仓库，打印人，制单人等
     *
     * @param helper
     * @param item
     */
    private void setMultiData2(BaseViewHolder helper, final PrintTplDetailBodySetWidth2MultipleEntity item, final int position) {
        final PrintTplDetailBodyBean bodyBean_s = item.getBodyBean();
        helper.setText(R.id.tv_title2, CommonUtils.setEmptyStr(bodyBean_s.getTxt()));
        final FormattedEditText formattedEditText = (FormattedEditText) helper.getView(R.id.edt_name2);
        final TextView tv_precent2 = (TextView) helper.getView(R.id.tv_precent2);
        ImageView iv_check2 = (ImageView) helper.getView(R.id.iv_check2);
        // Registers iv_check2 so taps reach the adapter's item-child click listener; nothing in
        // this binder changes vset on a tap.
        helper.addOnClickListener(R.id.iv_check2);
        // Only vset "1" shows the width field and percent sign with the checked icon; any other
        // value, null included, hides both and shows the unchecked icon.
        if ("1".equals(bodyBean_s.getVset())) {
            formattedEditText.setVisibility(View.VISIBLE);
            tv_precent2.setVisibility(View.VISIBLE);
            iv_check2.setImageResource(R.drawable.add_member_check_s);
        } else {
            formattedEditText.setVisibility(View.GONE);
            tv_precent2.setVisibility(View.GONE);
            iv_check2.setImageResource(R.drawable.add_member_check_n);
        }
        if (formattedEditText.getTag() != null && formattedEditText.getTag() instanceof TextWatcher) {
            formattedEditText.removeTextChangedListener((TextWatcher) formattedEditText.getTag());
            formattedEditText.clearFocus();
        }
        formattedEditText.setText(CommonUtils.setEmptyStr(bodyBean_s.getW()));
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                watchPrecentListener.watch(s, position);
            }
        };
        formattedEditText.addTextChangedListener(textWatcher);
        formattedEditText.setTag(textWatcher);
    }

    /**
     * Receives every width edit of both row types as the raw Editable plus the adapter position;
     * parsing and storing the value are left to the implementation.
     */
    private WatchPrecentListener watchPrecentListener;

    public void setWatchPrecentListener(WatchPrecentListener watchPrecentListener) {
        this.watchPrecentListener = watchPrecentListener;
    }

    public interface WatchPrecentListener {
        void watch(Editable s, int position);
    }

}
