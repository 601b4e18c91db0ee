/*
 * Shows a list of CheckboxItem entries in a RecyclerView, each row being a CommonListCheckboxItem
 * widget created in code rather than inflated from a layout. setItems replaces the list and
 * triggers a full rebind. onBindViewHolder then hands the item at each position to that row
 * widget's setItem.
 */
package com.landanex.aimi.module.setting.store.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landanex.aimi.module.common.model.CheckboxItem;
import com.landanex.aimi.module.common.widget.CommonListCheckboxItem;

import java.util.ArrayList;
import java.util.List;

public class DistributionModeAdapter extends RecyclerView.Adapter {
    private List<CheckboxItem> items = new ArrayList<>();
    private Context context;

    public DistributionModeAdapter(Context context) {
        this.context = context;
    }

    public List<CheckboxItem> getItems() {
        return items;
    }

    public void setItems(List<CheckboxItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is a single row kind, so viewType is ignored and every holder wraps a new widget.
        return new ItemViewHolder(new CommonListCheckboxItem(context));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder always wraps a CommonListCheckboxItem as the
        // holder's itemView.
        CommonListCheckboxItem checkboxItem = (CommonListCheckboxItem) holder.itemView;
        checkboxItem.setItem(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
