/*
 * Shows a pull-to-refresh list of goods tags loaded from the server and returns the one the user
 * taps. onCreate binds the views, reads the preselected name from the "name" extra, and sets up
 * the refresh layout and the adapter. initData sends a POST whose reply reaches loadData and then
 * setData, which fills the adapter and updates its load-more footer. A tap posts the chosen
 * TagLsBean on the presenter's RxManager under "tag" and closes the screen. The inherited pfrom
 * offset tells the error handlers apart: zero means a first-page reload, anything else means a
 * later page.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsTagResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.setting.store.adapter.YunShopSelectTagAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 *     @desc 商品标签
 * </pre>
 */
public class YunShopSelectTagActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View,
        CommonListView.OnLoadDataAgainListener {
    /**
     * Created in onCreate; initListener, setData and the error handlers all dereference it.
     */
    private YunShopSelectTagAdapter mAdapter;

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    /**
     * Read from the "name" extra before initAdapter runs, so the adapter receives it. It is null
     * if the caller passed null.
     */
    private String mTagName;

    /**
     * A page holding fewer rows than this is treated as the last one.
     */
    private static final int PAGE_SIZE = 20;

    public static void start(Context context, String tagName) {
        Intent intent = new Intent(context, YunShopSelectTagActivity.class);
        // CLEAR_TOP together with SINGLE_TOP brings an existing instance forward instead of
        // stacking a second picker.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("name", tagName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pub_only_have_title_and_rv_layout);

        // Binding must happen before the title text is set, because mTitleContentTv is only
        // assigned by the bind call.
        ButterKnife.bind(this);
        mTitleContentTv.setText("选择商品标签");
        mTagName = getIntent().getStringExtra("name");

        initRefreshLayout();
        initAdapter();
    }

    @Override
    public void initData() {
        super.initData();
        getTagLsData();
    }

    /**
     * Sends fixed filter values; the reply comes back to loadData with type REQUEST_NO_DATA_TYPE.
     */
    private void getTagLsData() {
        Map<String, Object> map = new HashMap<>();
        map.put("status", "1");
        map.put("gdid", "1");
        map.put("is_count", "1");
        mPresenter.executePostMap(this, UrlConstants.getTagLs(), map, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    private void initAdapter() {
        mAdapter = new YunShopSelectTagAdapter(null,mTagName);

        RecyclerViewHelper.initRecyclerViewV(this, mRv, mAdapter);
        mRv.setAnimation(null);
    }

    @Override
    public void initListener() {
        super.initListener();
        // The tapped row is cast to TagLsBean, posted on the "tag" event for any subscriber, and
        // then the picker finishes.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            GoodsTagResEntity.DataBean.TagLsBean tagLsBean = (GoodsTagResEntity.DataBean.TagLsBean) adapter.getData().get(position);
            mPresenter.mRxManager.post("tag", tagLsBean);
            finish();
        });
    }

    @OnClick({R.id.title_content_tv, R.id.title_return_iv})
    public void onViewClick(View v) {
        // Tapping either the title text or the back icon closes the screen without posting a tag.
        switch (v.getId()) {
            //返回
            case R.id.title_content_tv:
            case R.id.title_return_iv:
                finish();
                break;
        }
    }

    @Override
    public void loadData(Object result) {
        if (result instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) result;
            // Only replies of type REQUEST_NO_DATA_TYPE are parsed, and they are always handled as
            // a refresh, which replaces the whole list.
            if (entity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                GoodsTagResEntity goodsTagResEntity = mPresenter.toBean(GoodsTagResEntity.class, entity);
                setData(true, goodsTagResEntity.getData().getTag_ls());
            }
        }

    }

    private void initRefreshLayout() {
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff,
                R.color.blue_3388ff);
        mSwipe.setOnRefreshListener(this::refresh);
    }

    /**
     * Load-more is disabled while reloading, and pfrom is reset to 0 so that a failure is not
     * reported as a next-page failure.
     */
    private void refresh() {
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getTagLsData();

    }

    private void loadMore() {
        pfrom += pnum;
        getTagLsData();
    }

    /**
     * Example: a refresh with 12 tags shows them and, since 12 < 20, calls loadMoreEnd(true);
     * exactly 20 calls loadMoreComplete; null or empty clears the list and shows mEmptyView.
     */
    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(data)) {
                mAdapter.setNewData(data);
            } else {
                mAdapter.setNewData(null);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0 && CommonUtils.isNotEmptyObj(data)) {
                mAdapter.addData(data);
            }
        }

        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void loadNoData(Object result) {

    }
    @Override
    public void onRequestStart(String url) {
        // The full loading view appears only when the swipe spinner is not already showing
        // progress, so both indicators never show at once.
        if (mSwipe == null || !mSwipe.isRefreshing()) {
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String msg) {
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // A nonzero pfrom means a later page was being fetched, so the footer switches to its
        // failed state.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Clears the list and shows the empty view with a retry button; tapping it reaches
        // onLoadAgainClick, which calls refresh.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }
}
