/*
 * Declares string key constants, grouped under headings for after-sales, payment, reports, product
 * editing, purchase drafts, search, stock, staff, finance and option lists. A key is its string
 * value, not its field name, so the writer and the reader of an entry must use the same text
 * exactly. Fields that are static final and set from a literal are compile-time constants that
 * Java copies into each calling class, so changing one means recompiling its callers. The plain
 * static fields are read from this class at run time and any code can reassign them, which would
 * change the key for every later reader.
 */
package com.landanex.aimi.constants;

/**
 * Every member is static and no constructor is declared, so Java supplies a public no-argument
 * one; an instance would carry no state of its own.
 */
public class KeyConstants {
    public static final String COME_FROM = "come_from";
    /**
     * Holds the same text as COME_FROM, so both fields address the same entry; this one is not
     * final, so reassigning it would make the two fields name different entries.
     */
    public static String come_from = "come_from"; //进入webview页的页面名称

    /**
     * 售后模块
     */
    public final static String as_model = "as_model";   //售后类型
    /**
     * The three after-sales keys differ in their stored text ("as_model", "assq_model",
     * "asw_platform"), so each one addresses its own entry even though all belong to the same
     * module.
     */
    public final static String assq_model = "assq_model";   //售后申请类型
    public final static String asw_platform = "asw_platform"; //申请售后模块
    public final static String nav_model = "nav_model";   //导航页类型
    /**
     * The stored text is "selected_menu_name" rather than the field name, so any code that reads
     * this entry with a string literal must use that text.
     */
    public final static String nav_menu_name = "selected_menu_name";  //导航页选择的menu
    public final static String nav_tip_txt = "nav_tip_txt"; //导航提示文字
    public final static String payment_order_id = "payment_order_id"; //open_order_id
    public final static String payment_order_type = "payment_order_type";   //订单类型 1.先收 2.先诊
    public final static String payment_flow_id = "payment_flow_id"; //流水号ID
    public final static String payment_way_title = "payment_way_title";   //支付方式
    public final static String payment_way_id = "payment_way_id";   //支付方式ID
    public final static String provider_id = "provider_id";   //供应商ID
    /**
     * provider_type_title and provider_type_id differ only in their suffix, so a wrong suffix
     * silently reads the other half of the pair.
     */
    public final static String provider_type_title = "provider_type_title";
    public final static String provider_type_id = "provider_type_id";
    public final static String look_or_edit = "look_or_edit";   //是否是查看模式
    public final static String purchase_search_type = "purchase_search_type";

    public final static String sale_jump_stock_detail_tag = "sale_jump_stock_detail_tag";
    public final static String sale_jump_stock_overview_tag = "sale_jump_stock_overview_tag";

    public static final String S_OBJTYPE_LS_CH = "s_objtype_ls_ch"; //客户分类-
    public static final String THE_CURTAIN_NAVIGATION = "the_curtain_navigation";

    /**
     * The REPORT_ keys share the "report_" prefix, while the two pre_card keys declared among them
     * use a different prefix and are not part of that naming run.
     */
    public static final String REPORT_SALE = "report_sale";//销售分析
    public static final String REPORT_STATISTICAL = "report_statistical";//销售员数据统计
    public static final String REPORT_PURCHASE = "report_purchase";//采购分析
    public static final String REPORT_PRE = "report_pre";//客户预收分析
    public static final String pre_card_handler_ls = "pre_card_handler_ls";//预收分销预付卡处理人
    public static final String pre_card_shop_ls = "pre_card_shop_ls";//预收分销门店列表
    public static final String REPORT_INSIGHT = "report_insight";//销售洞悉分析

