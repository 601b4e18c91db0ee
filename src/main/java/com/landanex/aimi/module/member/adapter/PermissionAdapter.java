/*
 * Drives an expandable permission list: each group is a DataBean with a title and check flag, and
 * its children come from getList(), each with its own title and flag. A flag of 1 draws the
 * group's checkbox background or the child's left icon as checked. The adapter never changes flags
 * itself: a group checkbox tap calls ShowFatherListener with the group index, and a child tap
 * calls ShowChildListener with type 0. Both listeners must be set before rows are tapped. Changed
 * flags are redrawn after setNewData.
 */
package com.landanex.aimi.module.member.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.member.PermissionResEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.widget.SlideLayout;

import java.util.ArrayList;
import java.util.List;

public class PermissionAdapter extends BaseExpandableListAdapter {
    private List<PermissionResEntity.DataBean> data_list = new ArrayList<>();
    private Context context;
    private LayoutInflater mInflater;

    /**
     * Loaded once and shared by every row: check and uncheck are group backgrounds, checkleft and
     * uncheckleft are child left icons.
     */
    private Drawable uncheck, check, checkleft, uncheckleft;
    private SlideLayout mSlideLayout;

    public PermissionAdapter(Context context,
                             List<PermissionResEntity.DataBean> data_list) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.data_list = data_list;

        check = context.getResources().getDrawable(R.drawable.add_member_check_s);
        uncheck = context.getResources().getDrawable(R.drawable.add_member_check_n);
        checkleft = context.getResources().getDrawable(R.drawable.checked);
        uncheckleft = context.getResources().getDrawable(R.drawable.uncheck);
    }

    /**
     * Called from the group click handler without a null check, so a tap before it is set throws.
     */
    ShowChildListener mShowChildListener;

    public void setShowChildListener(ShowChildListener showChildListener) {
        mShowChildListener = showChildListener;
    }

    ShowFatherListener mShowFatherListener;

    public void setShowFatherListener(ShowFatherListener showFatherListener) {
        mShowFatherListener = showFatherListener;
    }

    public interface ShowChildListener {
        void ShowChild(int groupPostion, int childPosition, int type);
    }

    public interface ShowFatherListener {
        void ShowFather(int groupPostion);
    }

    /**
     * The list reference is stored as given; the notify call makes the list rebuild every visible
     * row from it.
     */
    public void setNewData(List<PermissionResEntity.DataBean> data_list) {
        this.data_list = data_list;
        notifyDataSetChanged();//刷新列表数据
    }

    @Override
    public int getGroupCount() {
        return data_list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null child list counts as zero children, so the group still shows but expands to
        // nothing.
        if (data_list.get(groupPosition).getList() == null) {
            return 0;
        }
        return data_list.get(groupPosition).getList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return data_list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Groups without a child list give null here, matching the zero count above.
        return (data_list.get(groupPosition).getList() != null ? data_list.get(groupPosition).getList().get(childPosition) : null);
    }

    private ShowChildMenuListener mShowChildMenuListener;

    public void setShowChildMenuListener(ShowChildMenuListener showChildMenuListener) {
        mShowChildMenuListener = showChildMenuListener;
    }

    public interface ShowChildMenuListener {
        void ShowChildMenu(int groupPosition, int childPosition, int type);
    }

    private class FatherViewHolder {
        TextView tv_title, tvCheck;
    }

    @Override
    public long getGroupId(int groupPosition) {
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
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        FatherViewHolder viewHolder = null;

        // The first inflate stores the holder in the view's tag; recycled views read it back, so
        // findViewById runs only once per view.
        if (convertView == null) {
            viewHolder = new FatherViewHolder();
            convertView = mInflater.inflate(R.layout.item_permission_father, parent, false);
            viewHolder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            // The group layout's checkbox uses the same id name as the child row's text view.
            viewHolder.tvCheck = (TextView) convertView.findViewById(R.id.tv_check_child);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (FatherViewHolder) convertView.getTag();
        }
        viewHolder.tv_title.setText(data_list.get(groupPosition).getTitle());
        // Only a flag of exactly 1 counts as checked; 0 or any other value shows the unchecked
        // background.
        if (data_list.get(groupPosition).getCheck() == 1) {
            viewHolder.tvCheck.setBackground(check);
        } else {
            viewHolder.tvCheck.setBackground(uncheck);
        }

        // The listener is rebuilt on each bind so a recycled view reports the group index of the
        // row it now shows, not the one it was made for.
        viewHolder.tvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShowFatherListener.ShowFather(groupPosition);
            }
        });

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        ChildrenViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ChildrenViewHolder();
            convertView = mInflater.inflate(R.layout.item_permission_child, parent, false);
            viewHolder.tvCheck = (TextView) convertView.findViewById(R.id.tv_check_child);
            viewHolder.tvCheck1 = (TextView) convertView.findViewById(R.id.tvCheck1);
            viewHolder.tvCheck2 = (TextView) convertView.findViewById(R.id.tvCheck2);
            viewHolder.tvCheck3 = (TextView) convertView.findViewById(R.id.tvCheck3);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ChildrenViewHolder) convertView.getTag();
        }

        // Children are requested only when getChildrenCount is above zero, so this guard normally
        // passes; when it fails, the recycled view keeps its old text and icon.
        if (data_list.get(groupPosition).getList() != null && data_list.get(groupPosition).getList().size() > 0) {
            viewHolder.tvCheck.setText(CommonUtils.setEmptyStr(data_list.get(groupPosition).getList().get(childPosition).getTitle()));
            if (data_list.get(groupPosition).getList().get(childPosition).getCheck() == 1) {
                // setCompoundDrawables draws nothing without bounds, so bounds are set to the
                // drawable's minimum size first. Because the drawable is shared, this sets the
                // size for every row that uses it.
                checkleft.setBounds(0, 0, checkleft.getMinimumWidth(), checkleft.getMinimumHeight());
                viewHolder.tvCheck.setCompoundDrawables(checkleft, null, null, null);
            } else {
                uncheckleft.setBounds(0, 0, uncheckleft.getMinimumWidth(), uncheckleft.getMinimumHeight());
                viewHolder.tvCheck.setCompoundDrawables(uncheckleft, null, null, null);
            }

        }
        viewHolder.tvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type is always 0 from this view; the host decides what the tap changes.
                mShowChildListener.ShowChild(groupPosition, childPosition, 0);
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private class ChildrenViewHolder {
        /**
         * Only the first four fields are looked up in getChildView; the rest stay null.
         */
        TextView tvCheck, tvCheck1, tvCheck2, tvCheck3, tvCheck4, tvCheck5, tvCheck6, tvCheck7, tvCheck8, tvCheck9;
    }


}
