/*
 * Holds the app's shared constant pool as static members of one class with no methods: string tags
 * and keys, integer request, result and type codes, Chinese display labels, numeric strings and
 * size limits. Nearly every member is a static final literal, which the compiler copies into each
 * reader, so a changed value only reaches code that is recompiled. A handful of fields are static
 * but not final, so they act as shared mutable globals that any caller can reassign for everyone.
 * Two path strings and two drawable-id arrays are built from CommonUtils and R when the class is
 * initialised. Any comparison sees only the values, not the field names, so members that share a
 * value cannot be told apart.
 */
package com.landanex.aimi.constants;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.util.CommonUtils;

/**
 * Every member is static and the class declares no methods or instance fields, so it is read
 * through its name; the implicit public constructor still allows instances, but they carry no
 * state.
 */
public class MyConstants {
    /**
     * Both values are the same text as their field names, and a role check by string equality sees
     * only these literals, so the two values have to stay different from each other.
     */
    public static final String ptyh = "ptyh";// 普通用户
    public static final String xsyh = "xsyh";// 销售端用户
    /**
     * The five module tags all end in _module and are mutually distinct, so an exact-match lookup
     * on any one of them resolves to a single module; renaming a value breaks any copy of the old
     * text held outside the source.
     */
    public static final String yx_module = "yx_module";// 营销模块
    public static final String cg_module = "cg_module";// 采购模块
    public static final String ck_module = "ck_module";// 仓库模块
    public static final String yy_module = "yy_module";// 预约模块
    public static final String xs_module = "xs_module";// 销售模块

    public static final String xsms = "xsms";// 销售管理特有 模式，包含预约，销售，及自定义字段

    // 读取数据库字段 公共
    public static final String fix_city = "ci";
    public static final String fix_area = "ar";
    public static final String fix_over_day = "over_day";
    public static final String fix_more_day = "more_day";
    public static final String fix_tag = "ta";
    public static final String END_TIME = "end_time";//进行活动结束时间
    public static final String START_TIME = "start_time";//进行活动开始时间
    public static final String fix_from = "from";//进行活动来源
    public static final String fix_province = "pr";//省市区
    public static final String fix_group = "gr";//营销界面会员等级group
    public static final String fix_level = "level";//临时传的参数
    //采购仓库公共
    public static final String fix_brand = "br";//品牌
    public static final String fix_yunshop = "yu";//云门店
    public static final String fix_attion = "at";//关注

    public static final String save_community_verify_ls = "save_community_verify_ls";// 群字段省市区认证
    public static final String save_yunshop_ls_notall = "save_yunshop_ls_notall";// 仓库不重要信息记录方式


    /**
     * batch_delete holds del, the same text as STR_DEL_EN and STR_DEL further down, so a
     * dispatcher comparing against del cannot tell a batch delete from those two by the string
     * alone; the other four batch values appear nowhere else in this class.
     */
    public static final String batch_down_code = "code";//批量下载二维码
    public static final String batch_shelf = "onsale";//批量下架
    public static final String batch_tag = "tag";//批量打标签
    public static final String batch_delete = "del";//批量删除
    public static final String batch_classify = "cat";//批量分类

    /**
     * 修改参数类型 编辑界面
     */
    public static final String editTag = "edit_tag";
    /**
     * 预约项目时 兼容增加嵌套层
     */
    public static final String addTag = "add_tag";

    /*模式处理*/
    public static final String editStatus = "edit_status";//编辑模式
    public static final String lookStatus = "look_status";//查看模式

    /**
     * 云无码数据保存
     */
    public static final String ch_store = "store";//分类
    public static final String ch_goods = "goods";//商品
    public static final String ch_ck = "ck";//仓库
    /**
     * The platform tag is all lower case, and String.equals is case-sensitive, so a value spelled
     * with a capital first letter would not match it.
     */
    public static final String ch_str = "android";//平台
    public static final String ch_report = "report";//报表
    public static final String ch_null = "";//为空

    /**
     * Singular and plural keys differ only by one letter s in both name and value, so writing
     * under INTENT_GOOD_INFO_BEAN and reading with INTENT_GOODS_INFO_BEAN uses two separate keys
     * and the read misses.
     */
    public static final String INTENT_GOOD_INFO_BEAN = "intent_good_info_bean";
    public static final String INTENT_GOODS_INFO_BEAN = "intent_goods_info_bean";
    public static final String INTENT_PRODUCT_INFO_BEAN = "intent_product_info_bean";
    public static final String INTENT_PRODUCTS_INFO_BEAN = "intent_products_info_bean";
    public static final String INTENT_SELECT_SOURCE_BEAN = "intent_select_source_bean";
    public static final String INTENT_SELECT_BRAND_BEAN = "intent_select_brand_bean";

    /**
     * Kept as text, so it matches only the exact string 126; a numeric 126 has to go through
     * String.valueOf before an equals test, and padded text such as 0126 will not match.
     */
    public static final String must_str = "126";//必填的栏目

    public static final String STR_GIVEUP = "giveUp";

    /**
     * Plain ints with no unit stated in code; gdWh carries the same value as requestCode800, so
     * once passed around as a bare int the two cannot be told apart.
     */
    public static final int cpWh = 74;
    public static final int wxWh = 164;
    public static final int gdWh = 800;

