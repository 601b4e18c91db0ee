/*
 * Lists the business types under one parent id and returns the chosen one. newInstance stores the
 * id in the arguments, onBindView reads it back and builds the adapter, and requestData posts to
 * the URL made from that id with request type 7. loadData accepts only type-7 replies, parses them
 * into RegisterBusinessDataEntity and shows btype_ls, or the empty view when that list is empty.
 * An item tap posts the entity under "business_data" through the presenter's RxManager and closes
 * the host activity. initListener and requestData use mAdapter and mFid, so onBindView must run
 * before them.
 */
package com.landanex.aimi.module.user.fragment.register;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.register.BusinessEntity;
import com.landanex.aimi.business.bean.response.register.RegisterBusinessDataEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.user.adapter.register.SelectSomeOneBusinessAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;

import java.util.ArrayList;
import java.util.List;

public class RegisterOfBusinessFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.business_rv)
    RecyclerView mBusinessRv;

    private SelectSomeOneBusinessAdapter mAdapter;
    private String mFid;
    private List<BusinessEntity> mBusinessList = new ArrayList<>();

    /**
     * 实例化
     *
     * @param id id
     */
    public static RegisterOfBusinessFragment newInstance(String id) {
        Bundle args = new Bundle();
        RegisterOfBusinessFragment fragment = new RegisterOfBusinessFragment();
        // The key must match the one read back in onBindView.
        args.putString("business_id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_select_and_show_business_layout;
    }

    @Override
    public void onBindView(Bundle bundle, View view) {
        bindView(view);
        // Arguments exist only when the fragment was made through newInstance; otherwise this line
        // throws.
        mFid = getArguments().getString("business_id");
        initAdapter();

    }

    private void initAdapter() {
        // The adapter starts with no data until loadData supplies the list.
        mAdapter = new SelectSomeOneBusinessAdapter(null);
        RecyclerViewHelper.initRecyclerViewG(mActivity, mBusinessRv, false, mAdapter,3);
    }

    @Override
    public void requestData() {
        //请求网络
        super.requestData();
        // The 7 is the tag loadData checks, so both must change together.
        mPresenter.executePostUrl(mActivity, UrlConstants.getRegisterBusinessType(mFid), 7);
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            //点击后发送选中的业态并关闭页面
            BusinessEntity data = (BusinessEntity) adapter.getData().get(position);
            // The entity is sent under "business_data" for a subscriber outside this fragment,
            // then the host activity is closed.
            mPresenter.mRxManager.post("business_data", data);
            mActivity.finish();
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData(Object t) {
        if (t instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) t;
            // Replies to any other request type are ignored.
            if (baseEntity.getType() == 7) {
                // Clearing first stops a repeated reply from adding the same entries twice.
                mBusinessList.clear();
                RegisterBusinessDataEntity registerBusinessDataEntity = (RegisterBusinessDataEntity) mPresenter.toBean(RegisterBusinessDataEntity.class,
                        baseEntity);
                // When data is null nothing changes, so the list keeps whatever it showed before.
                if (registerBusinessDataEntity.getData() != null) {
                    if (registerBusinessDataEntity.getData().getBtype_ls() != null && registerBusinessDataEntity.getData().getBtype_ls().size() > 0) {
                        mBusinessList.addAll(registerBusinessDataEntity.getData().getBtype_ls());
                        mAdapter.setNewData(mBusinessList);
                    } else {
                        // An empty or missing btype_ls clears the rows and shows the empty view.
                        mAdapter.setNewData(null);
                        mAdapter.setEmptyView(mEmptyView);
                    }

                }
            }
        }
    }

    @Override
    public void loadNoData(Object str) {
        // A failed or empty request shows the same empty state as an empty btype_ls.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
    }
}
