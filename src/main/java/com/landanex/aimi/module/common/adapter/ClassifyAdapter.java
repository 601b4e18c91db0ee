/*
 * Shows a list of category titles and colours the one whose id matches the stored selection. Each
 * row accepts ClassifyDataBean or any of the three category-level entities. The title comes from
 * the entity, and text and background colours follow from comparing the item's id with mSelectId.
 * Rows for the three category-level entities are also enabled only while the shared
 * DataHelp.goodsStatus is 0. Callers change the highlight through setSelectId, which rebinds every
 * row.
 */
package com.landanex.aimi.module.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.commonEntity.classify.ClassifyDataBean;
import com.landanex.aimi.business.bean.response.commonEntity.classify.OneClassifyResEntity;
import com.landanex.aimi.business.bean.response.commonEntity.classify.ThreeClassifyResEntity;
import com.landanex.aimi.business.bean.response.commonEntity.classify.TwoClassifyResEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DataHelp;

import java.util.List;

/**
 * 分类
 */

public class ClassifyAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * Id of the highlighted row, compared by equals against each item's id after it passes through
     * CommonUtils.setEmptyStr. The comparison is called on this field, so it must be non-null when
     * rows bind.
     */
    private String mSelectId = "";

    /**
     * The selection is taken once here; change it later through setSelectId rather than by
     * rebuilding the adapter.
     */
    public ClassifyAdapter(List<T> data, String selectId) {
        super(R.layout.adapter_classify, data);
        this.mSelectId = selectId;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // Registers the whole row as a child-click target, so taps reach the adapter's child-click
        // listener rather than only the item-click listener.
        helper.addOnClickListener(R.id.root);
        // The type checks are separate ifs, not else-if, so an item is styled by every branch
        // whose type it matches. For example, with mSelectId "12", an item with id "12" gets white
        // text on blue_3388ff, and any other id gets black_333333 on white.
        if (item instanceof ClassifyDataBean) {
            ClassifyDataBean entity = (ClassifyDataBean) item;

            helper.setText(R.id.tv_name, entity.getTitle())
                    .setTextColor(R.id.tv_name, mSelectId.equals(CommonUtils.setEmptyStr(entity.getId())) ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.black_333333))
                    .setBackgroundColor(R.id.root, mSelectId.equals(CommonUtils.setEmptyStr(entity.getId())) ? mContext.getResources().getColor(R.color.blue_3388ff) : mContext.getResources().getColor(R.color.white));
        }
        if (item instanceof OneClassifyResEntity) {
            // Reads the static DataHelp.goodsStatus at bind time; a later change to it only shows
            // after the rows are bound again.
            helper.getView(R.id.root).setEnabled(DataHelp.goodsStatus == 0);

            OneClassifyResEntity entity = (OneClassifyResEntity) item;

            helper.setText(R.id.tv_name, entity.getTitle())
                    .setTextColor(R.id.tv_name, mSelectId.equals(CommonUtils.setEmptyStr(entity.getId())) ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.black_333333))
                    .setBackgroundColor(R.id.root, mSelectId.equals(CommonUtils.setEmptyStr(entity.getId())) ? mContext.getResources().getColor(R.color.blue_3388ff) : mContext.getResources().getColor(R.color.white));
        }
        if (item instanceof TwoClassifyResEntity) {
            helper.getView(R.id.root).setEnabled(DataHelp.goodsStatus == 0);

            TwoClassifyResEntity entity = (TwoClassifyResEntity) item;

            helper.setText(R.id.tv_name, entity.getTitle())
                    .setTextColor(R.id.tv_name, mSelectId.equals(CommonUtils.setEmptyStr(entity.getId())) ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.black_333333))
                    .setBackgroundColor(R.id.root, mSelectId.equals(CommonUtils.setEmptyStr(entity.getId())) ? mContext.getResources().getColor(R.color.blue_3388ff) : mContext.getResources().getColor(R.color.white));
        }
        if (item instanceof ThreeClassifyResEntity) {
            helper.getView(R.id.root).setEnabled(DataHelp.goodsStatus == 0);

            ThreeClassifyResEntity entity = (ThreeClassifyResEntity) item;

            helper.setText(R.id.tv_name, entity.getTitle())
                    .setTextColor(R.id.tv_name, mSelectId.equals(CommonUtils.setEmptyStr(entity.getId())) ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.black_333333))
                    .setBackgroundColor(R.id.root, mSelectId.equals(CommonUtils.setEmptyStr(entity.getId())) ? mContext.getResources().getColor(R.color.blue_3388ff) : mContext.getResources().getColor(R.color.white));
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, so the old highlight clears and the new one appears
     * in one pass.
     */
    public void setSelectId(String selectId) {
        mSelectId = selectId;
        notifyDataSetChanged();
    }
}
