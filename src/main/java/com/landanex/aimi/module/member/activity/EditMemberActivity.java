/*
 * Runs the screen that adds a staff member or edits an existing one. The form holds an avatar,
 * name, phone, email, role, stores, warehouses, cloud stores, permissions, an enabled/stopped
 * status and a pin-to-top flag. initData picks the mode from the intent extras, and all server
 * answers come back through loadData, which branches on the entity class and then on the int type
 * tag passed with each request. The store, warehouse and cloud-store pickers first fetch their
 * list, pre-check the ids already held, and write the confirmed ids back into shared lists. On
 * submit, checkData validates the form, may upload a new avatar through OSS first, and then
 * commitData sends one save request; a successful save broadcasts refresh events and closes the
 * screen.
 */
package com.landanex.aimi.module.member.activity;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.request.AddMemberReqEntity;
import com.landanex.aimi.business.bean.response.CloudStoreListResEntity;
import com.landanex.aimi.business.bean.response.MemberInfoResEntity;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.base.BaseSettingInfoResEntity;
import com.landanex.aimi.business.bean.response.sale.SaleStoreResEntity;
import com.landanex.aimi.business.bean.response.stock.WarehouseSettingEntity;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.common.OnTakePictureListener;
import com.landanex.aimi.business.contract.SettingContract;
import com.landanex.aimi.business.model.SettingModel;
import com.landanex.aimi.business.presenter.SettingPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.setting.adapter.SelectWarehouseAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GoodsData;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.pictureSelector.GridImageAdapter;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnItemClickListener;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnimatorHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

/**
 * Acts as the View of the settings presenter. Requests leave through mPresenter, and the replies
 * shown here arrive in loadData tagged with the int given at request time.
 */
