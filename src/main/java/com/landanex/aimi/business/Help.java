/*
 * Gathers the app's shared constants in one holder that has no methods. It holds short numeric
 * strings used as permission codes, text keys for intents, stored drafts, events and filters, a
 * few int values, and a directory path ending in aimiyun/uploadTemp/ that is built when the class
 * loads. Every field is public static and so is shared across the process, but only HelpData can
 * be changed at run time. Permission codes are not unique: "3" is both STOCK_VIEW_PROVIDER and
 * warehouse, "12" is both modify_pay_time and SALES_OPEN_ORDER_UPDATE_TIME, and "43" is both
 * warehouse_setting and STOCK_MANAGE, so comparing a code by value cannot tell either member of a
 * pair from the other.
 */
package com.landanex.aimi.business;

import com.landanex.aimi.shared.util.CommonUtils;

import java.io.File;

/**
 * The class declares only static fields and no constructor, so Java supplies a public no-argument
 * one and instances carry no state. Each String or int constant set from a literal is a
 * compile-time constant that javac copies into every class reading it. Changing such a value
 * therefore means recompiling those readers, and reading one does not load or initialise Help.
 */
public class Help {
    /**
     * Twelve dotted labels in ascending order: 1.1 through 1.9, then 2.1, 3.1 and 3.2. Neither the
     * field nor the array is final, so every reader shares one array whose entries any code may
     * overwrite, and the field itself can be pointed at another array. Unlike the literal
     * constants, reading this field triggers Help's static initialisation.
     */
    public static String[] HelpData = {
            "1.1",
            "1.2",
            "1.3",
            "1.4",
            "1.5",
            "1.6",
            "1.7",
            "1.8",
            "1.9",
            "2.1",
            "3.1",
            "3.2"
    };

    public static final int maxNum1 = 1;
    public static final int maxPictureNums = 9;

    /**
     * Computed once, during Help's static initialisation, from CommonUtils.getExternalPath2(),
     * then the platform separator, aimiyun, another separator and the literal uploadTemp/. With a
     * base of /storage/x on a system using '/', the result is /storage/x/aimiyun/uploadTemp/, and
     * the trailing slash lets a file name be appended directly. A null base becomes the text null
     * at the front. If getExternalPath2() throws, the first read fails with
     * ExceptionInInitializerError, and later uses of Help fail with NoClassDefFoundError.
     */
    public static final String file_path = CommonUtils.getExternalPath2()
            + File.separator+"aimiyun"+ File.separator +"uploadTemp/";