    /**
     * 统一常量
     */
    public final static String common_from = "from";
    /**
     * Generic keys such as "type", "id" and "data" carry no feature prefix, so two writers that
     * put the same one into a single container overwrite each other.
     */
    public final static String common_type = "type";
    public final static String common_bean = "bean";//decoration
    public final static String common_data = "data";
    public final static String common_id = "id";
    public final static String common_num = "num";
    public final static String common_list1 = "list1";
    public final static String common_list2 = "list2";
    public final static String common_list3 = "list3";
    public final static String common_ch = "ch";//decoration
    public final static String common_name = "name";
    public final static String common_tag = "tag";
    public final static String common_position = "position";
    public final static String common_title = "title";
    public final static String common_status = "status";
    public final static String common_phone = "phone";
    //转毫秒
    public final static String milliseconds = "millseconds";
    /**
     * From here to MAR_BUY_MESSAGE_SUCCESS_NOTIFY_DATA most keys are plain statics read at run
     * time; the final ones mixed in, such as NOTIFY_DISTRIBUTION_ON_AND_NO_LS_PAGE_REFRESH and the
     * printer and music keys, are copied into callers when they are compiled.
     */
    public static String KEY_OF_ADD_REMARK_SUCCESS = "key_of_add_remark_success";//统一添加备注成功
    public static String KEY_OF_ADD_REMARK_SUCCESS_CLOSE_LS = "key_of_add_remark_success_close_ls";//统一添加备注成功后需要关闭的页面
    public static String NOTIFY_WALLET_DETAIL_LS_PAGE_REFRESH = "notify_wallet_detail_ls_page_refresh";//通知钱包明细刷新数据（钱包提现撤销之后通知钱包明细刷新）
    public static final String NOTIFY_DISTRIBUTION_ON_AND_NO_LS_PAGE_REFRESH = "notify_distribution_on_and_no_ls_page_refresh";//通知已分红未分红页刷新数据（钱包提现撤销之后通知已提现未提现列表刷新）
    public static String KEY_OF_PAY_CENTER_OPERATION_SUCCESS = "key_of_pay_center_operation_success";//支付中心有操作变化，返回列表页刷新
    public static String KEY_OF_PAY_STATUS_COMPLETE_AND_REFRESH = "key_of_pay_status_complete_and_refresh";//统一：状态修改成已完成或其他的时候关闭当前页面的同时刷新原列表
    public static String KEY_OF_PAY_STATUS_NOT_COMPLETE = "key_of_pay_status_not_complete";//状态是未完成
    public static String KEY_OF_PRE_SETTLE_PAY_STATUS_COMPLETE = "key_of_pre_settle_pay_status_complete";//到店结算支付成功
    public static String KEY_OF_UPDATE_PRICE_SUCCESS = "key_of_update_price_success";//价格修改成功通知
    public static String KEY_OF_PRINT_ID = "key_of_print_id";//打印机通讯
    public static String KEY_OF_PRINT_DATA = "key_of_print_data";
    /**
     * The stored text is "printer_ip" and, on the next line, "printer_pager"; the "mmkv_" field
     * prefix is not part of either key.
     */
    public static final String mmkv_printer_ip = "printer_ip";//打印机IP
    public static final String mmkv_printer_pager = "printer_pager";//打印机纸张
    public static final String music_id = "music_id";
    public static final String NEW_GUIDE_CODE_ENTRANCE = "new_guide_code_entrance";//新手引导地址入口
    public static String MAR_BUY_MESSAGE_SUCCESS_NOTIFY_DATA = "mar_buy_message_success_notify_data";//营销：购买短信成功通知

    /**
     * 商品管理：SharedPrefer key
     */
    public static String key_pro_name = "project_name";   //商品名称
    /**
     * The product-editing fields start with "key_pro_", but most stored texts start with
     * "project_", so anything that searches or clears stored entries by text must use the
     * "project_" form.
     */
    public static String key_pro_img = "project_img_list";//商品图片（列表）
    public static String key_pro_desc = "project_desc";   //商品宣传口号
    public static String key_pro_code = "project_barcode";    //商品编码
    public static String key_pro_detail = "project_detail";//商品详情
    public static String key_pro_has_draft = "project_has_draft"; //商品草稿标识
    public static String key_pro_num = "project_number";  //商品数量

    public static String key_pro_time = "project_time";   //项目服务标准时间
    public static String key_pro_min_num = "project_min_num"; //计划参与数量

    public static String key_pro_share = "project_share"; //项目分享设置-阈值等点
    public static String key_pro_remark = "project_remark";   //注意事项

