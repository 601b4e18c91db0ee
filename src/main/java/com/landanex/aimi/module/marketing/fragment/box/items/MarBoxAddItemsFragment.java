/*
 * Form for creating or editing one box item: its name, level, strike-through price, box-opening
 * price, shelf status, handler, linked goods, a main image and a list of detail images. Saving
 * first validates the required fields and then runs a fixed chain: upload the main image if it is
 * local, upload each local detail image in list order, and post the save request. Every server
 * reply comes back through loadData, which chooses the next step by the request's type code (4
 * item info, 1 and 2 upload credentials, 3 save done). The isAlwayLoading flag keeps the loading
 * view on screen between the chain's separate requests until endLoading clears it.
 */
package com.landanex.aimi.module.marketing.fragment.box.items;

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
import com.landanex.aimi.business.bean.request.CloudShopAddBannerEntity;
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
import com.landanex.aimi.module.common.fragment.CommonHandlerFragment;
import com.landanex.aimi.module.common.fragment.CommonListSingleSelectFragment2;
import com.landanex.aimi.module.marketing.fragment.second_kill.adapter.goods.MarketingSecondKillGoodsDetailImgAdapter;
import com.landanex.aimi.module.marketing.fragment.second_kill.adapter.goods.SecondKillGoodsDetailImgBean;
import com.landanex.aimi.module.marketing.fragment.second_kill.fragment.goods.SecondKillSetShelfFragment;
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
 * Uses the shared CommonPresenter, so each request passes a type code that loadData later uses to
 * tell the replies apart.
 */
