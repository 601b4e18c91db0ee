/*
 * Holds fixed Chinese display labels for home-page statistics, price editing and grid layout, plus
 * numeric codes stored as strings for home-page shortcut entries and for shop, supplier, customer,
 * project, goods and marketing settings entries. Each code in this class is distinct, so a code
 * maps back to exactly one field. Because the codes are Strings, matching needs String.equals
 * against text such as "107"; an Integer 107 never equals it. Text order also differs from numeric
 * order.
 */
package com.landanex.aimi.constants;

public class TxtConstants {
    //首页统计标题
    public static final String customer_number_txt = "客户总量";
    public static final String goods_number_txt = "商品总量";
    public static final String new_customer_number_txt = "新客数量";
    public static final String onsale_number_txt = "上架总量";
    public static final String stock_number_txt = "库存总量";
    public static final String stock_money_txt = "库存金额";
    public static final String yunshop_onsale_txt = "云店上架";
    public static final String down_code_txt = "下载二维码";
    public static final String usable_integral_txt = "可用积分";
    public static final String follow_note_txt = "跟进记录";
    public static final String distribution_note_txt = "分销记录";
    public static final String add_up_order_money = "累计完成订单金额满";
    public static final String add_up_order_num = "累计完成订单数量满";
    public static final String add_up_people_num = "累计完成邀请人数满";
    public static final String line_price_title = "划线价";
    /**
     * line_price_id and line_price_sort go with line_price_title above; the sort value is the
     * string "0", not an int, so under text comparison "10" would sort before "2".
     */
    public static final String line_price_id = "price0";//T1公有划线价id
    public static final String line_price_sort = "0";//T1公有划线价sort
    public static final String receivable_total_txt = "应收总额";
    //编辑价格
    public static final String discount_price = "按价格折扣";
    /**
     * Both edit-price labels are literal display text with no code attached, and the same is true
     * of the grid labels below.
     */
    public static final String thousand_price = "按千人千价";
    //网格格式化
    public static final String one_row_4_column = "每行4列";
    public static final String one_row_5_column = "每行5列";
    //---------------统一-首页UC--start
    /**
     * 统计
     */
    public final static String ov_use_new_customer_count = "107";   //新增客户
    /**
     * Codes in this home-page block are 107 and then 109 to 122, grouped by screen section rather
     * than by value.
     */
    public final static String ov_use_sale_total = "109";   //销售总额
    public final static String ov_use_project_total = "110";    //项目总额

    public final static String ov_use_to_sure_sale_order = "111";   //待确认销售订单
    public final static String ov_use_to_send_sale_order = "112";   //待送货订单
    public final static String ov_use_to_sure_project_order = "113";    //待确认项目订单
    public final static String ov_use_to_sure_appoint_order = "114";    //待确认预约单
    public final static String ov_use_to_out_stock_order_manager = "115";   //出库单管理
    public final static String ov_use_to_in_stock_order_manager = "116";    //入库单管理

    /**
     * 采购-4项
     */
    public final static String ov_use_fast_open_order = "117";  //快速开单
    /**
     * The four purchase shortcut codes run 117 to 120 straight on from the stock-order codes
     * above, and the two stock-build codes that follow continue with 121 and 122.
     */
    public final static String ov_use_appoint_open_order = "118";   //预约开单
    public final static String ov_use_appoint_class = "119";    //预约课程
    public final static String ov_use_purcht_open_order = "120";    //采购开单

