/*
 * Shows a goods item's extra detail pages as one tab per attribute category, either read-only
 * (moreTag 1000) or editable (moreTag 0), and saves edited details. initData reads the intent
 * extras, sets the mode and builds the pager adapter. The presenter's attribute list arrives in
 * loadData, which merges any draft details from desc_list into matching categories. Saving walks
 * the static GoodsData.commentMap, which is shared with the tab pages and cleared after a
 * successful save. Local images are uploaded one by one through OSS, and commitData then sends the
 * per-category JSON as a goods update or a draft save.
 */
package com.landanex.aimi.module.goods.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.AddGoodsDetailTempEntity;
import com.landanex.aimi.business.bean.AddProductEntity;
import com.landanex.aimi.business.bean.CommentEntity;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.request.GoodsSaveReqEntity;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsPropertyEntity;
import com.landanex.aimi.business.bean.response.sale.SaleAddGoodsInfoResEntity;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.goods.addNewGoods.ProductAddHomeAdapter3;
import com.landanex.aimi.module.setting.goods_setting.adapter.GlideImageLoader;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GoodsData;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.util.ToolUtil;
import com.landanex.aimi.shared.widget.StateView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import rx.functions.Action1;

/**
 * 描    述：销售-商品-商品编辑-商品详情
 */
public class SaleGoodsEditMoreGoodsDetailActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {


    @BindView(R.id.tb)
    TabLayout mTb;
    @BindView(R.id.vp)
    ViewPager mVp;
    @BindView(R.id.tvCommit)
    TextView tvCommit;
    @BindView(R.id.tv_product_top_title)
    TextView tv_product_top_title;

    /**
     * Created in initTbData from initData; loadData calls setNewsData on it, so it must exist
     * before the attribute list arrives.
     */
    private ProductAddHomeAdapter3 mAdapter;

    /**
     * Categories shown as tabs, holding only those with status "1"; the same list instance is
     * given to the adapter and walked by commitData.
     */
    private List<GoodsPropertyEntity.DataBean> myBeans = new ArrayList<>();

    private LandanexOssManager ossManager;
    private OssStsConfig ossStsConfig; // sts 信息
    /**
     * Also passed to the adapter; the edit button resets it to 0.
     */
    private int moreTag = 0; //0编辑，1000查看

