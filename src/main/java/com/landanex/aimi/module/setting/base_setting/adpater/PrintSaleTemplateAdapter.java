/*
 * Builds rows from a caller-supplied layout and registers only a click on each row's root; the
 * mode argument is accepted but does not change the binding.
 */
package com.landanex.aimi.module.setting.base_setting.adpater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;

import java.util.List;

public class PrintSaleTemplateAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public PrintSaleTemplateAdapter(int layoutResId, List<T> data, int mType) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        helper.addOnClickListener(R.id.root);


    }


}
