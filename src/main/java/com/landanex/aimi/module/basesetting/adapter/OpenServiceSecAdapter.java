/*
 * Shows service version options with name, description and price, and highlights at most one
 * chosen row with a blue outline and blue name while every other row gets a gray outline and dark
 * name. setSelectIndex stores the chosen position and calls notifyDataSetChanged, so all visible
 * rows rebind and the old highlight clears.
 */
package com.landanex.aimi.module.basesetting.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.ServiceVersionListEntity;

import java.util.List;

public class OpenServiceSecAdapter extends BaseQuickAdapter<ServiceVersionListEntity.DataBean.CmmGdLsBean,BaseViewHolder> {


    /**
     * -1 equals no position, so nothing is highlighted until setSelectIndex runs.
     */
    private int mSelectIndex = -1;

    public OpenServiceSecAdapter(List<ServiceVersionListEntity.DataBean.CmmGdLsBean> data) {
        super(R.layout.item_open_select_service_version_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceVersionListEntity.DataBean.CmmGdLsBean item, int position) {
        // The price is shown with the currency unit 元 appended, so 99 appears as 99元.
        helper.setText(R.id.version_name,item.getTitle())
               .setText(R.id.version_des,item.getTxt_s())
               .setText(R.id.version_price,item.getPrice()+"元");
        if(mSelectIndex == position){
            helper.setBackgroundRes(R.id.item_ll,R.drawable.shape_stroke_blue_bg_white_r5)
                    .setTextColor(R.id.version_name,mContext.getResources().getColor(R.color.blue_3388ff));
        }else{
            helper.setBackgroundRes(R.id.item_ll,R.drawable.shape_stroke_gray_bg_white_r5)
                    .setTextColor(R.id.version_name,mContext.getResources().getColor(R.color.black_333333));
        }

    }
    public void setSelectIndex(int index){
        mSelectIndex = index;
        notifyDataSetChanged();
    }
}
