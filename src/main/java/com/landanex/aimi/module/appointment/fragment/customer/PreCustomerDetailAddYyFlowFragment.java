/*
 * Shows one customer's appointment flow records in a single list that loads once and is not paged.
 * initData sets up the back button and a vertical RecyclerView over myBeans, reads the customer id
 * from the arguments, and posts one request tagged 3000. The reply reaches loadData: non-empty
 * data replaces myBeans and redraws the list, and empty data goes to loadNoData, which hides the
 * top row and shows the empty view.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.custom.Custom_amount_lsResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.sale.adapter.SaleCustomerInfoSaleFlowAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约用户详情>预约>预约流水
 */
public class PreCustomerDetailAddYyFlowFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rl_flow_top)
    RelativeLayout rlFlowTop;

    /**
     * Built in initData over myBeans and null before that, so loadData and loadNoData rely on
     * initData having run first.
     */
    public SaleCustomerInfoSaleFlowAdapter mAdapter;
    private List<Custom_amount_lsResEntity.DataBean> myBeans = new ArrayList<>();
    private String customerid;

    /**
     * Puts the id under the "id" key that initData reads back; a fragment made without this has no
     * arguments, and getArguments() is then null there.
     */
    public static PreCustomerDetailAddYyFlowFragment newInstance(String customerid) {
        final Bundle args = new Bundle();
        PreCustomerDetailAddYyFlowFragment f = new PreCustomerDetailAddYyFlowFragment();
        args.putString("id", customerid);
        f.setArguments(args);
        return f;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_customer_detail_yy_flow;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        mAdapter = new SaleCustomerInfoSaleFlowAdapter<Custom_amount_lsResEntity.DataBean>(R.layout.item_sale_customer_info_sale_flow, myBeans);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, false, mAdapter);
        customerid = getArguments().getString("id");
        // 3000 tags the request so loadData can pick out its reply. pfrom and pnum come from the
        // base fragment and are never changed here, so each request asks for the same range.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_amount_ls(customerid, "1", pfrom, pnum), 3000);

    }


    @Override
    public void initListener() {

    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            switch (baseEntity.getType()) {
                case 3000:
                    Custom_amount_lsResEntity mRes = (Custom_amount_lsResEntity) mPresenter.toBean(Custom_amount_lsResEntity.class, baseEntity);
                    // Missing or empty data takes the no-data path, so the old rows are cleared
                    // rather than left on screen.
                    if (CommonUtils.isNotEmptyObj(mRes.getData())) {
                        myBeans.clear();
                        myBeans.addAll(mRes.getData());
                        mAdapter.setNewData(myBeans);
                    } else {
                        loadNoData(baseEntity);
                    }
                    break;
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
        // Nothing in this fragment sets the top row visible again, so it stays hidden even if a
        // later reply has data.
        rlFlowTop.setVisibility(View.GONE);
        myBeans.clear();
        mAdapter.setNewData(myBeans);
        mAdapter.setEmptyView(mEmptyView);
    }
}
