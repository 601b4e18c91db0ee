/*
 * Binds second-level category rows for several screens, accepting any of five response bean types
 * and choosing a branch by runtime type. Each branch reads the bean title, registers a child click
 * on the root, and draws the row as selected when its position equals select. Only setSelect
 * changes select; it rebinds the whole list, so one row is highlighted, or none while select is
 * -1. Item types not listed get no binding.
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
 * T is unbounded, so any item type compiles; only the five handled types display anything.
 */
public class GoodsListSelectClassify2Adapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {


    /**
     * -1 means nothing is selected, because no adapter position equals it.
     */
    private int select = -1;

    public GoodsListSelectClassify2Adapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /**
     * Runs once per bound row and compares position directly with select, so the highlight follows
     * the position, not the bean, if the list is reordered without a new setSelect.
     */
    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {

        // ClassifyDataBean and PurchaseCategotyListEntity rows share the same colours: blue_3388ff
        // text on #ffffff when selected, and black_333333 on #fafafa otherwise.
        if (item instanceof ClassifyDataBean) {
            ClassifyDataBean bean = (ClassifyDataBean) item;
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
        } else if (item instanceof Goods_chioseResEntity.DataBean.CatlistBean) {
            Goods_chioseResEntity.DataBean.CatlistBean bean = (Goods_chioseResEntity.DataBean.CatlistBean) item;
            helper.addOnClickListener(R.id.root);

            TextView tv = helper.getView(R.id.tv_name);
            tv.setText(bean.getTitle());
            RelativeLayout root = helper.getView(R.id.root);
            TextView tv_edit = helper.getView(R.id.tv_edit);
            if (select == position) {
                tv.setTextColor(tv.getResources().getColor(R.color.system_color));
                root.setBackgroundColor(Color.parseColor("#777777"));
            } else {
                tv.setTextColor(tv.getResources().getColor(R.color.black));
                root.setBackgroundColor(Color.parseColor("#FAFAFA"));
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
     * Stores the new position, then hands mData back to setNewData so every row is rebound; for
     * example, select 0 then 2 redraws row 0 plain and row 2 highlighted.
     */
    public void setSelect(int select) {
        this.select = select;
        setNewData(mData);
    }
}
