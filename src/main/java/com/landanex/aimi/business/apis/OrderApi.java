/*
 * Lists relative endpoint paths for orders, carts, goods, stores and company shops as interface
 * fields, which Java makes public static final. Most sit under /order. ORDER_ACT_YY repeats
 * ORDER_ACT's path behind a /yy0 prefix, and CG_ORDER_PAY does the same for ORDER_PAY behind /cg.
 */
package com.landanex.aimi.business.apis;

public interface OrderApi {

	//订单的客户商品选择栏询价 get
	String ORDER_GD_PRICE="/order/gd_price";
	/**
	 * This path sits under /custom rather than /order, so it does not share the base used by the
	 * other order paths.
	 */
	String ORDER_GD="/custom/order_gd";
	/**
	 * Uses the /compset prefix that the CloudStoreApi paths also use.
	 */
	String GET_BASE_SET="/compset/base_info";
	String ORADER_SETTING_SELL="/order/setting_sell";
	//订单列表
	String ORDER_LS="/order/order_ls";
	//订单统计
	String ORDER_COUNT="/order/order_count";
	//订单下单购物车保存
	String ORDER_CART_SAVE="/order/cart_save";
	 //获得商户购物车信息
	String ORDER_CART_INFO="/order/cart_info";
	 //订单开单（新建）
	String ORDER_ADD="/order/order_add";
	 //订单确认
	String ORDER_CHECKOUT="/order/order_checkout";
	 //订单支付信息
	String ORDER_PAY="/order/order_pay";
	 //采购订单支付信息
	String CG_ORDER_PAY="/cg/order/order_pay";
	 //获得订单细信息
	String ORDER_INFO="/order/order_info";
	// 插入订单退货申请记录 POST
	String ORDER_RETURN_LOG="/order/order_return_log";
	 //获得订单退货单信息
	String ORDER_RETURN_INFO="/order/order_return_info";
	// 获得订单的出入库单
	String ORDER_RETURN_CK="/order/order_return_ck";

	 //订单copy索引修改
	String ORDER_COPY="/order/order_copy";
	 //订单操作接口
	String ORDER_ACT="/order/order_act";
	 //订单操作接口 预约
	String ORDER_ACT_YY="/yy0/order/order_act";
	 //订单的下单信息
	String ORDER_BILL="/order/order_bill";
	// 订单附件信息记录
	String ORDER_ALOG_LS="/order/order_alog_ls";
	// 订单规格列表
	String ORDER_SPEC_LS="/order/order_spec_ls";
	// 商户视角:自己所关联的仓库-区域 /
	String COMPANY_UCP_LS="/company/ucp_ls";

	//产品详细信息
	String GOODS_DETAIL="/goodsinfo/goods_detail";
	//产品规格
	String GOODS_SPEC="/goodsinfo/goods_spec";

	//仓库
	String STORE_LS="/ck/store/store_ls";

	//商户视角,便利其旗下的所有商店=>关联的用户
	String COMPANY_STORE_LS="/company/store_ls";
	//商户品牌/分店信息
	String COMPANY_SHOP_LS="/company/shop_ls";
}
