/*
 * Extends the shared Item row with an edit hint and a staff list for the team row. Both fields
 * start null and change only through their setters.
 */
package com.landanex.aimi.module.setting.store.model;

import com.landanex.aimi.business.bean.response.MemberResEntity;
import com.landanex.aimi.module.common.model.Item;

import java.util.List;

/**
 * A row of the store info list: title, the hint its edit field shows, and for the team row the
 * staff shown there.
 */
public class StoreInfoItem extends Item {
    private String hint;
    /**
     * Stored by reference, so later changes to the list that was passed in show through this row.
     */
    private List<MemberResEntity.DataBean.StaffLsBean> memberList;

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public List<MemberResEntity.DataBean.StaffLsBean> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<MemberResEntity.DataBean.StaffLsBean> memberList) {
        this.memberList = memberList;
    }
}
