/*
 * Holds one request record as a tree of plain properties. The outer bean carries ids, free texts,
 * a status code and paired raw and formatted times. Its status_act property nests a StatusActBean,
 * whose ActsBean holds two action entries, each with a title, an int sort and an act string. Every
 * class in the tree implements Serializable, so the whole object graph can go through Java
 * serialization together. No accessor converts, validates or null-guards, so any getter returns
 * null for a property never set, and setting one property never changes another.
 */
package com.landanex.aimi.business.bean.response.pre.bills;

import java.io.Serializable;

public class AskRtBean implements Serializable {


    /**
     * id : 5
     * cpid : 5
     * customerid : 2
     * uid_cp : 0
     * odid : 7
     * reason : 不喜欢
     * txt : 买多了不想要
     * txt_cp : 管他呢
     * status : 1  状态：1申请中，2客服处理中，3已退货申请，4强制退货(客服)，5申请被驳回(客服)，6拒绝退货(客服)，7强制结束(由客户/客服强制触发)，8强制生效(客服)，9请求客服介入
     * etime_cp_txt : 处理时间
     * etime_txt : 失效时间
     * atime_txt : 申请时间
     */

    private String id;
    private String cpid;
    private String customerid;
    private String uid_cp;
    private String odid;
    private String cellphone;
    private String reason;
    private String txt;
    private String txt_cp;
    /**
     * Kept as a String, not an int, so callers must compare text, such as "1".equals(status), and
     * must allow for null when it is unset; the codes listed above are not checked anywhere in
     * this class.
     */
    private String status;
    private String etime_cp;
    /**
     * The raw times atime, etime and etime_cp sit beside the separate atime_txt, etime_txt and
     * etime_cp_txt strings. Setting a raw time leaves its _txt partner as it was, so whoever fills
     * one must fill the other if both are shown.
     */
    private String atime;
    private String etime;
    private String etime_cp_txt;
    private String etime_txt;
    private String atime_txt;
    /**
     * A nested object rather than a string, so a caller must check it for null before reading
     * status_txt or acts from it.
     */
    private StatusActBean status_act;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCpid() {
        return cpid;
    }

    public void setCpid(String cpid) {
        this.cpid = cpid;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public String getUid_cp() {
        return uid_cp;
    }

    public void setUid_cp(String uid_cp) {
        this.uid_cp = uid_cp;
    }

    public String getOdid() {
        return odid;
    }

    public void setOdid(String odid) {
        this.odid = odid;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getTxt_cp() {
        return txt_cp;
    }

    public void setTxt_cp(String txt_cp) {
        this.txt_cp = txt_cp;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getEtime_cp() {
        return etime_cp;
    }

    public void setEtime_cp(String etime_cp) {
        this.etime_cp = etime_cp;
    }

    public String getAtime() {
        return atime;
    }

    public void setAtime(String atime) {
        this.atime = atime;
    }

    public String getEtime() {
        return etime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    public String getEtime_cp_txt() {
        return etime_cp_txt;
    }

    public void setEtime_cp_txt(String etime_cp_txt) {
        this.etime_cp_txt = etime_cp_txt;
    }

    public String getEtime_txt() {
        return etime_txt;
    }

    public void setEtime_txt(String etime_txt) {
        this.etime_txt = etime_txt;
    }

    public String getAtime_txt() {
        return atime_txt;
    }

    public void setAtime_txt(String atime_txt) {
        this.atime_txt = atime_txt;
    }

    public StatusActBean getStatus_act() {
        return status_act;
    }

    public void setStatus_act(StatusActBean status_act) {
        this.status_act = status_act;
    }

    /**
     * Pairs a display text for the status with the ActsBean of actions. It must stay Serializable,
     * or serializing an AskRtBean that holds it throws NotSerializableException.
     */
    public static class StatusActBean implements Serializable {
        /**
         * status_txt : 申请中
         */

        private String status_txt;
        private ActsBean acts;

        public String getStatus_txt() {
            return status_txt;
        }

        public void setStatus_txt(String status_txt) {
            this.status_txt = status_txt;
        }

        public ActsBean getActs() {
            return acts;
        }

        public void setActs(ActsBean acts) {
            this.acts = acts;
        }

        /**
         * Holds two action entries, edt and tock, with the same title, sort and act shape. It is
         * Serializable for the same reason as its enclosing class.
         */
        public static class ActsBean implements Serializable {
            private EdtBean edt;
            private TockBean tock;

            public TockBean getTock() {
                return tock;
            }

            public void setTock(TockBean tock) {
                this.tock = tock;
            }

            public static class TockBean implements Serializable {
                /**
                 * title : 驳回
                 * sort : 1
                 * act : stock
                 */

                private String title;
                /**
                 * An int, so a missing value reads as 0 rather than null, and an entry cannot tell
                 * an unset sort from a sort of 0.
                 */
                private int sort;
                private String act;

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public String getAct() {
                    return act;
                }

                public void setAct(String act) {
                    this.act = act;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }

            /**
             * Has the same fields as TockBean but is a distinct type, so code written for one
             * entry type does not accept the other without copying the three values across.
             */
            public static class EdtBean implements Serializable {
                /**
                 * title : 驳回
                 * sort : 1
                 * act : reject
                 */

                private String title;
                private int sort;
                private String act;

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public String getAct() {
                    return act;
                }

                public void setAct(String act) {
                    this.act = act;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }
    }


}
