/*
 * Edits a list of related members passed in through the arguments and returns the edited list to
 * the caller. The rows show in the adapter, and long-pressing a row offers to remove it. The add
 * button, or the empty view's prompt, opens a member picker whose result replaces the rows. The
 * confirm button returns the rows plus a comma-joined uid string as result 200, then pops. No
 * server data is loaded, which is why loadData is empty.
 */
package com.landanex.aimi.module.marketing.fragment.box.boxs;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.marbox.BoxItemsBean;
import com.landanex.aimi.business.bean.response.order.CustomerInfoBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.marketing.adapter.second_kill.MarSecKillGroupMemberAdapter;
import com.landanex.aimi.module.marketing.fragment.box.group.club.MarBoxClubSelectToAddMemberFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 相关会员
 */
public class MarBoxRelatedMemberFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;


    private MarSecKillGroupMemberAdapter adapter;
    /**
     * Cleared before each long press, so the menu holds exactly one entry.
     */
    private List<String> menuLs = new ArrayList<>();

    /**
     * The members received under "list1", read once in initData.
     */
    private List<BoxItemsBean.BoxRelatedBean> list;

    /**
     * The list is cast to Serializable, so a list type that is not serializable fails here with a
     * ClassCastException.
     */
    public static MarBoxRelatedMemberFragment newInstance(List<BoxItemsBean.BoxRelatedBean> list) {

        Bundle args = new Bundle();
        MarBoxRelatedMemberFragment fragment = new MarBoxRelatedMemberFragment();
        args.putSerializable("list1", (Serializable) list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_common_list_sure_add;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void loadData(Object object) {

    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        tvReturn.setText("相关会员");
        // An unchecked cast of whatever newInstance stored.
        list = (List<BoxItemsBean.BoxRelatedBean>) getArguments().getSerializable("list1");
        initAdapter();
        // A missing or empty list goes straight to the empty view with its add prompt.
        if (list != null && list.size() > 0) {
            adapter.setNewData(list);
        } else {
            loadNoData(null);
        }
    }

    private void initAdapter() {
        adapter = new MarSecKillGroupMemberAdapter(null, 1);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    @Override
    public void initListener() {
        // Removal changes only the adapter's rows. The change reaches the caller only when confirm
        // is pressed.
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                menuLs.clear();
                menuLs.add("移除");
                DialogUtils.showBottomStringMenuDialog(mActivity, menuLs, new DialogUtils.DialogMenuListenter() {
                    @Override
                    public void OnMenuClick(int menuIndex) {
                        // Matches on the label rather than the index.
                        switch (menuLs.get(menuIndex)) {
                            case "移除":
                                adapter.remove(position);
                                break;
                            default:
                                break;
                        }
                    }
                });
                return true;
            }
        });
    }

    @Override
    public void loadNoData(Object object) {
        // The empty view's retry button becomes an add button, and onLoadAgainClick handles its
        // click.
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("暂无相关会员");
        commonListView.setLoadAgainBtnText("去添加");
        commonListView.setOnLoadDataAgainListener(this); //点击去添加的监听
    }

    @OnClick({R.id.tv_add, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                addRelated();
                break;
            case R.id.tv_sure:
                // Each uid is followed by a comma. The joined string passes through
                // CommonUtils.subStringDot and is returned under "data", with the rows under
                // "list1".
                List<BoxItemsBean.BoxRelatedBean> mAdaList = adapter.getData();
                StringBuffer uids = new StringBuffer();
                if (mAdaList != null && mAdaList.size() > 0) {
                    for (BoxItemsBean.BoxRelatedBean mBean : mAdaList) {
                        uids.append(mBean.getUid());
                        uids.append(",");
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("list1", (Serializable) mAdaList);
                bundle.putString("data", CommonUtils.subStringDot(uids.toString()));
                // Result code 200 is set before pop so that it reaches the caller.
                setFragmentResult(200, bundle);
                pop();
                break;
        }
    }

    private void addRelated() {
        // Passes the current rows to the picker. Its answer returns under request code 100.
        startForResult(MarBoxClubSelectToAddMemberFragment.newInstance2("", adapter.getData(), 1), 100);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Picked members are copied field by field into the related-member type. An empty
        // selection keeps the current rows instead of clearing them.
        if (requestCode == 100 && resultCode == 200) {
            List<CustomerInfoBean> mDataList = (List<CustomerInfoBean>) data.getSerializable("list1");
            List<BoxItemsBean.BoxRelatedBean> newList = new ArrayList<>();
            if (mDataList != null && mDataList.size() > 0) {
                for (CustomerInfoBean mBean : mDataList) {
                    BoxItemsBean.BoxRelatedBean newBean = new BoxItemsBean.BoxRelatedBean();
                    newBean.setAvatar(mBean.getAvatar());
                    newBean.setCellphone(mBean.getCellphone());
                    newBean.setId(mBean.getId());
                    newBean.setUid(mBean.getUid());
                    newBean.setName(mBean.getName());
                    newBean.setRname(mBean.getRname());
                    newBean.setAtime_txt(mBean.getAtime_txt());
                    newList.add(newBean);
                }
            }
            if (newList.size() > 0) {
                adapter.setNewData(newList);
            }
        }
    }

    @Override
    public void onLoadAgainClick() {
        addRelated();
    }
}
