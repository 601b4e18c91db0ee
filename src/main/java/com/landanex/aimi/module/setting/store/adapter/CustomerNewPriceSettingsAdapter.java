/*
 * Shows price choices as an expandable list. Group 0 is drawn with check rows, every later group
 * with radio rows, and every group header keeps its spacer hidden. Both row kinds read the item's
 * check flag, and check updates those flags so that at most one item per group is marked. Holders
 * stored in view tags cache the lookups. The two child types keep check and radio views from being
 * recycled into each other.
 */
package com.landanex.aimi.module.setting.store.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.model.Group;
import com.landanex.aimi.module.common.widget.CommonListCheckItem;
import com.landanex.aimi.module.common.widget.CommonListRadioItem;
import com.landanex.aimi.module.setting.store.model.PriceItem;

import java.util.ArrayList;
import java.util.List;

public class CustomerNewPriceSettingsAdapter extends BaseExpandableListAdapter{

    /**
     * Set wholesale by setGroups. check mutates the PriceItem objects in place, so the changes are
     * visible to anyone holding the same list.
     */
    private List<Group<PriceItem>>groups = new ArrayList<>();
    private Context context;

    public CustomerNewPriceSettingsAdapter(Context context) {
        this.context = context;
    }

    public List<Group<PriceItem>> getGroups() {
        return groups;
    }

    public void setGroups(List<Group<PriceItem>> groups) {
        this.groups = groups;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns null, so the data has to be read through getGroups.
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null){
            GroupViewHolder holder = new GroupViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.settings_cloud_store_group,parent,false);
            holder.groupSpace = convertView.findViewById(R.id.groupSpace);
            convertView.setTag(holder);
        }
        GroupViewHolder holder = (GroupViewHolder) convertView.getTag();
        // Hidden for every group, whereas the old-price adapter shows the spacer for each group
        // after the first.
        holder.groupSpace.setVisibility(View.GONE);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Fetched before the type branch; both row kinds bind this same PriceItem through their
        // holder.
        PriceItem item = groups.get(groupPosition).getList().get(childPosition);
        int type = getChildType(groupPosition,childPosition);
        if (type == 0){
            if (convertView == null) {
                CommonListCheckItem checkItem = new CommonListCheckItem(context);
                CustomerCheckHolder holder = new CustomerCheckHolder(checkItem);
                checkItem.setTag(holder);
                convertView = checkItem;
            }
            CustomerCheckHolder holder = (CustomerCheckHolder) convertView.getTag();
            holder.setItem(item);

        }else {
            if (convertView == null){
                CommonListRadioItem radioItem = new CommonListRadioItem(context);
                CustomerRadioHolder holder = new CustomerRadioHolder(radioItem);
                radioItem.setTag(holder);
                convertView = radioItem;
            }
            CustomerRadioHolder holder = (CustomerRadioHolder) convertView.getTag();
            holder.setItem(item);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Makes a group single-choice with toggling: the tapped item flips and every other item is
     * cleared. For items [A, B, C] with A checked, check(g, 1) gives A false, B true, C false, and
     * calling it again leaves all three false.
     */
    public void check(int groupPosition,int childPosition){
        List<PriceItem>list = groups.get(groupPosition).getList();
        for (PriceItem item : list) {
            // indexOf returns the first element equal to the item, so a duplicate later in the
            // list takes the first occurrence's position. The lookup also makes the loop quadratic
            // in the group size.
            if (list.indexOf(item) != childPosition){
                item.setCheck(false);
            }else {
                item.setCheck(!item.isCheck());
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        // Position alone decides the kind: group 0 uses check rows and all other groups use radio
        // rows. The values must stay within the count declared below.
        if (groupPosition == 0){
            return 0;
        }else {
            return 1;
        }
    }

    @Override
    public int getChildTypeCount() {
        // Matches the two values that getChildType returns.
        return 2;
    }

    static class GroupViewHolder{
        View groupSpace;
    }

    /**
     * Binds the title and shows the check mark only while the item is checked.
     */
    static class CustomerCheckHolder{
        TextView txtTitle;
        ImageView txtCheckbox;
        private PriceItem item;

        public void setItem(PriceItem item) {
            this.item = item;
            this.txtTitle.setText(this.item.getTitle());
            this.txtCheckbox.setVisibility(item.isCheck() ? View.VISIBLE : View.INVISIBLE);
        }

        /**
         * Finds the title and the mark once per created row; setItem then only rewrites them.
         */
        public CustomerCheckHolder(View view) {
            this.txtTitle = (TextView) view.findViewById(R.id.txtTitle);
            this.txtCheckbox = (ImageView) view.findViewById(R.id.txtCheckbox);
        }
    }

    /**
     * Radio row: it swaps between two icons instead of hiding the mark, so an unchecked item still
     * shows the unchecked icon.
     */
    static class CustomerRadioHolder{
        TextView txtTitle;
        ImageView ivRadio;
        private PriceItem item;

        public void setItem(PriceItem item) {
            this.item = item;
            this.txtTitle.setText(this.item.getTitle());
            this.ivRadio.setImageResource(item.isCheck() ? R.mipmap.home_check : R.mipmap.home_uncheck2);
        }

        public CustomerRadioHolder(View view) {
            this.txtTitle = (TextView) view.findViewById(R.id.txtTitle);
            this.ivRadio = (ImageView) view.findViewById(R.id.ivRadio);
        }
    }
}
