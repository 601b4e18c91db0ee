/*
 * Shows a list loaded by the presenter, marks the entry whose uid matches a preselected id, and
 * returns the tapped entry to the fragment that opened it. newInstance puts the id in the
 * arguments and onBindView reads it back and builds the adapter. onLazyInitView requests the list,
 * and the response comes back through loadData, which fills myBeans and refreshes the adapter.
 */
package com.landanex.aimi.module.warehouse.fragment.pub;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.order.OrderUcpLsEntity;
import com.landanex.aimi.business.contract.StockContract;
import com.landanex.aimi.business.model.StockModel;
import com.landanex.aimi.business.presenter.StockPresenter;
import com.landanex.aimi.module.sale.order.adapter.PubToolAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SelectHandlerFragment extends BaseBackFrameFragment<StockPresenter, StockModel> implements StockContract.View {
    @BindView(R.id.returnTv)
    ImageView mReturnTv;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.rv)
    SwipeMenuRecyclerView mRv;
    @BindView(R.id.tv_add)
    TextView mTvAdd;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    public PubToolAdapter mAdapter;
    /**
     * Backing list for mAdapter. loadData only appends to it, so each response adds to the entries
     * already held.
     */
    private List<OrderUcpLsEntity.DataBean> myBeans = new ArrayList<>();
    private String selected_id;

    /**
     * The id travels under key_select_ucp_id, the same key onBindView reads back.
     */
    public static SelectHandlerFragment newInstance(String selected_id) {
        Bundle args = new Bundle();
        SelectHandlerFragment fragment = new SelectHandlerFragment();
        args.putString("key_select_ucp_id", selected_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.pub_fragment_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mReturnTv);
        this.selected_id = getArguments().getString("key_select_ucp_id");
        // Hidden because a choice is returned by tapping a row in initListener, not by a commit
        // step.
        mTvCommit.setVisibility(View.GONE);
        initAdapter();
        mTvTitle.setText("选择经手人");
    }

    private void initAdapter() {
        // initListener uses mAdapter, so this must run before the listener is set.
        mAdapter = new PubToolAdapter(R.layout.pub_item_list_2, myBeans, 0);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, false, mAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        //马上进入自动执行
        mPresenter.getHandlerLs("cg", "1");

    }

    @Override
    public void initListener() {
        // position indexes myBeans, the list last passed to the adapter with setNewData.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.root) {
                Bundle bundle = new Bundle();
                bundle.putString("id", myBeans.get(position).getUid() + "");
                bundle.putString("name", myBeans.get(position).getName());
                // The result is set before pop so it is in place when this fragment is removed.
                // The uid is turned into a String by concatenation with "".
                setFragmentResult(200, bundle);
                pop();
            }
        });

    }

    @Override
    public void loadData(Object obj) {
        if (obj instanceof OrderUcpLsEntity) {
            OrderUcpLsEntity responseInfo = (OrderUcpLsEntity) obj;
            if (CommonUtils.isNotEmptyObj(responseInfo.getData())) {
                for (OrderUcpLsEntity.DataBean bean : responseInfo.getData()) {
                    // Example: with selected_id "12", a bean whose uid equals "12" gets select set
                    // to true; other beans keep their own select state.
                    if (CommonUtils.isNotEmptyStr(selected_id) && selected_id.equals(bean.getUid())) {
                        bean.setSelect(true);
                    }
                    myBeans.add(bean);
                }
            }
            // This runs even when the response has no data, so the adapter is refreshed with
            // whatever myBeans already holds.
            mAdapter.setNewData(myBeans);
        }
    }

    @Override
    public void loadNoData(Object o) {
    }

}
