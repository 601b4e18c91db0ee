/*
 * Shows the permission groups returned by "/company/rights_ls" as one flat list: a header row for
 * each group, followed by rows for its items. initData reads the "tag" and "data" extras, hides
 * the commit button when the tag is "look", and requests the list. loadData then checks every
 * group or item whose id is in the incoming rights and rebuilds myBeans2. Outside "look" mode,
 * taps toggle check flags. Commit collects each checked header and item id into rights and returns
 * it under "data" with result code 200.
 */
package com.landanex.aimi.module.member.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.member.PermissionResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.member.adapter.MemberPermissionSectionAdapter;
import com.landanex.aimi.module.member.adapter.MemberPermission_sectionEntity;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * des:查看/选择权限界面
 */

public class ViewMemSelectRoleActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View {
    /**
     * Holds the ids received in the "data" extra and, on commit, the ids sent back. Null when the
     * extra is absent.
     */
    private ArrayList<String> rights;
    /**
     * Flat row list, with each group's header followed by its items. The adapter holds this same
     * list, so a flag change followed by a notify redraws it.
     */
    private List<MemberPermission_sectionEntity> myBeans2 = new ArrayList<>();
    private MemberPermissionSectionAdapter mAdapter2;
    /**
     * The groups from the most recent successful list response.
     */
    private List<PermissionResEntity.DataBean> all;

