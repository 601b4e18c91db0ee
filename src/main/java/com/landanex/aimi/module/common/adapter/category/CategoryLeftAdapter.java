/*
 * Shows the left category column. Each FirstCategoryBean row shows "title(num)" and is drawn in
 * blue text on white when its id equals selectId1, otherwise in dark text on light gray.
 * setSelectId1 changes the selection and redraws every row.
 */
package com.landanex.aimi.module.common.adapter.category;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.commonEntity.category.FirstCategoryBean;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

public class CategoryLeftAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * 选中的id1
     */
    private String selectId1 = "";

    public CategoryLeftAdapter(List<T> data,String selectId1) {
        super(R.layout.adapter_category_left, data);
        // The argument replaces the "" default and must not be null, because convert calls equals
        // on selectId1.
        this.selectId1 = selectId1;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int pos) {
        if (item instanceof FirstCategoryBean){
            FirstCategoryBean bean = (FirstCategoryBean) item;
            // The bean id is passed through setEmptyStr before the comparison. For example, a bean
            // with id "12" and selectId1 "12" gets the blue text and white background. Items that
            // are not FirstCategoryBean are left unbound.
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(bean.getTitle())+"("+CommonUtils.setEmptyStr(bean.getNum())+")")
                    .setTextColor(R.id.tv_name,selectId1.equals(CommonUtils.setEmptyStr(bean.getId()))?mContext.getResources().getColor(R.color.blue_3388ff):
                            mContext.getResources().getColor(R.color.black_333333))
                    .setBackgroundColor(R.id.root,selectId1.equals(CommonUtils.setEmptyStr(bean.getId()))? mContext.getResources().getColor(R.color.white):
                            mContext.getResources().getColor(R.color.gray_f2f2f2))
            ;
        }
    }

    public void setSelectId1(String selectId1) {
        this.selectId1 = selectId1;
        notifyDataSetChanged();
    }
}
