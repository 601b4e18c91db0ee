/*
 * Binds a three-level category picker. The flat category list is split into three columns by
 * parent id, using DialogUtils' static mTempId1/mTempId2/mTempId3 and the static mTempList1..3 as
 * column data. A click in any column stores that row's id and title in the static fields and makes
 * its id the filter id. It then clears the deeper picks and rebuilds the columns below. All
 * selection state lives in static fields that bindData never resets, so on reopening, the columns
 * are rebuilt from the last saved path.
 */
package com.landanex.aimi.shared.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.commonEntity.classify.ClassifyDataBean;
import com.landanex.aimi.module.common.adapter.ClassifyAdapter;

import java.util.List;

import per.goweii.anylayer.Layer;

/**
 * 三级分类选择弹窗
 */
class DialogUtils$48 implements Layer.DataBinder {
    final TextView tv;
    final ImageView iv;
    /**
     * Callback target handed, through this binder, to the reset and commit button listeners
     * created at the end of bindData.
     */
    final DialogUtils.DialogClassifyClickListenter listenter;
    final Context context;
    /**
     * Flat list of ClassifyDataBean items. Each item's fid holds its parent id, and fid "0" marks
     * a first-level entry.
     */
    final List classifyList;

    DialogUtils$48(List list, Context context, TextView textView, ImageView imageView, DialogUtils.DialogClassifyClickListenter dialogClassifyClickListenter) {
        this.classifyList = list;
        this.context = context;
        this.tv = textView;
        this.iv = imageView;
        this.listenter = dialogClassifyClickListenter;
    }

    @Override
    public void bindData(final Layer layer) {
        // The lists are static and shared across openings, so without clearing, every bindData
        // call would append the same rows again.
        DialogUtils.mTempList1.clear();
        DialogUtils.mTempList2.clear();
        DialogUtils.mTempList3.clear();


        // A single pass fills all three columns. Fid "0" goes to column one, fid equal to the
        // saved level-one id to column two, and fid equal to the saved level-two id to column
        // three. For example, with mTempId1 "5", an item with fid "5" reappears in column two.
        for (ClassifyDataBean classifyData : (List<ClassifyDataBean>) classifyList) {
            if (classifyData.getFid().equals("0")) {
                DialogUtils.mTempList1.add(classifyData);//第一级
            }
            // Column two is only restored when the saved level-one id is non-empty and not "0".
            // With an empty mTempId1 it stays empty until a first-level row is clicked.
            if ((CommonUtils.isNotEmptyStr(DialogUtils.mTempId1) && classifyData.getFid().equals(DialogUtils.mTempId1)) && !DialogUtils.mTempId1.equals("0")) {//第二级
                DialogUtils.mTempList2.add(classifyData);
            }
            if ((CommonUtils.isNotEmptyStr(DialogUtils.mTempId2) && classifyData.getFid().equals(DialogUtils.mTempId2))) {//第三级
                DialogUtils.mTempList3.add(classifyData);
            }
        }
        RecyclerView rv1 = (RecyclerView) layer.getView(R.id.rv1);
        // Each column's adapter starts from its static list and the id saved for that level.
        ClassifyAdapter mAdapter1 = new ClassifyAdapter(DialogUtils.mTempList1, DialogUtils.mTempId1);
        RecyclerViewHelper.initRecyclerViewV(context, rv1, mAdapter1);
        RecyclerView rv2 = (RecyclerView) layer.getView(R.id.rv2);
        ClassifyAdapter mAdapter2 = new ClassifyAdapter(DialogUtils.mTempList2, DialogUtils.mTempId2);
        RecyclerViewHelper.initRecyclerViewV(context, rv2, mAdapter2);
        RecyclerView rv3 = (RecyclerView) layer.getView(R.id.rv3);
        ClassifyAdapter mAdapter3 = new ClassifyAdapter(DialogUtils.mTempList3, DialogUtils.mTempId3);
        RecyclerViewHelper.initRecyclerViewV(context, rv3, mAdapter3);

        //第一级
        mAdapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The picked first-level row becomes the filter id. The level-two and level-three
                // ids and names are blanked, because picks from the previous branch no longer
                // belong under it.
                DialogUtils.mTempName1 = DialogUtils.mTempList1.get(position).getTitle();
                DialogUtils.mTempId1 = DialogUtils.mTempList1.get(position).getId();
                DialogUtils.mTempFilterId = DialogUtils.mTempId1;
                //清空二,三级
                DialogUtils.mTempName2 = "";
                DialogUtils.mTempId2 = "";
                DialogUtils.mTempName3 = "";
                DialogUtils.mTempId3 = "";
                mAdapter1.setSelectId(DialogUtils.mTempId1);
                mAdapter2.setSelectId(DialogUtils.mTempId2);
                mAdapter3.setSelectId(DialogUtils.mTempId3);
                //第二级
                DialogUtils.mTempList2.clear();
                for (ClassifyDataBean classifyData : (List<ClassifyDataBean>) classifyList) {
                    if (classifyData.getFid().equals(DialogUtils.mTempId1) && !DialogUtils.mTempId1.equals("0")) {//第二级
                        DialogUtils.mTempList2.add(classifyData);
                    }
                }
                mAdapter2.setNewData(DialogUtils.mTempList2);
                //第三级
                DialogUtils.mTempList3.clear();
                mAdapter3.setNewData(DialogUtils.mTempList3);
            }
        });
        //第二级
        mAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Same pattern one level down: the level-two pick becomes the filter id, level
                // three is blanked, and column three is refilled with the children of the new id.
                DialogUtils.mTempName2 = DialogUtils.mTempList2.get(position).getTitle();
                DialogUtils.mTempId2 = DialogUtils.mTempList2.get(position).getId();
                DialogUtils.mTempFilterId = DialogUtils.mTempId2;
                //清空三级
                DialogUtils.mTempName3 = "";
                DialogUtils.mTempId3 = "";
                mAdapter2.setSelectId(DialogUtils.mTempId2);
                mAdapter3.setSelectId(DialogUtils.mTempId3);
                //第三级
                DialogUtils.mTempList3.clear();
                for (ClassifyDataBean classifyData : (List<ClassifyDataBean>) classifyList) {
                    if (classifyData.getFid().equals(DialogUtils.mTempId2)) {//第三级
                        DialogUtils.mTempList3.add(classifyData);
                    }
                }
                mAdapter3.setNewData(DialogUtils.mTempList3);
            }
        });
        //第三级
        mAdapter3.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A third-level pick only updates its own id, title, filter id and adapter
                // selection; there is no deeper column to rebuild.
                DialogUtils.mTempName3 = DialogUtils.mTempList3.get(position).getTitle();
                DialogUtils.mTempId3 = DialogUtils.mTempList3.get(position).getId();
                DialogUtils.mTempFilterId = DialogUtils.mTempId3;
                mAdapter3.setSelectId(DialogUtils.mTempId3);
            }
        });


        // Both button listeners receive this binder and the layer, which gives them the listener
        // field and the dialog to close.
        TextView tv_reset = layer.getView(R.id.tv_reset);
        tv_reset.setOnClickListener(new DialogUtils$48$4(this, layer));
        TextView tv_commit = layer.getView(R.id.tv_commit);
        tv_commit.setOnClickListener(new DialogUtils$48$5(this, layer));
    }


}
