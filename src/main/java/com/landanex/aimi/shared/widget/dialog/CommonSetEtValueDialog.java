/*
 * Shows a centered dialog with a list of editable rows for setting either prices or stored-value
 * card discounts. It works on a copy of the caller's rows, so nothing the caller holds changes
 * until the Yes button hands the copy back. A caller builds the dialog, calls setDialogData with a
 * list and a type code from 1 to 4, then shows it. onCreate finds the views, builds the adapter
 * over the copied list and wires the buttons. Each edit the adapter reports is written by position
 * into the matching copied bean, and Yes passes the whole edited copy to the DialogListenter
 * before dismissing.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.MultCostsEntity;
import com.landanex.aimi.business.bean.MultPriceUnitEntity;
import com.landanex.aimi.business.bean.MultPrice_specEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义弹出框 通用 设置 价格表或者储值卡折扣
 */
public class CommonSetEtValueDialog extends AlertDialog {
    private TextView mDialogYes;
    private TextView mDialogNo;
    private RecyclerView mRecyclerView;
    private Context mContext;
    /**
     * Holds the copy built by setDialogData, not the caller's list; it is null until that method
     * runs, so setDialogData must be called before the dialog is first shown.
     */
    private List mData;
    private CommonSetEtValueAdapter mAdapter;
    private TextView menu_title;
    private String title;
    private int mType = -1;   //1 规格价格  2 单位价格  3 单位成本  4 规格成本

    //自定义弹出框
    DialogListenter cdListener;

    /** Screens implement either the two-argument or the list-only form; the dialog calls the first. */
    public interface DialogListenter {
        /**
         * The Yes button calls this form with an empty id; the default forwards to the list-only
         * form, so a screen that overrides only OnClick(List) still receives the edited rows.
         */
        default void OnClick(List mData, String id) {
            OnClick(mData);
        }

        default void OnClick(List mData) {
        }
    }

