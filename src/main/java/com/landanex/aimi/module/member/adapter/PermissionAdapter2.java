/*
 * Section adapter over MySection rows whose bind methods write nothing, so each row shows only its
 * layout's default content.
 */
package com.landanex.aimi.module.member.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;

import java.util.List;

public class PermissionAdapter2 extends BaseSectionQuickAdapter<MySection, BaseViewHolder> {
    public PermissionAdapter2(int layoutResId, int sectionHeadResId, List<MySection> data) {
        // The layout arguments are ignored: the father layout is used for content rows and the
        // child layout for header rows.
        super(R.layout.item_permission_father, R.layout.item_permission_child, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, MySection item) {

    }

    @Override
    protected void convert(BaseViewHolder helper, MySection item, int position) {

    }

}
