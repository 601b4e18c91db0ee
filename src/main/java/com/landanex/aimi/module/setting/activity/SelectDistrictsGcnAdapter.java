/*
 * Renders one district row per bean: the row root is registered as a child-click target, so taps
 * reach the activity's OnItemChildClickListener with the row position, and tv_name shows the title
 * or a fixed placeholder when it is null.
 */
package com.landanex.aimi.module.setting.activity;

import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.commonEntity.DistrictsResEntity;

import java.util.List;

public class SelectDistrictsGcnAdapter extends BaseQuickAdapter<DistrictsResEntity.DataBean, BaseViewHolder> {

    private int type;

    public SelectDistrictsGcnAdapter(int layoutResId, List<DistrictsResEntity.DataBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, DistrictsResEntity.DataBean item, int position) {
        helper.addOnClickListener(R.id.root);
        Log.i("SelectDistrictsGcnAdapter", "--Title=" + item.getTitle());
        // The three level branches set the same text, so type only changes the icon below.
        if (type == 0) {
            if (item.getTitle() != null) {
                helper.setText(R.id.tv_name, "" + item.getTitle());
            } else {
                helper.setText(R.id.tv_name, "未知");
            }
        } else if (type == 1) {
            if (item.getTitle() != null) {
                helper.setText(R.id.tv_name, "" + item.getTitle());
            } else {
                helper.setText(R.id.tv_name, "未知");
            }
        } else if (type == 2) {
            if (item.getTitle() != null) {
                helper.setText(R.id.tv_name, "" + item.getTitle());
            } else {
                helper.setText(R.id.tv_name, "未知");
            }
        }
        // The icon shows only on the first row at level 0, the row the activity's click handler
        // ignores; every other row hides it explicitly because holders are reused.
        if (type == 0 && position == 0) {
            helper.getView(R.id.iv_icon).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_icon).setVisibility(View.GONE);

        }
    }
}
