/*
 * Describes one entry of a rule list, with days, do_ch and v readable again through getters. The
 * id field can be set but not read, so code can inspect an entry's values but not its id.
 */
package com.landanex.aimi.business.bean.request.sign_in;

import java.io.Serializable;

/**
 * Request bean: Gson writes its fields under these names in the body sent to the server.
 */
public class SignInRuleReq implements Serializable {
    private String days;
    private String do_ch;
    private String id;
    private String v;

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getDo_ch() {
        return do_ch;
    }

    public void setDo_ch(String do_ch) {
        this.do_ch = do_ch;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }
}
