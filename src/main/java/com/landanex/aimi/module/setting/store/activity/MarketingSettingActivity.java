/*
 * Shows a cloud store's marketing settings menu and an is_as switch. initData hides three menu
 * rows unless CommonUtils.isAswPlatform returns true, then fetches the store settings with request
 * type 1. loadData fills the notice text and the switch from that reply. Tapping rl_ai_sou flips
 * asStatus and posts it to the save endpoint; other rows open sub-screens with the store id, and a
 * notice edit that returns result 200 triggers a fresh fetch.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.CloudStoreNoticeResEntity;
import com.landanex.aimi.business.bean.response.CloudStoreSettingResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.NaviBarActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.HashMap;

/**
 * des:店铺营销设置
 */
public class MarketingSettingActivity extends NaviBarActivity<CommonPresenter, CommonModel>
        implements CommonContract.View {
    @BindView(R.id.rl_fast_navi)
    RelativeLayout rlFastNavi;
    @BindView(R.id.rl_marketing_activity)
    RelativeLayout rlMarketingActivity;
    @BindView(R.id.rl_goods_tag)
    RelativeLayout rlGoodsTag;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.iv_switch)
    ImageView ivCheck;
    @BindView(R.id.rl_ai_sou)
    RelativeLayout rlAiSou;
    private Context mContext;
    private String cloudStoreId;
    private CloudStoreNoticeResEntity mNoticeResEntity;
    /**
     * Last known is_as value, "1" for on and "2" for off as sent on save; null until the first
     * settings reply.
     */
    private String asStatus;
    private String asType;

    public static void start(Context context, String cloudStoreId) {
        Intent starter = new Intent(context, MarketingSettingActivity.class);
        starter.putExtra("id", cloudStoreId);
        // CLEAR_TOP together with SINGLE_TOP reuses an instance already on the back stack instead
        // of stacking a second one.
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_cloud_store_market_setting);
        ButterKnife.bind(this);
        setTitle("营销设置");
        mContext = this;
    }

    @Override
    public void initData() {
        super.initData();
        rlFastNavi.setVisibility(CommonUtils.isAswPlatform()?View.VISIBLE:View.GONE);
        rlMarketingActivity.setVisibility(CommonUtils.isAswPlatform()?View.VISIBLE:View.GONE);
        rlGoodsTag.setVisibility(CommonUtils.isAswPlatform()?View.VISIBLE:View.GONE);
        cloudStoreId = getIntent().getStringExtra("id");

        getInfo();
    }

    private void getInfo() {
        // Type 1 tags this request; loadData treats only type-1 replies as the settings payload.
        mPresenter.executePostUrl(mContext, UrlConstants.get_yun_shop_set_info(cloudStoreId), 1);
    }

    @Override
    public void loadData(Object result) {
        if (result instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) result;
            if (baseEntity.getType() == 1) {
                CloudStoreSettingResEntity mCloudStoreSettingResEntity = mPresenter.toBean(CloudStoreSettingResEntity.class, baseEntity);

                // Without shopset_info, nothing on screen changes.
                if (CommonUtils.isNotEmptyObj(mCloudStoreSettingResEntity.getData().getShopset_info())) {
                    CloudStoreSettingResEntity.DataBean.ShopsetInfoBean shopsetInfo = mCloudStoreSettingResEntity.getData().getShopset_info();

                    asStatus = shopsetInfo.getIs_as();
                    asType = shopsetInfo.getType();

                    // The switch row is shown only when the settings type is "1".
                    rlAiSou.setVisibility("1".equals(asType) ? View.VISIBLE : View.GONE);
                    ivCheck.setImageResource("1".equals(asStatus) ? R.drawable.add_member_check_s : R.drawable.add_member_check_n);

                    // Kept so the notice editor can be opened with the current notice.
                    mNoticeResEntity = shopsetInfo.getNotice2();
                    tvNotice.setText(CommonUtils.setEmptyStr(mNoticeResEntity.getNotice().getText()));
                }
            } else {
                // Any reply not of type 1 shows its message as an error and redraws the icon from
                // asStatus, which a switch tap has already flipped before posting.
                ToastUtil.error(baseEntity.getMsg());

                ivCheck.setImageResource("1".equals(asStatus) ? R.drawable.add_member_check_s : R.drawable.add_member_check_n);
            }
        }
    }

    @Override
    public void loadNoData(Object result) {

    }

    @OnClick({R.id.rl_goods_tag, R.id.rl_fast_navi, R.id.rl_marketing_activity, R.id.rl_1, R.id.banner_rl, R.id.rl_ai_sou})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_1:
                // Request code 100 pairs with the check in onActivityResult.
                CloudStoreNoticeActivity.startResult(this, cloudStoreId, mNoticeResEntity, 100);
                break;
            case R.id.rl_fast_navi:
                YunshopFastNaviActivity.start(this, cloudStoreId);
                break;
            case R.id.rl_marketing_activity:
                YunshopMarketingActivityActivity.start(this, cloudStoreId);
                break;
            case R.id.rl_goods_tag:
                YunshopGoodsTagActivity.start(this, cloudStoreId);
                break;
            case R.id.banner_rl:
                CloudShopBannerActivity.start(this, cloudStoreId);
                break;
            case R.id.rl_ai_sou:
                // Flips "1" to "2", and any other value, including null before the first reply, to
                // "1"; the icon is repainted only when a reply comes back.
                if ("1".equals(asStatus)) {
                    asStatus = "2";//关
                } else {
                    asStatus = "1";//开
                }

                HashMap<String, Object> params = new HashMap<>();
                params.put("is_as", asStatus);//1开启 2关闭
                params.put("id", cloudStoreId);

                mPresenter.execPost(mContext, "/compset/yunshopset_save", params);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 200 from the notice editor means the notice changed, so all settings are fetched
        // again to show the new text.
        if (requestCode == 100 && resultCode == 200) {//公告修改
            getInfo();
        }
    }
}
