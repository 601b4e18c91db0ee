/*
 * Lists a member's bank cards from data passed in through the arguments, and opens the detail
 * fragment for whichever card is tapped. newInstance stores the list under "data". initData builds
 * the adapter and fills it or shows the empty view. initListener adds the item click handler,
 * which starts MarSecKillGroupVipMemberBankCardInfoFragment with the card at the tapped position.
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
import com.landanex.aimi.module.marketing.fragment.second_kill.adapter.vip.MarketingSecondKillVipMemberBankCardListAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;

import java.io.Serializable;
import java.util.List;

/**
 * 银行卡列表
 */
public class MarSecKillGroupVipMemberBankCardListFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Assigned in initAdapter, which initData calls. initListener also dereferences it, so it must
     * already be assigned when initListener runs.
     */
    private MarketingSecondKillVipMemberBankCardListAdapter adapter;

    /**
     * As with the address list, the List is cast to Serializable, so its runtime class must
     * implement Serializable. A null list is allowed and shows the empty view.
     */
    public static MarSecKillGroupVipMemberBankCardListFragment newInstance(List<SecKillVipMemberInfoEntity.CbankLsBean> cbanks) {
        Bundle args = new Bundle();
        MarSecKillGroupVipMemberBankCardListFragment fragment = new MarSecKillGroupVipMemberBankCardListFragment();
        args.putSerializable("data", (Serializable) cbanks);
        fragment.setArguments(args);
        return fragment;
    }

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
        tvReturn.setText("银行卡");
        initLeftTopMenuBtn(tvReturn);
        // The adapter has to exist before the data below is set and before initListener attaches
        // the click handler.
        initAdapter();
        List<SecKillVipMemberInfoEntity.CbankLsBean> data = (List<SecKillVipMemberInfoEntity.CbankLsBean>) getArguments().getSerializable("data");
        // A null list and a zero-length list both end in setNewData(null) plus the empty view.
        if (data != null && data.size() > 0) {
            adapter.setNewData(data);
        } else {
            adapter.setNewData(null);
            adapter.setEmptyView(mEmptyView);
        }
    }

    private void initAdapter() {
        adapter = new MarketingSecondKillVipMemberBankCardListAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    @Override
    public void initListener() {
        // The lambda's adapter parameter shadows the field, but both refer to the adapter that was
        // clicked. The position indexes getData() directly, so it matches the order of the list
        // that was passed in.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Each tap creates a new detail fragment holding just the tapped card object, and
            // start is called with it.
            start(MarSecKillGroupVipMemberBankCardInfoFragment.newInstance((SecKillVipMemberInfoEntity.CbankLsBean) adapter.getData().get(position)));
        });
    }
}
