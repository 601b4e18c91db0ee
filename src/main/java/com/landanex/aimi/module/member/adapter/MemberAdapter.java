/*
 * Binds staff entries into member list rows: each item is cast to a staff bean, its name, phone
 * and position fill the text views, and its status picks the label, colour and background of the
 * status tag. Taps on the row root go to the adapter's item child click listener.
 */
package com.landanex.aimi.module.member.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.MemberResEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

public class MemberAdapter<T>  extends BaseQuickAdapter<T, BaseViewHolder> {

    private int mType;
    public MemberAdapter(int layoutResId, List<T> data, int type) {
        super(layoutResId, data);
        mType=type;
    }
    @Override
    protected void convert(BaseViewHolder helper, T item,int postion) {
        // The cast requires every element of the data list to be a StaffLsBean; any other type
        // throws ClassCastException when its row is bound.
        MemberResEntity.DataBean.StaffLsBean staffLsBean= (MemberResEntity.DataBean.StaffLsBean) item;
        // Registering root as a child click view routes row taps to the item child click listener
        // rather than the item click listener.
        helper.addOnClickListener(R.id.root);

        ImageView iv_head = helper.getView(R.id.iv_head);

        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvPhone = helper.getView(R.id.tv_phone);
        TextView tvRole = helper.getView(R.id.tv_role);
        TextView tvStart = helper.getView(R.id.tv_start);
        tvName.setText(staffLsBean.getName());
        tvPhone.setText(staffLsBean.getCellphone());
        tvRole.setText(CommonUtils.setEmptyStr(staffLsBean.getPositionname()));
        // Only status "1" shows the enabled style; any other value, including null, shows the
        // disabled style, and putting the literal first keeps a null status from throwing.
        if ("1".equals(staffLsBean.getStatus())){
            tvStart.setText("启用");
            tvStart.setTextColor(Color.parseColor("#3388FF"));
            tvStart.setBackground(tvStart.getResources().getDrawable(R.drawable.store_start_circle));
        }else {
            tvStart.setText("停用");
            tvStart.setTextColor(Color.parseColor("#FF6600"));
            tvStart.setBackground(tvStart.getResources().getDrawable(R.drawable.store_stop_circle));
        }
    }

}
