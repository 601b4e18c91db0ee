/*
 * Lets the user create a new flash-sale goods item or edit an existing one, then upload its images
 * and save it. If the goods id argument is set and not "0", the form is filled from the server
 * first. Save checks the required fields, then runs a chain of requests. The main image uploads
 * first, then each detail image in list order, then commitData posts the whole form. Every server
 * reply arrives in loadData, which uses the request type code to pick the next step. The
 * isAlwayLoading flag keeps the loading view up across the whole chain until endLoading is called.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.goods;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.request.second_kill.SecondKillSaveGoodsReqEntity;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.second_kill.SecondKillGoodsInfoResEntity;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.common.OnTakePictureListener;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.fragment.CommonListSingleSelectFragment2;
import com.landanex.aimi.module.marketing.fragment.second_kill.adapter.goods.MarketingSecondKillGoodsDetailImgAdapter;
import com.landanex.aimi.module.marketing.fragment.second_kill.adapter.goods.SecondKillGoodsDetailImgBean;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.EditTextUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.fet.MaskNumberEditText;

/**
 * 新建商品/编辑商品
 *
 */
public class MarketingSecondKillAddGoodsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.edt_goods_name)
    EditText edtGoodsName;
    @BindView(R.id.edt_line_price)
    MaskNumberEditText edtLinePrice;
    @BindView(R.id.tv_kill_price_title)
    TextView tvKillPriceTitle;
    @BindView(R.id.tv_shelf_title)
    TextView tvShelfTitle;
    @BindView(R.id.edt_remark)
    EditText edtRemark;
    @BindView(R.id.edt_detail)
    EditText edtDetail;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_goods_level_title)
    TextView tvGoodsLevelTitle;


    /**
     * Taken from the "id" argument; empty or "0" means a new item, and it is sent back unchanged
     * as the id in the save request.
     */
    private String goodsId;
    /**
     * While true, onRequestEnd shows the loading view instead of the content, so it stays visible
     * between the chained upload and save requests.
     */
    private boolean isAlwayLoading;
    private SecondKillGoodsInfoResEntity.InfoBean infoBean;
    /**
     * What ivImg displays: either a local cropped file path or a network URL loaded from the
     * server.
     */
    private String topImgPath;
    /**
     * The storage object key sent to the server for the main image; it is replaced only when a
     * local image is uploaded.
     */
    private String relTopImgPath;
    /**
     * Ids picked in the selector screens; goodsLevelId must be set before a flash price can be
     * chosen.
     */
    private String goodsLevelId;
    private String killPriceId;
    private String shelfId;
    /**
     * Built from the STS credentials that each upload round fetches (request types 1 and 2), then
     * reused for the uploads that follow.
     */
    private LandanexOssManager ossManager;
    private OssStsConfig ossStsConfig;

    private MarketingSecondKillGoodsDetailImgAdapter detailImgAdapter;

    /**
     * Snapshot of the adapter's data taken in checkDetailList; upDetailImg writes the uploaded
     * keys into these beans and commitData reads them.
     */
    private List<SecondKillGoodsDetailImgBean> detailImgList;

    /**
     * The id is stored under the "id" key that initData reads back.
     */
    public static MarketingSecondKillAddGoodsFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        MarketingSecondKillAddGoodsFragment fragment = new MarketingSecondKillAddGoodsFragment();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_marketing_second_kill_add_goods;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        // This must run before the edit check below and before any save, because both use goodsId.
        goodsId = getArguments().getString("id");

        initAdapter();
        //输入框
        EditTextUtils.setMoneyDecimalDigitsSecondKill(edtLinePrice);

        // Only a real id loads existing data. For example, "0" or an empty id leaves the form
        // blank and titles it as new.
        if (!CommonUtils.isEmpty(goodsId) && !TextUtils.equals(goodsId, "0")) {
            tvReturn.setText("编辑商品");
            getGoodsInfo();
        } else {
            tvReturn.setText("新建商品");
        }



    }

    private void getGoodsInfo() {
        // Request type 4; loadData routes this reply to setGoodsInfo.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_second_kill_goods_info(goodsId), 4);
    }

    private void initAdapter() {
        // The list starts empty; setGoodsInfo or the add-image button fills it.
        detailImgAdapter = new MarketingSecondKillGoodsDetailImgAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, detailImgAdapter);
    }

    @Override
    public void initListener() {
        detailImgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete icon inside a row removes that row; taps elsewhere in the row do
                // nothing here.
                if (view.getId() == R.id.iv_delete) {
                    detailImgAdapter.remove(position);
                }
            }
        });
    }

    /**
     * The type number given when a request was made comes back on the entity and picks the step. 4
     * is goods info, 1 is STS for the main image, 2 is STS for the detail images, and 3 is a
     * finished save.
     */
    @Override
    public void loadData(Object entity) {
        if (entity instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) entity;
            if (baseEntity.getType() == 4) {
                //case 4:
                infoBean = ((SecondKillGoodsInfoResEntity) mPresenter.toBean(SecondKillGoodsInfoResEntity.class, baseEntity)).getData().getInfo();
                if (CommonUtils.isNotEmptyObj(infoBean)) {
                    setGoodsInfo();
                }
            }

            if (baseEntity.getType() == 1) {
                //case 1:
                OssStsConfigEntity ossStsConfigEntity = ((OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class, baseEntity));
                if (ossStsConfigEntity.getData() != null) {
                    // Credentials are refreshed on each upload round, so the manager is rebuilt
                    // from the latest reply before uploading.
                    ossStsConfig = ossStsConfigEntity.getData();
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    upTopImg();
                }
            }

            if (baseEntity.getType() == 2) {
                //case 2:
                OssStsConfigEntity ossStsConfigEntity = ((OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class, baseEntity));
                if (ossStsConfigEntity.getData() != null) {
                    ossStsConfig = ossStsConfigEntity.getData();
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    upDetailImg(0);
                }
            }
            if (baseEntity.getType() == 3) {
                //case 3:
                endLoading();
                ToastUtil.saveOk(baseEntity.getMsg());
                // Tells the goods list screen to reload before this screen closes.
                mPresenter.mRxManager.post("refresh_second_kill_goods_list", "");
                pop();
            }
        }
    }

    /**
     * Keeps the loaded ids in the fields, so saving without changes resends the same values.
     */
    private void setGoodsInfo() {

        topImgPath = infoBean.getImgs_big();
        relTopImgPath = infoBean.getImgs_rel();
        loadTopImg();

        edtGoodsName.setText(infoBean.getTitle());

        edtLinePrice.setText(infoBean.getPricec());

        // The flash price text doubles as its id and is passed through Global.subZeroAndDot before
        // it is shown and sent.
        killPriceId = Global.subZeroAndDot(infoBean.getPrice());
        tvKillPriceTitle.setText(killPriceId);

        shelfId = infoBean.getStatus();
        // Status "2" shows as listed; any other value shows as unlisted.
        tvShelfTitle.setText(TextUtils.equals(shelfId, "2") ? "已上架" : "下架");

        edtRemark.setText(infoBean.getTxt());
        edtDetail.setText(infoBean.getInfo_txt());

        // The detail list is replaced only when the server returned at least one image, so an
        // empty reply leaves the list as it is.
        if (CommonUtils.isNotEmptyObj(infoBean.getInfo_imgs2()) && infoBean.getInfo_imgs2().size() > 0) {
            detailImgAdapter.setNewData(infoBean.getInfo_imgs2());
        }

        goodsLevelId = infoBean.getGrade();
        tvGoodsLevelTitle.setText(infoBean.getGrade_txt());

    }

    /**
     * An empty path shows the add placeholder and hides the delete icon; otherwise the image is
     * loaded and the delete icon is shown.
     */
    private void loadTopImg() {
        if (CommonUtils.isEmpty(topImgPath)) {
            ivDelete.setVisibility(View.GONE);
            ivImg.setImageResource(R.mipmap.ic_add_images);
        } else {
            ivDelete.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(mActivity, topImgPath, ivImg);
        }
    }

    /**
     * A reply with no data still ends the chain, so the loading view does not stay up.
     */
    @Override
    public void loadNoData(Object entity) {
        endLoading();
    }

    @OnClick({R.id.iv_img, R.id.iv_delete, R.id.rl_shelf, R.id.rl_kill_price, R.id.tv_add_img, R.id.tv_save, R.id.rl_goods_level})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_goods_level:
                // Request code 300; the current level is passed so the selector can mark it.
                startForResult(CommonListSingleSelectFragment2.newInstance1(1, goodsLevelId), 300);
                break;
            // The checks run in order and stop at the first failure: name, level, line price, then
            // flash price. Image, remarks and detail text are optional.
            case R.id.tv_save:
                if (CommonUtils.isEmpty(edtGoodsName.getText().toString().trim())) {
                    ToastUtil.error("请输入商品名称");
                    return;
                }
                if (CommonUtils.isEmpty(goodsLevelId)) {
                    ToastUtil.error("请选择商品等级");
                    return;
                }
                if (CommonUtils.isEmpty(edtLinePrice.getText().toString().trim())) {
                    ToastUtil.error("请输入商品划线价");
                    return;
                }
                if (CommonUtils.isEmpty(killPriceId)) {
                    ToastUtil.error("请选择商品抢购价");
                    return;
                }


                // Starts the upload and save chain; nothing is sent until the checks above pass.
                checkTopImgData();
                break;
            case R.id.tv_add_img:
                CommonUtils.addOneImage(mActivity, new OnTakePictureListener() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        SecondKillGoodsDetailImgBean detailImgBean = new SecondKillGoodsDetailImgBean();
                        // Only the first picked item's cropped path is used; the new bean has no
                        // object key until the save chain uploads it.
                        detailImgBean.setImgs_big(result.get(0).getCutPath());
                        detailImgAdapter.addData(detailImgBean);
                    }

                    @Override
                    public void onCancel() {

                    }
                });

                break;
            case R.id.rl_shelf:
                // Request codes 100, 200 and 300 tell onFragmentResult which selector replied.
                startForResult(SecondKillSetShelfFragment.newInstance(shelfId), 100);
                break;
            case R.id.rl_kill_price:
                // Flash prices depend on the level, so the price picker is blocked until a level
                // is chosen.
                if (CommonUtils.isEmpty(goodsLevelId)) {
                    ToastUtil.error("请先选择商品等级");
                    return;
                }
                startForResult(SecondKillPriceFragment.newInstance(killPriceId, goodsLevelId), 200);

                break;
            case R.id.iv_delete:
                // Only the shown path is cleared here; checkTopImgData later sees the empty path
                // and clears the object key too.
                topImgPath = "";
                loadTopImg();
                break;
            case R.id.iv_img:
                // An empty slot opens the picker; a filled slot opens the full-size preview
                // instead.
                if (CommonUtils.isEmpty(topImgPath)) {
                    CommonUtils.addOneImage(mActivity, new OnTakePictureListener() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            topImgPath = result.get(0).getCutPath();
                            loadTopImg();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else {
                    CommonUtils.lookBigImage3(mActivity, topImgPath);
                }

                break;
        }
    }

    /**
     * Decides whether the main image needs uploading. With no image, the key is cleared and the
     * chain moves on. A network URL is already stored, so its loaded key is kept. A local file
     * first needs STS credentials, which arrive as request type 1.
     */
    private void checkTopImgData() {
        isAlwayLoading = true;
        if (CommonUtils.isEmpty(topImgPath)) {
            relTopImgPath = "";
            checkDetailList();
        } else {
            //如果已是OSS图片,不必再上传阿里oss
            if (CommonUtils.isNetImage(topImgPath)) {
                checkDetailList();
            } else {
                mPresenter.executePostUrl(mActivity, UrlConstants.get_ali_sts(), 1);
            }
        }
    }

    /**
     * The listener reports the object key on success. On failure it shows an error and calls
     * endLoading, which stops the chain, so no save happens.
     */
    private void upTopImg() {
        ossManager.uploadGoods(topImgPath);
        ossManager.setOssManagerListener(new OssManagerListener() {
            @Override
            public void onSuccess(String objectKey, String url) {
                relTopImgPath = objectKey;
                checkDetailList();
            }

            @Override
            public void onFailure(String objectKey, String msg) {
                KLog.e("上传图片失败= " + msg);
                // The toast and loading view change are posted to the UI thread via runOnUiThread.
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
     * With no detail images the form is saved at once; otherwise credentials are fetched first
     * (type 2) and upDetailImg(0) walks the list.
     */
    private void checkDetailList() {
        detailImgList = detailImgAdapter.getData();
        if (detailImgList == null || detailImgList.size() <= 0) {
            //没有详情图片
            commitData();
        } else {
            mPresenter.executePostUrl(mActivity, UrlConstants.get_ali_sts(), 2);
        }

    }

    /**
     * Handles one image, then moves to position + 1 or saves after the last one. Example with
     * three items: item 0 is a URL and is skipped, item 1 is a local file and gets uploaded with
     * its key stored, item 2 has no path and gets an empty key. Since 3 > 3 is false, commitData
     * runs.
     */
    private void upDetailImg(final int position) {
        final SecondKillGoodsDetailImgBean curBean = detailImgList.get(position);
        String data = curBean.getImgs_big();
        if (CommonUtils.isEmpty(data)) {
            //没有path图片,进行下一个
            curBean.setImgs_rel("");
            if (detailImgList != null && detailImgList.size() > position + 1) {
                upDetailImg(position + 1);
            } else {
                commitData();
            }

        } else {
            //如果已是OSS图片,不必再上传阿里oss
            if (CommonUtils.isNetImage(data)) {
                if (detailImgList != null && detailImgList.size() > position + 1) {
                    upDetailImg(position + 1);
                } else {
                    commitData();
                }
            } else {
                ossManager.uploadGoods(data);
                ossManager.setOssManagerListener(new OssManagerListener() {
                    @Override
                    public void onSuccess(String objectKey, String url) {
                        // The key is stored on the same bean object that commitData reads.
                        curBean.setImgs_rel(objectKey);

                        if (detailImgList != null && detailImgList.size() > position + 1) {
                            upDetailImg(position + 1);
                        } else {
                            commitData();
                        }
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
     * Builds the save request from the form fields, the ids picked in the selectors and the object
     * keys from the upload steps. The reply comes back as request type 3.
     */
    private void commitData() {
        SecondKillSaveGoodsReqEntity entity = new SecondKillSaveGoodsReqEntity();
        entity.setImgs(relTopImgPath);
        entity.setId(goodsId);
        entity.setTitle(edtGoodsName.getText().toString().trim());
        entity.setPricec(edtLinePrice.getText().toString().trim());
        entity.setPrice(killPriceId);
        entity.setGrade(goodsLevelId);
        entity.setStatus(shelfId);
        entity.setTxt(edtRemark.getText().toString().trim());
        entity.setInfo_txt(edtDetail.getText().toString().trim());

        List<String> info_imgs = new ArrayList<>();
        if (detailImgList != null && detailImgList.size() > 0) {
            for (SecondKillGoodsDetailImgBean bean : detailImgList) {
                // Detail images are sent in the adapter's row order, as their object keys.
                info_imgs.add(bean.getImgs_rel());
            }
        }

        entity.setInfo_imgs(info_imgs);

        mPresenter.executePostBody(mActivity, UrlConstants.save_second_kill_goods(), entity, 3);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 200) {
            shelfId = data.getString("id");
            tvShelfTitle.setText(data.getString("name"));
        }

        if (requestCode == 200 && resultCode == 200) {
            killPriceId = data.getString("id");
            tvKillPriceTitle.setText(data.getString("name"));
        }

        if (requestCode == 300 && resultCode == 200) {
            String sId = data.getString("id");
            // Flash prices depend on the level, so a different level clears the chosen price and
            // the user must pick it again. Picking the same level keeps it.
            if (!TextUtils.equals(sId, goodsLevelId)) {
                //等级改变,抢购价置空
                killPriceId = "";
                tvKillPriceTitle.setText(killPriceId);
            }
            goodsLevelId = sId;
            tvGoodsLevelTitle.setText(data.getString("name"));
        }
    }

    /**
     * Ends the chain: clearing the flag first makes onRequestEnd switch back to the content view.
     */
    public void endLoading() {
        isAlwayLoading = false;
        onRequestEnd();
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (isAlwayLoading) {
            stateView.showLoading();
        } else {
            stateView.showContent();
        }
    }

    @Override
    public void onRequestError(String msg) {
        // Any request error or network error ends the chain and shows the form again.
        super.onRequestError(msg);
        endLoading();
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        endLoading();
    }
}
