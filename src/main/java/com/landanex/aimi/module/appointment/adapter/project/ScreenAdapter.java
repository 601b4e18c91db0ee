/*
 * Shows filter choices as tab-like labels that share one layout across many entity types. The row
 * whose key equals seletId gets white text on the screen_shape_s background, and every other row
 * gets black text on screen_shape_n. Each supported type is compared by its own key field: id for
 * most types, val, idyun or code for the rest. Taps on R.id.root are registered as child clicks
 * for the owner to handle. setSeletId re-binds every row so the highlight moves.
 */
package com.landanex.aimi.module.appointment.adapter.project;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.custom.Area_resEntity;
import com.landanex.aimi.business.bean.response.custom.Custom_lsResEntity;
import com.landanex.aimi.business.bean.response.memberlevel.LevelResEntity;
import com.landanex.aimi.business.bean.response.pre.project.PreProjectBrand_dataEntity;
import com.landanex.aimi.business.bean.response.sale.Attion_resEntity;
import com.landanex.aimi.business.bean.response.sale.SaleCloudShopEntity;
import com.landanex.aimi.business.bean.response.sale.ScreenTagResEntity;

import java.util.List;

public class ScreenAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    //选中项的ID
    private String seletId;
    /**
     * seletId is compared with equals, so matching is exact and case-sensitive, and a null seletId
     * highlights no row.
     */
    public ScreenAdapter(int layoutResId, List<T> data,String seletId) {
        super(layoutResId, data);
        this.seletId=seletId;
    }

    /**
     * Uses the item_screen_tab layout for callers that don't pass one.
     */
    public ScreenAdapter(List<T> data, String seletId) {
        super(R.layout.item_screen_tab, data);
        this.seletId = seletId;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // Registered for every item, including a type none of the branches below handles; such a
        // row gets no text or colour set here.
        helper.addOnClickListener(R.id.root);
        // The type checks are separate ifs, so each item is tested against every branch.
        if (item instanceof ScreenEntity){
            ScreenEntity eneity= (ScreenEntity) item;
            helper.setText(R.id.tv_name,eneity.getName())
                    .setTextColor(R.id.tv_name,eneity.getId().equals(seletId)?Color.WHITE:Color.BLACK)
                    .setBackgroundRes(R.id.tv_name,eneity.getId().equals(seletId)? R.drawable.screen_shape_s:R.drawable.screen_shape_n);
        }
        if (item instanceof PreProjectBrand_dataEntity){
            PreProjectBrand_dataEntity eneity= (PreProjectBrand_dataEntity) item;
            helper.setText(R.id.tv_name,eneity.getTitle())
                    .setTextColor(R.id.tv_name,eneity.getId().equals(seletId)?Color.WHITE:Color.BLACK)
                    .setBackgroundRes(R.id.tv_name,eneity.getId().equals(seletId)? R.drawable.screen_shape_s:R.drawable.screen_shape_n);
        }

        // Attion_resEntity is matched on getVal rather than an id.
        if (item instanceof Attion_resEntity){
            Attion_resEntity eneity= (Attion_resEntity) item;
            helper.setText(R.id.tv_name,eneity.getName())
                    .setTextColor(R.id.tv_name,eneity.getVal().equals(seletId)?Color.WHITE:Color.BLACK)
                    .setBackgroundRes(R.id.tv_name,eneity.getVal().equals(seletId)? R.drawable.screen_shape_s:R.drawable.screen_shape_n);
        }
        // SaleCloudShopEntity uses getIdyun as its key.
        if (item instanceof SaleCloudShopEntity){
            SaleCloudShopEntity eneity= (SaleCloudShopEntity) item;
            helper.setText(R.id.tv_name,eneity.getName())
                    .setTextColor(R.id.tv_name,eneity.getIdyun().equals(seletId)?Color.WHITE:Color.BLACK)
                    .setBackgroundRes(R.id.tv_name,eneity.getIdyun().equals(seletId)? R.drawable.screen_shape_s:R.drawable.screen_shape_n);
        }
        if (item instanceof Custom_lsResEntity.DataBean.GroupLsBean){
            Custom_lsResEntity.DataBean.GroupLsBean eneity= (Custom_lsResEntity.DataBean.GroupLsBean) item;
            helper.setText(R.id.tv_name,eneity.getName())
                    .setTextColor(R.id.tv_name,eneity.getId().equals(seletId)?Color.WHITE:Color.BLACK)
                    .setBackgroundRes(R.id.tv_name,eneity.getId().equals(seletId)? R.drawable.screen_shape_s:R.drawable.screen_shape_n);
        }
        // The label adds the count in brackets: title "North" with num 12 shows "North (12)". The
        // key compared is getCode.
        if (item instanceof Area_resEntity){
            Area_resEntity eneity= (Area_resEntity) item;
            helper.setText(R.id.tv_name,eneity.getTitle()+" ("+eneity.getNum()+")")
                    .setTextColor(R.id.tv_name,eneity.getCode().equals(seletId)?Color.WHITE:Color.BLACK)
                    .setBackgroundRes(R.id.tv_name,eneity.getCode().equals(seletId)? R.drawable.screen_shape_s:R.drawable.screen_shape_n);
        }
        if (item instanceof ScreenTagResEntity){
            ScreenTagResEntity eneity= (ScreenTagResEntity) item;
            helper.setText(R.id.tv_name,eneity.getTitle())
                    .setTextColor(R.id.tv_name,eneity.getId().equals(seletId)?Color.WHITE:Color.BLACK)
                    .setBackgroundRes(R.id.tv_name,eneity.getId().equals(seletId)? R.drawable.screen_shape_s:R.drawable.screen_shape_n);
        }
        if (item instanceof LevelResEntity.GradeLsBean){
            LevelResEntity.GradeLsBean eneity= (LevelResEntity.GradeLsBean) item;
            helper.setText(R.id.tv_name,eneity.getTitle())
                    .setTextColor(R.id.tv_name,eneity.getId().equals(seletId)?Color.WHITE:Color.BLACK)
                    .setBackgroundRes(R.id.tv_name,eneity.getId().equals(seletId)? R.drawable.screen_shape_s:R.drawable.screen_shape_n);
        }
    }


    /**
     * The new key must be the same kind of field the list's item type is compared on. Every row is
     * redrawn, so the old highlight clears and the new one appears in one pass.
     */
    public void setSeletId(String seletId) {
        this.seletId = seletId;
        notifyDataSetChanged();
    }
}
