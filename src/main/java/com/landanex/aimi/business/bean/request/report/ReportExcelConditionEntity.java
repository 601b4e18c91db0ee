/*
 * Keeps the text labels of the filters chosen on a report (shops, staff, date range and sort
 * order) so they can go with an exported table. Each getter and setter turns null into "", so a
 * label can be printed without a null check.
 */
package com.landanex.aimi.business.bean.request.report;

public class ReportExcelConditionEntity {
    //表格导出带有已选门店、已选人员、时间选择、排序等项目
    private String shop_name;
    private String member_name;
    private String date_name;
    private String sort_name;

    public void setShop_name(String shop_name) {
        this.shop_name = null == shop_name ? "" : shop_name;
    }

    public String getShop_name() {
        return null == shop_name ? "" : shop_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = null == member_name ? "" : member_name;
    }

    public String getMember_name() {
        return null == member_name ? "" : member_name;
    }

    public void setDate_name(String date_name) {
        this.date_name = null == date_name ? "" : date_name;
    }

    public String getDate_name() {
        return null == date_name ? "" : date_name;
    }

    public void setSort_name(String sort_name) {
        this.sort_name = null == sort_name ? "" : sort_name;
    }

    public String getSort_name() {
        return null == sort_name ? "" : sort_name;
    }
}