    /**
     * Overwritten in initData from the "tag" extra; the value "look" makes the list read-only and
     * hides commit.
     */
    private String permissionTag = "";//look 查看时不可修改
    @BindView(R.id.rv_permission)
    RecyclerView recyclerView;
    @BindView(R.id.tv_commit)
    TextView tv_commit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_add_member_select_role);
    }

    @Override
    public void initView() {
        super.initView();
        initAdapter();

    }

    private void initAdapter() {
        mAdapter2 = new MemberPermissionSectionAdapter(myBeans2);
        RecyclerViewHelper.initRecyclerViewV(this, recyclerView, false, mAdapter2);

    }

    @Override
    public void initListener() {
        super.initListener();
        mAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!permissionTag.equals("look")) {
                    MemberPermission_sectionEntity itemIm = myBeans2.get(position);
                    // A header tap flips the header and copies the new value to every item row
                    // whose fid equals the header id. For example, header "5" at 1 becomes 0 and
                    // so do all items with fid "5". The loop scans all rows, not only the rows
                    // after this header.
                    if (itemIm.isHeader) {//选择头部 则下面的也都选择
                        String id = itemIm.getId();//headId
                        if (itemIm.getCheck() == 1) {//选择的
                            itemIm.setCheck(0);

                            for (MemberPermission_sectionEntity memberPermission_sectionEntity : myBeans2) {
                                if (!memberPermission_sectionEntity.isHeader) {//不是头部就是item

                                    PermissionResEntity.DataBean.ListBean t = memberPermission_sectionEntity.t;
                                    if (id.equals(t.getFid())) {
                                        t.setCheck(0);
                                    }
                                }

                            }

                        } else {
                            itemIm.setCheck(1);
                            for (MemberPermission_sectionEntity memberPermission_sectionEntity : myBeans2) {
                                if (!memberPermission_sectionEntity.isHeader) {//不是头部就是item

                                    PermissionResEntity.DataBean.ListBean t = memberPermission_sectionEntity.t;
                                    if (id.equals(t.getFid())) {
                                        t.setCheck(1);
                                    }
                                }

                            }
                        }

                    } else {
                        // An item tap flips only that item; the header's own flag is left
                        // unchanged.
                        PermissionResEntity.DataBean.ListBean item = itemIm.t;
                        if (item.getCheck() == 1) {
                            item.setCheck(0);
                        } else {
                            item.setCheck(1);
                        }
                    }
                    // The whole list is redrawn because a header tap can change many rows.
                    mAdapter2.notifyDataSetChanged();
                }
            }
        });
    }

    public void back(View v) {
        finish();
    }

    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) object;
            String api = entity.getApi();
            // The api path is compared ignoring case; responses for any other path are ignored.
            if (api.equalsIgnoreCase("/company/rights_ls")) {//权限列表

                PermissionResEntity bean = (PermissionResEntity) mPresenter.toBean(PermissionResEntity.class, entity);
                all = bean.getData();
                // An empty or null group list leaves the current rows in place.
                if (CommonUtils.isNotEmptyObj(all)) {
                    // Cleared first so that a repeated response does not duplicate rows.
                    myBeans2.clear();

                    for (PermissionResEntity.DataBean dataBean : all) {
                        // Pre-checking only ever sets flags to 1, never back to 0. For example,
                        // with rights ["3","7"], group "3" and item "7" start checked.
                        if (CommonUtils.isNotEmptyObj(rights)) {
                            for (String right : rights) {
                                if (right.equals(dataBean.getId())) {
                                    dataBean.setCheck(1);
                                }
                            }

                        }
                        //header
                        myBeans2.add(new MemberPermission_sectionEntity(true, dataBean.getTitle(), dataBean.getCheck(), dataBean.getId()));
                        // The header row is created with the group's flag after pre-checking, so
                        // its check mark reflects rights.
                        List<PermissionResEntity.DataBean.ListBean> list = dataBean.getList();
                        for (PermissionResEntity.DataBean.ListBean listBean : list) {
                            if (CommonUtils.isNotEmptyObj(rights)) {
                                for (String right : rights) {
                                    if (right.equals(listBean.getId())) {
                                        listBean.setCheck(1);
                                    }
                                }

                            }
                            // Item rows wrap the bean itself, so toggling t later changes this
                            // same bean.
                            myBeans2.add(new MemberPermission_sectionEntity(listBean));
                        }

                    }


                    mAdapter2.setNewData(myBeans2);
                }
            }
        }
    }

    @OnClick({R.id.returnTv, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_commit:
                // Created here when no "data" extra was passed in, so commit always has a list to
                // fill.
                if (rights == null) {
                    rights = new ArrayList<>();
                }
                // Cleared so the result holds only what is checked now, not the ids passed in.
                rights.clear();
                for (MemberPermission_sectionEntity memberPermission_sectionEntity : myBeans2) {
                    // Header ids are returned alongside item ids. A header's flag changes only
                    // through header taps and pre-checking, not when its items change.
                    if (memberPermission_sectionEntity.isHeader) {
                        if (memberPermission_sectionEntity.getCheck() == 1) {//选择的id
                            rights.add(memberPermission_sectionEntity.getId());
                        }
                    } else {
                        PermissionResEntity.DataBean.ListBean t = memberPermission_sectionEntity.t;
                        if (t.getCheck() == 1) {
                            rights.add(t.getId());
                        }
                    }
                }
                Intent intent = new Intent();
                intent.putStringArrayListExtra("data", rights);
                // The caller receives result code 200, not RESULT_OK, and must compare against 200
                // to read the "data" list.
                setResult(200, intent);
                finish();
                break;
        }
    }

    @Override
    public void loadNoData(Object object) {

    }

    @Override
    public void initData() {
        super.initData();
        permissionTag = getIntent().getStringExtra("tag");
        rights = getIntent().getStringArrayListExtra("data");
        // Logs the tag and the incoming rights as JSON.
        KLog.i("permissionTag= " + permissionTag + ",,right= " + new Gson().toJson(rights));
        if (permissionTag.equals("look")) {
            tv_commit.setVisibility(View.GONE);
        } else {
            tv_commit.setVisibility(View.VISIBLE);
        }
        // Runs after rights is read so that loadData can pre-check from it.
        requestRightInfo();
    }

    private void requestRightInfo() {
        String api = "/company/rights_ls";
        mPresenter.execGet(ViewMemSelectRoleActivity.this, api);
    }
}
