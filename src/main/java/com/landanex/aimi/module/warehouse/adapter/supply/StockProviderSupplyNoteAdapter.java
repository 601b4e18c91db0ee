/*
 * Binds a sectioned wholesale supply-note list. BaseSectionQuickAdapter uses the father layout for
 * header entries and calls convertHead for them. It uses the child layout for goods entries and
 * calls convert for those. Header rows show only their header text. Goods rows unpack the LsBean
 * held in the section entity's t field and show an image, a name, a count/total line and a SKU
 * line.
 */
package com.landanex.aimi.module.warehouse.adapter.supply;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.stock.supply.ProviderSupplyNoteLs_resEntity;
import com.landanex.aimi.business.bean.response.stock.supply.ProviderSupplyNote_sectionEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;

import java.util.List;

/**
 * 供货订单_批发订单适配器
 *
 */
public class StockProviderSupplyNoteAdapter extends BaseSectionQuickAdapter<ProviderSupplyNote_sectionEntity, BaseViewHolder> {
    /**
     * Context from the caller, used for image loading. This field shadows the base adapter's own
     * mContext.
     */
    private Context mContext;

    /**
     * The child layout is passed first and the header layout second. data is a raw List, so each
     * element must be a ProviderSupplyNote_sectionEntity.
     */
    public StockProviderSupplyNoteAdapter(Context mContext, List data) {
        super(R.layout.adapter_stock_provider_supply_note_child, R.layout.adapter_stock_provider_supply_note_father, data);
        this.mContext = mContext;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ProviderSupplyNote_sectionEntity item) {
        helper.setText(R.id.tv_time, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProviderSupplyNote_sectionEntity item, int position) {
        // For goods entries, t carries the row data.
        ProviderSupplyNoteLs_resEntity.DataBean.LsBean data = item.t;

        // For example, number_min "5" and amount "120" give "共 5  总计:120".
        String money = "共 " + CommonUtils.setEmptyStr(data.getNumber_min()) + "  " + "总计:" + CommonUtils.setEmptyStr(data.getAmount());
        // R.mipmap.default_image is passed for both drawable arguments of the loader.
        GlideUtil.loadImageViewLoding(mContext, CommonUtils.setEmptyStr(data.getGdimg()), (ImageView) helper.getView(R.id.iv_head), R.mipmap.default_image, R.mipmap.default_image);
        helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(data.getGdname())).setText(R.id.tv_info, money);
        // Brand, category title and item number are combined into tv_sku by
        // CommonUtils.setTopGoodsSku.
        CommonUtils.setTopGoodsSku((TextView) helper.getView(R.id.tv_sku), data.getBrand(), data.getCattitle(), data.getItem_no());
    }

}
