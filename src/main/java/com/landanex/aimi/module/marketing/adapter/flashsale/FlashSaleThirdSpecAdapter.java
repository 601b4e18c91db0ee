/*
 * Shows a two-level flash-sale spec list in one RecyclerView: type 0 rows are spec headers and
 * type 1 rows are unit rows. A header shows its title, a badge with the spec's rounded total
 * count, and quantity controls only while isShowOperation is true. A unit row shows its title and
 * rounded quantity. Its minus, number and plus controls are clickable only when its adapter
 * position equals the index given to setItemSel, and that row is tinted blue.
 */
package com.landanex.aimi.module.marketing.adapter.flashsale;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.flyco.tablayout.widget.MsgView;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleSpecBean;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleUnitBean;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.MyUnreadMsgUtils;
import com.landanex.aimi.shared.util.Sell;

import java.util.List;

public class FlashSaleThirdSpecAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {
    /**
     * Adapter position of the editable unit row; -1 matches none. It counts header rows too,
     * because it is compared with the flat adapter position.
     */
    private int selPosition = -1;
    /**
     * Starts false, so headers get the grey background and hidden quantity controls until
     * setIsShowOperation(true) is called.
     */
    private boolean isShowOperation;

    public FlashSaleThirdSpecAdapter(List<MultiItemEntity> data) {
        super(data);
        // Item types 0 and 1 must match the values getItemType() returns on the spec and unit
        // beans; any other type has no layout registered here.
        addItemType(0,R.layout.item_open_order_third_spec_head_layout);
        addItemType(1,R.layout.item_open_order_third_spec_content_layout);

    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item, int position) {
        switch (item.getItemType()){
            case 0:
                // A type 0 item that is not a FlashSaleSpecBean is left unbound and keeps whatever
                // the recycled holder last showed.
                if (item instanceof FlashSaleSpecBean){
                    if (isShowOperation) {
                        helper.getView(R.id.third_spec_head_ll).setBackgroundColor(mContext.getResources().getColor(R.color.white));
                    }else {
                        helper.getView(R.id.third_spec_head_ll).setBackgroundColor(mContext.getResources().getColor(R.color.bg_F2F2F2));

                    }
                    FlashSaleSpecBean bean = (FlashSaleSpecBean) item;
                    MsgView msgView =  helper.getView(R.id.rtv_msg_tip);

                    // 设置尾标
                    final double total = ArithUtils.round(bean.getAllCount(), Global.str2IntSubZeroAndDot(Sell.getNum_p()));
                    if (total > 0) {
                        msgView.setVisibility(View.VISIBLE);
                        MyUnreadMsgUtils.show(msgView, total);
                    } else {
                        msgView.setVisibility(View.GONE);
                    }

                    // Header listeners are registered whatever the value of isShowOperation; when
                    // it is false the controls are just hidden by setVisible.
                    helper.setText(R.id.item_spec_name_tv,bean.getTitle())
                    .setVisible(R.id.ll_change_num,isShowOperation)
                    .addOnClickListener(R.id.tv_sub).addOnClickListener(R.id.tv_number).addOnClickListener(R.id.tv_add);

                }
                break;
            case 1:
                if (item instanceof FlashSaleUnitBean){
                    FlashSaleUnitBean bean = (FlashSaleUnitBean) item;
                    // Unit rows register listeners on every bind, and the branch below then turns
                    // clickability on or off by selection.
                    helper.setText(R.id.item_unit_name_tv,bean.getTitle())
                            .setText(R.id.tv_number, ArithUtils.roundDoubleToStr(bean.getAddCounts(), Global.str2IntSubZeroAndDot(Sell.getNum_p())))
                            .addOnClickListener(R.id.tv_sub).addOnClickListener(R.id.tv_number).addOnClickListener(R.id.tv_add);
                    LinearLayout ll = helper.getView(R.id.item_ll);
                    // When selPosition is -1 or points at a header, no unit row passes this test.
                    if (selPosition == position){
                        helper.getView(R.id.tv_add).setClickable(true);
                        helper.getView(R.id.tv_sub).setClickable(true);
                        helper.getView(R.id.tv_number).setClickable(true);
                        ll.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue_EFF6FF));

                    }else {
                        helper.getView(R.id.tv_add).setClickable(false);
                        helper.getView(R.id.tv_sub).setClickable(false);
                        helper.getView(R.id.tv_number).setClickable(false);
                        ll.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.white));
                    }



                }
        }

    }
    /**
     * Refreshes every row so that the previous and the new selection both repaint.
     */
    public void setItemSel(int selposition){
        selPosition = selposition;
        notifyDataSetChanged();
    }
    /**
     * Does not call notifyDataSetChanged, so the new value shows only on rows bound after this
     * call; callers must refresh the adapter themselves to update visible headers.
     */
    public void setIsShowOperation(boolean isShowOperation){
        this.isShowOperation = isShowOperation;
    }

}
