/*
 * Declares a Retrofit service whose few generic methods take the endpoint path at call time
 * through @Url, together with a long table of path constants meant to be passed as that argument.
 * A call picks a constant and, for those ending in '?', may append a query string. It then picks a
 * method by request shape: plain GET, form POST from a map, JSON POST from an object or
 * RequestBody, or an empty POST. It subscribes to the returned rx Observable, which carries the
 * reply as BaseEntity. Nothing here holds state; the base URL, converters and call adapter all
 * come from the Retrofit instance that creates the implementation.
 */
package com.landanex.aimi.business.apis;

import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderCartSaveReqEntity;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Every method returns rx.Observable<BaseEntity>, so the Retrofit instance that builds this
 * interface needs an RxJava 1 call adapter. With that adapter the HTTP call only runs on
 * subscription, and each new subscription sends the request again.
 */
public interface CommonApi {

    /**
     * Interface fields are implicitly public static final, so these strings are compile-time
     * constants copied into any class that reads them; changing a value needs those classes
     * recompiled too. The wx constants here carry no trailing '?', unlike the zfb ones below, so a
     * query must bring its own '?'.
     */
    String WX_STATUS = "/pay/wx_status";
    String wx_uact = "/pay/wx_uact";
    String WX_PARAM = "/pay/wx_param";

    /**
     * The zfb paths end with '?', so key=value pairs joined by '&' can be concatenated straight
     * onto them before the string goes to execGetReq.
     */
    String zfb_status = "/pay/zfb_status?";

    String zfb_param = "/pay/zfb_param?";

    String zfb_uact = "/pay/zfb_uact?";

    /**
     * Most paths below follow this shape, a leading '/' and a trailing '?'. A leading '/' makes
     * Retrofit resolve the path from the host root of the base URL, replacing any path segment the
     * base URL has.
     */
    String AIM_SAVE = "/myinfo/aim_save?";

    String save_customer = "/custom/custom_save?";
    /**
     * save_customer_top differs from save_customer only in its last segment under /custom/, so the
     * two reach separate endpoints.
     */
    String save_customer_top = "/custom/ctop_save?";
    // edit goods
    String edit_goods = "/goodsinfo/update_goods?";
    /**
     * edit_goods2 adds a '2' to the segment used by edit_goods, making it a different endpoint.
     * Changing one of the pair leaves the other untouched.
     */
    String edit_goods2 = "/goodsinfo/update_goods2?";

    String save_shop = "/company/shop_save?";

    String save_storekeeper_set = "/compset/ck_save?";

    String GUIDE_SAVE = "/help/guide_save?";

    /**
     * GET_ALI_OSS further down holds the same /comm/ali_sts path with a trailing '?'. They are
     * independent constants, so editing one does not move the other.
     */
    String COMM_ALI_STS = "/comm/ali_sts";


    String REFUND_DO = "/comm/refund_do?";

    String REFUND_LS = "/comm/refund_ls?";

    String PRINT_DO = "/comm/print_do?";

    String ORDER_RETURN_GD = "/order/order_return_gd?";


    String TXT_SAVE = "/comm/txt_save?";

    String CMM_GD_LS = "/sysbuy/goods_list?";
    String get_shop_ls_set = "/company/shop_ls_2set?";
    String get_shop_ls = "/company/shop_ls?";
    String get_handler_ls_scene = "/company/ucp_ls?";

    /**
     * Holds exactly the same string as get_shop_ls three lines up; both must be edited if that
     * endpoint moves.
     */
    String get_shop_ls_scene = "/company/shop_ls?";
    //获取门店列表
    String get_store_ls_scene = "/company/store_ls?";
    String COMMON_SHIPP_TYPES = "/comm/shipp_types?";
    /**
     * Same path as GET_FIRST_CAT_LS further down; both constants resolve to one endpoint but are
     * maintained separately.
     */
    String get_all_classify = "/gdpre/cat_ls?";
    String get_all_spec = "/gdpre/spec_ls?";

