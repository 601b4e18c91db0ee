/*
 * Binds a customer activity feed that mixes two item types in one layout. A join record shows the
 * avatar, the name and phone, and a "通过 … 分享加入" line with the sharer's name highlighted. A change
 * record shows the customer's details, a "原上级 … 变更为" line with the old parent highlighted, and the
 * new parent in tv_to. Click listeners on tv_from and tv_to are added only when those views show a
 * name, and iv_head is always clickable.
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

/**
 * 客户新动向
 * @param <T>
 */
public class SaleAllCustomerDistributionNoteListAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public SaleAllCustomerDistributionNoteListAdapter(List<T> data) {
        super(R.layout.adapter_sale_all_customer_distribution_note, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int pos) {
        helper.addOnClickListener(R.id.iv_head);
        if (item instanceof CustomerDistributionNoteResEntity.CustomerDistributionNoteBean) {
            CustomerDistributionNoteResEntity.CustomerDistributionNoteBean bean = (CustomerDistributionNoteResEntity.CustomerDistributionNoteBean) item;
            GlideUtil.loadImage(mContext, bean.getAvatar(), (ImageView) helper.getView(R.id.iv_head));
            // Without an f_name both strings stay empty, so tv_from shows nothing and gets no
            // click listener.
            String fullStr = "";
            String fromStr = "";
            if(CommonUtils.isNotEmptyStr(bean.getF_name())) {
                helper.addOnClickListener(R.id.tv_from);//是否点击添加事件
                fullStr = "通过 " + bean.getF_name() + " 分享加入";
                fromStr = bean.getF_name();
            }
            // tv_to is hidden for join records; the change branch turns it visible again because
            // both kinds share one layout and recycled views keep that state.
            helper.setText(R.id.tv_name, bean.getName() + " " + bean.getCellphone())
                    .setText(R.id.tv_from, Global.highlight(mContext, fullStr, fromStr))
                    .setVisible(R.id.tv_to, false)
                    .setText(R.id.tv_time, bean.getTime_str());
        }

        if (item instanceof CustomerDistributionNoteResEntity.ChangeNoteBean) {
            CustomerDistributionNoteResEntity.ChangeNoteBean bean = (CustomerDistributionNoteResEntity.ChangeNoteBean) item;
            String fullStrFrom = "";
            String fromStr = "";
            String nameStr = "";
            String cellphoneStr = "";
            String toStr = "";

            // When cu_info is null, the name and phone stay empty, so tv_name shows just a space
            // and the from line stays empty.
            if( bean.getCu_info() != null) {
                GlideUtil.loadImage(mContext, bean.getCu_info().getAvatar(), (ImageView) helper.getView(R.id.iv_head));
                // These defaults remain when cu_from is null or has an empty name: the line reads
                // "原上级 无 变更为 " with "无" highlighted, and tv_from gets no click listener.
                fromStr = "无";
                fullStrFrom = "原上级 无 变更为 ";
                if(bean.getCu_from() != null) {
                    String fromStrTmp = bean.getCu_from().getName();
                    if(CommonUtils.isNotEmptyStr(fromStrTmp)) {
                        helper.addOnClickListener(R.id.tv_from);//是否点击添加事件
                        fullStrFrom = "原上级 " + fromStrTmp + " 变更为 ";
                        fromStr = fromStrTmp;
                    }
                }
                nameStr = bean.getCu_info().getName();
                cellphoneStr = bean.getCu_info().getCellphone();
            }
            if( bean.getCu_to() != null) {
                toStr = bean.getCu_to().getName();
            }
            //用于“cu_to”上下线可点击
            if(bean.getCu_to() != null) {
                // tv_to becomes clickable only when the new parent has a non-empty name; a null
                // cu_to leaves toStr empty.
                if(CommonUtils.isNotEmptyStr(bean.getCu_to().getName())){
                    helper.addOnClickListener(R.id.tv_to);
                }
            }

            // tv_to must be set visible here because join records hide it in the same layout.
            helper.setText(R.id.tv_name, nameStr + " " + cellphoneStr)
                    .setText(R.id.tv_from, Global.highlight(mContext, fullStrFrom, fromStr))
                    .setText(R.id.tv_to, toStr)
                    .setVisible(R.id.tv_to, true)
                    .setText(R.id.tv_time, bean.getAtime_txt());
        }
    }
}
