/*
 * Backs an ExpandableListView of receivable orders. Each group is an OrderLsBean showing its time,
 * and its children are the entries of that bean's getLs() list. Each child shows the unpaid amount
 * after "应收：" and the order number. Views are recycled: a holder is built once per inflated row
 * and kept in the view's tag. setNewData swaps the whole list and tells the view to redraw. Two
 * listener interfaces can be registered for child events.
 */
package com.landanex.aimi.module.sale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.custom.Custom_order_rece_lsResEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.widget.SlideLayout;

import java.util.ArrayList;
import java.util.List;

/*
 * 订单应收款管理二级列表
 */
public class SaleCustomerReceivableOrderListAdapter extends BaseExpandableListAdapter {
    private Context context;
    private LayoutInflater mInflater;
    private SlideLayout mSlideLayout; // 侧拉布局控件

    /**
     * The constructor and setNewData both replace this reference with the caller's own list. Edits
     * the caller makes to that list appear after notifyDataSetChanged.
     */
    private List<Custom_order_rece_lsResEntity.DataBean.OrderLsBean> data_list = new ArrayList<>();

    public SaleCustomerReceivableOrderListAdapter(Context context, List<Custom_order_rece_lsResEntity.DataBean.OrderLsBean> data_list) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.data_list = data_list;
    }

    private ShowChildListener mShowChildListener;

    public void setShowChildListener(ShowChildListener mShowChildListener) {
        this.mShowChildListener = mShowChildListener;
    }

    public interface ShowChildListener {
        void ShowChild(int mGroupPosition, int mChildPosition);
    }

    private ShowChildMenuListener mShowChildMenuListener;

    public void setShowChildMenuListener(ShowChildMenuListener showChildMenuListener) {
        this.mShowChildMenuListener = showChildMenuListener;
    }

    public interface ShowChildMenuListener {
        void ShowChildMenu(int mGroupPosition, int mChildPosition,int mState);
    }

    /**
     * 更新数据
     *
     * @param info
     */
    public void setNewData(List<Custom_order_rece_lsResEntity.DataBean.OrderLsBean> info) {
        data_list = info;
        // Without this call the ExpandableListView would keep its old group and child counts and
        // could index past the new list.
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return data_list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count is read from the group's ls list, the same list getChild and
        // getChildView index. Positions therefore stay consistent between them.
        return data_list.get(groupPosition).getLs().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return data_list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return data_list.get(groupPosition).getLs().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // IDs are plain positions. A child ID is only unique together with its group, so the first
        // child of group 0 and of group 1 both report 0.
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
        if (convertView == null) {
            holder = new FatherViewHolder();
            // Inflating with the parent but attachToRoot false gives the row correct layout params
            // without adding it to the parent, as AdapterView requires.
            convertView = mInflater.inflate(R.layout.item_sale_customer_receivable_order_list_father, parent, false);
            // 实例化控件
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            // 将布局添加到tag
            convertView.setTag(holder);
        } else {
            // A recycled row reuses its holder, so findViewById runs only when a row is first
            // inflated.
            holder = (FatherViewHolder) convertView.getTag();
        }
        // 给数据控件赋值
        holder.tv_time.setText(data_list.get(groupPosition).getTime());
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ChildrenViewHolder holder;
        if (convertView == null) {
            holder = new ChildrenViewHolder();
            // Child rows use the same child layout as the section adapter for receivables.
            convertView = mInflater.inflate(R.layout.item_sale_customer_receivable_order_list_child, parent, false);
            holder.tv_amount = (TextView) convertView.findViewById(R.id.tv_amount);
            holder.tv_no = (TextView) convertView.findViewById(R.id.tv_no);
            holder.mRoot = (RelativeLayout) convertView.findViewById(R.id.root);
            convertView.setTag(holder);
        } else {
            holder = (ChildrenViewHolder) convertView.getTag();
        }
        String money_text = "应收：";
        // Unlike the section adapter, the amount is shown as setEmptyStr returns it, with no
        // subZeroAndDot step.
        String amount_text = CommonUtils.setEmptyStr(data_list.get(groupPosition).getLs().get(childPosition).getAmount_notpay());

        holder.tv_amount.setText(money_text + amount_text);
        holder.tv_no.setText(CommonUtils.setEmptyStr(data_list.get(groupPosition).getLs().get(childPosition).getNo()));

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child taps reach the ExpandableListView's child click listener.
        return true;
    }

    /**
     * Holds the group row's title view so it is looked up once per inflated row.
     */
    private class FatherViewHolder {
        TextView tv_time; // 父item标题控件
    }

    /**
     * Holds the child row's views. It is created together with the inflated child layout.
     */
    private class ChildrenViewHolder {
        TextView tv_no; // 子item单号控件
        TextView tv_amount; // 子item应收金额控件
        RelativeLayout mRoot;
    }
}
