/*
 * Adapter for a bottom menu of ScreenEntity choices: each row shows the entry's name, or its title
 * when it has no name. Row taps are handled by the host through the adapter's item-click listener.
 */
package com.landanex.aimi.module.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

/**
 * Bottom menu of ScreenEntity choices: each row shows the entry's name (its title when it has no
 * name); the host listens to whole-row clicks.
 */
public class CommonMenuAdapter extends BaseQuickAdapter<ScreenEntity, BaseViewHolder> {

    public CommonMenuAdapter(List<ScreenEntity> data) {
        super(R.layout.adapter_common_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScreenEntity item, int position) {
        // The name is used unless CommonUtils.isEmpty reports it empty. For example, a null name
        // with title "A" shows "A".
        String name = CommonUtils.isEmpty(item.getName()) ? item.getTitle() : item.getName();
        helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(name));
    }
}
