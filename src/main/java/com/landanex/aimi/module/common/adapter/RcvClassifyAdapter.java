/*
 * Adapter for one level of the three-level classify popup. Each row shows a ClassifyDataBean title
 * and reports taps on container0 as child clicks. The highlighted row is blue text on white and
 * the others are dark text on grey. Which row is highlighted comes from setPosition1 once it has
 * been called, and otherwise from the id passed at construction.
 */
package com.landanex.aimi.module.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.commonEntity.classify.ClassifyDataBean;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

/**
 * One level of the three-level classify popup. The highlighted row is the one at setPosition1's
 * position when set, else the one whose id is selectId; rows report taps on container0.
 */
public class RcvClassifyAdapter extends BaseQuickAdapter<ClassifyDataBean, BaseViewHolder> {
    /**
     * Fixed at construction; only used while mPosition1 is negative.
     */
    private final String mSelectId;
    /**
     * -1 means no row has been picked by position yet.
     */
    private int mPosition1 = -1;

    public RcvClassifyAdapter(List<ClassifyDataBean> data, String selectId) {
        super(R.layout.adapter_rcv_classify, data);
        // Stored through setEmptyStr, so the equals check in convert is made on a non-null
        // receiver.
        mSelectId = CommonUtils.setEmptyStr(selectId);
    }

    /** Highlights the row at position instead of the one matching the selected id. */
    public void setPosition1(int position) {
        mPosition1 = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyDataBean item, int position) {
        // The host receives taps on container0 through its item-child-click listener.
        helper.addOnClickListener(R.id.container0);
        // For example, with mPosition1 2 only row 2 is highlighted, whatever its id. With
        // mPosition1 -1 and selectId "5", the row whose id is "5" is highlighted; with an empty
        // selectId, no row is.
        boolean selected = mPosition1 >= 0 ? mPosition1 == position
                : !CommonUtils.isEmpty(mSelectId) && mSelectId.equals(CommonUtils.setEmptyStr(item.getId()));
        // Both text and background change, so the highlight shows in the text color and the row
        // fill.
        helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(item.getTitle()))
                .setTextColor(R.id.tv_name, mContext.getResources().getColor(selected ? R.color.blue_3388ff : R.color.black_333333))
                .setBackgroundColor(R.id.container0, mContext.getResources().getColor(selected ? R.color.white : R.color.gray_f2f2f2));
    }
}
