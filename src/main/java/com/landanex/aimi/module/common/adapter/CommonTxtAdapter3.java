/*
 * Shows the name of each ScreenEntity in a one-line row; other item types get no text set.
 */
package com.landanex.aimi.module.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

public class CommonTxtAdapter3<T> extends BaseQuickAdapter<T, BaseViewHolder> {


    public CommonTxtAdapter3(List<T> data) {
        super(R.layout.adapter_common_one_txt3, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int positin) {
        // No click view is registered, so the host has only the library's whole-item click to
        // react to.
        if (item instanceof ScreenEntity) {
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(((ScreenEntity) item).getName()));
        }

    }
}
