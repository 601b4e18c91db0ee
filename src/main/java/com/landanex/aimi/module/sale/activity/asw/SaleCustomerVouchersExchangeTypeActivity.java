/*
 * Lets the user pick one voucher type from a server list and hands the choice back over the
 * presenter's Rx event bus. start passes a preselected id, a name and a ch code, and initData
 * reads them, sets the title from ch, builds the adapter and calls getList. The POST reply arrives
 * in loadData, which merges the system and ch type lists into the adapter or shows the empty view.
 * Tapping an item child posts the chosen title and id and closes the page; the refresh event
 * reloads the list, and tv_add opens SaleVouchersExchangeTypeLsActivity.
 */
package com.landanex.aimi.module.sale.activity.asw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.eventBean.EventResultBean;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.integral.IntegralExchangeTypeEntity;
import com.landanex.aimi.business.bean.response.integral.IntegralTypeLsRes;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.integral.MarketingIntegralExchangeAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;
import com.landanex.aimi.shared.util.Global;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消费券选择兑换页面
 */
public class SaleCustomerVouchersExchangeTypeActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Created in initData; loadData, loadNoData and initListener all dereference it, so they need
     * initData to have run first.
     */
    private MarketingIntegralExchangeAdapter adapter;
    private String selectId = "";
    private String selectName = "";
    /**
     * Sent as the ch request parameter; "1" selects the obtain-type title and any other value the
     * exchange-type title.
     */
    private String mCh = "2";
    private int from;
    public static void start(Context context, String selectId, String selectName, String ch) {
        Intent intent = new Intent(context, SaleCustomerVouchersExchangeTypeActivity.class);
        // With CLEAR_TOP and SINGLE_TOP together, an instance already in the task is brought
        // forward with the activities above it cleared and is not recreated, so onCreate does not
        // run again for the new extras.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("id", selectId);
        intent.putExtra("name", selectName);
        intent.putExtra("type", ch);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_sale_customer_integral_exchange_type);
        ButterKnife.bind(this);
    }

    @Override
    public void loadData(Object result) {
        if (result instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) result;
            // Only replies tagged with the code that getList sent are parsed; other result types
            // are ignored.
            if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                IntegralTypeLsRes bean = (IntegralTypeLsRes) mPresenter.toBean(IntegralTypeLsRes.class, baseEntity);
                IntegralTypeLsRes.DataBean data = bean.getData();
                List<IntegralExchangeTypeEntity> mList = new ArrayList<>();
                if (data.getType_ch() == null && data.getType_ls_sys() == null) {
                    loadNoData(result);
                } else {
                    // System types go first, then ch types: 2 system entries plus 3 ch entries
                    // give a list of 5, with the system ones at positions 0 and 1, which is the
                    // order item clicks index into.
                    if (data.getType_ls_sys() != null && data.getType_ls_sys().size() > 0) {
                        mList.addAll(data.getType_ls_sys());
                    }
                    if (data.getType_ch() != null && data.getType_ch().size() > 0) {
                        mList.addAll(data.getType_ch());
                    }
                    if (mList.size() > 0) {
                        adapter.setNewData(mList);
                    } else {
                        // Lists that are present but empty also end here, so the empty view covers
                        // both cases.
                        loadNoData(result);
                    }
                }
            }
        }

    }

    @Override
    public void loadNoData(Object result) {
        // Clearing the data before setting the empty view removes any earlier rows from the
        // screen.
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
    }

    @Override
    public void initData() {
        selectId = getIntent().getStringExtra("id");
        selectName = getIntent().getStringExtra("name");
        mCh = getIntent().getStringExtra("type");
        // The type extra must be non-null, because equals is called on it directly.
        if (mCh.equals("1")) {
            tvReturn.setText("消费券获取类型");
        } else {
            tvReturn.setText("消费券兑换类型");
        }
        // The adapter starts with no rows; selectId is passed to it along with a fixed 1.
        adapter = new MarketingIntegralExchangeAdapter(null, selectId, 1);
        RecyclerViewHelper.initRecyclerViewV(this, rv, adapter);
        getList();
    }

    private void getList() {
        Map<String, Object> params = new HashMap<>();
        params.put("ch", mCh);
        params.put("status", "1");
        // status is fixed at "1", and REQUEST_NO_DATA_TYPE tags the reply so loadData can
        // recognise it.
        mPresenter.executePostMap(this, UrlConstants.getVouchersTypeLs(), params, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    @Override
    public void initListener() {
        // Other pages can post this event name to make the list reload with the same ch.
        mPresenter.mRxManager.on("refresh_customer_vouchers_exchange_type", o -> {
            getList();
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            IntegralExchangeTypeEntity mEn = (IntegralExchangeTypeEntity) adapter.getData().get(position);
            EventResultBean resultBean = new EventResultBean();
            resultBean.setTitle(mEn.getTitle());
            resultBean.setId(mEn.getId());
            // Subscribers to this event name receive the tapped row's title and id before the page
            // closes.
            mPresenter.mRxManager.post("result_customer_integral_exchange_type", resultBean);
            finish();
        });
    }

    @OnClick({R.id.tv_return, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.tv_add:
                // mCh is converted to an int by Global.str2IntSubZeroAndDot and passed on with a
                // fixed 1.
                SaleVouchersExchangeTypeLsActivity.start(this, Global.str2IntSubZeroAndDot(mCh), 1);
                break;
        }
    }
}