    /*------------权限-----------start*/
    //1工作台（2报表#########################
    public static final String report_forms = "1";
    //2销售#################################
    public static final String sales = "2";
    //2.1查看其他人供应商
    public static final String STOCK_VIEW_PROVIDER = "3";
    //2.2交易控制
    //修改订单收款时间
    public static final String modify_pay_time = "12";
    //3进销存###############################
    public static final String warehouse = "3";
    //4产品##############################
    public static final String PRODUCT = "4";
    //1.1查看其他人的销售单
    public static final String SALES_VIEW_OTHER_SELL_ORDER = "7";
    //1.2查看其他人的客户
    public static final String SALES_VIEW_OTHER_SELLER_CUSTOMER = "8";
    //1.3其他人的销售单编辑权限
    public static final String SALES_EDIT_ORDER = "9";
    //1.4 修改开单价格
    public static final String SALES_OPEN_ORDER_CHANGE_PRICE = "10";
    //1.5 可转移其他人的销售单
    public static final String SALES_OPEN_ORDER_CHANGE_HANDLER = "11";
    //1.6 修改订单收款时间
    public static final String SALES_OPEN_ORDER_UPDATE_TIME = "12";
    //1.7 无库存下单
    public static final String SALES_OPEN_ORDER_NO_INVENTORY = "13";
    //6销售开单#########################
    public static final String SALES_OPEN_ORDER = "6";
    //1 编辑其他人订单
    public static final String SALES_CAN_EDIT_OTHER_HANDLER = "32";
    //2 订单收款
    //订单收款与退款
    public static final String SALES_ORDER_RECEIVE_A_REFOUND = "14";
    //查看其他人的单据
    public static final String STOCK_VIEW_OTHER_DOC = "17";
    //变更收/付款时间
    public static final String STOCK_UPDATE_DOC_TIME = "19";
    //变更收款经办人
    public static final String STOCK_UPDATE_HANDLER = "20";
    //调整开单价格
    public static final String STOCK_UPDATE_OPEN_ORDER_PRICE = "21";
    //3采购付款
    public static final String STOCK_DOC_PAY = "18";
    public static final String intent_key_edit = "edit";
    /**
     * This constant and intent_key_edit both hold edit, and equal literals are interned to one
     * String, so both equals and == treat the key and this value as the same object.
     */
    public static final String intent_value_edit = "edit";
    public static final String intent_value_add_draft = "add_draft";
    public static final String kv_key_input_discount = "input_discount";
    public static final String kv_key_have_draft = "is_have_draft";
    /**
     * From here down to kv_key_draft_image, each key's text is its constant name without the
     * kv_key_ prefix, and all of them begin with draft_. Keep the strings distinct, or two
     * constants would address the same stored entry.
     */
    public static final String kv_key_draft_dealer_id = "draft_dealer_id";
    public static final String kv_key_draft_onsale_id = "draft_onsale_id";
    public static final String kv_key_draft_dealer_name = "draft_dealer_name";
    public static final String kv_key_draft_onsale_name = "draft_onsale_name";
    public static final String kv_key_draft_unit_entity = "draft_unit_entity";
    public static final String kv_key_draft_unit_title = "draft_unit_title";
    public static final String kv_key_draft_min_unit_name = "draft_min_unit_name";
    public static final String kv_key_draft_unit_req_entity = "draft_unit_req_entity";
    public static final String kv_key_draft_brand_title = "draft_brand_title";
    public static final String kv_key_draft_brand_id_list = "draft_brand_id_list";
    public static final String kv_key_draft_tags_title = "draft_tags_title";
    public static final String kv_key_draft_tags_id_list = "draft_tags_id_list";
    public static final String kv_key_draft_cost_title = "draft_cost_title";
    public static final String kv_key_draft_cost_data = "draft_cost_data";
    public static final String kv_key_draft_spec_title = "draft_spec_title";
    public static final String kv_key_draft_spec_entity = "draft_spec_entity";
    public static final String kv_key_draft_price_title = "draft_price_title";
    public static final String kv_key_draft_price_data = "draft_price_data";
    public static final String kv_key_draft_details_list = "draft_details_list";
    public static final String kv_key_draft_goods_warn_inventory = "draft_goods_warn_inventory";
    public static final String kv_key_draft_goods_inventory = "draft_goods_inventory";
    public static final String kv_key_draft_goods_share = "draft_goods_share";
    public static final String kv_key_draft_goods_mini_order = "draft_goods_mini_order";
    public static final String kv_key_draft_classify_id = "draft_classify_id";
    public static final String kv_key_draft_classify_title = "draft_classify_title";
    public static final String kv_key_draft_goods_bar = "draft_goods_bar";
    public static final String kv_key_draft_goods_name = "draft_goods_name";
    public static final String kv_key_draft_goods_remark = "draft_goods_remark";
    public static final String kv_key_draft_goods_num = "draft_goods_num";
    public static final String kv_key_draft_image = "draft_image";
    /**
     * Same naming rule as the draft keys, but without the draft_ part.
     */
    public static final String kv_key_spec_ckls = "spec_ckls";
    /**
     * The text is is_show_edit_btn, which drops the name's _detail ending, so anything matching on
     * the text must use that string.
     */
    public static final String intetn_is_show_edit_btn_detail = "is_show_edit_btn";

    public static final String kv_key_user_shop_ls = "shop_ls";
    public static final String kv_key_user_store_ls = "store_ls";
    public static final String kv_key_user_shopyd_ls = "shopyd_ls";

    public static final String kv_key_customer_filter = "customer_filter";

    public static final String intent_key_more_goods_detail = "key_more_goods_detail";
    public static final int intent_value_look_more_goods_detail = 1000;
    public static final String intent_key_goods_detail = "key_goods_detail";
    public static final int intent_value_look_goods_detail = 1100;
    /**
     * This has the same value as intent_value_look_goods_detail (both 1100). An int comparison
     * cannot tell them apart, and using both as case labels in one switch will not compile.
     */
    public static final int showNullViewType = 1100;

    public static final String event_refurbish_order = "refurbish_order";
    /**
     * The text is sale_goods_add rather than a form of the constant's name, so any code that
     * matches events by string must use this exact value.
     */
    public static final String event_refresh_goods_list = "sale_goods_add";

    public static final String intent_key_select_cust_type = "key_select_cust_type";
    public static final String intent_key_select_price_type = "key_select_price_type";

