/*
 * Shows the warehouse list and a switch for multi-warehouse mode, and talks to the server through
 * SettingPresenter. initData asks for the list. loadData receives both the list response and the
 * result of saving the switch, and a successful save triggers a fresh list request. The list, the
 * adapter and checkOpen are shared across these callbacks: checkOpen comes from the last list
 * response and drives the switch drawable and the add icon. Coming back from another screen with
 * the expected request and result codes also reloads the list.
 */
package com.landanex.aimi.module.setting.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.stock.WarehouseSettingEntity;
import com.landanex.aimi.business.contract.SettingContract;
import com.landanex.aimi.business.model.SettingModel;
import com.landanex.aimi.business.presenter.SettingPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.setting.adapter.WarehouseSettingAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.SPUtils;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

public class WarehouseSettingActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel> implements SettingContract.View {

    @BindView(R.id.rv_warehouse_list)
    RecyclerView rvWarehouseList;
    @BindView(R.id.tv_warehouse_check)
    TextView tvWarehouseCheck;
    @BindView(R.id.iv_add_warehouse)
    ImageView ivAdd;

    /**
     * CLEAR_TOP with SINGLE_TOP brings an existing instance forward and removes the screens above
     * it, instead of stacking a second copy.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, WarehouseSettingActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(starter);
    }

    private Context mContext;

    public WarehouseSettingAdapter adapter;
    /**
     * The adapter is given this same list object, so clearing and refilling it here changes what
     * the adapter shows.
     */
    private List<WarehouseSettingEntity.DataBean.CkBeanX> entities = new ArrayList<>();

    private Drawable check;
    private Drawable uncheck;
    /**
     * This value goes into every list request, and nothing in this class changes it from 0.
     */
    private int listNum = 0;
    /**
     * This is the request tag for saving the switch. loadData compares a BaseEntity's type with it
     * to recognise the save result.
     */
    private int checkNum = 1;
    private boolean mIsChageStock = false;

    /**
     * This is the server flag for multi-warehouse mode: "1" means on, and any other value, or
     * null, means off.
     */
    private String checkOpen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warehouse_setting);
        ButterKnife.bind(this);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        // This must run before loadData calls setViewStatus, which reads both drawables.
        check = getResources().getDrawable(R.drawable.add_member_check_s);
        uncheck = getResources().getDrawable(R.drawable.add_member_check_n);

        adapter = new WarehouseSettingAdapter(entities, 0);
        RecyclerViewHelper.initRecyclerViewV(mContext, rvWarehouseList, false, adapter);

        // position indexes entities directly, which works because the adapter holds that same
        // list.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            switch (view.getId()) {
                case R.id.root:
                    EditWarehouseActivity.startResult(this, entities.get(position).getId());
                    break;
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        getStockList();
    }

    private void getStockList() {
        mPresenter.get_warehouse_ls("0", listNum);
    }

    public void back(View v) {
        finish();
    }
    @Override
    public void loadData(Object o) {
        if (o instanceof WarehouseSettingEntity) {
            WarehouseSettingEntity entity = (WarehouseSettingEntity) o;

            // A response without data leaves the current list and switch as they are. Data without
            // a ck list empties the list.
            if (CommonUtils.isNotEmptyObj(entity.getData())) {
                entities.clear();
                if (CommonUtils.isNotEmptyObj(entity.getData().getCk())) {
                    entities.addAll(entity.getData().getCk());
                }
                adapter.setNewData(entities);
                checkOpen = entity.getData().getIsmstore();
                setViewStatus();
            }
        }

        // A save result whose type equals checkNum (1) reloads the list, so checkOpen is read
        // again from the server. It also clears the SPUtils store for this context.
        if (o instanceof BaseEntity) {
            if (((BaseEntity) o).getType() == checkNum) {
                mIsChageStock = true;
                getStockList();
                SPUtils.clear(this);
                KLog.i("多仓库设置成功");
            }
        }
    }


    private void setViewStatus() {
        // Example: checkOpen "1" shows the checked drawable and the add icon, while "2" or null
        // shows the unchecked drawable and hides the icon.
        tvWarehouseCheck.setBackground("1".equals(checkOpen) ? check : uncheck);
        ivAdd.setVisibility("1".equals(checkOpen) ? View.VISIBLE : View.GONE);
    }





    @OnClick({R.id.returnTv, R.id.tv_warehouse_check, R.id.iv_add_warehouse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.iv_add_warehouse:

                AddWarehouseActivity.startResult(this);
                break;
            case R.id.tv_warehouse_check:
                // The switch toggles locally: "1" becomes "2", and anything else, including null
                // before the first load, becomes "1". The view is not redrawn here; it changes
                // only after the save result triggers a list reload.
                if ("1".equals(checkOpen)) {
                    checkOpen = "2";
                } else {
                    checkOpen = "1";
                }
                // Only the last argument carries the switch value; the others are sent empty.
                mPresenter.execUrl(UrlConstants.save_base_set("", "", "", "", checkOpen), checkNum);

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request and result pair is ignored, and the list stays as it was.
        if (requestCode == 100 && resultCode == 200) {
            mIsChageStock = true;
            KLog.i("刷新仓库列表");
            getStockList();
        }
    }

    @Override
    public void loadNoData(Object o) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A refresh event is broadcast every time this screen is destroyed, whether or not
        // anything changed.
        mPresenter.mRxManager.post("purchase_stock_change_to_refresh", "");
    }
}
