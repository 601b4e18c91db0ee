/*
 * Lists a cloud store's freight templates and lets the user pick one, delete one or open the
 * template editor, then saves the pick. onCreate reads the store id from the intent and posts the
 * list request, and loadData routes each reply by its api path. A list reply refills myBeans and
 * the adapter, a delete reply reloads through freshen2, and a selection-save reply closes the
 * screen. The adapter shares the myBeans list, and each row's status field is the selection flag:
 * 1 marks the chosen row and 2 marks the others. FreightTemplateActivity is started with request
 * code 100, and its result code 200 triggers a reload.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.cloud.CloudFreightResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.common.NaviBarActivity;
import com.landanex.aimi.module.setting.store.adapter.FreightSettingsAdapter;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.dialog.AskOkAndCancelDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * des:运费设置
 */
public class FreightSettingsActivity extends NaviBarActivity<CommonPresenter, CommonModel>
        implements CommonContract.View {
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Backing list given to the adapter; loadData clears and refills it in place, and delDialog
     * and the commit button read from it, so it must stay the same list the adapter shows.
     */
    private List<CloudFreightResEntity.DataBean.ShippSfeeLsBean> myBeans = new ArrayList<>();
    private Context mContext;
    /**
     * Store id from the launching intent; it is sent as "id" for list reloads and passed as "id"
     * to the template editor.
     */
    private String cloudStoreId;
    private FreightSettingsAdapter mAdapter;
    private static final String TAG = FreightSettingsActivity.class.getSimpleName();

    /**
     * The id goes under the extra key "cloud_store_id", which onCreate reads back.
     */
    public static void startActivity(Context context, String id) {
        Intent starter = new Intent(context, FreightSettingsActivity.class);
        starter.putExtra("cloud_store_id", id);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_cloud_store_activity_freight);
        ButterKnife.bind(this);
        mContext = this;
        setTitle("运费设置");

        cloudStoreId = getIntent().getStringExtra("cloud_store_id");

        Map<String, Object> params = new HashMap<>();
        params.put("id", cloudStoreId);

        // First load of the template list; loadData matches replies on this same path string.
        mPresenter.execPost(this, "/compset/sfeeyun_ls2", params);
    }

    @Override
    protected void onNavRightTextClick() {
        super.onNavRightTextClick();
    }

    @Override
    public void initView() {
        super.initView();
        setNaviRightText("增加运费模板");

        initAdapter();
    }

    private void initAdapter() {
        // The adapter is built over myBeans itself, so in-place changes to that list appear after
        // a notify or setNewData.
        mAdapter = new FreightSettingsAdapter<>(R.layout.settings_cloud_freight_setting_item, myBeans, 0);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Uses mAdapter, so this must run after initView has created it in initAdapter.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CloudFreightResEntity.DataBean.ShippSfeeLsBean shippSfeeLsBean;
            Intent intent;
            shippSfeeLsBean = (CloudFreightResEntity.DataBean.ShippSfeeLsBean) adapter.getData().get(position);
            if (view.getId() == R.id.root) {
                // Only rows whose type parses to 2 open the editor; tapping any other row, such as
                // the type "1" initial freight row, does nothing.
                if (Global.str2IntSubZeroAndDot(shippSfeeLsBean.getType()) == 2) {
                    intent = new Intent(mContext, FreightTemplateActivity.class);
                    intent.putExtra("id", cloudStoreId);
                    intent.putExtra("template", shippSfeeLsBean);
                    // Request code 100 pairs with the check in onActivityResult.
                    startActivityForResult(intent, 100);
                }
            } else if (view.getId() == R.id.tv_check_child) {
                // Every row is reset to status 2 and then the tapped row is set to 1, so at most
                // one row is selected; tapping the middle row of three leaves statuses 2, 1, 2.
                for (int j = 0; j < adapter.getData().size(); j++) {
                    ((CloudFreightResEntity.DataBean.ShippSfeeLsBean) adapter.getData().get(j)).setStatus(2);
                }
                shippSfeeLsBean.setStatus(1);
                mAdapter.notifyDataSetChanged();
            } else if (view.getId() == R.id.tvDel) {
                // The type "1" row is checked first, so it can never be deleted, even when it is
                // not selected.
                if ("1".equals(shippSfeeLsBean.getType())) {
                    ToastUtil.error("初始运费不能删除");
                    return;
                }

                // The selected row (status 1) is also kept; only other rows reach the confirm
                // dialog.
                if (shippSfeeLsBean.getStatus() == 1) {
                    ToastUtil.error("选中不能删除");
                } else {
                    delDialog(position, shippSfeeLsBean.getTitle());
                }
            }
        });
    }

    @Override
    public void loadData(Object result) {
        if (result instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) result;
            if (baseEntity.getApi().equalsIgnoreCase("/compset/sfeeyun_ls2")) {
                LogUtil.i("/compset/sfeeyun_ls2", "---" + "/compset/sfeeyun_ls2" + new Gson().toJson(baseEntity));
                CloudFreightResEntity mCloudFreightResEntity = mPresenter.toBean(CloudFreightResEntity.class, baseEntity);

                // The old entries are cleared before the new ones are checked. setNewData runs
                // on every reply, so an empty one leaves no stale rows behind.
                myBeans.clear();
                if (mCloudFreightResEntity.getData() != null && mCloudFreightResEntity.getData().getSfee_ls() != null && mCloudFreightResEntity.getData().getSfee_ls().size() > 0) {
                    myBeans.addAll(mCloudFreightResEntity.getData().getSfee_ls());
                }
                mAdapter.setNewData(myBeans);
            } else if (baseEntity.getApi().equalsIgnoreCase("/compset/sfeeyun_del")) {//删除
                // A delete succeeded; the whole list is fetched again rather than the row being
                // removed locally.
                freshen2();
            } else if (baseEntity.getApi().equalsIgnoreCase("/compset/sfeeyun_check")) {//选择
                ToastUtil.success("保存成功");
                // Saving the selection closes the screen.
                finish();
            }
        }
    }

    @Override
    public void loadNoData(Object result) {

    }

    @OnClick({R.id.tvRight, R.id.tv_commit})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tvRight:
                intent = new Intent(mContext, FreightTemplateActivity.class);
                intent.putExtra("id", cloudStoreId);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_commit:
                // Takes the id of the first row with status 1; when no row is selected, selectId
                // stays empty and a toast asks the user to choose.
                String selectId = "";
                for (CloudFreightResEntity.DataBean.ShippSfeeLsBean bean : myBeans) {
                    if (bean.getStatus() == 1) {
                        selectId = bean.getId();
                        break;
                    }
                }

                if (CommonUtils.isEmpty(selectId)) {
                    ToastUtil.error("请选择");
                    return;
                }

                comitData(selectId);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 is the result code FreightTemplateActivity sets after a successful save; an editor
        // left without saving returns another code and skips the reload.
        if (requestCode == 100 && resultCode == 200) {
            freshen2();
        }
    }

    private void freshen2() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", cloudStoreId);

        // Reloads with the same params as onCreate, but through execPost2.
        mPresenter.execPost2(this, "/compset/sfeeyun_ls2", params);
    }

    private void delDialog(final int position, String msg) {
        AskOkAndCancelDialog ok = new AskOkAndCancelDialog(mContext, msg, "确定删除?", (View view, String number) -> {
            // Only the callback value "2" deletes; any other value closes without a request.
            if ("2".equals(number)) {
                // The position comes from the adapter click and indexes myBeans, the list the
                // adapter was given.
                CloudFreightResEntity.DataBean.ShippSfeeLsBean bean = myBeans.get(position);
                if (bean != null) {
                    delData(bean.getId());
                }
            }
        });
        ok.show();
    }

    private void delData(String delId) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", delId);

        mPresenter.execPost(this, "/compset/sfeeyun_del", params);
    }

    private void comitData(String delId) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", delId);

        mPresenter.execPost(this, "/compset/sfeeyun_check", params);
    }
}
