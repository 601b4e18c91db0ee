/*
 * Section entries for goods lists: one constructor makes a header row holding a title, the other a
 * content row wrapping one goods record.
 */
package com.landanex.aimi.module.member.adapter;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.landanex.aimi.business.bean.response.custom.Custom_goods_lsResEntity;

public class MySection extends SectionEntity<Custom_goods_lsResEntity.DataBean.LsBean> {

    public MySection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public MySection(Custom_goods_lsResEntity.DataBean.LsBean custom_goods_lsResEntity) {
        super(custom_goods_lsResEntity);
    }
}
