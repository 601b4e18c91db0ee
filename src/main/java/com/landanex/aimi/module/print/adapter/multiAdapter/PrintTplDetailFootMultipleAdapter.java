/*
 * Binds a print template's footer settings, one PrintTplDetailFootBean per row, in three layouts:
 * a QR code row with a title field and an image, a hint row with a title only, and a custom row
 * with title and value fields. Unlike the width adapter, text edits are written straight into the
 * bean's txt or val, so the bean list itself holds the edited state. Each row's check icon mirrors
 * the bean's on flag and forwards taps to the item-child click listener. Tapping the QR image
 * starts ImageClickListener, whose PictureResultListener stores the picked path in val.
 */
package com.landanex.aimi.module.print.adapter.multiAdapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.print.PrintTplDetailFootBean;
import com.landanex.aimi.shared.util.AppUtils;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;

import java.util.List;

import me.dkzwm.widget.fet.FormattedEditText;

/**
 * 尾部设置列款适配器(RCV Adapter)
 */
public class PrintTplDetailFootMultipleAdapter extends BaseMultiItemQuickAdapter<PrintTplDetailFootMultipleEntity, BaseViewHolder> {
    /**
     * Each of the three entity type constants is mapped to the row layout inflated for it.
     */
    public PrintTplDetailFootMultipleAdapter(Context context, List data) {
        super(data);
        addItemType(PrintTplDetailFootMultipleEntity.layout_foot1, R.layout.adapter_foot_multi1);
        addItemType(PrintTplDetailFootMultipleEntity.layout_foot2, R.layout.adapter_foot_multi2);
        addItemType(PrintTplDetailFootMultipleEntity.layout_foot3, R.layout.adapter_foot_multi3);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final PrintTplDetailFootMultipleEntity item, final int position) {
        // Types other than the three constants bind nothing.
        switch (helper.getItemViewType()) {
            case PrintTplDetailFootMultipleEntity.layout_foot1://二维码
                setMultiData1(helper, item);

                break;
            case PrintTplDetailFootMultipleEntity.layout_foot2://提示信息
                setMultiData2(helper, item);

                break;
            case PrintTplDetailFootMultipleEntity.layout_foot3://自定义行
                setMultiData3(helper, item);

                break;
        }
    }

    /**
     * 自定义行
     *
     * @param helper
     * @param item
     */
    private void setMultiData3(BaseViewHolder helper, final PrintTplDetailFootMultipleEntity item) {
        helper.addOnClickListener(R.id.iv_check3);
        final PrintTplDetailFootBean bean = item.getFootBean();
        // Only on == 1 shows the checked icon; 0 or any other value shows the unchecked one.
        helper.setImageResource(R.id.iv_check3, bean.getOn() == 1 ? R.mipmap.home_check2 : R.mipmap.home_uncheck2);
        FormattedEditText formattedEditText = (FormattedEditText) helper.getView(R.id.edt_title3);
        // The watcher left by the row this recycled view showed before is removed first; otherwise
        // setText would write this row's text into that old row's bean.
        if (formattedEditText.getTag() != null && formattedEditText.getTag() instanceof TextWatcher) {
            formattedEditText.removeTextChangedListener((TextWatcher) formattedEditText.getTag());
            formattedEditText.clearFocus();
        }
        // Filled before the new watcher is attached, so binding by itself does not rewrite txt.
        formattedEditText.setText(CommonUtils.setEmptyStr(bean.getTxt()));
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change replaces txt with the whole current text, so an emptied field
                // stores an empty string rather than null.
                bean.setTxt(s.toString());
            }
        };
        formattedEditText.addTextChangedListener(textWatcher);
        // Kept in the tag so the next bind of this view can detach it.
        formattedEditText.setTag(textWatcher);

        FormattedEditText formattedEditTextVal = (FormattedEditText) helper.getView(R.id.edt_name3);
        // Same detach-then-fill order as the title field, applied to the value field and its own
        // watcher.
        if (formattedEditTextVal.getTag() != null && formattedEditTextVal.getTag() instanceof TextWatcher) {
            formattedEditTextVal.removeTextChangedListener((TextWatcher) formattedEditTextVal.getTag());
            formattedEditTextVal.clearFocus();
        }
        formattedEditTextVal.setText(CommonUtils.setEmptyStr(bean.getVal()));
        TextWatcher textWatcher2 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                bean.setVal(s.toString());
            }
        };
        formattedEditTextVal.addTextChangedListener(textWatcher2);
        formattedEditTextVal.setTag(textWatcher2);
    }

    /**
     * 提示信息
     *
     * @param helper
     * @param item
     */
    private void setMultiData2(BaseViewHolder helper, final PrintTplDetailFootMultipleEntity item) {
        helper.addOnClickListener(R.id.iv_check2);
        final PrintTplDetailFootBean bean = item.getFootBean();
        helper.setImageResource(R.id.iv_check2, bean.getOn() == 1 ? R.mipmap.home_check2 : R.mipmap.home_uncheck2);
        // The hint row's title is only displayed; no watcher writes back to txt.
        helper.setText(R.id.tv_title2, CommonUtils.setEmptyStr(bean.getTxt()));
    }

    /**
     * 二维码
     *
     * @param helper
     * @param item
     */
    private void setMultiData1(BaseViewHolder helper, final PrintTplDetailFootMultipleEntity item) {
        helper.addOnClickListener(R.id.iv_check1);
        final PrintTplDetailFootBean bean = item.getFootBean();
        helper.setImageResource(R.id.iv_check1, bean.getOn() == 1 ? R.mipmap.home_check2 : R.mipmap.home_uncheck2);
        FormattedEditText formattedEditText = (FormattedEditText) helper.getView(R.id.edt_title1);
        if (formattedEditText.getTag() != null && formattedEditText.getTag() instanceof TextWatcher) {
            formattedEditText.removeTextChangedListener((TextWatcher) formattedEditText.getTag());
            formattedEditText.clearFocus();
        }
        formattedEditText.setText(CommonUtils.setEmptyStr(bean.getTxt()));
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                bean.setTxt(s.toString());
            }
        };
        formattedEditText.addTextChangedListener(textWatcher);
        formattedEditText.setTag(textWatcher);

        ImageView iv_img1 = (ImageView) helper.getView(R.id.iv_img1);
        // The preview is loaded from val2, or from val while it holds a picked image not yet
        // uploaded (a file in the app's folder, as the template's save tells it).
        boolean picked = CommonUtils.isNotEmptyStr(bean.getVal()) && bean.getVal().contains(AppUtils.getAppPackageName(mContext));
        // With val empty, isNotEmptyStr fails and val2 is loaded; with val set to a local path
        // that includes the package name, that path is loaded instead.
        GlideUtil.loadImage(mContext, picked ? bean.getVal() : bean.getVal2(), iv_img1);
        // A new listener replaces the one from this view's previous row on every bind, so a tap
        // always targets the bean bound last.
        iv_img1.setOnClickListener(new ImageClickListener(this, helper, bean));
    }

    //供同包的点击监听取得适配器的 Context
    Context getAdapterContext() {
        return mContext;
    }
}