    public static String key_pro_shelf_data = "project_shelf_data";//商品状态-数据源
    public static String key_pro_shelf_title = "project_shelf_title";//商品状态-title
    public static String key_pro_shelf_cloud = "project_shelf_cloud";//是否同步上架到云展厅
    public static String key_pro_shelf_app = "project_shelf_app";  //是否同步上架到微信小程序



    /**
     * Unit, cost, price, classify, brand and tag each get two keys that differ only in the _data
     * or _title suffix, so every attribute is split across two entries.
     */
    public static String key_pro_unit_data = "project_unit_data";//商品单位-数据源
    public static String key_pro_unit_title = "project_unit_title";//商品单位-名称
    public static String key_pro_cost_data = "project_cost_data";//商品成本价格-数据源
    public static String key_pro_cost_title = "project_cost_title";//商品成本价格-名称
    public static String key_pro_price_data = "project_price_data";//商品零售价格-数据源
    public static String key_pro_price_title = "project_price_title";//商品零售价格-名称
    public static String key_pro_price_line = "project_price_line";//T1公有字段：划线价

    public static String key_pro_classify_data = "project_classify_data";//商品分类-数据源
    public static String key_pro_classify_title = "project_classify_title";//商品分类-名称
    public static String key_pro_brand_data = "project_brand_data";//商品品牌-数据源
    public static String key_pro_brand_title = "project_brand_title";//商品品牌-名称
    public static String key_pro_tag_data = "project_tag_data";//商品标签-数据源
    public static String key_pro_tag_title = "project_tag_title";//商品标签-名称
    /**
     * These three valid-date keys store text beginning with "pro_" rather than "project_", so a
     * scan for "project_" entries does not reach them.
     */
    public static String key_pro_valid_date_data = "pro_valid_date_data";//有效期-数据源
    public static String key_pro_valid_date_title = "pro_valid_date_title";//有效期-名称
    public static String key_pro_valid_date_id = "pro_valid_date_id";//有效期-id

    //搜索关键字
    public static String search_goods_keyword_type = "goods_search_keyword";
    /**
     * The stored text is "project_search_keyword"; the field's "_type" suffix is not part of the
     * key, and the same holds for search_goods_keyword_type above.
     */
    public static String search_project_keyword_type = "project_search_keyword";

    /**
     * 添加采购单：SharedPrefer key
     */
    public final static String jump_open_purchase_order_data = "jump_open_purchase_order_data";//采购订单列表中库存跳转到加入采购单中存在key
    /**
     * Both keys are final and share the "jump_open_purchase_order_" prefix, differing only in the
     * _data or _tag ending.
     */
    public final static String jump_open_purchase_order_tag = "jump_open_purchase_order_tag";//采购订单列表中库存跳转到加入采购单后页面存在
    /**
     * The values are the short words "purchase" and "sale", so they are also equal to any other
     * string with that text, which is worth keeping in mind when comparing them with equals.
     */
    public static String purchase_page = "purchase";//账面数-采购
    public static String sale_page = "sale";//账面数-销售
    public static String IGOU_NOTIFY_PRE_PAGE_FIND_LOCAL_WILL_COMMIT_GOODS = "igou_notify_pre_page_find_local_will_commit_goods";
    public static String IGOU_KEY_OF_LOCAL_SAVE_GOODS = "igou_key_of_local_save_goods";
    public static String KEY_OF_COMPANY_OUT_DAY_CK = "key_of_company_out_day_ck";//公司配置过期时长

    /**
     * Each order kind (pre, purchase, sale, storehouse, marketing products and marketing goods)
     * has its own draft key with distinct text, so saving a draft for one kind does not overwrite
     * a draft for another.
     */
    public static String PRE_KEY_OF_LOCAL_SAVE_GOODS = "pre_key_of_local_save_goods";
    public static String PURCHASE_KEY_OF_LOCAL_SAVE_GOODS = "purchase_key_of_local_save_goods";//采购订单草稿保存商品key
    public static String SALE_KEY_OF_LOCAL_SAVE_GOODS = "sale_key_of_local_save_goods";//销售订单草稿保存商品key
    public static String STOREHOUSE_KEY_OF_LOCAL_SAVE_GOODS = "storehouse_key_of_local_save_goods";//进销库订单草稿保存商品key
    public static String MAR_KEY_OF_LOCAL_SAVE_PRODUCTS = "mar_key_of_local_save_products";//营销：开单服务草稿保存数据
    public static String MAR_KEY_OF_LOCAL_SAVE_GOODS = "mar_key_of_local_save_goods";//营销：开单商品草稿保存商品key

