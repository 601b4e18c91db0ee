/*
 * Holds a three-level response shape: an int status, a String msg and a DataBean, whose only
 * member is a ChRBean under ch_r holding eight doubles. Nothing here computes or checks anything.
 * A filled object is read by walking getData(), then getCh_r(), then the wanted getter, and either
 * of the first two can return null if it was never set.
 */
package com.landanex.aimi.business.bean.response.mdo;

public class MdoServiceChargeEntity {

    /**
     * Primitive int, so an object whose setter was never called reports 0, and callers cannot tell
     * an unset status from an explicit 0.
     */
    private int status;
    private String msg;
    /**
     * Null until setData runs, so getData().getCh_r() throws a NullPointerException on an unfilled
     * object.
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



    public static class DataBean {

        /**
         * Null until setCh_r runs; check it before reading any of the doubles below.
         */
        private ChRBean ch_r;

        public ChRBean getCh_r() {
            return ch_r;
        }

        public void setCh_r(ChRBean ch_r) {
            this.ch_r = ch_r;
        }


        public static class ChRBean {

            /**
             * All eight values are primitive doubles that start at 0.0, so an unset value and a
             * real 0.0 read the same. The setters accept any double, including NaN and negatives,
             * without checks.
             */
            private double cut_q_r;
            private double to_b1_r;
            private double to_b_r;
            private double q2money_r;
            private double cash_r1;
            private double cash_r2;
            private double cash_r2_m6;
            private double cash2_r;

            public double getCut_q_r() {
                return cut_q_r;
            }

            public void setCut_q_r(double cut_q_r) {
                this.cut_q_r = cut_q_r;
            }

            public double getTo_b1_r() {
                return to_b1_r;
            }

            public void setTo_b1_r(double to_b1_r) {
                this.to_b1_r = to_b1_r;
            }

            public double getTo_b_r() {
                return to_b_r;
            }

            public void setTo_b_r(double to_b_r) {
                this.to_b_r = to_b_r;
            }

            public double getQ2money_r() {
                return q2money_r;
            }

            public void setQ2money_r(double q2money_r) {
                this.q2money_r = q2money_r;
            }

            public double getCash_r1() {
                return cash_r1;
            }

            public void setCash_r1(double cash_r1) {
                this.cash_r1 = cash_r1;
            }

            public double getCash_r2() {
                return cash_r2;
            }

            public void setCash_r2(double cash_r2) {
                this.cash_r2 = cash_r2;
            }

            public double getCash_r2_m6() {
                return cash_r2_m6;
            }

            public void setCash_r2_m6(double cash_r2_m6) {
                this.cash_r2_m6 = cash_r2_m6;
            }

            public double getCash2_r() {
                return cash2_r;
            }

            public void setCash2_r(double cash2_r) {
                this.cash2_r = cash2_r;
            }
        }
    }
}