    public static final String SHOP_ID = "shop_id";
    public static final String GD_ID = "gdid";
    /**
     * The tags from here to the end of this block are matched by exact string equality, so each
     * names a separate event only while its value is unique; after compilation the field name
     * plays no part.
     */
    public static final String OPEN_ORDER_SEARCH_SELECT_CUSTOMER_ADD = "open_order_search_select_customer_add";//开单界面搜索 添加顾客成功
    public static final String OPEN_ORDER_SCAN_RESULT = "open_order_scan_result";//开单界面  扫描结果
    public static final String OPEN_ORDER_SELECT_PRODUCT_ADD = "open_order_select_product_add";//选择项目 成功 跳转到开单界面
    public static final String PRE_SCRAP_BILL_SUCCESS = "pre_scrap_bill_success";//作废处理 成功
    public static final String PRE_SCRAP_BILL_SUCCESS_TO_CHANGE_SCRAP_ITEM = "pre_scrap_bill_success_to_change_scrap_item";//作废处理 成功
    public static final String PRE_SURE_CLOUD_BILL_SUCCESS = "pre_sure_cloud_bill_success";//确认云单据 成功
    public static final String PRE_SURE_CLOUD_BILL_SUCCESS_TO_CHANGE_SURE_ITEM = "pre_sure_cloud_bill_success_to_change_sure_item";//确认云单据 成功
    public static final String PRE_SELECT_CHANGE_STAFF_SUCCESS = "pre_select_change_staff_success";//选择员工 成功 返回开单界面
    public static final String PRE_SELECT_CHANGE_STAFF_SUCCESS_TO_EDIT_DUTY = "pre_select_change_staff_success_to_edit_duty";//选择员工 成功 返回编辑排班表界面
    public static final String OPEN_ORDER_BUY_RECORD_ADD = "open_order_buy_record_add";//服务开单  添加购买记录
    public static final String PRE_ON_BUY_RECORD_ADD = "pre_on_buy_record_add";//预约 添加购买记录
    /**
     * The value has no pre_ prefix, reading open_order_success, yet it is still distinct from
     * COMMIT_ORDER_SUCCESS and from OPEN_ORDER_SETTLE_COMMIT_SUCCESS.
     */
    public static final String PRE_OPEN_ORDER_SUCCESS = "open_order_success";//开单 开单成功
    public static final String NOTIFY_PRE_SIGN_IN_PAGE_REFRESH = "notify_pre_sign_in_page_refresh";//到店签到 刷新界面
    public static final String PRE_SEARCH_CUSTOMER_SUCCESS = "pre_search_customer_success";//到店签到 搜索到具体 手机号
    public static final String PRE_SEARCH_CUSTOMER_CLOSE = "pre_search_customer_cloase";//到店签到 搜索到具体 手机号
    public static final String PRE_ADD_CUSTOMER_SUCCESS = "pre_add_customer_success";//服务管理界面  添加顾客成功
    public static final String PRE_COMMIT_ORDER_SUCCESS_CLOSE_SELECT = "pre_commit_order_success_close_select";//提交开单成功 到达预约列表 关闭开单
    public static final String PRE_PROJECT = "pre_project";//预约 选择项目
    /**
     * Unlike its neighbours this int is static but not final, so it is not a constant expression:
     * it cannot label a switch case, it is read at run time, and an assignment anywhere changes it
     * for every caller. Its value 667 differs from 668 and 669 used by the other scan codes.
     */
    public static int PRE_CART_REQUEST_CODE_SCAN_ONE = 667;//预约，购物车  扫一扫/重天扫描
    public static int STOREHOUSE_CART_REQUEST_CODE_SCAN_ONE = 668;//库管，购物车  扫一扫
    public static final String PRE_ORDER_REMARK_SETTLE_PAGE = "pre_order_remark_settle_page";//预约 服务结算 开单结算 备注 页面
    public static final String PRE_ORDER_REMARK_LS_PAGE = "pre_order_remark_ls_page";//预约 单据列表 备注 页面
    public static final String PRE_SEARCH_SERVICE = "pre_search_service";//预约 开单 搜索服务
    public static final String PRE_SEARCH_REMIND = "pre_search_remind";//预约 开单 搜索提醒
    public static final String PRE_SEARCH_NO_APPOINTMENT = "pre_search_no_appointment";//预约 开单 搜索无预约单
    public static final String PRE_BOOK_APPOINTMENT_SUCCESS = "pre_book_appointment_success";//预约 预约成功
    public static final String PRE_BOOK_APPOINTMENT_SUCCESS_NOTIFY_NO_PRE_REFRESH = "pre_book_appointment_success_notify_no_pre_refresh";//预约 预约无预约项成功
    public static final String PRE_EDIT_BOOK_APPOINTMENT_SUCCESS = "pre_edit_book_appointment_success";//预约 编辑预约成功
    public static final String PRE_BOOK_CANCEL_SUCCESS = "pre_book_cancel_success";//预约 取消预约成功
    public static final String PRE_APPOINTMENT_DUTY_SUCCESS = "pre_appointment_duty_success";//预约 编辑值班顺序成功
    public static final String PRE_DUTY_EDIT_CHANGE_MAN_SUCCESS = "pre_duty_edit_change_man_success";//预约  编辑单据 换人成功
    public static final String PRE_DUTY_EDIT_REMOVE_MAN_SUCCESS = "pre_duty_edit_remove_man_success";//预约  编辑单据  删除人员成功
    public static final String PRE_BILL_LIST_SETTLE_SCAN_RESULT = "pre_bill_list_settle_scan_result";//预约  单据列表 扫码结果
    public static final String PRE_SETTLE_SCAN_RESULT = "pre_settle_scan_result";//预约  服务结算  扫码结果
    public static final String PRE_BILL_PAY_IN_OR_OUT_SUCCESS = "pre_bill_pay_in_or_out_success";//预约 单据收付款成功
    public static final String COMMIT_ORDER_SUCCESS = "commit_order_success";//开单成功
    public static final String COMMIT_ORDER_SUCCESS_CLOSE_SELECT = "commit_order_success_close_select";//商品选择  开单开单成功 返回到商品页面
    public static final String COMMIT_ORDER_SUCCESS_CLOSE_SEARCH = "commit_order_success_close_search";//搜索  开单开单成功 返回到商品页面
    public static final String ADD_GOODS_SCAN_RESULT = "add_goods_scan_result";//商品  选择商品界面 添加商品扫码结果
    public static final String GOOD_LIST_SCAN_RESULT = "good_list_scan_result";//商品  商品列表界面 扫码结果
    public static final String BILL_LIST_SCAN_RESULT = "bill_list_scan_result";//单据列表 扫码结果
    public static final String CART_SAVE_DRAFT_SUCCESS = "cart_save_draft_success";//购物车 保存草稿成功
    public static final String ADD_BOX = "add_box";
    public static final String DEFAULT_ADD_NUM = "default_add_num";
    public static final String EDIT_OR_ADD_REMARK_COMPLETE = "edit_or_add_remark_complete";//编辑或添加备注完成

