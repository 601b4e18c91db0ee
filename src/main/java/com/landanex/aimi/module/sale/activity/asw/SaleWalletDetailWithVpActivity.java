/*
 * Shows a customer's detail records in two pager tabs, deposits and spending, titled as wallet or
 * sign-in detail depending on the tag extra. onCreate reads the extras, builds the pager adapter
 * with the titles, customer id and tag, and ties the tab strip to the pager. The type row opens a
 * pull-down menu whose entries come from mPopCodeList or, while that list is empty, from a JSON
 * list cached in SharedPreferences. Choosing an entry stores its id in mTypeId and posts it on the
 * wallet-detail refresh event. The listener and the menu callback share checkId, mTypeId,
 * menuIndex and mPopCodeList.
 */
package com.landanex.aimi.module.sale.activity.asw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.income.VouchersCodeLsBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.module.income.wallet.adapter.MyWalletDetailVpAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.SPUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 钱包明细
 */
public class SaleWalletDetailWithVpActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel>
        implements CommonContract.View {

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.detail_tb)
    SlidingTabLayout mDetailTb;
    @BindView(R.id.income_type_tv)
    TextView mIncomeTypeTv;
    @BindView(R.id.income_type_iv)
    ImageView mIncomeTypeIv;
    @BindView(R.id.income_type_ll)
    LinearLayout mIncomeTypeLl;
    @BindView(R.id.detail_vp)
    ViewPager mDetailVp;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    /**
     * Tab titles for deposit and spending; the same array feeds both the adapter and the tab
     * strip, so both use one order.
     */
    private String[] mTitles = new String[]{"存入", "支出"};
    private String mCustomerId;
    private MyWalletDetailVpAdapter mAdapter;
    /**
     * Is 0 when the one-argument start is used, and 1 switches the title to sign-in detail; the
     * value is also handed to the adapter.
     */
    private int tag;

    /**
     * Leaves out the tag extra, so the screen opens with tag 0 and the wallet-detail title.
     */
    public static void start(Context mContext, String customerId) {
        Intent starter = new Intent(mContext, SaleWalletDetailWithVpActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        starter.putExtra("id", customerId);
        mContext.startActivity(starter);
    }

    public static void start(Context mContext, String customerId, int tag) {
        Intent starter = new Intent(mContext, SaleWalletDetailWithVpActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        starter.putExtra("id", customerId);
        starter.putExtra("tag", tag);

        mContext.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_my_wallet_detail_with_vp_layout);
        ButterKnife.bind(this);
        // Must be read before initAdapter, which passes tag and mCustomerId into the adapter.
        tag = getIntent().getIntExtra("tag", 0);
        if (tag == 1) {
            mTitleContentTv.setText("签到明细");
        } else {
            mTitleContentTv.setText("钱包明细");
        }
        mCustomerId = getIntent().getStringExtra("id");
        initAdapter();
        // Both the tab strip and the pager start on the first tab.
        mDetailTb.setCurrentTab(0);
        mDetailVp.setCurrentItem(0);
    }

    private void initAdapter() {
        mAdapter = new MyWalletDetailVpAdapter(getSupportFragmentManager(),
                1,
                Arrays.asList(mTitles),
                mCustomerId,
                tag);
        // The pager gets its adapter before the tab strip is linked to it with the same titles.
        mDetailVp.setAdapter(mAdapter);
        mDetailTb.setViewPager(mDetailVp, mTitles);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mTitleReturnIv.setOnClickListener(view -> finish());
        mTitleContentTv.setOnClickListener(view -> finish());
        mIncomeTypeLl.setOnClickListener(view -> {
            menuIndex = 0;
            mIncomeTypeTv.setTextColor(getResources().getColor(R.color.blue_3388ff));
            mIncomeTypeIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
            // Hands the last chosen id to the menu as checkId; it is "0" until an entry is picked.
            checkId = "" + mTypeId;

            // Once the list has entries it is reused, so the cached JSON is only parsed while the
            // list is still empty.
            if (mPopCodeList != null && mPopCodeList.size() > 0) {
                aboutPullDownDialog(mPopCodeList);
            } else {
                // The cache key holds a JSON array of VouchersCodeLsBean; with nothing stored, the
                // default "" skips parsing and the menu opens with an empty list.
                String jsonStorageStatusLs = (String) SPUtils.get(SaleWalletDetailWithVpActivity.this, "income_code_ls_save_to_local", "");
                if (!TextUtils.isEmpty(jsonStorageStatusLs)) {
                    Gson gson = new Gson();
                    // An anonymous TypeToken subclass keeps the generic element type, so Gson
                    // builds VouchersCodeLsBean objects rather than maps.
                    Type listType = new TypeToken<List<VouchersCodeLsBean>>() {
                    }.getType();
                    List<VouchersCodeLsBean> vouchersCodeMesLsBeans = gson.fromJson(jsonStorageStatusLs, listType);
                    if (vouchersCodeMesLsBeans.size() > 0) {
                        mPopCodeList.clear();
                        for (int i = 0; i < vouchersCodeMesLsBeans.size(); i++) {
                            // Each cached bean becomes an unselected entry: its title becomes the
                            // display name, and its code becomes the id that is later posted as
                            // mTypeId.
                            ScreenEntity detailsBean = new ScreenEntity();
                            detailsBean.setName(vouchersCodeMesLsBeans.get(i).getTitle());
                            detailsBean.setId(vouchersCodeMesLsBeans.get(i).getCode());
                            detailsBean.setSelected(false);
                            mPopCodeList.add(detailsBean);
                        }
                    }
                }
                aboutPullDownDialog(mPopCodeList);
            }
        });
    }

    /**
     * checkId copies mTypeId each time the menu opens, and mTypeId holds the id of the last picked
     * entry.
     */
    private String checkId = "0";
    private String mTypeId = "0";
    /**
     * This is only ever 0 in this class, so the header updates in the callback always run.
     */
    private int menuIndex = 0;
    private List<ScreenEntity> mPopCodeList = new ArrayList<>();

    private void aboutPullDownDialog(List<ScreenEntity> mPopCodeList) {
        DialogUtils.showPullDownMenuDialog(SaleWalletDetailWithVpActivity.this, mFilterLl, mPopCodeList, checkId, pos -> {
            // -100 is handled as a close without a pick: the header colour and arrow are restored
            // and no refresh event is posted.
            if (pos == -100) {
                if (menuIndex == 0) {
                    mIncomeTypeTv.setTextColor(getResources().getColor(R.color.black_333333));
                    mIncomeTypeIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                }
            } else {
                // Any other pos is an index into the list shown; for example, pos 2 makes the
                // third entry's name the header text and its id the new mTypeId.
                ScreenEntity detailsBean = mPopCodeList.get(pos);
                if (menuIndex == 0) {
                    mIncomeTypeTv.setText(detailsBean.getName());
                    mIncomeTypeTv.setTextColor(getResources().getColor(R.color.black_333333));
                    mIncomeTypeIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                    mTypeId = detailsBean.getId();
                }
                // Listeners on NOTIFY_WALLET_DETAIL_LS_PAGE_REFRESH receive the chosen id as the
                // payload.
                mPresenter.mRxManager.post(KeyConstants.NOTIFY_WALLET_DETAIL_LS_PAGE_REFRESH, mTypeId);
            }
        });
    }

    /**
     * This class sends no presenter request of its own, so both result callbacks stay empty.
     */
    @Override
    public void loadData(Object data) {

    }

    @Override
    public void loadNoData(Object data) {

    }
}
