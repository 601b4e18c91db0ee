/*
 * Shows the company's permission tree as an expandable list of groups and child entries, lets the
 * user check them, and reads and writes the shared GoodsData.roleIds list. initData reads the
 * "view" extra and requests "/company/rights_ls". loadData pre-checks every group and child whose
 * id is already in roleIds, then gives the list to the adapter and expands every group. The
 * adapter's two callbacks flip check flags in myBeans, and a group flip also sets all of that
 * group's children. writeRoleIds turns the checked entries back into roleIds on commit and on
 * destroy.
 */
package com.landanex.aimi.module.member.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.member.PermissionResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.member.adapter.PermissionAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.GoodsData;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.ToolUtil;

import java.util.ArrayList;
import java.util.List;

public class AddMemSelectRoleActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel>
        implements CommonContract.View {

    @BindView(R.id.elv)
    ExpandableListView mElv;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.rv_permission)
    RecyclerView recyclerView;

    private PermissionAdapter mAdapter;
    private Context mContext;
    /**
     * The adapter holds this same list instance, so loadData refills it in place, and the
     * listeners and writeRoleIds index it by the adapter's group and child positions.
     */
    private List<PermissionResEntity.DataBean> myBeans = new ArrayList<>();
    /**
     * 1 means read-only: both toggle listeners return early and the commit button is hidden. Any
     * other value, 0 by default, allows editing.
     */
    private int view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_add_member_select_role);
        mContext = AddMemSelectRoleActivity.this;
    }

    @Override
    public void initView() {
        super.initView();
        initAdapter();
    }

    private void initAdapter() {
        // Because the adapter renders myBeans directly, the check flags the listeners change show
        // up after notifyDataSetChanged without copying data.
        mAdapter = new PermissionAdapter(mContext, myBeans);
        mElv.setAdapter(mAdapter);
        ToolUtil.setListViewHeightBasedOnChildren2(mElv);
        mAdapter.setShowChildListener(new PermissionAdapter.ShowChildListener() {
            @Override
            public void ShowChild(int i, int j, int foucs) {
                Log.i("memberAdapter", "--ShowChild");
                if (view == 1) {
                    return;
                }
                // A child can only be toggled while its group is checked. For example, with group
                // 0 checked and child 2 unchecked, ShowChild(0, 2, …) sets the child to 1; with
                // group 0 unchecked the tap changes nothing.
                if (myBeans.get(i).getCheck() == 1) {
                    if (1 == myBeans.get(i).getList().get(j).getCheck()) {
                        myBeans.get(i).getList().get(j).setCheck(0);
                    } else {
                        myBeans.get(i).getList().get(j).setCheck(1);
                    }
                    mAdapter.notifyDataSetChanged();
                    // Every group is expanded again after the refresh and the height recomputed,
                    // so all children stay visible after each change.
                    for (int ij = 0; ij < mAdapter.getGroupCount(); ij++) {
                        mElv.expandGroup(ij);
                    }
                    ToolUtil.setListViewHeightBasedOnChildren2(mElv);
                }
            }
        });
        mAdapter.setShowFatherListener(new PermissionAdapter.ShowFatherListener() {
            @Override
            public void ShowFather(int i) {
                if (view == 1) {
                    return;
                }
                // A group flip cascades to its children: unchecking clears every child through
                // removeAll and checking sets every child through addAll, which overrides earlier
                // per-child choices.
                if (1 == myBeans.get(i).getCheck()) {
                    myBeans.get(i).setCheck(0);
                    removeAll(i);
                } else {
                    myBeans.get(i).setCheck(1);
                    addAll(i);
                }
                mAdapter.notifyDataSetChanged();
                for (int ij = 0; ij < mAdapter.getGroupCount(); ij++) {
                    mElv.expandGroup(ij);
                }
                ToolUtil.setListViewHeightBasedOnChildren2(mElv);
            }
        });
        /**
         * 设置父group 按钮不可点
         */
        mElv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the header click, so tapping a group never collapses or
                // expands it; groups stay expanded as the code left them.
                v.setClickable(true);
                return true;
            }
        });
    }

    public void back(View view) {
        finish();
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity resEntity = (BaseEntity) data;
            if (resEntity.getApi().equalsIgnoreCase("/company/rights_ls")) {
                LogUtil.i("/company/rights_ls", "---/company/rights_ls" + new Gson().toJson(resEntity));
                PermissionResEntity resEntity1 = (PermissionResEntity) mPresenter.toBean(PermissionResEntity.class, resEntity);

                List<PermissionResEntity.DataBean> dataBeans = resEntity1.getData();

                // Groups and children are pre-checked by string equality against roleIds. For
                // example, with roleIds ["7","12"], a group "7" with children "12" and "13" gets
                // the group and child "12" checked, while "13" keeps the flag the server sent.
                for (int i = 0; i < dataBeans.size(); i++) {
                    if (dataBeans.get(i).getList() != null && dataBeans.get(i).getList().size() > 0) {
                        for (int j = 0; j < dataBeans.get(i).getList().size(); j++) {
                            String id = dataBeans.get(i).getList().get(j).getId();
                            for (String roleId : GoodsData.roleIds) {
                                if (roleId.equals(id)) {
                                    dataBeans.get(i).getList().get(j).setCheck(1);
                                }
                            }
                        }
                    }
                    // A null child list becomes an empty list, so the later getList().size() calls
                    // and the adapter always have a list to read.
                    if (dataBeans.get(i).getList() == null) {
                        List<PermissionResEntity.DataBean.ListBean> list = new ArrayList<>();
                        dataBeans.get(i).setList(list);
                    }

                    for (String roleId : GoodsData.roleIds) {
                        if (roleId.equals(dataBeans.get(i).getId())) {
                            dataBeans.get(i).setCheck(1);
                        }
                    }
                }

                // The list is refilled in place, not reassigned, so the adapter and the listeners
                // keep pointing at the same list.
                myBeans.clear();
                myBeans.addAll(dataBeans);
                if (myBeans == null) {
                    return;
                }
                // Passing null removes the default expand indicator on group rows.
                mElv.setGroupIndicator(null);
                mAdapter.setNewData(myBeans);
                for (int i = 0; i < mAdapter.getGroupCount(); i++) {
                    mElv.expandGroup(i);

                }
                ToolUtil.setListViewHeightBasedOnChildren2(mElv);

            }

        }
    }

    @Override
    public void loadNoData(Object data) {

    }

    @OnClick({R.id.returnTv, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_commit:
                // roleIds is written before setResult(200) and finish, so the calling screen gets
                // the selection through roleIds rather than through a result intent.
                writeRoleIds();
                setResult(200);
                finish();
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        // view == 1 opens the screen read-only
        view = getIntent().getIntExtra("view", 0);
        if (view == 1) {
            tv_commit.setVisibility(View.GONE);
        }
        // The response comes back through loadData, matched by this same api path.
        mPresenter.execGet(this, "/company/rights_ls");
    }

    /**
     * Rebuilds roleIds from scratch, adding each checked group id followed by its checked
     * children. A checked child under an unchecked group is skipped. For example, group A checked
     * with a1 checked and a2 unchecked, plus group B unchecked with b1 checked, gives [A, a1].
     */
    private void writeRoleIds() {
        GoodsData.roleIds.clear();
        for (int i = 0; i < myBeans.size(); i++) {
            if (myBeans.get(i).getCheck() == 1) {
                GoodsData.roleIds.add(myBeans.get(i).getId());
                if (myBeans.get(i).getList() != null && myBeans.get(i).getList().size() > 0) {
                    for (int j = 0; j < myBeans.get(i).getList().size(); j++) {
                        if (myBeans.get(i).getList().get(j).getCheck() == 1) {
                            GoodsData.roleIds.add(myBeans.get(i).getList().get(j).getId());
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears every child of group i. It does nothing when the child list is null or empty.
     */
    private void removeAll(int i) {
        if (myBeans.get(i).getList() != null && myBeans.get(i).getList().size() > 0) {
            for (int j = 0; j < myBeans.get(i).getList().size(); j++) {
                myBeans.get(i).getList().get(j).setCheck(0);
            }
        }
    }

    /**
     * Checks every child of group i. It does nothing when the child list is null or empty.
     */
    private void addAll(int i) {
        if (myBeans.get(i).getList() != null && myBeans.get(i).getList().size() > 0) {
            for (int j = 0; j < myBeans.get(i).getList().size(); j++) {
                myBeans.get(i).getList().get(j).setCheck(1);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Writes the selection back the same way commit does, so leaving by back or return still
        // keeps the current checks in roleIds. Nothing is written when the screen is read-only or
        // the list never loaded.
        if (view != 1 && !myBeans.isEmpty()) {
            writeRoleIds();
        }
        super.onDestroy();

    }
}