    public static final String PRE_COPY_BILL_SUCCESS_TO_REMIND_LS_REFRESH = "pre_copy_bill_success_to_remind_ls_refresh";//预约 复制单据  提醒备注列表
    public static final String PRE_COPY_BILL_SUCCESS_TO_REMIND_CART_REFRESH = "pre_copy_bill_success_to_remind_cart_refresh";//预约 复制单据  提醒备注购物车列表
    public static final String PRE_COPY_BILL_SUCCESS_GO_TO_CART = "pre_copy_bill_success_go_to_cart";//预约 复制单据  预约单，服务单  跳转到未支付购物车
    public static final String PRE_SAVE_DRAFT_BILL_SUCCESS = "pre_save_draft_bill_success";//预约 保存草稿  跳转到草稿单
    public static final String PRE_SAVE_UCP_LS_DATA_LIST = "pre_save_ucp_ls_data_list";//预约 保存顾客列表数据
    public static final String MAR_SAVE_UCP_LS_DATA_LIST = "mar_save_ucp_ls_data_list";//营销 保存顾客列表数据
    public static final String MAR_SAVE_GROUP_CLOUD_SHOP_DATA_LIST = "mar_save_group_cloud_shop_data_list";//营销 分组列表并缓存云店铺列表
    public static final String MAR_SAVE_GROUP_SCALE_DATA_LIST = "mar_save_group_scale_data_list";//营销 分组列表并缓存规模列表
    public static final String MAR_ORDER_LS_SAVE_GROUP_LS_DATA_LIST = "mar_order_ls_save_group_ls_data_list";//营销 单据列表 及群聊天列表
    public static final String MAR_BOX_ORDER_LS_SAVE_GROUP_LS_DATA_LIST = "mar_box_order_ls_save_group_ls_data_list";//营销 单据列表 及群聊天列表 弹出框类型
    /**
     * The value, pre_save_shop_ls_data_list, does not follow the field name word for word; senders
     * and readers must both go through this field rather than rebuilding the text from the name.
     */
    public static final String PRE_ORDER_LS_SAVE_SHOP_LS_DATA_LIST = "pre_save_shop_ls_data_list";//营销预约 单据列表
    public static final String CLOUD_STORE_ID = "cloud_store_id";//云门店id 营销 调整群  选择云门店
    public static final String MAR_NOTIFY_TPL_LIST_PAGE_REFRESH = "mar_notify_tpl_list_page_refresh";//营销 编辑消息发送模板成功  刷新模板列表
    public static final String MAR_NOTIFY_VP_CHANGE_CURRENT_PAGE = "mar_notify_vp_change_current_page";//营销 消息成功跳转到发送列表
    public static final String MAR_NOTIFY_ONGOING_ACTIVITY_REFRESH = "mar_notify_ongoing_activity_refresh";//营销 编辑活动 同步到编辑消息
    public static final String MAR_NOTIFY_VIEW_ACTIVITY_REFRESH = "mar_notify_view_activity_refresh";//营销 编辑活动 同步到查看活动
    public static final String MAR_NOTIFY_PRE_PAGE_FIND_LOCAL_WILL_COMMIT_GOODS = "mar_notify_pre_page_find_local_will_commit_goods";//营销 优惠券选择 跳转购物车
    public static final String MAR_NOTIFY_ORDER_LS_SEARCH = "mar_notify_order_ls_search";//营销 营销活动单据列表 选择会员
    public static final String MAR_ADD_PHONE_SUCCESS = "mar_add_phone_success";//营销 单据列表 电话号码
    public static final String MAR_NOTIFY_VIP_LS_SEARCH = "mar_notify_vip_ls_search";//营销会员分页 搜索结果
    public static final String MAR_SAVE_BASE_DATA = "mar_save_base_data";//营销 缓存活动类型
    public static final String OPEN_ORDER_SETTLE_CLOSE_NOTIFY_CART_REFRESH = "open_order_settle_close_notify_cart_refresh";//开单 关闭结算刷新购物车
    public static final String OPEN_ORDER_SETTLE_SELECT_CUSTOMER_ADD = "open_order_settle_select_customer_add";//开单 结算选择会员 再次到充值成功
    public static final String OPEN_ORDER_SETTLE_SELECT_PROVIDER_ADD = "open_order_settle_select_provider_add";//开单 结算选择供应商
    public static final String OPEN_ORDER_SETTLE_COMMIT_SUCCESS = "open_order_settle_commit_success";//开单 结算提交成功 关闭开单界面
    /**
     * Holds exactly the same text as OPEN_ORDER_SETTLE_COMMIT_SUCCESS, so a listener registered
     * for either one also receives the other, and the tag alone cannot say which was posted.
     */
    public static final String OERDER_DETAIL_PAY_COMMIT_SUCCESS = "open_order_settle_commit_success";//单据详情 支付提交成功
    public static final String OPEN_ORDER_SETTLE_COMMIT_RETURN_SUCCESS = "open_order_settle_commit_return_success";//开单 退货结算提交成功
    public static final String OPEN_ORDER_SETTLE_GIVE_UP_OPEN_ORDER = "open_order_settle_give_up_open_order";//开单 放弃开单 关闭开单界面
    public static final String OPEN_ORDER_SETTLE_DRAFT_SAVE = "open_order_settle_draft_save";//开单 保存草稿 关闭开单界面   需刷新 缓存列表 及数量
    public static final String SALE_OPEN_ORDER_SAVE_UCP_LS_DATA_LIST = "sale_open_order_save_ucp_ls_data_list";//销售开单 保存顾客列表数据
    public static final String SALE_SETTLE_SCAN_RESULT = "sale_settle_scan_result";//销售 结算 扫一扫结果
    public static final String PRE_OPEN_ORDER_SETTLE_DRAFT_SAVE = "pre_open_order_settle_draft_save";//预约开单 保存草稿到本地
    public static final String SALE_OPEN_ORDER_CART_FINISH = "sale_open_order_cart_finish";//销售单据 开单结束跳转到未支付单据
    /**
     * Static but not final: readers fetch the current reference at run time, and reassigning it
     * from anywhere would move every sender and listener using this field to the new text at once.
     */
    public static  String PRE_OPEN_ORDER_SCAN_RESULT= "pre_open_order_scan_result";//预约 开单   扫一扫结果
    public static final String TIME = "time";
    public static final String GOOD_INFO = "good_info";
    public static final String STAFF_INFO = "staff_info";
    public static final String CUSTOMER_INFO = "customer_info";
    public static final String RESULT_SCAN_CODE_FOR_GOODS_IN_SALE_GOOD_LIST = "result_scan_code_for_goods_in_sale_good_list";

    public static final String NOTIFY_PRE_CUSTOMER_HISTORY_ORDER_AND_CUSTOMER_DETAIL_PAGE_CLOSE = "notify_pre_customer_history_order_and_customer_detail_page_close";//选择顾客 获取到选择的值，关闭上上一级顾客历史单据页-及顾客详情
    public static final String NOTIFY_PRE_PAGE_REFRESH = "notify_pre_page_refresh";
    public static final String NOTIFY_PRE_PAGE_CLOSE = "notify_pre_page_close";//关闭预约相关界面
    public static final String NOTIFY_PAGE_CLOSE = "notify_page_close";//关闭当前界面
    public static final String NOTIFY_PRE_PRE_PAGE_REFRESH = "notify_pre_pre_page_refresh";
    public static final String NOTIFY_PRE_PRE_PAGE_CLOSE = "notify_pre_pre_page_close";
    public static final String NOTIFY_PRE_SEARCH_PAGE_CLOSE = "notify_pre_search_page_close";
    public static final String NOTIFY_PRE_PAGE_CLOSE_AND_REFRESH_CUSTOMER_DETAILS = "notify_pre_page_close_and_refresh_customer_details";

    public static final String CLOSE_PURCHASE_ORDER_DETAIL = "close_purchase_order_detail";
    public static final String CLOSE_SALE_ORDER_DETAIL = "close_sale_order_detail";
    public static final String GROUP = "group";
    public static final String TIME_TITLE = "time_title";

    public static final String STAFF_TYPE = "staff_type";
    /**
     * Static and non-final like the scan result tag above, so it is not inlined and any
     * reassignment is seen by every later reader.
     */
    public  static String FROM_OPEN_ORDER_SELECT_CUSTOMER="from_open_order_select_customer";//选择顾客过来
    /**
     * The scan and list codes in this run, 666, 567, 888, 777, 369, 998, 999, 1001, 1002 and the
     * four 99x values, are all distinct, so a result handler can branch on them;
     * REQUEST_CODE_SCAN_BY_GOOD_LIST and REQUEST_NO_DATA_TYPE_2 are non-final and so cannot serve
     * as switch case labels.
     */
    public static final int REQUEST_CODE_SCAN_ONE = 666;
    public static int REQUEST_CODE_SCAN_BY_GOOD_LIST = 567;
    public static final int REQUEST_CODE_SCAN_ONE_GOODS_LIST = 888;
    public static final int REQUEST_CODE_SCAN_ONE_GOODS = 777;
    public static final int REQUEST_CODE_SCAN_ONE_GOODS_IN_SALE_GOOD_LIST = 369;
    public static final int REQUEST_CODE_SCAN_ONE_BILL = 998;
    public static final int REQUEST_LOAD_MORE_DATA_TYPE = 999;
    public static final int REQUEST_NO_DATA_TYPE = 1001;//no_data
    public static int REQUEST_NO_DATA_TYPE_2 = 1002;//no_data
    public static final int REQUEST_CODE_SCAN_ONE_SETTLE_OF_PRE = 995;  //预约结算扫一扫
    public static final int REQUEST_CODE_SCAN_ONE_OF_PRE_BILL = 993;  //预约单列表扫一扫
    public static final int REQUEST_CODE_SCAN_ONE_SETTLE_OF_PURCHASE = 997;  //采购结算扫一扫
    public static final int REQUEST_CODE_SCAN_ONE_OF_PURCHASE_BILL = 996;  //采购单列表扫一扫
    /**
     * Same value as requestCode1100, so an int parameter carrying 1100 is ambiguous between the
     * two.
     */
    public static final int GOOD_DETAILS_TAG = 1100;
    /**
     * Each module has its own tag for this refresh, differing only by the leading word mar_, pre_,
     * sale_, store_ or purchase_; the storehouse value starts with store_ even though its name
     * starts with STOREHOUSE_, and only the value is matched.
     */
    public static final String PRE_NOTIFY_PRE_PAGE_FIND_LOCAL_WILL_COMMIT_GOODS = "pre_notify_pre_page_find_local_will_commit_goods";//预约会员详情通知开单界面 查看最新购物车
    public static final String SALE_NOTIFY_PRE_PAGE_FIND_LOCAL_WILL_COMMIT_GOODS = "sale_notify_pre_page_find_local_will_commit_goods";//销售通知开单界面 查看最新购物车
    public static final String STOREHOUSE_NOTIFY_PRE_PAGE_FIND_LOCAL_WILL_COMMIT_GOODS = "store_notify_pre_page_find_local_will_commit_goods";//库管通知开单界面 查看最新购物车
    public static final String STOREHOUSE_NOTIFY_MAIN_VP_GO_TO_CART = "storehouse_notify_main_vp_go_to_cart";//库管通知开单界面 去购物车页面
    public static final String PURCHASE_NOTIFY_PRE_PAGE_FIND_LOCAL_WILL_COMMIT_GOODS = "purchase_notify_pre_page_find_local_will_commit_goods";//采购会员详情通知开单界面 查看最新购物车


