/*
 * Response model with an int status, a message and a data part; the data part holds one single
 * record (ask_last) and a list of records (ask_ls). Each record carries ids, text, status and time
 * strings plus a status_act object, whose acts hold an edt entry with an act and a title, as the
 * sample comments show. The single record and the list entries use two separate but parallel class
 * trees, the X-suffixed ones serving the list. Values therefore cannot be assigned across the
 * trees, and a conversion has to copy field by field. Every field starts null or 0 and changes
 * only through its setter.
 */
package com.landanex.aimi.business.bean.response.order;

import java.util.List;

public class ConsultRecordResEntity {

    /**
     * The envelope status is an int, while the records' own status fields are Strings; an unset
     * value reads as 0.
     */
    private int status;
    private String msg;
    /**
     * Null until setData runs, so a chained call such as getData().getAsk_ls() throws
     * NullPointerException unless data is checked first.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built without an outer instance, as new
     * ConsultRecordResEntity.DataBean(); every nested class below is static in the same way.
     */
    public static class DataBean {

        /**
         * A single record typed as AskLastBean, held apart from the ask_ls list; nothing here
         * keeps it equal to any list entry.
         */
        private AskLastBean ask_last;
        /**
         * The getter returns the stored list itself, so changes a caller makes through it show up
         * in this object, and it is null when never set.
         */
        private List<AskLsBean> ask_ls;

        public AskLastBean getAsk_last() {
            return ask_last;
        }

        public void setAsk_last(AskLastBean ask_last) {
            this.ask_last = ask_last;
        }

        public List<AskLsBean> getAsk_ls() {
            return ask_ls;
        }

        public void setAsk_ls(List<AskLsBean> ask_ls) {
            this.ask_ls = ask_ls;
        }

        /**
         * Record shape used for ask_last. It has the same fields as AskLsBean except atime_txt,
         * and none of its getters replace null, so every text field may read as null.
         */
        public static class AskLastBean {

            /**
             * id, cpid, customerid, uid_cp and odid are all Strings with no checks, so empty or
             * non-numeric ids pass through unchanged.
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
             * Kept as a String, unlike the int status of the envelope, so comparing the two needs
             * a conversion such as Integer.parseInt.
             */
            private String status;
            /**
             * etime_cp, atime and etime are raw strings, and etime_cp_txt and etime_txt are
             * separate fields, so setting one time does not update its _txt partner.
             */
            private String etime_cp;
            private String atime;
            private String etime;
            private String etime_cp_txt;
            private String etime_txt;
            /**
             * Null until set; the edt entry is reached through status_act, then acts, then edt,
             * and any link in that chain may be null.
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

            public StatusActBean getStatus_act() {
                return status_act;
            }

            public void setStatus_act(StatusActBean status_act) {
                this.status_act = status_act;
            }

            /**
             * Pairs a status text with an acts object; the sample shows acts as an object keyed by
             * action name, of which only edt is modelled.
             */
            public static class StatusActBean {
                /**
                 * status_txt : 待处理
                 * acts : {"edt":{"act":"add","title":"编辑"}}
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
                 * Has a field only for the edt key, so any other key under acts has no place in
                 * this class.
                 */
                public static class ActsBean {
                    /**
                     * edt : {"act":"add","title":"编辑"}
                     */

                    private EdtBean edt;

                    public EdtBean getEdt() {
                        return edt;
                    }

                    public void setEdt(EdtBean edt) {
                        this.edt = edt;
                    }

                    /**
                     * Leaf of the tree under ask_last: two strings with no defaults, so getAct and
                     * getTitle return null until set.
                     */
                    public static class EdtBean {
                        /**
                         * act : add
                         * title : 编辑
                         */

                        private String act;
                        private String title;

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

        /**
         * Record shape used for the entries of ask_ls; it mirrors AskLastBean field for field and
         * adds atime_txt. Its nested types are the X-suffixed copies, so a StatusActBeanX cannot
         * be passed to AskLastBean.setStatus_act without rebuilding it.
         */
        public static class AskLsBean {

            private String id;
            private String cpid;
            private String customerid;
            private String uid_cp;
            private String odid;
            private String cellphone;
            private String reason;
            private String txt;
            private String txt_cp;
            private String status;
            private String etime_cp;
            private String atime;
            /**
             * The only null-normalised field in this class: the setter and the getter both turn
             * null into an empty string, so getAtime_txt never returns null, even on a fresh
             * instance.
             */
            private String atime_txt;

            public void setAtime_txt(String atime_txt) {
                this.atime_txt = atime_txt == null ? "" : atime_txt;
            }

            public String getAtime_txt() {
                return atime_txt == null ? "" : atime_txt;
            }

            /**
             * etime and its _txt companions are independent fields; nothing here derives etime_txt
             * or etime_cp_txt from the raw times.
             */
            private String etime;
            private String etime_cp_txt;
            private String etime_txt;
            /**
             * Typed with the X-suffixed class, not StatusActBean, so a status object taken from
             * ask_last must be copied field by field before it can be stored here.
             */
            private StatusActBeanX status_act;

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

            public StatusActBeanX getStatus_act() {
                return status_act;
            }

            public void setStatus_act(StatusActBeanX status_act) {
                this.status_act = status_act;
            }

            /**
             * Copy of StatusActBean for list entries, with the same two fields and the same sample
             * shape; a change to the shape of one tree has to be repeated in the other to keep
             * both record kinds alike.
             */
            public static class StatusActBeanX {
                /**
                 * status_txt : 待处理
                 * acts : {"edt":{"act":"add","title":"编辑"}}
                 */

                private String status_txt;
                private ActsBeanX acts;

                public String getStatus_txt() {
                    return status_txt;
                }

                public void setStatus_txt(String status_txt) {
                    this.status_txt = status_txt;
                }

                public ActsBeanX getActs() {
                    return acts;
                }

                public void setActs(ActsBeanX acts) {
                    this.acts = acts;
                }

                /**
                 * As in ActsBean, only the edt key is modelled.
                 */
                public static class ActsBeanX {
                    /**
                     * edt : {"act":"add","title":"编辑"}
                     */

                    private EdtBeanX edt;

                    public EdtBeanX getEdt() {
                        return edt;
                    }

                    public void setEdt(EdtBeanX edt) {
                        this.edt = edt;
                    }

                    /**
                     * The same act and title pair as EdtBean, as a separate type; both getters
                     * return null until set.
                     */
                    public static class EdtBeanX {
                        /**
                         * act : add
                         * title : 编辑
                         */

                        private String act;
                        private String title;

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
    }
}
