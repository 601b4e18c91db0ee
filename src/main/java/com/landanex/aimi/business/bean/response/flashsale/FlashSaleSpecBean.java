/*
 * Models one node of a flash-sale spec tree. A node either holds child spec nodes in list or, when
 * list is null or empty, holds FlashSaleUnitBean leaves in unitList. setCountToZero,
 * getOrderTotalPrice, getAllCount and getCommitUnitList all walk the tree the same way: they
 * recurse into the children when there are any and read units only at the leaves, so a node with
 * children ignores its own unitList. Totals and the upload list are recomputed on every call into
 * orderTotalPrice, allCount and mCommitUnitList, from the counts the units hold.
 */
package com.landanex.aimi.business.bean.response.flashsale;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.landanex.aimi.business.bean.request.OrderCartSaveReqEntity;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.Sell;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 规格中心
 */
public class FlashSaleSpecBean implements MultiItemEntity {
    private String fid;
    private String dir;
    private String id;
    private String title;
    private List<FlashSaleSpecBean> list;
    /**
     * 单位集合
     */
    private List<FlashSaleUnitBean> unitList;
    private double orderTotalPrice = 0;//所有批发药品总和
    private double allCount;//所有批发药品总和数量
    /**
     * Rebuilt as a new list on every getCommitUnitList call, so each caller gets that call's fresh
     * list rather than a running one.
     */
    private List<OrderCartSaveReqEntity.SpecUnitLsBean> mCommitUnitList;//生成保存需要上传数据的格式

    /**
     * Sets addCounts to 0 on every unit under this node. A leaf whose unitList is null is left as
     * it is, and a node with children never touches its own unitList.
     */
    public void setCountToZero() {
        if (getList() == null || getList().size() == 0) {
            if (getUnitList() != null)
                for (int i = 0; i < getUnitList().size(); i++) {
                    FlashSaleUnitBean count = getUnitList().get(i);
                    count.setAddCounts(0);
                }
        } else {
            for (int i = 0; i < getList().size(); i++) {
                FlashSaleSpecBean specUnitBean = getList().get(i);
                specUnitBean.setCountToZero();
            }
        }
    }

    /**
     * Spec nodes report item type 0 and units report 1, so a BaseRecyclerViewAdapterHelper
     * multi-type adapter can tell the two row kinds apart.
     */
    @Override
    public int getItemType() {
        return 0;
    }


    /**
     * The stored value lasts only until the next getOrderTotalPrice call, because that getter
     * recomputes the total from the units.
     */
    public void setOrderTotalPrice(double orderTotalPrice) {
        this.orderTotalPrice = orderTotalPrice;
    }

    /**
     * Sums price times quantity over every unit in the subtree. The field is reset to 0 first so
     * that repeated calls do not accumulate.
     */
    public double getOrderTotalPrice() {
        orderTotalPrice = 0;

        if (null == getList() || getList().size() == 0) {
            if (getUnitList() != null)//单位
                for (int i = 0; i < getUnitList().size(); i++) {
                    FlashSaleUnitBean unitCount = getUnitList().get(i);
                    double price, addCountsPrice;
                    // A unit price that is empty or starts with "." counts as 0; any other text
                    // goes to Double.parseDouble, which throws NumberFormatException if the text
                    // is not numeric. For example "" and ".5" give 0, while "12.5" gives 12.5.
                    if (TextUtils.isEmpty(unitCount.getCurrentUnitPrice()) || unitCount.getCurrentUnitPrice().startsWith(".")) {
                        price = 0;
                    } else {
                        price = Double.parseDouble(unitCount.getCurrentUnitPrice());
                    }
                    // The quantity goes to its decimal string and back, which leaves a finite
                    // double unchanged; a NaN or infinite count would make the BigDecimal
                    // constructor throw.
                    BigDecimal counts = new BigDecimal(String.valueOf(unitCount.getAddCounts()));
                    addCountsPrice = counts.doubleValue();
                    // The unit price here and the line amount below both pass through
                    // ArithUtils.div with the same Global.str2IntSubZeroAndDot(Sell.getMoney_p())
                    // argument, so each line's result depends on that setting as well as on price
                    // and quantity.
                    double numberPrice = new BigDecimal((ArithUtils.div(ArithUtils.mul(price, 1), 1, Global.str2IntSubZeroAndDot(Sell.getMoney_p())))).doubleValue();
                    double v = ArithUtils.mul(numberPrice, addCountsPrice);
                    orderTotalPrice = ArithUtils.div(v, 1, Global.str2IntSubZeroAndDot(Sell.getMoney_p())) + orderTotalPrice;
                }
        } else
            for (int i = 0; i < getList().size(); i++) {//规格
                FlashSaleSpecBean unitCount = getList().get(i);
                orderTotalPrice = unitCount.getOrderTotalPrice() + orderTotalPrice;
            }
        return orderTotalPrice;
    }

    public void setAllCount(double allCount) {
        this.allCount = allCount;
    }

    /**
     * Counts the units added across the subtree; for example, leaves with counts 2 and 1.5 give
     * 3.5. The field is zeroed first, so each call starts fresh and any value given to setAllCount
     * is lost on the next read.
     */
    public double getAllCount() {
        allCount = 0;
        if (null == getList() || getList().size() == 0) {
            if (getUnitList() != null)//单位
                for (int i = 0; i < getUnitList().size(); i++) {
                    FlashSaleUnitBean unitCount = getUnitList().get(i);
                    allCount += unitCount.getAddCounts();
                }
        } else
            for (int i = 0; i < getList().size(); i++) {//规格
            FlashSaleSpecBean unitCount = getList().get(i);
            allCount = unitCount.getAllCount() + allCount;
        }
        return allCount;
    }