public class EditMemberActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel>
        implements SettingContract.View {
    /**
     * The same view serves as the back button (returnTv in the click handler) and shows the add or
     * edit title set in initData.
     */
    @BindView(R.id.returnTv)
    TextView tv_title;
    private Context mContext;
    @BindView(R.id.rv_editmember)
    RecyclerView rv_editmember;

    @BindView(R.id.tv_yunshop_name)
    TextView tv_yunshop_name;
    @BindView(R.id.tv_role)
    TextView tv_role;

    @BindView(R.id.et_email)
    EditText et_email;
    @BindView(R.id.et_account)
    EditText et_account;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tvCheck)
    TextView tvCheck;
    @BindView(R.id.tv_warehouse_name)
    TextView tv_warehouse_name;
    @BindView(R.id.tv_shop)
    TextView tv_shop;
    @BindView(R.id.cb_top)
    CheckBox cbTop;
    /**
     * Holds the avatar grid, which is limited to one image by setSelectMax(1) in initWidget.
     */
    private GridImageAdapter mAdapter;
    /**
     * Compared with the logged-in user's uid on submit, so that editing your own account shows a
     * re-login warning first.
     */
    private String mUid;//成员uid
    /**
     * ismshop and ismstore are "1" when the store or warehouse picker allows multiple choices; any
     * other value, null included, makes that picker single-choice. In edit mode they come from the
     * member's comp_set, and in add mode from the base_info reply.
     */
    String ismshop;
    String ismstore;
    /**
     * Sent as the position on save; set from the loaded member or from the role picker result
     * under request code 101.
     */
    private String positionId;
    private String positionName;
    private MemberInfoResEntity.DataBean bean;
    /**
     * Both are filled only when the STS config reply arrives, and upImage depends on ossManager
     * being set by then.
     */
    private OssStsConfig ossStsConfig;
    private LandanexOssManager ossManager;
    /**
     * "1" means enabled and "2" means stopped. It defaults to "1" for a new member, is overwritten
     * by the loaded member in edit mode, and is sent as-is on save.
     */
    private String status = "1";
    /**
     * The current avatar; only element 0 is read. For a loaded server avatar, fileName holds the
     * relative path that is saved back unchanged.
     */
    private List<LocalMedia> localMediaList = new ArrayList<>();
    /**
     * The selected ids for stores, warehouses and cloud stores. They pre-check the picker rows,
     * are rebuilt only when a picker is confirmed, and are sent in commitData.
     */
    List<String> shopIds = new ArrayList<>();
    List<String> warehouseIds = new ArrayList<>();
    private List<String> yunshopIds = new ArrayList<>();
    /**
     * The lists last fetched for each picker. Each row's check flag is 1 for selected and 2 for
     * not selected.
     */
    private List<CloudStoreListResEntity.DataBean> yunShopList;

    List<SaleStoreResEntity.DataBean> shopList;

    List<WarehouseSettingEntity.DataBean.CkBeanX> warehouseList;

    SelectWarehouseAdapter selectWarehouseAdapter;
    private SelectWarehouseAdapter selectYunshopAdapter;
    SelectWarehouseAdapter selectShopAdapter;
    /**
     * The type tags below route replies in loadData: 0 store list, 1 warehouse list, 2 cloud-store
     * list, 3 status toggle, 4 base_info, 10 save result.
     */
    private int requestNum_101 = 101;
    private int requestNum_102 = 102;
    private int urlNum_0 = 0;
    private int urlNum_1 = 1;
    private int urlNum_2 = 2;
    private int urlNum_3 = 3;
    private int urlNum_4 = 4;
    private int urlNum_10 = 10;
    /**
     * When this is null, the screen runs in add mode, because initData and the status toggle only
     * test for "edit".
     */
    private String memberTag;//edit编辑成员，否则新增成员
    private String member_id;//成员id
    /**
     * Permission ids edited on the permission screen. Unless isBoss is "1", at least one is
     * required before saving.
     */
    private ArrayList<String> rights = new ArrayList<>();
    private String setId;//设置id
    private String isBind;//是否绑定
    /**
     * "1" marks an admin, which skips the permission check. Add mode sets it to "2" once base_info
     * arrives.
     */
    private String isBoss;//是否管理员
    private Drawable check;
    private Drawable uncheck;

    /**
     * A pick replaces the whole list with the picker result, so a new local image replaces a
     * loaded server avatar. Because its cutPath is then not a network path, checkData uploads it
     * before saving.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            CommonUtils.addOneImage(mContext, new OnTakePictureListener() {
                @Override
                public void onResult(List<LocalMedia> result) {
                    localMediaList.clear();
                    localMediaList.addAll(result);
                    mAdapter.setList(result);
                    mAdapter.notifyDataSetChanged();
                }

                @Override
                public void onCancel() {
                    // On cancel the list is left as it was and the grid is only redrawn.
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    };

    /**
     * Opens this screen in edit mode for the given member id and uid. Add mode is entered by
     * starting it without the "edit" tag.
     */
    public static void startResult(Activity activity, String id,String uid) {
        Intent intent = new Intent(activity, EditMemberActivity.class);
        intent.putExtra("edit_member_id", id);
        intent.putExtra("edit_member_uid", uid);
        intent.putExtra("edit_member_tag", "edit");
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_edit_member);
        mContext = this;
        // Empties the role id list shared through GoodsData each time this screen is created.
        GoodsData.roleIds.clear();
    }

    @Override
    public void initView() {
        super.initView();
        initWidget();
    }

    @Override
    public void initData() {
        super.initData();
        // Loaded before either branch runs, because both the add branch here and the status
        // updates in loadData set these as the toggle background.
        check = getResources().getDrawable(R.drawable.add_member_check_s);
        uncheck = getResources().getDrawable(R.drawable.add_member_check_n);
        member_id = getIntent().getStringExtra("edit_member_id");
        mUid = getIntent().getStringExtra("edit_member_uid");
        memberTag = getIntent().getStringExtra("edit_member_tag");
        KLog.i("id= " + member_id + ",memberTag= " + memberTag);
        // Edit mode only requests the member; the form is filled later when the
        // MemberInfoResEntity reply reaches loadData.
        if (memberTag != null && memberTag.equals("edit")) {// 编辑成员
            tv_title.setText("编辑成员");
            mPresenter.staff_info_get(member_id);
        } else {// 新增成员
            // Add mode fetches base_info (type 4) to learn whether the pickers allow multiple
            // choices. It then paints the toggle from the default status "1", which shows it
            // checked.
            tv_title.setText("新增成员");
            String url = "/compset/base_info?" + MyApplication.getHead();
            mPresenter.execUrl(url, urlNum_4);//获取多城市多仓库设置
            if ("1".equals(status)) {
                tvCheck.setBackground(check);
            } else {
                tvCheck.setBackground(uncheck);
            }
        }
    }

    /**
     * Sets up a horizontal grid. Tapping any item opens a large preview of the whole
     * localMediaList rather than only the tapped position.
     */
    private void initWidget() {
        // 初始化adapter
        mAdapter = new GridImageAdapter(mContext, onAddPicClickListener);
        mAdapter.setSelectMax(1);
        RecyclerViewHelper.initRecyclerViewH(mContext, rv_editmember, mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                CommonUtils.lookBigImage(mContext, localMediaList);
            }
        });
    }

    /**
     * Receives every presenter reply handled by this screen. Typed entities are matched first,
     * then BaseEntity replies by their type tag; a BaseEntity with an unknown tag is ignored.
     */
    @Override
    public void loadData(Object entity) {
        if (entity instanceof MemberInfoResEntity) {// 成员详情
            MemberInfoResEntity memberInfoResEntity = (MemberInfoResEntity) entity;
            bean = memberInfoResEntity.getData();
            // setId, isBind and isBoss are passed on to the permission screen; isBoss "1" also
            // lets checkData skip the permission check.
            setId = bean.getSetid();//设置id
            isBind = bean.getIsbind();//是否绑定
            isBoss = bean.getAdm();//是否管理员 1是
            // When comp_set is absent, ismshop and ismstore keep their earlier values (null on a
            // fresh screen), so both pickers behave as single-choice.
            if (CommonUtils.isNotEmptyObj(bean.getComp_set())) {
                ismshop = bean.getComp_set().getIsmshop();
                ismstore = bean.getComp_set().getIsmstore();
                KLog.i("edit ismshop= " + ismshop + ",ismstore= " + ismstore);
            }
            status = bean.getStatus();
            //先清空头像
            localMediaList.clear();
            if (CommonUtils.isNotEmptyStr(bean.getAvatar_big())) {
                LocalMedia localMedia = new LocalMedia();
                // Both paths hold the full server URL so that checkData sees a network image and
                // skips the upload. fileName keeps the relative path, which is what gets saved.
                localMedia.setCutPath(bean.getAvatar_big());//使用原尺寸的url
                localMedia.setPath(bean.getAvatar_big());//使用原尺寸的url
                localMedia.setFileName(bean.getAvatar_rel());//存储相对路径用于保存时使用
                localMediaList.add(localMedia);
                mAdapter.setList(localMediaList);
                mAdapter.notifyDataSetChanged();
            }
            et_name.setText(CommonUtils.setEmptyStr(bean.getName()));
            et_account.setText(CommonUtils.setEmptyStr(bean.getCellphone()));
            et_email.setText(CommonUtils.setEmptyStr(bean.getEmail()));
            if (bean.getPosition() != null) {
                positionId = bean.getPosition().getId();
                positionName = CommonUtils.setEmptyStr(bean.getPosition().getName());
                tv_role.setText(positionName);
            }
            tv_shop.setText(CommonUtils.setEmptyStr(bean.getShopname()));
            tv_yunshop_name.setText(CommonUtils.setEmptyStr(bean.getShopid_yd_name()));
            tv_warehouse_name.setText(CommonUtils.setEmptyStr(bean.getStore_name()));
            // Each id list is replaced only when the server sends a non-empty list; otherwise the
            // current selection stays.
            if (CommonUtils.isNotEmptyObj(bean.getShopid())) {
                shopIds.clear();
                shopIds.addAll(bean.getShopid());
            }
            if (CommonUtils.isNotEmptyObj(bean.getStoreid())) {
                warehouseIds.clear();
                warehouseIds.addAll(bean.getStoreid());
            }
            if (CommonUtils.isNotEmptyObj(bean.getShopid_yd())) {
                yunshopIds.clear();
                yunshopIds.addAll(bean.getShopid_yd());
            }
            if (CommonUtils.isNotEmptyObj(bean.getRights())) {
                rights.clear();
                rights.addAll(bean.getRights());
            }
            if ("1".equals(status)) {
                tvCheck.setBackground(check);
            } else {
                tvCheck.setBackground(uncheck);
            }
            // Only an istop value of "1" checks the box; any other value, null included, leaves it
            // unchecked.
            cbTop.setChecked(TextUtils.equals(bean.getIstop(), "1"));
        } else if (entity instanceof OssStsConfigEntity) {
            // This reply arrives after checkData calls ali_sts_get, so the upload starts only once
            // credentials exist.
            OssStsConfigEntity entity1 = (OssStsConfigEntity) entity;
            if (entity1.getData() != null) {
                ossStsConfig = entity1.getData();
                ossManager = LandanexOssManager.getInstance(ossStsConfig);
                upImage();
            }
        } else if (entity instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) entity;
            // Marks every store whose id is in shopIds, then opens the picker. For example, with
            // shopIds ["a","c"] and rows a, b, c, rows a and c get check 1 and b keeps its server
            // value. An empty list opens no dialog.
            if (baseEntity.getType() == urlNum_0) {//获取门店列表
                SaleStoreResEntity entity1 = mPresenter.toBean(SaleStoreResEntity.class, baseEntity);
                shopList = entity1.getData();
                if (CommonUtils.isNotEmptyObj(shopList)) {
                    if (shopIds.size() > 0) {
                        for (String s : shopIds) {
                            for (SaleStoreResEntity.DataBean dataBean : shopList) {
                                if (s.equals(dataBean.getId())) {
                                    dataBean.setCheck(1);
                                }
                            }
                        }
                    }
                    selectStoreDialog();
                }
            } else if (baseEntity.getType() == urlNum_1) {//获取仓库列表
                // The warehouses are nested under the data's ck list; they are matched against
                // warehouseIds in the same way as stores before the picker opens.
                WarehouseSettingEntity entity1 = mPresenter.toBean(WarehouseSettingEntity.class, baseEntity);
                warehouseList = entity1.getData().getCk();
                if (CommonUtils.isNotEmptyObj(warehouseList)) {
                    if (warehouseIds.size() > 0) {
                        for (String s : warehouseIds) {
                            for (WarehouseSettingEntity.DataBean.CkBeanX dataBean : warehouseList) {
                                if (s.equals(dataBean.getId())) {
                                    dataBean.setCheck(1);
                                }
                            }
                        }
                    }
                    selectWarehouseDialog();
                }
            } else if (baseEntity.getType() == urlNum_2) {//获取云店列表
                // Cloud stores follow the same pattern: mark rows found in yunshopIds, then show
                // the picker if the list is not empty.
                CloudStoreListResEntity entity1 = mPresenter.toBean(CloudStoreListResEntity.class, baseEntity);
                yunShopList = entity1.getData();
                if (CommonUtils.isNotEmptyObj(yunShopList)) {
                    if (yunshopIds.size() > 0) {
                        for (String s : yunshopIds) {
                            for (CloudStoreListResEntity.DataBean dataBean : yunShopList) {
                                if (s.equals(dataBean.getId())) {
                                    dataBean.setCheck(1);
                                }
                            }
                        }
                    }
                    selectYunshopDialog();
                }
            } else if (baseEntity.getType() == urlNum_3) {
                // 停用启用
                if ("1".equals(status)) {//未停用
                    status = "2";//停用
                    tvCheck.setBackground(uncheck);
                } else {
                    tvCheck.setBackground(check);
                    status = "1";
                }
                // 启用 停用成功, 刷新列表数据
                mPresenter.mRxManager.post("member_list", "");
                mPresenter.mRxManager.post("member_info", "");
            } else if (baseEntity.getType() == urlNum_4) {// base_info  多门店多仓库设置
                BaseSettingInfoResEntity entity1 = mPresenter.toBean(BaseSettingInfoResEntity.class, baseEntity);
                BaseSettingInfoResEntity.DataBean data = entity1.getData();
                if (CommonUtils.isNotEmptyObj(data)) {
                    ismshop = data.getIsmshop();
                    ismstore = data.getIsmstore();
                    isBoss = "2";
                    KLog.i("add ismshop= " + ismshop + ",ismstore= " + ismstore);
                }
            } else if (baseEntity.getType() == urlNum_10) {
                // 提交完成
                mPresenter.mRxManager.post("member_list", "");
                mPresenter.mRxManager.post("member_info", "");
                ToastUtil.success(baseEntity.getMsg());
                finish();
            }
        }
    }

    /**
     * One handler serves every clickable row. The picker rows only send a request; their dialogs
     * open when the list reply reaches loadData.
     */
    @OnClick({R.id.returnTv, R.id.tv_commit, R.id.rl_permission, R.id.rl_yunshop, R.id.rl_role, R.id.rl_store
            , R.id.rl_warehouse, R.id.tvCheck})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCheck:// 切换启用停用状态
                // In edit mode the change is sent to the server at once, with the opposite of the
                // current status, and the local state waits for the type 3 reply. In add mode it
                // flips locally and is sent only with the save.
                if ("edit".equals(memberTag)) {
                    if ("1".equals(status)) {// 启用状态切换为停用
                        mPresenter.staff_stop_get(member_id, "2", urlNum_3);
                    } else {// 停用状态切换为启用
                        mPresenter.staff_stop_get(member_id, "1", urlNum_3);
                    }
                } else {
                    if ("1".equals(status)) {//未停用
                        status = "2";//停用
                        tvCheck.setBackground(uncheck);
                    } else {
                        tvCheck.setBackground(check);
                        status = "1";
                    }
                }
                break;
            case R.id.rl_permission:// 跳转编辑成员权限页面
                // Passes the current rights and the bind and admin flags. The result returns
                // through onActivityResult under request code 100.
                EditMemberPermissionActivity.startResult(EditMemberActivity.this, member_id, rights,
                        "edit", setId, isBind, isBoss);
                break;
            case R.id.rl_role:// 成员职位
                // Preselects the current position id. A result code of 200 under request code 101
                // carries the chosen id and name.
                Intent intent = new Intent(mContext, SelectRoleActivity.class);
                intent.putExtra("role_id", positionId);
                startActivityForResult(intent, requestNum_101);
                break;
            case R.id.rl_store://负责门店
                get_shop_ls();
                break;
            case R.id.rl_warehouse:// 负责仓库
                get_warehouse_ls();
                break;
            case R.id.rl_yunshop:// 选择v店
                get_yunshop_ls();
                break;
            case R.id.tv_commit:
                // Editing the logged-in user's own account asks for confirmation first, and
                // validation only runs when the OK button is pressed.
                if (CommonUtils.isNotEmptyStr(mUid) && mUid.equals(PublicData.getLogin_user_uid()) && memberTag.equals("edit")) {
                    DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
                    MessageDialog.show(this, "提示", "成员权限发生变化需重新登录，是否继续？", "是", "否")
                            .setButtonOrientation(LinearLayout.HORIZONTAL)
                            .setOnOkButtonClickListener((baseDialog, v) -> {
                                checkData();
                                return false;
                            });
                } else {
                    checkData();
                }
                break;
            case R.id.returnTv:
                finish();
                break;
        }
    }

    /**
     * Kept in fields because commitData may run later, from the upload callback, after checkData
     * has returned.
     */
    private String name_txt = "";
    private String account_txt = "";
    private String email_txt = "";

    /**
     * The checks run in a fixed order, and the first failure shows a toast and stops. Name and
     * phone are required, and the phone must pass isMobileNO. The email is optional but must pass
     * isEmail when given. Permissions are required unless isBoss is "1".
     */
    private void checkData() {
        name_txt = et_name.getText().toString().trim();
        account_txt = et_account.getText().toString().trim();
        email_txt = et_email.getText().toString().trim();
        if (CommonUtils.isEmpty(name_txt)) {
            ToastUtil.error("请输入姓名");
            return;
        } else if (CommonUtils.isEmpty(account_txt)) {
            ToastUtil.error("请输入中国大陆手机号");
            return;
        } else if (!CommonUtils.isEmpty(account_txt) && !PublicData.isMobileNO(account_txt)) {
            ToastUtil.error("请输入正确手机号格式");
            return;
        } else if (!CommonUtils.isEmpty(email_txt) && !PublicData.isEmail(email_txt)) {
            ToastUtil.error("请输入正确邮箱格式");
            return;
        } else if (!"1".equals(isBoss) && rights.size() == 0) {
            ToastUtil.error("请编辑成员权限");
            return;
        }
        // A network cutPath means the loaded avatar is unchanged, so its relative fileName is
        // saved directly. A local path triggers the STS request, and loadData then calls upImage.
        // With no avatar at all, an empty string is saved.
        if (localMediaList != null && localMediaList.size() > 0) {//选择的图片
            String apiPath = localMediaList.get(0).getCutPath();
            String fileName = localMediaList.get(0).getFileName();//接口获取的相对路径
            if (CommonUtils.isNetImage(apiPath)) {//网络图片路径直接提交使用相对上传使用
                commitData(fileName);
            } else {//文件路径上传后提交
                mPresenter.ali_sts_get("oss");
            }
        } else {//没有选择图片
            commitData("");
        }
    }

    /**
     * Uploads the cut image at index 0. On success the returned object key becomes the saved
     * avatar. On failure the toast and the end of the loading state are posted to the UI thread,
     * and no save is sent.
     */
    private void upImage() {
        ossManager.uploadGoods(localMediaList.get(0).getCutPath());
        ossManager.setOssManagerListener(new OssManagerListener() {
            @Override
            public void onSuccess(String objectKey, String url) {
                KLog.i("上传图片成功");
                commitData(objectKey);
            }

            @Override
            public void onFailure(String objectKey, String errorMsg) {
                KLog.i("上传图片失败= " + errorMsg);
                runOnUiThread(() -> {
                    ToastUtil.error("上传图片失败");
                    mPresenter.mView.onRequestEnd();
                });
            }
        });
    }

    /**
     * The reply is tagged type 2, and loadData then opens selectYunshopDialog.
     */
    private void get_yunshop_ls() {
        mPresenter.execUrl(UrlConstants.get_all_yunshop_list(), urlNum_2);
    }

    /**
     * Bottom-sheet picker for cloud stores. It always allows multiple choices: each tap toggles a
     * row's flag between 1 and 2, and only the confirm button rewrites yunshopIds and the label.
     */
    private void selectYunshopDialog() {
        AnyLayer.dialog(this)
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
                .bindData(layer -> {
                    TextView tv_tip = layer.getView(R.id.tv_tip);
                    tv_tip.setText("请选择云店");
                    RecyclerView rv_maxheight = layer.getView(R.id.rv_maxheight);
                    selectYunshopAdapter = new SelectWarehouseAdapter<>(R.layout.adapter_select_warehouse,
                            yunShopList, 0, this);
                    RecyclerViewHelper.initRecyclerViewV(this, rv_maxheight, false, selectYunshopAdapter);
                    selectYunshopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                        if (view.getId() == R.id.root) {
                            if (yunShopList.get(position).getCheck() == 1) {
                                yunShopList.get(position).setCheck(2);
                            } else {
                                yunShopList.get(position).setCheck(1);
                            }
                            selectYunshopAdapter.notifyDataSetChanged();
                        }
                    });
                    TextView tv_sure = (TextView) layer.getView(R.id.tv_sure);
                    tv_sure.setOnClickListener(view -> {
                        layer.dismiss();
                        // Rebuilds the ids from the check flags in list order. Names are joined
                        // with a trailing comma that is then cut off. For example, checking A and
                        // B gives "A,B," and then "A,B"; nothing checked gives an empty label and
                        // no ids.
                        yunshopIds.clear();
                        String str = "";
                        String yunshopName = "";
                        for (CloudStoreListResEntity.DataBean data : yunShopList) {
                            if (data.getCheck() == 1) {
                                str += data.getName() + ",";
                                yunshopIds.add(data.getId());
                            }
                        }
                        KLog.i("yunshopIds= " + new Gson().toJson(yunshopIds));
                        if (CommonUtils.isNotEmptyStr(str)) {
                            yunshopName = str.substring(0, str.lastIndexOf(","));
                        }
                        tv_yunshop_name.setText(yunshopName);
                    });
                })
                .show();
    }

    /*  获取仓库列表*/
    private void get_warehouse_ls() {
        // The reply is tagged type 1 and opens selectWarehouseDialog from loadData.
        mPresenter.execUrl(UrlConstants.get_store_list("1", ""), urlNum_1);
    }

    /**
     * 选择仓库 多选
     */
    private void selectWarehouseDialog() {
        AnyLayer.dialog(this)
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

                .bindData(new Layer.DataBinder() {
                    @Override
                    public void bindData(Layer layer) {
                        TextView tv_tip = layer.getView(R.id.tv_tip);
                        tv_tip.setText("选择可见的仓库，归属仓库");
                        RecyclerView rv_maxheight = layer.getView(R.id.rv_maxheight);
                        selectWarehouseAdapter = new SelectWarehouseAdapter<>(R.layout.adapter_select_warehouse,
                                warehouseList, 0, EditMemberActivity.this);
                        RecyclerViewHelper.initRecyclerViewV(mContext, rv_maxheight, false, selectWarehouseAdapter);
                        selectWarehouseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                if (view.getId() == R.id.root) {
                                    // With multiple warehouses, each tap toggles its row. In
                                    // single mode, tapping a selected row clears it, and tapping
                                    // another row unchecks all rows first. For example, with A
                                    // checked, tapping B leaves only B checked, so at most one row
                                    // is ever selected.
                                    if ("1".equals(ismstore)) {//多仓库  多选
                                        if (warehouseList.get(position).getCheck() == 1) {
                                            warehouseList.get(position).setCheck(2);
                                        } else {
                                            warehouseList.get(position).setCheck(1);
                                        }
                                    } else {
                                        if (warehouseList.get(position).getCheck() == 1) {
                                            warehouseList.get(position).setCheck(2);
                                        } else {
                                            for (WarehouseSettingEntity.DataBean.CkBeanX bean : warehouseList) {
                                                bean.setCheck(2);
                                            }
                                            warehouseList.get(position).setCheck(1);
                                        }
                                    }
                                    selectWarehouseAdapter.notifyDataSetChanged();
                                }
                            }
                        });
                        TextView tv_sure = (TextView) layer.getView(R.id.tv_sure);
                        tv_sure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                layer.dismiss();
                                // Same rebuild as the cloud-store picker: ids and a comma-joined
                                // name label come only from rows whose flag is 1.
                                warehouseIds.clear();
                                String str = "";
                                String warehouseName = "";
                                for (WarehouseSettingEntity.DataBean.CkBeanX data : warehouseList) {
                                    if (data.getCheck() == 1) {
                                        str += data.getName() + ",";
                                        warehouseIds.add(data.getId());
                                    }
                                }
                                KLog.i("warehouseIds= " + new Gson().toJson(warehouseIds));
                                if (CommonUtils.isNotEmptyStr(str)) {
                                    warehouseName = str.substring(0, str.lastIndexOf(","));
                                }
                                tv_warehouse_name.setText(warehouseName);
                            }
                        });
                    }
                })
                .show();
    }
    /*  获取门店列表*/
    private void get_shop_ls() {
        // The reply is tagged type 0 and opens selectStoreDialog from loadData.
        mPresenter.execUrl(UrlConstants.get_shop_ls("1"), urlNum_0);
    }
    /**
     * 负责门店  多选
     */
    private void selectStoreDialog() {
        AnyLayer.dialog(this)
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

                .bindData(new Layer.DataBinder() {
                    @Override
                    public void bindData(Layer layer) {
                        TextView tv_tip = layer.getView(R.id.tv_tip);
                        tv_tip.setText("请选择门店,选择后此成员可见此门店所有单据");
                        RecyclerView rv_maxheight = layer.getView(R.id.rv_maxheight);
                        selectShopAdapter = new SelectWarehouseAdapter<>(R.layout.adapter_select_warehouse,
                                shopList, 0, EditMemberActivity.this);
                        RecyclerViewHelper.initRecyclerViewV(mContext, rv_maxheight, false, selectShopAdapter);
                        selectShopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                if (view.getId() == R.id.root) {
                                    // Same single-choice and multiple-choice rules as the
                                    // warehouse picker. In single mode, selecting a new store
                                    // unchecks every other row, so at most one stays checked.
                                    if ("1".equals(ismshop)) {//多门店
                                        if (shopList.get(position).getCheck() == 1) {
                                            shopList.get(position).setCheck(2);
                                        } else {
                                            shopList.get(position).setCheck(1);
                                        }
                                    } else {//单门店
                                        if (shopList.get(position).getCheck() == 1) {
                                            shopList.get(position).setCheck(2);
                                        } else {
                                            for (SaleStoreResEntity.DataBean bean : shopList) {
                                                bean.setCheck(2);
                                            }
                                            shopList.get(position).setCheck(1);
                                        }
                                    }
                                    selectShopAdapter.notifyDataSetChanged();
                                }
                            }
                        });
                        TextView tv_sure = (TextView) layer.getView(R.id.tv_sure);
                        tv_sure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                layer.dismiss();
                                // shopIds is rebuilt in list order from checked rows, and the
                                // label is the names joined by commas with the final comma
                                // removed.
                                shopIds.clear();
                                String str = "";
                                String shopName = "";
                                for (SaleStoreResEntity.DataBean data : shopList) {
                                    if (data.getCheck() == 1) {
                                        shopIds.add(data.getId());
                                        str += data.getName() + ",";
                                    }
                                }
                                KLog.i("shopIds= " + new Gson().toJson(shopIds));
                                if (CommonUtils.isNotEmptyStr(str)) {
                                    shopName = str.substring(0, str.lastIndexOf(","));
                                }
                                tv_shop.setText(shopName);
                            }
                        });
                    }
                })
                .show();
    }

    /**
     * Builds the save request from the text captured in checkData, the current selections and
     * picurl, which is either a relative path, an uploaded object key or an empty string. Store
     * ids are sent as an array, while warehouse and cloud-store ids go as lists. member_id is null
     * in add mode. The reply comes back as type 10.
     */
    private void commitData(String picurl) {//提交数据
        String[] sShopIds = shopIds.toArray(new String[shopIds.size()]);//负责店铺id
        AddMemberReqEntity entity = new AddMemberReqEntity();
        entity.setAvatar(picurl);
        entity.setName(name_txt);
        entity.setCellphone(account_txt);
        entity.setEmail(email_txt);
        entity.setPosition(positionId);
        entity.setRights(rights);
        entity.setShopid_yd(yunshopIds);
        entity.setShopid(sShopIds);
        entity.setStoreid(warehouseIds);
        entity.setId(member_id);
        entity.setStatus(status);
        entity.setIsbind(isBind);
        // The pin-to-top flag is sent as "1" when checked and "2" otherwise.
        entity.setIstop(cbTop.isChecked() ? "1" : "2");
        mPresenter.staff_save_post(entity);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == requestNum_101) {//返回角色id
            if (resultCode == 200) {
                positionId = data.getStringExtra("id");
                positionName = data.getStringExtra("name");
                tv_role.setText(positionName);
            }
        }
        if (requestCode == 100) {//返回权限
            if (resultCode == 200) {
                // The rights are replaced by the returned list and the bind state is updated. When
                // "tag" is true, the member is reloaded, and loadData then refills every form
                // field from the server, replacing unsaved edits.
                rights = data.getStringArrayListExtra("data");
                isBind = data.getStringExtra("status");//返回绑定
                boolean isUpdateId = data.getBooleanExtra("tag", false);
                if (isUpdateId) mPresenter.staff_info_get(member_id);
                KLog.i("right= " + new Gson().toJson(rights));
            }
        }
    }

    /**
     * Replies with no data do nothing on this screen.
     */
    @Override
    public void loadNoData(Object tag) {
    }
}
