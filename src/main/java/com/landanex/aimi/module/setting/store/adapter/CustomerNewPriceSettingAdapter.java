/*
 * Binds price rows for a quick adapter and shows as checked any row whose psort string equals the
 * current selection. It handles two item models the same way, a goods price and a project price;
 * any other item type gets only its click registration. setSelect changes the selection and
 * redraws every row.
 */
package com.landanex.aimi.module.setting.store.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.goods.GoodsPriceEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectPrice_dataEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

public class CustomerNewPriceSettingAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Compared with each row's psort. Every row equal to it shows checked, so rows that share a
     * psort all appear checked together.
     */
    private String select;

    /**
     * The type argument is not stored and select stays null, so no row can match until setSelect
     * is called.
     */
    public CustomerNewPriceSettingAdapter(int layoutResId, List<T> data, int type) {
        super(layoutResId, data);

    }

    public CustomerNewPriceSettingAdapter(int layoutResId, List<T> data, String select) {
        super(layoutResId, data);
        this.select = select;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        //for listview item
        helper.addOnClickListener(R.id.root);
        // The two models are tested separately, and each binds its title plus the checked or
        // unchecked image from the same psort comparison.
        if (item instanceof GoodsPriceEntity.DataBean) {
            GoodsPriceEntity.DataBean priceLsBean = (GoodsPriceEntity.DataBean) item;
            helper.setText(R.id.tvName, CommonUtils.setEmptyStr(priceLsBean.getTitle()))
                    .setImageResource(R.id.tv_check_child, (CommonUtils.setEmptyStr(priceLsBean.getPsort()).equals(select)) ? R.drawable.checked : R.drawable.uncheck);
        }
        if (item instanceof ProjectPrice_dataEntity) {
            ProjectPrice_dataEntity p = (ProjectPrice_dataEntity) item;
            helper.setText(R.id.tvName, CommonUtils.setEmptyStr(p.getTitle()))
                    .setImageResource(R.id.tv_check_child, (CommonUtils.setEmptyStr(p.getPsort()).equals(select)) ? R.drawable.checked : R.drawable.uncheck);
        }


    }

    public void setSelect(String select) {
        this.select = select;
        notifyDataSetChanged();
    }

}
