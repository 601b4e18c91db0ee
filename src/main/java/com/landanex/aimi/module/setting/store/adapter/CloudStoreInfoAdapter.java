/*
 * Adapts a list of store-info groups to an expandable list and picks one of four child row kinds
 * by position. Group 0 shows one row per entry: its first, second and fourth entries are editable
 * rows and the rest are select rows. Group 1 shows a single team row, and every later group shows
 * a single photo row. Each row kind caches its view lookups in a holder kept in the view's tag.
 * getChildTypeCount makes the list recycle views only within a kind, so casting the tag always
 * yields the holder made for that kind. The team listener is passed to the team view's adapter on
 * each bind, so a listener set later takes effect at the next refresh.
 */
package com.landanex.aimi.module.setting.store.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.model.Group;
import com.landanex.aimi.module.common.model.Item;
import com.landanex.aimi.module.common.widget.CommonListEditItem;
import com.landanex.aimi.module.common.widget.CommonListSelectItem;
import com.landanex.aimi.module.setting.store.model.StoreInfoItem;
import com.landanex.aimi.module.setting.store.model.StorePhotoItem;
import com.landanex.aimi.module.setting.store.view.StorePhotoView;
import com.landanex.aimi.module.setting.store.view.StoreTeamView;

import java.util.ArrayList;
import java.util.List;

public class CloudStoreInfoAdapter extends BaseExpandableListAdapter {

    /**
     * Replaced wholesale by setGroups, and getGroups returns this same list, so edits made through
     * it appear only after notifyDataSetChanged.
     */
    private List<Group<StoreInfoItem>> groups = new ArrayList<>();
    private Context context;
    /**
     * Stored here and pushed into each team row's adapter during getChildView, not at the moment
     * it is set.
     */
    private StoreTeamAdapter.StoreTeamAdapterListener storeTeamAdapterListener;

    public CloudStoreInfoAdapter(Context context) {
        this.context = context;
    }

    public List<Group<StoreInfoItem>> getGroups() {
        return groups;
    }

    public void setStoreTeamAdapterListener(StoreTeamAdapter.StoreTeamAdapterListener storeTeamAdapterListener) {
        this.storeTeamAdapterListener = storeTeamAdapterListener;
    }

