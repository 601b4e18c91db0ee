/*
 * Shows the detail of one product sale: the two ids passed to newInstance are read back in
 * initData and sent as a single POST tagged 3000. When loadData receives a response with that tag,
 * it fills the image, name, description, price and count views and gives the spec rows to the
 * RecyclerView adapter. The adapter must exist before the request goes out, because the response
 * handler writes into it. A tap on the root layout is handled by RootClickListener, which reads
 * the goods entity stored here to open the edit screen.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.stock.bills.PurchaseBillsInnerGoodsEntity;
import com.landanex.aimi.business.bean.response.stock.bills.PurchaseProviderOrderGdEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.sale.adapter.SaleGoodMoreSpecAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;

public class PreCustomerDetailProjectAppointmentDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    /**
     * Filled from the arguments in initData and used only to build the detail request.
     */
    private String odid, gdid;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.rv)
    RecyclerView rv;

    private SaleGoodMoreSpecAdapter mAdapter;

    /**
     * Package-private so RootClickListener can read the goods id from it; it is assigned only in
     * loadData, after a 3000 response carrying data.
     */
    PurchaseBillsInnerGoodsEntity mGoodsLsBean;

    public static PreCustomerDetailProjectAppointmentDetailFragment newInstance(String odid, String gdid) {
        Bundle args = new Bundle();
        PreCustomerDetailProjectAppointmentDetailFragment fragment = new PreCustomerDetailProjectAppointmentDetailFragment();
        // The keys "id" and "type" must match the getString calls in initData, or both ids arrive
        // as null.
        args.putString("id", odid);
        args.putString("type", gdid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_customer_detail_project_appointment_detail;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        this.odid = getArguments().getString("id");
        this.gdid = getArguments().getString("type");
        initAdapter();
        // The 3000 tag comes back on the response, and loadData's switch handles only that value;
        // a different number here would leave the screen unfilled.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_product_sale_detail("1", odid, gdid, "1"), 3000);
    }

    private void initAdapter() {
        // The adapter starts with no data, and setNewData in loadData gives it the spec list.
        mAdapter = new SaleGoodMoreSpecAdapter(null, 0);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, mAdapter);
    }


    @Override
    public void initListener() {
        // The click is passed to RootClickListener, which sends it through the double-click aspect
        // before opening the edit screen.
        root.setOnClickListener(new RootClickListener(this));
    }

    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            BaseEntity mE = (BaseEntity) object;
            switch (mE.getType()) {
                case 3000:
                    PurchaseProviderOrderGdEntity mUe = (PurchaseProviderOrderGdEntity) mPresenter.toBean(PurchaseProviderOrderGdEntity.class, mE);
                    if (CommonUtils.isNotEmptyObj(mUe.getData())) {
                        mGoodsLsBean = mUe.getData();
                        if (mGoodsLsBean != null) {
                            //设置显示

                            GlideUtil.loadImage(mActivity, CommonUtils.setEmptyStr(mGoodsLsBean.getGdimg()), ivHead);
                            tvName.setText(CommonUtils.setEmptyStr(mGoodsLsBean.getGdname()));
                            // The three fields are joined with bars, so brand "B", category "C"
                            // and item number "7" show as "B|C|7".
                            tvDes.setText(mGoodsLsBean.getBrand_txt() + "|" + mGoodsLsBean.getCattitle() + "|" + mGoodsLsBean.getItem_no());
                            // Prices are compared as strings: min "10" and max "10" show "10",
                            // while min "10" and max "20" show the range "10-20".
                            if (mGoodsLsBean.getPrice_min().equals(mGoodsLsBean.getPrice_max())) {
                                tvPrice.setText(mGoodsLsBean.getPrice_min());
                            } else {
                                tvPrice.setText(mGoodsLsBean.getPrice_min() + "-" + mGoodsLsBean.getPrice_max());
                            }
                            // The count is prefixed with "x", so 3 shows as "x3".
                            tvNumber.setText("x" + mGoodsLsBean.getNumber());

                            if (CommonUtils.isNotEmptyObj(mGoodsLsBean.getSpec_ls())) {
                                mAdapter.setNewData(mGoodsLsBean.getSpec_ls());
                            } else {
                                // A response without specs goes to loadNoData, which does nothing
                                // here, so the list keeps whatever it held before.
                                loadNoData(mE);
                            }
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void loadNoData(Object object) {

    }

}
