/*
 * Binds one row of a distribution-note list. It loads the avatar, shows the name and phone number,
 * shows a "shared by" line with the sharer's name highlighted, and shows the time. The avatar is
 * always registered for child clicks, and the source line is registered only when a sharer name
 * exists.
 */
package com.landanex.aimi.module.appointment.adapter.customer;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.pre.customer.CustomerDistributionNoteResEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class AllCustomerDistributionNoteListAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public AllCustomerDistributionNoteListAdapter(List<T> data) {
        super(R.layout.adapter_all_customer_distribution_note_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        helper.addOnClickListener(R.id.iv_head);
        // The cast requires every item to be a CustomerDistributionNoteBean whatever T is, and any
        // other item type throws ClassCastException here.
        CustomerDistributionNoteResEntity.CustomerDistributionNoteBean bean = (CustomerDistributionNoteResEntity.CustomerDistributionNoteBean) item;

        GlideUtil.loadImage(mContext, bean.getAvatar(), (ImageView) helper.getView(R.id.iv_head));
        // Both strings stay empty when there is no sharer name, so the source line shows nothing
        // and tv_from is not registered for clicks.
        String from = "";
        String fromString = "";
        if (CommonUtils.isNotEmptyStr(bean.getF_name())) {
            helper.addOnClickListener(R.id.tv_from);
            fromString = bean.getF_name();
            from = "通过 " + bean.getF_name() + " 分享加入";
        }

        helper.setText(R.id.tv_name, bean.getName() + " " + bean.getCellphone())
                .setText(R.id.tv_from, Global.highlight(mContext, from, fromString))
                .setText(R.id.tv_time, bean.getTime_str());
    }

}
