/*
 * Builds the store-team section in code: a vertical white panel with a title TextView above a
 * four-column RecyclerView backed by StoreTeamAdapter. Both constructors run the same setup, so
 * inflating from XML and creating in code give the same view. Members reach the grid only through
 * setMemberList, which hands the list to the adapter. getAdapter returns that same adapter
 * instance.
 */
package com.landanex.aimi.module.setting.store.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landanex.aimi.business.bean.response.MemberResEntity;
import com.landanex.aimi.module.setting.store.adapter.StoreTeamAdapter;

import java.util.List;

/**
 * The store-team block of the cloud store settings: a title and a four-column grid of the team
 * members (StoreTeamAdapter) ending with the add cell.
 */
public class StoreTeamView extends LinearLayout {

    private StoreTeamAdapter adapter;

    public StoreTeamView(Context context) {
        super(context);
        initView(context);
    }

    public StoreTeamView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Density converts dp to pixels. For example, 15dp at density 3.0 becomes 45px, and the
        // cast drops any fraction.
        float dp = getResources().getDisplayMetrics().density;
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setPadding((int) (15 * dp), (int) (12 * dp), (int) (15 * dp), (int) (12 * dp));
        TextView title = new TextView(context);
        title.setText("店铺团队");
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(title);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        // With nested scrolling off, the grid does not take scroll gestures for itself inside an
        // enclosing scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new StoreTeamAdapter(context);
        recyclerView.setAdapter(adapter);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Spaces the grid 10dp below the title, for example 20px at density 2.0.
        lp.topMargin = (int) (10 * dp);
        addView(recyclerView, lp);
    }

    public StoreTeamAdapter getAdapter() {
        return adapter;
    }

    public void setMemberList(List<MemberResEntity.DataBean.StaffLsBean> memberList) {
        // adapter is always set in initView by both constructors, so it is never null here.
        adapter.setMemberList(memberList);
    }
}
