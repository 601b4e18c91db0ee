/*
 * Binds a screening row with a name, a count and a selection mark for ScreenEntity items,
 * highlighting the row whose id equals mSelectId. setSelectId swaps the id and rebinds the visible
 * rows, so the highlight moves without rebuilding the list.
 */
package com.landanex.aimi.module.common.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

/**
 * des: 选择-单选
 */

public class CommonTxtTxtSelectAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private String mSelectId;

    public CommonTxtTxtSelectAdapter(List<T> datas, String mSelectId) {
        super(R.layout.adapter_common_txt_txt, datas);
        this.mSelectId = mSelectId;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        helper.addOnClickListener(R.id.root);

        if (item instanceof ScreenEntity) {
            ScreenEntity data = (ScreenEntity) item;
            // A match colors both texts blue_3388ff; otherwise the name uses black_333333 and the
            // count uses black_777777.
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(data.getName()))
                    .setTextColor(R.id.tv_name, (CommonUtils.setEmptyStr(data.getId()).equals(mSelectId)) ? mContext.getResources().getColor(R.color.blue_3388ff) : mContext.getResources().getColor(R.color.black_333333))
                    .setText(R.id.tv_amount, CommonUtils.setEmptyStr(data.getNum()))
                    .setTextColor(R.id.tv_amount, (CommonUtils.setEmptyStr(data.getId()).equals(mSelectId)) ? mContext.getResources().getColor(R.color.blue_3388ff) : mContext.getResources().getColor(R.color.black_777777));
            // INVISIBLE keeps the mark's space, so names and counts stay aligned whether or not
            // the row is selected.
            helper.getView(R.id.tv_select).setVisibility((CommonUtils.setEmptyStr(data.getId()).equals(mSelectId)) ? View.VISIBLE : View.INVISIBLE);//跟状态一样
        }
    }

    public void setSelectId(String selectId) {
        this.mSelectId = selectId;
        notifyDataSetChanged();
    }
}
