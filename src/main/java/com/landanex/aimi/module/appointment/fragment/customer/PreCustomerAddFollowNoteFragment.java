/*
 * Screen for adding or editing a customer follow-up note: a type picked from a bottom dialog,
 * length-limited text, optional images and a public flag. The factory arguments decide between add
 * and edit mode and how the screen closes. Saving validates the input. If there are images, it
 * fetches storage credentials (request type 1), uploads the images one at a time in upImage, and
 * then posts the note (type 2). loadData dispatches each response on its request type number.
 * Types 5, 7 and 8 change follow types and trigger a reload (type 6) of the list shown in the
 * dialog, and isAlwayLoading keeps the loading view up across chained requests until endLoading
 * clears it.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.animation.Animator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.request.pre.AddFollowNoteDataEntity;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.commonEntity.FollowTypeLsBean;
import com.landanex.aimi.business.bean.response.custom.CustomerFollowTypeResEntity;
import com.landanex.aimi.business.bean.response.pre.customer.CustomerFollowNoteResEntity;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.common.OnTakePictureListener;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.CommonSelectSlideAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.ConstraintHeightRecyclerView;
import com.landanex.aimi.shared.widget.pictureSelector.GridImageAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnItemClickListener;
import com.socks.library.KLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.fet.FormattedEditText;

import per.goweii.anylayer.AnimatorHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

public class PreCustomerAddFollowNoteFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.edt_name)
    FormattedEditText edtTxt;
    @BindView(R.id.cb_open)
    CheckBox cbOpen;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Follow-type choices for the dialog; starts as the "data" argument and is refilled in place
     * when a type-6 response arrives.
     */
    List<ScreenEntity> mTypeList = new ArrayList<>();
    /**
     * Id and name of the selected type; an empty mTypeId stops checkData from saving.
     */
    String mTypeId = "", mTypeName = "";
    /**
     * isAction records that a type was added, edited or deleted, so close asks the list to
     * refresh; isAlwayLoading keeps the loading view up between the chained requests of one save.
     */
    private boolean isAction, isAlwayLoading;
    /**
     * followNoteId is "0" and status "1" for a new note; in edit mode both come from the bean.
     */
    private String mCusId = "", followNoteId, status;
    /**
     * 1 makes close finish the activity; any other value, including 0 when "from" was never
     * stored, pops the fragment.
     */
    private int mFrom;
    private OssStsConfig ossStsConfig;
    private LandanexOssManager ossManager;
    private CustomerFollowNoteResEntity bean;

    CommonSelectSlideAdapter typeAdapter;//类别适配器

    private GridImageAdapter mImgsAdapter;
    /**
     * Images shown in the grid, both new local picks and stored images when editing; mImgList gets
     * one storage path per item, in list order, because upImage handles the items one after
     * another.
     */
    private List<LocalMedia> mMediaList = new ArrayList<>();
    private List<String> mImgList = new ArrayList<>();
    private GridImageAdapter.onAddPicClickListener mAddImgListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            //添加图片
            CommonUtils.addMultiImages(mActivity, mMediaList, new OnTakePictureListener() {
                @Override
                public void onResult(List<LocalMedia> result) {
                    // New picks are appended to the same list that was handed to the picker, then
                    // the grid is refreshed; cancelling only refreshes.
                    mMediaList.addAll(result);
                    mImgsAdapter.setList(mMediaList);
                    mImgsAdapter.notifyDataSetChanged();
                }

                @Override
                public void onCancel() {
                    mImgsAdapter.notifyDataSetChanged();
                }
            });
        }
    };

    /**
     * Leaves "from" unset, so initData reads 0 and close pops the fragment.
     */
    public static PreCustomerAddFollowNoteFragment newInstance(String id, List<ScreenEntity> data, CustomerFollowNoteResEntity bean) {
        PreCustomerAddFollowNoteFragment fragment = new PreCustomerAddFollowNoteFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", (Serializable) data);
        args.putString("id", id);
        args.putSerializable("bean", bean);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as newInstance but also stores from; passing 1 makes close finish the hosting activity.
     */
    public static PreCustomerAddFollowNoteFragment newInstance2(String id, List<ScreenEntity> data, int from, CustomerFollowNoteResEntity bean) {
        PreCustomerAddFollowNoteFragment fragment = new PreCustomerAddFollowNoteFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", (Serializable) data);
        args.putString("id", id);
        args.putInt("from", from);
        args.putSerializable("bean", bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_customer_add_follow_note;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        bindView(v);
    }

    @Override
    public void initData() {
        // Needs arguments set by one of the factory methods, since getArguments returns null
        // otherwise.
        mTypeList = (List<ScreenEntity>) getArguments().getSerializable("data");
        mCusId = getArguments().getString("id");
        mFrom = getArguments().getInt("from");
        bean = (CustomerFollowNoteResEntity) getArguments().getSerializable("bean");

        // The adapter must exist before setInfo, which fills it in edit mode.
        mImgsAdapter = new GridImageAdapter(mActivity, mAddImgListener);
        RecyclerViewHelper.initRecyclerViewH(mActivity, rv, mImgsAdapter);

        setInfo();
    }

    private void setInfo() {
        // When CommonUtils.isEmptyObj reports no bean, the screen is in add mode: id "0" marks a
        // new note and status starts at "1".
        if (CommonUtils.isEmptyObj(bean)) {
            tvReturn.setText("添加跟进记录");
            followNoteId = "0";
            status = "1";
        } else {
            tvReturn.setText("编辑跟进记录");
            tvType.setText(bean.getCid_title());
            mTypeId = bean.getCid();
            followNoteId = bean.getId();
            edtTxt.setText(bean.getTxt());

            // Each large image URL becomes a LocalMedia with both paths set to the URL, and the
            // storage path at the same index goes into fileName so upImage can reuse it without
            // uploading; for example imgs_big [a, b] with imgs_oss [p, q] gives items (a, p) and
            // (b, q).
            if (bean.getImgs_big() != null && bean.getImgs_big().size() > 0) {
                mMediaList.clear();
                for (int i = 0; i < bean.getImgs_big().size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setCutPath(bean.getImgs_big().get(i));
                    localMedia.setPath(bean.getImgs_big().get(i));
                    for (int j = 0; j < bean.getImgs_oss().size(); j++) {
                        if (i == j) {
                            localMedia.setFileName(bean.getImgs_oss().get(j));//oss路径
                        }
                    }
                    mMediaList.add(localMedia);
                }
            }

            mImgsAdapter.setList(mMediaList);
            mImgsAdapter.notifyDataSetChanged();//刷新图片

            // Ticked only when is2c equals "1"; commitData writes the box back as "1" or "2".
            cbOpen.setChecked(TextUtils.equals(bean.getIs2c(), "1"));

            status = bean.getStatus();
        }
    }

    @Override
    public void initListener() {
        mImgsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Any tap opens the full viewer over the whole list; the tapped position is not
                // passed on.
                CommonUtils.lookBigImage(mActivity, mMediaList);
            }
        });
        BaseActivity.setTextWatcher(edtTxt, MyConstants.edt_max_2000);
    }

    @Override
    public void loadData(Object object) {
        // Responses are told apart by the type number given to executePostUrl or executePostBody:
        // 1 credentials, 2 save, 5, 7 and 8 type changes, 6 type list.
        if (object instanceof BaseEntity) {
            BaseEntity baseDataEntity = (BaseEntity) object;
            //获取oss配置
            if (baseDataEntity.getType() == 1) {
                OssStsConfigEntity entity = (OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class, baseDataEntity);
                if (entity.getData() != null) {
                    // The manager is built from the fresh credentials before upImage(0) starts the
                    // upload chain at the first image.
                    ossStsConfig = entity.getData();
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);

                    //上传图片
                    upImage(0);
                }
            }
            //跟进记录添加、修改成功后回调
            if (baseDataEntity.getType() == 2) {
                ToastUtil.error(baseDataEntity.getMsg());
                // Result code 200 tells the caller the note was saved; close then also posts a
                // list refresh if types changed.
                setFragmentResult(200, null);
                close();
            }
            //添加、编辑、删除跟进类别
            if (baseDataEntity.getType() == 5 || baseDataEntity.getType() == 7 || baseDataEntity.getType() == 8) {
                // Remembers the change for close, then reloads the list so the open dialog shows
                // it.
                isAction = true;
                getTypeLs();
            }
            //获取客户跟进记录类别
            if (baseDataEntity.getType() == 6) {
                CustomerFollowTypeResEntity typeBean = (CustomerFollowTypeResEntity) mPresenter.toBean(CustomerFollowTypeResEntity.class, baseDataEntity);
                // A list that isEmptyObj flags or that has no items leaves the choices as they
                // are; otherwise the same list object is cleared, refilled and handed to the
                // adapter made when the dialog was last shown.
                if (CommonUtils.isNotEmptyObj(typeBean.getData().getTxt_cat_ls()) && typeBean.getData().getTxt_cat_ls().size() > 0) {
                    mTypeList.clear();
                    for (FollowTypeLsBean typeBean1 : typeBean.getData().getTxt_cat_ls()) {
                        ScreenEntity entity1 = new ScreenEntity(typeBean1.getId(), typeBean1.getTitle());
                        mTypeList.add(entity1);
                    }
                    typeAdapter.setNewData(mTypeList);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
        // A response without data ends any held loading state.
        endLoading();
    }

    @OnClick({R.id.tv_return, R.id.tv_save, R.id.tv_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                checkData();
                break;
            case R.id.tv_return:
                close();
                break;
            case R.id.tv_type:
                showType();
                break;
            default:
                break;
        }
    }

    private void checkData() {
        // Validation stops at the first gap: first the type, then non-blank text.
        if (CommonUtils.isEmpty(mTypeId)) {
            ToastUtil.error("请选择跟进类别");
            return;
        }
        if (CommonUtils.isEmpty(edtTxt.getText().toString().trim())) {
            ToastUtil.error("请输入跟进记录");
            return;
        }

        // Set before any request so onRequestEnd keeps the loading view up across the credential
        // call, the uploads and the save; endLoading clears it.
        isAlwayLoading = true;
        // Cleared so paths from an earlier attempt that stopped part-way are not submitted again.
        mImgList.clear();
        // With images, commitData is reached only through the type-1 response and upImage; without
        // images the note is saved at once with an empty image list.
        if (mMediaList != null && mMediaList.size() > 0) {
            //先获取阿里oss-sts的信息，然后再上传图片
            mPresenter.executePostUrl(mActivity, UrlConstants.get_ali_sts(), 1);
        } else {
            commitData();
        }

    }

    /**
     * 依次把选择的图片上传至阿里云oss服务，网络图片直接使用oss路径，全部完成后提交
     */
    private void upImage(final int pt) {
        // The cut path decides the case: an image that isNetImage reports as remote reuses the
        // storage path kept in fileName instead of uploading.
        String realPath = mMediaList.get(pt).getCutPath();
        if (CommonUtils.isNetImage(realPath)) {
            KLog.e("网络图片，不需要再次上传，直接使用oss路径");
            mImgList.add(mMediaList.get(pt).getFileName());

            // Recursion walks pt from 0 to size minus 1 and saves after the last item; three
            // images run upImage(0), upImage(1), upImage(2), then commitData.
            if (mMediaList != null && mMediaList.size() > (pt + 1)) {
                upImage(pt + 1);
            } else {
                commitData();
            }
        } else {

            // The listener for this step is set right after the upload starts; on success it
            // appends the returned path s and moves to the next index.
            ossManager.uploadOther(realPath);
            ossManager.setOssManagerListener(new OssManagerListener() {
                @Override
                public void onSuccess(String s, String fileName) {
                    KLog.e("上传图片成功");
                    mImgList.add(s);

                    if (mMediaList != null && mMediaList.size() > (pt + 1)) {
                        upImage(pt + 1);
                    } else {
                        commitData();
                    }
                }

                @Override
                public void onFailure(String s, final String s1) {
                    KLog.e("上传图片失败= " + s1);
                    // The toast and endLoading run on the UI thread; the chain stops here, and
                    // paths already collected are cleared by the next checkData.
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

    private void commitData() {
        // Builds the request from fields filled by setInfo and by the user; id "0" creates a note,
        // any other id updates it, and the type-2 response is handled in loadData.
        AddFollowNoteDataEntity dataEntity = new AddFollowNoteDataEntity();
        dataEntity.setId(followNoteId);
        dataEntity.setCustomerid(mCusId);
        dataEntity.setCid(mTypeId);
        dataEntity.setTxt(edtTxt.getText().toString().trim());
        dataEntity.setImgs(mImgList);
        dataEntity.setStatus(status);
        dataEntity.setIs2c(cbOpen.isChecked() ? "1" : "2");

        //添加、编辑跟进记录
        mPresenter.executePostBody(mActivity, UrlConstants.save_follow_note(), dataEntity, 2);
    }

    /**
     * 弹出跟进类别
     */
    private void showType() {
        // Each show creates a new adapter from the current list and selected id, so earlier
        // adapters are no longer updated; a row tap selects, the swipe buttons edit or delete.
        AnyLayer.dialog()
                .contentView(R.layout.dialog_follow_type)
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
                    public void bindData(final Layer layer) {
                        //添加
                        layer.getView(R.id.iv_add).setOnClickListener(new AddDialogClickListener(PreCustomerAddFollowNoteFragment.this));

                        ConstraintHeightRecyclerView recyclerView = layer.getView(R.id.rv);
                        typeAdapter = new CommonSelectSlideAdapter(mTypeList, mTypeId);
                        RecyclerViewHelper.initRecyclerViewV(mActivity, recyclerView, typeAdapter);
                        typeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View v, int position) {
                                ScreenEntity dataBean = (ScreenEntity) typeAdapter.getData().get(position);
                                // Selecting closes the dialog and stores id and name; edit and
                                // delete are refused for the type that is currently selected.
                                if (v.getId() == R.id.root) {
                                    layer.dismiss();
                                    mTypeId = dataBean.getId();
                                    mTypeName = dataBean.getName();
                                    tvType.setText(mTypeName);
                                } else if (v.getId() == R.id.tv_edit_swipemenu) {
                                    //编辑
                                    if (mTypeId.equals(dataBean.getId())) {
                                        ToastUtil.error("该类别已经选中,不能编辑");
                                        return;
                                    }
                                    editDialog(dataBean);
                                } else if (v.getId() == R.id.tv_delete_swipemenu) {
                                    if (mTypeId.equals(dataBean.getId())) {
                                        ToastUtil.error("该类别已经选中,不能删除");
                                        return;
                                    }
                                    deleteDialog(dataBean);
                                }
                            }
                        });
                    }
                })
                .show();

    }

    /**
     * 添加跟进类别--弹窗
     */
    final void addDialog() {
        DialogUtils.showEditHintDialog2("添加跟进类别", "", "请输入类别名称", new DialogUtils.DialogEditListenter() {
            @Override
            public void OnSureClick(String s) {
                // Id "0" asks the server to create a type; the type-5 response reloads the list.
                mPresenter.executePostUrl(mActivity, UrlConstants.save_follow_type("0", s, ""), 5);
            }

            @Override
            public void OnCancelClick() {
            }
        });
    }

    /**
     * 获取跟进记录类别列表
     */
    private void getTypeLs() {
        // The type-6 response refills mTypeList and the dialog adapter.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_follow_type_ls("1"), 6);
    }

    /**
     * 删除跟进类别
     */
    final void deleteDialog(final ScreenEntity dataBean) {
        DialogUtils.showDialog2("删除", "确定删除该跟进类别吗?", new DialogUtils.DialogClickListenter() {
            @Override
            public void OnSureClick() {
                // The type-7 response marks the change and reloads the list.
                mPresenter.executePostUrl(mActivity, UrlConstants.delete_follow_type_ls(dataBean.getId()), 7);
            }

            @Override
            public void OnCancelClick() {
            }
        });
    }

    /**
     * 编辑跟进类别
     */
    final void editDialog(final ScreenEntity dataBean) {
        // Prefilled with the type's current title; the type-8 response marks the change and
        // reloads the list.
        DialogUtils.showEditHintDialog2("编辑", dataBean.getTitle(), "请输入类别名称", new DialogUtils.DialogEditListenter() {
            @Override
            public void OnSureClick(String s) {
                mPresenter.executePostUrl(mActivity, UrlConstants.save_follow_type(dataBean.getId(), s, ""), 8);
            }

            @Override
            public void OnCancelClick() {
            }
        });
    }


    @Override
    public boolean onBackPressedSupport() {
        // The back press is consumed and takes the same closing path as the return button.
        close();
        return true;
    }

    private void close() {
        // When types changed, receivers of refresh_customer_follow_note_list are told to reload;
        // with mFrom 1 the event is posted as well before the activity finishes, otherwise the
        // fragment is popped.
        if (isAction) {
            mPresenter.mRxManager.post("refresh_customer_follow_note_list", "");
        }
        if (mFrom == 1) {
            mPresenter.mRxManager.post("refresh_customer_follow_note_list", "");
            mActivity.finish();
        } else {
            pop();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // Runs after each request ends; while a save chain is in progress the loading view is
        // shown again, so the screen does not switch to content between steps.
        if (isAlwayLoading) {
            stateView.showLoading();
        } else {
            stateView.showContent();
        }
    }

    public void endLoading() {
        // Clearing the flag first makes onRequestEnd switch to the content view.
        isAlwayLoading = false;
        onRequestEnd();
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        // Request and network errors both end the loading state held by a save chain.
        endLoading();
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        endLoading();
    }
}
