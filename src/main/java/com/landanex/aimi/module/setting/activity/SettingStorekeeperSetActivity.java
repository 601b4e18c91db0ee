/*
 * Edits four storekeeping switches: extra quantity per scan, opening orders by scan, showing the
 * handler, and showing remarks. initData loads the two background drawables and then asks the
 * presenter for the current values with tag 1. loadData puts the reply into the four string fields
 * and highlights the matching views. Taps flip a field between "1" and "2". Commit sends all four
 * fields with tag 2. The type-2 reply clears the stored storehouse setting, broadcasts a refresh
 * event and closes the screen. The same four fields drive both the display and the saved request
 * body.
 */
package com.landanex.aimi.module.setting.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.setting.StorekeeperSetResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Description : 管仓设置
 */
public class SettingStorekeeperSetActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View {
    /**
     * Set in onCreate and passed to every presenter request.
     */
    private Context mContext;

    /**
     * Both drawables are loaded in initData before the fetch is sent, so loadData can use them
     * when the reply arrives.
     */
    private Drawable mSelectBg;//选中背景
    private Drawable mUnSelectBg;//未选中背景
    /**
     * "1" means on; any other value shows the unselected background, and a tap that turns the
     * switch off writes "2".
     */
    private String mOrderCountAddSwitch;//扫码增加数量
    private String mScanToOpenSwitch;//是否允许扫码开单
    private String mShowHandlerSwitch;//是否显示经手人
    private String mShowRemarkSwitch;//是否显示备注
    @BindView(R.id.tv_order_count_add)
    TextView tvOrderCountAdd;
    @BindView(R.id.tv_scan_to_open)
    TextView tvScanToOpen;
    @BindView(R.id.tv_show_handler)
    TextView tvShowHandler;
    @BindView(R.id.tv_show_remark)
    TextView tvShowRemark;

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an instance already on the back stack instead of stacking a
     * second copy.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SettingStorekeeperSetActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }


    @Override
    public void loadData(Object datas) {
        // loadData receives every presenter result; only BaseEntity replies are handled, and
        // anything else is ignored.
        if (datas instanceof BaseEntity) {
            BaseEntity reqEntity = (BaseEntity) datas;
            // Type 1 matches the tag given to the fetch in getStoreKeeperInfo, so this branch
            // turns the raw entity into the settings bean.
            if (reqEntity.getType() == 1) {
                StorekeeperSetResEntity resEntity = mPresenter.toBean(StorekeeperSetResEntity.class, reqEntity);
                StorekeeperSetResEntity.InfoBean info = resEntity.getData().getInfo();
                // If info is empty the fields and backgrounds stay as they were.
                if (CommonUtils.isNotEmptyObj(info)) {
                    // Each server value goes through CommonUtils.setEmptyStr before the equals
                    // checks below.
                    mOrderCountAddSwitch = CommonUtils.setEmptyStr(info.getIsscan_num_step());
                    mScanToOpenSwitch = CommonUtils.setEmptyStr(info.getIsscan_act());
                    mShowHandlerSwitch = CommonUtils.setEmptyStr(info.getIs_seller());
                    mShowRemarkSwitch = CommonUtils.setEmptyStr(info.getIs_txt());

                    // Only the exact string "1" gives the selected background; for example "2" or
                    // "0" both show as off.
                    tvOrderCountAdd.setBackground(mOrderCountAddSwitch.equals("1") ? mSelectBg : mUnSelectBg);
                    tvScanToOpen.setBackground(mScanToOpenSwitch.equals("1") ? mSelectBg : mUnSelectBg);
                    tvShowHandler.setBackground(mShowHandlerSwitch.equals("1") ? mSelectBg : mUnSelectBg);
                    tvShowRemark.setBackground(mShowRemarkSwitch.equals("1") ? mSelectBg : mUnSelectBg);
                }
            }
            // Type 2 matches the tag used in commitData. The reply message is shown, the cached
            // STOREHOUSE_ORDER_SETTING preference is removed, "refresh_storehouse_procure" is
            // posted through the presenter's RxManager so its subscribers can reload, and the
            // screen closes.
            if (reqEntity.getType() == 2) {
                ToastUtil.error(reqEntity.getMsg());
                SPUtils.remove(this, KeyConstants.STOREHOUSE_ORDER_SETTING);
                mPresenter.mRxManager.post("refresh_storehouse_procure", "");
                finish();
            }
        }
    }

    /**
     * Nothing is done when a request returns no data; the switches keep their current state.
     */
    @Override
    public void loadNoData(Object tag) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_storekeeper_set);
        // Binding has to follow setContentView, because the annotated views are only found once
        // the layout is inflated.
        ButterKnife.bind(this);
        mContext = this;
    }

    @Override
    public void initData() {
        super.initData();
        mSelectBg = getResources().getDrawable(R.drawable.add_member_check_s);
        mUnSelectBg = getResources().getDrawable(R.drawable.add_member_check_n);
        // Started from initData, so the drawables above are already set by the time any reply
        // reaches loadData.
        getStoreKeeperInfo();
    }

    /**
     * 获取信息
     */
    private void getStoreKeeperInfo() {
        // Tag 1 comes back as the entity type that loadData uses to pick the settings branch.
        mPresenter.executePostUrl(mContext, UrlConstants.get_storekeeper_set(), 1);
    }

    @Override
    public void initListener() {
        super.initListener();

    }

    /**
     * Each toggle row flips its own switch and repaints only its own text view; nothing is sent
     * until tv_commit is tapped.
     */
    @OnClick({R.id.rl_order_count_add, R.id.rl_scan_to_open,
            R.id.rl_show_handler, R.id.rl_show_remark,
            R.id.tv_return, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_order_count_add:
                // Toggle rule: "1" becomes "2", and any other value, including null, becomes "1".
                // For example "2" -> "1" -> "2".
                mOrderCountAddSwitch = "1".equals(mOrderCountAddSwitch) ? "2" : "1";
                tvOrderCountAdd.setBackground(mOrderCountAddSwitch.equals("1") ? mSelectBg : mUnSelectBg);
                break;
            case R.id.rl_scan_to_open:
                mScanToOpenSwitch = "1".equals(mScanToOpenSwitch) ? "2" : "1";
                tvScanToOpen.setBackground(mScanToOpenSwitch.equals("1") ? mSelectBg : mUnSelectBg);
                break;
            case R.id.rl_show_handler:
                mShowHandlerSwitch = "1".equals(mShowHandlerSwitch) ? "2" : "1";
                tvShowHandler.setBackground(mShowHandlerSwitch.equals("1") ? mSelectBg : mUnSelectBg);
                break;
            case R.id.rl_show_remark:
                mShowRemarkSwitch = "1".equals(mShowRemarkSwitch) ? "2" : "1";
                tvShowRemark.setBackground(mShowRemarkSwitch.equals("1") ? mSelectBg : mUnSelectBg);
                break;
            case R.id.tv_return:
                finish();
                break;
            case R.id.tv_commit:
                commitData();
                break;
            default:
                break;
        }
    }

    /**
     * 保存数据
     */
    private void commitData() {
        // The keys are the server field names whose values loadData read. A switch that was never
        // loaded or toggled is sent with whatever its field holds.
        final Map<String, Object> map = new HashMap<>();
        map.put("isscan_num_step", mOrderCountAddSwitch);//扫码增加数量
        map.put("isscan_act", mScanToOpenSwitch);//是否允许扫码开单
        map.put("is_seller", mShowHandlerSwitch);//是否显示经手人
        map.put("is_txt", mShowRemarkSwitch);//是否显示备注
        // Tag 2 sends the reply to loadData's type-2 branch, which finishes the activity.
        mPresenter.executePostMap(mContext, UrlConstants.save_storekeeper_set(), map, 2);
    }
}
