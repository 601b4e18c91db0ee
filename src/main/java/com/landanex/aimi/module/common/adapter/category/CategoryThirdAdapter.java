/*
 * Shows the third-level category chips inside CategoryRightAdapter's nested grid. Each
 * ThirdCategoryBean shows its title. A chip whose id equals selectId3 gets blue text and a
 * blue-stroked background, and every other chip gets dark text and a gray stroke.
 */
package com.landanex.aimi.module.common.adapter.category;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.commonEntity.category.ThirdCategoryBean;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

public class CategoryThirdAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * 选中的id3
     */
    private String selectId3 = "";

    public CategoryThirdAdapter(List<T> data, String selectId3) {
        super(R.layout.adapter_category_right_third, data);
        // selectId3 cannot be changed after construction, so CategoryRightAdapter builds a new
        // instance on each bind to reflect a new selection.
        this.selectId3 = selectId3;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int pos) {
        if (item instanceof ThirdCategoryBean) {
            ThirdCategoryBean bean = (ThirdCategoryBean) item;
            // Items that are not ThirdCategoryBean are left unbound. TextUtils.equals also handles
            // a null selectId3 without failing.
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(bean.getTitle()))
                    .setTextColor(R.id.tv_name, TextUtils.equals(CommonUtils.setEmptyStr(bean.getId()),selectId3) ?
                            mContext.getResources().getColor(R.color.blue_3388ff) :
                            mContext.getResources().getColor(R.color.black_333333))
                    .setBackgroundRes(R.id.tv_name, TextUtils.equals(CommonUtils.setEmptyStr(bean.getId()),selectId3)?
                            R.drawable.bg_solid_white_stroke_blue_corner_30:
                            R.drawable.bg_solid_white_stroke_gray_corner_30)
            ;
        }
    }
}
