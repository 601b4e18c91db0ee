/*
 * Holds one entry made of a timestr, a title and a nested InnerData object with five figures, all
 * stored as text. Every text setter and getter at both levels maps null to "". The nested object d
 * has no guard, so it can be null. InnerData uses the same five keys as
 * InsightMarketingTotalEntity but is a separate type, so an object of one cannot be used where the
 * other is expected.
 */
package com.landanex.aimi.business.bean.response.report.insight;

public class InsightMarketingLsEntity {

    /**
     * timestr :
     * d : {"total_hlr":"","total_fxr":"","rate_fx_hl":"","total_fx":"","total_hl":""}
     * title :
     */

    private String timestr;
    /**
     * d starts null and stays null until setD receives an object, so callers must check getD
     * before reading its figures.
     */
    private InnerData d;
    private String title;

    public void setTitle(String title) {
        // Mapping null to "" on write and read means title and timestr never come back as null.
        this.title = null == title ? "" : title;
    }

    public String getTitle() {
        return null == this.title ? "" : title;
    }

    public void setTimestr(String timestr) {
        this.timestr = null == timestr ? "" : timestr;
    }

    public String getTimestr() {
        return null == this.timestr ? "" : timestr;
    }

    public void setD(InnerData d) {
        this.d = d;
    }

    public InnerData getD() {
        return d;
    }

    /**
     * A static nested type, so it can be created on its own without an InsightMarketingLsEntity
     * instance. All five values are Strings, so numeric-looking figures stay as text and need
     * parsing before any arithmetic.
     */
    public static class InnerData {
        /**
         * total_hlr :
         * total_fxr :
         * rate_fx_hl :
         * total_fx :
         * total_hl :
         */

        private String total_hlr;
        private String total_fxr;
        private String rate_fx_hl;
        private String total_fx;
        private String total_hl;

        public void setTotal_fxr(String total_fxr) {
            // Each InnerData accessor applies the same null-to-"" rule, so an unset figure reads
            // as "" rather than 0.
            this.total_fxr = null == total_fxr ? "" : total_fxr;
        }

        public String getTotal_fxr() {
            return null == this.total_fxr ? "" : total_fxr;
        }

        public void setTotal_fx(String total_fx) {
            this.total_fx = null == total_fx ? "" : total_fx;
        }

        public String getTotal_fx() {
            return null == this.total_fx ? "" : total_fx;
        }

        public void setTotal_hlr(String total_hlr) {
            this.total_hlr = null == total_hlr ? "" : total_hlr;
        }

        public String getTotal_hlr() {
            return null == this.total_hlr ? "" : total_hlr;
        }

        public void setTotal_hl(String total_hl) {
            this.total_hl = null == total_hl ? "" : total_hl;
        }

        public String getTotal_hl() {
            return null == this.total_hl ? "" : total_hl;
        }

        public void setRate_fx_hl(String rate_fx_hl) {
            this.rate_fx_hl = null == rate_fx_hl ? "" : rate_fx_hl;
        }

        public String getRate_fx_hl() {
            return null == this.rate_fx_hl ? "" : rate_fx_hl;
        }
    }
}