public class MarBoxAddItemsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.edt_items_name)
    EditText edtItemsName;
    @BindView(R.id.edt_line_price)
    MaskNumberEditText edtLinePrice;
    @BindView(R.id.edt_open_box_price)
    MaskNumberEditText edtOpenBoxPrice;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.edt_remark)
    EditText edtRemark;
    @BindView(R.id.edt_detail)
    EditText edtDetail;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_handler_title)
    TextView tvHandlerTitle;
    @BindView(R.id.tv_link_goods_title)
    TextView tvLinkGoodsTitle;
    @BindView(R.id.tv_shelf_title)
    TextView tvShelfTitle;
    @BindView(R.id.tv_items_level_title)
    TextView tvItemsLevelTitle;
    /**
     * Ids picked on sub-screens or loaded from the server; the shelf, handler and level ids must
     * be non-empty before a save.
     */
    private String handlerId, linkGoodsId, shelfId, itemsLevelId;
    /**
     * Read from the arguments; empty or "0" means a new item, and the value is sent unchanged as
     * the id of the save request.
     */
    private String itemId;
    /**
     * Holds the item loaded in edit mode; setGoodsInfo copies it into the form and into the id
     * fields.
     */
    private SecondKillGoodsInfoResEntity.InfoBean infoBean;
    //显示用的主图路径（本地或网络）
    private String topImgPath;
    //上传后的主图相对路径
    private String relTopImgPath;
    /**
     * Its data is the detail-image list that the upload chain walks and the save request sends.
     */
    private MarketingSecondKillGoodsDetailImgAdapter detailImgAdapter;

    /**
     * Replaced on each credentials reply; each upload sets a new listener on it, so only the
     * latest upload's callbacks run the chain.
     */
    private LandanexOssManager ossManager;
    private OssStsConfig ossStsConfig;
    //是否一直处于loading状态
    private boolean isAlwayLoading;
    /**
     * Snapshot of the adapter's data taken in checkDetailList; upDetailImg and commitData index
     * into it.
     */
    private List<SecondKillGoodsDetailImgBean> detailImgList;

    /**
     * The id is stored under the "id" key, which initData reads back.
     */
    public static MarBoxAddItemsFragment newInstance(String id) {
        Bundle args = new Bundle();
        MarBoxAddItemsFragment fragment = new MarBoxAddItemsFragment();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_box_add_items;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        // Needs arguments, so the fragment must be built through newInstance.
        itemId = getArguments().getString("id");
        initAdapter();
        EditTextUtils.setMoneyDecimalDigitsSecondKill(edtLinePrice);
        EditTextUtils.setMoneyDecimalDigitsSecondKill(edtOpenBoxPrice);
        // An itemId of null, "" or "0" opens an empty form; any other value loads that item
        // through a type 4 request.
        if (CommonUtils.isEmpty(itemId) || TextUtils.equals(itemId, "0")) {
            tvReturn.setText("新建物品");
        } else {
            tvReturn.setText("编辑物品");
            getItemsInfo();
        }
    }

    private void getItemsInfo() {
        mPresenter.executePostUrl(mActivity, UrlConstants.get_box_items_info(itemId), 4);
    }

    private void initAdapter() {
        // Starts with no data; rows come from setGoodsInfo or from the add-image button.
        detailImgAdapter = new MarketingSecondKillGoodsDetailImgAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, detailImgAdapter);
    }

    @Override
    public void initListener() {
        detailImgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_delete:
                        // Removing a row here also removes it from the list that the next save
                        // uploads and submits.
                        detailImgAdapter.remove(position);
                        break;
                }
            }
        });
        // Any value posted under this key is cast to CloudShopAddBannerEntity; a value of another
        // type would throw ClassCastException.
        mPresenter.mRxManager.on("select_image_url", value -> {
            CloudShopAddBannerEntity addGoodsBean = (CloudShopAddBannerEntity) value;
            linkGoodsId = addGoodsBean.getGd_id();
            tvLinkGoodsTitle.setText(addGoodsBean.getGd_name());
        });
    }

    @Override
    public void loadData(Object data) {
        // Type codes match the executePostUrl and executePostBody calls in this class; one reply
        // can match only one branch.
        if (data instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) data;
            if (entity.getType() == 4) {
                SecondKillGoodsInfoResEntity goodsInfoRes = (SecondKillGoodsInfoResEntity) mPresenter.toBean(SecondKillGoodsInfoResEntity.class, entity);
                // Assumes the reply has a data object; only the inner info is checked for null.
                infoBean = goodsInfoRes.getData().getInfo();
                if (CommonUtils.isNotEmptyObj(infoBean)) {
                    setGoodsInfo();
                }
            }
            if (entity.getType() == 1) {
                OssStsConfigEntity goodsStsConfig = (OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class, entity);
                if (goodsStsConfig.getData() != null) {
                    ossStsConfig = goodsStsConfig.getData();
                    // Continues the save chain at the main image, now that credentials are
                    // present.
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    upTopImg();
                }
            }
            if (entity.getType() == 2) {
                OssStsConfigEntity goodsStsConfig = (OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class, entity);
                if (goodsStsConfig.getData() != null) {
                    ossStsConfig = goodsStsConfig.getData();
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    // Starts the detail-image walk at index 0; checkDetailList only asks for
                    // credentials when the list has at least one row.
                    upDetailImg(0);
                }
            }
            if (entity.getType() == 3) {
                // End of the save chain: clear the loading state, ask listeners of the refresh key
                // to reload, and close this screen.
                endLoading();
                ToastUtil.saveOk(entity.getMsg());
                mPresenter.mRxManager.post("refresh_box_items_list", "");
                pop();
            }
        }
    }

    private void setGoodsInfo() {
        // The display path is the server's large image URL, and the relative path is kept so that
        // an unchanged network image is resent without uploading it again.
        topImgPath = infoBean.getImgs_big();
        relTopImgPath = infoBean.getImgs_rel();
        loadTopImg();
        edtItemsName.setText(infoBean.getTitle());
        itemsLevelId = infoBean.getGrade();
        tvItemsLevelTitle.setText(infoBean.getGrade_txt());
        edtLinePrice.setText(Global.subZeroAndDot(infoBean.getPricec()));
        edtOpenBoxPrice.setText(Global.subZeroAndDot(infoBean.getPrice()));
        shelfId = infoBean.getStatus();
        // Status "2" is shown as on shelf; every other value is shown as off shelf, while shelfId
        // keeps the raw value.
        tvShelfTitle.setText(TextUtils.equals(shelfId, "2") ? "已上架" : "下架");
        handlerId = infoBean.getUid_cp();
        tvHandlerTitle.setText(infoBean.getUname_cp());
        edtRemark.setText(infoBean.getTxt());
        edtDetail.setText(infoBean.getInfo_txt());
        // The loaded list replaces the adapter data only when it has at least one entry.
        if (CommonUtils.isNotEmptyObj(infoBean.getInfo_imgs2()) && infoBean.getInfo_imgs2().size() > 0) {
            detailImgAdapter.setNewData(infoBean.getInfo_imgs2());
        }
        linkGoodsId = infoBean.getGdid_xs();
        tvLinkGoodsTitle.setText(infoBean.getGd_title());
    }

    /**
     * An empty path shows the add placeholder and hides the delete button; any other path is
     * loaded with Glide and shows the delete button.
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

    @Override
    public void loadNoData(Object data) {
        // A reply with no data ends the chain and removes the loading view, so the user can retry.
        endLoading();
    }


    @OnClick({R.id.iv_img, R.id.rl_items_level, R.id.iv_delete, R.id.rl_link_goods, R.id.rl_shelf, R.id.rl_handler, R.id.tv_save, R.id.tv_add_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // Only the display path is cleared here; checkTopImgData resets the relative path
                // at save time.
                topImgPath = "";
                loadTopImg();
                break;
            case R.id.iv_img:
                // With no main image a tap picks one; with an image a tap opens the large preview.
                if (CommonUtils.isEmpty(topImgPath)) {
                    CommonUtils.addOneImage(mActivity, new OnTakePictureListener() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // Only the first result is used, and its cropped path becomes the
                            // local main image.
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
            case R.id.tv_add_img:
                CommonUtils.addOneImage(mActivity, new OnTakePictureListener() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        SecondKillGoodsDetailImgBean detailImgBean = new SecondKillGoodsDetailImgBean();
                        // A new row only has a local path; its relative path is set after a
                        // successful upload.
                        detailImgBean.setImgs_big(result.get(0).getCutPath());
                        detailImgAdapter.addData(detailImgBean);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.rl_link_goods:
                start(MarBoxItemsLinkGoodsFragment.newInstance(linkGoodsId));
                break;
            case R.id.rl_items_level:
                // Request codes 300, 100 and 200 are read back in onFragmentResult for level,
                // shelf and handler.
                startForResult(CommonListSingleSelectFragment2.newInstance1(4, itemsLevelId), 300);
                break;
            case R.id.rl_shelf:
                startForResult(SecondKillSetShelfFragment.newInstance(shelfId), 100);
                break;
            case R.id.rl_handler:
                startForResult(CommonHandlerFragment.newInstance(handlerId), 200);
                break;
            case R.id.tv_save:
                // Checks run in this order and stop at the first missing field with a toast;
                // remark, detail text, images and linked goods may be left empty.
                if (CommonUtils.isEmpty(edtItemsName.getText().toString().trim())) {
                    ToastUtil.error("请输入物品名称");
                    return;
                }
                if (CommonUtils.isEmpty(itemsLevelId)) {
                    ToastUtil.error("请选择物品等级");
                    return;
                }
                if (CommonUtils.isEmpty(edtLinePrice.getText().toString().trim())) {
                    ToastUtil.error("请输入物品划线价");
                    return;
                }
                if (CommonUtils.isEmpty(edtOpenBoxPrice.getText().toString().trim())) {
                    ToastUtil.error("请输入物品拆盒价");
                    return;
                }
                if (CommonUtils.isEmpty(shelfId)) {
                    ToastUtil.error("请设置物品上下架");
                    return;
                }
                if (CommonUtils.isEmpty(handlerId)) {
                    ToastUtil.error("请选择经手人");
                    return;
                }
                // All required fields are present, so the upload chain starts.
                checkTopImgData();
                break;
        }
    }


    /**
     * Turns on the persistent loading state, then chooses one of three cases: no main image sends
     * an empty relative path, a network image keeps the path loaded with the item, and a local
     * image first needs credentials (type 1).
     */
    private void checkTopImgData() {
        isAlwayLoading = true;
        if (CommonUtils.isEmpty(topImgPath)) {
            relTopImgPath = "";
            checkDetailList();
        } else {
            if (CommonUtils.isNetImage(topImgPath)) {
                checkDetailList();
            } else {
                mPresenter.executePostUrl(mActivity, UrlConstants.get_ali_sts(), 1);
            }
        }
    }

    private void upTopImg() {
        // The listener set next handles this upload; success stores the returned file name as the
        // relative path and moves on to the detail images.
        ossManager.uploadGoods(topImgPath);
        ossManager.setOssManagerListener(new OssManagerListener() {
            @Override
            public void onSuccess(String filename, String fileUrl) {
                relTopImgPath = filename;
                checkDetailList();
            }

            @Override
            public void onFailure(String filename, String errorMessage) {
                KLog.e("上传图片失败= " + errorMessage);
                // Toast and state change are posted to the UI thread, and endLoading stops the
                // chain so no save is sent.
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
     * Takes the adapter's current rows; a non-empty list needs credentials first (type 2), an
     * empty one goes straight to the save request.
     */
    private void checkDetailList() {
        detailImgList = detailImgAdapter.getData();
        if (detailImgList != null && detailImgList.size() > 0) {
            mPresenter.executePostUrl(mActivity, UrlConstants.get_ali_sts(), 2);
        } else {
            commitData();
        }
    }

    /**
     * Walks the rows one at a time and calls itself for the next index after each row is done,
     * then posts the save after the last row. Example with rows [local, network, empty]: row 0
     * uploads and gets its relative path, row 1 keeps its relative path, row 2 gets "", then
     * commitData runs.
     */
    private void upDetailImg(int position) {
        SecondKillGoodsDetailImgBean curBean = detailImgList.get(position);
        String goodsImg = curBean.getImgs_big();
        // An empty path sends an empty relative path, so the row keeps its place in the submitted
        // list.
        if (CommonUtils.isEmpty(goodsImg)) {
            curBean.setImgs_rel("");
            if (detailImgList != null && detailImgList.size() > (position + 1))
                upDetailImg((position + 1));
            else
                commitData();
        } else {
            // A network image already has a relative path from the loaded item, so no upload is
            // needed.
            if (CommonUtils.isNetImage(goodsImg)) {
                if (detailImgList != null && detailImgList.size() > (position + 1))
                    upDetailImg((position + 1));
                else
                    commitData();
            } else {
                // A local image is uploaded, and the next row only starts after this upload
                // succeeds, so uploads never overlap.
                ossManager.uploadGoods(goodsImg);
                ossManager.setOssManagerListener(new OssManagerListener() {
                    @Override
                    public void onSuccess(String filename, String fileUrl) {
                        curBean.setImgs_rel(filename);
                        if (detailImgList != null && detailImgList.size() > (position + 1))
                            upDetailImg((position + 1));
                        else
                            commitData();
                    }

                    @Override
                    public void onFailure(String filename, String errorMessage) {
                        // One failed detail upload stops the chain; rows uploaded before it keep
                        // their new relative paths for the next try.
                        KLog.e("上传图片失败= " + errorMessage);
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
     * Builds the save body from the trimmed field texts, the ids and the relative image paths, and
     * posts it as type 3.
     */
    private void commitData() {
        SecondKillSaveGoodsReqEntity saveGoodsReqEntity = new SecondKillSaveGoodsReqEntity();
        saveGoodsReqEntity.setId(itemId);
        saveGoodsReqEntity.setTitle(edtItemsName.getText().toString().trim());
        saveGoodsReqEntity.setPricec(edtLinePrice.getText().toString().trim());
        saveGoodsReqEntity.setPrice(edtOpenBoxPrice.getText().toString().trim());
        // Empty when there is no main image, as set in checkTopImgData.
        saveGoodsReqEntity.setImgs(relTopImgPath);
        saveGoodsReqEntity.setTxt(edtRemark.getText().toString().trim());
        saveGoodsReqEntity.setInfo_txt(edtDetail.getText().toString().trim());
        List<String> detailImgListPath = new ArrayList<>();
        // Adds one relative path per row in list order, including empty strings; with no rows an
        // empty list is sent.
        if (detailImgList != null && detailImgList.size() > 0) {
            for (SecondKillGoodsDetailImgBean bean : detailImgList) {
                detailImgListPath.add(bean.getImgs_rel());
            }
        }
        saveGoodsReqEntity.setInfo_imgs(detailImgListPath);
        saveGoodsReqEntity.setUid_cp(handlerId);
        saveGoodsReqEntity.setStatus(shelfId);
        saveGoodsReqEntity.setGrade(itemsLevelId);
        saveGoodsReqEntity.setGdid_xs(linkGoodsId);
        mPresenter.executePostBody(mActivity, UrlConstants.save_box_items_info(), saveGoodsReqEntity, 3);
    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 200) {
            shelfId = data.getString("id");
            tvShelfTitle.setText(data.getString("name"));
        }
        if (requestCode == 200 && resultCode == 200) {
            handlerId = data.getString("handler_uid");
            tvHandlerTitle.setText(data.getString("handler_title"));
        }
        if (requestCode == 300 && resultCode == 200) {
            itemsLevelId = data.getString("id");
            tvItemsLevelTitle.setText(data.getString("name"));
        }
    }


    /**
     * Clears the persistent flag before onRequestEnd runs, so the content view is shown again.
     */
    public void endLoading() {
        isAlwayLoading = false;
        onRequestEnd();
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (isAlwayLoading)
            stateView.showLoading();
        else
            stateView.showContent();
    }

    @Override
    public void onRequestError(String msg) {
        // A failed request ends any running save chain and shows the content again.
        super.onRequestError(msg);
        endLoading();
    }

    @Override
    public void onInternetError() {
        // A network failure also resets the loading state, so the form can be saved again.
        super.onInternetError();
        endLoading();
    }


}
