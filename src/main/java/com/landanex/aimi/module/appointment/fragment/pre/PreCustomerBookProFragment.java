/*
 * Lists the projects one customer has booked, fetched page by page, and shows the customer's name
 * and phone above the list. initData sends the first request. Pull-to-refresh resets the offset
 * and requests again, and the adapter's load-more callback asks for the next page. Replies arrive
 * through loadData, which fills the header and passes the page to setData, or through loadNoData,
 * which shows the empty view or ends paging. All of these share the offset pfrom: it is 0 for a
 * first-page request, and setData advances it by pnum for each page it applies.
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
import com.landanex.aimi.business.bean.response.pre.PreBookRecordCustomerEntity;
import com.landanex.aimi.business.bean.response.pre.PreCustomerBookProEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.adapter.pre.PreRecordOfCustomerBookProAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.Global;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约项目
 */
public class PreCustomerBookProFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.item_not_pre_name)
    TextView mItemNotPreName;
    @BindView(R.id.item_not_pre_tel)
    TextView mItemNotPreTel;
    @BindView(R.id.item_not_pre_record)
    TextView mItemNotPreRecord;
    @BindView(R.id.record_not_pre_rv)
    RecyclerView mRecordNotPreRv;
    @BindView(R.id.record_not_pre_swipe)
    SwipeRefreshLayout mRecordNotPreSwipe;

    /**
     * The customer id, read from the arguments in onBindView and sent with every request.
     */
    private String mCustoemrId;

    /**
     * A page with fewer items than this is treated as the last one.
     */
    private static final int PAGE_SIZE = 20;
    private PreRecordOfCustomerBookProAdapter mAdapter;

    /**
     * Backing list for the first page. setData replaces its contents on refresh, and it is cleared
     * whenever a first-page reply comes in.
     */
    private List<PreBookRecordCustomerEntity.DataBean.LsBean> mBookList = new ArrayList<>();
    private PreCustomerBookProEntity.DataBean mBookProData;

    /**
     * Stores the id under MyConstants.STR_CUSTOMER_ID, the key that onBindView reads back. A
     * fragment created any other way has null arguments, and onBindView would throw.
     */
    public static PreCustomerBookProFragment newInstance(String customearId) {
        Bundle args = new Bundle();
        PreCustomerBookProFragment fragment = new PreCustomerBookProFragment();
        args.putString(MyConstants.STR_CUSTOMER_ID, customearId);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_record_customer_book_pro_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("预约项目");
        mItemNotPreRecord.setVisibility(View.GONE);

        mCustoemrId = getArguments().getString(MyConstants.STR_CUSTOMER_ID);

        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        // Starts with no data; items arrive only through setData.
        mAdapter = new PreRecordOfCustomerBookProAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRecordNotPreRv, false, mAdapter);
        mRecordNotPreRv.setItemAnimator(null);
    }

    private void initRefreshLayout() {
        mRecordNotPreSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mRecordNotPreSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mRecordNotPreSwipe.setOnRefreshListener(this::refresh);

    }

    @Override
    public void initData() {
        getMyBookRecord();
    }

    private void getMyBookRecord() {
        // loadData switches on the tag MyConstants.INT_SEVEN to recognise this reply. The URL
        // carries the current pfrom and pnum, so refresh must reset pfrom before calling this
        // method.
        mPresenter.executePostUrl(mActivity, UrlConstants.preBookMyProCustomer(mCustoemrId, pfrom, pnum), MyConstants.INT_SEVEN);
    }

    @Override
    public void initListener() {
        // Needs mAdapter, which initAdapter creates during onBindView; if this ran earlier it
        // would throw NullPointerException.
        mAdapter.setOnLoadMoreListener(this::loadMore);
        // Opens PreBookRecordFragment with the getProid() value of the clicked item, with position
        // indexing the adapter's current data.
        mAdapter.setOnItemClickListener((adapter, view, position) -> start(PreBookRecordFragment.newInstance(mAdapter.getData().get(position).getProid())));
    }

    @Override
    public void loadData(Object object) {
        // Any reply ends the refresh spinner. The null check covers a reply that arrives after
        // unbind has cleared the field.
        if (mRecordNotPreSwipe != null && mRecordNotPreSwipe.isRefreshing()) {
            mRecordNotPreSwipe.setRefreshing(false);
        }

        BaseEntity mBase = null;
        if (object instanceof BaseEntity) {
            mBase = (BaseEntity) object;
            switch (mBase.getType()) {
                case MyConstants.INT_SEVEN://获取预约项目

                    // pfrom is 0 only for a first-page request, so a refresh starts from an empty
                    // list even before the reply is parsed.
                    if (pfrom == 0) {
                        mBookList.clear();
                    }
                    PreCustomerBookProEntity entity = Global.toBean(PreCustomerBookProEntity.class, mBase);
                    if (entity.getData() != null) {
                        mBookProData = entity.getData();
                        if (mBookProData.getInfo() != null) {
                            mItemNotPreName.setText(mBookProData.getInfo().getName());
                            mItemNotPreTel.setText(mBookProData.getInfo().getCellphone());
                        }
                        // Both branches below pass pfrom == 0 as the refresh flag. For example,
                        // pfrom 0 gives setData(true, ...), and pfrom 20 gives setData(false,
                        // ...).
                        boolean isRefresh = pfrom == 0;

                        if (pfrom > 0) {
                            setData(false, mBookProData.getLs());
                        } else {
                            setData(isRefresh, mBookProData.getLs());
                        }
                    }

                    break;
            }
        }
    }

    @Override
    public void loadNoData(Object object) {
        if (mRecordNotPreSwipe != null && mRecordNotPreSwipe.isRefreshing()) {
            mRecordNotPreSwipe.setRefreshing(false);
        }
        // With pfrom 0 no page has loaded, so the empty view is shown. Otherwise the earlier pages
        // stay and the load-more footer switches to its end state.
        if (pfrom == 0) {
            mBookList.clear();
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    private void refresh() {
        pfrom = 0;
        // Load-more is turned off while the first page reloads, so a scroll cannot send a second
        // request with the reset offset.
        mAdapter.setEnableLoadMore(false);
        //刷新加载第一页内容
        getMyBookRecord();
    }

    private void loadMore() {
        getMyBookRecord();
    }

    private void setData(boolean isRefresh, List ls) {
        // A null page counts as empty.
        int size = ls == null ? 0 : ls.size();

        // Advances the offset before the next page is requested. If pnum were 20, successive pages
        // would start at 0, 20 and 40.
        pfrom += pnum;

        if (isRefresh) {
            // Scrolls back to the top so the reloaded first page is shown from its start.
            mRecordNotPreRv.scrollToPosition(0);
            mBookList.clear();
            if (ls != null) {
                mBookList.addAll(ls);
            }

            mAdapter.setNewData(mBookList);
        } else {
            if (size > 0) {
                mAdapter.addData(ls);
            }
        }
        // Example: a first page of 7 items calls loadMoreEnd(true), while a page of 20 calls
        // loadMoreComplete so that the next scroll loads more.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

}
