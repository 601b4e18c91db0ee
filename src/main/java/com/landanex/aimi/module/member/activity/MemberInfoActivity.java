/*
 * Shows one staff member's profile and lets the user toggle the member's enabled status, view
 * their permissions read-only, or open the edit screen. initView loads the member named by the
 * "edit_member_id" extra and loads again whenever a "member_info" event arrives on the presenter's
 * RxManager. loadData handles two replies: the profile fills the views and copies the rights into
 * the shared static GoodsData.roleIds2 list, and a BaseEntity of type 2 flips the local status and
 * posts "member_list". onDestroy clears the shared list again.
 */
package com.landanex.aimi.module.member.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.MemberInfoResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.contract.SettingContract;
import com.landanex.aimi.business.model.SettingModel;
import com.landanex.aimi.business.presenter.SettingPresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.GoodsData;

import java.util.ArrayList;

import rx.functions.Action1;

/**
 * 员工资料(管理员工)
 */

public class MemberInfoActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel> implements SettingContract.View {

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_phone)
    TextView tv_phone;

    @BindView(R.id.tv_email)
    TextView tv_email;

    @BindView(R.id.tv_store_name)
    TextView tv_store_name;

    @BindView(R.id.tv_role)
    TextView tv_role;

    @BindView(R.id.tv_yunshop_name)
    TextView tv_yunshop_name;

    @BindView(R.id.tv_warehouse_name)
    TextView tv_warehouse_name;

    @BindView(R.id.tv_check_child)
    TextView tvCheck;

    @BindView(R.id.iv_head)
    ImageView iv_head;

    /**
     * Loaded once in initView and reused for every status change.
     */
    private Drawable check, uncheck;

    /**
     * Latest profile; null until the first reply arrives, which the permission click checks.
     */
    private MemberInfoResEntity.DataBean data;

    private Context mContext;
    /**
     * status is "1" when the member is enabled; id is the member id from the intent.
     */
    private String status, id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_info);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        check = getResources().getDrawable(R.drawable.add_member_check_s);
        uncheck = getResources().getDrawable(R.drawable.add_member_check_n);
        id = getIntent().getStringExtra("edit_member_id");
        // Any later post of "member_info" fetches this member again with the same id.
        mPresenter.mRxManager.on("member_info", new Action1<Object>() {
            @Override
            public void call(Object o) {
                mPresenter.staff_info_get(id);
            }
        });
        mPresenter.staff_info_get(id);
    }

    public void back(View view) {
        finish();
    }


    @Override
    public void loadData(Object object) {
        if (object instanceof MemberInfoResEntity) {
            MemberInfoResEntity resEntity = (MemberInfoResEntity) object;
            data = resEntity.getData();

            tv_name.setText(CommonUtils.setEmptyStr(data.getName()));
            tv_phone.setText(CommonUtils.setEmptyStr(data.getCellphone()));
            tv_email.setText(CommonUtils.setEmptyStr(data.getEmail()));

            tv_store_name.setText(CommonUtils.setEmptyStr(data.getShopname()));
            // If the position is absent, the role text keeps its previous value.
            if (data.getPosition() != null) {
                tv_role.setText(CommonUtils.setEmptyStr(data.getPosition().getName()));
            }

            tv_yunshop_name.setText(CommonUtils.setEmptyStr(data.getShopid_yd_name()));
            tv_warehouse_name.setText(CommonUtils.setEmptyStr(data.getStore_name()));

            status = data.getStatus();
            if ("1".equals(status)) { //启用
                tvCheck.setBackground(check);
            } else {
                tvCheck.setBackground(uncheck);
            }

            // Cleared before refilling, so the shared list holds only the latest member's rights.
            GoodsData.roleIds2.clear();
            if (data.getRights() != null && data.getRights().size() > 0) {
                GoodsData.roleIds2.addAll(data.getRights());
            }

            // Without an avatar URL the current image stays.
            if (!TextUtils.isEmpty(resEntity.getData().getAvatar())) {
                GlideUtil.loadImageViewLoding(MyApplication.getInstance(), resEntity.getData().getAvatar(), iv_head, R.mipmap.default_image, R.mipmap.default_image);
            }

        } else if (object instanceof BaseEntity) {
            BaseEntity resEntity = (BaseEntity) object;
            // Type 2 matches the last argument given to staff_stop_get below. The status is
            // flipped only on this reply: "1" becomes "2" and shows the unchecked drawable, and
            // anything else becomes "1".
            if (resEntity.getType() == 2) {

                if ("1".equals(status)) {
                    status = "2";
                    tvCheck.setBackground(uncheck);
                } else {
                    tvCheck.setBackground(check);
                    status = "1";
                }

                //刷新员工列表
                mPresenter.mRxManager.post("member_list", "");
            }

        }
    }

    @Override
    public void loadNoData(Object object) {

    }


    @OnClick({R.id.returnTv, R.id.rl_permission, R.id.tv_check_child, R.id.tv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv: // 返回
                finish();
                break;
            case R.id.rl_permission:
                // Ignored until the profile has loaded.
                if (data == null) {
                    break;
                }
                Intent intent = new Intent(mContext, EditMemberPermissionActivity.class);
                // Opened with startActivity and only tag and data, so no result comes back. With
                // no "type" extra the boss check fails, but "look" still hides commit.
                intent.putExtra("tag", "look");
                intent.putStringArrayListExtra("data", (ArrayList<String>) data.getRights()); //权限id
                startActivity(intent);
                break;
            case R.id.tv_check_child: // 切换状态
                // Sends the opposite status; the checkbox changes only when loadData receives the
                // type-2 reply.
                if ("1".equals(status)) { //当前启用, 设置停用
                    mPresenter.staff_stop_get(id, "2", 2);
                } else {
                    mPresenter.staff_stop_get(id, "1", 2);
                }
                break;
            case R.id.tv_edit: // 编辑
                Intent intentEdit = new Intent(mContext, EditMemberActivity.class);
                intentEdit.putExtra("edit_member_id", id);
                intentEdit.putExtra("edit_member_tag", "edit");
                // Request code 100; onActivityResult only calls super, so nothing here reads the
                // result.
                startActivityForResult(intentEdit, 100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Once this screen is destroyed, the shared static list no longer holds this member's
        // rights.
        GoodsData.roleIds2.clear();
    }
}
