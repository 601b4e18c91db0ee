/*
 * Shows a paged, pull-to-refresh list of instrument devices fetched from the server, and lets the
 * user add a device by a typed or scanned number, delete one by long press, or open its log screen
 * by tap. Paging uses the inherited pfrom offset and pnum page size: refresh resets pfrom to 0,
 * loadMore advances it, and getList posts both. Replies arrive in loadData, which tells the list
 * reply (type 3000) from the edit reply (type 1) by the same numbers passed to executePostMap, and
 * an edit reply triggers a full refresh. Add and delete share the act and deviceNo fields, which
 * must both be set before editDevice posts them.
 */
package com.landanex.aimi.module.setting.fragment;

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
import com.landanex.aimi.business.bean.response.setting.SetDeviceResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.setting.adapter.SetDeviceManagerAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.permission.XXPermissionsUtil;
import com.landanex.aimi.shared.util.permission.xxPermissionListener;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 仪器设备管理
 */

public class SetDeviceManageFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    /**
     * Null until initAdapter runs, then filled page by page through setData.
     */
    private SetDeviceManagerAdapter adapter;

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    /**
     * Number posted by editDevice. A long press sets it to the pressed row's devno, and confirming
     * the add dialog sets it to the typed text.
     */
    private String deviceNo;
    /**
     * Either "del" or "add". It is set just before the matching dialog appears and read later by
     * editDevice.
     */
    private String act;

    public static SetDeviceManageFragment newInstance() {
        Bundle args = new Bundle();
        SetDeviceManageFragment fragment = new SetDeviceManageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_set_device_manage;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void requestData() {
        super.requestData();

        // Loads the first page, starting at offset 0.
        refresh();
    }


    @Override
    public void initData() {
        tvReturn.setText("仪器设备");

        initRefreshLayout();
        initAdapter();


    }

    private void initRefreshLayout() {
        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);// 设置下拉刷新按钮的颜色
    }

    @SuppressWarnings("all")
    private void initAdapter() {
        // Starts with no rows, so the list stays blank until the first reply reaches setData or
        // loadNoData.
        adapter = new SetDeviceManagerAdapter(null);


        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    @Override
    public void initListener() {
        swipe.setOnRefreshListener(() -> refresh());


        // Runs when the list is scrolled to its end while load-more is enabled, and fetches the
        // next page.
        adapter.setOnLoadMoreListener(() -> loadMore(), rv);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the fragment's adapter field because the listener's adapter parameter
                // shadows it. The position indexes adapter.getData().
                SetDeviceResEntity.LsBean bean = (SetDeviceResEntity.LsBean) SetDeviceManageFragment.this.adapter.getData().get(position);
                start(SetDeviceKaijiLogFragment.newInstance(bean.getId()));
            }
        });

        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                SetDeviceResEntity.LsBean bean = (SetDeviceResEntity.LsBean) SetDeviceManageFragment.this.adapter.getData().get(position);

                // Stored now because editDevice runs later from the confirm dialog, after this
                // listener has returned.
                deviceNo = bean.getDevno();

                List<String> strings = new ArrayList<>();
                strings.add("删除");

                DialogUtils.showBottomStringMenuDialog(mActivity, strings, new DialogUtils.DialogMenuListenter() {
                    @Override
                    public void OnMenuClick(int position) {
                        // Index 0 is the only menu entry, the delete item added above.
                        if (position == 0) {
                            act = "del";
                            DialogUtils.showDialog2("删除", "确定删除设备 <" + bean.getType_name() + "> 吗?", new DialogUtils.DialogClickListenter() {
                                @Override
                                public void OnSureClick() {
                                    editDevice();
                                }

                                @Override
                                public void OnCancelClick() {

                                }
                            });
                        }
                    }
                });

                // Returning true consumes the long press so it is not also handled as a click.
                return true;
            }
        });
    }

    /**
     * The deviceNo argument prefills the input. It is empty when the dialog opens from the add
     * button, and it holds the scanned text when it opens from a scan result.
     */
    private void addDeviceDialog(String deviceNo) {
        act = "add";

        DialogUtils.showEditHintDialog2("增加设备", deviceNo, "请输入设备编号", new DialogUtils.DialogEditListenter() {
            @Override
            public void OnSureClick(String inputTxt) {
                // The typed text replaces the prefilled number before the post.
                SetDeviceManageFragment.this.deviceNo = inputTxt;

                editDevice();
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    /**
     * Posts act and devno under tag 1. loadData answers a type-1 reply by reloading the list from
     * the first page.
     */
    private void editDevice() {
        Map<String, Object> map = new HashMap<>();
        map.put("act", act);
        map.put("devno", deviceNo);
        mPresenter.executePostMap(mActivity, UrlConstants.edit_device(), map, 1);
    }


    @OnClick({R.id.tv_scan, R.id.tv_add, R.id.tv_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_scan:
                // The scan screen opens only after storage and camera permission is granted.
                // Request code 100 ties its result to onFragmentResult.
                XXPermissionsUtil.ck_permission_storage_camera(mActivity, new xxPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        startForResult(SetScanAddDeviceFragment.newInstance(), 100);
                    }
                });
                break;
            case R.id.tv_return:
                close();
                break;
            case R.id.tv_add:
                addDeviceDialog("");
                break;
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Without a result bundle, no dialog opens.
        if (data == null) return;
        switch (requestCode) {
            case 100:
                // The value under key "data" prefills the add dialog, so the user can check it
                // before confirming.
                addDeviceDialog(data.getString("data"));
                break;
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        close();

        // True marks the back press as handled, so the default back handling does not also run.
        return true;
    }

    /**
     * Pops this fragment and then finishes the hosting activity, so leaving this screen closes the
     * activity as well.
     */
    private void close() {
        pop();
        mActivity.finish();
    }


    @Override
    public void loadData(Object tClass) {
        if (tClass instanceof BaseEntity) {
            BaseEntity result = (BaseEntity) tClass;
            if (result.getType() == 3000) {
                SetDeviceResEntity resp = (SetDeviceResEntity) mPresenter.toBean(SetDeviceResEntity.class, result);

                // A reply for offset 0 replaces the list, and any later page is appended.
                boolean isFirst = pfrom == 0;
                // A missing or empty ls goes to loadNoData, which shows the empty view on the
                // first page or ends paging on later ones.
                if (resp.getData().getLs() != null && resp.getData().getLs().size() > 0) {
                    setData(isFirst, resp.getData().getLs());
                } else {
                    loadNoData(resp);
                }
            } else if (result.getType() == 1) {
                refresh();
            }
        }
    }

    @Override
    public void loadNoData(Object tClass) {
        if (pfrom == 0) {
            adapter.setNewData(null);
            adapter.setEmptyView(mEmptyView);
            commonListView.setEmpting_text("暂无数据~");
        } else {
            adapter.loadMoreEnd();
        }
    }

    private void refresh() {
        // Load-more is turned off so that no next-page request starts while the list restarts from
        // offset 0.
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        getList();
    }

    private void loadMore() {
        // Advances the offset by one page. For example, with pnum 10 the second page asks for
        // pfrom 10 and the third for 20.
        pfrom += pnum;
        getList();
    }


    private void getList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        mPresenter.executePostMap(mActivity, UrlConstants.get_device_ls(), map, 3000);
    }

    private void setData(boolean isFirst, List listData) {
        // Counts only the rows just received, not the whole list.
        final int size = listData == null ? 0 : listData.size();
        if (isFirst) {
            adapter.setNewData(listData);
        } else {
            adapter.addData(listData);
        }

        // Example with pnum 10: a page of 7 rows ends paging, while a full page of 10 keeps
        // load-more armed for the next scroll.
        if (size < pnum) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isFirst);
        } else {
            adapter.loadMoreComplete();
        }
    }


    @Override
    public void onRequestStart(String msg) {
        showLoading(swipe);
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        hideLoading(swipe);
    }

    @Override
    public void onRequestError(String msg) {
        hideLoading(swipe);
        if (pfrom != 0) {
            // The failed page's offset is undone so that tapping the footer requests it again.
            pfrom -= pnum;
            adapter.loadMoreFail();
        }
    }


    @Override
    public void onInternetError() {
        super.onInternetError();
        hideLoading(swipe);
        // Clears the rows and shows the empty view with a reload button. Its click reaches
        // onLoadAgainClick, which restarts from the first page.
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }
}