    String save_ag_group_info = "/yx/ag/event_save?";
    String save_one_attr = "/gdpre/attr_saveone?";
    String save_ls_sort = "/gdpre/sort_save?";
    String get_same_level_spec = "/gdpre/specf_ls?";
    String save_spec_ls = "/gdpre/sepcids_save?";
    /**
     * save_spec_ls on the line above uses the same segment without the '2', so single and list
     * saves hit different endpoints.
     */
    String save_single_spec = "/gdpre/sepcids_save2?";
    String edit_spec = "/gdpre/spec_save?";
    String get_price_list = "/gdpre/price_ls?";
    String add_cbc_group_goods = "/assq/st/g_add?";
    String add_cbc_group_member = "/assq/st/group_join?";
    /**
     * Export constants in this table take a report path and insert _export before the '?'. For
     * example, SEC_KILL_ASMS_COUNT_DETAIL is /asms/report/asms_count_detail? and this one is its
     * export twin.
     */
    String ASMS_COUNT_DETAIL_EXPORT = "/asms/report/asms_count_detail_export?";
    /**
     * The AS_MODEL_AG_EVENT constants sit under /as/ag/, while get_ag_group_info,
     * get_ag_group_list and get_ag_group_record use /yx/ag/ with the same final segments, so the
     * two sets reach different endpoints.
     */
    String AS_MODEL_AG_EVENT_INFO = "/as/ag/event_info?";
    String AS_MODEL_AG_EVENT_LS = "/as/ag/event_ls?";
    String AS_MODEL_AG_EVENT_ORDERS = "/as/ag/event_orders?";
    String BE_RECE = "/custom/be_rece?";
    String BOOK_RECORD_CUSTOMER = "/yy0/yuyue/book_record_customer?";
    String BRAND_LS = "/gdpre/brand_ls?";
    String CBC_ASKORDER_ACT = "/assq/order/askorder_act?";
    String CBC_ASKORDER_INFO = "/assq/order/askorder_info?";
    String CBC_ASKORDER_LS = "/assq/order/askorder_ls?";
    /**
     * CBC_GROUP_INFO and CBC_GROUP_LS hold the same strings as get_cbc_group_info and
     * get_cbc_group_ls near the end of the table.
     */
    String CBC_GROUP_INFO = "/assq/st/group_info?";
    String CBC_GROUP_LS = "/assq/st/group_ls?";
    String CBC_ORDER_ACT = "/assq/order/order_act?";
    String CBC_ORDER_INFO = "/assq/order/order_info?";
    String CBC_ORDER_LS = "/assq/order/order_ls?";
    String CBC_SHOP_DEL = "/assq/shop/sp_del?";
    String CBC_SHOP_DETAIL = "/assq/shop/sp_info?";
    String CBC_SHOP_LS = "/assq/shop/sp_ls?";
    String CBC_SHOP_SAVE = "/assq/shop/sp_save?";
    String CBC_TC_DEL = "/assq/tc/tc_del?";
    String CBC_TC_D_LS = "/assq/tc/tc_d_ls?";
    String CBC_TC_INFO = "/assq/tc/tc_info?";
    String CBC_TC_LS = "/assq/tc/tc_ls?";
    String CBC_TC_SAVE = "/assq/tc/tc_save?";
    String CELLPHONE_LS = "/yx/sms/cellphone_ls?";
    String CELLPHONE_SAVE = "/yx/sms/cellphone_save?";
    String CENCAL_ASK = "/company/cencal_ask?";
    /**
     * The /ck/order/ constants share their final segments with the PRE_ and GET_PRE_APPOINTMENT_
     * constants under /yy0/order/, such as cart_info, cart_save, order_act, order_checkout,
     * order_copy and setting_sell. Swapping a prefix reaches a different module with the same
     * action name.
     */
    String CK_CART_INFO = "/ck/order/cart_info?";
    String CK_CART_SAVE = "/ck/order/cart_save?";
    String CK_GET_ADDRESS = "/ck/order/get_address?";
    String CK_ORDER_2INOUT = "/ck/order/order_2inout?";
    String CK_ORDER_ACT = "/ck/order/order_act?";
    String CK_ORDER_ADD = "/ck/order/order_add?";
    String CK_ORDER_ADDMERG = "/ck/order/order_addmerg?";
    String CK_ORDER_ALOG_LS = "/ck/order/order_alog_ls?";
    String CK_ORDER_CHECKOUT = "/ck/order/order_checkout?";
    String CK_ORDER_COPY = "/ck/order/order_copy?";
    String CK_ORDER_INFO = "/ck/order/order_info?";
    String CK_ORDER_LS = "/ck/order/order_ls?";
    String CK_ORDER_MERG_CHECKOUT = "/ck/order/merg_checkout?";
    String CK_ORDER_SETTING_SELL = "/ck/order/setting_sell?";
    String CK_ORDER_SON = "/ck/order/order_son?";
    String COMMON_CP_GET = "/kuaidi/dk100_cp_get?";
    /**
     * No trailing '?' here, so a query must be appended with its own '?'.
     */
    String COMMON_DISTRICTS = "/common/districts";
    String COMMON_KDNO_LS = "/kuaidi/dk100_kdno_ls?";
    String COMMON_KDNO_SAVE = "/kuaidi/dk100_kdno_save?";
    String COMMON_SEARCH_GOOD = "/search/goods?";
    String COUNT = "/common/count";
    /**
     * Differs from COUNT only by the trailing '?', which lets a query string be concatenated
     * without adding one.
     */
    String COUNT_2 = "/common/count?";
    String CP_OUT_DAY_CK = "/common/cp_outday_ck?";
    String DELETE_DELIVERY_WAY = "/compset/sfee_del?";
    String DELETE_GATHERING_WAY = "/compset/pay_del?";
    /**
     * Same final segments as COMMON_CP_GET, COMMON_KDNO_LS and COMMON_KDNO_SAVE above, but under
     * /order/ instead of /kuaidi/, so the two triples are distinct endpoints.
     */
    String DK100_CP_GET = "/order/dk100_cp_get?";
    String DK100_KDNO_LS = "/order/dk100_kdno_ls?";
    String DK100_KDNO_SAVE = "/order/dk100_kdno_save?";
    String DS_UCR_CH = "/yx/ds/ds_ucr_ch?";
    String DUTY_ADD_INFO = "/yy0/yuyue/duty_add_info?";
    String DUTY_CANCEL = "/yy0/yuyue/duty_cancel?";
    String D_EVENT_DEL = "/yx/ds/event_del?";
    String D_EVENT_INFO = "/yx/ds/event_info?";
    String D_EVENT_LS = "/yx/ds/event_ls?";
    String D_EVENT_SAVE = "/yx/ds/event_save?";
    String D_RULE_INFO = "/yx/ds/rule_info?";
    String D_RULE_SAVE = "/yx/ds/rule_save?";
    String EDIT_GOODS_STORE = "/ck/store/goods_store_edit?";
    String EVENT_INFO = "/yx/xs/event_info?";
    String EVENT_LS = "/yx/xs/event_ls?";
    String EVENT_ORDERS = "/yx/xs/event_orders?";
    String EVENT_SAVE = "/yx/xs/event_save?";
    /**
     * Unlike the other EVENT_ constants, which sit under /yx/xs/, this one lives under /yx/jf/,
     * the prefix shared by get_integral_ls and save_integral_rule.
     */
    String EVENT_VIEW = "/yx/jf/event_view?";
    String FRACT_TYPE_DEL = "/custom/fract_type_del?";
    String FRACT_TYPE_LS = "/custom/fract_type_ls?";
    String FRACT_TYPE_SAVE = "/custom/fract_type_save?";
    /**
     * The plural saves segment sits beside the singular save one. The same pairing appears in
     * MONEY_Q_TYPE_SAVE and MONEY_Q_TYPE_SAVES, and in edit_fee (fee_save) and save_fee
     * (fee_saves).
     */
    String FRACT_TYPE_SAVES = "/custom/fract_type_saves?";
    String FRIEND_CK = "/custom/friend_ck?";
    String GET_ALI_OSS = "/comm/ali_sts?";
    String GET_BASE_SET = "/compset/base_info?";
    String GET_DELIVERY_WAY = "/compset/sfee_ls?";
    /**
     * get_finance_list and search_finance2 near the end use the abill_ls2 form, while this
     * constant and search_finance use abill_ls.
     */
    String GET_FINANCE_FLOW_LIST = "/custom/abill_ls?";
    // 分类
    String GET_FIRST_CAT_LS = "/gdpre/cat_ls?";
    /**
     * Gathering-way reads, deletes, saves and batch saves all sit under /compset/pay_. The batch
     * variant is batch_save_gathering_way with pay_save_ids.
     */
    String GET_GATHERING_WAY = "/compset/pay_ls?";
    String GET_GOODS_STOCK_FLOW_INFO = "/ck/store/goods_store_log_detail?";
    String GET_GOODS_STOCK_FLOW_LIST = "/ck/store/goods_store_log?";
    String GET_GOODS_STORE = "/ck/store/goods_store?";
    String GET_GUIDE_LIST = "/help/guide?";
    String GET_PRE_APPOINTMENT_CART_INFO = "/yy0/order/cart_info?";
    /**
     * Holds the same string as get_pre_project_ls; both constants reach one endpoint.
     */
    String GET_PRE_APPOINTMENT_GOODS_LIST = "/yy0/goodsinfo/goods_list?";
    String GET_PRE_APPOINTMENT_SETTING = "/yy0/order/setting_sell?";
    String GET_PRE_PRODUCT_PRICE_FILE = "/yy0/order/gd_price?";
    String GET_PRINTER_LS = "/compset/printer_ls?";
    String GET_PRINT_SET = "/compset/print_set_get?";
    String GET_STORE_INFO = "/ck/store/info?";
    String GET_STORE_LIST = "/ck/store/store_cls?";

    /**
     * Same path as get_store_ls_scene near the top of the table; the two are independent
     * constants.
     */
    String GET_STORE_LS = "/company/store_ls?";
    String GET_STORE_OVERVIEW = "/ck/store/store_view?";
    String GET_STORE_OVERVIEW_LIST = "/ck/store/store_view_ls?";
    String GET_TEMPLATE_LIST = "/compset/print_tpl_ls?";

    String GET_VOICE_ANNOUNCE = "/compset/voice_info?";

    String GET_YUNSHOP_LS = "/compset/yunshop_ls?";
    /**
     * All ten INSIGHT constants share the /uba/dongcha/ prefix, so relocating that service means
     * editing each of them.
     */
    String INSIGHT_CUSTOMER_INFO = "/uba/dongcha/customer_info?";

    String INSIGHT_CUSTOMER_LS = "/uba/dongcha/customer_ls?";

    String INSIGHT_CUSTOMER_VIEW = "/uba/dongcha/customer_view?";

    String INSIGHT_CUSTOMER_ZONE = "/uba/dongcha/customer_zone?";
    String INSIGHT_GOODS_INFO = "/uba/dongcha/goods_info?";
    String INSIGHT_GOODS_LS = "/uba/dongcha/goods_ls?";

    String INSIGHT_GOODS_VIEW = "/uba/dongcha/goods_view?";

    String INSIGHT_GOODS_ZONE = "/uba/dongcha/goods_zone?";

    String INSIGHT_INDEX = "/uba/dongcha/index?";

    String INSIGHT_SELL_LS = "/uba/dongcha/sell_ls?";

    String LINKER_DEL = "/compset/linker_del?";

    String LINKER_SAVE = "/compset/linker_save?";
    /**
     * The APPLY_ORDER constants use askorder_ segments and the SNAP_ORDER ones below use order_.
     * The same split appears under /asms/order/ (SEC_KILL_ASKORDER and SEC_KILL_ORDER) and
     * /assq/order/ (CBC_ASKORDER and CBC_ORDER).
     */
    String MAR_BOX_APPLY_ORDER_ACT = "/asmh/order/askorder_act?";

    String MAR_BOX_APPLY_ORDER_INFO = "/asmh/order/askorder_info?";

    String MAR_BOX_APPLY_ORDER_LS = "/asmh/order/askorder_ls?";

