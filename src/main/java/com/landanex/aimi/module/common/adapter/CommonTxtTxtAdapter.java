/*
 * Adapter for a bottom menu of BottomEntity buttons, one text row per entry. The host reacts to
 * row taps through the adapter's item-click listener.
 */
package com.landanex.aimi.module.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.widget.anydialog.BottomEntity;

import java.util.List;

/**
 * Bottom menu of BottomEntity buttons (e.g. the buttons that did not fit a detail screen's bottom
 * bar): each row shows the button's text; the host listens to whole-row clicks.
 */
public class CommonTxtTxtAdapter extends BaseQuickAdapter<BottomEntity, BaseViewHolder> {

    /**
     * The data may be replaced later through the base adapter; each row uses the
     * adapter_common_txt_txt layout.
     */
    public CommonTxtTxtAdapter(List<BottomEntity> data) {
        super(R.layout.adapter_common_txt_txt, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BottomEntity item, int position) {
        // Only the entry's text is shown; other fields of BottomEntity are not drawn.
        helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(item.getTxt()));
    }
}
