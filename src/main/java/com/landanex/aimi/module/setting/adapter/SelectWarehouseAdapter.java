/*
 * Binds a selectable list whose items may be warehouse settings, sale stores or cloud stores, each
 * shown as a name with a check or uncheck background picked from the item's check value. Every row
 * registers a root click, whatever its type. Only sale stores can show the status label, and only
 * for a status other than "1".
 */
package com.landanex.aimi.module.setting.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.CloudStoreListResEntity;
import com.landanex.aimi.business.bean.response.sale.SaleStoreResEntity;
import com.landanex.aimi.business.bean.response.stock.WarehouseSettingEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

public class SelectWarehouseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    private Context context;
    private Drawable check, uncheck;

    /**
     * The context is used right away to load the two drawables, so it must be non-null.
     */
    public SelectWarehouseAdapter(@LayoutRes int layoutResId, @Nullable List<T> datas, int type, Context context) {
        super(layoutResId, datas);
        this.context = context;
        this.check = this.context.getResources().getDrawable(R.mipmap.home_check3);
        this.uncheck = this.context.getResources().getDrawable(R.mipmap.home_uncheck3);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        helper.addOnClickListener(R.id.root);
        // The three instanceof checks are independent; an item of none of these types gets only
        // the root click.
        if (item instanceof WarehouseSettingEntity.DataBean.CkBeanX) {
            // Hidden explicitly so a reused holder that showed the label for a sale store does not
            // keep it.
            helper.setVisible(R.id.tv_select_status, false);
            WarehouseSettingEntity.DataBean.CkBeanX mBean = (WarehouseSettingEntity.DataBean.CkBeanX) item;
            helper.setText(R.id.tv_selectwarehouse_name, CommonUtils.setEmptyStr(mBean.getName()));
            // A check value of 1 picks home_check3; any other value picks home_uncheck3.
            helper.setBackgroundRes(R.id.tv_selectwarehouse_check, mBean.getCheck() == 1 ? R.mipmap.home_check3 : R.mipmap.home_uncheck3);
        }
        if (item instanceof SaleStoreResEntity.DataBean) {
            SaleStoreResEntity.DataBean mBean = (SaleStoreResEntity.DataBean) item;
            // Status must be non-null here; "1" hides the label and any other value, such as "0",
            // shows it.
            if (!mBean.getStatus().equals("1")) {
                helper.setVisible(R.id.tv_select_status, true);
            } else {
                helper.setVisible(R.id.tv_select_status, false);
            }
            helper.setText(R.id.tv_selectwarehouse_name, CommonUtils.setEmptyStr(mBean.getName()));
            helper.setBackgroundRes(R.id.tv_selectwarehouse_check, mBean.getCheck() == 1 ? R.mipmap.home_check3 : R.mipmap.home_uncheck3);
        }
        if (item instanceof CloudStoreListResEntity.DataBean) {
            helper.setVisible(R.id.tv_select_status, false);
            CloudStoreListResEntity.DataBean mBean = (CloudStoreListResEntity.DataBean) item;
            helper.setText(R.id.tv_selectwarehouse_name, CommonUtils.setEmptyStr(mBean.getName()));
            helper.setBackgroundRes(R.id.tv_selectwarehouse_check, mBean.getCheck() == 1 ? R.mipmap.home_check3 : R.mipmap.home_uncheck3);
        }
    }

}
