/*
 * Binds warehouse records (WarehouseSettingEntity.DataBean.CkBeanX) into rows whose content
 * depends on the type given at construction. Type 0 shows image, name and address; type 1 shows
 * image, name, stock quantity and stock amount. Every row registers a root click and shows the
 * tv_init marker when base is "1".
 */
package com.landanex.aimi.module.setting.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.stock.WarehouseSettingEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;

import java.util.List;

public class WarehouseSettingAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * The constructor replaces the -1 default with its argument before any row is bound.
     */
    private int mType = -1;

    public WarehouseSettingAdapter(List<T> data, int type) {
        super(R.layout.adapter_warehouse_setting, data);

        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        WarehouseSettingEntity.DataBean.CkBeanX entity = (WarehouseSettingEntity.DataBean.CkBeanX) item;

        helper.addOnClickListener(R.id.root);
        if (mType == 0) {

            ImageView mHead = helper.getView(R.id.iv_warehouse_setting_adapter_head);
            GlideUtil.loadImage(mHead.getContext(), CommonUtils.setEmptyStr(entity.getImgs_big()), mHead);
            helper.setText(R.id.tv_warehouse_setting_adapter_name, CommonUtils.setEmptyStr(entity.getName()));
            helper.setText(R.id.tv_warehouse_setting_adapter_desc, CommonUtils.setEmptyStr(entity.getAddress()));
            helper.setVisible(R.id.tv_warehouse_setting_adapter_money, false);

        } else if (mType == 1) {

            ImageView mHead = helper.getView(R.id.iv_warehouse_setting_adapter_head);
            GlideUtil.loadImage(mHead.getContext(), CommonUtils.setEmptyStr(entity.getImgs_big()), mHead);
            helper.setVisible(R.id.tv_warehouse_setting_adapter_money, true);

            helper.setText(R.id.tv_warehouse_setting_adapter_name, CommonUtils.setEmptyStr(entity.getName()));
            // In type 1 the description line carries the quantity instead of the address, so a qty
            // of 12 gives "库存数量：12".
            helper.setText(R.id.tv_warehouse_setting_adapter_desc, CommonUtils.setEmptyStr("库存数量：" + entity.getQty()));
            helper.setText(R.id.tv_warehouse_setting_adapter_money, CommonUtils.setEmptyStr("库存金额：" + entity.getAmount()));
        } else {
            // For any other type only the money line is hidden; the image, name and description
            // are not bound, so they keep the layout's or a recycled row's content.
            helper.setVisible(R.id.tv_warehouse_setting_adapter_money, false);
        }
        helper.setVisible(R.id.tv_init, entity.getBase().equals("1"));
    }

}
