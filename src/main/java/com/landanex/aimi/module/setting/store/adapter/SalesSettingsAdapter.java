/*
 * Feeds an ExpandableListView with a fixed set of three groups of store sales switches, built once
 * in the constructor. getChildType picks a style for each row from its group and child position:
 * type 0 is a checkbox row made as a CommonListCheckboxItem, and type 1 is a row with a value and
 * an arrow, made as a CommonListSelectItem. getChildView builds or reuses the view and holder for
 * that type. Each holder finds its child views once, is stored as the row view's tag, and is then
 * only given the Item whose title it shows.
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
import com.landanex.aimi.module.common.model.Item;
import com.landanex.aimi.module.common.widget.CommonListCheckboxItem;
import com.landanex.aimi.module.common.widget.CommonListSelectItem;

import java.util.ArrayList;
import java.util.List;

public class SalesSettingsAdapter extends BaseExpandableListAdapter {

  private Context context;
  /**
   * Outer list is the groups and each group's getList the rows under it; counts and row lookup
   * read it directly, so every group needs a non-null list.
   */
  private List<Group<Item>> groups = new ArrayList<>();

  public SalesSettingsAdapter(Context context) {
    this.context = context;
    // Replaces the empty initial list with the fixed groups, so the adapter has rows as soon as it
    // is constructed.
    setGroups(listData());
  }

  /**
   * 构建固定的设置项分组
   *
   * @return group列表
   */
  private List<Group<Item>> listData() {
    // Builds three groups in display order with one, three and two items; getChildType keys on
    // these positions, so reordering or adding items here needs a matching change there.
    List<Group<Item>> list = new ArrayList<>();
    // 第一组
    Group<Item> group_1 = new Group<>();
    List<Item> list_1 = new ArrayList<>();
    Item item_1 = new Item();
    item_1.setTitle("允许超过库存销售");
    list_1.add(item_1);
    group_1.setList(list_1);
    list.add(group_1);
    // 第二组
    Group<Item> group_2 = new Group<>();
    List<Item> list_2 = new ArrayList<>();
    Item item_2 = new Item();
    item_2.setTitle("显示划线价格");
    list_2.add(item_2);
    Item item_3 = new Item();
    item_3.setTitle("显示销量");
    list_2.add(item_3);
    Item item_4 = new Item();
    item_4.setTitle("显示库存");
    list_2.add(item_4);
    group_2.setList(list_2);
    list.add(group_2);
    // 第三组
    Group<Item> group_3 = new Group<>();
    List<Item> list_3 = new ArrayList<>();
    Item item_5 = new Item();
    item_5.setTitle("最低下单金额");
    list_3.add(item_5);
    Item item_6 = new Item();
    item_6.setTitle("下单必须支付");
    list_3.add(item_6);
    group_3.setList(list_3);
    list.add(group_3);
    return list;
  }

  public List<Group<Item>> getGroups() {
    return groups;
  }

  public void setGroups(List<Group<Item>> groups) {
    this.groups = groups;
  }

  @Override
  public int getGroupCount() {
    return groups.size();
  }

  @Override
  public int getChildrenCount(int groupPosition) {
    // Returns the size of that group's item list; a group with an empty list shows no rows.
    return groups.get(groupPosition).getList().size();
  }

  @Override
  public Object getGroup(int groupPosition) {
    // Group and child objects are never looked up through these methods; the views read the groups
    // list directly, so both return null.
    return null;
  }

  @Override
  public Object getChild(int groupPosition, int childPosition) {
    return null;
  }

  @Override
  public long getGroupId(int groupPosition) {
    // Every id is 0, which matches hasStableIds returning false below.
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
  public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
      ViewGroup parent) {
    // Inflates the group layout only when no recycled view is given, keeping the holder in the
    // view tag so later calls skip findViewById.
    GroupViewHolder viewHolder;
    if (convertView == null) {
      viewHolder = new GroupViewHolder();
      LayoutInflater inflater = LayoutInflater.from(context);
      convertView = inflater.inflate(R.layout.settings_cloud_store_group, parent, false);
      viewHolder.groupSpace = convertView.findViewById(R.id.groupSpace);
      convertView.setTag(viewHolder);
    } else {
      viewHolder = (GroupViewHolder) convertView.getTag();
    }
    // Only the first group hides its spacer, so no gap appears above the top of the list; other
    // groups leave the spacer as inflated.
    if (groupPosition == 0) {
      viewHolder.groupSpace.setVisibility(View.GONE);
    }
    return convertView;
  }

  @Override
  public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
      View convertView, ViewGroup parent) {
    // Because getChildTypeCount reports two types, a recycled convertView passed here was made for
    // the same type, so casting its tag to the base holder matches the view.
    int type = getChildType(groupPosition, childPosition);
    Item item = groups.get(groupPosition).getList().get(childPosition);
    BaseItemViewHolder holder;
    if (type == 0) { //有勾选框
      if (convertView == null) {
        CheckboxItemHolder checkboxItemHolder;
        convertView = new CommonListCheckboxItem(context);
        checkboxItemHolder = new CheckboxItemHolder(convertView);
        convertView.setTag(checkboxItemHolder);
        holder = checkboxItemHolder;
      } else {
        holder = (BaseItemViewHolder) convertView.getTag();
      }
    } else {
      if (convertView == null) {
        SelectItemHolder selectItemHolder;
        convertView = new CommonListSelectItem(context);
        selectItemHolder = new SelectItemHolder(convertView);
        convertView.setTag(selectItemHolder);
        holder = selectItemHolder;
      } else {
        holder = (BaseItemViewHolder) convertView.getTag();
      }
    }
    // Whichever holder was built or reused, only the title is bound from the item.
    holder.setItem(item);
    return convertView;
  }

  @Override
  public boolean isChildSelectable(int groupPosition, int childPosition) {
    return true;
  }

  @Override
  public int getChildType(int groupPosition, int childPosition) {
    if (groupPosition == 0) {
      return 0;
    } else if (groupPosition == 1) {
      if (childPosition == 1) {
        return 1;
      } else {
        return 0;
      }
    } else if (groupPosition == 2 && childPosition == 1) {
      return 0;
    } else {
      return 1;
    }
  }

  @Override
  public int getChildTypeCount() {
    return 2;
  }

  static class GroupViewHolder {
    View groupSpace;
  }

  /**
   * Shared part of both row holders: looks up txtTitle once and keeps the last bound Item.
   */
  static class BaseItemViewHolder {
    TextView txtTitle;
    private Item item;

    BaseItemViewHolder(View view) {
      txtTitle = (TextView) view.findViewById(R.id.txtTitle);
    }

    public void setItem(Item item) {
      this.item = item;
      txtTitle.setText(item.getTitle());
    }
  }

  /**
   * 可选择的item style
   */
  static class CheckboxItemHolder extends BaseItemViewHolder {
    TextView tvCheck;

    CheckboxItemHolder(View view) {
      super(view);
      tvCheck = (TextView) view.findViewById(R.id.tv_check_child);
    }
  }

  /**
   * 向右选择的item style
   */
  static class SelectItemHolder extends BaseItemViewHolder {
    private TextView txtValue;
    ImageView ivArrow;

    SelectItemHolder(View view) {
      super(view);
      txtValue = (TextView) view.findViewById(R.id.txtValue);
      ivArrow = (ImageView) view.findViewById(R.id.ivArrow);
    }
  }
}
