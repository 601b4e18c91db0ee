/*
 * Lets the user pick brands for a project from a paged server list and hands the picks back to the
 * fragment that opened it. The arguments carry the ids already chosen and a flag where "1" means
 * multi-select capped at five brands; any other value means single-select. Pages are requested by
 * offset with request type 3000, and loadData marks each incoming brand "1" if its id is among the
 * preselected ids and "2" otherwise, while brandCount counts the "1" marks. Swipe-to-refresh
 * restarts at offset 0 and scrolling to the end appends the next page. Confirming gathers the
 * brands marked "1" into a result with code 500 and pops this fragment.
 */
package com.landanex.aimi.module.appointment.fragment.project;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectBrand_dataEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectBrand_resEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.CommonImgTxtSelectAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约项目-品牌选择
 */
public class PreProjectBrandFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    /**
     * These views are filled in by PreProjectBrandFragment_ViewBinding and set back to null when
     * it unbinds.
     */
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    /**
     * brandList is the same list instance the adapter displays; setData and loadNoData change it
     * in place and hand it back to the adapter.
     */
    private CommonImgTxtSelectAdapter adapter;
    private List<ProjectBrand_dataEntity> brandList;
    /**
     * Ids chosen before this screen opened. The code checks it for null before use.
     */
    private ArrayList<String> selectBrandList;
    /**
     * Counts selections toggled on this screen for the five-brand cap. It is reset to 0 when a
     * first page arrives and on confirm.
     */
    private int brandCount;
    /**
     * The value "1" turns on multi-select; initData replaces this default with the "tag" argument.
     */
    private String isMultiBrand = "";

    /**
     * Puts the preselected ids under "data" and the multi-select flag under "tag"; initData reads
     * both back from the arguments.
     */
    public static PreProjectBrandFragment newInstance(ArrayList<String> selectBrandList, String isMultiBrand) {
        Bundle args = new Bundle();
        PreProjectBrandFragment fragment = new PreProjectBrandFragment();
        args.putStringArrayList("data", selectBrandList);
        args.putString("tag", isMultiBrand);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_project_brand;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
    }


    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        selectBrandList = getArguments().getStringArrayList("data");
        isMultiBrand = getArguments().getString("tag");
        // The adapter has to exist before reqBrandLs, which switches off its load-more.
        initAdapter();
        pfrom = 0;
        reqBrandLs();
    }

    private void initAdapter() {
        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        brandList = new ArrayList<>();
        adapter = new CommonImgTxtSelectAdapter<>(brandList);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    private void reqBrandLs() {
        // Load-more is switched off while the request runs, so scrolling cannot start another page
        // request in the meantime.
        adapter.setEnableLoadMore(false);
        // 3000 tags the response, and loadData only handles an entity whose type is 3000.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_project_brand_ls_1(pfrom, pnum), 3000);
    }

    private void loadMore() {
        // Moves the offset forward by one page, e.g. from 0 to pnum on the first scroll to the
        // end.
        pfrom += pnum;
        reqBrandLs();
    }

    @Override
    public void initListener() {
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at offset 0, so loadData resets brandCount and setData
                // replaces the list.
                pfrom = 0;
                reqBrandLs();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, rv);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.root:
                        ProjectBrand_dataEntity dataEntity = brandList.get(position);
                        // Multi-select: tapping a marked brand unmarks it and lowers brandCount.
                        // Tapping an unmarked one marks it only while fewer than five are counted;
                        // with brandCount at 5, a sixth tap shows the error and returns before any
                        // redraw.
                        if (isMultiBrand.equals("1")) {
                            //多选
                            if (dataEntity.getSelect().equals("1")) {
                                //判断是否已选过
                                dataEntity.setSelect("2");
                                brandCount--;
                            } else {
                                //判断是否超过5个
                                if (brandCount >= 5) {
                                    ToastUtil.error("最多可选5个品牌");
                                    return;
                                } else {
                                    dataEntity.setSelect("1");
                                    brandCount++;
                                }
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            //单选
                            if (dataEntity.getSelect().equals("1")) {
                                //判断是否已选过
                                dataEntity.setSelect("2");
                            } else {
                                // Clears every loaded brand before marking the tapped one, so at
                                // most one brand is marked at a time.
                                for (ProjectBrand_dataEntity dataEntity1 : brandList) {
                                    dataEntity1.setSelect("2");
                                }
                                dataEntity.setSelect("1");
                            }
                            adapter.notifyDataSetChanged();
                        }

                        break;
                }
            }
        });
    }

    @Override
    public void loadData(Object object) {
        if (null != swipe) {
            if (swipe.isRefreshing()) {
                swipe.setRefreshing(false);
            }
        }
        if (object instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) object;
            // Responses of any other type are ignored here.
            if (entity.getType() == 3000) {
                // A first page, from the initial load or a refresh, rebuilds the count from
                // scratch because it replaces the whole list.
                if (pfrom == 0) {
                    brandCount = 0;
                }
                ProjectBrand_resEntity res = (ProjectBrand_resEntity) mPresenter.toBean(ProjectBrand_resEntity.class, entity);
                if (CommonUtils.isNotEmptyObj(res.getData().getBrand_ls())) {
                    List<ProjectBrand_dataEntity> list = new ArrayList<>();
                    for (ProjectBrand_dataEntity dataEntity : res.getData().getBrand_ls()) {
                        // Every brand starts unmarked and is then marked if its id matches any
                        // preselected id.
                        dataEntity.setSelect("2");
                        if (selectBrandList != null && selectBrandList.size() > 0) {
                            for (String id : selectBrandList) {
                                if (id.equals(dataEntity.getId())) {
                                    dataEntity.setSelect("1");
                                }
                            }
                        }
                        if (dataEntity.getSelect().equals("1")) {
                            // Preselected brands are counted as their pages arrive, so the
                            // five-brand cap also covers choices made before the screen opened.
                            brandCount++;
                        }
                        list.add(dataEntity);
                    }
                    // Offset 0 replaces the list; any other offset appends to it.
                    setData(pfrom == 0, list);
                } else {
                    // An empty first page clears the whole list and shows the empty view; an
                    // empty later page just ends loading.
                    if (pfrom == 0) {
                        loadNoData(null);
                    } else {
                        setData(false, null);
                    }
                }
            }
        }
    }

    private void setData(boolean isRefresh, List data) {
        // A null list counts as size 0, which ends paging below.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            brandList.clear();
            brandList.addAll(data);
            adapter.setNewData(brandList);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        // A page shorter than page_size is treated as the last one.
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void loadNoData(Object object) {
        if (null != swipe && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // Clears the list in place and shows the shared empty view.
        brandList.clear();
        adapter.setNewData(brandList);
        adapter.setEmptyView(mEmptyView);
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (null != swipe) {
            if (swipe.isRefreshing()) {
                swipe.setRefreshing(false);
            }
        }
        // Only a failed later page marks load-more as failed; a failed first page leaves the
        // current list as it is.
        if (pfrom != 0) {
            adapter.loadMoreFail();
        }
    }

    @OnClick({R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                brandCount = 0;
                ArrayList<String> list = new ArrayList<>();
                String title = "";
                if (brandList != null && brandList.size() > 0) {
                    // Only brands on pages already loaded are scanned, in list order.
                    for (ProjectBrand_dataEntity entity : brandList) {
                        if (entity.getSelect().equals("1")) {
                            list.add(entity.getId());
                            title += entity.getTitle() + ",";
                        }
                    }
                }
                String brandTitle = "";
                if (CommonUtils.isNotEmptyStr(title)) {
                    // Drops the trailing comma, e.g. titles A and B build "A,B," which becomes
                    // "A,B"; with nothing marked, the title stays empty.
                    brandTitle = title.substring(0, title.length() - 1);
                }
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("data", list);
                bundle.putString("title", brandTitle);
                // Result code 500 carries the ids under "data" and the joined names under "title"
                // back to the fragment that started this one.
                setFragmentResult(500, bundle);
                pop();
                break;
            default:
                break;
        }
    }
}
