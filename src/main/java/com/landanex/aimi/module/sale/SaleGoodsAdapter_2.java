/*
 * Feeds an expandable list from MemberEntity.DataBean groups, each holding a child list read
 * through getChildData. Group and child rows are inflated once and reused through view holders
 * stored as view tags. On every bind, each child row gets four click listeners carrying its group
 * and child positions, which call back into mShowChildListener or mShowChildMenuListener, so
 * callers set both through their setters before rows can be tapped. mSlideLayout, shared by all
 * child rows, records the row whose slide menu is open.
 */
package com.landanex.aimi.module.sale;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.MemberEntity;
import com.landanex.aimi.shared.widget.SlideLayout;
import com.landanex.aimi.shared.widget.imageviewall.NiceTextview;

import java.util.ArrayList;

public class SaleGoodsAdapter_2 extends BaseExpandableListAdapter {
  private LayoutInflater mInflater;
  /**
   * Held by reference, not copied; the constructor and setNewData replace it whole, and it must be
   * non-null since getGroupCount reads its size.
   */
  private ArrayList<MemberEntity.DataBean> data_list = new ArrayList<>();
  private Context context;
  /**
   * Set to each newly inflated child row, then updated by slide events: set when a menu opens,
   * cleared when one closes, and closed when any row is clicked.
   */
  private SlideLayout mSlideLayout;

  public SaleGoodsAdapter_2(Context context, ArrayList<MemberEntity.DataBean> data_list) {
    this.context = context;
    mInflater = LayoutInflater.from(context);
    this.data_list = data_list;
  }

  /**
   * Replaces the list and calls notifyDataSetChanged so the list view asks again for counts and
   * rows.
   */
  public void setNewData(ArrayList<MemberEntity.DataBean> data_list) {
    this.data_list = data_list;
    notifyDataSetChanged();
  }

  @Override
  public int getGroupCount() {
    return data_list.size();
  }

  //获取组中的子项个数
  @Override
  public int getChildrenCount(int groupPosition) {
    // Requires getChildData to be non-null for every group; an empty child list gives a group with
    // no children.
    return data_list.get(groupPosition).getChildData().size();
  }

  //获取组的对象
  @Override
  public Object getGroup(int groupPosition) {
    return data_list.get(groupPosition);
  }

  //获取组中子项的对象
  @Override
  public Object getChild(int groupPosition, int childPosition) {
    return data_list.get(groupPosition).getChildData().get(childPosition);
  }

  //获取组ID
  @Override
  public long getGroupId(int groupPosition) {
    // Ids are the positions themselves: group 2 has id 2, and child 0 of any group has id 0.
    return groupPosition;
  }

  //获取子项的ID
  @Override
  public long getChildId(int groupPosition, int childPosition) {
    return childPosition;
  }

  //是否选中指定位置上的子项
  @Override
  public boolean isChildSelectable(int groupPosition, int childPosition) {
    return true;
  }

  @Override
  public boolean hasStableIds() {
    return true;

  }

