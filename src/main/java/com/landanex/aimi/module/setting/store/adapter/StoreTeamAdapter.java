/*
 * Lists store staff members in a RecyclerView and appends one add cell after them. The position
 * equal to memberList.size() has view type 0 and gets the inflated add layout. Every other
 * position has type 1 and is a TeamItemView bound to the member at that index. A tap on the add
 * cell passes the current member list to the registered StoreTeamAdapterListener, if one is set.
 */
package com.landanex.aimi.module.setting.store.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.MemberResEntity;
import com.landanex.aimi.module.setting.store.view.TeamItemView;

import java.util.ArrayList;
import java.util.List;

public class StoreTeamAdapter extends RecyclerView.Adapter<StoreTeamAdapter.ItemViewHolder> {
    private Context context;
    /**
     * Empty until setMemberList is called, leaving only the add cell; getMemberList hands out this
     * same list object.
     */
    List<MemberResEntity.DataBean.StaffLsBean> memberList = new ArrayList<>();
    public StoreTeamAdapterListener storeTeamAdapterListener;

    public void setStoreTeamAdapterListener(StoreTeamAdapterListener storeTeamAdapterListener) {
        this.storeTeamAdapterListener = storeTeamAdapterListener;
    }

    public List<MemberResEntity.DataBean.StaffLsBean> getMemberList() {
        return memberList;
    }

    public StoreTeamAdapter(Context context) {
        this.context = context;
    }

    @Override
    public StoreTeamAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder viewHolder;
        // Type 0 inflates the add layout against parent without attaching it; type 1 builds a
        // TeamItemView from the context.
        if (viewType == 0) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.settings_cloud_store_team_item_add_view, parent, false);
            viewHolder = new ItemViewHolder(itemView);

        } else {
            viewHolder = new ItemViewHolder(new TeamItemView(context));
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Checks the view class rather than the view type; since type 1 only ever creates a
        // TeamItemView, the two agree.
        if (holder.itemView instanceof TeamItemView) {
            ((TeamItemView) holder.itemView).setMember(memberList.get(position));
        } else {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (storeTeamAdapterListener != null) {
                        storeTeamAdapterListener.onAddClick(memberList);
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 2 members, positions 0 and 1 are members and position 2, which equals the size, is
        // the add cell.
        if (position == memberList.size()) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        // Always at least 1, so the add cell shows even with no members.
        return memberList.size() + 1;
    }

    public void setMemberList(List<MemberResEntity.DataBean.StaffLsBean> memberList) {
        // Replaces the list reference and redraws all rows; a null list would fail in
        // getItemCount.
        this.memberList = memberList;
        notifyDataSetChanged();
    }

    public interface StoreTeamAdapterListener {
        void onAddClick(List<MemberResEntity.DataBean.StaffLsBean> memberList);
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
