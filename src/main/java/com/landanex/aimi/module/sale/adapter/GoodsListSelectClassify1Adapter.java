/*
 * Binds first-level category rows for several screens that share one adapter. Items may be any of
 * five response bean types, and convert picks a branch by runtime type to read the title. Every
 * branch registers a child click on the root and colours the row by comparing its position with
 * the single selected position held in select. setSelect changes that position and rebinds the
 * whole list, so the previous highlight is cleared. Items of any other type are left unbound.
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
 * T is unbounded, so any item type compiles; the row content depends on which instanceof branch
 * the item matches.
 */
public class GoodsListSelectClassify1Adapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Selected position; the initial -1 leaves every row in its unselected colours.
     */
    private int select = -1;

    public GoodsListSelectClassify1Adapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {

        // Each branch registers R.id.root through addOnClickListener, so the host receives taps
        // through the item-child click listener rather than the item click listener.
        if (item instanceof ClassifyDataBean) {
            ClassifyDataBean bean = (ClassifyDataBean) item;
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
                root.setBackgroundColor(Color.parseColor("#f4f4f4"));
            }
        } else if (item instanceof PurchaseCategotyListEntity) {
            PurchaseCategotyListEntity bean = (PurchaseCategotyListEntity) item;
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
        }

    }

    /**
     * Replaces the selected position and passes the adapter's own list back to setNewData, which
     * rebinds all rows; for example, moving from 1 to 3 redraws row 1 unselected and row 3
     * selected.
     */
    public void setSelect(int select) {
        this.select = select;
        setNewData(mData);
    }


}