    public void setGroups(List<Group<StoreInfoItem>> groups) {
        this.groups = groups;
        // Makes the list re-read counts and rebind every visible row against the new data.
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Only group 0 has a variable row count. Every other group shows exactly one row, read at
        // index 0, so such a group must hold at least one entry.
        if (groupPosition == 0) {
            return groups.get(groupPosition).getList().size();
        } else {
            return 1;
        }
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            GroupViewHolder holder = new GroupViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.settings_cloud_store_group, parent, false);
            holder.groupSpace = convertView.findViewById(R.id.groupSpace);
            convertView.setTag(holder);
        }
        GroupViewHolder holder = (GroupViewHolder) convertView.getTag();
        // The header's spacer is hidden for the first group and shown for each later one, which
        // sets later sections apart.
        if (groupPosition == 0) {
            holder.groupSpace.setVisibility(View.GONE);
        } else {
            holder.groupSpace.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The type comes from position alone. For example, group 0 child 2 gives 0 (a select row),
        // and group 1 child 0 gives 2 (the team row).
        int type = getChildType(groupPosition, childPosition);
        // Read before the type branch, so an entry must exist at this position whichever kind of
        // row it becomes.
        Item item = groups.get(groupPosition).getList().get(childPosition);
        if (type == 0) {//select item
            if (convertView == null) {
                CommonListSelectItem selectItem = new CommonListSelectItem(context);
                CustomerSelectItemHolder holder = new CustomerSelectItemHolder(selectItem);
                selectItem.setTag(holder);
                convertView = selectItem;
            }
            CustomerSelectItemHolder holder = (CustomerSelectItemHolder) convertView.getTag();
            holder.setItem((StoreInfoItem) item);
        } else if (type == 1) {//edit item
            if (convertView == null) {
                CommonListEditItem editItem = new CommonListEditItem(context);
                CustomerEditItemHolder holder = new CustomerEditItemHolder(editItem);
                editItem.setTag(holder);
                convertView = editItem;
            }
            CustomerEditItemHolder holder = (CustomerEditItemHolder) convertView.getTag();
            StoreInfoItem item2 = (StoreInfoItem) item;
            holder.setItem(item2);
            // The hint is bound here because the base holder's setItem writes only the title.
            holder.edtValue.setHint(item2.getHint());
        } else if (type == 2) {//store team
            if (convertView == null) {
                StoreTeamView storeTeamView = new StoreTeamView(context);
                StoreTeamViewHolder holder = new StoreTeamViewHolder(storeTeamView);
                storeTeamView.setTag(holder);
                convertView = storeTeamView;
            }
            StoreTeamViewHolder holder = (StoreTeamViewHolder) convertView.getTag();
            StoreInfoItem storeInfoItem = (StoreInfoItem) item;
            // Reapplied on every bind so that a recycled team view picks up the listener currently
            // held by this adapter.
            holder.storeTeamView.getAdapter().setStoreTeamAdapterListener(storeTeamAdapterListener);
            holder.storeTeamView.setMemberList(storeInfoItem.getMemberList());
        } else if (type == 3) {//store photo
            if (convertView == null) {
                StorePhotoView storePhotoView = new StorePhotoView(context);
                StorePhotoViewHolder holder = new StorePhotoViewHolder(storePhotoView);
                storePhotoView.setTag(holder);
                convertView = storePhotoView;
            }
            StorePhotoViewHolder holder = (StorePhotoViewHolder) convertView.getTag();
            // Cast to the photo model, so the entry of any group after group 1 must be a
            // StorePhotoItem, or binding throws ClassCastException.
            StorePhotoItem item2 = (StorePhotoItem) item;
            holder.storePhotoView.setPhotoItems(item2.getPhotoItemList());
        }
        return convertView;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns null, so row data has to be reached through getGroups rather than through the
        // list's item lookups.
        return null;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        if (groupPosition == 0) {
            // Worked case: children 0, 1 and 3 of group 0 give edit rows (type 1); children 2, 4
            // and onward give select rows (type 0).
            if (childPosition == 0 || childPosition == 1 || childPosition == 3) {
                return 1;
            } else {
                return 0;
            }
        } else if (groupPosition == 1) {
            return 2;
        } else {
            return 3;
        }
    }

    @Override
    public int getChildTypeCount() {
        // The list sizes its per-kind recycling by this count, so it must cover the values 0 to 3
        // that getChildType returns.
        return 4;
    }

    static class GroupViewHolder {
        View groupSpace;
    }

    /**
     * Base of the select and edit holders: it finds the title view once, and setItem keeps the
     * item and writes its title.
     */
    static class BaseItemViewHolder {
        TextView txtTitle;
        private StoreInfoItem item;

        BaseItemViewHolder(View view) {
            txtTitle = (TextView) view.findViewById(R.id.txtTitle);
        }

        public void setItem(StoreInfoItem item) {
            this.item = item;
            txtTitle.setText(this.item.getTitle());
        }
    }

    static class CustomerSelectItemHolder extends BaseItemViewHolder {
        private TextView txtValue;
        ImageView ivArrow;

        CustomerSelectItemHolder(View view) {
            super(view);
            txtValue = (TextView) view.findViewById(R.id.txtValue);
            ivArrow = (ImageView) view.findViewById(R.id.ivArrow);
        }
    }

    static class CustomerEditItemHolder extends BaseItemViewHolder {
        EditText edtValue;

        CustomerEditItemHolder(View view) {
            super(view);
            edtValue = (EditText) view.findViewById(R.id.edtValue);
        }
    }

    static class StoreTeamViewHolder {
        StoreTeamView storeTeamView;

        StoreTeamViewHolder(StoreTeamView storeTeamView) {
            this.storeTeamView = storeTeamView;
        }
    }

    static class StorePhotoViewHolder {
        StorePhotoView storePhotoView;

        StorePhotoViewHolder(StorePhotoView storePhotoView) {
            this.storePhotoView = storePhotoView;
        }
    }
}
