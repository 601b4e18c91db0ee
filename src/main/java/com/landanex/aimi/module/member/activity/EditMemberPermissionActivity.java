/*
 * Shows a member's permissions as a sectioned list and returns the chosen permission ids to the
 * caller. startResult launches it with the member id, the already granted ids, a mode tag, the
 * bound account, the bind status and a boss flag, and initView reads these back before building
 * the adapter and its header. initData fetches /company/rights_ls, and loadData flattens the reply
 * into group header rows, each followed by its child rows, pre-checking every id found in the
 * granted list. Item clicks keep header and child checks consistent, and commit collects every
 * checked id and finishes with result code 200.
 */
package com.landanex.aimi.module.member.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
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
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 分配权限
 */

public class EditMemberPermissionActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.rv_permission)
    RecyclerView recyclerView;

    @BindView(R.id.tv_commit)
    TextView tv_commit;

    private MemberPermissionSectionAdapter mAdapter;
    /**
     * Flat list shared with the adapter, in which each group header row is followed by its child
     * rows. The click handler and the commit walk it and match children to headers through fid.
     */
    private List<MemberPermission_sectionEntity> mData = new ArrayList<>();
    /**
     * Granted ids from the caller; used to pre-check rows, then cleared and refilled with the
     * checked ids on commit.
     */
    private ArrayList<String> rights;
    Context context;
    /**
     * In "look" mode the commit button is hidden and item clicks change nothing.
     */
    private String permissionTag = "";
    String uid = "";  //绑定员工id
    private String setId = ""; //需要绑定的员工帐号
    /**
     * "1" means checked. CheckPhoneClickListener toggles it, and commit returns it as the "status"
     * extra.
     */
    String isBind = ""; //是否会绑定
    private String mIsBoss = "";   // 1 是老板

    //启动另一个Activity并返回
    public static void startResult(Activity activity, String id, ArrayList<String> data, String tag, String name, String status, String type) {
        // Extras map as initView reads them back: id to uid, data to rights, tag to permissionTag,
        // name to setId, status to isBind, type to mIsBoss.
        Intent intent = new Intent(activity, EditMemberPermissionActivity.class);
        // If an instance already runs in the task, the activities above it are closed and that
        // instance is reused instead of a new one being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("id", id);
        intent.putStringArrayListExtra("data", data);
        intent.putExtra("tag", tag);
        intent.putExtra("name", name);
        intent.putExtra("status", status);
        intent.putExtra("type", type);
        // Request code 100; this screen answers with result code 200 from onViewClicked.
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_add_member_select_role);
        // Kept for the adapter setup, header inflation and presenter call that follow.
        context = this;
    }

    @Override
    public void initView() {
        super.initView();
        uid = getIntent().getStringExtra("id");
        rights = getIntent().getStringArrayListExtra("data");
        permissionTag = getIntent().getStringExtra("tag");
        setId = getIntent().getStringExtra("name");
        isBind = getIntent().getStringExtra("status");
        mIsBoss = getIntent().getStringExtra("type");
        KLog.e("mIsBoss= " + mIsBoss);
        // The commit button is hidden for a boss ("1") and in "look" mode, and shown otherwise.
        if ("1".equals(mIsBoss)) {
            tv_commit.setVisibility(View.GONE);
        } else {
            if (permissionTag.equals("look")) {
                tv_commit.setVisibility(View.GONE);
            } else {
                tv_commit.setVisibility(View.VISIBLE);
            }
        }

        // Runs after the extras are read, because the adapter takes mIsBoss and the header reads
        // isBind and setId.
        initAdapter();
    }

    private void initAdapter() {
        // The adapter gets the same mData instance that loadData later fills and passes to
        // setNewData.
        mAdapter = new MemberPermissionSectionAdapter(mData, mIsBoss);
        RecyclerViewHelper.initRecyclerViewV(context, recyclerView, false, mAdapter);
        // Inflated without a parent, so root layout params from the XML are not applied before
        // addHeaderView.
        View headView = LayoutInflater.from(context).inflate(R.layout.adapter_head_edit_member_permission, null);
        mAdapter.addHeaderView(headView);
        ImageView ivCheckPhone = headView.findViewById(R.id.iv_check_phone);
        RelativeLayout rlBindId = headView.findViewById(R.id.rl_bind_id);
        TextView tvSetId = headView.findViewById(R.id.tv_set_id);
        TextView tvUnbind = headView.findViewById(R.id.tv_unbind);
        // Initial image: "1" shows the selected check, any other value the unselected one.
        ivCheckPhone.setImageResource("1".equals(isBind) ? R.drawable.add_member_check_s : R.drawable.add_member_check_n);
        // The bound-account row is shown only when setId is not empty.
        rlBindId.setVisibility(CommonUtils.isEmpty(setId) ? View.GONE : View.VISIBLE);
        tvSetId.setText(CommonUtils.setEmptyStr(setId));
        // Both listeners keep this activity and work through its package-private isBind, uid and
        // context fields.
        ivCheckPhone.setOnClickListener(new CheckPhoneClickListener(this, ivCheckPhone));
        tvUnbind.setOnClickListener(new UnbindClickListener(this));
    }

    @Override
    public void initData() {
        super.initData();
        requestRightInfo();
    }

    private void requestRightInfo() {
        // The reply comes back through loadData, which matches it by this same path.
        mPresenter.execGet(context, "/company/rights_ls");
    }

    @Override
    public void initListener() {
        super.initListener();
        // mAdapter must already exist here; initView creates it.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In "look" mode taps are ignored.
                if (!permissionTag.equals("look")) {

                    MemberPermission_sectionEntity item = mData.get(position);
                    // A group header: flip its check and copy the new value onto every child whose
                    // fid equals the header id.
                    if (item.isHeader) {//头
                        String fid = item.getId();
                        if (item.getCheck() == 1) {
                            item.setCheck(0);
                            for (MemberPermission_sectionEntity entity : mData) {
                                if (!entity.isHeader) {
                                    PermissionResEntity.DataBean.ListBean listBean = entity.t;
                                    if (fid.equals(listBean.getFid())) {
                                        listBean.setCheck(0);
                                    }
                                }

                            }


                        } else {
                            item.setCheck(1);
                            for (MemberPermission_sectionEntity entity : mData) {
                                if (!entity.isHeader) {
                                    PermissionResEntity.DataBean.ListBean listBean = entity.t;
                                    if (fid.equals(listBean.getFid())) {
                                        listBean.setCheck(1);
                                    }
                                }
                            }

                        }

                    } else {
                        // A child row: checking it always checks its header, while unchecking it
                        // may also uncheck the header.
                        PermissionResEntity.DataBean.ListBean listBean = item.t;
                        if (listBean.getCheck() == 1) {
                            listBean.setCheck(0);
                            // Starts true and turns false if any sibling with the same fid is
                            // still checked. The tapped child was already unchecked above, so it
                            // is not counted.
                            boolean mIsOk = true;
                            for (MemberPermission_sectionEntity entity : mData) {
                                if (!entity.isHeader) {
                                    PermissionResEntity.DataBean.ListBean listBean1 = entity.t;
                                    if (listBean.getFid().equals(listBean1.getFid())) {
                                        if (listBean1.getCheck() == 1) {
                                            mIsOk = false;
                                            break;
                                        }
                                    }
                                }
                            }
                            KLog.e("mIsOk= " + mIsOk);
                            // Example: a group has children A and B, both checked. Unchecking A
                            // leaves B checked, so the header stays; unchecking B afterwards
                            // clears the header too.
                            if (mIsOk) {  //说明没有选中的了
                                for (MemberPermission_sectionEntity entity : mData) {
                                    if (entity.isHeader) {
                                        if (listBean.getFid().equals(entity.getId())) {
                                            entity.setCheck(0);
                                        }
                                    }
                                }
                            }

                        } else {
                            listBean.setCheck(1);
                            // Checking one child marks every header whose id equals that child's
                            // fid.
                            for (MemberPermission_sectionEntity entity : mData) {
                                if (entity.isHeader) {
                                    String headId = entity.getId();
                                    String childId = listBean.getFid();
                                    if (headId.equals(childId)) {
                                        entity.setCheck(1);
                                    }
                                }
                            }
                        }
                    }
                    // Redraws every row, since one tap can change a header and many children.
                    mAdapter.notifyDataSetChanged();
                }


            }
        });
    }

    public void back(View view) {
        finish();
    }


    @Override
    public void loadData(Object object) {
        // Handles both the rights list reply and the unbind reply; UnbindClickListener posts its
        // request with 1 as the last argument.
        if (object instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) object;
            if (baseEntity.getApi().equalsIgnoreCase("/company/rights_ls")) {
                PermissionResEntity resEntity = (PermissionResEntity) mPresenter.toBean(PermissionResEntity.class, baseEntity);
                all = resEntity.getData();
                // An empty or missing list leaves mData and the adapter as they were.
                if (CommonUtils.isNotEmptyObj(all)) {
                    // Cleared first so that a repeated reply does not append duplicate rows.
                    mData.clear();
                    for (PermissionResEntity.DataBean dataBean : all) {
                        // A group is checked when its id appears in rights; check values already
                        // set in the reply are only ever raised to 1 here, never cleared.
                        if (CommonUtils.isNotEmptyObj(rights)) {
                            for (String id : rights) {
                                if (id.equals(dataBean.getId())) {
                                    dataBean.setCheck(1);
                                }
                            }
                        }
                        // The header row copies the group's title, check and id; children match
                        // against this id through their fid.
                        mData.add(new MemberPermission_sectionEntity(true, dataBean.getTitle(), dataBean.getCheck(), dataBean.getId()));

                        if (dataBean.getList() != null && dataBean.getList().size() > 0) {
                            for (PermissionResEntity.DataBean.ListBean listBean : dataBean.getList()) {
                                if (CommonUtils.isNotEmptyObj(rights)) {
                                    for (String id : rights) {
                                        if (id.equals(listBean.getId())) {
                                            listBean.setCheck(1);
                                        }
                                    }
                                }
                                // Each child row wraps the ListBean itself, so later setCheck
                                // calls on entity.t change this same object.
                                mData.add(new MemberPermission_sectionEntity(listBean));
                            }
                        }
                    }
                    mAdapter.setNewData(mData);
                }
            }
            // Not an else branch, so it is tested for every BaseEntity; a type of 1 is taken as
            // unbind success.
            if (baseEntity.getType() == 1) {
                ToastUtil.success("解绑成功");
                // Returned as the "tag" extra on commit.
                isClickBind = true;
            }
        }
    }

    private List<PermissionResEntity.DataBean> all;

    @Override
    public void loadNoData(Object object) {
        //加载不出数据
    }

    private boolean isClickBind; //是否点击解绑了

    @OnClick({R.id.returnTv, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv: // 返回
                finish();
                break;
            case R.id.tv_commit: // 提交
                // rights is null when the caller sent no "data" extra.
                if (rights == null) {
                    rights = new ArrayList<>();
                }
                // Rebuilt from scratch, so ids unchecked during this visit are dropped.
                rights.clear();
                // Header ids and child ids go into one list in row order; for example, a checked
                // header G with checked children A and B gives [G, A, B].
                for (MemberPermission_sectionEntity entity : mData) {
                    if (entity.isHeader) {
                        if (entity.getCheck() == 1) {
                            rights.add(entity.getId());
                        }
                    } else {
                        PermissionResEntity.DataBean.ListBean listBean = entity.t;
                        if (listBean.getCheck() == 1) {
                            rights.add(listBean.getId());
                        }
                    }
                }

                Intent intent = new Intent();
                intent.putStringArrayListExtra("data", rights);
                intent.putExtra("status", isBind);
                intent.putExtra("tag", isClickBind);
                // Result code 200 rather than RESULT_OK.
                setResult(200, intent);
                finish();
                break;
        }
    }


}
