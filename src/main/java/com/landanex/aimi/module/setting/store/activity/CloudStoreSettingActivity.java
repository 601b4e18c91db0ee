/*
 * Shows the settings menu for one cloud store and opens a sub-screen for each row tapped. The
 * store arrives either with its data bean through start, or with only its id and a from value of 1
 * through start2. In the second case onCreate posts a request tagged 5, and loadData later picks
 * the matching bean out of the returned list by id. The bean supplies the title and, in the first
 * path, whether the device row shows. onViewClicked passes cloudStoreId, or data from the bean for
 * the QR code and device rows, to the chosen screen.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.CloudStoreListResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.NaviBarActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.socks.library.KLog;

/**
 * Describe:商家后台/云店管理/云店设置
 */
public class CloudStoreSettingActivity extends NaviBarActivity<CommonPresenter, CommonModel> implements
        CommonContract.View {

    /**
     * Extra key for the store id; screens opened through the private startActivity(Class) helper
     * also receive it under this key.
     */
    public static final String CLOUD_STORE_ID = "cloud_store_id";
    public static final String CLOUD_STORE_CODE = "cloud_store_code";
    @BindView(R.id.rl_shop_device)
    RelativeLayout rlShopDevice;
    private Context mContext;
    private String cloudStoreId;
    private String mShopName;
    private CloudStoreListResEntity.DataBean dataBean;
    /**
     * Set to 1 when opened through start2; start never puts this extra, so getIntExtra falls back
     * to 0.
     */
    private int mFrom;

    // shopId:当前店铺ID，云店ID
    // name:当前门店名称
    // cloud_store_code:当前云店code码
    // bean:当前云店信息
    public static void start(Context context, String shopId, String name, String cloudStoreCode, CloudStoreListResEntity.DataBean dataBean) {
        Intent intent = new Intent(context, CloudStoreSettingActivity.class);
        // SINGLE_TOP with CLEAR_TOP reuses an instance already in the back stack and removes the
        // activities above it, rather than stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(CLOUD_STORE_ID, shopId);
        intent.putExtra("name", name);
        intent.putExtra(CLOUD_STORE_CODE, cloudStoreCode);
        intent.putExtra("bean", dataBean);
        context.startActivity(intent);
    }
    public static void start2(Context context,int from, String shopId,String name) {
        Intent intent = new Intent(context, CloudStoreSettingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("from", from);
        intent.putExtra("name", name);
        intent.putExtra(CLOUD_STORE_ID, shopId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_cloud_store_activity_setting);
        ButterKnife.bind(this);
        mContext = this;
        Intent intent = getIntent();
        mShopName = intent.getStringExtra("name");
        // The default title is the shop name, made empty-safe by setEmptyStr, plus a fixed suffix;
        // a bean name replaces it below or in loadData.
        setTitle(CommonUtils.setEmptyStr(mShopName) + "云店设置");

        cloudStoreId = intent.getStringExtra(CLOUD_STORE_ID);
        mFrom= intent.getIntExtra("from",0);
        // Example: start2(ctx, 1, "42", name) takes this branch and fetches the visible store
        // list, while start(...) leaves mFrom at 0 and uses the passed bean directly.
        if (mFrom==1){
            mPresenter.executePostUrl(mContext, UrlConstants.get_visible_yunshop_list(),5);
        }else {
            dataBean = (CloudStoreListResEntity.DataBean) intent.getSerializableExtra("bean");
            if (dataBean!=null){
                if (!TextUtils.isEmpty(dataBean.getName())){
                    setTitle(dataBean.getName()+"设置");
                }
                // A positive getShopid_r33s() shows the device row, and the device row later opens
                // that same value. On the from == 1 path this visibility is never set, so the row
                // keeps its layout default.
                if (dataBean.getShopid_r33s()>0){
                    rlShopDevice.setVisibility(View.VISIBLE);
                }else {
                    rlShopDevice.setVisibility(View.GONE);
                }
            }
        }

    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void loadData(Object cacheData) {
        // Only responses tagged 5, matching the request made in onCreate, are handled; other
        // results are ignored.
        if (cacheData instanceof BaseEntity) {
            BaseEntity base = (BaseEntity) cacheData;
            if (base.getType() == 5) {
                CloudStoreListResEntity cloudStoreListResEntity = mPresenter.toBean(CloudStoreListResEntity.class, base);
                // Matching is skipped when the list is empty or no id was passed.
                if (CommonUtils.isNotEmptyObj(cloudStoreListResEntity.getData())&&CommonUtils.isNotEmptyStr(cloudStoreId)){
                    // The loop has no break, so if several entries share the id, the last one
                    // becomes dataBean and sets the title.
                    for (CloudStoreListResEntity.DataBean dataBean1:cloudStoreListResEntity.getData()){
                        if (cloudStoreId.equals(dataBean1.getId())){
                            dataBean=dataBean1;
                            setTitle(dataBean.getName()+"设置");
                        }
                    }

                }
            }
        }
    }

    @Override
    public void loadNoData(Object noData) {
    }

    @OnClick({R.id.rl_yun_qrcode, R.id.rl_yun_info, R.id.rl_send_way, R.id.rl_customer_set, R.id.rl_sale_set,
            R.id.rl_pay_set, R.id.rl_freight_set, R.id.rl_marketing_set, R.id.rl_send_notification, R.id.shop_decorate_rl,R.id.rl_shop_device})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 云店码
            case R.id.rl_yun_qrcode:
                CloudStoreCodeActivity.start(mContext,
                        dataBean);
                break;

            // 云店信息
            case R.id.rl_yun_info:
                CloudShopInfoActivity.start(mContext, cloudStoreId);
                break;
            // 配送方式
            case R.id.rl_send_way:
                // The send-way, sales and freight rows go through the private helper below, which
                // attaches the id as CLOUD_STORE_ID.
                startActivity(DistributionModeActivity.class);
                break;
            // 客户设置
            case R.id.rl_customer_set:
                CustomerSettingActivity.start(mContext, cloudStoreId);
                break;
            // 销售设置
            case R.id.rl_sale_set:
                startActivity(SalesSettingActivity.class);
                break;
            // 支付设置
            case R.id.rl_pay_set:
                CloudStorePayTypeSettingsActivity.start(this, cloudStoreId);
                break;
            // 运费设置
            case R.id.rl_freight_set:
                startActivity(FreightSettingsActivity.class);
                break;
            // 营销设置
            case R.id.rl_marketing_set:
                MarketingSettingActivity.start(mContext, cloudStoreId);
                break;
            // 通知推送
            case R.id.rl_send_notification:
                CloudShopNotificationActivity.start(this, cloudStoreId);
                break;
            // 云店装修
            case R.id.shop_decorate_rl:
                CloudShopDecorationActivity.start(this, cloudStoreId);
                break;
            case R.id.rl_shop_device:
                ShopDeviceWebActivity.start(mContext,dataBean.getShopid_r33s());
                break;
            default:
                break;
        }
    }

    /**
     * Overload for screens without their own start method; the id extra is the only data passed,
     * and the call inside resolves to the framework's startActivity(Intent).
     */
    private void startActivity(Class<?> clazz) {
        KLog.e("云店id== " + cloudStoreId);
        Intent intent = new Intent(context, clazz);
        intent.putExtra(CLOUD_STORE_ID, cloudStoreId);
        startActivity(intent);
    }
}
