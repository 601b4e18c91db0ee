/*
 * Lists the accounts that signed in before and opens LoginByPhoneActivity for the one tapped.
 * onCreate loads the stored list from BackstageProperty into entities, and initView filters that
 * list into the adapter and wires the row taps.
 */
package com.landanex.aimi.module.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.LoginResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.common.NaviBarActivity;
import com.landanex.aimi.module.user.adapter.LoginSelectAccountAdapter;
import com.landanex.aimi.shared.util.BackstageProperty;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 更换账号：罗列所有登录过的账号供选择，点击账号后跳至登录页。
 */
public class LoginSelectAccountActivity extends NaviBarActivity<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.rv)
    RecyclerView mRv;
    public LoginSelectAccountAdapter mAdapter;
    private Context mContext;
    /**
     * Starts as an empty list, but getLoginList may replace it with null; both the log and
     * initView treat null as having no accounts.
     */
    private List<LoginResEntity.DataBean> entities = new ArrayList<>();

    public static void start(Context context) {
        Intent starter = new Intent(context, LoginSelectAccountActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_select_account);
        setTitle("更换账号");
        mContext = this;
        entities = BackstageProperty.Creat().getLoginList(MyApplication.getInstance());
        KLog.e("更换账号= " + (entities == null ? 0 : entities.size()));
    }

    @Override
    public void initView() {
        super.initView();
        // Keeps only accounts whose info has a non-empty cellphone. An entry without info or
        // without a number never appears, and with no entries the adapter receives an empty list.
        List<LoginResEntity.DataBean> remove = new ArrayList<>();
        if (entities != null && entities.size() > 0) {
            for (int i = 0; i < entities.size(); i++) {
                LoginResEntity.DataBean data = entities.get(i);
                if (data.getInfo() != null && !TextUtils.isEmpty(data.getInfo().getCellphone())) {
                    remove.add(data);
                }
            }
        }
        mAdapter = new LoginSelectAccountAdapter(R.layout.item_login_select_account, remove, 0);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);
        // A tap on a row's root view passes that account bean to LoginByPhoneActivity.start, which
        // prefills the phone field and the header.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.root) {
                LoginResEntity.DataBean item = (LoginResEntity.DataBean) adapter.getData().get(position);
                LoginByPhoneActivity.start(mContext, item);
            }
        });
    }

    @Override
    public void loadData(Object data) {

    }

    @Override
    public void loadNoData(Object data) {

    }

    /**
     * Finishes the screen after the base class's back handling.
     */
    @Override
    public void back() {
        super.back();
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
