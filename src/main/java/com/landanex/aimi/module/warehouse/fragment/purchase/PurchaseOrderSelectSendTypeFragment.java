/*
 * Shows the shipping options from the shared checkout data in OrderData as a list, and marks as
 * checked the one whose id matches the id passed to newInstance. It then returns whichever option
 * the user taps to the previous screen. onBindView reads the id and builds the adapter over
 * myBeans. initData refills myBeans, hands it to the adapter and sets the adapter's official and
 * custom indices. The click handler in initListener reads from the same myBeans list by position,
 * and no presenter request is made here, so the list depends only on what OrderData holds when
 * initData runs.
 */
package com.landanex.aimi.module.warehouse.fragment.purchase;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseShippLsBean;
import com.landanex.aimi.business.contract.StockContract;
import com.landanex.aimi.business.model.StockModel;
import com.landanex.aimi.business.presenter.StockPresenter;
import com.landanex.aimi.module.warehouse.adapter.purchase.PurchaseSelectOfficialSendWayAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.BeanUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.OrderData;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购-选择送货方式
 */
public class PurchaseOrderSelectSendTypeFragment extends BaseBackFrameFragment<StockPresenter, StockModel> implements StockContract.View {
    @BindView(R.id.returnTv)
    ImageView mReturnIv;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;

    /**
     * Backing list for the adapter, also read by the click handler, so its positions must match
     * the rows shown.
     */
    private List<PurchaseShippLsBean> myBeans = new ArrayList<>();
    private PurchaseSelectOfficialSendWayAdapter mAdapter;

    /**
     * Id of the currently chosen shipping option, read from the "id" argument and used only to
     * decide which row starts checked.
     */
    private String mSendTypeId;

    public static PurchaseOrderSelectSendTypeFragment newInstance(String id) {
        Bundle args = new Bundle();
        PurchaseOrderSelectSendTypeFragment fragment = new PurchaseOrderSelectSendTypeFragment();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_purchase_select_send_way_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mReturnIv);
        // The key "id" must match the one written in newInstance.
        mSendTypeId = getArguments().getString("id");
        mAdapter = new PurchaseSelectOfficialSendWayAdapter(myBeans);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, false, mAdapter);
    }

    @Override
    public void initData() {
        tvTitle.setText("选择送货方式");
        mTvCommit.setVisibility(View.GONE);
        // Cleared first so a repeated initData does not append the options a second time.
        myBeans.clear();
        if (OrderData.mPurchaseCheckOutData != null && OrderData.mPurchaseCheckOutData.getShipp_ls() != null) {
            if (OrderData.mPurchaseCheckOutData.getShipp_ls().size() > 0) {
                for (PurchaseShippLsBean bean : OrderData.mPurchaseCheckOutData.getShipp_ls()) {
                    // Each option is run through BeanUtil.objectConvert before its checked flag is
                    // set, and only the converted object goes into myBeans; with no checkout data
                    // or an empty list, myBeans stays empty.
                    PurchaseShippLsBean myBean = BeanUtil.objectConvert(bean, PurchaseShippLsBean.class);
                    if (myBean.getId().equals(mSendTypeId)) {
                        //选中的
                        myBean.setChecked(true);
                    } else {
                        myBean.setChecked(false);
                    }
                    myBeans.add(myBean);
                }
            }
        }
        //设置数据
        mAdapter.setNewData(myBeans);
        //处理选中索引
        int selectPosOfficial = -1;//官方上次选中
        int selectPosCustom = -1;//自定义上次选中
        for (int i = 0; i < myBeans.size(); i++) {
            PurchaseShippLsBean bean = myBeans.get(i);
            if (Global.str2IntSubZeroAndDot(bean.getType()) == 1) {
                selectPosOfficial = i;
            }
            if (Global.str2IntSubZeroAndDot(bean.getType()) == 2) {
                selectPosCustom = i;
            }
        }
        mAdapter.setLastOfficialIndex(selectPosOfficial);
        mAdapter.setLastCustomIndex(selectPosCustom);
    }


    @Override
    public void initListener() {
        // Tapping a row sends its id, title and type back under send_type_id, send_name and
        // send_type with code 700, then pops this screen; the receiver must use the same keys and
        // code.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("send_type_id", myBeans.get(position).getId());
            bundle.putString("send_name", myBeans.get(position).getTitle());
            bundle.putString("send_type", myBeans.get(position).getType());
            setFragmentResult(700, bundle);
            pop();
        });
    }


    /**
     * The presenter callbacks are left empty because nothing in this class issues a request.
     */
    @Override
    public void loadData(Object obj) {
    }

    @Override
    public void loadNoData(Object obj) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideSoftInput();//隐藏软键盘
    }

}
