/*
 * Edits an existing customer: the id from the launching intent is sent to the presenter, and the
 * returned record fills the form. Pickers, dialogs and activity results then update the shared
 * fields, and a commit either saves at once or first uploads a new avatar. All server replies come
 * back through loadData, which tells them apart by type: the customer record, a BaseEntity of type
 * 5 for the cloud-store list, an OSS STS config for the upload, and any other BaseEntity as save
 * success. The commit chain is tv_commit, then checkData, then either commitData directly or
 * ali_sts_get, loadData, upImage and, on a successful upload, commitData.
 */
package com.landanex.aimi.module.sale.activity;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.eventBean.EventResultBean;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.request.Custom_saveReqEntity;
import com.landanex.aimi.business.bean.response.CloudStoreListResEntity;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.custom.CustomerInfoResEntity;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.common.OnTakePictureListener;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.fragment.CommonCustomerTagActivity;
import com.landanex.aimi.module.setting.adapter.SelectWarehouseAdapter;
import com.landanex.aimi.module.tool.activity.SelectRemarksActivity;
import com.landanex.aimi.module.tool.activity.SelectUserActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.anydialog.AnyLayerHelp;
import com.landanex.aimi.shared.widget.pictureSelector.GridImageAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnItemClickListener;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.fet.FormattedEditText;

import per.goweii.anylayer.AnimatorHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

import rx.functions.Action1;

/**
 * 编辑客户
 */
public class SaleEditCustomerActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {

