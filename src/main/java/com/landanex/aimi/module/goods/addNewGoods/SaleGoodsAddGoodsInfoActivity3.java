/*
 * Runs the screen for creating a sale goods item, either from scratch or from a copied item passed
 * in the starting intent. Each text field and picker result is also written to MMKV draft keys, so
 * an unfinished form can be restored the next time the screen opens. Presenter replies all come
 * back through loadData, which branches on the reply type. Submitting checks the name and item
 * number first. It then asks for upload credentials, uploads the images one at a time, saves the
 * image keys as a draft field, and only after that reply sends the full save request. Static
 * holders in GoodsData are shared with the picker screens and are cleared when the screen is
 * destroyed.
 */
package com.landanex.aimi.module.goods.addNewGoods;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.AddGoodsDetailTempEntity;
import com.landanex.aimi.business.bean.AddProductEntity;
import com.landanex.aimi.business.bean.CommentEntity;
import com.landanex.aimi.business.bean.MultPriceEntity;
import com.landanex.aimi.business.bean.MultSpecEntity;
import com.landanex.aimi.business.bean.MultUnitEntity;
import com.landanex.aimi.business.bean.MultUnitReqEntity;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.request.GoodsSaveReqEntity;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsDetailResEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsEditResEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsPriceEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsPropertyEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsSaveResEntity;
import com.landanex.aimi.business.bean.response.sale.SaleAddGoodsInfoResEntity;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.common.OnTakePictureBackListener;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.FileUtils;
import com.landanex.aimi.shared.util.GoodsData;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.anydialog.CommonTip2Dialog;
import com.landanex.aimi.shared.widget.pictureSelector.GridImageAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.socks.library.KLog;
import com.tencent.mmkv.MMKV;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

import rx.functions.Action1;

/**
 * Hosts the form and acts as the SaleContract view, so every SalePresenter result for this screen
 * arrives through loadData or loadNoData. The screen's state is spread over many fields: bound
 * views, picker entities, draft strings mirrored in MMKV, and the flag pair is_draft_edit and act.
 * Most of these fields are declared below onPermissionsGranted rather than at the top of the
 * class.
 */
public class SaleGoodsAddGoodsInfoActivity3 extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {

    /**
     * Because CLEAR_TOP is combined with SINGLE_TOP, an instance already in the task is brought to
     * the front and reused rather than stacked a second time. Any activities above it are closed.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SaleGoodsAddGoodsInfoActivity3.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    private Context mContext;
    @BindView(R.id.et_goods_name)
    EditText et_goods_name;//品名
    @BindView(R.id.et_goods_num)
    EditText et_goods_num;//货号
    @BindView(R.id.et_bar_code)
    EditText et_bar_code;//条码
    /**
     * Bound to the view with id tv_inventory, but it is an EditText. It holds the initial total
     * stock, which commitAllData sends as qty.
     */
    @BindView(R.id.tv_inventory)
    EditText et_inventory;//总库存
    @BindView(R.id.tv_mini_order_unit)
    TextView tv_mini_order_unit;//最小单位
    @BindView(R.id.tv_inventory_unit)
    TextView tv_inventory_unit;//最小单位
    @BindView(R.id.et_warn_inventory)
    EditText et_warn_inventory;//警戒
    @BindView(R.id.tv_warn_inventory_unit)
    TextView tv_warn_inventory_unit;//最小单位
    @BindView(R.id.et_mini_order)
    EditText et_mini_order;//起订数量
    @BindView(R.id.et_remark)
    EditText et_remark;//备注 商品介绍
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;//图片
    @BindView(R.id.tv_unit_name)
    TextView tv_unit_name;//单位
    @BindView(R.id.tv_price)
    TextView tv_price;//售价
    @BindView(R.id.tv_cost)
    TextView tv_cost;//成本
    @BindView(R.id.tv_product_info)
    TextView tv_product_info;//更多商品详情
    @BindView(R.id.tv_on_sale_name)
    TextView tv_on_sale_name;//上架
    @BindView(R.id.tv_dealer)
    TextView tv_dealer_name;//录入人
    @BindView(R.id.tv_brands_name)
    TextView tv_brands_name;//品牌
    @BindView(R.id.et_after_service)
    EditText et_after_service;//备注 售后服务
    @BindView(R.id.tv_classify_name)
    TextView tv_classify_name;//分类
    @BindView(R.id.tv_specs_name)
    TextView tv_specs_name;//规格
    @BindView(R.id.rl_share_5)
    RelativeLayout rl_share;//分享描述
    @BindView(R.id.edt_share_txt)
    EditText et_share;//分享描述
    @BindView(R.id.tv_tags_name)
    TextView tv_tags_name;//标签
    @BindView(R.id.rl_product_info)//更多商品详情
            RelativeLayout rl_product_info;
    @BindView(R.id.rl_barcode)
            RelativeLayout rl_barcode;
    @BindView(R.id.rl_unit)//单位
            RelativeLayout rl_unit;
    @BindView(R.id.rl_dealer)
    RelativeLayout rl_dealer;//录入人
    @BindView(R.id.et_carriage)
    EditText et_carriage;
    @BindView(R.id.tv_operate)
    TextView tv_operate;
    @BindView(R.id.rl_cost)//成本
            RelativeLayout rl_cost;
    @BindView(R.id.etCost)//成本
            EditText etCost;
    @BindView(R.id.rl_specifications)//规格
            RelativeLayout rl_specifications;
    @BindView(R.id.rl_brands) //品牌
            RelativeLayout rl_brands;
    @BindView(R.id.rl_select_price) //售价
            RelativeLayout rl_select_price;
    @BindView(R.id.rlNoCost)
    RelativeLayout rlNoCost;
    @BindView(R.id.rl_tags)//标签
            RelativeLayout rl_goods_tags;
    @BindView(R.id.rl_item_no)//货号
            RelativeLayout rl_item_no;
    @BindView(R.id.ll_other_data)//更多
            LinearLayout ll_other_data;
    @BindView(R.id.rl_remark)//备注
            RelativeLayout rl_remark;
    @BindView(R.id.rl_mini_order)//起订数量
            RelativeLayout rl_mini_order;
    @BindView(R.id.rl_warn_inventory)//警戒库存
            RelativeLayout rl_warn_inventory;
    @BindView(R.id.rl_inventory)
            RelativeLayout rl_inventory;
    @BindView(R.id.rl_title)
            RelativeLayout rl_title;
    @BindView(R.id.rl_for_sale)//上架
            RelativeLayout rl_for_sale;

    /**
     * is_draft_edit starts at 2 and act starts at "add". Once any save or draft reply has been
     * handled, they become 1 and "tmp". Both values are forwarded unchanged to every
     * save_goods_draft and save_goods_post call, so the first request is sent with a different
     * pair than all later ones.
     */
    private int is_draft_edit = 2;
    private String act = "add";
    private MMKV mmkv;
    private Gson gson;
    private Handler handler = new Handler();
    private long delayTime = 600;
    private boolean isHaveDraft = false;
    /**
     * The chosen main images, in display order. The adapter, the big-picture viewer, the
     * draft_image key and upImage all read this one list. Index 0 is the image that upImage marks
     * with type "1".
     */
    private List<LocalMedia> draftLocalMediaList = new ArrayList<>();
    private GridImageAdapter mAdapter;
    private LandanexOssManager ossManager;
    /**
     * The uploaded main image keys, filled by upImage in upload order. checkData clears it before
     * each submit, so a resubmit never keeps the keys from an earlier attempt.
     */
    private List<GoodsSaveReqEntity.ImageDataBean> saveImagesData = new ArrayList<>();//图片
    private List<String> upImages = new ArrayList<>();
    private OssStsConfig ossStsConfig;
    /**
     * The largest number of images the picker may return, passed to takePicture2.
     */
    private int maxNum = 9;
    /**
     * Each picker screen is started with one of these codes and matched with it in
     * onActivityResult, so all of them must stay distinct. requestCodeUnit (204) is also matched
     * by a literal 204 branch that expects result code 304.
     */
    private int requestCodeSpec = 206;
    private int requestCodeUnit = 204;
    private int requestCodePrice = 202;
    private int requestCodeCost = 207;
    private int requestCodeBrand = 200;
    private int requestCodeClassify = 201;
    private int requestCodeTags = 203;
    private int requestCodeDetails = 199;
    /**
     * The property tabs from the presenter, kept only when their status is "1". Their order sets
     * the tab index that upImage5 walks. Each tab's id is the key looked up in
     * GoodsData.commentMap.
     */
    private List<GoodsPropertyEntity.DataBean> myDetailsPropertyBeans = new ArrayList<>();