    /**
     * The batch_do segment recurs under /asmh/st2/, /assq/st/ and /asms/st/. The prefix alone
     * decides which endpoint receives the batch.
     */
    String MAR_BOX_BATCH_DO = "/asmh/st/batch_do?";

    String MAR_BOX_CINFO_LS = "/asmh/st/cinfo_ls?";
    //俱乐部商品列表
    String MAR_BOX_CLUB_GD_LS = "/asmh/st/gd_ls?";
    //俱乐部魔盒列表
    String MAR_BOX_CLUB_MH_LS = "/asmh/st/mh_ls?";

    /**
     * The MAR_BOX_COMMUNITY constants use /asmh/st2/ and mirror /asmh/st/ paths with the same
     * final segments, such as batch_do, gd_ls, group_adinfo, group_save, group_info, mh_add,
     * mh_del, mh_ls and u_del.
     */
    String MAR_BOX_COMMUNITY_BATCH_DO = "/asmh/st2/batch_do?";
    String MAR_BOX_COMMUNITY_GD_LS = "/asmh/st2/gd_ls?";
    String MAR_BOX_COMMUNITY_GROUP_AD_INFO = "/asmh/st2/group_adinfo?";

    String MAR_BOX_COMMUNITY_GROUP_SAVE = "/asmh/st2/group_save?";

    String MAR_BOX_COMMUNITY_INFO = "/asmh/st2/group_info?";

    String MAR_BOX_COMMUNITY_MH_ADD = "/asmh/st2/mh_add?";

    String MAR_BOX_COMMUNITY_MH_DEL = "/asmh/st2/mh_del?";

    String MAR_BOX_COMMUNITY_MH_LS = "/asmh/st2/mh_ls?";
    //魔盒操作记录
    String MAR_BOX_COMMUNITY_OPERATION_LS = "/asmh/st2/act_ls?";

    String MAR_BOX_COMMUNITY_U_DEL = "/asmh/st2/u_del?";
    String MAR_BOX_CTIMES_INFO = "/asmh/st/ctimes_info?";

    String MAR_BOX_CTIMES_LS = "/asmh/st/ctimes_ls?";
    String MAR_BOX_CTIMES_SAVE = "/asmh/st/ctimes_save?";

    String MAR_BOX_C_INFO = "/asmh/st/c_info?";

    String MAR_BOX_EV_INFO = "/asmh/event/ev_info?";

    String MAR_BOX_EV_LS = "/asmh/event/ev_ls?";

    String MAR_BOX_EV_SAVE = "/asmh/event/ev_save?";

    String MAR_BOX_EV_TIMES = "/asmh/event/ev_times?";

    String MAR_BOX_EV_TIMES_INFO = "/asmh/event/times_info?";

    String MAR_BOX_EV_T_LS = "/asmh/event/t_ls?";

    /**
     * Holds the same string as MAR_BOX_CLUB_GD_LS above.
     */
    String MAR_BOX_GD_LS = "/asmh/st/gd_ls?";
    String MAR_BOX_GPC_INFO = "/asmh/st/gpc_info?";

    String MAR_BOX_GPC_SET = "/asmh/st/gpc_set?";

    String MAR_BOX_GRADE_LS = "/asmh/st/grade_ls?";

    String MAR_BOX_GROUP_AD_INFO = "/asmh/st/group_adinfo?";

    /**
     * Shares its segment with MAR_BOX_GROUP_AD_INFO plus a '2' suffix, so it is a separate
     * endpoint from the one two lines up.
     */
    String MAR_BOX_GROUP_AD_INFO_2 = "/asmh/st/group_adinfo2?";
    String MAR_BOX_GROUP_INFO = "/asmh/st/group_info?";

    String MAR_BOX_GROUP_LS = "/asmh/st/group_ls?";
    String MAR_BOX_GROUP_SAVE = "/asmh/st/group_save?";

    /**
     * Despite G_ in its name, this targets mh_upunder. The g_upunder segment belongs to
     * SEC_KILL_GROUP_GOOD_G_UPUNDER and change_cbc_group_goods_belonger under other prefixes.
     */
    String MAR_BOX_G_UPUNDER = "/asmh/st/mh_upunder?";

    String MAR_BOX_HEAD_DEL = "/asmh/st/head_del?";

    String MAR_BOX_MH_ADD = "/asmh/st/mh_add?";

    String MAR_BOX_MH_DEL = "/asmh/st/mh_del?";

    String MAR_BOX_SNAP_ORDER_ACT = "/asmh/order/order_act?";
    /**
     * 订单详情
     */
    String MAR_BOX_SNAP_ORDER_INFO = "/asmh/order/order_info?";

    String MAR_BOX_SNAP_ORDER_LS = "/asmh/order/order_ls?";

    String MAR_BOX_U_DEL = "/asmh/st/u_del?";
    String MAR_BOX_U_UP = "/asmh/st/u_up?";
    /**
     * Sits under /yx/pin/, the prefix of the get_spell_group constants and save_spell_group, not
     * under /asmh/ like the other MAR_BOX paths around it.
     */
    String MAR_GET_MUSIC_LS = "/yx/pin/music_ls?";
    String MAR_HELP_BILL_INFO = "/asmh/qq/bill_info?";
    /**
     * The 2-suffixed bill_info and bill_ls paths are distinct endpoints from their plain
     * counterparts under /asmh/qq/.
     */
    String MAR_HELP_BILL_INFO2 = "/asmh/qq/bill_info2?";

    String MAR_HELP_BILL_LS = "/asmh/qq/bill_ls?";

    String MAR_HELP_BILL_LS2 = "/asmh/qq/bill_ls2?";

    String MAR_HELP_BILL_LS_EXPORT = "/asmh/qq/bill_ls_export?";

    /**
     * The constant is named BOARD but the path segment is panel_ls, matching MAR_TREASURE_PANEL_LS
     * and MAR_VOUCHERS_PANEL_LS under /as/money/.
     */
    String MAR_HELP_BOARD = "/asmh/qq/panel_ls?";

    String MAR_HELP_COUNT_LS = "/asmh/qq/count_ls?";

    String MAR_HELP_COUNT_LS_EXPORT = "/asmh/qq/count_ls_export?";

    String MAR_HELP_QQCH_LS = "/asmh/qq/qqch_ls?";
    //充值
    String MAR_HELP_RECHARGE = "/asmh/qq/recharge?";
    //扣费
    String MAR_HELP_REDUCE = "/asmh/qq/cash?";

    /**
     * The MAR_MDO constants all sit under /as/money/md_. The related mar_mdo_convert and
     * save_mdo_become_action near the end share that prefix, while mdo_transfer_set lives under
     * /custom/.
     */
    String MAR_MDO_ACT_CK = "/as/money/md_act_ck?";

    String MAR_MDO_BILL_INFO = "/as/money/md_bill_info?";

    String MAR_MDO_BILL_INFO_2 = "/as/money/md_bill_info2?";

    String MAR_MDO_BILL_LS = "/as/money/md_bill_ls?";

    String MAR_MDO_CASH = "/as/money/md_cash?";

    String MAR_MDO_CH_R = "/as/money/md_ch_r?";

    String MAR_MDO_CU_LS = "/as/money/md_cu_ls?";

    String MAR_MDO_EV_LS = "/as/money/md_ev_ls?";

    String MAR_MDO_GIVE = "/as/money/md_give?";

    String MAR_MDO_RECHARGE = "/as/money/md_recharge?";

    String MAR_SETTING = "/yx/sms/setting?";

    /**
     * The MAR_TREASURE constants and recharge_treasure, reduce_treasure, transfer_treasure and the
     * get_treasure constants near the end all use /as/money/xfb_. The voucher constants use xfq_
     * in the same way.
     */
    String MAR_TREASURE_BILL_INFO = "/as/money/xfb_bill_info?";

    String MAR_TREASURE_BILL_LS = "/as/money/xfb_bill_ls?";

    String MAR_TREASURE_BILL_LS_EXPORT = "/as/money/xfb_bill_ls_export?";

    String MAR_TREASURE_COUNT_LS = "/as/money/xfb_count_ls?";

