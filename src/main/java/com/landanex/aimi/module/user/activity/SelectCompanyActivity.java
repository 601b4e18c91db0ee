/*
 * Lists the user's companies and, when one is tapped, makes it current on the server. It then
 * either enters the home page or offers the company's first pending action: open, upgrade or
 * extend a service version. initData posts /company/my_ls with the push device id, and loadData
 * receives every response and dispatches on its api path. A tap stores the item in company, sets
 * clickTag and posts /company/set_now, and the reply is read together with those two fields, so
 * they must not change before it arrives.
 */
package com.landanex.aimi.module.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.app.hubert.guide.NewbieGuide;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.fantasy.doubledatepicker.TimeUtil;
import com.google.gson.Gson;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.LoginResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.sysbuy.CompanyInfoEntity;
import com.landanex.aimi.business.bean.response.user.Company;
import com.landanex.aimi.business.bean.response.user.DeviceInfoReqEntity;
import com.landanex.aimi.business.bean.response.user.GetCompanyResult;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.module.common.NaviBarActivity;
import com.landanex.aimi.module.setting.activity.sysbuy.OpenServiceVersionSecondActivity;
import com.landanex.aimi.module.setting.activity.sysbuy.RenewServiceVersionSecondActivity;
import com.landanex.aimi.module.user.adapter.SelectCompanyAdapter;
import com.landanex.aimi.shared.util.ActivityCollector;
import com.landanex.aimi.shared.util.BackstageProperty;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DeviceUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.kongzue.dialog.util.DialogSettings;
import com.socks.library.KLog;

import java.util.HashMap;
import java.util.Map;

