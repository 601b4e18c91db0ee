/*
 * Models one node of a spec tree for an order and rolls its units up into totals, counts and cart
 * entries. A node either holds a non-empty list of child spec nodes or, when that list is null or
 * empty, a list of unit rows. The rollup methods recurse into the children first and read units
 * only at the leaves. getOrderTotalPrice and getAllCount recompute on each call and overwrite
 * their cached fields, and getCommitUnitList rebuilds its list each time, so values passed to the
 * matching setters last only until the next get.
 */
package com.landanex.aimi.business.bean.response.order;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.landanex.aimi.business.bean.request.OrderCartSaveReqEntity;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.Sell;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class OpenOrderSpecBean implements MultiItemEntity {
    /**
     * Child spec nodes; when non-null and non-empty they take precedence, and the four rollup
     * methods then ignore unitList on this node.
     */
    private List<OpenOrderSpecBean> list;
    private List<OpenOrderUnitBean> unitList;
    private String dir;
    private String fid;
    private String id;
    private String title;
    /**
     * Caches the last result of getAllCount; like orderTotalPrice, it is reset and recomputed on
     * every call of its getter.
     */
    private double allCount;
    private double orderTotalPrice = 0;

    /**
     * Replaced by a new list on every getCommitUnitList call, so lists returned earlier keep their
     * old entries.
     */
    private List<OrderCartSaveReqEntity.SpecUnitLsBean> mCommitUnitList;

    /**
     * Item type 0 marks spec nodes for MultiItemEntity adapters; OpenOrderUnitBean returns 1, so a
     * mixed list can tell the two row kinds apart.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Resets the count of every leaf unit under this node to 0 by recursing through the children;
     * with neither list set it does nothing.
     */
    public void setCountToZero() {
        if (getList() != null && getList().size() != 0) {
            for (int i = 0; i < getList().size(); i++) {
                getList().get(i).setCountToZero();
            }
        } else {
            if (getUnitList() != null) {
                for (int i = 0; i < getUnitList().size(); i++) {
                    getUnitList().get(i).setAddCounts(0);
                }
            }
        }
    }

    public void setOrderTotalPrice(double orderTotalPrice) {
        this.orderTotalPrice = orderTotalPrice;
    }

    /**
     * Sums the child totals when children exist; otherwise each unit adds its discounted unit
     * price times its count. Example with money precision 2: price "12.5", discount "80", count 3
     * gives 12.5 × 0.8 = 10.00, then 10.00 × 3 = 30.00.
     */
    public double getOrderTotalPrice() {
        orderTotalPrice = 0;
        if (getList() != null && getList().size() != 0) {
            for (int i = 0; i < getList().size(); i++) {
                OpenOrderSpecBean contentBeanX = getList().get(i);
                orderTotalPrice = ArithUtils.add(orderTotalPrice, contentBeanX.getOrderTotalPrice());
            }
        } else {
            if (getUnitList() != null) {
                for (int i = 0; i < getUnitList().size(); i++) {
                    OpenOrderUnitBean contentX = getUnitList().get(i);

                    double currentUnitPrice = 0;
                    // An empty price or one starting with "." counts as 0, so ".5" adds nothing;
                    // other text that is not a number throws NumberFormatException.
                    if (!TextUtils.isEmpty(contentX.getCurrentUnitPrice()) &&
                            !contentX.getCurrentUnitPrice().startsWith(".")) {
                        currentUnitPrice = Double.parseDouble(contentX.getCurrentUnitPrice());
                    }

                    // discount is a percentage; without one the full price applies
                    double currentDiscount = 1d;
                    if (!TextUtils.isEmpty(contentX.getCurrentDiscount()) &&
                            !contentX.getCurrentDiscount().startsWith(".")) {
                        // The percentage becomes a factor kept to four decimals, so "85" becomes
                        // 0.85.
                        currentDiscount = ArithUtils.div(Double.parseDouble(contentX.getCurrentDiscount()), 100d, 4);
                    }
                    double addCounts = new BigDecimal(String.valueOf(contentX.getAddCounts())).doubleValue();

                    // round the unit price and the line total to the configured money precision
                    double price1 = ArithUtils.mul(currentUnitPrice, currentDiscount);
                    // The unit price is rounded before it is multiplied by the count, so the line
                    // total is built from the rounded unit price and then rounded again.
                    price1 = ArithUtils.div(price1, 1d, Global.str2IntSubZeroAndDot(Sell.getMoney_p()));
                    price1 = ArithUtils.mul(price1, addCounts);
                    double price = ArithUtils.div(price1, 1d, Global.str2IntSubZeroAndDot(Sell.getMoney_p()));

                    orderTotalPrice = ArithUtils.add(orderTotalPrice, price);
                }
            }
        }
        return orderTotalPrice;
    }

    public void setAllCount(double allCount) {
        this.allCount = allCount;
    }

    /**
     * Adds up the counts of all leaf units by recursing through the children. Units with count 0
     * are summed too, so children with 2 and 1.5 give 3.5.
     */
    public double getAllCount() {
        allCount = 0;
        if (getList() != null && getList().size() != 0) {
            for (int i = 0; i < getList().size(); i++) {
                OpenOrderSpecBean contentBeanX = getList().get(i);
                allCount = ArithUtils.add(allCount, contentBeanX.getAllCount());
            }
        } else {
            if (getUnitList() != null) {
                for (int i = 0; i < getUnitList().size(); i++) {
                    OpenOrderUnitBean contentX = getUnitList().get(i);
                    allCount = ArithUtils.add(allCount, contentX.getAddCounts());
                }
            }
        }
        return allCount;
    }

    /**
     * Collects one cart entry per leaf unit whose count is above 0, appending the children's
     * entries in list order; units with zero or negative counts are left out.
     */
    public List<OrderCartSaveReqEntity.SpecUnitLsBean> getCommitUnitList() {
        mCommitUnitList = new ArrayList<>();
        if (getList() != null && getList().size() != 0) {
            for (int i = 0; i < getList().size(); i++) {
                OpenOrderSpecBean contentBeanX = getList().get(i);
                mCommitUnitList.addAll(contentBeanX.getCommitUnitList());
            }
        } else {
            if (getUnitList() != null) {
                for (int i = 0; i < getUnitList().size(); i++) {
                    OrderCartSaveReqEntity.SpecUnitLsBean mSpecUnitLs = new OrderCartSaveReqEntity.SpecUnitLsBean();
                    OpenOrderUnitBean contentX = getUnitList().get(i);
                    if (contentX.getAddCounts() > 0) {
                        // A unit with a cart id reuses it; a unit not yet in the cart is sent with
                        // id "0".
                        if (!TextUtils.isEmpty(contentX.getAlreadyInCartId())) {
                            mSpecUnitLs.setId(contentX.getAlreadyInCartId());
                        } else {
                            mSpecUnitLs.setId("0");
                        }
                        // Drawn again on every call rather than kept on the unit.
                        mSpecUnitLs.setRandstr(Global.getRandomNumber(6));
                        // use the deepest spec level that is set
                        if (!"0".equals(contentX.getFirstSpecId()) && !"0".equals(contentX.getSecondSpecId()) && !"0".equals(contentX.getThirdSpecId())) {
                            // All three ids differ from "0", so the third is sent; ids "5", "7",
                            // "0" fall to the next branch and send "7". An empty id is not "0" and
                            // counts as set, and a first id of "0" matches no branch, leaving
                            // specid unset.
                            mSpecUnitLs.setSpecid(contentX.getThirdSpecId());
                        } else if (!"0".equals(contentX.getFirstSpecId()) && !"0".equals(contentX.getSecondSpecId()) && "0".equals(contentX.getThirdSpecId())) {
                            mSpecUnitLs.setSpecid(contentX.getSecondSpecId());
                        } else if (!"0".equals(contentX.getFirstSpecId()) && "0".equals(contentX.getSecondSpecId()) && "0".equals(contentX.getThirdSpecId())) {
                            mSpecUnitLs.setSpecid(contentX.getFirstSpecId());
                        }
                        // Each title is copied only when non-empty; otherwise its setter on the
                        // entry is not called.
                        if (!TextUtils.isEmpty(contentX.getFirstSpecTitle())) {
                            mSpecUnitLs.setFirstSpecTitle(contentX.getFirstSpecTitle());
                        }
                        if (!TextUtils.isEmpty(contentX.getSecondSpecTitle())) {
                            mSpecUnitLs.setSecondSpecTitle(contentX.getSecondSpecTitle());
                        }
                        if (!TextUtils.isEmpty(contentX.getThirdSpecTitle())) {
                            mSpecUnitLs.setThirdSpecTitle(contentX.getThirdSpecTitle());
                        }
                        mSpecUnitLs.setSpecDir(contentX.getSpecDir());
                        mSpecUnitLs.setUnitid(contentX.getUnitId());
                        if (!TextUtils.isEmpty(contentX.getTitle())) {
                            mSpecUnitLs.setUnitTitle(contentX.getTitle());
                        }
                        mSpecUnitLs.setPrice_i(contentX.getPrice_i());
                        mSpecUnitLs.setChangePriceId(contentX.isChangePriceId());
                        // price_0 carries the raw price text, while price below carries the
                        // discounted value parsed from it.
                        mSpecUnitLs.setPrice_0(contentX.getCurrentUnitPrice());
                        double currentUnitPrice = 0;
                        double currentDiscount = 1d;
                        // Unlike getOrderTotalPrice, this path has no leading-dot check and does
                        // not round the discount or the price. The submitted price can therefore
                        // differ from the shown total. Text that is not a number, other than a
                        // lone ".", throws NumberFormatException.
                        if (!TextUtils.isEmpty(contentX.getCurrentUnitPrice()) && !".".equals(contentX.getCurrentUnitPrice())) {
                            currentUnitPrice = Double.parseDouble(contentX.getCurrentUnitPrice());
                        }
                        if (!TextUtils.isEmpty(contentX.getCurrentDiscount()) && !".".equals(contentX.getCurrentDiscount())) {
                            currentDiscount = ArithUtils.div(Double.parseDouble(contentX.getCurrentDiscount()), 100d);
                        }
                        double price = ArithUtils.mul(currentDiscount, currentUnitPrice);
                        // Example: price "12.5" and discount "80" give 0.8 × 12.5, sent as "10.0"
                        // in String.valueOf form.
                        mSpecUnitLs.setPrice(String.valueOf(price));
                        mSpecUnitLs.setDiscount_r(contentX.getCurrentDiscount());
                        // The count is sent as double text, so 3 becomes "3.0".
                        mSpecUnitLs.setNumber(contentX.getAddCounts() + "");
                        mSpecUnitLs.setTxt(contentX.getRemark());
                        mSpecUnitLs.setGdid(contentX.getGdid());

                        mCommitUnitList.add(mSpecUnitLs);
                    }
                }
            }
        }
        return mCommitUnitList;
    }

    /**
     * A null argument is stored as "", and the getter also returns "" for a field never set, so
     * callers get no null from the four String properties here.
     */
    public void setDir(String dir) {
        if (dir == null) {
            dir = "";
        }
        this.dir = dir;
    }

    public String getDir() {
        return null != dir ? dir : "";
    }

    public void setFid(String fid) {
        if (fid == null) {
            fid = "";
        }
        this.fid = fid;
    }

    public String getFid() {
        return null != fid ? fid : "";
    }

    public void setId(String id) {
        if (id == null) {
            id = "";
        }
        this.id = id;
    }

    public String getId() {
        return null != id ? id : "";
    }

    public void setTitle(String title) {
        if (title == null) {
            title = "";
        }
        this.title = title;
    }

    public String getTitle() {
        return null != title ? title : "";
    }

    /**
     * Stored as given; null or an empty list makes this node a leaf that reads unitList instead.
     */
    public void setList(List<OpenOrderSpecBean> list) {
        this.list = list;
    }

    public List<OpenOrderSpecBean> getList() {
        return list;
    }

    public void setUnitList(List<OpenOrderUnitBean> unitList) {
        this.unitList = unitList;
    }

    public List<OpenOrderUnitBean> getUnitList() {
        return unitList;
    }

}