    String MAR_TREASURE_COUNT_LS_EXPORT = "/as/money/xfb_count_ls_export?";

    String MAR_TREASURE_PANEL_LS = "/as/money/xfb_panel_ls?";
    /**
     * The voucher group has its own RECHARGE and CASH constants here, whereas the matching xfb
     * recharge and cash paths are reached only through recharge_treasure and reduce_treasure.
     */
    String MAR_VOUCHERS_BILL_INFO = "/as/money/xfq_bill_info?";

    String MAR_VOUCHERS_BILL_LS = "/as/money/xfq_bill_ls?";

    String MAR_VOUCHERS_BILL_LS_EXPORT = "/as/money/xfq_bill_ls_export?";

    String MAR_VOUCHERS_CASH = "/as/money/xfq_cash?";

    String MAR_VOUCHERS_COUNT_LS = "/as/money/xfq_count_ls?";

    String MAR_VOUCHERS_COUNT_LS_EXPORT = "/as/money/xfq_count_ls_export?";

    String MAR_VOUCHERS_PANEL_LS = "/as/money/xfq_panel_ls?";

    String MAR_VOUCHERS_RECHARGE = "/as/money/xfq_recharge?";

    /**
     * The MONEY_Q constants and P_MONEY_Q use /custom/ paths, not /as/money/, despite the money in
     * their names.
     */
    String MONEY_Q_INFO = "/custom/money_q_info?";

    String MONEY_Q_LS = "/custom/money_q_ls?";

    String MONEY_Q_SAVE = "/custom/money_q_save?";

    String MONEY_Q_TYPE_DEL = "/custom/money_q_type_del?";

    String MONEY_Q_TYPE_LS = "/custom/money_q_type_ls?";

    String MONEY_Q_TYPE_SAVE = "/custom/money_q_type_save?";

    String MONEY_Q_TYPE_SAVES = "/custom/money_q_type_saves?";

    String NUM_INFO = "/yx/sms/num_info?";

    String PRE_BOOK_ADD = "/yy0/yuyue/book_add?";

    /**
     * Despite the PRE_BOOK prefix, this points at /custom/custom_ls?, the same string as
     * get_customer_ls, not at a /yy0/ path.
     */
    String PRE_BOOK_CUSTOM_LS = "/custom/custom_ls?";
    /**
     * 预约详情
     */
    String PRE_BOOK_DETAIL = "/yy0/yuyue/book_detail?";

    String PRE_BOOK_EDIT_INFO = "/yy0/yuyue/book_edit_info?";
    String PRE_BOOK_EDIT_SAVE = "/yy0/yuyue/book_edit_save?";

    String PRE_BOOK_FORM_LS = "/yy0/yuyue/book_form_ls?";

    String PRE_BOOK_FORM_TIMESTR = "/yy0/yuyue/book_form_timestr?";
    String PRE_BOOK_LS = "/yy0/yuyue/book_ls?";
    String PRE_BOOK_MYPRO_CUSTOMER = "/yy0/yuyue/book_mypro_customer?";
    String PRE_BOOK_MYPRO_LS = "/yy0/yuyue/book_mypro_ls?";
    String PRE_BOOK_MYPRO_RECORD = "/yy0/yuyue/book_mypro_record?";
    /**
     * Identical string to PRE_BOOK_MYPRO_LS two lines up; either name reaches the same endpoint.
     */
    String PRE_BOOK_MY_PRO_LS = "/yy0/yuyue/book_mypro_ls?";
    String PRE_BOOK_STATUS_ACT = "/yy0/yuyue/book_status_act?";

    String PRE_BOOK_WORDER_LS = "/yy0/yuyue/book_worker_ls?";

    String PRE_BOOK_WORKER_DUTY = "/yy0/yuyue/book_worker_duty?";

    String PRE_CART_SAVE = "/yy0/order/cart_save?";
    /**
     * 统计概况
     */
    String PRE_COUNT = "/yy0/yuyue/count?";
    String PRE_DUTY_CHANGE_STAFF = "/yy0/yuyue/duty_change_staff?";

    String PRE_DUTY_DELETE = "/yy0/yuyue/duty_delete?";

    String PRE_DUTY_EDIT_INFO = "/yy0/yuyue/duty_edit_info?";

    String PRE_DUTY_SAVE = "/yy0/yuyue/duty_save?";

    /**
     * Sits under /company/ rather than /yy0/, despite the PRE_ prefix.
     */
    String PRE_GET_STAFF_LS = "/company/staff_ls?";
    String PRE_ORDER_ACT = "/yy0/order/order_act?";

    String PRE_ORDER_ADD = "/yy0/order/order_add?";

    String PRE_ORDER_ALOG_LS = "/yy0/order/order_alog_ls?";

    String PRE_ORDER_BILL = "/yy0/order/order_bill?";

    String PRE_ORDER_CHECKOUT = "/yy0/order/order_checkout?";

    String PRE_ORDER_COPY = "/yy0/order/order_copy?";

    /**
     * The constant name ends in CALC but the segment is order_count; go by the path when matching
     * server logs.
     */
    String PRE_ORDER_COUNT_CALC = "/yy0/order/order_count?";
    String PRE_ORDER_INFO = "/yy0/order/order_info?";

    String PRE_ORDER_LS = "/yy0/order/order_ls?";

    String PRE_ORDER_PAY = "/yy0/order/order_pay?";

    /**
     * This and PRE_ORDER_RETURN_INFO have no trailing '?', unlike their /yy0/order/ neighbours, so
     * a query must be appended with its own '?'.
     */
    String PRE_ORDER_RETURN_CK = "/yy0/order/order_return_ck";

    String PRE_ORDER_RETURN_INFO = "/yy0/order/order_return_info";

    String PRE_ORDER_SPEC_LS = "/yy0/order/order_spec_ls?";

    /**
     * PRE_SEARCH_CUSTOMER equals search_customer and PRE_SEARCH_GOODS equals search_project near
     * the end; each pair is one endpoint under two names.
     */
    String PRE_SEARCH_CUSTOMER = "/search/customer?";
    String PRE_SEARCH_GOODS = "/search/yy_goods?";
    String PRINTER_DEL = "/compset/printer_del?";
    String PRINTER_INFO = "/compset/printer_info?";
    String PRINTER_SAVE = "/compset/printer_save?";
    /**
     * Four cart_save paths exist: this one under /cg/order/, SALE_CART_SAVE under /order/,
     * PRE_CART_SAVE under /yy0/order/ and CK_CART_SAVE under /ck/order/.
     */
    String PURCHASE_CART_SAVE = "/cg/order/cart_save?";
    String PURCHASE_SUPP_GD_BIND = "/cg/supp/supp_gd_bind?";
    String P_MONEY_Q = "/custom/p_money_q?";
    String QD_EVENT_INFO = "/yx/qd/event_info?";
    String QD_EVENT_LS = "/yx/qd/event_ls?";
    String QD_EVENT_SAVE = "/yx/qd/event_save?";
    String QD_LOG_LS = "/yx/qd/log_ls?";
    String QD_TIME_LS = "/yx/qd/time_ls?";
    String QD_TPL_INFO = "/yx/qd/tpl_info?";
    String QD_TPL_SAVE = "/yx/qd/tpl_save?";
    /**
     * Same string as save_rece further down.
     */
    String RECE_SAVE = "/custom/rece_save?";
    String RECHARGE_LIST = "/yx/rech/recharge_list?";
    /**
     * Same path as get_recharge_ls near the end, while RECHARGE_LIST on the line above is a
     * different segment.
     */
    String RECHARGE_LS = "/yx/rech/recharge_ls?";
    String REGISTER_BY_PHONE = "/auth/phone_register?";
    String REGISTER_BY_WECHAT_FIRST = "/auth/wx_register_check?";
    String REGISTER_BY_WECHAT_THREE = "/auth/wx_register?";
    String REGISTER_CHECK_PHONE = "/common/company_phone_check?";
    String REGISTER_GET_TYPE_LS = "/common/btype_ls?";
    /**
     * btype_ls2 is a separate endpoint from btype_ls on the line above.
     */
    String REGISTER_GET_TYPE_LS2 = "/common/btype_ls2?";
    // 注册
    String REGISTER_GET_VERIFY_CODE = "/auth/phcode_get?";
    String SALE_CART_SAVE = "/order/cart_save?";
    String SAVE_BASE_SET = "/compset/base_set?";
    String SAVE_DELIVERY_WAY = "/compset/sfee_save?";
    /**
     * Despite the EDIT name, this targets sfee_saves, the plural form of the sfee_save path used
     * by SAVE_DELIVERY_WAY.
     */
    String SAVE_DELIVERY_WAY_EDIT = "/compset/sfee_saves?";
    String SAVE_GATHERING_WAY = "/compset/pay_save?";
    String SAVE_PRINT_SET = "/compset/print_set?";
    String SAVE_STORE_INFO = "/ck/store/save?";
    String SAVE_VOICE_ANNOUNCE = "/compset/voice_save?";
    String SEARCH_PROVIDER = "/search/supp?";

