/*
 * Shows a two-level list of groups and children that stays fully expanded. initView attaches
 * SaleGoodsInfoStockAdapter to memberEntity and consumes group clicks. initData fills memberEntity
 * with locally built entries, expands every group, then sets the ExpandableListView's height to
 * the sum of its measured rows. loadData and loadNoData are empty, so nothing from the presenter
 * reaches the list.
 */
package com.landanex.aimi.module.sale.activity;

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

public class SaleGoodsInfoStockActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {

    private Context mContext;
    @BindView(R.id.elv)
    ExpandableListView mElv;
    private SaleGoodsInfoStockAdapter mAdapter;
    private ArrayList<String> entities = new ArrayList<>();
    /**
     * Group list shared with the adapter; initData appends to it and then hands it back through
     * setNewData.
     */
    private ArrayList<MemberEntity.DataBean> memberEntity = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_info_stock);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        mAdapter = new SaleGoodsInfoStockAdapter(mContext, memberEntity);

        mElv.setAdapter(mAdapter);
        // memberEntity is still empty here, so this pass counts no rows; initData repeats the
        // sizing once data exists.
        setListViewHeightBasedOnChildren(mElv);
        // The callback only logs and does not change the list.
        mAdapter.setShowChildListener(new SaleGoodsInfoStockAdapter.ShowChildListener() {
            @Override
            public void ShowChild(int groupPosition, int childPosition) {
                Log.i("memberAdapter", "--ShowChild");
            }
        });

        mElv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                //ExpandableListView接管点击,需要有一个处理方法,不管是否有子节点,如果返回false,节点不会开合.
                v.setClickable(true);
                // Consuming the click keeps groups from collapsing, so the ones expanded in
                // initData stay open.
                return true;
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Removes the default expand arrow, since groups cannot be toggled anyway.
        mElv.setGroupIndicator(null);

        // One DataBean and one ChildDataBean are reused: both groups point at the same object,
        // whose child list holds the same child three times, giving 2 groups of 3 children each.
        MemberEntity.DataBean dataBean = new MemberEntity.DataBean();
        MemberEntity.DataBean.ChildDataBean childDataBean = new MemberEntity.DataBean.ChildDataBean();
        childDataBean.setName("1233");

        List<MemberEntity.DataBean.ChildDataBean> childDataBeans = new ArrayList<>();
        childDataBeans.add(childDataBean);
        childDataBeans.add(childDataBean);
        childDataBeans.add(childDataBean);

        dataBean.setChildData(childDataBeans);


        memberEntity.add(dataBean);
        memberEntity.add(dataBean);
        mAdapter.setNewData(memberEntity);


        // Relies on mAdapter having been created in initView.
        for (int i = 0; i < mAdapter.getGroupCount(); i++) {
            mElv.expandGroup(i);
        }

        // Run after data is set so the height covers every group and child now in the adapter.
        setListViewHeightBasedOnChildren(mElv);
    }

    @Override
    public void loadData(Object data) {

    }

    @Override
    public void loadNoData(Object msg) {

    }

    /**
     * Closes the screen, the same as the return button handler.
     */
    public void back(View view) {
        finish();
    }


    @OnClick({R.id.returnTv})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.returnTv) {
            finish();
        }
    }

    /**
     * Sets the list's layout height to the summed measured height of every group and child row
     * plus the dividers between groups, so all rows fit without the list scrolling itself.
     */
    public void setListViewHeightBasedOnChildren(ExpandableListView listView) {
        // 获取listview的adapter
        ExpandableListAdapter listAdapter = listView.getExpandableListAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        int groupCount = listAdapter.getGroupCount();
        //统计组的高度
        for (int i = 0; i < groupCount; i++) {
            // Rows are inflated fresh with a null convertView only to be measured; they are never
            // added to the list.
            View listItem = listAdapter.getGroupView(i, true, null, listView);
            // 计算子项View 的宽高
            listItem.measure(0, 0);
            // 统计所有子项的总高度
            totalHeight += listItem.getMeasuredHeight();
            LogUtil.d("ExpandableListView--", "height : group" + i + "次" + totalHeight);

            //统计组下的item高度
            for (int j = 0; j < listAdapter.getChildrenCount(i); j++) {
                // Children are counted for every group, expanded or not, and each is measured with
                // isLastChild false.
                View item = listAdapter.getChildView(i, j,false, null, listView);
                // 计算子项View 的宽高
                item.measure(0, 0);
                // 统计所有子项的总高度
                totalHeight += item.getMeasuredHeight();
                LogUtil.d("ExpandableListView--", "height :" + "group:" + i + " child:" + j + "次" + totalHeight);
            }

        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        //在height中加上组间分割对象的总高度
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getGroupCount() - 1));
        listView.setLayoutParams(params);
    }
}
