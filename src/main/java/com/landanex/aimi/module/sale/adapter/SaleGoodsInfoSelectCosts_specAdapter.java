/*
 * Feeds an ExpandableListView with cost groups and their unit-price children, taken from
 * MultCostsEntity.DataBean items. Group rows show the group's name, and child rows show a unit
 * name with an editable price field. The adapter never changes the list itself. Each price edit is
 * passed, trimmed, to the ShowChildListener together with the group and child positions; the
 * caller stores it and can push a new list through setNewData. Price fields are editable only
 * while DataHelp.goodsStatus is 0.
 */
package com.landanex.aimi.module.sale.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.MultCostsEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DataHelp;
import com.landanex.aimi.shared.util.EditTextUtils;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.fet.MaskNumberEditText;

/**
 * 描述： 选择规格css
 */
public class SaleGoodsInfoSelectCosts_specAdapter extends BaseExpandableListAdapter {
    /**
     * The constructor and setNewData replace this reference with the caller's list, so changes the
     * caller makes to that list appear after notifyDataSetChanged.
     */
    private List<MultCostsEntity.DataBean> data_list = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    private ShowChildListener mShowChildListener;

    public SaleGoodsInfoSelectCosts_specAdapter(Context context, List<MultCostsEntity.DataBean> data_list) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.data_list = data_list;
    }

    public void setShowChildListener(ShowChildListener listener) {
        this.mShowChildListener = listener;
    }

    /**
     * 描述：更新数据.
     *
     * @param data_list the data list
     */
    public void setNewData(List<MultCostsEntity.DataBean> data_list) {
        // notifyDataSetChanged makes the list view ask again for counts and views, this time from
        // the new list.
        this.data_list = data_list;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return data_list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The group's getChildData list is read directly, so every group must have a non-null
        // child list.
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
    public long getGroupId(int i) {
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
    public View getGroupView(int groupPosition, boolean b, View convertView, ViewGroup viewGroup) {
        FatherViewHolder holderFather;
        View v = convertView;
        if (v == null) {
            holderFather = new FatherViewHolder();
            v = mInflater.inflate(R.layout.item_sale_goods_info_select_cost_spec_father, viewGroup, false);
            holderFather.tv_name = (TextView) v.findViewById(R.id.tv_name);
            //必须要使用setTag,不然报错，holderFather是上面定义的
            v.setTag(holderFather);
        } else {
            //如果v不为空，则表示已经创建好,直接获取holder实例即可
            holderFather = (FatherViewHolder) v.getTag();
        }
        holderFather.tv_name.setText(data_list.get(groupPosition).getName());
        return v;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean b, View convertView, ViewGroup viewGroup) {
        ChildrenViewHolder holder;
        View v = convertView;
        if (v == null) {
            holder = new ChildrenViewHolder();
            v = mInflater.inflate(R.layout.item_sale_goods_info_select_cost_spec_child, viewGroup, false);
            holder.tv_unit_name = (TextView) v.findViewById(R.id.tv_unit_name);
            holder.et_price = (MaskNumberEditText) v.findViewById(R.id.edt_price_val);
            //必须要使用setTag,不然报错，holder是上面定义的
            v.setTag(holder);
        } else {
            //如果v不为空，则表示已经创建好,直接获取holder实例即可
            holder = (ChildrenViewHolder) v.getTag();
        }
        holder.tv_unit_name.setText(CommonUtils.setEmptyStr(data_list.
                get(groupPosition).getChildData().get(childPosition).getUnitName()));
        // The watcher from this row's earlier bind is detached before setText. Loading this
        // child's price therefore neither reports it to the listener nor reports it under the old
        // group and child positions.
        if (holder.watcher != null) {
            holder.et_price.removeTextChangedListener(holder.watcher);
        }
        holder.et_price.setText(CommonUtils.setEmptyStr(data_list.
                get(groupPosition).getChildData().get(childPosition).getPrice()));
        holder.et_price.setEnabled(DataHelp.goodsStatus == 0);
        EditTextUtils.setMoneyDecimalDigits(holder.et_price);
        // The watcher captures this bind's groupPosition and childPosition. It is kept in the
        // holder so that the next bind of this recycled view can remove it.
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Input made only of whitespace is reported as an empty string. For example,
                // typing " 3.5 " in the second child of group 0 calls ShowChild(0, 1, "3.5"). A
                // listener must have been set through setShowChildListener before any edit.
                if (editable.toString().trim().length() > 0) {
                    mShowChildListener.ShowChild(groupPosition,childPosition, editable.toString().trim());
                } else {
                    mShowChildListener.ShowChild(groupPosition,childPosition, "");
                }
            }
        };
        holder.et_price.addTextChangedListener(holder.watcher);
        return v;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    private class FatherViewHolder {
        TextView tv_name;
    }

    private class ChildrenViewHolder {
        TextView tv_unit_name;
        MaskNumberEditText et_price;
        TextWatcher watcher;
    }

    /**
     * Receives each edited child price with its group and child positions. The text is already
     * trimmed, and it is empty when the field is blank.
     */
    public interface ShowChildListener {
        void ShowChild(int groupPosition,int childPosition, String txt);
    }
}
