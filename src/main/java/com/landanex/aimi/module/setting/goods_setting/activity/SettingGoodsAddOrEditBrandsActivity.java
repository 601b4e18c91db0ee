/*
 * Creates or edits a product brand from a name, a description and a single logo image. A
 * GoodsBrandsEntity.DataBean passed under "data" turns on edit mode, which prefills the fields and
 * uses the brand's id; otherwise brandId stays "0". On commit the name is required. A logo that is
 * already a network image is saved by its file name; a local logo first triggers a credentials
 * request and an upload, and the uploaded URL is then saved. loadData branches on the response
 * type, 1 or 2, the same numbers given as the last argument of the credentials and save requests.
 */
package com.landanex.aimi.module.setting.goods_setting.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.request.AddBrandsReqEntity;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsBrandsEntity;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.common.OnTakePictureListener;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.pictureSelector.GridImageAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnItemClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.fet.FormattedEditText;

/**
 * 描述： 新增或者编辑品牌
 */
public class SettingGoodsAddOrEditBrandsActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_name)
    FormattedEditText et_name;
    @BindView(R.id.et_des)
    FormattedEditText et_des;
    @BindView(R.id.returnTv)
    TextView tvReturn;

    private Context mContext;
    /**
     * Both are static, so they are shared by every instance and outlive the activity; initWidget
     * clears imgList each time the screen starts.
     */
    private static GridImageAdapter imgAdapter;
    private static List<LocalMedia> imgList = new ArrayList<>();
    private OssStsConfig ossStsConfig; //oss模型
    private LandanexOssManager ossManager; //oss上传帮助类

    /**
     * Non-null only in edit mode, where it comes from the "data" extra.
     */
    private GoodsBrandsEntity.DataBean myBean;
    /**
     * Sent as the id when adding; edit mode replaces it with the brand's own id.
     */
    private String brandId="0";

    /**
     * Entry point for edit mode: data must be Serializable or the cast throws ClassCastException;
     * it is read back as GoodsBrandsEntity.DataBean.
     */
    public static void startForResult(Activity activity, Object data, int requestCode) {
        Intent intent = new Intent(activity, SettingGoodsAddOrEditBrandsActivity.class);
        intent.putExtra("data", (Serializable) data);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Entry point for add mode: no "data" extra is set, so initWidget takes the add branch.
     */
    public static void startResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, SettingGoodsAddOrEditBrandsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_goods_add_brands);
        ButterKnife.bind(this);
        mContext = this;
    }

    @Override
    public void initData() {
        super.initData();
        // initListener dereferences imgAdapter, so it relies on this call having run first.
        initWidget();
    }

    private void initWidget() {
        imgAdapter = new GridImageAdapter(mContext);
        // Allows only one logo; checkData and upImage read only index 0.
        imgAdapter.setSelectMax(1);
        RecyclerViewHelper.initRecyclerViewH(mContext, recyclerView, imgAdapter);
        //获取参数，如果有则为编辑，没有则为新增
        myBean = (GoodsBrandsEntity.DataBean) getIntent().getSerializableExtra("data");
        if (CommonUtils.isNotEmptyObj(myBean)) {
            tvReturn.setText("编辑品牌");
            //编辑
            brandId=myBean.getId();
            imgList.clear();
            // Only a non-empty big logo adds an image. Both paths are set to the URL and the file
            // name to logo_rel, so checkData later sends logo_rel unchanged.
            if (CommonUtils.isNotEmptyStr(myBean.getLogo_big())) {
                LocalMedia comImg = new LocalMedia();
                comImg.setCutPath(myBean.getLogo_big());
                comImg.setPath(myBean.getLogo_big());
                comImg.setFileName(myBean.getLogo_rel());
                imgList.add(comImg);
                imgAdapter.setList(imgList);
                imgAdapter.notifyDataSetChanged();
            }
            et_name.setText(CommonUtils.setEmptyStr(myBean.getTitle()));
            et_des.setText(CommonUtils.setEmptyStr(myBean.getTxt()));
        } else {
            tvReturn.setText("新增品牌");
            // Clears any image left in the static list by an earlier screen.
            imgList.clear();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        imgAdapter.setOnAddPicClickListener(new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                //添加一张
                CommonUtils.addOneImage(mContext, new OnTakePictureListener() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        imgList.clear();
                        imgList.addAll(result);
                        // The adapter receives result itself, while imgList receives a copy of its
                        // items; the logo is read from imgList.
                        imgAdapter.setList(result);
                        imgAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling only refreshes the grid and keeps the previous image.
                        imgAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
        imgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                //查看大图
                CommonUtils.lookBigImage(mContext, imgList);
            }
        });
        et_name.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                // The text is dropped only when the inserted source is exactly a single ASCII or
                // full-width comma; returning null keeps any other input, so pasted text such as
                // "a,b" still gets through.
                if (TextUtils.equals(source, ",") || TextUtils.equals(source, "，")) {
                    return "";
                }
                return null;
            }
        }});

    }

    @Override
    public void loadData(Object o) {


        BaseEntity baseEntity = (BaseEntity) o;
        if (baseEntity.getType() == 1) {
            // Type 1 is the credentials response: a parsed entity builds the upload manager and
            // starts the upload, and a null entity only shows an error.
            OssStsConfigEntity entity = (OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class, baseEntity);
            if (entity != null) {
                ossStsConfig = entity.getData();
                ossManager = LandanexOssManager.getInstance(ossStsConfig);
                upImage();
            } else {
                ToastUtil.error("oss信息为空");
            }
        }
        // Type 2 is the save response: the server message is shown, the result is set to 200 and
        // the screen closes.
        if (baseEntity.getType() == 2) {
            ToastUtil.error(CommonUtils.setEmptyStr(baseEntity.getMsg()));
            setResult(200);
            finish();
        }
    }


    @Override
    public void loadNoData(Object o) {


    }

    @OnClick({R.id.returnTv, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_commit:
                String postName = et_name.getText().toString();
                String des = et_des.getText().toString();
                // An empty name stops the commit before any request is made.
                if (CommonUtils.isEmpty(postName)) {
                    ToastUtil.error("请输入品牌名称");
                    return;
                }
                checkData();
                break;
        }
    }

    /**
     * Picks one of three paths: an image whose cut path is a network address saves its file name
     * directly, as in edit mode with an unchanged logo; a local image first requests credentials
     * and continues in loadData type 1; no image saves an empty logo.
     */
    private void checkData() {
        //检测图片
        if (imgList.size() > 0) {
            if (CommonUtils.isNetImage(imgList.get(0).getCutPath())) {
                commitData(imgList.get(0).getFileName());
            } else {
                mPresenter.executePostUrl(mContext, UrlConstants.get_ali_sts(), 1);
            }
        } else {
            commitData("");
        }

    }

    private void upImage() {
        //开始oss上传
        String path = imgList.get(0).getCutPath();
        ossManager.uploadOther(path);
        ossManager.setOssManagerListener(new OssManagerListener() {
            @Override
            public void onSuccess(final String url, String name) {
                // commitData reads the edit texts and starts a request, so the upload callback is
                // posted back here.
                runOnUiThread(new Runnable() {//需要在UI线程中执行
                    @Override
                    public void run() {
                        commitData(url);
                    }
                });
            }

            @Override
            public void onFailure(String fileurl, String fileName) {
                runOnUiThread(new Runnable() {//需要在UI线程中执行
                    @Override
                    public void run() {
                        ToastUtil.error("上传图片失败");
                        // A failed upload is never followed by a save request, so the request is
                        // ended through the presenter's view here.
                        mPresenter.mView.onRequestEnd();
                    }
                });

            }
        });
    }

    /**
     * Title and description are read at send time, so edits made during an upload are included;
     * logo is a file name, an uploaded URL or "".
     */
    private void commitData(String logo) {
        String title=et_name.getText().toString();
        String txt=et_des.getText().toString();
        AddBrandsReqEntity reqEntity=new AddBrandsReqEntity();
        reqEntity.setId(brandId);
        reqEntity.setLogo(logo);
        reqEntity.setTitle(title);
        reqEntity.setTxt(txt);
        mPresenter.executePostBody(mContext, UrlConstants.save_brand(),reqEntity,2);
    }


}
