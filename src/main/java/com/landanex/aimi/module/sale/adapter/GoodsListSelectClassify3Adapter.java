/*
 * Binds third-level category rows for several screens, taking any of five bean types and branching
 * on runtime type to read each title. Every branch registers a child click on the root and colours
 * the row by whether its position equals the stored select value. setSelect updates that value and
 * rebinds the list, so the previous highlight disappears in the same pass. Items of other types
 * are not bound.
 */
package com.landanex.aimi.module.sale.adapter;

import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.commonEntity.classify.ClassifyDataBean;
import com.landanex.aimi.business.bean.response.goods.Goods_chioseResEntity;
import com.landanex.aimi.business.bean.response.pre.PreCateListEntity;
import com.landanex.aimi.business.bean.response.report.ReportCategoryEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseCategotyListEntity;

import java.util.List;

/**
 * The type parameter is unbounded; what a row shows depends on the instanceof branch its item
 * reaches.
 */
public class GoodsListSelectClassify3Adapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {


    /**
     * Highlighted position; it stays -1, which matches no row, until setSelect is called.
     */
    private int select = -1;


    public GoodsListSelectClassify3Adapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /**
     * Called per row with its position; because the comparison uses position, the highlight stays
     * on a slot rather than on a bean if the list changes without a new setSelect.
     */
    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // In this branch the selected row gets #f4f4f4 and the others #ffffff, the reverse of the
        // roles these two colours play in the CatlistBean branch.
        if (item instanceof ClassifyDataBean) {
            ClassifyDataBean bean = (ClassifyDataBean) item;
            helper.addOnClickListener(R.id.root);

            TextView tv = helper.getView(R.id.tv_name);
            tv.setText(bean.getTitle());
            RelativeLayout root = helper.getView(R.id.root);
            if (select == position) {
                tv.setTextColor(tv.getResources().getColor(R.color.blue_3388ff));
                root.setBackgroundColor(Color.parseColor("#f4f4f4"));
            } else {
                tv.setTextColor(tv.getResources().getColor(R.color.black_333333));
                root.setBackgroundColor(Color.parseColor("#ffffff"));
            }
        } else if (item instanceof Goods_chioseResEntity.DataBean.CatlistBean) {
            Goods_chioseResEntity.DataBean.CatlistBean bean = (Goods_chioseResEntity.DataBean.CatlistBean) item;
            helper.addOnClickListener(R.id.root);

            TextView tv = helper.getView(R.id.tv_name);
            tv.setText(bean.getTitle());
            RelativeLayout root = helper.getView(R.id.root);
            if (select == position) {
                tv.setTextColor(tv.getResources().getColor(R.color.system_color));
                root.setBackgroundColor(Color.parseColor("#FFFFFF"));
            } else {
                tv.setTextColor(tv.getResources().getColor(R.color.black));
                root.setBackgroundColor(Color.parseColor("#F4F4F4"));
            }
        } else if (item instanceof PurchaseCategotyListEntity) {
            PurchaseCategotyListEntity bean = (PurchaseCategotyListEntity) item;
            helper.addOnClickListener(R.id.root);

            TextView tv = helper.getView(R.id.tv_name);
            tv.setText(bean.getTitle());
            RelativeLayout root = helper.getView(R.id.root);
            TextView tv_edit = helper.getView(R.id.tv_edit);
            if (select == position) {
                tv.setTextColor(tv.getResources().getColor(R.color.blue_3388ff));
                root.setBackgroundColor(Color.parseColor("#ffffff"));
            } else {
                tv.setTextColor(tv.getResources().getColor(R.color.black_333333));
                root.setBackgroundColor(Color.parseColor("#fafafa"));
            }
        } else if (item instanceof ReportCategoryEntity) {
            ReportCategoryEntity bean = (ReportCategoryEntity) item;
            helper.addOnClickListener(R.id.root);

            TextView tv = helper.getView(R.id.tv_name);
            tv.setText(bean.getTitle());
            RelativeLayout root = helper.getView(R.id.root);
            if (select == position) {
                tv.setTextColor(tv.getResources().getColor(R.color.blue_3388ff));
                root.setBackgroundColor(Color.parseColor("#fafafa"));
            } else {
                tv.setTextColor(tv.getResources().getColor(R.color.black_333333));
                root.setBackgroundColor(Color.parseColor("#f4f4f4"));
            }
        } else if (item instanceof PreCateListEntity) {
            PreCateListEntity bean = (PreCateListEntity) item;
            helper.addOnClickListener(R.id.root);

            TextView tv = helper.getView(R.id.tv_name);
            tv.setText(bean.getTitle());
            RelativeLayout root = helper.getView(R.id.root);
            if (select == position) {
                tv.setTextColor(tv.getResources().getColor(R.color.blue_3388ff));
                root.setBackgroundColor(Color.parseColor("#fafafa"));
            } else {
                tv.setTextColor(tv.getResources().getColor(R.color.black_333333));
                root.setBackgroundColor(Color.parseColor("#f4f4f4"));
            }
        }
    }

    /**
     * Replaces the selected position and rebinds every row through setNewData with the adapter's
     * own list; for example, setSelect(-1) clears the highlight from all rows.
     */
    public void setSelect(int select) {
        this.select = select;
        setNewData(mData);
    }
}