    /**
     * Each request code equals the number in its name, spaced by 100 up to 1200. From 200 to 1000
     * they share values with resultCode200 to resultCode1000, and requestCode1000 also equals
     * reqPermissionCode1000, scanRequestCode1000 and INT_ONE_THOUSAND, so a bare 1000 does not
     * reveal which constant produced it.
     */
    public static final int requestCode100 = 100;
    public static final int requestCode200 = 200;
    public static final int requestCode300 = 300;
    public static final int requestCode400 = 400;
    public static final int requestCode500 = 500;
    public static final int requestCode600 = 600;
    public static final int requestCode700 = 700;
    public static final int requestCode800 = 800;
    public static final int requestCode900 = 900;
    public static final int requestCode1000 = 1000;
    public final static int requestCode1100 = 1100;
    public final static int requestCode1200 = 1200;//列表编辑界面

    /**
     * Result codes start at 200 with no resultCode100; resultCode200 has the same value as
     * requestCode200 and INT_TWO_HUNDRED, so request and result values must each be compared only
     * within their own channel.
     */
    public static final int resultCode200 = 200;
    public static final int resultCode300 = 300;
    public static final int resultCode400 = 400;
    public static final int resultCode500 = 500;
    public static final int resultCode600 = 600;
    public static final int resultCode700 = 700;
    public static final int resultCode800 = 800;
    public static final int resultCode900 = 900;
    public static final int resultCode1000 = 1000;
    /**
     * 修改库存之后个需刷新界面
     */
    public static final String PURCHASE_STOCK_CHANGE_TO_REFRESH = "purchase_stock_change_to_refresh";

    /**
     * These sub-codes sit just above the round values, 301 and 302 after requestCode300 and 401
     * and 402 after requestCode400, so none of them collides with a round request code.
     */
    public static final int requestCode401 = 401;
    public static final int requestCode402 = 402;
    public static final int requestCode301 = 301;
    public static final int requestCode302 = 302;

    /**
     * These small codes equal reqApiType2, reqApiType3, INT_TWO and INT_THREE in value, so an int
     * of 2 or 3 on its own does not say which of those constants produced it.
     */
    public static final int request_scan_code_add_project = 2;//添加项目 扫一扫
    public static final int request_scan_code_project_list = 3;//项目列表 扫一扫

    public static final String INTENT_COURIER_DATA = "intent_courier_data";

    /**
     * Each reqApiType equals its suffix; 11 to 13 have no entry, so the numbering jumps from 10 to
     * 14, then from 17 to 3000, 4000 and 5000.
     */
    public static final int reqApiType1 = 1;
    public static final int reqApiType2 = 2;
    public static final int reqApiType3 = 3;
    public static final int reqApiType4 = 4;
    public static final int reqApiType5 = 5;
    public static final int reqApiType6 = 6;
    public static final int reqApiType7 = 7;//完成
    public static final int reqApiType8 = 8;
    public static final int reqApiType9 = 9;//删除
    public static final int reqApiType10 = 10;//删除
    public static final int reqApiType14 = 14;
    public static final int reqApiType15 = 15;
    public static final int reqApiType16 = 16;
    public static final int reqApiType17 = 17;
    public static final int reqApiType3000 = 3000;
    public static final int reqApiType4000 = 4000;
    public static final int reqApiType5000 = 5000;

    /**
     * 库管模块 管理
     */
    public final static String STOREHOUSE_CART_SCAN_RESULT = "storehouse_cart_scan_result";
    public final static String STOREHOUSE_NOTIFY_BILL_DETAIL_TO_REFRESH = "storehouse_notify_bill_detail_to_refresh";
    public final static String STOREHOUSE_NOTIFY_OUT_BATCH_PAGE_REFRESH = "storehouse_notify_out_batch_page_refresh";
    public final static String STOREHOUSE_OPEN_ORDER_SETTLE_DRAFT_SAVE = "storehouse_open_order_settle_draft_save";//开单-结算 保存草稿到本地
    public final static String STOREHOUSE_SAVE_DRAFT_BILL_SUCCESS = "storehouse_save_draft_bill_success";//保存草稿 跳转到草稿单
    public final static String STOREHOUSE_SAVE_STORE_LS_DATA_LIST = "storehouse_save_store_ls_data_list";//保存门店列表并缓存到本地
    public final static String STOREHOUSE_ORDER_REMARK_SETTLE_PAGE = "storehouse_order_remark_settle_page";//库管 结算页面 备注 页面
    public final static String STOREHOUSE_ORDER_REMARK_LS_PAGE = "storehouse_order_remark_ls_page";//库管 单据页面 备注 页面

    public final static String STOREHOUSE_COMMIT_ORDER_SUCCESS_CLOSE_SELECT = "storehouse_commit_order_success_close_select";//开单开单成功 到达预约列表 关闭开单
    public final static String STOREHOUSE_COMMIT_ORDER_SUCCESS_CLOSE_SEARCH = "storehouse_commit_order_success_close_search";//开单开单成功 到达预约列表 关闭开单
    public final static String STOREHOUSE_COMMIT_ORDER_SUCCESS = "storehouse_commit_order_success";
    public final static String STOREHOUSE_SCRAP_BILL_SUCCESS = "storehouse_scrap_bill_success";
    //采购
    public final static String PURCHASE_STOCK_INTO_SUCCESS = "purchase_stock_into_success";//采购单 入库成功
    public final static String PURCHASE_SCRAP_BILL_SUCCESS = "purchase_scrap_bill_success";//采购单 作废单据成功
    public final static String PURCHASE_COPY_BILL_SUCCESS = "purchase_copy_bill_success";//采购单 复制单据成功
    public final static String PURCHASE_COPY_BILL_SUCCESS_TO_REFRESH = "purchase_copy_bill_success_to_refresh";//采购单 复制单据成功 刷新
    public final static String PURCHASE_SAVE_STORE_LS_DATA_LIST = "purchase_save_store_ls_data_list";//保存门店列表并缓存到本地
    public final static String PURCHASE_SAVE_UCP_LS_DATA_LIST = "purchase_save_ucp_ls_data_list";//采购单 保存顾客列表数据
    public final static String PURCHASE_COPY_BILL_SUCCESS_GO_TO_CART = "purchase_copy_bill_success_go_to_cart";//采购复制单据成功，跳转到未支付购物车
    public final static String PURCHASE_BILL_LIST_SETTLE_SCAN_RESULT = "purchase_bill_list_settle_scan_result";//采购单  单据列表 扫码结果
    public final static String PURCHASE_SETTLE_SCAN_RESULT = "purchase_settle_scan_result";//采购单 结算 扫码结果
    public final static String PURCHASE_CART_SCAN_RESULT = "purchase_cart_scan_result";//采购预约 购物车  扫描结果
    public final static String PURCHASE_GOODS_SCAN_RESULT = "purchase_goods_scan_result";//采购 商品 扫描结果
    public final static String PURCHASE_COMMIT_ORDER_SUCCESS = "purchase_commit_order_success";//采购  提交开单成功
    public final static String PURCHASE_COMMIT_ORDER_SUCCESS_CLOSE_SELECT = "purchase_commit_order_success_close_select";//采购  提交开单成功 到达预约列表 关闭开单
    public final static String PURCHASE_COMMIT_ORDER_SUCCESS_CLOSE_SEARCH = "purchase_commit_order_success_close_search";//采购  提交开单成功 到达预约列表 关闭开单
    public final static String PURCHASE_SETTLE_COMMIT_SUCCESS = "purchase_settle_commit_success";//采购 结算提交成功
    public final static String PURCHASE_OPEN_ORDER_SETTLE_COMMIT_RETURN_SUCCESS = "purchase_open_order_settle_commit_return_success";//采购 退货结算提交成功
    public final static String PURCHASE_BILL_PAY_IN_OR_OUT_SUCCESS = "purchase_bill_pay_in_or_out_success";//采购 单据收付款成功
    public final static String PURCHASE_OPEN_ORDER_SETTLE_DRAFT_SAVE = "purchase_open_order_settle_draft_save";//开单-结算 保存草稿到本地
    public final static String PURCHASE_SAVE_DRAFT_BILL_SUCCESS = "purchase_save_draft_bill_success";//保存草稿 跳转到草稿单
    public final static String PURCHASE_OPEN_ORDER_SETTLE_GIVE_UP_OPEN_ORDER = "purchase_open_order_settle_give_up_open_order";//开单 放弃开单 关闭开单界面
    public final static String PURCHASE_PROVIDER_BIND_GOOD_TO_SUPPLY = "purchase_provider_bind_good_to_supply";//需要选择供应商供应商品
    public final static String PURCHASE_SEARCH_SELECTED_PROVIDER = "purchase_search_selected_provider";//选择 供应商
    public final static String PURCHASE_SELECTED_PROVIDER = "purchase_selected_provider";//选择 供应商
    public final static String PURCHASE_SELECT_PROVIDER_SUCCESS = "purchase_select_provider_success";//选择 供应商 成功后到开单界面
    public final static String PURCHASE_ON_BUY_RECORD_ADD = "purchase_on_buy_record_add";//采购预约  已开单 添加购买记录 再次开单
    public final static String PURCHASE_ORDER_REMARK_SETTLE_PAGE = "purchase_order_remark_settle_page";//采购 结算页面 备注 页面
    public final static String PURCHASE_ORDER_REMARK_LS_PAGE = "purchase_order_remark_ls_page";//采购单 页面 备注 页面