    public static final String intent_key_ucp_ls = "key_ucp_ls";
    public static final String intent_key_select_ucp_id = "key_select_ucp_id";
    public static final String intent_key_select_ucp_name = "key_select_ucp_name";


    public static final String kv_key_goods_brand_id = "goods_brand_id";
    public static final String kv_key_goods_attention = "goods_attention";
    public static final String kv_key_add_new_goods = "add_new_goods";
    public static final String kv_key_the_preferential = "the_preferential";

    //设置
    public static final String SETTING = "5";

    /**
     * From here on the permission codes are listed out of numeric order (33, 35, 31, 36, …), so
     * the next free code cannot be read off the last line. Since values already repeat elsewhere,
     * search the whole class for a value before adding a new one.
     */
    public static final String goods_tags = "33";//产品标签设置
    public static final String goods_setting = "35";//产品设置
    public static final String base_setting = "31";// 基本参数设置
    public static final String sale_setting = "36";//销售设置
    public static final String safe_setting = "37";//安全设置
    public static final String GOODS_CHANGE_HANDLER = "38";//转移产品所有人
    public static final String GOODS_VIEW_OTHER_PRODUCT = "39";//查看其他人的产品
    public static final String STOCK_OPEN_ORDER = "40";//编辑其他人的采购单
    public static final String VIEW_OTHER_STATISTICS = "41";//查看其他人的统计
    public static final String procurement_setting = "42";//采购设置
    public static final String project_setting = "50";//项目设置
    public static final String ACCOUNTING = "45";//财务
    public static final String ACCOUNTING_VIEW_OTHER_COLLECT = "46";//查看其他人的收款单
    public static final String ACCOUNTING_VIEW_OTHER_PAY = "47";//查看其他人的付款单
    public static final String SALES_VIEW_INVENTORY = "48";//销售查看库存
    public static final String PRE_OPEN_ORDER_EDIT_PRICE = "53";//开单编辑价格
    public static final String PRE_OPEN_ORDER_UPDATE_HANDLER = "54";//开单转移经办人
    public static final String PRE_OPEN_ORDER_EDIT_TIME = "55";//开单变更时间
    public static final String STOCK_VIEW_INVENTORY = "15";//查看库存
    public static final String STOCK_PROVIDER_UPDATE_HANDLER = "44";//调整供应商绑定业务员权限
    public static final String STOCK_VIEW_SELL_PRICE = "49";//查看售价


    public static final String PRE_APPOINTMENT = "51";//预约
    public static final String PRE_OPEN_ORDER = "52";//开单


    public static final String SALE_SCRAP_ORDER = "96";//出库单报废编辑
    public static final String PURCHASE_SCRAP_ORDER = "97";//进货单报废编辑
    public static final String PRE_SCRAP_ORDER = "98";//单据报废


    public static final String PRE_COST_OF_EDIT = "80";//成本编辑
    public static final String PRE_APPOINTMENT_TAB = "81";
    public static final String PRE_SCHEDULING = "82";
    public static final String MARKETING = "83";
    public static final String MARKETING_FLASH_SALE = "84";

    public static final String STOREHOUSE = "85";
    public static final String STOREHOUSE_VIEW_INVENTORY = "86";
    public static final String STOREHOUSE_VIEW_TO_DO = "87";
    public static final String STOREHOUSE_VIEW_LIBRARY_TUBE = "88";
    public static final String STOREHOUSE_VIEW_WAREHOUSE = "89";
    public static final String STOREHOUSE_VIEW_ORDER = "90";
    /**
     * 107 and 108 follow on from 105 and 106, which are declared further down under the purchase
     * codes, so the codes of one numeric run are scattered through the class.
     */
    public static final String STOREHOUSE_SALE_PRICE_VIEW = "107";
    public static final String STOREHOUSE_PURCHASE_PRICE_VIEW = "108";

    public static final String STOREHOUSE_OPEN_ORDER_UPDATE_PRICE = "91";

    public static final String STOREHOUSE_VIEW_OTHER_ORDER = "92";
    public static final String STOREHOUSE_EDIT_ORDER = "93";
    public static final String STOREHOUSE_ORDER_UPDATE_HANDLER = "94";
    public static final String STOREHOUSE_ORDER_UPDATE_TIME = "95";
    public static final String STOREHOUSE_SCRAP_ORDER = "99";