public class SelectCompanyActivity extends NaviBarActivity<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    private Context mContext;
    public SelectCompanyAdapter mAdapter;
    private DeviceInfoReqEntity mDeviceInfo;
    private Company company;
    private String act;
    /**
     * Service version title from the latest set_now reply, or "" when any link of
     * outday_ck.data.ck_info is missing.
     */
    private String version;
    /**
     * Message of outday_ck from the latest set_now reply, used as the dialog body.
     */
    private String msg;
    private String actTitle;
    /**
     * 1单击 2行为
     */
    private int clickTag;
    /**
     * Intent extra "tag": -1 when launched through start2, otherwise 0 because that is the default
     * when the extra is absent.
     */
    private int tag;

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an instance already on the back stack and finishes the
     * activities above it instead of stacking a new one.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SelectCompanyActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Same as startActivity but passes tag -1, so initData shows the empty view instead of
     * fetching companies.
     */
    public static void start2(Context context) {
        Intent intent = new Intent(context, SelectCompanyActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("tag", -1);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_select_company);
        ButterKnife.bind(this);
        ActivityCollector.addActivity(this);
        // Clears the shown state of the guide1 and guide2 newbie guides so they can appear again.
        NewbieGuide.resetLabel(this, "guide1");
        NewbieGuide.resetLabel(this, "guide2");
        mContext = this;
        setTitle("我的企业");
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        // initData branches on this value.
        tag = getIntent().getIntExtra("tag", 0);
        getDeviceInfo();
    }

    private void getDeviceInfo() {
        mDeviceInfo = new DeviceInfoReqEntity();
        mDeviceInfo.setSet_cp(DeviceUtils.getPhoneBrand());
        mDeviceInfo.setSet_type(DeviceUtils.getPhoneModel());
        mDeviceInfo.setSet_os(DeviceUtils.getVersionRelease());
        mDeviceInfo.setSet_pixel(DeviceUtils.getWh(this));
    }

    @Override
    public void initView() {
        super.initView();
        // The adapter starts with no data and is filled by the my_ls reply; initData uses it, so
        // it must exist before initData runs.
        mAdapter = new SelectCompanyAdapter<Company>(R.layout.user_select_company, null);
        RecyclerViewHelper.initRecyclerViewV(mContext, recyclerView, mAdapter);
        // The clicked child view decides the path: root and tvEnter set clickTag 1 (enter), tv_act
        // sets clickTag 2 (run the action). Any other id still updates company and the global cpid
        // but sends no request.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            company = (Company) adapter.getData().get(position);
            // The global company id is switched at tap time, before set_now is answered.
            PublicData.setCpid(company.getId());
            switch (view.getId()) {
                case R.id.root:
                case R.id.tvEnter:
                    clickTag = 1;
                    setNow();
                    break;
                case R.id.tv_act:
                    clickTag = 2;
                    setNow();
                    break;
            }
        });
    }

    private void setNow() {
        Map<String, Object> map = new HashMap<>();
        // Tells the server which company is current and which cloud push device id goes with it;
        // the reply arrives through loadData.
        map.put("cpid", company.getId());
        map.put("setid_ali", PushServiceFactory.getCloudPushService().getDeviceId());
        mPresenter.execPost(SelectCompanyActivity.this, "/company/set_now", map);
    }

    @Override
    public void initData() {
        super.initData();
        // tag -1 skips the request and shows mEmptyView straight away.
        if (tag == -1) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("setid_ali", PushServiceFactory.getCloudPushService().getDeviceId());
            mPresenter.execPost(SelectCompanyActivity.this, "/company/my_ls", map);
        }
    }

    @Override
    public void loadData(Object baseEntity) {
        if (baseEntity instanceof BaseEntity) {
            BaseEntity baseResultEntity = (BaseEntity) baseEntity;
            // Responses are matched by api path, ignoring case; other paths and non-BaseEntity
            // results are ignored.
            if (baseResultEntity.getApi().equalsIgnoreCase("/company/my_ls")) {
                GetCompanyResult getCompanyResult = (GetCompanyResult) mPresenter.toBean(GetCompanyResult.class, baseResultEntity.getData());
                // A missing or empty list clears the adapter and shows the empty view.
                if (getCompanyResult.getMy_ls() != null && getCompanyResult.getMy_ls().size() > 0) {
                    mAdapter.setNewData(getCompanyResult.getMy_ls());
                } else {
                    mAdapter.setNewData(null);
                    mAdapter.setEmptyView(mEmptyView);
                }
            } else if (baseResultEntity.getApi().equalsIgnoreCase("/company/set_now")) {
                KLog.i("选中企业= " + new Gson().toJson(baseResultEntity));
                GetCompanyResult getCompanyResult = (GetCompanyResult) mPresenter.toBean(GetCompanyResult.class, baseResultEntity.getData());
                // Walks outday_ck, then data, then ck_info, then v_title, using "" as soon as one
                // link is null; for example, a reply whose outday_ck has no data yields "".
                version = getCompanyResult.getOutday_ck() == null
                        ? ""
                        : getCompanyResult.getOutday_ck().getData() == null
                        ? ""
                        : getCompanyResult.getOutday_ck().getData().getCk_info() == null
                        ? ""
                        : getCompanyResult.getOutday_ck().getData().getCk_info().getV_title();
                msg = getCompanyResult.getOutday_ck() == null
                        ? ""
                        : getCompanyResult.getOutday_ck().getMsg();
                if (clickTag == 1) {
                    if (TextUtils.equals(company.getStatus(), "2") ||
                            TextUtils.equals(company.getStatus(), "3")) {
                        goToHomePage(getCompanyResult);
                    } else {
                        if (CommonUtils.isHaveAct(company)) {
                            actTitle = company.getAct_ls().get(0).getName();
                            act = company.getAct_ls().get(0).getAct();
                            DialogUtils.showDialog2("提示",
                                    msg,
                                    "取消", actTitle,
                                    new DialogUtils.DialogClickListenter() {
                                        @Override
                                        public void OnSureClick() {
                                            todoAct();
                                        }

                                        @Override
                                        public void OnCancelClick() {
                                        }
                                    });
                        }
                    }
                } else if (clickTag == 2) {
                    // Action path skips the status check and the dialog, and runs the first action
                    // directly.
                    if (CommonUtils.isHaveAct(company)) {
                        actTitle = company.getAct_ls().get(0).getName();
                        act = company.getAct_ls().get(0).getAct();
                        todoAct();
                    }
                }
            }
        }
    }

    /**
     * Does nothing when act is empty. It builds a CompanyInfoEntity from the tapped company and
     * the version from the last set_now reply, then opens the open/upgrade screen or the renewal
     * screen by act. Other act values are ignored.
     */
    private void todoAct() {
        if (CommonUtils.isNotEmptyStr(act)) {
            CompanyInfoEntity info = new CompanyInfoEntity();
            info.setLogo(company.getLogo());
            info.setName(company.getName());
            info.setV_title(version);
            info.setEndtime(company.getEndtime_txt());
            if (TextUtils.equals(act, "tov") ||
                    TextUtils.equals(act, "open")) {
                // 开通或升级
                int type = 0;
                // A title containing "开通" gives type 1, otherwise one containing "版本" gives 2,
                // else 0; a title with both gives 1 because "开通" is checked first.
                if (actTitle.contains("开通")) {
                    type = 1;
                } else if (actTitle.contains("版本")) {
                    type = 2;
                }
                OpenServiceVersionSecondActivity.start(this, info, type);
            } else if (TextUtils.equals(act, "extenday")) {
                // 延期
                info.setCpid(company.getId());
                // Only the renewal screen receives the company id on the entity.
                RenewServiceVersionSecondActivity.start(this, info);
            }
        }
    }

    /**
     * Applies the set_now reply to app state in this order: the global user's cellphone, the
     * chosen company and its decimal places and video size limit, the platform and model flags,
     * the navigation settings, today's date as the last expiry check, the rights, then the user id
     * and name before gohome2.
     */
    private void goToHomePage(GetCompanyResult getCompanyResult) {

        if (MyApplication.userBase != null && MyApplication.userBase.getInfo() != null && getCompanyResult != null && getCompanyResult.getUser_info() != null) {
            MyApplication.userBase.getInfo().setCellphone(getCompanyResult.getUser_info().getCellphone());
        }
        //企业信息
        if (getCompanyResult.getCp_info() != null) {
            Company company = getCompanyResult.getCp_info();
            // cp_info from the reply is completed with the tapped list item's act_ls and
            // endtime_txt plus the parsed version before it is saved as the last picked company.
            company.setAct_ls(this.company.getAct_ls());
            company.setEndtime_txt(this.company.getEndtime_txt());
            company.setVersion_txt(version);
            PublicData.setCpid(company.getId());
            BackstageProperty.Creat().saveLastPickCompany(SelectCompanyActivity.this, company);
            mmkv.encode("number_decimal_digits", company.getNum_p());
            mmkv.encode("money_decimal_digits", company.getMoney_p());
            mmkv.encode("goods_max_video_size", company.getMax_video_size());
        }
        Company cpInfo = getCompanyResult.getCp_info();
        // These flags are false when cp_info is missing; md can set at most one of as, assq and
        // nrb_pin.
        mmkv.encode("asw_platform", cpInfo != null && TextUtils.equals(cpInfo.getIs_sys(), "1"));
        mmkv.encode("as_model", cpInfo != null && TextUtils.equals(cpInfo.getMd(), "as"));
        mmkv.encode("assq_model", cpInfo != null && TextUtils.equals(cpInfo.getMd(), "assq"));
        // Stored as the string "1" or "2", not a boolean; && binds before ?:, so "1" needs both a
        // cp_info and md "nrb_pin".
        mmkv.encode("is_nvb_pin",
                cpInfo != null && TextUtils.equals(cpInfo.getMd(), "nrb_pin") ? "1" : "2");
        //导航模式
        mmkv.encode("nav_model", getCompanyResult.getMenu_tpl());
        // Each guide flag is true only when user_info exists and its value, passed through
        // Global.subZeroAndDot, equals "1".
        mmkv.encode("new_guide_code_entrance", getCompanyResult.getUser_info() != null
                && TextUtils.equals(
                        Global.subZeroAndDot(getCompanyResult.getUser_info().getNav_aim()), "1"));
        mmkv.encode("the_curtain_navigation", getCompanyResult.getUser_info() != null
                && TextUtils.equals(
                        Global.subZeroAndDot(getCompanyResult.getUser_info().getAim()), "1"));
        //记录到期检查日期
        SPUtils.put(this, KeyConstants.KEY_OF_COMPANY_OUT_DAY_CK, TimeUtil.getCurData());
        //更新v值
        PublicData.setRightsV(getCompanyResult.getRights().getV());
        BackstageProperty.Creat().saveRightsList(this, getCompanyResult.getRights().getLs());
        //用户信息
        LoginResEntity.DataBean.InfoBean userInfo = getCompanyResult.getUser_info();
        if (userInfo != null) {
            // The stored uid and name are overwritten only when the reply carries them.
            if (userInfo.getUid() != null) {
                PublicData.setLogin_user_uid(CommonUtils.setEmptyStr(userInfo.getUid()));
            }
            if (userInfo.getUname() != null) {
                PublicData.setLogin_user_name(CommonUtils.setEmptyStr(userInfo.getUname()));
            }
            // Navigation happens only when user_info is present; otherwise the user stays on the
            // list and sees an error toast.
            MyApplication.gohome2(SelectCompanyActivity.this, MyApplication.userBase, userInfo);
        } else {
            ToastUtil.error("用户信息为空");
        }
    }

    @Override
    public void loadNoData(Object baseNoEntity) {
        // Shows the message of a response that loadNoData receives; values that are not a
        // BaseEntity are ignored.
        if (baseNoEntity instanceof BaseEntity) {
            BaseEntity baseNoEntity1 = (BaseEntity) baseNoEntity;
            ToastUtil.success(baseNoEntity1.getMsg());
        }
    }

}
