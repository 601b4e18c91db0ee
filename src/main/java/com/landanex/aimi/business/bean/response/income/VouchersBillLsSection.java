/*
 * Adapts bills to a sectioned list: the flag-and-title constructor builds header rows, and the
 * bean constructor builds item rows.
 */
package com.landanex.aimi.business.bean.response.income;

import com.chad.library.adapter.base.entity.SectionEntity;

public class VouchersBillLsSection extends SectionEntity<VouchersBillLsBean> {

    public VouchersBillLsSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public VouchersBillLsSection(VouchersBillLsBean vouchersBillLsBean) {
        super(vouchersBillLsBean);
    }
}
