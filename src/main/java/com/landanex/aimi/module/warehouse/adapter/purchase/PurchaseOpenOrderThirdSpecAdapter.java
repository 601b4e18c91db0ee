/*
 * Renders a mixed list of spec header rows and their unit rows for ordering. Rows of type 0 must
 * be PurchaseOpenOrderSpecEntity and rows of type 1 must be PurchaseOpenOrderUnitBean; a row of
 * any other class is left unbound. Two flags steer the rendering: selPosition highlights one unit
 * row and enables its quantity buttons. isShowOperation switches the headers between an editing
 * look with visible quantity controls and a plain grey look. convert is the only place that reads
 * either flag, so a change shows only after the rows are bound again.
 */
package com.landanex.aimi.module.warehouse.adapter.purchase;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.flyco.tablayout.widget.MsgView;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOpenOrderSpecEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOpenOrderUnitBean;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.MyUnreadMsgUtils;
import com.landanex.aimi.shared.util.PurchaseSell;
import com.landanex.aimi.shared.util.Sell;

import java.util.List;

/**
 * 描述：采购下单三级规格列表adapter
 */
public class PurchaseOpenOrderThirdSpecAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public PurchaseOpenOrderThirdSpecAdapter(List<MultiItemEntity> datas) {
        super(datas);
        // Item type 0 maps to the header layout and type 1 to the unit layout; each entity's
        // getItemType must return one of these, because convert handles no other value.
        addItemType(0, R.layout.item_open_order_third_spec_head_layout);
        addItemType(1, R.layout.item_open_order_third_spec_content_layout);
    }

    /**
     * Index in the combined list, with header rows counted; -1 selects nothing.
     */
    private int selPosition = -1;
    private boolean isShowOperation = false;

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item, int position) {
        switch (item.getItemType()) {
            case 0:
                if (item instanceof PurchaseOpenOrderSpecEntity) {
                    if (isShowOperation) {//编辑状态
                        helper.getView(R.id.third_spec_head_ll).setBackgroundColor(mContext.getResources().getColor(R.color.white));
                    } else {
                        helper.getView(R.id.third_spec_head_ll).setBackgroundColor(mContext.getResources().getColor(R.color.bg_F2F2F2));
                    }
                    PurchaseOpenOrderSpecEntity lsBean = (PurchaseOpenOrderSpecEntity) item;
                    MsgView tip = helper.getView(R.id.rtv_msg_tip);
                    // The header badge shows the spec's total count, rounded with an int taken
                    // from Sell.getNum_p(). A total that rounds to zero or below hides the badge.
                    double tipNum = ArithUtils.round(lsBean.getAllCount(), Global.str2IntSubZeroAndDot(Sell.getNum_p()));
                    if (tipNum > 0) {
                        tip.setVisibility(View.VISIBLE);
                        MyUnreadMsgUtils.show(tip, tipNum);
                    } else {
                        tip.setVisibility(View.GONE);
                    }
                    // The header click listeners are registered even when ll_change_num is hidden.
                    helper.setText(R.id.item_spec_name_tv, lsBean.getTitle())
                            .setVisible(R.id.ll_change_num, isShowOperation)//显示数量加减的控件
                            .addOnClickListener(R.id.tv_sub).addOnClickListener(R.id.tv_number).addOnClickListener(R.id.tv_add);
                }
                break;
            case 1:
                if (item instanceof PurchaseOpenOrderUnitBean) {
                    PurchaseOpenOrderUnitBean lsBean = (PurchaseOpenOrderUnitBean) item;
                    // Unit rows take their rounding value from PurchaseSell.getNum_p(), while the
                    // header badge takes its value from Sell.getNum_p().
                    helper.setText(R.id.item_unit_name_tv, lsBean.getTitle())
                            .setText(R.id.tv_number, ArithUtils.roundDoubleToStr(lsBean.getAddCounts(), Global.str2IntSubZeroAndDot(PurchaseSell.getNum_p())))
                            .addOnClickListener(R.id.tv_sub).addOnClickListener(R.id.tv_number).addOnClickListener(R.id.tv_add);

                    LinearLayout ll_item = helper.getView(R.id.item_ll);
                    // Listeners stay registered on every unit row, and setClickable alone decides
                    // whether a row's buttons respond. Rows that are not selected turn white
                    // again.
                    if (selPosition == position) {
                        helper.getView(R.id.tv_add).setClickable(true);
                        helper.getView(R.id.tv_sub).setClickable(true);
                        helper.getView(R.id.tv_number).setClickable(true);
                        ll_item.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue_EFF6FF));
                    } else {
                        helper.getView(R.id.tv_add).setClickable(false);
                        helper.getView(R.id.tv_sub).setClickable(false);
                        helper.getView(R.id.tv_number).setClickable(false);
                        ll_item.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.white));
                    }
                }
                break;
        }
    }


    /**
     * Stores the selected position and rebinds every row, which also updates the headers for any
     * isShowOperation change made earlier.
     */
    public void setItemSel(int position) {
        selPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Only stores the flag and does not notify the list. Callers must follow it with setItemSel or
     * another refresh for the headers to change.
     */
    public void setIsShowOperation(boolean isShowOperation) {
        this.isShowOperation = isShowOperation;
    }
}
