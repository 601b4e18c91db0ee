/*
 * Lets the user pick a goods source from a full-screen list. onBindView reads type and id from the
 * arguments and builds the list adapter with the id. initData asks the supply list endpoint for
 * one page of sources, and loadData puts the reply into the adapter. A tap posts the chosen entry
 * on the presenter's bus when type is 2, then pops back. Create the fragment with newInstance,
 * because onBindView reads getArguments() without a null check.
 */
package com.landanex.aimi.module.sale;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.stock.supply.ProviderResEntity;
import com.landanex.aimi.business.bean.response.stock.supply.ProviderSuppLsEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.sale.adapter.sale.SaleBrandAllAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * 商品来源列表：the goods list's source filter (type 2) shows every source, marks the one in use
 * and hands the tapped one back as intent_select_source_bean.
 */
public class SaleInStockResourceListFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.pop_brand_rv)
    RecyclerView mRv;

    private SaleBrandAllAdapter<ProviderSuppLsEntity> mAdapter;
    /**
     * The caller's mode from the arguments. Only 2 posts the picked source back.
     */
    private int type;

    public static SaleInStockResourceListFragment newInstance(int type, String id) {
        SaleInStockResourceListFragment fragment = new SaleInStockResourceListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_brand_rv_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View contentView) {
        bindView(contentView);
        initLeftTopMenuBtn(mTitleReturnIv);
        type = getArguments().getInt("type");
        mTitleContentTv.setText("全部来源");
        // The adapter starts with no rows and receives the id given to newInstance.
        mAdapter = new SaleBrandAllAdapter<>(null, getArguments().getString("id"));
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, mAdapter);
    }

    @Override
    public void initData() {
        // One request and no paging: pfrom 0 and pnum 100 ask for the first 100 sources with
        // status "1", so entries past the hundredth are never requested.
        Map<String, Object> map = new HashMap<>();
        map.put("status", "1");
        map.put("pfrom", 0);
        map.put("pnum", 100);
        // The tag lets loadData recognise this request's reply.
        mPresenter.executePostMap(mActivity, UrlConstants.getSupplyList(), map, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // pop() runs on every tap, so with any type other than 2 a tap only closes the list.
            if (type == 2) {
                mPresenter.mRxManager.post(MyConstants.INTENT_SELECT_SOURCE_BEAN, adapter.getData().get(position));
            }
            pop();
        });
    }

    @Override
    public void loadData(Object data) {
        // Only replies carrying the tag set in initData are read. Anything else is ignored.
        if (data instanceof BaseEntity && ((BaseEntity) data).getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
            ProviderResEntity entity = mPresenter.toBean(ProviderResEntity.class, (BaseEntity) data);
            mAdapter.setNewData(entity.getData().getSupp_ls());
        }
    }

    @Override
    public void loadNoData(Object data) {
        // Old rows are cleared before the shared empty view is shown.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
    }
}
