package com.landanex.aimi.constants;

/**
 * 事件常量
 *
 */
public class EventConstants {
    /**
     * 通用的 操作结果
     */
    public static final String common_result_event = "common_result_event";
    /**
     * 创建会员 跳转某个fragment
     */
    public static final String jump_which_fragment = "jump_which_fragment";
    /**
     * 创建会员 跳转某个子fragment
     */
    public static final String jump_which_child_fragment = "jump_which_child_fragment";
    /**
     * 跳转到 群发短信fragment
     */
    public static final String jump_mass_send_fragment = "jump_mass_send_fragment";
    /**
     * 跳转到 开具采购单
     */
    public static final String jump_open_purchase_order = "jump_open_purchase_order";
    /**
     * 创建会员 _ 预览名片
     */
    public static final String notify_pre_card_info = "notify_pre_card_info";
    /**
     * 创建会员 _ 预览名片 _ 到店次数
     */
    public static final String notify_pre_cust_kaiji_num = "notify_pre_cust_kaiji_num";
    /**
     * 创建会员 _ 预览名片 _ 储值卡(到店余额)
     */
    public static final String notify_pre_cust_card_ls = "notify_pre_cust_card_ls";
    /**
     * 创建会员 _ 预览名片 _ 次数卡(到店次数)
     */
    public static final String notify_pre_card_ls = "notify_pre_card_ls";
    /**
     * 预览 核销结果
     */
    public static final String notify_pre_hx_scan_result = "notify_pre_hx_scan_result";

    /**
     * 打开/关闭 左侧栏
     */
    public static final String open_drawer = "open_drawer";
    /**
     * 关闭 上一个 activity
     */
    public static final String close_last_activity = "close_last_activity";

    /**
     * 预约服务 扫码结果返回 添加预约时候
     */
    public static final String yy_send_scan_result_add_project = "yy_send_scan_result_add_project";
    /**
     * 预约服务 扫码结果返回 项目列表
     */
    public static final String yy_send_scan_result_project_list = "yy_send_scan_result_project_list";
    /**
     * 预约服务 刷新 项目列表
     */
    public static final String yy_refresh_project_list = "yy_refresh_project_list";
    /**
     * 预约服务 刷新 顾客列表
     */
    public static final String yy_refresh_customer_list = "yy_refresh_customer_list";
    /**
     * 预约服务 刷新 顾客详情
     */
    public static final String yy_refresh_customer_detail = "yy_refresh_customer_detail";
    /**
     * 预约服务 刷新 项目详情
     */
    public static final String yy_refresh_project_overview = "yy_refresh_project_overview";
    /**
     * 预约服务 刷新 订单列表 线上预约服务列表
     */
    public static final String refresh_scan_order_list = "refresh_scan_order_list";


    /**
     * 添加顾客 刷新所有关联的 顾客列表
     * 编辑顾客 刷新所有关联的 顾客列表
     * 添加顾客(销售开单选择客户)刷新
     * * 领取优惠券 选择顾客开单 添加成功后刷新
     * * 礼品核销 选择顾客开单 添加成功后刷新
     * * 积分换礼/兑款 选择顾客开单 添加成功后刷新
     * * 积分换券 选择顾客开单 添加成功后刷新
     */
    public static final String refresh_customer_list = "add_customer";
    /**
     * 顾客 过滤条件
     */
    public static final String get_ucp_list = "get_ucp_list";
    /**
     * 顾客详情 刷新 基本资料
     */
    public static final String refresh_customer_info = "refresh_customer_info";
    /**
     * 商品列表 刷新 添加或编辑商品页面
     */
    public static final String refresh_goods_list = "sale_goods_add";
    /**
     * 刷新 秒杀活动详情
     */
    public static final String refresh_second_kill_activity_detail = "refresh_second_kill_activity_detail";
    /**
     * 商品详情 刷新 sale_tab_detail 商品详情 sale_right_goods_add 选择商品(销售开单的)
     */
    public static final String refresh_goods_info = "refresh_goods_info";
    /**
     * 商品概览 刷新
     */
    public static final String refresh_goods_overview = "refresh_goods_overview";
    /**
     * 编辑商品 获取库存列表
     */
    public static final String get_stock_list = "get_stock_list";
    /**
     * 库存详情 刷新
     */
    public static final String refresh_stock_info = "refresh_stock_info";
    /**
     * 商品规格列表 刷新
     */
    public static final String refresh_goods_tpl_setting = "refresh_goods_tpl_setting";
    /**
     * 刷新 编辑商品的 规格
     */
    public static final String refresh_edit_goods_tag = "refresh_edit_goods_tag";
    /**
     * 刷新 编辑商品的 单位
     */
    public static final String refresh_edit_goods_unit = "refresh_edit_goods_unit";
    /**
     * 刷新 编辑库存 goods_tab_stock_edit
     */
    public static final String edit_goods_stock = "edit_goods_stock";
    /**
     * 刷新 分拆库存 goods_tab_stock_split
     */
    public static final String split_goods_stock = "split_goods_stock";
    /**
     * 采购 刷新 商品采购流程的
     */
    public static final String refresh_storehouse_procure = "refresh_storehouse_procure";
    /**
     * 采购 刷新 库存页面的 商品采购流程的
     */
    public static final String refresh_stock_procure = "refresh_stock_procure";
    /**
     * 商品列表 刷新 按库存的
     */
    public static final String refresh_stock_goods_list = "refresh_stock_goods_list";
    /**
     * 仓库列表 刷新 选择仓库的
     */
    public static final String refresh_warehouse_list = "refresh_warehouse_list";

