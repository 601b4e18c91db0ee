/*
 * Shows a rank screen as a fragment in the MVP base, typed on RankPresenter and RankModel and
 * acting as the RankContract view. newInstance puts an int into the argument bundle. onCreateView
 * inflates the layout, binds it and runs view, data and listener setup in that order.
 * onDestroyView releases the binding.
 */
package com.landanex.aimi.module.rank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.RankContract;
import com.landanex.aimi.business.model.RankModel;
import com.landanex.aimi.business.presenter.RankPresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment;

public class RankFragment extends BaseFrameFragment<RankPresenter, RankModel> implements RankContract.View {
    private static final String ARG_TIMELINE_TYPE = "ARG_TIMELINE_TYPE";

    private View mRootView;
    Unbinder unbinder;

    /**
     * Stores type under ARG_TIMELINE_TYPE in a new Bundle and sets it as the fragment's arguments,
     * which Android keeps when it recreates the fragment.
     */
    public static RankFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_TIMELINE_TYPE, type);
        RankFragment fragment = new RankFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is held in a field and inflated only on the first call, so a later call
        // returns the same view. Binding and the three setup steps still run on every call.
        if (null == mRootView) {
            mRootView = inflater.inflate(R.layout.fragment_home_rank, null);
        }
        unbinder = ButterKnife.bind(this, mRootView);
        bindView(mRootView);

        initView();
        initData();
        initListener();
        return mRootView;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife binding made in onCreateView; an exception is only printed, so
        // the teardown goes on.
        try {
            unbinder.unbind();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void loadData(Object data) {

    }

    @Override
    public void loadNoData(Object data) {

    }
}
