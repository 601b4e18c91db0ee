/*
 * Screen for adding a remark made of text (up to 200 characters) and images. It opens through
 * start() or with extras that carry earlier content, the is_open flag and local images. What Save
 * does depends on come_from. The three settle-page sources hand a RemarkInputEntity back over the
 * presenter's event bus. Other non-empty sources submit mReq straight away when there are no
 * images; with images they first fetch OSS STS credentials (type 102), then upImage uploads
 * entries one by one and commitData posts the remark (type 7), and loadData routes both responses.
 * An empty source returns the inputs through setResult(211). The title-right icon starts an HMS
 * scan whose value is appended to the text.
 */
package com.landanex.aimi.module.sale.activity.remark;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.request.remark.RemarkAddReq;
import com.landanex.aimi.business.bean.request.remark.RemarkInputEntity;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.common.OnTakePictureListener;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.util.permission.XXPermissionsUtil;
import com.landanex.aimi.shared.util.permission.xxPermissionListener;
import com.landanex.aimi.shared.widget.pictureSelector.GridImageAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.socks.library.KLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.fet.FormattedEditText;

/**
 * Description: 含图文的添加备注页面
 */
public class ContainTxtAndImagesRemarkActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.edt_content)
    FormattedEditText mEdtContent;
    @BindView(R.id.tv_max_remark)
    TextView mTvMaxRemark;
    @BindView(R.id.remark_rv)
    RecyclerView mRemarkRv;
    @BindView(R.id.save_remark_btn)
    TextView mSaveRemarkBtn;
    @BindView(R.id.is_pub_to_customer_cb)
    CheckBox mIsPubToCustomerCb;
    @BindView(R.id.title_right_iv)
    ImageView mTitleRightIv;
    @BindView(R.id.is_pub_rl)
    RelativeLayout mIsPubRl;
    private String content;
    /**
     * Latest text seen by the watcher; afterTextChanged reads its length for the counter and the
     * limit check.
     */
    private CharSequence temp;//当前文本
    private int editStart;//光标开始位置
    private int editEnd;//光标结束位置
    /**
     * The counter label is built from the literal "/200" in onCreate and afterTextChanged, not
     * from this field.
     */
    private int maxNum = 200;//最大字数
    private GridImageAdapter mAdapter;
    /**
     * Shared by the grid adapter, the picker callback, the preview, the uploader and the result
     * intent; upImage writes each uploaded object key back into its entry.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    private LandanexOssManager ossManager;
    private OssStsConfig ossStsConfig;
    /**
     * From the is_open extra: "1" ticks the public checkbox and "2" clears it; any other value
     * leaves the checkbox as it is.
     */
    private String mIsOpen;
    private String mComeFrom = "";//来源标识
    /**
     * Request body from start(); before each addRemark post it gets the trimmed text, the open
     * flag and, in commitData, the image names.
     */
    private RemarkAddReq mReq;

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            // 102 and 7 are the request codes passed to executePostUrl and executePostBody in
            // onViewClicked and commitData, so they tell the STS response from the add-remark
            // response.
            if (baseEntity.getType() == 102) {
                OssStsConfigEntity ossStsConfigEntity = mPresenter.toBean(OssStsConfigEntity.class, baseEntity);
                if (ossStsConfigEntity.getData() != null) {
                    ossStsConfig = ossStsConfigEntity.getData();
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    // Loading stays visible across the whole upload chain; it is hidden by
                    // onRequestEnd, which the failure callback also calls.
                    stateView.showLoading();
                    upImage(0);
                }
            } else if (baseEntity.getType() == 7) {
                ToastUtil.success("新增成功");
                // Two separate events are posted before finishing, so listeners on either key hear
                // of the new remark.
                mPresenter.mRxManager.post(KeyConstants.KEY_OF_ADD_REMARK_SUCCESS_CLOSE_LS, "");
                mPresenter.mRxManager.post(KeyConstants.KEY_OF_ADD_REMARK_SUCCESS, "");
                finish();
            }
        }
    }

    @Override
    public void loadNoData(Object o) {

    }

    public static void start(Context context, String comeFrom, RemarkAddReq remarkAddReq) {
        Intent intent = new Intent(context, ContainTxtAndImagesRemarkActivity.class);
        // CLEAR_TOP with SINGLE_TOP makes an instance already in the task come to the front
        // instead of a second copy stacking on top of it.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("come_from", comeFrom);
        intent.putExtra("intent_good_info_bean", remarkAddReq);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records this screen's simple class name in shared preferences each time it comes to the
        // foreground.
        SPUtils.put(this, "current_class_name", this.getClass().getSimpleName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remark_contain_txt_and_images_layout);
        ButterKnife.bind(this);
        mTitleRightIv.setVisibility(View.VISIBLE);
        mTitleRightIv.setImageResource(R.mipmap.home_scan);
        mTitleContentTv.setText("添加备注");
        //根据参数的不同，做不同的操作
        mReq = (RemarkAddReq) getIntent().getSerializableExtra("intent_good_info_bean");
        mComeFrom = getIntent().getStringExtra("come_from");//来源标识
        // Read under the same key that the empty-source branch of onViewClicked writes, so a
        // caller can reopen the screen with its earlier selection.
        List<LocalMedia> localImages = (List<LocalMedia>) getIntent().getSerializableExtra("local_images");
        if (localImages != null) {
            if (localImages.size() > 0) {
                mediaList.addAll(localImages);
            }
        }

        temp = getIntent().getStringExtra("content");
        mIsOpen = getIntent().getStringExtra("is_open");
        // The counter is set directly here so restored text shows the right count from the start,
        // e.g. "15/200" for 15 characters.
        if (!TextUtils.isEmpty(temp)) {
            mEdtContent.setText(temp);
            mEdtContent.setSelection(temp.length());
            mTvMaxRemark.setText(temp.length() + "/200");
        }
        if (!TextUtils.isEmpty(mIsOpen)) {
            if (mIsOpen.equals("1")) {
                mIsPubToCustomerCb.setChecked(true);
            } else if (mIsOpen.equals("2")) {
                mIsPubToCustomerCb.setChecked(false);
            }
        }
        // Applied after the is_open extra, so mReq's flag wins when both are given; getIsopen()
        // must be non-null for the equals calls.
        if (mReq != null) {
            if (mReq.getIsopen().equals("1")) {
                mIsPubToCustomerCb.setChecked(true);
            } else if (mReq.getIsopen().equals("2")) {
                mIsPubToCustomerCb.setChecked(false);
            }
        }
        //仓库订单备注 不需要 公开给客户
        if (!TextUtils.isEmpty(mComeFrom)) {
            // Only these two storehouse sources hide the public-to-customer row; the checkbox
            // value is still read on save.
            if (mComeFrom.equals("storehouse_order_remark_settle_page") || mComeFrom.equals("storehouse_order_remark_ls_page")) {
                mIsPubRl.setVisibility(View.GONE);
            }
        }
        initAdapter();
        if (mediaList != null && mediaList.size() > 0) {
            mAdapter.setList(mediaList);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initAdapter() {
        mAdapter = new GridImageAdapter(this, onAddPicClickListener);
        // Lays the picture grid out in 3 columns.
        RecyclerViewHelper.initRecyclerViewG(this, mRemarkRv, mAdapter, 3);
    }

    @Override
    public void initListener() {
        super.initListener();
        if (CommonUtils.isNotEmptyStr(content)) {
            temp = content;
        }
        mEdtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                //获取光标位置
                editStart = mEdtContent.getSelectionStart();
                editEnd = mEdtContent.getSelectionEnd();
                //设置已输入字数
                mTvMaxRemark.setText(temp.length() + "/200");
                // Trace with maxNum 200: typing one character at the end of 200 gives length 201
                // with the cursor at 201. delete(200, 201) removes it, the cursor goes back to the
                // end, and setText fires the watcher again, so the counter reads 200.
                if (temp.length() > maxNum) {
                    s.delete(editStart - 1, editEnd);
                    int tempSelection = s.length();
                    mEdtContent.setText(s);
                    mEdtContent.setSelection(tempSelection);
                    ToastUtil.error("你输入的字数已经超过了" + maxNum + "字！");
                }
            }
        });
        // A tap opens the full-size viewer at the tapped position over the whole mediaList.
        mAdapter.setOnItemClickListener((v, position) -> CommonUtils.lookBigImage(this, position, mediaList));
        // Only redraws the grid; this callback does not touch mediaList.
        mAdapter.setOnDeletePicClickListener(deleteAdapterPosition -> mAdapter.notifyDataSetChanged());
    }

    //添加图片
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {

        @Override
        public void onAddPicClick() {
            // The current list goes to the picker and the picked items are appended to mediaList,
            // then pushed to the adapter.
            CommonUtils.addMultiImages(ContainTxtAndImagesRemarkActivity.this, mediaList, new OnTakePictureListener() {
                @Override
                public void onResult(List<LocalMedia> result) {
                    mediaList.addAll(result);
                    mAdapter.setList(mediaList);
                    mAdapter.notifyDataSetChanged();
                }

                @Override
                public void onCancel() {
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    };

    @OnClick({R.id.save_remark_btn, R.id.title_return_iv, R.id.title_right_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_return_iv:
            case R.id.title_content_tv:
                finish();
                break;
            case R.id.title_right_iv:
                // The scanner starts only after the storage and camera permissions are granted;
                // 103 is the code onActivityResult checks.
                XXPermissionsUtil.ck_permission_storage_camera(this, new xxPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        ScanUtil.startScan(ContainTxtAndImagesRemarkActivity.this, 103, new HmsScanAnalyzerOptions.Creator().create());
                    }
                });
                break;
            case R.id.save_remark_btn://保存备注
                String contentRemark = mEdtContent.getText().toString().trim();
                if (!TextUtils.isEmpty(mComeFrom)) {
                    // These three sources save nothing over the network; the remark goes back on
                    // "edit_or_add_remark_complete". The media list is attached only when it is
                    // non-empty.
                    if (mComeFrom.equals("purchase_order_remark_settle_page") || mComeFrom.equals("pre_order_remark_settle_page") || mComeFrom.equals("storehouse_order_remark_settle_page")) {
                        RemarkInputEntity entity = new RemarkInputEntity();
                        entity.setRemarkTxt(contentRemark);
                        if (mIsPubToCustomerCb.isChecked()) {
                            entity.setIsopen("1");
                        } else {
                            entity.setIsopen("2");
                        }
                        if (mediaList != null && mediaList.size() > 0) {
                            entity.setMediaList(mediaList);
                        }
                        mPresenter.mRxManager.post("edit_or_add_remark_complete", entity);
                        finish();
                    } else {
                        // At least one of text or images is required; the message is shown with
                        // the success toast style.
                        if (TextUtils.isEmpty(contentRemark) && mediaList.size() <= 0) {
                            ToastUtil.success("备注内容和图片不能同时为空");
                            return;
                        }
                        if (mediaList != null && mediaList.size() > 0) {
                            // With images the STS credentials are fetched first; loadData's
                            // type-102 branch then starts upImage(0).
                            mPresenter.executePostUrl(this, UrlConstants.aliStsGet("oss"), 102);
                        } else {
                            //没有添加图片的 直接请求服务
                            mReq.setTxt(contentRemark);
                            if (mIsPubToCustomerCb.isChecked()) {
                                mReq.setIsopen("1");
                            } else {
                                mReq.setIsopen("2");
                            }
                            mPresenter.executePostBody(this, UrlConstants.addRemark(), mReq, 7);
                        }
                    }
                } else {
                    //普通大单备注添加
                    String content = mEdtContent.getText().toString().trim();
                    Intent intent = new Intent();
                    intent.putExtra("content", content);
                    if (mIsPubToCustomerCb.isChecked()) {
                        intent.putExtra("is_open", "1");
                    } else {
                        intent.putExtra("is_open", "2");
                    }
                    intent.putExtra("local_images", (Serializable) mediaList);
                    setResult(211, intent);
                    finish();
                }
                break;
        }
    }

    /**
     * 上传图片/视频
     *
     * @param pt 下标
     */
    private void upImage(final int pt) {
        // Walks mediaList recursively from index pt and does nothing once pt is past the end.
        // Trace [network, local, local]: index 0 is skipped, index 1 is uploaded, onSuccess moves
        // to 2, 2 is uploaded, then commitData runs. An entry with an empty cut path calls
        // commitData at once, so entries after it are not visited.
        if (mediaList != null && mediaList.size() > pt) {
            String path = mediaList.get(pt).getCutPath();
            if (!TextUtils.isEmpty(path) && CommonUtils.isNetImage(path)) {
                if (mediaList.size() > pt + 1) {
                    upImage(pt + 1);
                } else {
                    //提交申请
                    commitData();
                }
            } else if (!TextUtils.isEmpty(path)) {
                ossManager.uploadGoods(path);
                // The listener is set on the shared manager after each upload call and captures
                // this pt, so a callback advances the chain from the index it was set for.
                ossManager.setOssManagerListener(new OssManagerListener() {
                    @Override
                    public void onSuccess(final String objectKey, String url) {
                        KLog.i("success objectKey= " + objectKey);
                        mediaList.get(pt).setFileName(objectKey);
                        if (mediaList != null && ((mediaList.size() > pt + 1))) {
                            upImage(pt + 1);
                        } else {
                            //提交申请
                            commitData();
                        }
                    }

                    @Override
                    public void onFailure(String objectKey, String msg) {
                        KLog.i("fail msg= " + msg);
                        // Runs the toast and the loading reset on the UI thread. The chain stops
                        // here and nothing is submitted.
                        runOnUiThread(() -> {
                            //提交申请失败
                            ToastUtil.error("上传图片失败");
                            mPresenter.mView.onRequestEnd();
                        });
                    }
                });
            } else {
                commitData();///提交申请
            }
        }
    }

    /**
     * 取得所有已上传图片的文件名，并提交备注
     */
    private void commitData() {
        // Only entries carrying a file name go into imgs; onSuccess sets one for each uploaded
        // entry.
        List<String> imgs = new ArrayList<>();
        for (int i = 0; i < mediaList.size(); i++) {
            if (!TextUtils.isEmpty(mediaList.get(i).getFileName()))
                imgs.add(mediaList.get(i).getFileName());
        }
        String contentRemark = mEdtContent.getText().toString().trim();
        mReq.setTxt(contentRemark);
        if (mIsPubToCustomerCb.isChecked()) {
            mReq.setIsopen("1");
        } else {
            mReq.setIsopen("2");
        }
        mReq.setImgs(imgs);
        mPresenter.executePostBody(this, UrlConstants.addRemark(), mReq, 7);
    }

    @Override
    public void onRequestStart(String disposable) {
        super.onRequestStart(disposable);
        // Shows loading for every presenter request, including the STS fetch.
        stateView.showLoading();
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        stateView.showContent();
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // On a network error the content view comes back so the user can retry.
        stateView.showContent();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 103) {
                HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
                String currentText = mEdtContent.getText().toString().trim();
                if (obj != null) {
                    if (!TextUtils.isEmpty(currentText)) {
                        // Joins the trimmed existing text and the scanned value with a full-width
                        // comma; the watcher then applies the 200-character limit to the result.
                        mEdtContent.setText(currentText + "，" + obj.getOriginalValue());
                    } else {
                        mEdtContent.setText(obj.getOriginalValue());
                    }
                }
            }

        }
    }
}
