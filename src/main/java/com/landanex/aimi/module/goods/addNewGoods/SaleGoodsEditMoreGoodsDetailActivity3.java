/*
 * Shows a goods item's property tabs, each holding detail items with an image, a description and
 * media, built from JSON passed in the launching intent. initData parses the "desc_list" extra
 * into tempCommentMap and reads the tab beans and mode flags, then initTbData attaches items to
 * each bean whose id matches a map key and hands the beans to ProductAddHomeAdapter3 behind a
 * TabLayout and ViewPager. loadData dispatches presenter results by type: refreshed properties
 * rebuild the tabs, an OSS STS config starts a chain of image uploads, and any other BaseEntity
 * result is treated as a finished save. Image picking runs through RxManager events, and saving
 * turns GoodsData.commentMap into CommentEntity JSON sent as a goods update or as a draft.
 */
package com.landanex.aimi.module.goods.addNewGoods;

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
import com.google.gson.reflect.TypeToken;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.AddGoodsDetailTempEntity;
import com.landanex.aimi.business.bean.AddProductEntity;
import com.landanex.aimi.business.bean.CommentEntity;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.request.GoodsSaveReqEntity;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsPropertyEntity;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import rx.functions.Action1;

/**
 * 添加或编辑商品->更多详情
 */
public class SaleGoodsEditMoreGoodsDetailActivity3 extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {

    /**
     * Set to this activity in onCreate and used as the context for the image picker intent.
     */
    private Context mContext;
    @BindView(R.id.tb)
    TabLayout mTb;
    @BindView(R.id.vp)
    ViewPager mVp;
    @BindView(R.id.tvCommit)
    TextView tvCommit;
    /**
     * Read from the "goodsId" extra and sent as goods_id in commitData.
     */
    private String goodsId;
    /**
     * Property id to detail items, parsed from the "desc_list" JSON; stays null when that extra is
     * empty, and both tab-building loops then skip the merge.
     */
    private Map<String, List<AddProductEntity>> tempCommentMap;
    private Gson gson;
    /**
     * The same list instance is passed to the adapter and later cleared and refilled by loadData,
     * so the adapter and this activity share one list.
     */
    private List<GoodsPropertyEntity.DataBean> myBeans; //直接装products
    @BindView(R.id.tv_product_top_title)
    TextView tv_product_top_title;
    /**
     * Images waiting for upload; upImage replaces each tp_imgPath with the uploaded object key,
     * and commitData matches entries by tp_fid and tp_imgId.
     */
    private List<AddGoodsDetailTempEntity> tempEntityList;
    /**
     * "edit" sends a goods update and "add_draft" saves a draft; commitData calls equals on it, so
     * it must be non-null by then.
     */
    private String requestTag;
    /**
     * 1000 means view mode; initData resets every other value to 0, the add mode, and the value is
     * passed on to the adapter.
     */
    private int moreTag = 0;
    /**
     * Consulted only in view mode, where true hides the commit button.
     */
    private boolean mIsHideEditBtnTag; //是否隐藏编辑按钮
    private String act, timeName, picPath;
    /**
     * Defaults to -1 when the extra is absent and is forwarded unchanged to save_goods_draft.
     */
    private int is_draft_edit;

    private int next;

    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;

