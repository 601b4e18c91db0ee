/*
 * Shows a customer's total points with a yunshop filter and buttons to exchange, add and view
 * point details. start passes the customer id and header bean as extras. initData reads them,
 * shows the filter only when the user holds right "28", and requests points info for the current
 * yunshopId. loadData fills the total and rebuilds two shop lists: yunshopList for the filter
 * dialog, and yunshopNotAllList, which leaves out id "0", for the exchange and add screens.
 * Choosing a shop in the dialog, or a "refresh_customer_integral_overview" event, reloads the info
 * with the chosen shop id.
 */
package com.landanex.aimi.module.sale.activity.customer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.commonEntity.CustomerHeadInfoDataBean;
import com.landanex.aimi.business.bean.response.integral.CustomerIntegralInfoResEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.YunShopResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class SaleCustomerIntegralOverviewActivity extends BaseOptimizeFrameActivity2<CommonPresenter,CommonModel> implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_integral_total)
    TextView tvTotal;
    @BindView(R.id.tv_popup_1)
    TextView tvPopup1;
    @BindView(R.id.iv_popup_1)
    ImageView ivPopup1;
    @BindView(R.id.ll_popup_1)
    LinearLayout llPopup1;
    @BindView(R.id.line)
    View line;
    /*所有云店数据*/
    private List<ScreenEntity> yunshopList=new ArrayList<>();
    /**
     * Holds the same entries as yunshopList minus any with id "0". It is passed to the exchange
     * and add screens.
     */
    private List<ScreenEntity> yunshopNotAllList=new ArrayList<>();
    /*记录选择云店项*/
    private String yunshopId="0";
    private String custId;  //客户的id
    /**
     * Received through start and passed on unchanged to the exchange and add screens.
     */
    private CustomerHeadInfoDataBean headBean;

    public static void start(Context context, String custId, CustomerHeadInfoDataBean headBean) {
        Intent starter = new Intent(context, SaleCustomerIntegralOverviewActivity.class);
        // If this Activity is already in the task, CLEAR_TOP removes the activities above it. With
        // SINGLE_TOP, the existing instance receives the intent instead of a new one being
        // created.
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        starter.putExtra("id", custId);
        starter.putExtra("bean", headBean);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_customer_integral_overview);
        // Binding must follow setContentView so the annotated views exist in the layout being
        // searched.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        headBean = (CustomerHeadInfoDataBean) getIntent().getSerializableExtra("bean");
        custId = getIntent().getStringExtra("id");
        tvReturn.setText("客户积分");

        /*有云店权限才显示云店筛选*/
        llPopup1.setVisibility(CommonUtils.containsMyRights("28")?View.VISIBLE:View.GONE);

        /*请求总积分数*/
        getCusIntegralInfo();
    }

    /*请求积分信息*/
    private void getCusIntegralInfo() {
        // The request is tagged 1 to match case 1 in loadData. yunshopId starts at "0", so the
        // first load uses that id.
        mPresenter.executePostUrl(this, UrlConstants.get_customer_integral_info(custId, yunshopId),
                1);
    }

    @Override
    public void initListener() {
        super.initListener();
        mPresenter.mRxManager.on("refresh_customer_integral_overview", new Action1<Object>() {
            @Override
            public void call(Object o) {
                 /*请求总积分数*/
                getCusIntegralInfo();
            }
        });
    }

    @Override
    public void loadData(Object o) {
        if (!(o instanceof BaseEntity)) return;
        BaseEntity baseModel = (BaseEntity) o;
        switch (baseModel.getType()){
            case 1:/*获取*/
                CustomerIntegralInfoResEntity infoResEntity = mPresenter.toBean(CustomerIntegralInfoResEntity.class,baseModel);
                CustomerIntegralInfoResEntity.DataBean infoEntity = infoResEntity.getData();
                /*赋值--总积分*/
                tvTotal.setText(CommonUtils.setEmptyStr(infoEntity.getP_fract()));

                // The shop lists are rebuilt only when isNotEmptyObj accepts yd_ls. Otherwise a
                // reload keeps the previous filter options and the lists given to the other
                // screens.
                if (CommonUtils.isNotEmptyObj(infoEntity.getYd_ls())) {
                    /*云店id及名称*/
                    yunshopList.clear();
                    yunshopNotAllList.clear();
                    List<YunShopResEntity> entities = infoEntity.getYd_ls();
                    for (YunShopResEntity entity : entities) {
                        yunshopList.add(new ScreenEntity(entity.getIdyun(), entity.getName()));
                        // For example, shops with ids "0", "5" and "7" give yunshopList three
                        // entries and yunshopNotAllList two.
                        if (!TextUtils.equals(entity.getIdyun(), "0")) {
                            yunshopNotAllList.add(new ScreenEntity(entity.getIdyun(), entity.getName()));
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void loadNoData(Object o) {

    }

    @OnClick({R.id.tv_return, R.id.ll_popup_1, R.id.tv_integral_exchange, R.id.tv_integral_add, R.id.tv_integral_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.ll_popup_1: /*云店筛选弹框*/
                yunshopDialog();
                break;
            case R.id.tv_integral_exchange: /*兑换*/
                // Exchange and add check the same right that controls the filter's visibility. A
                // user without it gets an error toast instead of the next screen.
                if (CommonUtils.containsMyRights("28")) {
                    /*兑换商品*/
                    SaleCustomerExchangeIntegralActivity.start(this, custId, headBean, yunshopNotAllList);
                } else {
                    ToastUtil.error("没有云店权限,不能兑换");
                }
                break;
            case R.id.tv_integral_add: /*添加*/
                if (CommonUtils.containsMyRights("28")) {
                    SaleCustomerAddIntegralActivity.start(SaleCustomerIntegralOverviewActivity.this, custId, headBean, yunshopNotAllList);
                } else {
                    ToastUtil.error("没有云店权限,不能添加");
                }
                break;
            case R.id.tv_integral_detail: /*详情*/
                // Details open without the right check and receive only the customer id.
                SaleCustomerIntegralDetailActivity.start(SaleCustomerIntegralOverviewActivity.this, custId);
                break;
        }
    }

    /*云店筛选弹框*/
    private void yunshopDialog() {
        // The dialog receives the current yunshopId and the latest yunshopList. A pick stores the
        // new id and re-requests, which rebuilds both lists in loadData.
        DialogUtils.showPullDownMenuDialog21(this, tvPopup1, ivPopup1, line, yunshopList, yunshopId,
                new DialogUtils.DialogMenuListenter2() {
                    @Override
                    public void OnMenuClick(String menu_id) {
                        yunshopId = menu_id;
                        getCusIntegralInfo();
                    }
                });
    }
}
