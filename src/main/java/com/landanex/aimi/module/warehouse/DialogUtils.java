/*
 * Shows a popup list anchored to a target view, fills it through DialogPutDownRvAdapter, and
 * reports outside touches and item picks to listeners supplied by the caller. The popup and both
 * listeners are held in static fields, so each call replaces the popup and callbacks of the
 * previous call. Picking a row dismisses the popup, marks only that entry selected in the caller's
 * own list, rebinds the adapter and then hands the position back.
 */
package com.landanex.aimi.module.warehouse;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;

import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

/**
 * 列表右侧，下拉选择弹窗
 */
public class DialogUtils {

    /**
     * Holds the popup from the latest call. The row click handler dismisses the popup through this
     * field.
     */
    private static DialogLayer mDatePopupLayer;
    private static DialogItemClickListener mItemClickListener;
    private static DialogOutSideTouchedListener mTouchedListener;


    /**
     * 列表右侧，下拉选择弹窗
     * @param activity Activity上下文
     * @param target 想要显示下拉对话框的控件
     * @param data 列表内容
     * @param touchedListener 点击外部取消监听
     * @param itemClickListener 点击条目监听
     */
    public static void putDownDialogMenu(final Activity activity, View target, final List<ScreenEntity> data, DialogOutSideTouchedListener touchedListener, DialogItemClickListener itemClickListener){
        mTouchedListener = touchedListener;
        mItemClickListener = itemClickListener;
        mDatePopupLayer = AnyLayer.popup(target)
                .contentView(R.layout.dialog_put_down_rv_layout)
                .backgroundDimDefault()
                .outsideTouched(() -> {
                    if (mTouchedListener!=null){
                        mTouchedListener.dialogOnOutsideTouched();
                    }
                })
                .animStyle(DialogLayer.AnimStyle.TOP);
        mDatePopupLayer.show();

        // The list view is taken from the popup's content view after show().
        RecyclerView rv = mDatePopupLayer.getView(R.id.dialog_put_down_rv);
        final DialogPutDownRvAdapter adapter = new DialogPutDownRvAdapter(data);
        RecyclerViewHelper.initRecyclerViewV(activity,rv,adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mDatePopupLayer.dismiss();
                // Every flag is cleared before the tapped one is set, so at most one entry stays
                // selected. For example, tapping position 2 of 4 leaves only data[2] selected.
                for (int i=0;i<data.size();i++){
                    data.get(i).setSelected(false);
                }
                data.get(position).setSelected(true);
                // Rebinds the adapter to the caller's list so the rows redraw with the updated
                // selection.
                adapter.setNewData(data);
                // The listener runs after the selection flags change, so the caller can already
                // read the new selected entry from its list.
                if (mItemClickListener!=null){
                    mItemClickListener.dialogOnItemClick(position);
                }
            }
        });
    }


    public interface DialogOutSideTouchedListener{
        void dialogOnOutsideTouched();
    }

    public interface DialogItemClickListener{
        void dialogOnItemClick(int position);
    }
}
