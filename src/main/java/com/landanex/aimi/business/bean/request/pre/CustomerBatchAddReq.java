/*
 * Carries a list of MyContacts; the setter stores and the getter returns the same list reference.
 */
package com.landanex.aimi.business.bean.request.pre;

import com.landanex.aimi.business.bean.MyContacts;

import java.util.List;

public class CustomerBatchAddReq {
    List<MyContacts> ct_ls;

    public void setCt_ls(List<MyContacts> ct_ls) {
        this.ct_ls = ct_ls;
    }

    public List<MyContacts> getCt_ls() {
        return ct_ls;
    }
}