    /**
     * 库存-2项
     */
    public final static String ov_use_build_in_stock_order = "121";   //建单入库
    public final static String ov_use_build_out_stock_order = "122";    //建单出库
    //---------------统一-首页UC--end
    //---------------统一-店铺--start
    /**
     * 店铺管理
     */
    public final static String ov_shop_company_manager = "100"; //公司管理
    /**
     * Shop management begins with "100" for the company entry and then continues from "123", so
     * that first code breaks the otherwise consecutive run up to 135.
     */
    public final static String ov_shop_shop_manager = "123";    //店铺管理
    public final static String ov_shop_stock_manager = "124";   //库存管理
    public final static String ov_shop_member_manager = "125";  //员工管理
    public final static String ov_shop_cloud_manager = "126";   //云展厅管理
    public final static String ov_shop_shop_decorate = "127";   //首页装修
    public final static String ov_shop_msg_remind = "128";      //消息提醒设置
    public final static String ov_shop_visit_set = "129";       //开放访问设置
    public final static String ov_shop_advertising_set = "130"; //广告设置
    public final static String ov_shop_shop_notice = "131"; //门店公告
    public final static String ov_shop_sale_set = "132";    //销售设置
    public final static String ov_shop_pay_set = "133"; //支付设置
    public final static String ov_shop_delivery_set = "134"; //配送设置
    public final static String ov_shop_freight_set = "135"; //运费设置
    /**
     * 供应商
     */
    public final static String ov_provider_manager = "136"; //供应商管理
    /**
     * Supplier codes 136 to 140 continue directly from the last shop code, 135.
     */
    public final static String ov_provider_set = "137"; //供应商设置
    public final static String ov_purchase_set = "138"; //采购设置
    public final static String ov_provider_category = "139"; //供应商分类
    public final static String ov_provider_label = "140"; //供应商标签
    /**
     * 客户
     */
    public final static String ov_cus_customer_manager = "141"; //客户管理
    public final static String ov_cus_customer_set = "143"; //客户设置
    /**
     * Shares its label with ov_shop_sale_set, but the code is "144" against "132", so the two
     * entries stay distinguishable.
     */
    public final static String ov_cus_sale_set = "144"; //销售设置
    public final static String ov_cus_pre_set = "145"; //预收设置
    public final static String ov_cus_customer_category = "146"; //客户分类
    public final static String ov_cus_customer_label = "147"; //客户标签
    public final static String ov_cus_customer_level = "148"; //客户等级
    public final static String ov_cus_customer_integral = "149"; //会员积分规则管理

    public final static String ov_cus_follow_record = "150"; //客户跟进记录
    public final static String ov_cus_distribution_record = "151"; //客户分销记录
    /**
     * 项目
     */
    public final static String ov_pro_project_manager = "160"; //项目管理
    /**
     * Project codes 160 to 167 are declared before the goods codes 152 to 159, so sorting the
     * entries by code puts the goods group ahead of the project group.
     */
    public final static String ov_pro_add_category = "161"; //新增项目分类
    public final static String ov_pro_add_brand = "162"; //新增项目品牌
    public final static String ov_pro_add_label = "163"; //新增项目标签
    public final static String ov_pro_configuration_template = "164"; //项目配置模板
    public final static String ov_pro_configuration_time = "165"; //项目配置疗程
    public final static String ov_pro_configuration_unit = "166"; //项目配置单位
    public final static String ov_pro_configuration_prices = "167"; //项目老顾客价格配置
    /**
     * 商品
     */
    public final static String ov_g_good_manager = "152"; //商品管理
    public final static String ov_g_add_category = "153"; //新增商品分类
    public final static String ov_g_add_brand = "154"; //新增商品品牌
    public final static String ov_g_add_label = "155"; //新增商品标签
    public final static String ov_g_configuration_template = "156"; //商品配置模板
    public final static String ov_g_configuration_spec = "157"; //商品配置规格
    public final static String ov_g_configuration_unit = "158"; //商品配置单位
    public final static String ov_g_configuration_prices = "159"; //项目商品价格配置

    /**
     * 客户营销(绿色-CX)
     */
    //选项卡1
    public static final String  ov_lxlc_sms = "168"; //短信
    /**
     * Marketing codes continue in one run from 168 through 177 across both colour groups and both
     * tabs.
     */
    public static final String  ov_lxlc_qrcode = "169"; //二维码
    //选项卡2
    public static final String  ov_lxlc_vip_sign = "170"; //会员打卡
    public static final String  ov_lxlc_limit_time_kill = "171"; //限时秒杀
    public static final String  ov_lxlc_spell_sale = "172"; //拼团
    public static final String  ov_lxlc_limit_time_on_sale = "173"; //限时折扣

    /**
     * 邂逅乐成长(橙色-LC)
     */
    public static final String  ov_lxlc_distribution = "174"; //分销商设置
    /**
     * As text, "24" in the company-info entry sorts after "177" because '2' is greater than '1',
     * so ordering these codes numerically means parsing them with Integer.parseInt first.
     */
    public static final String  ov_lxlc_recharge = "175"; //预付卡设置
    public static final String  ov_lxlc_growth_system = "176"; //成长体系设置
    public static final String  ov_lxlc_integral_system = "177"; //积分体系设置
    //---------------统一-店铺--end
    //---------------统一-如何添加公司信息--start
    public static final String  ov_how_add_company_info = "24"; //如何添加公司信息



}
