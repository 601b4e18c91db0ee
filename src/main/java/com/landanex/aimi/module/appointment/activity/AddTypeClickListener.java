/*
 * Opens a bottom-sliding dialog listing follow-up categories when the category label in the
 * add-note dialog is tapped, and writes the picked category back into the activity. It reads the
 * category list and current selection from fields on SaleCustomerFollowNoteActivity. On a pick it
 * updates that activity's selected id and name and the label passed in, so the later save step
 * sees the new choice.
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
import com.landanex.aimi.module.common.adapter.CommonTxtSelectAdapter;
import com.landanex.aimi.shared.util.Global;

import per.goweii.anylayer.AnimatorHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

/**
 * Holds the activity whose add-category fields it reads and writes, the enclosing add-note layer
 * (used here only to reach a view for hiding the keyboard), and the label that shows the chosen
 * category.
 */
class AddTypeClickListener implements View.OnClickListener {
    final SaleCustomerFollowNoteActivity activity;
    final Layer layer;
    final TextView tvType;

    AddTypeClickListener(SaleCustomerFollowNoteActivity activity, Layer layer, TextView tvType) {
        this.activity = activity;
        this.layer = layer;
        this.tvType = tvType;
    }

    @Override
    public void onClick(View view) {
        // Hides the soft keyboard opened by the note text field before the category sheet appears,
        // so the keyboard does not cover it.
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
                        RecyclerView rv = layer.getView(R.id.rv);
                        // The adapter gets the category list built in loadData, which never
                        // contains the id "0" entry, together with the current selection id.
                        CommonTxtSelectAdapter mAdapter = new CommonTxtSelectAdapter(activity.mAddFollowTypePopData4, activity.mAddFollowTypeId);
                        RecyclerViewHelper.initRecyclerViewV(activity.mContext, rv, mAdapter);
                        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                // Only taps on the row's root view count; taps on other child
                                // views of the row do nothing.
                                if (view.getId() == R.id.root) {
                                    // This layer is the category sheet's own layer (the parameter
                                    // shadows the outer add-note layer). Id and name are copied
                                    // from the tapped position: tapping position 1 of [A, B]
                                    // stores B's id and name and shows B's name on the label.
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
