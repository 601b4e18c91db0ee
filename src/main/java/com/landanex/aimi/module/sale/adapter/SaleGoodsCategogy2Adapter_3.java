/*
 * Feeds a two-level expandable list. Group headers come from `groupList` and the child count comes
 * from `itemList`, but each child row is a `MyGridView` whose cells come from
 * `data_list.get(groupPosition).getChildData()`. `childPosition` is not used when the view is
 * built, so every child row of one group shows the same grid. `data_list` is empty until
 * `setNewData` is called, and it must have an entry for each group that can be expanded. Tapping a
 * grid cell shows a toast with the 1-based group and cell numbers.
 */
package com.landanex.aimi.module.sale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.MemberEntity;
import com.landanex.aimi.shared.widget.MyGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售商品分类 adapter
 */

public class SaleGoodsCategogy2Adapter_3 extends BaseExpandableListAdapter {

    private LayoutInflater mInflater;
    private List<String> groupList;
    private List<List<String>> itemList;
    private Context context;

    /**
     * Holds only the grid from the most recent `getChildView` call, so it is overwritten on every
     * child bind.
     */
    private MyGridView gridView;

    private Context mContext;

    private ShowChildListener mShowChildListener;


    public void setShowChildListener(ShowChildListener mShowChildListener) {
        this.mShowChildListener = mShowChildListener;
    }


    /**
     * 定义一个回调接口
     */
    public interface ShowChildListener {
        /**
         * 监听点击事件
         */
        void ShowChild(int groupPosition, int childPosition);

    }


    public SaleGoodsCategogy2Adapter_3(Context context, List<String> groupList, List<List<String>> itemList) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.groupList = groupList;
        this.itemList = itemList;
        this.mContext = context;

    }

    /**
     * While this list is still empty, expanding any group makes `data_list.get(groupPosition)`
     * throw.
     */
    private ArrayList<MemberEntity.DataBean> data_list = new ArrayList<>();

    /**
     * Swaps the reference without copying. The grids take their data from the new list when the
     * groups are bound again.
     */
    public void setNewData(ArrayList<MemberEntity.DataBean> data_list) {
        this.data_list = data_list;
        this.notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Child rows are counted from `itemList`, not from `data_list`, so the two lists must
        // agree on the group order.
        return itemList.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return itemList.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so they match the items only while the lists are not reordered,
        // even though stable ids are claimed below.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        FatherViewHolder holder;
        //判断convertView是否为空
        if (convertView == null) {
            holder = new FatherViewHolder();
            // Passing the parent with attachToRoot false lets the header use the layout params it
            // declares.
            convertView = mInflater.inflate(R.layout.item_sale_goods_categoty_father, parent, false);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {//converView不为空
            holder = (FatherViewHolder) convertView.getTag();
        }
        //绑定控件和数据
        holder.tv_name.setText(groupList.get(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildrenViewHolder holder = null;
        if (convertView == null) {
            holder = new ChildrenViewHolder();
            // The child layout is inflated without a parent, so its root layout params are not
            // applied.
            convertView = View.inflate(mContext, R.layout.item_sale_goods_categogy_child, null);// 孙子
            convertView.setTag(holder);

        } else {
            holder = (ChildrenViewHolder) convertView.getTag();
        }
        // The root of the child layout must be a `MyGridView`, or this cast throws. The holder's
        // fields are never filled, so the holder here only marks a reused view.
        gridView = (MyGridView) convertView;
        // The grid adapter and its click handler are set on every bind, so a recycled view shows
        // the group it is bound to now.
        SaleSaleCategogy2GridViewAdapter adapter = new SaleSaleCategogy2GridViewAdapter(mContext, data_list.get(groupPosition).getChildData());
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The numbers are shifted to count from 1; for example, group 0 and cell 2 read
                // "第1组，第3项".
                Toast.makeText(mContext, "点击了第" + (groupPosition + 1) + "组，第" + (position + 1) + "项", Toast.LENGTH_SHORT).show();

            }
        });

        return convertView;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * 渲染父布局的ViewHolder
     */
    private class FatherViewHolder {
        TextView tv_name;
    }

    /**
     * 渲染子布局的ViewHolder
     */
    private class ChildrenViewHolder {
        RelativeLayout mRoot;
        TextView tv_name;
    }

}
