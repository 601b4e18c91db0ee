/*
 * Shows the booking record of one project: a header with customer name, phone, project image,
 * title and remaining count, above a paged list of records. newInstance stores the project id,
 * onBindView reads it and sets up the swipe refresh and adapter, and initData sends the first
 * request. Every response comes back through loadData, which fills the header and hands the list
 * page to setData. setData advances the inherited pfrom offset by pnum, so refresh resets it to 0
 * and loadMore simply repeats the request at the new offset.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.pre.PreBookProRecordEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.adapter.pre.PreBookRecordAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

/**
 * 预约记录
 */
public class PreBookRecordFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.record_not_pre_rv)
    RecyclerView mRecordNotPreRv;
    @BindView(R.id.record_not_pre_swipe)
    SwipeRefreshLayout mRecordNotPreSwipe;
    @BindView(R.id.record_not_pre_name)
    TextView mRecordNotPreName;
    @BindView(R.id.record_not_pre_tel)
    TextView mRecordNotPreTel;
    @BindView(R.id.record_not_pre_iv)
    ImageView mRecordNotPreIv;
    @BindView(R.id.record_not_pre_project)
    TextView mRecordNotPreProject;
    @BindView(R.id.record_not_pre_time)
    TextView mRecordNotPreTime;
    @BindView(R.id.record_not_pre_count)
    TextView mRecordNotPreCount;

    /**
     * Page size used to detect the end of the list: any page shorter than this stops further
     * load-more requests.
     */
    private static final int PAGE_SIZE = 20;

    private PreBookRecordAdapter mAdapter;
    private PreBookProRecordEntity.DataBean mDataBean;
    private String mProId;


    /**
     * The fragment must be created through here, since onBindView reads "pro_id" from the
     * arguments without a null check.
     */
    public static PreBookRecordFragment newInstance(String proId) {
        Bundle args = new Bundle();
        PreBookRecordFragment fragment = new PreBookRecordFragment();
        args.putString("pro_id", proId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public Object setLayout() {
        return R.layout.fragment_not_pre_appointment_record_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("预约记录");
        Bundle bundle = getArguments();
        mProId = bundle.getString("pro_id");
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new PreBookRecordAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRecordNotPreRv, false, mAdapter);
    }

    private void initRefreshLayout() {
        mRecordNotPreSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mRecordNotPreSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mRecordNotPreSwipe.setOnRefreshListener(() -> refresh());
    }

    @Override
    public void initData() {
        getRecordLs();
    }

    private void getRecordLs() {
        // Posts the request for the page starting at pfrom; the REQUEST_NO_DATA_TYPE tag comes
        // back on the response and is how loadData recognises it.
        mPresenter.executePostUrl(mActivity, UrlConstants.preBookMyProRecord(mProId, pfrom, pnum), MyConstants.REQUEST_NO_DATA_TYPE);
    }

    @Override
    public void initListener() {
        // mAdapter is created in onBindView, so this listener can only be set after that has run.
        mAdapter.setOnLoadMoreListener(() -> loadMore(), mRecordNotPreRv);
    }

    @Override
    public void loadData(Object data) {
        // The spinner is stopped first, so it ends even when the response carries no usable data.
        if (mRecordNotPreSwipe != null && mRecordNotPreSwipe.isRefreshing())
            mRecordNotPreSwipe.setRefreshing(false);
        if (data instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) data;
            if (entity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                PreBookProRecordEntity proRecordEntity = Global.toBean(PreBookProRecordEntity.class, entity);
                if (proRecordEntity.getData() != null) {
                    mDataBean = proRecordEntity.getData();
                    // Name and phone are only written when customer info exists; otherwise those
                    // views keep their previous text.
                    if (mDataBean.getInfo() != null && mDataBean.getInfo().getCustomer_info() != null) {
                        mRecordNotPreName.setText(mDataBean.getInfo().getCustomer_info().getName());
                        mRecordNotPreTel.setText(mDataBean.getInfo().getCustomer_info().getCellphone());
                    }
                    if (mDataBean.getInfo() != null) {
                        GlideUtil.loadImage(mActivity, mDataBean.getInfo().getGoods_img_big(), mRecordNotPreIv);
                        mRecordNotPreProject.setText(mDataBean.getInfo().getTitle());
                        mRecordNotPreTime.setText("");
                        mRecordNotPreCount.setText(mDataBean.getInfo().getServ_left());
                    }

                    // pfrom is 0 only before the first page has been stored or after a refresh, so
                    // that page replaces the list and later pages are appended. An empty list on
                    // the first page ends load-more with the footer hidden; on later pages the
                    // footer is shown.
                    if (mDataBean.getLs() != null && mDataBean.getLs().size() > 0) {
                        boolean isRefresh = pfrom == 0;
                        if (pfrom <= 0) {
                            setData(isRefresh, mDataBean.getLs());
                        } else {
                            setData(false, mDataBean.getLs());
                        }
                    } else {
                        mAdapter.loadMoreEnd(pfrom == 0);
                    }
                }
            }
        }
    }

    @Override
    public void loadNoData(Object data) {
        if (mRecordNotPreSwipe != null && mRecordNotPreSwipe.isRefreshing())
            mRecordNotPreSwipe.setRefreshing(false);
    }

    // 刷新
    private void refresh() {
        pfrom = 0;
        // Load-more is switched off while the refresh request runs, so reaching the end of the
        // list cannot fire a second request against the reset offset.
        mAdapter.setEnableLoadMore(false);
        getRecordLs();
    }

    // 加载更多
    private void loadMore() {
        getRecordLs();
    }

    /**
     * Example, if pnum is 20: a refresh returning 20 items replaces the list, moves pfrom to 20
     * and calls loadMoreComplete, so reaching the end requests from 20. A next page of 7 items is
     * appended, pfrom becomes 40, and loadMoreEnd(false) shows the no-more footer.
     */
    private void setData(boolean isRefresh, List data) {
        // The offset moves by pnum on every stored page, even a short one.
        pfrom += pnum;
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mRecordNotPreRv.scrollToPosition(0);
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        if (size < PAGE_SIZE) {
            // 第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }
}
