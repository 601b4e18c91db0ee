/*
 * Carries the readable status texts of a seckill order, a payment time with its text, and a fixed
 * set of action slots. Each of the five String fields is null-guarded in both its setter and its
 * getter, so reads never return null. The acts reference and every field of the nested action
 * types are stored as given. The outer class and both nested classes implement Serializable, and
 * their fields are Strings, an int or these nested types, so the whole object can be written with
 * Java serialization.
 */
package com.landanex.aimi.business.bean.response.seckill;

import java.io.Serializable;

public class SecKillOrderStatusActBean implements Serializable{

    private String status_txt;
    private String status_pay_txt;
    private String status_send_txt;
    /**
     * time_must_pay and its text are plain strings. Nothing here parses them or computes a
     * deadline from them.
     */
    private String time_must_pay;
    private String time_must_pay_txt;
    /**
     * Not null-guarded, unlike the String fields. getActs() returns null until setActs is called.
     */
    private ActsBean acts;

    /**
     * Setter and getter both map null to "". Example: setStatus_txt(null) followed by
     * getStatus_txt() returns "".
     */
    public void setStatus_txt(String status_txt) {
        this.status_txt = status_txt == null ? "" : status_txt;
    }

    public String getStatus_txt() {
        return status_txt == null ? "" : status_txt;
    }

    public void setStatus_pay_txt(String status_pay_txt) {
        this.status_pay_txt = status_pay_txt == null ? "" : status_pay_txt;
    }

    public String getStatus_pay_txt() {
        return status_pay_txt == null ? "" : status_pay_txt;
    }

    public void setStatus_send_txt(String status_send_txt) {
        this.status_send_txt = status_send_txt == null ? "" : status_send_txt;
    }

    public String getStatus_send_txt() {
        return status_send_txt == null ? "" : status_send_txt;
    }

    public void setTime_must_pay(String time_must_pay) {
        this.time_must_pay = time_must_pay == null ? "" : time_must_pay;
    }

    public String getTime_must_pay() {
        // The getter guards too, so a freshly built instance returns "" even though the field
        // itself is still null.
        return time_must_pay == null ? "" : time_must_pay;
    }

    public void setTime_must_pay_txt(String time_must_pay_txt) {
        this.time_must_pay_txt = time_must_pay_txt == null ? "" : time_must_pay_txt;
    }

    public String getTime_must_pay_txt() {
        return time_must_pay_txt == null ? "" : time_must_pay_txt;
    }

    public void setActs(ActsBean acts) {
        this.acts = acts;
    }

    public ActsBean getActs() {
        return acts;
    }

    /**
     * The action set is fixed at nine named slots rather than a list or map. Supporting another
     * action kind means adding a field and its accessors. Any slot left unset reads as null, so
     * callers must test each one before use.
     */
    public static class ActsBean implements Serializable{

        private ActsInnerBean cksend;
        private ActsInnerBean ck2q;
        private ActsInnerBean payed;
        private ActsInnerBean topay;
        private ActsInnerBean close;
        private ActsInnerBean ckoff;
        private ActsInnerBean receive;
        private ActsInnerBean store_out;
        private ActsInnerBean store_in;

        public void setCksend(ActsInnerBean cksend) {
            this.cksend = cksend;
        }

        public ActsInnerBean getCksend() {
            return cksend;
        }

        public void setCk2q(ActsInnerBean ck2q) {
            this.ck2q = ck2q;
        }

        public ActsInnerBean getCk2q() {
            return ck2q;
        }

        public void setPayed(ActsInnerBean payed) {
            this.payed = payed;
        }

        public ActsInnerBean getPayed() {
            return payed;
        }

        public void setTopay(ActsInnerBean topay) {
            this.topay = topay;
        }

        public ActsInnerBean getTopay() {
            return topay;
        }

        public void setClose(ActsInnerBean close) {
            this.close = close;
        }

        public ActsInnerBean getClose() {
            return close;
        }

        public void setCkoff(ActsInnerBean ckoff) {
            this.ckoff = ckoff;
        }

        public ActsInnerBean getCkoff() {
            return ckoff;
        }

        public ActsInnerBean getReceive() {
            return receive;
        }

        public void setReceive(ActsInnerBean receive) {
            this.receive = receive;
        }

        public ActsInnerBean getStore_out() {
            return store_out;
        }

        public void setStore_out(ActsInnerBean store_out) {
            this.store_out = store_out;
        }

        public ActsInnerBean getStore_in() {
            return store_in;
        }

        public void setStore_in(ActsInnerBean store_in) {
            this.store_in = store_in;
        }

        /**
         * One action entry with an ordering number, an action key and a title.
         */
        public static class ActsInnerBean implements Serializable{

            /**
             * sort is a primitive int and defaults to 0 when never set, so an entry without a
             * given order cannot be told apart from one explicitly set to 0. Nothing in these
             * classes sorts the slots; any ordering by this value is left to the caller.
             */
            private int sort;
            /**
             * act and title have no null guard, unlike the outer status texts. An entry built
             * without them returns null for both.
             */
            private String act;
            private String title;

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
