/*
 * Describes one report grouping option: an id and a name that never read back as null, plus two
 * flags that both start out false.
 */
package com.landanex.aimi.business.bean.response.report;

public class ReportGroupEntity {

    private String id;
    private String name;
    /**
     * stime and dtime are primitive booleans, so a value that was never set reads as false rather
     * than null.
     */
    private boolean stime;//开始时间选择

    private boolean dtime;//结束时间选择

    public void setId(String value) {
        this.id = value == null ? "" : value;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setName(String value) {
        this.name = value == null ? "" : value;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setStime(boolean stime) {
        this.stime = stime;
    }

    public boolean isStime() {
        return stime;
    }

    public void setDtime(boolean dtime) {
        this.dtime = dtime;
    }

    public boolean isDtime() {
        return dtime;
    }
}