    /**
     * 搜索库存商品
     */
    String SEARCH_STOCK_GOODS = "/search/cg_goods?";

    String SEC_KILL_ASKORDER_ACT = "/asms/order/askorder_act?";

    String SEC_KILL_ASKORDER_INFO = "/asms/order/askorder_info?";

    String SEC_KILL_ASKORDER_LS = "/asms/order/askorder_ls?";

    String SEC_KILL_ASMS_ASMS_REPLACE_COUNT_LS = "/asms/report/asms_zh_count?";

    String SEC_KILL_ASMS_ASMS_REPLACE_DAY_COUNT_LS = "/asms/report/asms_zh_day?";

    String SEC_KILL_ASMS_ASMS_REPLACE_DAY_COUNT_LS_EXPORT = "/asms/report/asms_zh_day_export?";

    String SEC_KILL_ASMS_COUNT_DETAIL = "/asms/report/asms_count_detail?";

    String SEC_KILL_ASMS_COUNT_LS = "/asms/report/asms_count_ls?";

    String SEC_KILL_ASMS_REPLACE_DAY_DETAIL = "/asms/report/asms_zh_day_detail?";

    String SEC_KILL_ASMS_REPLACE_DAY_DETAIL_EXPORT = "/asms/report/asms_zh_day_detail_export?";

    String SEC_KILL_ASMS_SELL_COUNT = "/asms/report/asms_sell_count?";

    String SEC_KILL_ASMS_SELL_COUNT_EXPORT = "/asms/report/asms_sell_count_export?";

    String SEC_KILL_ASMS_SELL_DAY = "/asms/report/asms_sell_day?";

    String SEC_KILL_ASMS_SELL_DAY_DETAIL = "/asms/report/asms_sell_day_detail?";

    String SEC_KILL_ASMS_SELL_DAY_DETAIL_EXPORT = "/asms/report/asms_sell_day_detail_export?";

    String SEC_KILL_ASMS_SELL_DAY_EXPORT = "/asms/report/asms_sell_day_export?";

    String SEC_KILL_CINFO = "/asms/st/c_info?";

    String SEC_KILL_CINFO_LS = "/asms/st/cinfo_ls?";

    String SEC_KILL_C_DEL = "/asms/st/c_del?";

    /**
     * Same string as get_second_kill_activity_list further down.
     */
    String SEC_KILL_EV_LS = "/asms/event/ev_ls?";

    String SEC_KILL_GROUP_AD_INFO = "/asms/st/group_adinfo?";

    String SEC_KILL_GROUP_GD_LS = "/asms/st/gd_ls?";

    String SEC_KILL_GROUP_GOOD_G_UPUNDER = "/asms/st/g_upunder?";
    /**
     * 获取该秒杀团信息
     */
    String SEC_KILL_GROUP_INFO = "/asms/st/group_info?";

    String SEC_KILL_GROUP_LS = "/asms/st/group_ls?";

    String SEC_KILL_GROUP_SAVE = "/asms/st/group_save?";

    /**
     * The ctimes_info, ctimes_ls and ctimes_save segments also appear as MAR_BOX_CTIMES constants
     * under /asmh/st/; the prefix picks the module.
     */
    String SEC_KILL_GROUP_TIMES_INFO = "/asms/st/ctimes_info?";

    String SEC_KILL_GROUP_TIMES_LS = "/asms/st/ctimes_ls?";

    String SEC_KILL_GROUP_TIMES_SAVE = "/asms/st/ctimes_save?";

    String SEC_KILL_HEAD_DEL = "/asms/st/head_del?";

    String SEC_KILL_ORDER_ACT = "/asms/order/order_act?";

    String SEC_KILL_ORDER_INFO = "/asms/order/order_info?";

    String SEC_KILL_ORDER_LS = "/asms/order/order_ls?";
    //踢团成员

    String SEC_KILL_U_DEL = "/asms/st/u_del?";
    String SEC_KILL_U_UP = "/asms/st/u_up?";
    String SEND = "/yx/sms/send?";
    String SERVICE_ORDER_ADD = "/sysbuy/order_add?";
    String SHARE_LOG = "/yx/ds/share_log?";
    String SHARE_LS = "/yx/ds/share_ls?";
    String SHARE_VIEW = "/yx/ds/share_view?";
    String SMS_ORDER_ADD = "/yx/sms/order_add?";
    String SMS_ORDER_LS = "/yx/sms/order_ls?";
    String SPREAD_DETAIL = "/yx/tg/event_info?";
    String SPREAD_LS = "/yx/tg/event_ls?";
    String SPREAD_SAVE = "/yx/tg/event_save?";
    String SPREAD_TYPE_LS = "/yx/tg/type_ls?";
    String S_CUSTOMER = "/search/s_customer?";
    /**
     * Same string as search_cg_goods near the end of the table.
     */
    String S_GOODS_CG = "/search/s_goods_cg?";
    String S_OBJTYPE = "/search/s_objtype?";
    String S_OBJTYPE_LS = "/search/s_objtype_ls?";
    String S_ORDERS = "/search/s_orders?";
    String S_SUPP = "/search/s_supp?";

    // 获取标签列表
    String TAG_LS = "/gdpre/tag_ls?";

    String TPL_LS = "/yx/sms/tpl_ls?";
    String TPL_SAVE = "/yx/sms/tpl_save?";
    /**
     * Same string as save_yunshop_set further down.
     */
    String YUNSHOPSET_SAVE = "/compset/yunshopset_save?";
    String YY_INFO = "/compset/yy_info?";
    String YY_SAVE = "/compset/yy_save?";
    String add_card2cart = "/yy0/card/card2cart?";
    String add_pre_project = "/yy0/goodsinfo/add_goods?";
    String batch_cbc_group_goods = "/assq/st/batch_do?";
    //库存商品批量修改保存
    String batch_edit_goods = "/goodsinfo/gdls_save";
    /**
     * The batch_edit_goods path above has no trailing '?', while this one has one, so only this
     * constant can take a query string by plain concatenation.
     */
    String batch_edit_project = "/yy0/goodsinfo/gdls_save?";
    String batch_save_gathering_way = "/compset/pay_save_ids?";
    /**
     * Shares batch_do with the box and community batch constants, but under /asms/st/.
     */
    String batch_second_kill_goods = "/asms/st/batch_do?";
    String box_u_set = "/asmh/st/u_set?";
    String change_cbc_group_goods_belonger = "/assq/st/g_upunder?";
    String check_flash_kill_activity_time = "/yx/xsms/time_ck?";

    /**
     * The only path in the table under /visitor/.
     */
    String commit_print_count = "/visitor/order_view/print_count?";
    /**
     * 生成二维码图片
     */
    String create_qrcode = "/comm/qrcode_save?";
    String custom_save_ls = "/custom/custom_save_ls?";

    String del_cbc_group_member = "/assq/st/u_del?";
    /**
     * Targets /asmh/mh/mh_del, not /asmh/st/mh_del used by MAR_BOX_MH_DEL, so the two deletes
     * reach different endpoints.
     */
    String delete_box = "/asmh/mh/mh_del?";

