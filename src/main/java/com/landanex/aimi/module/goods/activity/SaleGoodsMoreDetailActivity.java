/*
 * Views or edits a goods item's rich detail, which is split into tabs, and saves it. initData
 * reads the passed detail list and goods id, then asks the presenter for the tab template.
 * loadData turns that template into one GoodsMoreDetailBean per tab, fills each bean from the
 * passed list by matching id, and stores the result in the static DataHelp.goodsMoreDetailList;
 * the commit and upload steps read and rewrite that list. On commit, a screen opened with from=1
 * hands the list back to its caller. Otherwise an STS config request is made, local images are
 * uploaded to OSS one by one, their URLs are written back into the list, and the whole list is
 * posted as JSON. mAlwayShowLoading keeps the loading view up across this chain of requests.
 */
package com.landanex.aimi.module.goods.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.request.GoodsSaveReqEntity;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsPropertyEntity;
import com.landanex.aimi.business.bean.response.sale.GoodsMoreDetailBean;
import com.landanex.aimi.business.bean.response.sale.GoodsMoreDetailChildBean;
import com.landanex.aimi.business.bean.response.sale.GoodsMoreDetailChildItemBean;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.goods.adapter.ProductAddHomeAdapter;
import com.landanex.aimi.module.setting.goods_setting.adapter.GlideImageLoader;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DataHelp;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.GoodsData;
import com.landanex.aimi.shared.util.ToastUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.socks.library.KLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 商品详情编辑
 */
public class SaleGoodsMoreDetailActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {
    private Context mContext;
    /**
     * May be null when the intent carries no desc_list. loadData then keeps the empty initial list
     * on every tab.
     */
    private List<GoodsMoreDetailBean> mFillDetailList;//传递过来的详情数据
    /**
     * Set only from the goodsId extra, which start2 puts and startResult3 does not. On the
     * startResult3 route it stays null and is passed as null to getAttr_ls.
     */
    private String gdid;//编辑商品的信息
    /**
     * Request code for the image picker. onActivityResult only accepts picker results that come
     * back with this code.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    private ProductAddHomeAdapter mAdapter;
    /**
     * 0 when the from extra is absent, as with start2; startResult3 passes the caller's value. On
     * commit only 1 hands the list back through setResult, and initData applies the view/edit
     * styling only for 0.
     */
    private int mFrom = 0;//mFrom=1时提交返回数据给调用方


