/*
 * Builds the marketing home grid as a flat list of section rows, header rows followed by their
 * icon items, from two static arrays of labels and icon resources. getMarketLocalData chooses each
 * row from permission codes checked with CommonUtils.containsMyRights and from
 * CommonUtils.isAswPlatform, so the same call gives different lists for different users and
 * platforms. The order of the add calls is the display order, and an item appears under whichever
 * header was added last before it. Each item also carries a numeric code that identifies the
 * entry.
 */
package com.landanex.aimi.module.marketing.localdata;

import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：营销图标列表，本地数据，按权限筛选
 */
public class MarketLocalDataServer {

    /**
     * Strings are resolved once, when the class loads, through MyApplication.getInstance(). The
     * application instance must exist before first use, and a later change of locale does not
     * refresh these labels. The array has 29 labels and the highest index read is 28.
     */
    private static String[] names = {
            MyApplication.getInstance().getResources().getString(R.string.market_of_extension),
            MyApplication.getInstance().getResources().getString(R.string.market_of_sms),
            MyApplication.getInstance().getResources().getString(R.string.market_of_activity),
            MyApplication.getInstance().getResources().getString(R.string.market_of_red_packet),
            MyApplication.getInstance().getResources().getString(R.string.market_of_spell_group_for_discount),
            MyApplication.getInstance().getResources().getString(R.string.market_of_bargaining_activity),
            MyApplication.getInstance().getResources().getString(R.string.market_of_flash_sale),
            MyApplication.getInstance().getResources().getString(R.string.market_of_distribution_and_polite),
            MyApplication.getInstance().getResources().getString(R.string.market_of_recharge_and_polite),

            MyApplication.getInstance().getResources().getString(R.string.market_of_ticket),
            MyApplication.getInstance().getResources().getString(R.string.market_of_coupons),
            MyApplication.getInstance().getResources().getString(R.string.market_of_discount_card),
            MyApplication.getInstance().getResources().getString(R.string.market_of_vip_system),
            MyApplication.getInstance().getResources().getString(R.string.market_of_growth_system),
            MyApplication.getInstance().getResources().getString(R.string.market_of_integral_system),
            MyApplication.getInstance().getResources().getString(R.string.market_of_ag_group),
            MyApplication.getInstance().getResources().getString(R.string.market_of_seckill_event),
            MyApplication.getInstance().getResources().getString(R.string.market_of_scan_order),
            MyApplication.getInstance().getResources().getString(R.string.market_of_flash_kill),
            MyApplication.getInstance().getResources().getString(R.string.market_of_vip_sign),
            MyApplication.getInstance().getResources().getString(R.string.market_of_mdo),
            MyApplication.getInstance().getResources().getString(R.string.market_of_treasure),
            MyApplication.getInstance().getResources().getString(R.string.market_of_vouchers),
            MyApplication.getInstance().getResources().getString(R.string.market_of_box),
            MyApplication.getInstance().getResources().getString(R.string.market_of_qq),
            MyApplication.getInstance().getResources().getString(R.string.market_of_sk),
            MyApplication.getInstance().getResources().getString(R.string.market_of_boxjf),
            MyApplication.getInstance().getResources().getString(R.string.market_of_spread),
            MyApplication.getInstance().getResources().getString(R.string.market_of_city_business_circle)
    };

    /**
     * The array holds 27 icons and the highest index read is 26. Items choose their image index
     * and label index separately; for example, the scan-order item reads mImages[14] with
     * names[17].
     */
    private static int[] mImages = new int[]{
            R.mipmap.ic_msg,
            R.mipmap.menu_marketing,
            R.mipmap.ic_spell_group,
            R.mipmap.menu_marketing,
            R.mipmap.ic_flash_sale,
            R.mipmap.ic_distribution,
            R.mipmap.menu_marketing,
            R.mipmap.menu_marketing,
            R.mipmap.menu_marketing,
            R.mipmap.menu_marketing,

            R.mipmap.ic_integral,
            R.mipmap.ic_level,
            R.mipmap.ic_spell_group,
            R.mipmap.ic_sec_kill,
            R.mipmap.ic_scan_order,
            R.mipmap.ic_flash_kill,
            R.mipmap.ic_vip_sign,
            R.mipmap.yx10,
            R.mipmap.yx11,
            R.mipmap.yx12,
            R.mipmap.ic_box,
            R.mipmap.ic_help_vouvhers,
            R.mipmap.ic_resale_card,
            R.mipmap.ic_boxjf,
            R.mipmap.ic_recharge_polite,
            R.mipmap.ic_spread,
            R.mipmap.ic_cbc,
    };

