/*
 * Builds three lines of text for each point rule row. Base rules, marked by isbase equal to "1",
 * show the shop name, the validity in years and the earning cap. Reward activities describe the
 * trigger chosen by type, then the shop with the points already awarded, then the update time.
 */
package com.landanex.aimi.module.marketing.adapter.integral;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleInnerLsEntity;

import java.util.List;

/**
 * 积分 详情
 */
public class MarketingIntegralInnerAdapter extends BaseQuickAdapter<FlashSaleInnerLsEntity, BaseViewHolder> {

    public MarketingIntegralInnerAdapter(List<FlashSaleInnerLsEntity> data) {
        super(R.layout.adapter_integral_inner, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FlashSaleInnerLsEntity item, int position) {

        String str_txt1;
        String str_txt2;
        String str_txt3;
        // TextUtils.equals compares by content and accepts null, so a null isbase falls to the
        // reward branch.
        if (TextUtils.equals(item.getIsbase(), "1")) {
            //基础积分
            str_txt1 = item.getShop_name();
            str_txt2 = ("积分有效期　"+item.getY_stop()+"年");
            str_txt3 = "积分获取上限　"+item.getP_top();

        } else {
            //奖励积分活动
            str_txt1 = ("");
            switch (item.getType()) {
                case "1": {
                    str_txt1 = ("每购买金额" + item.getM() + "元");
                    str_txt1 = (str_txt1 + "　" + "单笔奖励积分" + item.getP());
                    break;
                }

                case "2": {
                    str_txt1 = (str_txt1 + "每成功交易1笔");
                    str_txt1 = (str_txt1 + "　" + "单笔奖励积分" + item.getP());
                    break;
                }

                case "3": {
                    str_txt1 = (str_txt1 + "每成功注册1人");
                    str_txt1 = (str_txt1 + "　" + "单人奖励积分" + item.getP());
                    break;
                }

                case "4": {
                    str_txt1 = (str_txt1 + "每成功注册1人");
                    str_txt1 = (str_txt1 + "　" + "单人奖励积分" + item.getP());
                    break;
                }

                case "5": {
                    str_txt1 = ("每购买金额" + item.getM() + "元");
                    str_txt1 = (str_txt1 + "　" + "单笔奖励积分" + item.getP());
                    break;
                }

                case "6": {
                    str_txt1 = ("每购买金额" + item.getM() + "元");
                    str_txt1 = (str_txt1 + "　" + "单笔奖励积分" + item.getP());
                    break;
                }

                // Unknown types show only a full-width space and the points value, because
                // str_txt1 still holds its empty start value.
                default: {
                    str_txt1 = (str_txt1 + "　" + item.getP());
                    break;
                }

            }
            str_txt2 = (item.getShop_name() + "　已奖励" + item.getP_in() + "积分");
            str_txt3 = ("更新时间　" + item.getEtime_txt());
        }

        helper.setText(R.id.tv_txt1, str_txt1).setText(R.id.tv_txt2, str_txt2).setText(R.id.tv_txt3, str_txt3);
    }

}