    /*销售*/
    public final static String SALE_GOODS_ADD = "sale_goods_add";//销售 商品列表新增商品
    public final static String SALE_EDIT_DRAFT_BILL_GO_TO_CART_AND_REFRESH = "sale_edit_draft_bill_go_to_cart_and_refresh";//销售 编辑草稿单去购物车并刷新购物单
    public final static String SALE_SAVE_STORE_LS_DATA_LIST = "sale_save_store_ls_data_list";//销售 保存门店列表并缓存到本地
    public final static String SALE_GO_TO_OPEN_ORDER_CART_PAGE = "sale_go_to_open_order_cart_page";//销售 批量设置 已上架 跳转到未支付单据
    public final static String SALE_FROM_GOODS_LIST_GO_TO_OPEN_ORDER_PAGE = "sale_from_goods_list_go_to_open_order_page";//销售 选择批量上架 选择商品打开开单弹框
    public final static String SALE_GO_TO_ORDER_LIST_PAGE = "sale_go_to_order_list_page";//销售 上架 下架 跳转到订单
    public final static String SALE_BATCH_ADD_SUCCESS_NOTIFY_CUSTOMER_LIST_REFRESH = "sale_batch_add_success_notify_customer_list_refresh";//销售 批量添加顾客 信息成功，刷新顾客列表或者单据列表
    public final static String SALE_CUSTOMER_HISTORY_ORDER_COPY_SUCCESS = "sale_customer_history_order_copy_success";//销售 顾客  复制单据 成功回到未支付者填购物车
    public final static String SALE_ORDER_LS_SAVE_CLOUD_SHOP_LS_DATA_LIST = "sale_order_ls_save_cloud_shop_ls_data_list";//销售 单据列表 云门店数据
    /**
     * These three values drop the sale_ start that the rest of this group uses, reading
     * save_ucp_ls_data_list, save_shop_ls_data_list and save_store_ls_data_list, so a test on the
     * sale_ start would not match them.
     */
    public final static String SALE_ORDER_LS_SAVE_UCP_LS_DATA_LIST = "save_ucp_ls_data_list";//销售 单据列表 顾客列表数据
    public final static String SALE_ORDER_LS_SAVE_SHOP_LS_DATA_LIST = "save_shop_ls_data_list";//销售 单据列表  门店
    public final static String SALE_ORDER_LS_SAVE_STORE_LS_DATA_LIST = "save_store_ls_data_list";//销售 单据列表  门店列表
    public final static String SALE_ORDER_REMARK_LS_PAGE = "sale_order_remark_ls_page";//销售 单据 备注 页面
    public final static String SALE_SETTING_SAVE_SUCCESS = "sale_setting_save_success";//销售 设置保存成功

    /**
     * 通用 费用及配送方式
     */
    public static final String COMMON_ADD_FEE_TYPE = "common_add_fee_type";
    public static final String COMMON_FEE_LS = "common_fee_ls";
    public static final String COMMON_SAVE_SEND_TYPE_LS_DATA_LIST = "common_save_send_type_ls_data_list";
    public static final String COMMON_SELECT_FEE_TO_SETTLE = "common_select_fee_to_settle";
    public static final String COMMON_SELECT_FEE_TYPE = "common_select_fee_type";

    /**
     * 页面跳转
     */
    public static final String GO_TO_PRE_CLOUD_ORDERS = "go_to_pre_cloud_orders";
    public static final String GO_TO_PRE_CUSTOMER = "go_to_pre_customer";
    public static final String GO_TO_PRE_PROJECT_LIST = "go_to_pre_project_list";
    public static final String GO_TO_PRE_REMINDS = "go_to_pre_reminds";
    public static final String GO_TO_SALE_CLOUD_ORDERS = "go_to_sale_cloud_orders";
    public static final String GO_TO_SALE_CUSTOMER = "go_to_sale_customer";
    public static final String GO_TO_SALE_GOOD_LIST = "go_to_sale_good_list";
    public static final String GO_TO_WHERE_LIST = "go_to_where_list";


    /**
     * 库存 类型
     */
    public static final String IN_OR_OUT = "in_or_out";
    public static final String REPORT_PROVINCE_SAVE_TO_LOCAL = "report_province_save_to_local";//省市区信息存到本地名字
    public static final String INCOME_TYPE_LS_SAVE_TO_LOCAL = "income_type_ls_save_to_local";//年终奖类别存到本地名字
    public static final String REPORT_CATEGORY_LS_SAVE_TO_LOCAL = "report_category_ls_save_to_local";//区分 员工业绩详情
    public static final String INCOME_CH_LS_SAVE_TO_LOCAL = "income_ch_ls_save_to_local";//渠道 存到本地名字
    public static final String INCOME_CODE_LS_SAVE_TO_LOCAL = "income_code_ls_save_to_local";


    /**
     * 首页合并修改 mdo
     */
    public final static String MDO_NOTIFY_RECHARGE_REFRESH = "mdo_notify_recharge_refresh";//会员充值详情，订单顾客充值成功 开单刷新订单
    public final static String MDO_NOTIFY_BOARD_REFRESH = "mdo_notify_board_refresh";//会员充值详情，通知主界面刷新
    public final static String MDO_NOTIFY_BOARD_SET_DATA = "mdo_notify_board_set_data";//会员充值详情，ls获取会员余额等信息
    public final static String MDO_SAVE_UCP_LS_DATA_LIST = "mdo_save_ucp_ls_data_list";//首页通用-会员分页，保存会员分页数据到缓存
    public final static String MDO_NOTIFY_TAKE_CASH_REFRESH = "mdo_notify_take_cash_refresh";//提现记录到详情


