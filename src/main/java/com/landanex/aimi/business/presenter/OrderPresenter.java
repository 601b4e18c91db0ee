/*
 * Thin wrappers that post order requests through CommonPresenter.execPost with type 0, so results
 * reach the view through CommonAction1.
 */
package com.landanex.aimi.business.presenter;

import java.util.HashMap;
import java.util.Map;

public class OrderPresenter extends CommonPresenter {
    public void orderCopy(String type,String odid) {
        Map<String, Object> params = new HashMap<String, Object>();

        params.put("type", type);
        params.put("odid", odid);
        // Both values are sent as strings under the server's key names.
        execPost(context, "/order/order_copy", params);
    }

    public void settingSell() {
        // This request and the next two carry no parameters; the empty map only satisfies
        // execPost's signature.
        HashMap<String, Object> params = new HashMap<String, Object>();
        execPost(context, "/order/setting_sell", params);
    }

    public void cartInfo() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        execPost(context, "/order/cart_info", params);
    }

    public void orderAdd() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        execPost(context, "/order/order_add", params);
    }

    public void gdPrice(String gdid,String customerid,String unitid,String specid,int typeOd) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("gdid", gdid);
        params.put("customerid", customerid);
        params.put("unitid", unitid);
        params.put("specid", specid);
        // typeOd is stored as an Integer, unlike the string ids above, so it appears as a number
        // in the logged JSON.
        params.put("type_od", typeOd);
        execPost(context, "/order/gd_price", params);
    }
}