    //-----本地数据：数据没有请求-----
    public static List<MarketLocalSection> getMarketLocalData() {
        // A new list is built on every call, so callers may change it freely. Example: a
        // non-platform user who holds only right "117" gets five rows: the promotion header, SMS,
        // scan order, member sign-in and distribution.
        List<MarketLocalSection> list = new ArrayList<>();

        // 推广
        list.add(new MarketLocalSection(true, names[0], false));
        // 发送短信
        list.add(new MarketLocalSection(new MarketLocalItem(mImages[0], names[1], 1)));
        // 扫码下单
        list.add(new MarketLocalSection(new MarketLocalItem(mImages[14], names[17], 14)));

        // The permission codes are opaque strings passed to CommonUtils.containsMyRights, and each
        // one gates only the entries inside its own if block.
        if (CommonUtils.containsMyRights("117")) {
            list.add(new MarketLocalSection(new MarketLocalItem(mImages[16], names[19], 16))); //会员签到
        }
        // 活动
        if (CommonUtils.containsMyRights("84") ||
                CommonUtils.containsMyRights("109") ||
                CommonUtils.containsMyRights("111")) {
            // The header appears exactly when at least one of the three items gated by the same
            // codes will follow it.
            list.add(new MarketLocalSection(true, names[2], false));
        }
        if (CommonUtils.containsMyRights("116")) {
            // Right "116" does not count toward the activity header, so with "116" alone this item
            // falls under the promotion header.
            list.add(new MarketLocalSection(new MarketLocalItem(mImages[15], names[18], 15))); //秒杀
        }
        // 拼团
        if (CommonUtils.containsMyRights("109")) {
            list.add(new MarketLocalSection(new MarketLocalItem(mImages[2], names[4], 3)));
        }
        if (CommonUtils.containsMyRights("84")) {
            list.add(new MarketLocalSection(new MarketLocalItem(mImages[4], names[6], 5))); // 限时抢购
        }
        // Added for every user. Without the activity header, it shows under the promotion section.
        list.add(new MarketLocalSection(new MarketLocalItem(mImages[5], names[7], 6))); // 分销有礼
        // Recharge-with-gift is offered only off the platform, and the seckill event further down
        // only on it. The two branches never both apply.
        if (CommonUtils.isAswPlatform() == false) {
            if (CommonUtils.containsMyRights("134")) {
                list.add(new MarketLocalSection(new MarketLocalItem(mImages[24], names[8], 7))); // 充值有礼
            }
        }
        if (CommonUtils.isAswPlatform() == true) {
            if (CommonUtils.containsMyRights("118")) {
                list.add(new MarketLocalSection(new MarketLocalItem(mImages[13], names[16], 13))); // 秒杀活动
            }
        }
        if (CommonUtils.containsMyRights("111")) {
            list.add(new MarketLocalSection(new MarketLocalItem(mImages[10], names[14], 11))); // 积分
        }

        // These three items belong to the activity area and come before the ticket header, so they
        // display above it.
        if (CommonUtils.isAswPlatform() == true) {
            if (CommonUtils.containsMyRights("122")) {
                list.add(new MarketLocalSection(new MarketLocalItem(mImages[20], names[23], 20))); //宝箱
            }
            if (CommonUtils.containsMyRights("133")) {
                list.add(new MarketLocalSection(new MarketLocalItem(mImages[25], names[27], 24))); //推广传播
            }
            if (CommonUtils.containsMyRights("140")) {
                list.add(new MarketLocalSection(new MarketLocalItem(mImages[26], names[28], 25))); //同城商圈
            }
        }

        // The ticket header is added on the platform even when the user holds none of rights "119"
        // to "125", which can leave it with no items below.
        if (CommonUtils.isAswPlatform()) {
            // 票券
            list.add(new MarketLocalSection(true, names[9], false));
            if (CommonUtils.containsMyRights("119")) {
                list.add(new MarketLocalSection(new MarketLocalItem(mImages[17], names[20], 17)));
            }
            if (CommonUtils.containsMyRights("120")) {
                list.add(new MarketLocalSection(new MarketLocalItem(mImages[18], names[21], 18)));
            }
            if (CommonUtils.containsMyRights("121")) {
                list.add(new MarketLocalSection(new MarketLocalItem(mImages[19], names[22], 19))); //消费券
            }
            if (CommonUtils.containsMyRights("123")) {
                list.add(new MarketLocalSection(new MarketLocalItem(mImages[21], names[24], 21)));
            }
            if (CommonUtils.containsMyRights("124")) {
                list.add(new MarketLocalSection(new MarketLocalItem(mImages[22], names[25], 22)));
            }
            if (CommonUtils.containsMyRights("125")) {
                list.add(new MarketLocalSection(new MarketLocalItem(mImages[23], names[26], 23))); //宝箱积分
            }
        }

        // Header and item come and go together under one right, and this section is always last in
        // the list.
        if (CommonUtils.containsMyRights("115")) {
            // 会员体系
            list.add(new MarketLocalSection(true, names[12], false));
            list.add(new MarketLocalSection(new MarketLocalItem(mImages[11], names[13], 10)));
        }
        return list;
    }

}
