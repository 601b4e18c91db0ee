/*
 * Binds a single-line select row (name plus check icon) for five entity types, choosing each row's
 * icon from either the item's own flag or the adapter-wide selectId. convert runs for each bound
 * row, tests the item against each type in turn, and sets tv_name and iv_select. setSelectId
 * replaces the shared id and rebinds every visible row. Only ScreenEntity and SaleCloudShopEntity
 * rows change as a result, because the other types read only their own fields.
 */
package com.landanex.aimi.module.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsDetailResEntity;
import com.landanex.aimi.business.bean.response.sale.SaleCloudShopEntity;
import com.landanex.aimi.business.bean.response.sale.ScreenTagResEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.YunShopResEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

/**
 * des: 选择-单选
 */

public class CommonTxtSelectAdapter2<T> extends BaseQuickAdapter<T, BaseViewHolder> {
 /**
  * Shared selected id, starting as an empty string; it is compared only with ScreenEntity ids and
  * SaleCloudShopEntity idyun values.
  */
 private String selectId = "";

    public CommonTxtSelectAdapter2(List<T> datas) {
        super(R.layout.adapter_common_txt_select2, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // Makes the whole row a child-click target, so the caller's item-child-click listener
        // receives taps with this row's position.
        helper.addOnClickListener(R.id.root);
        if (item instanceof ScreenEntity) {
            ScreenEntity data = (ScreenEntity) item;
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(data.getName()));
            // Checked when either the entity's own selected flag is set or its id matches
            // selectId, so after setSelectId("5") the item with id "5" is checked even if
            // isSelected() is false.
            helper.setImageResource(R.id.iv_select, (data.isSelected()||selectId.equals(CommonUtils.setEmptyStr(data.getId()))) ? R.mipmap.home_check2 : R.mipmap.home_uncheck2);
        }
        // Shop rows ignore selectId: the icon follows onsale_yd and is checked only when it equals
        // 1.
        if (item instanceof YunShopResEntity) {
            YunShopResEntity data = (YunShopResEntity) item;
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(data.getName()));
            helper.setImageResource(R.id.iv_select, (data.getOnsale_yd() == 1) ? R.mipmap.home_check2 : R.mipmap.home_uncheck2);
        }
        if (item instanceof ScreenTagResEntity) {
            ScreenTagResEntity data = (ScreenTagResEntity) item;
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(data.getTitle()));
            helper.setImageResource(R.id.iv_select, (data.getIsSelect() == 1) ? R.mipmap.home_check2 : R.mipmap.home_uncheck2);
        }
        if (item instanceof GoodsDetailResEntity.DataBean.TagLsBean) {
            GoodsDetailResEntity.DataBean.TagLsBean data = (GoodsDetailResEntity.DataBean.TagLsBean) item;
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(data.getTitle()));
            helper.setImageResource(R.id.iv_select, data.isCheck() ? R.mipmap.home_check2 : R.mipmap.home_uncheck2);
        }
        if (item instanceof SaleCloudShopEntity) {
            SaleCloudShopEntity data = (SaleCloudShopEntity) item;
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(data.getName()));
            // Cloud-shop rows are selected only through selectId matched against idyun, with no
            // flag on the entity consulted.
            helper.setImageResource(R.id.iv_select,(selectId.equals(CommonUtils.setEmptyStr(data.getIdyun()))) ? R.mipmap.home_check2 : R.mipmap.home_uncheck2);
        }
    }

    public void setSelectId(String selectId) {
        this.selectId = selectId;
        notifyDataSetChanged();
    }
}