    String delete_box_items = "/asmh/gd/gd_del?";
    String delete_brand = "/gdpre/brand_del?";

    String delete_cbc_goods = "/assq/gd/gd_del?";

    String delete_cbc_group_goods = "/assq/st/g_del?";

    String delete_custom_tag = "/custom/tag_del?";
    String delete_customer = "/custom/custom_del?";

    String delete_customtype = "/custom/customtype_del?";
    String delete_fee = "/compset/fee_del?";
    String delete_fee_type = "/compset/feetype_del?";
    String delete_follow_type_ls = "/custom/txt_cat_del?";
    String delete_level_item = "/yx/ugd/event_del?";

    String delete_print_tpl = "/compset/print_tpl_del?";

    String delete_project = "/yy0/goodsinfo/del_goods?";
    String delete_project_brand = "/yy0/propre/brand_del?";
    String delete_project_classify = "/yy0/propre/cat_del?";

    String delete_project_tag = "/yy0/propre/tag_del?";
    String delete_project_unit = "/yy0/propre/unit_del?";
    String delete_project_valid_date = "/yy0/propre/outday_del?";
    String delete_scan_code = "/yx/smxd/event_del?";
    /**
     * Deletes through /asms/event/g_del, whereas save_second_kill_club_goods adds through
     * /asms/st/g_add, so the add and delete halves use different segments.
     */
    String delete_second_kill_club_goods = "/asms/event/g_del?";
    String delete_second_kill_goods = "/asms/gd/gd_del?";
    String delete_spec = "/gdpre/spec_del?";
    /**
     * 编辑设备
     */
    String edit_device = "/dev/devset/save?";
    String edit_fee = "/compset/fee_save?";
    String edit_fee_type = "/compset/feetype_save?";
    /**
     * 设置该设备开机次数
     */
    String edit_kaiji_num = "/dev/devtimes/save?";
    /**
     * Each box export below pairs with a get_box_report constant whose path lacks _export. The cbc
     * exports pair the same way with the get_cbc_report constants.
     */
    String export_box_report_count = "/asmh/report/asmh_sell_count_export?";
    String export_box_report_count_detail = "/asmh/report/asmh_count_detail_export?";
    String export_box_report_new_sales_day = "/asmh/report/asmh_sq_sell_day_export?";
    String export_box_report_new_sales_day_detail = "/asmh/report/asmh_sq_day_detail_export?";
    String export_box_report_sales_day = "/asmh/report/asmh_sell_day_export?";
    String export_box_report_sales_day_detail = "/asmh/report/asmh_sell_day_detail_export?";
    String export_cbc_report_count = "/assq/report/assq_sell_count_export?";
    String export_cbc_report_count_detail = "/assq/report/assq_count_detail_export?";
    String export_cbc_report_sales_day = "/assq/report/assq_sell_day_export?";
    String export_cbc_report_sales_day_detail = "/assq/report/assq_sell_day_detail_export?";
    String export_store_gd = "/report/store_gd_export?";
    String get_about_info = "/help/heper_info?";
    String get_add_cbc_group_member_ls = "/assq/st/group_adinfo?";
    String get_add_customer_info = "/custom/custom_add_info?";
    /**
     * Reads /goodsinfo/add_goods; the actual save goes to save_add_goods (save_goods) or
     * save_goods_draft.
     */
    String get_add_goods_info = "/goodsinfo/add_goods?";
    String get_add_print_tpl_basedata = "/compset/print_tpl_2add?";

    String get_ag_group_info = "/yx/ag/event_info?";
    String get_ag_group_list = "/yx/ag/event_ls?";

    String get_ag_group_record = "/yx/ag/event_orders?";

    String get_ak_income_info = "/assq/member/my_money?";

    String get_ak_income_sale_detail = "/assq/member/bill_ls?";

    String get_amount_ls = "/custom/amount_ls?";
    String get_amount_ls2 = "/custom//amount_ls2?";
    String get_analyse_info = "/custom/analy_info?";
    String get_bill_info = "/custom/bill_info?";
    String get_bill_ls = "/custom/bill_ls?";
    String get_box_club_operate_record = "/asmh/st/act_ls?";
    String get_box_info = "/asmh/mh/mh_info?";
    String get_box_items_info = "/asmh/gd/gd_info?";
    String get_box_items_level = "/asmh/gd/grade_ls?";
    String get_box_items_list = "/asmh/gd/gd_ls?";
    String get_box_level_list = "/asmh/mh/grade_ls?";
    /**
     * 获取所有盒子列表
     */
    String get_box_list = "/asmh/mh/mh_ls?";
    String get_box_price_list = "/asmh/mh/price_ls?";
    String get_box_queue_info = "/asmh/event/mhsort_ls?";
    String get_box_report_count_detail = "/asmh/report/asmh_count_detail?";
    String get_box_report_count_ls = "/asmh/report/asmh_count_ls?";
    String get_box_report_new_sales = "/asmh/report/asmh_sq_sell_count?";
    String get_box_report_new_sales_day = "/asmh/report/asmh_sq_sell_day?";
    String get_box_report_new_sales_day_detail = "/asmh/report/asmh_sq_sell_day_detail?";
    String get_box_report_sales = "/asmh/report/asmh_sell_count?";
    String get_box_report_sales_day = "/asmh/report/asmh_sell_day?";
    String get_box_report_sales_day_detail = "/asmh/report/asmh_sell_day_detail?";
    String get_cbc_goods_info = "/assq/gd/gd_info?";
    String get_cbc_goods_level_ls = "/assq/gd/grade_ls?";
    String get_cbc_goods_list = "/assq/gd/gd_ls?";
    String get_cbc_group_goods_ls = "/assq/st/gd_ls?";
    String get_cbc_group_info = "/assq/st/group_info?";
    String get_cbc_group_level_ls = "/assq/st/grade_ls?";
    String get_cbc_group_ls = "/assq/st/group_ls?";
    String get_cbc_group_member_buy_record = "/assq/st/order_ls?";
    String get_cbc_group_member_info = "/assq/st/c_info?";
    String get_cbc_group_operate_record = "/assq/st/act_ls?";
    String get_cbc_report_count_detail = "/assq/report/assq_count_detail?";
    String get_cbc_report_count_ls = "/assq/report/assq_count_ls?";
    String get_cbc_report_sales = "/assq/report/assq_sell_count?";
    String get_cbc_report_sales_day = "/assq/report/assq_sell_day?";
    String get_cbc_report_sales_day_detail = "/assq/report/assq_sell_day_detail?";
    String get_community_info = "/asmh/st2/group_info?";
    String get_community_level_ls = "/asmh/st2/grade_ls?";
    String get_community_ls = "/asmh/st2/group_ls?";
    String get_company = "/compset/company_info?";
    String get_consume_ls = "/custom/myorder_ls?";
    String get_cust_level_list = "/custom/grade_ls?";
    String get_custom_tag_ls = "/custom/tag_ls?";
    String get_customer_appointment = "/yy0/goodsinfo/custom_sell?";
    String get_customer_detail = "/custom/custom_info?";
    String get_customer_integral_detail_info = "/custom/fract_info?";
    String get_customer_integral_detail_list = "/custom/fract_ls?";

