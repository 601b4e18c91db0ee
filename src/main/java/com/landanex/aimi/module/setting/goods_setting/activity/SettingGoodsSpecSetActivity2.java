/*
 * Shows goods specs as a three-level expandable tree that pages and can be searched by first-level
 * name. From the tree the user can rename, delete or save each node, and can toggle multi-spec for
 * a goods template. Each server call goes through the presenter with an integer code. loadData
 * later matches that code against the returned entity's type to decide what to do, and most
 * successful writes end in refresh. Paging state lives in the inherited pfrom and pnum: refresh
 * resets the offset to zero, loadMore advances it, and onRequestError rolls it back.
 */
package com.landanex.aimi.module.setting.goods_setting.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.EditSpecCheckReqEntity;
import com.landanex.aimi.business.bean.request.common_req.ComReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.commonEntity.spec.AllSpecResEntity;
import com.landanex.aimi.business.bean.expandBean.OneSpecItem;
import com.landanex.aimi.business.bean.response.commonEntity.spec.OneSpecResEntity;
import com.landanex.aimi.business.bean.expandBean.ThreeSpecItem;
import com.landanex.aimi.business.bean.response.commonEntity.spec.ThreeSpecResEntity;
import com.landanex.aimi.business.bean.expandBean.TwoSpecItem;
import com.landanex.aimi.business.bean.response.commonEntity.spec.TwoSpecResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.SetMultSpecExpandAdapter2;
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the presenter's view callbacks (loadData, loadNoData, onRequest*) and the retry
 * listener that the network-error view calls back.
 */
