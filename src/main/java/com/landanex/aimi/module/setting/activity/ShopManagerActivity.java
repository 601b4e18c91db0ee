/*
 * Manages stores: it shows the store list, turns multi-store mode on or off, and saves the list.
 * initData sends the multi-store flag query and the store-list query (tag 2000). Replies arrive in
 * loadData, which fills the shared myBeans list behind the adapter or updates ismshop. Tapping a
 * row opens the edit screen and the add button opens the add screen, both for a result; a result
 * code of 200 reloads the list. Toggling sends the new flag with tag 2. Commit posts the whole
 * list, and any other reply type counts as a successful save and closes the screen.
 */
package com.landanex.aimi.module.setting.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.StoreEditlsReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.base.BaseSettingInfoResEntity;
import com.landanex.aimi.business.bean.response.sale.SaleStoreResEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.sale.activity.SaleAddStoreActivity;
import com.landanex.aimi.module.sale.activity.SaleEditStoreActivity;
import com.landanex.aimi.module.setting.adapter.ShopManagerAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.anydialog.CommonTipDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置 - 门店
 */
public class ShopManagerActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {

    /**
     * These fields are annotated for ButterKnife binding; this class does not call
     * ButterKnife.bind itself.
     */
    @BindView(R.id.tv_check)
    TextView tv_check;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.rv_shopmanager)
    RecyclerView recyclerView;
    @BindView(R.id.fab_shopmanage_add)
    FloatingActionButton fab_add;//添加门店
    @BindView(R.id.rl_shopmanager_many)
    RelativeLayout rl_many_store;
    private Context mContext;
    /**
     * The same list object is the adapter's data and the save payload; it is cleared and refilled
     * in place, never replaced.
     */
    private List<SaleStoreResEntity.DataBean> myBeans = new ArrayList<>();
    public ShopManagerAdapter mAdapter;
    /**
     * "1" means multi-store is on and "2" means off; any other value, such as one not yet loaded,
     * shows as off.
     */
    private String ismshop;//是否开启多门店
    /**
     * Request codes for the add and edit screens; onActivityResult compares against them to reload
     * the list.
     */
    private int addNum = 100;
    private int editNum = 101;

    /**
     * Tag for the list query, checked again as the entity type in loadData.
     */
    private int reqListType2000 = 2000;//查询门店


    public static void start(Context context) {
        Intent intent = new Intent(context, ShopManagerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Same launch flags as start, but the caller gets this activity's result back under
     * requestCode.
     */
    public static void startResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ShopManagerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_manager);
        mContext = this;
    }

    @Override
    public void initData() {
        super.initData();
        // The two queries are sent back to back; their replies can arrive in either order because
        // each has its own branch in loadData.
        mPresenter.base_info_get();//获取是否启用多门店
        getShopListSet();
    }

    @Override
    public void initView() {
        super.initView();

        // The adapter holds myBeans, so filling that list and then calling setNewData updates the
        // rows.
        mAdapter = new ShopManagerAdapter(R.layout.adapter_shop_manager, myBeans, 0);
        RecyclerViewHelper.initRecyclerViewV(mContext, recyclerView, false, mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes myBeans directly, which holds because the adapter's data is
                // that same list.
                final SaleStoreResEntity.DataBean myBean = myBeans.get(position);
                // Only clicks on the child with id root open the editor, which gets the store's id
                // as "data_id".
                if (view.getId() == R.id.root) {
                    Intent intent = new Intent(mContext, SaleEditStoreActivity.class);
                    intent.putExtra("data_id", myBean.getId());
                    startActivityForResult(intent, editNum);
                }
            }
        });
    }

    public void back(View view) {
        finish();
    }

    @Override
    public void loadData(Object datas) {
        if (datas instanceof BaseEntity) {
            BaseEntity reqEntity = (BaseEntity) datas;
            // Type 2 matches the tag passed to base_set_get when toggling. The reply's new flag is
            // applied, the list is reloaded, and SPUtils.clear wipes all values SPUtils keeps for
            // this context, not only this flag.
            if (reqEntity.getType() == 2) {//修改 多门店 操作
                ismshop = CommonUtils.setEmptyStr(reqEntity.getIsmshop());
                setViewStatus();
                getShopListSet();
                SPUtils.clear(this);
            } else if (reqEntity.getType() == reqListType2000) {//查询门店列表
                // Clear first, then refill: a reply with empty data leaves the list empty instead
                // of keeping stale rows.
                SaleStoreResEntity resEntity = mPresenter.toBean(SaleStoreResEntity.class, reqEntity);
                myBeans.clear();
                if (CommonUtils.isNotEmptyObj(resEntity.getData())) {
                    myBeans.addAll(resEntity.getData());
                }
                mAdapter.setNewData(myBeans);
            } else {
                ToastUtil.success("保存成功");
                finish();
            }
        } else if (datas instanceof BaseSettingInfoResEntity) {
            BaseSettingInfoResEntity resEntity0 = (BaseSettingInfoResEntity) datas;
            BaseSettingInfoResEntity.DataBean data = resEntity0.getData();
            if (CommonUtils.isNotEmptyObj(data)) {
                ismshop = CommonUtils.setEmptyStr(data.getIsmshop());
                setViewStatus();
            }
        }
    }

    /**
     * With ismshop "1" the check view is selected and the add button is shown. Otherwise the
     * button is hidden, so stores can only be added while multi-store is on.
     */
    private void setViewStatus() {
        tv_check.setBackground("1".equals(ismshop) ? mContext.getResources().getDrawable(R.drawable.add_member_check_s) : mContext.getResources().getDrawable(R.drawable.add_member_check_n));
        fab_add.setVisibility("1".equals(ismshop) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void loadNoData(Object tag) {
        // The tag's type identifies a list query that came back empty; the rows are cleared and
        // the shared empty view is shown.
        if (tag instanceof SaleStoreResEntity) {//查询门店列表
            myBeans.clear();
            mAdapter.setNewData(myBeans);
            mAdapter.setEmptyView(mEmptyView);
        }
    }

    @OnClick({R.id.fab_shopmanage_add, R.id.returnTv, R.id.tv_check, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fab_shopmanage_add:
                // The dialog appears only when more than 100 stores are loaded. With exactly 100,
                // the add screen still opens; with 101, the dialog shows.
                if (myBeans.size() > 100) {
                    new CommonTipDialog(this, "门店数量上限为100个，\n无法继续新增", "确定", (dialog, content1) -> {
                    }).show();
                } else {
                    startActivityForResult(new Intent(mContext, SaleAddStoreActivity.class), addNum);
                }
                break;
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_check:
                // Sends the opposite of the current flag as the fourth argument: "2" sends "1",
                // and any other value, including an unloaded one, sends "2". Tag 2 routes the
                // reply to loadData.
                if ("2".equals(ismshop)) {
                    mPresenter.base_set_get("", "", "", "1", 2);
                    //设置为开启
                } else {
                    mPresenter.base_set_get("", "", "", "2", 2);
                    //设置为关闭
                }
                break;
            case R.id.tv_commit:
                StoreEditlsReqEntity reqEntity = new StoreEditlsReqEntity();
                // The full current list, exactly as loaded, is sent as the save payload.
                reqEntity.setSetval(myBeans);
                mPresenter.shop_editls_post(reqEntity);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both child screens report success with result code 200; any other code leaves the list
        // unchanged.
        if (requestCode == editNum && resultCode == 200) {
            getShopListSet();
        } else if (requestCode == addNum && resultCode == 200) {
            getShopListSet();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Public, so it can be called from outside; the two empty strings are passed to the URL
     * builder unchanged, and tag 2000 sends the reply to the list branch of loadData.
     */
    public void getShopListSet() {
        mPresenter.execUrl(UrlConstants.get_shop_ls_set("", ""), reqListType2000);//获取门店列表
    }
}
