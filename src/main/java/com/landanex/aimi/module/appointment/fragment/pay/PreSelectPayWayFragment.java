/*
 * Fragment that lists the payment ways allowed at checkout and returns the one the user taps.
 * newInstance stores the current payment way id in the arguments. onBindView binds the views,
 * makes returnTv act as the back button and creates the adapter over myBeans. initData then
 * refills that list from the static OrderData.mPreCheckOutData, system ways first and then the
 * plain pay list. A tap returns the item's title, id and pay type with result code 200 and pops
 * this fragment. The adapter must exist before initData and initListener run.
 */
package com.landanex.aimi.module.appointment.fragment.pay;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.GatheringWayList_resEntity;
import com.landanex.aimi.business.bean.response.order.SysPayLsEntity;
import com.landanex.aimi.business.bean.response.stock.CgOrderPay_ResEntity;
import com.landanex.aimi.business.contract.StockContract;
import com.landanex.aimi.business.model.StockModel;
import com.landanex.aimi.business.presenter.StockPresenter;
import com.landanex.aimi.module.common.adapter.CommonTxtSelectAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.OrderData;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：结账可用的支付方式
 */
public class PreSelectPayWayFragment extends BaseBackFrameFragment<StockPresenter, StockModel> implements StockContract.View {
    @BindView(R.id.returnTv)
    TextView returnTv;
    @BindView(R.id.rv_payment_way)
    RecyclerView recyclerView;
    private CommonTxtSelectAdapter adapter;

    /**
     * Shared with the adapter and refilled in place, so click positions index the rows on screen.
     */
    private List<GatheringWayList_resEntity.DataBean> myBeans = new ArrayList<>();
    private String way_id = "";

    public static PreSelectPayWayFragment newInstance(String payment_way_id) {
        Bundle args = new Bundle();
        PreSelectPayWayFragment fragment = new PreSelectPayWayFragment();
        args.putString("payment_way_id", payment_way_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_stock_provider_payment_way;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(returnTv);

        // Needs the fragment to come from newInstance; the value is null if that was given null.
        way_id = getArguments().getString("payment_way_id");
        adapter = new CommonTxtSelectAdapter(myBeans, way_id);
        RecyclerViewHelper.initRecyclerViewV(mActivity, recyclerView, false, adapter);
    }

    @Override
    public void initData() {
        // Clearing first stops a second initData from duplicating every entry.
        myBeans.clear();
        if (OrderData.mPreCheckOutData != null && OrderData.mPreCheckOutData.getPay_ls_sys() != null && OrderData.mPreCheckOutData.getPay_ls_sys().size() > 0) {
            for (SysPayLsEntity ent : OrderData.mPreCheckOutData.getPay_ls_sys()) {
                GatheringWayList_resEntity.DataBean dataBean = new GatheringWayList_resEntity.DataBean();
                // Appending "" turns the pay id into text, for example 5 becomes "5".
                dataBean.setId(ent.getPayid() + "");
                dataBean.setTitle(ent.getTitle());
                dataBean.setPaytype(ent.getPaytype());
                myBeans.add(dataBean);
            }
        }
        // These entries carry only an id and a title; paytype is never set for them.
        if (OrderData.mPreCheckOutData != null && OrderData.mPreCheckOutData.getPay_ls() != null && OrderData.mPreCheckOutData.getPay_ls().size() > 0) {
            for (CgOrderPay_ResEntity.DataBean.PayLsBean ent : OrderData.mPreCheckOutData.getPay_ls()) {
                GatheringWayList_resEntity.DataBean dataBean = new GatheringWayList_resEntity.DataBean();
                dataBean.setId(ent.getId() + "");
                dataBean.setTitle(ent.getTitle());
                myBeans.add(dataBean);
            }
        }
        // Handing over the same list makes the adapter redraw with the new rows.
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
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("payment_way_title", myBeans.get(position).getTitle());
            bundle.putString("payment_way_id", myBeans.get(position).getId());
            bundle.putString("paytype", myBeans.get(position).getPaytype());
            // The caller must check for result code 200 and read the payment_way_title,
            // payment_way_id and paytype keys.
            setFragmentResult(200, bundle);
            pop();
        });
    }
}
