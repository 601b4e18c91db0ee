/*
 * Shows one voucher record, fetched by the id the screen was started with. initData reads the id
 * extra, and getInfo posts it with request tag 1. loadData accepts only responses carrying that
 * tag and fills the text fields from the record's money info. A failed network request turns the
 * shared list view into a reload page whose button calls getInfo again.
 */
package com.landanex.aimi.module.sale.activity.asw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.income.VouchersInfoRes;
import com.landanex.aimi.business.bean.response.income.VouchersMoneyInfoBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.HashMap;
import java.util.Map;

/**
 * 消费券明细详情
 */
public class SaleCustomerVouchersDetailInfoActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_flow)
    TextView tvFlow;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_odno)
    TextView tvOdno;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_remark)
    TextView tvRemark;

    private String infoId;

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an instance already on top instead of adding a second one;
     * the id extra is read back in initData.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, SaleCustomerVouchersDetailInfoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_vouchers_detail_info);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        infoId = getIntent().getStringExtra("id");
        tvReturn.setText("消费券明细详情");
        getInfo();
    }

    private void getInfo() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", infoId);
        // The tag 1 passed here is what loadData checks before reading the response.
        mPresenter.executePostMap(this, UrlConstants.getVouchersDetailInfo(), paramsMap, 1);
    }

    @Override
    public void loadData(Object obj) {
        if (obj instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) obj;
            if (baseEntity.getType() == 1) {
                VouchersInfoRes res = (VouchersInfoRes) mPresenter.toBean(VouchersInfoRes.class, baseEntity);
                VouchersMoneyInfoBean money_q_info = res.getData().getMoney_q_info();
                // The fields are filled only when money info is non-empty; otherwise they keep the
                // layout's contents.
                if (CommonUtils.isNotEmptyObj(money_q_info)) {
                    tvFlow.setText(money_q_info.getType_title());
                    // in_out "1" shows the amount in green with a plus sign, and "2" shows it in
                    // red with a minus sign; in_out "2" with money 5 shows "-5". Any other value
                    // leaves the amount view untouched.
                    if (TextUtils.equals(money_q_info.getIn_out(), "1")) {
                        tvCount.setText("+" + money_q_info.getMoney());
                        tvCount.setTextColor(ContextCompat.getColor(this, R.color.green_22c064));
                    } else if (TextUtils.equals(money_q_info.getIn_out(), "2")) {
                        tvCount.setText("-" + money_q_info.getMoney());
                        tvCount.setTextColor(ContextCompat.getColor(this, R.color.red_fa4848));
                    }
                    tvTime.setText(money_q_info.getTime_str());
                    tvOdno.setText(money_q_info.getOdno());
                    tvName.setText(money_q_info.getUid_cpname());
                    tvRemark.setText(money_q_info.getTxt());
                }
            }
        }
    }

    /**
     * An empty response leaves the screen as laid out.
     */
    @Override
    public void loadNoData(Object obj) {

    }

    @Override
    public void onLoadAgainClick() {//再次加载，点击事件
        getInfo();
    }

    @Override
    public void onInternetError() {//网络出错, 显示超时状态页
        // Only the reload page is set up here; onLoadAgainClick repeats the same request.
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
    }

    @OnClick(R.id.tv_return)
    public void onViewClicked() {
        finish();
    }
}
