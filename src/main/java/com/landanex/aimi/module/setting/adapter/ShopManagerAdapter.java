/*
 * Uses the same row logic as the store list: mode 0 shows an enabled or disabled badge from the
 * status, and other modes hide it and show a check for stores flagged for selling. It also shows
 * an initial marker on the base store and puts the district and street address together after the
 * label. Root and edit-area clicks go to the host's child-click handler.
 */
package com.landanex.aimi.module.setting.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.sale.SaleStoreResEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

public class ShopManagerAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    private int mType;

    public StartListener mStartListener;

    public void setStartListener(StartListener startListener) {
        mStartListener = startListener;
    }

    public ShopManagerAdapter(int layoutResId, List<T> data, int mType) {
        super(layoutResId, data);
        this.mType = mType;

    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        SaleStoreResEntity.DataBean bean = (SaleStoreResEntity.DataBean) item;
        helper.addOnClickListener(R.id.root)
                .addOnClickListener(R.id.ll_edt);

        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_abridge = helper.getView(R.id.tv_abridge);
        TextView tv_address = helper.getView(R.id.tv_address);
        TextView tv_issell = helper.getView(R.id.tv_issell);
        TextView tv_start = helper.getView(R.id.tv_start);
        TextView tv_check = helper.getView(R.id.tv_check);

        // District and address are joined with no separator, so district "Downtown" and address "5
        // Main St" give "地址：Downtown5 Main St".
        String address = "地址：" + CommonUtils.setEmptyStr(bean.getDistrict()) + CommonUtils.setEmptyStr(bean.getAddress());

        tv_name.setText(bean.getName());
        tv_address.setText(address);
        tv_abridge.setText(bean.getCode_s());
        if (mType == 0) {

            // Only the exact string "1" means enabled; any other status gets the disabled text,
            // colour and circle.
            if ("1".equals(bean.getStatus())) {
                tv_start.setText("启用");
                tv_start.setTextColor(Color.parseColor("#3388FF"));
                tv_start.setBackground(tv_start.getResources().getDrawable(R.drawable.store_start_circle));
            } else {
                tv_start.setText("停用");
                tv_start.setTextColor(Color.parseColor("#FF6600"));
                tv_start.setBackground(tv_start.getResources().getDrawable(R.drawable.store_stop_circle));
            }

        } else {//销售选择
            tv_start.setVisibility(View.GONE);
            tv_issell.setVisibility(View.GONE);
            // Visibility is set in both branches, so recycled rows do not keep an old check.
            if ("1".equals(bean.getIssell())) {
                tv_check.setVisibility(View.VISIBLE);
            } else {
                tv_check.setVisibility(View.GONE);
            }
        }
        // The tv_init marker is shown only when base equals "1", and this runs in every mode.
        helper.setVisible(R.id.tv_init, bean.getBase().equals("1"));
    }

    public interface StartListener {
        void start(int position);
    }
}
