/*
 * Lets the user turn multi-store selling on or off and choose which stores sell. initView reads
 * the ismshop flag and the settings bean passed by SettingSaleSettingActivity, loads the store
 * list when the flag is "1", and sets up a list whose rows toggle each store's issell flag. The
 * check view saves the settings with ismshop flipped, and loadData then records the new flag and
 * either reloads the stores or hides the list. The commit view sends the whole store list, and the
 * reply to that closes the screen.
 */
package com.landanex.aimi.module.setting.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.Sell_saveReqEntity;
import com.landanex.aimi.business.bean.request.StoreEditlsReqEntity;
import com.landanex.aimi.business.bean.response.Sell_infoResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.sale.SaleStoreResEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.setting.adapter.ShopManagerAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 多门店
 */
public class SettingSaleStoreListActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {

    /**
     * This is the same view that handles the back click; initView puts the title text on it.
     */
    @BindView(R.id.returnTv)
    TextView tv_title;
    @BindView(R.id.rv_shopmanager)
    RecyclerView mRv;
    @BindView(R.id.fab_shopmanage_add)
    ImageView iv_add;
    @BindView(R.id.tv_check)
    TextView tv_check;
    @BindView(R.id.tv_commit)
    TextView tv_commit;

    private Context mContext;
    private String ismshop;
    private Sell_infoResEntity.DataBean myBean;
    /**
     * Shared with mAdapter: the adapter is built on this list and loadData hands it the new one,
     * so the row toggles change the same objects that commit sends.
     */
    private List<SaleStoreResEntity.DataBean> myBeans = new ArrayList<>();
    public ShopManagerAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_manager);
        mContext = this;
    }

    @Override
    public void loadData(Object result) {
        if (result instanceof SaleStoreResEntity) {
            SaleStoreResEntity entity = (SaleStoreResEntity) result;
            if (entity != null && entity.getData() != null) {
                if (entity.getData() != null) {
                    mRv.setVisibility(View.VISIBLE);
                    tv_commit.setVisibility(View.VISIBLE);
                    // The old list, which the adapter still holds, is emptied before the field is
                    // pointed at the server's list, and setNewData then gives the adapter that
                    // same list.
                    myBeans.clear();
                    myBeans = entity.getData();
                    mAdapter.setNewData(myBeans);
                }
            }
        } else if (result instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) result;
            ToastUtil.success("保存成功");
            // A type of 1 marks the reply to the multi-store switch; any other BaseEntity is
            // treated as the store-selection save and closes the screen.
            if (1 == entity.getType()) {//更新ismshop状态
                // ismshop is taken from the reply, so the next tap on the check view flips it back
                // the other way; myBean is not updated, and SettingSaleSettingActivity reloads its
                // own copy on return.
                ismshop = entity.getIsmshop();
                if ("1".equals(entity.getIsmshop())) {
                    // Only the check background changes here; the list and commit view are made
                    // visible in the SaleStoreResEntity branch above.
                    mPresenter.getStore_ls_2("", "1");
                    tv_check.setBackground(mContext.getResources().getDrawable(R.drawable.add_member_check_s));
                } else {
                    mRv.setVisibility(View.GONE);
                    tv_check.setBackground(mContext.getResources().getDrawable(R.drawable.add_member_check_n));
                    tv_commit.setVisibility(View.GONE);
                }
            } else { //保存门店选中
                this.finish();
            }
        }
    }

    @Override
    public void loadNoData(Object result) {

    }

    @Override
    public void initView() {
        super.initView();
        ismshop = getIntent().getStringExtra("ismshop");
        myBean = (Sell_infoResEntity.DataBean) getIntent().getSerializableExtra("bean");
        tv_title.setText("多门店销售");
        iv_add.setVisibility(View.GONE);
        // Only an exact "1" counts as on; null or any other value hides the list and the commit
        // view.
        if ("1".equals(ismshop)) {//开启,请求网络，门店列表
            mPresenter.getStore_ls("", "1");
            tv_check.setBackground(mContext.getResources().getDrawable(R.drawable.add_member_check_s));
            tv_commit.setVisibility(View.VISIBLE);
        } else {
            mRv.setVisibility(View.GONE);
            tv_check.setBackground(mContext.getResources().getDrawable(R.drawable.add_member_check_n));
            tv_commit.setVisibility(View.GONE);
        }
        // The adapter is created after the store request is sent and holds the still-empty myBeans
        // list until loadData supplies data.
        mAdapter = new ShopManagerAdapter(R.layout.adapter_shop_manager, myBeans, 1);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(CommonUtils.dip2px(mContext, 5));
        mRv.addItemDecoration(spaceItemDecoration);

        //条目点击监听
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.root:
                        // Toggles the tapped store: "1" becomes "2", and anything else, null
                        // included, becomes "1". Only the local flag changes; nothing is saved
                        // until commit.
                        if ("1".equals(myBeans.get(position).getIssell())) {
                            myBeans.get(position).setIssell("2");
                        } else {
                            myBeans.get(position).setIssell("1");
                        }
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
    }

    public void back(View v) {
        finish();
    }

    @OnClick({R.id.returnTv, R.id.tv_commit, R.id.tv_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_commit:
                StoreEditlsReqEntity entity = new StoreEditlsReqEntity();
                // Every store in the list is sent with its current issell value, not only the
                // toggled ones.
                entity.setSetval(myBeans);
                mPresenter.shop_editls_post(entity);
                break;
            case R.id.tv_check:
                if (myBean != null) {
                    // This local myBeans is the request and hides the store-list field of the same
                    // name inside this case.
                    Sell_saveReqEntity myBeans = new Sell_saveReqEntity();
                    // Flips the current flag: "2" sends "1", and any other value, null included,
                    // sends "2".
                    if ("2".equals(ismshop)) {//转为开启
                        myBeans.setIsmshop("1");
                        // Only these eight fields are copied; unlike the commit on the settings
                        // screen, is_zk_sku, price_quote_type and is_fee are not set on this
                        // request.
                        myBeans.setIsprice_pre(this.myBean.getIsprice_pre());
                        myBeans.setNum_step(this.myBean.getNum_step());
                        myBeans.setNum_min(this.myBean.getNum_min());
                        myBeans.setIsscan_num_step(this.myBean.getIsscan_num_step());
                        myBeans.setIsscan_act(this.myBean.getIsscan_act());
                        myBeans.setIs2amount(this.myBean.getIs2amount());
                        myBeans.setIs_seller(this.myBean.getIs_seller());
                        myBeans.setIs_txt(this.myBean.getIs_txt());
                        //获取当前已经的配置+更改配置
                        mPresenter.sell_save_post(myBeans, "1", 1);
                    } else {
                        myBeans.setIsmshop("2");
                        myBeans.setIsprice_pre(this.myBean.getIsprice_pre());
                        myBeans.setNum_step(this.myBean.getNum_step());
                        myBeans.setNum_min(this.myBean.getNum_min());
                        myBeans.setIsscan_num_step(this.myBean.getIsscan_num_step());
                        myBeans.setIsscan_act(this.myBean.getIsscan_act());
                        myBeans.setIs2amount(this.myBean.getIs2amount());
                        myBeans.setIs_seller(this.myBean.getIs_seller());
                        myBeans.setIs_txt(this.myBean.getIs_txt());
                        //获取当前已经的配置+更改配置
                        mPresenter.sell_save_post(myBeans, "2", 1);
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