    /**
     * 首页合并修改 pro
     * 项目模块，包括项目单据，预约单据，暂放
     */
    public final static String STR_COME_FROM_PROJECT_LIST = "come_from_project_list";
    public final static String STR_COME_FROM_PROJECT_OVERVIEW = "come_from_project_overview";


    /**
     * RxBus eventType
     */
    public static final String ACTION_REFRESH_CUSTOM_INFO = "action_refresh_custom_info";//刷新顾客信息
    public static final String ACTION_REFRESH_CUSTOM_INFO_BY_ID = "action_refresh_custom_info_by_id";//刷新某一条顾客信息
    public static final String ACCOUNT_CENTER_UPDATE_HEAD_IMAGE_SUCCESS = "account_center_update_head_image_success";//账户中心 修改头像成功
    public static final String REGISTER_SUCCESS_BY_PHONE = "register_success_by_phone";//手机号注册成功
    public static final String INTEGRAL_REFRESH_PAGE = "integral_refresh_page";//积分 刷新界面
    public static final String UPDATE_CHANGE_THE_SUPERIOR = "update_change_the_superior";//变更上级

    /**
     * RxBus error code
     */
    public final static int reqPermissionCode1000 = 1000;//验证是否有权限
    public final static int reqPermissionCode2000 = 2000;

    public final static int scanRequestCode1000 = 1000;//扫一扫

    /**
     * long类型事件传递
     */
    public static long event_delay_time = 150;//btn点击频率

    public static long floor_time = 250;//depth楼层思想

    /**
     * 限制输入长度
     */
    public static int edt_max_20 = 20;
    public static int edt_max_50 = 50;
    public static int edt_max_200 = 200;
    public static int edt_max_2000 = 2000;

    /**
     * 图片数量及标签数量上限
     */
    public static final int maxPictureNum = 9;
    public static final int onePicture = 1;
    public static final int max_tags_num = 5;

    /*****************编辑模式的id********************/
    public final static String STR_EDIT_CN = "编辑";
    public final static String STR_PRINT_CN = "打印";
    public final static String STR_DEL_CN = "删除";
    public final static String STR_DEL_EN = "del";
    public final static String STR_COPY_CN = "复制";
    public final static String STR_COPY_EN = "copy";
    public final static String STR_SHARE_CN = "分享";


    /*****************预约多个页面通用的变量********************/
    public final static String STR_UNIONID = "unionId";
    public final static String STR_BOOK_ID = "book_id";
    /**
     * As a split pattern a comma has no special regex meaning: "a,,b".split(STR_COMMA) gives three
     * items with an empty middle, while "a,b,".split(STR_COMMA) gives two because String.split
     * drops trailing empty strings.
     */
    public final static String STR_COMMA = ",";
    public final static String STR_COLLECTION = "str_collection";
    public final static String STR_DUTY_ID = "duty_id";
    public final static String STR_ORDER_ID = "str_order_id";
    public final static String STR_ORDER_SKU_DATA = "str_order_sku_data";
    public final static String STR_ORDER_TYPE = "str_order_type";
    public final static String STR_ORDER_SON_ID = "str_order_son_id";
    public final static String STR_ORDER_SON_LS = "str_order_son_ls";
    public final static String STR_ORDER_IS_LOCK = "str_order_is_lock";
    public final static String STR_CURRENT_CLASS_NAME = "current_class_name";
    public final static String STR_BTYPE_ID = "str_btype_id";
    public final static String STR_PRO_ID = "pro_id";

    /**
     * 会员个性化  背景颜色
     */
    public final static String STR_TEMPLATE_BG_COLOR = "str_template_bg_color";
    public final static String STR_TEMPLATE_COLOR = "str_template_color";

    public final static String STR_TEMPLATE_STYLE_COLOR = "str_template_style_color";
    public final static String STR_RETURN_INFO_EN = "return_info";
    public final static String STR_RETURN_BTN = "return_btn";

    /**
     * 报表动态ui
     */
    public final static String STOCK_ID = "stock_id";//仓库id
    public final static String STOCK_NAME = "stock_name";//仓库名
    public final static String STOCK_OUT_ID = "stock_out_id";//出库单id
    public final static String STR_PAY_IN_EN = "pay_in";//received 实收
    public final static String STR_PAY_OUT_EN = "pay_out";
    public final static String STR_STORE_IN_EN = "store_in";
    public final static String STR_STORE_OUT_EN = "store_out";

    public final static String STOCK_IN_ID = "stock_in_id";//入库单id

    /**
     * cfg cfg配置 动态
     */
    public final static String STR_DEL = "del";//del类型
    /**
     * This value is mixed case and String.equals is case-sensitive, so savetolocal or SaveToLocal
     * would not match it.
     */
    public final static String STR_SAVETOLOCAL = "saveToLocal";//存缓存，不执行ajx

    /**
     * edt is a leading part of edt3, so a startsWith test on STR_EDT_EN would accept both; only
     * equals separates the two types.
     */
    public final static String STR_EDT_EN = "edt";
    public final static String STR_EDT3_EN = "edt3";

    public final static String STR_SCRAP_EN = "scrap";//作废 动态 没有按钮显示

    public final static String STR_INOUT_ALL_EN = "inout_all";//出入库通用的 仓库，员工，商品 选择标头
    /**
     * 服务划选 几个人服务
     */
    public final static String STR_SERVICE_QTY = "service_qty";

    /**
     * The text of STR_STOCK_INT0 is contained in STR_ALREADY_INTO_STOCK and STR_WAIT_INTO_STOCK,
     * and STR_OUT_BOUND in the two outbound statuses below, so a contains test on these words
     * matches both statuses while equals does not.
     */
    public final static String STR_STOCK_INT0 = "入库";
    public final static String STR_OUT_BOUND = "出库";

    public final static String STR_OPERATION_RECORD = "operation_record";
    public final static String STR_PAY_RECORD = "pay_record";

    public final static String STR_COME_FROM = "come_from";
    /**
     * 补全销售模块
     */
    public final static String STR_STAFF_ID = "staff_id";
    public final static String STR_CUSTOMER_ID = "str_customer_id";
    public final static String STR_DATE = "str_date";
    public final static String STR_ORDER_NUM = "str_order_num";
    /**
     * popwindow
     */
    public final static String STR_SEND_TYPE = "str_send_type";

    public final static String STR_STORE_LS = "str_store_ls";
    public final static String STR_PROJECT_LS = "str_project_ls";

    public final static String STR_ORDER_DATA = "str_order_data";
    public final static String STR_IS_GUIDE = "is_guide";

    /**
     * 云店铺单据独立出来，统计数据独立处理列表
     */
    public final static String STR_ORDER_OD = "str_order_od";

    /**
     * STR_ORDERS holds the same label as tab_procure_order and the last entry of STOREHOUSE_TAB,
     * so equality on that text does not say which of them it came from.
     */
    public final static String STR_GOODS = "商品";
    public final static String STR_ORDERS = "单据";
    public final static String STR_PROJECT = "项目";
    public final static String STR_STORE_OUT_NAME_EN = "str_store_out_name_en";
    public final static String STR_STORE_IN_NAME_EN = "str_store_in_name_en";

    public final static String STR_IS_YY = "str_is_yy";
    public final static String STR_PRE_APPOINTMENT = "预约";
    /**
     * Same text as STR_ONE; as a string it matches only "1", so "1".equals(String.valueOf(1)) is
     * true while "1".equals("1.0") is false, and an int flag has to be converted before comparing.
     */
    public static final String isyy = "1";

