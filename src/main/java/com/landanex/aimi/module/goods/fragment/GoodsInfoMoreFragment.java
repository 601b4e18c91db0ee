/*
 * Shows a read-only vertical list of the description entries held by one attribute bean passed in
 * through the fragment arguments. newInstance stores the bean under "bean", and onCreateView reads
 * it back and takes its desc list when there is one. onCreateView then binds the views and runs
 * initView, initData and initListener in that order, so the adapter exists before initData hands
 * it the list. The root view is inflated once and reused, and it is detached from any earlier
 * parent on each call. The presenter callbacks and lazyLoad do nothing here.
 */
package com.landanex.aimi.module.goods.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.goods.GoodsDetailResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.goods.adapter.GoodsInfoMoreItemAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseLazyFrameFragment;

import java.util.ArrayList;
import java.util.List;

public class GoodsInfoMoreFragment extends BaseLazyFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {


    private View mRootView;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private List<GoodsDetailResEntity.DataBean.GoodsInfoBean.AttrLsBean.DescBean.ListBean> myBeans = new ArrayList<>();
    private GoodsInfoMoreItemAdapter mAdapter;


    /**
     * Use this factory to create the fragment. onCreateView casts the "bean" argument and calls
     * getDesc on it, so a fragment created without the argument fails there.
     */
    public static GoodsInfoMoreFragment newInstance(GoodsDetailResEntity.DataBean.GoodsInfoBean.AttrLsBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        GoodsInfoMoreFragment fragment = new GoodsInfoMoreFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated root survives view recreation, so it must be removed from its old parent
        // before it is returned again; otherwise adding it to the new container throws because the
        // view already has a parent.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.sale_fragment_goods_info_more, null);
        }
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }
        mRootView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        GoodsDetailResEntity.DataBean.GoodsInfoBean.AttrLsBean bean = (GoodsDetailResEntity.DataBean.GoodsInfoBean.AttrLsBean) getArguments().getSerializable("bean");
        // When desc is null, myBeans keeps its empty list. getList may still yield null, and
        // initData guards against that.
        if (bean.getDesc() != null) {
            myBeans = bean.getDesc().getList();
        }

        // bindView has to come first, because initView uses mRv and initData uses the adapter that
        // initView creates.
        bindView(mRootView);
        initView();
        initData();
        initListener();
        return mRootView;
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void loadData(Object data) {

    }

    @Override
    public void loadNoData(Object data) {

    }


    @Override
    public void initView() {
        super.initView();
        // The adapter is built directly over myBeans. The child click listener registered below is
        // empty, so taps on item children do nothing.
        mAdapter = new GoodsInfoMoreItemAdapter<>(R.layout.goods_info_more_item_list, myBeans, 0);
        RecyclerViewHelper.initRecyclerViewV(getActivity(), mRv, false, mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // Turning nested scrolling off lets the list move with its scrolling parent instead of
        // scrolling on its own.
        mRv.setNestedScrollingEnabled(false);
    }


    @Override
    public void initData() {
        super.initData();
        // setNewData hands the same list to the adapter again. It is skipped when getList returned
        // null.
        if (myBeans != null) {
            mAdapter.setNewData(myBeans);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
    }


}
