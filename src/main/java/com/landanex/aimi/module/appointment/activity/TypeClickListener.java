/*
 * Opens a bottom-sheet picker of follow types on top of the add-note dialog and writes the chosen
 * id and name into the activity's package-private fields. It also updates the label in the dialog
 * that opened it.
 */
package com.landanex.aimi.module.appointment.activity;

import android.animation.Animator;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.module.common.adapter.CommonTxtSelectAdapter;
import com.landanex.aimi.shared.util.Global;

import per.goweii.anylayer.AnimatorHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

/**
 * 添加跟进弹窗中选择跟进类别的点击处理
 */
class TypeClickListener implements View.OnClickListener {
    final SaleAllCustomerFollowNoteActivity activity;
    final Layer layer;
    final TextView tvType;

    TypeClickListener(final SaleAllCustomerFollowNoteActivity activity, Layer layer, TextView tvType) {
        this.activity = activity;
        this.layer = layer;
        this.tvType = tvType;
    }

    @Override
    public void onClick(View view) {
        // The add-note dialog's keyboard is hidden first, so it does not cover the picker that
        // slides up from the bottom.
        Global.hideInputMethod(layer.getParent());
        AnyLayer.dialog()
                .contentView(R.layout.dialog_follow_type)
                .backgroundDimDefault()
                .gravity(Gravity.BOTTOM)
                .contentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .bindData(new Layer.DataBinder() {
                    @Override
                    public void bindData(final Layer layer) {
                        final RecyclerView rv = layer.getView(R.id.rv);
                        // The adapter is given the current mAddFollowTypeId along with the list,
                        // which is the type list without id "0".
                        CommonTxtSelectAdapter<ScreenEntity> adapter = new CommonTxtSelectAdapter<>(activity.mAddFollowTypePopData4, activity.mAddFollowTypeId);
                        RecyclerViewHelper.initRecyclerViewV(activity.mContext, rv, adapter);
                        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                // Only a click on the row's root view counts as a choice. Here
                                // layer is the bindData parameter, which shadows the field, so
                                // this dismisses the picker and leaves the add-note dialog open.
                                // The label update is what shows the choice there.
                                if (view.getId() == R.id.root) {
                                    layer.dismiss();
                                    activity.mAddFollowTypeId = activity.mAddFollowTypePopData4.get(position).getId();
                                    activity.mAddFollowTypeName = activity.mAddFollowTypePopData4.get(position).getName();
                                    tvType.setText(activity.mAddFollowTypeName);
                                }
                            }
                        });
                    }
                })
                .show();
    }
}