  @Override
  public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
    FatherViewHolder fatherViewHolder;
    // A null convertView means no recycled row: inflate one and cache its lookups in a holder set
    // as the tag; otherwise take the holder back from the tag.
    if (convertView == null) {
      fatherViewHolder = new FatherViewHolder();
      convertView = mInflater.inflate(R.layout.item_sale_goods_father, parent, false);
      fatherViewHolder.tv_branch_name = (TextView) convertView.findViewById(R.id.tv_brands_name);

      convertView.setTag(fatherViewHolder);
    }
    else {
      fatherViewHolder = (FatherViewHolder) convertView.getTag();
    }
    return convertView;
  }

  @Override
  public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
    ChildrenViewHolder childrenViewHolder;
    // Slide listener and badge colors are set only on inflation because they do not depend on
    // position; text and click listeners below are set on every call.
    if (convertView == null) {
      childrenViewHolder = new ChildrenViewHolder();
      convertView = mInflater.inflate(R.layout.item_sale_goods_child, parent, false);
      // The child layout's root must be a SlideLayout or this cast throws.
      mSlideLayout = (SlideLayout) convertView;
      mSlideLayout.setOnSlideChangeListenr(new SlideLayout.onSlideChangeListenr() {
        @Override
        public void onMenuOpen(SlideLayout slView) {
          // Records the row whose menu just opened so a later row click can close it.
          mSlideLayout = slView;
        }

        @Override
        public void onMenuClose(SlideLayout slView) {
          if (mSlideLayout != null) {
            mSlideLayout = null;
          }
        }

        @Override
        public void onClick(SlideLayout slView) {
          // Closes whichever row is recorded as open, which need not be the row that was clicked.
          if (mSlideLayout != null) {
            mSlideLayout.closeMenu();
          }
        }
      });
      childrenViewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
      childrenViewHolder.tv_mult_select = (TextView) convertView.findViewById(R.id.tv_mult_select);
      childrenViewHolder.tv_edit = (TextView) convertView.findViewById(R.id.tv_edit);
      childrenViewHolder.tv_share = (TextView) convertView.findViewById(R.id.tv_share);
      childrenViewHolder.tv_status = (NiceTextview) convertView.findViewById(R.id.tv_status);
      childrenViewHolder.tv_recommend = (NiceTextview) convertView.findViewById(R.id.tv_recommend);
      //设置状态展示
      childrenViewHolder.tv_recommend.setBackgroungColor(Color.parseColor("#dff4fe"));
      childrenViewHolder.tv_status.setBackgroungColor(Color.parseColor("#ffdfdf"));

      childrenViewHolder.mRoot = (RelativeLayout) convertView.findViewById(R.id.root);

      convertView.setTag(childrenViewHolder);
    }
    else {
      childrenViewHolder = (ChildrenViewHolder) convertView.getTag();
    }
    //这里是设置tv_name上展示的文字
    childrenViewHolder.tv_name.setText(data_list.get(groupPosition).getChildData().get(childPosition).getName());
    // New listeners are made on each bind because a recycled row may now show another child; each
    // captures the positions as of this bind.
    childrenViewHolder.mRoot.setOnClickListener(new ShowChildClickListener(this,groupPosition,childPosition));
    childrenViewHolder.tv_mult_select.setOnClickListener(new ShowMultiSelectClickListener(this,groupPosition,childPosition));
    childrenViewHolder.tv_edit.setOnClickListener(new ShowEditClickListener(this,groupPosition,childPosition));
    childrenViewHolder.tv_share.setOnClickListener(new ShowShareClickListener(this,groupPosition,childPosition));
    return convertView;
  }

  private class ChildrenViewHolder {
    TextView tv_name;
    NiceTextview tv_recommend;
    NiceTextview tv_status;
    TextView tv_mult_select;
    TextView tv_edit;
    TextView tv_share;
    RelativeLayout mRoot;
  }

  private class FatherViewHolder {
    TextView tv_branch_name;
  }

  public interface ShowChildListener {
    void ShowChild(int groupPosition, int childPosition);
  }

  /**
   * ShowChildClickListener reads this without a null check, so it must be set before a child row's
   * root is tapped.
   */
  ShowChildListener mShowChildListener;

  public void setShowChildListener(ShowChildListener listener) {
    this.mShowChildListener = listener;
  }

  /**
   * menuType comes from ShowMultiSelectClickListener as 0, ShowEditClickListener as 1 and
   * ShowShareClickListener as 2.
   */
  public interface ShowChildMenuListener {
    //0多选,1编辑,2分享
    void ShowChildMenu(int menuType,int groupPosition,int childPosition);
  }

  /**
   * All three menu listeners call this without a null check, so it must be set before a menu
   * button is tapped.
   */
  ShowChildMenuListener mShowChildMenuListener;

  public void setShowChildMenuListener(ShowChildMenuListener listener) {
    this.mShowChildMenuListener = listener;
  }


}
