/*
 * Feeds an ExpandableListView from a list of MemberEntity.DataBean groups, each holding child
 * entries returned by getChildData. Group rows are inflated once and cached with a holder in the
 * view's tag. Child rows are SlideLayout items whose name is bound and whose root and three
 * buttons get new click listeners on every bind. Those listeners call back through
 * mShowChildListener and mShowChildMenuListener, so both must be set before the user taps a row.
 * setNewData swaps the whole list and asks the view to redraw.
 */
package com.landanex.aimi.module.stock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.MemberEntity;
import com.landanex.aimi.shared.widget.SlideLayout;

import java.util.ArrayList;

public class StockStockPage2Adapter extends BaseExpandableListAdapter {
    private ArrayList<MemberEntity.DataBean> data_list = new ArrayList<MemberEntity.DataBean>();
    private Context context;
    private LayoutInflater mInflater;
    /**
     * The root-row listener dereferences this when tapped, so it must be set before any child
     * row's root is tapped.
     */
    ShowChildListener mShowChildListener;

    public void setShowChildListener(ShowChildListener showChildListener) {
        this.mShowChildListener = showChildListener;
    }

    /**
     * Receives button taps with index 0, 1 or 2, for multi-select, edit and share.
     */
    ShowChildMenuListener mShowChildMenuListener;

    public void setShowChildMenuListener(ShowChildMenuListener showChildMenuListener) {
        this.mShowChildMenuListener = showChildMenuListener;
    }

    public void setNewData(ArrayList<MemberEntity.DataBean> data_list) {
        // Stores the caller's list reference, so later changes to that list are seen here after
        // the next redraw.
        this.data_list = data_list;
        notifyDataSetChanged();
    }

    public StockStockPage2Adapter(Context context, ArrayList<MemberEntity.DataBean> data_list) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.data_list = data_list;
    }


    @Override
    public int getGroupCount() {
        return data_list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // An empty child list gives zero children; the group index must lie within data_list.
        return data_list.get(groupPosition).getChildData().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return data_list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return data_list.get(groupPosition).getChildData().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions, so child ids repeat across groups; for example, the first child of
        // group 0 and of group 1 both report 0.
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
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup
            parent) {
        // When convertView is given, it is reused and its holder is recovered from the tag.
        FatherViewHolder holder = null;
        if (convertView == null) {
            holder = new FatherViewHolder();
            convertView = mInflater.inflate(R.layout.item_stock_stock_page_2_adapter_father, parent, false);
            holder.tv_branch_name = (TextView) convertView.findViewById(R.id.tv_brands_name);
            convertView.setTag(holder);
        } else {
            holder = (FatherViewHolder) convertView.getTag();
        }
        return convertView;
    }


    private class FatherViewHolder {
        TextView tv_branch_name;
    }

    /**
     * Records the row whose slide menu is open. It is shared by all child rows, so opening a menu
     * in another row replaces the earlier reference.
     */
    private SlideLayout mSlideLayout;

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View
            convertView, ViewGroup parent) {
        ChildrenViewHolder holder = null;
        if (convertView == null) {
            holder = new ChildrenViewHolder();
            convertView = mInflater.inflate(R.layout.item_stock_stock_page_2_adapter_child, parent, false);
            mSlideLayout = (SlideLayout) convertView;
            // The slide listener is attached only when a row is first inflated; recycled rows keep
            // the one they already have.
            mSlideLayout.setOnSlideChangeListenr(new SlideLayout.onSlideChangeListenr() {
                @Override
                public void onMenuOpen(SlideLayout layout) {
                    mSlideLayout = layout;
                }

                @Override
                public void onMenuClose(SlideLayout layout) {
                    if (mSlideLayout != null)
                        mSlideLayout = null;
                }

                @Override
                public void onClick(SlideLayout layout) {
                    // A tap on any row closes whichever menu is recorded as open.
                    if (mSlideLayout != null)
                        mSlideLayout.closeMenu();
                }

            });
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_mult_select = (TextView) convertView.findViewById(R.id.tv_mult_select);
            holder.tv_edit = (TextView) convertView.findViewById(R.id.tv_edit);
            holder.tv_share = (TextView) convertView.findViewById(R.id.tv_share);
            holder.mRoot = (RelativeLayout) convertView.findViewById(R.id.root);
            convertView.setTag(holder);
        } else {
            holder = (ChildrenViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(data_list.get(groupPosition).getChildData().get(childPosition).getName());
        // Listeners are recreated on every bind so that they carry the current positions; a
        // recycled view would otherwise report the row it showed before.
        holder.mRoot.setOnClickListener(new StockStockPage2Adapter$2(this, groupPosition, childPosition));
        holder.tv_mult_select.setOnClickListener(new StockStockPage2Adapter$3(this, groupPosition, childPosition));
        holder.tv_edit.setOnClickListener(new StockStockPage2Adapter$4(this, groupPosition, childPosition));
        holder.tv_share.setOnClickListener(new StockStockPage2Adapter$5(this, groupPosition, childPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private class ChildrenViewHolder {
        TextView tv_name;
        TextView tv_mult_select;
        TextView tv_edit;
        TextView tv_share;
        RelativeLayout mRoot;
    }

    public interface ShowChildListener {
        public void ShowChild(int groupPosition, int childPosition);
    }

    public interface ShowChildMenuListener {
        public void ShowChildMenu(int index, int groupPosition, int childPosition);
    }
}
