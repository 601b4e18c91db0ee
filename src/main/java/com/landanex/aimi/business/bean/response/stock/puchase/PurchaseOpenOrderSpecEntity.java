/*
 * Models one node of a purchase order's spec tree. A node either holds child specs in list or,
 * when list is null or empty, holds unit beans in unitList that carry quantity, price and
 * discount. setCountToZero, getOrderTotalPrice, getAllCount and getCommitUnitList all follow the
 * same rule: a leaf works on its own units, and a branch recurses into every child and ignores its
 * own unitList. Totals and the commit list are rebuilt on every call and then stored in fields, so
 * those fields only reflect the last getter call.
 */
package com.landanex.aimi.business.bean.response.stock.puchase;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.PurchaseSell;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

// 采购开单规格
public class PurchaseOpenOrderSpecEntity implements MultiItemEntity {
    /**
     * dir : 颜色：黑色;尺码：S
     * fid : [{"id":"1","spec_name":"颜色"},{"id":"2","spec_name":"尺码"}]
     * id : 1,3
     * title : 黑色,S
     * list : []
     */

    private String dir;
    private String fid;
    private String id;
    private String title;
    /**
     * Child spec nodes. When null or empty, this node is a leaf and the aggregate methods read
     * unitList instead.
     */
    private List<PurchaseOpenOrderSpecEntity> list;
    /**
     * Units of a leaf node. The aggregate methods read it only when list is null or empty, and
     * they also accept it being null.
     */
    private List<PurchaseOpenOrderUnitBean> unitList;

