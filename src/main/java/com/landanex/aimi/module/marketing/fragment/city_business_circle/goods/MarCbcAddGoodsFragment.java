/*
 * Creates or edits one goods item: an edit loads the stored values into the form, and a save
 * checks the form, uploads any local images to OSS, and then posts the item. Each request passes a
 * type code, and loadData routes the reply by it: 4 is the goods info, 1 and 2 are STS credentials
 * for the cover and the detail images, and 3 is the save result. A save runs as a chain:
 * checkTopImgData, then upTopImg if needed, then checkDetailList, then the upDetailImg steps in
 * turn, then commitData. Each step starts the next only on success. isAlwayLoading keeps the
 * loading view up from the first step to the last.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.goods;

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
import com.landanex.aimi.module.common.fragment.CommonHandlerFragment;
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
 * Selectors for level, shelf, push and handler open child fragments for a result, and
 * onFragmentResult writes the chosen id and label back into this form.
 */
public class MarCbcAddGoodsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.edt_items_name)
    EditText edtItemsName;
    @BindView(R.id.tv_items_level_title)
    TextView tvItemsLevelTitle;
    @BindView(R.id.edt_line_price)
    MaskNumberEditText edtLinePrice;
    @BindView(R.id.edt_sale_price)
    MaskNumberEditText edtSalePrice;
    @BindView(R.id.edt_company_price)
    MaskNumberEditText edtCompanyPrice;
    @BindView(R.id.edt_proxy_price)
    MaskNumberEditText edtProxyPrice;
    @BindView(R.id.edt_recom_price)
    MaskNumberEditText edtRecomPrice;
    @BindView(R.id.tv_shelf_title)
    TextView tvShelfTitle;
    @BindView(R.id.tv_push_title)
    TextView tvPushTitle;
    @BindView(R.id.tv_handler_title)
    TextView tvHandlerTitle;
    @BindView(R.id.edt_remark)
    EditText edtRemark;
    @BindView(R.id.edt_detail)
    EditText edtDetail;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * The adapter's data is the list of detail image beans that checkDetailList takes, upDetailImg
     * fills with short paths, and commitData submits.
     */
    private MarketingSecondKillGoodsDetailImgAdapter detailImgAdapter;
    private String goodsId;
    private String relTopImgPath;// 上传到阿里云的短路径，用于提交
    /**
     * A network address means the image is already uploaded, so relTopImgPath is kept. A local
     * path means it must be uploaded when saving.
     */
    private String topImgPath;// 客户端完整FullPath。可能是网络地址，也可能是本地地址，保存时比较
    /**
     * These four ids are required by the save checks and are set either from loaded goods info or
     * from child fragment results.
     */
    private String shelfId;
    private String pushId;
    private String itemsLevelId;
    /**
     * Only set from loaded goods info and sent back as it is, so a new item submits null here.
     */
    private String linkGoodsId;
    private String handlerId;

    /**
     * Replaced by every STS reply, both type 1 and type 2, just before the uploads that use it.
     */
    private OssStsConfig ossStsConfig;// STS对象
    private LandanexOssManager ossManager;
    /**
     * Assigned in checkDetailList; upDetailImg writes imgs_rel into these same beans, and
     * commitData reads them afterwards.
     */
    private List<SecondKillGoodsDetailImgBean> detailImgList;

    /**
     * True while a save chain runs, so the onRequestEnd between chained requests keeps the loading
     * view up instead of showing content.
     */
    private boolean isAlwayLoading;// 是否一直转圈

    private SecondKillGoodsInfoResEntity.InfoBean infoBean;

    /**
     * An id that is empty or "0" opens the form in create mode; any other id is loaded for
     * editing.
     */
    public static MarCbcAddGoodsFragment newInstance(String id) {
        Bundle args = new Bundle();
        MarCbcAddGoodsFragment fragment = new MarCbcAddGoodsFragment();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_cbc_add_goods;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        goodsId = getArguments().getString("id");
        initAdapter();
        EditTextUtils.setMoneyDecimalDigitsSecondKill(edtLinePrice);
        EditTextUtils.setMoneyDecimalDigitsSecondKill(edtSalePrice);
        EditTextUtils.setMoneyDecimalDigitsSecondKill(edtCompanyPrice);
        EditTextUtils.setMoneyDecimalDigitsSecondKill(edtProxyPrice);
        EditTextUtils.setMoneyDecimalDigitsSecondKill(edtRecomPrice);

        // In create mode nothing is fetched and the form stays empty. In edit mode a type 4
        // request fills it through setGoodsInfo.
        if (CommonUtils.isEmpty(goodsId) || TextUtils.equals(goodsId, "0")) {
            tvReturn.setText("新建商品");
        } else {
            tvReturn.setText("编辑商品");
            getItemsInfo();
        }
    }

    private void getItemsInfo() {
        mPresenter.executePostUrl(mActivity, UrlConstants.get_cbc_goods_info(goodsId), 4);
    }

    private void initAdapter() {
        // Starts with no data; setGoodsInfo or the add image button fill it later.
        detailImgAdapter = new MarketingSecondKillGoodsDetailImgAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, detailImgAdapter);
    }

    @Override
    public void initListener() {
        detailImgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int childViewId = view.getId();
                // Only the delete icon of a row is handled. Removing it from the adapter drops it
                // from the list that the next save uploads and submits.
                if (childViewId == R.id.iv_delete) {
                    detailImgAdapter.remove(position);
                }
            }
        });
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            if (baseEntity.getType() == 4) {// 获取商品详情
                SecondKillGoodsInfoResEntity resEntity = (SecondKillGoodsInfoResEntity) mPresenter.toBean(SecondKillGoodsInfoResEntity.class, baseEntity);
                // The assignment inside the check stores infoBean for setGoodsInfo; a missing info
                // object leaves the form untouched.
                if (CommonUtils.isNotEmptyObj(infoBean = resEntity.getData().getInfo())) {
                    setGoodsInfo();
                }
            }
            if (baseEntity.getType() == 1) {// 获取阿里云STS
                OssStsConfigEntity ossStsConfigEntity = (OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class, baseEntity);
                if (ossStsConfigEntity.getData() != null) {
                    ossStsConfig = ossStsConfigEntity.getData();
                    // A manager is fetched for the new STS config, then the cover upload starts.
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    upTopImg();
                }
            }
            if (baseEntity.getType() == 2) {// 获取阿里云STS
                OssStsConfigEntity ossStsConfigEntity = (OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class, baseEntity);
                if (ossStsConfigEntity.getData() != null) {
                    ossStsConfig = ossStsConfigEntity.getData();
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    // Detail uploads always start from index 0 and go on one at a time through
                    // upDetailImg.
                    upDetailImg(0);
                }
            }
            if (baseEntity.getType() == 3) {// 提交商品信息
                // endLoading clears the flag first, so the save reply ends the loading view. Then
                // a refresh event is posted on mRxManager and this fragment is popped.
                endLoading();
                ToastUtil.saveOk(baseEntity.getMsg());
                mPresenter.mRxManager.post("refresh_box_items_list", "");
                pop();
            }
        }
    }

    private void setGoodsInfo() {
        // The loaded cover is a network address, so a later save skips its upload and reuses the
        // short path from the server.
        topImgPath = infoBean.getImgs_big();
        relTopImgPath = infoBean.getImgs_rel();
        loadTopImg();
        edtItemsName.setText(infoBean.getTitle());
        itemsLevelId = infoBean.getGrade();
        tvItemsLevelTitle.setText(infoBean.getGrade_txt());
        // Each price passes through Global.subZeroAndDot before it is shown in the money field.
        edtLinePrice.setText(Global.subZeroAndDot(infoBean.getPricec()));
        edtSalePrice.setText(Global.subZeroAndDot(infoBean.getPrice()));
        edtCompanyPrice.setText(Global.subZeroAndDot(infoBean.getPrice1()));
        edtProxyPrice.setText(Global.subZeroAndDot(infoBean.getPrice2()));
        edtRecomPrice.setText(Global.subZeroAndDot(infoBean.getPrice3()));
        shelfId = Global.subZeroAndDot(infoBean.getStatus());
        tvShelfTitle.setText(infoBean.getStatus_txt());
        pushId = Global.subZeroAndDot(infoBean.getIspush());
        tvPushTitle.setText(infoBean.getIspush_txt());
        handlerId = infoBean.getUid_cp();
        tvHandlerTitle.setText(infoBean.getUname_cp());
        edtRemark.setText(infoBean.getTxt());
        edtDetail.setText(infoBean.getInfo_txt());
        // The adapter data is replaced only when the server list is non-empty; otherwise the
        // detail list stays as it was.
        if (CommonUtils.isNotEmptyObj(infoBean.getInfo_imgs2()) && infoBean.getInfo_imgs2().size() > 0) {
            detailImgAdapter.setNewData(infoBean.getInfo_imgs2());
        }
        linkGoodsId = infoBean.getGdid_xs();
    }

    private void loadTopImg() {
        // An empty path shows the add placeholder and hides the delete icon. Any other path loads
        // through Glide and shows the delete icon.
        if (CommonUtils.isEmpty(topImgPath)) {
            ivDelete.setVisibility(View.GONE);
            ivImg.setImageResource(R.mipmap.ic_add_images);
        } else {
            ivDelete.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(mActivity, topImgPath, ivImg);
        }
    }

    @Override
    public void loadNoData(Object o) {
        // A reply with no data ends the loading view, which also stops a save chain waiting on it.
        endLoading();
    }

    @OnClick({R.id.iv_delete, R.id.iv_img, R.id.rl_items_level,
            R.id.tv_add_img, R.id.rl_shelf, R.id.rl_push, R.id.rl_handler, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // Only the full path is cleared. relTopImgPath is blanked later by checkTopImgData
                // when the save finds the path empty.
                topImgPath = "";
                loadTopImg();
                break;
            case R.id.iv_img:
                // A tap picks an image only when there is no cover and shows a preview otherwise,
                // so a cover must be deleted before it can be replaced.
                if (CommonUtils.isEmpty(topImgPath)) {// 选择图片
                    CommonUtils.addOneImage(mActivity, new OnTakePictureListener() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // The cropped path of the first result becomes a local cover path,
                            // which the next save uploads.
                            topImgPath = result.get(0).getCutPath();
                            loadTopImg();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else {// 查看图片
                    CommonUtils.lookBigImage3(mActivity, topImgPath);
                }
                break;
            case R.id.tv_add_img:// 添加详情图片
                CommonUtils.addOneImage(mActivity, new OnTakePictureListener() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        SecondKillGoodsDetailImgBean bean = new SecondKillGoodsDetailImgBean();
                        // The new bean holds only a local path; imgs_rel stays unset until
                        // upDetailImg uploads it.
                        bean.setImgs_big(result.get(0).getCutPath());
                        detailImgAdapter.addData(bean);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.rl_items_level:// 设置商品等级
                // Request codes 300, 100, 400 and 200 are matched in onFragmentResult, and each
                // needs result code 200 to be applied.
                startForResult(CommonListSingleSelectFragment2.newInstance1(8, itemsLevelId), 300);
                break;
            case R.id.rl_shelf:// 设置商品上下架
                startForResult(MarCbcSetShelfFragment.newInstance(shelfId), 100);
                break;
            case R.id.rl_push:// 设置商品是否推荐
                startForResult(MarCbcSetPushFragment.newInstance(pushId), 400);
                break;
            case R.id.rl_handler:// 选择经手人
                startForResult(CommonHandlerFragment.newInstance(handlerId), 200);
                break;
            case R.id.tv_save:// 保存
                // Checks run in order, and the first empty field shows its message and stops the
                // save. Images are optional and are not checked here.
                if (CommonUtils.isEmpty(edtItemsName.getText().toString().trim())) {
                    ToastUtil.error("请输入商品名称");
                    return;
                }
                if (CommonUtils.isEmpty(itemsLevelId)) {
                    ToastUtil.error("请选择商品等级");
                    return;
                }
                if (CommonUtils.isEmpty(edtLinePrice.getText().toString().trim())) {
                    ToastUtil.error("请输入划线价");
                    return;
                }
                if (CommonUtils.isEmpty(edtSalePrice.getText().toString().trim())) {
                    ToastUtil.error("请输入销售价");
                    return;
                }
                if (CommonUtils.isEmpty(edtCompanyPrice.getText().toString().trim())) {
                    ToastUtil.error("请输入企业价");
                    return;
                }
                if (CommonUtils.isEmpty(edtProxyPrice.getText().toString().trim())) {
                    ToastUtil.error("请输入代理价");
                    return;
                }
                if (CommonUtils.isEmpty(edtRecomPrice.getText().toString().trim())) {
                    ToastUtil.error("请输入推荐价");
                    return;
                }
                if (CommonUtils.isEmpty(shelfId)) {
                    ToastUtil.error("请设置商品上下架");
                    return;
                }
                if (CommonUtils.isEmpty(pushId)) {
                    ToastUtil.error("请设置是否推荐商品");
                    return;
                }
                if (CommonUtils.isEmpty(handlerId)) {
                    ToastUtil.error("请选择经手人");
                    return;
                }

                // Every required field is filled, so the upload and submit chain starts.
                checkTopImgData();
                break;
            default:
                break;
        }
    }

    private void checkTopImgData() {
        // The flag is set before any request, so every onRequestEnd in the chain keeps the loading
        // view up.
        isAlwayLoading = true;
        // Three cases: no cover submits an empty short path, a network cover keeps the short path
        // it has, and a local cover first fetches STS (type 1) so it can be uploaded.
        if (CommonUtils.isEmpty(topImgPath)) {
            relTopImgPath = "";
            checkDetailList();
        } else if (CommonUtils.isNetImage(topImgPath)) {
            checkDetailList();
        } else {
            mPresenter.executePostUrl(mActivity, UrlConstants.get_ali_sts(), 1);
        }
    }

    private void upTopImg() {
        ossManager.uploadGoods(topImgPath);
        // On success the returned object key becomes the cover's short path and the chain moves to
        // the detail images. On failure the chain stops on the UI thread with an error message and
        // the loading view ends.
        ossManager.setOssManagerListener(new OssManagerListener() {
            @Override
            public void onSuccess(String objectKey, String url) {
                relTopImgPath = objectKey;
                checkDetailList();
            }

            @Override
            public void onFailure(final String fileName, final String errorMsg) {
                KLog.e("上传图片失败= " + errorMsg);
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

    private void checkDetailList() {
        // With no detail images the item is submitted at once. Otherwise STS is fetched (type 2),
        // and loadData then starts upDetailImg(0).
        detailImgList = detailImgAdapter.getData();
        if (detailImgList == null || detailImgList.size() <= 0) {
            commitData();
        } else {
            mPresenter.executePostUrl(mActivity, UrlConstants.get_ali_sts(), 2);
        }
    }

    // 依次上传详情图片，本地图片上传后记录短路径
    private void upDetailImg(final int position) {
        // Each call handles one index and calls the next only after that index is done, so uploads
        // run one after another and the last one calls commitData. For example, with [network,
        // local, empty]: index 0 keeps its imgs_rel, index 1 uploads and stores its object key,
        // index 2 gets "" and then the item is submitted.
        final SecondKillGoodsDetailImgBean curBean = detailImgList.get(position);
        String path_big = curBean.getImgs_big();
        if (CommonUtils.isEmpty(path_big)) {
            // An empty path still gives an entry, which is submitted as an empty string in its
            // place.
            curBean.setImgs_rel("");
            if (detailImgList != null && detailImgList.size() > position + 1) {
                upDetailImg(position + 1);// 上传下一个
            } else {
                commitData();// 全部上传完毕，可以提交数据
            }
        } else {
            // A network image keeps the imgs_rel it got from the server data.
            if (CommonUtils.isNetImage(path_big)) {
                if (detailImgList != null && detailImgList.size() > position + 1) {
                    upDetailImg(position + 1);// 上传下一个
                } else {
                    commitData();// 全部上传完毕，可以提交数据
                }
            } else {// 上传图片
                ossManager.uploadGoods(path_big);
                ossManager.setOssManagerListener(new OssManagerListener() {
                    @Override
                    public void onSuccess(String objectKey, String url) {
                        // The object key is stored on the bean itself, and commitData reads it
                        // from there.
                        curBean.setImgs_rel(objectKey);
                        if (detailImgList != null && detailImgList.size() > position + 1) {
                            upDetailImg(position + 1);// 上传下一个
                        } else {
                            commitData();// 全部上传完毕，可以提交数据
                        }
                    }

                    @Override
                    public void onFailure(final String fileName, final String errorMsg) {
                        KLog.e("上传图片失败= " + errorMsg);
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
     * Text fields are trimmed and submitted as they are. goodsId is sent as it came in, so create
     * mode sends an empty value or "0".
     */
    private void commitData() {
        SecondKillSaveGoodsReqEntity entity = new SecondKillSaveGoodsReqEntity();
        entity.setId(goodsId);
        entity.setTitle(edtItemsName.getText().toString().trim());
        entity.setPricec(edtLinePrice.getText().toString().trim());
        entity.setPrice(edtSalePrice.getText().toString().trim());
        entity.setPrice1(edtCompanyPrice.getText().toString().trim());
        entity.setPrice2(edtProxyPrice.getText().toString().trim());
        entity.setPrice3(edtRecomPrice.getText().toString().trim());
        entity.setImgs(relTopImgPath);
        entity.setTxt(edtRemark.getText().toString().trim());
        entity.setInfo_txt(edtDetail.getText().toString().trim());
        List<String> list = new ArrayList<>();
        if (detailImgList != null && detailImgList.size() > 0) {
            // One entry is added per bean in list order, including empty strings, so submitted
            // positions match what the adapter shows.
            for (SecondKillGoodsDetailImgBean bean : detailImgList) {
                list.add(bean.getImgs_rel());
            }
        }
        entity.setInfo_imgs(list);
        entity.setUid_cp(handlerId);
        entity.setStatus(shelfId);
        entity.setIspush(pushId);
        entity.setGrade(itemsLevelId);
        entity.setGdid_xs(linkGoodsId);
        // Sent with type 3; loadData ends loading, posts the refresh event and pops this fragment.
        mPresenter.executePostBody(mActivity, UrlConstants.save_cbc_goods(), entity, 3);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 200) {// 设置商品上下架
            shelfId = data.getString("id");
            tvShelfTitle.setText(data.getString("name"));
        }
        // The handler picker returns its values under its own keys, not the "id" and "name" keys
        // used by the other three pickers.
        if (requestCode == 200 && resultCode == 200) {// 选择经手人
            handlerId = data.getString("handler_uid");
            tvHandlerTitle.setText(data.getString("handler_title"));
        }
        if (requestCode == 300 && resultCode == 200) {// 选择商品等级
            itemsLevelId = data.getString("id");
            tvItemsLevelTitle.setText(data.getString("name"));
        }
        if (requestCode == 400 && resultCode == 200) {// 选择商品是否推荐
            pushId = data.getString("id");
            tvPushTitle.setText(data.getString("name"));
        }
    }

    /**
     * Clears the save-chain flag before onRequestEnd, so the loading view is replaced by content.
     */
    public void endLoading() {
        isAlwayLoading = false;
        onRequestEnd();
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // The base handling runs first, then this choice decides what stateView finally shows.
        if (isAlwayLoading) {
            stateView.showLoading();
        } else {
            stateView.showContent();
        }
    }

    @Override
    public void onRequestError(String msg) {
        // Request errors end the loading view and the save chain, so the user can press save
        // again.
        super.onRequestError(msg);
        endLoading();
    }

    @Override
    public void onInternetError() {
        // Network errors end the save chain in the same way as request errors.
        super.onInternetError();
        endLoading();
    }
}
