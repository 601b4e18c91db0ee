/*
 * Public fields, with no accessors or checks, for the chosen spec ids, unit id and float quantity,
 * plus two text selections.
 */
package com.landanex.aimi.business.bean.response.order;

public class OpenOrderSkuSelectedEntity {
    public String selectedSpecOneId,selectedSpecTwoId,selectedSpecThreeId;
    public String selectedUnitId;
    public float selectedBuyCounts;
    // 价格索引 选择了什么类型的价格方式
    public String selectedPrice;
    // 折扣率（%）
    public String selectedDiscount;

}