    String get_customer_integral_info = "/custom/p_fract?";
    // 客户信息列表
    String get_customer_ls = "/custom/custom_ls?";
    String get_customtype_ls = "/custom/customtype_ls?";
    String get_delivery_line_info = "/compset/sfee_info?";
    String get_device_kaiji_log = "/dev/devset/open_log?";
    String get_device_ls = "/dev/devset/get_ls?";
    String get_distribution_detail = "/yx/ds/give_ls?";
    String get_down_qrcode_list = "/yx/smxd/event_donw?";
    String get_edit_project_data = "/yy0/goodsinfo/edit_goods?";
    String get_expend_ls = "/custom/mybook_ls2?";
    String get_fee_info = "/compset/fee_info?";
    String get_fee_list = "/compset/fee_ls?";
    String get_fee_type_list = "/compset/feetype_ls?";
    String get_finance_list = "/custom/abill_ls2?";
    // 获取活动详情
    String get_flash_kill_activity_detail = "/yx/xsms/event_info?";
    //获取秒杀活动列表
    String get_flash_kill_activity_list = "/yx/xsms/event_ls?";
    //获取秒杀活动记录列表
    String get_flash_kill_activity_record_list = "/yx/xsms/event_orders?";
    String get_flash_kill_opentime_list = "/yx/xsms/time_ls?";
    String get_follow_note_ls = "/custom/txt_ls?";
    String get_follow_type_ls = "/custom/txt_cat_ls?";
    /**
     * Targets /goodsinfo/edit_goods, while get_edit_project_data uses the same segments under
     * /yy0/, so goods and projects share action names but not prefixes.
     */
    String get_goods_info = "/goodsinfo/edit_goods?";
    String get_goods_list = "/goodsinfo/goods_list?";
    String get_history_appointment = "/yy0/goodsinfo/goods_sell?";
    String get_history_appointment_detail = "/yy0/goodsinfo/goods_sell_custom?";
    String get_income_detail = "/custom/profit_ls?";
    String get_income_report_list = "/custom/money_profit?";
    //获取积分明细
    String get_integral_detail = "/yx/jf/event_plog?";
    String get_integral_ls = "/yx/jf/event_ls?";
    String get_integral_rule_detail = "/yx/jf/event_info?";
    String get_jump_other_list = "/compset/lin_orther_ls?";
    String get_kaiji_flow_ls = "/dev/devtimes/bill_ls?";
    // 获取该设备开机次数
    String get_kaiji_num_ls = "/dev/devtimes/get?";
    /**
     * 获取某个消费等级或积分等级详情
     */
    String get_level_info = "/yx/ugd/event_info?";
    String get_level_item_list = "/yx/ugd/event_ls?";
    String get_level_type_list = "/yx/ugd/grade_ls?";
    String get_linker_list = "/compset/linker_ls?";
    String get_mdo_rate_type_ls = "/asmh/mh/ddt_code?";
    String get_member_queue_info = "/asmh/event/qsort_ls?";
    String get_month_appointment = "/yy0/goodsinfo/goods_sell_mouth?";
    String get_my_recommend_detail = "/yx/ds/as_share_log?";
    String get_my_recommend_list = "/yx/ds/as_share_ls?";
    String get_nav_data = "/compset/staff_menu_info?";
    //查看单个推荐
    String get_one_recommend_info = "/yx/ds/as_share_view?";
    String get_order_ls = "/custom/order_ls?";
    String get_order_rece_ls = "/custom/order_rece_ls?";
    String get_ov_info = "/compset/staff_menu2_info?";
    String get_pre_card_info = "/yy0/card/info?";
    //获取所有会员卡列表
    String get_pre_card_ls = "/yy0/card/list?";
    String get_pre_cust_card_ls = "/yy0/card/mycard_ls?";
    String get_pre_cust_card_serve_water = "/yy0/card/mycard_bill?";
    String get_pre_project_ls = "/yy0/goodsinfo/goods_list?";
    String get_pre_project_overview = "/yy0/goodsinfo/goods_detail?";
    /**
     * Segment price_lsr differs from price_ls used by get_price_list, so these are two endpoints.
     */
    String get_pricetype_ls = "/gdpre/price_lsr?";
    String get_print_tpl_detail = "/compset/print_tpl_get?";
    String get_product_sale_detail = "/custom/yy_order_gd?";
    String get_product_sale_ls = "/custom/goods_ls?";
    String get_project_brand_ls = "/yy0/propre/brand_ls?";
    String get_project_classify_ls = "/yy0/propre/cat_ls?";
    String get_project_cost_ls = "/yy0/propre/cost_ls?";
    String get_project_more_detail_ls = "/yy0/propre/attr_ls?";
    String get_project_price_ls = "/yy0/propre/price_ls?";
    String get_project_tag_ls = "/yy0/propre/tag_ls?";
    String get_project_tpl = "/yy0/gdtpl/tpl_info?";
    String get_project_unit_ls = "/yy0/propre/unit_ls?";
    String get_project_valid_date_ls = "/yy0/propre/outday_ls?";
    String get_qrcode_style_list = "/yx/smxd/event_addinfo?";
    String get_rece_ls = "/custom/rece_ls?";
    String get_recharge_info = "/yx/rech/event_info?";
    //充值明细
    String get_recharge_ls = "/yx/rech/recharge_ls?";
    String get_recharge_record = "/yx/rech/recharge_info?";

    String get_recommend_make_money_info = "/myinfo/get_as_qcode?";
    String get_remind_set_info = "/yx/sms/sms_md_get?";
    String get_remind_set_scene_ls = "/yx/sms/sms_md_to?";
    //获取收益明细
    String get_revenue_detail = "/custom/profit_ls2?";
    String get_scan_code_info = "/yx/smxd/event_info?";

    String get_scan_code_list = "/yx/smxd/event_ls?";
    //获取某个秒杀活动详情
    String get_second_kill_activity_info = "/asms/event/ev_info?";
    //获取秒杀活动列表
    String get_second_kill_activity_list = "/asms/event/ev_ls?";
    String get_second_kill_activity_record = "/asms/event/ev_times?";
    String get_second_kill_activity_record_detail = "/asms/event/times_info?";
    String get_second_kill_goods_info = "/asms/gd/gd_info?";
    String get_second_kill_goods_list = "/asms/gd/gd_ls?";
    String get_second_kill_time_list = "/asms/event/t_ls?";
    String get_set_customer_info = "/compset/custom_info?";
    String get_set_provider_info = "/compset/supp_info?";
    //获取店铺信息
    String get_shop_info = "/company/shop_info?";
    String get_spell_group_info = "/yx/pin/event_info?";
    String get_spell_group_ls = "/yx/pin/event_ls?";
    String get_spell_group_tuan = "/yx/pin/tuan_ls?";
    String get_spell_group_tuan_orders = "/yx/pin/tuan_orders?";
    String get_storekeeper_set = "/compset/ck_info?";
    String get_supply_list = "/cg/supp/supp_ls?";
    String get_surplus_pro_ls = "/custom/mypro_ls?";
    String get_task_detail = "/yx/sms/send_log_phone?";
    String get_task_list = "/yx/sms/send_log?";
    String get_treasure_item_detail = "/as/money/xfb_bill_info2?";
    String get_treasure_ls = "/as/money/xfb_bill_ls2?";
    /**
     * 各级底价列表
     */
    String get_two_price_list = "yx/ugd/price_ls?";
    String get_vouchers_item_detail = "/as/money/xfq_bill_info2?";
    String get_vouchers_ls = "/as/money/xfq_bill_ls2?";
    String get_vouchers_quota_detail_info = "/as/cp/bill_info?";

    String get_vouchers_quota_detail_ls = "/as/cp/bill_ls?";

    String get_yun_printer_ls = "/comm/printer_yun_ls?";

    String get_yun_shop_set_info = "/compset/yunshopset_info?";
    String gte_distribution_note_list = "/yx/ds/share_ls2?";
    String gte_change_note_list = "/yx/ds/ds_ucr_log?";
    /**
     * 俱乐部魔盒详情
     */
    String mar_box_club_box_detial = "/asmh/mh/cmh_info?";
    /**
     * The three distribute constants extend one report path step by step: asmh_price_count, then
     * _detail, then _detail_c.
     */
    String mar_box_distribute = "/asmh/report/asmh_price_count?";
    String mar_box_distribute_certain = "/asmh/report/asmh_price_count_detail?";
    String mar_box_distribute_certain_some_one = "/asmh/report/asmh_price_count_detail_c?";

    String mar_mdo_convert = "/as/money/md_convert?";

