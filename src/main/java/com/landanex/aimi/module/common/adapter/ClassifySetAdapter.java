/*
 * Binds rows for a draggable settings list, used either for goods specs or for one level of a
 * three-level category tree, with the level chosen at construction. Each row shows a title, a
 * highlight when its id equals selectId, and either an edit/drag icon or a delete label depending
 * on showDel. For category rows, the icon also reflects the entity's status, where "1" is treated
 * as normal. setSelectId and setShowDel update the shared fields and rebind all rows. Row, icon
 * and delete taps are all reported through child-click listeners.
 */
package com.landanex.aimi.module.common.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.SettingSpecsEntity;
import com.landanex.aimi.business.bean.response.commonEntity.classify.OneClassifyResEntity;
import com.landanex.aimi.business.bean.response.commonEntity.classify.ThreeClassifyResEntity;
import com.landanex.aimi.business.bean.response.commonEntity.classify.TwoClassifyResEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

/**
 * 分类
 */

public class ClassifySetAdapter<T> extends BaseItemDraggableAdapter<T, BaseViewHolder> {
    /**
     * Id of the highlighted row, compared against each item's id. It may be null, since the
     * comparisons are made on the item side.
     */
    private String selectId;
    /**
     * Fixed at construction and picks the bind branch for every row, so every item in the list
     * must be of the type that branch expects.
     */
    private int level;//类型 1：一级分类 2：二级分类 其他：三级分类  100:商品规格
    /**
     * Starts at 0, so rows show the edit icon until setShowDel is called.
     */
    private int showDel;