    public CommonSetEtValueDialog(Context context, String title, DialogListenter listener) {
        super(context, R.style.custom_dialog);
        this.mContext = context;
        this.title = title;
        this.cdListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_set_et_value_layout);
        // Window setup is delegated to CommonUtils with CENTER gravity once the content view is
        // set.
        CommonUtils.initDialogWindow(getWindow(), Gravity.CENTER);
        setCanceledOnTouchOutside(true);
        // Order matters: the views must be found before the adapter is attached to mRecyclerView
        // and before handlers are set on the two buttons.
        InitViews();
        initAdapter();
        initListener();
        // A null title simply shows empty text.
        if (menu_title != null) {
            menu_title.setText(title);
        }
    }

    /*取消 确定按钮的点击事件*/
    private void initListener() {
        mDialogNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        mDialogYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the edited copy, never the caller's original list, and always an empty id;
                // whether to apply it is up to the listener.
                cdListener.OnClick(mData,"");
                dismiss();
            }
        });


    }


    /*适配器 以及item子项的输入事件*/
    private void initAdapter() {
        // The adapter works on the same list instance, so the writes made in the callbacks below
        // are exactly what the Yes button sends back.
        mAdapter = new CommonSetEtValueAdapter(mData);
        mRecyclerView.setAdapter(mAdapter);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRecyclerView, false, mAdapter);
        //修改价格
        mAdapter.setShowChildListener(new CommonSetEtValueAdapter.ShowChildListener() {
            @Override
            public void ShowChild(int position, String money,int type) {
                // Empty input is ignored, so clearing a field keeps the last non-empty value; if
                // the adapter reports 12.5 and then an empty string for row 0, row 0 keeps price
                // 12.5.
                if (!TextUtils.isEmpty(money)) {
                    // The type sent by the adapter picks the bean class for the cast; it must
                    // match the class setDialogData copied, or the cast throws ClassCastException.
                    // Type 3 rows are top-level cost beans, the other types are child beans.
                    if(type == 1){
                        ((MultPrice_specEntity.DataBean.ChildDataBean) mData.get(position)).setPrice(money);
                    }else if(type == 2){
                        ((MultPriceUnitEntity.DataBean.ChildDataBean) mData.get(position)).setPrice(money);
                    }else if(type == 3){
                        ((MultCostsEntity.DataBean) mData.get(position)).setPrice(money);
                    }else if(type == 4){
                        ((MultCostsEntity.DataBean.ChildDataBean) mData.get(position)).setPrice(money);
                    }

                }
            }
        });


        //修改储值卡折扣
        mAdapter.setCouponChildListener(new CommonSetEtValueAdapter.ShowCouponChildListener() {
            @Override
            public void ShowChild(int position, String money,int type) {
                // Same rules as the price callback, but writes the stored-value card discount
                // (money_q) instead of the price.
                if (!TextUtils.isEmpty(money)) {
                    if(type == 1){
                        ((MultPrice_specEntity.DataBean.ChildDataBean) mData.get(position)).setMoney_q(money);
                    }else if(type == 2){
                        ((MultPriceUnitEntity.DataBean.ChildDataBean) mData.get(position)).setMoney_q(money);
                    }else if(type == 3){
                        ((MultCostsEntity.DataBean) mData.get(position)).setMoney_q(money);
                    }else if(type == 4){
                        ((MultCostsEntity.DataBean.ChildDataBean) mData.get(position)).setMoney_q(money);
                    }

                }
            }
        });

    }

    /*变量的初始化*/
    private void InitViews() {
        menu_title = findViewById(R.id.menu_title);
        mDialogYes = findViewById(R.id.dialog_yes);
        mDialogNo = findViewById(R.id.dialog_no);
        mRecyclerView = findViewById(R.id.dialog_common_rv);
    }

    /*价格表的设置 规格 单位 深拷贝*/
    public void setDialogData(List list,int type) {
        // type decides both the copy routine and the bean class the list must hold; a value
        // outside 1 to 4 leaves mData as it was.
        this.mType = type;
        if(type == 1){
            mData = deepCopy((List<MultPrice_specEntity.DataBean.ChildDataBean>) list);
        }else if(type == 2){
            mData = deepCopyUnit((List<MultPriceUnitEntity.DataBean.ChildDataBean>) list);
        }else if(type == 3){
            // Type 3 copies only the first element into a one-row list, so an empty list throws
            // IndexOutOfBoundsException.
            mData = deepCopyUnitCost((MultCostsEntity.DataBean)list.get(0));
        }else if(type == 4){
            mData = deepCopySpecCost((List<MultCostsEntity.DataBean.ChildDataBean>) list);
        }

    }

    /*双层嵌套集合的深拷贝*/
    private List<MultPrice_specEntity.DataBean.ChildDataBean> deepCopy(List<MultPrice_specEntity.DataBean.ChildDataBean> data) {
        // Builds new beans, copying only ids, names, sort order and, for the nested unit rows,
        // unit data; prices and discounts start empty so the dialog opens blank. A null input
        // gives an empty list.
        List<MultPrice_specEntity.DataBean.ChildDataBean> mData = new ArrayList<>();
        for (int i = 0; data != null && i < data.size(); i++) {
            MultPrice_specEntity.DataBean.ChildDataBean dataBeanChild = new MultPrice_specEntity.DataBean.ChildDataBean();
            dataBeanChild.setPrice("");  //价格为空
            dataBeanChild.setMoney_q("");  //储值卡折扣为空
            dataBeanChild.setPrice_id(data.get(i).getPrice_id());
            dataBeanChild.setPrice_name(data.get(i).getPrice_name());
            dataBeanChild.setPsort(data.get(i).getPsort());
            List<MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean> childSonData = new ArrayList<>();
            // Inner rows are rebuilt as well, so edits never reach the caller's nested lists; a
            // null child list becomes an empty one.
            for (int j = 0; data.get(i).getChildSonData() != null && j < data.get(i).getChildSonData().size(); j++) {
                MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean dataBeanSonChild = new MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean();
                dataBeanSonChild.setCovernum(data.get(i).getChildSonData().get(j).getCovernum());
                dataBeanSonChild.setPrice("");   //单位的价格为空
                dataBeanChild.setMoney_q("");   //储值卡折扣为空
                dataBeanSonChild.setPsort(data.get(i).getChildSonData().get(j).getPsort());
                dataBeanSonChild.setUnit(data.get(i).getChildSonData().get(j).getUnit());
                dataBeanSonChild.setUnit_id(data.get(i).getChildSonData().get(j).getUnit_id());
                childSonData.add(dataBeanSonChild);
            }
            dataBeanChild.setChildSonData(childSonData);
            mData.add(dataBeanChild);
        }
        return mData;
    }

    /*集合的深拷贝*/
    private List<MultPriceUnitEntity.DataBean.ChildDataBean> deepCopyUnit(List<MultPriceUnitEntity.DataBean.ChildDataBean> data) {
        // One level only: copies price and unit ids and names, with price and discount reset to
        // empty; a null input gives an empty list.
        List<MultPriceUnitEntity.DataBean.ChildDataBean> mData = new ArrayList<>();
        for (int i = 0; data != null && i < data.size(); i++) {
            MultPriceUnitEntity.DataBean.ChildDataBean dataBeanChild = new MultPriceUnitEntity.DataBean.ChildDataBean();
            dataBeanChild.setPrice("");  //价格为空
            dataBeanChild.setMoney_q("");  //储值卡折扣为空
            dataBeanChild.setPrice_id(data.get(i).getPrice_id());
            dataBeanChild.setPrice_name(data.get(i).getPrice_name());
            dataBeanChild.setUnit_id(data.get(i).getUnit_id());
            dataBeanChild.setUnit_name(data.get(i).getUnit_name());
            mData.add(dataBeanChild);
        }
        return mData;
    }

    /*单个对象拷贝成集合*/
    private List<MultCostsEntity.DataBean> deepCopyUnitCost(MultCostsEntity.DataBean data) {
        // Copies the unit, name and text fields of the one bean into a new bean; price and
        // discount are not set here, so they keep the new bean's defaults.
        List<MultCostsEntity.DataBean> mData = new ArrayList<>();
        MultCostsEntity.DataBean dataBeanChild = new MultCostsEntity.DataBean();
        dataBeanChild.setCovernum(data.getCovernum());
        dataBeanChild.setMinUnit(data.isMinUnit());
        dataBeanChild.setName(data.getName());
        dataBeanChild.setTxt(data.getTxt());
        dataBeanChild.setTypeName(data.getTypeName());
        dataBeanChild.setUnitId(data.getUnitId());
        dataBeanChild.setUnitName(data.getUnitName());
        mData.add(dataBeanChild);
        return mData;
    }




    /*集合的深拷贝*/
    private List<MultCostsEntity.DataBean.ChildDataBean> deepCopySpecCost(List<MultCostsEntity.DataBean.ChildDataBean> data) {
        // Copies spec and unit fields into new beans with empty price and discount; unlike the
        // other copies, this one needs a non-null list.
        List<MultCostsEntity.DataBean.ChildDataBean> mData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            MultCostsEntity.DataBean.ChildDataBean dataBeanChild = new MultCostsEntity.DataBean.ChildDataBean();
            dataBeanChild.setCovernum(data.get(i).getCovernum());
            dataBeanChild.setSpecId(data.get(i).getSpecId());
            dataBeanChild.setSpecName(data.get(i).getSpecName());
            dataBeanChild.setUnitId(data.get(i).getUnitId());
            dataBeanChild.setUnitName(data.get(i).getUnitName());
            dataBeanChild.setPrice("");  //价格为空
            dataBeanChild.setMoney_q("");  //储值卡折扣为空
            mData.add(dataBeanChild);
        }
        return mData;
    }

}
