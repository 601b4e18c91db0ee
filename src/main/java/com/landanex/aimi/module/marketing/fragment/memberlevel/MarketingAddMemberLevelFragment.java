/*
 * Creates or edits a membership level: given an id it loads the level from the server and fills
 * the form, otherwise it starts empty. Each picker opens a child fragment, which returns through
 * onFragmentResult with result code 200 and a request code naming the field to fill. Saving runs
 * as a chain: the icon, the background and then each rights-item icon are uploaded to OSS in that
 * order, each upload first fetching STS credentials, and the last step posts the form. loadData
 * routes every reply by its request type: 1 is icon, 2 is background, 3 is the rights list, 4 is
 * level info and 10 is save. isAlwayLoading keeps the loading view shown across the whole chain
 * until the save succeeds or a step fails.
 */
package com.landanex.aimi.module.marketing.fragment.memberlevel;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.memberlevel.MemberLevelInfoResEntity;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.common.OnTakePictureListener;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.CommonImgTxtSlideAdapter;
import com.landanex.aimi.module.common.fragment.SelectYunShopFragment;
import com.landanex.aimi.module.marketing.localdata.MemberRightsBean;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.EditTextUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.socks.library.KLog;

import java.util.HashMap;
import java.util.List;

import me.dkzwm.widget.fet.MaskNumberEditText;

/**
 * 新建/编辑会员等级
 */
public class MarketingAddMemberLevelFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_yunshop)
    TextView tvYunshop;
    @BindView(R.id.rl_yunshop)
    RelativeLayout rlYunshop;
    @BindView(R.id.tv_member_level)
    TextView tvMemberLevel;
    @BindView(R.id.rl_member_level)
    RelativeLayout rlMemberLevel;
    @BindView(R.id.edt_level_name)
    EditText edtLevelName;
    @BindView(R.id.tv_level_rights)
    TextView tvLevelRights;
    @BindView(R.id.rl_level_rights)
    RelativeLayout rlLevelRights;
    @BindView(R.id.rl_price_discount)
    RelativeLayout rlPriceDiscount;
    @BindView(R.id.edt_price_discount)
    EditText edtPriceDiscount;
    @BindView(R.id.rl_thousand_price)
    RelativeLayout rlThousandPrice;
    @BindView(R.id.tv_thousand_price)
    TextView tvThousandPrice;
    @BindView(R.id.cb_iscan_buy)
    CheckBox cbIscanBuy;
    @BindView(R.id.rl_buy_price)
    RelativeLayout rlBuyPrice;
    @BindView(R.id.cb_auto_upgrade)
    CheckBox cbAutoUpgrade;
    @BindView(R.id.tv_upgrade_condition)
    TextView tvUpgradeCondition;
    @BindView(R.id.rl_upgrade_condition)
    RelativeLayout rlUpgradeCondition;
    @BindView(R.id.tv_upgrade_unit)
    TextView tvUpgradeUnit;
    @BindView(R.id.rl_upgrade_money)
    RelativeLayout rlUpgradeMoney;
    @BindView(R.id.cb_member_status)
    CheckBox cbMemberStatus;
    @BindView(R.id.rl_member_icon)
    RelativeLayout rlMemberIcon;
    @BindView(R.id.rl_member_bg)
    RelativeLayout rlMemberBg;
    @BindView(R.id.cb_member_rights)
    CheckBox cbMemberRights;
    @BindView(R.id.rl_add_member_rights_item)
    RelativeLayout rlAddMemberRightsItem;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.edt_member_rule)
    EditText edtMemberRule;
    @BindView(R.id.cb_is_open)
    CheckBox cbIsOpen;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    /**
     * One field serves three upgrade conditions: an amount, an order count or an invite count.
     * setUpgradeConditionLayout reconfigures its hint, unit and input mode each time the condition
     * changes.
     */
    @BindView(R.id.edt_upgrade_money)
    MaskNumberEditText edtUpgradeMoney;
    @BindView(R.id.edt_buy_price)
    MaskNumberEditText edtBuyPrice;
    @BindView(R.id.iv_member_icon)
    ImageView ivMemberIcon;
    @BindView(R.id.iv_member_bg)
    ImageView ivMemberBg;
    /**
     * Used only to debounce the price-discount check, so a single validation runs after typing
     * pauses.
     */
    private Handler handler = new Handler();
    /**
     * Id of the level being edited, or "" when creating. It decides the titles, whether level info
     * is loaded and whether saving asks for confirmation, and it is sent as "id" in the save map.
     */
    private String eventId;
    private String yunShopId;//使用云店id
    private String levelId;//会员等级id
    private String levelRightsId;//等级权益id
    private String goodsPriceId;//等级权益id-goodsPrice
    private String projectPriceId;//等级权益id-projectPrice
    private String upgradeConditionId;//升级条件id
    /**
     * Path shown in ivMemberIcon: the server URL loaded for editing, or the local crop path after
     * the user picks a new image.
     */
    private String iconImg;
    /**
     * Object key sent as u_icon. checkIconData clears it when there is no icon, and upIcon
     * replaces it with the key of a new upload.
     */
    private String iconRelImg;
    /**
     * Background counterpart of iconImg: a server URL or a local crop path, shown by showBg.
     */
    private String bgImg;
    /**
     * Background counterpart of iconRelImg, sent as u_bimg.
     */
    private String bgRelImg;
    /**
     * Set to true at the start of the save chain and cleared by endLoading. While it is true,
     * onRequestEnd keeps the loading view up between the chained requests.
     */
    private boolean isAlwayLoading;
    /**
     * Rebuilt from fresh STS credentials before each upload stage (request types 1, 2 and 3).
     */
    private LandanexOssManager ossManager;
    private OssStsConfig ossStsConfig;
    private CommonImgTxtSlideAdapter adapter;
    private MemberLevelInfoResEntity.InfoBean infoBean;
    /**
     * Reference to the adapter's rights list, taken in checkListData. upList walks it by index and
     * writes each item's icon key in place before saveData serializes it.
     */
    private List<MemberRightsBean> memberRightsList;

    /**
     * Passing an empty or null id opens the create form. initData reads the id back with a ""
     * default, so both cases behave the same.
     */
    public static MarketingAddMemberLevelFragment newInstance(String id) {
        Bundle args = new Bundle();
        MarketingAddMemberLevelFragment fragment = new MarketingAddMemberLevelFragment();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_marketing_add_member_level;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        eventId = getArguments().getString("id", "");
        // Only the buy-price box gets money formatting here. The upgrade box is configured later,
        // once a condition is known.
        EditTextUtils.setMoneyDecimalDigits(edtBuyPrice);
        initAdapter();
        // A non-empty id means edit mode: the titles switch to edit or save text and the level is
        // fetched (request type 4). In create mode nothing is loaded.
        if (CommonUtils.isNotEmptyStr(eventId)) {
            tvReturn.setText("编辑会员等级");
            tvCreate.setText("保存会员等级");
            getLevelData();
        } else {
            tvReturn.setText("新建会员等级");
            tvCreate.setText("创建会员等级");
        }
    }

    private void initAdapter() {
        // Starts with no data. Rows come from the loaded level (r_m) or from the add and edit
        // pickers (requests 600 and 700).
        adapter = new CommonImgTxtSlideAdapter<>(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    private void getLevelData() {
        // Type 4 is routed in loadData to setLevelInfo.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_level_info(eventId), 4);
    }

    @Override
    public void initListener() {
        // These check listeners only toggle which rows are visible. The form values themselves are
        // read when saving.
        cbIscanBuy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {//是否能买
                setIsCanBuyLayout(isChecked);
            }
        });
        cbAutoUpgrade.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {//是否升级
                setIsAutoUpgradeLayout(isChecked);
            }
        });
        cbMemberStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {//是否显示会员
                setMemberStatusLayout(isChecked);
            }
        });
        cbMemberRights.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {//是否显示权益
                setMemberRightsLayout(isChecked);
            }
        });
        cbIsOpen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {//是否启用
                // Unchecking asks for confirmation before deactivating. OK leaves the box
                // unchecked and Cancel checks it again, which calls this listener with true.
                // setChecked(true) on a box that is already checked fires no further change, so
                // nothing loops.
                if (!isChecked) {
                    DialogUtils.showDialog2("提示", "您是否要停用该会员等级?", false,
                            new DialogUtils.DialogClickListenter() {
                                @Override
                                public void OnSureClick() {
                                    cbIsOpen.setChecked(false);
                                }

                                @Override
                                public void OnCancelClick() {
                                    cbIsOpen.setChecked(true);
                                }
                            });
                } else {
                    cbIsOpen.setChecked(true);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks are either the swipe-menu delete or an edit of the row.
                MemberRightsBean bean = (MemberRightsBean) adapter.getData().get(position);
                if (view.getId() == R.id.tv_delete_swipemenu) {
                    // Uses the fragment's adapter field rather than the callback parameter. Both
                    // refer to the same adapter.
                    MarketingAddMemberLevelFragment.this.adapter.remove(position);
                } else {//编辑
                    // Stores the row index in the bean so the edited copy returned under request
                    // 700 can be written back to the same position.
                    bean.setPosition(position);
                    startForResult(AddMemberRightsFragment.newInstance(bean), 700);
                }
            }
        });
        //添加监听
        edtPriceDiscount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Cancels any pending check, so only the last edit within 200 ms is validated. For
                // example, typing 1, 15 and 150 quickly gives one check on "150" and one error
                // toast.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(() -> {

                    if (CommonUtils.isNotEmptyStr(s.toString())) {
                        // Only warns. The value above 100 is blocked again when tv_create is
                        // pressed.
                        if (Integer.parseInt(s.toString()) > 100) {
                            ToastUtil.error("价格折扣不能超过100");
                        }
                    }
                }, 200);
            }
        });
    }

    @Override
    public void loadData(Object result) {
        // Types 1 to 3 parse STS credentials, rebuild ossManager and continue the upload chain at
        // icon, background or rights list. If the credentials carry no data, that stage stops
        // silently.
        if (result instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) result;
            if (entity.getType() == 1) {
                OssStsConfigEntity ossStsConfigEntity = (OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class, entity);
                if (ossStsConfigEntity.getData() != null) {
                    ossStsConfig = ossStsConfigEntity.getData();
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    upIcon();
                }
            }
            if (entity.getType() == 2) {
                OssStsConfigEntity ossStsConfigEntity = (OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class, entity);
                if (ossStsConfigEntity.getData() != null) {
                    ossStsConfig = ossStsConfigEntity.getData();
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    upBg();
                }
            }
            if (entity.getType() == 3) {
                OssStsConfigEntity ossStsConfigEntity = (OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class, entity);
                if (ossStsConfigEntity.getData() != null) {
                    ossStsConfig = ossStsConfigEntity.getData();
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    upList(0);
                }
            }
            if (entity.getType() == 4) {
                MemberLevelInfoResEntity levelInfoResEntity = (MemberLevelInfoResEntity) mPresenter.toBean(MemberLevelInfoResEntity.class, entity);
                // The form is filled only when the info object is present. Otherwise the empty
                // create-style form stays.
                infoBean = levelInfoResEntity.getData().getInfo();
                if (CommonUtils.isNotEmptyObj(infoBean)) {
                    setLevelInfo();
                }
            }
            if (entity.getType() == 10) {
                endLoading();
                ToastUtil.success(entity.getMsg());
                // Result code 200 tells the opener that the level was saved before this fragment
                // is popped.
                setFragmentResult(200, null);
                pop();
            }
        }
    }

    /**
     * Copies every server field into the form and into the id fields that saveData sends back. The
     * order matters: upgradeConditionId is set before the upgrade layout is refreshed, so the
     * amount row shows the right unit.
     */
    private void setLevelInfo() {
        yunShopId = infoBean.getShopid_yd();
        tvYunshop.setText(infoBean.getShop_name());
        levelId = infoBean.getGrade();
        tvMemberLevel.setText("第" + levelId + "级");
        edtLevelName.setText(infoBean.getTitle());
        levelRightsId = infoBean.getPtype();
        String rightsName = "";
        // ptype "1" is per-customer pricing and "2" is price discount. Any other value leaves the
        // label empty and hides both detail rows.
        if (TextUtils.equals(levelRightsId, "1")) {
            rightsName = "按千人千价";
        }
        if (TextUtils.equals(levelRightsId, "2")) {
            rightsName = "按价格折扣";
        }
        tvLevelRights.setText(rightsName);
        setLevelRightLayout();
        edtPriceDiscount.setText(infoBean.getDiscount_r());
        goodsPriceId = infoBean.getPrice_i();
        projectPriceId = infoBean.getYy_price_i();
        tvThousandPrice.setText(infoBean.getQj_title());
        // setChecked notifies the listener only when the state actually changes, so the layout is
        // applied explicitly as well to match an unchanged box.
        cbIscanBuy.setChecked(TextUtils.equals(infoBean.getIsbuy(), "1"));
        setIsCanBuyLayout(cbIscanBuy.isChecked());
        edtBuyPrice.setText(infoBean.getPrice());
        // The listener this may fire runs before upgradeConditionId is set. The explicit
        // setIsAutoUpgradeLayout call below repeats it with the condition known.
        cbAutoUpgrade.setChecked(TextUtils.equals(infoBean.getIsup(), "1"));
        upgradeConditionId = infoBean.getCh_up();
        String conditionName = "";
        if (TextUtils.equals(upgradeConditionId, "1")) {
            conditionName = "累计完成订单金额满";
        }
        if (TextUtils.equals(upgradeConditionId, "2")) {
            conditionName = "累计完成订单数量满";
        }
        if (TextUtils.equals(upgradeConditionId, "3")) {
            conditionName = "累计完成邀请人数满";
        }
        tvUpgradeCondition.setText(conditionName);
        setIsAutoUpgradeLayout(cbAutoUpgrade.isChecked());
        //金额原样显示，单数和人数去掉多余的零和小数点
        String upPrice = CommonUtils.setEmptyStr(infoBean.getV_up());
        String upMoney = "";
        if (TextUtils.equals(upgradeConditionId, "1")) {
            // Condition 1 keeps the server value as text. Conditions 2 and 3 strip it as described
            // above, and any other condition leaves the box empty.
            upMoney = upPrice;
        } else if (TextUtils.equals(upgradeConditionId, "2")) {
            upMoney = Global.subZeroAndDot(upPrice);
        } else if (TextUtils.equals(upgradeConditionId, "3")) {
            upMoney = Global.subZeroAndDot(upPrice);
        }
        edtUpgradeMoney.setText(upMoney);
        cbMemberStatus.setChecked(TextUtils.equals(infoBean.getIshow(), "1"));
        setMemberStatusLayout(cbMemberStatus.isChecked());
        // Both the display URL and the stored key are kept. A network URL is not uploaded again,
        // so the existing key is sent back unchanged.
        iconImg = infoBean.getU_icon_big();
        iconRelImg = infoBean.getU_icon_rel();
        showIcon();
        bgImg = infoBean.getU_bimg_big();
        bgRelImg = infoBean.getU_bimg_rel();
        showBg();
        cbMemberRights.setChecked(TextUtils.equals(infoBean.getIsr(), "1"));
        setMemberRightsLayout(cbMemberRights.isChecked());
        // The list replaces the adapter data only when non-empty. Otherwise the adapter keeps its
        // current rows.
        if (CommonUtils.isNotEmptyObj(infoBean.getR_m())) {
            if (infoBean.getR_m().size() > 0) {
                adapter.setNewData(infoBean.getR_m());
            }
        }
        edtMemberRule.setText(infoBean.getRule_txt());
        cbIsOpen.setChecked(TextUtils.equals(infoBean.getStatus(), "1"));
    }

    @Override
    public void loadNoData(Object result) {
        // Clears isAlwayLoading too, so a failed step in the save chain does not leave the loading
        // view stuck.
        endLoading();
    }

    @OnClick({R.id.rl_yunshop, R.id.rl_member_level, R.id.rl_level_rights, R.id.rl_thousand_price, R.id.cb_iscan_buy,
            R.id.cb_auto_upgrade, R.id.rl_upgrade_condition, R.id.cb_member_status, R.id.iv_member_icon,
            R.id.iv_member_bg, R.id.cb_member_rights, R.id.rl_add_member_rights_item, R.id.cb_is_open, R.id.tv_create})
    public void onViewClicked(View view) {
        // Only some of the bound ids have cases here. The checkbox ids fall through the switch,
        // and their state is handled by the check listeners.
        switch (view.getId()) {
            case R.id.iv_member_bg:
                CommonUtils.addOneImage(mActivity, new OnTakePictureListener() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Uses the cropped file path of the first picked image. Only the preview
                        // changes now; the upload happens when saving.
                        bgImg = result.get(0).getCutPath();
                        showBg();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.iv_member_icon:
                CommonUtils.addOneImage(mActivity, new OnTakePictureListener() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        iconImg = result.get(0).getCutPath();
                        showIcon();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.rl_add_member_rights_item:
                // A null bean opens the rights editor in add mode. The result comes back under
                // request 600 and is appended.
                startForResult(AddMemberRightsFragment.newInstance(null), 600);
                break;
            case R.id.rl_yunshop://使用云店
                startForResult(SelectYunShopFragment.newInstance(yunShopId), 100);
                break;
            case R.id.rl_member_level://会员等级
                // The level picker needs a shop id, so it is blocked until a shop has been chosen.
                if (CommonUtils.isEmpty(yunShopId)) {
                    ToastUtil.error("请先选择使用云店");
                    return;
                }
                // eventId is passed along with the level and shop, so the picker is aware of the
                // level being edited.
                startForResult(SelectLevelFragment.newInstance(levelId, yunShopId, eventId), 200);
                break;
            case R.id.rl_level_rights://等级权益
                startForResult(SelectLevelRightsTypeFragment.newInstance(levelRightsId), 300);
                break;
            case R.id.rl_thousand_price://千人千价
                // Returns two ids, goods price as "id" and project price as "tag", plus the
                // combined label (request 400).
                startForResult(SelectGoodsProjectPriceFragment.newInstance(goodsPriceId, projectPriceId), 400);
                break;
            case R.id.rl_upgrade_condition://升级条件
                startForResult(SelectUpgradeConditionTypeFragment.newInstance(upgradeConditionId), 500);
                break;
            case R.id.tv_create://创建等级
                // Checks run in form order and stop at the first failing one. Rights type 1 needs
                // a per-customer price label and type 2 needs a discount no greater than 100.
                if (CommonUtils.isEmpty(yunShopId)) {
                    ToastUtil.error("请选择使用云店");
                    return;
                }
                if (CommonUtils.isEmpty(levelId)) {
                    ToastUtil.error("请选择会员等级");
                    return;
                }
                if (CommonUtils.isEmpty(edtLevelName.getText().toString().trim())) {
                    ToastUtil.error("请输入等级名称");
                    return;
                }
                if (CommonUtils.isEmpty(levelRightsId)) {
                    ToastUtil.error("请选择等级权益");
                    return;
                }
                if (TextUtils.equals(levelRightsId, "1")) {
                    if (CommonUtils.isEmpty(tvThousandPrice.getText().toString().trim())) {
                        ToastUtil.error("请选择千人千价的价格");
                        return;
                    }
                }
                String discount = edtPriceDiscount.getText().toString().trim();
                if (TextUtils.equals(levelRightsId, "2")) {
                    if (CommonUtils.isEmpty(discount)) {
                        ToastUtil.error("请输入价格折扣");
                        return;
                    }
                }
                if (TextUtils.equals(levelRightsId, "2")) {
                    if (CommonUtils.isNotEmptyStr(discount)) {
                        // Parsed as an integer. For example, "80" passes and "120" stops here with
                        // the error toast.
                        if (Integer.parseInt(discount) > 100) {
                            ToastUtil.error("价格折扣不能超过100");
                            return;
                        }
                    }
                }
                if (cbIscanBuy.isChecked()) {
                    if (CommonUtils.isEmpty(edtBuyPrice.getText().toString().trim())) {
                        ToastUtil.error("请输入购买价格");
                        return;
                    }
                }
                // The buy price and upgrade values are required only when their switches are on.
                // The missing-value message follows the condition: amount for 1, orders for 2,
                // people for 3.
                if (cbAutoUpgrade.isChecked()) {
                    if (CommonUtils.isEmpty(upgradeConditionId)) {
                        ToastUtil.error("请选择升级条件");
                        return;
                    }
                    String money = edtUpgradeMoney.getText().toString().trim();
                    if (CommonUtils.isEmpty(money)) {
                        if (TextUtils.equals(upgradeConditionId, "1")) {
                            ToastUtil.error("请输入金额");
                        }
                        if (TextUtils.equals(upgradeConditionId, "2")) {
                            ToastUtil.error("请输入单数");
                        }
                        if (TextUtils.equals(upgradeConditionId, "3")) {
                            ToastUtil.error("请输入人数");
                        }
                        return;
                    }
                }
                // In edit mode the user first confirms that existing members will be updated.
                // Cancel aborts without starting the chain.
                if (CommonUtils.isNotEmptyStr(eventId)) {
                    DialogUtils.showDialog2("提示", "编辑会员等级，当前会员会跟着一起更新。", new DialogUtils.DialogClickListenter() {
                        @Override
                        public void OnSureClick() {
                            checkIconData();
                        }

                        @Override
                        public void OnCancelClick() {

                        }
                    });
                } else {
                    checkIconData();
                }
                break;
        }
    }

    private void checkIconData() {
        // Marks the start of the multi-request save, so intermediate request completions keep
        // showing the loading view.
        isAlwayLoading = true;
        // With no icon, the key is cleared so the save sends an empty u_icon.
        if (CommonUtils.isEmpty(iconImg)) {
            iconRelImg = "";
            checkBgData();
        } else {
            // An icon that CommonUtils.isNetImage accepts is not uploaded again, and iconRelImg
            // keeps its loaded key. Only a local path triggers an STS request (type 1), which
            // continues in upIcon.
            if (CommonUtils.isNetImage(iconImg)) {
                checkBgData();
            } else {
                mPresenter.executePostUrl(mActivity, UrlConstants.get_ali_sts(), 1);
            }
        }
    }

    private void upIcon() {
        // The upload result arrives through the listener. Its callbacks are moved to the UI thread
        // before touching fields and views.
        ossManager.uploadOther(iconImg);
        ossManager.setOssManagerListener(new OssManagerListener() {
            @Override
            public void onSuccess(String objectKey, String url) {
                mActivity.runOnUiThread(() -> {
                    // Stores the uploaded object key for u_icon, then moves on to the background
                    // step.
                    iconRelImg = objectKey;
                    checkBgData();
                });
            }

            @Override
            public void onFailure(String objectKey, String msg) {
                KLog.e("上传图片失败= " + msg);
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.error("上传图片失败");
                        // A failed upload ends the chain here: nothing is saved and the loading
                        // flag is cleared.
                        endLoading();
                    }
                });
            }
        });
    }

    private void checkBgData() {
        // Same three-way choice as for the icon: empty clears the key, a network image is kept,
        // and a local path requests STS type 2, which continues in upBg.
        if (CommonUtils.isEmpty(bgImg)) {
            bgRelImg = "";
            checkListData();
        } else {
            if (CommonUtils.isNetImage(bgImg)) {
                checkListData();
            } else {
                mPresenter.executePostUrl(mActivity, UrlConstants.get_ali_sts(), 2);
            }
        }
    }

    private void upBg() {
        // Mirrors upIcon for the background. On success it stores bgRelImg and continues to the
        // rights list.
        ossManager.uploadOther(bgImg);
        ossManager.setOssManagerListener(new OssManagerListener() {
            @Override
            public void onSuccess(String objectKey, String url) {
                mActivity.runOnUiThread(() -> {
                    bgRelImg = objectKey;
                    checkListData();
                });
            }

            @Override
            public void onFailure(String objectKey, String msg) {
                KLog.e("上传图片失败= " + msg);
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.error("上传图片失败");
                        endLoading();
                    }
                });
            }
        });
    }

    /**
     * An empty rights list skips straight to saving. A non-empty one requests STS type 3 before
     * upList(0), even if none of its icons needs uploading.
     */
    private void checkListData() {
        memberRightsList = adapter.getData();
        if (memberRightsList != null && memberRightsList.size() > 0) {
            mPresenter.executePostUrl(mActivity, UrlConstants.get_ali_sts(), 3);
        } else {
            saveData();
        }
    }

    /**
     * Walks the rights list from index pt, one item per call. An item with no icon gets icon "", a
     * network icon reuses its stored key, and a local icon is uploaded with uploadGoods. After the
     * last index it calls saveData, so saving happens only after every item has its icon key.
     */
    private void upList(int pt) {
        MemberRightsBean curBean = memberRightsList.get(pt);
        String icon = curBean.getIcon_big();
        if (CommonUtils.isEmpty(icon)) {
            curBean.setIcon("");
            // For example, with 3 items, index 2 fails the size > pt + 1 test (3 > 3), so the walk
            // ends and the form is saved.
            if (memberRightsList != null && memberRightsList.size() > pt + 1) {
                pt = pt + 1;
                upList(pt);
            } else {
                saveData();
            }
        } else {
            if (CommonUtils.isNetImage(icon)) {
                curBean.setIcon(curBean.getIcon_rel());
                if (memberRightsList != null && memberRightsList.size() > pt + 1) {
                    pt = pt + 1;
                    upList(pt);
                } else {
                    saveData();
                }
            } else {
                // Uploads through a different manager method from the icon and background.
                // Recursion resumes in the success callback, so items upload one after another.
                ossManager.uploadGoods(icon);
                // pt is reassigned in other branches, so a final copy is captured for the
                // callback.
                int finalPt = pt;
                ossManager.setOssManagerListener(new OssManagerListener() {
                    @Override
                    public void onSuccess(String objectKey, String url) {
                        mActivity.runOnUiThread(() -> {
                            curBean.setIcon(objectKey);
                            if (memberRightsList != null && memberRightsList.size() > finalPt + 1) {
                                upList(finalPt + 1);
                            } else {
                                saveData();
                            }
                        });
                    }

                    @Override
                    public void onFailure(String objectKey, String msg) {
                        KLog.e("上传图片失败= " + msg);
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.error("上传图片失败");
                                endLoading();
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * 保存数据
     */
    public void saveData() {
        // Builds the form map, using "" for unset ids. Switches are sent as "1" for on and "2" for
        // off, the same codes setLevelInfo reads back.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", CommonUtils.setEmptyStr(eventId));
        map.put("shopid_yd", CommonUtils.setEmptyStr(yunShopId));
        map.put("grade", CommonUtils.setEmptyStr(levelId));
        map.put("title", CommonUtils.setEmptyStr(edtLevelName.getText().toString().trim()));
        map.put("ptype", CommonUtils.setEmptyStr(levelRightsId));
        map.put("price_i", CommonUtils.setEmptyStr(goodsPriceId));
        map.put("yy_price_i", CommonUtils.setEmptyStr(projectPriceId));
        map.put("discount_r", CommonUtils.setEmptyStr(edtPriceDiscount.getText().toString().trim()));
        map.put("isbuy", cbIscanBuy.isChecked() ? "1" : "2");
        map.put("price", CommonUtils.setEmptyStr(edtBuyPrice.getText().toString().trim()));
        map.put("isup", cbAutoUpgrade.isChecked() ? "1" : "2");
        map.put("ch_up", CommonUtils.setEmptyStr(upgradeConditionId));
        map.put("v_up", CommonUtils.setEmptyStr(edtUpgradeMoney.getText().toString().trim()));
        map.put("ishow", cbMemberStatus.isChecked() ? "1" : "2");
        // These are object keys from the upload chain or from the loaded level, not the display
        // paths.
        map.put("u_icon", CommonUtils.setEmptyStr(iconRelImg));
        map.put("u_bimg", CommonUtils.setEmptyStr(bgRelImg));
        map.put("isr", cbMemberRights.isChecked() ? "1" : "2");
        // The rights items are sent as one JSON string, including the icon keys upList has just
        // written.
        if (CommonUtils.isNotEmptyObj(memberRightsList)) {
            map.put("r_m", new Gson().toJson(memberRightsList));
        }
        map.put("rule_txt", CommonUtils.setEmptyStr(edtMemberRule.getText().toString().trim()));
        map.put("status", cbIsOpen.isChecked() ? "1" : "2");
        // Type 10 marks the save reply. On success loadData ends loading, reports the result to
        // the opener and pops this fragment.
        mPresenter.executePostMap(mActivity, UrlConstants.save_level(), map, 10);
    }

    /**
     * startForResult接受返回数据到这里
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only a result code of 200 from a picker is applied. The request code selects which field
        // the returned "id" and "name" fill.
        if (resultCode == 200) {
            if (requestCode == 100) {
                yunShopId = data.getString("id", "");
                tvYunshop.setText(data.getString("name", ""));
            }
            if (requestCode == 200) {
                levelId = data.getString("id", "");
                tvMemberLevel.setText(data.getString("name", ""));
            }
            if (requestCode == 300) {
                levelRightsId = data.getString("id", "");
                tvLevelRights.setText(data.getString("name", ""));
                setLevelRightLayout();
            }
            if (requestCode == 400) {
                goodsPriceId = data.getString("id", "");
                // The project price id arrives under "tag", alongside the goods price id under
                // "id".
                projectPriceId = data.getString("tag", "");
                tvThousandPrice.setText(data.getString("name", ""));
            }
            if (requestCode == 500) {
                String id = data.getString("id", "");
                // Switching condition clears the old value, because its unit changes. For example,
                // moving from amount "99.50" to order count would otherwise keep a decimal in a
                // count field.
                if (!TextUtils.equals(upgradeConditionId, id)) {
                    edtUpgradeMoney.setText("");
                }
                upgradeConditionId = id;
                tvUpgradeCondition.setText(data.getString("name", ""));
                setUpgradeConditionLayout();
            }
            if (requestCode == 600) {//添加会员权益
                // A rights bean added in the editor is appended at the end of the list.
                MemberRightsBean bean = (MemberRightsBean) data.getSerializable("data");
                if (CommonUtils.isNotEmptyObj(bean)) {
                    adapter.addData(bean);
                }
            }
            if (requestCode == 700) {//编辑会员权益
                MemberRightsBean bean = (MemberRightsBean) data.getSerializable("data");
                if (CommonUtils.isNotEmptyObj(bean)) {
                    // Written back at the index stored in the bean before the editor was opened.
                    int position = bean.getPosition();
                    adapter.setData(position, bean);
                }
            }
        }
    }

    //等级权益布局
    private void setLevelRightLayout() {
        //1千人千价 2价格折扣
        if (TextUtils.equals(levelRightsId, "2")) {
            // Type 2 shows only the discount row and type 1 shows only the per-customer price row.
            // Any other value, including "" before a choice, hides both.
            rlPriceDiscount.setVisibility(View.VISIBLE);
            rlThousandPrice.setVisibility(View.GONE);
        } else if (TextUtils.equals(levelRightsId, "1")) {
            rlPriceDiscount.setVisibility(View.GONE);
            rlThousandPrice.setVisibility(View.VISIBLE);
        } else {
            rlPriceDiscount.setVisibility(View.GONE);
            rlThousandPrice.setVisibility(View.GONE);
        }
    }

    //是否能买布局
    private void setIsCanBuyLayout(boolean isChecked) {
        if (isChecked) {
            rlBuyPrice.setVisibility(View.VISIBLE);
        } else {
            rlBuyPrice.setVisibility(View.GONE);
        }
    }

    //是否升级布局
    private void setIsAutoUpgradeLayout(boolean isChecked) {
        if (isChecked) {
            rlUpgradeCondition.setVisibility(View.VISIBLE);
        } else {
            rlUpgradeCondition.setVisibility(View.GONE);
        }
        // The upgrade-value row depends on both this switch and the chosen condition, so its
        // visibility is recomputed as well.
        setUpgradeConditionLayout();
    }

    //升级条件布局
    private void setUpgradeConditionLayout() {
        // The value row is hidden until a condition is chosen and whenever auto-upgrade is off.
        if (CommonUtils.isEmpty(upgradeConditionId) || !cbAutoUpgrade.isChecked()) {
            rlUpgradeMoney.setVisibility(View.GONE);
        } else {
            rlUpgradeMoney.setVisibility(View.VISIBLE);
            if (TextUtils.equals(upgradeConditionId, "1")) {
                edtUpgradeMoney.setHint("请输入金额");
                tvUpgradeUnit.setText("元");
                // Condition 1 takes a money amount with decimals, shown in yuan.
                EditTextUtils.setMoneyDecimalDigits(edtUpgradeMoney);
            } else if (TextUtils.equals(upgradeConditionId, "2")) {
                edtUpgradeMoney.setHint("请输入单数");
                tvUpgradeUnit.setText("单");
                // Conditions 2 and 3 are whole numbers: digits only, no decimals and no thousands
                // separator.
                edtUpgradeMoney.setInputType(InputType.TYPE_CLASS_NUMBER);
                edtUpgradeMoney.setDecimalLength(0);
                edtUpgradeMoney.setShowThousandsSeparator(false);
            } else if (TextUtils.equals(upgradeConditionId, "3")) {
                edtUpgradeMoney.setHint("请输入人数");
                tvUpgradeUnit.setText("人");
                edtUpgradeMoney.setInputType(InputType.TYPE_CLASS_NUMBER);
                edtUpgradeMoney.setDecimalLength(0);
                edtUpgradeMoney.setShowThousandsSeparator(false);
            }
        }
    }

    //会员状态展示
    private void setMemberStatusLayout(boolean isChecked) {
        // The icon and background rows appear only when member display is on. Their images and
        // keys are still saved when these rows are hidden.
        if (isChecked) {
            rlMemberIcon.setVisibility(View.VISIBLE);
            rlMemberBg.setVisibility(View.VISIBLE);
        } else {
            rlMemberIcon.setVisibility(View.GONE);
            rlMemberBg.setVisibility(View.GONE);
        }
    }

    private void showIcon() {
        // Loads either a URL or a local file path without a placeholder, so an empty path shows no
        // image.
        GlideUtil.loadImageNotPlaceholder(mActivity, iconImg, ivMemberIcon);
    }

    private void showBg() {
        GlideUtil.loadImageNotPlaceholder(mActivity, bgImg, ivMemberBg);
    }

    //会员权益布局
    private void setMemberRightsLayout(boolean isChecked) {
        // When this switch is off, the add button and the list are hidden, but the existing items
        // are still sent in r_m.
        if (isChecked) {
            rlAddMemberRightsItem.setVisibility(View.VISIBLE);
            rv.setVisibility(View.VISIBLE);
        } else {
            rlAddMemberRightsItem.setVisibility(View.GONE);
            rv.setVisibility(View.GONE);
        }
    }

    public void endLoading() {
        // Clears the chain flag before the state view is refreshed, so onRequestEnd shows content.
        isAlwayLoading = false;
        onRequestEnd();
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // Runs after every request. While a save chain is in progress it re-shows loading, so the
        // view does not flash content between steps.
        if (isAlwayLoading) {
            stateView.showLoading();
        } else {
            stateView.showContent();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        // Any request or network error also ends the save chain's loading state.
        endLoading();
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        endLoading();
    }
}
