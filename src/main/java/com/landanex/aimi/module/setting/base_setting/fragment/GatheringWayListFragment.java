/*
 * Shows the payment-method list as two lists built from one server response: entries whose numeric
 * id is below 1000 go to mSysDatas in the plain list rv, and all others go to mMyDatas in the
 * swipe-menu list smrv. Each request goes through mPresenter.executePostUrl with a trailing code,
 * and loadData branches on that code when the entity's type comes back. Code 3000 refills both
 * lists, codes 1, 2 and 3 reload the list, and code 4 closes the screen. Taps only change flags in
 * memory until Save posts the ids of every enabled entry. initListener reads both adapters, so
 * initData must run before it.
 */
package com.landanex.aimi.module.setting.base_setting.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.base.GatheringWayList_resEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.CommonTxtSelectSlideAdapter2;
import com.landanex.aimi.module.common.adapter.CommonTxtTxtSwitchAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置收款方式列表 fragment
 */
public class GatheringWayListFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smrv)
    SwipeMenuRecyclerView smrv;
    /**
     * Backing list for the plain list; loadData clears and refills this same instance and then
     * hands it to mSysAdapter again.
     */
    private List<GatheringWayList_resEntity.DataBean> mSysDatas = new ArrayList<>();
    private CommonTxtTxtSwitchAdapter mSysAdapter;
    /**
     * Backing list for the swipe-menu list; it is refilled the same way as mSysDatas.
     */
    private List<GatheringWayList_resEntity.DataBean> mMyDatas = new ArrayList<>();
    private CommonTxtSelectSlideAdapter2 mMyAdapter;

    /**
     * The arguments bundle is empty; the screen needs no input and loads everything from the
     * server.
     */
    public static GatheringWayListFragment newInstance() {
        Bundle args = new Bundle();
        GatheringWayListFragment fragment = new GatheringWayListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_gathering_way_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        initSysAdapter();
        initMyAdapter();
        // Code 3000 makes the reply land in the list-splitting branch of loadData.
        reqList();
    }

    private void initSysAdapter() {
        mSysAdapter = new CommonTxtTxtSwitchAdapter(mSysDatas);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, mSysAdapter);
    }

    private void initMyAdapter() {
        mMyAdapter = new CommonTxtSelectSlideAdapter2(mMyDatas);
        RecyclerViewHelper.initRecyclerViewV(mActivity, smrv, mMyAdapter);
    }

    private void reqList() {
        mPresenter.executePostUrl(mActivity, UrlConstants.get_gathering_way(1), 3000);
    }

    @Override
    public void initListener() {
        // On the platforms CommonUtils reports here, the system entries get no click listener and
        // cannot be toggled.
        if (!CommonUtils.isAswPlatform() && !CommonUtils.isAsModel()) {
            mSysAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only entries with status "1" can be toggled; is_ck "1" becomes "2", and any
                    // other value becomes "1".
                    if (mSysDatas.get(position).getStatus().equals("1")) {
                        if (mSysDatas.get(position).getIs_ck().equals("1")) {
                            mSysDatas.get(position).setIs_ck("2");
                        } else {
                            mSysDatas.get(position).setIs_ck("1");
                        }
                        mSysAdapter.notifyDataSetChanged();
                    }
                }
            });
        }

        mMyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Title and id are read before the branch because the edit and delete dialogs keep
                // them in their callbacks.
                final String title = mMyDatas.get(position).getTitle();
                final String id = mMyDatas.get(position).getId();
                // A tap on the row root flips status: "1" becomes "2", and anything else becomes
                // "1". The change is local until Save.
                if (view.getId() == R.id.root) {
                    if (mMyDatas.get(position).getStatus().equals("1")) {
                        mMyDatas.get(position).setStatus("2");
                    } else {
                        mMyDatas.get(position).setStatus("1");
                    }
                    mMyAdapter.notifyDataSetChanged();
                }
                if (view.getId() == R.id.tv_edit_swipemenu) {//编辑
                    // Passes the current status, which may have been toggled locally, so the
                    // edited name is saved along with it.
                    showEditDialog(title, id, mMyDatas.get(position).getStatus());
                }
                if (view.getId() == R.id.tv_delete_swipemenu) {//删除
                    showDeleteDialog(id);
                }
            }
        });
    }

    @Override
    public void loadData(Object data) {
        // The trailing code given to executePostUrl comes back as vb.getType(), which picks the
        // branch below.
        BaseEntity vb = (BaseEntity) data;
        if (vb.getType() == 3000) {
            GatheringWayList_resEntity res = (GatheringWayList_resEntity) mPresenter.toBean(GatheringWayList_resEntity.class, vb);
            mSysDatas.clear();
            mMyDatas.clear();
            for (GatheringWayList_resEntity.DataBean b : res.getData()) {
                // A non-numeric id makes parseInt throw a NumberFormatException after both lists
                // were already cleared.
                if (Integer.parseInt(b.getId()) < 1000) {
                    mSysDatas.add(b);
                } else {
                    mMyDatas.add(b);
                }
            }
            mSysAdapter.setNewData(mSysDatas);
            mMyAdapter.setNewData(mMyDatas);
        }
        // Reloading refills both lists from the server, so any toggles not yet saved are
        // discarded.
        if (vb.getType() == 1) {//保存修改
            ToastUtil.success(vb.getMsg());
            reqList();
        }
        if (vb.getType() == 2) {//删除
            ToastUtil.success(vb.getMsg());
            reqList();
        }
        if (vb.getType() == 3) {//新建
            ToastUtil.success(vb.getMsg());
            reqList();
        }
        // After a batch save the screen closes without reloading.
        if (vb.getType() == 4) {//保存开启关闭
            ToastUtil.success(vb.getMsg());
            back();
        }
    }

    @Override
    public void loadNoData(Object data) {

    }

    //编辑
    private void showEditDialog(final String title, final String id, final String status) {
        DialogUtils.showEditHintDialog("编辑", title, R.string.input_gathering_way_name, new DialogUtils.DialogEditListenter() {
            @Override
            public void OnSureClick(String value) {
                mPresenter.executePostUrl(mActivity, UrlConstants.save_gathering_way(value, id, status), 1);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    //删除
    private void showDeleteDialog(final String id) {
        DialogUtils.showDialog2("删除", "确定删除该方式吗？", new DialogUtils.DialogClickListenter() {
            @Override
            public void OnSureClick() {
                mPresenter.executePostUrl(mActivity, UrlConstants.delete_gathering_way(id), 2);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    //新建
    private void showAddDialog() {
        DialogUtils.showEditHintDialog("新建", "", R.string.input_gathering_way_name, new DialogUtils.DialogEditListenter() {
            @Override
            public void OnSureClick(String value) {
                // A new entry is sent with id "0" and status "1"; its reply uses code 3, which
                // reloads the list.
                mPresenter.executePostUrl(mActivity, UrlConstants.save_gathering_way(value, "0", "1"), 3);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    @OnClick({R.id.tv_return, R.id.tv_add, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                back();
                break;
            case R.id.tv_add:
                showAddDialog();
                break;
            case R.id.tv_save:
                commitData();
                break;
            default:
                break;
        }
    }

    //保存开启关闭
    private void commitData() {
        //只保存开启的id
        StringBuffer sb = new StringBuffer();
        for (GatheringWayList_resEntity.DataBean b : mSysDatas) {
            if (b.getIs_ck().equals("1")) {
                sb.append(b.getId());
                sb.append(",");
            }
        }
        for (GatheringWayList_resEntity.DataBean b : mMyDatas) {
            if (b.getStatus().equals("1")) {
                sb.append(b.getId());
                sb.append(",");
            }
        }
        // If nothing is enabled, the method shows an error toast and sends no request.
        if (0 == sb.length()) {
            ToastUtil.error("至少选中一种收款方式");
            return;
        }
        mPresenter.executePostUrl(mActivity, UrlConstants.batch_save_gathering_way(CommonUtils.subStringDot(sb.toString())), 4);
    }

    @Override
    public boolean onBackPressedSupport() {
        back();
        return true;
    }

    public void back() {
        pop();
    }
}
