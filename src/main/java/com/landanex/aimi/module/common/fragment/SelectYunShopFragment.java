/*
 * Lists the visible cloud shops and lets the user pick one, returning the choice to the fragment
 * that opened this one. initData reads the current ID, builds the adapter with that ID marked,
 * then posts the list request tagged 3000. The reply comes back through loadData, which fills the
 * adapter, or through loadNoData, which shows the empty view. A tap on an item's child view sends
 * back its ID and name with result code 200 and closes the screen.
 */
package com.landanex.aimi.module.common.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.CloudStoreListResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.CommonTxtSelectAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;

/**
 * 选择云店
 */

public class SelectYunShopFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements
        CommonContract.View {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Starts as the ID passed in, or as an empty string when none was given, and is replaced by
     * the tapped item's ID.
     */
    private String yunShopId;//云店 ID
    private CommonTxtSelectAdapter adapter;

    public static SelectYunShopFragment newInstance(String yunshopId) {
        Bundle args = new Bundle();
        SelectYunShopFragment fragment = new SelectYunShopFragment();
        args.putString("id", yunshopId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_common_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
    }

    @Override
    public void initData() {
        tvReturn.setText("选择云店");
        initLeftTopMenuBtn(tvReturn);

        yunShopId = getArguments().getString("id", "");

        // The adapter is created before the request is sent, since loadData and loadNoData write
        // into it.
        initAdapter();

        getYunshopList();
    }

    private void initAdapter() {
        // The adapter starts with no data; rows arrive later through setNewData.
        adapter = new CommonTxtSelectAdapter<CloudStoreListResEntity.DataBean>(null, yunShopId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    private void getYunshopList() {//云店列表
        mPresenter.executePostUrl(
                mActivity,
                UrlConstants.get_visible_yunshop_list(),
                3000);
    }

    @Override
    public void initListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CloudStoreListResEntity.DataBean item = (CloudStoreListResEntity.DataBean) adapter.getData().get(position);

                yunShopId = item.getId();
                // Marks the new row as selected before popping; the outer field is named
                // explicitly because the callback parameter is also called adapter.
                SelectYunShopFragment.this.adapter.setSelectId(yunShopId);

                Bundle bundle = new Bundle();
                bundle.putString("id", yunShopId);
                bundle.putString("name", item.getName());
                setFragmentResult(200, bundle);
                pop();
            }
        });

    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;

            // Replies with any other type are ignored.
            if (baseEntity.getType() == 3000) {//所有云店列表
                CloudStoreListResEntity resEntity = (CloudStoreListResEntity) mPresenter.toBean(CloudStoreListResEntity.class, baseEntity);

                adapter.setNewData(resEntity.getData());

            }
        }
    }

    @Override
    public void loadNoData(Object o) {
        // Clearing the data first lets the empty view show instead of stale rows.
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
    }
}
