/*
 * Shows a goods stock screen as an ExpandableListView that is fully expanded and sized to its
 * content. initView attaches SaleGoodsInfoStockAdapter, and initData fills it with two groups of
 * three children each and expands every group. It then recomputes the list's height by measuring
 * every group and child view. Group taps are consumed, so groups cannot collapse.
 */
package com.landanex.aimi.module.sale.activity.addOrEditGoods;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.MemberEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.sale.adapter.SaleGoodsInfoStockAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品库存
 */
public class SaleGoodsInfoStockActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {
    @BindView(R.id.elv)
    ExpandableListView mElv;

    private ArrayList<String> entities = new ArrayList<>();
    private SaleGoodsInfoStockAdapter mAdapter;
    /**
     * Group list shared with the adapter; initData appends to it.
     */
    private ArrayList<MemberEntity.DataBean> entity = new ArrayList<>();
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_info_stock);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        mAdapter = new SaleGoodsInfoStockAdapter(mContext, entity);
        mElv.setAdapter(mAdapter);
        // Sizes the list before any data; initData repeats this once the groups are filled and
        // expanded.
        setListViewHeightBasedOnChildren(mElv);
        mAdapter.setShowChildListener(new SaleGoodsInfoStockAdapter.ShowChildListener() {
            @Override
            public void ShowChild(int groupPosition, int childPosition) {
                Log.i("memberAdapter", "--ShowChild");
            }
        });
        mElv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                // Returning true consumes the group click, so a tap never collapses or expands a
                // group.
                view.setClickable(true);
                return true;
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Removes the default expand arrow, which is unneeded since groups stay open.
        mElv.setGroupIndicator(null);
        // One child object is added three times and one group twice, giving two groups of three
        // rows each.
        MemberEntity.DataBean dataBean = new MemberEntity.DataBean();
        MemberEntity.DataBean.ChildDataBean childbean = new MemberEntity.DataBean.ChildDataBean();
        childbean.setName("1233");
        List<MemberEntity.DataBean.ChildDataBean> child = new ArrayList<>();
        child.add(childbean);
        child.add(childbean);
        child.add(childbean);
        dataBean.setChildData(child);
        entity.add(dataBean);
        entity.add(dataBean);
        mAdapter.setNewData(entity);

        // Expanding comes before measuring so the height covers every child row.
        for (int i = 0; i < mAdapter.getGroupCount(); i++) {
            mElv.expandGroup(i);
        }
        setListViewHeightBasedOnChildren(mElv);
    }

    /**
     * Finishes the screen like the returnTv click; its View parameter lets it serve as a click
     * handler.
     */
    public void back(View view) {
        finish();
    }

    @OnClick(R.id.returnTv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
        }
    }

    /**
     * Sums the measured height of every group and child view and writes the total into the list's
     * layout params. It returns early when no adapter is attached.
     */
    public void setListViewHeightBasedOnChildren(ExpandableListView listView) {
        ExpandableListAdapter listAdapter = listView.getExpandableListAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }

        int totalHeight = 0;

        for (int i = 0; i < listAdapter.getGroupCount(); i++) {
            View groupItem = listAdapter.getGroupView(i, true, null, listView);
            // measure(0, 0) passes an UNSPECIFIED spec on both axes, so each row reports its
            // natural height without a width bound.
            groupItem.measure(0,0);

            totalHeight += groupItem.getMeasuredHeight();
            LogUtil.d("ExpandableListView--", "height : group" + i + "次" + totalHeight);

            for (int j = 0; j < listAdapter.getChildrenCount(i); j++) {
                View listItem = listAdapter.getChildView(i, j, false, null, listView);
                listItem.measure(0, 0);
                totalHeight += listItem.getMeasuredHeight();
                LogUtil.d("ExpandableListView--", "height :group:" + i + " child:" + j + "次" + totalHeight);
            }
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Adds one divider for each gap between groups: two 40px groups with three 30px children
        // each and a 1px divider give 80 + 180 + 1 = 261.
        int height = totalHeight + (listView.getDividerHeight() * (listAdapter.getGroupCount() - 1));
        params.height = height;
        listView.setLayoutParams(params);
    }

    @Override
    public void loadData(Object data) {

    }

    @Override
    public void loadNoData(Object data) {

    }
}
