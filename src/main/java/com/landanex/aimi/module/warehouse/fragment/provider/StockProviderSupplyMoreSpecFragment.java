/*
 * Shows one goods line of a purchase order: image, name, description, price range, quantity and
 * its specs. The order id, goods id and a cost-visibility flag arrive as arguments. onBindView
 * reads them and builds the spec adapter with the flag, and the first lazy init asks the presenter
 * for the line. loadData fills the header and spec list from the reply. Once the line has loaded,
 * tapping the row opens the goods editor for that goods id.
 */
package com.landanex.aimi.module.warehouse.fragment.provider;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.stock.bills.PurchaseBillsInnerGoodsEntity;
import com.landanex.aimi.business.bean.response.stock.bills.PurchaseProviderOrderGdEntity;
import com.landanex.aimi.business.contract.StockContract;
import com.landanex.aimi.business.model.StockModel;
import com.landanex.aimi.business.presenter.StockPresenter;
import com.landanex.aimi.module.sale.activity.addOrEditGoods.SaleEditGoodsActivity;
import com.landanex.aimi.module.warehouse.adapter.supply.SupplyMoreSpecAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;

/**
 * <pre>
 *     desc   : 进出货单点击更多
 * </pre>
 */

public class StockProviderSupplyMoreSpecFragment extends BaseBackFrameFragment<StockPresenter, StockModel>
        implements StockContract.View {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.title_right_iv)
    ImageView mTitleRightIv;
    @BindView(R.id.title_rl_top)
    RelativeLayout mTitleRlTop;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_des)
    TextView mTvDes;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.root)
    LinearLayout mRoot;
    @BindView(R.id.detail_more_spec_rv)
    RecyclerView mDetailMoreSpecRv;

    private SupplyMoreSpecAdapter mAdapter;
    private String mOrderId;
    /**
     * Cost-visibility flag taken from is_visible_cost and passed straight to the spec adapter; it
     * stays -1 when the argument is absent.
     */
    private int mPermissionType = -1;
    private PurchaseProviderOrderGdEntity mOrderGdEntity;
    /**
     * Goods line from the last reply; it is null until loadData succeeds, which keeps the row tap
     * inert until then.
     */
    private PurchaseBillsInnerGoodsEntity mGoodsLsBean;
    private String mGoodId;


    public static StockProviderSupplyMoreSpecFragment newInstance(String orderId,String goodId, int visible) {
        StockProviderSupplyMoreSpecFragment fragment = new StockProviderSupplyMoreSpecFragment();
        Bundle bundle = new Bundle();
        bundle.putString("str_order_id", orderId);
        bundle.putString("gdid", goodId);
        bundle.putInt("is_visible_cost", visible);// 是否显示成本价
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initAdapter() {
        // The adapter starts with no rows and fixes the permission flag at construction, so
        // mPermissionType must be read before this runs, as onBindView does.
        mAdapter = new SupplyMoreSpecAdapter(null, mPermissionType);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mDetailMoreSpecRv, mAdapter);

    }

    @Override
    public Object setLayout() {
        return R.layout.activity_sale_doc_detail_more_spec;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        mOrderId = getArguments().getString("str_order_id");
        mGoodId = getArguments().getString("gdid");
        mPermissionType = getArguments().getInt("is_visible_cost", -1);
        mTitleContentTv.setText("单据详情");
        initAdapter();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The line is fetched once, on the first lazy init rather than in onBindView, using the
        // order and goods ids from the arguments; the reply arrives in loadData.
        mPresenter.providerOrderGdGet("1", mOrderId, mGoodId);
    }

    @Override
    public void initListener() {
        mRoot.setOnClickListener((view) -> {
            if (mGoodsLsBean == null) {
                return;
            }
            SaleEditGoodsActivity.start(mActivity, mGoodsLsBean.getGdid());
        });
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof PurchaseProviderOrderGdEntity) {
            mOrderGdEntity = (PurchaseProviderOrderGdEntity) data;
            if (mOrderGdEntity.getData() != null) {
                mGoodsLsBean = mOrderGdEntity.getData();
                if (mGoodsLsBean != null) {
                    GlideUtil.loadImageViewLoding2(MyApplication.getInstance(),
                            CommonUtils.setEmptyStr(mGoodsLsBean.getGdimg()), mIvHead, R.mipmap.default_image,
                            R.mipmap.default_image);
                    mTvName.setText(mGoodsLsBean.getGdname());
                    // Joins brand, category and item number with | separators; for example, brand
                    // A, category B and item 7 give A|B|7.
                    mTvDes.setText(
                            mGoodsLsBean.getBrand_txt() + "|" + mGoodsLsBean.getCattitle() + "|" + mGoodsLsBean.getItem_no());
                    mTvPrice.setText(CommonUtils.setEmptyBetweenStr(mGoodsLsBean.getPrice_min(), mGoodsLsBean.getPrice_max()));
                    // Quantity is shown with an x prefix, so 3 reads x3.
                    mTvNumber.setText("x" + mGoodsLsBean.getNumber());
                    // A missing or empty spec list leaves the adapter unchanged instead of
                    // clearing it.
                    if (mGoodsLsBean.getSpec_ls() != null && mGoodsLsBean.getSpec_ls().size() > 0) {
                        mAdapter.setNewData(mGoodsLsBean.getSpec_ls());
                    }
                }
            }
        }
    }

    /**
     * A no-data reply leaves the header and spec list blank.
     */
    @Override
    public void loadNoData(Object data) {

    }

    @Override
    public void initData() {

    }

}