    public ClassifySetAdapter(List<T> data, String selectId, int level) {
        super(R.layout.adapter_classify_set, data);
        this.selectId = selectId;
        this.level = level;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // The edit icon and the delete label are separate click targets, so the listener can tell
        // a row tap from an edit or delete tap by view id.
        helper.addOnClickListener(R.id.root)
                .addOnClickListener(R.id.iv_edit)
                .addOnClickListener(R.id.tv_delete)
        ;
        // The cast is unchecked here, so with level 100 any item that is not a
        // SettingSpecsEntity.DataBean throws ClassCastException. The icon depends only on
        // selection, not on status.
        if (level == 100) {
            //商品 -规格
            SettingSpecsEntity.DataBean entity = (SettingSpecsEntity.DataBean) item;

            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(entity.getTitle()))
                    .setTextColor(R.id.tv_name, CommonUtils.setEmptyStr(entity.getId()).equals(selectId) ? ContextCompat.getColor(mContext, R.color.blue_3388ff) : ContextCompat.getColor(mContext, R.color.black_333333))
                    .setBackgroundColor(R.id.root, CommonUtils.setEmptyStr(entity.getId()).equals(selectId) ? ContextCompat.getColor(mContext, R.color.gray_fafafa) : ContextCompat.getColor(mContext, R.color.white))
                    .setImageResource(R.id.iv_edit, CommonUtils.setEmptyStr(entity.getId()).equals(selectId) ? R.mipmap.home_drag_on : R.mipmap.home_drag)
                    .setVisible(R.id.iv_edit, showDel == 0)
                    .setVisible(R.id.tv_delete, showDel == 1);
        } else {
            // Levels 1 and 2 guard with instanceof, so an item of the wrong type is left with
            // whatever the recycled view last showed.
            if (level == 1) {
                if (item instanceof OneClassifyResEntity) {
                    OneClassifyResEntity entity = (OneClassifyResEntity) item;

                    helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(entity.getTitle()))
                            .setTextColor(R.id.tv_name, CommonUtils.setEmptyStr(entity.getId()).equals(selectId) ? ContextCompat.getColor(mContext, R.color.blue_3388ff) : ContextCompat.getColor(mContext, R.color.black_333333))
                            .setBackgroundColor(R.id.root, CommonUtils.setEmptyStr(entity.getId()).equals(selectId) ? ContextCompat.getColor(mContext, R.color.gray_fafafa) : ContextCompat.getColor(mContext, R.color.white))
                            .setVisible(R.id.iv_edit, showDel == 0)
                            .setVisible(R.id.tv_delete, showDel == 1);

                    ImageView iv_edit = helper.getView(R.id.iv_edit);
                    // For example, with selectId "7", an item with id "7" and status "1" gets
                    // home_drag_on, and with status "0" gets ic_no_use_on. Any other id gets
                    // home_drag or ic_no_use in the same way. A null status counts as not "1".
                    if (TextUtils.equals(entity.getId(), selectId)) {
                        //选中背景
                        if (TextUtils.equals(entity.getStatus(), "1")) {
                            //未设为无效的选中背景
                            iv_edit.setImageResource(R.mipmap.home_drag_on);

                        } else {
                            iv_edit.setImageResource(R.mipmap.ic_no_use_on);
                        }
                    } else {
                        if (TextUtils.equals(entity.getStatus(), "1")) {
                            //正常状态
                            iv_edit.setImageResource(R.mipmap.home_drag);
                        } else {
                            //设为无效
                            iv_edit.setImageResource(R.mipmap.ic_no_use);
                        }
                    }
                }

            } else if (level == 2) {
                if (item instanceof TwoClassifyResEntity) {
                    TwoClassifyResEntity entity = (TwoClassifyResEntity) item;
                    helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(entity.getTitle()))
                            .setTextColor(R.id.tv_name, CommonUtils.setEmptyStr(entity.getId()).equals(selectId) ? ContextCompat.getColor(mContext, R.color.blue_3388ff) : ContextCompat.getColor(mContext, R.color.black_333333))
                            .setBackgroundColor(R.id.root, CommonUtils.setEmptyStr(entity.getId()).equals(selectId) ? ContextCompat.getColor(mContext, R.color.gray_f1f1f1) : ContextCompat.getColor(mContext, R.color.gray_fafafa))
                            .setVisible(R.id.iv_edit, showDel == 0)
                            .setVisible(R.id.tv_delete, showDel == 1);

                    ImageView iv_edit = helper.getView(R.id.iv_edit);

                    if (TextUtils.equals(entity.getId(), selectId)) {
                        //选中背景
                        if (TextUtils.equals(entity.getStatus(), "1")) {
                            //未设为无效的选中背景
                            iv_edit.setImageResource(R.mipmap.home_drag_on);

                        } else {
                            iv_edit.setImageResource(R.mipmap.ic_no_use_on);
                        }
                    } else {
                        if (TextUtils.equals(entity.getStatus(), "1")) {
                            //正常状态
                            iv_edit.setImageResource(R.mipmap.home_drag);
                        } else {
                            //设为无效
                            iv_edit.setImageResource(R.mipmap.ic_no_use);
                        }
                    }
                }
            } else {
                if (item instanceof ThreeClassifyResEntity) {
                    ThreeClassifyResEntity entity = (ThreeClassifyResEntity) item;
                    // At this level no background is set and only the delete label's visibility
                    // follows showDel. The icon chosen in this chain is then replaced by the
                    // status-based icon set just below.
                    helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(entity.getTitle()))
                            .setTextColor(R.id.tv_name, CommonUtils.setEmptyStr(entity.getId()).equals(selectId) ? ContextCompat.getColor(mContext, R.color.blue_3388ff) : ContextCompat.getColor(mContext, R.color.black_333333))
                            .setImageResource(R.id.iv_edit, CommonUtils.setEmptyStr(entity.getId()).equals(selectId) ? R.mipmap.home_drag_on : R.mipmap.home_drag)
                            .setVisible(R.id.tv_delete, showDel == 1);

                    ImageView iv_edit = helper.getView(R.id.iv_edit);

                    if (TextUtils.equals(entity.getId(), selectId)) {
                        //选中背景
                        if (TextUtils.equals(entity.getStatus(), "1")) {
                            //未设为无效的选中背景
                            iv_edit.setImageResource(R.mipmap.home_drag_on);

                        } else {
                            iv_edit.setImageResource(R.mipmap.ic_no_use_on);
                        }
                    } else {
                        if (TextUtils.equals(entity.getStatus(), "1")) {
                            //正常状态
                            iv_edit.setImageResource(R.mipmap.home_drag);
                        } else {
                            //设为无效
                            iv_edit.setImageResource(R.mipmap.ic_no_use);
                        }
                    }
                }
            }
        }

    }

    /**
     * Replaces the highlighted id and rebinds all rows so both the old and the new selection
     * redraw.
     */
    public void setSelectId(String selectId) {
        this.selectId = selectId;
        notifyDataSetChanged();
    }

    /**
     * 是否显示编辑/删除
     *
     * @param type 0：显示编辑  1：显示删除
     *
     */
    public void setShowDel(int type) {
        // Only 0 shows the edit icon and only 1 shows the delete label, so any other value hides
        // both at levels 1, 2 and 100. All rows rebind at once.
        this.showDel = type;
        notifyDataSetChanged();
    }
}
