/*
 * Lets the user create a new distribution rule or edit an existing one, then posts it to the
 * save-rule endpoint through the shared CommonPresenter. initData decides the mode: a serialized
 * rule in the arguments means edit mode, and its fields are copied into the form. Otherwise the
 * empty form means create mode. Three single-choice dialogs fill the shop, level and profit-type
 * ids, and changeFromGetType relabels the threshold and reward inputs to match the chosen type.
 * The save click validates the form and builds the request, and loadData reacts to a successful
 * reply by broadcasting refresh events and popping the fragment.
 */
package com.landanex.aimi.module.marketing.fragment.distribution;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleCreateReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.databean.StockDataBean;
import com.landanex.aimi.business.bean.response.distribution.MarDistributionDetailInfoBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.fet.FormattedEditText;

/**
 * 营销管理新建分销/编辑分销规则
 */
public class MarketingAddDistributionRuleFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.cloud_shop_rl)
    RelativeLayout mCloudShopRl;
    @BindView(R.id.cloud_shop_iv)
    ImageView mCloudShopIv;
    @BindView(R.id.cloud_shop_tv)
    TextView mCloudShopTv;
    @BindView(R.id.rule_name_et)
    FormattedEditText mRuleNameEt;
    @BindView(R.id.level_tv)
    TextView mLevelTv;
    @BindView(R.id.level_arrow_iv)
    ImageView mLevelArrowIv;
    @BindView(R.id.level_rl)
    RelativeLayout mLevelRl;
    @BindView(R.id.type_tv)
    TextView mTypeTv;
    @BindView(R.id.type_arrow_iv)
    ImageView mTypeArrowIv;
    @BindView(R.id.type_rl)
    RelativeLayout mTypeRl;
    @BindView(R.id.get_type_et)
    FormattedEditText mGetTypeEt;
    @BindView(R.id.get_type_unit_tv)
    TextView mGetTypeUnitTv;
    @BindView(R.id.get_type_title_tv)
    TextView mGetTypeTitleTv;
    @BindView(R.id.reward_et)
    FormattedEditText mRewardEt;
    @BindView(R.id.reward_unit_tv)
    TextView mRewardUnitTv;
    @BindView(R.id.reward_title_tv)
    TextView mRewardTitleTv;
    @BindView(R.id.remark_et)
    FormattedEditText mRemarkEt;
    @BindView(R.id.save_btn)
    TextView mSaveBtn;
    @BindView(R.id.use_cb)
    CheckBox mUseCb;
    /**
     * Options for the cloud shop dialog, built from a cached JSON list in SharedPreferences; it
     * stays empty when nothing is cached.
     */
    private List<ScreenEntity> mCloudShopList = new ArrayList<>();
    private List<ScreenEntity> mLevelList = new ArrayList<>();
    private List<ScreenEntity> mGetTypeList = new ArrayList<>();
    /**
     * Empty string means "not chosen yet"; the save handler rejects the form while this, mLevelId
     * or mTypeId is empty.
     */
    private String mCloudShopId = "";
    private String mLevelId = "";
    private String mTypeId = "";
    /**
     * Non-null only in edit mode; changeFromGetType, the save handler and loadData all branch on
     * it.
     */
    private MarDistributionDetailInfoBean.DataBean.InfoBean mRuleInfo;


    /**
     * Sets no "data" argument, so getSerializable returns null in initData and the form opens in
     * create mode.
     */
    public static MarketingAddDistributionRuleFragment newInstance() {
        MarketingAddDistributionRuleFragment fragment = new MarketingAddDistributionRuleFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The rule is stored under the key "data", the same key initData reads back to enter edit
     * mode.
     */
    public static MarketingAddDistributionRuleFragment newInstance(MarDistributionDetailInfoBean.DataBean.InfoBean data) {
        MarketingAddDistributionRuleFragment fragment = new MarketingAddDistributionRuleFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_add_distribution_rule_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);
    }

    @Override
    public void initListener() {

    }

    /**
     * mRuleInfo must be read before setRuleInfoData runs, because changeFromGetType inside it
     * compares the rule's saved ptype with the selected type.
     */
    @Override
    public void initData() {
        mRuleInfo = (MarDistributionDetailInfoBean.DataBean.InfoBean) getArguments().getSerializable("data");
        initCloudShopData();
        initLevelData();
        initGetTypeData();

        // In edit mode the cloud shop row is disabled so the rule stays tied to its shop, and the
        // dropdown arrows are hidden.
        if (mRuleInfo != null) {
            mTitleContentTv.setText("编辑分销规则");
            mSaveBtn.setText("保存分销规则");
            mCloudShopRl.setEnabled(false);
            mCloudShopIv.setVisibility(View.GONE);
            mLevelArrowIv.setVisibility(View.GONE);
            mTypeArrowIv.setVisibility(View.GONE);
            setRuleInfoData();
        } else {
            mTitleContentTv.setText("新建分销规则");
            mSaveBtn.setText("创建分销规则");
            mCloudShopIv.setVisibility(View.VISIBLE);
            mLevelArrowIv.setVisibility(View.VISIBLE);
            mTypeArrowIv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies the stored rule into the form and seeds the three selection ids, so a save without
     * any dialog use still passes validation.
     */
    private void setRuleInfoData() {
        mCloudShopTv.setText(mRuleInfo.getShop_name());
        mCloudShopId = mRuleInfo.getShopid_yd();
        mRuleNameEt.setText(mRuleInfo.getTitle());
        // The grade label is matched on the value after Global.subZeroAndDot, so only results "1"
        // and "2" get a label; any other grade leaves the label unchanged while mLevelId still
        // holds the raw value.
        mLevelId = mRuleInfo.getGrade();
        if (Global.subZeroAndDot(mRuleInfo.getGrade()).equals("1")) {
            mLevelTv.setText("一级分销");
        } else if (Global.subZeroAndDot(mRuleInfo.getGrade()).equals("2")) {
            mLevelTv.setText("二级分销");
        }
        // mTypeId has to be set before changeFromGetType, which switches on it to pick labels and
        // to restore the saved v_if and v_give values.
        mTypeId = mRuleInfo.getPtype();
        mTypeTv.setText(mRuleInfo.getType_title());
        changeFromGetType();
        mRemarkEt.setText(mRuleInfo.getTxt());
        // Only status 1 unchecks the box, matching the save handler, which sends "1" for unchecked
        // and "2" for checked.
        if (Global.str2IntSubZeroAndDot(mRuleInfo.getStatus()) == 1) {
            mUseCb.setChecked(false);
        }
    }

    /**
     * The level dialog opens from the level text view, while the shop and type dialogs open from
     * their whole rows.
     */
    @OnClick({R.id.cloud_shop_rl, R.id.level_tv, R.id.type_rl, R.id.save_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cloud_shop_rl:
                cloudShopDialog();
                break;
            case R.id.level_tv:
                levelDialog();
                break;
            case R.id.type_rl:
                getTypeDialog();
                break;
            case R.id.save_btn:
                // Checks run in form order and stop at the first failure, so only one toast shows
                // per click.
                if (TextUtils.isEmpty(mCloudShopId)) {
                    ToastUtil.success("请选择云店");
                    return;
                }
                String name = mRuleNameEt.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.error("请输入规则名称");
                    return;
                }
                if (TextUtils.isEmpty(mLevelId)) {
                    ToastUtil.success("请选择分销等级");
                    return;
                }
                if (TextUtils.isEmpty(mTypeId)) {
                    ToastUtil.success("请选择分润获取类型");
                    return;
                }
                // The two value fields are sent as entered text; their toast wording comes from
                // the current title labels set by changeFromGetType, for example "请输入累计金额达到" for
                // type "2".
                String value_check = mGetTypeEt.getText().toString();
                String value_reward = mRewardEt.getText().toString();
                if (TextUtils.isEmpty(value_check)) {
                    ToastUtil.success("请输入" + mGetTypeTitleTv.getText().toString());
                    return;
                }
                if (TextUtils.isEmpty(value_reward)) {
                    ToastUtil.success("请输入" + mRewardTitleTv.getText().toString());
                    return;
                }
                FlashSaleCreateReq req = new FlashSaleCreateReq();
                // The id is set only for an existing rule with a non-empty id; a new rule is sent
                // without one.
                if (mRuleInfo != null && !TextUtils.isEmpty(mRuleInfo.getId())) {
                    req.setId(mRuleInfo.getId());
                }
                req.setShopid_yd(mCloudShopId);
                req.setTitle(name);
                req.setGrade(mLevelId);
                req.setPtype(mTypeId);
                req.setV_if(value_check);
                req.setV_give(value_reward);
                req.setTxt(mRemarkEt.getText().toString());
                // Checked maps to status "2" and unchecked to "1", the inverse of the mapping
                // setRuleInfoData reads.
                if (mUseCb.isChecked()) {
                    req.setStatus("2");
                } else {
                    req.setStatus("1");
                }
                // Request code 1 tags this post; loadData reacts to a BaseEntity result from the
                // presenter.
                mPresenter.executePostBody(mActivity, UrlConstants.saveDistributionRule(), req, 1);
                break;
        }
    }

    /**
     * Only a BaseEntity whose type is 1 counts as success here; any other result leaves the form
     * open.
     */
    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) o;
            if (entity.getType() == 1) {
                ToastUtil.success(entity.getMsg());
                // The checkbox state at save time picks the event payloads, "2" when checked and
                // "1" otherwise, so listeners refresh and switch to the matching page; the
                // view-activity refresh is posted only in the checked case.
                if (mUseCb.isChecked()) {
                    mPresenter.mRxManager.post("mar_notify_ongoing_activity_refresh", "2");
                    mPresenter.mRxManager.post("mar_notify_view_activity_refresh", "");
                    mPresenter.mRxManager.post("mar_notify_vp_change_current_page", "2");
                } else {
                    mPresenter.mRxManager.post("mar_notify_ongoing_activity_refresh", "1");
                    mPresenter.mRxManager.post("mar_notify_vp_change_current_page", "1");
                }
                // A result code of 200 is returned only when an existing rule was edited, so the
                // caller can reload its detail; create mode just pops.
                if (mRuleInfo != null && !TextUtils.isEmpty(mRuleInfo.getId())) {
                    setFragmentResult(200, null);
                }
                pop();
            }
        }
    }

    @Override
    public void loadNoData(Object o) {

    }

    /**
     * Entries with an empty id or id "0" are skipped, so such cached shops never appear as
     * choices. A cache of three shops with ids "0", "12" and "15" yields two options.
     */
    private void initCloudShopData() {
        // An empty cached string skips parsing and leaves mCloudShopList empty.
        String shopStrListString = (String) SPUtils.get(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", "");
        if (!TextUtils.isEmpty(shopStrListString)) {
            Gson gson = new Gson();
            List<StockDataBean> _shopStrList = gson.fromJson(shopStrListString, new TypeToken<List<StockDataBean>>() {
            }.getType());
            if (_shopStrList.size() > 0) {
                mCloudShopList.clear();
                for (int i = 0; i < _shopStrList.size(); i++) {
                    ScreenEntity item = new ScreenEntity();
                    if (!TextUtils.isEmpty(_shopStrList.get(i).getId()) && !_shopStrList.get(i).getId().equals("0")) {
                        item.setName(_shopStrList.get(i).getName());
                        item.setId(_shopStrList.get(i).getId());
                        item.setSelected(false);
                        mCloudShopList.add(item);
                    }
                }
            }
        }
    }

    /**
     * The ids here are the ptype codes sent to the server and switched on in changeFromGetType;
     * the list order in the dialog differs from id order, with "2" shown first.
     */
    private void initGetTypeData() {
        ScreenEntity cumulativeOrderAmount = new ScreenEntity();
        cumulativeOrderAmount.setName("累计订单金额");
        cumulativeOrderAmount.setId("2");
        cumulativeOrderAmount.setSelected(false);

        ScreenEntity singleOrderAmount = new ScreenEntity();
        singleOrderAmount.setName("单笔订单金额");
        singleOrderAmount.setId("1");
        singleOrderAmount.setSelected(false);

        ScreenEntity orderTransactions = new ScreenEntity();
        orderTransactions.setName("订单交易笔数");
        orderTransactions.setId("3");
        orderTransactions.setSelected(false);

        ScreenEntity customerCount = new ScreenEntity();
        customerCount.setName("注册客户人数");
        customerCount.setId("4");
        customerCount.setSelected(false);

        mGetTypeList.add(cumulativeOrderAmount);
        mGetTypeList.add(singleOrderAmount);
        mGetTypeList.add(orderTransactions);
        mGetTypeList.add(customerCount);
    }

    /**
     * Level ids "1" and "2" become the request's grade and match the labels setRuleInfoData picks.
     */
    private void initLevelData() {
        ScreenEntity oneLevel = new ScreenEntity();
        oneLevel.setName("一级分销");
        oneLevel.setId("1");
        oneLevel.setSelected(false);

        ScreenEntity twoLevel = new ScreenEntity();
        twoLevel.setName("二级分销");
        twoLevel.setId("2");
        twoLevel.setSelected(false);

        mLevelList.add(oneLevel);
        mLevelList.add(twoLevel);
    }

    /**
     * The current id and label are passed so the dialog can mark the existing choice; confirming
     * overwrites both, and cancelling keeps them.
     */
    private void cloudShopDialog() {
        DialogUtils.showListSingleChoiceDialog(mActivity, "选择云店", mCloudShopId, mCloudShopTv.getText().toString(), mCloudShopList,
                new DialogUtils.DialogListSingleChoiceListenter() {
                    @Override
                    public void OnSureClick(String BankName, String BankId) {
                        mCloudShopId = BankId;
                        mCloudShopTv.setText(BankName);
                    }

                    @Override
                    public void OnCancelClick() {
                    }
                });
    }

    private void levelDialog() {
        DialogUtils.showListSingleChoiceDialog(mActivity, "选择分销等级", mLevelId, mLevelTv.getText().toString(), mLevelList,
                new DialogUtils.DialogListSingleChoiceListenter() {
                    @Override
                    public void OnSureClick(String BankName, String BankId) {
                        mLevelId = BankId;
                        mLevelTv.setText(BankName);
                    }

                    @Override
                    public void OnCancelClick() {
                    }
                });
    }

    /**
     * Unlike the other dialogs, confirming here also rebuilds the value inputs, because each
     * profit type uses different titles, hints and units.
     */
    private void getTypeDialog() {
        DialogUtils.showListSingleChoiceDialog(mActivity, "选择分润获取类型", mTypeId, mTypeTv.getText().toString(), mGetTypeList,
                new DialogUtils.DialogListSingleChoiceListenter() {
                    @Override
                    public void OnSureClick(String BankName, String BankId) {
                        mTypeId = BankId;
                        mTypeTv.setText(BankName);
                        // 根据获取分润类型改变界面
                        changeFromGetType();
                    }

                    @Override
                    public void OnCancelClick() {
                    }
                });
    }

    /**
     * Turns the ptype id into a layout case: "1" to 0, "2" to 1, "3" to 2, "4" to 3. Any other id
     * leaves type at -1, no case matches, and the inputs keep their current labels and text.
     */
    private void changeFromGetType() {
        int type = -1;
        switch (mTypeId) {
            case "2":
                type = 1;
                break;
            case "1":
                type = 0;
                break;
            case "3":
                type = 2;
                break;
            case "4":
                type = 3;
                break;
        }
        switch (type) {
            case 0:
                {
                    // Saved values come back only when the chosen type equals the rule's stored
                    // ptype. Editing a rule with ptype "1", picking "3" clears both inputs, and
                    // picking "1" again restores the stored v_if and v_give.
                    if (mRuleInfo != null && mRuleInfo.getPtype().equals(mTypeId)) {
                        mGetTypeEt.setText(Global.subZeroAndDot(mRuleInfo.getV_if()));
                        mRewardEt.setText(Global.subZeroAndDot(mRuleInfo.getV_give()));
                    } else {
                        mGetTypeEt.setText("");
                        mGetTypeEt.setHint("请输入单笔订单金额");
                        mRewardEt.setText("");
                        mRewardEt.setHint("请输入单笔奖励金额");
                    }
                    mGetTypeTitleTv.setText("单笔订单金额");
                    mGetTypeUnitTv.setText("元");
                    mRewardTitleTv.setText("单笔奖励金额");
                    mRewardUnitTv.setText("元");
                }
                break;
            case 1:
                {
                    // Type "2" labels the threshold as a cumulative amount in yuan; the reward is
                    // also in yuan.
                    if (mRuleInfo != null && mRuleInfo.getPtype().equals(mTypeId)) {
                        mGetTypeEt.setText(Global.subZeroAndDot(mRuleInfo.getV_if()));
                        mRewardEt.setText(Global.subZeroAndDot(mRuleInfo.getV_give()));
                    } else {
                        mGetTypeEt.setText("");
                        mGetTypeEt.setHint("请输入累计金额");
                        mRewardEt.setText("");
                        mRewardEt.setHint("请输入奖金分润金额");
                    }
                    mGetTypeTitleTv.setText("累计金额达到");
                    mGetTypeUnitTv.setText("元");
                    mRewardTitleTv.setText("奖金分润金额");
                    mRewardUnitTv.setText("元");
                }
                break;
            case 2:
                {
                    // Type "3" counts successful orders, so the threshold unit switches to 笔 while
                    // the reward stays in yuan.
                    if (mRuleInfo != null && mRuleInfo.getPtype().equals(mTypeId)) {
                        mGetTypeEt.setText(Global.subZeroAndDot(mRuleInfo.getV_if()));
                        mRewardEt.setText(Global.subZeroAndDot(mRuleInfo.getV_give()));
                    } else {
                        mGetTypeEt.setText("");
                        mGetTypeEt.setHint("请输入成功交易笔数");
                        mRewardEt.setText("");
                        mRewardEt.setHint("请输入单笔奖励金额");
                    }
                    mGetTypeTitleTv.setText("订单成功交易");
                    mGetTypeUnitTv.setText("笔");
                    mRewardTitleTv.setText("达成奖励金额");
                    mRewardUnitTv.setText("元");
                }
                break;
            case 3:
                {
                    // Type "4" counts registered customers, so the threshold unit is 人; the reward
                    // is in yuan as in the other three cases.
                    if (mRuleInfo != null && mRuleInfo.getPtype().equals(mTypeId)) {
                        mGetTypeEt.setText(Global.subZeroAndDot(mRuleInfo.getV_if()));
                        mRewardEt.setText(Global.subZeroAndDot(mRuleInfo.getV_give()));
                    } else {
                        mGetTypeEt.setHint("请输入客户注册达到数");
                        mGetTypeEt.setText("");
                        mRewardEt.setHint("请输入奖励金额");
                        mRewardEt.setText("");
                    }
                    mGetTypeTitleTv.setText("客户注册达到");
                    mGetTypeUnitTv.setText("人");
                    mRewardTitleTv.setText("达成奖励金额");
                    mRewardUnitTv.setText("元");
                }
                break;
        }
    }
}
