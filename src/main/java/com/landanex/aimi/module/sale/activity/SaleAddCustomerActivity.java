/*
 * Runs the Android screen for creating a new customer and sending it to the server through
 * SalePresenter. Preview defaults (price type, staff) arrive in loadData after initData. Picker
 * screens return through onActivityResult, and customer tags arrive through the
 * "refresh_customer_tag" event. Committing validates the input and may ask the user to confirm the
 * initial arrears. If an avatar was picked, the screen fetches OSS credentials, uploads the image
 * on a worker thread and hands the URL through MyHandler to commitData. The save reply also comes
 * back through loadData, which clears cached pictures, posts "add_customer" and closes the screen.
 */
package com.landanex.aimi.module.sale.activity;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.eventBean.EventResultBean;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.request.Custom_saveReqEntity;
import com.landanex.aimi.business.bean.response.CloudStoreListResEntity;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.custom.CustomerAddPreviewEntity;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.common.OnTakePictureListener;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.constants.MyConstants;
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

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.fet.FormattedEditText;

import per.goweii.anylayer.AnimatorHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;
import per.goweii.anylayer.Layer;

import rx.functions.Action1;

/**
 * 新增客户
 */

public class SaleAddCustomerActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {
    @BindView(R.id.et_name)
    FormattedEditText et_name;
    @BindView(R.id.et_phone)
    FormattedEditText et_phone;
    @BindView(R.id.et_company_name)
    FormattedEditText et_company_name;
    @BindView(R.id.et_email)
    FormattedEditText et_email;
    @BindView(R.id.et_address)
    FormattedEditText et_address;
    /**
     * Initial arrears. When it is non-empty at commit it must parse as a BigDecimal, must not be
     * negative, and must be confirmed in a dialog before saving.
     */
    @BindView(R.id.et_arrears)
    FormattedEditText et_arrears;
    /**
     * Filled from the SelectRemarksActivity result (request 105) and read back as the remark when
     * the request is built.
     */
    @BindView(R.id.tv_remarks)
    TextView tv_remarks;
    //地区选择
    @BindView(R.id.tv_area)
    TextView tv_area;
    /**
     * Avatar grid limited to one image by setSelectMax(1); its layout params switch between right
     * and left alignment depending on whether a photo is chosen.
     */
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_cus_cat)
    TextView tv_cus_cat;
    /**
     * Shows the assigned staff member, defaulted from the preview reply and changed through
     * request 101.
     */
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_cus_tag)
    TextView tvCusTag;
    @BindView(R.id.rl_user)
    RelativeLayout rlUser;
    @BindView(R.id.rl_open_yunshop)
    RelativeLayout rlOpenYunshop;
    /**
     * Its listener keeps isapp at "1" while checked and "2" while unchecked.
     */
    @BindView(R.id.check_app)
    CheckBox check_app;
    /**
     * Only when this China option is checked does commitData check the phone number format.
     */
    @BindView(R.id.china_rb)
    RadioButton mChinaRb;
    @BindView(R.id.area_select_rl)
    RelativeLayout mAreaSelectRl;
    @BindView(R.id.country_rg)
    RadioGroup mCountryRg;
    @BindView(R.id.rl_man)
    RelativeLayout rlMan;
    @BindView(R.id.rl_woman)
    RelativeLayout rlWoman;
    @BindView(R.id.tv_open_yunshop)
    TextView tvOpenYunshop;
    /**
     * Set from the OssStsConfigEntity reply just before upImage runs, which passes it to
     * LandanexOssManager.
     */
    private OssStsConfig ossStsConfig;
    private LandanexOssManager ossManager;
    /**
     * Taken from rv once in setAvatarData; the same object is changed and reapplied each time a
     * photo is picked or deleted.
     */
    private RelativeLayout.LayoutParams mAvatarParams;
    private GridImageAdapter mAdapter;
    /**
     * Mirrors the picked avatar (at most one item); a non-empty list makes checkData upload before
     * saving.
     */
    private List<LocalMedia> localMediaList = new ArrayList<>();
    //选择价格类型
    private String priceId, priceTitle,userId,userName;
    //是否同步app
    private String isapp = "2";
    //省市
    private String mProvince = "广东省";
    private String mCity = "广州市";
    private String mDistrict = "市辖区";
    /**
     * Set only by the address dialog and sent only when mCountryCode is "1"; they stay null if no
     * region was picked.
     */
    private String provinceId, cityId, areaId;
    private String cust_cat_id;//客户分类ID

    /**
     * Switched to "10000" by the other-country radio button, which also hides the region row.
     */
    private String mCountryCode = "1";// 1是中国

    /**
     * Rebuilt on each cloud-store request; each bean's check flag is 1 when selected and 2 after
     * being unselected in the dialog.
     */
    List<CloudStoreListResEntity.DataBean> yunShopList = new ArrayList<>();
    /**
     * Ids confirmed in the last store dialog. They survive until the next confirm or outside tap,
     * so a new list can show earlier picks as checked.
     */
    List<String> yunShopIds = new ArrayList<>();


    /**
     * Set from the "refresh_customer_tag" event, passed back to the tag screen to preselect tags,
     * and sent as tag_ck.
     */
    private String mCusTagTitle;
    private ArrayList<String> mCusTagIdList;
    /**
     * Built during field initialisation, which runs on the main thread for an activity, so upload
     * results posted from the worker thread are handled on the main thread.
     */
    MyHandler mHandler = new MyHandler(this);
    Context mContext;
    /**
     * Both the circle highlight in setAvatarBg and the saved gender read this value.
     */
    private String mGender = "1";//1=男,2=女


    /**
     * setRights runs after ButterKnife.bind because it changes bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_add_customer);
        ButterKnife.bind(this);
        mContext = this;
        setRights();
    }

    /**
     * Hides the staff row unless right "32" is held and the cloud-store row unless right "28" is
     * held. A hidden staff row still sends the userId defaulted from the preview reply.
     */
    private void setRights() {
        if (CommonUtils.containsMyRights("32")) {
            rlUser.setVisibility(View.VISIBLE);
        } else {
            rlUser.setVisibility(View.GONE);
        }
        if (CommonUtils.containsMyRights("28")) {
            rlOpenYunshop.setVisibility(View.VISIBLE);
        } else {
            rlOpenYunshop.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        super.initView();
        setAvatarData();
        check_app.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked)
                isapp = "1";
            else
                isapp = "2";
        });

    }

    /**
     * Picking a photo hides the gender circles and moves the avatar to the left edge; deleting it
     * reverses this.
     */
    private void setAvatarData() {
        setAvatarBg();
        mAdapter = new GridImageAdapter(mContext);
        mAdapter.setSelectMax(1);
        RecyclerViewHelper.initRecyclerViewH(mContext, rv, mAdapter);
        mAvatarParams = (RelativeLayout.LayoutParams) rv.getLayoutParams();

        mAdapter.setOnAddPicClickListener(new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                CommonUtils.addOneImage(mContext, new OnTakePictureListener() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // removeRule runs before addRule so the grid is never aligned to both
                        // parent edges at once.
                        rlMan.setVisibility(View.GONE);
                        rlWoman.setVisibility(View.GONE);
                        mAvatarParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        mAvatarParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                        rv.setLayoutParams(mAvatarParams);
                        // Clearing before addAll keeps the list to just the newly picked image
                        // instead of adding to an old one.
                        localMediaList.clear();
                        localMediaList.addAll(result);
                        mAdapter.setList(result);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
        //点击事件
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Opens the full list whatever position was tapped, which with one image is always
                // that image.
                CommonUtils.lookBigImage(mContext, localMediaList);
            }
        });
        //删除图片
        mAdapter.setOnDeletePicClickListener(new GridImageAdapter.onDeletePicClickListener() {
            @Override
            public void onDeletePicClick(List<LocalMedia> selectList) {
                // The selectList argument is ignored; the local list is emptied and setAvatarBg
                // restores the highlight for whichever gender mGender still holds.
                localMediaList.clear();
                rlMan.setVisibility(View.VISIBLE);
                rlWoman.setVisibility(View.VISIBLE);
                mAvatarParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                mAvatarParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                rv.setLayoutParams(mAvatarParams);
                setAvatarBg();
            }
        });
    }

    /**
     * "2" highlights the woman circle; any other value, including the default "1", highlights the
     * man circle.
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

    /**
     * The CustomerAddPreviewEntity reply to this request is handled in loadData, where it fills
     * the default price type and staff.
     */
    @Override
    public void initData() {
        super.initData();
        mPresenter.customAddInfo(MyConstants.REQUEST_NO_DATA_TYPE);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Checked ids other than these two leave mCountryCode and the region row unchanged.
        mCountryRg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.china_rb:
                    mCountryCode = "1";
                    mAreaSelectRl.setVisibility(View.VISIBLE);
                    break;
                case R.id.other_country_rb:
                    mCountryCode = "10000";
                    mAreaSelectRl.setVisibility(View.GONE);
                    break;
            }
        });
        // The payload is cast to EventResultBean, whose datas list becomes the selected tag ids
        // and whose title is shown in the tag row.
        mPresenter.mRxManager.on("refresh_customer_tag", new Action1<Object>() {
            @Override
            public void call(Object o) {
                EventResultBean eventResultBean = (EventResultBean) o;
                mCusTagIdList = eventResultBean.getDatas();
                mCusTagTitle = eventResultBean.getTitle();
                tvCusTag.setText(mCusTagTitle);
            }
        });
    }

    @Override
    public void loadNoData(Object data) {

    }

    public void back(View view) {
        finish();
    }

    /**
     * Handles three replies: the add preview, any BaseEntity (type 5 for the cloud-store list, any
     * other type for a finished save), and the OSS credentials.
     */
    @Override
    public void loadData(Object data) {
        if (data instanceof CustomerAddPreviewEntity) {
            CustomerAddPreviewEntity.DataBean dataBean = ((CustomerAddPreviewEntity) data).getData();
            if (CommonUtils.isNotEmptyObj(dataBean)) {
                //显示已选中的客户分类---待处理
                if (CommonUtils.isNotEmptyObj(dataBean.getCustom_type())) {

                }
                // Fills both the shown title and the id later sent as price_i; missing values
                // become empty strings through setEmptyStr.
                if (CommonUtils.isNotEmptyObj(dataBean.getPrice())) {
                    priceTitle = CommonUtils.setEmptyStr(dataBean.getPrice().getTitle());
                    tv_price.setText(priceTitle);
                    priceId = CommonUtils.setEmptyStr(dataBean.getPrice().getPsort());
                }
                //默认当前登录人
                if (CommonUtils.isNotEmptyObj(dataBean.getStaff())) {
                    userName = CommonUtils.setEmptyStr(dataBean.getStaff().getName());
                    tvUser.setText(userName);
                    userId = CommonUtils.setEmptyStr(dataBean.getStaff().getUid());
                }
            }
        } else if (data instanceof BaseEntity) {
            // Type 5 matches the code passed to execUrl in req_yunshop_ls; every other type is
            // treated as a successful save.
            BaseEntity entity = (BaseEntity) data;
            if (entity.getType() == 5) {
                CloudStoreListResEntity resEntity = (CloudStoreListResEntity) mPresenter.toBean(CloudStoreListResEntity.class, entity);
                if (CommonUtils.isNotEmptyObj(resEntity.getData())) {
                    for (CloudStoreListResEntity.DataBean dataBean : resEntity.getData()) {
                        // Re-marks shops confirmed earlier. With saved ids [A] and a reply [A, B],
                        // A gets check 1 and B keeps the flag the server sent.
                        if (yunShopIds.size() > 0) {
                            for (String id : yunShopIds) {
                                if (id.equals(dataBean.getId()))
                                    dataBean.setCheck(1);
                            }
                        }
                        yunShopList.add(dataBean);
                    }
                    // The dialog opens only after the list is filled, because its adapter reads
                    // yunShopList directly.
                    selectYunshopDailog();
                }
            } else {
                // After a save, cached picture files are removed, listeners of "add_customer" are
                // notified, and the screen closes.
                PictureFileUtils.deleteAllCacheDirFile(this);
                ToastUtil.success(CommonUtils.setEmptyStr(entity.getMsg()));
                mPresenter.mRxManager.post("add_customer", "");
                finish();
            }
        }
        // Receiving credentials is the second step of an avatar commit: checkData requested them
        // and upImage uses them right away.
        if (data instanceof OssStsConfigEntity) {
            OssStsConfigEntity aliApi = (OssStsConfigEntity) data;
            if (aliApi.getData() != null) {
                ossStsConfig = aliApi.getData();
                upImage();
            }
        }
    }

    /**
     * Bottom sheet listing yunShopList. Row taps only flip the check flags; yunShopIds and the row
     * text change only on confirm, and an outside tap empties yunShopIds.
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
                .outsideTouched(new DialogLayer.OutsideTouchedListener() {
                    @Override
                    public void outsideTouched() {
                        yunShopIds.clear();
                        tvOpenYunshop.setHint("请选择开放的云店");
                    }
                })
                .bindData(new Layer.DataBinder() {
                    @Override
                    public void bindData(final Layer layer) {
                        //设置标题
                        TextView tvTitle = (TextView) layer.getView(R.id.tv_tip);

                        tvTitle.setText("请选择云店");
                        RecyclerView mRecyclerView = (RecyclerView) layer.getView(R.id.rv_maxheight);
                        // The adapter wraps yunShopList itself, so toggling a row changes the same
                        // beans that the confirm loop reads.
                        SelectWarehouseAdapter mAdapter = new SelectWarehouseAdapter(R.layout.adapter_select_warehouse, yunShopList, 0, mContext);
                        RecyclerViewHelper.initRecyclerViewV(mContext, mRecyclerView, false, mAdapter);

                        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                if (view.getId() == R.id.root) {
                                    // A flag of 1 becomes 2, and any other value, including one
                                    // the server sent, becomes 1.
                                    if (yunShopList.get(position).getCheck() == 1) {
                                        yunShopList.get(position).setCheck(2);
                                    } else {
                                        yunShopList.get(position).setCheck(1);

                                    }
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        });
                        layer.getView(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                layer.dismiss();
                                // Rebuilds the ids from the flags. With shops X and Y checked,
                                // temptitle becomes "X,Y," and yunShopIds becomes their two ids.
                                yunShopIds.clear();
                                String temptitle = "";
                                for (CloudStoreListResEntity.DataBean bean : yunShopList) {
                                    if (bean.getCheck() == 1) {
                                        temptitle = temptitle + bean.getName() + ",";
                                        yunShopIds.add(bean.getId());
                                    }
                                }
                                KLog.i("temptitle= " + temptitle);
                                tvOpenYunshop.setText(CommonUtils.subStringDot(temptitle));
                            }
                        });
                    }
                })
                .show();
    }

    /**
     * One handler for all bound click targets; the picker cases use request codes 105, 104, 103
     * and 101, which onActivityResult matches with their own result codes.
     */
    @OnClick({R.id.rl_price, R.id.rl_remarks, R.id.returnTv, R.id.tv_commit, R.id.rl_cus_cat, R.id.rl_user, R.id.rl_cus_tag, R.id.area_select_rl, R.id.iv_man, R.id.iv_woman, R.id.rl_open_yunshop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_commit:
                // Name and phone are required here before the arrears check, so the commit stops
                // on the first missing field.
                final String first_od_money = et_arrears.getText().toString().trim();
                final String name = et_name.getText().toString().trim();
                final String cellphone = et_phone.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.success("请输入客户姓名");
                    return;
                }
                if (TextUtils.isEmpty(cellphone)) {
                    ToastUtil.success("请输入客户手机号");
                    return;
                }
                // Empty arrears goes straight to checkData. Otherwise "abc" fails to parse, "-5"
                // is rejected and "0" passes, and only the dialog's confirm button continues.
                if (CommonUtils.isEmpty(first_od_money)) {
                    checkData();
                } else {
                    BigDecimal arrears;
                    try {
                        arrears = new BigDecimal(first_od_money);
                    } catch (NumberFormatException e) {
                        ToastUtil.error("请输入正确的初始欠款");
                        return;
                    }
                    if (arrears.compareTo(BigDecimal.ZERO) < 0) {
                        ToastUtil.error("初始欠款要大于0");
                        return;
                    }
                    AnyLayerHelp.showDialog2("初始欠款：" + first_od_money, "请确认客户初始欠款额，初始欠款只能输入1次，不能修改!", new AnyLayerHelp.DialogTwoListenter() {
                        @Override
                        public void OnSureClick() {
                            checkData();
                        }

                        @Override
                        public void OnCancelClick() {

                        }
                    });
                }
                break;
            case R.id.area_select_rl:
                // The dialog returns the region ids and the display text; the text is later sent
                // as district and the ids as province, city and area.
                DialogUtils.showSelectAddressDialog(new DialogUtils.OnAddressConfirmListenter() {
                    @Override
                    public void onConfirm(String mProvinceId, String mCityId, String mDistrictId, String mAddress) {
                        tv_area.setText(mAddress);
                        provinceId = mProvinceId;
                        cityId = mCityId;
                        areaId = mDistrictId;
                    }
                });
                break;
            case R.id.rl_remarks:
                String tempRemark = tv_remarks.getText().toString().trim();
                Intent intent = new Intent(mContext, SelectRemarksActivity.class);
                intent.putExtra("content", tempRemark);
                startActivityForResult(intent, 105);
                break;
            case R.id.rl_price:
                SaleGoodsGoodsInfoSelectPriceTypeActivity.start(SaleAddCustomerActivity.this, priceId, priceTitle, 104);
                break;
            case R.id.rl_cus_cat:
                Intent intentCus = new Intent(mContext, CustomerCatListActivity.class);
                intentCus.putExtra("key_select_cust_type", cust_cat_id);
                startActivityForResult(intentCus, 103);
                break;
            case R.id.rl_user://员工
                Intent intent2 = new Intent(mContext, SelectUserActivity.class);
                intent2.putExtra("ch", "3");
                intent2.putExtra("md", "xs");
                intent2.putExtra("key_select_ucp_id", CommonUtils.setEmptyStr(userId));
                intent2.putExtra("key_select_ucp_name", userName);
                startActivityForResult(intent2, 101);
                break;
            case R.id.rl_cus_tag:
                // The tag screen answers through the "refresh_customer_tag" event registered in
                // initListener, not through onActivityResult.
                CommonCustomerTagActivity.start(mContext, mCusTagIdList);
                break;
            case R.id.rl_open_yunshop://开放云店
                req_yunshop_ls();
                break;
            case R.id.iv_man:
                mGender ="1";
                setAvatarBg();
                break;
            case R.id.iv_woman:
                mGender="2";
                setAvatarBg();
                break;
        }
    }

    /**
     * Clearing first keeps repeated taps from adding the same stores twice when the type 5 reply
     * is appended.
     */
    private void req_yunshop_ls() {
        yunShopList.clear();
        mPresenter.execUrl(UrlConstants.get_visible_yunshop_list(), 5);
    }

    /**
     * With an avatar, the save waits for credentials and then the upload; without one it commits
     * at once with an empty avatar URL.
     */
    private void checkData() {
        if (localMediaList != null && localMediaList.size() > 0) {
            mPresenter.ali_sts_get("oss");//请求oss
        } else
            commitData("");
    }

    /**
     * Runs on a new thread and uploads only the first item's cut path. If that path is empty, the
     * thread ends without uploading or committing.
     */
    private void upImage() {
        new Thread(() -> {
            if (CommonUtils.isNotEmptyStr(localMediaList.get(0).getCutPath())) {
                ossManager = LandanexOssManager.getInstance(ossStsConfig);
                final String cutPath = localMediaList.get(0).getCutPath();
                ossManager.uploadAvatar(cutPath);
                ossManager.setOssManagerListener(new OssManagerListener() {
                    @Override
                    public void onSuccess(String url, String name) {
                        // Success is passed to MyHandler with arg1 = 1 and the URL in obj, so
                        // commitData runs on the main thread with the uploaded URL.
                        Message message = new Message();
                        message.obj = url;
                        message.arg1 = 1;
                        mHandler.sendMessage(message);
                    }

                    @Override
                    public void onFailure(String error, String objId) {
                        // A failure shows a toast on the UI thread and ends the request state
                        // through the presenter's view, so no save is sent.
                        runOnUiThread(() -> {
                            //上传失败
                            ToastUtil.error("上传头像失败");
                            mPresenter.mView.onRequestEnd();
                        });
                    }
                });
            }
        }).start();
    }

    /**
     * Reads every field again, because it is also reached later from MyHandler after an upload. It
     * requires a name plus a phone or an email.
     */
    private void commitData(String imgUrl) {
        final String name = et_name.getText().toString().trim();
        final String cellphone = et_phone.getText().toString().trim();
        final String company = et_company_name.getText().toString().trim();
        final String email = et_email.getText().toString().trim();
        final String address = et_address.getText().toString().trim();
        final String first_od_money = et_arrears.getText().toString().trim();
        final String remark = tv_remarks.getText().toString().trim();
        final String district = tv_area.getText().toString().trim();
        if (CommonUtils.isEmpty(name)) {
            ToastUtil.error("姓名不能为空");
            return;
        }

        if (CommonUtils.isEmpty(cellphone) && CommonUtils.isEmpty(email)) {
            ToastUtil.error("手机号码和邮箱必须至少一个");
            return;
        }
        // The phone format check runs only when a phone is entered and the China option is
        // checked; foreign numbers skip it.
        if (mChinaRb.isChecked()) {//选中中国才验证手机
            if (!CommonUtils.isEmpty(cellphone) && !PublicData.isMobileNO(cellphone)) {
                ToastUtil.error("手机号码格式错误");
                return;
            }
        }
        Custom_saveReqEntity reqEntity = new Custom_saveReqEntity();
        reqEntity.setName(name);
        reqEntity.setCellphone(cellphone);
        reqEntity.setCompany(company);
        reqEntity.setEmail(email);
        reqEntity.setCountry(mCountryCode);
        // The region is sent only for country code "1"; for "10000" these fields are left unset
        // even if a region was picked earlier.
        if (mCountryCode.equals("1")) {
            reqEntity.setDistrict(district);
            reqEntity.setProvince(provinceId);
            reqEntity.setCity(cityId);
            reqEntity.setArea(areaId);
        }
        reqEntity.setAddress(address);
        reqEntity.setTypeid(cust_cat_id);
        reqEntity.setMoney2(first_od_money);
        reqEntity.setPrice_i(priceId);
        reqEntity.setIsapp(isapp);
        reqEntity.setRemark(remark);
        reqEntity.setUid_cp(userId);
        reqEntity.setGender(mGender);
        reqEntity.setStatus("");
        reqEntity.setAvatar(imgUrl);
        reqEntity.setShopid_yds(yunShopIds);
        reqEntity.setTag_ck(mCusTagIdList);
        KLog.e("新增客户== " + new Gson().toJson(reqEntity));
        mPresenter.custom_save_post(reqEntity);
    }

    /**
     * Each branch needs both the request and the result code to match and reads extras from i
     * without a null check.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent i) {
        super.onActivityResult(requestCode, resultCode, i);
        if (resultCode == 203 && requestCode == 103) {
            cust_cat_id = i.getStringExtra("cust_cat_id");
            String cust_cat_name = i.getStringExtra("cust_cat_name");
            tv_cus_cat.setText(CommonUtils.setEmptyStr(cust_cat_name));
        } else if (resultCode == 200 && requestCode == 104) {//选择类型
            priceTitle = i.getStringExtra("title");
            priceId = i.getStringExtra("priceId");
            tv_price.setText(CommonUtils.setEmptyStr(priceTitle));
        } else if (resultCode == 301 && requestCode == 105) {
            String content = i.getStringExtra("content");
            tv_remarks.setText(CommonUtils.setEmptyStr(content));//备注
        } else if (requestCode==101&&resultCode==200){
            userId = i.getStringExtra("id");
            userName = i.getStringExtra("name");
            tvUser.setText(CommonUtils.setEmptyStr(userName));
        }
    }

    /**
     * Holds the activity weakly so a pending upload message does not keep a closed screen alive;
     * if the activity is gone, the message is dropped.
     */
    static class MyHandler extends Handler {
        WeakReference<SaleAddCustomerActivity> mWeakReference;

        public MyHandler(SaleAddCustomerActivity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SaleAddCustomerActivity fragment = mWeakReference.get();
            if (fragment != null) {
                // Only arg1 = 1, the upload-success case, does anything; other values are ignored.
                int index = msg.arg1;
                switch (index) {
                    case 1:
                        fragment.commitData((String) msg.obj);
                        break;
                }
            }
        }
    }

}
