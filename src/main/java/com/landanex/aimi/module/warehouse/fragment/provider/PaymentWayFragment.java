/*
 * Lets the user pick a payment way from a list fetched for the channel value passed as ch, with
 * the current way id handed to the shared text-select adapter. initData sends the request tagged
 * 3000. loadData refills the list when a tagged response arrives, and loadNoData empties it and
 * shows the empty view. Tapping an item returns its paytype, title and id to the opening fragment
 * under result code 200, then pops this screen.
 */
package com.landanex.aimi.module.warehouse.fragment.provider;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.base.GatheringWayList_resEntity;
import com.landanex.aimi.business.contract.StockContract;
import com.landanex.aimi.business.model.StockModel;
import com.landanex.aimi.business.presenter.StockPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.CommonTxtSelectAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.Global;

import java.util.ArrayList;
import java.util.List;

public class PaymentWayFragment extends BaseBackFrameFragment<StockPresenter, StockModel> implements StockContract.View {
    @BindView(R.id.returnTv)
    TextView returnTv;
    @BindView(R.id.rv_payment_way)
    RecyclerView recyclerView;
    /**
     * Id of the way chosen before this screen opened; it is passed to the adapter and not changed
     * here.
     */
    private String way_id = "";
    private CommonTxtSelectAdapter mAdapter;
    /**
     * The single list the adapter shows. It is refilled in place, so click positions index into
     * it.
     */
    private List<GatheringWayList_resEntity.DataBean> myBeans = new ArrayList<>();
    /**
     * Channel value from the "tag" argument, used only to build the request URL.
     */
    private int mCh;

    public static PaymentWayFragment newInstance(String payment_way_id, int ch) {
        Bundle args = new Bundle();
        PaymentWayFragment fragment = new PaymentWayFragment();
        args.putString("payment_way_id", payment_way_id);
        args.putInt("tag", ch);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadData(Object o) {
        BaseEntity baseEntity = (BaseEntity) o;
        // Responses with any other type tag are ignored.
        if (baseEntity.getType() == 3000) {
            GatheringWayList_resEntity temp = Global.toBean(GatheringWayList_resEntity.class, baseEntity);
            // Clearing before adding makes a repeated request replace the ways instead of
            // duplicating them.
            myBeans.clear();
            myBeans.addAll(temp.getData());
            mAdapter.setNewData(myBeans);
        }
    }


    @Override
    public void loadNoData(Object o) {
        BaseEntity baseEntity = (BaseEntity) o;
        if (baseEntity.getType() == 3000) {
            myBeans.clear();
            mAdapter.setNewData(myBeans);
            mAdapter.setEmptyView(mEmptyView);
        }
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_stock_provider_payment_way;
    }

    @Override
    public void onBindView(final Bundle savedInstanceState, View parentView) {
        bindView(parentView);
        initLeftTopMenuBtn(returnTv);
        way_id = getArguments().getString("payment_way_id");
        mCh = getArguments().getInt("tag");
        // The adapter is created here, so initListener and the load callbacks depend on onBindView
        // having run first.
        mAdapter = new CommonTxtSelectAdapter(myBeans, way_id);
        RecyclerViewHelper.initRecyclerViewV(mActivity, recyclerView, false, mAdapter);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void initData() {
        // The response comes back through loadData or loadNoData carrying type 3000.
        mPresenter.execUrl(UrlConstants.get_gathering_way(mCh), 3000);

    }

    @Override
    public void initListener() {
        // The opener receives three keys, paytype, payment_way_title and payment_way_id, under
        // result code 200.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("paytype", myBeans.get(position).getPaytype());
                bundle.putString("payment_way_title", myBeans.get(position).getTitle());
                bundle.putString("payment_way_id", myBeans.get(position).getId());
                setFragmentResult(200, bundle);
                pop();
            }
        });
    }
}
