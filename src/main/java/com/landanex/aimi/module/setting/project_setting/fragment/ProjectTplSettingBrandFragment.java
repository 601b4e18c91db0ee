/*
 * Manages a project template's brand settings: two switches (brand on/off and multiple brands)
 * saved to the template by id, plus a paged, drag-sortable brand list with add, edit and delete.
 * Each server call goes through the presenter with a type code (3000 list page, 1 switch save, 2
 * delete, 15 sort), and loadData dispatches on that code. Paging state is the offset pfrom, which
 * refresh resets to 0 and loadMore advances by pnum. Adding and editing happen in
 * ProjectTplSettingEditBrandFragment, opened for result.
 */
package com.landanex.aimi.module.setting.project_setting.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectBrand_dataEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectBrand_resEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.CommonImgTxtSlideAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.anydialog.AnyLayerHelp;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProjectTplSettingBrandFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tv_ck_open_project_setting_brand)
    TextView tvCkOpen;
    @BindView(R.id.tv_ck_multi_open_project_setting_brand)
    TextView tvCkMultiOpen;
    @BindView(R.id.tv_add_project_setting_brand)
    TextView tvAdd;
    @BindView(R.id.rv_project_setting_brand)
    RecyclerView rvBrand;
    @BindView(R.id.swipe_project_setting_brand)
    SwipeRefreshLayout swipeBrand;
    @BindView(R.id.rl_multi_open_project_setting_brand)
    RelativeLayout rlMultiBrand;

    /**
     * Switch icons loaded once in initData; checked marks a value of "1".
     */
    private Drawable checked;
    private Drawable uncheck;

    public CommonImgTxtSlideAdapter adapter;

    /**
     * A switch value equal to "1" means on, and toggling writes "1" or "2". ch is the sort
     * category sent with each sort request, and tplId is the template whose fields are saved.
     */
    private String brandType, multiBrandType,ch = "brand",tplId;
    /**
     * Backing list handed to the adapter; setData and loadNoData change it in place before passing
     * it to setNewData.
     */
    private List<ProjectBrand_dataEntity> brandList;
    /**
     * Set by a drag: pressId is the dragged brand, and lastId is the brand that ends up directly
     * before it, or empty when it lands first.
     */
    private String pressId, lastId;




    /**
     * type carries the brand switch value, tag the multi-brand switch value and id the template
     * id; initData reads them back under the same keys.
     */
    public static ProjectTplSettingBrandFragment newInstance(String type, String tag,String id) {
        Bundle args = new Bundle();
        ProjectTplSettingBrandFragment fragment = new ProjectTplSettingBrandFragment();
        args.putString("type", type);
        args.putString("tag", tag);
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public Object setLayout() {
        return R.layout.fragment_project_tpl_setting_brand;
    }


    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        // Arguments are read before setViewStatus, which depends on both switch values, and
        // initAdapter runs before refresh, which uses the adapter.
        brandType = getArguments().getString("type");
        multiBrandType = getArguments().getString("tag");
        tplId = getArguments().getString("id");
        checked = getResources().getDrawable(R.drawable.add_member_check_s);
        uncheck = getResources().getDrawable(R.drawable.add_member_check_n);
        setViewStatus();
        initAdapter();
        refresh();
    }


    /**
     * Every brand control follows brandType. When it is "1", the add button, multi-brand row and
     * list are visible and pull-to-refresh is enabled; otherwise they are gone and pull-to-refresh
     * is off. The multi-brand icon follows its own value even while hidden.
     */
    private void setViewStatus() {
        tvCkOpen.setBackground(TextUtils.equals("1", brandType) ? checked : uncheck);
        tvAdd.setVisibility(TextUtils.equals("1", brandType) ? View.VISIBLE : View.GONE);
        rlMultiBrand.setVisibility(TextUtils.equals("1", brandType) ? View.VISIBLE : View.GONE);
        rvBrand.setVisibility(TextUtils.equals("1", brandType) ? View.VISIBLE : View.GONE);
        tvCkMultiOpen.setBackground(TextUtils.equals("1", multiBrandType) ? checked : uncheck);

        swipeBrand.setEnabled(TextUtils.equals("1", brandType));
    }


    private void initAdapter() {
        swipeBrand.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        // The same list object is given to the adapter, so brandList and adapter.getData() start
        // as one list.
        brandList = new ArrayList<>();
        adapter = new CommonImgTxtSlideAdapter(brandList);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rvBrand, adapter);
    }

    @Override
    public void initListener() {

        swipeBrand.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, rvBrand);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row tap and the swipe-menu edit button both open the editor for that brand.
                if (view.getId() == R.id.root) {
                    editDialog(brandList.get(position));
                } else if (view.getId() == R.id.tv_edit_swipemenu) {
                    editDialog(brandList.get(position));
                } else if (view.getId() == R.id.tv_delete_swipemenu) {
                    deleteDialog(brandList.get(position));
                }
            }
        });
        setRecyclerViewDrag();
    }

    /**
     * A null brand opens the editor for a new one; request code 100 is matched in
     * onFragmentResult.
     */
    private void editDialog(final ProjectBrand_dataEntity brandList) {
        startForResult(ProjectTplSettingEditBrandFragment.newInstance(brandList), 100);
    }

    private void reqBrandLs() {
        // Builds the list request from pfrom and pnum; its reply is dispatched as type 3000.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_project_brand_ls(pfrom, pnum), 3000);
    }

    private void refresh() {
        // Load-more is switched off first so it cannot fire while the first page is reloading.
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        reqBrandLs();
    }

    private void loadMore() {
        // Each call moves pfrom to the next page: 0, then pnum, then 2×pnum.
        pfrom += pnum;
        reqBrandLs();
    }

    private void setRecyclerViewDrag() {
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        // The touch helper is attached before enableDragItem, which starts a drag on a long press
        // of the row root.
        itemTouchHelper.attachToRecyclerView(rvBrand);
        // 开启拖拽
        adapter.enableDragItem(itemTouchHelper, R.id.root, true);
        adapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                // Both ids are cleared so values from a previous drag cannot carry into this one.
                pressId = "";
                lastId = "";
                List<ProjectBrand_dataEntity> data = adapter.getData();
                pressId = data.get(pos).getId();
                KLog.e("开始拖拽 position= " + pos + " ,id=" + pressId);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                KLog.e("正在拖拽 source=" + source.getAdapterPosition() + " ,from=" + from + " ,target=" + target.getAdapterPosition() + " ,to=" + to);
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                KLog.e("结束拖拽 position= " + pos + " ,data= " + new Gson().toJson(adapter.getData()));
                // Finds where the dragged brand now sits and takes the id of its new predecessor.
                // The loop scans every row, so if ids repeat, the last match wins; null rows are
                // skipped.
                List<ProjectBrand_dataEntity> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    ProjectBrand_dataEntity bean = data.get(i);
                    if (CommonUtils.isNotEmptyObj(bean) && TextUtils.equals(bean.getId(), pressId)) {
                        KLog.e("之前按下id对应现在的下标= " + i);
                        if (i == 0) {
                            lastId = "";
                        } else {
                            lastId = data.get(i - 1).getId();
                        }
                    }
                }
                // Sends the dragged id, the id now before it and ch. For example, moving the third
                // row to the top sends an empty lastId, and moving it below the first row sends
                // the first row's id.
                mPresenter.executePostUrl(mActivity, UrlConstants.sort_project(pressId, lastId,ch), 15);
            }
        });
    }

    @Override
    public void loadData(Object deckList) {
        if (null != swipeBrand && swipeBrand.isRefreshing()) {
            swipeBrand.setRefreshing(false);
        }
        if (deckList instanceof BaseEntity) {
            BaseEntity data = (BaseEntity) deckList;
            if (data.getType() == 3000) {
                ProjectBrand_resEntity bean = mPresenter.toBean(ProjectBrand_resEntity.class, data);
                // show is true only for the first page. An empty first page shows the empty view,
                // while an empty later page goes to setData, where it ends paging.
                boolean show = pfrom == 0;
                if (show && CommonUtils.isEmptyObj(bean.getData().getBrand_ls())) {
                    loadNoData(data);
                } else {
                    setData(show, bean.getData().getBrand_ls());
                }
            }
            // Switch save succeeded: the views are redrawn from the already toggled value, and
            // result code 200 tells the fragment that opened this one to refresh.
            if (data.getType() == 1) {
                KLog.e("品牌、多品牌开关");
                setViewStatus();
                setFragmentResult(200, null);// 通知刷新
            }
            // After a successful delete, the list reloads from offset 0.
            if (data.getType() == 2) {
                ToastUtil.error("删除品牌成功");
                refresh();
            }
            // After a sort, the order is reloaded from the server rather than kept from the local
            // drag.
            if (data.getType() == 15) {
                KLog.e("完成拖拽");
                refresh();
            }
        }
    }

    @Override
    public void loadNoData(Object msg) {
        if (null != swipeBrand && swipeBrand.isRefreshing()) {
            swipeBrand.setRefreshing(false);
        }
        // Handles list replies only. On the first page the list is emptied and the empty view
        // shown; on later pages paging is marked finished.
        if (((BaseEntity) msg).getType() == 3000) {
            if (pfrom == 0) {
                brandList.clear();
                adapter.setNewData(brandList);
                adapter.setEmptyView(mEmptyView);
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    /**
     * Replaces the list on the first page and appends on later pages only when rows arrived; size
     * counts a null page as 0. A page shorter than page_size ends paging, and loadMoreEnd(show)
     * hides the footer when this happens on the first page.
     */
    private void setData(boolean show, List<ProjectBrand_dataEntity> brandList_Data) {
        int size = brandList_Data == null ? 0 : brandList_Data.size();
        if (show) {
            brandList.clear();
            brandList.addAll(brandList_Data);
            adapter.setNewData(brandList);
        } else {
            if (size > 0) {
                adapter.addData(brandList_Data);
            }
        }
        if (size < page_size) {
            adapter.loadMoreEnd(show);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (null != swipeBrand && swipeBrand.isRefreshing()) {
            swipeBrand.setRefreshing(false);
        }
        // Runs for any failed request. Past the first page, pfrom is stepped back by pnum (for
        // example, 2×pnum returns to pnum) and load-more is marked failed, so a retry asks for the
        // same offset.
        if (pfrom != 0) {
            pfrom -= pnum;
            adapter.loadMoreFail();
        }
    }

    /**
     * Only the confirm button deletes; cancel does nothing. The delete reply returns as type 2.
     */
    private void deleteDialog(final ProjectBrand_dataEntity dataBean) {
        AnyLayerHelp.showDialog2(dataBean.getTitle(), "确定删除该品牌吗？", new AnyLayerHelp.DialogTwoListenter() {
            @Override
            public void OnSureClick() {
                deleteBrand(dataBean.getId());
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    /**
     * 删除品牌
     */
    private void deleteBrand(String id) {
        mPresenter.executePostUrl(mActivity, UrlConstants.delete_project_brand(id), 2);
    }

    /**
     * Saves one template field: fields is "brand" or "brand_m" from the toggles and fields_value
     * is the new value; the reply is handled as type 1.
     */
    public void saveTplField(String filed, String value) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", tplId);
        map.put("fields", filed);
        map.put("fields_value", value);
        mPresenter.executePostBody(mActivity, UrlConstants.save_project_tpl(), map, 1);
    }


    @Override
    public boolean onBackPressedSupport() {
        // The back press is consumed and pops this fragment.
        back();
        return true;
    }

    public void back() {
        pop();
    }


    @OnClick({R.id.tv_return_project_setting_brand, R.id.tv_ck_open_project_setting_brand,
            R.id.tv_ck_multi_open_project_setting_brand, R.id.tv_add_project_setting_brand})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_project_setting_brand:
                editDialog(null);
                break;
            case R.id.tv_ck_multi_open_project_setting_brand:
                // Toggles flip the stored value before saving, with any value other than "1"
                // becoming "1". The views change only when the save reply reaches loadData.
                multiBrandType = TextUtils.equals(multiBrandType, "1") ? "2" : "1";
                saveTplField("brand_m", multiBrandType);
                break;
            case R.id.tv_ck_open_project_setting_brand:
                brandType = TextUtils.equals(brandType, "1") ? "2" : "1";
                saveTplField("brand", brandType);
                break;
            case R.id.tv_return_project_setting_brand:
                back();
                break;
        }
    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Result 200 under request code 100 comes from the brand editor and reloads the list from
        // the first page.
        if (requestCode == 100 && resultCode == 200) {
            refresh();
        }
    }
}
