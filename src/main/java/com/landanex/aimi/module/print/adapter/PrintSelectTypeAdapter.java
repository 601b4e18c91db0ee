/*
 * Shows a checkable list whose rows can hold any of four entity types: ChLsEntity,
 * CloudShopEntity, ShopLsEntity or StoreLsEntity. The caller chooses the row layout. convert tests
 * the item's runtime type and takes the row text from getTitle for ChLsEntity and from getName for
 * the other three. For every type it hides the status view and sets the check background. An item
 * of any other type is not bound at all, so its row keeps whatever a recycled view last showed.
 */
package com.landanex.aimi.module.print.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.ShopLsEntity;
import com.landanex.aimi.business.bean.response.base.print.ChLsEntity;
import com.landanex.aimi.business.bean.response.guide.CloudShopEntity;
import com.landanex.aimi.business.bean.response.user.StoreLsEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

/**
 * T is unbounded, so the list may hold any type, but only the four types tested in convert get
 * their rows filled.
 */
public class PrintSelectTypeAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * The layout passed in must contain tv_select_status, tv_selectwarehouse_name and
     * tv_selectwarehouse_check, because convert sets all three for every supported type.
     */
    public PrintSelectTypeAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // All four branches do the same work and differ only in the cast and in which getter
        // supplies the name.
        if (item instanceof ChLsEntity) {
            ChLsEntity entity = (ChLsEntity) item;
            helper.setVisible(R.id.tv_select_status, false)
                    .setText(R.id.tv_selectwarehouse_name, CommonUtils.setEmptyStr(entity.getTitle()));
            // getCheck of 1 shows home_check3; any other value, such as 0 or 2, shows
            // home_uncheck3. Both cases are set so a recycled row never keeps the previous item's
            // state.
            if (entity.getCheck() == 1) {
                helper.setBackgroundRes(R.id.tv_selectwarehouse_check, R.mipmap.home_check3);
            } else {
                helper.setBackgroundRes(R.id.tv_selectwarehouse_check, R.mipmap.home_uncheck3);
            }
        } else if (item instanceof CloudShopEntity) {
            CloudShopEntity entity = (CloudShopEntity) item;
            helper.setVisible(R.id.tv_select_status, false)
                    .setText(R.id.tv_selectwarehouse_name, CommonUtils.setEmptyStr(entity.getName()));
            if (entity.getCheck() == 1) {
                helper.setBackgroundRes(R.id.tv_selectwarehouse_check, R.mipmap.home_check3);
            } else {
                helper.setBackgroundRes(R.id.tv_selectwarehouse_check, R.mipmap.home_uncheck3);
            }
        } else if (item instanceof ShopLsEntity) {
            ShopLsEntity entity = (ShopLsEntity) item;
            helper.setVisible(R.id.tv_select_status, false)
                    .setText(R.id.tv_selectwarehouse_name, CommonUtils.setEmptyStr(entity.getName()));
            if (entity.getCheck() == 1) {
                helper.setBackgroundRes(R.id.tv_selectwarehouse_check, R.mipmap.home_check3);
            } else {
                helper.setBackgroundRes(R.id.tv_selectwarehouse_check, R.mipmap.home_uncheck3);
            }
        } else if (item instanceof StoreLsEntity) {
            StoreLsEntity entity = (StoreLsEntity) item;
            helper.setVisible(R.id.tv_select_status, false)
                    .setText(R.id.tv_selectwarehouse_name, CommonUtils.setEmptyStr(entity.getName()));
            if (entity.getCheck() == 1) {
                helper.setBackgroundRes(R.id.tv_selectwarehouse_check, R.mipmap.home_check3);
            } else {
                helper.setBackgroundRes(R.id.tv_selectwarehouse_check, R.mipmap.home_uncheck3);
            }
        }
    }
}
