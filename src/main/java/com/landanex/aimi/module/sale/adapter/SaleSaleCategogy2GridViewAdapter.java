/*
 * A grid adapter over a list of member child entries. The count and the items come straight from
 * the list, and the item id is the position. Each cell is inflated once from a fixed layout and
 * then reused.
 */
package com.landanex.aimi.module.sale.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.MemberEntity;

import java.util.List;

public class SaleSaleCategogy2GridViewAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference, so changes the caller makes to this list appear after the adapter is
     * notified. A null list makes getCount throw.
     */
    private List<MemberEntity.DataBean.ChildDataBean> itemGridList;

    public SaleSaleCategogy2GridViewAdapter(Context mContext, List<MemberEntity.DataBean.ChildDataBean> itemGridList) {
        this.mContext = mContext;
        this.itemGridList = itemGridList;
    }

    @Override
    public int getCount() {
        return itemGridList.size();
    }

    @Override
    public Object getItem(int position) {
        return itemGridList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled view is passed in. The parent is given as null, so no
        // layout params come from it.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_sale_sale_categogy2_gridview, null);
        }
        return convertView;
    }
}