    //营销
    public static final String marketing_box = "122";
    /**
     * The marketing codes fall between 109 and 140 but are not listed in numeric order (122, 129,
     * 125, 126, …). The values 110, 112, 114 and 135 to 138 appear nowhere in this class.
     */
    public static final String mar_box_list = "129";
    public static final String marketing_boxjf = "125";
    public static final String mar_box_club = "126";
    public static final String mar_box_member = "127";
    public static final String mar_box_event = "128";
    public static final String mar_box_goods = "130";
    public static final String mar_box_order = "131";
    public static final String mar_box_report = "132";
    public static final String mar_cbc = "140";

    public static final String mar_spread = "133";
    public static final String recharge_polite = "134";

    public static final String marketing_help_vouchers = "123";
    public static final String marketing_resale_card = "124";
    public static final String marketing_vouchers = "121";
    public static final String marketing_treasure = "120";
    public static final String marketing_mdo = "119";
    public static final String marketing_sec_kill = "118";
    public static final String marketing_vip_sign_in = "117";
    public static final String marketing_member_level = "115";
    public static final String marketing_flash_kill = "116";

    public static final String marketing_integral_system = "111";
    public static final String marketing_spell_group = "109";

    public static final String overview = "139";

    //预约
    public static final String yy_not_book_edit_use_time = "145";

    //客户
    public static final String pre_cust_kaiji_num = "146";

    //设备
    public static final String set_device = "147";

    //财务
    public static final String income = "113";

    /**
     * 71 sits between sale_customer_collection (70) and stock_provider_collection (72), which are
     * declared further down.
     */
    public static final String pre_customer_collection = "71";

    //报表
    public static final String my_company = "27";
    public static final String report_sale = "75";
    public static final String report_purchase = "76";
    public static final String report_pre = "77";
    public static final String pre_setting = "73";
    public static final String report_tongji = "78";
    public static final String my_yun_shop = "28";
    public static final String REPORT_INSIGHT = "74";

    //采购
    public static final String storekeeper_set = "102";
    /**
     * The run 100 to 106 is split: 101, 102, 105 and 106 are here, 103 and 104 are under the
     * customer comment below, and 100 is under customer settings.
     */
    public static final String provider_set = "101";
    public static final String purchase_look_provider = "105";
    public static final String purchase_delete_provider = "106";

    //2.1查看其他人客户
    public static final String sale_look_customer = "103";//查看其他人客户
    public static final String sale_delete_customer = "104";//删除客户或取消转VIP

    //客户设置
    public static final String customer_set = "100";

    public static final String sale_customer_collection = "70";
    public static final String stock_provider_collection = "72";

    //权限
    public static final String shop_manage = "29";
    public static final String warehouse_setting = "43";
    public static final String member_manage = "30";
    public static final String puton_setting = "25";
    public static final String cost_show = "26";


    //产品列表
    public static final String kv_key_yun_shop_id = "yun_shop_id";
    public static final String add_goods = "22";//新增
    public static final String edit_goods = "23";//编辑
    public static final String del_goods = "24";//删除


    /*----------------项目-----------------------*/
    public static final String PRE_ADD_PROJECT = "62";//新增
    public static final String PRE_EDIT_PROJECT = "63";//编辑
    public static final String PRE_DEL_PROJECT = "64";//删除
    public static final String PRE_PROJECT_SIGN = "65";
    public static final String PRE_PROJECT_SHELVES_SET = "66";//顾客可见
    public static final String PRE_PROJECT_COST_OF_VISIBLE = "67";//成本可见
    public static final String PRE_PROJECT_CHANGE_HANDLER = "68";//可转移其他人的项目
    public static final String PRE_PROJECT_LOOK_OTHER_PRODUCT = "69";//可查看其他人的产品或服务

    /*-----------预约-------------------*/
    public static final String PRE_CAN_CHAGE_CUSTOMER_HANDLER = "59";//预约-可变更顾客所有人
    public static final String PRE_LOOK_OTHER_CUSTOMER = "60";//预约-可查看其他人的顾客

    /*-----------------结算单----------------------------*/
    public static final String PRE_BILL_OF_PAY = "56";
    public static final String PRE_BILL_OF_EDIT = "57";//结算单-编辑结算单

    /*---------------服务单-----------*/
    public static final String PRE_LOOK_OTHER_BILL = "58";//可查看其他人的单据

    /**
     * 61 directly precedes the project codes 62 to 69, which are declared above it.
     */
    public static final String PRE_PROJECT = "61";//项目

    /**
     * This is declared far from warehouse_setting yet holds the same value, so changing either one
     * alone changes whether the two codes compare equal.
     */
    public static final String STOCK_MANAGE = "43";//库存管理
}
