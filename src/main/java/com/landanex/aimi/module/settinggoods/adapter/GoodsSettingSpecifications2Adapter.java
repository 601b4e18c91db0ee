/*
 * Binds specification rows whose look depends on two adapter-wide states: which row is
 * highlighted, and whether rows show a delete or an edit control. convert reads both on every
 * bind. setSelect and setShowDel each change one state and re-submit the same list so every
 * visible row is rebound.
 */
package com.landanex.aimi.module.settinggoods.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.goods.GoodsSpecsEntity;

import java.util.List;

public class GoodsSettingSpecifications2Adapter extends BaseQuickAdapter<GoodsSpecsEntity.DataBean, BaseViewHolder> {

    /**
     * -1 matches no position, so no row starts highlighted.
     */
    private int select = -1;
    /**
     * 1 shows delete instead of edit on every row; any other value, including the initial 0, shows
     * edit.
     */
    private int selectDel;

    //提供自己的构造函数，一般将后台数据赋值操作也做在这里
    public GoodsSettingSpecifications2Adapter(int item, List<GoodsSpecsEntity.DataBean> data) {
        super(item, data);

    }


    @Override
    protected void convert(BaseViewHolder helper, GoodsSpecsEntity.DataBean item, int position) {

        helper.addOnClickListener(R.id.root)
                .addOnClickListener(R.id.tv_edit)
        .addOnClickListener(R.id.tv_delete);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_edit = helper.getView(R.id.tv_edit);
        TextView tv_delete = helper.getView(R.id.tv_delete);
        RelativeLayout root = helper.getView(R.id.root);
        tv_name.setText(item.getTitle());


        if (selectDel == 1) {
            tv_delete.setVisibility(View.VISIBLE);
            tv_edit.setVisibility(View.GONE);
        } else {
            tv_delete.setVisibility(View.GONE);
            tv_edit.setVisibility(View.VISIBLE);
        }
        // Only one row can match, e.g. after setSelect(2) row 2 is highlighted and the previously
        // highlighted row falls back to black text on white.
        if (select == position) {
            tv_name.setTextColor(tv_name.getResources().getColor(R.color.system_color));
            tv_edit.setBackground(tv_edit.getResources().getDrawable(R.mipmap.home_drag_on));
            root.setBackgroundColor(Color.parseColor("#FAFAFA"));
        } else {
            tv_name.setTextColor(tv_name.getResources().getColor(R.color.black));
            root.setBackgroundColor(Color.parseColor("#FFFFFF"));
            tv_edit.setBackground(tv_edit.getResources().getDrawable(R.mipmap.home_drag));
        }
    }

    public void setSelect(int select) {
        this.select = select;
        setNewData(mData);
    }

    public void setShowDel(int flag) {
        selectDel = flag;
        setNewData(mData);
    }

}
