/*
 * Runs the screen that creates a new sale goods item, starting blank, from a scanned barcode, or
 * copied from an existing item passed in by start3. On launch it asks the server for form settings
 * (response type 1), which show or hide rows by template flags and user rights. It then either
 * loads the full spec tree for a copy (type 6) or offers to restore a JSON draft kept in mmkv.
 * While the user works, debounced text edits and picker results are written into mDraftEntity and
 * saved, except in copy mode. Commit uploads local media, then local detail images (types 2 and 3
 * fetch storage credentials), posts the save body (type 4), clears the draft and finishes.
 */
package com.landanex.aimi.module.sale.activity.addOrEditGoods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.fantasy.doubledatepicker.TimeUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.MultSpecEntity;
import com.landanex.aimi.business.bean.MultUnitEntity;
import com.landanex.aimi.business.bean.MultUnitReqEntity;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.ScreenEntity2;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.request.GoodsSaveReqEntity;
import com.landanex.aimi.business.bean.request.MulInitQtyBean;
import com.landanex.aimi.business.bean.request.MulInitStoreBean;
import com.landanex.aimi.business.bean.request.MulInitUnitBean;
import com.landanex.aimi.business.bean.request.MulInventoryReqEntity;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.commonEntity.classify.ClassifyShowData;
import com.landanex.aimi.business.bean.response.commonEntity.spec.AllSpecResEntity;
import com.landanex.aimi.business.bean.expandBean.OneSpecItem;
import com.landanex.aimi.business.bean.response.commonEntity.spec.OneSpecResEntity;
import com.landanex.aimi.business.bean.response.commonEntity.spec.SpecResEntity;
import com.landanex.aimi.business.bean.expandBean.ThreeSpecItem;
import com.landanex.aimi.business.bean.response.commonEntity.spec.ThreeSpecResEntity;
import com.landanex.aimi.business.bean.expandBean.TwoSpecItem;
import com.landanex.aimi.business.bean.response.commonEntity.spec.TwoSpecResEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsDetailResEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsEditResEntity;
import com.landanex.aimi.business.bean.response.goods.add.GoodsInfoResEntity;
import com.landanex.aimi.business.bean.response.goods.add.GoodsSetTplResEntity;
import com.landanex.aimi.business.bean.response.sale.GoodsCostInfoBean;
import com.landanex.aimi.business.bean.response.sale.GoodsMoreDetailBean;
import com.landanex.aimi.business.bean.response.sale.GoodsMoreDetailChildItemBean;
import com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoBean;
import com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoChildBean;
import com.landanex.aimi.business.bean.response.setting.project_setting.YunShopResEntity;
import com.landanex.aimi.business.bean.response.stock.supply.ProviderSuppLsEntity;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.goods.activity.SaleGoodsMoreDetailActivity;
import com.landanex.aimi.module.sale.activity.SaleGoodsInfoInputInventoryActivity2;
import com.landanex.aimi.module.tool.activity.SelectUserActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DataHelp;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.EditTextUtils;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.util.permission.XXPermissionsUtil;
import com.landanex.aimi.shared.util.permission.xxPermissionListener;
import com.landanex.aimi.shared.widget.pictureSelector.GridImageSpecUnitAdapter;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.dkzwm.widget.fet.FormattedEditText;
import me.dkzwm.widget.fet.MaskNumberEditText;

