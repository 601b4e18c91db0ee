/*
 * Binds a list of bean objects to the single-line rows of a selection menu, and an integer type
 * code given at construction picks which class each item is cast to and which title getter is
 * read. Each row shows one title and hides its divider on the last row. The row whose position
 * equals selPosition gets a highlight colour and a visible status view. setItemSel moves that mark
 * and redraws every row.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.PriceEntity;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.pre.project.PreOutDayLsEntity;
import com.landanex.aimi.business.bean.response.sale.SaleCloudShopEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectCost_dataEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchasePayLsBean;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchasePriceEntity;

import java.util.List;

public class CommonSelectMenuAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * -1 matches no position, so no row is marked until a selection is passed in or set.
     */
    private int selPosition = -1;
    private int mType;
    private List mData;

    public CommonSelectMenuAdapter(List<T> data,int type) {
        super(R.layout.item_common_dialog_select_menu_layout, data);
        mType = type;
        mData = data;
    }

    public CommonSelectMenuAdapter(List<T> data, int type, int selPosition) {
        super(R.layout.item_common_dialog_select_menu_layout, data);
        mType = type;
        mData = data;
        this.selPosition = selPosition;
    }
    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // The type code must match the class of every item, because an item of another class
        // throws ClassCastException at its cast. Codes outside 1 to 7 bind nothing and leave the
        // row's views as they were.
        if (mType==1){
            setData(helper,position,((PriceEntity)item).getName());
        }else if (mType==2){
            setData(helper,position,((PurchasePriceEntity)item).getName());
        }else if (mType==3){
            setData(helper,position,((ScreenEntity)item).getName());
        }else if (mType==4){
            setData(helper,position,((SaleCloudShopEntity)item).getName());
        }else if (mType==5){
            setData(helper,position,((PreOutDayLsEntity)item).getTitle());
        }else if (mType==6){
            setData(helper,position,((ProjectCost_dataEntity)item).getTitle());
        }else if (mType==7){
            setData(helper,position,((PurchasePayLsBean)item).getTitle());
        }
    }

    /**
     * The divider check uses the list size. With 3 items, position 2 gets dialog_line hidden,
     * while positions 0 and 1 show it.
     */
    private void setData(BaseViewHolder helper, int position, String titleString) {
        helper.setText(R.id.dialog_tv_name, titleString)
                .setVisible(R.id.dialog_line, mData.size()-1 != position);
        // Both branches set the colour and the status visibility, so a recycled row never keeps
        // the marked look of an earlier position.
        if (selPosition == position){
            helper.setTextColor(R.id.dialog_tv_name, Color.parseColor("#3388FF"));
            helper.getView(R.id.dialog_tv_status).setVisibility(View.VISIBLE);
        }else {
            helper.setTextColor(R.id.dialog_tv_name, Color.parseColor("#333333"));
            helper.getView(R.id.dialog_tv_status).setVisibility(View.GONE);
        }
    }

    public void setItemSel(int sel){
        this.selPosition = sel;
        // A full refresh is used because both the previously marked row and the newly marked row
        // need rebinding.
        notifyDataSetChanged();
    }
}
