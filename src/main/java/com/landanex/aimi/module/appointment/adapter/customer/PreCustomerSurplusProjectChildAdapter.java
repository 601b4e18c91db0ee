/*
 * Binds one remaining-project row: product image, name, description, an appoint button, and a time
 * line that joins serv_left_str and endtime_str with a space. Clicks on the whole row and on the
 * button are registered separately, so the adapter's owner can tell them apart by view id.
 */
package com.landanex.aimi.module.appointment.adapter.customer;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.custom.SurplusPro_dataEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;

import java.util.List;

/**
 * 客户剩余项目子列表
 *
 * @param <T>
 */
public class PreCustomerSurplusProjectChildAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public PreCustomerSurplusProjectChildAdapter(List<T> data) {
        super(R.layout.adapter_pre_customer_surplus_project_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int pos) {
        // Both click ids are registered before the type check, so they apply to every row whatever
        // its item type.
        helper.addOnClickListener(R.id.root).addOnClickListener(R.id.tv_appoint);
        if (item instanceof SurplusPro_dataEntity) {
            SurplusPro_dataEntity bean = (SurplusPro_dataEntity) item;
            //商品图标
            ImageView ivImg = helper.getView(R.id.iv_img);
            GlideUtil.loadImage(mContext, CommonUtils.setEmptyStr(bean.getImgs()), ivImg);

            // The appoint button shows only when is_show equals "1" exactly; any other value hides
            // it.
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(bean.getGdname()))
                    .setText(R.id.tv_txt, CommonUtils.setEmptyStr(bean.getGdtxt_title()))
                    .setText(R.id.tv_time, CommonUtils.setEmptyStr(bean.getServ_left_str()) + " " + CommonUtils.setEmptyStr(bean.getEndtime_str()))
                    .setVisible(R.id.tv_appoint, CommonUtils.setEmptyStr(bean.getIs_show()).equals("1"));
        }
    }
}
