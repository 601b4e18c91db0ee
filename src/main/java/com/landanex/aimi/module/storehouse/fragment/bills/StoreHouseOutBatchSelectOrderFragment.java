/*
 * Shows a list of merged-order child entries passed in by the caller and returns the one the user
 * taps. newInstance packs the list, a total string and an order type into the fragment's
 * arguments. onBindView reads the list and type back and builds the adapter with that type, and
 * initData then fills it. A tap puts the chosen entry in a Bundle under "str_order_data", sets
 * result code 101 and pops this page, so the calling fragment receives the selection through its
 * fragment-result callback.
 */
package com.landanex.aimi.module.storehouse.fragment.bills;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.storehouse.StoreHouseOutBatchSonOrderEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.storehouse.adapter.bills.StoreHouseOutBatchSelectOrderAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;

import java.io.Serializable;
import java.util.List;

/**
 * 一键出库中选择合并单的列表页面
 */

public class StoreHouseOutBatchSelectOrderFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.select_order_rv)
    RecyclerView mSelectOrderRv;
    // 数据
    private List<StoreHouseOutBatchSonOrderEntity> mSonOrderLis;
    /**
     * Order type from the arguments; the adapter gets it when it is constructed.
     */
    private String mOrderType;
    private StoreHouseOutBatchSelectOrderAdapter mAdapter;

    /**
     * 外部调用：
     *
     * @param list 合并单子订单数据
     * @return 选择合并单的页面，选中的数据通过 setFragmentResult 返回
     */
    public static StoreHouseOutBatchSelectOrderFragment newInstance(List<StoreHouseOutBatchSonOrderEntity> list, String total_str, String
            order_type) {

        StoreHouseOutBatchSelectOrderFragment fragment = new StoreHouseOutBatchSelectOrderFragment();

        Bundle bundle = new Bundle();
        // The cast requires the list's runtime class to be Serializable, an ArrayList for example;
        // any other list type fails here with ClassCastException.
        bundle.putSerializable("str_order_son_ls", (Serializable) list);
        bundle.putString("str_order_id", total_str);
        bundle.putString("str_order_type", order_type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_storehouse_out_batch_select_order_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);

        initLeftTopMenuBtn(mTitleReturnIv);
        initLeftTopMenuBtn(mTitleContentTv);
        // 初始化显示页面
        mTitleContentTv.setText("合并单列表");

        // 获取页面传递过来的数据
        mSonOrderLis = (List<StoreHouseOutBatchSonOrderEntity>) getArguments().getSerializable("str_order_son_ls");
        // Must be read before initAdapter below, since the adapter takes the type only in its
        // constructor.
        mOrderType = getArguments().getString("str_order_type");

        initAdapter();
    }

    private void initAdapter() {
        // Starts with no rows; the entries are supplied later in initData.
        mAdapter = new StoreHouseOutBatchSelectOrderAdapter(null, mOrderType);
        // 初始化recyclerView展示数据
        RecyclerViewHelper.initRecyclerViewV(mActivity, mSelectOrderRv, mAdapter);
    }

    @Override
    public void initData() {
        // The list is null when the argument was absent, and the page then shows an empty list.
        if (mSonOrderLis != null) {
            mAdapter.setNewData(mSonOrderLis);
        }
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the adapter's current data, which is the list set in initData.
            StoreHouseOutBatchSonOrderEntity dataBean = (StoreHouseOutBatchSonOrderEntity) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("str_order_data", dataBean);
            // The caller must match request code 101 and read "str_order_data". The result is set
            // before pop so it is in place when this fragment leaves.
            setFragmentResult(101, bundle);
            pop();
        });
    }

    /**
     * Left empty; this page's rows come only from its arguments.
     */
    @Override
    public void loadData(Object data) {

    }

    @Override
    public void loadNoData(Object result) {

    }
}