    public final static String STR_CUSTOMER = "客户";
    public final static String STR_SALE_ORDER = "销售单";
    /**
     * Activity Create Bill Let's Go
     */
    public final static String STR_OPEN_ORDER = "开单";
    public final static String STR_BUILD_NEW_ORDER = "新建销售单";
    public static final String STR_BUILD_NEW_PRO_ORDER = "新建项目单";
    public final static String STR_BUILD_NEW_PURCHASE_ORDER = "新建采购单";
    public final static String STR_BUILD_RETURN_ORDER = "新建退货单";

    public final static String STR_WAIT_DEAL = "待处理";
    /**
     * 订单状态
     */
    public final static String STR_ALREADY_SHELVES_EN = "already_shelves";
    /**
     * These four stock statuses carry the same text as the first two entries of STOREHOUSE_PUT_IN
     * and STOREHOUSE_OUTBOUND, so a tab title read from those arrays equals the matching status
     * field.
     */
    public final static String STR_ALREADY_INTO_STOCK = "已入库";
    public final static String STR_WAIT_INTO_STOCK = "待入库";
    public final static String STR_ALREADY_OUT_BOUND = "已出库";
    public final static String STR_WAIT_OUT_BOUND = "待出库";
    public final static String STR_REJECTED = "已驳回";
    public final static String STR_TOCK_EN = "tock";//出入库

    public final static String STR_TWENTY_SIX = "26";


    /**********************status状态fragment***********************/
    public final static String STR_ZERO = "0";
    public final static String STR_ONE = "1";
    public final static String STR_TWO = "2";
    public final static String STR_THREE = "3";
    public final static String STR_FOUR = "4";
    public final static String STR_FIVE = "5";
    public final static String STR_SIX = "6";
    public final static String STR_SENVEN = "7";
    public final static String STR_NINE = "9";
    public final static String STR_TEN = "10";
    public final static String STR_ELEVEN = "11";
    public final static String STR_TWELVE = "12";
    public final static String STR_FOURTEEN = "14";
    public final static String STR_TWENTY = "20";
    public final static String STR_TWENTY_ONE = "21";
    public final static String STR_TWENTY_TWO = "22";


    /**********************长按菜单***********************/
    public static final String longpress_batch = "批量操作";
    public static final String longpress_copy = "复制";
    public static final String longpress_delete = "删除";
    public static final String longpress_edit = "编辑";
    public static final String longpress_not_top = "取消置顶";
    public static final String longpress_one_more = "再来一个";
    public static final String longpress_open = "开单";
    public static final String longpress_procure = "采购";
    public static final String longpress_remove = "移除";
    public static final String longpress_remove_goods = "移除商品";
    public static final String longpress_remove_project = "移除项目";
    public static final String longpress_share = "分享";
    public static final String longpress_share_goods = "分享商品";
    public static final String longpress_share_project = "分享项目";
    public static final String longpress_share_to_friend = "分享微信好友";
    public static final String longpress_stop_use = "永久停用";
    public static final String longpress_top = "置顶";


    /**********************prefrences 数据存取 ***********************/
    public final static String STR_STAFF_LS = "str_staff_ls";
    /**********************退货项 fragment***********************/
    public final static String STR_ORDER_STATUS = "str_order_status";


    /**********************营销***********************/
    public final static String STR_CURRENT_MODEL_NAME = "current_model_name";
    public final static String STR_GOOD_SORT = "str_good_sort";
    public final static String STR_TEMPLATE_SORT = "str_template_sort";

    /**********************收益 ***********************/
    public final static String STAFF_ID = "staff_id";
    public final static String STR_BUSINESS_ID = "business_id";
    public final static String STR_BUSINESS_DATA = "business_data";

    public final static String STR_BOSS_NAME = "str_boss_name";
    public final static String STR_COMPANY_NAME = "str_company_name";

    public final static String STR_WX_CODE = "wx_code";//二维码
    public final static String STR_HOUR_FROM = "str_hour_from";
    public final static String STR_HOUR_TO = "str_hour_to";

    /**********************菜单栏 ***********************/
    public final static String menu_overview = "概览";
    public final static String menu_appointment = "预约";
    public final static String menu_marketing = "营销";
    public final static String menu_income = "收益";

    public final static String menu_procure = "采购";
    public final static String menu_storehouse = "库管";
    public final static String menu_sale = "销售";
    public final static String menu_finance = "财务";
    public final static String menu_report = "报表";
    public final static String menu_blank = "";

    /**********************仓库主界面Tab ***********************/
    public final static String tab_storehouse_manager = "库管";

    public final static String tab_procure_stock = "库存";
    public final static String tab_procure_procure = "采购";
    public final static String tab_procure_provider = "供应商";
    public final static String tab_procure_order = "单据";


    /**********************采购***********************/
    public static final String PURCHASE_PROVIDER_SELECT_SUPPLY_GOODS_SCAN_RESULT = "purchase_provider_supply_goods_scan_result";//供应商 加货 扫描结果
    public static final String PURCHASE_PROVIDER_SUPPLY_GOODS_SCAN_RESULT = "purchase_provider_supply_goods_scan_result";//供应商 加货 扫描结果
    public static final int PURCHASE_PROVIDER_SUPPLY_GOODS_REQUEST_CODE = 669;//供应商 加货 请求码
    public static final int PURCHASE_PROVIDER_SELECT_SUPPLY_GOODS_CODE = 701;//供应商 选取加货 请求码


    /**********************出入库TAB***********************/
    //出库
    public static final String[] STOREHOUSE_OUTBOUND = {"待出库", "已出库", "草稿单", "作废单"};
    // 入库
    public static final String[] STOREHOUSE_PUT_IN = {"待入库", "已入库", "草稿单", "作废单"};
    //调拨
    public static final String[] STOREHOUSE_TRANSFERS = {"待调拨", "已调拨", "草稿单", "作废单"};

    public static final String INT_INDEX = "int_index";
    public static final String INT_FATHER_INDEX = "int_father_index";

    /**
     * This array holds four entries, as do the outbound, put-in and transfer arrays above and both
     * icon arrays below; final locks only the array reference, so a write to any element is seen
     * by every reader.
     */
    public final static String[] STOREHOUSE_TAB = {"待办", "仓库", "库管", "单据"};
    /**
     * Drawable ids from R.mipmap are stored when the class initialises; this array and
     * STOREHOUSE_TAB_NO_SELECTED have the same length as STOREHOUSE_TAB, so one tab position
     * indexes all three safely only while all three grow together.
     */
    public final static int[] STOREHOUSE_TAB_NO_SELECT = {
            R.mipmap.kg01,
            R.mipmap.kg02,
            R.mipmap.kg03,
            R.mipmap.home_profile_n
    };
    public final static int[] STOREHOUSE_TAB_NO_SELECTED = {
            R.mipmap.kg01_on,
            R.mipmap.kg02_on,
            R.mipmap.kg03_on,
            R.mipmap.home_profile_s
    };

    /**
     * View-type ints 1 to 5, equal in value to INT_ONE to INT_FIVE and to one to five, so an int
     * alone does not say which set it came from.
     */
    public static final int item_type1 = 1;
    public static final int item_type2 = 2;
    public static final int item_type3 = 3;
    public static final int item_type4 = 4;
    public static final int item_type5 = 5;

    /**
     * Print field keys whose values drop the print_item_ start; qrcode1 to qrcode3 differ only in
     * their last digit.
     */
    public static final String print_item_gdname = "gdname";
    public static final String print_item_cattitle = "cattitle";
    public static final String print_item_brand = "brand";
    public static final String print_item_qrcode1 = "qrcode1";
    public static final String print_item_qrcode2 = "qrcode2";
    public static final String print_item_qrcode3 = "qrcode3";
    public static final String print_item_item_no = "item_no";
    public static final String print_item_attrmix = "attrmix";
    public static final String print_item_barcode = "barcode";
    public static final String print_item_unit_title = "unit_title";
    public static final String print_item_spec_title = "spec_title";
    public static final String print_item_logo = "logo";