public class SaleAddGoodsActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements  CommonContract.View   {
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.returnTv)
    TextView    tvReturn;
    @BindView(R.id.tv_commit)
    TextView    tvCommit;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.rl_add_good_top)
    RelativeLayout rlAddGoodTop;
    @BindView(R.id.tv_scan)
    TextView       tvScan;
    @BindView(R.id.et_goods_name)
    FormattedEditText edtName;
    @BindView(R.id.et_goods_num)
    FormattedEditText edtNum;
    @BindView(R.id.et_bar_code)
    FormattedEditText edtCode;
    @BindView(R.id.tv_specs_name)
    TextView       tvSpecsName;
    @BindView(R.id.tv_unit_name)
    TextView       tvUnitName;
    @BindView(R.id.tv_price)
    TextView       tvPrice;
    @BindView(R.id.tv_cost)
    TextView       tvCost;
    @BindView(R.id.tv_brands_name)
    TextView       tvBrandsName;
    @BindView(R.id.tv_classify_name)
    TextView       tvClassifyName;
    @BindView(R.id.tv_tags_name)
    TextView       tvTagsName;
    @BindView(R.id.rl_barcode)
    RelativeLayout rlBarcode;
    @BindView(R.id.rl_cost)
    RelativeLayout rlCost;
    @BindView(R.id.rl_dealer)
    RelativeLayout rlHandler;
    @BindView(R.id.tv_dealer)
    TextView       tvHandler;
    @BindView(R.id.rl_brands)
    RelativeLayout rlBrands;
    @BindView(R.id.rl_tags)
    RelativeLayout rlTags;
    @BindView(R.id.tv_operate)
    TextView tvOperate;
    @BindView(R.id.rl_product_info)
    RelativeLayout rlProductInfo;
    @BindView(R.id.tv_product_info)
    TextView       tvProductInfo;
    @BindView(R.id.ll_other_data)
    LinearLayout ll_other_data;
    @BindView(R.id.rl_inventory)
    RelativeLayout rlInventory;
    @BindView(R.id.tv_inventory)
    TextView tvInventory;

    @BindView(R.id.rl_num)
    RelativeLayout rlNum;
    @BindView(R.id.edt_share_txt)
    FormattedEditText edtShare;
    @BindView(R.id.rl_share)
    RelativeLayout rlShare;
    @BindView(R.id.rl_remark)
    RelativeLayout rlRemark;
    @BindView(R.id.et_remark)
    FormattedEditText edtRemark;

    @BindView(R.id.rl_warn_inventory)
    RelativeLayout rlWarnInventory;
    @BindView(R.id.et_warn_inventory)
    MaskNumberEditText edtWarnInventory;
    @BindView(R.id.tv_warn_inventory_unit)
    TextView tvWarnInventoryUnit;

    @BindView(R.id.rl_mini_order)
    RelativeLayout rlMiniOrder;
    @BindView(R.id.et_mini_order)
    MaskNumberEditText edtMiniOrder;
    @BindView(R.id.tv_mini_order_unit)
    TextView tvMiniOrderUnit;

    @BindView(R.id.rl_for_sale)
    RelativeLayout rlForSale;
    @BindView(R.id.tv_on_sale_name)
    TextView tvShelf;
    @BindView(R.id.rl_select_price)
    RelativeLayout rlSelectPrice;
    @BindView(R.id.rl_classify)
    RelativeLayout rlClassify;
    @BindView(R.id.rl_specifications)
    RelativeLayout rlSpecifications;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.create_good_num)
    TextView          createGoodNum;
    @BindView(R.id.rl_unit)
    RelativeLayout    rlUnit;


    @BindView(R.id.rl_provider)
    RelativeLayout mRlProvider;
    @BindView(R.id.provider_tv)
    TextView mProviderTv;


    private Context                 mContext;
    /**
     * Raw spec tree from the type 6 response. generateListNoStatus turns it into mAllSpecList, so
     * it must be set before that runs.
     */
    private List<OneSpecResEntity>  mSpecData;
    /**
     * Upload manager built from the credentials in responses 2 and 3. upImage2 and upDetailImage
     * call it directly, so they run only after one of those responses has arrived.
     */
    private LandanexOssManager        ossManager;
    private OssStsConfig            ossStsConfig;
    private Gson                    mGson                      = new Gson();
    /**
     * Unit ids currently chosen. They go back to the unit picker so it can preselect them, and are
     * refreshed from the unit result, the draft or the copy source.
     */
    private List<String>            mUnitIdList;
    /**
     * Price rows returned by the price pickers (request codes 300 to 302). They are sent as-is in
     * commitData after any "price0" line-price rows are removed.
     */
    private List<GoodsPriceInfoBean>mPriceBeanList;
    private List<GoodsCostInfoBean>mCostBeanList;
    private List<String>            mBrandTitleList, mBrandIdList;
    /**
     * Image rows for the save body when isAswPlatform() is false. checkData resets it to an empty
     * list and upImage2 adds one entry for each image, in list order.
     */
    private List<GoodsSaveReqEntity.ImageDataBean> mSaveImgs;
    /**
     * Object path or name of the goods video. It stays empty when the media list has no video, and
     * commitData always sends it.
     */
    private String                  videoOssPath               = "";
    private String                  mShelf                     = "";
    private String                  mShelfYd                   = "";
    /**
     * Ids of the shops chosen for listing. They come from the sale picker (request 1000), the
     * draft, or the copy source's shops whose onsale_yd equals 1.
     */
    private List<String>            mShelfIdList;
    /**
     * Shops that can carry the item, taken from the type 1 response. They are handed to the sale
     * picker as its choices.
     */
    private List<YunShopResEntity>  mYunShopList               = new ArrayList<>();
    /**
     * Initial inventory as a JSON string. It is passed to and returned by the inventory screen
     * (request 900) and parsed only by buildInitQtyTitle.
     */
    private String                  mInitQtyStr;
    /**
     * How cost is quoted, read from the template. Per the code's own comment, "0" means not
     * linked, "1" by unit and "2" by spec. It decides which cost picker opens and whether cost is
     * cleared when the spec template changes.
     */
    private String                  mCostType;
    /**
     * The same "0"/"1"/"2" switch for sale price. It picks request code 300, 301 or 302 in
     * onViewClicked.
     */
    private String                  mPriceType;


    /**
     * Barcode handed in by start2. It is written into the barcode field only after that field's
     * watcher is attached, so it also lands in the draft.
     */
    private String                      mScanBarCode;
    private List<String>                mTagIdList;
    /**
     * The template's spec switch. It is compared with the switch stored in the draft to decide
     * between the restore prompt and specTplchangeDialog, and it is saved back by setSepcTplDraft.
     */
    private String                      mMultiSpec;
    private GridImageSpecUnitAdapter              mImgAdapter;
    /**
     * Main-thread handler used to debounce text edits. Only the latest posted mDelayRun is kept,
     * because sendRun removes the pending one first.
     */
    private Handler                     mHandler                   = new Handler();
    private long                        mDelayTime                 = 500;
    /**
     * Draft JSON read once at startup. A non-empty value is what makes isLoadDraftDialog offer a
     * restore.
     */
    private String                      mDraftStr;
    /**
     * Working copy of every field, including display titles and the picker payloads. commitData
     * reads catid and the detail list from it even in copy mode, where it is filled but never
     * written to mmkv.
     */
    private GoodsSaveReqEntity          mDraftEntity;
    /**
     * Id of the handling user sent as uid_cp. It defaults to the logged-in user unless the draft
     * or the copy source names another.
     */
    private String                      mUid                       = "";
    /**
     * True when the screen was opened by start3. It switches off draft saving and restore and
     * drives the copy-specific branches.
     */
    private boolean                     mIsCopy;
    private GoodsDetailResEntity.DataBean.GdeditInfoBean.GoodsInfoBean mCopyGoodsInfoBean;
    /**
     * Detail child items whose images are still local paths. checkDetailData rebuilds it and
     * upDetailImage walks it by index.
     */
    private List<GoodsMoreDetailChildItemBean> mLocalDetailChildBeans;
    private String                      mMultiUnit;
    /**
     * Keeps the loading view up across the chain of credential, upload and save requests.
     * onRequestEnd shows loading while it is true, and endLoading clears it.
     */
    private boolean                     mAlwayShowLoading;
    private MultUnitReqEntity           mMultUnitReqEntity;
    /**
     * Which field changed last: 1 name, 2 item number, 3 barcode, 4 minimum order, 5 warning
     * stock, 6 share text, 7 remark. mDelayRun copies only that field into the draft.
     */
    private int                         mWhichEdtTag               = -1;
    private String                      mMultiBrand;
    /**
     * Titles of the selected spec values. They are passed to the spec picker together with the ids
     * below.
     */
    private List<String>                mSpecFilterTitleList;
    /**
     * Selected spec value ids. They are sent as spec_ls and are the search keys for
     * buildMultSpecEntity. The spec result (request 100) replaces the whole list object.
     */
    private List<String>                mSpecFilterIdList          = new ArrayList<>();
    private List<String>                mSpecCkIdList;
    private String                      mProviderId;
    /**
     * Field template from the type 1 response. setVisibleWithTpl reads it to show or hide rows and
     * to set the quote types and switches.
     */
    private GoodsSetTplResEntity        mTplEntity;
    /**
     * Selected specs as id/name pairs. The price, cost and inventory screens need it, and its
     * non-null data is the test for "a spec has been chosen".
     */
    private MultSpecEntity              mMultSpecEntity;

    /**
     * Top-level OneSpecItem nodes of the full spec tree, each with nested second- and third-level
     * items. buildMultSpecEntity searches it.
     */
    private ArrayList<MultiItemEntity>  mAllSpecList               = new ArrayList<>();

    /**
     * Opens a blank form. DataHelp.goodsStatus is reset to 0 first. CLEAR_TOP with SINGLE_TOP
     * clears any screens above an existing instance in the task and reuses that instance.
     */
    public static void start(Context context) {
        DataHelp.goodsStatus = 0;
        Intent intent = new Intent(context, SaleAddGoodsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }
    /**
     * Same as start, but also passes a scanned code under "scan_bar_code". initData reads it and
     * it prefills the barcode field.
     */
    public static void start2(Context context,String code) {
        DataHelp.goodsStatus = 0;
        Intent intent = new Intent(context, SaleAddGoodsActivity.class);
        intent.putExtra("scan_bar_code",code);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }
    /**
     * Opens the copy flow. bean travels as a Serializable extra and is read back that way. imgList
     * is cast to ArrayList, so the caller must pass an ArrayList or the cast throws.
     */
    public static void start3(Context context, GoodsDetailResEntity.DataBean.GdeditInfoBean.GoodsInfoBean bean, boolean tag, List<LocalMedia> imgList){
        DataHelp.goodsStatus = 0;
        Intent intent = new Intent(context, SaleAddGoodsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("bean",bean);
        intent.putExtra("tag",tag);
        intent.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) imgList);
        context.startActivity(intent);
    }

    /**
     * Binds the views, then records this class's simple name under "current_class_name" in
     * SPUtils.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_add_goods);
        ButterKnife.bind(this);
        mContext = this;
        SPUtils.put(this, "current_class_name", getClass().getSimpleName());
    }

    /**
     * The order matters here. The draft must be loaded before initHandler reads it, and the image
     * adapter must exist before the type 1 response can fill it. Only then is the form info
     * requested.
     */
    @Override
    public void initData() {
        super.initData();
        KLog.e("add goods status (0为编辑)= " + DataHelp.goodsStatus);
        Intent intent = getIntent();
        // The "tag" extra is true only from start3. When it is true, the copy bean and image list
        // extras are read and the title changes to the copy text.
        mIsCopy = intent.getBooleanExtra("tag", false);
        tvReturn.setText("新建商品");
        if (mIsCopy) {
            mCopyGoodsInfoBean = (GoodsDetailResEntity.DataBean.GdeditInfoBean.GoodsInfoBean) intent.getSerializableExtra("bean");
            copyMedias = intent.getParcelableArrayListExtra("data");
            tvReturn.setText("复制商品");
        }
        mScanBarCode = intent.getStringExtra("scan_bar_code");
        // The supplier row is visible only for users holding rights code "3".
        if (CommonUtils.containsMyRights("3")) {
            mRlProvider.setVisibility(View.VISIBLE);
        } else {
            mRlProvider.setVisibility(View.GONE);
        }
        // Limits the decimal digits allowed in the minimum-order and warning-stock fields.
        EditTextUtils.setNumberDecimalDigits(edtMiniOrder);
        EditTextUtils.setNumberDecimalDigits(edtWarnInventory);
        //删除网络草稿
        delNetDraftInfo();
        // Server draft deletion is posted before anything else. Its type 5 response is ignored by
        // loadData.
        initDraftData();
        initHandler();
        initImgAdapter();
        getAddGoodsInfo();
    }

    /**
     * Requests the full spec list for the copy source's id, answered as type 6. It is called only
     * when mIsCopy is true, because it reads mCopyGoodsInfoBean.
     */
    private void getAllSpecList() {
        mPresenter.executePostUrl(mContext, UrlConstants.get_all_spec("1", mCopyGoodsInfoBean.getId()), 6);
    }

    //删除网络草稿
    private void delNetDraftInfo() {
        // Sends is_null with value 1 and an empty is_draft_edit to the draft-save endpoint, which
        // is taken to clear the server draft. No result is used.
        HashMap<String, Object> map = new HashMap<>();
        map.put("fields", "is_null");
        map.put("fields_value", 1);
        map.put("is_draft_edit", "");
        mPresenter.executePostMap(mContext, UrlConstants.save_goods_draft(), map, 5);
    }

    /**
     * A missing or empty stored string yields a fresh GoodsSaveReqEntity, so mDraftEntity is never
     * null afterwards. Otherwise the JSON is parsed with Gson.
     */
    private void initDraftData() {
        mDraftStr = mmkv.decodeString("add_goods_draft_data");
        KLog.e("草稿str= " + mDraftStr);
        if (CommonUtils.isEmpty(mDraftStr)) {
            mDraftEntity = new GoodsSaveReqEntity();
        } else {
            mDraftEntity = mGson.fromJson(mDraftStr, new TypeToken<GoodsSaveReqEntity>() {
            }.getType());
        }
    }


    /**
     * The second constructor argument is 1 when isAswPlatform() is true and 0 otherwise. It
     * controls whether each image shows its spec/unit caption.
     */
    private void initImgAdapter() {
        mImgAdapter = new GridImageSpecUnitAdapter(mContext,getIsShowSpecUnitTitle());
        RecyclerViewHelper.initRecyclerViewH(mContext,recyclerView,mImgAdapter);
    }

    /**
     * The handler row is visible only with rights code "38". In copy mode the source's handler is
     * first written into the draft, so the branch below picks it up. With no uid_cp the logged-in
     * user is used.
     */
    private void initHandler() {
        rlHandler.setVisibility(CommonUtils.containsMyRights("38") ? View.VISIBLE : View.GONE);
        if (mIsCopy){
            mDraftEntity.setDraftHandlerName(mCopyGoodsInfoBean.getUid_cpname());
            mDraftEntity.setUid_cp(mCopyGoodsInfoBean.getUid_cp());
        }
        if (CommonUtils.isEmpty(mDraftEntity.getUid_cp())) {
            mUid = CommonUtils.setEmptyStr(PublicData.getLogin_user_uid());
            tvHandler.setText(CommonUtils.setEmptyStr(PublicData.getLogin_user_name()));
        } else {
            mUid = CommonUtils.setEmptyStr(mDraftEntity.getUid_cp());
            tvHandler.setText(CommonUtils.setEmptyStr(mDraftEntity.getDraftHandlerName()));
        }
    }

    /**
     * Fetches the settings, shop list and template needed to build the form. The result arrives as
     * type 1 in loadData.
     */
    private void getAddGoodsInfo() {
        mPresenter.executePostUrl(mContext, UrlConstants.get_add_goods_info(), 1);
    }


    /**
     * Wires the text watchers, the image grid callbacks and two event-bus subscriptions. Each
     * image add, drag, delete and caption change ends in updateDraft.
     */
    @Override
    public void initListener() {
        super.initListener();
        addEdtChangedListener();
        // Callbacks from the image grid. Add, reorder and delete pass the current list to
        // updateDraft. Tapping a caption opens the SKU picker, and a long press offers to clear
        // the image's SKUs.
        mImgAdapter.setAdapterListener(mContext, recyclerView, mImgAdapter, new GridImageSpecUnitAdapter.AddPicListener() {
            @Override
            public void onAddOk() {
                updateDraft(mImgAdapter.getData());
            }

            @Override
            public void onAddCancel() {

            }

            @Override
            public void onItemChildClick(View view, int position) {
                // Builds the candidate SKUs for one image. Ids are "specId_unitId", or "specId_0"
                // with no units, or "0_unitId" with no specs. For example, specs 5 (red) and 6
                // (blue) with unit 9 (box) give ids 5_9 and 6_9, named "red,box" and "blue,box".
                // Units form the outer loop and specs the inner one.
                if (view.getId()==R.id.tv_spec_unit_title){
                    if (CommonUtils.isEmpty(tvSpecsName.getText().toString().trim())&&CommonUtils.isEmpty(tvUnitName.getText().toString().trim())){
                        ToastUtil.error("请先选择规格单位");
                        return;
                    }
                    LocalMedia bean = mImgAdapter.getData().get(position);
                    List<ScreenEntity2> beanList = new ArrayList<>();
                    // The copy flow takes specs and units from the source bean, because the copied
                    // spec and unit choices come from there rather than from a saved draft.
                    if (mIsCopy){
                        if (mCopyGoodsInfoBean!=null){
                            if (mCopyGoodsInfoBean.getCopySpecNameLs()!=null && mCopyGoodsInfoBean.getGdunit_ls() !=null){
                                KLog.e("复制: 规格列表和单位列表都不为空");
                                for (GoodsEditResEntity.ImgUnitBean bean1:mCopyGoodsInfoBean.getGdunit_ls()){
                                    for (ScreenEntity entity:mCopyGoodsInfoBean.getCopySpecNameLs()){
                                        ScreenEntity2 entity2 = new ScreenEntity2();
                                        entity2.setName(entity.getTitle()+","+bean1.getTitle());
                                        entity2.setId(entity.getId()+"_"+bean1.getId());
                                        beanList.add(entity2);
                                    }
                                }
                            }else if (mCopyGoodsInfoBean.getCopySpecNameLs()!=null && mCopyGoodsInfoBean.getGdunit_ls() ==null){
                                KLog.e("复制: 规格列表不为空,单位列表为空,skuid设为: 规格id_0");
                                for (ScreenEntity entity:mCopyGoodsInfoBean.getCopySpecNameLs()){
                                    ScreenEntity2 entity2 = new ScreenEntity2();
                                    entity2.setName(entity.getTitle());
                                    entity2.setId(entity.getId()+"_0");
                                    beanList.add(entity2);
                                }
                            }else if (mCopyGoodsInfoBean.getCopySpecNameLs()==null && mCopyGoodsInfoBean.getGdunit_ls() !=null){
                                KLog.e("复制: 规格列表为空,单位列表不为空,skuid设为: 0_单位id");
                                for (GoodsEditResEntity.ImgUnitBean bean1:mCopyGoodsInfoBean.getGdunit_ls()){
                                    ScreenEntity2 entity2 = new ScreenEntity2();
                                    entity2.setName(bean1.getTitle());
                                    entity2.setId("0_"+bean1.getId());
                                    beanList.add(entity2);
                                }
                            }
                        }
                    }else {
                        // The new-item flow reads the draft's spec entity and unit conversion
                        // list, which the spec and unit results keep up to date.
                        if (isNotEmptyDraftSpecEntity() && isNotEmptyDraftUnitEntity()){
                            KLog.e("新建: 规格列表和单位列表都不为空");
                            for (GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean bean1:mDraftEntity.getDraftUnitReqEntity().getUnitDataBean().getCoversion().getCoversioninfo()){
                                for (MultSpecEntity.DataBean bean2:mDraftEntity.getDraftSpecEntity().getData()){
                                    ScreenEntity2 entity2 = new ScreenEntity2();
                                    entity2.setName(bean2.getName()+","+bean1.getUnitName());
                                    entity2.setId(bean2.getId()+"_"+bean1.getId());
                                    beanList.add(entity2);
                                }
                            }
                        }else if (isNotEmptyDraftSpecEntity() && !isNotEmptyDraftUnitEntity()){
                            KLog.e("新建: 规格列表不为空,单位列表为空,skuid设为: 规格id_0");
                            for (MultSpecEntity.DataBean bean1:mDraftEntity.getDraftSpecEntity().getData()){
                                ScreenEntity2 entity2 = new ScreenEntity2();
                                entity2.setName(bean1.getName());
                                entity2.setId(bean1.getId()+"_0");
                                beanList.add(entity2);
                            }
                        }else if (!isNotEmptyDraftSpecEntity() && isNotEmptyDraftUnitEntity()){
                            KLog.e("新建: 规格列表为空,单位列表不为空,skuid设为: 0_单位id");
                            for (GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean bean1:mDraftEntity.getDraftUnitReqEntity().getUnitDataBean().getCoversion().getCoversioninfo()){
                                ScreenEntity2 entity2 = new ScreenEntity2();
                                entity2.setName(bean1.getUnitName());
                                entity2.setId("0_"+bean1.getId());
                                beanList.add(entity2);
                            }
                        }
                    }
                    // The tapped index travels inside the media so that the request 1200 result
                    // can find this image again.
                    bean.setClickPosition(position);
                    SaleGoodsImgSpecUnitActivity.startResult(SaleAddGoodsActivity.this, beanList, bean,1200);
                }
            }

            @Override
            public void onItemChildLongClick(View view, int position) {
                delSpecUnitDialog(position);
            }

            @Override
            public void dragFinish(List<LocalMedia> dataList) {
                updateDraft(dataList);
            }

            @Override
            public void onDelPic(List<LocalMedia> dataList) {
                updateDraft(dataList);
            }
        });
        // A scan result posted on the bus fills the barcode field, and the barcode watcher then
        // saves it to the draft.
        mPresenter.mRxManager.on("add_goods_scan_result", o -> {
            String scanResult = (String) o;
            edtCode.setText(scanResult);
        });
        // The supplier picker answers on the "tag" bus event. Id and name go straight into the
        // draft and are saved at once, without the text debounce.
        mPresenter.mRxManager.on("tag", o -> {
            ProviderSuppLsEntity bean = (ProviderSuppLsEntity) o;
            if (bean!=null){
                mProviderTv.setText(bean.getName());
                mProviderId = bean.getId();
                //为了编辑草稿
                mDraftEntity.setSuppid(mProviderId);
                mDraftEntity.setSupp_name(bean.getName());
                // Saves immediately because supplier choice comes from another screen rather than
                // from typing.
                commitMmkv();
            }
        });
    }

    /**
     * Stores the adapter's media list in the draft and saves it. Nothing happens in copy mode.
     */
    private void updateDraft(List<LocalMedia> dataList){
        if (!mIsCopy) {
            mDraftEntity.setDraftImgList(dataList);
            commitMmkv();
        }
    }

    /**
     * Each watcher passes its field's tag to sendRun so that only the latest edit is copied into
     * the draft after the delay.
     */
    private void addEdtChangedListener() {
        edtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                sendRun(s.length(), 1);
            }
        });
        edtNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                sendRun(s.length(), 2);
            }
        });
        edtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                sendRun(s.length(), 3);
            }
        });
        // The scanned code is set after the barcode watcher is added, so it triggers tag 3 and is
        // saved to the draft.
        if (CommonUtils.isNotEmptyStr(mScanBarCode)) {
            edtCode.setText(mScanBarCode);
        }
        edtMiniOrder.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                sendRun(s.length(), 4);
            }
        });
        edtWarnInventory.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                sendRun(s.length(), 5);
            }
        });
        edtShare.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                sendRun(s.length(), 6);
            }
        });
        edtRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                sendRun(s.length(), 7);
            }
        });
    }


    /**
     * Debounces input. With keystrokes 100 ms apart, every call cancels the pending runnable, so
     * the draft is written once, 500 ms after the last one.
     */
    private void sendRun(int length, int tag) {
        // Only the most recent tag is kept, and mDelayRun reads it when it runs.
        mWhichEdtTag = tag;
        mHandler.removeCallbacks(mDelayRun);
        mHandler.postDelayed(mDelayRun, mDelayTime);
    }


    /**
     * Runs on the main thread after the delay. It copies the field named by mWhichEdtTag into the
     * draft and persists it.
     */
    private Runnable mDelayRun = new Runnable() {
        @Override
        public void run() {
            // The text fields are read through getRealText, and the two number fields through
            // getRealNumber.
            if (mWhichEdtTag == 1) {
                //名称
                mDraftEntity.setTitle(edtName.getRealText());
            }
            if (mWhichEdtTag == 2) {
                //商品编号
                mDraftEntity.setItem_no(edtNum.getRealText());
            }
            if (mWhichEdtTag == 3) {
                //商品条码
                mDraftEntity.setBarcode(edtCode.getRealText());
            }
            if (mWhichEdtTag == 4) {
                mDraftEntity.setBuymin(edtMiniOrder.getRealNumber());
            }
            if (mWhichEdtTag == 5) {
                mDraftEntity.setQty_warn(edtWarnInventory.getRealNumber());
            }
            if (mWhichEdtTag == 6) {
                mDraftEntity.setTxt_share(edtShare.getRealText());
            }
            if (mWhichEdtTag == 7) {
                mDraftEntity.setComment(edtRemark.getRealText());
            }
            // Every debounced edit ends in a save, which is skipped in copy mode.
            commitMmkv();
        }
    };

    /**
     * Sends each response to its step by request type: 1 form info, 2 and 3 storage credentials
     * for media and detail uploads, 4 save done, 5 ignored, 6 spec tree for copy.
     */
    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            if (baseEntity.getType() == 1) {
                //获取新建商品需要的数据
                GoodsInfoResEntity bean = mPresenter.toBean(GoodsInfoResEntity.class, baseEntity);
                //获取上架店铺列表数据
                if (CommonUtils.isNotEmptyObj(bean.getData().getOnsale_yds())) {
                    // The shop list is replaced only when the response carries shops, so an empty
                    // answer keeps any earlier list.
                    mYunShopList.clear();
                    mYunShopList.addAll(bean.getData().getOnsale_yds());
                }
                //设置管理权限和属性和是否显示
                mTplEntity = bean.getData().getDetailTplInfo();
                // Without a template, rows keep their layout visibility and the quote types and
                // the spec switch stay null.
                if (CommonUtils.isNotEmptyObj(mTplEntity)) {
                    setVisibleWithTpl();
                }
                //获取全部规格数据
                if (mIsCopy){
                    // The copy flow needs the spec tree before it can fill the form, so filling
                    // waits for the type 6 response.
                    getAllSpecList();
                }else {
                    KLog.e("草稿规格开关= " + mDraftEntity.getSpecTplSwitch() + " ,设置规格开关= " + mMultiSpec);
                    // A draft with no stored spec switch, or with the same switch as the template,
                    // goes to the restore prompt. A different switch means spec data in the draft
                    // no longer fits, so specTplchangeDialog runs instead.
                    if (CommonUtils.isEmpty(mDraftEntity.getSpecTplSwitch())){
                        isLoadDraftDialog();
                    } else{
                        if (TextUtils.equals(mDraftEntity.getSpecTplSwitch(),mMultiSpec)){
                            isLoadDraftDialog();
                        }else {
                            specTplchangeDialog();
                        }
                    }
                }
            }
            // Credentials for media upload. The manager is built from them, then upImage2 starts
            // at the first item of the adapter list.
            if (baseEntity.getType() == 2) {
                OssStsConfigEntity bean = mPresenter.toBean(OssStsConfigEntity.class, baseEntity);
                if (bean.getData() != null) {
                    ossStsConfig = bean.getData();
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    upImage2(0);
                }
            }
            // Credentials for detail images. Same setup as type 2, but the chain starts at the
            // first pending detail image.
            if (baseEntity.getType() == 3) {
                OssStsConfigEntity bean = mPresenter.toBean(OssStsConfigEntity.class, baseEntity);
                if (bean.getData() != null) {
                    ossStsConfig = bean.getData();
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    upDetailImage(0);
                }
            }
            // Save succeeded. The server message is shown, the local draft removed, the copy's
            // previous screen asked to close in copy mode, and a sale_goods_add event posted
            // before finishing.
            if (baseEntity.getType() == 4) {
                ToastUtil.error(baseEntity.getMsg());
                KLog.e("保存商品信息成功");
                //删除草稿
                delDraft();
                if (mIsCopy) {
                    mPresenter.mRxManager.post("close_last_activity", "");
                }
                mPresenter.mRxManager.post("sale_goods_add", "");
                finish();
            }
            if (baseEntity.getType() == 5) {

            }
            // The tree is rebuilt only when the spec list is non-empty. setDataWithCopy then runs
            // in every case, since buildMultSpecEntity searches mAllSpecList.
            if (baseEntity.getType() == 6) {
                AllSpecResEntity bean = mPresenter.toBean(AllSpecResEntity.class, baseEntity);
                mSpecData = bean.getData();
                mAllSpecList.clear();
                if (CommonUtils.isNotEmptyObj(bean.getData())) {
                    mAllSpecList.addAll(generateData());
                }
                setDataWithCopy();
            }
        }
    }

    /**
     * Prompts only when a draft string existed at startup. Confirm restores the draft into the
     * form. Cancel drops it from mmkv and starts a fresh draft entity.
     */
    private void isLoadDraftDialog() {
        if (CommonUtils.isNotEmptyStr(mDraftStr)) {
            DialogUtils.showDialog2("提示", "是否加载草稿信息？", false, new DialogUtils.DialogClickListenter() {
                @Override
                public void OnSureClick() {
                    setDataWithDraft();
                }

                @Override
                public void OnCancelClick() {
                    //删除草稿
                    delDraft();
                }
            });
        }
    }

    /**
     * Image list handed over by start3. It is read only when isAswPlatform() is true.
     */
    private List<LocalMedia> copyMedias;
    /**
     * Fills the form from the copy source and mirrors each value into mDraftEntity. A video, if
     * present, is put at index 0 ahead of all images. The draft is never saved in this mode, but
     * commitData and the SKU code still read it.
     */
    private void setDataWithCopy() {
        KLog.e("加载复制信息= " + mGson.toJson(mCopyGoodsInfoBean));
        String video_url = mCopyGoodsInfoBean.getVideo();
        String video_base = mCopyGoodsInfoBean.getVideo_base();
        // The video's path and crop path both take the URL, and its file name takes video_base, so
        // upImage2 can reuse it without uploading.
        if (CommonUtils.isNotEmptyStr(video_url)) {
            LocalMedia bean = new LocalMedia();
            bean.setPath(video_url);
            bean.setCutPath(video_url);
            bean.setFileName(video_base);
            bean.setMimeType("video/mp4");
            mImgAdapter.getData().add(0, bean);
        }
        // When isAswPlatform() is true, copied images keep their per-image SKU ids and captions.
        // Otherwise only plain image URLs are taken from the source bean.
        if (CommonUtils.isAswPlatform()){
            if(copyMedias!=null&&copyMedias.size()>0){
                for (int i = 0; i <copyMedias.size() ; i++) {
                    LocalMedia localMedia =new LocalMedia();
                    localMedia.setPath(copyMedias.get(i).getImg());
                    localMedia.setCutPath(copyMedias.get(i).getImg());
                    localMedia.setMimeType("image/jpeg");
                    localMedia.setPosition(i);
                    localMedia.setSpec_unit_txt(copyMedias.get(i).getSpec_unit_txt());
                    // Removes the "0_0" no-SKU placeholder before the ids are shown.
                    // remove(Object) drops its first occurrence only.
                    if (copyMedias.get(i).getSpec_unit_ids().contains(nullSpecUnitId)){
                        copyMedias.get(i).getSpec_unit_ids().remove(nullSpecUnitId);
                    }
                    localMedia.setSpec_unit_ids(copyMedias.get(i).getSpec_unit_ids());
                    mImgAdapter.getData().add(localMedia);
                }
            }
        }else{
            List<String> imgList = mCopyGoodsInfoBean.getImgs();
            if (imgList != null && imgList.size() > 0) {
                for (int i = 0; i < imgList.size(); i++) {
                    LocalMedia bean = new LocalMedia();
                    bean.setPath(CommonUtils.setEmptyStr(imgList.get(i)));
                    bean.setCutPath(CommonUtils.setEmptyStr(imgList.get(i)));
                    bean.setMimeType("image/jpeg");
                    bean.setPosition(i);
                    mImgAdapter.getData().add(bean);
                }
            }
        }

        // Passes the adapter's own list back to setList so the grid redraws with the added items.
        mImgAdapter.setList(mImgAdapter.getData());
        mImgAdapter.setShowSpecUnitTilte(getIsShowSpecUnitTitle());
        //刷新草稿数据
        mDraftEntity.setDraftImgList(mImgAdapter.getData());
        // Text set on the watched fields also triggers their watchers. Their saves are skipped in
        // copy mode, so only the in-memory draft changes.
        mDraftEntity.setTitle(mCopyGoodsInfoBean.getTitle());
        edtName.setText(mCopyGoodsInfoBean.getTitle());
        mDraftEntity.setItem_no(mCopyGoodsInfoBean.getItem_no());
        edtNum.setText(mCopyGoodsInfoBean.getItem_no());
        mDraftEntity.setBarcode(mCopyGoodsInfoBean.getBarcode());
        edtCode.setText(mCopyGoodsInfoBean.getBarcode());
        tvSpecsName.setText(mCopyGoodsInfoBean.getCopySpecLongName());
        // Selected spec titles and ids come from the source, and both must be ready before
        // buildMultSpecEntity runs below.
        mSpecCkIdList = mCopyGoodsInfoBean.getSpec_ckls();
        if (mCopyGoodsInfoBean.getCopySpecNameLs() != null && mCopyGoodsInfoBean.getCopySpecNameLs().size() > 0) {
            mSpecFilterTitleList = new ArrayList<>();
            for (ScreenEntity entity : mCopyGoodsInfoBean.getCopySpecNameLs()) {
                mSpecFilterTitleList.add(entity.getTitle());
            }
        }
        mSpecFilterIdList.clear();
        if (CommonUtils.isNotEmptyObj(mCopyGoodsInfoBean.getFilterSpecList())) {
            for (SpecResEntity bean : mCopyGoodsInfoBean.getFilterSpecList()) {
                mSpecFilterIdList.add(bean.getId());
            }
        }
        // Turns the filtered ids into id/name pairs by searching the spec tree loaded in response
        // 6.
        mMultSpecEntity = buildMultSpecEntity();
        mDraftEntity.setDraftSpecEntity(mMultSpecEntity);
        KLog.e("mMultSpecEntity= " + mGson.toJson(mMultSpecEntity));
        mDraftEntity.setDraftUnitTitle(mCopyGoodsInfoBean.getUnitTitle());
        tvUnitName.setText(mCopyGoodsInfoBean.getUnitTitle());
        // Reuses any existing unit request entity and replaces its unit data with the source's
        // unit list.
        if (mMultUnitReqEntity==null){
            mMultUnitReqEntity = new MultUnitReqEntity();
        }
        mMultUnitReqEntity.setUnitDataBean(mCopyGoodsInfoBean.getUnit_ls());
        mDraftEntity.setDraftUnitReqEntity(mMultUnitReqEntity);
        KLog.e("mMultUnitReqEntity= " + mGson.toJson(mMultUnitReqEntity));
        // The unit ids and the smallest unit's name, shown beside the minimum-order and
        // warning-stock fields, are taken only when present.
        if (mMultUnitReqEntity.getUnitDataBean() != null && mMultUnitReqEntity.getUnitDataBean().getUnitids() != null) {
            mUnitIdList = mMultUnitReqEntity.getUnitDataBean().getUnitids();
        }
        if (mMultUnitReqEntity.getUnitDataBean() != null && mMultUnitReqEntity.getUnitDataBean().getCoversion() != null) {
            String minunit_name = mMultUnitReqEntity.getUnitDataBean().getCoversion().getMinunit_name();
            tvMiniOrderUnit.setText(CommonUtils.setEmptyStr(minunit_name));
            tvWarnInventoryUnit.setText(CommonUtils.setEmptyStr(minunit_name));
        }
        tvPrice.setText(mCopyGoodsInfoBean.getPrice_title());
        mPriceBeanList = mCopyGoodsInfoBean.getPriceinfo();
        tvCost.setText(mCopyGoodsInfoBean.getCost_title());
        mCostBeanList = mCopyGoodsInfoBean.getCostInfo();
        mDraftEntity.setDraftBrandIdList(mCopyGoodsInfoBean.getBrands());
        mBrandIdList = mCopyGoodsInfoBean.getBrands();
        mDraftEntity.setDraftBrandTitle(mCopyGoodsInfoBean.getBrands_title());
        tvBrandsName.setText(mCopyGoodsInfoBean.getBrands_title());
        mDraftEntity.setCatid(mCopyGoodsInfoBean.getCatid());
        mDraftEntity.setDraftClassifyTitle(mCopyGoodsInfoBean.getCategoryname());
        tvClassifyName.setText(mCopyGoodsInfoBean.getCategoryname());
        mDraftEntity.setDraftTagIdList(mCopyGoodsInfoBean.getTags());
        mTagIdList = mCopyGoodsInfoBean.getTags();
        mDraftEntity.setDraftTagTitle(mCopyGoodsInfoBean.getTags_title());
        tvTagsName.setText(mCopyGoodsInfoBean.getTags_title());
        mDraftEntity.setDraftMoreDetailList(mCopyGoodsInfoBean.getDesc());
        edtMiniOrder.setText(mCopyGoodsInfoBean.getBuymin());
        edtWarnInventory.setText(mCopyGoodsInfoBean.getQty_warn());
        // The inventory title is built from the copied JSON only when that JSON is non-empty.
        mInitQtyStr = mCopyGoodsInfoBean.getCopyQtyStr();
        if (CommonUtils.isNotEmptyStr(mInitQtyStr)) {
            tvInventory.setText(buildInitQtyTitle());
        }
        tvShelf.setText(mCopyGoodsInfoBean.getOnsale_title());
        mShelf = mCopyGoodsInfoBean.getOnsale();
        mShelfYd = mCopyGoodsInfoBean.getOnsale_yd();
        // Only shops whose onsale_yd equals 1 count as selected. For example, shops A(1), B(0) and
        // C(1) give the ids of A and C.
        if (CommonUtils.isNotEmptyObj(mCopyGoodsInfoBean.getOnsale_yds())) {
            List<String> shelfIdList = new ArrayList<>();
            for (YunShopResEntity entity : mCopyGoodsInfoBean.getOnsale_yds()) {
                if (entity.getOnsale_yd() == 1) {
                    shelfIdList.add(entity.getIdyun());
                }
            }
            mShelfIdList = shelfIdList;
        }
        mProviderId = mCopyGoodsInfoBean.getSuppid();
        mProviderTv.setText(mCopyGoodsInfoBean.getSupp_name());
        mDraftEntity.setTxt_share(mCopyGoodsInfoBean.getTxt_share());
        edtShare.setText(mCopyGoodsInfoBean.getTxt_share());
        mDraftEntity.setComment(mCopyGoodsInfoBean.getComment());
        edtRemark.setText(mCopyGoodsInfoBean.getComment());
    }

    /**
     * Restores every field and title from mDraftEntity. Setting text on the watched fields
     * triggers their watchers, which re-save the same values.
     */
    private void setDataWithDraft() {
        KLog.e("加载草稿信息= " + mGson.toJson(mDraftEntity));
        edtName.setText(CommonUtils.setEmptyStr(mDraftEntity.getTitle()));
        edtNum.setText(CommonUtils.setEmptyStr(mDraftEntity.getItem_no()));
        edtCode.setText(CommonUtils.setEmptyStr(mDraftEntity.getBarcode()));
        tvSpecsName.setText(CommonUtils.setEmptyStr(mDraftEntity.getDraftSpecTitle()));
        mMultSpecEntity = mDraftEntity.getDraftSpecEntity();
        mSpecCkIdList = mDraftEntity.getSpec_ckls();
        mSpecFilterTitleList = mDraftEntity.getDraftCkSpecTitleList();
        // The selected spec ids are replaced only when the draft holds a non-empty list, so an
        // empty draft list leaves the current selection as it is.
        if (CommonUtils.isNotEmptyObj(mDraftEntity.getSpec_ls()) && mDraftEntity.getSpec_ls().size() > 0) {
            mSpecFilterIdList.clear();
            mSpecFilterIdList.addAll(mDraftEntity.getSpec_ls());
        }
        tvUnitName.setText(CommonUtils.setEmptyStr(mDraftEntity.getDraftUnitTitle()));
        mMultUnitReqEntity = mDraftEntity.getDraftUnitReqEntity();
        // The unit data may be absent if no unit was picked before the draft was saved, so each
        // part is checked first.
        if (mMultUnitReqEntity != null){
            if (mMultUnitReqEntity.getUnitDataBean() != null && mMultUnitReqEntity.getUnitDataBean().getUnitids() != null) {
                mUnitIdList = mMultUnitReqEntity.getUnitDataBean().getUnitids();
            }
            if (mMultUnitReqEntity.getUnitDataBean() != null && mMultUnitReqEntity.getUnitDataBean().getCoversion() != null) {
                String minunit_name = mMultUnitReqEntity.getUnitDataBean().getCoversion().getMinunit_name();
                tvMiniOrderUnit.setText(CommonUtils.setEmptyStr(minunit_name));
                tvWarnInventoryUnit.setText(CommonUtils.setEmptyStr(minunit_name));
            }
        }
        if (mDraftEntity.getDraftImgList()!=null&&mDraftEntity.getDraftImgList().size()>0){
            // Draft images are appended to whatever the adapter already holds. The caption flag is
            // refreshed afterwards.
            mImgAdapter.getData().addAll(mDraftEntity.getDraftImgList());
            mImgAdapter.setList(mImgAdapter.getData());
            mImgAdapter.setShowSpecUnitTilte(getIsShowSpecUnitTitle());
        }
        tvPrice.setText(CommonUtils.setEmptyStr(mDraftEntity.getDraftPriceTitle()));
        mPriceBeanList = mDraftEntity.getPrices();
        tvCost.setText(CommonUtils.setEmptyStr(mDraftEntity.getDraftCostTitle()));
        mCostBeanList = mDraftEntity.getCosts();
        mBrandIdList = mDraftEntity.getDraftBrandIdList();
        tvBrandsName.setText(CommonUtils.setEmptyStr(mDraftEntity.getDraftBrandTitle()));
        tvClassifyName.setText(CommonUtils.setEmptyStr(mDraftEntity.getDraftClassifyTitle()));
        mTagIdList = mDraftEntity.getDraftTagIdList();
        tvTagsName.setText(CommonUtils.setEmptyStr(mDraftEntity.getDraftTagTitle()));
        edtMiniOrder.setText(CommonUtils.setEmptyStr(mDraftEntity.getBuymin()));
        edtWarnInventory.setText(CommonUtils.setEmptyStr(mDraftEntity.getQty_warn()));
        tvInventory.setText(CommonUtils.setEmptyStr(mDraftEntity.getDraftInitQtyTitle()));
        // Null draft values become empty strings here, so later sends carry "" rather than null
        // for these fields.
        mInitQtyStr = CommonUtils.setEmptyStr(mDraftEntity.getQty());
        mShelf = CommonUtils.setEmptyStr(mDraftEntity.getOnsale());
        mShelfYd = CommonUtils.setEmptyStr(mDraftEntity.getOnsale_yd());
        tvShelf.setText(CommonUtils.setEmptyStr(mDraftEntity.getDraftShelfTitle()));
        mShelfIdList = mDraftEntity.getOnsale_yds();
        mProviderId = mDraftEntity.getSuppid();
        mProviderTv.setText(mDraftEntity.getSupp_name());
        edtShare.setText(CommonUtils.setEmptyStr(mDraftEntity.getTxt_share()));
        edtRemark.setText(CommonUtils.setEmptyStr(mDraftEntity.getComment()));
    }

    /**
     * Deletes the stored draft and starts a new empty entity. Any later commitMmkv writes this
     * empty entity, not the old data.
     */
    private void delDraft() {
        mmkv.removeValueForKey("add_goods_draft_data");
        mDraftEntity = new GoodsSaveReqEntity();
    }


    /**
     * A row shows only when its template flag is exactly "1". Cost, tags and for-sale rows also
     * need rights codes "26", "33" and "25". The inventory row depends only on rights code "48".
     */
    private void setVisibleWithTpl() {
        rlNum.setVisibility("1".equals(CommonUtils.setEmptyStr(mTplEntity.getItem_no())) ? View.VISIBLE : View.GONE);
        rlBarcode.setVisibility("1".equals(CommonUtils.setEmptyStr(mTplEntity.getBarcode())) ? View.VISIBLE : View.GONE);
        rlCost.setVisibility(("1".equals(CommonUtils.setEmptyStr(mTplEntity.getCost())) && CommonUtils.containsMyRights("26")) ? View.VISIBLE : View.GONE);
        rlBrands.setVisibility("1".equals(CommonUtils.setEmptyStr(mTplEntity.getBrand())) ? View.VISIBLE : View.GONE);
        rlTags.setVisibility(("1".equals(CommonUtils.setEmptyStr(mTplEntity.getTag())) && CommonUtils.containsMyRights("33")) ? View.VISIBLE : View.GONE);
        rlProductInfo.setVisibility("1".equals(CommonUtils.setEmptyStr(mTplEntity.getDesc())) ? View.VISIBLE : View.GONE);
        rlInventory.setVisibility(CommonUtils.containsMyRights("48") ? View.VISIBLE : View.GONE);
        rlForSale.setVisibility(("1".equals(CommonUtils.setEmptyStr(mTplEntity.getOnsale())) && CommonUtils.containsMyRights("25")) ? View.VISIBLE : View.GONE);
        rlRemark.setVisibility("1".equals(CommonUtils.setEmptyStr(mTplEntity.getTxt())) ? View.VISIBLE : View.GONE);
        rlShare.setVisibility("1".equals(CommonUtils.setEmptyStr(mTplEntity.getShare())) ? View.VISIBLE : View.GONE);
        // Price and cost quote types, the unit, spec and brand switches are kept for the pickers
        // and the draft-template check.
        mPriceType = mTplEntity.getPrice_quote_type();
        mCostType = mTplEntity.getCost_quote_type();
        mMultiUnit = mTplEntity.getUnit();
        mMultiSpec = mTplEntity.getSpec();
        mMultiBrand = mTplEntity.getBrand_m();

        // Writes the coupon and line-price switches into DataHelp as 1 when the flag is "1",
        // otherwise 2. They are read from there, not from this class.
        if (TextUtils.equals(mTplEntity.getMoney_q(), "1")) {
            DataHelp.goodsTplCouponSwitch = 1;
        } else {
            DataHelp.goodsTplCouponSwitch = 2;
        }
        if (TextUtils.equals(mTplEntity.getPricec(), "1")) {
            DataHelp.goodsTplLinePriceSwitch = 1;
        } else {
            DataHelp.goodsTplLinePriceSwitch = 2;
        }
    }

    /**
     * One handler covers all clickable rows. Each picker is started for a result with its own
     * request code, which onActivityResult matches.
     */
    @OnClick({R.id.tv_scan, R.id.returnTv, R.id.tv_commit, R.id.tv_operate, R.id.rl_unit, R.id.rl_specifications,
            R.id.rl_select_price, R.id.rl_cost, R.id.rl_classify, R.id.rl_brands, R.id.rl_tags, R.id.rl_inventory,
            R.id.rl_product_info, R.id.rl_for_sale, R.id.rl_dealer, R.id.iv_scan,R.id.create_good_num,R.id.rl_provider})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_provider:
                SaleSelectProviderActivity.start2(SaleAddGoodsActivity.this,mProviderId);
                break;
            // Fills the item number with the current time text from TimeUtil. Its watcher then
            // saves it to the draft.
            case R.id.create_good_num:
                edtNum.setText(TimeUtil.getCurTime2());
                break;
            // Records the template's spec switch in the draft before leaving, so the next launch
            // can tell whether the template changed.
            case R.id.returnTv:
                setSepcTplDraft();
                finish();
                break;
            case R.id.iv_scan:
            case R.id.tv_scan:
                // Scanning starts only after the storage and camera permissions are granted, and
                // the result goes into the barcode field.
                XXPermissionsUtil.ck_permission_storage_camera(SaleAddGoodsActivity.this,new xxPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        start_scan(edtCode);
                    }
                });
                break;
            case R.id.tv_commit:
                checkData();
                break;
            // Toggles the extra-details block together with the warning-stock and minimum-order
            // rows, and switches the button text to match.
            case R.id.tv_operate:
                if (ll_other_data.getVisibility()==View.GONE){
                    tvOperate.setText("收起全部详情");
                    ll_other_data.setVisibility(View.VISIBLE);
                    rlWarnInventory.setVisibility(View.VISIBLE);
                    rlMiniOrder.setVisibility(View.VISIBLE);
                }else {
                    tvOperate.setText("展开全部详情");
                    ll_other_data.setVisibility(View.GONE);
                    rlWarnInventory.setVisibility(View.GONE);
                    rlMiniOrder.setVisibility(View.GONE);
                }
                break;
            // Opens the unit picker with the unit switch and the currently chosen unit ids. The
            // result comes back as request 200.
            case R.id.rl_unit:
                SaleGoodsUnitActivity.startResult3(SaleAddGoodsActivity.this, mMultiUnit, mUnitIdList, 200,1);
                break;
            // Opens the spec picker with the spec switch and the current checked ids, filter ids
            // and titles. The result comes back as request 100.
            case R.id.rl_specifications:
                SaleGoodsSpecActivity.startResult3(SaleAddGoodsActivity.this, mMultiSpec,mSpecCkIdList, mSpecFilterIdList,mSpecFilterTitleList, 100,1);
                break;
            case R.id.rl_select_price:
                // In copy mode with the line price shown, each price row whose list is non-empty
                // gets a "price0" line-price entry at the front, carrying the row's pricec. The
                // head check keeps a second tap from adding it twice. commitData strips these
                // entries again.
                if (mIsCopy&&CommonUtils.showLinePriceLayout()){
                    if (mPriceBeanList==null||mPriceBeanList.size()==0){
                        ToastUtil.error("缺少商品价格档");
                        return;
                    }
                    for (int i = 0; i <mPriceBeanList.size() ; i++) {
                        GoodsPriceInfoBean bean = mPriceBeanList.get(i);
                        List<GoodsPriceInfoChildBean> beanList = bean.getPriceinfo();
                        if (CommonUtils.isNotEmptyObj(beanList)){
                            GoodsPriceInfoChildBean bean1 = new GoodsPriceInfoChildBean();
                            bean1.setPrice(bean.getPricec());
                            bean1.setPriceid("price0");
                            bean1.setPricename("划线价");
                            if (!beanList.get(0).getPriceid().equals(bean1.getPriceid())){
                                beanList.add(0,bean1);
                            }
                        }
                    }

                }

                // The three checks are independent. A type other than "0", "1" or "2" opens
                // nothing. Linking by unit needs a unit, and linking by spec needs both specs and
                // a unit.
                if ("0".equals(mPriceType)) {//0=无关联；1=按单位 ；2=按规格
                    KLog.e("0=无关联 售价");
                    SaleGoodsPriceNotLinkActivity.startResult3(SaleAddGoodsActivity.this, mPriceBeanList, 300,1, null);
                }
                if ("1".equals(mPriceType)) {
                    KLog.e("1=按单位 售价");
                    if (mMultUnitReqEntity == null) {
                        ToastUtil.error("请选择单位");
                        return;
                    }
                    SaleGoodsPriceLinkUnitActivity.startResult3(SaleAddGoodsActivity.this, mMultUnitReqEntity, mPriceBeanList, 301,1);
                }
                if ("2".equals(mPriceType)) {
                    KLog.e("2=按规格 售价");
                    if (mMultSpecEntity != null && mMultSpecEntity.getData() != null) {
                        if (mMultUnitReqEntity == null) {
                            ToastUtil.error("请选择单位");
                            return;
                        }
                        SaleGoodsPriceLinkSpecActivity.startResult3(SaleAddGoodsActivity.this, mMultUnitReqEntity, buildMultUnitEntity(), mMultSpecEntity, mPriceBeanList, 302,1, null);
                    } else {
                        ToastUtil.error("请选择规格");
                        return;
                    }
                }
                break;
            // Cost works like price: "0" opens 400, "1" opens 401 once a unit exists, "2" opens
            // 402 once specs and a unit exist.
            case R.id.rl_cost:
                if ("0".equals(mCostType)) {//0=无关联；1=按单位 ；2=按规格
                    KLog.e("0=无关联 成本");
                    SaleGoodsCostNotLinkActivity.startResult3(SaleAddGoodsActivity.this, mCostBeanList, 400,1, null);
                }
                if ("1".equals(mCostType)) {
                    KLog.e("1=按单位 成本");
                    if (mMultUnitReqEntity == null) {
                        ToastUtil.error("请选择单位");
                        return;
                    }
                    SaleGoodsCostLinkUnitActivity.startResult3(SaleAddGoodsActivity.this, mCostBeanList, mMultUnitReqEntity, buildMultUnitEntity(), 401,1);
                }
                if ("2".equals(mCostType)) {
                    KLog.e("2=按规格 成本");
                    if (mMultSpecEntity != null && mMultSpecEntity.getData() != null) {
                        if (mMultUnitReqEntity == null) {
                            ToastUtil.error("请选择单位");
                            return;
                        }
                        SaleGoodsCostLinkSpecActivity.startResult3(SaleAddGoodsActivity.this, mMultUnitReqEntity, buildMultUnitEntity(), mMultSpecEntity, mCostBeanList, 402,1, null);
                    } else {
                        ToastUtil.error("请选择规格");
                        return;
                    }
                }
                break;
            // In copy mode, a category path for the picker is rebuilt from the source's category
            // list. The last element becomes level 1 and the first the deepest level. A draft's
            // non-empty ids and names override each level.
            case R.id.rl_classify:
                if (mIsCopy){
                    ClassifyShowData data = new ClassifyShowData();
                    data.setFilterId(mDraftEntity.getCatid());
                    List<GoodsEditResEntity.CategoryBean> categoryBeanList = mCopyGoodsInfoBean.getCategory();
                    if (CommonUtils.isNotEmptyObj(categoryBeanList)){
                        // For example, a list [leaf, root] of size 2 sets level 2 to leaf and
                        // level 1 to root. Sizes other than 1 to 3 set only the filter id.
                        int size = categoryBeanList.size();
                        if (size==1){
                            data.setId1(categoryBeanList.get(0).getId());
                            data.setName1(categoryBeanList.get(0).getName());
                            if (mDraftEntity.getShowData()!=null){
                                String id1 = mDraftEntity.getShowData().getId1();
                                if (CommonUtils.isNotEmptyStr(id1)){
                                    data.setId1(id1);
                                }
                                String name1 = mDraftEntity.getShowData().getName1();
                                if (CommonUtils.isNotEmptyStr(name1)){
                                    data.setName1(name1);
                                }
                            }
                        }
                        if (size==2){
                            data.setId2(categoryBeanList.get(0).getId());
                            data.setName2(categoryBeanList.get(0).getName());
                            if (mDraftEntity.getShowData()!=null){
                                String id2 = mDraftEntity.getShowData().getId2();
                                if (CommonUtils.isNotEmptyStr(id2)){
                                    data.setId2(id2);
                                }
                                String name2 = mDraftEntity.getShowData().getName2();
                                if (CommonUtils.isNotEmptyStr(name2)){
                                    data.setName2(name2);
                                }
                            }
                            data.setId1(categoryBeanList.get(1).getId());
                            data.setName1(categoryBeanList.get(1).getName());
                            if (mDraftEntity.getShowData()!=null){
                                String id1 = mDraftEntity.getShowData().getId1();
                                if (CommonUtils.isNotEmptyStr(id1)){
                                    data.setId1(id1);
                                }
                                String name1 = mDraftEntity.getShowData().getName1();
                                if (CommonUtils.isNotEmptyStr(name1)){
                                    data.setName1(name1);
                                }
                            }
                        }
                        if (size==3){
                            data.setId3(categoryBeanList.get(0).getId());
                            data.setName3(categoryBeanList.get(0).getName());
                            if (mDraftEntity.getShowData()!=null){
                                String id3 = mDraftEntity.getShowData().getId3();
                                if (CommonUtils.isNotEmptyStr(id3)){
                                    data.setId3(id3);
                                }
                                String name3 = mDraftEntity.getShowData().getName3();
                                if (CommonUtils.isNotEmptyStr(name3)){
                                    data.setName3(name3);
                                }
                            }
                            data.setId2(categoryBeanList.get(1).getId());
                            data.setName2(categoryBeanList.get(1).getName());
                            if (mDraftEntity.getShowData()!=null){
                                String id2 = mDraftEntity.getShowData().getId2();
                                if (CommonUtils.isNotEmptyStr(id2)){
                                    data.setId2(id2);
                                }
                                String name2 = mDraftEntity.getShowData().getName2();
                                if (CommonUtils.isNotEmptyStr(name2)){
                                    data.setName2(name2);
                                }
                            }
                            data.setId1(categoryBeanList.get(2).getId());
                            data.setName1(categoryBeanList.get(2).getName());
                            if (mDraftEntity.getShowData()!=null){
                                String id1 = mDraftEntity.getShowData().getId1();
                                if (CommonUtils.isNotEmptyStr(id1)){
                                    data.setId1(id1);
                                }
                                String name1 = mDraftEntity.getShowData().getName1();
                                if (CommonUtils.isNotEmptyStr(name1)){
                                    data.setName1(name1);
                                }
                            }
                        }
                    }
                    // The rebuilt path is stored in the draft, and that stored value is what the
                    // picker below receives.
                    mDraftEntity.setShowData(data);

                }
                // Outside copy mode the picker gets the path saved by an earlier category result,
                // which may be null.
                SaleGoodsClassifyActivity.startResult3(SaleAddGoodsActivity.this,mDraftEntity.getShowData(),600,1);
                break;
            // Brand, tag and product-info pickers get the current selections and answer with
            // request codes 500, 700 and 800.
            case R.id.rl_brands:
                SaleGoodsBrandActivity.startResult3(SaleAddGoodsActivity.this, mMultiBrand,mBrandIdList,tvBrandsName.getText().toString(), 500, 1);
                break;
            case R.id.rl_tags:
                SaleGoodsTagActivity.startResult3(SaleAddGoodsActivity.this, mTagIdList, 700, 1);
                break;
            case R.id.rl_product_info:
                SaleGoodsMoreDetailActivity.startResult3(SaleAddGoodsActivity.this, mDraftEntity.getDraftMoreDetailList(), 800, 1);
                break;
            // Initial inventory needs units. The JSON, units, specs and unit list go to the
            // inventory screen, which answers with 900.
            case R.id.rl_inventory:
                if (mMultUnitReqEntity == null) {
                    ToastUtil.error("请选择单位");
                    return;
                }
                Intent intent = new Intent(mContext, SaleGoodsInfoInputInventoryActivity2.class);
                intent.putExtra("qty_draft_info",mInitQtyStr);
                intent.putExtra("from",1);
                intent.putExtra("mMultUnitReqEntity",mMultUnitReqEntity);
                intent.putExtra("mMultSpecEntity",mMultSpecEntity);
                intent.putExtra("mMultUnitEntity",buildMultUnitEntity());
                startActivityForResult(intent,900);
                break;
            // The sale picker gets the listing flags, selected shop ids and available shops, and
            // answers with 1000.
            case R.id.rl_for_sale:
                SaleGoodsSaleActivity.startResult3(SaleAddGoodsActivity.this, mShelf, mShelfYd, mShelfIdList, mYunShopList, 1000, 1);
                break;
                // The user picker gets the current handler's id and name and answers with 1100.
                case R.id.rl_dealer:
                SelectUserActivity.startResult(SaleAddGoodsActivity.this,mUid,tvHandler.getText().toString().trim(),1100);

                break;
                default:
                break;
        }
    }

    /**
     * Checks the form, then starts the upload and save chain. A name is required and may not
     * exceed 51 characters.
     */
    private void checkData() {
        String name = edtName.getRealText();
        String number = edtNum.getRealText();
        if (CommonUtils.isEmpty(name)) {
            ToastUtil.error(R.string.please_input_name);
            return;
        }
        if (name.length() > 51) {
            ToastUtil.error(R.string.name_not_more_than50);
            return;
        }
        // Item number rules apply only while its row is visible: it is then required and may not
        // exceed 19 characters.
        if (rlNum.getVisibility() == View.VISIBLE) {
            if (CommonUtils.isEmpty(number)) {
                ToastUtil.error(R.string.please_input_number);
                return;
            }
            if (number.length() > 19) {
                ToastUtil.error(R.string.number_not_more_than18);
                return;
            }
        }
        // Set before the first request, so the loading view stays up between the chained requests.
        mAlwayShowLoading = true;
        // Cleared on each attempt so that a retry does not send images from an earlier pass.
        mSaveImgs = new ArrayList<>();
        // Whether to upload is decided from the adapter's list, which the upload chain walks.
        if (mImgAdapter.getData()!=null&&mImgAdapter.getData().size()>0){
            // Media present: fetch credentials first (type 2), which starts upImage2. No media:
            // skip straight to the detail images.
            mPresenter.executePostUrl(mContext, UrlConstants.get_ali_sts(), 2);
        }else {
            checkDetailData();
        }
    }


    /**
     * Handles the media list one item at a time. Each step moves to position + 1 only after the
     * current item finishes, and the last item hands off to checkDetailData. A failed upload shows
     * a toast, ends loading and stops the chain.
     */
    private void upImage2(int position) {
        // Returns quietly when position is past the end of the list.
        if (mImgAdapter.getData() == null || mImgAdapter.getData().size() <= position) return;
        LocalMedia bean = mImgAdapter.getData().get(position);
        // Per the code's comment, a type of 2 marks a video. A video already on the server is not
        // uploaded again; its stored file name or path is used instead.
        int mimeType = PictureMimeType.getMimeType(bean.getMimeType());
        //2 为视频
        if (mimeType == 2) {
            if (CommonUtils.isNetImage(bean.getPath())) {
                if (CommonUtils.isAmyOssImg(bean.getPath())) {
                    videoOssPath = bean.getFileName();
                } else {
                    videoOssPath = bean.getPath();
                }
                if (mImgAdapter.getData() != null && mImgAdapter.getData().size() > position + 1) {
                    upImage2(position + 1);
                } else {
                    checkDetailData();
                }
            } else {
                // The listener is set after the upload call. Every call replaces the manager's
                // listener, so only the current item's callbacks are live.
                ossManager.uploadVideo(bean.getRealPath());
                ossManager.setOssManagerListener(new OssManagerListener() {
                    @Override
                    public void onSuccess(String uploadPath, String videoName) {
                        videoOssPath = uploadPath;
                        if (mImgAdapter.getData() != null && mImgAdapter.getData().size() > position + 1) {
                            upImage2(position + 1);
                        } else {
                            checkDetailData();
                        }
                    }

                    @Override
                    public void onFailure(String pathName, String clientException) {
                        KLog.e("上传视频失败= " + clientException);
                        // Failure callbacks come from the upload manager, and the toast and view
                        // updates are posted to the main thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.error("上传视频失败");
                                endLoading();
                            }
                        });
                    }
                });
            }
        } else {
            // Images are matched on their crop path. A network path is reused without uploading.
            String imgPath = bean.getCutPath();
            if (CommonUtils.isNetImage(imgPath)) {
                String imagePath;
                if (CommonUtils.isAmyOssImg(bean.getPath())) {
                    // For images hosted in the app's storage, the query string is cut and the
                    // object key is what follows the first ".com/". For example,
                    // "x.com/goods/a.jpg?s=1" becomes "goods/a.jpg".
                    String substring = imgPath.substring(0, imgPath.indexOf("?"));
                    imagePath = substring.substring(substring.indexOf(".com/") + 5);
                } else {
                    imagePath = bean.getPath();
                }
                // When isAswPlatform() is true, the type and key are written onto the media
                // itself, since commitData sends the adapter list. Otherwise a new image row goes
                // into mSaveImgs. Type "1" marks the item at position 0, and "0" marks the rest.
                if (CommonUtils.isAswPlatform()){
                    if (bean.getPosition() == 0) {
                        bean.setType("1");
                    }else{
                        bean.setType("0");
                    }
                    bean.setImg(imagePath);
                }else{
                    GoodsSaveReqEntity.ImageDataBean bean2 = new GoodsSaveReqEntity.ImageDataBean();
                    if (bean.getPosition() == 0) {
                        bean2.setType("1");
                    }else{
                        bean2.setType("0");
                    }
                    bean2.setImage(imagePath);
                    mSaveImgs.add(bean2);
                }
                if (mImgAdapter.getData() != null && mImgAdapter.getData().size() > position + 1) {
                    upImage2(position + 1);
                } else {
                    checkDetailData();
                }
            } else {
                // A local image is uploaded, and its returned path is used in place of the local
                // one.
                ossManager.uploadGoods(imgPath);
                ossManager.setOssManagerListener(new OssManagerListener() {
                    @Override
                    public void onSuccess(String uploadPath, String localFile) {
                        if (CommonUtils.isAswPlatform()){
                            if (bean.getPosition() == 0) {
                                bean.setType("1");
                            }else{
                                bean.setType("0");
                            }
                            bean.setImg(uploadPath);
                        }else{
                            GoodsSaveReqEntity.ImageDataBean bean2 = new GoodsSaveReqEntity.ImageDataBean();
                            if (position == 0) {
                                bean2.setType("1");
                            }else{
                                bean2.setType("0");
                            }
                            bean2.setImage(uploadPath);
                            mSaveImgs.add(bean2);
                        }
                        if (mImgAdapter.getData() != null && mImgAdapter.getData().size() > position + 1) {
                            upImage2(position + 1);
                        } else {
                            checkDetailData();
                        }
                    }

                    @Override
                    public void onFailure(String pathName, String clientException) {
                        KLog.e("上传图片失败= " + clientException);
                        runOnUiThread(new Runnable() {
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
     * Sorts every detail child image. Images hosted in the app's storage are swapped for their
     * img_rel value. Other network images stay as they are. Empty images become "". Local files
     * get an id and are queued for upload. Then either credentials are fetched (type 3) or the
     * save is posted.
     */
    private void checkDetailData() {
        mLocalDetailChildBeans = new ArrayList<>();
        List<GoodsMoreDetailBean> detailList = mDraftEntity.getDraftMoreDetailList();
        if (detailList != null && detailList.size() > 0) {
            for (int i = 0; i < detailList.size(); i++) {
                if (detailList.get(i).getDesc().getList() != null && detailList.get(i).getDesc().getList().size() > 0) {
                    for (int j = 0; j < detailList.get(i).getDesc().getList().size(); j++) {
                        String img = detailList.get(i).getDesc().getList().get(j).getImg();
                        String img_rel = detailList.get(i).getDesc().getList().get(j).getImg_rel();
                        if (CommonUtils.isNotEmptyStr(img)) {
                            if (CommonUtils.isNetImage(img)) {
                                if (CommonUtils.isAmyOssImg(img)) {
                                    //是通过多图选择裁剪的图片
                                    detailList.get(i).getDesc().getList().get(j).setImg(img_rel);
                                } else {
                                    detailList.get(i).getDesc().getList().get(j).setImg(img);
                                }
                            } else {
                                //为本地的图片
                                detailList.get(i).getDesc().getList().get(j).setChildItemId(String.valueOf(i) + String.valueOf(j));
                                // The id joins the section and item indexes as text. For example,
                                // section 1, item 2 gives "12". upDetailImage uses it to find the
                                // item again.
                                mLocalDetailChildBeans.add(detailList.get(i).getDesc().getList().get(j));
                            }
                        } else {
                            detailList.get(i).getDesc().getList().get(j).setImg("");
                        }
                    }
                }
            }
        }
        // Only local images need the second credentials request, otherwise the save goes out at
        // once.
        if (mLocalDetailChildBeans != null && mLocalDetailChildBeans.size() > 0) {
            mPresenter.executePostUrl(mContext, UrlConstants.get_ali_sts(), 3);
        } else {
            commitData();
        }
    }

    /**
     * Uploads pending detail images one at a time. Each success writes the returned path into the
     * matching child of the draft's detail list, then moves to the next index or to commitData.
     */
    private void upDetailImage(int position) {
        if (mLocalDetailChildBeans != null && mLocalDetailChildBeans.size() > position) {
            GoodsMoreDetailChildItemBean bean = mLocalDetailChildBeans.get(position);
            String localPath = bean.getImg();
            if (CommonUtils.isNotEmptyStr(localPath)) {
                ossManager.uploadGoods(localPath);
                ossManager.setOssManagerListener(new OssManagerListener() {
                    @Override
                    public void onSuccess(String uploadPath, String localFile) {
                        //处理商品详情图片列表
                        List<GoodsMoreDetailBean> detailList = mDraftEntity.getDraftMoreDetailList();
                        if (detailList != null && detailList.size() > 0) {
                            for (int i = 0; i < detailList.size(); i++) {
                                if (detailList.get(i).getDesc().getList() != null && detailList.get(i).getDesc().getList().size() > 0) {
                                    for (int j = 0; j < detailList.get(i).getDesc().getList().size(); j++) {
                                        String childItemId = detailList.get(i).getDesc().getList().get(j).getChildItemId();
                                        // Finds the child again by its id across all sections and
                                        // replaces its local path with the uploaded one.
                                        if (CommonUtils.isNotEmptyStr(childItemId) && childItemId.equals(mLocalDetailChildBeans.get(position).getChildItemId())) {
                                            detailList.get(i).getDesc().getList().get(j).setImg(uploadPath);
                                        }
                                    }
                                }
                            }
                        }
                        // The next image starts only from the success callback, so the uploads
                        // never overlap.
                        if (mLocalDetailChildBeans != null && mLocalDetailChildBeans.size() > position + 1) {
                            //继续处理子项图片
                            upDetailImage(position + 1);
                        } else {
                            commitData();
                        }
                    }

                    @Override
                    public void onFailure(String pathName, String clientException) {
                        KLog.e("上传图片失败= " + clientException);
                        runOnUiThread(new Runnable() {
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
     * Builds the save request from the fields and the draft, and posts it as type 4. goods_id is
     * "0" because the item is new.
     */
    private void commitData() {
        GoodsSaveReqEntity bean = new GoodsSaveReqEntity();
        bean.setGoods_id("0");
        //商品图片
        if (CommonUtils.isAswPlatform()){
            // When isAswPlatform() is true, a leading video is removed from the adapter list,
            // because it is sent separately as video. Images with no SKU ids get the "0_0"
            // placeholder before the list is sent as img_ls.
            if (mImgAdapter.getData().size() > 0) {
                if (PictureMimeType.isHasVideo(mImgAdapter.getData().get(0).getMimeType())) {
                    mImgAdapter.getData().remove(0);
                }
                for (LocalMedia imgBean:mImgAdapter.getData()) {
                    if (imgBean.getSpec_unit_ids()==null||imgBean.getSpec_unit_ids().size()==0){
                        List<String> idList = new ArrayList<>();
                        idList.add(nullSpecUnitId);
                        imgBean.setSpec_unit_ids(idList);
                    }
                }
            }
            bean.setImg_ls(mImgAdapter.getData());
        }else{
            bean.setImgs(mSaveImgs);
        }

        //商品视频
        bean.setVideo(videoOssPath);
        //商品名称
        bean.setTitle(edtName.getText().toString().trim());
        //商品编号
        bean.setItem_no(edtNum.getText().toString().trim());
        //商品条码
        bean.setBarcode(edtCode.getText().toString().trim());
        //规格
        bean.setSpec_ls(mSpecFilterIdList);
        // Both the selected spec ids and the checked spec ids are sent.
        bean.setSpec_ckls(mSpecCkIdList);

        //单位
        if (mMultUnitReqEntity!=null&&mMultUnitReqEntity.getUnitDataBean()!=null){
            bean.setUnit_ls(mMultUnitReqEntity.getUnitDataBean());
        }
        //如果是零时草稿为 price0，划线价，需要清楚划线价的档
        if (CommonUtils.showLinePriceLayout()&&mPriceBeanList!=null&&mPriceBeanList.size()>0){
            // When line price is shown, each row's "price0" entries are filtered out, so only real
            // price levels are saved.
            for (GoodsPriceInfoBean priceInfoBean:mPriceBeanList){
                if (priceInfoBean.getPriceinfo()!=null&&priceInfoBean.getPriceinfo().size()>0){
                    List<GoodsPriceInfoChildBean> priceInfoChildBeanList = new ArrayList<>();
                    for (GoodsPriceInfoChildBean infoChildBean:priceInfoBean.getPriceinfo()){
                        if (!TextUtils.equals(infoChildBean.getPriceid(),"price0")){
                            priceInfoChildBeanList.add(infoChildBean);
                        }
                    }
                    priceInfoBean.setPriceinfo(priceInfoChildBeanList);
                }
            }
        }

        // Price and cost lists go as objects, while brands, tags and details are serialized to
        // JSON strings.
        bean.setPrices(mPriceBeanList);
        bean.setCosts(mCostBeanList);
        //品牌
        bean.setBrands(mGson.toJson(mBrandIdList));
        //分类
        bean.setCatid(mDraftEntity.getCatid());
        //标签
        bean.setTags(mGson.toJson(mTagIdList));
        //商品详情描述
        bean.setDesc(mGson.toJson(mDraftEntity.getDraftMoreDetailList()));
        //库存
        bean.setQty(mInitQtyStr);
        //起订量
        bean.setBuymin(edtMiniOrder.getText().toString().trim());
        //预警库存
        bean.setQty_warn(edtWarnInventory.getText().toString().trim());
        //上架设置
        bean.setOnsale(mShelf);
        // Listing flags, shop ids, handler and supplier come from the fields that the pickers and
        // the copy or draft setup fill.
        bean.setOnsale_yd(mShelfYd);
        bean.setOnsale_yds(mShelfIdList);
        bean.setUid_cp(mUid);
        bean.setSuppid(mProviderId);
        //分享文字
        bean.setTxt_share(edtShare.getText().toString().trim());
        //备注
        bean.setComment(edtRemark.getText().toString().trim());

        // Saves through the presenter. A success arrives as type 4, and an error passes through
        // onRequestError, which ends loading.
        mPresenter.executePostBody(mContext, UrlConstants.save_add_goods(), bean, 4);
    }


    /**
     * Converts the unit conversion list into id/name pairs for the pickers. Callers check
     * mMultUnitReqEntity for null first. The result is null when the unit data, its conversion or
     * the conversion list is empty.
     */
    private MultUnitEntity buildMultUnitEntity() {
        MultUnitEntity multUnitEntity = null;
        if (CommonUtils.isNotEmptyObj(mMultUnitReqEntity.getUnitDataBean())){
            if (CommonUtils.isNotEmptyObj(mMultUnitReqEntity.getUnitDataBean().getCoversion())){
                if (CommonUtils.isNotEmptyObj(mMultUnitReqEntity.getUnitDataBean().getCoversion().getCoversioninfo())){
                    multUnitEntity = new MultUnitEntity();
                    List<MultUnitEntity.DataBean> dataBeanList = new ArrayList<>();
                    for (GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean dataBean:mMultUnitReqEntity.getUnitDataBean().getCoversion().getCoversioninfo()){
                        MultUnitEntity.DataBean bean = new MultUnitEntity.DataBean();
                        bean.setId(dataBean.getId());
                        // The name is unitName when present, otherwise name. For example, an entry
                        // with an empty unitName and name "box" gives "box".
                        if (CommonUtils.isNotEmptyStr(dataBean.getUnitName())){
                            bean.setName(dataBean.getUnitName());
                        }else{
                            bean.setName(dataBean.getName());
                        }
                        dataBeanList.add(bean);
                    }
                    multUnitEntity.setData(dataBeanList);
                }
            }
        }
        return multUnitEntity;
    }

    /**
     * Writes the whole draft entity to mmkv as JSON, replacing the previous value. Nothing is
     * written in copy mode.
     */
    private void commitMmkv() {
        if (!mIsCopy) {
            String draftStr = mGson.toJson(mDraftEntity);
            mmkv.encode("add_goods_draft_data", draftStr);
        }
    }

    /**
     * Each picker answers with resultCode 200 and its request code. The value is applied to the
     * field and to the draft, and the draft is saved at the end whether or not a result was
     * accepted.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new spec selection replaces all spec lists and titles in the field and the draft.
        // Image SKUs that no longer exist are then removed.
        if (requestCode == 100 && resultCode == 200) {
            //规格
            mMultSpecEntity = (MultSpecEntity) data.getSerializableExtra("mMultSpecEntity");
            mSpecCkIdList = data.getStringArrayListExtra("list1");
            mSpecFilterIdList = data.getStringArrayListExtra("list2");
            mSpecFilterTitleList = data.getStringArrayListExtra("list3");
            String title = data.getStringExtra("title");
            //刷新ui
            tvSpecsName.setText(title);
            mImgAdapter.setShowSpecUnitTilte(getIsShowSpecUnitTitle());

            mDraftEntity.setSpec_ls(mSpecFilterIdList);
            mDraftEntity.setDraftCkSpecTitleList(mSpecFilterTitleList);
            mDraftEntity.setSpec_ckls(mSpecCkIdList);
            mDraftEntity.setDraftSpecEntity(mMultSpecEntity);
            mDraftEntity.setDraftSpecTitle(title);
            KLog.e("规格 mMultSpecEntity= " + mGson.toJson(mMultSpecEntity)+" ,title= "+ title);
            removeDisableSpecUnit();
        }
        if (requestCode == 200 && resultCode == 200) {
            //单位
            mMultUnitReqEntity = (MultUnitReqEntity) data.getSerializableExtra("bean");
            if (CommonUtils.isNotEmptyObj(mMultUnitReqEntity)) {
                if(mMultUnitReqEntity.getUnitDataBean()!=null){
                    // Builds the unit title from the conversion list. Count "1" shows just the
                    // name, others append count and smallest unit. For example, pc(1) and box(12)
                    // with smallest unit pc give "pc,box(12pc)," before subStringDot.
                    String miniUnitString = mMultUnitReqEntity.getUnitDataBean().getCoversion().getMinunit_name();
                    tvMiniOrderUnit.setText(CommonUtils.setEmptyStr(miniUnitString));
                    tvWarnInventoryUnit.setText(CommonUtils.setEmptyStr(miniUnitString));
                    StringBuffer result = new StringBuffer();
                    for (GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean bean : mMultUnitReqEntity.getUnitDataBean().getCoversion().getCoversioninfo()) {
                        if (bean.getCovernum().equals("1")) {
                            result.append(bean.getUnitName()).append(",");
                        } else {
                            result.append(bean.getUnitName() + "(" + bean.getCovernum() + miniUnitString + ")").append(",");
                        }
                    }
                    String title = CommonUtils.subStringDot(result.toString());
                    tvUnitName.setText(title);
                    mImgAdapter.setShowSpecUnitTilte(getIsShowSpecUnitTitle());
                    mUnitIdList = mMultUnitReqEntity.getUnitDataBean().getUnitids();
                    mDraftEntity.setDraftUnitTitle(title);
                    mDraftEntity.setDraftUnitReqEntity(mMultUnitReqEntity);
                    KLog.e("单位 title== " + result.toString()+" ,mMultUnitReqEntity= " + mGson.toJson(mMultUnitReqEntity));
                    // A unit change can remove SKUs too, so image SKUs are pruned again.
                    removeDisableSpecUnit();
                }
            }
        }
        //售价(无关联300,按单位301,按规格302)
        if ((requestCode == 300 && resultCode == 200)||(requestCode == 301 && resultCode == 200)||(requestCode == 302 && resultCode == 200)) {
            // One value is shown when min and max match, otherwise a range. For example, min 5 and
            // max 8 show "5-8". Any of the three price request codes lands here.
            String minPrice = data.getStringExtra("minPrice");
            String maxPrice = data.getStringExtra("maxPrice");
            if (minPrice.equals(maxPrice)) {
                tvPrice.setText(minPrice);
            } else {
                tvPrice.setText(minPrice + "-" + maxPrice);
            }
            mPriceBeanList = (List<GoodsPriceInfoBean>) data.getSerializableExtra("data");
            mDraftEntity.setDraftPriceTitle(tvPrice.getText().toString().trim());
            mDraftEntity.setPrices(mPriceBeanList);
        }
        //成本
        if ((requestCode == 400 && resultCode == 200)||(requestCode == 401 && resultCode == 200)||(requestCode == 402 && resultCode == 200)) {
            // Cost results from request codes 400 to 402 use the same min/max display rule.
            String minPrice = data.getStringExtra("minCost");
            String maxPrice = data.getStringExtra("maxCost");
            if (minPrice.equals(maxPrice)) {
                tvCost.setText(minPrice);
            } else {
                tvCost.setText(minPrice + "-" + maxPrice);
            }
            mCostBeanList = (List<GoodsCostInfoBean>) data.getSerializableExtra("data");
            mDraftEntity.setDraftCostTitle(tvCost.getText().toString().trim());
            mDraftEntity.setCosts(mCostBeanList);
        }
        //品牌
        if (requestCode == 500 && resultCode == 200) {
            // Brand ids and title replace the old ones in the field and the draft.
            mBrandIdList = data.getStringArrayListExtra("list1");
            String mTtitle = data.getStringExtra("title");
            tvBrandsName.setText(mTtitle);
            mDraftEntity.setDraftBrandIdList(mBrandIdList);
            mDraftEntity.setDraftBrandTitle(mTtitle);
            KLog.e("品牌 mTtitle= " + mTtitle);
        }
        //类别
        if (requestCode == 600 && resultCode == 200) {
            // The category id becomes catid for saving. The path object is kept so the picker can
            // reopen at the same place.
            String mId = data.getStringExtra("id");
            String mTtitle = data.getStringExtra("title");
            tvClassifyName.setText(mTtitle);
            ClassifyShowData showData = (ClassifyShowData) data.getSerializableExtra("data");
            mDraftEntity.setShowData(showData);
            mDraftEntity.setCatid(mId);
            mDraftEntity.setDraftClassifyTitle(mTtitle);
            KLog.e("类别 mId= " + mId + " ,mTtitle= " + mTtitle);
        }
        //标签
        if (requestCode == 700 && resultCode == 200) {
            mTagIdList = data.getStringArrayListExtra("list1");
            String mTtitle = data.getStringExtra("title");
            tvTagsName.setText(mTtitle);
            mDraftEntity.setDraftTagIdList(mTagIdList);
            mDraftEntity.setDraftTagTitle(mTtitle);
            KLog.e("标签 mTtitle= " + mTtitle);
        }
        //产品信息设置
        if (requestCode == 800 && resultCode == 200) {
            List<GoodsMoreDetailBean> detailBeanList = (List<GoodsMoreDetailBean>) data.getSerializableExtra("data");
            mDraftEntity.setDraftMoreDetailList(detailBeanList);
        }
        //初始库存
        if (requestCode == 900 && resultCode == 200) {
            // The inventory JSON and its display title are stored together, so a restored draft
            // shows the same summary.
            mInitQtyStr = data.getStringExtra("data");
            String mTitle = data.getStringExtra("init_inventory");
            tvInventory.setText(mTitle);
            mDraftEntity.setQty(mInitQtyStr);
            mDraftEntity.setDraftInitQtyTitle(mTitle);
            KLog.e("初始库存 mInitQtyStr= " + mInitQtyStr + " ,mTitle= " + mTitle);
        }
        //上架设置
        if (requestCode == 1000 && resultCode == 200) {
            // The listing flag, shop flag and shop ids replace the earlier ones.
            mShelf = data.getStringExtra("onsale");
            mShelfYd = data.getStringExtra("onsale_yd");
            mShelfIdList = (List<String>) data.getSerializableExtra("list1");
            String mTtitle = data.getStringExtra("title");
            tvShelf.setText(mTtitle);
            mDraftEntity.setOnsale(mShelf);
            mDraftEntity.setOnsale_yd(mShelfYd);
            mDraftEntity.setOnsale_yds(mShelfIdList);
            mDraftEntity.setDraftShelfTitle(mTtitle);
            KLog.e("上架设置 mShelf= " + mShelf + " ,mShelfYd= " + mShelfYd + " ,mTtitle= " + mTtitle);
        }
        //经手人
        if (requestCode == 1100 && resultCode == 200) {
            // The chosen user's id is sent later as uid_cp.
            mUid = data.getStringExtra("id");
            String mName = data.getStringExtra("name");
            tvHandler.setText(CommonUtils.setEmptyStr(mName));
            mDraftEntity.setUid_cp(mUid);
            mDraftEntity.setDraftHandlerName(mName);
            KLog.e("经手人 mUid= " + mUid + " ,mName= " + mName);
        }
        //设置单独图片规格和单位
        if (requestCode == 1200 && resultCode == 200) {
            // Applies the SKUs picked for one image, then makes them exclusive. The same ids are
            // removed from every other image, with the caption at the same index, so each SKU
            // points to one image. For example, if image 0 takes 5_9, image 2's [5_9, 6_9] becomes
            // [6_9].
            LocalMedia localMedia = data.getParcelableExtra("data");
            if (localMedia!=null){
                List<LocalMedia> dataList = mImgAdapter.getData();
                int clickPosition = localMedia.getClickPosition();
                dataList.get(clickPosition).setSpec_unit_txt(localMedia.getSpec_unit_txt());
                dataList.get(clickPosition).setSpec_unit_ids(localMedia.getSpec_unit_ids());
                if (localMedia.getSpec_unit_ids()!=null&&localMedia.getSpec_unit_ids().size()>0){
                    for (int i = 0; i <localMedia.getSpec_unit_ids().size() ; i++) {
                        for (LocalMedia mediaA:dataList){
                            if (mediaA!=null&&mediaA.getClickPosition()!=clickPosition&&mediaA.getSpec_unit_ids()!=null&&mediaA.getSpec_unit_ids().size()>0){
                                for (int j = 0; j <mediaA.getSpec_unit_ids().size() ; j++) {
                                    if (TextUtils.equals(localMedia.getSpec_unit_ids().get(i),mediaA.getSpec_unit_ids().get(j))){
                                        mediaA.getSpec_unit_ids().remove(j);
                                        if (mediaA.getSpec_unit_txt()!=null
                                                &&mediaA.getSpec_unit_txt().size()>j){
                                            mediaA.getSpec_unit_txt().remove(j);
                                        }
                                        // Steps the index back after a removal so the item that
                                        // moved into slot j is still checked.
                                        j--;
                                    }
                                }
                            }
                        }
                    }
                }
                mImgAdapter.notifyDataSetChanged();
            }
            //刷新草稿数据
            mDraftEntity.setDraftImgList(mImgAdapter.getData());
        }
        // Runs after every result, so any accepted change above is saved, except in copy mode.
        commitMmkv();
    }

    //移除已经被禁用的sku
    private void removeDisableSpecUnit() {
        // Only when isAswPlatform() is true. The valid SKU ids are rebuilt from the draft's
        // current specs and units in the same "spec_unit" form, and every image id not among them
        // is removed with its caption.
        if (CommonUtils.isAswPlatform()){
            List<String> skuList = new ArrayList<>();
            if (isNotEmptyDraftSpecEntity() && isNotEmptyDraftUnitEntity()){
                KLog.e("规格列表和单位列表都不为空");
                for (GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean bean1:mDraftEntity.getDraftUnitReqEntity().getUnitDataBean().getCoversion().getCoversioninfo()){
                    for (MultSpecEntity.DataBean bean2:mDraftEntity.getDraftSpecEntity().getData()){
                        String s = bean2.getId() + "_" + bean1.getId();
                        skuList.add(s);
                    }
                }
            }else if (isNotEmptyDraftSpecEntity() && !isNotEmptyDraftUnitEntity()){
                KLog.e("规格列表不为空,单位列表为空,skuid设为: 规格id_0");
                for (MultSpecEntity.DataBean bean1:mDraftEntity.getDraftSpecEntity().getData()){
                    String s = bean1.getId() + "_0";
                    skuList.add(s);
                }
            }else if (!isNotEmptyDraftSpecEntity() && isNotEmptyDraftUnitEntity()){
                KLog.e("规格列表为空,单位列表不为空,skuid设为: 0_单位id");
                for (GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean bean1:mDraftEntity.getDraftUnitReqEntity().getUnitDataBean().getCoversion().getCoversioninfo()){
                    String s = "0_" + bean1.getId();
                    skuList.add(s);
                }
            }
            KLog.e("sku ids="+new Gson().toJson(skuList));
            // With no specs and no units the valid list is empty and no image is changed.
            if (skuList.size()>0){
                List<LocalMedia> imgList = mImgAdapter.getData();
                if (imgList!=null&&imgList.size()>0){
                    for (String id:skuList){
                        for (LocalMedia bean:imgList){
                            if (bean.getSpec_unit_ids()!=null&&bean.getSpec_unit_ids().size()>0){
                                for (int i = 0; i <bean.getSpec_unit_ids().size() ; i++) {
                                    if (!skuList.contains(bean.getSpec_unit_ids().get(i))){
                                        bean.getSpec_unit_ids().remove(i);
                                        if (bean.getSpec_unit_txt()!=null
                                                &&bean.getSpec_unit_txt().size()>i){
                                            bean.getSpec_unit_txt().remove(i);
                                        }
                                        // Steps back after a removal so the shifted id at the same
                                        // index is tested.
                                        i--;
                                    }
                                }
                            }
                        }
                    }
                }
                mImgAdapter.notifyDataSetChanged();
            }
        }


    }

    /**
     * Clears the loading flag first, so the following onRequestEnd shows content instead of
     * loading.
     */
    public void endLoading() {
        mAlwayShowLoading = false;
        mPresenter.mView.onRequestEnd();
    }

    /**
     * Network and request errors both end the loading state. Request errors also show their
     * message.
     */
    @Override
    public void onInternetError() {
        super.onInternetError();
        endLoading();
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        ToastUtil.error(msg);
        endLoading();
    }

    /**
     * While the commit chain runs, each finished request puts the loading view back, so the screen
     * does not flash content between steps.
     */
    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (mAlwayShowLoading) {
            stateView.showLoading();
        } else {
            stateView.showContent();
        }
    }

    @Override
    public void loadNoData(Object o) {

    }

    /**
     * For each selected id in order, searches all three levels of the spec tree and records every
     * match's id and title. Data is left unset when nothing matches, which the price and cost
     * branches treat as "no spec".
     */
    public MultSpecEntity buildMultSpecEntity(){
        List<String> idList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        MultSpecEntity entity = new MultSpecEntity();
        List<MultSpecEntity.DataBean> specBeanList = new ArrayList<>();
        if (mSpecFilterIdList.size() > 0) {
             for (String id : mSpecFilterIdList) {
                for (MultiItemEntity entity1 : mAllSpecList) {
                    // The cast holds because generateListNoStatus adds only OneSpecItem nodes at
                    // the top level.
                    OneSpecItem parent = (OneSpecItem) entity1;
                    if (parent.getId().equals(id)) {
                        idList.add(parent.getId());
                        titleList.add(parent.getTitle());
                    }
                    if (parent.getSubItems() != null) {
                        for (TwoSpecItem p1 : parent.getSubItems()) {
                            if (p1.getId().equals(id)) {
                                idList.add(p1.getId());
                                titleList.add(p1.getTitle());
                            }
                            if (p1.getSubItems() != null) {
                                for (ThreeSpecItem p2 : p1.getSubItems()) {
                                    if (p2.getId().equals(id)) {
                                        idList.add(p2.getId());
                                        titleList.add(p2.getTitle());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (idList.size() > 0) {
            for (int i = 0; i <idList.size() ; i++) {
                MultSpecEntity.DataBean bean = new MultSpecEntity.DataBean();
                bean.setName(titleList.get(i));
                bean.setId(idList.get(i));
                specBeanList.add(bean);
            }
        }
        if (specBeanList.size()>0){
            entity.setData(specBeanList);
        }
        return entity;
    }
    private ArrayList<MultiItemEntity> generateData() {
        ArrayList<MultiItemEntity> res;
        res = generateListNoStatus();
        return res;
    }
    /**
     * Turns the raw spec tree into display items. Second-level labels join parent and child with a
     * space, and third-level labels join all three with commas. For example, Color → Red → Dark
     * gives "Color Red" and "Color,Red,Dark". Null entries are skipped.
     */
    private ArrayList<MultiItemEntity> generateListNoStatus() {
        ArrayList<MultiItemEntity> res = new ArrayList<>();
        for (int i = 0; i < mSpecData.size(); i++) {
            OneSpecResEntity complete = mSpecData.get(i);
            if (complete != null) {
                OneSpecItem parent = new OneSpecItem(complete.getTitle(), "2", complete.getId(), complete.getFid());
                if (complete.getSon() != null) {
                    parent.setHasSon(true);
                    for (int j = 0; j < complete.getSon().size(); j++) {
                        TwoSpecResEntity son = complete.getSon().get(j);
                        if (son != null) {
                            TwoSpecItem subItem = new TwoSpecItem(son.getTitle(), complete.getTitle() + " " + son.getTitle(), "2", son.getId(), son.getFid(), complete.getTitle());
                            if (son.getSon() != null) {
                                subItem.setHasSon(true);
                                for (int k = 0; k < son.getSon().size(); k++) {
                                    ThreeSpecResEntity sunSon = son.getSon().get(k);
                                    if (sunSon != null) {
                                        ThreeSpecItem sunSubItem = new ThreeSpecItem(sunSon.getTitle(), complete.getTitle() + "," + son.getTitle() + "," + sunSon.getTitle()
                                                , "2", sunSon.getId(), sunSon.getFid(), complete.getId(), son.getTitle(), complete.getTitle());
                                        subItem.addSubItem(sunSubItem);
                                    }
                                }
                            }
                            parent.addSubItem(subItem);
                        }
                    }
                }
                res.add(parent);
            }
        }
        return res;
    }

    /**
     * Copies the source's unit data into a fresh request bean, taking each unit name from
     * name_rel. Without unit data it shows a toast and returns null.
     */
    private GoodsSaveReqEntity.UnitDataBean buildMultUnitReqEntity() {
        GoodsSaveReqEntity.UnitDataBean saveUnitDataBean = null;
        GoodsSaveReqEntity.UnitDataBean dataBean = mCopyGoodsInfoBean.getUnit_ls();
        if (CommonUtils.isNotEmptyObj(dataBean)) {
            saveUnitDataBean = new GoodsSaveReqEntity.UnitDataBean();
            if (CommonUtils.isNotEmptyObj(dataBean.getUnitids())) {
                List<String> unitIds = new ArrayList<>();
                for (String strId : dataBean.getUnitids()) {
                    unitIds.add(strId);
                }
                saveUnitDataBean.setUnitids(unitIds);
            }
            if (CommonUtils.isNotEmptyObj(dataBean.getCoversion())) {
                GoodsSaveReqEntity.UnitDataBean.CoversionBean mCoversionBean = new GoodsSaveReqEntity.UnitDataBean.CoversionBean();
                mCoversionBean.setMinunit_name(dataBean.getCoversion().getMinunit_name());
                mCoversionBean.setMinunit(dataBean.getCoversion().getMinunit());
                if (CommonUtils.isNotEmptyObj(dataBean.getCoversion().getCoversioninfo())) {
                    List<GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean> infoBeanList = new ArrayList<>();
                    List<GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean> infoBeans = dataBean.getCoversion().getCoversioninfo();
                    for (GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean itemBean : infoBeans) {
                        GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean info = new GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean();
                        info.setCovernum(itemBean.getCovernum());
                        info.setId(itemBean.getId());
                        info.setUnitName(itemBean.getName_rel());
                        infoBeanList.add(info);
                    }
                    mCoversionBean.setCoversioninfo(infoBeanList);
                }
                saveUnitDataBean.setCoversion(mCoversionBean);
            }
        } else {
            KLog.e("没有商品单位数据");
            ToastUtil.error("请先选择商品单位");
        }

        return saveUnitDataBean;
    }

    /**
     * Parses the inventory JSON and joins every non-empty quantity through its qty, store and unit
     * levels. For example, quantities "3", "" and "5" give "3,5," before subStringDot. Empty JSON
     * gives an empty title.
     */
    private String buildInitQtyTitle() {
        String title = "";
        if (CommonUtils.isNotEmptyStr(mInitQtyStr)) {
            StringBuffer stringBuffer = new StringBuffer();
            MulInventoryReqEntity entity = mGson.fromJson(mInitQtyStr, MulInventoryReqEntity.class);
            if (entity.getQty() != null) {
                for (MulInitQtyBean bean : entity.getQty()) {
                    if (bean.getList() != null) {
                        for (MulInitStoreBean bean2 : bean.getList()) {
                            if (bean2.getList() != null) {
                                for (MulInitUnitBean bean3 : bean2.getList()) {
                                    if (CommonUtils.isNotEmptyStr(bean3.getNum())) {
                                        stringBuffer.append(bean3.getNum());
                                        stringBuffer.append(",");
                                    }
                                }
                            }
                        }
                    }
                }
            }
            title = CommonUtils.subStringDot(stringBuffer.toString());
        }
        return title;
    }

    /**
     * Placeholder SKU id meaning "no spec and no unit". commitData gives it to images without
     * SKUs, and copy loading strips it again.
     */
    private String nullSpecUnitId ="0_0";

    /**
     * Returns 1, meaning show captions, when isAswPlatform() is true, and 0 otherwise. The adapter
     * gets it at creation and after each spec, unit or image load.
     */
    private int getIsShowSpecUnitTitle() {
        //1 显示图片的规格单位标题
        if (CommonUtils.isAswPlatform()) return 1;
        return 0;
    }

    /**
     * Works only when isAswPlatform() is true. After confirmation, the image's SKUs become the
     * single placeholder id with an empty caption, that row redraws and the draft is saved.
     */
    private void delSpecUnitDialog(int position) {
        if (CommonUtils.isAswPlatform()){
            DialogUtils.showDialog2("删除", "确定要删除该图片的规格和单位吗?", new DialogUtils.DialogClickListenter() {
                @Override
                public void OnSureClick() {
                    KLog.e("删除该图片的规格和单位=" + position);
                    LocalMedia localMedia = mImgAdapter.getData().get(position);
                    List<String> idList = new ArrayList<>();
                    List<String> titleList = new ArrayList<>();
                    titleList.add("");
                    idList.add(nullSpecUnitId);
                    localMedia.setSpec_unit_txt(titleList);
                    localMedia.setSpec_unit_ids(idList);
                    mImgAdapter.notifyItemChanged(position);
                    updateDraft(mImgAdapter.getData());
                }

                @Override
                public void OnCancelClick() {

                }
            });
        }


    }

    /**
     * True when the draft holds a spec entity with a non-null data list. A null data list counts
     * as no specs.
     */
    private boolean isNotEmptyDraftSpecEntity(){
        return mDraftEntity!=null&&mDraftEntity.getDraftSpecEntity()!=null&&mDraftEntity.getDraftSpecEntity().getData()!=null;
    }

    /**
     * True only when every level down to the unit conversion list is present in the draft.
     */
    private boolean isNotEmptyDraftUnitEntity(){
        return mDraftEntity!=null&&mDraftEntity.getDraftUnitReqEntity() != null
                && mDraftEntity.getDraftUnitReqEntity().getUnitDataBean() != null
                && mDraftEntity.getDraftUnitReqEntity().getUnitDataBean().getCoversion() != null
                && mDraftEntity.getDraftUnitReqEntity().getUnitDataBean().getCoversion().getCoversioninfo() != null;
    }

    /**
     * The template changed since the draft was saved. Confirm clears the spec fields, and also
     * price or cost when they are quoted by spec ("2"), then restores the rest. The dialog cannot
     * be dismissed by tapping outside, and cancel loads nothing.
     */
    private void specTplchangeDialog() {
        DialogUtils.showDialog1("提示", "商品多规格模板发生变化，需要重新输入相关信息", false, new DialogUtils.DialogClickListenter() {
            @Override
            public void OnSureClick() {
                //清空规格信息
                mDraftEntity.setDraftSpecTitle("");
                mDraftEntity.setDraftSpecEntity(null);
                mDraftEntity.setSpec_ckls(null);
                mDraftEntity.setDraftCkSpecTitleList(null);
                mDraftEntity.setSpec_ls(null);
                if ("2".equals(mPriceType)) {
                    mDraftEntity.setDraftPriceTitle("");
                    mDraftEntity.setPrices(null);
                }
                if ("2".equals(mCostType)) {
                    mDraftEntity.setDraftCostTitle("");
                    mDraftEntity.setCosts(null);
                }
                setDataWithDraft();
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    /**
     * The parent call finishes the screen, then the current spec switch is saved into the draft,
     * the same as leaving through the title button.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setSepcTplDraft();
    }

    /**
     * Stores the template's spec switch in the draft and saves it, which is the value the next
     * launch compares against.
     */
    private void setSepcTplDraft() {
        mDraftEntity.setSpecTplSwitch(mMultiSpec);
        commitMmkv();
    }
}