public class SettingGoodsSpecSetActivity2 extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.rv)
    RecyclerView recyclerView;
    private Context mContext;
    @BindView(R.id.tvMultSpec)
    TextView tvMultSpec;//多规格

    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    /**
     * Built over list, but each later page is handed straight to the adapter, and setData keeps
     * list in step by hand.
     */
    private SetMultSpecExpandAdapter2 adapter;
    @BindView(R.id.edt_search)
    ClearEditText edtSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rl_top_title)
    RelativeLayout rlTopTitle;
    @BindView(R.id.ll_top_search)
    LinearLayout llTopSearch;
    /**
     * Top-level items loaded so far. setData checks its size to decide whether there is anything
     * to expand.
     */
    private ArrayList<MultiItemEntity> list = new ArrayList<>();
    private Drawable uncheck, check;
    /**
     * "1" paints the checked drawable. Any other value, including null when the extra is absent,
     * paints the unchecked one.
     */
    private String specOpen;

    private List<EditSpecCheckReqEntity.SetvalBean> editBeans = new ArrayList<>();

    private List<String> saveSpecList = new ArrayList<>();

    /**
     * Codes passed with each presenter request and compared with entity.getType() in loadData.
     */
    private int getType1100 = 1100;
    private int editType10 = 10;
    private int deleteType20 = 20;   //  删除规格
    private int saveType30 = 30;   //  保存规格
    private int openType40 = 40;
    /**
     * Must equal the case 100 handled in onActivityResult.
     */
    private int reqCode100 = 100;
    private String tplId;

    /**
     * Opens this screen for a result under request code 100. CLEAR_TOP with SINGLE_TOP reuses an
     * instance already on top instead of stacking a copy. Only type is put, so tplId is read back
     * as null.
     */
    public static void startResult(Activity activity, String type) {
        Intent intent = new Intent(activity, SettingGoodsSpecSetActivity2.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, 100);
    }

    /**
     * type is "1" when multi-spec starts out on. id is the template id sent with the multi-spec
     * toggle.
     */
    public static void start(Context context, String type, String id) {
        Intent intent = new Intent(context, SettingGoodsSpecSetActivity2.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_goods_spec_set2);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        initAdapter();
    }

    private void initAdapter() {
        // The same blue is used for all three spinner colours.
        swipe.setColorSchemeResources(new int[]{R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff});
        adapter = new SetMultSpecExpandAdapter2(list);
        RecyclerViewHelper.initRecyclerViewV(mContext, recyclerView, adapter);
    }

    @Override
    public void initData() {
        super.initData();
        // Both drawables must be loaded before setOpenSpecBg, which would otherwise set a null
        // background.
        check = getResources().getDrawable(R.drawable.add_member_check_s);
        uncheck = getResources().getDrawable(R.drawable.add_member_check_n);
        specOpen = getIntent().getStringExtra("type");
        tplId = getIntent().getStringExtra("id");
        setOpenSpecBg();
        refresh();
    }

    private void setOpenSpecBg() {
        if ("1".equals(specOpen)) {
            tvMultSpec.setBackground(check);
        } else {
            tvMultSpec.setBackground(uncheck);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        // 上拉加载
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, recyclerView);
        //搜索
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME search action counts. A keyword that is empty once spaces are removed,
            // such as "  ", shows an error and skips the request. Returning false leaves the
            // editor's default handling in place.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {   //  搜索键
                Global.hideInputMethod(SettingGoodsSpecSetActivity2.this);
                if (CommonUtils.isEmpty(v.getText().toString().replace(" ", ""))) {
                    ToastUtil.error("请输入一级规格名称");
                } else {
                    refresh();
                }
            }
            return false;
        });

        // The adapter's data is the flattened tree, so position can point at a child row. Each
        // child-view id belongs to one level, and the cast to that level's item type depends on
        // it.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_edit_swipemenu_spec_first://编辑 一级
                        OneSpecItem oneSpecItem = (OneSpecItem) adapter.getData().get(position);
                        // A top-level node is edited with parent id "0". Status and spec are sent
                        // empty at every level.
                        editSpecDialog(oneSpecItem.getId(), "0", oneSpecItem.getTitle(), "", "");
                        break;
                    case R.id.tv_delete_swipemenu_spec_first://删除 一级
                        OneSpecItem oneSpecItemDelete = (OneSpecItem) adapter.getData().get(position);
                        deleteSpecDialog(oneSpecItemDelete.getId());
                        break;
                    case R.id.iv_check_spec_first:  //  保存单个 一级
                        OneSpecItem oneSpecItemSave = (OneSpecItem) adapter.getData().get(position);
                        saveSingleSpec(oneSpecItemSave.getId());
                        break;
                    case R.id.tv_edit_swipemenu_spec_second://编辑 二级
                        TwoSpecItem twoSpecItem = (TwoSpecItem) adapter.getData().get(position);
                        editSpecDialog(twoSpecItem.getId(), twoSpecItem.getFid(), twoSpecItem.getTitle(), "", "");
                        break;
                    case R.id.tv_delete_swipemenu_spec_second://删除 二级
                        TwoSpecItem twoSpecItemDelete = (TwoSpecItem) adapter.getData().get(position);
                        deleteSpecDialog(twoSpecItemDelete.getId());
                        break;
                    case R.id.iv_check_spec_second:  //  保存单个 二级
                        TwoSpecItem twoSpecItemSave = (TwoSpecItem) adapter.getData().get(position);
                        saveSingleSpec(twoSpecItemSave.getId());
                        break;
                    case R.id.tv_edit_swipemenu_spec_third://编辑 三级
                        ThreeSpecItem threeSpecItem = (ThreeSpecItem) adapter.getData().get(position);
                        editSpecDialog(threeSpecItem.getId(), threeSpecItem.getFid(), threeSpecItem.getTitle(), "", "");
                        break;
                    case R.id.tv_delete_swipemenu_spec_third://删除 三级
                        ThreeSpecItem threeSpecItemDelete = (ThreeSpecItem) adapter.getData().get(position);
                        deleteSpecDialog(threeSpecItemDelete.getId());
                        break;
                    case R.id.iv_check_spec_third://保存单个 三级
                        ThreeSpecItem threeSpecItemSave = (ThreeSpecItem) adapter.getData().get(position);
                        saveSingleSpec(threeSpecItemSave.getId());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    // 刷新
    public void refresh() {
        // Load-more is switched off while page one loads, so a scroll cannot fire loadMore and
        // move pfrom mid-refresh.
        pfrom = 0;
        adapter.setEnableLoadMore(false);
        getAllSpecLs();
    }

    private void getAllSpecLs() {
        ComReqEntity reqEntity = new ComReqEntity();
        // Status, goods id and act are sent empty. The keyword comes from the search box, so an
        // empty box lists every spec.
        reqEntity.setStatus("");
        reqEntity.setGdid("");
        reqEntity.setAct("");
        reqEntity.setKw(edtSearch.getText().toString().trim());
        reqEntity.setPfrom(pfrom);
        reqEntity.setPnum(pnum);

        // Code 3000 marks the response as the list for loadData.
        mPresenter.executePostBody(mContext, UrlConstants.get_all_spec(), reqEntity, 3000);
    }

    // 加载更多
    private void loadMore() {
        // Example: with pfrom 0 and a page size of 20, the next request asks from 20. If it fails,
        // onRequestError subtracts pnum back to 0.
        pfrom += pnum;
        getAllSpecLs();
    }

    private void deleteSpecDialog(final String id) {
        // Asks for confirmation; only the sure button sends the delete.
        DialogUtils.showDialog2("删除", "确定删除该规格吗？", new DialogUtils.DialogClickListenter() {
            @Override
            public void OnSureClick() {
                deleteSpec(id);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    private void deleteSpec(String id) {
        // The spec id goes into the URL. On success, loadData shows a toast and reloads from page
        // one.
        mPresenter.executePostUrl(this, UrlConstants.delete_spec(id), deleteType20);
    }

    private void editSpecDialog(final String id, final String fid, String old, final String status, final String spec) {
        // The dialog starts filled with the current title. Confirming sends the new text as the
        // title.
        DialogUtils.showEditHintDialog("编辑", old, R.string.input_spec_name, new DialogUtils.DialogEditListenter() {
            @Override
            public void OnSureClick(String content) {
                editSpec(id, fid, content, status, spec);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    private void editSpec(String id, String fid, String content, String status, String spec) {
        ComReqEntity reqEntity = new ComReqEntity();
        reqEntity.setId(id);
        reqEntity.setFid(fid);
        reqEntity.setTitle(content);
        reqEntity.setStatus(status);
        reqEntity.setSpec(spec);

        mPresenter.executePostBody(this, UrlConstants.edit_spec(), reqEntity, editType10);
    }

    public void back(View view) {
        this.finish();
    }

    @Override
    public void loadData(Object object) {
        // Objects that are not a BaseEntity are ignored.
        if (object instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) object;
            if (entity.getType() == 5) { //  切换多规格开启状态
                if ("1".equals(specOpen)) {
                    specOpen = "2";
                } else {
                    specOpen = "1";
                }
                setOpenSpecBg();
            } else if (entity.getType() == editType10) { //  编辑规格
                ToastUtil.success("编辑成功");
                refresh();
            } else if (entity.getType() == deleteType20) { //  删除规格
                ToastUtil.success("删除成功");
                refresh();
            } else if (entity.getType() == saveType30) { //  保存单个规格
                ToastUtil.saveOk(entity.getMsg());
                refresh();
            } else if (entity.getType() == 1) { //  改变多规格开启状态
                mPresenter.mRxManager.post("refresh_goods_tpl_setting", "");
                ToastUtil.success(entity.getMsg());
                setOpenSpecBg();
            } else if (entity.getType() == 3000) { //  全部规格
                AllSpecResEntity allSpecResEntity = (AllSpecResEntity) mPresenter.toBean(AllSpecResEntity.class, entity);
                // pfrom being 0 marks the response as page one. Only an empty page one goes to
                // loadNoData; a later page always goes through setData.
                final boolean isRefresh = pfrom == 0;
                if (isRefresh && CommonUtils.isEmptyObj(allSpecResEntity.getData())) {  //  无数据
                    loadNoData(entity);
                } else {
                    List lists = generateData(allSpecResEntity.getData());
                    setData(isRefresh, lists);
                }
            }
        }
    }

    private void setData(final boolean isRefresh, List data) {
        // Counts top-level items only, since generateData makes one item per first-level spec.
        // Nested children do not count toward the page size.
        int listSize = data == null ? 0 : data.size();
        if (isRefresh) {
            list.clear();
            list.addAll(data);
            adapter.setNewData(data);
        } else {
            list.addAll(data);
            adapter.addData(data);
        }
        // Expanded after every load so second and third levels show without tapping.
        if (list.size() > 0) {
            adapter.expandAll();
        }
        // Example: with a page size of 20, a page of 7 top-level specs ends paging and a page of
        // 20 allows another request. With isRefresh true, loadMoreEnd hides the footer on a short
        // first page.
        if (listSize < pnum) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * Turns the nested response into adapter items, skipping null nodes at every level. Each
     * second-level item also gets its parent's title. Each third-level item gets its parent's
     * title plus the top-level id and title.
     */
    private ArrayList<MultiItemEntity> generateData(List<OneSpecResEntity> list) {
        ArrayList<MultiItemEntity> res = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            OneSpecResEntity entity = list.get(i);  //  一级
            if (entity != null) {
                OneSpecItem oneSpecItem = new OneSpecItem(entity.getTitle(), entity.getStatus(), entity.getId(), entity.getFid());
                if (entity.getSon() != null) {
                    for (int j = 0; j < entity.getSon().size(); j++) {
                        TwoSpecResEntity twoSpecResEntity = entity.getSon().get(j);  //  二级
                        if (twoSpecResEntity != null) {
                            // The second argument is always an empty string here.
                            TwoSpecItem twoSpecItem = new TwoSpecItem(twoSpecResEntity.getTitle(), "", twoSpecResEntity.getStatus(), twoSpecResEntity.getId(), twoSpecResEntity.getFid(), entity.getTitle());
                            if (twoSpecResEntity.getSon() != null) {
                                for (int k = 0; k < twoSpecResEntity.getSon().size(); k++) {
                                    ThreeSpecResEntity threeSpecResEntity = twoSpecResEntity.getSon().get(k);  //  三级
                                    if (threeSpecResEntity != null) {
                                        ThreeSpecItem threeSpecItem = new ThreeSpecItem(threeSpecResEntity.getTitle(), "", threeSpecResEntity.getStatus(), threeSpecResEntity.getId(), threeSpecResEntity.getFid(), entity.getId(), twoSpecResEntity.getTitle(), entity.getTitle());
                                        twoSpecItem.addSubItem(threeSpecItem);
                                    }
                                }
                            }
                            // A second-level item is attached only after its third-level children
                            // have been added.
                            oneSpecItem.addSubItem(twoSpecItem);
                        }
                    }
                }
                res.add(oneSpecItem);
            }
        }
        return res;
    }

    @OnClick({R.id.tv_return, R.id.tvMultSpec, R.id.tv_add, R.id.tv_cancel, R.id.tv_goto_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return://返回
                finish();
                break;
            case R.id.tv_add://添加
                SettingGoodsAddSpecActivity2.startResult(this, reqCode100);
                break;
            case R.id.tvMultSpec://多规格
                // specOpen is flipped before the request and sent as fields_value with tplId. A
                // successful response (code 1) therefore only needs to repaint.
                if ("1".equals(specOpen)) {
                    specOpen = "2";
                } else {
                    specOpen = "1";
                }
                Map<String, Object> maps = new HashMap<>();
                maps.put("fields", "spec");
                maps.put("id", tplId);
                maps.put("fields_value", specOpen);
                mPresenter.executePostMap(this, UrlConstants.save_goods_tpl(), maps, 1);
                break;
            case R.id.tv_cancel:
                // Leaves search mode: the title bar comes back, the keyword is cleared and the
                // unfiltered list reloads.
                Global.hideInputMethod(tvCancel);   //  隐藏键盘
                rlTopTitle.setVisibility(View.VISIBLE);
                llTopSearch.setVisibility(View.GONE);
                edtSearch.setText("");
                refresh();
                break;
            case R.id.tv_goto_search:
                // Enters search mode without reloading. The next load happens when the IME search
                // key is pressed.
                rlTopTitle.setVisibility(View.GONE);
                llTopSearch.setVisibility(View.VISIBLE);
                edtSearch.setText("");
                break;
        }
    }

    private void saveSingleSpec(String specId) {
        // Expands the whole tree before the save request. On success, loadData reloads from page
        // one.
        adapter.expandAll();
        mPresenter.executePostUrl(mContext, UrlConstants.save_single_spec(specId), saveType30);
    }

    /**
     * 回调刷新
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for request 100 with result 200. That is a custom code, not
        // Activity.RESULT_OK, which is -1.
        switch (requestCode) {
            case 100:
                if (resultCode == 200) {
                    refresh();
                }
                break;
        }
    }

    @Override
    public void loadNoData(Object object) {
        // Stops the pull-to-refresh spinner whichever request came back empty.
        if (swipe != null && swipe.isRefreshing())
            swipe.setRefreshing(false);
        BaseEntity entity = (BaseEntity) object;
        if (entity.getType() == 3000) { //  全部规格
            // An empty page one clears the list and shows the empty view. An empty later page just
            // ends paging.
            if (pfrom == 0) {
                list.clear();
                adapter.setNewData(null);
                adapter.setEmptyView(mEmptyView);
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onRequestStart(String url) {
        // The loading state shows only when no pull-to-refresh spinner is running, so the two
        // indicators never appear together.
        if (swipe == null || !swipe.isRefreshing()) {
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (swipe != null && swipe.isRefreshing())
            swipe.setRefreshing(false);
    }

    @Override
    public void onRequestError(String msg) {
        if (swipe != null && swipe.isRefreshing())
            swipe.setRefreshing(false);
        // Undoes loadMore's advance. Example: pfrom 40 and pnum 20 go back to 20, so retrying
        // load-more asks for the same page again.
        if (pfrom != 0) {
            pfrom -= pnum;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Replaces the list with the empty view. It sets commonListView's retry button and message
        // and registers this activity as the listener that onLoadAgainClick answers.
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // Only a failed later page marks load-more as failed.
        if (pfrom != 0) {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        // A retry always restarts from page one.
        refresh();
    }
}
