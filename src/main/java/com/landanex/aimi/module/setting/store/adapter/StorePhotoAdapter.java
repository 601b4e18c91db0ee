/*
 * Shows store photos in a RecyclerView, followed by one extra add cell. getItemCount and
 * getItemViewType treat the position just past the last photo as the add cell (type 0) and every
 * earlier position as a photo (type 1). onCreateViewHolder inflates the add layout or builds a
 * PhotoItemView according to that type, and onBindViewHolder tells the two apart by the view's
 * class. Tapping the add cell hands the current photo list to the registered listener.
 */
package com.landanex.aimi.module.setting.store.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landanex.aimi.R;
import com.landanex.aimi.module.setting.store.model.StorePhotoItem;
import com.landanex.aimi.module.setting.store.view.PhotoItemView;

import java.util.ArrayList;
import java.util.List;

public class StorePhotoAdapter extends RecyclerView.Adapter<StorePhotoAdapter.ItemViewHolder> {
    private Context context;
    /**
     * Starts empty, so only the add cell shows until setPhotoItems is called; getPhotoItems
     * returns this same list object.
     */
    List<StorePhotoItem.PhotoItem> photoItems = new ArrayList<>();
    public StoreTeamAdapterListener storeTeamAdapterListener;

    public void setStoreTeamAdapterListener(StoreTeamAdapterListener storeTeamAdapterListener) {
        this.storeTeamAdapterListener = storeTeamAdapterListener;
    }

    public List<StorePhotoItem.PhotoItem> getPhotoItems() {
        return photoItems;
    }

    public StorePhotoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public StorePhotoAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder viewHolder;
        if (viewType == 0) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.settings_cloud_store_team_item_add_view, parent, false);
            viewHolder = new ItemViewHolder(itemView);
        } else {
            viewHolder = new ItemViewHolder(new PhotoItemView(context));
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Positions below photoItems.size() are always photo cells, so the get here stays in
        // range.
        if (holder.itemView instanceof PhotoItemView) {
            ((PhotoItemView) holder.itemView).setPhotoItem(photoItems.get(position));
        } else {
            // The add cell's click listener is set again on each bind; with no listener registered
            // the tap does nothing.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (storeTeamAdapterListener != null) {
                        storeTeamAdapterListener.onAddClick(photoItems);
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 photos, positions 0 to 2 give type 1 and position 3 gives type 0; with
        // no photos, position 0 is the add cell.
        if (position == photoItems.size()) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        // One more than the photo count, for the trailing add cell.
        return photoItems.size() + 1;
    }

    public void setPhotoItems(List<StorePhotoItem.PhotoItem> photoItems) {
        // Swaps in the caller's list and redraws every row; the list must not be null because
        // getItemCount reads its size.
        this.photoItems = photoItems;
        notifyDataSetChanged();
    }

    public interface StoreTeamAdapterListener {
        void onAddClick(List<StorePhotoItem.PhotoItem> photoItems);
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
