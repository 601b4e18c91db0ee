/*
 * Lists paper sizes by title and description. The row whose val equals selectId is drawn with a
 * blue title and a check icon, and the rest get a dark title and no icon. setSelectId changes the
 * choice and redraws every row.
 */
package com.landanex.aimi.module.print.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.print.PrintPagerSizeResEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

public class PrintPagerSizeAdapter extends BaseQuickAdapter<PrintPagerSizeResEntity, BaseViewHolder> {
   /**
    * The val of the chosen size. It is compared against each item's val, and no row is highlighted
    * when nothing matches.
    */
   private String selectId;

    public PrintPagerSizeAdapter(List<PrintPagerSizeResEntity> data, String selectId) {
        super(R.layout.adapter_print_pager_size, data);
        this.selectId = selectId;
    }

    @Override
    protected void convert(BaseViewHolder helper, PrintPagerSizeResEntity item, int position) {
        // One comparison drives both the title colour and the check icon, so the two always agree
        // for a row.
        helper.addOnClickListener(R.id.root)
                .setText(R.id.tv_title, CommonUtils.setEmptyStr(item.getTitle()))
                .setTextColor(R.id.tv_title, CommonUtils.setEmptyStr(item.getVal()).equals(selectId) ? mContext.getResources().getColor(R.color.blue_3388ff) : mContext.getResources().getColor(R.color.black_333333))
                .setText(R.id.tv_desc, CommonUtils.setEmptyStr(item.getDesc()))
                .setVisible(R.id.iv_select, CommonUtils.setEmptyStr(item.getVal()).equals(selectId));
    }

    public void setSelectId(String selectId) {
        this.selectId = selectId;
        // notifyDataSetChanged rebinds all rows, which clears the old highlight and applies the
        // new one in one pass.
        notifyDataSetChanged();
    }
}
