/*
 * Drives an expandable list where each group is a price unit and each child is one price entry
 * under it, shown with an editable price field and, for some entries, an editable coupon field.
 * Group rows show the unit's label, while child rows bind the stored price and coupon values and
 * attach fresh text watchers. Those watchers report every edit through ShowChildListener or
 * ShowCouponChildListener, tagged with the row's group and child index. The adapter never writes
 * edits back into the list, so callers must register the listeners before the user types and keep
 * their own copy of the entered values.
 */
package com.landanex.aimi.module.sale.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.MultPriceUnitEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DataHelp;
import com.landanex.aimi.shared.util.EditTextUtils;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.fet.MaskNumberEditText;

public class SaleGoodsInfoSelectPriceUnitAdapter extends BaseExpandableListAdapter {

    /**
     * The empty list is replaced in the constructor; the adapter then holds the caller's list
     * reference, so edits to that list show on the next redraw.
     */
    private List<MultPriceUnitEntity.DataBean> data_list = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    private ShowChildListener mShowChildListener;
    private ShowCouponChildListener couponChildListener;

    public SaleGoodsInfoSelectPriceUnitAdapter(Context context, List<MultPriceUnitEntity.DataBean> data_list) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.data_list = data_list;
    }

    /**
     * Swaps the reference and notifies the list view so it re-reads the counts and rebinds the
     * visible rows.
     */
    public void setNewData(List<MultPriceUnitEntity.DataBean> data_list) {
        this.data_list = data_list;
        notifyDataSetChanged();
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
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in every group, so they are unique only together with their group
        // id.
        return childPosition;
    }

    @Override
    public int getGroupCount() {
        return data_list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return data_list.get(groupPosition).getChildData().size();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        FatherViewHolder holder = null;
        if (convertView == null) {
            holder = new FatherViewHolder();
            convertView = mInflater.inflate(R.layout.item_sale_goods_info_select_price_unit_father, parent, false);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (FatherViewHolder) convertView.getTag();
        }
        // The unit name is followed directly by the group's txt value, with no separator between
        // them.
        holder.tv_name.setText(data_list.get(groupPosition).getUnit_name() + CommonUtils.setEmptyStr(data_list.get(groupPosition).getTxt()));
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        ChildrenViewHolder holder = null;
        // Inflates and looks up the views once per row view, then caches them in the view's tag so
        // recycled views skip the lookups.
        if (convertView == null) {
            holder = new ChildrenViewHolder();
            convertView = mInflater.inflate(R.layout.item_sale_goods_info_select_price_unit_child, parent, false);
            holder.tvPriceName = convertView.findViewById(R.id.tv_price_name);
            holder.edtPrice = convertView.findViewById(R.id.edt_price_val);
            holder.llCoupon = convertView.findViewById(R.id.ll_coupon);
            holder.edtCouponVal = convertView.findViewById(R.id.edt_coupon_val);
            convertView.setTag(holder);
        } else {
            holder = (ChildrenViewHolder) convertView.getTag();
        }
        holder.tvPriceName.setText(CommonUtils.setEmptyStr(data_list.get(groupPosition).getChildData().get(childPosition).getPrice_name()));
        // Editing is allowed only while DataHelp.goodsStatus is 0; the flag is read at bind time,
        // so a change takes effect only after rows are rebound.
        holder.edtPrice.setEnabled(DataHelp.goodsStatus == 0);
        EditTextUtils.setMoneyDecimalDigits(holder.edtPrice);
        // drop the watcher left on a recycled view before setting the new text
        if (holder.edtPrice.getTag() != null && holder.edtPrice.getTag() instanceof TextWatcher) {
            holder.edtPrice.removeTextChangedListener((TextWatcher) holder.edtPrice.getTag());
            holder.edtPrice.clearFocus();
        }
        // The text is set after the old watcher is removed and before the new one is added, so
        // binding a row fires no callback. Without the removal, a watcher built for another row
        // would report this text under that row's positions.
        holder.edtPrice.setText(CommonUtils.setEmptyStr(data_list.get(groupPosition).getChildData().get(childPosition).getPrice()));
        // The watcher captures the final group and child positions, so it reports for the row it
        // was built for. It is stored in the field's tag so the next bind of this view can remove
        // it.
        TextWatcher mTextWatcher = new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                // The text is trimmed, and blank or whitespace-only input becomes an empty string.
                // For example, typing " 12.5 " reports (group, child, 0, "12.5").
                if (s.toString().trim().length() > 0) {
                    mShowChildListener.ShowChild(groupPosition, childPosition, 0, s.toString().trim());
                } else {
                    mShowChildListener.ShowChild(groupPosition, childPosition, 0, "");
                }
            }
        };
        holder.edtPrice.addTextChangedListener(mTextWatcher);
        holder.edtPrice.setTag(mTextWatcher);

        String priceId = data_list.get(groupPosition).getChildData().get(childPosition).getPrice_id();
        // The coupon row appears only when CommonUtils.showCouponLayout() is true and the entry's
        // price id is not "price0", so the "price0" entry never gets a coupon field.
        if (CommonUtils.showCouponLayout() && !TextUtils.equals(priceId, "price0")) {
            holder.llCoupon.setVisibility(View.VISIBLE);
            holder.edtCouponVal.setEnabled(DataHelp.goodsStatus == 0);
            EditTextUtils.setCouponDecimalDigits(holder.edtCouponVal);
            // Follows the same order as the price field: remove the old watcher, set the stored
            // value, then attach the new watcher.
            if (holder.edtCouponVal.getTag() != null && holder.edtCouponVal.getTag() instanceof TextWatcher) {
                holder.edtCouponVal.removeTextChangedListener((TextWatcher) holder.edtCouponVal.getTag());
                holder.edtCouponVal.clearFocus();
            }
            holder.edtCouponVal.setText(CommonUtils.setEmptyStr(data_list.get(groupPosition).getChildData().get(childPosition).getMoney_q()));
            TextWatcher mCouponWatcher = new TextWatcher() {
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                // Uses the same trimming as the price watcher, but sends the result to the coupon
                // listener instead.
                public void afterTextChanged(Editable s) {
                    if (s.toString().trim().length() > 0) {
                        couponChildListener.ShowChild(groupPosition, childPosition, 0, s.toString().trim());
                    } else {
                        couponChildListener.ShowChild(groupPosition, childPosition, 0, "");
                    }
                }
            };
            holder.edtCouponVal.addTextChangedListener(mCouponWatcher);
            holder.edtCouponVal.setTag(mCouponWatcher);
        } else {
            holder.llCoupon.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list view deliver child click events.
        return true;
    }

    public void setCouponChildListener(ShowCouponChildListener listener) {
        this.couponChildListener = listener;
    }

    public void setShowChildListener(ShowChildListener listener) {
        this.mShowChildListener = listener;
    }

    /**
     * Both listener types share one signature. This adapter always passes 0 as the flag, and the
     * String argument carries the trimmed text.
     */
    public interface ShowCouponChildListener {
        void ShowChild(int group, int index, int flag, String pos);
    }

    public interface ShowChildListener {
        void ShowChild(int group, int index, int flag, String pos);
    }

    private class FatherViewHolder {
        TextView tv_name;
    }

    /**
     * Caches the child row's four views so a recycled row can be rebound without further lookups.
     */
    private class ChildrenViewHolder {
        TextView tvPriceName;
        MaskNumberEditText edtPrice;
        LinearLayout llCoupon;
        MaskNumberEditText edtCouponVal;
    }
}