    /**
     * 会员详情 刷新 基本资料
     * 会员详情 刷新 选择类型
     * 开卡页面 刷新 ko_card_edit
     * ko_card_edit 刷新 cust_detail_activity_mem
     */
    public static final String refresh_member_info = "member_info";
    /**
     * 发送 按会员筛选的 条件
     */
    public static final String refresh_member_list = "member_list";
    /**
     * 刷新 会员等级列表
     * 刷新 会员等级列表(卡种设置)
     */
    public static final String refresh_member_level_list = "refresh_member_level_list";
    /**
     * 刷新 供应商列表的
     * 刷新 供应商列表的 销售开单 供应商
     */
    public static final String refresh_provider_list = "refresh_provider_list";
    /**
     * 刷新 设置 客户列表的 销售开单 客户
     */
    public static final String setting_refresh_customer_list = "setting_refresh_customer_list";
    /**
     * 刷新 设置 供应商列表的 供应商
     */
    public static final String setting_refresh_provider_list = "setting_refresh_provider_list";

    /**
     * 刷新 供应商详情 基本资料
     * 刷新 供应商详情 刷新 商品汇总
     */
    public static final String refresh_provider_info = "refresh_provider_info";

    /**
     * 积分兑换 选择结果回传
     */
    public static final String result_customer_integral_exchange_type = "result_customer_integral_exchange_type";
    /**
     * 刷新 顾客跟进类型
     */
    public static final String refresh_customer_follow_type = "refresh_customer_follow_type";
    /**
     * 领取优惠券 选择顾客开单 确认后刷新
     * 积分换券 选择顾客开单 确认后刷新
     */
    public static final String refresh_customer_vouchers_exchange_type = "refresh_customer_vouchers_exchange_type";
    /**
     * 礼品核销 选择顾客开单 确认后刷新
     * 积分换礼/兑款 选择顾客开单 确认后刷新
     */
    public static final String refresh_customer_integral_exchange_type = "refresh_customer_integral_exchange_type";

    /**
     * 顾客跟进
     * 实时 消费记录 刷新
     */
    public static final String refresh_customer_follow_note_list = "refresh_customer_follow_note_list";
    /**
     * 刷新 顾客概览数据
     */
    public static final String refresh_customer_vouchers_overview = "refresh_customer_vouchers_overview";
    /**
     * 刷新 顾客概览数据
     */
    public static final String refresh_customer_integral_overview = "refresh_customer_integral_overview";
    /**
     * 供应商应付款 实时
     * 供应商应付款 实时 付款 成功后刷新
     */
    public static final String refresh_provider_order_pay_list = "refresh_provider_order_pay_list";

    /**
     * 销售卡项概览 刷新
     */
    public static final String refresh_card_nav_data = "refresh_card_nav_data";
    /**
     * 销售卡项概览顾客跳转参数
     */
    public static final String card_nav_jump_param = "card_nav_jump_param";
    /**
     * 刷新 收益概览 自定义 按时间选择
     */
    public static final String refresh_income_report_list_by_custom_time = "refresh_income_report_list_by_custom_time";
    /**
     * 刷新 秒杀活动列表
     */
    public static final String refresh_second_kill_activity_list = "refresh_second_kill_activity_list";
    /**
     * 刷新 选择秒杀商品列表 new_second_kill_select_goods
     */
    public static final String refresh_second_kill_goods_list = "refresh_second_kill_goods_list";
    /**
     * 刷新 支持秒杀俱乐部商品列表
     */
    public static final String refresh_second_kill_club_goods_list = "refresh_second_kill_club_goods_list";

    /**
     * 积分换券 选择顾客开单 确认后 跳转 选择商品页面 避免没有 通知事件
     */
    public static final String integral_jump_to_sale_customer_fragment = "integral_jump_to_sale_customer_fragment";

    /**
     * box定金模块 club_detail_box_left_juese 选择角色  传递过去的参数 筛选会员列表
     */
    public static final String notify_box_club_select_member_items_list = "notify_box_club_select_member_items_list";
    /**
     * box定金模块 club_detail_box_left_juese 选择角色  刷新定金详情
     */
    public static final String refresh_box_items_list = "refresh_box_items_list";
    /**
     * box定金模块 club_detail_box_club_queue_select_activity_left 选择角色 刷新队列列表
     */
    public static final String refresh_box_box_list = "refresh_box_box_list";
    /**
     * box定金模块 club_detail_box_queue_select_fragment 选择队列 刷新定金详情
     */
    public static final String set_box_queue_sure_event = "set_box_queue_sure_event";
    /**
     * 关闭 正在进行的 search_sms_task_fragment
     */
    public static final String close_search_sms_task_fragment = "close_search_sms_task_fragment";
    /**
     * box定金模块 刷新 社区列表
     */
    public static final String refresh_box_commmunity_list = "refresh_box_commmunity_list";
    /**
     * 设置 会员队列排序
     */
    public static final String set_member_queue_sort_event = "set_member_queue_sort_event";

    /**
     * The string value, not the field name, is the event key, and each value must differ from
     * every other in this class. Several values above don't match their field names, e.g.
     * refresh_customer_list is "add_customer" and refresh_goods_list is "sale_goods_add", so check
     * new keys for clashes against the values.
     */
    public static final String notify_home_page_show_guide_page = "notify_home_page_show_guide_page";
    /**
     * Like the line above, this value equals its field name. Keep the two distinct so listeners
     * for the home page and the report are not triggered by each other's event.
     */
    public static final String notify_report_show_guide_page = "notify_report_show_guide_page";
}
