/*
 * Holds one row of the permission list. A row is either a group header with its own check and id,
 * or a permission wrapped as t. Only the first constructor sets the header fields, so a permission
 * row keeps check 0 and id null.
 */
package com.landanex.aimi.module.member.adapter;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.landanex.aimi.business.bean.response.member.PermissionResEntity;

/**
 * Row of the sectioned permission list: a header is a permission group (its id, title and check,
 * 1 checked, 0 not); any other row wraps one permission of the group (t, whose fid is the group's
 * id).
 */
public class MemberPermission_sectionEntity extends SectionEntity<PermissionResEntity.DataBean.ListBean> {
    private int check;
    private String id;

    public MemberPermission_sectionEntity(boolean isHeader, String header, int check, String id) {
        super(isHeader, header);
        this.check = check;
        this.id = id;
    }

    public MemberPermission_sectionEntity(PermissionResEntity.DataBean.ListBean listBean) {
        super(listBean);
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public String getId() {
        // A null id is returned as an empty string, so a permission row, which never gets an id,
        // gives an empty string.
        return id == null ? "" : id;
    }
}
