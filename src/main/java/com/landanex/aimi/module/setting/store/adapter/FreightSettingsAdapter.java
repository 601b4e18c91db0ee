/*
 * Generic BaseQuickAdapter whose convert binds only freight fee beans and leaves rows for any
 * other item type as inflated. For each bean it registers clicks on the root, delete and checkbox
 * views so the host's child-click listener receives them. It hides the delete view for types 1 and
 * 3 and picks the check image from the status. setSelect stores a position and resubmits the
 * current data to redraw every row.
 */
package com.landanex.aimi.module.setting.store.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.cloud.CloudFreightResEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class FreightSettingsAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private int select;


    public FreightSettingsAdapter(int layoutResId, @Nullable List<T> data, int select) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {

        if (item instanceof CloudFreightResEntity.DataBean.ShippSfeeLsBean) {


            CloudFreightResEntity.DataBean.ShippSfeeLsBean data = (CloudFreightResEntity.DataBean.ShippSfeeLsBean) item;
            helper.addOnClickListener(R.id.root)
                    .addOnClickListener(R.id.tvDel).addOnClickListener(R.id.tv_check_child);

            String type = Global.subZeroAndDot(data.getType());

            // After normalisation through Global.subZeroAndDot, a type of "1" or "3" hides the
            // delete view and any other type shows it.
            if (type.equals("1") || type.equals("3")) {
                helper.setVisible(R.id.tvDel, false);
            } else {
                helper.setVisible(R.id.tvDel, true);
            }
            TextView textView = helper.getView(R.id.tvName);

            ImageView mCb = helper.getView(R.id.tv_check_child);
            // The title is passed through CommonUtils.setEmptyStr before it is shown.
            textView.setText(CommonUtils.setEmptyStr(data.getTitle()));


            // A status of 1 shows the checked image; any other value shows the unchecked one.
            if (data.getStatus() == 1) {
                mCb.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.home_check2));
            } else {
                mCb.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.home_uncheck2));
            }
        }
    }


    /**
     * 设置选中
     *
     * @param position
     */
    public void setSelect(int position) {
        // Resubmitting the adapter's own mData list forces a rebind of all rows without changing
        // their contents.
        select = position;
        setNewData(mData);
    }
}
