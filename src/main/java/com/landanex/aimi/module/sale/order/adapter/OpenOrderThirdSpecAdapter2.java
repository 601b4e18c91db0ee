/*
 * Binds a mixed list of heading rows (type 0, `OpenOrderSpecBean`) and unit rows under them (type
 * 1, `OpenOrderUnitBean`). A heading shows its name and a badge of its rounded total count. When
 * `isShowOperation` is true, a heading also shows a quantity control on a white background;
 * otherwise it has a gray background. A unit row shows its name and quantity, but only the row at
 * `selPosition` is tinted and has controls that respond. `setIsShowOperation` does not trigger a
 * redraw, so it takes effect on the next bind.
 */
package com.landanex.aimi.module.sale.order.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.flyco.tablayout.widget.MsgView;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.order.OpenOrderSpecBean;
import com.landanex.aimi.business.bean.response.order.OpenOrderUnitBean;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.MyUnreadMsgUtils;
import com.landanex.aimi.shared.util.Sell;

import java.util.List;

/**
 * 功能:规格选择-规格[第三级分类属性]
 */

public class OpenOrderThirdSpecAdapter2 extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * -1 matches no position. The value lives in the same position space as `convert`'s
     * `position`, which includes the heading rows.
     */
    private int selPosition = -1;
    private boolean isShowOperation;//是否显示按钮控制数量操作

    /**
     * 功能:规格选择-规格[第三级分类属性]
     */
    public OpenOrderThirdSpecAdapter2(List<MultiItemEntity> datas) {
        super(datas);
        // The item type codes registered here must match what the entities return from
        // `getItemType`, or their rows get no layout binding.
        addItemType(0, R.layout.item_open_order_third_spec_head_layout);//分类标题
        addItemType(1, R.layout.item_open_order_third_spec_content_layout);//分类下面的规格
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item, int position) {
        switch (item.getItemType()) {
            case 0:
                // A type-0 item that is not an `OpenOrderSpecBean` is skipped, so its row keeps
                // the layout's defaults or whatever a recycled holder showed before.
                if (item instanceof OpenOrderSpecBean) {
                    // Both branches set the background, so a recycled heading always reflects the
                    // current flag.
                    if(isShowOperation) {
                        holder.getView(R.id.third_spec_head_ll).setBackgroundColor(mContext.getResources().getColor(R.color.white));
                    }else{
                        holder.getView(R.id.third_spec_head_ll).setBackgroundColor(mContext.getResources().getColor(R.color.bg_F2F2F2));
                    }
                    OpenOrderSpecBean unitBean = (OpenOrderSpecBean) item;
                    MsgView unreadMsgView = holder.getView(R.id.rtv_msg_tip);

                    // The total is rounded before the test. For example, 0.004 rounded to 2
                    // decimals is 0, so the badge is hidden.
                    double dataAllCount = ArithUtils.round(unitBean.getAllCount(), Global.str2IntSubZeroAndDot(Sell.getNum_p()));
                    if (dataAllCount > 0) {
                        unreadMsgView.setVisibility(View.VISIBLE);
                        MyUnreadMsgUtils.show(unreadMsgView, dataAllCount);
                    } else {
                        unreadMsgView.setVisibility(View.GONE);
                    }

                    // The sub, number and add clicks are registered on every heading. When the
                    // flag is off, the control is only hidden by `setVisible`.
                    holder.setText(R.id.item_spec_name_tv, unitBean.getTitle())
                            .setVisible(R.id.ll_change_num, isShowOperation)
                            .addOnClickListener(R.id.tv_sub)
                            .addOnClickListener(R.id.tv_number)
                            .addOnClickListener(R.id.tv_add);
                }
                break;
            case 1:
                if (item instanceof OpenOrderUnitBean) {
                    OpenOrderUnitBean unitBean = (OpenOrderUnitBean) item;
                    // Unlike the single-level unit adapter, listeners are registered on every unit
                    // row. The `setClickable` calls that follow then decide whether the controls
                    // respond.
                    holder.setText(R.id.item_unit_name_tv, unitBean.getTitle())
                            .setText(R.id.tv_number, ArithUtils.roundDoubleToStr(unitBean.getAddCounts(), Global.str2IntSubZeroAndDot(Sell.getNum_p())))
                            .addOnClickListener(R.id.tv_sub)
                            .addOnClickListener(R.id.tv_number)
                            .addOnClickListener(R.id.tv_add);
                    LinearLayout contentLl = holder.getView(R.id.item_ll);
                    // The clickable calls come after the listener registration, so they have the
                    // final say for both the selected row and recycled holders.
                    if (selPosition == position) {
                        holder.getView(R.id.tv_add).setClickable(true);
                        holder.getView(R.id.tv_sub).setClickable(true);
                        holder.getView(R.id.tv_number).setClickable(true);
                        contentLl.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue_EFF6FF));
                    } else {
                        holder.getView(R.id.tv_add).setClickable(false);
                        holder.getView(R.id.tv_sub).setClickable(false);
                        holder.getView(R.id.tv_number).setClickable(false);
                        contentLl.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.white));
                    }

                }
                break;
            default:
                break;
        }
    }

    /**
     * Rebinds all rows, headings included, so that only the row at the new position is tinted.
     */
    public void setItemSel(int position) {
        selPosition = position;
        notifyDataSetChanged();
    }

    //是否显示按钮控制数量操作
    public void setIsShowOperation(boolean isShow) {
        // Sets the flag without notifying the adapter, so call this before the data is shown or
        // follow it with a refresh.
        this.isShowOperation = isShow;
    }
}
