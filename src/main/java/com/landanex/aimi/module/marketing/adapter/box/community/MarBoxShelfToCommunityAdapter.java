/*
 * Binds community rows for putting a shelf item into communities. The adapter is generic, but
 * convert fills a row only when the item is a SecKillGroupLsBean; any other type leaves the row's
 * views as inflated or recycled. A summary line and a check mark are shown or hidden per row.
 */
package com.landanex.aimi.module.marketing.adapter.box.community;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.seckill.SecKillGroupLsBean;

import java.util.List;

/**
 * T is unconstrained, so callers can pass any list, but only SecKillGroupLsBean items are
 * rendered.
 */
public class MarBoxShelfToCommunityAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {


    public MarBoxShelfToCommunityAdapter(List<T> data) {
        super(R.layout.adapter_mar_box_shelf_to_community, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        if (item instanceof SecKillGroupLsBean) {
            SecKillGroupLsBean secKillGroupLsBean = (SecKillGroupLsBean) item;
            // The summary joins sp_name, a space, province and city with no separator, then the
            // member count and the box count. For example, the fields s, p, c, 5 and 3 give "s pc
            // 人数 5人 蜜盒 3".
            String totalStr = secKillGroupLsBean.getSp_name() + " " + secKillGroupLsBean.getProvince_txt()
                    + secKillGroupLsBean.getCity_txt() + " 人数 " + secKillGroupLsBean.getNum_c() + "人 蜜盒 "
                    + secKillGroupLsBean.getNum_mh();
            // The first row always hides its summary line, and any other row shows it. The check
            // mark is visible only when check equals 1.
            helper.setText(R.id.tv_name, secKillGroupLsBean.getTitle())
                    .setText(R.id.tv_total, totalStr)
                    .setVisible(R.id.tv_total, position != 0)
                    .setVisible(R.id.iv_check, secKillGroupLsBean.getCheck()==1);
        }

    }

}
