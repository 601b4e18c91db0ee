/*
 * Shows a three-column grid of industries that the user picks from. initData sets the title,
 * creates an empty adapter and requests the list under tag 1. The reply fills the grid, or shows
 * the empty view when there are no entries. Tapping an item posts its BusinessEntity under
 * "business_data" on the presenter's RxManager and closes the screen;
 * RegisterByWeChatInputCompanyInfoActivity listens for that key.
 */
package com.landanex.aimi.module.user.activity.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.register.BusinessEntity;
import com.landanex.aimi.business.bean.response.register.RegisterBusinessDataEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.setting.activity.about.AboutLandaNexWebActivity;
import com.landanex.aimi.module.user.adapter.register.SelectSomeOneBusinessAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;
import com.landanex.aimi.shared.util.CommonUtils;

public class RegisterOfSelectBusinessActivity2 extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Created in initData; it must exist before initListener sets its click listener.
     */
    private SelectSomeOneBusinessAdapter adapter;

    public static void start(Context context) {
        Intent starter = new Intent(context, RegisterOfSelectBusinessActivity2.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_company_business_layout2);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        tvReturn.setText("请选择行业");
        // The adapter is created before the request, so the reply always finds an adapter to fill.
        initAdapter();
        getList();

    }

    private void initAdapter() {
        // The adapter starts with no data until the reply arrives.
        adapter = new SelectSomeOneBusinessAdapter(null);
        // The last argument sets the grid to three columns.
        RecyclerViewHelper.initRecyclerViewG(this, rv, adapter, 3);
    }

    private void getList() {
        mPresenter.executePostUrl(this, UrlConstants.getRegisterBusinessType2(), 1);
    }

    @Override
    public void initListener() {
        // 点击选择行业并返回
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The item is taken from the adapter's current data at the tapped position.
            BusinessEntity bean = (BusinessEntity) adapter.getData().get(position);
            // The selection is posted before finish, so the waiting screen already has it when it
            // shows again.
            mPresenter.mRxManager.post("business_data", bean);
            finish();
        });
    }

    @OnClick({R.id.tv_return, R.id.tv_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.tv_help:
                AboutLandaNexWebActivity.start(this, 3);
                break;
        }
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity result = (BaseEntity) o;
            if (result.getType() == 1) {
                RegisterBusinessDataEntity bean = (RegisterBusinessDataEntity) mPresenter.toBean(RegisterBusinessDataEntity.class, result);
                // The grid is filled only when data is present and btype_ls is non-empty; a null
                // or empty list goes to loadNoData.
                if (CommonUtils.isNotEmptyObj(bean.getData()) && bean.getData().getBtype_ls() != null && bean.getData().getBtype_ls().size() > 0) {
                    adapter.setNewData(bean.getData().getBtype_ls());
                } else loadNoData(result);
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
        // The old items are cleared first, so the empty view does not appear next to stale
        // entries.
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
    }
}
