/*
 * Shows a staff list and returns the tapped member's name and id to the caller. startForResult
 * launches the screen with request code 100 and the currently selected id. initView hands that id
 * and the list field to the adapter, then requests a page using pfrom and pnum. loadData replaces
 * the adapter's data, and a child click in a row sets result 200 with the extras "name" and "id",
 * then closes. loadNoData and the error callbacks treat pfrom of zero as the first page and any
 * other value as a load-more.
 */
package com.landanex.aimi.module.setting.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.MemberResEntity;
import com.landanex.aimi.business.contract.SettingContract;
import com.landanex.aimi.business.model.SettingModel;
import com.landanex.aimi.business.presenter.SettingPresenter;
import com.landanex.aimi.module.common.adapter.CommonTxtSelectAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;

import java.util.List;

public class SelectMemberActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel> implements SettingContract.View {
    /**
     * Null until the first loadData, so the adapter starts empty. The click handler reads this
     * list by position, so it must be the list the adapter shows.
     */
    private List<MemberResEntity.DataBean.StaffLsBean> myBeans;
    private Context mContext;
    private CommonTxtSelectAdapter adapter;

    @BindView(R.id.returnTv)
    TextView returnTv;
    @BindView(R.id.rv_selectmember)
    RecyclerView recyclerView;
    /**
     * Id of the current selection, read from the "id" extra and passed to the adapter.
     */
    private String member_uid = "";

    public static void startForResult(Activity mContext, String id) {
        Intent intent = new Intent(mContext, SelectMemberActivity.class);
        intent.putExtra("id", id);
        // Callers should match request code 100 and expect result code 200.
        mContext.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_member);
        this.mContext = this;
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        member_uid = getIntent().getStringExtra("id");
        initAdapter();
        refresh();
    }

    private void initAdapter() {
        // myBeans is still null at this point; loadData supplies the rows later.
        adapter = new CommonTxtSelectAdapter(myBeans, member_uid);
        RecyclerViewHelper.initRecyclerViewV(this, recyclerView, false, adapter);
    }

    private void refresh() {
        // pfrom and pnum are paging fields of the base class.
        mPresenter.staff_ls_get2(pfrom, pnum);
    }

    @Override
    public void initListener() {
        super.initListener();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // The position indexes myBeans, which lines up because setNewData was given this
                // same list.
                intent.putExtra("name", myBeans.get(position).getName());
                intent.putExtra("id", myBeans.get(position).getUid());
                setResult(200, intent);
                finish();
            }
        });
    }

    @OnClick(R.id.returnTv)
    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.returnTv) {
            finish();
        }
    }


    @Override
    public void loadData(Object object) {
        if (object instanceof MemberResEntity) {
            MemberResEntity info = (MemberResEntity) object;
            myBeans = info.getData().getStaff_ls();
            // A null staff list leaves the current adapter data unchanged.
            if (myBeans != null) {
                adapter.setNewData(myBeans);
            }
        }
    }

    @Override
    public void loadNoData(Object object) {
        // On the first page, an empty reply clears the list and shows the empty view. On later
        // pages it marks the end of loading.
        if (pfrom == 0) {
            adapter.setNewData(null);
            adapter.setEmptyView(mEmptyView);
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (pfrom != 0) {//加载更多失败
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (pfrom != 0) {//加载更多失败
            adapter.loadMoreFail();
        }
    }
}