    private Context mContext;
    private StateView mStateView;
    private List<Fragment> fragments = new ArrayList<>();
    private String act;
    private int is_draft_edit;
    private String goodsId;
    /**
     * Draft detail entries from the intent, used to prefill category items in loadData; may be
     * null.
     */
    private ArrayList<SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.DescBean> desc_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_add_goods_detail);
        mContext = this;

    }

    @Override
    public void initView() {
        super.initView();
        mStateView = StateView.inject(this);
        // The response comes back through loadData as a GoodsPropertyEntity.
        mPresenter.getAttr_ls(this);//商品属性列表

    }

    public void back(View view) {
        finish();
    }

    @Override
    public void loadData(Object data) {
        //商品属性列表
        if (data instanceof GoodsPropertyEntity) {
            GoodsPropertyEntity entity = (GoodsPropertyEntity) data;
            if (CommonUtils.isNotEmptyObj(entity.getData())) {
                myBeans.clear();
                for (GoodsPropertyEntity.DataBean bean : entity.getData()) {
                    // Prefill: for each category, the items of every draft entry whose id equals
                    // the category id are copied into a fresh itemList. For example, category "5"
                    // with draft entries "3" and "5" of two items each gets the two items from
                    // "5".
                    if (CommonUtils.isNotEmptyObj(desc_list)) {
                        ArrayList<GoodsPropertyEntity.DataBean.ItemBean> itemList = new ArrayList<>();
                        for (SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.DescBean descBean : desc_list) {
                            String id = descBean.getId();
                            List<SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.DescBean.DescBean_x.ListBean> listBeans = descBean.getDesc().getList();
                            if (CommonUtils.isNotEmptyStr(id) && CommonUtils.isNotEmptyObj(listBeans)) {
                                for (SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.DescBean.DescBean_x.ListBean listBean : listBeans) {
                                    if (id.equals(bean.getId())) {
                                        GoodsPropertyEntity.DataBean.ItemBean itemBean = new GoodsPropertyEntity.DataBean.ItemBean();
                                        itemBean.setItemPath(listBean.getImg_rel());
                                        itemBean.setItemDesc(listBean.getDesc());
                                        // Each prefilled item gets its own random id.
                                        itemBean.setItemId("" + UUID.randomUUID());
                                        itemList.add(itemBean);
                                    }
                                    // Runs once per draft item with the same list, so a category
                                    // with no matching entry still ends up with an empty list when
                                    // any draft entry has items.
                                    bean.setPaths(itemList);
                                }
                            }
                        }
                    }
                    // Filtering happens after the merge, so hidden categories are filled but not
                    // shown.
                    if ("1".equals(bean.getStatus())) {
                        myBeans.add(bean);
                    }
                }
                mAdapter.setNewsData(myBeans, moreTag);
                ToolUtil.reflex(mTb);
                if (null != myBeans && myBeans.size() > 0) {
                    // A limit equal to the tab count keeps every page alive, so no page is
                    // destroyed while switching tabs.
                    mVp.setOffscreenPageLimit(myBeans.size());
                }
            }
        }
        //sts 配置
        else if (data instanceof OssStsConfigEntity) {
            OssStsConfigEntity entity = (OssStsConfigEntity) data;
            if (entity.getData() != null) {
                ossStsConfig = entity.getData();
                // This branch is reached after checkData requests the STS config; the upload chain
                // starts at index 0.
                ossManager = LandanexOssManager.getInstance(ossStsConfig);
                KLog.i("ali_sts_get-ossStsConfig received");
                //开始上传图片
                upImage(0);
            }

        }
        //提交信息
        else if (data instanceof BaseEntity) {

            // Clearing the static map makes the next opening start without leftover edits; result
            // code 200 tells the caller the save succeeded.
            mPresenter.mRxManager.post("refresh_goods_add", "");//刷新主页
            GoodsData.commentMap.clear();
            setResult(200, new Intent());
            finish();
        }
    }

    private void initTbData() {
        mTb.setTabTextColors(Color.BLACK, getResources().getColor(R.color.system_color));
        mTb.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));
        mAdapter = new ProductAddHomeAdapter3(myBeans, getSupportFragmentManager(), moreTag);
        mVp.setAdapter(mAdapter);
        mTb.setupWithViewPager(mVp);
        mTb.setTabMode(TabLayout.MODE_SCROLLABLE);
    }


    @OnClick({R.id.returnTv, R.id.tvCommit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.tvCommit:
                // The button text doubles as the mode flag: "保存" saves, any other text switches
                // from viewing to editing.
                if (tvCommit.getText().equals("保存")) {
                    KLog.i("save --------------");
                    // Nothing was edited, so the screen closes without any request.
                    if (GoodsData.commentMap == null || GoodsData.commentMap.size() == 0 || "".equals(GoodsData.commentMap)) {
                        KLog.i("GoodsData.commentMap null");
                        finish();
                        return;
                    }
                    //遍历所有 不为空的 商品详情集合 -- 看看有没有要上传的图片
                    tempEntityList = new ArrayList<>();
                    Iterator iterator = GoodsData.commentMap.keySet().iterator();
                    while (iterator.hasNext()) {
                        //外层 id
                        String fid = (String) iterator.next();
                        //遍历具体某个id下的 详情
                        List<AddProductEntity> entityList = GoodsData.commentMap.get(fid);
                        for (AddProductEntity entity : entityList) {
                            String imgPath = entity.getImgPath();
                            //本地信息 需上传图片
                            if (CommonUtils.isNotEmptyStr(imgPath) && !imgPath.contains("https://") && !imgPath.contains("http://")) {
                                AddGoodsDetailTempEntity tempEntity = new AddGoodsDetailTempEntity();
                                tempEntity.setTp_desc(entity.getDesc());
                                tempEntity.setTp_imgPath(entity.getImgPath());
                                tempEntity.setTp_imgId(entity.getImgId());
                                tempEntity.setTp_fid(fid);
                                tempEntityList.add(tempEntity);
                            }
                        }
                    }
                    KLog.i("需要上传图片的集合= " + tempEntityList.size() + "\ntempEntityList= " + new Gson().toJson(tempEntityList) + "\ncommentMap= " + new Gson().toJson(GoodsData.commentMap));
                    checkData();
                } else {
                    moreTag = 0;
                    tv_product_top_title.setText("编辑更多详情");
                    tvCommit.setText("保存");
                    // Tells listening pages to switch to edit mode; the adapter itself is not
                    // rebuilt.
                    mPresenter.mRxManager.post("change_more_goods_detail_status", 0);
                }
                break;
        }
    }

    private boolean mIsHideEditBtnTag;
    private String requestTag;
    private List<AddGoodsDetailTempEntity> tempEntityList; //获得URI后上传

    @Override
    public void initData() {
        super.initData();
        // commitData compares this value: "edit" updates the goods and "add_draft" saves a draft;
        // any other value sends nothing.
        requestTag = getIntent().getStringExtra("edit");
        moreTag = getIntent().getIntExtra("key_more_goods_detail", 0);
        mIsHideEditBtnTag = getIntent().getBooleanExtra("is_show_edit_btn", false);
        act = getIntent().getStringExtra("act");
        is_draft_edit = getIntent().getIntExtra("is_draft_edit", -1);
        goodsId = getIntent().getStringExtra("goodsId");
        desc_list = (ArrayList<SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.DescBean>) getIntent().getSerializableExtra("desc_list");
        KLog.i("desc_list= " + new Gson().toJson(desc_list));
        // Any value other than 1000 falls through to edit mode 0.
        if (moreTag == 1000) {
            moreTag = 1000;
            // In view mode, is_show_edit_btn set to true hides the edit button entirely.
            if (mIsHideEditBtnTag) {
                tvCommit.setVisibility(View.GONE);
            } else {
                tvCommit.setVisibility(View.VISIBLE);
                tvCommit.setText("编辑");
            }
            tv_product_top_title.setText("查看更多详情");
        } else {
            moreTag = 0;
            tvCommit.setVisibility(View.VISIBLE);
            tvCommit.setText("保存");
            tv_product_top_title.setText("编辑更多详情");
        }
        initTbData();
        initImagePicker();
    }


    @Override
    public void loadNoData(Object tag) {
    }

    @Override
    public void initListener() {
        super.initListener();
        //选择图片
        mPresenter.mRxManager.on("goods_add_product_select", new Action1<Object>() {
            @Override
            public void call(Object o) {
                Intent intent = new Intent(mContext, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }
        });
    }

    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    public static String selectPostion;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first picked image is forwarded, which matches the single-selection picker set
        // up in initImagePicker. Its path goes to subscribers of "goods_add_product_imgage".
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null && images.size() > 0) {
                    String path = images.get(0).path;
                    mPresenter.mRxManager.post("goods_add_product_imgage", path);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        next = 0;
    }

    //检查要上传的图片数据
    private void checkData() {
        // Fetching STS credentials is only needed when some image is local; otherwise the details
        // are sent at once.
        if (tempEntityList != null && tempEntityList.size() > 0) {
            //开始上传图片
            mPresenter.ali_sts_get("oss");
        } else {
            commitData();
        }
    }

    private int next = 0;

    //上传图片
    private void upImage(final int pt) {
        // Uploads run strictly in sequence: each success swaps the local path for the returned
        // object key and starts index pt+1, and the last one calls commitData. With three local
        // images the chain is upImage(0), (1), (2), then commitData. A new listener is set for
        // each step.
        if (tempEntityList != null && tempEntityList.size() > pt) {
            String imgPath = tempEntityList.get(pt).getTp_imgPath();
            ossManager.uploadGoods(imgPath);
            ossManager.setOssManagerListener(new OssManagerListener() {
                @Override
                public void onSuccess(String objectKey, String extra) {
                    KLog.i("success objectKey= " + objectKey);
                    tempEntityList.get(pt).setTp_imgPath(objectKey);
                    //上传多张图片
                    if (tempEntityList != null && tempEntityList.size() > pt + 1) {
                        upImage(pt + 1);
                    } else {
                        commitData();
                    }
                }

                @Override
                public void onFailure(String err, final String msg) {
                    // On failure the chain stops and nothing is submitted; the entries already
                    // uploaded keep their object keys.
                    KLog.i("fail msg= " + msg);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.error("上传图片失败");
                            // Ends the loading state on the UI thread, because the callback may
                            // arrive on another thread.
                            mPresenter.mView.onRequestEnd();
                        }
                    });

                }
            });

        }
    }

    //上传服务器
    private void commitData() {
        Gson gson = new Gson();
        List<CommentEntity> entityList = new ArrayList<>();
        //保证 每个分类都提交
        for (GoodsPropertyEntity.DataBean dataBean : myBeans) {
            CommentEntity entity = new CommentEntity();
            CommentEntity.DescBean descBean = new CommentEntity.DescBean();
            //分类id
            String fid = dataBean.getId();
            entity.setId(fid);
            //分类名
            String title = dataBean.getTitle();
            descBean.setTitle(title);
            List<CommentEntity.DescBean.ListBean> descBeanList = new ArrayList<>();
            if (CommonUtils.isNotEmptyObj(GoodsData.commentMap)) {
                if (CommonUtils.isNotEmptyObj(GoodsData.commentMap.get(fid)) && GoodsData.commentMap.get(fid).size() > 0) {
                    for (int i = 0; i < GoodsData.commentMap.get(fid).size(); i++) {
                        CommentEntity.DescBean.ListBean listBean = new CommentEntity.DescBean.ListBean();
                        listBean.setDesc(GoodsData.commentMap.get(fid).get(i).getDesc());
                        // Starts from the stored path, then takes the uploaded key of the temp
                        // entry with the same category id and image id. For example, in category
                        // "7", entry a with a local path becomes its object key, while entry b
                        // with an https URL keeps its URL.
                        String img = GoodsData.commentMap.get(fid).get(i).getImgPath();
                        if (tempEntityList != null && tempEntityList.size() > 0) {
                            for (int z = 0; z < tempEntityList.size(); z++) {
                                if (tempEntityList.get(z).getTp_fid().equals(fid) && tempEntityList.get(z).getTp_imgId().equals(GoodsData.commentMap.get(fid).get(i).getImgId())) {
                                    img = tempEntityList.get(z).getTp_imgPath();
                                }
                            }
                        }
                        listBean.setImg(img);
                        descBeanList.add(listBean);
                    }
                }
            }
            descBean.setList(descBeanList);
            entity.setDesc(descBean);
            entityList.add(entity);
        }

        GoodsSaveReqEntity entity = new GoodsSaveReqEntity();
        entity.setGoods_id(goodsId);
        // The desc field carries the whole category list as one JSON string.
        entity.setDesc(gson.toJson(entityList));
        String desc = CommonUtils.setEmptyStr(entity.getDesc());
        KLog.i("更多详情= " + desc);
        // An update sends the full request entity; a draft save sends only the desc JSON under the
        // "desc" field, together with act and is_draft_edit.
        if (requestTag.equals("edit")) {
            mPresenter.update_goods_post(entity, 1);
        } else if (requestTag.equals("add_draft")) {
            mPresenter.save_goods_draft("desc", desc, act, is_draft_edit, 0);
        }

    }


    //选择图片
    private void initImagePicker() {
        // The picker allows a single image with the camera option and no cropping, so
        // onActivityResult only reads the first item.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setMultiMode(false);
        imagePicker.setSelectLimit(1);    //选中数量限制
        imagePicker.setCrop(false);        //不裁剪

    }
}
