/*
 * Activity that lists the payment ways allowed at checkout and returns the one the user taps.
 * start passes the current payment way id, which onCreate hands to the list adapter together with
 * the myBeans list. initData refills that list from the static OrderData.mPreCheckOutData, system
 * ways first and then the plain pay list. Tapping an item sends back its title, id and pay type
 * with result code 200 and closes the screen. initData and initListener use the adapter, so
 * onCreate must run before them.
 */
package com.landanex.aimi.module.appointment.fragment.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.GatheringWayList_resEntity;
import com.landanex.aimi.business.bean.response.order.SysPayLsEntity;
import com.landanex.aimi.business.bean.response.stock.CgOrderPay_ResEntity;
import com.landanex.aimi.business.contract.StockContract;
import com.landanex.aimi.business.model.StockModel;
import com.landanex.aimi.business.presenter.StockPresenter;
import com.landanex.aimi.module.common.adapter.CommonTxtSelectAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;
import com.landanex.aimi.shared.util.OrderData;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：结账可用的支付方式
 */
public class PreSelectPayWayActivity extends BaseOptimizeFrameActivity2<StockPresenter, StockModel> implements StockContract.View {
    @BindView(R.id.returnTv)
    TextView returnTv;
    @BindView(R.id.rv_payment_way)
    RecyclerView recyclerView;
    private CommonTxtSelectAdapter adapter;

    /**
     * The adapter holds this same list, which is refilled in place, so a click position indexes
     * the row the user sees.
     */
    private List<GatheringWayList_resEntity.DataBean> myBeans = new ArrayList<>();
    private String way_id = "";

    public static void start(Context ctx, String payment_way_id) {
        Intent intent = new Intent(ctx, PreSelectPayWayActivity.class);
        // If an instance of this activity already exists in the task, the activities above it are
        // closed and it is reused instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("payment_way_id", payment_way_id);
        ctx.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_stock_provider_payment_way);
        ButterKnife.bind(this);

        // Null when the caller did not put the extra.
        way_id = getIntent().getStringExtra("payment_way_id");
        adapter = new CommonTxtSelectAdapter(myBeans, way_id);
        RecyclerViewHelper.initRecyclerViewV(this, recyclerView, false, adapter);
    }

    @Override
    public void initData() {
        // Clearing first keeps a repeated initData from listing every way twice.
        myBeans.clear();
        if (OrderData.mPreCheckOutData != null && OrderData.mPreCheckOutData.getPay_ls_sys() != null && OrderData.mPreCheckOutData.getPay_ls_sys().size() > 0) {
            for (SysPayLsEntity ent : OrderData.mPreCheckOutData.getPay_ls_sys()) {
                GatheringWayList_resEntity.DataBean dataBean = new GatheringWayList_resEntity.DataBean();
                // Appending "" turns the pay id into text, so a pay id of 5 becomes "5".
                dataBean.setId(ent.getPayid() + "");
                dataBean.setTitle(ent.getTitle());
                dataBean.setPaytype(ent.getPaytype());
                myBeans.add(dataBean);
            }
        }
        if (OrderData.mPreCheckOutData != null && OrderData.mPreCheckOutData.getPay_ls() != null && OrderData.mPreCheckOutData.getPay_ls().size() > 0) {
            for (CgOrderPay_ResEntity.DataBean.PayLsBean ent : OrderData.mPreCheckOutData.getPay_ls()) {
                GatheringWayList_resEntity.DataBean dataBean = new GatheringWayList_resEntity.DataBean();
                // Entries from this list set no pay type, so the paytype extra returned for them
                // comes from the bean's unset value.
                dataBean.setId(ent.getId() + "");
                dataBean.setTitle(ent.getTitle());
                myBeans.add(dataBean);
            }
        }
        // The list is passed again so the adapter redraws with the entries just added.
        adapter.setNewData(myBeans);
    }

    @Override
    public void loadData(Object obj) {

    }

    @Override
    public void loadNoData(Object reqEntity) {

    }

    @Override
    public void initListener() {
        returnTv.setOnClickListener(view -> {
            finish();
        });

        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("payment_way_title", myBeans.get(position).getTitle());
            intent.putExtra("payment_way_id", myBeans.get(position).getId());
            intent.putExtra("paytype", myBeans.get(position).getPaytype());
            // A caller must check for result code 200 and read the payment_way_title,
            // payment_way_id and paytype extras.
            setResult(200, intent);
            finish();
        });
    }
}
