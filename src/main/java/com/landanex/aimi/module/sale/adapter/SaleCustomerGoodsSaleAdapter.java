/*
 * Feeds an ExpandableListView with a two-level list of goods sales. Each group is a DataBean shown
 * by its end time, and its children are the entries of getLs(), each showing an image, name,
 * category title and a quantity and total line. Group and child views are inflated once and then
 * reused through a holder stored with setTag. The adapter reads straight from the list reference
 * it was given, so replacing that list has to go through setNewData to refresh the view.
 */
package com.landanex.aimi.module.sale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.custom.Custom_goods_lsResEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class SaleCustomerGoodsSaleAdapter<T> extends BaseExpandableListAdapter {
    private LayoutInflater mInflater;
    private Context context;
    /**
     * The constructor replaces this empty list with the caller's reference, so no copy is made and
     * later changes the caller makes to the list show after a refresh.
     */
    private List<Custom_goods_lsResEntity.DataBean> data_list = new ArrayList<>();
    private ShowChildListener mShowChildListener;
    private ShowChildMenuListener mShowChildMenuListener;

    public interface ShowChildListener {
        public void ShowChild(int groupPosition, int childPosition);
    }

    public interface ShowChildMenuListener {
        public void ShowChildMenu(int position1, int position2, int ischeck);
    }

    public void setShowChildListener(ShowChildListener mShowChildListener) {
        this.mShowChildListener = mShowChildListener;
    }

    public void setShowChildMenuListener(ShowChildMenuListener mShowChildMenuListener) {
        this.mShowChildMenuListener = mShowChildMenuListener;
    }

    public SaleCustomerGoodsSaleAdapter(Context context, List<Custom_goods_lsResEntity.DataBean> data_list) {
        this.context = context;
        mInflater = LayoutInflater.from(this.context);
        this.data_list = data_list;
    }

    /**
     * Swaps in the new list reference and triggers a full refresh of groups and children.
     */
    public void setNewData(List<Custom_goods_lsResEntity.DataBean> data_list) {
        this.data_list = data_list;
        notifyDataSetChanged();
    }

    public int getGroupCount() {
        return this.data_list.size();
    }

    public int getChildrenCount(int groupPosition) {
        // The child count is the size of the group's getLs() list, so that list must be present
        // for every group.
        return this.data_list.get(groupPosition).getLs().size();
    }

    public Object getGroup(int groupPosition) {
        return this.data_list.get(groupPosition);
    }

    public Object getChild(int groupPosition, int childPosition) {
        return this.data_list.get(groupPosition).getLs().get(childPosition);
    }

    /**
     * Ids are plain positions: the group id is groupPosition and the child id is childPosition, so
     * children in different groups share ids.
     */
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    public boolean hasStableIds() {
        return true;
    }

    public View getGroupView(final int groupPosition, boolean isExpanded, View view1, ViewGroup parent) {
        FatherViewHolder fatherView;
        // On the first use the view is inflated and its holder stored with setTag; a recycled view
        // gets its holder back from getTag, which avoids repeated findViewById calls.
        if (view1 == null) {
            fatherView = new FatherViewHolder();
            view1 = mInflater.inflate(R.layout.item_sale_customer_goods_sale_father, parent, false);

            fatherView.tv_time = (TextView) view1.findViewById(R.id.tv_time);
            view1.setTag(fatherView);//增加一个tag
        } else {
            fatherView = (FatherViewHolder) view1.getTag();
        }
        fatherView.tv_time.setText(CommonUtils.setEmptyStr(data_list.get(groupPosition).getEtime()));
        return view1;
    }

    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        ChildrenViewHolder childrenView;
        if (view == null) {
            childrenView = new ChildrenViewHolder();
            view = mInflater.inflate(R.layout.item_sale_customer_goods_sale_child, parent, false);
            childrenView.iv_head = (ImageView) view.findViewById(R.id.iv_head);
            childrenView.tv_name = (TextView) view.findViewById(R.id.tv_name);
            childrenView.tv_sku = (TextView) view.findViewById(R.id.tv_sku);
            childrenView.tv_info = (TextView) view.findViewById(R.id.tv_info);
            childrenView.mRoot = (RelativeLayout) view.findViewById(R.id.root);
            view.setTag(childrenView);//增加一个tag
        } else {
            childrenView = (ChildrenViewHolder) view.getTag();
        }

        // default_image is passed for both fallback image arguments of the Glide helper.
        GlideUtil.loadImageViewLoding(context, CommonUtils.setEmptyStr(data_list.get(groupPosition).getLs().get(childPosition).getGdimg()), childrenView.iv_head, R.mipmap.default_image, R.mipmap.default_image);
        childrenView.tv_name.setText(CommonUtils.setEmptyStr(data_list.get(groupPosition).getLs().get(childPosition).getGdname()));
        childrenView.tv_sku.setText(CommonUtils.setEmptyStr(data_list.get(groupPosition).getLs().get(childPosition).getCattitle()));

        // Values are joined as they come, so number_min 5 and price 120.00 give "共 5  总计:120.00".
        String smuzhi = "共 " + data_list.get(groupPosition).getLs().get(childPosition).getNumber_min() + "  总计:" + data_list.get(groupPosition).getLs().get(childPosition).getPrice();
        childrenView.tv_info.setText(smuzhi);

        return view;
    }

    public boolean isChildSelectable(int groupPosition,
                                     int childPosition) {
        // Every child row can be selected, so child click callbacks on the list reach the host.
        return true;

    }

    /**
     * Describe:父控件
     */
    private class FatherViewHolder {
        /**
         * Holder for the group row's time text.
         */
        TextView tv_time;
    }

    /**
     * Describe:子控件
     */
    private class ChildrenViewHolder {
        /**
         * Holder for the child row's views, kept in the view's tag.
         */
        ImageView iv_head;
        TextView tv_name, tv_sku, tv_info;
        RelativeLayout mRoot;
    }
}
