/*
 * Holds five summary figures, all kept as Strings, with every setter and getter turning null into
 * "". Values such as 1036 or 13.126314592544 in the sample stay as text exactly as received,
 * keeping every digit. Any sum or ratio therefore needs parsing first, and an unset figure reads
 * as "".
 */
package com.landanex.aimi.business.bean.response.report.insight;

public class InsightMarketingTotalEntity {

    /**
     * total_hlr : 13.126314592544
     * total_fxr : 21.442541122679
     * rate_fx_hl : 1.6331695064353
     * total_fx : 1036
     * total_hl : 1734
     */

    private String total_hlr;
    private String total_fxr;
    private String rate_fx_hl;
    private String total_fx;
    private String total_hl;

    public void setTotal_fxr(String total_fxr) {
        // Replacing null on write keeps the stored figure non-null once a setter has run.
        this.total_fxr = null == total_fxr ? "" : total_fxr;
    }

    public String getTotal_fxr() {
        // The getter repeats the guard because the field starts null before any setter call.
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