    /**
     * 进入详情界面
     *
     * @param context
     * @param mList
     * @param id
     */
    public static void start2(final Context context, List<GoodsMoreDetailBean> mList, String id) {
        // CLEAR_TOP together with SINGLE_TOP reuses an instance that is already on top of the task
        // instead of stacking a new one. The list is cast to Serializable, so its runtime type
        // must implement it or the cast throws.
        Intent intent = new Intent(context, SaleGoodsMoreDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("desc_list", (Serializable) mList);//商品详情
        intent.putExtra("goodsId", id);//商品id

        context.startActivity(intent);
    }

    /**
     * 带返回值跳转
     *
     * @param activity
     * @param mList
     * @param requestCode
     */
    public static void startResult3(Activity activity, List<GoodsMoreDetailBean> mList, int requestCode, int mFrom) {
        // Unlike start2, this passes the from flag and no goodsId, and it opens the screen for a
        // result. A save or a from=1 commit returns result code 200.
        Intent intent = new Intent(activity, SaleGoodsMoreDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("from", mFrom);
        intent.putExtra("desc_list", (Serializable) mList);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_add_goods_detail);
        mContext=this;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
        mFrom = getIntent().getIntExtra("from", 0);
        gdid= getIntent().getStringExtra("goodsId");
        /** 获取详情列表 */
        mFillDetailList= (List<GoodsMoreDetailBean>) getIntent().getSerializableExtra("desc_list");
        KLog.e("desc_list= " + new Gson().toJson(mFillDetailList));
        /* 获取更多详情数据*/
        getAttrLs();

        // Only in the default mode. A goodsStatus of -1 makes the screen read-only: the commit
        // button is hidden and the title becomes the view title. Otherwise the commit button
        // appears only when the user holds right "23".
        if (mFrom == 0) {//可编辑与不可编辑时的样式
            if (DataHelp.goodsStatus == -1) {
                tvCommit.setVisibility(View.GONE);
                tvReturn.setText("查看详情");
            } else {
                tvCommit.setVisibility(CommonUtils.containsMyRights("23") ? View.VISIBLE : View.GONE);
                tvReturn.setText("编辑详情");
            }
        }
    }

    /**
     * 获取详情列表
     */
    private void getAttrLs() {
        // The answer arrives in loadData as a GoodsPropertyEntity. The tabs are built only after
        // it arrives.
        mPresenter.getAttr_ls(this, "1",gdid);
    }

    @Override
    public void initListener() {
        super.initListener();
        /**点击添加产品*/
        mPresenter.mRxManager.on("goods_add_product_select", new Action1<Object>() {
            @Override
            public void call(Object o) {
                // Runs each time "goods_add_product_select" is posted on the presenter's
                // RxManager. The picked image comes back through onActivityResult with
                // REQUEST_CODE_SELECT.
                Intent intent = new Intent(mContext, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }
        });
    }

    @Override
    public void loadData(Object object) {
        Gson gson=new Gson();
        /* 获取更多详情*/
        if (object instanceof GoodsPropertyEntity) {
            GoodsPropertyEntity mEntity = (GoodsPropertyEntity) object;
            if (CommonUtils.isNotEmptyObj(mEntity.getData())) {
                List<GoodsMoreDetailBean> list = new ArrayList<>();
                for (GoodsPropertyEntity.DataBean bean : mEntity.getData()) {
                    // Builds one bean per template entry. setEmptyStr supplies defaults for id,
                    // title and status, and each bean starts with an empty child list, so a tab
                    // with no saved content still has a list to edit.
                    GoodsMoreDetailBean mMoreDetailBean = new GoodsMoreDetailBean();
                    mMoreDetailBean.setId(CommonUtils.setEmptyStr(bean.getId()));
                    mMoreDetailBean.setTabTitle(CommonUtils.setEmptyStr(bean.getTitle()));
                    mMoreDetailBean.setTabStatus(CommonUtils.setEmptyStr(bean.getStatus()));
                    GoodsMoreDetailChildBean mDescBean = new GoodsMoreDetailChildBean();
                    mMoreDetailBean.setDesc(mDescBean);
                    mDescBean.setTitle(bean.getTitle());
                    mDescBean.setList(new ArrayList<GoodsMoreDetailChildItemBean>());//设置初始项
                    /** 匹配当前tab有值的子项数据 */
                    if (mFillDetailList != null && mFillDetailList.size() > 0) {
                        // Replaces the empty desc with the passed-in desc whose id matches. The
                        // loop does not stop at a match, so with duplicate ids the last one wins.
                        // Example: template ids A and B with a passed list holding only B gives A
                        // an empty list and B its saved content.
                        for (GoodsMoreDetailBean mMap : mFillDetailList) {
                            if (mMap.getId().equals(mMoreDetailBean.getId()))
                                mMoreDetailBean.setDesc(mMap.getDesc());
                        }
                    }
                    list.add(mMoreDetailBean);
                }
                // Overwrites the shared static list used by checkDetailData, upDetailImage and
                // commitData2. The adapter created next receives only the fragment manager, not
                // this list.
                DataHelp.goodsMoreDetailList = list;//赋值
                KLog.e("详情列表= " + gson.toJson(DataHelp.goodsMoreDetailList));
                initTbData();
            }
        }

        /*返回为提交*/
        if (object instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) object;
            // Type 3 marks the STS config reply that checkDetailData requested. Any other
            // BaseEntity is treated as the save reply from commitData2.
            if (entity.getType()==3){//上传图片
                OssStsConfigEntity ossConfigEntity = (OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class, entity);
                if (ossConfigEntity.getData()!=null){
                    ossStsConfig = ossConfigEntity.getData();
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    // Starts the upload chain at index 0 of mChildBeans. The OSS manager must be
                    // built from the config before that.
                    upDetailImage(0);
                }
            }else{
                // Tells subscribers to refresh the goods info, clears GoodsData.commentMap, and
                // returns result code 200 with an empty intent before closing.
                mPresenter.mRxManager.post("refresh_goods_info", false);
                ToastUtil.success(entity.getMsg());
                GoodsData.commentMap.clear();
                setResult(200, new Intent());
                finish();
            }
        }
    }

    private void initTbData() {
        mAdapter = new ProductAddHomeAdapter(getSupportFragmentManager());
        mVp.setAdapter(mAdapter);
        // Links the scale tab strip to the pager, so it must follow setAdapter.
        mTb.setViewPager(mVp);
    }

    /**
     * True from checkDetailData until commitData2 or an error handler clears it. This keeps the
     * loading view up after the STS request ends, while the images upload.
     */
    private boolean mAlwayShowLoading;
    private LandanexOssManager ossManager;
    private OssStsConfig ossStsConfig;
    /**
     * Items whose image is a local path. checkDetailData queues them and upDetailImage uploads
     * them in order.
     */
    private List<GoodsMoreDetailChildItemBean> mChildBeans;
    @Override
    public void loadNoData(Object object) {
    }

    public void back(View view) {
        this.finish();
    }

    //region 自动生成代码
    @BindView(R.id.vp)
    ViewPager mVp;
    @BindView(R.id.tab)
    SlidingScaleTabLayout mTb;
    @BindView(R.id.tvCommit)
    TextView tvCommit;
    @BindView(R.id.returnTv)
    TextView tvReturn;

    @OnClick({R.id.returnTv, R.id.tvCommit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                this.finish();
                break;
            case R.id.tvCommit:
                // With from=1 the edited list is handed back without saving: the caller gets it
                // under "data" with result code 200.
                if (mFrom==1){
                    Intent intent=new Intent();
                    intent.putExtra("data", (Serializable) DataHelp.goodsMoreDetailList);
                    setResult(200, intent);
                    finish();
                }else{
                    // Collects the tabs whose status is not "1". If there is any, the user must
                    // confirm before saving, and cancel saves nothing.
                    List<String> mIds= new ArrayList<>();
                    if (DataHelp.goodsMoreDetailList != null && DataHelp.goodsMoreDetailList.size() > 0) {
                        for (GoodsMoreDetailBean bean:DataHelp.goodsMoreDetailList){
                            if (!"1".equals(bean.getTabStatus())){
                                mIds.add(bean.getId());
                            }
                        }
                    }
                    if (mIds.size()>0){
                        DialogUtils.showDialog2("提示", "模板发生变化,包含已停用的商品详情,确定要保存吗?",
                                new DialogUtils.DialogClickListenter() {
                                    @Override
                                    public void OnSureClick() {
                                        checkDetailData();

                                    }

                                    @Override
                                    public void OnCancelClick() {
                                    }
                                });
                    }else{
                        checkDetailData();
                    }
                }

                break;
        }
    }

    /**
     * Prepares each detail item's image for saving. A remote image that isAmyOssImg accepts is
     * replaced by its img_rel value, other remote images are kept, and an empty image becomes "".
     * A local path is tagged and queued in mChildBeans. Queued items lead to an STS request of
     * type 3 and then to the uploads; with none queued, the list is posted at once.
     */
    private void checkDetailData() {
        mAlwayShowLoading = true;
        mChildBeans = new ArrayList<>();
        /* 判断有没有添加图片，区分本地图片和远程图片*/
        if (DataHelp.goodsMoreDetailList != null && DataHelp.goodsMoreDetailList.size() > 0) {
            for (int i = 0; i < DataHelp.goodsMoreDetailList.size(); i++) {
                List<GoodsMoreDetailChildItemBean> list = DataHelp.goodsMoreDetailList.get(i).getDesc().getList();
                if (DataHelp.goodsMoreDetailList.get(i).getDesc().getList() != null && DataHelp.goodsMoreDetailList.get(i).getDesc().getList().size() > 0) {
                    for (int j = 0; j < DataHelp.goodsMoreDetailList.get(i).getDesc().getList().size(); j++) {
                        String img = DataHelp.goodsMoreDetailList.get(i).getDesc().getList().get(j).getImg();
                        String img_rel = DataHelp.goodsMoreDetailList.get(i).getDesc().getList().get(j).getImg_rel();
                        if (CommonUtils.isNotEmptyStr(img)) {//当前详情图片存在
                            if (CommonUtils.isNetImage(img)) {  //兼容远程图片
                                if (CommonUtils.isAmyOssImg(img)) {
                                    DataHelp.goodsMoreDetailList.get(i).getDesc().getList().get(j).setImg(img_rel);
                                } else {
                                    DataHelp.goodsMoreDetailList.get(i).getDesc().getList().get(j).setImg(img);
                                }

                            } else {//表示本地图片，需上传
                                // The tag is the tab index followed by the item index, e.g. tab 0
                                // item 2 gives "02". upDetailImage finds the item again by this
                                // tag to write the uploaded URL.
                                DataHelp.goodsMoreDetailList.get(i).getDesc().getList().get(j).setChildItemId(String.valueOf(i) + String.valueOf(j));
                                mChildBeans.add(DataHelp.goodsMoreDetailList.get(i).getDesc().getList().get(j));
                            }
                        } else {//当前详情图片不存在,返回空数据上传服务器
                            DataHelp.goodsMoreDetailList.get(i).getDesc().getList().get(j).setImg("");
                        }
                    }
                }
            }
        }
        if (mChildBeans != null && mChildBeans.size() > 0) {//存在本地图片时
            // The reply reaches loadData as a BaseEntity of type 3. Since mAlwayShowLoading is
            // true, the loading view stays up after it.
            mPresenter.execUrl(UrlConstants.get_ali_sts(), 3);
        } else {//不存在本地图片直接提交当前项目
            commitData2();
        }
    }

    /**
     * Uploads mChildBeans entry pt. On success it writes the returned URL into every list item
     * with the same tag, then recurses with pt+1 and calls commitData2 after the last item.
     * Example: three queued items upload as 0, 1, 2, then commit. On failure a toast is shown on
     * the UI thread and the presenter's view gets onInternetError, which clears the loading flag.
     */
    private void upDetailImage(final int pt) {
        if (mChildBeans != null && mChildBeans.size() > pt) {
            String childImg = mChildBeans.get(pt).getImg();
            if (CommonUtils.isNotEmptyStr(childImg)) {
                ossManager.uploadGoods(childImg);
                ossManager.setOssManagerListener(new OssManagerListener() {
                    @Override
                    public void onSuccess(String url, String fileName) {
                        if (DataHelp.goodsMoreDetailList != null && DataHelp.goodsMoreDetailList.size() > 0) {
                            for (int i = 0; i < DataHelp.goodsMoreDetailList.size(); i++) {
                                List<GoodsMoreDetailChildItemBean> list = DataHelp.goodsMoreDetailList.get(i).getDesc().getList();
                                if (DataHelp.goodsMoreDetailList.get(i).getDesc().getList() != null && DataHelp.goodsMoreDetailList.get(i).getDesc().getList().size() > 0) {
                                    for (int j = 0; j < DataHelp.goodsMoreDetailList.get(i).getDesc().getList().size(); j++) {
                                        String childItemId = DataHelp.goodsMoreDetailList.get(i).getDesc().getList().get(j).getChildItemId();
                                        if (CommonUtils.isNotEmptyStr(childItemId) && childItemId.equals(mChildBeans.get(pt).getChildItemId())) {
                                            DataHelp.goodsMoreDetailList.get(i).getDesc().getList().get(j).setImg(url);
                                        }
                                    }
                                }
                            }
                        }
                        if (mChildBeans != null && mChildBeans.size() > pt + 1) {
                            upDetailImage(pt + 1);
                        } else {
                            commitData2();
                        }
                    }

                    @Override
                    public void onFailure(String code, final String errorMsg) {
                        KLog.e("上传图片失败= " + errorMsg);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.error("上传图片失败");
                                mPresenter.mView.onInternetError();
                            }
                        });
                    }
                });
            }
        }
    }

    //处理图片
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results with REQUEST_CODE_SELECT are used. Only the first chosen image's
        // path is posted as "goods_add_product_imgage" for its subscribers.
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

    /**
     * Sends the whole detail list as a JSON string under up_key "desc" for gdid. The reply returns
     * to loadData as a BaseEntity whose type is not 3.
     */
    private void commitData2() {//主表提交
        Gson gson = new Gson();
        GoodsSaveReqEntity mEntity = new GoodsSaveReqEntity();
        mEntity.setGoods_id(gdid);
        mEntity.setUp_key("desc");//商品详情
        mEntity.setDesc(gson.toJson(DataHelp.goodsMoreDetailList));//商品更多详情

        KLog.e("编辑保存更多详情= " + new Gson().toJson(mEntity));
        // Clearing the flag before the last request lets onRequestEnd show the content when it
        // finishes.
        mAlwayShowLoading = false;
        mPresenter.update_goods_post2(mEntity, 1);
    }

    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setMultiMode(false);
        imagePicker.setShowCamera(true);
        imagePicker.setSelectLimit(1);
        imagePicker.setCrop(false);
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // While the flag is true, the end of one request in the upload chain does not remove the
        // loading view.
        if (mAlwayShowLoading) {
            stateView.showLoading();
        } else {
            stateView.showContent();
        }
    }

    @Override
    public void onRequestError(String message) {
        super.onRequestError(message);
        // Clears the flag so that a request failing anywhere in the chain leaves the content
        // visible rather than a permanent loading view.
        mAlwayShowLoading = false;
        stateView.showContent();
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Same reset for network failures, which also happen when an OSS upload fails.
        mAlwayShowLoading = false;
        stateView.showContent();
    }
}