    @BindView(R.id.tv_bind_wx_phone)
    TextView tvBindWxPhone;
    @BindView(R.id.tv_bind_wx_email)
    TextView tvBindWxEmail;
    @BindView(R.id.rl_open_yunshop)
    RelativeLayout rlOpenYunshop;
    @BindView(R.id.tv_open_yunshop)
    TextView tvOpenYunshop;
    @BindView(R.id.et_name)
    FormattedEditText et_name;
    @BindView(R.id.edit_area_select_rl)
    RelativeLayout mEditAreaSelectRl;
    @BindView(R.id.et_phone)
    FormattedEditText et_phone;
    @BindView(R.id.et_company_name)
    FormattedEditText et_company_name;
    @BindView(R.id.et_email)
    FormattedEditText et_email;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.et_address)
    FormattedEditText et_address;
    @BindView(R.id.et_arrears)
    FormattedEditText et_arrears;
    @BindView(R.id.check_app)
    CheckBox check_app;
    @BindView(R.id.tv_from)
    TextView tvFrom;
    @BindView(R.id.tv_cus_cat)
    TextView tv_cus_cat;
    @BindView(R.id.tv_cus_tag)
    TextView tvCusTag;
    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.tv_user)
    TextView tv_user;
    @BindView(R.id.rl_user)
    RelativeLayout rlUser;

    @BindView(R.id.tv_remarks)
    TextView tv_remarks;
    @BindView(R.id.china_rb)
    RadioButton mChinaRb;
    @BindView(R.id.other_country_rb)
    RadioButton mOtherCountryRb;
    @BindView(R.id.country_rg)
    RadioGroup mCountryRg;
    @BindView(R.id.rl_man)
    RelativeLayout rlMan;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rl_woman)
    RelativeLayout rlWoman;
    /**
     * Holds the single avatar slot (setSelectMax(1)); it is created in setAvatarData and must
     * exist before initListener and loadData use it.
     */
    private GridImageAdapter mAdapter;
    /**
     * The RecyclerView's own layout params, kept so the avatar grid can be moved between the left
     * and right edges when an avatar is added or removed.
     */
    private RelativeLayout.LayoutParams mAvatarParams;

    /**
     * Salesperson id sent as uid_cp on save; it starts from the loaded record and is replaced by
     * the SelectUserActivity result (request 101).
     */
    private String userId;
    private String userName;
    private Context mContext;
    /**
     * The loaded customer record; commitData reads its id, so a save can only be built after
     * loadData has filled it.
     */
    private CustomerInfoResEntity.DataBean myBean;
    // 所属地区，默认广东广州市辖区
    private String mProvince = "广东省";
    private String mCity = "广州市";
    private String mDistrict = "市辖区";
    private String id;
    private String cust_cat_id;
    private String cust_cat_title;
    /**
     * "1" when the app checkbox is ticked and "2" otherwise; it is overwritten by the loaded value
     * and sent unchanged on save.
     */
    private String isapp = "2";

    private LandanexOssManager ossManager;
    private OssStsConfig ossStsConfig;
    private List<LocalMedia> localMediaList = new ArrayList<>();

    /**
     * "1" for China and "10000" for abroad, set by the radio group; only "1" makes commitData send
     * province, city, area and district.
     */
    private String mCountryCode = "1";  //默认中国
    /**
     * provinceId comes from the loaded record, but cityId and areaId are set only by the address
     * dialog, so they stay null unless that dialog is confirmed.
     */
    private String provinceId,cityId,areaId;

    private String priceId, priceTitle;
    /**
     * Tag ids sent as tag_ck; they come from the record and are replaced by the
     * "refresh_customer_tag" event.
     */
    private ArrayList<String> mCusTagIdList;
    private String mCusTagTitle;

    /**
     * Stores fetched for the picker dialog; req_yunshop_ls clears it before each fetch so that
     * repeated opens do not duplicate entries.
     */
    private List<CloudStoreListResEntity.DataBean> yunShopList = new ArrayList<>();
    /**
     * Store ids actually submitted; they are rebuilt on dialog confirm and cleared when the dialog
     * is dismissed by an outside touch.
     */
    private List<String> yunShopIds = new ArrayList<>();
    /**
     * Store ids from the loaded record, used only to pre-check the fetched list; confirming the
     * dialog does not change them.
     */
    private List<String> yunTempShopIds = new ArrayList<>();

    /**
     * setAvatarBg treats every value except "2" as male.
     */
    private String mGender = "1";    //1,男2女

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            CommonUtils.addOneImage(mContext, new OnTakePictureListener() {
                @Override
                public void onResult(List<LocalMedia> list) {
                    localMediaList.clear();
                    localMediaList.addAll(list);
                    mAdapter.setList(list);
                    mAdapter.notifyDataSetChanged();
                }

                @Override
                public void onCancel() {
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_edit_customer);
        ButterKnife.bind(this);
        mContext = this;

        // Row visibility depends on the user's rights codes, checked through
        // CommonUtils.containsMyRights.
        setRights();
    }

    private void setRights() {
        rlUser.setVisibility(CommonUtils.containsMyRights("32") ? View.VISIBLE : View.GONE);
        rlOpenYunshop.setVisibility(CommonUtils.containsMyRights("28") ? View.VISIBLE:View.GONE);
    }

    @Override
    public void initView() {
        super.initView();
        initWidget();
        // Keeps isapp in step with the checkbox, including the setChecked call made while loading
        // the record.
        check_app.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isapp = "1";
            } else {
                isapp = "2";
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        // The customer id must be in the intent extra "id"; the form stays unfilled until the
        // presenter's reply reaches loadData.
        id = getIntent().getStringExtra("id");
        reqCustomerInfo();
    }

    private void reqCustomerInfo() {
        mPresenter.custom_info_get(id);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Switching country changes the phone field: digits only, at most 11 characters, for
        // China; free text up to 100 characters for abroad. The area row is shown only for China.
        mCountryRg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.china_rb:
                    mCountryCode = "1";
                    mEditAreaSelectRl.setVisibility(View.VISIBLE);
                    et_phone.setInputType(InputType.TYPE_CLASS_NUMBER);
                    InputFilter[] filters1 = {new InputFilter.LengthFilter(11)};
                    et_phone.setFilters(filters1);
                    // Restores the placeholder when the area is blank; commitData later sends an
                    // empty district for any text containing "请选择".
                    if (TextUtils.isEmpty(tv_area.getText().toString().trim())) {
                        tv_area.setText("请选择客户地区");
                    }
                    break;
                case R.id.other_country_rb:
                    et_phone.setInputType(InputType.TYPE_CLASS_TEXT);
                    // 设置外国手机号最大100位
                    InputFilter[] filters = {new InputFilter.LengthFilter(100)};
                    et_phone.setFilters(filters);
                    // 国家：国外
                    mCountryCode = "10000";
                    mEditAreaSelectRl.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        });

        // Uses mAdapter, so initView must already have run setAvatarData.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                CommonUtils.lookBigImage(mContext, localMediaList);
            }
        });

        // Another screen posts the chosen tags on this bus key; the payload is cast to
        // EventResultBean, and both the id list and the displayed title are replaced.
        mPresenter.mRxManager.on("refresh_customer_tag", new Action1<Object>() {
            @Override
            public void call(Object o) {
                EventResultBean messageEvent = (EventResultBean) o;
                mCusTagIdList = messageEvent.getDatas();
                mCusTagTitle = messageEvent.getTitle();
                //更新标签
                tvCusTag.setText(mCusTagTitle);
            }
        });
    }

    @Override
    public void loadData(Object dataO) {
        if (dataO instanceof CustomerInfoResEntity) {
            CustomerInfoResEntity data = (CustomerInfoResEntity) dataO;
            // Fills every form field from the record; a missing data object leaves the form empty
            // and myBean null.
            if (CommonUtils.isNotEmptyObj(data.getData())) {
                myBean = data.getData();

                // Both lists start from the same loaded ids: yunShopIds is what gets saved, and
                // yunTempShopIds only pre-checks dialog items.
                yunShopIds.clear();
                yunTempShopIds.clear();
                if (CommonUtils.isNotEmptyObj(myBean.getShopid_yds())) {
                    yunShopIds.addAll(myBean.getShopid_yds());
                    yunTempShopIds.addAll(myBean.getShopid_yds());
                }

                // The WeChat and email bind badges show only when the matching flag equals "1".
                tvBindWxPhone.setVisibility(CommonUtils.setEmptyStr(myBean.getWx_bind()).equals("1") ? View.VISIBLE : View.GONE);
                tvBindWxEmail.setVisibility(CommonUtils.setEmptyStr(myBean.getEmail_bind()).equals("1") ? View.VISIBLE : View.GONE);

                tvFrom.setText(CommonUtils.setEmptyStr(myBean.getFrom_name()));
                tvOpenYunshop.setText(CommonUtils.setEmptyStr(myBean.getYunid_name()));

                et_name.setText(CommonUtils.setEmptyStr(myBean.getName()));
                et_phone.setText(CommonUtils.setEmptyStr(myBean.getCellphone()));
                et_company_name.setText(CommonUtils.setEmptyStr(myBean.getCompany()));
                et_email.setText(CommonUtils.setEmptyStr(myBean.getEmail()));
                // Sets the radio button and mirrors the phone input rules from initListener; any
                // country value other than "1" or "10000" leaves the radios and the phone input as
                // they are.
                if (!TextUtils.isEmpty(myBean.getCountry())){
                    if (myBean.getCountry().equals("1")) {  //国内
                        mChinaRb.setChecked(true);
                        et_phone.setInputType(InputType.TYPE_CLASS_NUMBER);
                        InputFilter[] filters = {new InputFilter.LengthFilter(11)};
                        et_phone.setFilters(filters);
                    } else if (myBean.getCountry().equals("10000")) {   //国外
                        mOtherCountryRb.setChecked(true);
                        et_phone.setInputType(InputType.TYPE_CLASS_TEXT);
                        // 设置外国手机号最大100位
                        InputFilter[] filters = {new InputFilter.LengthFilter(100)};
                        et_phone.setFilters(filters);
                    }
                }

                tv_area.setText(CommonUtils.setEmptyStr(myBean.getDistrict()));
                et_address.setText(CommonUtils.setEmptyStr(myBean.getAddress()));
                // Initial arrears can be entered only when the record has none. A stored value
                // disables the field, and commitData then leaves money2 out.
                if (CommonUtils.isEmpty(myBean.getRece())) {
                    et_arrears.setEnabled(true);
                } else {
                    et_arrears.setEnabled(false);
                }
                et_arrears.setText(CommonUtils.setEmptyStr(myBean.getRece()));
                isapp = CommonUtils.setEmptyStr(myBean.getIsapp());
                check_app.setChecked(isapp.equals("1"));
                tv_remarks.setText(CommonUtils.setEmptyStr(myBean.getRemark()));
                cust_cat_title = CommonUtils.setEmptyStr(myBean.getTypeid_name());
                cust_cat_id = CommonUtils.setEmptyStr(myBean.getTypeid());
                tv_cus_cat.setText(cust_cat_title);
                mCusTagIdList = myBean.getTag_ck();
                mCusTagTitle = CommonUtils.setEmptyStr(myBean.getTag_title());
                tvCusTag.setText(mCusTagTitle);

                priceId = CommonUtils.setEmptyStr(myBean.getPrice_i());
                priceTitle = CommonUtils.setEmptyStr(myBean.getPrice_i_name());
                tv_price.setText(priceTitle);

                // Only the province id is restored here; see the note on cityId and areaId.
                provinceId = myBean.getProvince();

                userId = CommonUtils.setEmptyStr(myBean.getUid_cp_rel());
                userName = CommonUtils.setEmptyStr(myBean.getUid_cp());
                tv_user.setText(userName);

                mGender = CommonUtils.setEmptyStr(myBean.getGender());
                // Cleared before the avatar branch so that the list ends with at most the one
                // remote avatar.
                localMediaList.clear();

                // With no avatar, the gender selectors show and the grid moves right. With an
                // avatar, a LocalMedia is built whose path and cut path are the remote URL and
                // whose file name is avatar_rel, which checkData submits unchanged.
                if (CommonUtils.isEmpty(myBean.getAvatar_big())) {
                    rlMan.setVisibility(View.VISIBLE);
                    rlWoman.setVisibility(View.VISIBLE);
                    mAvatarParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    mAvatarParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    rv.setLayoutParams(mAvatarParams);
                    setAvatarBg();
                } else {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(myBean.getAvatar_big());
                    localMedia.setCutPath(myBean.getAvatar_big());
                    localMedia.setFileName(myBean.getAvatar_rel());
                    localMediaList.add(localMedia);
                    mAdapter.setList(localMediaList);
                    mAdapter.notifyDataSetChanged();
                    rlMan.setVisibility(View.GONE);
                    rlWoman.setVisibility(View.GONE);
                    mAvatarParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    mAvatarParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    rv.setLayoutParams(mAvatarParams);
                }
            }
        } else if (dataO instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) dataO;
            // Type 5 is the tag passed by req_yunshop_ls. Any other BaseEntity is taken as the
            // reply to custom_save_post.
            if (entity.getType() == 5) {
                CloudStoreListResEntity data = mPresenter.toBean(CloudStoreListResEntity.class, (BaseEntity) dataO);
                if (CommonUtils.isNotEmptyObj(data.getData())) {
                    for (CloudStoreListResEntity.DataBean bean : data.getData()) {
                        // Marks each fetched store whose id was in the loaded record. For example,
                        // loaded ids [7, 9] and fetched stores 7, 8, 9 give checks on 7 and 9, and
                        // 8 keeps its own check value.
                        if (yunTempShopIds.size() > 0) {
                            for (String sId : yunTempShopIds) {
                                if (sId.equals(bean.getId())) {
                                    bean.setCheck(1);
                                }
                            }
                        }
                        yunShopList.add(bean);
                    }
                    // The dialog opens only when the fetch returned at least one store.
                    selectYunshopDailog();
                }
            } else {
                // On save success this clears the picture cache, posts "add_customer" for other
                // screens, returns result 200 to the caller and closes.
                PictureFileUtils.deleteAllCacheDirFile(this);
                ToastUtil.success(CommonUtils.setEmptyStr(entity.getMsg()));
                mPresenter.mRxManager.post("add_customer", "");
                setResult(200);
                finish();
            }
        }

        // Stands outside the chain above, so an STS reply is always checked. A non-null config
        // builds the OSS manager and starts upImage.
        if (dataO instanceof OssStsConfigEntity) {
            OssStsConfigEntity entity = (OssStsConfigEntity) dataO;
            if (entity.getData() != null) {
                ossStsConfig = entity.getData();
                ossManager = LandanexOssManager.getInstance(ossStsConfig);
                upImage();
            }
        }
    }

    /**
     * Bottom-sheet multi-select over yunShopList, where check value 1 means selected and 2 means
     * unselected. Only the confirm button rebuilds yunShopIds from those flags.
     */
    private void selectYunshopDailog() {
        AnyLayer.dialog(mContext)
                .contentView(R.layout.anylayer_bottom_select_list)
                .backgroundDimDefault()
                .gravity(Gravity.BOTTOM)
                .contentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .outsideTouched(() -> {
                    // Dismissing by touching outside clears the saved selection and the label, so
                    // the save then sends an empty store list.
                    yunShopIds.clear();
                    tvOpenYunshop.setText("");
                    tvOpenYunshop.setHint("请选择开放的云店");
                })
                .bindData(layer -> {
                    TextView tv_tip = layer.getView(R.id.tv_tip);
                    tv_tip.setText("请选择云店");
                    RecyclerView rvMaxHeight = layer.getView(R.id.rv_maxheight);
                    SelectWarehouseAdapter<CloudStoreListResEntity.DataBean> adapter = new SelectWarehouseAdapter<>(
                            R.layout.adapter_select_warehouse, yunShopList, 0, mContext);
                    RecyclerViewHelper.initRecyclerViewV(mContext, rvMaxHeight, false, adapter);
                    // Clicking a row toggles its check between 1 and 2; any value other than 1
                    // becomes 1.
                    adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                        if(view.getId() == R.id.root){
                            if (yunShopList.get(position).getCheck() == 1) {
                                yunShopList.get(position).setCheck(2);
                            } else {
                                yunShopList.get(position).setCheck(1);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    });

                    View tv_sure = layer.getView(R.id.tv_sure);
                    // Dismisses the sheet first, then collects the checked stores in list order.
                    // For example, checked stores A and B give ids [A.id, B.id] and the title
                    // "A,B,", which is passed through CommonUtils.subStringDot for display.
                    tv_sure.setOnClickListener(v -> {
                        layer.dismiss();
                        yunShopIds.clear();
                        String tempTitletitle = "";
                        for (CloudStoreListResEntity.DataBean bean : yunShopList) {
                            if (bean.getCheck() == 1) {
                                tempTitletitle = tempTitletitle + bean.getName() + ",";
                                yunShopIds.add(bean.getId());
                            }
                        }
                        KLog.i("temptitle= " + tempTitletitle);
                        tvOpenYunshop.setText(CommonUtils.subStringDot(tempTitletitle));
                    });
                })
                .show();
    }

    /**
     * Reached only from the STS reply, after checkData found a local, non-http cut path in the
     * first avatar item.
     */
    private void upImage() {
        if (CommonUtils.isNotEmptyStr(localMediaList.get(0).getCutPath())) {   //代表选择了图片
            String imgUrl = localMediaList.get(0).getCutPath();
            ossManager.uploadAvatar(imgUrl);
            // A successful upload submits the form with the uploaded URL as the avatar. On
            // failure, the failure toast and onRequestEnd run on the UI thread, and nothing is
            // saved.
            ossManager.setOssManagerListener(new OssManagerListener() {
                @Override
                public void onSuccess(String imgUrl, String imgPath) {
                    commitData(imgUrl);
                }

                @Override
                public void onFailure(String imgUrl, String imgPath) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.error("上传头像失败");
                            mPresenter.mView.onRequestEnd();
                        }
                    });
                }
            });
        }
    }

    /**
     * Final step of the save flow; imagePath is an uploaded URL, the stored avatar file name, or
     * "" when there is no avatar. Validation failures show a toast and send nothing.
     */
    private void commitData(String imagePath) {
        String name = et_name.getText().toString().trim();
        String phone = et_phone.getText().toString().trim();
        String companyName = et_company_name.getText().toString().trim();
        String email = et_email.getText().toString().trim();
        String address = et_address.getText().toString().trim();
        String arrears = et_arrears.getText().toString().trim();
        String remark = tv_remarks.getText().toString().trim();
        String area = tv_area.getText().toString().trim();

        if (CommonUtils.isEmpty(name)) {
            ToastUtil.error("姓名不能为空");
            return;
        }

        // Phone and email are both optional, but at least one must be given.
        if (CommonUtils.isEmpty(phone) && CommonUtils.isEmpty(email)) {
            ToastUtil.error("手机号码和邮箱必须至少一个");
            return;
        }
        // The mobile format check applies only to China and only when a phone is entered; foreign
        // numbers skip it.
        if (mChinaRb.isChecked() && !CommonUtils.isEmpty(phone) && !PublicData.isMobileNO(phone)) {
            ToastUtil.error("手机号码格式错误");
            return;
        }

        Custom_saveReqEntity custom_saveReqEntity = new Custom_saveReqEntity();
        custom_saveReqEntity.setId(myBean.getId());
        custom_saveReqEntity.setName(name);
        custom_saveReqEntity.setCellphone(phone);
        custom_saveReqEntity.setEmail(email);
        custom_saveReqEntity.setGender(mGender);
        custom_saveReqEntity.setCompany(companyName);
        custom_saveReqEntity.setCountry(mCountryCode);
        // Abroad customers send no province, city, area or district at all.
        if (mCountryCode.equals("1")) { //国内
            custom_saveReqEntity.setProvince(provinceId);
            custom_saveReqEntity.setCity(cityId);
            custom_saveReqEntity.setArea(areaId);

            if (area.contains("请选择")) {
                custom_saveReqEntity.setDistrict("");
            } else {
                custom_saveReqEntity.setDistrict(area);
            }
        }
        custom_saveReqEntity.setAddress(address);

        custom_saveReqEntity.setTypeid(cust_cat_id);
        custom_saveReqEntity.setPrice_i(priceId);
        custom_saveReqEntity.setRemark(remark);

        //关联员工
        custom_saveReqEntity.setUid_cp(userId);

        custom_saveReqEntity.setIsapp(isapp);
        custom_saveReqEntity.setGender(mGender);
        custom_saveReqEntity.setAvatar(imagePath);

        //选择状态
        custom_saveReqEntity.setStatus("");

        //客户标签
        custom_saveReqEntity.setTag_ck(mCusTagIdList);

        // Arrears are sent only while the field is enabled, that is, only when the record had
        // none.
        if (et_arrears.isEnabled()) {
            custom_saveReqEntity.setMoney2(arrears);
        }

        //所属云店
        custom_saveReqEntity.setShopid_yds(yunShopIds);

        // The presenter's reply comes back to loadData as a BaseEntity other than type 5 and
        // closes the screen.
        mPresenter.custom_save_post(custom_saveReqEntity);
    }

    @OnClick({R.id.returnTv, R.id.rl_cus_cat, R.id.rl_cus_tag, R.id.rl_price, R.id.rl_user, R.id.tv_commit,
            R.id.iv_man, R.id.iv_woman, R.id.rl_remarks, R.id.edit_area_select_rl, R.id.rl_open_yunshop})
    public void onViewClicked(View view) {
        // Pickers that return through onActivityResult use request codes 101, 103, 104 and 105;
        // each is matched there together with its result code.
        switch (view.getId()) {
            case R.id.edit_area_select_rl:
                DialogUtils.showSelectAddressDialog(new DialogUtils.OnAddressConfirmListenter() {
                    @Override
                    public void onConfirm(String provinceId, String cityId, String areaId, String address) {
                        tv_area.setText(address);

                        SaleEditCustomerActivity.this.provinceId = provinceId;
                        SaleEditCustomerActivity.this.cityId = cityId;
                        SaleEditCustomerActivity.this.areaId = areaId;
                    }
                });
                break;
            case R.id.iv_man:
                // Changing gender only changes the selected background; the value is sent with the
                // next save.
                mGender = "1";
                setAvatarBg();
                break;
            case R.id.iv_woman:
                mGender = "2";
                setAvatarBg();
                break;
            case R.id.returnTv:
                // Same double-press rule as onKeyDown, with the firstTime timestamp shared between
                // them.
                if (System.currentTimeMillis() - firstTime < 2000L) {
                    finish();
                } else {
                    ToastUtil.error("再按一次返回键退出");
                    firstTime = System.currentTimeMillis();
                }
                break;
            case R.id.rl_cus_cat: //客户分类
                CustomerCatListActivity.start(this, cust_cat_id, cust_cat_title, 103);
                break;
            case R.id.rl_cus_tag: //客户标签
                // The chosen tags come back through the "refresh_customer_tag" bus event, not
                // through onActivityResult.
                CommonCustomerTagActivity.start(mContext, mCusTagIdList);
                break;
            case R.id.rl_open_yunshop: //所属云店
                // The list is fetched fresh on every tap, and the dialog opens from loadData.
                req_yunshop_ls();
                break;
            case R.id.rl_price: //默认价格
                SaleGoodsGoodsInfoSelectPriceTypeActivity.start(this, priceId, priceTitle, 104);
                break;
            case R.id.rl_remarks:   //备注
                String remarks = tv_remarks.getText().toString().trim();
                Intent intent = new Intent(mContext, SelectRemarksActivity.class);
                intent.putExtra("content", remarks);
                // The remark editor returns result 301 for request 105.
                startActivityForResult(intent, 105);
                break;
            case R.id.rl_user:
                Intent intent1 = new Intent(mContext, SelectUserActivity.class);
                intent1.putExtra("md", "xs");
                intent1.putExtra("ch", "3");
                intent1.putExtra("key_select_ucp_id", userId);
                intent1.putExtra("key_select_ucp_name", userName);
                startActivityForResult(intent1, 101);
                break;
            case R.id.tv_commit:
                String arrears = et_arrears.getText().toString().trim();
                // Arrears need a confirm dialog only when entered. For example, "abc" fails to
                // parse, "-5" is refused as negative, and "0" or "100" reach the dialog, where
                // confirming continues to checkData and cancelling does nothing.
                if (et_arrears.isEnabled()) {
                    if (CommonUtils.isNotEmptyStr(arrears)) {
                        double arrearsValue;
                        try {
                            arrearsValue = Double.parseDouble(arrears);
                        } catch (NumberFormatException e) {
                            ToastUtil.error("初始欠款格式错误");
                            return;
                        }
                        if (arrearsValue < 0) {
                            ToastUtil.error("初始欠款要大于0");
                            return;
                        } else {
                            AnyLayerHelp.showDialog2("初始欠款：" + arrears, "请确认客户初始欠款额，初始欠款只能输入1次，不能修改!",
                                    new AnyLayerHelp.DialogTwoListenter() {
                                        @Override
                                        public void OnSureClick() {
                                            checkData();
                                        }

                                        @Override
                                        public void OnCancelClick() {

                                        }
                                    });
                        }
                    } else {
                        checkData();
                    }
                } else {
                    checkData();
                }
                break;
        }
    }

    /**
     * Result type 5 is how loadData recognises this reply.
     */
    private void req_yunshop_ls() {
        yunShopList.clear();
        mPresenter.execUrl(UrlConstants.get_visible_yunshop_list(), 5);
    }

    private void checkData() {
        // Only the first item is used, and the avatar grid holds at most one.
        if (localMediaList != null && localMediaList.size() > 0) {
            String imgPath = localMediaList.get(0).getCutPath();
            String urlPath = localMediaList.get(0).getFileName();

            if (imgPath != null) {
                // An http(s) path means the avatar is already on the server, so its stored file
                // name is submitted. A local path first needs an STS config, which continues the
                // flow in loadData.
                if (imgPath.contains("https://") ||
                        imgPath.contains("http://")) { //网络图片，直接提交数据即可
                    commitData(urlPath);
                } else {    //本地图片，先换取ststoken，再上传头像
                    mPresenter.ali_sts_get("oss");
                }
            }
        } else {    //没有选中图片
            // With no avatar, the save is sent with an empty avatar.
            commitData("");
        }
    }

    private void initWidget() {
        setAvatarData();
    }

    /**
     * Sets up the one-image avatar grid. Adding an image hides the gender selectors and moves the
     * grid left; deleting does the reverse.
     */
    private void setAvatarData() {
        mAdapter = new GridImageAdapter(mContext);
        mAdapter.setSelectMax(1);
        RecyclerViewHelper.initRecyclerViewH(mContext, rv, mAdapter);
        // Holds the view's own params object, so later addRule/removeRule calls followed by
        // setLayoutParams rearrange the grid in place.
        mAvatarParams = (RelativeLayout.LayoutParams) rv.getLayoutParams();
        mAdapter.setOnAddPicClickListener(new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                CommonUtils.addOneImage(mContext, new OnTakePictureListener() {
                    @Override
                    public void onResult(List<LocalMedia> list) {
                        rlMan.setVisibility(View.GONE);
                        rlWoman.setVisibility(View.GONE);
                        mAvatarParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        mAvatarParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                        rv.setLayoutParams(mAvatarParams);

                        // Replaces rather than appends, keeping at most one avatar.
                        localMediaList.clear();
                        localMediaList.addAll(list);
                        mAdapter.setList(list);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                CommonUtils.lookBigImage(mContext, localMediaList);
            }
        });

        mAdapter.setOnDeletePicClickListener(new GridImageAdapter.onDeletePicClickListener() {
            @Override
            public void onDeletePicClick(List<LocalMedia> list) {
                // Emptying the list makes checkData submit an empty avatar.
                localMediaList.clear();

                rlMan.setVisibility(View.VISIBLE);
                rlWoman.setVisibility(View.VISIBLE);
                mAvatarParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                mAvatarParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                rv.setLayoutParams(mAvatarParams);
                //没有头像时，按性别显示男女默认头像的选中状态
                setAvatarBg();
            }
        });
    }

    /**
     * Highlights the selected gender's default-avatar circle.
     */
    private void setAvatarBg() {
        if (mGender.equals("2")) {
            rlMan.setBackgroundResource(R.drawable.customer_head_bg_circle_uncheck);
            rlWoman.setBackgroundResource(R.drawable.customer_head_bg_circle_checked);
        } else {
            rlMan.setBackgroundResource(R.drawable.customer_head_bg_circle_checked);
            rlWoman.setBackgroundResource(R.drawable.customer_head_bg_circle_uncheck);
        }
    }

    @Override
    public void loadNoData(Object dataO) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch reads extras from data, so an intent is expected whenever both codes match.
        if (resultCode == 203 && requestCode == 103) {  //客户分类
            cust_cat_id = data.getStringExtra("cust_cat_id");
            cust_cat_title = data.getStringExtra("cust_cat_name");
            tv_cus_cat.setText(CommonUtils.setEmptyStr(cust_cat_title));
        } else if (resultCode == 200 && requestCode == 104) {   //默认价格
            priceTitle = data.getStringExtra("title");
            priceId = data.getStringExtra("priceId");
            tv_price.setText(priceTitle);
        } else if (resultCode == 301 && requestCode == 105) {
            String content = data.getStringExtra("content");
            tv_remarks.setText(CommonUtils.setEmptyStr(content));
        } else if (requestCode == 101 && resultCode == 200) {   //业务员
            userId = data.getStringExtra("id");
            userName = data.getStringExtra("name");

            tv_user.setText(CommonUtils.setEmptyStr(userName));
        }
    }

    /**
     * Time of the last back press that showed the warning; 0 means none yet.
     */
    private long firstTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen only on a second press within 2000 ms. For example, a press at
        // t=0 warns, a press at t=1500 finishes, and a press at t=2500 warns again and restarts
        // the window.
        long secondTime = System.currentTimeMillis();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (secondTime - firstTime < 2000) {
                finish();
            } else {
                ToastUtil.error("再按一次返回键退出");
                firstTime = System.currentTimeMillis();
            }
            // Back is consumed either way; other keys go to the default handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void back(View view) {
    }
}
