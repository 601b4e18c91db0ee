/*
 * A fragment page that holds an ExpandableListView. newInstance stores a timeline type in its
 * arguments. onCreateView inflates the layout once, binds the views, and then runs initView,
 * initData and initListener in that order before returning the root view. Each of those hooks, and
 * onHiddenChanged, only defers to the base class.
 */
package com.landanex.aimi.module.sale.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.goods.GoodsDetailResEntity;
import com.landanex.aimi.business.contract.StockContract;
import com.landanex.aimi.business.model.StockModel;
import com.landanex.aimi.business.presenter.StockPresenter;
import com.landanex.aimi.module.goods.adapter.GoodsInfoModelAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment;

import java.util.ArrayList;

public class SaleGoodsProductInfoPage2Fragment extends BaseFrameFragment<StockPresenter, StockModel> implements StockContract.View {

    Unbinder unbinder;
    @BindView(R.id.elv)
    ExpandableListView mElv;
    private View mRootView;
    /*
     * type:int 当前时间轴类型
     * */
    private static final String ARG_TIMELINE_TYPE = "ARG_TIMELINE_TYPE";

    private GoodsInfoModelAdapter mAdapter;
    private ArrayList<GoodsDetailResEntity.DataBean.GoodsInfoBean.AttrLsBean.DescBean> memberEntity = new ArrayList<>();

    /**
     * The int is stored in the arguments under ARG_TIMELINE_TYPE.
     */
    public static SaleGoodsProductInfoPage2Fragment newInstance(int timelineType) {
        Bundle args = new Bundle();
        args.putInt(ARG_TIMELINE_TYPE, timelineType);
        SaleGoodsProductInfoPage2Fragment fragment = new SaleGoodsProductInfoPage2Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated on the first call only; later calls bind and return the same root view.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_sale_goods_product_info_page2, null);
        }
        // bindView is inherited from the base class; the init calls that follow run after it, in a
        // fixed order, on every view creation.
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
    public void loadData(Object listObj) {

    }

    @Override
    public void loadNoData(Object msg) {

    }

    @Override
    public void onRequestError(String msg) {

    }

    @Override
    public void onInternetError() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Any exception from unbinding, such as bindings that were already cleared, is caught
            // and printed so teardown continues.
            unbinder.unbind();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
