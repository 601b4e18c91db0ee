/*
 * Shows a centred dialog with a title and a list built by CommonSelectMenuAdapter, reports the
 * tapped position together with the dialog's type code, and then closes. onCreate builds the
 * adapter once from mData and mSelectPosition, so setDialogData has to run before the dialog is
 * first shown. Later setDialogData calls do not reach the existing adapter. setSelectPosition only
 * takes effect once that adapter exists. An optional dismiss listener is told whenever the dialog
 * closes, whether by an item tap or a touch outside.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

/**
 * Describe:一般顶部有title的样式的列表弹窗
 */
public class CommonSelectMenuDialog extends AlertDialog {
    private Context mContext;
    private List mData;
    private CommonSelectMenuAdapter mAdapter;
    /**
     * Passed unchanged to the adapter to choose the item class, and handed back in OnClick so one
     * callback can tell several menus apart.
     */
    private int mType;//种类
    private RecyclerView mRecyclerView;
    private TextView menu_title;
    private String title;
    /**
     * -1 leaves every row unmarked when the adapter is built.
     */
    private int mSelectPosition = -1;
    MenuOnDismissListener mDismissListener;

    CommonDialogListener cdListener;

    public interface CommonDialogListener {
        /**
         * @param position 点击的position
         * @param type 种类
         */
        void OnClick(int position, int type);

    }
    public interface MenuOnDismissListener {
        void menuDismiss();
    }

    public CommonSelectMenuDialog(Context context, int type, String title, CommonDialogListener dialogListener) {
        super(context, R.style.custom_dialog);
        this.mContext = context;
        this.mType = type;
        this.title = title;
        this.cdListener = dialogListener;
    }

    public CommonSelectMenuDialog(Context context, int type, String title, CommonDialogListener dialogListener, MenuOnDismissListener dismissListener) {
        super(context, R.style.custom_dialog);
        this.mContext = context;
        this.mType = type;
        this.title = title;
        this.cdListener = dialogListener;
        this.mDismissListener = dismissListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_select_menu_layout);
        CommonUtils.initDialogWindow(getWindow(), Gravity.CENTER);
        setCanceledOnTouchOutside(true);
        // Views are looked up first because initAdapter needs mRecyclerView.
        InitViews();
        initAdapter();
        if (menu_title != null) {
            menu_title.setText(title);
        }
    }

    private void initAdapter() {
        mAdapter = new CommonSelectMenuAdapter(mData, mType, mSelectPosition);
        mRecyclerView.setAdapter(mAdapter);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRecyclerView, false, mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The dialogListener given to either constructor must be non-null, since it is called
            // here without a check.
            cdListener.OnClick(position, mType);
            dismiss();
        });
        // This runs on every dismissal, including the dismiss() after an item tap, so in that case
        // menuDismiss follows OnClick.
        setOnDismissListener(dialogInterface -> {
            if (mDismissListener != null) {
                mDismissListener.menuDismiss();
            }
        });
    }

    private void InitViews() {
        menu_title = findViewById(R.id.menu_title);
        mRecyclerView = findViewById(R.id.dialog_common_rv);
    }

    //用来设置被选中的条目
    public void setSelectPosition(int position) {
        // Before onCreate the adapter is null and the call is dropped, so use setDialogData(data,
        // position) for an initial mark.
        if (mAdapter != null) {
            mAdapter.setItemSel(position);
        }
    }
    public void setDialogData(List data){
        this.mData = data;
    }

    public void setDialogData(List data, int position){
        this.mData = data;
        this.mSelectPosition = position;
    }
}
