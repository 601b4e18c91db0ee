/*
 * Shows delivery settings as three lists, split by each entry's type (1, 2 or 3). The user can
 * toggle an entry's status locally, add, edit or delete entries, and save all statuses in one
 * request. Every server call goes through mPresenter with a numeric code. loadData branches on the
 * response type: 1 fills the lists, 2 to 4 show a message and reload, and 5 clears a stored
 * preference entry and closes the screen. The three display lists hold the same DataBean objects
 * as mBeans, so a toggle made in any list is what the save step later reads from mBeans.
 */
package com.landanex.aimi.module.setting.base_setting.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.DeliviryWayReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.base.DeliveryWayListResEntity;
import com.landanex.aimi.business.bean.response.setting.DelivertLineResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.CommonTxtSelectSlideAdapter2;
import com.landanex.aimi.module.common.adapter.CommonTxtSwitchAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能:配送方式
 */
public class DeliveryWayListFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv1)
    RecyclerView mRv1;
    @BindView(R.id.smrv2)
    SwipeMenuRecyclerView mSmrv2;
    @BindView(R.id.smrv3)
    SwipeMenuRecyclerView mSmrv3;

    /**
     * Per-type views of the latest response: mList1 holds type 1 entries, mList2 type 2 and mList3
     * type 3. Each list backs the adapter with the same number.
     */
    private List<DeliveryWayListResEntity.DataBean> mList1 = new ArrayList<>();
    private List<DeliveryWayListResEntity.DataBean> mList2 = new ArrayList<>();
    private List<DeliveryWayListResEntity.DataBean> mList3 = new ArrayList<>();
    private CommonTxtSwitchAdapter mAdapter1;
    private CommonTxtSelectSlideAdapter2 mAdapter2;
    private CommonTxtSelectSlideAdapter2 mAdapter3;
    /**
     * Full entry list from the last type-1 response. It stays null until a response arrives, and
     * the save button reads it to collect the enabled ids.
     */
    private List<DeliveryWayListResEntity.DataBean> mBeans;
    @BindView(R.id.tv_delivery_tip)
    TextView tvDeliveryTip;
    @BindView(R.id.tv_line_tip)
    TextView tvLineTip;

    /**
     * The arguments bundle is empty because the screen takes no parameters.
     */
    public static DeliveryWayListFragment newInstance() {
        Bundle args = new Bundle();

        DeliveryWayListFragment fragment = new DeliveryWayListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_delivery_way_list;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        // Adapters are built before the request is sent, so they exist when loadData hands them
        // the response lists.
        initAdapter();
        getWayList();
    }

    private void initAdapter() {
        mAdapter1 = new CommonTxtSwitchAdapter(mList1);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv1, mAdapter1);

        mAdapter2 = new CommonTxtSelectSlideAdapter2(mList2);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mSmrv2, mAdapter2);

        mAdapter3 = new CommonTxtSelectSlideAdapter2(mList3);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mSmrv3, mAdapter3);
    }

    private void getWayList() {
        // Code 1 marks this as the list fetch; loadData's type-1 branch parses its result into the
        // three lists.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_delivery_way(), 1);
    }

    @Override
    public void loadData(Object resultData) {
        BaseEntity response = (BaseEntity) resultData;
        // The branch numbers match the codes passed to the presenter calls in this class: 1 is the
        // list fetch, 2 add, 3 delete, 4 edit and 5 the status save.
        if (response.getType() == 1) {
            DeliveryWayListResEntity beans = mPresenter.toBean(DeliveryWayListResEntity.class, resultData);
            mBeans = beans.getData();
            // A null or empty list skips the clear, so the rows and tips from the previous load
            // stay on screen.
            if (mBeans != null && mBeans.size() > 0) {
                mList1.clear();
                mList2.clear();
                mList3.clear();
                // An entry whose type is not 1, 2 or 3 goes into no list, but it remains in mBeans
                // and the save button still checks it.
                for (DeliveryWayListResEntity.DataBean dataBean : mBeans) {
                    if (dataBean.getType() == 1)
                        mList1.add(dataBean);
                    if (dataBean.getType() == 2)
                        mList2.add(dataBean);
                    if (dataBean.getType() == 3)
                        mList3.add(dataBean);
                }
                // Each header tip shows only when its list has at least one entry. For example,
                // two type-3 entries and no type-2 entries show tvLineTip and hide tvDeliveryTip.
                tvDeliveryTip.setVisibility(mList2.size() > 0 ? View.VISIBLE : View.GONE);
                tvLineTip.setVisibility(mList3.size() > 0 ? View.VISIBLE : View.GONE);
                mAdapter1.setNewData(mList1);
                mAdapter2.setNewData(mList2);
                mAdapter3.setNewData(mList3);
            }
        } else if (response.getType() == 2) {
            // Add, delete and edit successes all show the server message and fetch the list again,
            // so the screen reflects the change.
            ToastUtil.success(response.getMsg());
            getWayList();
        } else if (response.getType() == 3) {
            ToastUtil.success(response.getMsg());
            getWayList();
        } else if (response.getType() == 4) {
            ToastUtil.success(response.getMsg());
            getWayList();
        } else if (response.getType() == 5) {
            ToastUtil.success(response.getMsg());
            // Removes the preference entry under this key before leaving, the same step
            // onFragmentResult takes after a line change.
            SPUtils.remove(mActivity, "common_save_send_type_ls_data_list");
            pop();
        }
    }

    @Override
    public void loadNoData(Object resultData) {

    }

    @Override
    public void initListener() {
        // Type-1 rows only toggle status: a normalized "1" becomes "2", and any other value
        // becomes "1". The change stays on the shared bean until the save button sends it.
        mAdapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter ada, View view, int position) {
                DeliveryWayListResEntity.DataBean dataBean = mList1.get(position);
                if (Global.subZeroAndDot(dataBean.getStatus()).equals("1")) {
                    dataBean.setStatus("2");
                } else {
                    dataBean.setStatus("1");
                }
                mAdapter1.notifyItemChanged(position);
            }
        });

        mAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter ada, View view, int position) {
                DeliveryWayListResEntity.DataBean dataBean = mList2.get(position);
                // The swipe-menu edit opens a text dialog for the title, and delete asks for
                // confirmation. A tap on any other child view toggles status the same way as in
                // list 1.
                if (view.getId() == R.id.tv_edit_swipemenu) {
                    showEditDialog(dataBean.getTitle(), dataBean.getId());
                } else if (view.getId() == R.id.tv_delete_swipemenu) {
                    showDeleteDialog(dataBean.getId(), "确定删除该配送方式吗?");
                } else {
                    if (Global.subZeroAndDot(dataBean.getStatus()).equals("1")) {
                        dataBean.setStatus("2");
                    } else {
                        dataBean.setStatus("1");
                    }
                    mAdapter2.notifyItemChanged(position);
                }
            }
        });
        mAdapter3.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter ada, View view, int position) {
                DeliveryWayListResEntity.DataBean dataBean = mList3.get(position);
                if (view.getId() == R.id.tv_edit_swipemenu) {
                    // Lines are edited in a separate screen, which is opened for a result with the
                    // entry's id.
                    gotoDeliveryLineFragment(dataBean.getId());
                } else if (view.getId() == R.id.tv_delete_swipemenu) {
                    showDeleteDialog(dataBean.getId(), "确定删除该配送线路吗?");
                } else {
                    if (Global.subZeroAndDot(dataBean.getStatus()).equals("1")) {
                        dataBean.setStatus("2");
                    } else {
                        dataBean.setStatus("1");
                    }
                    mAdapter3.notifyItemChanged(position);
                }
            }
        });
    }

    @OnClick({R.id.tv_return, R.id.tv_add_delivery, R.id.tv_add_line, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                back();
                break;
            case R.id.tv_add_delivery:
                // A new delivery way is sent with id "0" and the typed title under code 2;
                // cancelling sends nothing.
                DialogUtils.showEditHintDialog2("新的配送方式", "", "输入新的配送方式", new DialogUtils.DialogEditListenter() {
                    @Override
                    public void OnSureClick(String editStr) {
                        DelivertLineResEntity.DataBean bean = new DelivertLineResEntity.DataBean();
                        bean.setId("0");
                        bean.setTitle(editStr);
                        mPresenter.executePostBody(mActivity, UrlConstants.save_delivery_way(), bean, 2);
                    }

                    @Override
                    public void OnCancelClick() {

                    }
                });
                break;
            case R.id.tv_add_line:
                // Passes id "0", the same id the add-delivery dialog sends for a new entry.
                gotoDeliveryLineFragment("0");
                break;
            case R.id.tv_save:
                // There is nothing to save before the first list arrives.
                if (mBeans == null) {
                    break;
                }
                // Collects the ids of every entry whose normalized status is "1". For example,
                // three entries with statuses "1", "2" and "1" send the first and third ids.
                // Entries switched off are left out rather than sent as "2".
                List<String> ids = new ArrayList<>();
                for (int i = 0; i < mBeans.size(); i++) {
                    if (Global.subZeroAndDot(mBeans.get(i).getStatus()).equals("1")) {
                        ids.add(mBeans.get(i).getId());
                    }
                }
                DeliviryWayReq beans = new DeliviryWayReq();
                beans.setIds(ids);
                // Sent with ch set to "status" and code 5, whose response clears the stored
                // preference entry and closes this screen.
                beans.setCh("status");
                mPresenter.executePostBody(mActivity, UrlConstants.moreDeliveryWaySave(), beans, 5);
                break;
        }
    }

    private void gotoDeliveryLineFragment(String id) {
        // Request code 100 is what onFragmentResult checks before reloading.
        startForResult(DeliveryAddLineFragment.newInstance(id), 100);
    }

    @Override
    public boolean onBackPressedSupport() {
        back();
        return true;
    }

    public void back() {
        pop();
    }

    // 编辑配送方式
    private void showEditDialog(String title, String id) {
        // The dialog is prefilled with the current title. Confirming sends the same id with the
        // new title under code 4, which reloads the list on success.
        DialogUtils.showEditHintDialog2("编辑", title, "输入配送方式", new DialogUtils.DialogEditListenter() {
            @Override
            public void OnSureClick(String editStr) {
                DelivertLineResEntity.DataBean bean = new DelivertLineResEntity.DataBean();
                bean.setId(id);
                bean.setTitle(editStr);
                mPresenter.executePostBody(mActivity, UrlConstants.save_delivery_way(), bean, 4);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    private void showDeleteDialog(String id, String tips) {
        DialogUtils.showDialog2("删除", tips, new DialogUtils.DialogClickListenter() {
            @Override
            public void OnSureClick() {
                // Code 3 makes loadData show the message and fetch the list again. The same dialog
                // serves both delivery ways and lines; only the tip text differs.
                mPresenter.executePostUrl(mActivity, UrlConstants.delete_delivery_way(id), 3);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only request 100 with result 200 triggers the reload: the stored preference entry is
        // dropped and the list is fetched again. Any other result leaves the screen as it is.
        if (requestCode == 100 && resultCode == 200) {
            SPUtils.remove(mActivity, "common_save_send_type_ls_data_list");
            getWayList();
        }
    }
}
