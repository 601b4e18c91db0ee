/*
 * Binds payment-option rows for a quick adapter, using the same row layout as the expandable pay
 * settings list. Although the class is generic, convert casts every item to PlayLsBean, so the
 * data list may hold only that type or binding throws ClassCastException. Text colours and the
 * checkbox image depend on the option's isck and is_check values.
 */
package com.landanex.aimi.module.setting.store.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.CloudStoreSettingResEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

public class CloudStorePayTypeSettingsAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public CloudStorePayTypeSettingsAdapter(List<T> data) {
        super(R.layout.settings_cloud_store_pay_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        CloudStoreSettingResEntity.DataBean.PlayLsBean playLsBean = (CloudStoreSettingResEntity.DataBean.PlayLsBean) item;
        ImageView ivCheckbox = helper.getView(R.id.ivCheckbox);
        TextView txtName = helper.getView(R.id.txtName);
        TextView txtConent = helper.getView(R.id.txtConent);
        txtName.setText(CommonUtils.setEmptyStr(playLsBean.getName()));
        txtConent.setText(CommonUtils.setEmptyStr(playLsBean.getTxt()));

        // isck == 1 enables the row: is_check == 1 then shows it checked, and the name is drawn
        // darker than the text. Otherwise both texts are grey and the box is unchecked regardless
        // of is_check.
        if (playLsBean.getIsck() == 1) {
            if (playLsBean.getIs_check() == 1) {
                ivCheckbox.setImageResource(R.drawable.checked);
            } else {
                ivCheckbox.setImageResource(R.drawable.uncheck);
            }
            txtName.setTextColor(mContext.getResources().getColor(R.color.black_333333));
            txtConent.setTextColor(mContext.getResources().getColor(R.color.black_999999));
        } else {
            ivCheckbox.setImageResource(R.drawable.uncheck);
            txtName.setTextColor(mContext.getResources().getColor(R.color.black_999999));
            txtConent.setTextColor(mContext.getResources().getColor(R.color.black_999999));
        }


    }
}
