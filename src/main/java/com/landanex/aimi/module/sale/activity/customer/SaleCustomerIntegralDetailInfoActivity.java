/*
 * Shows one customer integral record: initData reads the record id from the launching intent,
 * posts a request whose URL is built from that id, and loadData fills the name, type, amount,
 * time, shop and remark labels from the response. The request is tagged 1 and loadData only
 * handles entities carrying that type. The return label closes the screen, and after a network
 * error the retry button runs the same request again through onLoadAgainClick.
 */
package com.landanex.aimi.module.sale.activity.customer;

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
import com.landanex.aimi.business.bean.response.integral.CustomerIntegralDetailInfoResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.widget.CommonListView;

/**
 * description: 积分明细-详情
 **/
public class SaleCustomerIntegralDetailInfoActivity extends
    BaseOptimizeFrameActivity2<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonListView.OnLoadDataAgainListener {


    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_flow)
    TextView tvFlow;

    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_remark)
    TextView tvRemark;

    /**
     * Set in initData from the "id" extra; null when the launcher omits it.
     */
    private String infoId;

    /**
     * Stores the id under "id", the key initData reads back. With CLEAR_TOP and SINGLE_TOP, an
     * instance already in the task has the activities above it removed instead of a second copy
     * being stacked on top.
     */
    public static void start(Context context, String infoId) {
        Intent intent = new Intent(context,
                SaleCustomerIntegralDetailInfoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("id", infoId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_integral_detail_info);
        // Binding must follow setContentView, since the views are looked up in the content just
        // set.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        infoId = getIntent().getStringExtra("id");

        tvReturn.setText("积分明细详情");

        // The request is sent only after infoId is read, because the URL is built from it.
        getInfo();
    }

    private void getInfo() {
        // The tag 1 passed here comes back as the entity type that loadData checks.
        mPresenter.executePostUrl(this, UrlConstants.get_customer_integral_detail_info(infoId),
            1);
    }

    @Override
    public void loadNoData(Object datas) {

    }

    @Override
    public void loadData(Object datas) {
        if (datas instanceof BaseEntity) {

            BaseEntity entity = (BaseEntity) datas;
            // Responses with any other type are ignored.
            if (entity.getType() == 1) {
                CustomerIntegralDetailInfoResEntity res =
                        (CustomerIntegralDetailInfoResEntity) mPresenter.toBean(CustomerIntegralDetailInfoResEntity.class, entity);
                CustomerIntegralDetailInfoResEntity.IntegralDetailInfoDataBean data =
                        res.getData().getFract_info();
                // When fract_info is empty, every label keeps its layout value.
                if (CommonUtils.isNotEmptyObj(data)) {
                    tvFlow.setText(data.getType_title());
                    // in_out "1" shows the amount as a gain, e.g. p of 20 gives "+20" in green;
                    // "2" gives "-20" in red; any other value leaves the count label untouched.
                    if (TextUtils.equals(data.getIn_out(), "1")) {
                        tvCount.setText("+" + data.getP());
                        tvCount.setTextColor(ContextCompat.getColor(this, R.color.green_22c064));
                    } else if (TextUtils.equals(data.getIn_out(), "2")) {
                        tvCount.setText("-" + data.getP());
                        tvCount.setTextColor(ContextCompat.getColor(this, R.color.red_fa4848));
                    }
                    tvTime.setText(data.getTime_str());
                    tvShop.setText(data.getYun_title());
                    tvName.setText(data.getUid_cpname());
                    tvRemark.setText(data.getTxt());
                }

            }
        }
    }

    @Override
    public void onLoadAgainClick() {
        getInfo();
    }

    @Override
    public void onInternetError() {
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        // Registers this activity so the retry button calls onLoadAgainClick, which reissues the
        // same request.
        commonListView.setOnLoadDataAgainListener(this);
    }

    @OnClick(R.id.tv_return)
    public void onViewClicked() {
        finish();
    }
}
