/*
 * Draws a swipe-and-drag list of named options (goods tags and units, project units and tags,
 * customer categories and tags, follow types, screen entries), with chosen rows shown in blue and
 * marked with a tick. A chosen row gets blue #3388ff text and a grey row gets #333333. For most
 * types a row counts as chosen when its id equals selectId. The tick follows a different rule for
 * each type, as noted at each branch. setSelectId changes selectId and redraws all rows.
 */
package com.landanex.aimi.module.common.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.commonEntity.FollowTypeLsBean;
import com.landanex.aimi.business.bean.response.custom.CustomerCatResEntity;
import com.landanex.aimi.business.bean.response.custom.CustomerTag_dataEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsTagResEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsUnitEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectTag_dataEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectUnit_dataEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

public class CommonSelectSlideAdapter<T> extends BaseItemDraggableAdapter<T, BaseViewHolder> {

    public CommonSelectSlideAdapter(List<T> data) {
        super(R.layout.adapter_common_txt_select_slide, data);
    }

    /**
     * The one-argument constructor leaves this empty. It is read only inside convert, so assigning
     * it without notifying the adapter leaves rows drawn with the old value; setSelectId does
     * both.
     */
    private String selectId="";
    public CommonSelectSlideAdapter(List<T> data,String selectId) {
        super(R.layout.adapter_common_txt_select_slide,data);
            this.selectId=selectId;

    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int positin) {
        // All three views report through the library's item-child click callback, so the host
        // tells row, edit and delete taps apart by view id.
        helper.addOnClickListener(R.id.root).addOnClickListener(R.id.tv_edit_swipemenu)
                .addOnClickListener(R.id.tv_delete_swipemenu);
        // These are separate ifs rather than else-if. An item of a type not listed here gets none
        // of its views set, and keeps whatever the recycled holder last showed.
        if (item instanceof GoodsTagResEntity.DataBean.TagLsBean) {
            // Example: with selectId "12", a tag with id "12" is blue and one with id "7" is grey.
            // The tick here shows status "1", not the selection.
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(((GoodsTagResEntity.DataBean.TagLsBean) item).getTitle()))
                    .setTextColor(R.id.tv_name, CommonUtils.setEmptyStr(((GoodsTagResEntity.DataBean.TagLsBean) item).getId()).equals(selectId)?
                            Color.parseColor("#3388ff"):Color.parseColor("#333333"))
                    .setVisible(R.id.iv_select,CommonUtils.setEmptyStr(((GoodsTagResEntity.DataBean.TagLsBean) item).getStatus()).equals("1"));
        }
        if (item instanceof GoodsUnitEntity.DataBean) {
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(((GoodsUnitEntity.DataBean) item).getTitle()))
                    .setTextColor(R.id.tv_name, CommonUtils.setEmptyStr(((GoodsUnitEntity.DataBean) item).getId()).equals(selectId)?
                            Color.parseColor("#3388ff"):Color.parseColor("#333333"))
                    .setVisible(R.id.iv_select,CommonUtils.setEmptyStr(((GoodsUnitEntity.DataBean) item).getStatus()).equals("1"));
        }
        if (item instanceof ProjectUnit_dataEntity) {
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(((ProjectUnit_dataEntity) item).getTitle()))
                    .setTextColor(R.id.tv_name, CommonUtils.setEmptyStr(((ProjectUnit_dataEntity) item).getId()).equals(selectId)?
                            Color.parseColor("#3388ff"):Color.parseColor("#333333"))
                    .setVisible(R.id.iv_select,CommonUtils.setEmptyStr(((ProjectUnit_dataEntity) item).getStatus()).equals("1"));
        }
        if (item instanceof ProjectTag_dataEntity) {
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(((ProjectTag_dataEntity) item).getTitle()))
                    .setTextColor(R.id.tv_name, CommonUtils.setEmptyStr(((ProjectTag_dataEntity) item).getId()).equals(selectId)?
                            Color.parseColor("#3388ff"):Color.parseColor("#333333"))
                    .setVisible(R.id.iv_select,CommonUtils.setEmptyStr(((ProjectTag_dataEntity) item).getStatus()).equals("1"));
        }
        // A customer category counts as chosen when its id matches or its own isCheck flag is
        // true. The same test drives the colour and the tick, so several rows can look chosen at
        // once.
        if (item instanceof CustomerCatResEntity.DataBean) {
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(((CustomerCatResEntity.DataBean) item).getTitle()))
                    .setTextColor(R.id.tv_name, (CommonUtils.setEmptyStr(((CustomerCatResEntity.DataBean) item).getId()).equals(selectId)||((CustomerCatResEntity.DataBean) item).isCheck())?
                            Color.parseColor("#3388ff"):Color.parseColor("#333333"))
                    .setVisible(R.id.iv_select,(CommonUtils.setEmptyStr(((CustomerCatResEntity.DataBean) item).getId()).equals(selectId)||((CustomerCatResEntity.DataBean) item).isCheck()));
        }
        // Customer tags ignore selectId completely. Only getCheck() == 1 turns them blue and shows
        // the tick; any other value, such as 0, leaves them grey with no tick.
        if (item instanceof CustomerTag_dataEntity) {
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(((CustomerTag_dataEntity) item).getTitle()))
                    .setTextColor(R.id.tv_name, (((CustomerTag_dataEntity) item).getCheck()==1)?
                            Color.parseColor("#3388ff"):Color.parseColor("#333333"))
                    .setVisible(R.id.iv_select,(((CustomerTag_dataEntity) item).getCheck()==1));
        }

        // For follow types and screen entries the tick follows the id match, as the colour does,
        // not a status field.
        if (item instanceof FollowTypeLsBean) {
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(((FollowTypeLsBean) item).getTitle()))
                    .setTextColor(R.id.tv_name, CommonUtils.setEmptyStr(((FollowTypeLsBean) item).getId()).equals(selectId)?
                            Color.parseColor("#3388ff"):Color.parseColor("#333333"))
                    .setVisible(R.id.iv_select,CommonUtils.setEmptyStr(((FollowTypeLsBean) item).getId()).equals(selectId));
        }

        if (item instanceof ScreenEntity) {
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(((ScreenEntity) item).getName()))
                    .setTextColor(R.id.tv_name, CommonUtils.setEmptyStr(((ScreenEntity) item).getId()).equals(selectId)?
                            Color.parseColor("#3388ff"):Color.parseColor("#333333"))
                    .setVisible(R.id.iv_select, CommonUtils.setEmptyStr(((ScreenEntity) item).getId()).equals(selectId));
        }
    }

    /**
     * Redraws every row, because the colour and, for some types, the tick of each row depend on
     * this id.
     */
    public void setSelectId(String selectId){
        this.selectId=selectId;
        notifyDataSetChanged();
    }
}
