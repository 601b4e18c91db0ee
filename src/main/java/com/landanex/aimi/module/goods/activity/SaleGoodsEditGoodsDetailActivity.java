/*
 * Shows one goods record either read-only or editable, loading it and the price-level list through
 * the presenter and saving edits back through it. loadData dispatches each response by its type.
 * The goods response runs setTplInfo, then setGoodsInfo, then templateChangeDialog, which compares
 * quote types that both setters store. Row clicks open selector screens under request codes, and
 * onActivityResult copies their results into labels and into the shared spec and unit entities
 * handed to the price, cost and inventory screens. Saving validates in checkData, uploads local
 * photos one by one through upImage once an STS config arrives, then commit_data posts the record.
 */
package com.landanex.aimi.module.goods.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.EditGoodsCostInfoEntity;
import com.landanex.aimi.business.bean.EditGoodsPriceinfoEntity;
import com.landanex.aimi.business.bean.MultPriceEntity;
import com.landanex.aimi.business.bean.MultSpecEntity;
import com.landanex.aimi.business.bean.MultUnitEntity;
import com.landanex.aimi.business.bean.MultUnitReqEntity;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.request.GoodsSaveReqEntity;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsEditResEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsPriceEntity;
import com.landanex.aimi.business.bean.response.sale.SaleAddGoodsInfoResEntity;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.common.OnTakePictureBackListener;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.sale.activity.SaleGoodsGoodsInfoSelectForSaleActivity;
import com.landanex.aimi.module.sale.activity.SaleGoodsInfoInputInventoryActivity2;
import com.landanex.aimi.module.sale.activity.SaleGoodsInfoSelectMultCostNotLinkActivity;
import com.landanex.aimi.module.sale.activity.SaleGoodsInfoSelectMultCostsSpecActivity;
import com.landanex.aimi.module.sale.activity.SaleGoodsInfoSelectMultCostsUnitActivity;
import com.landanex.aimi.module.sale.activity.SaleGoodsInfoSelectPriceNotLinkActivity;
import com.landanex.aimi.module.sale.activity.SaleGoodsInfoSelectPriceSpecActivity;
import com.landanex.aimi.module.sale.activity.SaleGoodsInfoSelectPriceUnitActivity;
import com.landanex.aimi.module.sale.editgoods.activity.SaleEditGoodsInfoSelectBrandsActivity;
import com.landanex.aimi.module.sale.editgoods.activity.SaleEditGoodsInfoSelectClassifyActivity;
import com.landanex.aimi.module.sale.editgoods.activity.SaleEditGoodsInfoSelectMultCostsSpecActivity;
import com.landanex.aimi.module.sale.editgoods.activity.SaleEditGoodsInfoSelectMultCostsUnitActivity;
import com.landanex.aimi.module.sale.activity.addOrEditGoods.edit.SaleEditGoodsInfoSelectPriceSpecActivity;
import com.landanex.aimi.module.sale.editgoods.activity.SaleEditGoodsInfoSelectPriceUnitActivity;
import com.landanex.aimi.module.sale.editgoods.activity.SaleEditGoodsInfoSelectSpecActivity;
import com.landanex.aimi.module.sale.editgoods.activity.SaleEditGoodsInfoSelectTagActivity;
import com.landanex.aimi.module.sale.editgoods.activity.SaleEditGoodsInfoSelectUnitActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GoodsData;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.anydialog.AnyLayerHelp;
import com.landanex.aimi.shared.widget.banner.GalleryLayoutManager;
import com.landanex.aimi.shared.widget.banner.RecyclerViewAdapter;
import com.landanex.aimi.shared.widget.banner.Transformer;
import com.landanex.aimi.shared.widget.pictureSelector.GridImageAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.socks.library.KLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 商品详情
 */

public class SaleGoodsEditGoodsDetailActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View, GalleryLayoutManager.OnItemSelectedListener {
    /**
     * Holds the goods photos. setImgAdapter binds it to a GridImageAdapter whose list is
     * localMediaList, and galleryPicture can replace that adapter with a scaling gallery over
     * mImages.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Shows the on-sale title from the goods record, and later the title sent back by the on-sale
     * selector under result 305.
     */
    @BindView(R.id.tvEditGoodsOnSaleTitle)
    TextView tvEditGoodsOnSaleTitle;
    /**
     * On-sale row. setTplInfo shows it only when the template's onsale flag is "1" and the rights
     * list contains "25".
     */
    @BindView(R.id.rlEditGoodsOnSale)
    RelativeLayout rlEditGoodsOnSale;
    /**
     * The arrow icons on the selector rows are hidden by setNotUseStatus and shown by
     * setCanUseStatus, so they mark which rows respond to taps in the current mode.
     */
    @BindView(R.id.iv_classify_arrow)
    ImageView iv_classify_arrow;
    @BindView(R.id.iv_tag_arrow)
    ImageView iv_tag_arrow;
    @BindView(R.id.iv_more_arrow)
    ImageView iv_more_arrow;
    @BindView(R.id.iv_onsale_arrow)
    ImageView iv_onsale_arrow;
    @BindView(R.id.iv_brands_arrow)
    ImageView iv_brands_arrow;
    /**
     * Both scan icons start the same permission request and, once it is granted, a barcode scan
     * into et_code. They are hidden in read-only mode.
     */
    @BindView(R.id.iv_edit_goods_scan_blue)
    ImageView iv_scan_blue;
    @BindView(R.id.iv_edit_goods_scan)
    ImageView iv_scan;
    @BindView(R.id.iv_price_arrow)
    ImageView iv_price_arrow;
    @BindView(R.id.iv_spec_arrow)
    ImageView iv_spec_arrow;
    @BindView(R.id.iv_costs_arrow)
    ImageView iv_costs_arrow;
    @BindView(R.id.iv_unit_arrow)
    ImageView iv_unit_arrow;
    @BindView(R.id.rl_edt_classify)
    RelativeLayout rl_edt_classify;
    @BindView(R.id.rl_edt_tag)
    RelativeLayout rl_edt_tag;
    /**
     * The editable text fields are disabled in read-only mode and enabled in edit mode. checkData
     * and commit_data read their trimmed text when saving.
     */
    @BindView(R.id.et_ping_name)
    EditText et_ping_name;
    @BindView(R.id.et_goods_number)
    EditText et_goods_number;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.rl_edt_more_goods_detail)
    RelativeLayout rl_edt_more_goods_detail;
    /**
     * Shows the opening-inventory text returned from the inventory screen under request 2077 with
     * result 777.
     */
    @BindView(R.id.tv_inventory)
    TextView tv_inventory;
    @BindView(R.id.rl_edt_brands)
    RelativeLayout rl_edt_brands;
    @BindView(R.id.edt_share)
    EditText edt_share;
    @BindView(R.id.et_minimum_quantity)
    EditText et_minimum_quantity;
    /**
     * Both this label and tv_warn_inventory_unit show the goods record's minimum unit name, so
     * quantities typed beside them are in that unit.
     */
    @BindView(R.id.tv_minimum_unit)
    TextView tv_minimum_unit;
    @BindView(R.id.et_warn_inventory)
    EditText et_warn_inventory;
    @BindView(R.id.tv_warn_inventory_unit)
    TextView tv_warn_inventory_unit;
    @BindView(R.id.et_remark)
    EditText et_remarks;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    /**
     * Edit toggle. Its text is "编辑" after setNotUseStatus and empty after setCanUseStatus, and
     * onViewClicked picks the direction of the switch from that text.
     */
    @BindView(R.id.tv_edit_goods_info)
    TextView tv_edit_goods_info;
    /**
     * Toggles ll_other_data, and its label is kept in step with that panel's visibility.
     */
    @BindView(R.id.tv_operate)
    TextView tv_operate;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.ll_other_data)
    LinearLayout ll_other_data;

    /**
     * Summary labels for spec, unit, price and cost, filled by setGoodsInfo. Spec and unit are
     * also refreshed from their selector results.
     */
    @BindView(R.id.tv_spec_name)
    TextView tv_spec_name;
    @BindView(R.id.tv_unit_name)
    TextView tv_unit_name;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_costs)
    TextView tv_costs;

    @BindView(R.id.tv_product_info_name)
    TextView tv_product_info_name;
    /**
     * Category, brand and tag names from the record, replaced by the titles that the selector
     * screens send back.
     */
    @BindView(R.id.tv_cat_name)
    TextView tv_cat_name;
    @BindView(R.id.tv_brands_name)
    TextView tv_brands_name;
    @BindView(R.id.tv_tags_name)
    TextView tv_tags_name;

    /**
     * Price row. initData changes its visibility only when a come_from extra is present, and its
     * click handler picks a screen by price_quote_type_tpl.
     */
    @BindView(R.id.rl_edt_select_price)
    RelativeLayout rl_edt_select_price;
    /**
     * Cost row. setTplInfo shows it only when the template's cost flag is "1" and the rights list
     * contains "26".
     */
    @BindView(R.id.rl_edt_costs)
    RelativeLayout rl_edt_costs;
    /**
     * Barcode row, shown only when the template's barcode flag is exactly "1"; a null flag hides
     * it.
     */
    @BindView(R.id.rl_edt_code)
    RelativeLayout rl_edt_code;
    @BindView(R.id.rl_edt_share)
    RelativeLayout rl_edt_share;
    @BindView(R.id.rl_edt_remarks)
    RelativeLayout rl_edt_remarks;
    @BindView(R.id.rl_edt_goods_number)
    RelativeLayout rl_edt_goods_number;
    @BindView(R.id.rl_edt_ping_name)
    RelativeLayout rl_edt_ping_name;
    @BindView(R.id.rl_edt_specifications)
    RelativeLayout rl_edt_specifications;
    /**
     * Opening-inventory row. setGoodsInfo shows it only while the record's qty_ck value is empty.
     */
    @BindView(R.id.rl_edt_inventory)
    RelativeLayout rl_edt_inventory;
    @BindView(R.id.rl_edt_unit)
    RelativeLayout rl_edt_unit;
    @BindView(R.id.rl_edt_minimum_quantity)
    RelativeLayout rl_edt_minimum_quantity;
    @BindView(R.id.rl_edt_warn_inventory)
    RelativeLayout rl_edt_warn_inventory;


    String classify_txt = "";
    /**
     * Mode switch: 1100 means read-only detail, and any other value, 0 by default or after the
     * edit toggle, means editable. It comes from the "key_goods_detail" extra. Selector clicks,
     * templateChangeDialog and the gallery callback all check it.
     */
    private int tag = 0;
    /**
     * Set to this activity in onCreate and used to build intents, adapters and the picture picker.
     */
    private Context mContext;
    /**
     * The brand selector is started under 500 and its result is accepted only with result code
     * 600. The on-sale selector uses 501 with result 305.
     */
    private int requestCodeBrands = 500;
    private int requestCodeOnSale = 501;
    /**
     * Id from the "id" extra. It is used to fetch the record and is passed to the classify, tag,
     * brand, on-sale and photo screens. goodsId, in contrast, comes from the loaded record.
     */
    private String goods_id;

    /**
     * Spec, unit and unit-request entities are built from the record or returned by selectors, and
     * then handed to the price, cost and inventory screens. mMultPriceEntity is rebuilt from each
     * price-level response. onDestroy nulls all four.
     */
    private MultSpecEntity mMultSpecEntity;
    private MultUnitReqEntity mMultUnitReqEntity;
    private MultUnitEntity mMultUnitEntity;
    private MultPriceEntity mMultPriceEntity;
    /**
     * Value of the come_from extra. It stays "" only until initData overwrites it, so it may be
     * null when the extra is absent.
     */
    private String mComeFrom = "";

    /**
     * Opens this screen. With CLEAR_TOP and SINGLE_TOP, if an instance is already in the task, the
     * activities above it are removed and that instance receives the intent instead of a new one
     * being created. isShowEditBtn is stored in mIsHideEditBtnTag, and true hides the edit button
     * in read-only mode.
     */
    public static void start(Context context, String id, int tag, boolean isShowEditBtn) {
        Intent intent = new Intent(context, SaleGoodsEditGoodsDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("id", id);
        intent.putExtra("key_goods_detail", tag);
        intent.putExtra("is_show_edit_btn", isShowEditBtn);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_edit_goods_info);
        // Stored after setContentView, so later intent and adapter code has a Context.
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
    }


    /**
     * Remote image paths from the record. showPicture turns them into LocalMedia entries, and the
     * photo screen receives them as they are.
     */
    private List<String> mImages;
    /**
     * The record from the latest goods response. Most click handlers read it without a null check,
     * so they expect a load to have finished first.
     */
    private GoodsEditResEntity.DataBean.GoodsInfoBean mGoodsInfo;

    /**
     * setNotUseStatus and setCanUseStatus call setIsShowDel on it, which is why initData creates
     * it before choosing the mode.
     */
    private GridImageAdapter mAdapter;

    /**
     * Creates the photo adapter with the listener that opens the picture picker, and attaches it
     * to recyclerView through the helper.
     */
    private void setImgAdapter() {
        mAdapter = new GridImageAdapter(mContext, onAddPicClickListener);
        RecyclerViewHelper.initRecyclerViewH(mContext, recyclerView, mAdapter);
    }


    /**
     * Order matters here: gson must exist before the builders log with it, and the adapter must
     * exist before either status method runs. goods_id is read before the goods request that uses
     * it.
     */
    @Override
    public void initData() {
        super.initData();
        gson = new Gson();

        setImgAdapter();
        /*
         * 默认进入为编辑状态
         */
        mPresenter.getPrice_ls(this);
        mIsHideEditBtnTag = getIntent().getBooleanExtra("is_show_edit_btn", false);

        tag = getIntent().getIntExtra("key_goods_detail", 0);
        KLog.i("tag= " + tag);
        goods_id = getIntent().getStringExtra("id");
        mPresenter.goods_edit_goods_get(goods_id);
        mComeFrom = getIntent().getStringExtra(KeyConstants.come_from);
        // With no come_from extra, the price row keeps its layout visibility. The purchase page
        // needs right "49" to show the row, and any other source shows it.
        if (!TextUtils.isEmpty(mComeFrom)) {
            if (mComeFrom.equals(KeyConstants.purchase_page)) {  // 采购个性
                if (CommonUtils.containsMyRights("49")) {
                    rl_edt_select_price.setVisibility(View.VISIBLE);
                } else {
                    rl_edt_select_price.setVisibility(View.GONE);
                }
            } else {   // 其他
                rl_edt_select_price.setVisibility(View.VISIBLE);
            }
        }
        // Read-only mode. The edit button appears only when the extra did not ask to hide it and
        // the user holds right "23"; in every other case it stays gone.
        if (tag == 1100) {
            if (mIsHideEditBtnTag) {
                tv_edit_goods_info.setVisibility(View.GONE);
            } else {
                if (CommonUtils.containsMyRights(SaleGoodsEditGoodsDetailActivity.this, "23")) {
                    tv_edit_goods_info.setVisibility(View.VISIBLE);
                } else {
                    tv_edit_goods_info.setVisibility(View.GONE);
                }
            }

            setNotUseStatus();
        } else {
            setCanUseStatus();
        }
    }

    /**
     * Puts the screen into read-only mode: photo deletion mode 2, scan icons hidden, text fields
     * disabled, save and collapse controls hidden, and every selector arrow hidden. The edit
     * button's visibility is left to the caller; only its text is set, to the value onViewClicked
     * tests.
     */
    public void setNotUseStatus() {
        mAdapter.setIsShowDel(2);
        iv_scan.setVisibility(View.GONE);
        iv_scan_blue.setVisibility(View.GONE);
        tv_edit_goods_info.setText("编辑");
        tv_top_title.setText("商品详情");
        et_ping_name.setEnabled(false);
        et_goods_number.setEnabled(false);
        et_code.setEnabled(false);
        edt_share.setEnabled(false);
        et_minimum_quantity.setEnabled(false);
        et_warn_inventory.setEnabled(false);
        et_remarks.setEnabled(false);
        tv_operate.setVisibility(View.GONE);
        tv_commit.setVisibility(View.GONE);
        // The details panel stays open in read-only mode because tv_operate, which would collapse
        // it, is hidden.
        ll_other_data.setVisibility(View.VISIBLE);

        iv_spec_arrow.setVisibility(View.GONE);
        iv_unit_arrow.setVisibility(View.GONE);
        iv_price_arrow.setVisibility(View.GONE);
        iv_costs_arrow.setVisibility(View.GONE);
        iv_brands_arrow.setVisibility(View.GONE);
        iv_classify_arrow.setVisibility(View.GONE);
        iv_tag_arrow.setVisibility(View.GONE);
        iv_onsale_arrow.setVisibility(View.GONE);
    }

    /**
     * Mirror of setNotUseStatus for edit mode. The edit button is hidden and its text cleared, so
     * a later toggle click takes the path that returns to read-only mode and saves. The collapse
     * label is reset to match the opened panel.
     */
    public void setCanUseStatus() {
        mAdapter.setIsShowDel(1);
        tv_edit_goods_info.setVisibility(View.GONE);
        tv_edit_goods_info.setText("");
        iv_scan.setVisibility(View.VISIBLE);
        iv_scan_blue.setVisibility(View.VISIBLE);
        tv_top_title.setText("编辑商品");
        et_ping_name.setEnabled(true);
        et_goods_number.setEnabled(true);
        et_code.setEnabled(true);
        edt_share.setEnabled(true);
        et_minimum_quantity.setEnabled(true);
        et_warn_inventory.setEnabled(true);
        et_remarks.setEnabled(true);
        tv_operate.setVisibility(View.VISIBLE);
        tv_commit.setVisibility(View.VISIBLE);
        tv_operate.setText("收起全部详情");
        ll_other_data.setVisibility(View.VISIBLE);

        iv_spec_arrow.setVisibility(View.VISIBLE);
        iv_unit_arrow.setVisibility(View.VISIBLE);
        iv_price_arrow.setVisibility(View.VISIBLE);
        iv_costs_arrow.setVisibility(View.VISIBLE);
        iv_brands_arrow.setVisibility(View.VISIBLE);
        iv_classify_arrow.setVisibility(View.VISIBLE);
        iv_tag_arrow.setVisibility(View.VISIBLE);
        iv_onsale_arrow.setVisibility(View.VISIBLE);
    }

    /**
     * Finishes the screen. It takes a View so that it fits a click-handler signature.
     */
    public void back(View view) {
        finish();
    }


    /**
     * Used only to turn entities into JSON for log lines in this class.
     */
    private Gson gson;
    /**
     * Quote types from the template: "0" means no link, "1" by unit, "2" by spec. They decide
     * which price or cost screen opens, and templateChangeDialog compares them with the record's
     * own types below.
     */
    private String price_quote_type_tpl;
    private String cost_quote_type_tpl;

    private String price_quote_type_goods;
    private String cost_quote_type_goods;

    /**
     * Handles every presenter response by its runtime type. Goods, price list and plain BaseEntity
     * are exclusive branches. The OSS config check stands apart and starts the image upload chain
     * begun by checkData.
     */
    @Override
    public void loadData(Object baseEntity) {
        // Template first, then goods, then the dialog: the dialog reads price_quote_type_tpl and
        // price_quote_type_goods, which these two setters store.
        if (baseEntity instanceof GoodsEditResEntity) {   // 获取商品信息
            data = ((GoodsEditResEntity) baseEntity).getData();
            if (CommonUtils.isNotEmptyObj(data)) {
                mAllSpeclsList = data.getSpec_ls();
                mGoodsInfo = data.getGoodsInfo();
                mDetailTplInfoBean = data.getDetailTplInfo();
                if (CommonUtils.isNotEmptyObj(mDetailTplInfoBean)) {
                    setTplInfo();
                }
                if (CommonUtils.isNotEmptyObj(mGoodsInfo)) {
                    setGoodsInfo();
                }
                templateChangeDialog();
            }
        } else if (baseEntity instanceof GoodsPriceEntity) {  //商品价格设置
            // Keeps only price levels whose status is "1". For example, statuses "1", "0", "1"
            // give a list of two. The entity is recreated even for an empty response, but its data
            // is then left unset.
            List<GoodsPriceEntity.DataBean> data = ((GoodsPriceEntity) baseEntity).getData();
            List<MultPriceEntity.DataBean> list = new ArrayList<>();
            mMultPriceEntity = new MultPriceEntity();
            if (CommonUtils.isNotEmptyObj(data)) {
                for (GoodsPriceEntity.DataBean o : data) {
                    String status = o.getStatus();
                    if ("1".equals(status)) { // 1 可用
                        MultPriceEntity.DataBean dataBean = new MultPriceEntity.DataBean();
                        dataBean.setId(o.getId());
                        dataBean.setPsort(o.getPsort());
                        dataBean.setTitle(o.getTitle());
                        list.add(dataBean);
                    }
                }
                mMultPriceEntity.setData(list);
            }
        } else if (baseEntity instanceof BaseEntity) {
            if (((BaseEntity) baseEntity).getType() == 0) {
                KLog.i("clear price or cost data success");
            } else {
                mPresenter.mRxManager.post("sale_goods_add", "");
                ToastUtil.success("保存成功");
                finish();
            }
        }
        // Reply to the "oss" STS request made in checkData. The manager is built from this config
        // before the first upload, and the chain starts at index 0 of upImages.
        if (baseEntity instanceof OssStsConfigEntity) {
            OssStsConfigEntity ossStsConfigEntity = (OssStsConfigEntity) baseEntity;
            if (ossStsConfigEntity.getData() != null) {
                ossStsConfig = ossStsConfigEntity.getData();
                ossManager = LandanexOssManager.getInstance(ossStsConfig);
                upImage(0);
            }
        }
    }

    private LandanexOssManager ossManager;
    private OssStsConfig ossStsConfig;
    private String goodsId;
    /**
     * Checked spec ids from the record, passed to the spec selector.
     */
    private List<String> mSpecCklsList;
    private GoodsEditResEntity.DataBean data;
    private GoodsEditResEntity.DataBean.DetailTplInfoBean mDetailTplInfoBean;
    /**
     * Full three-level spec tree from the goods response. buildMultSpecEntity_Data looks up ids
     * and titles in it.
     */
    private ArrayList<GoodsEditResEntity.DataBean.SpecLsBeanXX> mAllSpeclsList;

    /**
     * Copies the record into fields and views. Null strings become text through setEmptyStr, the
     * quote types are kept for templateChangeDialog, and onsale values are kept for the on-sale
     * selector.
     */
    private void setGoodsInfo() {
        price_quote_type_goods = mGoodsInfo.getPrice_quote_type();
        cost_quote_type_goods = mGoodsInfo.getCost_quote_type();
        goodsId = mGoodsInfo.getId();
        mSpecCklsList = mGoodsInfo.getSpec_ckls();
        mImages = mGoodsInfo.getImgs();
        showPicture();

        et_ping_name.setText(CommonUtils.setEmptyStr(mGoodsInfo.getTitle()));
        et_goods_number.setText(CommonUtils.setEmptyStr(mGoodsInfo.getItem_no()));
        et_code.setText(CommonUtils.setEmptyStr(mGoodsInfo.getBarcode()));
        tv_spec_name.setText(CommonUtils.setEmptyStr(mGoodsInfo.getSpec_ls_name()));
        // Joins the conversion unit names with commas and drops the trailing one. For example,
        // names "box" and "pc" build "box,pc," and then become "box,pc".
        if (CommonUtils.isNotEmptyObj(mGoodsInfo.getUnit_ls()) &&
                CommonUtils.isNotEmptyObj(mGoodsInfo.getUnit_ls().getCoversion()) &&
                CommonUtils.isNotEmptyObj(mGoodsInfo.getUnit_ls().getCoversion().getCoversioninfo())) {
            String title = "";
            for (GoodsEditResEntity.DataBean.GoodsInfoBean.UnitLsBean.CoversionBean.CoversioninfoBean coversioninfoBean : mGoodsInfo.getUnit_ls().getCoversion().getCoversioninfo()) {
                title += coversioninfoBean.getName() + ",";
            }
            title = title.substring(0, title.length() - 1);
            tv_unit_name.setText(CommonUtils.setEmptyStr(title));
        }

        tv_price.setText(CommonUtils.setEmptyStr(mGoodsInfo.getPrice_bw()));

        tv_costs.setText(CommonUtils.setEmptyStr(mGoodsInfo.getCost_bw()));
        tv_brands_name.setText(CommonUtils.setEmptyStr(mGoodsInfo.getBrands_title()));
        tv_cat_name.setText(CommonUtils.setEmptyStr(mGoodsInfo.getCategoryname()));
        tv_tags_name.setText(CommonUtils.setEmptyStr(mGoodsInfo.getTags_title()));

        edt_share.setText(CommonUtils.setEmptyStr(mGoodsInfo.getTxt_share()));
        et_minimum_quantity.setText(CommonUtils.setEmptyStr(mGoodsInfo.getBuymin()));
        et_warn_inventory.setText(CommonUtils.setEmptyStr(mGoodsInfo.getQty_warn()));

        // The same minimum unit name labels both the minimum-quantity field and the
        // warning-inventory field.
        tv_minimum_unit.setText(CommonUtils.setEmptyStr(mGoodsInfo.getMinunitname()));
        tv_warn_inventory_unit.setText(CommonUtils.setEmptyStr(mGoodsInfo.getMinunitname()));

        onsale = CommonUtils.setEmptyStr(mGoodsInfo.getOnsale());
        onsale_yd = CommonUtils.setEmptyStr(mGoodsInfo.getOnsale_yd());
        tvEditGoodsOnSaleTitle.setText(CommonUtils.setEmptyStr(mGoodsInfo.getOnsale_title()));

        et_remarks.setText(CommonUtils.setEmptyStr(mGoodsInfo.getComment()));

        // The opening-inventory row appears only when the record's qty_ck is empty, and it is gone
        // otherwise.
        if (CommonUtils.isEmpty(mGoodsInfo.getQty_ck())) {
            rl_edt_inventory.setVisibility(View.VISIBLE);
        } else {
            rl_edt_inventory.setVisibility(View.GONE);
        }
    }


    /**
     * brand is the template's brand flag, which decides the brand row. brandMulti is passed to the
     * brand selector as is.
     */
    private String brand;
    private String brandMulti;

    /**
     * Applies template flags to row visibility, where only the exact string "1" shows a row. Cost,
     * tag and on-sale rows also need rights "26", "33" and "25" in the rights list. Spec, unit and
     * price rows are not handled here.
     */
    private void setTplInfo() {
        price_quote_type_tpl = mDetailTplInfoBean.getPrice_quote_type();
        cost_quote_type_tpl = mDetailTplInfoBean.getCost_quote_type();


        brand = mDetailTplInfoBean.getBrand();
        brandMulti = mDetailTplInfoBean.getBrand_m();

        if ("1".equals(mDetailTplInfoBean.getTitle())) {
            rl_edt_ping_name.setVisibility(View.VISIBLE);
        } else {
            rl_edt_ping_name.setVisibility(View.GONE);
        }

        if ("1".equals(mDetailTplInfoBean.getItem_no())) {
            rl_edt_goods_number.setVisibility(View.VISIBLE);
        } else {
            rl_edt_goods_number.setVisibility(View.GONE);
        }

        if ("1".equals(mDetailTplInfoBean.getBarcode())) {
            rl_edt_code.setVisibility(View.VISIBLE);
        } else {
            rl_edt_code.setVisibility(View.GONE);
        }

        if ("1".equals(mDetailTplInfoBean.getCost())) {  // 是否有进货价
            if (getMyRightsList().contains("26")) {
                rl_edt_costs.setVisibility(View.VISIBLE);
            } else {
                rl_edt_costs.setVisibility(View.GONE);
            }
        } else {
            rl_edt_costs.setVisibility(View.GONE);
        }

        if ("1".equals(brand)) {  // 是否有品牌可用
            rl_edt_brands.setVisibility(View.VISIBLE);
        } else {
            rl_edt_brands.setVisibility(View.GONE);
        }

        if ("1".equals(mDetailTplInfoBean.getTag())) {  // 是否有标签可用
            if (getMyRightsList().contains("33")) {
                rl_edt_tag.setVisibility(View.VISIBLE);
            } else {
                rl_edt_tag.setVisibility(View.GONE);
            }
        } else {
            rl_edt_tag.setVisibility(View.GONE);
        }

        if ("1".equals(mDetailTplInfoBean.getDesc())) {
            rl_edt_more_goods_detail.setVisibility(View.VISIBLE);
        } else {
            rl_edt_more_goods_detail.setVisibility(View.GONE);
        }

        if ("1".equals(mDetailTplInfoBean.getShare())) {
            rl_edt_share.setVisibility(View.VISIBLE);
        } else {
            rl_edt_share.setVisibility(View.GONE);
        }

        if ("1".equals(mDetailTplInfoBean.getOnsale())) {
            if (getMyRightsList().contains("25")) {
                rlEditGoodsOnSale.setVisibility(View.VISIBLE);
            } else {
                rlEditGoodsOnSale.setVisibility(View.GONE);
            }
        } else {
            rlEditGoodsOnSale.setVisibility(View.GONE);
        }


        if ("1".equals(mDetailTplInfoBean.getTxt())) {
            rl_edt_remarks.setVisibility(View.VISIBLE);
        } else {
            rl_edt_remarks.setVisibility(View.GONE);
        }
    }


    /**
     * Runs only in edit mode. If the template's time_tpl or either quote type differs from the
     * record's, it asks whether to update. Confirming clears the mismatched price or cost data
     * locally and posts it with type 0. Cancelling closes the screen, so editing continues only
     * after accepting.
     */
    private void templateChangeDialog() {
        if (tag != 1100) {
            String time_tpl1 = data.getDetailTplInfo().getTime_tpl();
            String time_tpl2 = data.getGoodsInfo().getTime_tpl();

            KLog.i("时间=" + time_tpl1 + "\n" + time_tpl2 + "\n价格type=" + price_quote_type_tpl + "\n" + price_quote_type_goods + "\n" + "成本type=" + cost_quote_type_tpl + "\n" + cost_quote_type_goods);
            // For example, a template price type "1" against a goods price type "2", with equal
            // cost types and times, shows the dialog. Confirming then clears only the price side.
            if (!time_tpl1.equals(time_tpl2) || !price_quote_type_tpl.equals(price_quote_type_goods) || !cost_quote_type_tpl.equals(cost_quote_type_goods)) {
                AnyLayerHelp.showDialog2("商品模板已更新", "商品模板配置已发生变化，是否更新此商品模板？", false, new AnyLayerHelp.DialogTwoListenter() {
                    @Override
                    public void OnSureClick() {
                        GoodsSaveReqEntity goodsSaveReqEntity = new GoodsSaveReqEntity();
                        goodsSaveReqEntity.setGoods_id(goodsId);
                        // A time difference alone triggers the dialog, but confirming it only
                        // logs; the request still carries just the goods id.
                        if (!time_tpl1.equals(time_tpl2)) {  // 商品编辑模板
                            KLog.i("时间不同，hide dialog");
                        }

                        // The price summary and priceinfo are cleared, so a later price click
                        // falls through to the branches that rebuild entries from units and specs.
                        if (!price_quote_type_tpl.equals(price_quote_type_goods)) {
                            KLog.i("price type 不同，清除售价");
                            mGoodsInfo.setPrice_bw("");
                            tv_price.setText(CommonUtils.setEmptyStr(mGoodsInfo.getPrice_bw()));
                            mGoodsInfo.setPriceinfo(null);
                            goodsSaveReqEntity.setPrices(null);
                        }

                        if (!cost_quote_type_tpl.equals(cost_quote_type_goods)) {
                            KLog.i("cost type 不同，清除成本");
                            mGoodsInfo.setCost_bw("");
                            tv_costs.setText(CommonUtils.setEmptyStr(mGoodsInfo.getCost_bw()));
                            mGoodsInfo.setCostInfo(null);
                            goodsSaveReqEntity.setCosts(null);
                        }
                        // Type 0 makes loadData only log the reply, so the screen stays open after
                        // this save.
                        mPresenter.update_goods_post(goodsSaveReqEntity, 0);
                    }

                    @Override
                    public void OnCancelClick() {
                        finish();
                    }
                });
            }
        }
    }

    /**
     * ButterKnife routes clicks from these views here. Selector rows open only when tag is not
     * 1100; the more-details row, the photo banner and the inventory row open in both modes.
     */
    @OnClick({R.id.rl_banner, R.id.rl_edt_classify, R.id.rl_edt_brands, R.id.iv_edit_goods_scan_blue, R.id.rl_edt_tag, R.id.rl_edt_more_goods_detail, R.id.tv_top_title, R.id.tv_edit_goods_info, R.id.tv_operate, R.id.tv_commit, R.id.rl_edt_inventory,
            R.id.rl_edt_select_price, R.id.rl_edt_costs, R.id.rl_edt_specifications, R.id.rl_edt_unit,
            R.id.iv_edit_goods_scan, R.id.rlEditGoodsOnSale, R.id.rl_edt_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_banner:  // 商品图片
                ChangeGoodsPhotoActivity2.startA(mContext, goods_id, mImages);
                break;
            case R.id.tv_top_title:
                finish();
                break;
            // Text "编辑" in read-only mode switches to edit mode and re-runs the template check.
            // Otherwise the screen switches to read-only and runs checkData, which validates and
            // saves.
            case R.id.tv_edit_goods_info:   // 编辑
                if (tv_edit_goods_info.getText().equals("编辑")) {
                    if (tag == 1100) {
                        tag = 0;
                        setCanUseStatus();
                        templateChangeDialog();
                    } else {
                        tag = 1100;
                        setNotUseStatus();
                        checkEditData();
                    }
                } else {
                    tag = 1100;
                    setNotUseStatus();
                    checkEditData();
                }
                break;
            // Checks the panel's current visibility rather than a stored flag, so the label always
            // follows the panel.
            case R.id.tv_operate:  // 全部详情 收起、展开
                if (ll_other_data.getVisibility() == View.GONE) {  // 展开
                    tv_operate.setText("收起全部详情");
                    ll_other_data.setVisibility(View.VISIBLE);
                } else {
                    tv_operate.setText("展开全部详情");
                    ll_other_data.setVisibility(View.GONE);
                }
                break;
            // Category selector under request 503; result 603 puts the returned title in
            // tv_cat_name.
            case R.id.rl_edt_classify:  // 分类
                if (tag != 1100) {
                    Intent intent6 = new Intent(mContext, SaleEditGoodsInfoSelectClassifyActivity.class);
                    intent6.putExtra("edit", "edit");
                    intent6.putExtra("goodsId", goods_id);
                    startActivityForResult(intent6, 503);
                }
                break;
            // Tag selector under request 502 with the record's current tags; result 602 updates
            // tv_tags_name.
            case R.id.rl_edt_tag:  // 标签
                if (tag != 1100) {
                    Intent intent5 = new Intent(mContext, SaleEditGoodsInfoSelectTagActivity.class);
                    intent5.putExtra("edit", "edit");
                    intent5.putExtra("goodsId", goods_id);
                    intent5.putExtra("list", (Serializable) mGoodsInfo.getTags());
                    startActivityForResult(intent5, 502);
                }
                break;
            case R.id.rl_edt_brands:  // 品牌
                if (tag != 1100) {
                    Intent intent1 = new Intent(mContext, SaleEditGoodsInfoSelectBrandsActivity.class);
                    intent1.putExtra("edit", "edit");
                    intent1.putExtra("goodsId", goods_id);
                    intent1.putExtra("brandMulti", brandMulti);
                    intent1.putExtra("list", (Serializable) mGoodsInfo.getBrands());
                    startActivityForResult(intent1, requestCodeBrands);
                }
                break;
            // Opens in both modes and passes 1000 for read-only or 0 for edit, with the record's
            // desc list. It is started without a result, so nothing here is updated when it
            // returns.
            case R.id.rl_edt_more_goods_detail:  // 更多商品信息
                Intent intent40 = new Intent(mContext, SaleGoodsEditMoreGoodsDetailActivity.class);
                intent40.putExtra("edit", "edit");
                intent40.putExtra("is_show_edit_btn", mIsHideEditBtnTag);
                if (tag == 1100) {
                    intent40.putExtra("key_more_goods_detail", 1000);
                } else {
                    intent40.putExtra("key_more_goods_detail", 0);
                }
                intent40.putExtra("desc_list", (Serializable) mGoodsInfo.getDesc());
                intent40.putExtra("goodsId", goods_id);
                startActivity(intent40);
                break;
            // Needs the record's unit list. Unit and spec entities are built only when still null,
            // so any entity returned by a selector is kept. mMultUnitReqEntity is passed as it
            // stands and is null until a price or cost click builds it.
            case R.id.rl_edt_inventory:  // 期初库存

                if (CommonUtils.isNotEmptyObj(mGoodsInfo.getUnit_ls())) {
                    if(mMultUnitEntity == null){
                        mMultUnitEntity = new MultUnitEntity();
                        mMultUnitEntity.setData(buildMultUnitEntity_Data());
                    }
                    if(mMultSpecEntity == null){
                        mMultSpecEntity = new MultSpecEntity();
                        mMultSpecEntity.setData(buildMultSpecEntity_Data());
                    }
                    Intent intent = new Intent(mContext, SaleGoodsInfoInputInventoryActivity2.class);
                    intent.putExtra("edit", "edit");
                    intent.putExtra("goodsId", goodsId);
                    intent.putExtra("qty_draft_info", "");
                    intent.putExtra("mMultUnitReqEntity", mMultUnitReqEntity);
                    intent.putExtra("mMultSpecEntity", mMultSpecEntity);
                    intent.putExtra("mMultUnitEntity", mMultUnitEntity);
                    if (tag == 1100) {
                        // The inventory screen is told "look" in read-only mode and "edit"
                        // otherwise; its result comes back under 2077.
                        intent.putExtra("look_or_edit", "look");
                    } else {
                        intent.putExtra("look_or_edit", "edit");
                    }
                    startActivityForResult(intent, 2077);
                } else {
                    ToastUtil.error("请先选择单位");
                }
                break;
            // Three paths. If the record already has price info, the edit screens get it wrapped
            // in a bean. Otherwise, if both spec and unit entities exist, the new-price screens
            // get them. Otherwise they are built from the record first, after checking for a unit
            // list (and a spec list for by-spec). Type "0" always goes to gotoPriceNotLink.
            case R.id.rl_edt_select_price:  // 售价
                if (tag != 1100) {
                    KLog.i("price_quote_type= " + price_quote_type_tpl);
                    if (mGoodsInfo.getPriceinfo() != null) {  // 判断是否有商品售价信息
                        KLog.i("have price info");
                        EditGoodsPriceinfoEntity bean = new EditGoodsPriceinfoEntity();
                        bean.setPriceinfo(mGoodsInfo.getPriceinfo());
                        if ("0".equals(price_quote_type_tpl)) {
                            KLog.i("0无关联 售价");
                            gotoPriceNotLink();
                        } else if ("1".equals(price_quote_type_tpl)) {
                            KLog.i("1按单位 售价");
                            Intent intent2 = new Intent(mContext, SaleEditGoodsInfoSelectPriceUnitActivity.class);
                            intent2.putExtra("edit", "edit");
                            intent2.putExtra("bean", bean);
                            intent2.putExtra("goodsId", goodsId);
                            startActivityForResult(intent2, 505);
                        } else if ("2".equals(price_quote_type_tpl)) {
                            KLog.i("2按规格 售价");
                            Intent intent4 = new Intent(mContext, SaleEditGoodsInfoSelectPriceSpecActivity.class);
                            intent4.putExtra("edit", "edit");
                            intent4.putExtra("bean", bean);
                            intent4.putExtra("goodsId", goodsId);
                            startActivityForResult(intent4, 5051);
                        }
                    } else {
                        KLog.i("not price info");
                        if (mMultSpecEntity != null && mMultUnitEntity != null) {
                            KLog.i("have mMultSpecEntity mMultUnitEntity");
                            if ("0".equals(price_quote_type_tpl)) {
                                KLog.i("0无关联 售价");
                                gotoPriceNotLink();
                            } else if ("1".equals(price_quote_type_tpl)) {
                                // The unit request entity is rebuilt from the record's unit list
                                // on every click, so it reflects the saved units, not a pending
                                // unit selection.
                                mMultUnitReqEntity = new MultUnitReqEntity();
                                mMultUnitReqEntity.setUnitDataBean(buildMultUnitReqEntity_Data());
                                KLog.i("mMultUnitReqEntity= " + gson.toJson(mMultUnitReqEntity));
                                Intent intent2 = new Intent(mContext, SaleGoodsInfoSelectPriceUnitActivity.class);
                                intent2.putExtra("edit", "edit");
                                intent2.putExtra("mMultUnitReqEntity", mMultUnitReqEntity);
                                intent2.putExtra("mMultPriceEntity", mMultPriceEntity);
                                intent2.putExtra("goodsId", goodsId);
                                startActivityForResult(intent2, 505);
                            } else if ("2".equals(price_quote_type_tpl)) {
                                mMultUnitReqEntity = new MultUnitReqEntity();
                                mMultUnitReqEntity.setUnitDataBean(buildMultUnitReqEntity_Data());
                                KLog.i("mMultUnitReqEntity= " + gson.toJson(mMultUnitReqEntity));
                                Intent intent4 = new Intent(mContext, SaleGoodsInfoSelectPriceSpecActivity.class);
                                intent4.putExtra("edit", "edit");
                                intent4.putExtra("mMultSpecEntity", mMultSpecEntity);
                                intent4.putExtra("mMultUnitEntity", mMultUnitEntity);
                                intent4.putExtra("mMultPriceEntity", mMultPriceEntity);
                                intent4.putExtra("mMultUnitReqEntity", mMultUnitReqEntity);
                                intent4.putExtra("goodsId", goodsId);
                                startActivityForResult(intent4, 5051);
                            }
                        } else {
                            KLog.i("not mMultSpecEntity mMultUnitEntity");
                            if ("0".equals(price_quote_type_tpl)) {
                                KLog.i("0无关联 售价");
                                gotoPriceNotLink();
                            } else if ("1".equals(price_quote_type_tpl)) {
                                if (mGoodsInfo.getUnit_ls() != null && !mGoodsInfo.getUnit_ls().equals("")) {
                                    KLog.i("组成 mMultUnitReqEntity");
                                    mMultUnitReqEntity = new MultUnitReqEntity();
                                    mMultUnitReqEntity.setUnitDataBean(buildMultUnitReqEntity_Data());
                                    KLog.i("mMultUnitReqEntity= " + gson.toJson(mMultUnitReqEntity));

                                    Intent intent2 = new Intent(mContext, SaleGoodsInfoSelectPriceUnitActivity.class);
                                    intent2.putExtra("edit", "edit");
                                    intent2.putExtra("mMultUnitReqEntity", mMultUnitReqEntity);
                                    intent2.putExtra("mMultPriceEntity", mMultPriceEntity);
                                    intent2.putExtra("goodsId", goodsId);
                                    startActivityForResult(intent2, 505);
                                } else {
                                    ToastUtil.error("请选择单位");
                                }
                            } else if ("2".equals(price_quote_type_tpl)) {
                                if (mGoodsInfo.getSpec_ls() != null && !mGoodsInfo.getSpec_ls().equals("")) {
                                    if (mGoodsInfo.getUnit_ls() != null && !mGoodsInfo.getUnit_ls().equals("")) {
                                        KLog.i("组成 mMultSpecEntity mMultUnitEntity mMultUnitReqEntity");

                                        mMultUnitReqEntity = new MultUnitReqEntity();
                                        mMultUnitReqEntity.setUnitDataBean(buildMultUnitReqEntity_Data());
                                        KLog.i("mMultUnitReqEntity= " + gson.toJson(mMultUnitReqEntity));

                                        // All three entities are rebuilt from the record here,
                                        // replacing any earlier ones, before the by-spec price
                                        // screen opens under 5051.
                                        mMultSpecEntity = new MultSpecEntity();
                                        mMultSpecEntity.setData(buildMultSpecEntity_Data());
                                        KLog.i("mMultSpecEntity= " + gson.toJson(mMultSpecEntity));

                                        mMultUnitEntity = new MultUnitEntity();
                                        mMultUnitEntity.setData(buildMultUnitEntity_Data());
                                        KLog.i("mMultUnitEntity= " + gson.toJson(mMultUnitEntity));

                                        Intent intent4 = new Intent(mContext, SaleGoodsInfoSelectPriceSpecActivity.class);
                                        intent4.putExtra("edit", "edit");
                                        intent4.putExtra("mMultSpecEntity", mMultSpecEntity);
                                        intent4.putExtra("mMultUnitEntity", mMultUnitEntity);
                                        intent4.putExtra("mMultPriceEntity", mMultPriceEntity);
                                        intent4.putExtra("mMultUnitReqEntity", mMultUnitReqEntity);
                                        intent4.putExtra("goodsId", goodsId);
                                        startActivityForResult(intent4, 5051);
                                    } else {
                                        ToastUtil.error("请选择单位");
                                    }
                                } else {
                                    ToastUtil.error("请选择规格");
                                }
                            }
                        }
                    }
                }
                break;
            // Same three-path layout as the price row, keyed on cost_quote_type_tpl. Existing cost
            // info goes to the edit screens, shared entities go to the new-cost screens, and
            // otherwise entities are built from the record after the unit and spec checks.
            case R.id.rl_edt_costs:  //商品成本
                if (tag != 1100) {
                    KLog.i("cost_quote_type= " + cost_quote_type_tpl);
                    if (mGoodsInfo != null && mGoodsInfo.getCostInfo() != null) {
                        KLog.i("have CostInfo");
                        EditGoodsCostInfoEntity bean = new EditGoodsCostInfoEntity();
                        bean.setCostInfo(mGoodsInfo.getCostInfo());
                        if ("0".equals(cost_quote_type_tpl)) {
                            KLog.i("0无关联 成本");
                            gotoCostNotLink();
                        } else if ("1".equals(cost_quote_type_tpl)) {
                            KLog.i("1按单位 成本");
                            Intent intent7 = new Intent(mContext, SaleEditGoodsInfoSelectMultCostsUnitActivity.class);
                            intent7.putExtra("edit", "edit");
                            intent7.putExtra("bean", bean);
                            intent7.putExtra("goodsId", goodsId);
                            // Uses request 506, the same code as the spec selector, so its result
                            // is handled by the 506 branch of onActivityResult.
                            startActivityForResult(intent7, 506);
                        } else if ("2".equals(cost_quote_type_tpl)) {
                            KLog.i("2按规格 成本");
                            Intent intent8 = new Intent(mContext, SaleEditGoodsInfoSelectMultCostsSpecActivity.class);
                            intent8.putExtra("edit", "edit");
                            intent8.putExtra("bean", bean);
                            intent8.putExtra("goodsId", goodsId);
                            startActivityForResult(intent8, 5061);
                        }
                    } else {
                        KLog.i("not cost info");
                        if (mMultSpecEntity != null && mMultUnitEntity != null) {   // 存在规格和单位
                            KLog.i("have mMultSpecEntity  mMultUnitEntity");
                            if ("0".equals(cost_quote_type_tpl)) {
                                KLog.i("0无关联 成本");
                                gotoCostNotLink();
                            } else if ("1".equals(cost_quote_type_tpl)) {
                                mMultUnitReqEntity = new MultUnitReqEntity();
                                mMultUnitReqEntity.setUnitDataBean(buildMultUnitReqEntity_Data());
                                KLog.i("mMultUnitReqEntity= " + gson.toJson(mMultUnitReqEntity));
                                Intent intent7 = new Intent(mContext, SaleGoodsInfoSelectMultCostsUnitActivity.class);
                                intent7.putExtra("edit", "edit");
                                intent7.putExtra("goodsId", goodsId);
                                intent7.putExtra("mMultUnitReqEntity", mMultUnitReqEntity);
                                intent7.putExtra("mMultUnitEntity", mMultUnitEntity);
                                startActivityForResult(intent7, 506);
                            } else if ("2".equals(cost_quote_type_tpl)) {
                                mMultUnitReqEntity = new MultUnitReqEntity();
                                mMultUnitReqEntity.setUnitDataBean(buildMultUnitReqEntity_Data());
                                KLog.i("mMultUnitReqEntity= " + gson.toJson(mMultUnitReqEntity));
                                Intent intent8 = new Intent(mContext, SaleGoodsInfoSelectMultCostsSpecActivity.class);
                                intent8.putExtra("edit", "edit");
                                intent8.putExtra("goodsId", goodsId);
                                intent8.putExtra("mMultSpecEntity", mMultSpecEntity);
                                intent8.putExtra("mMultUnitReqEntity", mMultUnitReqEntity);
                                intent8.putExtra("mMultUnitEntity", mMultUnitEntity);
                                startActivityForResult(intent8, 5061);
                            }
                        } else {
                            KLog.i("not mMultSpecEntity  mMultUnitEntity");
                            if ("0".equals(cost_quote_type_tpl)) {
                                KLog.i("0无关联 成本");
                                gotoCostNotLink();
                            } else if ("1".equals(cost_quote_type_tpl)) {
                                KLog.i("1按单位 成本");
                                if (mGoodsInfo.getUnit_ls() != null && !mGoodsInfo.getUnit_ls().equals("")) {
                                    KLog.i("组合成本 " + " mMultUnitEntity mMultUnitReqEntity");
                                    mMultUnitReqEntity = new MultUnitReqEntity();
                                    mMultUnitReqEntity.setUnitDataBean(buildMultUnitReqEntity_Data());
                                    KLog.i("mMultUnitReqEntity= " + gson.toJson(mMultUnitReqEntity));

                                    // Only the unit entities are rebuilt here; mMultSpecEntity is
                                    // left as it was, since the by-unit screen is not given it.
                                    mMultUnitEntity = new MultUnitEntity();
                                    mMultUnitEntity.setData(buildMultUnitEntity_Data());
                                    KLog.i("mMultUnitEntity= " + gson.toJson(mMultUnitEntity));

                                    Intent intent7 = new Intent(mContext, SaleGoodsInfoSelectMultCostsUnitActivity.class);
                                    intent7.putExtra("edit", "edit");
                                    intent7.putExtra("goodsId", goodsId);
                                    intent7.putExtra("mMultUnitReqEntity", mMultUnitReqEntity);
                                    intent7.putExtra("mMultUnitEntity", mMultUnitEntity);
                                    startActivityForResult(intent7, 506);
                                } else {
                                    ToastUtil.error("请选择单位");
                                }
                            } else if ("2".equals(cost_quote_type_tpl)) {
                                KLog.i("2按规格 成本");
                                if (mGoodsInfo.getSpec_ls() != null && !mGoodsInfo.getSpec_ls().equals("")) {
                                    if (mGoodsInfo.getUnit_ls() != null && !mGoodsInfo.getUnit_ls().equals("")) {
                                        KLog.i("组合成本 mMultSpecEntity  mMultUnitEntity mMultUnitReqEntity");
                                        mMultUnitReqEntity = new MultUnitReqEntity();
                                        mMultUnitReqEntity.setUnitDataBean(buildMultUnitReqEntity_Data());
                                        KLog.i("mMultUnitReqEntity= " + gson.toJson(mMultUnitReqEntity));

                                        mMultSpecEntity = new MultSpecEntity();
                                        mMultSpecEntity.setData(buildMultSpecEntity_Data());
                                        KLog.i("mMultSpecEntity= " + gson.toJson(mMultSpecEntity));

                                        mMultUnitEntity = new MultUnitEntity();
                                        mMultUnitEntity.setData(buildMultUnitEntity_Data());
                                        KLog.i("mMultUnitEntity= " + gson.toJson(mMultUnitEntity));

                                        Intent intent8 = new Intent(mContext, SaleGoodsInfoSelectMultCostsSpecActivity.class);
                                        intent8.putExtra("edit", "edit");
                                        intent8.putExtra("goodsId", goodsId);
                                        intent8.putExtra("mMultSpecEntity", mMultSpecEntity);
                                        intent8.putExtra("mMultUnitReqEntity", mMultUnitReqEntity);
                                        intent8.putExtra("mMultUnitEntity", mMultUnitEntity);
                                        startActivityForResult(intent8, 5061);
                                    } else {
                                        ToastUtil.error("请选择单位");
                                    }
                                } else {
                                    ToastUtil.error("请选择规格");
                                }
                            }
                        }
                    }
                }
                break;
            // Spec selector under request 506, given the record's spec list, both template quote
            // types, the template's spec flag, the full tree and the checked ids. A result of 606
            // or 306 replaces mMultSpecEntity and the spec label.
            case R.id.rl_edt_specifications:  //商品规格
                if (tag != 1100) {
                    Intent intent3 = new Intent(mContext, SaleEditGoodsInfoSelectSpecActivity.class);
                    intent3.putExtra("edit", "edit");
                    intent3.putExtra("bean", mGoodsInfo.getSpec_ls());
                    intent3.putExtra("cost_quote_type", cost_quote_type_tpl);
                    intent3.putExtra("price_quote_type", price_quote_type_tpl);
                    intent3.putExtra("goodsId", goods_id);
                    intent3.putExtra("spec_m", mDetailTplInfoBean.getSpec());
                    intent3.putExtra("all_spec_ls", mAllSpeclsList);
                    intent3.putExtra("spec_ckls_list", (Serializable) mSpecCklsList);

                    startActivityForResult(intent3, 506);
                }
                break;
            // Unit selector under request 504 with the record's unit list and the template's unit
            // flag. Result 305 replaces mMultUnitEntity and the unit label.
            case R.id.rl_edt_unit:   // 商品单位
                if (tag != 1100) {
                    Intent intent9 = new Intent(mContext, SaleEditGoodsInfoSelectUnitActivity.class);
                    intent9.putExtra("edit", "edit");
                    intent9.putExtra("bean", mGoodsInfo.getUnit_ls());
                    intent9.putExtra("goodsId", goodsId);
                    intent9.putExtra("unit_m", mDetailTplInfoBean.getUnit());
                    startActivityForResult(intent9, 504);
                }
                break;
            case R.id.iv_edit_goods_scan:
            case R.id.iv_edit_goods_scan_blue:
                checkEasyPermission();
                break;
            case R.id.rlEditGoodsOnSale: // 商品上下架选择
                if (tag != 1100) {
                    Intent intent10 = new Intent(mContext, SaleGoodsGoodsInfoSelectForSaleActivity.class);
                    intent10.putExtra("edit", "edit");
                    intent10.putExtra("onsale", onsale);
                    intent10.putExtra("onsale_yd", onsale_yd);

                    intent10.putExtra("goodsId", goods_id);
                    startActivityForResult(intent10, requestCodeOnSale);
                }
                break;
            // Saves directly in edit mode and stays in edit mode; the reply then closes the
            // screen.
            case R.id.tv_commit:

                checkEditData();
                break;
        }
    }

    /**
     * Asks for camera and storage permissions under request code 0. reqStr is a field of the base
     * class. The scan starts from onPermissionsGranted.
     */
    private void checkEasyPermission() {
        reqStr = "读取拍照、手机存储权限";
        EasyPermissions.requestPermissions(this, "艾蜜云应用需要拍照、手机存储权限，请允许", 0, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
        /**相机扫描*/
        start_scan(et_code);
    }

    /**
     * 无关联 成本
     */
    private void gotoCostNotLink() {
        // Builds a one-entry cost list for the no-link screen. The cost starts as "" and is
        // overwritten by each saved cost in order, so the last one wins: saved costs 5 and then 8
        // give 8. The screen is started without a result.
        List<SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.CostInfoBean> costInfoList = new ArrayList<>();
        SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.CostInfoBean costInfoBean = new SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.CostInfoBean();
        costInfoBean.setCost("");
        if (CommonUtils.isNotEmptyObj(mGoodsInfo.getCostInfo())) {
            for (com.landanex.aimi.business.bean.response.sale.GoodsCostInfoBean costInfoBean2 : mGoodsInfo.getCostInfo()) {
                costInfoBean.setCost(costInfoBean2.getCost());
            }
        }
        costInfoList.add(costInfoBean);

        Intent intent7 = new Intent(mContext, SaleGoodsInfoSelectMultCostNotLinkActivity.class);
        intent7.putExtra("edit", "edit");
        intent7.putExtra("goodsId", goodsId);
        intent7.putExtra("costInfoList", (Serializable) costInfoList);
        startActivity(intent7);
    }

    /**
     * 无关联 售价
     */
    private void gotoPriceNotLink() {
        // Builds one price entry per level in mMultPriceEntity, with id "price" plus psort and the
        // level's title. The price is taken from any saved child with the same id. For example,
        // psort 2 gives "price2", and a saved "price2" of 12 fills in 12. If there are no levels,
        // the single wrapper carries an empty list.
        List<SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.PriceinfoBean> priceinfoList = new ArrayList<>();
        SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.PriceinfoBean priceinfoBean = new SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.PriceinfoBean();
        List<SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.PriceinfoBean.PriceinfoBean2> priceinfo = new ArrayList<>();
        if (CommonUtils.isNotEmptyObj(mMultPriceEntity) && CommonUtils.isNotEmptyObj(mMultPriceEntity.getData())) {
            for (MultPriceEntity.DataBean multPriceEntity2 : mMultPriceEntity.getData()) {
                SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.PriceinfoBean.PriceinfoBean2 priceinfo1 = new SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.PriceinfoBean.PriceinfoBean2();
                priceinfo1.setPrice("");
                priceinfo1.setPriceid("price" + multPriceEntity2.getPsort());
                priceinfo1.setPricename(multPriceEntity2.getTitle());

                if (CommonUtils.isNotEmptyObj(mGoodsInfo.getPriceinfo())) {
                    for (com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoBean priceinfoBeanX : mGoodsInfo.getPriceinfo()) {
                        for (com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoChildBean priceinfoBean2 : priceinfoBeanX.getPriceinfo()) {
                            // Every saved group is scanned and a later match overwrites an earlier
                            // one, so duplicate ids resolve to the last saved price.
                            if (priceinfoBean2.getPriceid().equals(priceinfo1.getPriceid())) {
                                priceinfo1.setPrice(priceinfoBean2.getPrice());
                            }
                        }
                    }
                }

                priceinfo.add(priceinfo1);
            }
        }

        priceinfoBean.setPriceinfo(priceinfo);

        priceinfoList.add(priceinfoBean);

        Intent intent7 = new Intent(mContext, SaleGoodsInfoSelectPriceNotLinkActivity.class);
        intent7.putExtra("edit", "edit");
        intent7.putExtra("goodsId", goodsId);
        intent7.putExtra("priceinfoList", (Serializable) priceinfoList);
        intent7.putExtra("mMultPriceEntity", mMultPriceEntity);
        startActivity(intent7);
    }


    /**
     * Turns the record's conversion entries into unit entries with name_rel as the name, the id,
     * and selected false. It returns null when the record has no unit list, and an empty list when
     * that list has no conversion info.
     */
    private List<MultUnitEntity.DataBean> buildMultUnitEntity_Data() {
        GoodsEditResEntity.DataBean.GoodsInfoBean.UnitLsBean bean = mGoodsInfo.getUnit_ls();
        if (CommonUtils.isNotEmptyObj(bean)) {
            List<MultUnitEntity.DataBean> dataListTemp = new ArrayList<>();
            if (CommonUtils.isNotEmptyObj(bean.getCoversion()) && CommonUtils.isNotEmptyObj(bean.getCoversion().getCoversioninfo())) {
                for (GoodsEditResEntity.DataBean.GoodsInfoBean.UnitLsBean.CoversionBean.CoversioninfoBean coversioninfoBean : bean.getCoversion().getCoversioninfo()) {
                    MultUnitEntity.DataBean dataBean = new MultUnitEntity.DataBean();
                    dataBean.setName(CommonUtils.setEmptyStr(coversioninfoBean.getName_rel()));
                    dataBean.setSelected(false);
                    dataBean.setId(CommonUtils.setEmptyStr(coversioninfoBean.getId()));
                    dataListTemp.add(dataBean);
                }
            }
            return dataListTemp;
        } else {
            KLog.e("没有商品单位数据");
            return null;
        }
    }

    /**
     * Lists the record's chosen specs as leaf entries. Each tree node whose id is in the record's
     * level lists becomes an entry named by concatenating its ancestors' titles, and hasSon is set
     * when a chosen child sits under it. Entries with hasSon are then removed. It returns null
     * when the record has no spec list.
     */
    private List<MultSpecEntity.DataBean> buildMultSpecEntity_Data() {
        GoodsEditResEntity.DataBean.GoodsInfoBean.SpecLsBean bean = mGoodsInfo.getSpec_ls();
        if (CommonUtils.isNotEmptyObj(bean)) {
            List<MultSpecEntity.DataBean> dataBeanList = new ArrayList<>();
            if (CommonUtils.isNotEmptyObj(mAllSpeclsList)) {
                for (GoodsEditResEntity.DataBean.SpecLsBeanXX specLsBean1AllSpec : mAllSpeclsList) {
                    // 处理规格1
                    if (CommonUtils.isNotEmptyObj(bean.getLevel1())) {
                        for (GoodsEditResEntity.DataBean.GoodsInfoBean.SpecLsBean.LevellBean levellBean : bean.getLevel1()) {
                            if (specLsBean1AllSpec.getId().equals(levellBean.getId())) {
                                MultSpecEntity.DataBean dataBean = new MultSpecEntity.DataBean();
                                dataBean.setId(specLsBean1AllSpec.getId());              // ID
                                dataBean.setLongName(specLsBean1AllSpec.getTitle());     // 名称
                                dataBean.setName(specLsBean1AllSpec.getTitle());
                                dataBean.setFid(specLsBean1AllSpec.getFid());           // fid
                                boolean specLsBean1HasSon = false;
                                ArrayList<GoodsEditResEntity.DataBean.SpecLsBeanXX.ListBeanX> specLsBean2List = specLsBean1AllSpec.getList();
                                if (CommonUtils.isNotEmptyObj(specLsBean2List)) {
                                    for (GoodsEditResEntity.DataBean.SpecLsBeanXX.ListBeanX specLsBean2AllSpec : specLsBean2List) {
                                        if (CommonUtils.isNotEmptyObj(bean.getLevel2())) {
                                            for (GoodsEditResEntity.DataBean.GoodsInfoBean.SpecLsBean.Level2Bean level2Bean : bean.getLevel2()) {
                                                // A level-1 node has a son only if a chosen level-2
                                                // id matches a tree child whose fid is this node's
                                                // id; the break leaves only the inner loop.
                                                if (specLsBean2AllSpec.getId().equals(level2Bean.getId()) && specLsBean1AllSpec.getId().equals(specLsBean2AllSpec.getFid())) {
                                                    specLsBean1HasSon = true;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                dataBean.setHasSon(specLsBean1HasSon);
                                dataBeanList.add(dataBean);
                            }
                        }
                    }


                    // 处理规格2
                    ArrayList<GoodsEditResEntity.DataBean.SpecLsBeanXX.ListBeanX> specLsBean2List = specLsBean1AllSpec.getList();
                    if (CommonUtils.isNotEmptyObj(specLsBean2List)) {
                        for (GoodsEditResEntity.DataBean.SpecLsBeanXX.ListBeanX specLsBean2AllSpec : specLsBean2List) {
                            if (CommonUtils.isNotEmptyObj(bean.getLevel2())) {
                                for (GoodsEditResEntity.DataBean.GoodsInfoBean.SpecLsBean.Level2Bean level2Bean : bean.getLevel2()) {
                                    if (specLsBean2AllSpec.getId().equals(level2Bean.getId()) && specLsBean2AllSpec.getFid().equals(specLsBean1AllSpec.getId())) {
                                        MultSpecEntity.DataBean dataBean2 = new MultSpecEntity.DataBean();
                                        dataBean2.setId(specLsBean2AllSpec.getId());              // ID
                                        // Titles are joined with no separator, so parent "A" and
                                        // child "Red" give "ARed" for both the name and the long
                                        // name.
                                        dataBean2.setLongName(specLsBean1AllSpec.getTitle() + specLsBean2AllSpec.getTitle());     // 名称
                                        dataBean2.setName(specLsBean1AllSpec.getTitle() + specLsBean2AllSpec.getTitle());
                                        dataBean2.setFid(specLsBean2AllSpec.getFid());           // fid
                                        boolean specLsBean2HasSon = false;
                                        ArrayList<GoodsEditResEntity.DataBean.SpecLsBeanXX.ListBeanX.ListBean> specLsBean3List = specLsBean2AllSpec.getList();
                                        if (CommonUtils.isNotEmptyObj(specLsBean3List)) {
                                            for (GoodsEditResEntity.DataBean.SpecLsBeanXX.ListBeanX.ListBean specLsBean3AllSpec : specLsBean3List) {
                                                if (CommonUtils.isNotEmptyObj(bean.getLevel3())) {
                                                    for (GoodsEditResEntity.DataBean.GoodsInfoBean.SpecLsBean.Level3Bean level3Bean : bean.getLevel3()) {
                                                        if (specLsBean3AllSpec.getId().equals(level3Bean.getId()) && specLsBean2AllSpec.getId().equals(specLsBean3AllSpec.getFid())) {
                                                            specLsBean2HasSon = true;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        dataBean2.setHasSon(specLsBean2HasSon);
                                        dataBeanList.add(dataBean2);
                                    }
                                }
                            }


                            // 处理规格3
                            ArrayList<GoodsEditResEntity.DataBean.SpecLsBeanXX.ListBeanX.ListBean> specLsBean3List = specLsBean2AllSpec.getList();
                            if (CommonUtils.isNotEmptyObj(specLsBean3List)) {
                                for (GoodsEditResEntity.DataBean.SpecLsBeanXX.ListBeanX.ListBean specLsBean3AllSpec : specLsBean3List) {
                                    if (CommonUtils.isNotEmptyObj(bean.getLevel3())) {
                                        for (GoodsEditResEntity.DataBean.GoodsInfoBean.SpecLsBean.Level3Bean level3Bean : bean.getLevel3()) {
                                            // Level-3 entries never have sons, so they always
                                            // survive the removal step below.
                                            if (level3Bean.getId().equals(specLsBean3AllSpec.getId()) && specLsBean3AllSpec.getFid().equals(specLsBean2AllSpec.getId())) {
                                                MultSpecEntity.DataBean dataBean3 = new MultSpecEntity.DataBean();
                                                dataBean3.setHasSon(false);
                                                dataBean3.setId(specLsBean3AllSpec.getId());              // ID
                                                dataBean3.setLongName(specLsBean1AllSpec.getTitle() + specLsBean2AllSpec.getTitle() + specLsBean3AllSpec.getTitle());     // 名称
                                                dataBean3.setName(specLsBean1AllSpec.getTitle() + specLsBean2AllSpec.getTitle() + specLsBean3AllSpec.getTitle());
                                                dataBean3.setFid(specLsBean3AllSpec.getFid());           // fid

                                                dataBeanList.add(dataBean3);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            KLog.i("原 buildMultSpecEntity_Data= " + gson.toJson(dataBeanList));

            /** 去除有下级的规格项*/
            if (dataBeanList.size() > 0) {
                for (Iterator<MultSpecEntity.DataBean> iterator = dataBeanList.iterator(); iterator.hasNext(); ) {
                    MultSpecEntity.DataBean value = iterator.next();
                    if (CommonUtils.isNotEmptyObj(value)) {
                        if (value.isHasSon()) {
                            iterator.remove();
                            KLog.i("remove= " + value.getId());
                        }
                    }
                }
            }


            KLog.i("去除重复 buildMultSpecEntity_Data= " + gson.toJson(dataBeanList));

            return dataBeanList;
        } else {
            KLog.e("没有商品规格数据");
            return null;
        }
    }

    /**
     * Copies the record's unit ids, minimum unit and conversions (covernum, id, name_rel) into a
     * save-request unit bean. With no unit list it shows a toast and returns null, and callers
     * then store that null in mMultUnitReqEntity.
     */
    private GoodsSaveReqEntity.UnitDataBean buildMultUnitReqEntity_Data() {
        GoodsEditResEntity.DataBean.GoodsInfoBean.UnitLsBean bean = mGoodsInfo.getUnit_ls();
        if (CommonUtils.isNotEmptyObj(bean)) {
            GoodsSaveReqEntity.UnitDataBean unitDataBean = new GoodsSaveReqEntity.UnitDataBean();
            if (CommonUtils.isNotEmptyObj(bean.getUnitids())) {
                List<String> unitIds = new ArrayList<>();
                for (String unitlsID : bean.getUnitids()) {
                    unitIds.add(unitlsID);
                }
                unitDataBean.setUnitids(unitIds);
            }
            if (CommonUtils.isNotEmptyObj(bean.getCoversion())) {
                GoodsSaveReqEntity.UnitDataBean.CoversionBean coversionBean = new GoodsSaveReqEntity.UnitDataBean.CoversionBean();
                coversionBean.setMinunit_name(bean.getCoversion().getMinunitname());
                coversionBean.setMinunit(bean.getCoversion().getMinunit());
                if (CommonUtils.isNotEmptyObj(bean.getCoversion().getCoversioninfo())) {
                    List<GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean> coversioninfoBeanList = new ArrayList<>();
                    for (GoodsEditResEntity.DataBean.GoodsInfoBean.UnitLsBean.CoversionBean.CoversioninfoBean coversioninfoBean : bean.getCoversion().getCoversioninfo()) {
                        GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean coversioninfoBeanAdd = new GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean();
                        coversioninfoBeanAdd.setCovernum(coversioninfoBean.getCovernum());
                        coversioninfoBeanAdd.setId(coversioninfoBean.getId());
                        coversioninfoBeanAdd.setUnitName(coversioninfoBean.getName_rel());
                        coversioninfoBeanList.add(coversioninfoBeanAdd);
                    }
                    coversionBean.setCoversioninfo(coversioninfoBeanList);
                }
                unitDataBean.setCoversion(coversionBean);
            }
            return unitDataBean;
        } else {
            KLog.e("没有商品单位数据");
            ToastUtil.error("请先选择商品单位");
            return null;
        }
    }

    /**
     * Each branch matches a request code with the result code its screen returns. Titles from the
     * brand, on-sale, tag and category selectors go straight to their labels, while unit and spec
     * results also replace the shared entities that later price and cost clicks use.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == requestCodeBrands && resultCode == 600) {  // 品牌
            String titleId = data.getStringExtra("title");

            tv_brands_name.setText(titleId);
        } else if (requestCode == requestCodeOnSale && resultCode == 305) { // 上下架
            String titleId = data.getStringExtra("title");
            tvEditGoodsOnSaleTitle.setText(titleId);
        } else if (requestCode == 502 && resultCode == 602) { // 标签
            String titleId = data.getStringExtra("title");
            tv_tags_name.setText(titleId);
        } else if (requestCode == 503 && resultCode == 603) { // 品类
            String titleId = data.getStringExtra("title");
            tv_cat_name.setText(titleId);
        } else if (requestCode == 504 && resultCode == 305) {   // 单位
            mMultUnitEntity = (MultUnitEntity) data.getSerializableExtra("mMultUnitEntity");
            String title = "";
            for (int j = 0; j < mMultUnitEntity.getData().size(); j++) {
                title += mMultUnitEntity.getData().get(j).getName() + ",";
            }
            title = title.substring(0, title.length() - 1);
            KLog.e("unit title= " + title + "\n" + " mMultUnitEntity= " + gson.toJson(mMultUnitEntity));
            tv_unit_name.setText(title);
        } else if (requestCode == 506) {  // 规格
            if (resultCode == 606 || resultCode == 306) {
                String titleId = data.getStringExtra("title");
                mMultSpecEntity = (MultSpecEntity) data.getSerializableExtra("mMultSpecEntity");
                tv_spec_name.setText(titleId);
                KLog.i("", "onActivityResult mMultSpecEntity entity:" + titleId + "\n" + gson.toJson(mMultSpecEntity));
            }
        } else if (requestCode == 505 && resultCode == 302) {  // 售价 按单位
        } else if (requestCode == 5051 && resultCode == 302) {  // 售价 按规格
        } else if (requestCode == 506 && resultCode == 307) {   // 成本 按单位
        } else if (requestCode == 5061 && resultCode == 307) {   // 成本 按规格
        } else if (requestCode == 2077 && resultCode == 777) {   // 期初库存
            String inventory = data.getStringExtra("init_inventory");
            tv_inventory.setText(inventory);
        }
    }

    /**
     * Clears the static lists and selections in GoodsData so the next goods screen starts without
     * this one's choices, then drops the entities held here.
     */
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
     * Switches recyclerView to a gallery layout with a scaling transformer over mImages. Tapping
     * an item scrolls it to the centre. When an item reaches the centre in edit mode with images
     * present, the photo screen opens.
     */
    private void galleryPicture() {
        recyclerView.setOnFlingListener(null);
        GalleryLayoutManager layoutManager = new GalleryLayoutManager(0);
        layoutManager.attach(recyclerView, 0);
        //设置图片滑动缩放效果
        layoutManager.setItemTransformer(new Transformer());
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(SaleGoodsEditGoodsDetailActivity.this, mImages);
        recyclerView.setAdapter(adapter);

        //设置Item选中监听
        layoutManager.setOnItemSelectedListener(this);

        //设置点击某个Item图片切换到中间位置
        adapter.setmOnItemClickListener(new RecyclerViewAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, String pos) {
                // The adapter reports the position as a String, so it is parsed back to an int
                // here; a non-numeric value would throw.
                recyclerView.smoothScrollToPosition(Integer.valueOf(pos));
            }
        });

        //设置切换到中间位置时回掉接口
        adapter.setShowChildListener(new RecyclerViewAdapter.ShowChildListener() {
            @Override
            public void ShowChild(int position, String value) {
                KLog.i("--recyclerView position=" + position);
                if (tag != 1100) {
                    if (mImages != null && mImages.size() > 0) {
                        ChangeGoodsPhotoActivity2.startA(mContext, goods_id, mImages);
                    }
                }
            }
        });
    }

    @Override
    public void onItemSelected(RecyclerView recyclerView, View item, int position) {

    }

    @Override
    public void loadNoData(Object baseEntity) {
    }

    /**
     * 图库
     */
    private List<LocalMedia> localMediaList = new ArrayList<>();
    /**
     * Opens the picture picker with the current list and the configured maximum. A result replaces
     * localMediaList with the picker's list and rebinds the adapter; a cancel only refreshes it.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            CommonUtils.takePicture2(SaleGoodsEditGoodsDetailActivity.this, MyConstants.maxPictureNum, localMediaList, new OnTakePictureBackListener() {
                @Override
                public void onResult(List<LocalMedia> list) {
                    localMediaList.clear();
                    localMediaList = list;
                    mAdapter.setList(localMediaList);
                    mAdapter.notifyDataSetChanged();
                }

                @Override
                public void onCancel() {
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    };


    /**
     * Set from the "is_show_edit_btn" extra. True hides the edit button in read-only mode, and the
     * value is passed on to the more-details screen.
     */
    private boolean mIsHideEditBtnTag;

    /**
     * Wraps each remote path as a LocalMedia with the same path, cut path and index. checkData
     * later tells these apart from picked files by their http prefix and marks position 0 as the
     * main image.
     */
    private void showPicture() {
        if (mImages != null && mImages.size() > 0) {
            localMediaList.clear();
            for (int i = 0; i < mImages.size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(CommonUtils.setEmptyStr(mImages.get(i)));
                localMedia.setCutPath(CommonUtils.setEmptyStr(mImages.get(i)));
                localMedia.setPosition(i);

                localMediaList.add(localMedia);

                mAdapter.setList(localMediaList);
                mAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Tapping a photo opens the large viewer at that position. A "refresh_goods_add" event reloads
     * the record using goodsId from the loaded record rather than the intent id.
     */
    @Override
    public void initListener() {
        super.initListener();
        mAdapter.setOnItemClickListener((v, position) -> CommonUtils.lookBigPicture3(SaleGoodsEditGoodsDetailActivity.this, position, localMediaList));
        mPresenter.mRxManager.on("refresh_goods_add", (baseEntity) -> {
            mPresenter.goods_edit_goods_get(goodsId);
        });

    }

    /***
     * 以下是编辑
     */
    private String goods_name_txt = "";
    private String goods_num_txt = "";
    /**
     * The record's on-sale values, passed to the on-sale selector.
     */
    private String onsale;
    private String onsale_yd;

    /**
     * 编辑数据
     */
    private void checkEditData() {
        checkData();
    }

    /**
     * Requires a name, and requires an item number only when the template's item_no flag is "1".
     * Remote photos become save entries at once, while local files reserve a null slot in
     * saveImages. Any local file triggers the STS request, which leads to upImage; with none,
     * commit_data runs directly.
     */
    private void checkData() {
        goods_name_txt = et_ping_name.getText().toString().trim();
        if (CommonUtils.isEmpty(goods_name_txt)) {
            ToastUtil.error("品名不能为空");
            return;
        }
        goods_num_txt = et_goods_number.getText().toString().trim();

        if ("1".equals(mDetailTplInfoBean.getItem_no()) && CommonUtils.isEmpty(goods_num_txt)) {
            ToastUtil.error("货号不能为空");
            return;
        }
        // 每次提交重新组装图片，避免重复提交时图片重复
        saveImages.clear();
        upImages.clear();
        upIndexes.clear();
        if (localMediaList != null && localMediaList.size() > 0) {
            for (LocalMedia local : localMediaList) {
                String cutPath = local.getCutPath();
                if (CommonUtils.isNotEmptyStr(cutPath)) {
                    if (cutPath.contains("https://") || cutPath.contains("http://")) {  // 非本地图片
                        // Keeps the part between ".com/" and the query. A URL ending in
                        // ".com/goods/a.jpg?sig=1" is saved as "goods/a.jpg". A URL with no "?" is
                        // kept whole up to ".com/".
                        String morePath = cutPath.indexOf("?") >= 0 ? cutPath.substring(0, cutPath.indexOf("?")) : cutPath;
                        String subPath = morePath.substring(morePath.indexOf(".com/") + 5);
                        GoodsSaveReqEntity.ImageDataBean imageDataBean = new GoodsSaveReqEntity.ImageDataBean();
                        // Type "1" goes to the photo whose position is 0 and "0" to the others,
                        // matching the upload path's rule for slot 0.
                        if (local.getPosition() == 0) {
                            imageDataBean.setType("1");
                        } else {
                            imageDataBean.setType("0");
                        }
                        imageDataBean.setImage(subPath);
                        saveImages.add(imageDataBean);
                    } else {
                        // Slot bookkeeping. For example, remote, local, remote, local give
                        // saveImages [R0, null, R2, null], upIndexes [1, 3] and upImages [p1, p3],
                        // so each upload fills its own slot and order is kept.
                        upIndexes.add(saveImages.size());
                        saveImages.add(null);
                        upImages.add(cutPath);
                    }
                }
            }
            if (upImages != null && upImages.size() > 0) {
                mPresenter.ali_sts_get("oss");
            } else {
                commit_data();
            }
        } else {
            commit_data();
        }
    }

    /**
     * Rebuilt by each checkData run. saveImages is the ordered list sent with the save, upImages
     * holds local paths to upload, and upIndexes maps each upload to its saveImages slot.
     */
    private List<GoodsSaveReqEntity.ImageDataBean> saveImages = new ArrayList<>();
    private List<String> upImages = new ArrayList<>();
    private List<Integer> upIndexes = new ArrayList<>();

    /**
     * Sends the record id, the text fields and the image list with type 1. Prices, costs, specs
     * and units are not in this request, and the reply closes the screen.
     */
    private void commit_data() {
        String barcode = et_code.getText().toString().trim();
        String buymin = et_minimum_quantity.getText().toString().trim();
        String qty_warn = et_warn_inventory.getText().toString().trim();
        String comment = et_remarks.getText().toString().trim();
        GoodsSaveReqEntity goodsSaveReqEntity = new GoodsSaveReqEntity();
        goodsSaveReqEntity.setGoods_id(mGoodsInfo.getId());
        goodsSaveReqEntity.setTitle(goods_name_txt);
        goodsSaveReqEntity.setImgs(saveImages);
        goodsSaveReqEntity.setQty_warn(qty_warn);
        goodsSaveReqEntity.setBuymin(buymin);
        goodsSaveReqEntity.setItem_no(goods_num_txt);
        goodsSaveReqEntity.setBarcode(barcode);
        goodsSaveReqEntity.setTxt_share(edt_share.getText().toString().trim());
        goodsSaveReqEntity.setComment(comment);
        KLog.i("update_goods_post entity= " + gson.toJson(goodsSaveReqEntity));

        mPresenter.update_goods_post(goodsSaveReqEntity, 1);
    }


    /**
     * Uploads the local images in upImages one at a time. Each success puts the returned path in
     * its photo's slot of saveImages and starts the next index; after the last one, commit_data
     * sends the save. A failure or an empty path stops the chain and nothing is saved.
     */
    private void upImage(final int position) {
        KLog.i("上传图片");
        if (upImages != null && upImages.size() > position) {
            String tempPath = upImages.get(position);
            KLog.i("tempPath= " + tempPath);
            if (CommonUtils.isNotEmptyStr(tempPath)) {
                // The listener is replaced for each upload, so each callback closes over its own
                // position.
                ossManager.uploadGoods(tempPath);
                ossManager.setOssManagerListener(new OssManagerListener() {
                    @Override
                    public void onSuccess(String position2, String url) {
                        GoodsSaveReqEntity.ImageDataBean imageDataBean = new GoodsSaveReqEntity.ImageDataBean();
                        // An upload gets type "1" only when it holds the first slot in the list.
                        if (upIndexes.get(position) == 0) {
                            imageDataBean.setType("1");
                        } else {
                            imageDataBean.setType("0");
                        }
                        imageDataBean.setImage(position2);
                        // Replaces the null placeholder that checkData reserved with the uploaded
                        // path; the other slots keep their order.
                        saveImages.set(upIndexes.get(position), imageDataBean);

                        if (upImages != null && upImages.size() > position + 1) {
                            upImage(position + 1);
                        } else {
                            commit_data();
                        }
                        KLog.i("上传图片成功");
                    }

                    @Override
                    public void onFailure(String msg, String e) {
                        KLog.i("上传图片失败= " + e);
                        // The toast and the end-of-request call are posted to the UI thread before
                        // they touch views.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.error("上传图片失败");
                                mPresenter.mView.onRequestEnd();
                            }
                        });
                    }
                });
            } else {
                ToastUtil.error("图片不存在");
            }

        }
    }
}