    private String mmkvNum;
    private String mmkvBar;
    private String mmkvName;
    private String mmkvRemark;
    private String mmkvDetailsListStr;
    private String mmkvInventory;
    private String mmkvWarnInventory;
    private String mmkvMiniOrder;
    private String mmkvShare;
    private String goodsId;
    private String mmkvImgListStr;
    /**
     * Set from the template (loadData) or from the copied item. price_quote_type and
     * cost_quote_type choose which price or cost picker opens: "0", "1" or "2". Until one of these
     * sources sets them they are null, and tapping the price or cost row does nothing.
     */
    private String price_quote_type;
    private String cost_quote_type;
    private String unit_m;
    private String spec_m;
    private String brand;
    private String brandMulti;
    private List<String> tags_list;
    private List<CommentEntity.DescBean.ListBean> listBeans;
    private CommentEntity.DescBean.ListBean listBean;
    private CommentEntity.DescBean descBean;
    private CommentEntity entity;
    private List<AddGoodsDetailTempEntity> tempEntityList;
    /**
     * Non-null only when the starting intent carries key_copy_goods_info. The three build* helpers
     * dereference it without checking, so they may only run while copying.
     */
    private GoodsDetailResEntity.DataBean.GdeditInfoBean copyGoodsInfoBean;
    private GoodsSaveReqEntity3 goodsSaveReqEntity3;
    private SaleAddGoodsInfoResEntity.DataBean.DetailTplInfoBean myDetailTplInfoBean;
    private GoodsEditResEntity.DataBean.GoodsInfoBean myGoodsInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_add_goods_info3);

        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();

        // MMKV and Gson have to exist before the draft keys are read in initData or written by the
        // watchers and picker results.
        mmkv = MMKV.defaultMMKV();
        gson = new Gson();
        mAdapter = new GridImageAdapter(mContext, onAddPicClickListener);
        RecyclerViewHelper.initRecyclerViewG(mContext, recyclerView, mAdapter, 4);
        // A "refresh_goods_add" event re-requests the template with 0. loadData posts this same
        // event for draft replies whose type it does not otherwise handle.
        mPresenter.mRxManager.on("refresh_goods_add", new Action1<Object>() {
            @Override
            public void call(Object s) {
                mPresenter.add_goods_info_get(0);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        //权限控制
        setMyAddPermission();
        // Requests the price list, the template (1) and the property tabs. Their replies come back
        // in loadData in no fixed order. setMyAddPermission runs first, so a later template reply
        // decides the final visibility of the tag row. The template's onsale flag can also show
        // the on-sale row even when right 25 hid it.
        mPresenter.getPrice_lsr(this);
        mPresenter.add_goods_info_get(1);
        mPresenter.getAttr_ls(this);
        setDealerInfo();

        // The is_have_draft flag is set by setHaveDraftTrue whenever a field or the image list
        // gets a non-empty value. Button 1 in the dialog restores every draft key, and button 0
        // leaves the form as it is.
        isHaveDraft = mmkv.getBoolean("is_have_draft", false);
        if (isHaveDraft) {
            new CommonTip2Dialog(mContext, "提示", "是否加载草稿信息?", new CommonTip2Dialog.DialogListenter() {
                @Override
                public void OnClick(View v, int button) {
                    if (button == 1) {
                        loadDraftData();//加载草稿数据
                    } else if (button == 0) {
                        notLoadDraftData();//不加载草稿
                    }
                }
            }).show();
        } else {
            notLoadDraftData();//不加载草稿
        }

        // A serialized copy bean switches the row setup to setCopyData. Without one, the template
        // is requested with 1. The same request is already issued above.
        copyGoodsInfoBean = (GoodsDetailResEntity.DataBean.GdeditInfoBean) getIntent().getSerializableExtra("key_copy_goods_info");
        if (CommonUtils.isNotEmptyObj(copyGoodsInfoBean)) {
            KLog.i("复制商品");
            setCopyData();
        } else {
            KLog.i("新增商品");
            mPresenter.add_goods_info_get(1);
        }
    }

    //获取录入人uid
    private void setDealerInfo() {
        // The saved dealer id wins when present. Otherwise the logged-in user's uid and name are
        // used, so commitAllData always has a uid_cp candidate to send.
        rl_dealer.setVisibility(View.VISIBLE);
        mmkvDealerId = mmkv.decodeString("draft_dealer_id");
        mmkvDealerName = mmkv.decodeString("draft_dealer_name");
        if (CommonUtils.isEmpty(mmkvDealerId)) {
            mmkvDealerId = CommonUtils.setEmptyStr(PublicData.getLogin_user_uid());
            mmkvDealerName = CommonUtils.setEmptyStr(PublicData.getLogin_user_name());
        }
        tv_dealer_name.setText(mmkvDealerName);
    }

    private void loadDraftData() {
        // The draft_image JSON is turned back into LocalMedia objects. The list is cleared first,
        // so the grid shows exactly the saved selection.
        mmkvImgListStr = mmkv.decodeString("draft_image");
        KLog.i("获得草稿图片数据= " + mmkvImgListStr);
        if (CommonUtils.isNotEmptyStr(mmkvImgListStr)) {
            draftLocalMediaList.clear();
            draftLocalMediaList.addAll(gson.fromJson(mmkvImgListStr, new TypeToken<List<LocalMedia>>() {
            }.getType()));
            mAdapter.setList(draftLocalMediaList);//展示图片
            mAdapter.notifyDataSetChanged();
        }

        mmkvName = mmkv.decodeString("draft_goods_name");
        if (CommonUtils.isNotEmptyStr(mmkvName)) {
            et_goods_name.setText(mmkvName);
        }
        KLog.i("获得草稿品名= " + mmkvName);

        mmkvNum = mmkv.decodeString("draft_goods_num");
        if (CommonUtils.isNotEmptyStr(mmkvNum)) {
            et_goods_num.setText(mmkvNum);
        }
        KLog.i("获得草稿货号= " + mmkvNum);

        mmkvBar = mmkv.decodeString("draft_goods_bar");
        if (CommonUtils.isNotEmptyStr(mmkvBar)) {
            et_bar_code.setText(mmkvBar);
        }
        KLog.i("获得草稿条码= " + mmkvBar);

        mmkvSpecTitle = mmkv.decodeString("draft_spec_title");
        if (CommonUtils.isNotEmptyStr(mmkvSpecTitle)) {
            tv_specs_name.setText(mmkvSpecTitle);
        }
        // Entity keys are checked against null instead of emptiness. Any stored string, including
        // one written by picker results, is parsed back into the spec or unit entity that the
        // price and cost pickers require.
        mmkvSpecListStr = mmkv.decodeString("draft_spec_entity");
        if (null != mmkvSpecListStr) {
            mMultSpecEntity = gson.fromJson(mmkvSpecListStr, MultSpecEntity.class);
        }
        KLog.i("获得规格= " + mmkvSpecTitle + " mMultSpecEntity= " + mmkvSpecListStr);

        mmkvUnitTitle = mmkv.decodeString("draft_unit_title");
        if (CommonUtils.isNotEmptyStr(mmkvUnitTitle)) {
            tv_unit_name.setText(mmkvUnitTitle);
        }
        mmkvMinUnitName = mmkv.decodeString("draft_min_unit_name");
        if (CommonUtils.isNotEmptyStr(mmkvMinUnitName)) {
            tv_inventory_unit.setText(mmkvMinUnitName);
            tv_mini_order_unit.setText(mmkvMinUnitName);
            tv_warn_inventory_unit.setText(mmkvMinUnitName);
        }
        mmkvUnitEntityStr = mmkv.decodeString("draft_unit_entity");
        if (null != mmkvUnitEntityStr) {
            mMultUnitEntity = gson.fromJson(mmkvUnitEntityStr, MultUnitEntity.class);
        }
        // unitIdList is taken from the restored request entity only when it has unit ids.
        // getUnitDataBean must be non-null for any stored entity.
        mmkvUnitReqEntityStr = mmkv.decodeString("draft_unit_req_entity");
        if (null != mmkvUnitReqEntityStr) {
            mMultUnitReqEntity = gson.fromJson(mmkvUnitReqEntityStr, MultUnitReqEntity.class);
            if (CommonUtils.isNotEmptyObj(mMultUnitReqEntity.getUnitDataBean().getUnitids())) {
                unitIdList = mMultUnitReqEntity.getUnitDataBean().getUnitids();
            }
        }
        KLog.i("获得单位= " + mmkvUnitTitle + " 最小单位= " + mmkvMinUnitName + " mMultUnitEntity=" + mmkvUnitEntityStr + " mMultUnitReqEntity=" + mmkvUnitReqEntityStr);

        mmkvPriceTitle = mmkv.decodeString("draft_price_title");
        if (CommonUtils.isNotEmptyStr(mmkvPriceTitle)) {
            tv_price.setText(mmkvPriceTitle);
        }
        mmkvPriceDataStr = mmkv.decodeString("draft_price_data");
        // No null check is made here. A missing key yields a null list, which the price picker
        // then receives as priceBeanList. The same holds for the cost list below.
        priceDataBeanList = gson.fromJson(mmkvPriceDataStr, new TypeToken<List<GoodsSaveReqEntity.PriceDataBean>>() {
        }.getType());
        KLog.i("获得售价= " + mmkvPriceTitle + " mmkvPriceDataStr= " + mmkvPriceDataStr);

        mmkvCostTitle = mmkv.decodeString("draft_cost_title");
        if (CommonUtils.isNotEmptyStr(mmkvCostTitle)) {
            tv_cost.setText(mmkvCostTitle);
        }
        mmkvCostDataStr = mmkv.decodeString("draft_cost_data");
        costDataBeanList = gson.fromJson(mmkvCostDataStr, new TypeToken<List<GoodsSaveReqEntity.CostsDataBean>>() {
        }.getType());
        KLog.i("获得成本= " + mmkvCostTitle + " mmkvCostDataStr= " + mmkvCostDataStr);

        mmkvBrandTitle = mmkv.decodeString("draft_brand_title");
        if (CommonUtils.isNotEmptyStr(mmkvBrandTitle)) {
            tv_brands_name.setText(mmkvBrandTitle);
        }
        mmkvBrandIdListStr = mmkv.decodeString("draft_brand_id_list");
        KLog.i("获得品牌= " + mmkvBrandTitle + " mmkvBrandIdList= " + mmkvBrandIdListStr);

        mmkvClassifyTitle = mmkv.decodeString("draft_classify_title");
        if (CommonUtils.isNotEmptyStr(mmkvClassifyTitle)) {
            tv_classify_name.setText(mmkvClassifyTitle);
        }
        mmkvClassifyId = mmkv.decodeString("draft_classify_id");
        KLog.i("获得类别= " + mmkvClassifyTitle + " mmkvClassifyId= " + mmkvClassifyId);

        mmkvTagsTitle = mmkv.decodeString("draft_tags_title");
        if (CommonUtils.isNotEmptyStr(mmkvTagsTitle)) {
            tv_tags_name.setText(mmkvTagsTitle);
        }
        mmkvTagsIdListStr = mmkv.decodeString("draft_tags_id_list");
        KLog.i("获得标签= " + mmkvTagsTitle + " mmkvTagsId= " + mmkvTagsIdListStr);

        mmkvDetailsListStr = mmkv.decodeString("draft_details_list");
        if (CommonUtils.isNotEmptyStr(mmkvDetailsListStr)) {
            tv_product_info.setText("进入查看");
        }
        KLog.i("获得更多详情= " + mmkvDetailsListStr);

        mmkvInventory = mmkv.decodeString("draft_goods_inventory");
        // Unlike the other text fields, the three quantity fields are always written, so each gets
        // whatever setEmptyStr returns for a missing key.
        et_inventory.setText(CommonUtils.setEmptyStr(mmkvInventory));
        KLog.i("获得草稿初始库存= " + mmkvInventory);

        mmkvMiniOrder = mmkv.decodeString("draft_goods_mini_order");
        et_mini_order.setText(CommonUtils.setEmptyStr(mmkvMiniOrder));
        KLog.i("获得草稿起订数量= " + mmkvMiniOrder);

        mmkvWarnInventory = mmkv.decodeString("draft_goods_warn_inventory");
        et_warn_inventory.setText(CommonUtils.setEmptyStr(mmkvWarnInventory));
        KLog.i("获得草稿警戒库存= " + mmkvWarnInventory);

        // The on-sale id is stored as yd + "_" + app, and the one-character parts are read back by
        // position. For example, "1_0" gives onSaleYd "1" and onSaleApp "0". This assumes each
        // part is one character and the string is at least three characters long.
        mmkvOnSaleId = mmkv.decodeString("draft_onsale_id");
        if (CommonUtils.isNotEmptyStr(mmkvOnSaleId)) {
            onSaleYd = mmkvOnSaleId.substring(0, 1);
            onSaleApp = mmkvOnSaleId.substring(2, 3);
        }
        mmkvOnSaleName = mmkv.decodeString("draft_onsale_name");
        if (CommonUtils.isNotEmptyStr(mmkvOnSaleName)) {
            tv_on_sale_name.setText(mmkvOnSaleName);
        }
        KLog.i("获得上架 onSaleYd= " + onSaleYd + " onSaleApp= " + onSaleApp + " name= " + mmkvOnSaleName);

        mmkvShare = mmkv.decodeString("draft_goods_share");
        if (CommonUtils.isNotEmptyStr(mmkvShare)) {
            et_share.setText(mmkvShare);
        }
        KLog.i("获得草稿分享描述= " + mmkvShare);

        mmkvRemark = mmkv.decodeString("draft_goods_remark");
        if (CommonUtils.isNotEmptyStr(mmkvRemark)) {
            et_remark.setText(mmkvRemark);
        }
        KLog.i("获得草稿备注= " + mmkvRemark);
    }

    @Override
    public void initListener() {
        super.initListener();

        saveEditTextChanged();//保存草稿

        //图片放大
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the large picture view at the tapped position over the same list the grid
                // shows.
                CommonUtils.lookBigPicture3(SaleGoodsAddGoodsInfoActivity3.this, position, draftLocalMediaList);
            }
        });
    }

    /**
     * 复制商品时赋值
     */
    private void setCopyData() {

        // Applies the copied item's template flags the same way loadData applies the server
        // template: a value of "1" shows a row. Flags that are not "1" leave rows as laid out. The
        // unit row is shown here by the unit flag, but the tag row is not touched.
        if (CommonUtils.isNotEmptyObj(copyGoodsInfoBean)) {
            KLog.i("复制赋值= " + gson.toJson(copyGoodsInfoBean));
            if (CommonUtils.isNotEmptyObj(copyGoodsInfoBean.getDetailTplInfo())) {
                price_quote_type = copyGoodsInfoBean.getDetailTplInfo().getPrice_quote_type();
                cost_quote_type = copyGoodsInfoBean.getDetailTplInfo().getCost_quote_type();
                unit_m = copyGoodsInfoBean.getDetailTplInfo().getUnit();
                spec_m = copyGoodsInfoBean.getDetailTplInfo().getSpec();
                brandMulti = copyGoodsInfoBean.getDetailTplInfo().getBrand_m();
                brand = copyGoodsInfoBean.getDetailTplInfo().getBrand();
                if ("1".equals(copyGoodsInfoBean.getDetailTplInfo().getItem_no())) {
                    rl_item_no.setVisibility(View.VISIBLE);
                }
                if ("1".equals(copyGoodsInfoBean.getDetailTplInfo().getBarcode())) {
                    rl_barcode.setVisibility(View.VISIBLE);
                }
                if ("1".equals(copyGoodsInfoBean.getDetailTplInfo().getUnit())) {
                    rl_unit.setVisibility(View.VISIBLE);
                }
                if ("1".equals(copyGoodsInfoBean.getDetailTplInfo().getSpec())) {
                    rl_specifications.setVisibility(View.VISIBLE);
                }
                if ("1".equals(copyGoodsInfoBean.getDetailTplInfo().getCost())) {
                    rl_cost.setVisibility(View.VISIBLE);
                }
                if ("1".equals(copyGoodsInfoBean.getDetailTplInfo().getOnsale())) {
                    rl_for_sale.setVisibility(View.VISIBLE);
                }
                if ("1".equals(copyGoodsInfoBean.getDetailTplInfo().getDesc())) {
                    rl_product_info.setVisibility(View.VISIBLE);
                }
                if ("1".equals(copyGoodsInfoBean.getDetailTplInfo().getTxt())) {
                    rl_remark.setVisibility(View.VISIBLE);
                }
                if ("1".equals(brand)) {
                    rl_brands.setVisibility(View.VISIBLE);
                }
                if ("1".equals(copyGoodsInfoBean.getDetailTplInfo().getShare())) {
                    rl_share.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public void back(View view) {
        finish();
    }

    @Override
    public void loadData(Object object) {

        // A template reply stores the quote types and multi-select flags used when pickers open.
        // It also shows each optional row whose flag is "1".
        if (object instanceof SaleAddGoodsInfoResEntity) {
            SaleAddGoodsInfoResEntity entity = (SaleAddGoodsInfoResEntity) object;
            KLog.i("add_goods= " + gson.toJson(entity));

            if (CommonUtils.isNotEmptyObj(entity.getData()) && CommonUtils.isNotEmptyObj(entity.getData().getDetailTplInfo())) {
                myDetailTplInfoBean = entity.getData().getDetailTplInfo();
                price_quote_type = myDetailTplInfoBean.getPrice_quote_type();
                cost_quote_type = myDetailTplInfoBean.getCost_quote_type();
                unit_m = myDetailTplInfoBean.getUnit();
                spec_m = myDetailTplInfoBean.getSpec();
                brandMulti = myDetailTplInfoBean.getBrand_m();
                brand = myDetailTplInfoBean.getBrand();
                if ("1".equals(myDetailTplInfoBean.getItem_no())) {
                    rl_item_no.setVisibility(View.VISIBLE);
                }
                if ("1".equals(myDetailTplInfoBean.getBarcode())) {
                    rl_barcode.setVisibility(View.VISIBLE);
                }
                if ("1".equals(myDetailTplInfoBean.getSpec())) {
                    rl_specifications.setVisibility(View.VISIBLE);
                }
                if ("1".equals(myDetailTplInfoBean.getUnit())) {
                    rl_unit.setVisibility(View.VISIBLE);
                }
                if ("1".equals(myDetailTplInfoBean.getCost())) {
                    rl_cost.setVisibility(View.VISIBLE);
                }
                if ("1".equals(brand)) {
                    rl_brands.setVisibility(View.VISIBLE);
                }
                // Only the tag row is also hidden when its flag is not "1". This overrides the
                // rights check in setMyAddPermission.
                if ("1".equals(myDetailTplInfoBean.getTag())) {
                    rl_goods_tags.setVisibility(View.VISIBLE);
                } else {
                    rl_goods_tags.setVisibility(View.GONE);
                }
                if ("1".equals(myDetailTplInfoBean.getDesc())) {
                    rl_product_info.setVisibility(View.VISIBLE);
                }
                if ("1".equals(myDetailTplInfoBean.getOnsale())) {
                    rl_for_sale.setVisibility(View.VISIBLE);
                }
                if ("1".equals(myDetailTplInfoBean.getTxt())) {
                    rl_remark.setVisibility(View.VISIBLE);
                }
                if ("1".equals(myDetailTplInfoBean.getShare())) {
                    rl_share.setVisibility(View.VISIBLE);
                }
                // The spec tree is kept for the spec picker. It goes out as the bean extra when
                // the spec row is tapped.
                specLsBeanList = myDetailTplInfoBean.getSpec_ls();
            }
        } else if (object instanceof GoodsSaveResEntity) {//保存商品信息成功
            KLog.i("保存商品信息成功");

            // After a goods save reply, other screens are notified through "sale_goods_add", the
            // draft flag pair switches to edit mode, and the screen closes.
            mPresenter.mRxManager.post("sale_goods_add", "");
            is_draft_edit = 1;//1 修改草稿
            act = "tmp";
            finish();
        } else if (object instanceof GoodsEditResEntity) {
            GoodsEditResEntity entity = (GoodsEditResEntity) object;
            if (entity != null) {
                myGoodsInfo = entity.getData().getGoodsInfo();
                if (myGoodsInfo != null && myGoodsInfo.getCost_bw() != null) {
                    tv_cost.setText(CommonUtils.setEmptyStr(myGoodsInfo.getCost_bw()));
                }
                if (myGoodsInfo != null && myGoodsInfo.getPrice_bw() != null) {
                    tv_price.setText(CommonUtils.setEmptyStr(myGoodsInfo.getPrice_bw()));
                }
            }
        } else if (object instanceof GoodsPriceEntity) {
            //获取售价列表
            GoodsPriceEntity entity = (GoodsPriceEntity) object;
            List<GoodsPriceEntity.DataBean> list = entity.getData();

            List<MultPriceEntity.DataBean> datalist = new ArrayList<>();
            mMultPriceEntity = new MultPriceEntity();
            for (GoodsPriceEntity.DataBean dataBean : list) {
                // Rebuilt from scratch on every reply, keeping only entries with status "1". For
                // example, three entries with statuses "1", "0", "1" give a two-entry
                // mMultPriceEntity, which every price picker receives.
                if ("1".equals(dataBean.getStatus())) {//有效数据
                    MultPriceEntity.DataBean data = new MultPriceEntity.DataBean();
                    data.setId(dataBean.getId());
                    data.setPsort(dataBean.getPsort());
                    data.setTitle(dataBean.getTitle());
                    datalist.add(data);

                    KLog.i("获取价格列表 id== " + dataBean.getId());
                }
            }
            mMultPriceEntity.setData(datalist);
        } else if (object instanceof OssStsConfigEntity) {
            OssStsConfigEntity entity = (OssStsConfigEntity) object;
            // A type 0 reply starts the detail image upload from the first tab, item and image, or
            // with no detail entries the main image upload; a type 1 reply only stores the
            // credentials. testDetails and checkData both request type 0.
            if (entity != null && entity.getType() == 0) {
                ossStsConfig = entity.getData();
                ossManager = LandanexOssManager.getInstance(ossStsConfig);
                KLog.i("ali_sts_get-ossStsConfig= " + gson.toJson(ossStsConfig));

                if (GoodsData.commentMap.size() > 0) {
                    upImage5(0, 0, 0);
                } else {
                    upImage(0);
                }
            } else if (entity != null && entity.getType() == 1) {
                ossStsConfig = entity.getData();
                ossManager = LandanexOssManager.getInstance(ossStsConfig);
                KLog.i("ali_sts_get-ossStsConfig= " + gson.toJson(ossStsConfig));
            }
        } else if (object instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) object;
            if (entity.getType() == 1) {//保存
                ToastUtil.success("保存成功");
                mPresenter.mRxManager.post("sale_goods_add", "");
                finish();
            } else if (entity.getType() == 2) {//保存草稿
                KLog.e("保存草稿结果= " + entity.getMsg());
                is_draft_edit = 1;//1 修改草稿
                act = "tmp";
            } else if (entity.getType() == 5) {//保存图片数据
                KLog.e("保存图片数据" + entity.getMsg());
                is_draft_edit = 1;//1 修改草稿
                act = "tmp";
                commitAllData();
            } else {
                KLog.e("保存草稿结果= " + entity.getMsg());
                is_draft_edit = 1;//1 修改草稿
                act = "tmp";
                mPresenter.mRxManager.post("refresh_goods_add", "");
            }
        } else if (object instanceof GoodsPropertyEntity) {
            GoodsPropertyEntity entity = (GoodsPropertyEntity) object;
            // An empty or null data list leaves the previous tabs in place. A non-empty one
            // replaces them with only the entries whose status is "1".
            if (CommonUtils.isNotEmptyObj(entity.getData())) {
                myDetailsPropertyBeans.clear();
                for (GoodsPropertyEntity.DataBean dataBean : entity.getData()) {
                    if ("1".equals(dataBean.getStatus())) {
                        myDetailsPropertyBeans.add(dataBean);
                    }
                }
            }
        }
    }

    private void setMyAddPermission() {
        // Rights "25" and "33" control the on-sale and tag rows. Both rows can later be changed by
        // template flags in loadData or setCopyData.
        if (getMyRightsList().contains("25")) {//上架
            rl_for_sale.setVisibility(View.VISIBLE);
        } else {
            rl_for_sale.setVisibility(View.GONE);
        }
        if (getMyRightsList().contains("33")) {//标签
            rl_goods_tags.setVisibility(View.VISIBLE);
        } else {
            rl_goods_tags.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadNoData(Object object) {
        if (object instanceof GoodsSaveResEntity) {

        }
    }

    /**
     * One handler for all bound clicks. The numeric id in the list has no case below, so a click
     * on it matches nothing in the switch.
     */
    @OnClick({R.id.tv_scan, R.id.returnTv, R.id.iv_scan, R.id.tv_operate, R.id.rl_product_info, R.id.rl_specifications, R.id.rl_classify,
            R.id.rl_tags, R.id.rl_for_sale, R.id.rl_unit, R.id.rl_brands, R.id.rl_select_price, R.id.rl_cost, R.id.tv_commit, R.id.rl_dealer,
            2131297991})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv://返回
                finish();
                break;
            case R.id.tv_scan://扫条形码
            case R.id.iv_scan:
                checkEasyPermission();//权限
                break;
            case R.id.tv_operate: //展开/收起 详情
                // Toggles the extra-details block. The button text always names the next action.
                if (ll_other_data.getVisibility() == View.GONE) {
                    tv_operate.setText("收起全部详情");
                    ll_other_data.setVisibility(View.VISIBLE);
                } else {
                    tv_operate.setText("展开全部详情");
                    ll_other_data.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_brands:
                Intent intent3 = new Intent(mContext, SaleGoodsGoodsInfoSelectBrandsActivity3.class);
                intent3.putExtra("brandMulti", brandMulti);
                intent3.putExtra("list", mmkvBrandIdListStr);
                startActivityForResult(intent3, requestCodeBrand);
                break;
            case R.id.rl_classify:
                Intent intent4 = new Intent(mContext, SaleGoodsGoodsInfoSelectClassifyActivity3.class);
                startActivityForResult(intent4, requestCodeClassify);
                break;
            case R.id.rl_select_price:
                //售价
                if ("0".equals(price_quote_type)) {//0:无关联 1:按单位
                    KLog.i("0 无关联 售价");

                    Intent intent = new Intent(mContext, SaleGoodsInfoSelectPriceNotLinkActivity3.class);
                    intent.putExtra("priceBeanList", (Serializable) priceDataBeanList);
                    intent.putExtra("mMultPriceEntity", mMultPriceEntity);
                    startActivityForResult(intent, requestCodePrice);
                } else if ("1".equals(price_quote_type)) {//0:无关联 1:按单位
                    KLog.i("按单位 售价");

                    if (mMultUnitEntity == null) {
                        ToastUtil.error("请先选择单位");
                        return;
                    }

                    Intent intent = new Intent(mContext, SaleGoodsInfoSelectPriceUnitActivity3.class);
                    intent.putExtra("priceBeanList", (Serializable) priceDataBeanList);
                    intent.putExtra("mMultUnitReqEntity", mMultUnitReqEntity);
                    intent.putExtra("mMultPriceEntity", mMultPriceEntity);
                    startActivityForResult(intent, requestCodePrice);
                } else if ("2".equals(price_quote_type)) {//0:无关联 1:按单位
                    KLog.i("多规格 售价");

                    if (mMultSpecEntity == null) {
                        ToastUtil.error("请先选择规格");
                        return;
                    }

                    if (mMultUnitEntity == null) {
                        ToastUtil.error("请先选择单位");
                        return;
                    }

                    Intent intent = new Intent(mContext, SaleGoodsInfoSelectPriceSpecActivity3.class);
                    intent.putExtra("priceBeanList", (Serializable) priceDataBeanList);
                    intent.putExtra("mMultSpecEntity", mMultSpecEntity);
                    intent.putExtra("mMultUnitEntity", mMultUnitEntity);
                    intent.putExtra("mMultUnitReqEntity", mMultUnitReqEntity);
                    intent.putExtra("mMultPriceEntity", mMultPriceEntity);
                    startActivityForResult(intent, requestCodePrice);
                }
                break;
            case R.id.rl_tags:
                Intent intent6 = new Intent(mContext, SaleGoodsGoodsInfoSelectTagActivity3.class);
                intent6.putExtra("list", mmkvTagsIdListStr);
                startActivityForResult(intent6, requestCodeTags);
                break;
            case R.id.tv_commit://提交保存
                Gson gson = new Gson();
                // The saved detail JSON replaces GoodsData.commentMap before validation runs. If
                // nothing was saved, the parse gives null and the map keeps whatever the details
                // screen last left in it.
                Map<String, List<AddProductEntity>> map = gson.fromJson(mmkvDetailsListStr, new TypeToken<Map<String, List<AddProductEntity>>>() {
                }.getType());
                if (map != null) {//此为缓存
                    GoodsData.commentMap.clear();
                    GoodsData.commentMap.putAll(map);
                }

                // Only the name and item number are required. Empty values stop the submit with a
                // toast before any upload or request.
                String name = et_goods_name.getText().toString().trim();
                String num = et_goods_num.getText().toString().trim();

                //如果品名和货号没填就退出
                if (CommonUtils.isEmpty(name)) {
                    ToastUtil.error("品名不能为空");
                    return;
                }
                if (CommonUtils.isEmpty(num)) {
                    ToastUtil.error("货号不能为空");
                    return;
                }

                // Uploads start when there are main images or detail entries; with neither, the
                // goods data is sent at once.
                checkData();

                break;
            case R.id.rl_unit:
                Intent intent7 = new Intent(mContext, SaleGoodsGoodsInfoSelectUnitActivity3.class);
                intent7.putExtra("list", (Serializable) unitIdList);
                intent7.putExtra("unit_m", unit_m);
                startActivityForResult(intent7, requestCodeUnit);
                break;
            case R.id.rl_specifications:
                Intent intent8 = new Intent(mContext, SaleGoodsGoodsInfoSelectSpecActivity3.class);
                intent8.putExtra("spec_m", spec_m);
                intent8.putExtra("bean", (Serializable) specLsBeanList);

                //判断勾选
                if (mMultSpecEntity != null && mMultSpecEntity.getAllCheckSpecList() != null) {
                    // The previously chosen specs are passed back so the picker can show them as
                    // already checked.
                    intent8.putExtra("checkSpecList", (Serializable) mMultSpecEntity.getAllCheckSpecList());
                }
                startActivityForResult(intent8, requestCodeSpec);
                break;
            case R.id.rl_product_info:
                Intent intent9 = new Intent(mContext, SaleGoodsEditMoreGoodsDetailActivity3.class);
                // The details screen gets the saved detail JSON and the active property tabs. On
                // return it leaves its result in GoodsData.commentMap rather than in the intent.
                intent9.putExtra("desc_list", mmkvDetailsListStr);
                intent9.putExtra("tab_bean", (Serializable) myDetailsPropertyBeans);
                startActivityForResult(intent9, requestCodeDetails);
                break;
            case R.id.rl_cost:

                //成本
                if ("0".equals(cost_quote_type)) {//0:无关联 1:按单位
                    KLog.i("0无关联 成本");

                    Intent intent5 = new Intent(mContext, SaleGoodsInfoSelectMultCostNotLinkActivity3.class);
                    intent5.putExtra("costBeanList", (Serializable) costDataBeanList);
                    startActivityForResult(intent5, requestCodeCost);
                } else if ("1".equals(cost_quote_type)) {//0:无关联 1:按单位
                    KLog.i("1按单位 成本");

                    if (mMultUnitEntity == null) {
                        ToastUtil.error("请先选择单位");
                        return;
                    }

                    Intent intent5 = new Intent(mContext, SaleGoodsInfoSelectMultCostsUnitActivity3.class);
                    intent5.putExtra("costBeanList", (Serializable) costDataBeanList);
                    intent5.putExtra("mMultUnitReqEntity", mMultUnitReqEntity);
                    startActivityForResult(intent5, requestCodeCost);
                } else if ("2".equals(cost_quote_type)) {//0:无关联 1:按单位
                    if (mMultSpecEntity == null) {
                        ToastUtil.error("请先选择规格");
                        return;
                    }

                    if (mMultUnitEntity == null) {
                        ToastUtil.error("请先选择单位");
                        return;
                    }

                    Intent intent5 = new Intent(mContext, SaleGoodsInfoSelectMultCostsSpecActivity3.class);
                    intent5.putExtra("costBeanList", (Serializable) costDataBeanList);//成本具体数据
                    intent5.putExtra("mMultUnitReqEntity", mMultUnitReqEntity);//单元数据容器
                    intent5.putExtra("mMultSpecEntity", mMultSpecEntity);//选中的规格
                    intent5.putExtra("mMultUnitEntity", mMultUnitEntity);//选中的单位
                    startActivityForResult(intent5, requestCodeCost);
                }
                break;
            case R.id.rl_for_sale://上架及分销状态
                Intent intent10 = new Intent(mContext, SaleGoodsGoodsInfoSelectForSaleActivity3.class);
                // The two on-sale values come back with the result and are stored joined as
                // yd_app.
                intent10.putExtra("onsale", onSaleApp);
                intent10.putExtra("onsale_yd", onSaleYd);
                startActivityForResult(intent10, requestCodeOnSale);
                break;
            case R.id.rl_dealer://经手人
                Intent intent11 = new Intent(mContext, SelectUserActivity3.class);
                intent11.putExtra("key_select_ucp_id", mmkvDealerId);
                intent11.putExtra("ch", "0");
                startActivityForResult(intent11, requestCodeDealer);
                break;
        }
    }

    private void checkEasyPermission() {
        // Asks for camera and storage permissions with request code 0. The scanner starts only
        // from the grant callback below.
        reqStr = "读取拍照、手机存储权限";
        EasyPermissions.requestPermissions(this, "示例应用需要拍照、手机存储权限，请允许", 0, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
        // Every grant reaches this call whatever its request code, and the scanner is started for
        // the barcode field.
        start_scan(et_bar_code);
    }

    /**
     * Picker state shared by the price and cost rows. The unit and spec entities act as gates, and
     * the request entities are forwarded as extras. All of them are restored from drafts or set in
     * onActivityResult.
     */
    private List<String> unitIdList;
    private MultSpecEntity mMultSpecEntity;
    private MultUnitEntity mMultUnitEntity;
    private MultPriceEntity mMultPriceEntity;
    private MultUnitReqEntity mMultUnitReqEntity;

    private List<GoodsSaveReqEntity.PriceDataBean> priceDataBeanList;
    private List<GoodsSaveReqEntity.CostsDataBean> costDataBeanList;
    private List<SaleAddGoodsInfoResEntity.DataBean.DetailTplInfoBean.SpecLsBean> specLsBeanList;

    private String mmkvMinUnitName;//最小单位
    private String mmkvClassifyTitle;//分类标题
    private String mmkvTagsTitle;//标签标题
    private String mmkvBrandTitle;//品牌标题
    private String mmkvUnitTitle;//单位标题
    private String mmkvPriceTitle;//售价
    private String mmkvCostTitle;//成本

    private String mmkvDealerId;//录入人和销售uid
    private String mmkvDealerName;//录入人和销售uid name
    private String mmkvClassifyId;//分类id
    private String mmkvOnSaleId;//上架和分销
    private String mmkvOnSaleName;//上架name

    private String mmkvSpecTitle;//规格标题
    private String mmkvSpecListStr;
    private String mmkvUnitEntityStr;
    private String mmkvUnitReqEntityStr;
    private String mmkvPriceDataStr;
    private String mmkvCostDataStr;
    private String mmkvBrandIdListStr;//品牌
    private String mmkvTagsIdListStr;//标签

    private int requestCodeDealer = 500;
    private int requestCodeOnSale = 205;

    /**
     * Split from mmkvOnSaleId, or set directly by the on-sale picker result.
     */
    private String onSaleYd;
    private String onSaleApp;//上架app

    private void checkData() {
        // Credentials are requested only when there is something to upload. With no images and no
        // detail entries, the save goes straight out.
        saveImagesData.clear();
        if ((draftLocalMediaList != null && draftLocalMediaList.size() > 0) || (GoodsData.commentMap != null && GoodsData.commentMap.size() > 0)) {
            //请求sts
            mPresenter.ali_sts_get2("oss", 0);
        } else {
            commitAllData();
        }
    }

    private void testDetails() {
        KLog.i("init data= " + gson.toJson(GoodsData.commentMap) + "--\n" + gson.toJson(myDetailsPropertyBeans));
        // Does the same credential request as checkData, but only for detail entries, and only
        // logs when there are none.
        if (GoodsData.commentMap.size() > 0) {
            mPresenter.ali_sts_get2("oss", 0);
        } else {
            KLog.i("没有添加详情属性，直接设置null");
        }
    }

    /**
     * Uploads the cropped main images one after another, starting at position and going on only
     * after a success. Each success appends to saveImagesData in upload order, so the first entry
     * is the image at position 0. After the last one the keys are saved by commitImgData.
     */
    private void upImage(int position) {
        KLog.i("上传本地商品图片");
        // Uses the cropped path of each chosen image. A missing file stops the chain with a toast,
        // and neither the next image nor commitImgData runs.
        String path = draftLocalMediaList.get(position).getCutPath();
        KLog.i("裁剪path= " + path);

        // The listener is set on the manager for every image, so each completion is handled by the
        // callback for the image that was just uploaded.
        if (FileUtils.isFileExists(path)) {
            ossManager.uploadGoods(path);
            ossManager.setOssManagerListener(new OssManagerListener() {
                @Override
                public void onSuccess(String imgKey, String resultFileUrl) {
                    KLog.i("上传图片成功");
                    //保存图片数据
                    GoodsSaveReqEntity.ImageDataBean dataBean = new GoodsSaveReqEntity.ImageDataBean();
                    // Only the first image gets type "1". For example, three images upload in
                    // order and give types "1", "0", "0". After the third, commitImgData runs.
                    if (position == 0) {
                        dataBean.setType("1");
                    } else {
                        dataBean.setType("0");
                    }
                    dataBean.setImage(imgKey);
                    saveImagesData.add(dataBean);

                    // Recurses only from the success callback, so uploads never overlap. Because
                    // checkData asks for credentials only when images or detail entries exist,
                    // this path is reached only with at least one image.
                    if (draftLocalMediaList != null && draftLocalMediaList.size() > position + 1) {
                        upImage(position + 1);
                    } else {
                        commitImgData();
                    }
                }

                @Override
                public void onFailure(String imgKey, String failMsg) {
                    KLog.i("上传图片失败= " + failMsg);
                    // The failure callback toasts on the UI thread and ends the loading state. The
                    // chain stops, and nothing is saved.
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
            KLog.e("图片不存在");
            ToastUtil.error("图片不存在");
        }
    }

    /**
     * Walks tab, then item, then image. It uploads each detail image's cropped path and replaces
     * its path with the returned key. For example, tab A with items holding 2 and 0 images, and
     * tab B with one item holding 1 image, runs (0,0,0), (0,0,1), (0,1,0) which is skipped, then
     * (1,0,0), and then testOver.
     */
    private void upImage5(int tabPosition, int itemPosition, int imgPosition) {
        KLog.i("上传详情图片----\n" + gson.toJson(myDetailsPropertyBeans));

        if (CommonUtils.isNotEmptyStr(myDetailsPropertyBeans.get(tabPosition).getId())) {
            // Each tab id must have an entry in commentMap with at least one item, because both
            // lookups are made without checks.
            if (GoodsData.commentMap.get(myDetailsPropertyBeans.get(tabPosition).getId()).get(itemPosition).getChildImgs().size() > 0) {
                KLog.i("有图片");
                ossManager.uploadGoods(GoodsData.commentMap.get(myDetailsPropertyBeans.get(tabPosition).getId()).get(itemPosition).getChildImgs().get(imgPosition).getCutPath());
                ossManager.setOssManagerListener(new OssManagerListener() {
                    @Override
                    public void onSuccess(String imgKey, String resultFileUrl) {
                        // Overwrites the local path in place. Once the walk finishes, the shared
                        // map holds upload keys instead of file paths.
                        GoodsData.commentMap.get(myDetailsPropertyBeans.get(tabPosition).getId()).get(itemPosition).getChildImgs().get(imgPosition).setPath(imgKey);

                        // Advances to the next image first, then the next item, then the next tab.
                        // Each step starts only after the current upload has succeeded.
                        if (GoodsData.commentMap.get(myDetailsPropertyBeans.get(tabPosition).getId()).get(itemPosition).getChildImgs().size() > imgPosition + 1) {
                            KLog.i("还有图片，继续");
                            upImage5(tabPosition, itemPosition, imgPosition + 1);
                        } else {
                            if (GoodsData.commentMap.get(myDetailsPropertyBeans.get(tabPosition).getId()).size() > itemPosition + 1) {
                                KLog.i("该item结束，下个item...");
                                upImage5(tabPosition, itemPosition + 1, 0);
                            } else {
                                KLog.i("item列表结束，--》进入下个tab");
                                if (myDetailsPropertyBeans.size() > tabPosition + 1) {
                                    KLog.i("该tab结束，下个tab...");
                                    upImage5(tabPosition + 1, 0, 0);
                                } else {
                                    KLog.i("全部结束，保存数据");
                                    testOver();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(String imgKey, String failMsg) {
                    }
                });
            } else {
                // An item with no images moves on at once, following the same item-then-tab order
                // as the success path.
                KLog.i("列表中没有图片，下一个item");
                if (GoodsData.commentMap.get(myDetailsPropertyBeans.get(tabPosition).getId()).size() > itemPosition + 1) {
                    KLog.i("2 该item结束，下个item...");
                    upImage5(tabPosition, itemPosition + 1, 0);
                } else {
                    KLog.i("2 item列表结束，--》进入下个tab");
                    if (myDetailsPropertyBeans.size() > tabPosition + 1) {
                        KLog.i("2 该tab结束，下个tab...");
                        upImage5(tabPosition + 1, 0, 0);
                    } else {
                        KLog.i("2 全部结束，保存数据");
                        testOver();
                    }
                }
            }
        } else {
            // A tab with an empty id stops the walk here, and no later tab is visited.
            KLog.i("tab id 为空，这是不可以的-----");
        }
    }

    private void testOver() {
        KLog.i("ok 结束了------\n" + gson.toJson(GoodsData.commentMap));
        // Logs the map after the walk and ends the loading state that the upload started.
        mPresenter.mView.onRequestEnd();
    }

    private void commitAllData() {
        String name = et_goods_name.getText().toString().trim();
        String num = et_goods_num.getText().toString().trim();
        String barcode = et_bar_code.getText().toString().trim();
        String inventory = et_inventory.getText().toString().trim();
        String mini_order = et_mini_order.getText().toString().trim();
        String mWarnInventory = et_warn_inventory.getText().toString().trim();
        String remark = et_remark.getText().toString().trim();
        String txt_share = et_share.getText().toString().trim();
        // Builds the save request from the trimmed text fields, the uploaded image keys and the
        // chosen dealer uid. Empty fields are sent as empty strings.
        GoodsSaveReqEntity entity = new GoodsSaveReqEntity();
        entity.setImgs(saveImagesData);
        entity.setTitle(name);
        entity.setItem_no(num);
        entity.setBarcode(barcode);
        entity.setGoods_id(goodsId);
        entity.setQty(inventory);
        entity.setQty_warn(mWarnInventory);
        entity.setBuymin(mini_order);
        entity.setComment(remark);
        entity.setTxt_share(txt_share);
        entity.setUid_cp(mmkvDealerId);
        // spec_ckls is read from MMKV and attached only when it parses to a non-empty list. It is
        // followed by the save with reply type 2 and the current draft flag pair.
        List<String> spec_ckls = gson.fromJson(mmkv.decodeString("spec_ckls"), new TypeToken<List<String>>() {
        }.getType());
        if (CommonUtils.isNotEmptyObj(spec_ckls)) {
            entity.setSpec_ckls(spec_ckls);
        }

        //保存数据
        mPresenter.save_goods_post(entity, 2, act, is_draft_edit);
    }

    private void commitImgData() {
        // Sends the image keys as the "imgs" draft field with reply type 5, which in loadData
        // leads to commitAllData.
        String listStr = CommonUtils.setEmptyStr(new Gson().toJson(saveImagesData));
        KLog.i("上传图片信息,is_draft_edit= " + is_draft_edit + ",act=" + act + ",," + listStr);
        mPresenter.save_goods_draft("imgs", listStr, act, is_draft_edit, 5);
    }

    /**
     * Each commitDraft method sends one trimmed field under its server field name with reply type
     * 2. loadData then only switches the draft flag pair and logs the reply.
     */
    private void commitDraftNameData() {
        KLog.i("保存草稿 品名,is_draft_edit= " + is_draft_edit + ",act=" + act);
        String listStr = CommonUtils.setEmptyStr(et_goods_name.getText().toString().trim());
        mPresenter.save_goods_draft("title", listStr, act, is_draft_edit, 2);
    }

    private void commitDraftNumData() {
        KLog.i("保存草稿 货号,is_draft_edit= " + is_draft_edit + ",act=" + act);
        String listStr = CommonUtils.setEmptyStr(et_goods_num.getText().toString().trim());
        mPresenter.save_goods_draft("item_no", listStr, act, is_draft_edit, 2);
    }

    private void commitDraftCodeData() {
        KLog.i("保存草稿 条码,is_draft_edit= " + is_draft_edit + ",act=" + act);
        String listStr = CommonUtils.setEmptyStr(et_bar_code.getText().toString().trim());
        mPresenter.save_goods_draft("barcode", listStr, act, is_draft_edit, 2);
    }

    private void commitDraftRemarksData() {
        KLog.i("保存草稿 备注,is_draft_edit= " + is_draft_edit + ",act=" + act);
        String listStr = CommonUtils.setEmptyStr(et_remark.getText().toString().trim());
        mPresenter.save_goods_draft("comment", listStr, act, is_draft_edit, 2);
    }

    private void commitDraftInventoryData() {
        KLog.i("保存草稿 总库存,is_draft_edit= " + is_draft_edit + ",act=" + act);
        String listStr = CommonUtils.setEmptyStr(et_inventory.getText().toString().trim());
        mPresenter.save_goods_draft("qty", listStr, act, is_draft_edit, 2);
    }

    private void commitDraftWarnInventoryData() {
        KLog.i("保存草稿 警戒库存,is_draft_edit= " + is_draft_edit + ",act=" + act);
        String listStr = CommonUtils.setEmptyStr(et_warn_inventory.getText().toString().trim());
        mPresenter.save_goods_draft("qty_warn", listStr, act, is_draft_edit, 2);
    }

    private void commitDraftMiniOrderData() {
        KLog.i("保存草稿 总库存,is_draft_edit= " + is_draft_edit + ",act=" + act);
        String listStr = CommonUtils.setEmptyStr(et_mini_order.getText().toString().trim());
        mPresenter.save_goods_draft("buymin", listStr, act, is_draft_edit, 2);
    }

    private void commitDraftShareTxtData() {
        KLog.i("分享,is_draft_edit= " + is_draft_edit + ",act=" + act);
        String listStr = CommonUtils.setEmptyStr(et_share.getText().toString().trim());
        mPresenter.save_goods_draft("txt_share", listStr, act, is_draft_edit, 2);
    }

    /**
     * Raises the flag that initData reads to offer restoring the draft on the next opening.
     */
    public void setHaveDraftTrue() {
        mmkv.encode("is_have_draft", true);//true 有草稿
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // These static holders are shared with the picker and details screens. Clearing them keeps
        // a later opening from seeing this form's selections. The MMKV draft keys are left alone.
        GoodsData.goodsMultSpec_1.clear();
        GoodsData.goodsMultSpec_2.clear();
        GoodsData.goodsMultSpec_3.clear();
        GoodsData.goodsMultCosts = null;
        GoodsData.goodsMultPriceSpec = null;
        GoodsData.goodsMultPriceUnit = null;
        GoodsData.goodsMultUnit = null;
        GoodsData.goodsMultBrands = null;
        GoodsData.goodsMultag = null;
        GoodsData.commentMap.clear();
    }

    /**
     * Turns the copied item's unit conversion entries into unselected picker entries named by
     * name_rel. If the unit list, the conversion or the info list is empty, the result is an empty
     * list.
     */
    private List<MultUnitEntity.DataBean> buildMultUnitEntity_Data() {
        List<MultUnitEntity.DataBean> list = new ArrayList<>();
        if (CommonUtils.isNotEmptyObj(copyGoodsInfoBean.getGoodsInfo().getUnit_ls())
                && CommonUtils.isNotEmptyObj(copyGoodsInfoBean.getGoodsInfo().getUnit_ls().getCoversion())
                && CommonUtils.isNotEmptyObj(copyGoodsInfoBean.getGoodsInfo().getUnit_ls().getCoversion().getCoversioninfo())) {
            for (GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean infoBean : copyGoodsInfoBean.getGoodsInfo().getUnit_ls().getCoversion().getCoversioninfo()) {
                MultUnitEntity.DataBean dataBean = new MultUnitEntity.DataBean();
                dataBean.setName(CommonUtils.setEmptyStr(infoBean.getName_rel()));
                dataBean.setSelected(false);
                dataBean.setId(CommonUtils.setEmptyStr(infoBean.getId()));
                list.add(dataBean);
            }
        }
        return list;
    }

    /**
     * Flattens the copied item's spec tree of up to three levels. It keeps only nodes whose ids
     * appear in the matching level list of the item's selected specs. Names join the titles of the
     * parent and the node with no separator.
     */
    private List<MultSpecEntity.DataBean> buildMultSpecEntity_Data() {
        GoodsDetailResEntity.DataBean.GdeditInfoBean.GoodsInfoBean.SpecLsBean spec_ls = copyGoodsInfoBean.getGoodsInfo().getSpec_ls();
        List<MultSpecEntity.DataBean> list = new ArrayList<>();
        // spec_ls is read outside this check, so the copied goods info must have a spec list
        // whenever the tree itself is non-empty.
        if (CommonUtils.isNotEmptyObj(copyGoodsInfoBean.getSpec_ls())) {
            for (GoodsEditResEntity.DataBean.SpecLsBeanXX spec1 : copyGoodsInfoBean.getSpec_ls()) {
                //一级规格
                if (CommonUtils.isNotEmptyObj(spec_ls.getLevel1())) {
                    for (GoodsDetailResEntity.DataBean.GdeditInfoBean.GoodsInfoBean.SpecLsBean.LevellBean level1 : spec_ls.getLevel1()) {
                        if (spec1.getId().equals(level1.getId())) {
                            MultSpecEntity.DataBean dataBean = new MultSpecEntity.DataBean();
                            dataBean.setId(spec1.getId());
                            dataBean.setLongName(spec1.getTitle());
                            dataBean.setName(spec1.getTitle());
                            dataBean.setFid(spec1.getFid());
                            ArrayList<GoodsEditResEntity.DataBean.SpecLsBeanXX.ListBeanX> spec2List = spec1.getList();
                            // A first-level node has children when one of its second-level entries
                            // is selected and points back to it through fid.
                            boolean hasSon = false;
                            if (CommonUtils.isNotEmptyObj(spec2List)) {
                                for (GoodsEditResEntity.DataBean.SpecLsBeanXX.ListBeanX spec2 : spec2List) {
                                    if (CommonUtils.isNotEmptyObj(spec_ls.getLevel2())) {
                                        for (GoodsDetailResEntity.DataBean.GdeditInfoBean.GoodsInfoBean.SpecLsBean.Level2Bean level2 : spec_ls.getLevel2()) {
                                            if (spec2.getId().equals(level2.getId()) && spec1.getId().equals(spec2.getFid())) {
                                                hasSon = true;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            dataBean.setHasSon(hasSon);
                            list.add(dataBean);
                        }
                    }
                }
                //二级规格
                ArrayList<GoodsEditResEntity.DataBean.SpecLsBeanXX.ListBeanX> spec2List = spec1.getList();
                // Second-level nodes are added whether or not their parent was selected at level
                // one. They only need their own id in level2 and a fid matching the parent.
                if (CommonUtils.isNotEmptyObj(spec2List)) {
                    for (GoodsEditResEntity.DataBean.SpecLsBeanXX.ListBeanX spec2 : spec2List) {
                        if (CommonUtils.isNotEmptyObj(spec_ls.getLevel2())) {
                            for (GoodsDetailResEntity.DataBean.GdeditInfoBean.GoodsInfoBean.SpecLsBean.Level2Bean level2 : spec_ls.getLevel2()) {
                                if (spec2.getId().equals(level2.getId()) && spec2.getFid().equals(spec1.getId())) {
                                    MultSpecEntity.DataBean dataBean = new MultSpecEntity.DataBean();
                                    dataBean.setId(spec2.getId());
                                    dataBean.setLongName(spec1.getTitle() + spec2.getTitle());
                                    dataBean.setName(spec1.getTitle() + spec2.getTitle());
                                    dataBean.setFid(spec2.getFid());
                                    ArrayList<GoodsEditResEntity.DataBean.SpecLsBeanXX.ListBeanX.ListBean> spec3List = spec2.getList();
                                    boolean hasSon = false;
                                    if (CommonUtils.isNotEmptyObj(spec3List)) {
                                        for (GoodsEditResEntity.DataBean.SpecLsBeanXX.ListBeanX.ListBean spec3 : spec3List) {
                                            if (CommonUtils.isNotEmptyObj(spec_ls.getLevel3())) {
                                                for (GoodsDetailResEntity.DataBean.GdeditInfoBean.GoodsInfoBean.SpecLsBean.Level3Bean level3 : spec_ls.getLevel3()) {
                                                    if (spec3.getId().equals(level3.getId()) && spec2.getId().equals(spec3.getFid())) {
                                                        hasSon = true;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    dataBean.setHasSon(hasSon);
                                    list.add(dataBean);
                                }
                            }
                        }
                        //三级规格
                        ArrayList<GoodsEditResEntity.DataBean.SpecLsBeanXX.ListBeanX.ListBean> spec3List = spec2.getList();
                        // Third-level nodes are always leaves, so hasSon stays false. Their names
                        // join all three titles.
                        if (CommonUtils.isNotEmptyObj(spec3List)) {
                            for (GoodsEditResEntity.DataBean.SpecLsBeanXX.ListBeanX.ListBean spec3 : spec3List) {
                                if (CommonUtils.isNotEmptyObj(spec_ls.getLevel3())) {
                                    for (GoodsDetailResEntity.DataBean.GdeditInfoBean.GoodsInfoBean.SpecLsBean.Level3Bean level3 : spec_ls.getLevel3()) {
                                        if (level3.getId().equals(spec3.getId()) && spec3.getFid().equals(spec2.getId())) {
                                            MultSpecEntity.DataBean dataBean = new MultSpecEntity.DataBean();
                                            dataBean.setHasSon(false);
                                            dataBean.setId(spec3.getId());
                                            dataBean.setLongName(spec1.getTitle() + spec2.getTitle() + spec3.getTitle());
                                            dataBean.setName(spec1.getTitle() + spec2.getTitle() + spec3.getTitle());
                                            dataBean.setFid(spec3.getFid());
                                            list.add(dataBean);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        //去掉有下级的规格
        if (list.size() > 0) {
            // Drops every node that has selected children, so only leaves stay. For example, "Red"
            // with a selected child "L" gives entries "Red" (hasSon) and "RedL". Only "RedL" is
            // returned.
            Iterator<MultSpecEntity.DataBean> iterator = list.iterator();
            while (iterator.hasNext()) {
                MultSpecEntity.DataBean dataBean = iterator.next();
                if (CommonUtils.isNotEmptyObj(dataBean) && dataBean.isHasSon()) {
                    iterator.remove();
                    KLog.i("remove= " + dataBean.getId());
                }
            }
        }
        KLog.i("去除重复 buildMultSpecEntity_Data= " + new Gson().toJson(list));
        return list;
    }

    /**
     * Copies the copied item's unit ids and conversion into a new request bean. name_rel is moved
     * into unitName. unit_ls must be non-null.
     */
    private GoodsSaveReqEntity.UnitDataBean buildMultUnitReqEntity_Data() {
        GoodsSaveReqEntity.UnitDataBean unit_ls = copyGoodsInfoBean.getGoodsInfo().getUnit_ls();
        GoodsSaveReqEntity.UnitDataBean unitDataBean = new GoodsSaveReqEntity.UnitDataBean();
        if (CommonUtils.isNotEmptyObj(unit_ls.getUnitids())) {
            List<String> unitIds = new ArrayList<>();
            for (String unitId : unit_ls.getUnitids()) {
                unitIds.add(unitId);
            }
            unitDataBean.setUnitids(unitIds);
        }
        if (CommonUtils.isNotEmptyObj(unit_ls.getCoversion())) {
            GoodsSaveReqEntity.UnitDataBean.CoversionBean coversionBean = new GoodsSaveReqEntity.UnitDataBean.CoversionBean();
            coversionBean.setMinunit_name(unit_ls.getCoversion().getMinunitname());
            coversionBean.setMinunit(unit_ls.getCoversion().getMinunit());
            if (CommonUtils.isNotEmptyObj(unit_ls.getCoversion().getCoversioninfo())) {
                List<GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean> infoList = new ArrayList<>();
                for (GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean infoBean : unit_ls.getCoversion().getCoversioninfo()) {
                    GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean reqInfoBean = new GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean();
                    reqInfoBean.setCovernum(infoBean.getCovernum());
                    reqInfoBean.setId(infoBean.getId());
                    reqInfoBean.setUnitName(infoBean.getName_rel());
                    infoList.add(reqInfoBean);
                }
                coversionBean.setCoversioninfo(infoList);
            }
            unitDataBean.setCoversion(coversionBean);
        }
        return unitDataBean;
    }

    /**
     * Mirrors eight text fields into their draft keys after each edit.
     */
    private void saveEditTextChanged() {
        et_goods_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a non-empty trimmed value is stored. Clearing the field leaves the last
                // non-empty text in MMKV, and that text comes back on the next draft load. The
                // other seven watchers follow the same rule.
                mmkvName = s.toString().trim();
                if (CommonUtils.isNotEmptyStr(mmkvName)) {
                    setHaveDraftTrue();
                    mmkv.encode("draft_goods_name", mmkvName);//品名
                }
            }
        });
        et_goods_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mmkvNum = s.toString().trim();
                if (CommonUtils.isNotEmptyStr(mmkvNum)) {
                    setHaveDraftTrue();
                    mmkv.encode("draft_goods_num", mmkvNum);
                }
            }
        });
        et_bar_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mmkvBar = s.toString().trim();
                if (CommonUtils.isNotEmptyStr(mmkvBar)) {
                    setHaveDraftTrue();
                    mmkv.encode("draft_goods_bar", mmkvBar);
                }
            }
        });
        et_remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mmkvRemark = s.toString().trim();
                if (CommonUtils.isNotEmptyStr(mmkvRemark)) {
                    setHaveDraftTrue();
                    mmkv.encode("draft_goods_remark", mmkvRemark);
                }
            }
        });
        et_inventory.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mmkvInventory = s.toString().trim();
                if (CommonUtils.isNotEmptyStr(mmkvInventory)) {
                    setHaveDraftTrue();
                    mmkv.encode("draft_goods_inventory", mmkvInventory);//库存
                }
            }
        });
        et_warn_inventory.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mmkvWarnInventory = s.toString().trim();
                if (CommonUtils.isNotEmptyStr(mmkvWarnInventory)) {
                    setHaveDraftTrue();
                    mmkv.encode("draft_goods_warn_inventory", mmkvWarnInventory);//警戒库存
                }
            }
        });
        et_mini_order.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mmkvMiniOrder = s.toString().trim();
                if (CommonUtils.isNotEmptyStr(mmkvMiniOrder)) {
                    setHaveDraftTrue();
                    mmkv.encode("draft_goods_mini_order", mmkvMiniOrder);//起订数量
                }
            }
        });
        et_share.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mmkvShare = s.toString().trim();
                if (CommonUtils.isNotEmptyStr(mmkvShare)) {
                    setHaveDraftTrue();
                    mmkv.encode("draft_goods_share", mmkvShare);//分享
                }
            }
        });
    }

    /**
     * Handles each picker's return. A branch runs only when both the request code and the expected
     * result code match. Each branch shows the returned title, keeps the returned entity in a
     * field, and writes both to MMKV so a later draft load can rebuild them.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Gson gson = new Gson();
        // The brand ids arrive as a ready-made string. It is stored as is and passed back to the
        // brand picker as its list extra.
        if (requestCode == requestCodeBrand && resultCode == 200) {//品牌
            mmkvBrandTitle = data.getStringExtra("title");
            tv_brands_name.setText(CommonUtils.setEmptyStr(mmkvBrandTitle));
            mmkvBrandIdListStr = data.getStringExtra("list");
            mmkv.encode("draft_brand_id_list", mmkvBrandIdListStr);
            mmkv.encode("draft_brand_title", mmkvBrandTitle);

            KLog.i("返回 品牌= " + mmkvBrandTitle + " mmkvBrandIdList= " + new Gson().toJson(mmkvBrandIdListStr));
        } else if (requestCode == requestCodeClassify && resultCode == 200) {//分类
            mmkvClassifyTitle = data.getStringExtra("title");
            mmkvClassifyId = data.getStringExtra("id");
            tv_classify_name.setText(CommonUtils.setEmptyStr(mmkvClassifyTitle));
            mmkv.encode("draft_classify_id", mmkvClassifyId);
            mmkv.encode("draft_classify_title", mmkvClassifyTitle);
            KLog.i("返回 类别= " + mmkvClassifyTitle + " mmkvClassifyId= " + mmkvClassifyId);
        } else if (requestCode == requestCodePrice && resultCode == 200) {//售价
            mmkvPriceTitle = data.getStringExtra("title");
            tv_price.setText(CommonUtils.setEmptyStr(mmkvPriceTitle));
            mmkv.encode("draft_price_title", mmkvPriceTitle);

            // The price list is cast from the serializable bean extra and stored as JSON.
            // loadDraftData parses it back with the same element type.
            priceDataBeanList = (List<GoodsSaveReqEntity.PriceDataBean>) data.getSerializableExtra("bean");
            mmkvPriceDataStr = gson.toJson(priceDataBeanList);
            mmkv.encode("draft_price_data", mmkvPriceDataStr);
            KLog.i("返回 售价= " + mmkvPriceTitle + " mmkvPriceDataStr= " + mmkvPriceDataStr);
        } else if (requestCode == 2021 && resultCode == 302) {
            is_draft_edit = 1;//1 修改草稿
            act = "tmp";
        } else if (requestCode == requestCodeTags && resultCode == 200) {//标签
            mmkvTagsTitle = data.getStringExtra("title");
            tv_tags_name.setText(CommonUtils.setEmptyStr(mmkvTagsTitle));
            mmkvTagsIdListStr = data.getStringExtra("list");
            mmkv.encode("draft_tags_id_list", mmkvTagsIdListStr);
            mmkv.encode("draft_tags_title", mmkvTagsTitle);
            KLog.i("返回 标签= " + mmkvTagsTitle + " mmkvTagsIdList= " + mmkvTagsIdListStr);
        } else if (requestCode == 204 && resultCode == 304) {
            mMultUnitReqEntity = (MultUnitReqEntity) data.getSerializableExtra("bean");
            mMultUnitEntity = (MultUnitEntity) data.getSerializableExtra("mMultUnitEntity");
            tv_unit_name.setText(mMultUnitEntity.getData().get(0).getName());

            LogUtil.i("onActivityResult", "--onActivityResult-mMultUnitReqEntity:" + gson.toJson(mMultUnitReqEntity));
            LogUtil.i("onActivityResult", "--onActivityResult-mMultUnitEntity:" + gson.toJson(mMultUnitEntity));
            is_draft_edit = 1;//1 修改草稿
            act = "tmp";
        } else if (requestCode == requestCodeUnit && resultCode == 200) {//单位
            mMultUnitEntity = (MultUnitEntity) data.getSerializableExtra("mMultUnitEntity");
            mmkvUnitEntityStr = gson.toJson(mMultUnitEntity);
            mmkv.encode("draft_unit_entity", CommonUtils.setEmptyStr(mmkvUnitEntityStr));

            mMultUnitReqEntity = (MultUnitReqEntity) data.getSerializableExtra("bean");
            if (CommonUtils.isNotEmptyObj(mMultUnitReqEntity.getUnitDataBean().getUnitids())) {
                unitIdList = mMultUnitReqEntity.getUnitDataBean().getUnitids();
            }
            mmkvUnitReqEntityStr = gson.toJson(mMultUnitReqEntity);
            mmkv.encode("draft_unit_req_entity", CommonUtils.setEmptyStr(mmkvUnitReqEntityStr));

            String unit = "";
            // Joins the unit names with commas and cuts the trailing one. For example,
            // ["box","piece"] becomes "box,piece," and then "box,piece". At least one unit is
            // needed, or the cut fails.
            for (int i = 0; i < mMultUnitEntity.getData().size(); i++) {
                unit += mMultUnitEntity.getData().get(i).getName() + ",";
            }
            mmkvUnitTitle = unit.substring(0, unit.length() - 1);
            tv_unit_name.setText(mmkvUnitTitle);
            mmkv.encode("draft_unit_title", mmkvUnitTitle);

            // The smallest unit's name labels the stock, warning and minimum order fields, since
            // those quantities are given in that unit.
            mmkvMinUnitName = mMultUnitReqEntity.getUnitDataBean().getCoversion().getMinunit_name();
            tv_inventory_unit.setText(CommonUtils.setEmptyStr(mmkvMinUnitName));
            tv_mini_order_unit.setText(CommonUtils.setEmptyStr(mmkvMinUnitName));
            tv_warn_inventory_unit.setText(CommonUtils.setEmptyStr(mmkvMinUnitName));
            mmkv.encode("draft_min_unit_name", mmkvMinUnitName);//最小单位

            KLog.i("返回 单位= " + mmkvUnitTitle + "\n最小单位= " + mmkvMinUnitName + "\nmMultUnitReqEntity= " + mmkvUnitReqEntityStr + "\nmMultUnitEntity= " + mmkvUnitEntityStr);
        } else if (requestCode == requestCodeOnSale && resultCode == 200) {//上架
            mmkvOnSaleName = data.getStringExtra("title");
            tv_on_sale_name.setText(CommonUtils.setEmptyStr(mmkvOnSaleName));
            onSaleApp = data.getStringExtra("onsale");
            onSaleYd = data.getStringExtra("onsale_yd");
            // Stored as yd_app. For example, "1" and "0" become "1_0", which loadDraftData splits
            // back by character position.
            mmkvOnSaleId = onSaleYd + "_" + onSaleApp;
            mmkv.encode("draft_onsale_id", mmkvOnSaleId);
            mmkv.encode("draft_onsale_name", mmkvOnSaleName);
            KLog.i("返回 上架= " + mmkvOnSaleId + " ,title= " + mmkvOnSaleName);
        } else if (requestCode == requestCodeSpec && resultCode == 200) {//规格
            mmkvSpecTitle = data.getStringExtra("title");
            tv_specs_name.setText(CommonUtils.setEmptyStr(mmkvSpecTitle));
            mmkv.encode("draft_spec_title", mmkvSpecTitle);

            mMultSpecEntity = (MultSpecEntity) data.getSerializableExtra("mMultSpecEntity");
            mmkvSpecListStr = gson.toJson(mMultSpecEntity);
            mmkv.encode("draft_spec_entity", mmkvSpecListStr);

            KLog.i("返回 规格 title= " + mmkvSpecTitle + "\nmMultSpecEntity== " + mmkvSpecListStr);
        } else if (requestCode == requestCodeCost && resultCode == 200) {//成本
            mmkvCostTitle = data.getStringExtra("title");
            tv_cost.setText(CommonUtils.setEmptyStr(mmkvCostTitle));
            mmkv.encode("draft_cost_title", mmkvCostTitle);

            costDataBeanList = (List<GoodsSaveReqEntity.CostsDataBean>) data.getSerializableExtra("bean");
            mmkvCostDataStr = gson.toJson(costDataBeanList);
            mmkv.encode("draft_cost_data", mmkvCostDataStr);
            KLog.i("返回 成本= " + mmkvCostTitle + " mmkvCostDataStr= " + mmkvCostDataStr);
        } else if (requestCode == 2071 && resultCode == 307) {
            tv_cost.setText("已选");
            is_draft_edit = 1;//1 修改草稿
            act = "tmp";
        } else if (requestCode == requestCodeDetails && resultCode == 200) {//详情
            if (CommonUtils.isNotEmptyObj(GoodsData.commentMap)) {
                tv_product_info.setText("进入查看");
                mmkvDetailsListStr = gson.toJson(GoodsData.commentMap);
                mmkv.encode("draft_details_list", mmkvDetailsListStr);
                KLog.i("返回 详情= " + mmkvDetailsListStr);
            }
        } else if (requestCode == requestCodeDealer && resultCode == 200) {//经手人
            mmkvDealerId = data.getStringExtra("id");
            mmkvDealerName = data.getStringExtra("name");
            tv_dealer_name.setText(CommonUtils.setEmptyStr(mmkvDealerName));
            mmkv.encode("draft_dealer_id", mmkvDealerId);
            mmkv.encode("draft_dealer_name", mmkvDealerName);
            KLog.i("返回 经手人 uid= " + mmkvDealerId + " ,name= " + mmkvDealerName);
        }
    }

    /**
     * Has no body, so declining the draft leaves the form as laid out and the MMKV keys untouched.
     */
    private void notLoadDraftData() {
    }

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {

        @Override
        public void onAddPicClick() {
            CommonUtils.takePicture2(SaleGoodsAddGoodsInfoActivity3.this, maxNum, draftLocalMediaList, new OnTakePictureBackListener() {
                @Override
                public void onResult(List<LocalMedia> list) {
                    // The picker result replaces the whole selection. It is saved as draft_image
                    // JSON and shown. Cancelling only redraws the grid.
                    draftLocalMediaList.clear();
                    draftLocalMediaList.addAll(list);

                    String listStr = gson.toJson(draftLocalMediaList);

                    setHaveDraftTrue();//true 有草稿
                    mmkv.encode("draft_image", listStr);//草稿图片
                    KLog.i("保存草稿图片数据== " + listStr);

                    mAdapter.setList(draftLocalMediaList);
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
     * Each runnable calls one commitDraft method when run: name, item number, barcode, remark,
     * stock, warning stock, minimum order and share text, in that order.
     */
    private Runnable delayRun1 = new Runnable() {
        @Override
        public void run() {
            commitDraftNameData();
        }
    };

    private Runnable delayRun2 = new Runnable() {
        @Override
        public void run() {
            commitDraftNumData();
        }
    };

    private Runnable delayRun3 = new Runnable() {
        @Override
        public void run() {
            commitDraftCodeData();
        }
    };

    private Runnable delayRun4 = new Runnable() {
        @Override
        public void run() {
            commitDraftRemarksData();
        }
    };

    private Runnable delayRun5 = new Runnable() {
        @Override
        public void run() {
            commitDraftInventoryData();
        }
    };

    private Runnable delayRun6 = new Runnable() {
        @Override
        public void run() {
            commitDraftWarnInventoryData();
        }
    };

    private Runnable delayRun7 = new Runnable() {
        @Override
        public void run() {
            commitDraftMiniOrderData();
        }
    };

    private Runnable delayRun8 = new Runnable() {
        @Override
        public void run() {
            commitDraftShareTxtData();
        }
    };

    private List<CommentEntity> list = new ArrayList<>();
    private List<SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.DescBean> desc_list;
    private SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.UnitLsBean unitLsBean;

}
