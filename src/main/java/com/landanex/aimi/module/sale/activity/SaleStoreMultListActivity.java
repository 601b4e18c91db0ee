/*
 * Lets the user choose several stores and keeps the choice in the shared PublicData.multEntity
 * rather than in the result intent. initData requests the store list, and loadData marks each
 * store whose id already appears in multEntity as checked. Row taps flip a store's check flag
 * between 0 and 1. On commit, multEntity's data is rebuilt from the checked stores. An empty
 * choice shows a toast and the screen stays open; otherwise the activity finishes with result code
 * 200 and an empty intent, so callers read the choice from PublicData.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.MultStoreEntity;
import com.landanex.aimi.business.bean.response.sale.SaleStoreResEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.sale.adapter.SaleStoreListAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SaleStoreMultListActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {
    public SaleStoreListAdapter mAdapter;
    private Context mContext;
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Holds the same objects the adapter shows; the check flag set on these beans is what the
     * commit step reads.
     */
    private List<SaleStoreResEntity.DataBean> myBeans = new ArrayList();

    public void loadNoData(Object object) {
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_store_mult_list);
        this.mContext = this;
    }

    public void initView() {
        super.initView();
        // The trailing 1, where the single-pick list passes 0, is handed to the adapter as it
        // stands.
        this.mAdapter = new SaleStoreListAdapter(R.layout.item_sale_store_list, this.myBeans, 1);
        RecyclerViewHelper.initRecyclerViewV(this.mContext, this.mRv, false, this.mAdapter);
        this.mRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dip2px(this.mContext, 1.0f)));
        this.mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                SaleStoreMultListActivity.this.onStoreItemChildClick(baseQuickAdapter, view, position);
            }
        });
    }

    // Tapping a row toggles its selection.
    private void onStoreItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        SaleStoreResEntity.DataBean bean = this.myBeans.get(position);
        if (view.getId() == R.id.root) {
            // Any value other than 1 counts as unchecked, so it becomes 1 on tap.
            if (bean.getCheck() == 1) {
                bean.setCheck(0);
            } else {
                bean.setCheck(1);
            }
            // Refreshes every row, since only this bean's flag changed in place and the adapter is
            // not told which position changed.
            this.mAdapter.notifyDataSetChanged();
        }
    }

    public void initData() {
        super.initData();
        this.mPresenter.getStore_ls("1", "1");
    }

    public void back(View view) {
        finish();
    }

    public void loadData(Object object) {
        if (object instanceof SaleStoreResEntity) {
            SaleStoreResEntity resEntity = (SaleStoreResEntity) object;
            // Cleared before filling, so a repeated load replaces rather than appends; unlike the
            // single-pick screen, this list object is kept and refilled.
            this.myBeans.clear();
            if (!(resEntity == null || resEntity.getData() == null)) {
                for (SaleStoreResEntity.DataBean dataBean : resEntity.getData()) {
                    // Pre-check the stores that were already selected.
                    if (!(PublicData.multEntity == null || PublicData.multEntity.getData() == null || PublicData.multEntity.getData().size() <= 0)) {
                        for (MultStoreEntity.DataBean selected : PublicData.multEntity.getData()) {
                            // A store whose id matches no selected entry keeps the check value the
                            // response gave it. For example, if multEntity holds ids A and C and
                            // the response lists A, B and C, then A and C come in checked and B is
                            // left unchanged.
                            if (selected.getId().equals(dataBean.getId())) {
                                dataBean.setCheck(1);
                            }
                        }
                    }
                    this.myBeans.add(dataBean);
                }
            }
            // Passes the refilled list, so positions in later clicks match myBeans.
            this.mAdapter.setNewData(this.myBeans);
        }
    }

    @OnClick({R.id.returnTv, R.id.tv_commit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id != R.id.returnTv) {
            if (id == R.id.tv_commit) {
                // The previous choice is discarded before the checked rows are copied in, so
                // unchecking a store removes it from the shared selection.
                PublicData.multEntity.getData().clear();
                for (SaleStoreResEntity.DataBean bean : this.myBeans) {
                    if (bean.getCheck() == 1) {
                        // Only id and name are copied into the shared entry.
                        MultStoreEntity.DataBean dataBean = new MultStoreEntity.DataBean();
                        dataBean.setId(bean.getId());
                        dataBean.setName(bean.getName());
                        PublicData.multEntity.getData().add(dataBean);
                    }
                }
                // With nothing checked, the shared selection is left empty and the screen stays
                // open.
                if (PublicData.multEntity != null && PublicData.multEntity.getData().size() == 0) {
                    ToastUtil.error("请选择");
                    return;
                }
                Intent intent = new Intent();
                // Result code 200 carries no extras; the selection travels only through
                // PublicData.multEntity.
                setResult(200, intent);
                finish();
            }
        } else {
            finish();
        }
    }
}