    String mdo_transfer_set = "/custom/mdleft_set?";
    /**
     * 添加新职位
     */
    String position_add = "/company/position_add";
    /**
     * This and position_save have no trailing '?', like position_add above, so any query needs its
     * own '?'.
     */
    String position_del = "/company/position_del";
    //员工-职位-保存操作员工职位
    String position_save = "/company/position_save";
    String pre_not_book_edit_use_time = "/yy0/yuyue/mypro_edit_save?";
    String recharge_treasure = "/as/money/xfb_recharge?";
    String reduce_treasure = "/as/money/xfb_cash?";
    String renew_service_info = "/sysbuy/extenday_info?";
    /**
     * 添加商品
     */
    String save_add_goods = "/goodsinfo/save_goods?";
    String save_box_info = "/asmh/mh/mh_save?";
    String save_box_items_info = "/asmh/gd/gd_save?";
    String save_box_queue_type_sort = "/asmh/event/mhsort_save?";
    /**
     * 商品所属品牌（添加品牌）
     */
    String save_brand = "/gdpre/brand_save?";
    String save_cbc_goods = "/assq/gd/gd_save?";
    String save_cbc_group = "/assq/st/group_save?";
    /**
     * Same string as MAR_BOX_COMMUNITY_GROUP_SAVE.
     */
    String save_community_info = "/asmh/st2/group_save?";
    String save_company = "/compset/company_save?";
    /**
     * 编辑客户的消费等级/批量设置
     */
    String save_cust_level = "/custom/grade_saves?";
    String save_custom_tag = "/custom/tag_save?";
    String save_customtype = "/custom/customtype_save?";
    String save_edit_project_data = "/yy0/goodsinfo/update_goods?";
    String save_exchange_get_integral = "/custom/fract_save?";
    /**
     * Points at fee_saves, the plural form, while edit_fee above uses fee_save.
     */
    String save_fee = "/compset/fee_saves?";
    String save_flash_kill_activity = "/yx/xsms/event_save?";
    //创建客户跟进记录
    String save_follow_note = "/custom/txt_save?";
    String save_follow_type = "/custom/txt_cat_save?";
    String save_goods_draft = "/goodsinfo/save_goods_draft?";
    String save_goods_tpl = "goodstpl/tpl_save?";
    //积分规则保存
    String save_integral_rule = "/yx/jf/event_save?";
    /**
     * 修改消费等级/保存积分等级
     */
    String save_level = "/yx/ugd/event_save?";
    String save_mdo_become_action = "/as/money/md_base_save?";
    String save_member_queue_type_sort = "/asmh/event/qsort_save?";
    String save_nav_data = "/compset/staff_menu_save?";

    String save_ov_info = "/compset/staff_menu2_save?";

    String save_pre_card = "/yy0/card/save?";
    String save_print_tpl = "/compset/print_tpl_save?";

    String save_project_brand = "/yy0/propre/brand_save?";

    String save_project_classify = "/yy0/propre/cat_save?";
    String save_project_cost = "/yy0/propre/cost_save?";
    String save_project_data = "/yy0/goodsinfo/save_goods?";
    String save_project_more_detail = "/yy0/propre/attr_saveone?";
    String save_project_price = "/yy0/propre/price_save?";
    String save_project_tag = "/yy0/propre/tag_save?";
    String save_project_tpl = "/yy0/gdtpl/tpl_save?";
    String save_project_unit = "/yy0/propre/unit_save?";
    String save_project_valid_date = "/yy0/propre/outday_save?";
    /**
     * 编辑扫码送券
     */
    String save_qrcode = "/yx/smxd/event_save?";
    /**
     * 保存排序后的数据
     */
    String save_queue_drag_input_sort = "/asmh/event/sort_up?";
    String save_rece = "/custom/rece_save?";
    String save_recharge = "/yx/rech/event_save?";

    String save_remind_set = "/yx/sms/sms_md_set?";

    String save_second_kill_activity = "/asms/event/ev_save?";
    //保存某一秒杀商品
    String save_second_kill_club_goods = "/asms/st/g_add?";
    /**
     * Named save_ but the path is /asms/st/grade_ls, a list segment shared with MAR_BOX_GRADE_LS
     * and get_cbc_group_level_ls under other prefixes.
     */
    String save_second_kill_club_level_list = "/asms/st/grade_ls?";
    String save_second_kill_goods = "/asms/gd/gd_save?";
    String save_second_kill_goods_level_list = "/asms/gd/grade_ls?";
    String save_second_kill_goods_price_list = "/asms/gd/price_ls?";
    String save_set_customer_info = "/compset/custom_save?";
    String save_set_provider_info = "/compset/supp_save?";
    String save_spell_group = "/yx/pin/event_save?";
    String save_tag = "/gdpre/tag_save?";
    String save_tag_ls = "/gdpre/tagls_save?";
    String save_yunshop_set = "/compset/yunshopset_save?";
    String search_cg_goods = "/search/s_goods_cg?";
    String search_ck_goods = "/search/s_goods_ck?";
    String search_customer = "/search/customer?";
    String search_customer_distribution_note = "/search/ct_fx?";
    String search_customer_follow_note = "/search/ct_txt?";

    String search_finance = "/search/abill_ls?";
    String search_finance2 = "/search/abill_ls2?";
    String search_goods = "/search/s_goods?";
    //新增预约-獲取產品預約
    String search_goods_yy = "/search/s_goods_yy?";
    String search_project = "/search/yy_goods?";
    String second_kill_operate_record = "/asms/st/act_ls?";
    String set_cbc_group_member_role = "/assq/st/group_role_save?";
    /**
     * Saves the ordering of the cloud shop list through up_msort; sort_project below uses a
     * separate sort_save endpoint under /yy0/propre/.
     */
    String sort_cloud_shop_list = "/compset/up_msort?";
    String sort_project = "/yy0/propre/sort_save?";
    String supp_save_ls = "/cg/supp/supp_save_ls?";
    String to_old_customer = "/custom/ctod_save?";
    String trans_ak_income_sale_income = "/assq/member/move_money?";
    String transfer_treasure = "/as/money/xfb_give?";
    String transfer_vouchers = "/as/money/xfq_give?";
    String unbind_phone = "/company/staff_rebind?";
    /**
     * Same string as get_project_price_ls.
     */
    String yy_price_ls = "/yy0/propre/price_ls?";

    /**
     * Sends a GET to the path passed in. Any query string has to be part of that argument, since
     * there is no query parameter. A null url fails when Retrofit builds the request.
     */
    @GET
    Observable<BaseEntity> execGetReq(@Url String url);

    /**
     * Each map entry becomes one form field, with values turned to text by Retrofit's string
     * converter (toString by default). Retrofit throws IllegalArgumentException for a null map, a
     * null key or a null value. The overload below instead sends a RequestBody, and its declared
     * JSON Content-Type header overrides the body's own media type.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseEntity> execPostReq(@Url String url, @FieldMap Map<String, Object> params);

    /**
     * json -》String    url  post
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST
    Observable<BaseEntity> execPostReq(@Url String url, @Body RequestBody requestBody);

    /**
     * No Content-Type header is declared, so both the body encoding and its media type come from
     * the request converter registered on the Retrofit instance.
     */
    @POST
    Observable<BaseEntity> executePayPostReq(@Url String url, @Body Object object);


    /**
     * No body parameter, so Retrofit sends the POST with an empty body, which lets an action carry
     * all its data in the url's query string.
     */
    @POST
    Observable<BaseEntity> executePostReq(@Url String url);


    /**
     * json -》String    url  post
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST
    Observable<BaseEntity> executePostReq(@Url String url, @Body Object object);


    /**
     * json -》String    url  post
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST
    Observable<BaseEntity> executePostReq2(@Url String url, @Body Object object);

    /**
     * When the second argument's static type is a Map, Java picks this form overload over
     * executePostReq(String, Object), because Map is more specific than Object. A map held in an
     * Object-typed variable goes to the JSON variant and is serialized as a body instead.
     * executePostReq2 has the same annotations as that JSON variant and differs only in name.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseEntity> executePostReq(@Url String url, @FieldMap Map<String, Object> params);


    /**
     * The parameter type limits callers to a PurchaseOrderCartSaveReqEntity, which the registered
     * converter serializes as the body. No header is declared, so its media type also comes from
     * that converter.
     */
    @POST
    Observable<BaseEntity> preCartSave(@Url String url, @Body PurchaseOrderCartSaveReqEntity purchaseOrderCartSaveReqEntity);

}