    public static String MAR_SELECT_PHONE_LS = "mar_select_phone_ls";//营销用选择手机号码数据data
    public static String MAR_SELECT_TPL = "mar_select_tpl";//营销用选择手机号码模版
    public static String PRE_ORDER_SETTING = "pre_order_setting";
    /**
     * Each order-settings key has a matching _REMARK key, so an order kind's settings and its
     * remark sit in two separate entries.
     */
    public static String PURCHASE_ORDER_SETTING = "purchase_order_setting";//采购订单设置项
    public static String PURCHASE_ORDER_SETTING_REMARK = "purchase_order_setting_remark";//采购订单设置项备注
    public static String SALE_ORDER_SETTING = "sale_order_setting";//销售订单设置项
    public static String SALE_ORDER_SETTING_REMARK = "sale_order_setting_remark";//销售订单设置项备注
    public static String STOREHOUSE_ORDER_SETTING = "storehouse_order_setting";//进销库存订单设置项
    public static String STOREHOUSE_ORDER_SETTING_REMARK = "storehouse_order_setting_remark";//进销调存订单设置项备注
    /**
     * DRAF_COST and DRAF_PRICE store "draf_cost" and "draf_price", text that does not share the
     * "project_cost" or "project_price" form used by the product keys.
     */
    public static String DRAF_COST = "draf_cost";
    public static String DRAF_PRICE = "draf_price";

    public static String MAR_SEARCH_CUSTOMER_CLOSE = "mar_search_customer_close";//统一客户搜索：做关闭页面用
    /**
     * 搜索
     */
    public static String PUB_SEARCH_KEYWORD = "pub_search_keyword";
    /**
     * PUB_SEARCH_REQ and PUB_SEARCH_OBJTYPE share the "pub_search_" prefix with the keyword keys,
     * but each stored text is distinct, so none of them collide.
     */
    public static String PUB_SEARCH_REQ = "pub_search_req";
    public static String PUB_SEARCH_OBJTYPE = "pub_search_objtype";
    public static String PUB_SEARCH_KEYWORD_CODE = "pub_search_keyword_code";//商品搜索使用，1=条码
    public static String PUB_SEARCH_KEYWORD_CODE_OF_CUSTOMER = "pub_search_keyword_code_of_customer";//客户扫码使用
    public static String PUB_SEARCH_SCENE = "pub_search_scene";//营销老开单-扫码/列表（1/2）

    /**   更新常量  **/
    public final static String add_goods_draft_data = "add_goods_draft_data";//商品信息草稿箱信息
    public static final String advance_payment_data = "advance_payment_data";//预收款参与到常用消耗品列表
    public final static String check_ok_goods_list = "check_ok_goods_list";//商品list
    public final static String districts_data = "districts_data";//地址数据

    /**
     * Keys for a stock entry all start with "stock_"; the stock_goods_ ones describe the goods
     * item and the shorter ones the stock record, and mixing them up reads the wrong value.
     */
    public final static String stock_list_data = "stock_list_data";
    public final static String stock_goods_name = "stock_goods_name";
    public final static String stock_goods_img_path = "stock_goods_img_path";
    public final static String stock_amount = "stock_amount";
    public final static String stock_goods_spec_id = "stock_goods_spec_id";
    public final static String stock_goods_flow_id = "stock_goods_flow_id";
    public final static String stock_goods_cat_id = "stock_goods_cat_id";
    public final static String stock_goods_id = "stock_goods_id";
    public final static String stock_name = "stock_name";
    public final static String stock_id = "stock_id";
    public final static String stock_qty = "stock_qty";

