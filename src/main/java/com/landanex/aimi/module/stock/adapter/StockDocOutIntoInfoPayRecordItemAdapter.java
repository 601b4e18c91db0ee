/*
 * Expandable-list adapter over member groups whose child rows show item names. Views are recycled
 * through holders stored in view tags. Each child bind attaches a new click listener that calls
 * ShowChildListener with that row's group and child positions. A second listener type, which takes
 * an extra action code, can be set through its own setter.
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

public class StockDocOutIntoInfoPayRecordItemAdapter extends BaseExpandableListAdapter {
    private LayoutInflater mInflater;
    private Context context;
    private SlideLayout mSlideLayout;
    /**
     * The constructor replaces this with the caller's list, kept by reference. A null list makes
     * the count methods throw.
     */
    private ArrayList<MemberEntity.DataBean> data_list = new ArrayList<>();

    public StockDocOutIntoInfoPayRecordItemAdapter(Context mContext, ArrayList<MemberEntity.DataBean> list) {
        this.context = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        this.data_list = list;
    }

    public void setShowChildListener(ShowChildListener mShowChildListener) {
        this.mShowChildListener = mShowChildListener;
    }

    public void setShowChildMenuListener(ShowChildMenuListener mShowChildMenuListener) {
        this.mShowChildMenuListener = mShowChildMenuListener;
    }

    /**
     * Swaps the list reference and asks the expandable list view to redraw with the new counts.
     */
    public void setNewData(ArrayList<MemberEntity.DataBean> data_list) {
        this.data_list = data_list;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return data_list.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // Each group's child list must be non-null, because its size is read directly.
        return data_list.get(i).getChildData().size();
    }

    @Override
    public Object getGroup(int i) {
        return data_list.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        return data_list.get(i).getChildData().get(i1);
    }

    @Override
    public long getGroupId(int i) {
        // Ids are plain positions, so group 2 always has id 2 whatever it holds.
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        FatherViewHolder mFatherViewHolder;
        // A null view means there is nothing to recycle, so a row is inflated without attaching
        // it. The holder is kept in the tag so later reuse skips findViewById.
        if (view == null) {
            mFatherViewHolder = new FatherViewHolder();
            view = mInflater.inflate(R.layout.item_stock_doc_out_into_info_pay_record_item_adapter_father, viewGroup, false);
            mFatherViewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            view.setTag(mFatherViewHolder);
        } else {
            mFatherViewHolder = (StockDocOutIntoInfoPayRecordItemAdapter.FatherViewHolder) view.getTag();
        }
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean b, View view, ViewGroup viewGroup) {
        ChildrenViewHolder mChildrenViewHolder;
        if (view == null) {
            mChildrenViewHolder = new ChildrenViewHolder();
            view = mInflater.inflate(R.layout.item_stock_doc_out_into_info_pay_record_item_adapter_child, viewGroup, false);
            mChildrenViewHolder.mRoot = (RelativeLayout) view.findViewById(R.id.root);
            mChildrenViewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            view.setTag(mChildrenViewHolder);
        } else {
            mChildrenViewHolder = (StockDocOutIntoInfoPayRecordItemAdapter.ChildrenViewHolder) view.getTag();
        }
        // Text is set on every call because a recycled row still shows the previous child's name.
        mChildrenViewHolder.tv_name.setText(data_list.get(groupPosition).getChildData().get(childPosition).getName());
        // A new listener is attached on each bind, so a recycled row reports its current positions
        // and not those it was first built for.
        mChildrenViewHolder.mRoot.setOnClickListener(new StockDocChildClickListener(this, groupPosition, childPosition));

        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    private class FatherViewHolder {
        private TextView tv_name;
    }

    private class ChildrenViewHolder {
        private RelativeLayout mRoot;
        private TextView tv_name;
    }

    /**
     * Package-private so the child click listener class can read it. It stays null until
     * setShowChildListener is called.
     */
    ShowChildListener mShowChildListener;
    ShowChildMenuListener mShowChildMenuListener;

    public interface ShowChildListener {
        void ShowChild(int groupPosition, int childPosition);
    }


    /**
     * Carries an action code in addition to the row positions. setShowChildMenuListener stores the
     * implementation.
     */
    public interface ShowChildMenuListener {
        void ShowChildMenu(int groupPosition, int childPosition, int action);
    }


}
