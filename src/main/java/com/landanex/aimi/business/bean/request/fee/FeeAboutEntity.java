/*
 * Holds an order's fee totals plus the list of fee items that separate the total from the amount
 * due. Each of the four String fields has a setter that stores "" for null and a getter that
 * returns "" when the field was never set, so readers never see null for them. The item list alone
 * is stored and returned exactly as given.
 */
package com.landanex.aimi.business.bean.request.fee;

import java.util.List;

/**
 * 费用总计相关
 */
public class FeeAboutEntity {
    //"counts": 5,  //共5个项目  若是商品：购物车的商品数量，并不是商品项
    //"money": "236.00",   //总计（此处获取到的质保的总金额，上传时需减少质保的金额）
    //"finaly_money": "236.00", //应收金额（应收=总计-减免-抹零-开单项总金额 ）
    //"finaly_money_title": "500.00-10.00-264.00=226.00", //应收金额 的拼接字符串
    private String counts, money, finalMoney, finalMoneyTitle;
    /**
     * Not guarded like the Strings above: getFee_ls returns null until setFee_ls is called, and
     * null can also be set explicitly.
     */
    private List<FillInFeeItemEntity> fee_ls;

    public void setCounts(String counts) {
        this.counts = counts == null ? "" : counts;
    }

    public String getCounts() {
        return counts == null ? "" : counts;
    }

    public void setMoney(String money) {
        this.money = money == null ? "" : money;
    }

    public String getMoney() {
        return money == null ? "" : money;
    }

    public void setFinalMoney(String finalMoney) {
        this.finalMoney = finalMoney == null ? "" : finalMoney;
    }

    public String getFinalMoney() {
        return finalMoney == null ? "" : finalMoney;
    }

    public void setFinalMoneyTitle(String finalMoneyTitle) {
        this.finalMoneyTitle = finalMoneyTitle == null ? "" : finalMoneyTitle;
    }

    public String getFinalMoneyTitle() {
        return finalMoneyTitle == null ? "" : finalMoneyTitle;
    }

    public void setFee_ls(List<FillInFeeItemEntity> fee_ls) {
        this.fee_ls = fee_ls;
    }

    public List<FillInFeeItemEntity> getFee_ls() {
        return fee_ls;
    }
}