    //员工添加：T通道用
    public final static String edit_member_id = "edit_member_id";
    /**
     * The staff-editing keys pair an id with a uid (edit_member_id, edit_member_uid), two distinct
     * entries that must not be swapped.
     */
    public final static String edit_member_uid = "edit_member_uid";
    public final static String edit_member_tag = "edit_member_tag";
    public final static String side_user_info = "side_user_info";
    public final static String handler_uid = "handler_uid";
    public final static String handler_title = "handler_title";


    public final static String goods_max_video_size = "goods_max_video_size";//商品视频最大
    public final static String is_nvb_pin = "is_nvb_pin";//是否是账本


    public static String finance_payin_sale_search_keyword = "finance_payin_sale_search_keyword";
    public static String finance_payin_appoint_search_keyword = "finance_payin_appoint_search_keyword";
    /**
     * The stored text is "finance_payout_search_keyword"; the "_type" suffix on the field name is
     * not part of the key.
     */
    public static String finance_payout_search_keyword_type = "finance_payout_search_keyword";

    /**
     * Money and quantity precision use separate keys, so each can hold its own number of decimal
     * digits.
     */
    public final static String money_decimal_digits = "money_decimal_digits";//金额小数位数
    public final static String number_decimal_digits = "number_decimal_digits";//数量小数位数

    public final static String spread_type_ls = "spread_type_ls";
    public final static String spread_yunshop_ls = "spread_yunshop_ls";//云店铺数据列表

    /**
     * The option-list keys here end in "_ls" and are plain statics, so their text is read from
     * this class at run time.
     */
    public static String YY_ORDER_STATUS_LS = "yy_order_status_ls";//预约订单状态
    public static String mdo_in_out_ls = "mdo_in_out_ls";
    public static String sale_cloud_order_status_ls = "sale_cloud_order_status_ls";//云店铺销售订单状态
    public static String yx_status_ck_ls = "yx_status_ck_ls";//营销预收订单可操作状态
    public static String yx_status_ls = "yx_status_ls";//营销预收订单状态
    public static String mar_order_status_ls = "mar_order_status_ls";//营销消耗品订单状态
    public static String mar_box_order_status_ls = "mar_box_order_status_ls";//营销盒子订单状态
    public static String mar_recharge_time_ls = "mar_recharge_time_ls";
    public static String mar_give_time_ls = "mar_give_time_ls";
    public static String mar_convert_time_ls = "mar_convert_time_ls";
    public static String cg_order_status_ls = "cg_order_status_ls";//采购订单状态
    public static String mar_status_ls = "mar_status_ls";//营销通用状态
    public static String mar_color_set_ls = "mar_color_set_ls";//营销通用背景设置
    public static String mar_order_search_type_ls_1 = "mar_order_search_type_ls_1";//营销消耗品全部订单搜索选择status
    public static String mar_order_search_type_ls_2 = "mar_order_search_type_ls_2";//营销盒子

    public static String yx_order_time_ls = "yx_order_time_ls";//营销预收订单日期顺序切换
    public static String cg_order_time_ls = "cg_order_time_ls";//采购订单打印时间切换
    public static String INSIGHT_SORT_BY_LS = "insight_sort_by_ls";
    public static String INSIGHT_GOODS_SORT_BY_LS = "insight_goods_sort_by_ls";
    public static String INSIGHT_GOOD_DETAIL_SORT_BY_LS = "insight_good_detail_sort_by_ls";
    public static String INSIGHT_AREA_LS = "insight_area_ls";
    public static String INSIGHT_TIME_LS = "insight_time_ls";
    /**
     * INSIGHT_TIME_LS_2 and cg_order_time_ls_2 store text distinct from their un-suffixed
     * partners, so each of the two lists has its own entry.
     */
    public static String INSIGHT_TIME_LS_2 = "insight_time_ls_2";
    public static String cg_order_time_ls_2 = "cg_order_time_ls_2";

    //钱包收益/提现分类
    public static String WALLET_INCOME_TYPE = "wallet_income_type";
    /**
     * Stores "wallet_reflect_type", distinct from "wallet_income_type", so the two wallet
     * categories keep separate entries.
     */
    public static String WALLET_REFLECT_TYPE = "wallet_reflect_type";
}
