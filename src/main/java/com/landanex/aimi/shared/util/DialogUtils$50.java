/*
 * Binds the three-level category picker used for batch operations. It splits the flat category
 * list into three columns by parent id, using only the static mTempBatch ids, names and lists.
 * Keeping its own static mTempBatch state leaves the selection of the non-batch picker untouched.
 * Column clicks store the pick, set mTempBatchFilterId to the deepest picked id and rebuild deeper
 * columns. The reset and confirm listeners, DialogUtils$50$4 and DialogUtils$50$5, close the layer
 * and report through listenter.
 */
package com.landanex.aimi.shared.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.commonEntity.classify.ClassifyDataBean;
import com.landanex.aimi.module.common.adapter.ClassifyAdapter;

import java.util.List;

import per.goweii.anylayer.Layer;

//批量操作的三级分类选择弹窗
class DialogUtils$50 implements Layer.DataBinder {
    /**
     * Read by the reset and confirm button listeners through their binder field.
     */
    final DialogUtils.DialogClassifyClickListenter listenter;
    final Context context;
    /**
     * Flat list of ClassifyDataBean items, where fid holds the parent id.
     */
    final List classifyList;

    DialogUtils$50(List list, Context context, DialogUtils.DialogClassifyClickListenter dialogClassifyClickListenter) {
        this.classifyList = list;
        this.context = context;
        this.listenter = dialogClassifyClickListenter;
    }

    @Override
    public void bindData(final Layer layer) {
        // The static lists outlive the dialog, so they are emptied before refilling to avoid
        // duplicate rows.
        DialogUtils.mTempBatchList1.clear();
        DialogUtils.mTempBatchList2.clear();
        DialogUtils.mTempBatchList3.clear();

        // One pass restores all three columns from the saved batch path. For example, with
        // mTempBatchId1 "5" and mTempBatchId2 "9", items with fid "5" fill column two and items
        // with fid "9" fill column three.
        for (ClassifyDataBean classifyData : (List<ClassifyDataBean>) classifyList) {
            // Besides fid "0", an empty fid also counts as first level, so entries without a
            // parent id still appear in column one.
            if (CommonUtils.isEmpty(classifyData.getFid()) || classifyData.getFid().equals("0")) {
                DialogUtils.mTempBatchList1.add(classifyData);//第一级
            }
            // Column two is only rebuilt when a non-empty first-level id other than "0" is saved.
            if ((CommonUtils.isNotEmptyStr(DialogUtils.mTempBatchId1) && classifyData.getFid().equals(DialogUtils.mTempBatchId1)) && !DialogUtils.mTempBatchId1.equals("0")) {//第二级
                DialogUtils.mTempBatchList2.add(classifyData);
            }
            if ((CommonUtils.isNotEmptyStr(DialogUtils.mTempBatchId2) && classifyData.getFid().equals(DialogUtils.mTempBatchId2))) {//第三级
                DialogUtils.mTempBatchList3.add(classifyData);
            }
        }
        RecyclerView rv1 = layer.getView(R.id.rv1);
        // Each column's adapter starts from its static batch list and the id saved for that level.
        ClassifyAdapter mAdapter1 = new ClassifyAdapter(DialogUtils.mTempBatchList1, DialogUtils.mTempBatchId1);
        RecyclerViewHelper.initRecyclerViewV(context, rv1, mAdapter1);
        RecyclerView rv2 = layer.getView(R.id.rv2);
        ClassifyAdapter mAdapter2 = new ClassifyAdapter(DialogUtils.mTempBatchList2, DialogUtils.mTempBatchId2);
        RecyclerViewHelper.initRecyclerViewV(context, rv2, mAdapter2);
        RecyclerView rv3 = layer.getView(R.id.rv3);
        ClassifyAdapter mAdapter3 = new ClassifyAdapter(DialogUtils.mTempBatchList3, DialogUtils.mTempBatchId3);
        RecyclerViewHelper.initRecyclerViewV(context, rv3, mAdapter3);

        mAdapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The first-level pick becomes the filter id, and the level-two and level-three
                // ids and names are blanked so no pick from another branch survives.
                DialogUtils.mTempBatchName1 = DialogUtils.mTempBatchList1.get(position).getTitle();
                DialogUtils.mTempBatchId1 = DialogUtils.mTempBatchList1.get(position).getId();
                DialogUtils.mTempBatchFilterId = DialogUtils.mTempBatchId1;
                //清空二,三级
                DialogUtils.mTempBatchName2 = "";
                DialogUtils.mTempBatchId2 = "";
                DialogUtils.mTempBatchName3 = "";
                DialogUtils.mTempBatchId3 = "";
                mAdapter1.setSelectId(DialogUtils.mTempBatchId1);
                mAdapter2.setSelectId(DialogUtils.mTempBatchId2);
                mAdapter3.setSelectId(DialogUtils.mTempBatchId3);
                //第二级
                DialogUtils.mTempBatchList2.clear();
                for (ClassifyDataBean classifyData : (List<ClassifyDataBean>) classifyList) {
                    if (classifyData.getFid().equals(DialogUtils.mTempBatchId1) && !DialogUtils.mTempBatchId1.equals("0")) {//第二级
                        DialogUtils.mTempBatchList2.add(classifyData);
                    }
                }
                mAdapter2.setNewData(DialogUtils.mTempBatchList2);
                //第三级
                DialogUtils.mTempBatchList3.clear();
                mAdapter3.setNewData(DialogUtils.mTempBatchList3);
            }
        });
        //第二级
        mAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The level-two pick replaces the filter id, clears level three, and refills
                // column three with its children.
                DialogUtils.mTempBatchName2 = DialogUtils.mTempBatchList2.get(position).getTitle();
                DialogUtils.mTempBatchId2 = DialogUtils.mTempBatchList2.get(position).getId();
                DialogUtils.mTempBatchFilterId = DialogUtils.mTempBatchId2;
                //清空三级
                DialogUtils.mTempBatchName3 = "";
                DialogUtils.mTempBatchId3 = "";
                mAdapter2.setSelectId(DialogUtils.mTempBatchId2);
                mAdapter3.setSelectId(DialogUtils.mTempBatchId3);
                //第三级
                DialogUtils.mTempBatchList3.clear();
                for (ClassifyDataBean classifyData : (List<ClassifyDataBean>) classifyList) {
                    if (classifyData.getFid().equals(DialogUtils.mTempBatchId2)) {//第三级
                        DialogUtils.mTempBatchList3.add(classifyData);
                    }
                }
                mAdapter3.setNewData(DialogUtils.mTempBatchList3);
            }
        });
        //第三级
        mAdapter3.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A third-level pick only records itself and its selection; nothing below it needs
                // rebuilding.
                DialogUtils.mTempBatchName3 = DialogUtils.mTempBatchList3.get(position).getTitle();
                DialogUtils.mTempBatchId3 = DialogUtils.mTempBatchList3.get(position).getId();
                DialogUtils.mTempBatchFilterId = DialogUtils.mTempBatchId3;
                mAdapter3.setSelectId(DialogUtils.mTempBatchId3);
            }
        });

        // Reset and confirm listeners get this binder and the layer, giving them listenter and the
        // dialog to dismiss.
        TextView tv_reset = layer.getView(R.id.tv_reset);
        tv_reset.setOnClickListener(new DialogUtils$50$4(this, layer));
        TextView tv_commit = layer.getView(R.id.tv_commit);
        tv_commit.setOnClickListener(new DialogUtils$50$5(this, layer));
    }


}