    /**********************商品 品牌或者来源***********************/
    public static final String not_shelf_name = "不上架";
    public static final String not_shelf_id = "-1000";


    /********************************************/
    public final static String ver_str = "3.8.8";

    /**
     * 获取图片路径
     */
    public static final String down_code_splice_path = CommonUtils.getExternalPath2() + "/landanex/splice_img/";
    public static final String down_code_test_path = CommonUtils.getExternalPath2() + "/landanex/test/";

    public static final String nullSplicePath = "";

    /**********************小票打印***********************/
    public static final String HANDLE_PHONE_BRAND = "SUNMI";

    /**
     * Static and non-final, so it can be reassigned at run time and cannot serve as a switch case
     * label.
     */
    public static int INT_GIVE_UP_OPEN = 123;

    /**********************是否有第三规格 判断***********************/
    public static final String HAVE_THIRD_SPEC = "have";
    public static String NO_THIRD_SPEC = "not";

    /**********************int数字***********************/
    public static final int INT_UPDATE_PRICE_OR_COUNTS = 66;
    public static final int INT_ONE = 1;
    public static final int INT_TWO = 2;
    public static final int INT_THREE = 3;
    public static final int INT_FOUR = 4;
    public static final int INT_FIVE = 5;
    public static final int INT_SIX = 6;
    public static final int INT_SEVEN = 7;
    public static final int INT_EIGHT = 8;
    public static final int INT_NINE = 9;
    public static final int INT_TEN = 10;
    public static final int INT_ELEVEN = 11;
    public static final int INT_TWENTY_ONE = 21;
    public static final int INT_TWENTY_TWO = 22;
    /**
     * allH, INT_1200 and requestCode1200 all hold 1200, so a bare 1200 cannot be traced back to
     * one of them.
     */
    public static final int allH = 1200;
    public static final int INT_1200 = 1200;
    public static final int INT_ZERO = 0;
    /**
     * These are numeric text, not numbers: "100".compareTo("99") is negative because '1' sorts
     * before '9', so parse before ordering; new BigDecimal(STR_TEN_THOUSAND) gives an exact 10000.
     */
    public static final String STR_HUNDRED = "100";
    public static final String STR_TEN_THOUSAND = "10000";
    public static final int INT_ONE_HUNDRED = 100;
    public static final int INT_ONE_HUNDRED_AND_ONE = 101;
    public static final int INT_ONE_HUNDRED_AND_TWO = 102;
    public static final int INT_ONE_HUNDRED_AND_THREE = 103;
    public static final int INT_TWO_HUNDRED = 200;
    public static final int INT_ONE_THOUSAND = 1000;
    public static final int INT_TWO_THOUSAND = 2000;
    /**
     * String.valueOf(1.0) and String.valueOf(0.0) produce exactly these texts, but
     * "1".equals(STR_ONE_DOT_ZERO) is false, so integer-looking input needs the same formatting
     * before an equality test.
     */
    public static final String STR_ONE_DOT_ZERO = "1.0";
    public static final String STR_ZERO_DOT_ZERO = "0.0";
    public static final String STR_BLUE = "blue";
    public static final String STR_GRAY = "gray";

    /**
     * A second set of ints 1 to 11 matching INT_ONE to INT_ELEVEN one for one; since both sets are
     * inlined literals, using one set in place of the other changes nothing at run time.
     */
    public static final int one = 1;
    public static final int two = 2;
    public static final int three = 3;
    public static final int four = 4;
    public static final int five = 5;
    public static final int six = 6;
    public static final int seven = 7;
    public static final int eight = 8;
    public static final int nine = 9;
    public static final int ten = 10;
    public static final int eleven = 11;

    /** ---------------------- 新首页模块 --------------------------*/
    //模块常量标识
    public static final String SET_PUSH_INFO = "set_push_info"; //通用信息设置
    public static final String NOTIFY_NEXT_PAGE_REGET_DATA = "notify_next_page_reget_data"; //通知下一个界面重新获取信息

    public static final String NOTIFY_AG_PLACE_THE_ORDER_ADD_CUSTOMER = "notify_ag_place_the_order_add_customer";

    /**
     * Holds the same text as NOTIFY_PRE_PAGE_REFRESH, so posting either reaches listeners of both
     * and the tag cannot say which was meant.
     */
    public static final String NOTIFY_PRE_PAGE_REFRESH_FOR_SALE_ORDER_DETAIL = "notify_pre_page_refresh";//上级页面关闭重新刷新
    public static final String NOTIFY_PURCHASE_CUSTOMER_HISTORY_ORDER_AND_CUSTOMER_DETAIL_PAGE_CLOSE = "notify_purchase_customer_history_order_and_customer_detail_page_close";//选择顾客 获取到选择的值，关闭上上一级顾客历史单据页-及顾客详情
    public static final String NOTIFY_SALE_CUSTOMER_HISTORY_ORDER_AND_CUSTOMER_DETAIL_PAGE_CLOSE = "notify_sale_customer_history_order_and_customer_detail_page_close";//选择顾客 获取到选择的值，关闭上上一级顾客历史单据页-及顾客详情
    public static final String NOTIFY_SALE_CUSTOMER_DETAIL_PAGE_REFRESH = "notify_sale_customer_detail_page_refresh";//刷新销售顾客详情
    public static final String NOTIFY_PURCHASE_DETAIL_ADD_PROVIDER = "notify_purchase_detail_add_provider";//通知采购单据详情界面，刷新
    public static final String NOTIFY_SALE_DETAIL_ADD_CUSTOMER = "notify_sale_detail_add_customer";//通知销售单据详情界面，刷新
    public static final String NOTIFY_GROUP_INFO_PAGE_REFRESH = "notify_group_info_page_refresh";//刷新群信息界面
    public static final String NOTIFY_GROUP_LS_PAGE_REFRESH = "notify_group_ls_page_refresh";//刷新群列表界面
    public static final String NOTIFY_GROUP_MEMBER_LS_PAGE_REFRESH = "notify_group_member_ls_page_refresh";//刷新群成员列表界面

    /**
     * 按钮id
     */
    public static final String ORDER_DETAIL_COPY_SUCCESS = "order_detail_copy_success";
    public static final String ORDER_DETAIL_SCRAP_SUCCESS = "order_detail_scrap_success";//作废成功
    public static final String ORDER_DETAIL_PUT_IN_STORAGE_SUCCESS = "order_detail_put_in_storage_success";//入库成功
    public static final String ORDER_DETAIL_ADD_PROVIDER_SUCCESS = "order_detail_add_provider_success";//添加供应商成功
    public static final String ORDER_DETAIL_ADD_CUSTOMER_SUCCESS = "order_detail_add_customer_success";//添加顾客成功


    /**
     * The value lacks the cloud_order_ start that the next two cloud tags carry, so it reads just
     * doc_refurbish.
     */
    public static final String CLOUD_ORDER_DOC_REFURBISH = "doc_refurbish";
    public static final String CLOUD_ORDER_SCRAP_SUCCESS = "cloud_order_scrap_success";//作废成功
    public static final String NOTIFY_CLOUD_ORDER_PAGE_REFRESH_FOR_RETURN = "notify_cloud_order_page_refresh_for_return";//上级页面返回刷新

    //提示信息
    public static String SELECT_CUSTOMER_FINISH_PRE_PAGE = "finish_pre_page";
    public static final String PRE_HIDE_AND_CLEAR_SEARCH_BAR = "pre_hide_and_clear_search_bar";//预约搜索与清除面板
}
