/*
 * Shows one goods item either read-only or for editing, and saves the edited item back to the
 * server. The mode comes from the static DataHelp.goodsStatus, which the start methods set: -1
 * means view and 0 means edit. initData fires a price-list request and a goods-detail request; the
 * presenter answers both through loadData, which fills the fields, applies a template to show or
 * hide rows, and keeps lists that the sub-page launchers in onViewClicked read and change. Saving
 * runs checkData, then an optional request for upload credentials (tag 2), then upImage, which
 * walks the media list one item at a time, then commitData (tag 1). Sub-page results come back
 * through onActivityResult and the RxManager events "refresh_goods_info" and "tag".
 */
package com.landanex.aimi.module.sale.activity.addOrEditGoods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.fantasy.doubledatepicker.TimeUtil;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.EditGoodsCostInfoEntity;
import com.landanex.aimi.business.bean.EditGoodsPriceinfoEntity;
import com.landanex.aimi.business.bean.MultPriceEntity;
import com.landanex.aimi.business.bean.MultSpecEntity;
import com.landanex.aimi.business.bean.MultUnitEntity;
import com.landanex.aimi.business.bean.MultUnitReqEntity;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.ScreenEntity2;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.request.GoodsSaveReqEntity;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.commonEntity.classify.ClassifyShowData;
import com.landanex.aimi.business.bean.response.goods.GoodsEditResEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsOneselfTplResEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsPriceEntity;
import com.landanex.aimi.business.bean.response.goods.add.GoodsSetTplResEntity;
import com.landanex.aimi.business.bean.response.sale.GoodsCostInfoBean;
import com.landanex.aimi.business.bean.response.sale.GoodsMoreDetailBean;
import com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoBean;
import com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoChildBean;
import com.landanex.aimi.business.bean.response.setting.project_setting.YunShopResEntity;
import com.landanex.aimi.business.bean.response.stock.supply.ProviderSuppLsEntity;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.goods.activity.SaleGoodsMoreDetailActivity;
import com.landanex.aimi.module.sale.activity.SaleGoodsInfoInputInventoryActivity2;
import com.landanex.aimi.module.sale.activity.addOrEditGoods.edit.SaleEditGoodsInfoSelectMultCostsSpecActivity;
import com.landanex.aimi.module.sale.activity.addOrEditGoods.edit.SaleEditGoodsInfoSelectMultCostsUnitActivity;
import com.landanex.aimi.module.sale.activity.addOrEditGoods.edit.SaleEditGoodsInfoSelectPriceSpecActivity;
import com.landanex.aimi.module.sale.activity.addOrEditGoods.edit.SaleEditGoodsInfoSelectPriceUnitActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DataHelp;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.EditTextUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.GoodsData;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.util.permission.XXPermissionsUtil;
import com.landanex.aimi.shared.util.permission.xxPermissionListener;
import com.landanex.aimi.shared.widget.banner.GalleryLayoutManager;
import com.landanex.aimi.shared.widget.pictureSelector.GridImageSpecUnitAdapter;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.dkzwm.widget.fet.FormattedEditText;
import me.dkzwm.widget.fet.MaskNumberEditText;

import rx.functions.Action1;

/**
 * 编辑商品
 */
