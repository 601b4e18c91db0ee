/*
 * Static fields that the screens of one flow write and read to pass state without arguments;
 * nothing here resets them, so each value stays until a screen overwrites it and a new flow can
 * see the last one's data.
 */
package com.landanex.aimi.shared.util;

import com.landanex.aimi.business.bean.dataBean.PreProjectMoreDetail_dataBean;
import com.landanex.aimi.business.bean.response.print.PrintTplDetailDataBean;
import com.landanex.aimi.business.bean.response.sale.GoodsMoreDetailBean;

import java.util.List;

/**
 * Data shared between the screens of one editing flow (goods detail, print template, project
 * detail, scan order), held while the flow runs.
 */
public class DataHelp {

    /** Goods editing state: 0 editable, -1 read only. */
    public static int goodsStatus = 0;

    /** Scan-order editing: 1 lets items be edited and their quantity changed. */
    public static int scanOrderStatus = 0;

    /** Goods template switches: 1 on, 2 off. */
    public static int goodsTplCouponSwitch = 2;
    /**
     * Same convention as goodsTplCouponSwitch, 1 on and 2 off, for the line price switch.
     */
    public static int goodsTplLinePriceSwitch = 2;

    /** Tabs of the goods "more detail" pages. */
    public static List<GoodsMoreDetailBean> goodsMoreDetailList;

    /** The print template being edited. */
    public static PrintTplDetailDataBean printTplDetail;

    /** The project "more detail" pages being edited. */
    public static PreProjectMoreDetail_dataBean proMoreDetail;
}