    /**
     * 把添加的单位转化为上传的集合
     */
    public List<OrderCartSaveReqEntity.SpecUnitLsBean> getCommitUnitList() {
        mCommitUnitList = new ArrayList<>();
        if (getList() == null || getList().size() == 0) {
            /**此时数据结构是  规格->单位*/
            if (getUnitList() != null)
                for (int i = 0; i < getUnitList().size(); i++) {
                    OrderCartSaveReqEntity.SpecUnitLsBean unitLsBean = new OrderCartSaveReqEntity.SpecUnitLsBean();
                    FlashSaleUnitBean unitCount = getUnitList().get(i);
                    if (unitCount.getAddCounts() > 0) {//有数量才保存进去
                        // A unit already in the cart keeps its cart id; otherwise the row id is
                        // sent as "0".
                        if (!TextUtils.isEmpty(unitCount.getAlreadyInCartId())) {
                            unitLsBean.setId(unitCount.getAlreadyInCartId());
                        } else {
                            unitLsBean.setId("0");
                        }
                        // Global.getRandomNumber(6) is called for each row on each call. The spec
                        // id chosen next is the deepest level whose id is not "0": ids "5", "7",
                        // "0" give "7". If the first id is "0", or the ids follow any other
                        // pattern of "0"s, no spec id is set.
                        unitLsBean.setRandstr(Global.getRandomNumber(6));
                        //以下信息是用于给服务器传参的
                        if (!"0".equals(unitCount.getFirstSpecId()) && !"0".equals(unitCount.getSecondSpecId())
                                && !"0".equals(unitCount.getThirdSpecId())) {
                            /**三个规格一起的时候*/
                            unitLsBean.setSpecid(unitCount.getThirdSpecId());
                        } else
                        if (!"0".equals(unitCount.getFirstSpecId()) && !"0".equals(unitCount.getSecondSpecId())
                                && "0".equals(unitCount.getThirdSpecId())) {
                            /**两个规格一起的时候*/
                            unitLsBean.setSpecid(unitCount.getSecondSpecId());
                        } else if (!"0".equals(unitCount.getFirstSpecId()) && "0".equals(unitCount.getSecondSpecId())
                                && "0".equals(unitCount.getThirdSpecId())) {
                            /**只有一个规格的时候*/
                            unitLsBean.setSpecid(unitCount.getFirstSpecId());
                        }
                        // Titles are copied only when non-empty, so a unit built without titles
                        // leaves those fields of the row unset.
                        if (!TextUtils.isEmpty(unitCount.getFirstSpecTitle())) {
                            unitLsBean.setFirstSpecTitle(unitCount.getFirstSpecTitle());
                        }
                        if (!TextUtils.isEmpty(unitCount.getSecondSpecTitle())) {
                            unitLsBean.setSecondSpecTitle(unitCount.getSecondSpecTitle());
                        }
                        if (!TextUtils.isEmpty(unitCount.getThirdSpecTitle())) {
                            unitLsBean.setThirdSpecTitle(unitCount.getThirdSpecTitle());
                        }
                        unitLsBean.setSpecDir(unitCount.getSpecDir());
                        unitLsBean.setUnitid(unitCount.getUnitId());
                        if (!TextUtils.isEmpty(unitCount.getTitle())) {
                            unitLsBean.setUnitTitle(unitCount.getTitle());
                        }
                        //针对 三级价格
                        unitLsBean.setPrice_i(unitCount.getPrice_i());
                        unitLsBean.setPrice_0(unitCount.getOriginalPrice());
                        // Here only an empty price or exactly "." becomes 0, so text such as ".5"
                        // reaches Double.parseDouble. String.valueOf on the double gives text such
                        // as "12.5", or "0.0" for the zero case.
                        unitLsBean.setPrice(String.valueOf(TextUtils.isEmpty(unitCount.getCurrentUnitPrice()) || ".".equals(unitCount.getCurrentUnitPrice()) ? 0 : Double.parseDouble(unitCount.getCurrentUnitPrice())));
                        unitLsBean.setDiscount_r(unitCount.getCurrentDiscount());
                        // The count is sent as the text of a double, so a count of 3 goes out as
                        // "3.0".
                        unitLsBean.setNumber("" + unitCount.getAddCounts());
                        unitLsBean.setMoney_q(unitCount.getMoney_q());
                        LogUtil.e("xiao---money--", unitCount.getMoney_q());
                        unitLsBean.setTxt(unitCount.getRemark());
                        mCommitUnitList.add(unitLsBean);
                    }
                }
        } else {
            // For a node with children the leaf rows are gathered recursively, and each child's
            // call also rebuilds that child's own mCommitUnitList.
            for (int i = 0; i < getList().size(); i++) {//规格
                FlashSaleSpecBean unitCount = getList().get(i);
                mCommitUnitList.addAll(unitCount.getCommitUnitList());
            }
        }
        return mCommitUnitList;
    }

    /**
     * These String setters and getters turn null into "", so getDir, getFid, getId and getTitle
     * never return null.
     */
    public void setDir(String dir) {
        this.dir = dir == null ? "" : dir;
    }

    public String getDir() {
        return dir == null ? "" : dir;
    }

    public void setFid(String fid) {
        this.fid = fid == null ? "" : fid;
    }

    public String getFid() {
        return fid == null ? "" : fid;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    /**
     * list and unitList are stored and returned as given, with no null handling; the tree methods
     * treat a null list the same as an empty one.
     */
    public void setList(List<FlashSaleSpecBean> list) {
        this.list = list;
    }

    public List<FlashSaleSpecBean> getList() {
        return list;
    }

    public void setUnitList(List<FlashSaleUnitBean> unitList) {
        this.unitList = unitList;
    }

    public List<FlashSaleUnitBean> getUnitList() {
        return unitList;
    }
}