public class SaleEditGoodsActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel>
        implements SaleContract.View, GalleryLayoutManager.OnItemSelectedListener {
    String classify_txt = "";// 分类
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    // 分类
    @BindView(R.id.tv_cat_name)
    TextView tv_cat_name;


    // 标签
    @BindView(R.id.tv_tags_name)
    TextView tv_tags_name;


    // 品名
    @BindView(R.id.et_ping_name)
    FormattedEditText et_ping_name;


    // 编号
    @BindView(R.id.et_goods_number)
    FormattedEditText et_goods_number;


    // 条形码
    @BindView(R.id.et_code)
    FormattedEditText et_code;


    // 最小起订量
    @BindView(R.id.et_minimum_quantity)
    MaskNumberEditText et_minimum_quantity;


    // 低限库存预警
    @BindView(R.id.et_warn_inventory)
    MaskNumberEditText et_warn_inventory;


    // 备注
    @BindView(R.id.et_remark)
    FormattedEditText et_remarks;


    // 最小单位
    @BindView(R.id.tv_minimum_unit)
    TextView tv_minimum_unit;


    // 最小单位
    @BindView(R.id.tv_warn_inventory_unit)
    TextView tv_warn_inventory_unit;


    // 分享内容
    @BindView(R.id.edt_share)
    FormattedEditText edt_share;

    // 品牌
    @BindView(R.id.tv_brands_name)
    TextView tv_brands_name;

    // 上架点铺
    @BindView(R.id.tvEditGoodsOnSaleTitle)
    TextView tvEditGoodsOnSaleTitle;

    /**
     * Row that opens the on-sale shop page; the template flag and right code 25 decide whether it
     * is visible.
     */
    @BindView(R.id.rlEditGoodsOnSale)
    RelativeLayout rlEditGoodsOnSale;

    // 规格
    @BindView(R.id.tv_spec_name)
    TextView tv_spec_name;

    // 单位
    @BindView(R.id.tv_unit_name)
    TextView tv_unit_name;

    // 价格
    @BindView(R.id.tv_price)
    TextView tv_price;

    // 成本
    @BindView(R.id.tv_costs)
    TextView tv_costs;

    // 出入库
    @BindView(R.id.tv_inventory)
    TextView tv_inventory;


    /**
     * Toggles ll_other_data between shown and hidden and swaps its own label to match; it is
     * hidden in view mode.
     */
    @BindView(R.id.tv_operate)
    TextView tv_operate;
    @BindView(R.id.tv_commit)
    TextView tv_commit;

    /**
     * Collapsible block of extra fields; both page modes make it visible, and tv_operate hides or
     * shows it later.
     */
    @BindView(R.id.ll_other_data)
    LinearLayout ll_other_data;

    /**
     * Both scan icons lead to the same handler: it asks for storage and camera permission, then
     * scans into et_code. View mode hides them.
     */
    @BindView(R.id.iv_edit_goods_scan)
    ImageView iv_scan;
    @BindView(R.id.iv_edit_goods_scan_blue)
    ImageView iv_scan_blue;

    /**
     * Visible only in view mode and only with right code 23; tapping it switches the page into
     * edit mode in place, without reloading.
     */
    @BindView(R.id.tv_edit_goods_info)
    TextView tv_edit_goods_info;

    @BindView(R.id.rl_edt_ping_name)
    RelativeLayout rl_edt_ping_name;
    /**
     * checkData reads this row's visibility: the goods number is required and length-checked only
     * while the row is shown.
     */
    @BindView(R.id.rl_edt_goods_number)
    RelativeLayout rl_edt_goods_number;
    @BindView(R.id.rl_edt_code)
    RelativeLayout rl_edt_code;
    @BindView(R.id.rl_edt_minimum_quantity)
    RelativeLayout rl_edt_minimum_quantity;
    @BindView(R.id.rl_edt_warn_inventory)
    RelativeLayout rl_edt_warn_inventory;
    @BindView(R.id.rl_edt_share)
    RelativeLayout rl_edt_share;
    @BindView(R.id.rl_edt_remarks)
    RelativeLayout rl_edt_remarks;
    @BindView(R.id.rl_edt_costs)
    RelativeLayout rl_edt_costs;
    @BindView(R.id.rl_edt_brands)
    RelativeLayout rl_edt_brands;
    @BindView(R.id.rl_edt_tag)
    RelativeLayout rl_edt_tag;
    @BindView(R.id.rl_edt_more_goods_detail)
    RelativeLayout rl_edt_more_goods_detail;
    /**
     * setRight sets this row's visibility from the come_from extra, so the price editor can be
     * hidden for some origins.
     */
    @BindView(R.id.rl_edt_select_price)
    RelativeLayout rl_edt_select_price;
    @BindView(R.id.rl_edt_specifications)
    RelativeLayout rl_edt_specifications;
    @BindView(R.id.rl_edt_unit)
    RelativeLayout rl_edt_unit;

    /**
     * Shown only when the goods has no qty_ck value and the user holds right code 48; it opens the
     * initial inventory page.
     */
    @BindView(R.id.rl_edt_inventory)
    RelativeLayout rl_edt_inventory;

    @BindView(R.id.rl_edt_classify)
    RelativeLayout rl_edt_classify;

    /**
     * Its text doubles as the page title ("商品详情" in view mode, "编辑商品" in edit mode), and tapping
     * it closes the page.
     */
    @BindView(R.id.tv_return)
    TextView tv_return;

    @BindView(R.id.tv_product_info_name)
    TextView tv_product_info_name;


    /**
     * Fills the goods number with TimeUtil.getCurTime2() as a ready-made unique-looking value;
     * hidden in view mode.
     */
    @BindView(R.id.create_good_num)
    TextView mCreateGoodNum;  //点击生成商品编号

    ///供应商部分
    @BindView(R.id.provider_tv)
    TextView mProviderTv; //供应商
    /**
     * Opens supplier selection; the chosen supplier does not come back through onActivityResult
     * but through the "tag" RxManager event registered in initListener.
     */
    @BindView(R.id.rl_provider_unit)
    RelativeLayout mRlProviderUnit; //供应商

    /**
     * Set to this activity in onCreate and used as the Context for adapters and intents.
     */
    private Context mContext;
    /**
     * Goods id from the "id" intent extra; every detail request, sub-page and the save request
     * carry it.
     */
    private String gdid;
    /**
     * Filled by checkData from et_ping_name and read later by commitData, so commitData relies on
     * checkData having run first in the same save.
     */
    private String goods_name_txt = ""; // 商品名字
    /**
     * Filled by checkData and sent as item_no by commitData, even when the number row is hidden
     * and the value was not validated.
     */
    private String goods_num_txt = ""; // 商品编号

    /**
     * Last goods-detail payload; showPicture and the image spec/unit picker read img_ls,
     * spec_name_ls and gdunit_ls from it.
     */
    private GoodsEditResEntity.DataBean data;

    ///供应商id
    private String mProviderId;

    /**
     * Used in this class only to serialise beans into log lines.
     */
    private Gson gson;
    /**
     * Holds the media list (optional leading video, then images); showPicture fills it, the picker
     * edits it, and upImage and commitData read it at save time.
     */
    private GridImageSpecUnitAdapter mImgAdapter;
    /**
     * Created from the credential reply in loadData; upImage needs it only for media that is not
     * already a network path.
     */
    private LandanexOssManager ossManager;
    private OssStsConfig ossStsConfig;
    /**
     * Template as currently configured; edit mode takes its row visibility and quote types from
     * it.
     */
    private GoodsSetTplResEntity setTplResEntity;
    /**
     * Template stored with the goods itself; view mode takes its row visibility and quote types
     * from it.
     */
    private GoodsOneselfTplResEntity oneselfTplResEntity;
    private GoodsEditResEntity.DataBean.GoodsInfoBean mGoodsInfo;
    private String price_quote_type_goods;// 商品中的  价格 关联类型  0 无关联   1 按单位  2按规格
    private String cost_quote_type_goods;// 商品中的  成本 关联类型  0 无关联   1 按单位  2按规格
    /**
     * Filled from whichever template setInfoWithTpl picks; the price row uses it to choose between
     * the no-link, per-unit and per-spec editors.
     */
    private String price_quote_type;// 价格 关联类型  0 无关联   1 按单位  2按规格
    private String cost_quote_type;// 成本 关联类型  0 无关联   1 按单位  2按规格
    /**
     * Brand flag of the active template, passed unchanged to the brand page.
     */
    private String multiBrandOpen;
    private String mQty;
    private List<String> mSpecCklsList; // 规格类型选中数据
    private List<String> mBrandList; // 品牌
    /**
     * On-sale shops from the goods detail; loadData clears and refills it on each detail reply,
     * and the on-sale page receives it.
     */
    private List<YunShopResEntity> shelfYunShopList = new ArrayList<>();
    private List<String> mTagList; // tag
    ///
    private List<String> mImages;  // 原始图片
    private List<GoodsMoreDetailBean> mDesc;  // 商品描述
    /**
     * Ids of shops where idyun is not "0" and onsale_yd is 1; rebuilt only when the reply carries
     * shops.
     */
    private List<String> mYdList;  // 上架点铺id 集合
    ///
    private GoodsSaveReqEntity.UnitDataBean mUnitBean; // 商品中的单位
    /**
     * Full three-level spec tree; buildMultSpecEntity_Data matches the goods' chosen ids against
     * it.
     */
    private ArrayList<GoodsEditResEntity.DataBean.SpecLsBeanXX> mAllSpeclsList; // 所有规格数据
    /**
     * Ids of the top-level specs in mAllSpeclsList, rebuilt on each detail reply.
     */
    private List<String> mFilterSpecList; // 所有规格的id

    /**
     * Price rows from the goods; the price click handler changes these objects in place (covernum
     * and a line-price child) before handing them to an editor.
     */
    private List<GoodsPriceInfoBean> mPriceInfo;  // 商品中的 价格
    /**
     * Cost rows from the goods; the cost click handler sets covernum on them in place before
     * opening an editor.
     */
    private List<GoodsCostInfoBean> mCostInfo;  // 商品中的 成本

    private String mClassifyId; // 商品分类id
    private String mOnSale; // 上架范围
    private String mOnSaleYd; // 上架点铺
    private String mUid; // 业务 id
    private String mUname; // 业务 name
    /**
     * Active price types only (status "1"), built from the price-list reply; gotoPriceNotLink
     * makes one price column per entry.
     */
    private MultPriceEntity mMultPriceEntity;
    /**
     * Built lazily for the inventory page, or replaced by the unit page result under request code
     * 504.
     */
    private MultUnitEntity mMultUnitEntity;
    private MultUnitReqEntity mMultUnitReqEntity;
    /**
     * Built lazily for the inventory page, or replaced by the spec result under request code 506
     * with result 606 or 306.
     */
    private MultSpecEntity mMultSpecEntity;

    /**
     * Null when the page was opened through start or start3; setRight skips its check in that case
     * and leaves the layout default.
     */
    private String mComeFrom = "";
    /**
     * Request codes used by the sub-pages; the per-unit price editor uses requestCodeSpec506 - 1
     * (505), and 5051, 5061, 2077 and 1200 appear as literals.
     */
    private int requestCodeUnit504 = 504;
    private int requestCodeSpec506 = 506;
    private int requestCodeSale501 = 501;
    private int requestCodeBrand500 = 500;
    private int requestCodeClassify503 = 503;
    private int requestCodeTag502 = 502;

    /**
     * Set true when a save starts and cleared by endLoading; while true, onRequestEnd keeps the
     * loading overlay up, so the credential request finishing does not show the form in the middle
     * of a save.
     */
    private boolean mAlwayShowLoading;// 一直展示加载框

    // 图片未关联规格单位时使用的id
    private String nullSpecUnitId = "0_0";

    /**
     * Opens the page in view mode. goodsStatus is static shared state, so it has to be set before
     * the activity reads it in initData. CLEAR_TOP with SINGLE_TOP reuses an existing instance at
     * the top of the task instead of stacking a new one.
     */
    public static void start(Context mContext, String gdid) {
        DataHelp.goodsStatus = -1;
        Intent intent = new Intent(mContext, SaleEditGoodsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("id", gdid);
        mContext.startActivity(intent);
    }

    /**
     * View mode as in start, plus a come_from origin that setRight uses to decide whether the
     * price row is visible.
     */
    public static void start2(Context mContext, String gdid, String come_from) {
        DataHelp.goodsStatus = -1;
        Intent intent = new Intent(mContext, SaleEditGoodsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("id", gdid);
        intent.putExtra(KeyConstants.come_from, come_from);
        mContext.startActivity(intent);
    }

    /**
     * Same as start but sets goodsStatus to 0, so the page opens straight into edit mode.
     */
    public static void start3(Context mContext, String gdid) {
        DataHelp.goodsStatus = 0;
        Intent intent = new Intent(mContext, SaleEditGoodsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("id", gdid);
        mContext.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView has to come before ButterKnife.bind, or the @BindView fields cannot find
        // their views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_edit_goods_info);
        ButterKnife.bind(this);
        mContext = this;
    }


    @Override
    public void initData() {
        // Order matters: the adapter must exist before setPageStatus, because both status methods
        // call mImgAdapter.setIsShowDel. The two requests at the end are answered later in
        // loadData.
        super.initData();
        // 用于不使用接口返回的数据 直接使用bean 类的时候, 直接转化为json 字符串
        gson = new Gson();
        gdid = getIntent().getStringExtra("id");
        mComeFrom = getIntent().getStringExtra(KeyConstants.come_from);
        KLog.e("gdid= " + gdid + ", mComeFrom= " + mComeFrom);
        setImgAdapter();
        setRight();

        setPageStatus();

        getPriceList();// 开启 获取价格列表 请求
        getGoodsInfo(true);// 开启 获取商品信息 请求
    }

    /**
     * The flag from getIsShowSpecUnitTitle decides whether each image tile shows its spec/unit
     * caption.
     */
    private void setImgAdapter() {
        mImgAdapter = new GridImageSpecUnitAdapter(mContext, getIsShowSpecUnitTitle());
        RecyclerViewHelper.initRecyclerViewH(mContext, recyclerView, mImgAdapter);
    }

    /**
     * When the page came from the purchase page, the price row depends on right code 49; any other
     * non-empty origin shows it.
     */
    private void setRight() {
        if (CommonUtils.isNotEmptyStr(mComeFrom)) {
            if (mComeFrom.equals(KeyConstants.purchase_page)) {
                // 如果有采购权限
                if (CommonUtils.containsMyRights("49")) {
                    rl_edt_select_price.setVisibility(View.VISIBLE);
                } else {
                    rl_edt_select_price.setVisibility(View.GONE);
                }
            } else {
                rl_edt_select_price.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Any value other than -1 counts as edit mode.
     */
    private void setPageStatus() {
        int status = DataHelp.goodsStatus;
        KLog.e("edit goods status= " + (status == -1 ? "-1 查看" : "0 编辑"));
        if (status == -1) {
            setNotUseStatus();
        } else {
            setCanUseStatus();
        }
    }

    private void getPriceList() {
        mPresenter.getPrice_lsr(this);
    }

    /**
     * Stores the flag for setGoodsInfo to read when the reply arrives. With false, summary rows
     * refresh but typed inputs and the image list stay as they are.
     */
    private void getGoodsInfo(boolean isSetValue) {
        this.isSetValue = isSetValue;
        mPresenter.goods_edit_goods_get(gdid);
    }


    /**
     * View mode: inputs disabled, scan and number-generator controls hidden, save buttons hidden;
     * the adapter receives mode 2 instead of edit mode's 1.
     */
    public void setNotUseStatus() {
        tv_return.setText("商品详情");
        tv_edit_goods_info.setVisibility(CommonUtils.containsMyRights("23") ? View.VISIBLE : View.GONE);
        mImgAdapter.setIsShowDel(2);
        iv_scan.setVisibility(View.GONE);
        iv_scan_blue.setVisibility(View.GONE);

        et_ping_name.setEnabled(false);
        et_goods_number.setEnabled(false);
        et_code.setEnabled(false);
        mCreateGoodNum.setVisibility(View.GONE);
        et_minimum_quantity.setEnabled(false);
        et_warn_inventory.setEnabled(false);
        edt_share.setEnabled(false);
        et_remarks.setEnabled(false);

        tv_operate.setVisibility(View.GONE);
        tv_commit.setVisibility(View.GONE);
        ll_other_data.setVisibility(View.VISIBLE);
    }

    /**
     * Edit mode: the reverse of setNotUseStatus. The detail block is expanded, so tv_operate
     * starts with its collapse label.
     */
    public void setCanUseStatus() {
        tv_return.setText("编辑商品");
        tv_edit_goods_info.setVisibility(View.GONE);
        mImgAdapter.setIsShowDel(1);
        iv_scan.setVisibility(View.VISIBLE);
        iv_scan_blue.setVisibility(View.VISIBLE);

        et_ping_name.setEnabled(true);
        et_goods_number.setEnabled(true);
        et_code.setEnabled(true);
        mCreateGoodNum.setVisibility(View.VISIBLE);
        et_minimum_quantity.setEnabled(true);
        et_warn_inventory.setEnabled(true);
        edt_share.setEnabled(true);
        et_remarks.setEnabled(true);

        tv_operate.setVisibility(View.VISIBLE);
        tv_commit.setVisibility(View.VISIBLE);
        tv_operate.setText("收起全部详情");
        ll_other_data.setVisibility(View.VISIBLE);
    }

    public void back(View view) {
        finish();
    }

    @Override
    public void loadData(Object mData) {
        if (mData instanceof GoodsEditResEntity) {
            data = ((GoodsEditResEntity) mData).getData();
            if (CommonUtils.isNotEmptyObj(data)) {
                mAllSpeclsList = data.getSpec_ls2();
                mGoodsInfo = data.getGoodsInfo();
                setTplResEntity = data.getTpl_info();// 设置之后的
                oneselfTplResEntity = mGoodsInfo.getTpl().getTpl();// 设置之前的模板

                // The template is applied before setGoodsInfo, so the quote types and row
                // visibility are in place by the time the fields are filled.
                setInfoWithTpl();// 展示 或者 隐藏 布局

                if (CommonUtils.isNotEmptyObj(mGoodsInfo)) {
                    setGoodsInfo();

                    // The shelf list is cleared and refilled, so repeated refreshes do not append
                    // duplicates; a reply with no shops keeps the previous list.
                    if (CommonUtils.isNotEmptyObj(mGoodsInfo.getOnsale_yds())) {
                        shelfYunShopList.clear();
                        shelfYunShopList.addAll(mGoodsInfo.getOnsale_yds());
                    }

                }
            }
        } else if (mData instanceof GoodsPriceEntity) {
            // Only entries with status "1" are copied; for example statuses "1","0","1" give two
            // price types. If the list is empty, the entity is created with no data set.
            List<GoodsPriceEntity.DataBean> data = ((GoodsPriceEntity) mData).getData(); // 价格列表
            List<MultPriceEntity.DataBean> dataList = new ArrayList<>();
            mMultPriceEntity = new MultPriceEntity();
            if (CommonUtils.isNotEmptyObj(data)) {
                for (GoodsPriceEntity.DataBean dataBean : data) {
                    if ("1".equals(dataBean.getStatus())) {
                        MultPriceEntity.DataBean bean = new MultPriceEntity.DataBean();
                        bean.setId(dataBean.getId());
                        bean.setPsort(dataBean.getPsort());
                        bean.setTitle(dataBean.getTitle());
                        dataList.add(bean);
                    }
                }
                mMultPriceEntity.setData(dataList);
            }
        } else if (mData instanceof BaseEntity) {
            final BaseEntity mEntity = (BaseEntity) mData;
            // The save succeeded: the loading flag is dropped, other screens are told to reload
            // through the two Rx events, the server message is shown, and the page closes.
            if (mEntity.getType() == 1) {// 修改成功
                endLoading();
                mPresenter.mRxManager.post("refresh_goods_overview", "");
                mPresenter.mRxManager.post("sale_goods_add", "");
                ToastUtil.error(mEntity.getMsg());
                finish();
            }
            // The credential reply: if it carries config, the storage manager is set up and the
            // upload chain starts at index 0; commitData runs only once that chain ends.
            if (mEntity.getType() == 2) {
                OssStsConfigEntity mOssConfig = (OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class, mEntity);
                if (mOssConfig.getData() != null) {
                    ossStsConfig = mOssConfig.getData();
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    upImage(0);
                }
            }
        }
    }


    /**
     * View mode uses the goods' own template and edit mode uses the configured one; the switch to
     * edit mode in onViewClicked calls this again for that reason.
     */
    private void setInfoWithTpl() {
        if (DataHelp.goodsStatus == -1) {
            setInfoWithGoodsTpl();
        } else {
            setInfoWithSetTpl();
        }
    }

    /**
     * Defaults to true so the first load fills every input; the "refresh_goods_info" event can set
     * it to false.
     */
    boolean isSetValue = true;

    /**
     * 设置商品数据信息
     */
    private void setGoodsInfo() {
        price_quote_type_goods = mGoodsInfo.getPrice_quote_type();
        cost_quote_type_goods = mGoodsInfo.getCost_quote_type();
        mSpecCklsList = mGoodsInfo.getSpec_ckls();
        mUnitBean = mGoodsInfo.getUnit_ls();
        mPriceInfo = mGoodsInfo.getPriceinfo();
        mCostInfo = mGoodsInfo.getCostInfo();
        mBrandList = mGoodsInfo.getBrands();
        mClassifyId = mGoodsInfo.getCatid();
        mTagList = mGoodsInfo.getTags();
        mDesc = mGoodsInfo.getDesc();
        mQty = mGoodsInfo.getQty();
        mOnSale = mGoodsInfo.getOnsale();
        mOnSaleYd = mGoodsInfo.getOnsale_yd();
        // Example: shops {"0",1}, {"12",1}, {"15",0} give ["12"]; the placeholder id "0" and shops
        // not on sale are left out.
        if (CommonUtils.isNotEmptyObj(mGoodsInfo.getOnsale_yds())) {
            mYdList = new ArrayList<>();
            for (YunShopResEntity onsale_yd : mGoodsInfo.getOnsale_yds()) {
                if (!onsale_yd.getIdyun().equals("0") && onsale_yd.getOnsale_yd() == 1) {
                    mYdList.add(onsale_yd.getIdyun());
                }
            }
        }
        mUid = mGoodsInfo.getUid_cp();
        mUname = mGoodsInfo.getUid_cpname();

        if (mAllSpeclsList != null) {
            mFilterSpecList = new ArrayList<>();
            for (GoodsEditResEntity.DataBean.SpecLsBeanXX specLsBeanXX : mAllSpeclsList) {
                mFilterSpecList.add(specLsBeanXX.getId());
            }
        }


        // Skipped on a refresh with false so that text the user has typed but not saved is kept.
        if (isSetValue) {
            et_ping_name.setText(CommonUtils.setEmptyStr(mGoodsInfo.getTitle()));// 品名
            et_goods_number.setText(CommonUtils.setEmptyStr(mGoodsInfo.getItem_no()));// 编号
            et_code.setText(CommonUtils.setEmptyStr(mGoodsInfo.getBarcode()));// 条形码
            et_minimum_quantity.setText(CommonUtils.setEmptyStr(mGoodsInfo.getBuymin()));// 最小起定量
            et_warn_inventory.setText(CommonUtils.setEmptyStr(mGoodsInfo.getQty_warn()));// 低限库存预警
            tv_minimum_unit.setText(CommonUtils.setEmptyStr(mGoodsInfo.getMinunitname()));// 最小起定量单位
            tv_warn_inventory_unit.setText(CommonUtils.setEmptyStr(mGoodsInfo.getMinunitname()));// 低限库存预警单位
            edt_share.setText(CommonUtils.setEmptyStr(mGoodsInfo.getTxt_share()));// 分享内容
            et_remarks.setText(CommonUtils.setEmptyStr(mGoodsInfo.getComment()));// 备注

            ///供应商信息
            mProviderId = mGoodsInfo.getSuppid();
            mProviderTv.setText(CommonUtils.setEmptyStr(mGoodsInfo.getSupp_name()));
        }

        //规格
        tv_spec_name.setText(CommonUtils.setEmptyStr(mGoodsInfo.getSpec_ls_name()));

        //单位  需要拼接
        if (CommonUtils.isNotEmptyObj(mGoodsInfo.getUnit_ls()) &&
                CommonUtils.isNotEmptyObj(mGoodsInfo.getUnit_ls().getCoversion()) &&
                CommonUtils.isNotEmptyObj(mGoodsInfo.getUnit_ls().getCoversion().getCoversioninfo())) {
            String title = "";
            for (GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean coversionTem :
                    mGoodsInfo.getUnit_ls().getCoversion().getCoversioninfo()) {
                title = title + coversionTem.getName() + ",";
            }
            title = title.substring(0, title.length() - 1);
            tv_unit_name.setText(CommonUtils.setEmptyStr(title));
        }

        // 图片
        mImages = mGoodsInfo.getImgs();
        // showPicture appends to the adapter list rather than replacing it, so running it on every
        // refresh would add the same media again.
        if (isSetValue) {
            showPicture();
        }

        tv_price.setText(CommonUtils.setEmptyStr(mGoodsInfo.getPrice_bw()));// 价格
        tv_costs.setText(CommonUtils.setEmptyStr(mGoodsInfo.getCost_bw()));// 成本
        tv_brands_name.setText(CommonUtils.setEmptyStr(mGoodsInfo.getBrands_title()));// 品牌
        tv_cat_name.setText(CommonUtils.setEmptyStr(mGoodsInfo.getCategoryname()));// 分类

        tv_tags_name.setText(CommonUtils.setEmptyStr(mGoodsInfo.getTags_title()));// 标签

        // Reassigns both values with an empty-string fallback, so the on-sale page never receives
        // null for them.
        mOnSale = CommonUtils.setEmptyStr(mGoodsInfo.getOnsale());// 上架范围
        mOnSaleYd = CommonUtils.setEmptyStr(mGoodsInfo.getOnsale_yd());// 上架点铺
        tvEditGoodsOnSaleTitle.setText(CommonUtils.setEmptyStr(mGoodsInfo.getOnsale_title()));

        // The inventory row appears only while the goods has no qty_ck and the user holds right
        // code 48.
        if (CommonUtils.isEmpty(mGoodsInfo.getQty_ck()) && CommonUtils.containsMyRights("48")) {
            rl_edt_inventory.setVisibility(View.VISIBLE);
        } else {
            rl_edt_inventory.setVisibility(View.GONE);
        }

        mImgAdapter.setShowSpecUnitTilte(getIsShowSpecUnitTitle());
    }

    /**
     * @desc 设置之后的模板
     */
    private void setInfoWithSetTpl() {
        price_quote_type = setTplResEntity.getPrice_quote_type();
        cost_quote_type = setTplResEntity.getCost_quote_type();

        multiBrandOpen = setTplResEntity.getBrand_m();

        rl_edt_goods_number.setVisibility("1".equals(CommonUtils.setEmptyStr(setTplResEntity.getItem_no())) ? View.VISIBLE : View.GONE);
        rl_edt_code.setVisibility("1".equals(CommonUtils.setEmptyStr(setTplResEntity.getBarcode())) ? View.VISIBLE : View.GONE);
        rl_edt_costs.setVisibility("1".equals(CommonUtils.setEmptyStr(setTplResEntity.getCost())) && CommonUtils.containsMyRights("26") ? View.VISIBLE : View.GONE);
        rl_edt_brands.setVisibility("1".equals(CommonUtils.setEmptyStr(setTplResEntity.getBrand())) ? View.VISIBLE : View.GONE);
        rl_edt_tag.setVisibility("1".equals(CommonUtils.setEmptyStr(setTplResEntity.getTag())) && CommonUtils.containsMyRights("33") ? View.VISIBLE : View.GONE);
        rl_edt_more_goods_detail.setVisibility("1".equals(CommonUtils.setEmptyStr(setTplResEntity.getDesc())) ? View.VISIBLE : View.GONE);
        rlEditGoodsOnSale.setVisibility("1".equals(CommonUtils.setEmptyStr(setTplResEntity.getOnsale())) && CommonUtils.containsMyRights("25") ? View.VISIBLE : View.GONE);
        rl_edt_share.setVisibility("1".equals(CommonUtils.setEmptyStr(setTplResEntity.getShare())) ? View.VISIBLE : View.GONE);
        rl_edt_remarks.setVisibility("1".equals(CommonUtils.setEmptyStr(setTplResEntity.getTxt())) ? View.VISIBLE : View.GONE);

        if (TextUtils.equals(setTplResEntity.getMoney_q(), "1")) {
            DataHelp.goodsTplCouponSwitch = 1;
        } else {
            DataHelp.goodsTplCouponSwitch = 2;
        }
        if (TextUtils.equals(setTplResEntity.getPricec(), "1")) {
            DataHelp.goodsTplLinePriceSwitch = 1;
        } else {
            DataHelp.goodsTplLinePriceSwitch = 2;
        }
    }

    // 商品自身的模板
    private void setInfoWithGoodsTpl() {
        price_quote_type = oneselfTplResEntity.getPrice_quote_type();
        cost_quote_type = oneselfTplResEntity.getCost_quote_type();

        multiBrandOpen = "" + oneselfTplResEntity.getBrand_m();

        rl_edt_goods_number.setVisibility("1".equals(CommonUtils.setEmptyStr(oneselfTplResEntity.getItem_no())) ? View.VISIBLE : View.GONE);
        rl_edt_code.setVisibility("1".equals(CommonUtils.setEmptyStr(oneselfTplResEntity.getBarcode())) ? View.VISIBLE : View.GONE);
        rl_edt_costs.setVisibility("1".equals(CommonUtils.setEmptyStr(oneselfTplResEntity.getCost())) && CommonUtils.containsMyRights("26") ? View.VISIBLE : View.GONE);
        rl_edt_brands.setVisibility("1".equals(CommonUtils.setEmptyStr(oneselfTplResEntity.getBrand())) ? View.VISIBLE : View.GONE);
        rl_edt_tag.setVisibility("1".equals(CommonUtils.setEmptyStr(oneselfTplResEntity.getTag())) && CommonUtils.containsMyRights("33") ? View.VISIBLE : View.GONE);
        rl_edt_more_goods_detail.setVisibility("1".equals(CommonUtils.setEmptyStr(oneselfTplResEntity.getDesc())) ? View.VISIBLE : View.GONE);
        rlEditGoodsOnSale.setVisibility("1".equals(CommonUtils.setEmptyStr(oneselfTplResEntity.getOnsale())) && CommonUtils.containsMyRights("25") ? View.VISIBLE : View.GONE);
        rl_edt_share.setVisibility("1".equals(CommonUtils.setEmptyStr(oneselfTplResEntity.getShare())) ? View.VISIBLE : View.GONE);
        rl_edt_remarks.setVisibility("1".equals(CommonUtils.setEmptyStr(oneselfTplResEntity.getTxt())) ? View.VISIBLE : View.GONE);

        if (TextUtils.equals(oneselfTplResEntity.getMoney_q(), "1")) {
            DataHelp.goodsTplCouponSwitch = 1;
        } else {
            DataHelp.goodsTplCouponSwitch = 2;
        }
        if (TextUtils.equals(oneselfTplResEntity.getPricec(), "1")) {
            DataHelp.goodsTplLinePriceSwitch = 1;
        } else {
            DataHelp.goodsTplLinePriceSwitch = 2;
        }
    }


    @OnClick({R.id.rlEditGoodsOnSale, R.id.rl_edt_brands, R.id.tv_commit, R.id.rl_edt_select_price,
            R.id.rl_edt_more_goods_detail, R.id.tv_edit_goods_info, R.id.rl_edt_costs, R.id.rl_edt_classify, R.id.rl_edt_tag,
            R.id.rl_edt_inventory, R.id.rl_edt_specifications, R.id.rl_edt_unit, R.id.iv_edit_goods_scan, R.id.tv_operate,
            R.id.iv_edit_goods_scan_blue,R.id.rl_provider_unit,R.id.create_good_num, R.id.tv_return, R.id.rl_edt_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Writes the current time string from TimeUtil as the goods number, and the user can
            // still edit it.
            case R.id.create_good_num://点击生成商品编号
                et_goods_number.setText(TimeUtil.getCurTime2());
                break;
            case R.id.iv_edit_goods_scan:
            case R.id.iv_edit_goods_scan_blue:
                // The scanner starts only after the storage and camera permissions are granted.
                XXPermissionsUtil.ck_permission_storage_camera(this, new xxPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        start_scan(et_code);
                    }
                });
                break;
            case R.id.rlEditGoodsOnSale:
                // The chosen title comes back under request code 501 with result 305.
                SaleGoodsSaleActivity.startResult2(this, gdid, mOnSale, mOnSaleYd, shelfYunShopList, requestCodeSale501);
                break;
            case R.id.rl_edt_brands:
                SaleGoodsBrandActivity.startResult2(this, multiBrandOpen, mBrandList, gdid, requestCodeBrand500);
                break;
            case R.id.rl_provider_unit:// 供应商
                SaleSelectProviderActivity.start2(this, mProviderId);
                break;
            // The category path is mapped from its last level upward: element 0 fills the deepest
            // level slot. For three entries, [0]→id3, [1]→id2, [2]→id1. Lists longer than three
            // set only the filter id.
            case R.id.rl_edt_classify:// 分类
                ClassifyShowData classifyShowData = new ClassifyShowData();
                classifyShowData.setFilterId(mGoodsInfo.getCatid());
                List<GoodsEditResEntity.CategoryBean> mCatidsBeanList = mGoodsInfo.getCategory();
                if (CommonUtils.isNotEmptyObj(mCatidsBeanList)) {
                    int types = mCatidsBeanList.size();
                    switch (types) {
                        case 1:
                            classifyShowData.setId1(mCatidsBeanList.get(0).getId());
                            classifyShowData.setName1(mCatidsBeanList.get(0).getName());
                            break;
                        case 2:
                            classifyShowData.setId2(mCatidsBeanList.get(0).getId());
                            classifyShowData.setName2(mCatidsBeanList.get(0).getName());

                            classifyShowData.setId1(mCatidsBeanList.get(1).getId());
                            classifyShowData.setName1(mCatidsBeanList.get(1).getName());
                            break;
                        case 3:
                            classifyShowData.setId3(mCatidsBeanList.get(0).getId());
                            classifyShowData.setName3(mCatidsBeanList.get(0).getName());

                            classifyShowData.setId2(mCatidsBeanList.get(1).getId());
                            classifyShowData.setName2(mCatidsBeanList.get(1).getName());

                            classifyShowData.setId1(mCatidsBeanList.get(2).getId());
                            classifyShowData.setName1(mCatidsBeanList.get(2).getName());
                            break;
                    }
                }
                SaleGoodsClassifyActivity.startResult2(this, classifyShowData, gdid, requestCodeClassify503);
                break;

            case R.id.rl_edt_tag:// 标签
                SaleGoodsTagActivity.startResult2(this, mTagList, gdid, requestCodeTag502);
                break;

            case R.id.rl_edt_specifications:// 规格
                // Passes both templates' spec settings and the quote types from the template and
                // from the goods, so the spec page can compare them.
                SaleGoodsSpecActivity.start(mContext, setTplResEntity.getSpec(), mSpecCklsList, gdid,
                        setTplResEntity.getPrice_quote_type(), setTplResEntity.getCost_quote_type(),
                        mGoodsInfo.getPrice_quote_type(), mGoodsInfo.getCost_quote_type(),
                        setTplResEntity.getSpec(), oneselfTplResEntity.getSpec());
                break;

            case R.id.rl_edt_unit:// 单位
                // The unit ids are copied into a new list, so the unit page does not receive the
                // goods' own list object.
                List<String> mSelectedUnitList = new ArrayList<>();
                if (CommonUtils.isNotEmptyObj(mGoodsInfo.getUnit_ls()) &&
                        CommonUtils.isNotEmptyObj(mGoodsInfo.getUnit_ls().getUnitids())) {
                    for (String unitBean : mGoodsInfo.getUnit_ls().getUnitids()) {
                        mSelectedUnitList.add(unitBean);
                    }
                }
                SaleGoodsUnitActivity.startResult2(this, setTplResEntity.getUnit(),
                        mSelectedUnitList, gdid, requestCodeUnit504,
                        setTplResEntity.getPrice_quote_type(), setTplResEntity.getCost_quote_type(),
                        mGoodsInfo.getPrice_quote_type(), mGoodsInfo.getCost_quote_type(),
                        setTplResEntity.getUnit(), oneselfTplResEntity.getUnit());
                break;
            // The unit and spec lists are built once and reused on later taps unless the unit or
            // spec page has replaced them; a result of 777 under 2077 writes the inventory text.
            case R.id.rl_edt_inventory:
                if (CommonUtils.isNotEmptyObj(mGoodsInfo.getUnit_ls())) {
                    if (mMultUnitEntity == null) {
                        mMultUnitEntity = new MultUnitEntity();
                        // 构建多 单位数据
                        mMultUnitEntity.setData(buildMultUnitEntity_Data());
                    }

                    if (mMultSpecEntity == null) {
                        mMultSpecEntity = new MultSpecEntity();
                        // 构建多 规格数据
                        mMultSpecEntity.setData(buildMultSpecEntity_Data());
                    }

                    // 进入页面
                    Intent intent = new Intent(mContext, SaleGoodsInfoInputInventoryActivity2.class);
                    intent.putExtra("goodsId", gdid);
                    intent.putExtra("qty_draft_info", "");
                    intent.putExtra("mMultSpecEntity", mMultSpecEntity);
                    intent.putExtra("mMultUnitEntity", mMultUnitEntity);
                    startActivityForResult(intent, 2077);
                } else {
                    ToastUtil.error("请先选择单位");
                }
                break;
            // Cost by spec needs chosen specs. Before an editor opens, each cost row whose unit id
            // matches a conversion row gets that row's covernum, normalised by
            // Global.str2IntSubZeroAndDot. Type 0, 1 or 2 then opens the no-link page, the
            // per-unit page (506) or the per-spec page (5061); any other type opens nothing.
            case R.id.rl_edt_costs:// 成本
                KLog.e("cost_quote_type= " + cost_quote_type);
                if ("2".equals(cost_quote_type) && CommonUtils.isEmptyObj(mSpecCklsList)) {
                    ToastUtil.error("请先选择规格...");
                } else if (mCostInfo != null) {
                    KLog.e("have CostInfo");

                    EditGoodsCostInfoEntity costInfoEntity = new EditGoodsCostInfoEntity();

                    if (CommonUtils.isNotEmptyObj(mGoodsInfo.getUnit_ls()) &&
                            CommonUtils.isNotEmptyObj(mGoodsInfo.getUnit_ls().getCoversion()) &&
                            CommonUtils.isNotEmptyObj(mGoodsInfo.getUnit_ls().getCoversion().getCoversioninfo())) {
                        for (GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean temUnitInfoinfo :
                                mGoodsInfo.getUnit_ls().getCoversion().getCoversioninfo()) {
                            for (int j = 0; j < mCostInfo.size(); j++) {
                                GoodsCostInfoBean priceInfoTem = mCostInfo.get(j);
                                if (temUnitInfoinfo.getId().equals(priceInfoTem.getUnitid())) {
                                    priceInfoTem.setCovernum(Global.str2IntSubZeroAndDot(temUnitInfoinfo.getCovernum()));
                                }
                            }
                        }
                    }

                    costInfoEntity.setCostInfo(mCostInfo);

                    if ("0".equals(cost_quote_type)) {
                        // 0 无关联 成本
                        KLog.e("0 无关联 成本");
                        gotoCostNotLink();
                    } else if ("1".equals(cost_quote_type)) {
                        // 1 按单位 成本
                        KLog.e("1 按单位 成本");
                        Intent intent = new Intent(mContext, SaleEditGoodsInfoSelectMultCostsUnitActivity.class);
                        intent.putExtra("bean", costInfoEntity);
                        intent.putExtra("goodsId", gdid);
                        startActivityForResult(intent, requestCodeSpec506);
                    } else if ("2".equals(cost_quote_type)) {
                        // 2 按规格 成本
                        KLog.e("2 按规格 成本");
                        Intent intent = new Intent(mContext, SaleEditGoodsInfoSelectMultCostsSpecActivity.class);
                        intent.putExtra("bean", costInfoEntity);
                        intent.putExtra("goodsId", gdid);
                        startActivityForResult(intent, 5061);
                    }
                } else {
                    ToastUtil.error("成本数据为空");
                }
                break;


            // Works like the cost branch: price by spec needs chosen specs, covernum is copied by
            // unit id, and type 0, 1 or 2 opens the no-link page, the per-unit page (505) or the
            // per-spec page (5051).
            case R.id.rl_edt_select_price: // 价格
                KLog.e("price_quote_type= " + price_quote_type);
                if ("2".equals(price_quote_type) && CommonUtils.isEmptyObj(mSpecCklsList)) {
                    ToastUtil.error("请先选择规格...");
                } else if (mPriceInfo != null) {

                    EditGoodsPriceinfoEntity priceinfoEntity = new EditGoodsPriceinfoEntity();

                    if (CommonUtils.isNotEmptyObj(mGoodsInfo.getUnit_ls()) &&
                            CommonUtils.isNotEmptyObj(mGoodsInfo.getUnit_ls().getCoversion()) &&
                            CommonUtils.isNotEmptyObj(mGoodsInfo.getUnit_ls().getCoversion().getCoversioninfo())) {
                        for (GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean temUnitInfoinfo :
                                mGoodsInfo.getUnit_ls().getCoversion().getCoversioninfo()) {
                            for (int j = 0; j < mPriceInfo.size(); j++) {
                                GoodsPriceInfoBean priceInfoTem = mPriceInfo.get(j);
                                if (temUnitInfoinfo.getId().equals(priceInfoTem.getUnitid())) {
                                    priceInfoTem.setCovernum(Global.str2IntSubZeroAndDot(temUnitInfoinfo.getCovernum()));
                                }
                            }
                        }
                    }

                    // When line prices are enabled, each row with children gets a "price0" child
                    // at the front. mPriceInfo is changed in place, so the check on the first
                    // child stops repeated taps from inserting it again.
                    if (CommonUtils.showLinePriceLayout()) {
                        // 多价格 加入 划线价

                        for (int i = 0; i < mPriceInfo.size(); i++) {
                            GoodsPriceInfoBean bean = mPriceInfo.get(i);
                            List<GoodsPriceInfoChildBean> priceInfoTemList = bean.getPriceinfo();
                            if (CommonUtils.isNotEmptyObj(priceInfoTemList)) {
                                GoodsPriceInfoChildBean childBean = new GoodsPriceInfoChildBean();
                                childBean.setPrice(bean.getPricec());
                                childBean.setPriceid("price0");
                                childBean.setPricename("划线价");
                                if (!priceInfoTemList.get(0).getPriceid().equals(childBean.getPriceid())) {
                                    // 把划线价 放到集合的最上边
                                    priceInfoTemList.add(0, childBean);
                                }
                            }
                        }
                    }

                    priceinfoEntity.setPriceinfo(mPriceInfo);

                    if ("0".equals(price_quote_type)) {
                        // 0 无关联 价格
                        KLog.e("0无关联 售价");
                        gotoPriceNotLink();
                    } else if ("1".equals(price_quote_type)) {
                        // 1 按单位 价格
                        KLog.e("1按单位 售价");
                        Intent intent = new Intent(mContext, SaleEditGoodsInfoSelectPriceUnitActivity.class);
                        intent.putExtra("bean", priceinfoEntity);
                        intent.putExtra("goodsId", gdid);
                        startActivityForResult(intent, requestCodeSpec506 - 1);
                    } else if ("2".equals(price_quote_type)) {
                        // 2 按规格 价格
                        KLog.e("2按规格 售价");
                        Intent intent = new Intent(mContext, SaleEditGoodsInfoSelectPriceSpecActivity.class);
                        intent.putExtra("bean", priceinfoEntity);
                        intent.putExtra("goodsId", gdid);
                        startActivityForResult(intent, 5051);
                    }
                } else {
                    ToastUtil.error("售价数据为空");
                }

                break;

            case R.id.rl_edt_more_goods_detail:
                SaleGoodsMoreDetailActivity.start2(this, mDesc, gdid);
                break;
            // goodsStatus must become 0 before setInfoWithTpl, so the configured template, not the
            // goods' own, decides row visibility in edit mode.
            case R.id.tv_edit_goods_info: // 切换为 可编辑状态
                DataHelp.goodsStatus = 0;
                KLog.e("查看状态 ==> 进入编辑状态= " + DataHelp.goodsStatus);
                setInfoWithTpl();
                setCanUseStatus();
                break;

            case R.id.tv_operate: {
                // Shows the block if it is gone, otherwise hides it; the label always names the
                // next action.
                if (ll_other_data.getVisibility() == View.GONE) {
                    tv_operate.setText("收起全部详情");
                    ll_other_data.setVisibility(View.VISIBLE);
                } else {
                    tv_operate.setText("展开全部详情");
                    ll_other_data.setVisibility(View.GONE);
                }
            }
            break;
            case R.id.tv_commit: {
                checkEditData();
            }
            break;
            case R.id.tv_return:
                finish();
                break;
        }
    }


    /**
     * Collapses every cost row into one. Each row's cost overwrites the last, so costs "5" then
     * "6" give "6"; with no rows the cost stays "".
     */
    private void gotoCostNotLink() {
        // 0 无关联 成本

        List<GoodsCostInfoBean> costInfoBeanList = new ArrayList<>();

        GoodsCostInfoBean temBuild = new GoodsCostInfoBean();
        temBuild.setCost("");

        if (CommonUtils.isNotEmptyObj(mCostInfo)) {
            for (GoodsCostInfoBean temBean : mCostInfo) {
                temBuild.setCost(temBean.getCost());
            }
        }
        costInfoBeanList.add(temBuild);

        SaleGoodsCostNotLinkActivity.start2(mContext, costInfoBeanList, this.gdid);
    }


    /**
     * Builds one price row with a child per active price type, priceid "price"+psort (psort 1
     * gives "price1"). Each value comes from any existing child with the same priceid, later rows
     * winning; if the price list has not loaded, the row has no children.
     */
    private void gotoPriceNotLink() {
        // 0 无关联 价格
        List<GoodsPriceInfoBean> priceinfoBeanList = new ArrayList<>();
        GoodsPriceInfoBean goodsTemBean = new GoodsPriceInfoBean();
        List<GoodsPriceInfoChildBean> goodsTemPriceinfoList = new ArrayList<>();

        if (CommonUtils.isNotEmptyObj(mMultPriceEntity) &&
                CommonUtils.isNotEmptyObj(mMultPriceEntity.getData())) {
            for (MultPriceEntity.DataBean dataBean : mMultPriceEntity.getData()) {
                GoodsPriceInfoChildBean queryCustomPriceinfoBeanReqTem = new GoodsPriceInfoChildBean();
                queryCustomPriceinfoBeanReqTem.setPrice("");
                queryCustomPriceinfoBeanReqTem.setPriceid("price" + dataBean.getPsort());
                queryCustomPriceinfoBeanReqTem.setPricename(dataBean.getTitle());

                if (CommonUtils.isNotEmptyObj(mPriceInfo)) {
                    for (GoodsPriceInfoBean priceInfoBeanTem : mPriceInfo) {

                        for (GoodsPriceInfoChildBean priceInfoBeanTemItem : priceInfoBeanTem.getPriceinfo()) {
                            if (priceInfoBeanTemItem.getPriceid().equals(queryCustomPriceinfoBeanReqTem.getPriceid())) {
                                queryCustomPriceinfoBeanReqTem.setPrice(priceInfoBeanTemItem.getPrice());
                                queryCustomPriceinfoBeanReqTem.setMoney_q(priceInfoBeanTemItem.getMoney_q());
                            }
                        }
                    }
                }

                goodsTemPriceinfoList.add(queryCustomPriceinfoBeanReqTem);
            }
        }

        // With line prices enabled, the line price is taken from the first existing price row.
        if (CommonUtils.showLinePriceLayout()) {
            goodsTemBean.setPricec(CommonUtils.setEmptyStr(mPriceInfo.get(0).getPricec()));
        }

        goodsTemBean.setPriceinfo(goodsTemPriceinfoList);
        priceinfoBeanList.add(goodsTemBean);

        SaleGoodsPriceNotLinkActivity.start2(mContext, priceinfoBeanList, this.gdid);
    }

    /**
     * One unselected entry per conversion row, named by name_rel. The result is an empty list when
     * there are no conversions, and null with a log line when the goods has no unit data.
     */
    private List<MultUnitEntity.DataBean> buildMultUnitEntity_Data() {
        GoodsSaveReqEntity.UnitDataBean dataBeanTemUnit = mGoodsInfo.getUnit_ls();
        if (CommonUtils.isNotEmptyObj(dataBeanTemUnit)) {
            List<MultUnitEntity.DataBean> dataBeans = new ArrayList<>();
            if (CommonUtils.isNotEmptyObj(dataBeanTemUnit.getCoversion()) &&
                    CommonUtils.isNotEmptyObj(dataBeanTemUnit.getCoversion().getCoversioninfo())) {
                for (GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean unitCoversionInfo :
                        dataBeanTemUnit.getCoversion().getCoversioninfo()) {
                    MultUnitEntity.DataBean bean = new MultUnitEntity.DataBean();
                    bean.setName(CommonUtils.setEmptyStr(unitCoversionInfo.getName_rel()));
                    bean.setSelected(false);
                    bean.setId(CommonUtils.setEmptyStr(unitCoversionInfo.getId()));
                    dataBeans.add(bean);
                }
            }
            return dataBeans;
        } else {
            KLog.e("没有商品单位数据");
        }
        return null;
    }

    /**
     * Walks the three-level spec tree against the goods' chosen level1/2/3 ids and emits an entry
     * for each chosen node, with hasSon set when a chosen child sits under it. Entries with hasSon
     * are then dropped, leaving the deepest chosen nodes. Example: Red (level1) with L (level2)
     * chosen gives Red with hasSon and "RedL" with longName "Red,L"; only "RedL" survives.
     */
    private List<MultSpecEntity.DataBean> buildMultSpecEntity_Data() {
        GoodsEditResEntity.DataBean.GoodsInfoBean.SpecLsBean dataBeanTemSpec = mGoodsInfo.getSpec_ls();
        if (CommonUtils.isNotEmptyObj(dataBeanTemSpec)) {
            List<MultSpecEntity.DataBean> dataBeans = new ArrayList<>();
            if (CommonUtils.isNotEmptyObj(mAllSpeclsList)) {
                for (GoodsEditResEntity.DataBean.SpecLsBeanXX specLsBeanXX : mAllSpeclsList) {
                    // 判断 一合一
                    if (CommonUtils.isNotEmptyObj(dataBeanTemSpec.getLevel1())) {
                        for (GoodsEditResEntity.DataBean.GoodsInfoBean.SpecLsBean.LevellBean levellBean : dataBeanTemSpec.getLevel1()) {
                            if (specLsBeanXX.getId().equals(levellBean.getId())) {
                                MultSpecEntity.DataBean bean = new MultSpecEntity.DataBean();

                                bean.setId(specLsBeanXX.getId());
                                bean.setLongName(specLsBeanXX.getTitle());
                                bean.setName(specLsBeanXX.getTitle());
                                bean.setFid(specLsBeanXX.getFid());

                                ArrayList<GoodsEditResEntity.DataBean.SpecLsBeanXX.ListBeanX> ls = specLsBeanXX.getLs();
                                boolean isHasSon = false;
                                if (CommonUtils.isNotEmptyObj(ls)) {
                                    for (GoodsEditResEntity.DataBean.SpecLsBeanXX.ListBeanX listBeanX : ls) {
                                        if (CommonUtils.isNotEmptyObj(dataBeanTemSpec.getLevel2())) {
                                            // 判断 二合二
                                            for (GoodsEditResEntity.DataBean.GoodsInfoBean.SpecLsBean.Level2Bean level2Bean : dataBeanTemSpec.getLevel2()) {
                                                // A child counts only when it is chosen and its fid
                                                // points back to this top-level node, so an equal id
                                                // under another parent does not count.
                                                if (listBeanX.getId().equals(level2Bean.getId()) &&
                                                        specLsBeanXX.getId().equals(listBeanX.getFid())) {
                                                    isHasSon = true;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                bean.setHasSon(isHasSon);

                                dataBeans.add(bean);
                            }
                        }
                    }


                    // Level-two matching runs for every top-level node, whether or not that node
                    // itself was chosen at level one.
                    ArrayList<GoodsEditResEntity.DataBean.SpecLsBeanXX.ListBeanX> ls = specLsBeanXX.getLs();
                    if (CommonUtils.isNotEmptyObj(ls)) {
                        for (GoodsEditResEntity.DataBean.SpecLsBeanXX.ListBeanX listBeanX : ls) {

                            // 判断 一合二
                            if (CommonUtils.isNotEmptyObj(dataBeanTemSpec.getLevel2())) {

                                for (GoodsEditResEntity.DataBean.GoodsInfoBean.SpecLsBean.Level2Bean level2Bean : dataBeanTemSpec.getLevel2()) {
                                    if (listBeanX.getId().equals(level2Bean.getId()) &&
                                            listBeanX.getFid().equals(specLsBeanXX.getId())) {
                                        MultSpecEntity.DataBean bean = new MultSpecEntity.DataBean();

                                        bean.setId(listBeanX.getId());
                                        bean.setLongName(specLsBeanXX.getTitle() + "," + listBeanX.getTitle());
                                        bean.setName(specLsBeanXX.getTitle() + listBeanX.getTitle());
                                        bean.setFid(listBeanX.getFid());

                                        ArrayList<GoodsEditResEntity.DataBean.SpecLsBeanXX.ListBeanX.ListBean> listBeans = listBeanX.getLs();
                                        boolean isHasSon = false;
                                        if (CommonUtils.isNotEmptyObj(listBeans)) {
                                            for (GoodsEditResEntity.DataBean.SpecLsBeanXX.ListBeanX.ListBean listBeanTemItem : listBeans) {
                                                // 判断 二合三
                                                if (CommonUtils.isNotEmptyObj(dataBeanTemSpec.getLevel3())) {
                                                    for (GoodsEditResEntity.DataBean.GoodsInfoBean.SpecLsBean.Level3Bean level3Bean : dataBeanTemSpec.getLevel3()) {
                                                        if (listBeanTemItem.getId().equals(level3Bean.getId()) &&
                                                                listBeanX.getId().equals(listBeanTemItem.getFid())) {
                                                            isHasSon = true;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        bean.setHasSon(isHasSon);
                                        dataBeans.add(bean);
                                    }
                                }
                            }


                            ArrayList<GoodsEditResEntity.DataBean.SpecLsBeanXX.ListBeanX.ListBean> listBeans = listBeanX.getLs();
                            if (CommonUtils.isNotEmptyObj(listBeans)) {
                                for (GoodsEditResEntity.DataBean.SpecLsBeanXX.ListBeanX.ListBean listBeanTemItem : listBeans) {


                                    // Level-three entries are leaves: hasSon is always false, and
                                    // their names chain all three titles.
                                    if (CommonUtils.isNotEmptyObj(dataBeanTemSpec.getLevel3())) {
                                        // 判断 三合三
                                        for (GoodsEditResEntity.DataBean.GoodsInfoBean.SpecLsBean.Level3Bean level3Bean : dataBeanTemSpec.getLevel3()) {
                                            if (level3Bean.getId().equals(listBeanTemItem.getId()) &&
                                                    listBeanTemItem.getFid().equals(listBeanX.getId())) {
                                                MultSpecEntity.DataBean bean = new MultSpecEntity.DataBean();
                                                bean.setHasSon(false);

                                                bean.setId(listBeanTemItem.getId());
                                                bean.setLongName(specLsBeanXX.getTitle() + "," + listBeanX.getTitle() + "," + listBeanTemItem.getTitle());
                                                bean.setName(specLsBeanXX.getTitle() + listBeanX.getTitle() + listBeanTemItem.getTitle());
                                                bean.setFid(listBeanTemItem.getFid());

                                                dataBeans.add(bean);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }


            }
            KLog.e("原 buildMultSpecEntity_Data= " + gson.toJson(dataBeans));

            if (dataBeans.size() > 0) {
                // Removal goes through the iterator, since removing from the list inside a
                // for-each would throw ConcurrentModificationException.
                for (Iterator<MultSpecEntity.DataBean> it = dataBeans.iterator(); it.hasNext(); ) {
                    MultSpecEntity.DataBean temItem = it.next();
                    if (CommonUtils.isNotEmptyObj(temItem)) {

                        if (temItem.isHasSon()) {
                            it.remove();
                            KLog.e("remove= " + temItem.getId());
                        }
                    }
                }
            }

            KLog.e("去除重复 buildMultSpecEntity_Data= " + gson.toJson(dataBeans));
            return dataBeans;

        } else {
            KLog.e("没有商品规格数据");
        }
        return null;
    }


    /**
     * Builds new request beans from the goods' unit data: unit ids, the minimum unit, and one
     * conversion row per unit with covernum, id and name_rel as the unit name. With no unit data
     * it returns null and asks the user to pick units.
     */
    private GoodsSaveReqEntity.UnitDataBean buildMultUnitReqEntity_Data() {
        GoodsSaveReqEntity.UnitDataBean mUnitData = mGoodsInfo.getUnit_ls();
        if (CommonUtils.isNotEmptyObj(mUnitData)) {
            GoodsSaveReqEntity.UnitDataBean unit_ls = new GoodsSaveReqEntity.UnitDataBean();

            if (CommonUtils.isNotEmptyObj(mUnitData.getUnitids())) {

                List<String> unitids = new ArrayList<>();
                for (String tem : mUnitData.getUnitids()) {
                    unitids.add(tem);
                }
                unit_ls.setUnitids(unitids);
            }

            if (CommonUtils.isNotEmptyObj(mUnitData.getCoversion())) {
                GoodsSaveReqEntity.UnitDataBean.CoversionBean coversion = new GoodsSaveReqEntity.UnitDataBean.CoversionBean();
                coversion.setMinunit_name(mUnitData.getCoversion().getMinunit_name());
                coversion.setMinunit(mUnitData.getCoversion().getMinunit());

                if (CommonUtils.isNotEmptyObj(mUnitData.getCoversion().getCoversioninfo())) {

                    List<GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean> coversioninfo = new ArrayList<>();
                    for (GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean infoBeanTem : mUnitData.getCoversion().getCoversioninfo()) {
                        GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean infoBean = new GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean();
                        infoBean.setCovernum(infoBeanTem.getCovernum());
                        infoBean.setId(infoBeanTem.getId());
                        infoBean.setUnitName(infoBeanTem.getName_rel());
                        coversioninfo.add(infoBean);
                    }

                    coversion.setCoversioninfo(coversioninfo);
                }

                unit_ls.setCoversion(coversion);
            }

            return unit_ls;

        } else {
            KLog.e("没有商品单位数据");
            ToastUtil.error("请先选择商品单位");
        }
        return null;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == requestCodeBrand500 && resultCode == 200) {
            String selected_brand_name = data.getStringExtra("title");
            tv_brands_name.setText(selected_brand_name);
        } else if (requestCode == requestCodeSale501 && resultCode == 305) {
            String selected_brand_name = data.getStringExtra("title");
            tvEditGoodsOnSaleTitle.setText(selected_brand_name);
        } else if (requestCode == requestCodeTag502 && resultCode == 200) {
            String tagTitleStr = data.getStringExtra("title");
            tv_tags_name.setText(tagTitleStr);
        } else if (requestCode == requestCodeClassify503 && resultCode == 200) {
            String classify_name = data.getStringExtra("title");
            tv_cat_name.setText(classify_name);
        } else if (requestCode == requestCodeUnit504 && resultCode == 200) {
            mMultUnitEntity = (MultUnitEntity) data.getSerializableExtra("mMultUnitEntity");
            String unitTitle = "";
            // Joins the returned unit names with commas and drops the trailing one, e.g. "箱,个,"
            // becomes "箱,个".
            for (int i = 0; i < mMultUnitEntity.getData().size(); i++) {
                unitTitle += mMultUnitEntity.getData().get(i).getName() + ",";
            }
            unitTitle = unitTitle.substring(0, unitTitle.length() - 1);
            KLog.e("unit title= " + unitTitle + "\n mMultUnitEntity= " + gson.toJson(mMultUnitEntity));
            tv_unit_name.setText(unitTitle);
        } else if (requestCode == requestCodeSpec506) { //  spec 规格
            // The per-unit cost page also uses 506; its result 307 lands in this branch and is
            // ignored because only 606 and 306 are handled.
            if (resultCode == 606 || resultCode == 306) {
                String selected_title = data.getStringExtra("title");
                mMultSpecEntity = (MultSpecEntity) data.getSerializableExtra("mMultSpecEntity");
                tv_spec_name.setText(selected_title);
                KLog.e("", "onActivityResult mMultSpecEntity entity:" + selected_title + "\n" + gson.toJson(mMultSpecEntity));
            }
        } else if ((requestCode == requestCodeSpec506 - 1 && resultCode == 302) //  price unit 价格 单位
                || (requestCode == 5051 && resultCode == 302) //  price spec 价格 规格
                || (requestCode == requestCodeSpec506 && resultCode == 307) //  cost unit 成本 单位
                || (requestCode == 5061 && resultCode == 307)) { //  cost spec 成本 规格
            // 价格/成本页面返回, 不做处理
        } else if (requestCode == 2077 && resultCode == 777) {
            String initInventory = data.getStringExtra("init_inventory");
            tv_inventory.setText(initInventory);
        } else if (requestCode == 1200 && resultCode == 200) {
            // Copies the picked spec/unit link onto the clicked image, then removes each picked id
            // from every other image, so one id stays tied to one image. Example: A picks ["1_2"]
            // and B had ["1_2","3_0"], so B keeps ["3_0"] and loses the caption at the same index.
            LocalMedia selectedMedia = data.getParcelableExtra("data");
            if (selectedMedia != null) {
                List<LocalMedia> allMedias = mImgAdapter.getData();
                int clickPosition = selectedMedia.getClickPosition();

                allMedias.get(clickPosition).setSpec_unit_txt(selectedMedia.getSpec_unit_txt());
                allMedias.get(clickPosition).setSpec_unit_ids(selectedMedia.getSpec_unit_ids());

                //针对 一个图片 可以多次选择 ui部分处理
                if (selectedMedia.getSpec_unit_ids() != null && selectedMedia.getSpec_unit_ids().size() > 0) {
                    for (int i = 0; i < selectedMedia.getSpec_unit_ids().size(); i++) {

                        for (LocalMedia temMedia : allMedias) {

                            if (temMedia != null && temMedia.getClickPosition() != clickPosition
                                    && temMedia.getSpec_unit_ids() != null && temMedia.getSpec_unit_ids().size() > 0) {
                                for (int j = 0; j < temMedia.getSpec_unit_ids().size(); j++) {
                                    if (TextUtils.equals(selectedMedia.getSpec_unit_ids().get(i), temMedia.getSpec_unit_ids().get(j))) {
                                        temMedia.getSpec_unit_ids().remove(j);
                                        if (temMedia.getSpec_unit_txt() != null
                                                && temMedia.getSpec_unit_txt().size() > j) {
                                            temMedia.getSpec_unit_txt().remove(j);
                                        }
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GoodsData.goodsMultSpec_1.clear();
        GoodsData.goodsMultSpec_2.clear();
        GoodsData.goodsMultSpec_3.clear();

        GoodsData.goodsMultCosts = null;
        GoodsData.goodsMultPriceSpec = null;
        GoodsData.goodsMultPriceUnit = null;
        GoodsData.goodsMultUnit = null;
        GoodsData.goodsMultBrands = null;
        GoodsData.goodsMultag = null;

        mMultPriceEntity = null;
        mMultSpecEntity = null;
        mMultUnitEntity = null;
        mMultUnitReqEntity = null;
    }

    /**
     * A video, if any, goes first at index 0 as "video/mp4", named by video_base. Images follow
     * with positions 0..n-1 counted without the video, so position 0 marks the cover for upImage.
     */
    private void showPicture() {
        String localVideo = mGoodsInfo.getVideo();
        String localVideo_base = mGoodsInfo.getVideo_base();

        if (CommonUtils.isNotEmptyStr(localVideo)) {
            LocalMedia media = new LocalMedia();
            media.setPath(localVideo);
            media.setCutPath(localVideo);
            media.setFileName(localVideo_base);
            media.setMimeType("video/mp4");
            mImgAdapter.getData().add(0, media);
        }
        // On this platform, images come from img_ls with their spec/unit links; otherwise the
        // plain URL list mImages is used with no links.
        if (CommonUtils.isAswPlatform()) {
            if (data.getImg_ls() != null && data.getImg_ls().size() > 0) {
                for (int i = 0; i < data.getImg_ls().size(); i++) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(data.getImg_ls().get(i).getImg());
                    media.setCutPath(data.getImg_ls().get(i).getImg());
                    media.setMimeType("image/jpeg");
                    media.setPosition(i);
                    //单位规格
                    media.setSpec_unit_txt(data.getImg_ls().get(i).getSpec_unit_txt());
                    // The "0_0" placeholder is removed so the image shows as unlinked; commitData
                    // adds it back on save.
                    if (data.getImg_ls().get(i).getSpec_unit_ids().contains(nullSpecUnitId)) {
                        data.getImg_ls().get(i).getSpec_unit_ids().remove(nullSpecUnitId);
                    }
                    media.setSpec_unit_ids(data.getImg_ls().get(i).getSpec_unit_ids());
                    mImgAdapter.getData().add(media);
                }
            }
        } else {
            if (mImages != null && mImages.size() > 0) {
                for (int i = 0; i < mImages.size(); i++) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(CommonUtils.setEmptyStr(mImages.get(i)));
                    media.setCutPath(CommonUtils.setEmptyStr(mImages.get(i)));
                    media.setMimeType("image/jpeg");
                    media.setPosition(i);
                    mImgAdapter.getData().add(media);
                }
            }
        }
        // Hands the adapter its own list again to trigger a full redraw after the appends.
        mImgAdapter.setList(mImgAdapter.getData());
        mImgAdapter.setShowSpecUnitTilte(getIsShowSpecUnitTitle());
    }

    @Override
    public void initListener() {
        super.initListener();

        // Limits the decimal places the minimum order and stock warning fields accept.
        EditTextUtils.setNumberDecimalDigits(et_minimum_quantity);
        EditTextUtils.setNumberDecimalDigits(et_warn_inventory);

        // The add, delete, cancel and drag callbacks do nothing. A long press offers to clear an
        // image's spec/unit link, and a tap on the caption opens the link picker.
        mImgAdapter.setAdapterListener(mContext, recyclerView, mImgAdapter, new GridImageSpecUnitAdapter.AddPicListener() {
            @Override
            public void onAddOk() {

            }

            @Override
            public void onDelPic(List<LocalMedia> dataRes) {

            }

            @Override
            public void onAddCancel() {

            }

            @Override
            public void dragFinish(List<LocalMedia> dataRes) {

            }

            @Override
            public void onItemChildLongClick(View view, int position) {
                delSpecUnitDialog(position);
            }

            @Override
            public void onItemChildClick(View view, int position) {

                if (view.getId() == R.id.tv_spec_unit_title) {
                    // Both the spec and unit rows are empty, so no choices can be built.
                    if (CommonUtils.isEmpty(tv_spec_name.getText().toString().trim()) && CommonUtils.isEmpty(tv_unit_name.getText().toString().trim())) {
                        //兼容商品没选择规格单位时拿不到值
                        ToastUtil.error("请先选择规格单位");
                        return;
                    }
                    LocalMedia allItem = mImgAdapter.getData().get(position);
                    List<ScreenEntity2> list = new ArrayList<>();
                    if (data != null) {
                        // Choice ids follow the "specId_unitId" format. Spec 3 "Red" with unit 7
                        // "Box" gives "3_7" named "Red,Box"; spec only gives "3_0"; unit only
                        // gives "0_7". Units form the outer loop, so choices are grouped by unit.
                        if (data.getSpec_name_ls() != null && data.getGdunit_ls() != null) {
                            KLog.e("编辑: 规格列表和单位列表都不为空");

                            for (GoodsEditResEntity.ImgUnitBean unitEntity : data.getGdunit_ls()) {
                                for (ScreenEntity item : data.getSpec_name_ls()) {
                                    ScreenEntity2 entity = new ScreenEntity2();
                                    entity.setName(item.getTitle() + "," + unitEntity.getTitle());
                                    entity.setId(item.getId() + "_" + unitEntity.getId());
                                    list.add(entity);
                                }
                            }
                        } else if (data.getSpec_name_ls() != null && data.getGdunit_ls() == null) {
                            KLog.e("编辑: 规格列表不为空,单位列表为空,skuid设为: 规格id_0");
                            for (ScreenEntity item : data.getSpec_name_ls()) {
                                ScreenEntity2 entity = new ScreenEntity2();
                                entity.setName(item.getTitle());
                                entity.setId(item.getId() + "_0");
                                list.add(entity);
                            }
                        } else if (data.getSpec_name_ls() == null && data.getGdunit_ls() != null) {
                            KLog.e("编辑: 规格列表为空,单位列表不为空,skuid设为: 0_单位id");
                            for (GoodsEditResEntity.ImgUnitBean unitEntity : data.getGdunit_ls()) {
                                ScreenEntity2 entity = new ScreenEntity2();
                                entity.setName(unitEntity.getTitle());
                                entity.setId("0_" + unitEntity.getId());
                                list.add(entity);
                            }
                        }
                    }
                    // The picker returns this position under request code 1200, and
                    // onActivityResult uses it to find the image to update.
                    allItem.setClickPosition(position);
                    SaleGoodsImgSpecUnitActivity.startResult(SaleEditGoodsActivity.this, list, allItem, 1200);
                }
            }
        });
        // The payload must be a Boolean; it reloads the detail, and false keeps typed inputs and
        // the image list.
        mPresenter.mRxManager.on("refresh_goods_info", new Action1<Object>() {
            @Override
            public void call(Object object) {
                boolean isSetValue = (boolean) object;
                getGoodsInfo(isSetValue);
            }
        });
        // Carries the supplier picked on the supplier page; the id is stored for commitData and
        // the name is shown.
        mPresenter.mRxManager.on("tag", (Action1<Object>) o -> {
            ProviderSuppLsEntity entity = (ProviderSuppLsEntity) o;
            if (entity != null) {
                mProviderTv.setText(entity.getName());
                mProviderId=entity.getId();
            }
        });
    }

    private void checkEditData() {
        checkData();
    }

    //检测原始数据
    private void checkData() {
        goods_name_txt = et_ping_name.getRealText();
        goods_num_txt = et_goods_number.getRealText();
        if (CommonUtils.isEmpty(goods_name_txt)) {
            ToastUtil.error(R.string.please_input_name);
        } else if (goods_name_txt.length() > 50) {
            ToastUtil.error(R.string.name_not_more_than50);
        } else {
            if (rl_edt_goods_number.getVisibility() == View.VISIBLE) {
                if (CommonUtils.isEmpty(goods_num_txt)) {
                    ToastUtil.error(R.string.please_input_number);
                } else if (goods_num_txt.length() > 18) {
                    ToastUtil.error(R.string.number_not_more_than18);
                } else {
                    mAlwayShowLoading = true;
                    saveImages = new ArrayList<>();
                    //判断是否有图片 或  是否需要上传
                    if (mImgAdapter.getData() != null && mImgAdapter.getData().size() > 0) {//有图片  先获取阿里云sts
                        mPresenter.execUrl(UrlConstants.get_ali_sts(), 2);
                    } else {//没有图片 提交
                        commitData();
                    }
                }
            } else {
                mAlwayShowLoading = true;
                saveImages = new ArrayList<>();
                //判断是否有图片 或  是否需要上传
                if (mImgAdapter.getData() != null && mImgAdapter.getData().size() > 0) {//有图片  先获取阿里云sts
                    mPresenter.execUrl(UrlConstants.get_ali_sts(), 2);
                } else {//没有图片 提交
                    commitData();
                }
            }
        }
    }

    /**
     * Stays "" when there is no video; upImage sets it to a storage path or URL before commitData
     * reads it.
     */
    private String videoOssPath = "";

    /**
     * Sends the edit request with tag 1, and the reply is handled in loadData. On the platform
     * flagged by isAswPlatform, a leading video is removed from the adapter list itself, and
     * images with no link get "0_0"; otherwise the paths gathered in saveImages are sent.
     */
    private void commitData() {
        String code = et_code.getRealText();
        String minimum_quantity = et_minimum_quantity.getRealNumber();
        String warn_inventory = et_warn_inventory.getRealNumber();
        String remarks = et_remarks.getRealText();

        GoodsSaveReqEntity mReq = new GoodsSaveReqEntity();
        mReq.setGoods_id(gdid);
        mReq.setTitle(goods_name_txt);

        if (CommonUtils.isAswPlatform()) {
            if (mImgAdapter.getData().size() > 0) {
                // 第一项是视频时不放入图片列表
                if (PictureMimeType.isHasVideo(mImgAdapter.getData().get(0).getMimeType())) {
                    mImgAdapter.getData().remove(0);
                }
                //没有规格单位id的图片 设为空规格单位id
                for (LocalMedia item : mImgAdapter.getData()) {
                    if (item.getSpec_unit_ids() == null || item.getSpec_unit_ids().size() == 0) {//规格单位id
                        List<String> data = new ArrayList<>();
                        data.add(nullSpecUnitId);
                        item.setSpec_unit_ids(data);
                    }
                }
            }
            mReq.setImg_ls(mImgAdapter.getData());
        } else {
            mReq.setImgs(saveImages);
        }
        mReq.setVideo(videoOssPath);
        mReq.setQty_warn(warn_inventory);
        mReq.setBuymin(minimum_quantity);
        mReq.setItem_no(goods_num_txt);
        mReq.setBarcode(code);
        mReq.setTxt_share(edt_share.getRealText());
        mReq.setComment(remarks);
        mReq.setSuppid(mProviderId);
        mPresenter.execPostBody2(mContext, UrlConstants.edit_goods(), mReq, 1);
    }

    /**
     * A fresh list for each save, created in checkData and filled by upImage when not on the
     * isAswPlatform branch.
     */
    private List<GoodsSaveReqEntity.ImageDataBean> saveImages;


    /**
     * desc 依次上传图片和视频, 全部完成后提交
     */
    private void upImage(final int position) {
        if (mImgAdapter.getData() == null || mImgAdapter.getData().size() <= position)
            return;
        final LocalMedia media = mImgAdapter.getData().get(position);
        if (PictureMimeType.getMimeType(media.getMimeType()) == 2) {
            //上传视频
            if (CommonUtils.isNetImage(media.getPath())) {
                //属于我们的oss平台时, 保存oss下的地址
                if (CommonUtils.isAmyOssImg(media.getPath())) {
                    // Media on the app's own storage keeps just the stored file name, which
                    // showPicture loaded from video_base; any other network video keeps its full
                    // URL.
                    videoOssPath = media.getFileName();
                } else {
                    videoOssPath = media.getPath();
                }
                if (mImgAdapter.getData() != null && mImgAdapter.getData().size() > position + 1) {
                    upImage(position + 1);
                    return;
                }
                commitData();
            } else {
                ossManager.uploadVideo(media.getRealPath());//上传视频
                ossManager.setOssManagerListener(new OssManagerListener() {
                    @Override//上传成功
                    public void onSuccess(String ossPath, String filePath) {
                        videoOssPath = ossPath;
                        if (mImgAdapter.getData() != null && mImgAdapter.getData().size() > position + 1) {
                            upImage(position + 1);
                            return;
                        }
                        commitData();
                    }

                    @Override//上传失败
                    public void onFailure(String filePath, String errMsg) {
                        KLog.e("上传视频失败= " + errMsg);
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
            //上传图片
            String path = media.getCutPath();
            if (CommonUtils.isNetImage(path)) {
                //属于我们的oss平台时, 截取oss下的地址保存
                if (CommonUtils.isAmyOssImg(media.getPath())) {
                    String urlPrefix = path.substring(0, path.indexOf("?"));
                    path = urlPrefix.substring(urlPrefix.indexOf(".com/") + 5);
                } else {
                    path = media.getPath();
                }
                if (CommonUtils.isAswPlatform()) {
                    // position comes from showPicture and ignores the video, so the first image
                    // becomes type "1" (cover) and the rest "0".
                    if (media.getPosition() == 0) {
                        media.setType("1");
                    } else {
                        media.setType("0");
                    }
                    media.setImg(path);
                } else {
                    GoodsSaveReqEntity.ImageDataBean map = new GoodsSaveReqEntity.ImageDataBean();
                    if (media.getPosition() == 0) {
                        map.setType("1");
                    } else {
                        map.setType("0");
                    }
                    map.setImage(path);
                    saveImages.add(map);
                }
                if (mImgAdapter.getData() != null && mImgAdapter.getData().size() > position + 1) {
                    upImage(position + 1);
                    return;
                }
                commitData();
            } else {
                ossManager.uploadGoods(path);//上传商品图片
                ossManager.setOssManagerListener(new OssManagerListener() {
                    @Override//上传成功
                    public void onSuccess(String ossPath, String filePath) {
                        if (CommonUtils.isAswPlatform()) {
                            if (media.getPosition() == 0) {
                                media.setType("1");
                            } else {
                                media.setType("0");
                            }
                            media.setImg(ossPath);
                        } else {
                            GoodsSaveReqEntity.ImageDataBean map = new GoodsSaveReqEntity.ImageDataBean();
                            // New uploads use the adapter index, which counts the video, so the
                            // cover is index 0, or index 1 when index 0 holds a video. For [video,
                            // img, img], the image at index 1 gets "1".
                            if (position == 0 || (position == 1 && PictureMimeType.isHasVideo(
                                    mImgAdapter.getData().get(0).getMimeType()))) {
                                map.setType("1");
                            } else {
                                map.setType("0");
                            }
                            map.setImage(ossPath);
                            saveImages.add(map);
                        }
                        if (mImgAdapter.getData() != null && mImgAdapter.getData().size() > position + 1) {
                            upImage(position + 1);
                            return;
                        }
                        commitData();
                    }

                    @Override//上传失败
                    public void onFailure(String filePath, String errMsg) {
                        KLog.e("上传图片失败= " + errMsg);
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

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        ToastUtil.error(msg);
        endLoading();
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        endLoading();
    }

    /**
     * The flag must be cleared before the request end is signalled, or onRequestEnd would keep
     * showing the loading state.
     */
    public void endLoading() {
        mAlwayShowLoading = false;
        mPresenter.mView.onRequestEnd();
    }


    @Override
    public void onItemSelected(RecyclerView recyclerView, View item, int position) {

    }

    @Override
    public void loadNoData(Object tag) {

    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (mAlwayShowLoading)//如果是相关操作(保存,删除等操作)，则一直展示加载中
            stateView.showLoading();
        else//否则正常显示内容
            stateView.showContent();
    }

    /**
     * Maps the platform check to the adapter's caption flag: 1 shows spec/unit captions, 0 hides
     * them.
     */
    private int getIsShowSpecUnitTitle() {
        if (CommonUtils.isAswPlatform()) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Works only on the isAswPlatform branch. After the user confirms, the image is reset to the
     * "0_0" placeholder with one empty caption and redrawn.
     */
    private void delSpecUnitDialog(final int pt) {
        if (CommonUtils.isAswPlatform()) {
            DialogUtils.showDialog2("删除", "确定要删除该图片的规格和单位吗?",
                    new DialogUtils.DialogClickListenter() {
                        @Override
                        public void OnSureClick() {
                            KLog.e("删除该图片的规格和单位=" + pt);
                            LocalMedia temModel = mImgAdapter.getData().get(pt);
                            List<String> mListId = new ArrayList<>();
                            List<String> mListTxt = new ArrayList<>();
                            mListTxt.add("");
                            mListId.add(nullSpecUnitId);
                            temModel.setSpec_unit_txt(mListTxt);
                            temModel.setSpec_unit_ids(mListId);
                            mImgAdapter.notifyItemChanged(pt);
                        }

                        @Override
                        public void OnCancelClick() {
                        }
                    });
        }
    }
}
