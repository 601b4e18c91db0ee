/*
 * Shows how many SMS messages are left and how many have been sent, and lets the user pick a
 * recharge package and order it. initData posts a count request; its reply reaches loadData, which
 * fills in the counts and then loads the package list from cached settings JSON, selects the first
 * package and shows its price and size in two labels built in code. A tap on a package changes the
 * selection and the labels, and the recharge button posts an order for the selected package whose
 * reply opens a payment web page. A purchase-success event received through RxManager fetches the
 * counts again.
 */
package com.landanex.aimi.module.marketing.fragment.sms.group;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.sms.SmsGdLsEntity;
import com.landanex.aimi.business.bean.response.sms.SmsNumInfoRes;
import com.landanex.aimi.business.bean.response.sms.SmsRechargeRes;
import com.landanex.aimi.business.bean.response.sms.SmsSettingInfoRes;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.sms.MarSmsMoneyAdapter;
import com.landanex.aimi.module.setting.activity.sysbuy.SysBuyWebActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.widget.AutoLinefeedLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc : 短信统计和充值 页面
 */
public class MarSmsViewStatisticalAndRechargeFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.sms_left_tv)
    TextView mSmsLeftTv;
    @BindView(R.id.sms_send_tv)
    TextView mSmsSendTv;
    @BindView(R.id.recharge_record_btn)
    TextView mRechargeRecordBtn;
    @BindView(R.id.recharge_rv)
    RecyclerView mRechargeRv;
    @BindView(R.id.recharge_now_btn)
    TextView mRechargeNowBtn;
    @BindView(R.id.auto_line_layout)
    AutoLinefeedLayout mAutoLineLayout;

    /**
     * Starts with no data; it is filled only in loadData from the cached package list.
     */
    private MarSmsMoneyAdapter mAdapter;
    /**
     * Id of the selected package, sent as "gdid" when ordering; it stays null until a package list
     * is loaded or a package is tapped.
     */
    private String mGoodId;
    /**
     * Created in aboutInitAutoLineLayout rather than bound from the layout; the item listener and
     * loadData write to them, so they must exist before either runs.
     */
    private TextView moneyValue, countsValue;


    /**
     * The argument bundle is empty and nothing in this class reads it.
     */
    public static MarSmsViewStatisticalAndRechargeFragment newInstance() {
        MarSmsViewStatisticalAndRechargeFragment fragment = new MarSmsViewStatisticalAndRechargeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_sms_statistical_view_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("查看短信统计");
        // Builds the price and count labels before anything can write to them.
        aboutInitAutoLineLayout();
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new MarSmsMoneyAdapter(null);
        RecyclerViewHelper.initRecyclerViewG(mActivity,mRechargeRv,mAdapter,2);
    }

    @Override
    public void initData() {
        getStatisticalData();
    }

    private void getStatisticalData() {
        // The trailing 1 is the tag that loadData checks with getType() == 1 to recognise the
        // count reply.
        mPresenter.executePostUrl(mActivity,UrlConstants.smsGetNumInfo(), 1);
    }

    @Override
    public void initListener() {
        // For example, tapping a package with amount "10" and number 1000 shows "  10元  1000条"
        // across the two label rows.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SmsGdLsEntity item = (SmsGdLsEntity) adapter.getData().get(position);
            mAdapter.setSelectIndex(position);
            mGoodId = item.getId();
            moneyValue.setText(item.getAmount());
            countsValue.setText(item.getNumber()+"条");
        });
        // Expects the adapter to already hold a package list, because it reads element 0; the
        // labels are not changed here, since the count reply reloads the list and sets them again.
        mPresenter.mRxManager.on(KeyConstants.MAR_BUY_MESSAGE_SUCCESS_NOTIFY_DATA, o -> {
            getStatisticalData();
            mAdapter.setSelectIndex(0);
            mGoodId = mAdapter.getData().get(0).getId();
        });
    }

    @OnClick({R.id.recharge_now_btn, R.id.recharge_record_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.recharge_now_btn:
                // If no package has been selected yet, mGoodId is still null and is sent as null.
                Map<String, Object> params = new HashMap<>();
                params.put("gdid", mGoodId);
                // Tag 3 is the one loadData matches to handle the order reply.
                mPresenter.executePostMap(mActivity,UrlConstants.smsOrderAdd(), params, 3);
                break;
            case R.id.recharge_record_btn:
                //充值记录
                start(MarSmsRechargeRecordFragment.newInstance());
                break;
        }
    }

    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) object;
            if (entity.getType() == 1) {
                SmsNumInfoRes res = (SmsNumInfoRes) mPresenter.toBean(SmsNumInfoRes.class, entity);
                if (res.getData() != null) {
                    mSmsLeftTv.setText("您当前剩余短信数：" + res.getData().getNum_left() + "条");
                    mSmsSendTv.setText("已发送：" + res.getData().getNum_msg() + "条");
                    // The count reply holds no packages, so the list comes from the settings JSON
                    // saved under "mar_save_base_data"; an empty string means nothing is cached
                    // and the list stays as it was.
                    String s = (String) SPUtils.get(mActivity, "mar_save_base_data", "");
                    if (!TextUtils.isEmpty(s)) {
                        SmsSettingInfoRes.DataBean bean = new Gson().fromJson(s, SmsSettingInfoRes.DataBean.class);
                        // Only a non-empty list replaces the adapter data; the first package is
                        // then selected again, replacing any tap made before this reply came in.
                        if (bean.getGd_ls() != null && bean.getGd_ls().size() > 0) {
                            List<SmsGdLsEntity> data = bean.getGd_ls();
                            mAdapter.setNewData(data);
                            mAdapter.setSelectIndex(0);
                            mGoodId = mAdapter.getData().get(0).getId();
                            moneyValue.setText(mAdapter.getData().get(0).getAmount());
                            countsValue.setText(mAdapter.getData().get(0).getNumber()+"条");
                        }
                    }
                }

            } else if (entity.getType() == 3) {
                SmsRechargeRes rechargeRes = (SmsRechargeRes) mPresenter.toBean(SmsRechargeRes.class,entity);
                if (rechargeRes.getData()!=null){
                    // Opens the payment page with the order's objid and objtype; the "imy"
                    // argument is passed on unchanged.
                    SysBuyWebActivity.start(mActivity,rechargeRes.getData().getObjid(),"imy",rechargeRes.getData().getObjtype());
                }
            }
        }
    }

    /**
     * A reply with no data leaves the screen exactly as it is.
     */
    @Override
    public void loadNoData(Object object) {

    }

    /**
     * 金额与条数的显示
     */
    private void aboutInitAutoLineLayout() {
        // Both values start at "0", and the two rows read as a leading spacer, the amount in red,
        // then "元  " and the message count.
        LinearLayout layout1 = new LinearLayout(mActivity);
        layout1.setOrientation(LinearLayout.HORIZONTAL);

        /**金额*/
        TextView money = new TextView(mActivity);
        moneyValue = new TextView(mActivity);
        money.setText("  ");
        money.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        money.setTextColor(mActivity.getResources().getColor(R.color.black));
        moneyValue.setText(String.valueOf(0));
        moneyValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        moneyValue.setTextColor(mActivity.getResources().getColor(R.color.red_fa4848));
        layout1.addView(money);
        layout1.addView(moneyValue);

        LinearLayout layout2 = new LinearLayout(mActivity);
        layout2.setOrientation(LinearLayout.HORIZONTAL);

        /**条数*/
        TextView counts = new TextView(mActivity);
        countsValue = new TextView(mActivity);
        counts.setText("元  ");
        counts.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        counts.setTextColor(mActivity.getResources().getColor(R.color.black_333333));
        countsValue.setText(String.valueOf(0));
        countsValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        countsValue.setTextColor(mActivity.getResources().getColor(R.color.black_333333));
        layout2.addView(counts);
        layout2.addView(countsValue);

        mAutoLineLayout.addView(layout1);
        mAutoLineLayout.addView(layout2);


    }
}
