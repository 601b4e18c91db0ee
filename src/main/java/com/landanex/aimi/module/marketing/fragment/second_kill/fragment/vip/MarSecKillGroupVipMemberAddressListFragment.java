/*
 * Shows a member's delivery addresses as a read-only list built from data handed over through the
 * fragment's arguments. newInstance stores the list under the key "data". initData titles the
 * screen, creates the adapter, reads the list back and either shows it or shows the shared empty
 * view. Nothing is requested through the presenter, so the contract callbacks are left empty.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.vip;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.seckill.SecKillVipMemberInfoEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.marketing.fragment.second_kill.adapter.vip.MarketingSecondKillVipMemberAddressListAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;

import java.io.Serializable;
import java.util.List;

/**
 * 收货地址列表
 */
public class MarSecKillGroupVipMemberAddressListFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Created in initAdapter with no data and filled in initData, so it is null until initData has
     * run.
     */
    private MarketingSecondKillVipMemberAddressListAdapter adapter;

    /**
     * The list is put in the Bundle as Serializable, so the list object passed in must itself
     * implement Serializable or the cast throws ClassCastException. Null is accepted and ends up
     * as the empty view.
     */
    public static MarSecKillGroupVipMemberAddressListFragment newInstance(List<SecKillVipMemberInfoEntity.AddLsBean> addLsBeans) {
        Bundle args = new Bundle();
        MarSecKillGroupVipMemberAddressListFragment fragment = new MarSecKillGroupVipMemberAddressListFragment();
        args.putSerializable("data", (Serializable) addLsBeans);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This screen never requests data, so neither loadData nor loadNoData is expected to be
     * called.
     */
    @Override
    public void loadData(Object entity) {

    }

    @Override
    public void loadNoData(Object entity) {

    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_common_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        tvReturn.setText("收货地址");
        initLeftTopMenuBtn(tvReturn);
        // initAdapter must come before the setNewData calls below, since adapter is null until it
        // runs.
        initAdapter();
        List<SecKillVipMemberInfoEntity.AddLsBean> data = (List<SecKillVipMemberInfoEntity.AddLsBean>) getArguments().getSerializable("data");
        // Both a null list and a zero-length list take the else branch. For example, an empty list
        // leads to setNewData(null) followed by the empty view.
        if (data != null && data.size() > 0) {
            adapter.setNewData(data);
        } else {
            adapter.setNewData(null);
            adapter.setEmptyView(mEmptyView);
        }
    }

    @Override
    public void initListener() {

    }

    /**
     * The adapter starts with null data and is attached to rv as a vertical list through
     * RecyclerViewHelper.
     */
    private void initAdapter() {
        adapter = new MarketingSecondKillVipMemberAddressListAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }
}