    /**
     * Replaced with a new list on every getCommitUnitList call, so a list a caller got earlier is
     * not updated.
     */
    private List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> mCommitUnitList;
    /**
     * Overwritten by each getOrderTotalPrice call, so a value passed to setOrderTotalPrice is lost
     * at the next read; getAllCount treats allCount the same way.
     */
    private double orderTotalPrice = 0;// 该规格下的 单位 总金额
    private double allCount;//商品规格数量和
    /**
     * 该规格下的所有单位数量初始化为0
     */
    public void setCountToZero() {
        // A leaf sets addCounts to 0 on each unit, while a branch recurses so that every leaf
        // below it is cleared. A leaf with a null unitList does nothing.
        if (getList() == null || getList().size() == 0) {// 规格列表为空,则说明只是单规格,遍历单位列表
            for (int i = 0; unitList != null && i < unitList.size(); i++) {
                unitList.get(i).setAddCounts(0);
            }
        } else {// 有规格
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setCountToZero();
            }
        }
    }

    public void setOrderTotalPrice(double orderTotalPrice) {
        this.orderTotalPrice = orderTotalPrice;
    }

    /**
     * 该规格下的所有单位总金额
     */
    public double getOrderTotalPrice() {
        // Starting from zero on each call keeps repeated reads from adding onto the previous
        // result.
        orderTotalPrice = 0;// 重置为0
        if (getList() == null || getList().size() == 0) {// 全部都没有规格,只有单位,遍历单位列表
            for (int i = 0; unitList != null && i < unitList.size(); i++) {
                PurchaseOpenOrderUnitBean puchaseBean = unitList.get(i);
                double price = 0;
                // Empty price text, or text starting with ".", counts as 0. Any other text goes to
                // Double.parseDouble, which throws on non-numeric input.
                if (!TextUtils.isEmpty(puchaseBean.getCurrentUnitPrice()) && !puchaseBean.getCurrentUnitPrice().startsWith(".")) {
                    price = Double.parseDouble(puchaseBean.getCurrentUnitPrice());
                }
                double discount = 1;
                // The discount is a percentage. Empty text or text starting with "." means factor
                // 1; otherwise the value is divided by 100 to four decimals, so "85" gives 0.85.
                if (TextUtils.isEmpty(puchaseBean.getCurrentDiscount()) || puchaseBean.getCurrentDiscount().startsWith(".")) {
                    discount = 1;
                } else {
                    discount = ArithUtils.div(Double.parseDouble(puchaseBean.getCurrentDiscount()), 100, 4);
                }
                // 将数量转换成BigDecimal
                BigDecimal ship = new BigDecimal(String.valueOf(puchaseBean.getAddCounts()));
                double count = ship.doubleValue();
                double money = ArithUtils.mul(price, discount);// 这是普通计算
                // 按金额小数位数取舍
                money = ArithUtils.div(money, 1.0, Global.str2IntSubZeroAndDot(PurchaseSell.getMoney_p()));
                // 最终小计
                orderTotalPrice = ArithUtils.add(orderTotalPrice, ArithUtils.div(ArithUtils.mul(money, count), 1.0, Global.str2IntSubZeroAndDot(PurchaseSell.getMoney_p())));
            }
        } else {// 有规格
            for (int i = 0; i < list.size(); i++) {
                PurchaseOpenOrderSpecEntity temp = list.get(i);
                // A branch total is the sum of its children's freshly recomputed totals, so
                // nesting of any depth adds up through recursion.
                orderTotalPrice = ArithUtils.add(orderTotalPrice, temp.getOrderTotalPrice());
            }
        }
        return orderTotalPrice;
    }

    public void setAllCount(double allCount) {
        this.allCount = allCount;
    }

    public double getAllCount() {
        allCount = 0;// 重置为0
        if (getList() == null || getList().size() == 0) {// 全部都没有规格,只有单位,遍历单位列表
            for (int i = 0; unitList != null && i < unitList.size(); i++) {
                PurchaseOpenOrderUnitBean puchaseBean = unitList.get(i);
                // Counts of different units are added as plain numbers: 2 of one unit and 1 of
                // another give 3.
                allCount = ArithUtils.add(allCount, puchaseBean.getAddCounts());
            }
        } else {// 有规格
            for (int i = 0; i < list.size(); i++) {
                PurchaseOpenOrderSpecEntity temp = list.get(i);
                allCount = ArithUtils.add(allCount, temp.getAllCount());
            }
        }
        return allCount;
    }

    /**
     * 统计所有规格下数量大于0的单位,得到需要提交的单位列表
     */
    public List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> getCommitUnitList() {
        // Only units whose addCounts is above 0 end up in this list; zero and negative counts are
        // skipped.
        mCommitUnitList = new ArrayList<>();
        if (getList() == null || getList().size() == 0) {// 全部都没有规格,只有单位,遍历单位列表
            for (int i = 0; unitList != null && i < unitList.size(); i++) {
                PurchaseOrderCartSaveReqEntity.SpecUnitLsBean specUnitLsBean = new PurchaseOrderCartSaveReqEntity.SpecUnitLsBean();
                PurchaseOpenOrderUnitBean puchaseBean = unitList.get(i);
                if (puchaseBean.getAddCounts() > 0) {
                    // 已加入购物车的id不为空则沿用该id,否则填写0
                    if (!TextUtils.isEmpty(puchaseBean.getAlreadyInCartId())) {
                        specUnitLsBean.setId(puchaseBean.getAlreadyInCartId());
                    } else {
                        specUnitLsBean.setId("0");
                    }
                    // Each submitted line gets a new random value from Global.getRandomNumber(6).
                    specUnitLsBean.setRandstr(Global.getRandomNumber(6));
                    // 取出三个规格中最后一个不是0的那个值
                    if (!"0".equals(puchaseBean.getFirstSpecId()) && !"0".equals(puchaseBean.getSecondSpecId())
                            && !"0".equals(puchaseBean.getThirdSpecId())) {
                        // "0" marks an unset spec id. With all three set, the third is used; with
                        // the first two set, the second; with only the first set, the first. Any
                        // other pattern, such as a first id of "0", leaves specid unset.
                        specUnitLsBean.setSpecid(puchaseBean.getThirdSpecId());
                    } else if (!"0".equals(puchaseBean.getFirstSpecId()) && !"0".equals(puchaseBean.getSecondSpecId())
                            && "0".equals(puchaseBean.getThirdSpecId())) {
                        specUnitLsBean.setSpecid(puchaseBean.getSecondSpecId());
                    } else if (!"0".equals(puchaseBean.getFirstSpecId()) && "0".equals(puchaseBean.getSecondSpecId())
                            && "0".equals(puchaseBean.getThirdSpecId())) {
                        specUnitLsBean.setSpecid(puchaseBean.getFirstSpecId());
                    }
                    specUnitLsBean.setSpecDir(puchaseBean.getSpecDir());
                    specUnitLsBean.setUnitid(puchaseBean.getUnitId());
                    specUnitLsBean.setPrice_i(puchaseBean.getPrice_i());
                    specUnitLsBean.setChangePriceId(puchaseBean.isChangePriceId());
                    // price_0 carries the undiscounted price text, while price below carries the
                    // discounted figure.
                    specUnitLsBean.setPrice_0(puchaseBean.getCurrentUnitPrice());
                    double price = 0;
                    // Only empty text or exactly "." counts as 0 here; anything else, ".5"
                    // included, is parsed.
                    if (!TextUtils.isEmpty(puchaseBean.getCurrentUnitPrice()) && !".".equals(puchaseBean.getCurrentUnitPrice())) {
                        price = Double.parseDouble(puchaseBean.getCurrentUnitPrice());
                    }
                    double discount = 1;
                    if (!TextUtils.isEmpty(puchaseBean.getCurrentDiscount()) && !".".equals(puchaseBean.getCurrentDiscount())) {
                        // This uses ArithUtils.div without an explicit scale; "85" still gives
                        // 0.85.
                        discount = ArithUtils.div(Double.parseDouble(puchaseBean.getCurrentDiscount()), 100);
                    }
                    // Not cut to the money scale: 9.99 at discount 85 gives 8.4915.
                    double money = ArithUtils.mul(price, discount);// 折后单价
                    specUnitLsBean.setPrice(String.valueOf(money));
                    specUnitLsBean.setDiscount_r(puchaseBean.getCurrentDiscount());
                    // Double concatenation writes 3 as "3.0".
                    specUnitLsBean.setNumber(puchaseBean.getAddCounts() + "");
                    specUnitLsBean.setTxt(puchaseBean.getRemark());
                    specUnitLsBean.setGdid(puchaseBean.getGdid());

                    mCommitUnitList.add(specUnitLsBean);
                }
            }
        } else {// 有规格
            for (int i = 0; i < list.size(); i++) {
                PurchaseOpenOrderSpecEntity temp = list.get(i);
                // Children append their own flattened lists in list order, so the result is one
                // flat list of every positive-quantity unit under this node.
                mCommitUnitList.addAll(temp.getCommitUnitList());
            }
        }
        return mCommitUnitList;
    }

    public void setDir(String dir) {
        // The string fields map null to "" in both setter and getter, so their getters never
        // return null.
        this.dir = dir == null ? "" : dir;
    }

    public String getDir() {
        return this.dir == null ? "" : this.dir;
    }

    public void setFid(String fid) {
        this.fid = fid == null ? "" : fid;
    }

    public String getFid() {
        return this.fid == null ? "" : this.fid;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getId() {
        return this.id == null ? "" : this.id;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getTitle() {
        return this.title == null ? "" : this.title;
    }

    public void setList(List<PurchaseOpenOrderSpecEntity> list) {
        // Kept by reference, so later changes the caller makes through that list show up in the
        // next aggregate call.
        this.list = list;
    }

    public List<PurchaseOpenOrderSpecEntity> getList() {
        return this.list;
    }

    public void setUnitList(List<PurchaseOpenOrderUnitBean> unitList) {
        this.unitList = unitList;
    }

    public List<PurchaseOpenOrderUnitBean> getUnitList() {
        return this.unitList;
    }

    @Override
    public int getItemType() {
        // Spec nodes report item type 0 and unit beans report 1, which lets a
        // BaseRecyclerViewAdapterHelper multi-type adapter tell the two kinds of rows apart.
        return 0;
    }
}
