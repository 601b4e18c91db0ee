/*
 * Shows a paged, pull-to-refresh list of boxes that can be filtered by price range and member
 * grade. Adding and editing both open one shared add/edit page. Each refresh or load-more builds a
 * request in getListData, and its response (type 3000) lands in loadData. loadData stores the
 * filter options and the category list, then hands the box list to setData, which either replaces
 * the rows or appends them. The pfrom offset is the shared paging state: refresh resets it to 0,
 * loadMore advances it by pnum, and a failed load-more rolls it back. Long-pressing a row offers
 * delete or edit, and type-1 responses show their message and reload the list.
 */
package com.landanex.aimi.module.marketing.fragment.box.boxs;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.second_kill.SecondKillGoodsListResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.fragment.second_kill.adapter.goods.MarketingSecondKillGoodsListAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//营销推广-好友拆蜜盒【蜜盒列表】-【添加蜜盒和编辑均调转到同一个页面】
public class MarBoxBoxsListFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.tv_pop_level)
    TextView mTvPopLevel;
    @BindView(R.id.iv_pop_level)
    ImageView mIvPopLevel;
    @BindView(R.id.tv_pop_price)
    TextView mTvPopPrice;
    @BindView(R.id.iv_pop_price)
    ImageView mIvPopPrice;
    @BindView(R.id.ll_pop)
    LinearLayout mLlPop;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;

    /**
     * initListener registers callbacks on this adapter, so initAdapter must have run before it.
     */
    private MarketingSecondKillGoodsListAdapter adapter;
    /**
     * Labels for the long-press menu. Their order must match the indices handled in initListener:
     * 0 deletes and 1 edits.
     */
    private List<String> bottomList;

    /**
     * Price-range options for the pull-down filter, replaced by each list response that carries a
     * non-empty set. killPriceId is the id of the chosen option, is sent as the price parameter,
     * and starts as "0".
     */
    private List<ScreenEntity> priceList = new ArrayList<>();
    private String killPriceId = "0";

    /**
     * Grade options and the chosen grade id, kept the same way as the price pair above. levelId is
     * sent as the grade parameter.
     */
    private List<ScreenEntity> levelList = new ArrayList<>();
    /**
     * Updated only from first-page responses, so a load-more page never overwrites the categories
     * handed to the add/edit page.
     */
    private List<ScreenEntity> mCatLs = new ArrayList<>(); //添加or编辑页要传递过去的
    private String levelId = "0";


    /**
     * The list takes no inputs, so the argument bundle stays empty.
     */
    public static MarBoxBoxsListFragment newInstance() {
        Bundle args = new Bundle();
        MarBoxBoxsListFragment fragment = new MarBoxBoxsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_box_box_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    /**
     * Every data request starts from the first page.
     */
    @Override
    public void requestData() {
        super.requestData();
        refresh();
    }

    @Override
    public void initData() {
        initBottomList();
        initRefreshLayout();
        initAdapter();
    }

    private void initBottomList() {
        bottomList = new ArrayList<>();
        bottomList.add("删除");
        bottomList.add("编辑");
    }

    private void initRefreshLayout() {
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
    }

    /**
     * The adapter starts empty, and rows arrive only through setData.
     */
    private void initAdapter() {
        adapter = new MarketingSecondKillGoodsListAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, adapter);
    }

    @Override
    public void initListener() {
        mSwipe.setOnRefreshListener(this::refresh);
        adapter.setOnLoadMoreListener(this::loadMore, mRv);
        // Tapping a row opens the add/edit page with that row's id.
        adapter.setOnItemClickListener((adapter, view, position) -> addOrEditGoods(((SecondKillGoodsListResEntity.GdLsBean) adapter.getData().get(position)).getId()));
        adapter.setOnItemLongClickListener((adapter, view, position) -> {
            SecondKillGoodsListResEntity.GdLsBean mBean = (SecondKillGoodsListResEntity.GdLsBean) adapter.getData().get(position);
            DialogUtils.showBottomStringMenuDialog(mActivity, bottomList, menuIndex -> {
                switch (menuIndex) {
                    case 0:
                        deleteGoods(mBean.getId());
                        break;
                    case 1:
                        addOrEditGoods(mBean.getId());
                        break;
                    default:
                        break;
                }
            });
            return true;
        });
        // Events posted on the presenter's RxManager: "refresh_box_box_list" reloads the first
        // page, and "add_box" opens the add/edit page with id "0", the id used for a new box.
        mPresenter.mRxManager.on("refresh_box_box_list", o -> refresh());
        mPresenter.mRxManager.on("add_box", o -> addOrEditGoods("0"));
    }

    //删除蜜盒
    private void deleteGoods(String goodId) {
        // The delete request is posted only after the user confirms. It uses key 1, so the type-1
        // branch of loadData refreshes the list afterwards.
        DialogUtils.showDialog2("删除", "确定删除该蜜盒吗?", new DialogUtils.DialogClickListenter() {
            @Override
            public void OnSureClick() {
                mPresenter.executePostUrl(mActivity, UrlConstants.delete_box(goodId), 1);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    //新增或编辑蜜盒
    private void addOrEditGoods(String goodsId) {
        // Starts the page two delegates up the parent chain, passing the categories cached from
        // the last first-page response.
        getParentDelegate().getParentDelegate().start(MarBoxAddBoxFragment.newInstance(goodsId, mCatLs));
    }

    @Override
    public void loadData(Object object) {
        // Type 3000 is the key getListData uses.
        if (object instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) object;
            if (baseEntity.getType() == 3000) {
                SecondKillGoodsListResEntity entity = mPresenter.toBean(SecondKillGoodsListResEntity.class, baseEntity);
                // An empty payload is handled like an empty page.
                if (CommonUtils.isEmptyObj(entity.getData())) {
                    loadNoData(baseEntity);
                    return;
                }
                //价格区间
                List<ScreenEntity> mPriceLs = entity.getData().getPrice_ms();
                // Filter options are replaced only when the response supplies some, so an empty
                // set keeps the previous options.
                if (CommonUtils.isNotEmptyObj(mPriceLs) && mPriceLs.size() > 0) {
                    priceList.clear();
                    priceList.addAll(mPriceLs);
                }

                //会员等级
                List<ScreenEntity> mLevelLs = entity.getData().getGrade_ls();
                if (mLevelLs != null && mLevelLs.size() > 0) {
                    levelList.clear();
                    levelList.addAll(mLevelLs);
                }

                // A non-zero pfrom means this response is a later page, and setData must append it
                // rather than replace the rows.
                boolean isRefresh = true;
                if (pfrom != 0) {
                    isRefresh = false;
                }
                //分类
                if (isRefresh && entity.getData().getCat_ls() != null && entity.getData().getCat_ls().size() > 0) {
                    mCatLs.clear();
                    mCatLs.addAll(entity.getData().getCat_ls());
                }

                // With no boxes, loadNoData shows the empty view on the first page and ends
                // load-more on later pages.
                if (CommonUtils.isEmptyObj(entity.getData()) || CommonUtils.isEmptyObj(entity.getData().getMh_ls()) || entity.getData().getMh_ls().size() == 0) {
                    loadNoData(baseEntity);
                } else {
                    setData(isRefresh, entity.getData().getMh_ls());
                }
            }
            if (baseEntity.getType() == 1) { //单纯状态操作
                ToastUtil.error(baseEntity.getMsg());
                refresh();
            }
        }
    }

    @Override
    public void loadNoData(Object object) {
        // Only list responses are handled here. With pfrom 0 the rows are cleared and the empty
        // view is shown; otherwise paging simply stops.
        if (((BaseEntity) object).getType() == 3000) {
            if (pfrom == 0) {
                adapter.setNewData(null);
                adapter.setEmptyView(mEmptyView);
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    private void refresh() {
        // Load-more is switched off so it cannot fire while the first page is being fetched.
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        getListData();
    }

    /**
     * The offset moves forward one page size per call. For example, if pnum were 10, successive
     * offsets would be 0, 10 and 20.
     */
    private void loadMore() {
        pfrom = pfrom + pnum;
        getListData();
    }

    private void getListData() {
        // Sends the selected filter ids with the paging offset and page size. The reply reaches
        // loadData under key 3000.
        Map<String, Object> mSendMapV3 = new HashMap<>();
        mSendMapV3.put("shopid_yd", "");
        mSendMapV3.put("status", "");
        mSendMapV3.put("price", killPriceId); //价格区间
        mSendMapV3.put("grade", levelId); //会员等级
        mSendMapV3.put("groupid", ""); //分组群id
        mSendMapV3.put("pfrom", pfrom);
        mSendMapV3.put("pnum", pnum);
        mPresenter.executePostMap(mActivity, UrlConstants.get_box_list(), mSendMapV3, 3000);
    }

    private void setData(boolean isRefresh, List data) {

        // A null list counts as zero rows.
        final int size = data == null ? 0 : data.size();

        if (isRefresh) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        // A page shorter than page_size is the last page. loadMoreEnd(isRefresh) hides the
        // no-more-data footer when even the first page is short. For example, with page_size 10, a
        // refresh that returns 4 rows ends paging without the footer.
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String key) {
        // The swipe layout's spinner serves as the loading indicator for every request.
        showLoading(mSwipe);
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        hideLoading(mSwipe);
    }

    /**
     * A failed load-more steps pfrom back by pnum, so the next attempt asks for the same page. A
     * first-page failure only hides the spinner.
     */
    @Override
    public void onRequestError(String msg) {
        hideLoading(mSwipe);
        if (pfrom != 0) {
            pfrom = pfrom - pnum;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        // On a network failure the rows are cleared and the empty view becomes a retry prompt,
        // wired to onLoadAgainClick.
        super.onInternetError();
        hideLoading(mSwipe);
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this); //重新加载的监听
        if (pfrom != 0) {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() { //重新加载
        refresh();
    }

    /**
     * Both filter headers share this handler, which dispatches on the view id.
     */
    @OnClick({R.id.ll_pop_level, R.id.ll_pop_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_pop_level:
                levelDialog();
                break;
            case R.id.ll_pop_price:
                priceDialog();
                break;
        }
    }

    /**
     * The pull-down passes back the chosen id, which is stored and followed by a reload from the
     * first page. The lambda parameter shadows the field, hence the this prefix.
     */
    private void priceDialog() {
        DialogUtils.showPullDownMenuDialog2(mActivity, mTvPopPrice, mIvPopPrice, mLlPop, priceList, killPriceId, killPriceId -> {
            this.killPriceId = killPriceId;
            refresh();
        });
    }

    /**
     * Same flow as priceDialog, using the grade options and levelId.
     */
    private void levelDialog() {
        DialogUtils.showPullDownMenuDialog2(mActivity, mTvPopLevel, mIvPopLevel, mLlPop, levelList, levelId, levelId -> {
            this.levelId = levelId;
            refresh();
        });
    }

}