    public static String selectPostion;
    /**
     * Created from the STS config in loadData; upImage dereferences it, so uploads can only start
     * after that config has arrived.
     */
    private LandanexOssManager ossManager;
    private OssStsConfig ossStsConfig;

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
    }

    @Override
    public void initData() {
        super.initData();
        gson = new Gson();
        mmkvDetailsListStr = getIntent().getStringExtra("desc_list");
        if (CommonUtils.isNotEmptyStr(mmkvDetailsListStr)) {
            // The anonymous TypeToken subclass keeps the full generic type, which Gson needs to
            // build a Map of String to List of AddProductEntity instead of plain maps.
            Type type = new TypeToken<Map<String, List<AddProductEntity>>>() {
            }.getType();
            tempCommentMap = gson.fromJson(mmkvDetailsListStr, type);
        }
        KLog.i("详情= " + mmkvDetailsListStr);
        // Unchecked cast of the serialized extra; tabs are only built further down when the list
        // passes CommonUtils.isNotEmptyObj.
        myBeans = (List<GoodsPropertyEntity.DataBean>) getIntent().getSerializableExtra("tab_bean");
        KLog.i("属性= " + gson.toJson(myBeans));
        requestTag = getIntent().getStringExtra("edit");
        moreTag = getIntent().getIntExtra("key_more_goods_detail", 0);
        mIsHideEditBtnTag = getIntent().getBooleanExtra("is_show_edit_btn", false);
        act = getIntent().getStringExtra("act");
        is_draft_edit = getIntent().getIntExtra("is_draft_edit", -1);
        goodsId = getIntent().getStringExtra("goodsId");
        // Picks the mode: for example an extra of 1000 gives the "查看详情" title with the button
        // hidden or labelled "编辑", while 5 or a missing extra becomes 0 with "保存" and "添加详情".
        if (moreTag == 1000) {
            moreTag = 1000;
            if (mIsHideEditBtnTag) {
                tvCommit.setVisibility(View.GONE);
            } else {
                tvCommit.setVisibility(View.VISIBLE);
                tvCommit.setText("编辑");
            }
            tv_product_top_title.setText("查看详情");
        } else {
            moreTag = 0;
            tvCommit.setVisibility(View.VISIBLE);
            tvCommit.setText("保存");
            tv_product_top_title.setText("添加详情");
        }
        if (CommonUtils.isNotEmptyObj(myBeans)) {
            initTbData();
        }
    }

    public void back(View v) {
        finish();
    }

    @Override
    public void loadData(Object result) {
        Gson gson = new Gson();
        // Checked before the BaseEntity branch, so property and STS results never reach the
        // save-success handling.
        if (result instanceof GoodsPropertyEntity) {
            //商品属性返回
            GoodsPropertyEntity entity = (GoodsPropertyEntity) result;
            if (CommonUtils.isNotEmptyObj(entity.getData())) {
                myBeans.clear();
                // Same merge as initTbData; the difference is that only beans with status "1" are
                // kept afterwards.
                for (GoodsPropertyEntity.DataBean mBean : entity.getData()) {
                    if (CommonUtils.isNotEmptyObj(tempCommentMap)) {
                        ArrayList<GoodsPropertyEntity.DataBean.ItemBean> mItemBeans = new ArrayList<>();
                        for (Map.Entry<String, List<AddProductEntity>> entry : tempCommentMap.entrySet()) {
                            String commentKey = entry.getKey();
                            List<AddProductEntity> commentValue = entry.getValue();
                            if (CommonUtils.isNotEmptyStr(commentKey)
                                    && CommonUtils.isNotEmptyObj(commentValue)) {
                                for (AddProductEntity addProductEntity : commentValue) {
                                    // Items are added only for the entry whose key equals the bean
                                    // id, but setPaths runs for every item of every entry with the
                                    // same list; with map {"a":[x,y],"b":[z]} and bean id "b",
                                    // entry a sets an empty list and entry b fills it, so the bean
                                    // ends with [z].
                                    if (commentKey.equals(mBean.getId())) {
                                        GoodsPropertyEntity.DataBean.ItemBean itemBean = new GoodsPropertyEntity.DataBean.ItemBean();
                                        itemBean.setItemPath(addProductEntity.getImgPath());
                                        itemBean.setItemDesc(addProductEntity.getDesc());
                                        // A fresh random id is generated on every merge, so item
                                        // ids are not stable across refreshes.
                                        itemBean.setItemId(UUID.randomUUID() + "");
                                        itemBean.setMediaList((ArrayList) addProductEntity.getChildImgs());
                                        mItemBeans.add(itemBean);
                                    }
                                    //添加到属性实体类paths中
                                    mBean.setPaths(mItemBeans);
                                }
                            }
                        }
                    }
                    //过滤掉禁用掉属性页
                    if ("1".equals(mBean.getStatus())) {
                        // Beans with any other status are left out of the tabs and therefore also
                        // out of commitData, which iterates myBeans.
                        myBeans.add(mBean);
                    }
                }

                mAdapter.setNewsData(myBeans, moreTag);
                ToolUtil.reflex(mTb);
                // A limit equal to the tab count keeps every page retained by the ViewPager
                // instead of the default single neighbour on each side.
                if (myBeans != null && myBeans.size() > 0)
                    mVp.setOffscreenPageLimit(myBeans.size());
            }
        } else if (result instanceof OssStsConfigEntity) {
            OssStsConfigEntity entity = (OssStsConfigEntity) result;
            if (entity.getData() != null) {
                ossStsConfig = entity.getData();
                ossManager = LandanexOssManager.getInstance(ossStsConfig);
                KLog.i("ali_sts_get-ossStsConfig=" + gson.toJson(ossStsConfig));
                // Starts the sequential upload at index 0; the chain ends in commitData or stops
                // at the first failure.
                upImage(0);//上传图片，成功后递归
            }
        } else if (result instanceof BaseEntity) {
            // Save succeeded: the shared static commentMap is cleared so the next edit starts
            // empty, and result 200 tells the caller to refresh.
            mPresenter.mRxManager.post("refresh_goods_add", "");//添加成功后刷新商品页面
            //保存成功后返回上一页
            GoodsData.commentMap.clear();
            setResult(200, new Intent());
            finish();
        }
    }

    @Override
    public void loadNoData(Object result) {

    }

    private List<Fragment> fragments = new ArrayList<>();
    private ProductAddHomeAdapter3 mAdapter;
    private String mmkvDetailsListStr;
    private StateView mStateView;

    /**
     * Merges tempCommentMap items into each bean with the same matching as loadData, without
     * status filtering, then configures the tabs.
     */
    private void initTbData() {

        for (GoodsPropertyEntity.DataBean mBean : myBeans) {
            if (CommonUtils.isNotEmptyObj(tempCommentMap)) {
                ArrayList<GoodsPropertyEntity.DataBean.ItemBean> mItemBeans = new ArrayList<>();
                for (Map.Entry<String, List<AddProductEntity>> entry : tempCommentMap.entrySet()) {
                    String commentKey = entry.getKey();
                    List<AddProductEntity> commentValue = entry.getValue();
                    if (CommonUtils.isNotEmptyStr(commentKey)
                            && CommonUtils.isNotEmptyObj(commentValue)) {
                        for (AddProductEntity addProductEntity : commentValue) {
                            if (commentKey.equals(mBean.getId())) {
                                GoodsPropertyEntity.DataBean.ItemBean itemBean = new GoodsPropertyEntity.DataBean.ItemBean();
                                itemBean.setItemPath(addProductEntity.getImgPath());
                                itemBean.setItemDesc(addProductEntity.getDesc());
                                itemBean.setItemId(UUID.randomUUID() + "");
                                itemBean.setMediaList((ArrayList) addProductEntity.getChildImgs());
                                mItemBeans.add(itemBean);
                            }
                            //添加到属性实体类paths中
                            mBean.setPaths(mItemBeans);
                        }
                    }
                }
            }
        }

        // Unselected tab text is black and the selected text uses system_color; the indicator is
        // white.
        mTb.setTabTextColors(Color.BLACK, getResources().getColor(R.color.system_color));
        mTb.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));
        mAdapter = new ProductAddHomeAdapter3(myBeans, getSupportFragmentManager(), moreTag);
        mVp.setAdapter(mAdapter);
        // Called after setAdapter so the tabs are created from the adapter's pages; scrollable
        // mode lets many properties fit.
        mTb.setupWithViewPager(mVp);
        mTb.setTabMode(TabLayout.MODE_SCROLLABLE);
        ToolUtil.reflex(mTb);

        if (myBeans != null && myBeans.size() > 0)
            mVp.setOffscreenPageLimit(myBeans.size());
    }

    @OnClick({R.id.returnTv, R.id.tvCommit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Return closes without setting a result, while commit in either mode reports 200 to
            // the caller and closes.
            case R.id.returnTv:
                finish();
                break;
            case R.id.tvCommit:
                SaleGoodsEditMoreGoodsDetailActivity3.this.setResult(200, new Intent());
                finish();
                break;
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Opens ImageGridActivity whenever the "goods_add_product_select" event is posted; the
        // reply comes back in onActivityResult under REQUEST_CODE_SELECT.
        mPresenter.mRxManager.on("goods_add_product_select", new Action1<Object>() {
            @Override
            public void call(Object o) {
                //图片选择
                Intent intent = new Intent(SaleGoodsEditMoreGoodsDetailActivity3.this.mContext, ImageGridActivity.class);
                SaleGoodsEditMoreGoodsDetailActivity3.this.startActivityForResult(intent, REQUEST_CODE_SELECT);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ImagePicker reports chosen items through RESULT_CODE_ITEMS rather than RESULT_OK; only
        // the first image's path is posted back as "goods_add_product_imgage".
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                //所选图片
                if (images != null && images.size() > 0) {
                    String imgagePath = images.get(0).path;
                    mPresenter.mRxManager.post("goods_add_product_imgage", imgagePath);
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

    /**
     * With pending images it first requests an STS config, whose reply in loadData starts
     * upImage(0); otherwise it commits at once.
     */
    private void checkData() {
        if (tempEntityList != null && tempEntityList.size() > 0) {
            mPresenter.ali_sts_get("oss");
        } else {
            commitData();
        }
    }

    /**
     * Uploads tempEntityList one entry at a time; with three entries the chain runs upImage(0),
     * upImage(1), upImage(2) and then commitData, and an index past the end does nothing.
     */
    private void upImage(final int pt) {
        if (tempEntityList != null && tempEntityList.size() > pt) {
            final String imgPath = tempEntityList.get(pt).getTp_imgPath();
            //上传图片
            ossManager.uploadGoods(imgPath);
            ossManager.setOssManagerListener(new OssManagerListener() {
                @Override
                public void onSuccess(String objectKey, String msg) {
                    KLog.i("success objectKey= " + objectKey);
                    // Stores the object key in place of the local path so commitData sends the
                    // uploaded location.
                    tempEntityList.get(pt).setTp_imgPath(objectKey);
                    if (tempEntityList != null && tempEntityList.size() > pt + 1) {
                        upImage(pt + 1);
                    } else {
                        commitData();
                    }
                }

                @Override
                public void onFailure(String objectKey, String msg0) {
                    KLog.i("fail msg= " + msg0);
                    // Switches to the UI thread before showing the toast and ending request state;
                    // no further uploads or commit happen after a failure.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.error("上传图片失败");
                            //终止
                            mPresenter.mView.onRequestEnd();
                        }
                    });
                }
            });
        }
    }

    /**
     * Builds one CommentEntity per tab with its id, title and items from GoodsData.commentMap,
     * then sends the whole list as JSON in desc.
     */
    private void commitData() {
        Gson gson = new Gson();
        List<CommentEntity> commentEntityList = new ArrayList<>();
        for (GoodsPropertyEntity.DataBean mBean : myBeans) {
            CommentEntity commentEntity = new CommentEntity();
            CommentEntity.DescBean descBean = new CommentEntity.DescBean();
            String propertyId = mBean.getId();
            commentEntity.setId(propertyId);
            descBean.setTitle(mBean.getTitle());
            List<CommentEntity.DescBean.ListBean> listBeanList = new ArrayList<>();
            if (CommonUtils.isNotEmptyObj(GoodsData.commentMap)
                    && CommonUtils.isNotEmptyObj(GoodsData.commentMap.get(propertyId))) {
                if (GoodsData.commentMap.get(propertyId).size() > 0) {
                    for (int mm = 0; mm < GoodsData.commentMap.get(propertyId).size(); mm++) {
                        CommentEntity.DescBean.ListBean listBean = new CommentEntity.DescBean.ListBean();
                        listBean.setDesc(GoodsData.commentMap.get(propertyId).get(mm).getDesc());
                        String minImgPath = GoodsData.commentMap.get(propertyId).get(mm).getImgPath();
                        if (tempEntityList != null && tempEntityList.size() > 0) {
                            for (int vv = 0; vv < tempEntityList.size(); vv++) {
                                // A local image path is swapped for an uploaded key when an entry
                                // matches both property id and image id; if several match, the
                                // last one wins.
                                if (tempEntityList.get(vv).getTp_fid().equals(propertyId) && tempEntityList.get(vv).getTp_imgId().equals(GoodsData.commentMap.get(propertyId).get(mm).getImgId())) {
                                    minImgPath = tempEntityList.get(vv).getTp_imgPath();
                                }
                            }
                        }
                        listBean.setImg(minImgPath);
                        listBeanList.add(listBean);
                    }
                }
            }
            descBean.setList(listBeanList);
            commentEntity.setDesc(descBean);
            commentEntityList.add(commentEntity);
        }

        GoodsSaveReqEntity postData = new GoodsSaveReqEntity();
        postData.setGoods_id(goodsId);
        postData.setDesc(gson.toJson(commentEntityList));
        String desc = CommonUtils.setEmptyStr(postData.getDesc());
        KLog.i("更多详情= " + desc);

        // Any other tag value builds the JSON but sends nothing.
        if (requestTag.equals("edit")) {
            mPresenter.update_goods_post(postData, 1);
        } else if (requestTag.equals("add_draft")) {
            mPresenter.save_goods_draft("desc", desc, act, is_draft_edit, 0);
        }

    }

    /**
     * Configures the shared ImagePicker for picking one image at a time with the camera shown and
     * no cropping.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setMultiMode(false);
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setSelectLimit(1);    //选中数量限制
        imagePicker.setCrop(false);        //不进行裁剪
    }

}
