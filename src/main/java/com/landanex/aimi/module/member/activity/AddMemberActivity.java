/*
 * Form for adding a staff member: name, phone, optional email, gender, avatar, stores, position
 * and permissions, submitted through SettingPresenter. Stores, position and permissions are picked
 * on other screens started for result. Stores come back through PublicData.multEntity and
 * permissions through GoodsData.roleIds, and this screen resets both when it starts. On submit the
 * fields are validated and an AddMemberReqEntity is built. Without an avatar it is posted at once;
 * with one, OSS credentials are requested, the image is uploaded in loadData, and the entity is
 * posted with the object key.
 */
package com.landanex.aimi.module.member.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.MultStoreEntity;
import com.landanex.aimi.business.bean.request.AddMemberReqEntity;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.contract.SettingContract;
import com.landanex.aimi.business.model.SettingModel;
import com.landanex.aimi.business.presenter.SettingPresenter;
import com.landanex.aimi.module.sale.activity.SaleStoreMultListActivity;
import com.landanex.aimi.module.setting.goods_setting.adapter.ImagePickerAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.GoodsData;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.shared.util.ToastUtil;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

import java.util.ArrayList;

public class AddMemberActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel>
        implements SettingContract.View, ImagePickerAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.tv_shop)
    TextView tv_store;
    @BindView(R.id.tv_role)
    TextView tv_role;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_account)
    EditText et_account;
    @BindView(R.id.et_email)
    EditText et_email;
    @BindView(R.id.iv_man)
    ImageView iv_man;
    @BindView(R.id.iv_woman)
    ImageView iv_woman;
    @BindView(R.id.tv_man_check)
    TextView tv_man_check;
    @BindView(R.id.tv_woman_check)
    TextView tv_woman_check;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Context mContext;
    private String store_id;
    private String positionId;


    /**
     * onItemClick treats this position as the add cell and opens the image picker for it.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * The store picker reuses this request code, so onActivityResult tells the two apart by result
     * code: 1004 for images and 200 for stores.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * The position picker reuses this request code; a preview returns result code 1005 and a
     * position choice returns 200.
     */
    public static final int REQUEST_CODE_PREVIEW = 101;

    private ImagePickerAdapter imagePickerAdapter;
    /**
     * The list the adapter displays. It is cleared and refilled from images whenever the picked
     * images change.
     */
    private ArrayList<ImageItem> selImageList;
    /**
     * The last list returned by the picker or preview, and null until one returns. Its first item
     * is the avatar shown in the portrait and uploaded on submit.
     */
    ArrayList<ImageItem> images = null;
    /**
     * Limits the picker adapter to a single avatar.
     */
    private int maxImgCount = 1;
    /**
     * 1 is man and 2 is woman. It is sent as the string "1" or "2" and decides which portrait
     * shows the picked image.
     */
    private int gender = 1;
    /**
     * The request built on submit, kept while the avatar uploads.
     */
    private AddMemberReqEntity saveEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_add_member);
        mContext = AddMemberActivity.this;
        // Clearing roleIds means a new member starts with no permissions and the permission screen
        // opens with nothing pre-checked.
        GoodsData.roleIds.clear();
    }

    @Override
    public void initView() {
        super.initView();
        // Starts with an empty store selection; submit sends shop ids only when stores have been
        // picked.
        PublicData.multEntity = new MultStoreEntity();
        ArrayList<MultStoreEntity.DataBean> beans = new ArrayList<>();
        PublicData.multEntity.setData(beans);
        initWidget();
    }

    private void initWidget() {

        selImageList = new ArrayList<>();
        imagePickerAdapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        RecyclerViewHelper.initRecyclerViewG(this, recyclerView, imagePickerAdapter, 1);
        imagePickerAdapter.setOnItemClickListener(this);

    }

    @Override
    public void onItemClick(View view, int position) {
        // The delete icon removes the item from images, mirrors the change into the adapter, and
        // resets the current gender's portrait to its default drawable.
        if (view.getId() == R.id.iv_delete) {
            LogUtil.e("iv_delete", "iv_delete" + position);
            images.remove(position);
            selImageList.clear();
            selImageList.addAll(images);
            imagePickerAdapter.setImages(selImageList);
            if (gender == 1) {
                iv_man.setImageDrawable(getResources().getDrawable(R.mipmap.toux01));
            } else {
                iv_woman.setImageDrawable(getResources().getDrawable(R.mipmap.toux02));
            }

            return;
        }
        switch (position) {
            case IMAGE_ITEM_ADD:
                Intent intent1 = new Intent(mContext, ImageGridActivity.class);

                intent1.putExtra("IMAGES", images);
                startActivityForResult(intent1, REQUEST_CODE_SELECT);
                break;
            default:
                //打开预览
                Intent intentPreview = new Intent(mContext, ImagePreviewDelActivity.class);
                // The preview gets the adapter's images and the tapped position; its result comes
                // back with result code 1005.
                intentPreview.putExtra("extra_image_items", (ArrayList<ImageItem>) imagePickerAdapter.getImages());
                intentPreview.putExtra("selected_image_position", position);
                intentPreview.putExtra("extra_from_items", true);
                startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                break;
        }
    }

    public void back(View view) {
        finish();
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof OssStsConfigEntity) {
            // Reached only after submit asked for upload credentials for a picked avatar; the
            // member is saved once the upload returns its object key.
            OssStsConfigEntity entity = (OssStsConfigEntity) data;
            // When the credentials carry no data, nothing is uploaded or posted.
            if (entity.getData() != null) {
                LandanexOssManager ossManager = LandanexOssManager.getInstance(entity.getData());
                // Uploads the first picked image. On success the returned object key becomes the
                // avatar of the request kept in saveEntity, and that request is posted.
                ossManager.uploadGoods(images.get(0).path);
                ossManager.setOssManagerListener(new OssManagerListener() {
                    @Override
                    public void onSuccess(String objectKey, String url) {
                        saveEntity.setAvatar(objectKey);
                        mPresenter.staff_save_post(saveEntity);
                    }

                    @Override
                    public void onFailure(String objectKey, String errorMsg) {
                        // Posted to the UI thread so the toast and the end of the request state
                        // run there.
                        runOnUiThread(() -> {
                            ToastUtil.error("上传图片失败");
                            mPresenter.mView.onRequestEnd();
                        });
                    }
                });
            }
        } else if (data instanceof BaseEntity) {
            BaseEntity resEntity = (BaseEntity) data;
            // Any plain response shows its message, returns result 200 and closes the form.
            ToastUtil.success(resEntity.getMsg());
            setResult(200);
            finish();
        }
    }

    @Override
    public void loadNoData(Object data) {
    }

    @OnClick({R.id.returnTv, R.id.rl_store, R.id.rl_role, R.id.tv_commit, R.id.rl_man, R.id.rl_woman, R.id.rl_permission, R.id.submit_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_commit:
                // Checks run in order: name required, then phone required and passing isMobileNO,
                // then email, which is optional but must pass isEmail when given. The first
                // failure shows a toast and returns before any request is built.
                final String add_name = et_name.getText().toString().trim();
                String add_account = et_account.getText().toString().trim();
                String add_email = et_email.getText().toString().trim();

                if (CommonUtils.isEmpty(add_name)) {
                    ToastUtil.error("请输入姓名");
                    return;
                }

                if (CommonUtils.isEmpty(add_account)) {
                    ToastUtil.error("请输入中国大陆手机号");
                    return;
                }

                if (!CommonUtils.isEmpty(add_account) && !PublicData.isMobileNO(add_account)) {
                    ToastUtil.error("请输入正确手机号格式");
                    return;
                }
                if (!CommonUtils.isEmpty(add_email) && !PublicData.isEmail(add_email)) {
                    ToastUtil.error("请输入正确邮箱格式");
                    return;
                }
                AddMemberReqEntity entity = new AddMemberReqEntity();

                //店铺id字符串
                if (PublicData.multEntity.getData().size() > 0) {
                    String[] storeids = new String[PublicData.multEntity.getData().size()];
                    for (int i = 0; i < PublicData.multEntity.getData().size(); i++) {
                        storeids[i] = PublicData.multEntity.getData().get(i).getId();
                    }
                    entity.setShopid(storeids);
                }

                entity.setName(add_name);
                entity.setCellphone(add_account);

                if (!CommonUtils.isEmpty(add_email)) {
                    entity.setEmail(add_email);
                }

                // Concatenating with "" turns 1 or 2 into "1" or "2".
                entity.setGender(gender + "");

                if (!CommonUtils.isEmpty(positionId)) {
                    entity.setPosition(positionId);
                }

                // The permission ids are whatever AddMemSelectRoleActivity last wrote to roleIds,
                // or empty if it was never opened.
                entity.setRights(GoodsData.roleIds);

                // A picked avatar is uploaded first and its key saved with the member.
                if (images != null && images.size() > 0) {
                    // The request is held here until the upload callback adds the avatar key and
                    // posts it.
                    saveEntity = entity;
                    mPresenter.ali_sts_get("oss");
                } else {
                    mPresenter.staff_save_post(entity);
                }
                break;
            //选择店铺
            case R.id.rl_store:
                startActivityForResult(new Intent(mContext, SaleStoreMultListActivity.class), REQUEST_CODE_SELECT);
                break;
            //选择职位
            case R.id.rl_role:
                startActivityForResult(new Intent(mContext, SelectRoleActivity.class), REQUEST_CODE_PREVIEW);
                break;
            //选中男
            case R.id.rl_man:
                // The man portrait shows the picked image and the woman portrait is reset; with no
                // image, the man portrait shows its default.
                gender = 1;
                tv_man_check.setBackground(getResources().getDrawable(R.mipmap.home_check3));
                tv_woman_check.setBackground(getResources().getDrawable(R.mipmap.home_uncheck3));
                if (images != null && images.size() > 0) {
                    GlideUtil.loadImageView_2(mContext, images.get(0).path,
                            iv_man, R.mipmap.toux01,
                            R.mipmap.toux01);
                    iv_woman.setImageDrawable(getResources().getDrawable(R.mipmap.toux02));
                } else {
                    iv_man.setImageDrawable(getResources().getDrawable(R.mipmap.toux01));
                }

                break;
            //选中女
            case R.id.rl_woman:
                // Mirrors the man case: the woman portrait gets the picked image and the man
                // portrait is reset.
                gender = 2;
                tv_woman_check.setBackground(getResources().getDrawable(R.mipmap.home_check3));
                tv_man_check.setBackground(getResources().getDrawable(R.mipmap.home_uncheck3));
                if (images != null && images.size() > 0) {
                    GlideUtil.loadImageView_2(mContext, images.get(0).path,
                            iv_woman, R.mipmap.toux02,
                            R.mipmap.toux02);
                    iv_man.setImageDrawable(getResources().getDrawable(R.mipmap.toux01));
                } else {
                    iv_woman.setImageDrawable(getResources().getDrawable(R.mipmap.toux02));
                }

                break;
            //选择权限
            case R.id.rl_permission:
                // No branch in onActivityResult handles request 102. The chosen permissions are
                // read from GoodsData.roleIds at submit instead.
                startActivityForResult(new Intent(mContext, AddMemSelectRoleActivity.class), 102);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 5 && resultCode == 102) {
            String name = data.getStringExtra("name");
            store_id = data.getStringExtra("store_id");

            tv_store.setText(name);

        } else {
            if (resultCode == 1004) {
                //添加图片返回
                if (data != null && requestCode == REQUEST_CODE_SELECT) {
                    // The picker result replaces images and the adapter contents. It shows the
                    // first image on the portrait of the current gender, 1 or 2.
                    images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    if (images != null) {
                        selImageList.clear();
                        selImageList.addAll(images);
                        imagePickerAdapter.setImages(selImageList);
                        if (gender == 1) {
                            if (images.size() > 0) {
                                GlideUtil.loadImageView_2(mContext, images.get(0).path,
                                        iv_man, R.mipmap.toux01,
                                        R.mipmap.toux01);
                            }
                        } else if (gender == 2) {
                            if (images.size() > 0) {
                                GlideUtil.loadImageView_2(mContext, images.get(0).path,
                                        iv_woman, R.mipmap.toux02,
                                        R.mipmap.toux02);
                            }
                        }
                    }
                }
            } else if (resultCode == 1005) {
                //预览图片返回
                if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                    // A preview may return fewer items after deletions. It replaces images and the
                    // adapter list, but leaves the portraits unchanged.
                    images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                    if (images != null) {
                        selImageList.clear();
                        selImageList.addAll(images);
                        imagePickerAdapter.setImages(selImageList);
                    }
                }
            } else if (requestCode == REQUEST_CODE_SELECT && resultCode == 200) {
                if (PublicData.multEntity == null) {
                    return;
                } else {
                    // Store names are joined with commas and the trailing comma is cut, so "A" and
                    // "B" become "A,B," and then "A,B". An empty selection leaves the text
                    // unchanged.
                    if (PublicData.multEntity.getData().size() > 0) {
                        String name = "";
                        for (int i = 0; i < PublicData.multEntity.getData().size(); i++) {
                            name = name + PublicData.multEntity.getData().get(i).getName() + ",";
                        }
                        name = name.substring(0, name.length() - 1);
                        tv_store.setText(name);
                    }
                }
            } else if (requestCode == REQUEST_CODE_PREVIEW && resultCode == 200) {
                // Kept for submit, where the position is sent only when this id is non-empty.
                positionId = data.getStringExtra("id");
                String name = data.getStringExtra("name");

                tv_role.setText(name);
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing again keeps this form's permission picks from showing up in the next screen
        // that reads roleIds.
        GoodsData.roleIds.clear();
    }
}
