/*
 * Binds each SMS template entity into one row of item_sms_template_layout. The row shows title,
 * body text, time and review status text, plus an on/off label worked out from the raw status. A
 * tick appears on the row whose id matches the chosen id.
 */
package com.landanex.aimi.module.marketing.adapter.sms;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.sms.SmsTemplateLsItemEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class MarketingSmsTplAdapter extends BaseQuickAdapter<SmsTemplateLsItemEntity, BaseViewHolder> {

    /**
     * Id of the template to mark with the tick. It is compared with TextUtils.equals, so a null
     * passed to the two-argument constructor matches only items whose id is also null.
     */
    private String checkId = "";

    public MarketingSmsTplAdapter(List<SmsTemplateLsItemEntity> data) {
        super(R.layout.item_sms_template_layout, data);
    }

    public MarketingSmsTplAdapter(List<SmsTemplateLsItemEntity> data, String checkId) {
        super(R.layout.item_sms_template_layout, data);
        this.checkId = checkId;
    }

    @Override
    protected void convert(BaseViewHolder helper, SmsTemplateLsItemEntity item, int position) {
        String status = "";
        // An empty status leaves the label blank, and so does a status that is neither "2" nor "1"
        // after Global.subZeroAndDot. "2" maps to 停用 and "1" maps to 开启.
        if (CommonUtils.isNotEmptyStr(item.getStatus())) {
            String otherDate = Global.subZeroAndDot(item.getStatus());
            switch (otherDate) {
                case "2":
                    status = "停用";
                    break;
                case "1":
                    status = "开启";
                    break;
            }
        }
        helper.setText(R.id.tpl_title, item.getTitle())
                .setText(R.id.tpl_content, item.getTxt())
                .setText(R.id.tpl_time, item.getAtime_txt())
                .setText(R.id.check_status, item.getStatus_ck_txt())
                .setText(R.id.start_status, status)
                .setVisible(R.id.tv_check, TextUtils.equals(checkId, item.getId()));
    }
}
