/*
 * Drives the screen for adding one sale goods item, with most edits mirrored into a server-side
 * draft as they happen. On start it fetches the price tiers and, unless a goods copy arrived in
 * the intent, the add-goods info. That info carries template flags, which decide which rows show,
 * and possibly a draft, which is loaded or deleted after asking the user. Text fields autosave
 * after a 600 ms pause; pickers started for a result update their labels and switch act and
 * is_draft_edit to draft mode. Unit, spec, image and dealer choices are also cached in MMKV under
 * draft_ keys. Submitting checks the required fields, uploads local images one at a time after
 * fetching the OSS STS config, saves the image list to the draft, then posts the full goods
 * record; loadData routes each presenter reply by its class and int tag.
 */
package com.landanex.aimi.module.goods.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.MultPriceEntity;
import com.landanex.aimi.business.bean.MultSpecEntity;
import com.landanex.aimi.business.bean.MultUnitEntity;
import com.landanex.aimi.business.bean.MultUnitReqEntity;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.request.GoodsSaveReqEntity;
import com.landanex.aimi.business.bean.request.MulInventoryReqEntity;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsDetailResEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsEditResEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsPriceEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsSaveResEntity;
import com.landanex.aimi.business.bean.response.sale.SaleAddGoodsInfoResEntity;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.common.OnTakePictureBackListener;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.sale.activity.SaleGoodsGoodsInfoSelectBrandsActivity;
import com.landanex.aimi.module.sale.activity.SaleGoodsGoodsInfoSelectClassifyActivity;
import com.landanex.aimi.module.sale.activity.SaleGoodsGoodsInfoSelectForSaleActivity;
import com.landanex.aimi.module.sale.activity.SaleGoodsGoodsInfoSelectSpecActivity;
import com.landanex.aimi.module.sale.activity.SaleGoodsGoodsInfoSelectTagActivity;
import com.landanex.aimi.module.sale.activity.SaleGoodsGoodsInfoSelectUnitActivity;
import com.landanex.aimi.module.sale.activity.SaleGoodsInfoInputInventoryActivity2;
import com.landanex.aimi.module.sale.activity.SaleGoodsInfoSelectMultCostNotLinkActivity;
import com.landanex.aimi.module.sale.activity.SaleGoodsInfoSelectMultCostsSpecActivity;
import com.landanex.aimi.module.sale.activity.SaleGoodsInfoSelectMultCostsUnitActivity;
import com.landanex.aimi.module.sale.activity.SaleGoodsInfoSelectPriceNotLinkActivity;
import com.landanex.aimi.module.sale.activity.SaleGoodsInfoSelectPriceSpecActivity;
import com.landanex.aimi.module.sale.activity.SaleGoodsInfoSelectPriceUnitActivity;
import com.landanex.aimi.module.tool.activity.SelectUserActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GoodsData;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.anydialog.AnyLayerHelp;
import com.landanex.aimi.shared.widget.pictureSelector.GridImageAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.socks.library.KLog;
import com.tencent.mmkv.MMKV;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import rx.functions.Action1;

/**
 * As a SaleContract.View it receives the presenter's successful replies in loadData and failed
 * ones in loadNoData. The info, draft, STS and save requests each pass an int tag, and the reply
 * handlers use it to tell calls apart.
 */
public class SaleGoodsAddGoodsInfoActivity2 extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {
    @BindView(R.id.edt_share_txt)
    EditText edt_share_txt;
    @BindView(R.id.et_bar_code)
    EditText et_bar_code;
    @BindView(R.id.et_goods_name)
    EditText et_goods_name;
    @BindView(R.id.et_goods_num)
    EditText et_goods_num;
    @BindView(R.id.et_mini_order)
    EditText et_mini_order;
    @BindView(R.id.et_remark)
    EditText et_remarks;
    @BindView(R.id.et_warn_inventory)
    EditText et_warn_inventory;
    @BindView(R.id.ll_other_data)
    LinearLayout ll_other_data;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_barcode)
    RelativeLayout rl_barcode;
    @BindView(R.id.rl_brands)
    RelativeLayout rl_brands;
    @BindView(R.id.rl_dealer)
    RelativeLayout rl_broker;
    @BindView(R.id.rl_cost)
    RelativeLayout rl_cost;
    @BindView(R.id.rl_for_sale)
    RelativeLayout rl_for_sale;
    @BindView(R.id.rl_inventory)
    RelativeLayout rl_inventory;
    @BindView(R.id.rl_item_no)
    RelativeLayout rl_item_no;
    @BindView(R.id.rl_mini_order)
    RelativeLayout rl_mini_order;
    @BindView(R.id.rl_product_info)
    RelativeLayout rl_product_info;
    @BindView(R.id.rl_remark)
    RelativeLayout rl_remark;
    @BindView(R.id.rl_select_price)
    RelativeLayout rl_select_price;
    @BindView(R.id.rl_share_5)
    RelativeLayout rl_share;
    @BindView(R.id.rl_specifications)
    RelativeLayout rl_specifications;
    @BindView(R.id.rl_tags)
    RelativeLayout rl_tags;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.rl_unit)
    RelativeLayout rl_unit;
    @BindView(R.id.rl_warn_inventory)
    RelativeLayout rl_warn_inventory;
    @BindView(R.id.tv_brands_name)
    TextView tv_brands_name;
    @BindView(R.id.tv_cost)
    TextView tv_cost;
    @BindView(R.id.tv_dealer)
    TextView tv_dealer_name;
    @BindView(R.id.tv_inventory)
    TextView tv_inventory;
    @BindView(R.id.tv_mini_order_unit)
    TextView tv_mini_order_unit;
    @BindView(R.id.tv_on_sale_name)
    TextView tv_on_sale_name;
    @BindView(R.id.tv_operate)
    TextView tv_operate;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_product_info)
    TextView tv_product_info;
    @BindView(R.id.tv_specs_name)
    TextView tv_specs_name;
    @BindView(R.id.tv_tags_name)
    TextView tv_tags_name;
    @BindView(R.id.tv_unit_name)
    TextView tv_unit_name;
    @BindView(R.id.tv_warn_inventory_unit)
    TextView tv_warn_inventory_unit;
    /**
     * Read from the key_copy_goods_info extra in initData. When it is non-null the add-goods info
     * request is skipped. It is also the only input of the three build*_Data methods at the end,
     * which dereference it without a null check.
     */
    private GoodsDetailResEntity.DataBean.GdeditInfoBean copyGoodsInfoBean;
    /**
     * costInfoList and priceinfoList are taken from the loaded draft and handed unchanged to the
     * cost and price pickers as Serializable extras. They stay null when no draft was applied.
     */
    private List<SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.CostInfoBean> costInfoList;
    private String cost_quote_type;
    private List<SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.DescBean> desc_list;
    /**
     * Images shown in the grid. The picker callback replaces its contents and writes them to MMKV
     * as JSON under draft_image. setDraftData may swap in a new list parsed from that JSON.
     * checkData walks it on submit, so whatever the field points to at that moment is what gets
     * saved.
     */
    private List<LocalMedia> draftLocalMediaList;
    private SaleAddGoodsInfoResEntity goodsData;
    private String goodsId;
    private Gson gson;
    private GridImageAdapter imgAdapter;
    private String imgListStr;
    private Context mContext;
    /**
     * JSON for a MulInventoryReqEntity taken from the draft's qty_ck. setDraftData uses it to fill
     * the inventory label, and it is passed to the inventory screen as qty_draft_info.
     */
    private String mInitStockDraftInfo;
    /**
     * Holds only the price tiers whose status is "1", built in loadData from the GoodsPriceEntity
     * reply. It is sent to every price picker.
     */
    private MultPriceEntity mMultPriceEntity;
    /**
     * Set by the spec picker result (request 206) or restored from MMKV draft_spec_entity. While
     * it is null, the spec-based cost and price screens refuse to open and show "请选择规格".
     */
    private MultSpecEntity mMultSpecEntity;
    /**
     * Set by the unit picker result (request 204) or restored from MMKV draft_unit_entity. While
     * it is null, the unit- and spec-based cost and price screens and the inventory screen refuse
     * to open and show "请选择单位".
     */
    private MultUnitEntity mMultUnitEntity;
    /**
     * Request-side unit data returned by the unit picker as "bean". The 305 result reads the
     * minimum unit name from it. It is cached in MMKV under draft_unit_req_entity.
     */
    private MultUnitReqEntity mMultUnitReqEntity;
    private MMKV mmkv;
    private SaleAddGoodsInfoResEntity.DataBean.DetailTplInfoBean myDetailTplInfoBean;
    private SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean myDraftInfoBean;
    private GoodsEditResEntity.DataBean.GoodsInfoBean myGoodsInfo;
    /**
     * Filled in setDraftData from single characters of the draft's onsale string. Both are
     * forwarded to the on-sale picker, and both are set to "" when the draft has no onsale value.
     */
    private String onsale, onsale_yd;
    private LandanexOssManager ossManager;
    private OssStsConfig ossStsConfig;
    /**
     * Template setting copied in loadTplInfo. "0", "1" and "2" pick the not-linked, by-unit and
     * by-spec price screen. Any other value, including null before the template loads, makes the
     * price row do nothing. cost_quote_type selects the cost screens the same way.
     */
    private String price_quote_type;
    private List<SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.PriceinfoBean> priceinfoList;
    private String brandMulti;
    private String brandOpen;
    private List<String> brands_list;
    @BindView(R.id.tv_classify_name)
    TextView tv_classify_name;
    //1: 草稿编辑
    private int is_draft_edit = 2;
    /**
     * act starts as "add" and is_draft_edit as 2. Loading or deleting a draft, any successful
     * draft-field reply, and most picker results switch them to "tmp" and 1. The inventory result
     * sets act to "qty". Both values go with every draft and save request.
     */
    private String act = "add";
    //经手人id。name 默认是当前登录用户
    private String u_id = "";
    /**
     * Created during construction on the thread that builds the activity, so the debounced
     * autosave runnables run on that thread and may read the EditTexts directly.
     */
    private Handler handler = new Handler();
    /**
     * Quiet period in milliseconds that addTextChanged waits after the last edit before posting a
     * field to the draft.
     */
    private long delayTime = 600;

    /**
     * 上传的图片list
     */
    private List<GoodsSaveReqEntity.ImageDataBean> saveImages = new ArrayList<>();
    /**
     * upImages holds the local paths still to be uploaded. upIndexes holds, at the same position,
     * the slot in saveImages that each upload fills. For example, media [local A, remote B, local
     * C] give saveImages [null, B, null], upImages [A, C] and upIndexes [0, 2].
     */
    private List<String> upImages = new ArrayList<>();
    /**
     * Parallel to upImages. upImage uses upIndexes.get(position) both as the target slot and to
     * decide the main-image type, which is "1" only for slot 0.
     */
    private List<Integer> upIndexes = new ArrayList<>();
    /**
     * Template unit setting from loadTplInfo, passed to the unit picker as unit_m. spec_m is
     * passed to the spec picker the same way.
     */
    private String unit_m;
    /**
     * Dealer candidates from the add-goods info. They are handed to SelectUserActivity as
     * key_ucp_ls and stay an empty list when the reply has none.
     */
    private List<SaleAddGoodsInfoResEntity.DataBean.UcpLsBean> ucpLsInfoBeans = new ArrayList<>();
    private SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.UnitLsBean unitLsBean;

    private String spec_m;
    /**
     * Draft spec and unit beans from setDraftData, passed to their pickers as "bean". They stay
     * null when no draft was applied.
     */
    private SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.SpecLsBean specLsBean;
    /**
     * Spec-linked component ids parsed from MMKV spec_ckls in setDraftData and forwarded to the
     * spec picker. commitAllData reparses the key itself rather than using this field.
     */
    private List<String> spec_ckls_list;
    private List<String> tags_list;

    /**
     * Request codes used with startActivityForResult. onActivityResult compares them against the
     * same values, and each picker answers with its own resultCode.
     */
    private int requestCodeOnSaleType205 = 205;
    private String scan_bar_code;
    private int requestCodeBrandType200 = 200;

    /**
     * Tags passed to save_goods_draft. loadData compares BaseEntity.getType() with them: 20 marks
     * an autosaved field, and 30 means the draft was deleted and the info must be reloaded.
     */
    private int saveDraftType20 = 20, delDraftType30 = 30;
    /**
     * 最多可选图片数
     */
    private int imgMaxNum = 9;
    /**
     * Tags for add_goods_info_get. With 10, an existing draft triggers the load-or-delete dialog.
     * With 0 (the refresh_goods_add path), the draft is applied without asking.
     */
    private int requestGoodsInfoType10 = 10;
    private int requestGoodsInfoTypeNotDialog = 0;

    /**
     * SINGLE_TOP together with CLEAR_TOP reuses an existing instance of this screen in the task
     * and clears the activities above it, instead of stacking a second copy.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, SaleGoodsAddGoodsInfoActivity2.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(intent);
    }

    /**
     * Same launch as start, plus a scanned barcode under scan_bar_code, which initView copies into
     * the barcode field.
     */
    public static void start2(Context mContext, String code) {
        Intent intent = new Intent(mContext, SaleGoodsAddGoodsInfoActivity2.class);
        intent.putExtra("scan_bar_code", code);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On every resume, hands SPUtils the key current_class_name with this class's simple name.
        SPUtils.put(this,"current_class_name",this.getClass().getSimpleName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_add_goods_info2);
        // Binding must follow setContentView, because ButterKnife looks the annotated views up in
        // the layout that was just inflated.
        ButterKnife.bind(this);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        mmkv = MMKV.defaultMMKV();
        gson = new Gson();
        // Only set by start2. An empty or missing extra leaves the barcode field untouched.
        scan_bar_code = getIntent().getStringExtra("scan_bar_code");
        if (CommonUtils.isNotEmptyStr(scan_bar_code)) {
            et_bar_code.setText(scan_bar_code);
        }
        draftLocalMediaList = new ArrayList<>();
        // onAddPicClickListener is an instance field initializer, so it is already assigned here
        // even though it is declared near the end of the class.
        imgAdapter = new GridImageAdapter(mContext, onAddPicClickListener);
        RecyclerViewHelper.initRecyclerViewH(mContext, recyclerView, imgAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        // A Serializable goods detail passed by the caller. It is only checked for presence here
        // and read by the build*_Data methods.
        copyGoodsInfoBean = (GoodsDetailResEntity.DataBean.GdeditInfoBean)
                getIntent().getSerializableExtra("key_copy_goods_info");
        String draft_dealer_id = mmkv.decodeString("draft_dealer_id");
        String draft_dealer_name = mmkv.decodeString("draft_dealer_name");
        // The dealer row shows only for users holding right "38". The dealer value itself is
        // filled in either way.
        rl_broker.setVisibility(CommonUtils.containsMyRights("38") ? View.VISIBLE : View.GONE);
        // A dealer chosen earlier and cached in MMKV wins. Otherwise the logged-in user's uid and
        // name become the default, with setEmptyStr keeping them non-null.
        if (draft_dealer_id != null && !"".equals(draft_dealer_id)) {
            u_id = draft_dealer_id;
            tv_dealer_name.setText(draft_dealer_name);
        } else {
            u_id = CommonUtils.setEmptyStr(PublicData.getLogin_user_uid());
            tv_dealer_name.setText(CommonUtils.setEmptyStr(PublicData.getLogin_user_name()));
        }
        // Price tiers are always requested. The reply arrives in loadData as a GoodsPriceEntity
        // and fills mMultPriceEntity.
        mPresenter.getPrice_lsr(this);
        // A copied goods record skips the add-goods info request, so neither template visibility
        // nor draft data are applied in that case.
        if (CommonUtils.isNotEmptyObj(copyGoodsInfoBean)) {//!为空，复制商品、不再获取草稿内容
            KLog.i("复制商品");
        } else {
            KLog.i("新增商品");
            getAddGoodsInfo();
        }
    }

    public void getAddGoodsInfo() {
        // Uses tag 10, so an existing draft raises the load-or-delete dialog. This call also runs
        // after a draft delete (tag 30) to reload the now draft-free info.
        mPresenter.add_goods_info_get(requestGoodsInfoType10);
    }

    @Override
    public void initListener() {
        super.initListener();
        addTextChanged();
        // The catch-all BaseEntity branch of loadData posts refresh_goods_add. This listener then
        // reloads with tag 0, so the server's current draft is reapplied without a dialog.
        mPresenter.mRxManager.on("refresh_goods_add", new Action1<Object>() {
            @Override
            public void call(Object o) {
                mPresenter.add_goods_info_get(requestGoodsInfoTypeNotDialog);
            }
        });
        // Tapping a grid image opens the large preview at that index over the current
        // draftLocalMediaList.
        imgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                CommonUtils.lookBigPicture3(SaleGoodsAddGoodsInfoActivity2.this, position, draftLocalMediaList);
            }
        });
        // A scan result arriving on this bus is written into the barcode field. That fires its
        // TextWatcher, which autosaves the barcode after the delay.
        mPresenter.mRxManager.on(MyConstants.ADD_GOODS_SCAN_RESULT, new Action1<Object>() {
            @Override
            public void call(Object o) {
                String netty_title = String.valueOf(o);
                et_bar_code.setText(netty_title);
            }
        });
    }

    public void back(View view) {
        finish();
    }

    @Override
    public void loadData(Object data) {
        // Keeps only tiers whose status is "1" and copies id, psort and title. For example, tiers
        // a (status "1") and b (status "0") give data [a]. A null or empty list yields an empty
        // data list, never null.
        if (data instanceof GoodsPriceEntity) {
            List<GoodsPriceEntity.DataBean> list = ((GoodsPriceEntity) data).getData();
            List<MultPriceEntity.DataBean> strings = new ArrayList<>();
            mMultPriceEntity = new MultPriceEntity();
            if (CommonUtils.isNotEmptyObj(list)) {
                for (GoodsPriceEntity.DataBean dataBean : list) {
                    String status = dataBean.getStatus();
                    if ("1".equals(status)) {//开启状态
                        MultPriceEntity.DataBean multDataBean = new MultPriceEntity.DataBean();
                        multDataBean.setId(dataBean.getId());
                        multDataBean.setPsort(dataBean.getPsort());
                        multDataBean.setTitle(dataBean.getTitle());
                        strings.add(multDataBean);
                    }
                }
            }
            KLog.i("价格档= " + gson.toJson(list));
            mMultPriceEntity.setData(strings);
        } else if (data instanceof SaleAddGoodsInfoResEntity) {
            //获取新增信息页面
            goodsData = (SaleAddGoodsInfoResEntity) data;
            KLog.i("新增商品信息= " + gson.toJson(goodsData));
            // getType() carries the info tag (10 or 0) that decides in loadDraftInfoDialog whether
            // the user is asked before the draft is applied.
            setLoadData(goodsData.getType());
        } else if (data instanceof GoodsSaveResEntity) {//保存商品信息成功
            KLog.i("保存商品信息成功");
            // A full save succeeded. The local draft caches are dropped, listeners of
            // sale_goods_add are told to refresh, and the screen closes.
            clearSomeMmkv();
            mPresenter.mRxManager.post("sale_goods_add", "");
            is_draft_edit = 1;
            act = "tmp";
            finish();
        } else if (data instanceof GoodsEditResEntity) {
            // Fills the cost and price labels from the returned goods info. Null fields leave the
            // existing label text as it is.
            GoodsEditResEntity bean = (GoodsEditResEntity) data;
            if (bean != null) {
                myGoodsInfo = bean.getData().getGoodsInfo();
                if (myGoodsInfo != null) {
                    if (myGoodsInfo.getCost_bw() != null)
                        tv_cost.setText(CommonUtils.setEmptyStr(myGoodsInfo.getCost_bw()));
                    if (myGoodsInfo.getPrice_bw() != null)
                        tv_price.setText(CommonUtils.setEmptyStr(myGoodsInfo.getPrice_bw()));
                }
            }
        } else if (data instanceof OssStsConfigEntity) {
            // Stores the STS config, obtains the OSS manager from it, and starts the upload chain
            // at index 0. A reply without data starts nothing, so the submit stops there.
            OssStsConfigEntity bean = ((OssStsConfigEntity) data);
            if (bean.getData() != null) {
                ossStsConfig = bean.getData();
                ossManager = LandanexOssManager.getInstance(ossStsConfig);
                KLog.i("ali_sts_get-ossStsConfig= " + gson.toJson(ossStsConfig));
                upImage(0);
            }
        } else if (data instanceof BaseEntity) {
            // The specific reply classes are tested first, so a reply matching an earlier
            // instanceof branch never reaches this generic one.
            BaseEntity entity = (BaseEntity) data;
            // Type 1 means a save succeeded. It shows a toast, notifies sale_goods_add and closes
            // the screen without clearing the MMKV draft keys.
            if (entity.getType() == 1) {
                ToastUtil.success("保存成功");
                mPresenter.mRxManager.post("sale_goods_add", "");
                finish();
            } else {//保存草稿
                // Reply to a debounced field save. It only switches the screen into draft mode so
                // later requests carry act "tmp".
                if (entity.getType() == saveDraftType20) {
                    KLog.e("保存草稿结果= " + entity.getMsg());
                    is_draft_edit = 1;
                    act = "tmp";
                } else if (entity.getType() == delDraftType30) {
                    KLog.e("删除草稿");
                    getAddGoodsInfo();
                } else if (entity.getType() == 5) {
                    KLog.e("保存图片数据" + entity.getMsg());
                    is_draft_edit = 1;
                    act = "tmp";
                    // Tag 5 is the image-list draft save from commitImgData. Only after it returns
                    // is the full record posted, which keeps the order upload, then image draft,
                    // then goods save.
                    commitAllData();
                } else {
                    KLog.e("保存草稿结果= " + entity.getMsg());
                    is_draft_edit = 1;
                    act = "tmp";
                    // Any other draft reply triggers refresh_goods_add, whose listener in
                    // initListener re-fetches the info with tag 0 and reapplies the draft
                    // silently.
                    mPresenter.mRxManager.post("refresh_goods_add", "");//数据更改，刷新界面
                }
            }

        }
    }

    /**
     * Applies the template before the draft, so row visibility and quote types are set before
     * draft values fill the fields. A reply without data changes nothing.
     */
    private void setLoadData(int goods_init_time_type) {
        if (CommonUtils.isNotEmptyObj(goodsData.getData())) {//模板
            if (CommonUtils.isNotEmptyObj(goodsData.getData().getDetailTplInfo())) {
                myDetailTplInfoBean = goodsData.getData().getDetailTplInfo();
                loadTplInfo();
            }
            //草稿
            if (CommonUtils.isNotEmptyObj(goodsData.getData().getDraftInfo())) {//草稿
                myDraftInfoBean = goodsData.getData().getDraftInfo();
                loadDraftInfoDialog(goods_init_time_type);
            } else {//草稿为空、删除本地缓存数据
                // With no server draft, the MMKV caches for spec, unit, images, dealer and
                // spec_ckls are dropped, so setDraftData can never mix them with an absent draft.
                clearSomeMmkv();
            }
            if (CommonUtils.isNotEmptyObj(goodsData.getData().getUcp_ls())) {//经手人
                ucpLsInfoBeans = goodsData.getData().getUcp_ls();
            }
        }
    }

    /**
     * Removes exactly these keys. Anything else in the default MMKV instance, such as
     * current_class_name kept by SPUtils, is left alone.
     */
    private void clearSomeMmkv() {
        //删除本地缓存
        mmkv.removeValuesForKeys(new String[]{
                "draft_spec_title",//规格
                "draft_spec_entity",

                "draft_min_unit_name",//单位
                "draft_unit_entity",
                "draft_unit_req_entity",
                "draft_unit_title",

                "draft_image",
                "draft_dealer_id",
                "draft_dealer_name",

                "spec_ckls",//删除组件
        });
    }

    //展示草稿数据到页面
    private void loadDraftInfoDialog(int success_get_goods_init_info_type) {
        // Tag 10 asks the user first: confirming applies the draft, cancelling deletes it. Tag 0
        // applies it directly, and any other tag does nothing.
        if (success_get_goods_init_info_type == requestGoodsInfoType10) {
            AnyLayerHelp.showDialog2("提示", "是否加载草稿信息？", false, new AnyLayerHelp.DialogTwoListenter() {
                @Override
                public void OnSureClick() {
                    setDraftData();
                }

                @Override
                public void OnCancelClick() {
                    delDraft();
                }
            });
        } else if (success_get_goods_init_info_type == requestGoodsInfoTypeNotDialog) {
            setDraftData();
        }
    }

    /**
     * Server fields fill the texts and picker labels, while images, unit entities, spec entity and
     * spec_ckls come from MMKV. Both sources are needed to restore the full screen.
     */
    private void setDraftData() {
        is_draft_edit = 1;
        act = "tmp";
        imgListStr = mmkv.decodeString("draft_image");
        KLog.i("草稿 imgStr== " + imgListStr);
        // The old list is cleared, then the field is pointed at a fresh list parsed from the
        // cached JSON, and the adapter is given that new list.
        if (CommonUtils.isNotEmptyStr(imgListStr)) {
            draftLocalMediaList.clear();
            draftLocalMediaList = gson.fromJson(imgListStr, new TypeToken<List<LocalMedia>>() {
            }.getType());
            imgAdapter.setList(draftLocalMediaList);
            imgAdapter.notifyDataSetChanged();
        }

        // Once addTextChanged has registered its watchers, each setText on a watched field
        // schedules its debounced autosave, so loaded values are written back to the draft after
        // 600 ms.
        if (CommonUtils.isNotEmptyStr(myDraftInfoBean.getTitle())) {
            et_goods_name.setText(myDraftInfoBean.getTitle());
        }
        if (CommonUtils.isNotEmptyStr(myDraftInfoBean.getItem_no())) {
            et_goods_num.setText(myDraftInfoBean.getItem_no());
        }
        if (CommonUtils.isNotEmptyStr(myDraftInfoBean.getBarcode())) {
            et_bar_code.setText(myDraftInfoBean.getBarcode());
        }
        //规格
        if (CommonUtils.isNotEmptyObj(myDraftInfoBean.getSpec_ls())) {
            // Keeps the draft's spec bean for the spec picker. The entity used by the price and
            // cost screens is restored separately from MMKV on the next line.
            specLsBean = myDraftInfoBean.getSpec_ls();
        }
        String spec_entity = mmkv.decodeString("draft_spec_entity");
        if (CommonUtils.isNotEmptyStr(spec_entity)) {
            mMultSpecEntity = gson.fromJson(spec_entity, MultSpecEntity.class);
        }
        // The spec label comes from the server's spec_ls_name, not from the draft_spec_title key
        // that the spec picker result writes.
        String spec_title = myDraftInfoBean.getSpec_ls_name();
        if (CommonUtils.isNotEmptyStr(spec_title)) {
            tv_specs_name.setText(spec_title);
        }
        KLog.e("规格 mMultSpecEntity= " + spec_entity + ",,spec_title= " + spec_title);
        //单位
        //获取单位数据
        if (CommonUtils.isNotEmptyObj(myDraftInfoBean.getUnit_ls())) {
            unitLsBean = myDraftInfoBean.getUnit_ls();
        }
        // Both unit entities and the unit label come only from MMKV. On another device or after a
        // cache clear, the unit row stays empty even though the server draft holds unit_ls.
        String unit_entity = mmkv.decodeString("draft_unit_req_entity");
        if (CommonUtils.isNotEmptyStr(unit_entity)) {
            mMultUnitReqEntity = gson.fromJson(unit_entity, MultUnitReqEntity.class);
        }
        String multUnitEntity = mmkv.decodeString("draft_unit_entity");
        if (CommonUtils.isNotEmptyStr(multUnitEntity)) {
            mMultUnitEntity = gson.fromJson(multUnitEntity, MultUnitEntity.class);
        }
        String unit_title = mmkv.decodeString("draft_unit_title");
        if (CommonUtils.isNotEmptyStr(unit_title)) {
            tv_unit_name.setText(unit_title);
        }
        KLog.e("单位 mMultUnitEntity= " + multUnitEntity+",,unit_title= "+unit_title+",,mMultUnitReqEntity= "+unit_entity);
        //售价
        if (CommonUtils.isNotEmptyObj(myDraftInfoBean.getPriceinfo())) {
            priceinfoList = myDraftInfoBean.getPriceinfo();
        }
        if (CommonUtils.isNotEmptyStr(myDraftInfoBean.getPrice_title())) {
            tv_price.setText(myDraftInfoBean.getPrice_title());
        }
        //成本
        if (CommonUtils.isNotEmptyObj(myDraftInfoBean.getCostInfo())) {
            costInfoList = myDraftInfoBean.getCostInfo();
        }
        if (CommonUtils.isNotEmptyStr(myDraftInfoBean.getCost_title())) {
            tv_cost.setText(myDraftInfoBean.getCost_title());
        }
        //品牌
        brands_list = myDraftInfoBean.getBrands();
        // brands_list and tags_list are assigned without an empty check, so a draft lacking them
        // leaves null, which the pickers then receive as their list extra.
        if (CommonUtils.isNotEmptyStr(myDraftInfoBean.getBrands_title())) {
            tv_brands_name.setText(myDraftInfoBean.getBrands_title());
        }

        //分类
        if (CommonUtils.isNotEmptyStr(myDraftInfoBean.getCategoryname())) {
            tv_classify_name.setText(myDraftInfoBean.getCategoryname());
        }
        //标签
        tags_list = myDraftInfoBean.getTags();
        if (CommonUtils.isNotEmptyStr(myDraftInfoBean.getTags_title())) {
            tv_tags_name.setText(myDraftInfoBean.getTags_title());
        }

        //获取详情数据
        desc_list = myDraftInfoBean.getDesc();
        if (CommonUtils.isNotEmptyObj(myDraftInfoBean.getDesc())) {
            tv_product_info.setText("查看详情");
        }

        // qty_ck is JSON for a MulInventoryReqEntity, and its getInventoryStr() text becomes the
        // inventory label. An empty value leaves the label untouched.
        mInitStockDraftInfo = myDraftInfoBean.getQty_ck();
        KLog.e("mInitStockDraftInfo= " + mInitStockDraftInfo);
        if (CommonUtils.isNotEmptyStr(mInitStockDraftInfo)) {
            MulInventoryReqEntity inventoryReqEntity = new Gson().fromJson(mInitStockDraftInfo, MulInventoryReqEntity.class);
            tv_inventory.setText(CommonUtils.setEmptyStr(inventoryReqEntity.getInventoryStr()));
        }
        // setEmptyStr turns missing draft values into "". Both unit labels show the draft's
        // minimum unit name.
        et_mini_order.setText(CommonUtils.setEmptyStr(myDraftInfoBean.getBuymin()));
        et_warn_inventory.setText(CommonUtils.setEmptyStr(myDraftInfoBean.getQty_warn()));
        tv_mini_order_unit.setText(CommonUtils.setEmptyStr(myDraftInfoBean.getMinunitname()));
        tv_warn_inventory_unit.setText(CommonUtils.setEmptyStr(myDraftInfoBean.getMinunitname()));
        // The draft value must be at least five characters long: the character at index 2 becomes
        // onsale_yd and the one at index 4 becomes onsale. These are the initial choice for the
        // on-sale picker.
        if (CommonUtils.isNotEmptyObj(myDraftInfoBean.getOnsale())) {//上架
            String onsale = myDraftInfoBean.getOnsale();
            String onsale_yd = onsale.substring(2, 3);
            String onsale_sc = onsale.substring(4, 5);
            KLog.i("onsale_yd= " + onsale_yd + ",onsale= " + onsale_sc);
            this.onsale = onsale_sc;//赋值
            this.onsale_yd = onsale_yd;//赋值
            if (CommonUtils.isNotEmptyStr(myDraftInfoBean.getOnsale_title())) {
                tv_on_sale_name.setText(myDraftInfoBean.getOnsale_title());
            }
        } else {
            this.onsale = "";//赋值
            this.onsale_yd = "";//赋值
        }
        et_remarks.setText(CommonUtils.setEmptyStr(myDraftInfoBean.getComment()));
        edt_share_txt.setText(CommonUtils.setEmptyStr(myDraftInfoBean.getTxt_share()));

        //获取规格关联组件参数
        String spec_ckls = mmkv.decodeString("spec_ckls");
        // spec_ckls is only parsed when non-empty. Otherwise spec_ckls_list keeps its previous
        // value.
        if (CommonUtils.isNotEmptyStr(spec_ckls)) {
            spec_ckls_list = gson.fromJson(spec_ckls, new TypeToken<List<String>>() {}.getType());
        }
    }

    //删除草稿
    private void delDraft() {
        // Local caches are dropped first. The draft request with key is_null and tag 30 then leads
        // loadData to call getAddGoodsInfo again.
        clearSomeMmkv();
        act = "tmp";
        is_draft_edit = 1;
        mPresenter.save_goods_draft("is_null", 1, act, is_draft_edit, delDraftType30);
    }

    /**
     * Copies the quote types and the unit, spec and brand settings, then shows each optional row
     * only when its template flag is "1". The cost, on-sale and tag rows also need rights "26",
     * "25" and "33".
     */
    private void loadTplInfo() {
        price_quote_type = myDetailTplInfoBean.getPrice_quote_type();//售价参数
        cost_quote_type = myDetailTplInfoBean.getCost_quote_type();//成本参数
        unit_m = myDetailTplInfoBean.getUnit();//单位
        spec_m = myDetailTplInfoBean.getSpec();//规格
        brandMulti = myDetailTplInfoBean.getBrand_m();//是否开启多品牌
        brandOpen = myDetailTplInfoBean.getBrand();
        //货号
        if ("1".equals(myDetailTplInfoBean.getItem_no())) {
            rl_item_no.setVisibility(View.VISIBLE);
        } else {
            rl_item_no.setVisibility(View.GONE);
        }
        //条码
        if ("1".equals(myDetailTplInfoBean.getBarcode())) {
            rl_barcode.setVisibility(View.VISIBLE);
        } else {
            rl_barcode.setVisibility(View.GONE);
        }
        //成本
        if ("1".equals(myDetailTplInfoBean.getCost())) {
            if (CommonUtils.containsMyRights("26")) {
                rl_cost.setVisibility(View.VISIBLE);
            } else {
                rl_cost.setVisibility(View.GONE);
            }
        } else {
            rl_cost.setVisibility(View.GONE);
        }
        //上架
        if ("1".equals(myDetailTplInfoBean.getOnsale())) {
            // Unlike the other rows, this check reads getMyRightsList() directly instead of
            // CommonUtils.containsMyRights.
            if (getMyRightsList().contains("25")) {
                rl_for_sale.setVisibility(View.VISIBLE);
            } else {
                rl_for_sale.setVisibility(View.GONE);
            }
        } else {
            rl_for_sale.setVisibility(View.GONE);
        }
        //商品信息
        if ("1".equals(myDetailTplInfoBean.getDesc())) {
            rl_product_info.setVisibility(View.VISIBLE);
        } else {
            rl_product_info.setVisibility(View.GONE);
        }
        //备注
        if ("1".equals(myDetailTplInfoBean.getTxt())) {
            rl_remark.setVisibility(View.VISIBLE);
        } else {
            rl_remark.setVisibility(View.GONE);
        }
        // The brand row follows brandOpen alone with no rights check. brandMulti is only forwarded
        // to the brand picker.
        if ("1".equals(brandOpen)) {
            rl_brands.setVisibility(View.VISIBLE);
        } else {
            rl_brands.setVisibility(View.GONE);
        }
        //标签
        if ("1".equals(myDetailTplInfoBean.getTag())) {
            if (CommonUtils.containsMyRights("33")) {
                rl_tags.setVisibility(View.VISIBLE);
            } else {
                rl_tags.setVisibility(View.GONE);
            }
        } else {
            rl_tags.setVisibility(View.GONE);
        }
        //分享
        if ("1".equals(myDetailTplInfoBean.getShare())) {
            rl_share.setVisibility(View.VISIBLE);
        } else {
            rl_share.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads the two unit entities and the spec entity from MMKV. Only a null value is skipped,
     * and Gson returns null for an empty string, so a stored "" resets the entity to null.
     */
    private void getLocalDataOfSpecAndUnit() {
        String multUnitEntity = mmkv.decodeString("draft_unit_entity");
        if (multUnitEntity != null) {
            mMultUnitEntity = gson.fromJson(multUnitEntity, MultUnitEntity.class);
        }
        String unit_entity = mmkv.decodeString("draft_unit_req_entity");
        if (unit_entity != null) {
            mMultUnitReqEntity = gson.fromJson(unit_entity, MultUnitReqEntity.class);
        }
        String spec_entity = mmkv.decodeString("draft_spec_entity");
        if (spec_entity != null) {
            mMultSpecEntity = gson.fromJson(spec_entity, MultSpecEntity.class);
        }
    }

    @Override
    public void loadNoData(Object data) {
        // Only a failed goods save is surfaced, passing its server message to onRequestError.
        // Other failed replies are ignored here.
        if (data instanceof GoodsSaveResEntity) {
            GoodsSaveResEntity bean = ((GoodsSaveResEntity) data);
            onRequestError(bean.getMsg());
        }
    }

    @OnClick({2131297700, 2131297918, 2131297991, 2131297841, 2131297763, 2131297977, 2131297964, 2131297771,
            2131297951, 2131298958, 2131297230, 2131297746, 2131298612, 2131297790, 2131298814, 2131297802, 2131297858})
    public void onViewClicked(View view) {
        // Every click hides the soft keyboard first, so neither a picker nor a validation toast
        // opens under it.
        hideSoftKeyboard(this);//隐藏键盘
        switch (view.getId()) {
            case R.id.iv_scan:
            case R.id.tv_scan:
                // The scan starts from onPermissionsGranted once EasyPermissions reports the
                // camera and storage permissions granted, not from here.
                checkEasyPermission();//走了EasyPermission
                break;
            case R.id.returnTv:
                finish();
                break;
            // Pickers for brand, classify, tags and more share the extras edit "add_draft", act,
            // is_draft_edit and goodsId, which lets them write their choice straight into the
            // draft.
            case R.id.rl_brands://品牌
                Intent intent_brand = new Intent(mContext, SaleGoodsGoodsInfoSelectBrandsActivity.class);
                intent_brand.putExtra("edit", "add_draft");
                intent_brand.putExtra("act", act);
                intent_brand.putExtra("is_draft_edit", is_draft_edit);
                intent_brand.putExtra("brandMulti", brandMulti);
                intent_brand.putExtra("goodsId", goodsId);
                intent_brand.putExtra("list", (Serializable) brands_list);
                startActivityForResult(intent_brand, requestCodeBrandType200);
                break;
            case R.id.rl_classify://分类
                Intent intent_cls = new Intent(mContext, SaleGoodsGoodsInfoSelectClassifyActivity.class);
                intent_cls.putExtra("edit", "add_draft");
                intent_cls.putExtra("goodsId", goodsId);
                intent_cls.putExtra("act", act);
                intent_cls.putExtra("is_draft_edit", is_draft_edit);
                startActivityForResult(intent_cls, 201);
                break;
            case R.id.rl_cost://成本
                // The template's cost_quote_type picks the screen. "0" opens without a result. "1"
                // needs units, and "2" needs both spec and units. Any other value opens nothing.
                if ("0".equals(cost_quote_type)) {
                    KLog.i("0:无关联 成本");
                    Intent intent = new Intent(mContext, SaleGoodsInfoSelectMultCostNotLinkActivity.class);
                    intent.putExtra("edit", "add_draft");
                    intent.putExtra("goodsId", goodsId);
                    intent.putExtra("act", act);
                    intent.putExtra("costInfoList", (Serializable) costInfoList);
                    intent.putExtra("is_draft_edit", is_draft_edit);
                    startActivity(intent);
                } else if ("1".equals(cost_quote_type)) {
                    KLog.i("1：按单位 成本");
                    // Returning here leaves the switch with a toast, so no cost screen opens until
                    // the unit picker has set mMultUnitEntity.
                    if (mMultUnitEntity == null) {
                        ToastUtil.error("请选择单位");
                        return;
                    }
                    Intent intent = new Intent(mContext, SaleGoodsInfoSelectMultCostsUnitActivity.class);
                    intent.putExtra("edit", "add_draft");
                    intent.putExtra("goodsId", goodsId);
                    intent.putExtra("act", act);
                    intent.putExtra("is_draft_edit", is_draft_edit);
                    intent.putExtra("costInfoList", (Serializable) costInfoList);
                    intent.putExtra("mMultUnitReqEntity", mMultUnitReqEntity);
                    intent.putExtra("mMultUnitEntity", mMultUnitEntity);
                    startActivityForResult(intent, 207);
                } else if ("2".equals(cost_quote_type)) {
                    // Spec is checked before unit, so with neither chosen the user sees the spec
                    // message first.
                    if (mMultSpecEntity == null) {
                        ToastUtil.error("请选择规格");
                        return;
                    }
                    if (mMultUnitEntity == null) {
                        ToastUtil.error("请选择单位");
                        return;
                    }
                    Intent intent = new Intent(mContext, SaleGoodsInfoSelectMultCostsSpecActivity.class);
                    intent.putExtra("edit", "add_draft");
                    intent.putExtra("goodsId", goodsId);
                    intent.putExtra("act", act);
                    intent.putExtra("is_draft_edit", is_draft_edit);
                    intent.putExtra("costInfoList", (Serializable) costInfoList);
                    intent.putExtra("mMultUnitReqEntity", mMultUnitReqEntity);
                    intent.putExtra("mMultSpecEntity", mMultSpecEntity);
                    intent.putExtra("mMultUnitEntity", mMultUnitEntity);
                    startActivityForResult(intent, 2071);
                }
                break;
            case R.id.rl_for_sale://上下架
                Intent intent1 = new Intent(mContext, SaleGoodsGoodsInfoSelectForSaleActivity.class);
                intent1.putExtra("edit", "add_draft");
                intent1.putExtra("goodsId", goodsId);
                intent1.putExtra("act", act);
                intent1.putExtra("is_draft_edit", is_draft_edit);
                intent1.putExtra("onsale", onsale);
                intent1.putExtra("onsale_yd", onsale_yd);
                startActivityForResult(intent1, requestCodeOnSaleType205);
                break;
            case R.id.rl_inventory://初始库存
                // Initial inventory is entered per unit, so the screen stays closed until units
                // are chosen. The spec entity is passed as-is and may be null.
                if (mMultUnitEntity == null) {
                    ToastUtil.error("请选择单位");
                    return;
                }
                Intent intent_stock = new Intent(mContext, SaleGoodsInfoInputInventoryActivity2.class);
                intent_stock.putExtra("edit", "add_draft");
                intent_stock.putExtra("goodsId", goodsId);
                intent_stock.putExtra("act", act);
                intent_stock.putExtra("is_draft_edit", is_draft_edit);
                intent_stock.putExtra("qty_draft_info", mInitStockDraftInfo);
                intent_stock.putExtra("mMultUnitReqEntity", mMultUnitReqEntity);
                intent_stock.putExtra("mMultSpecEntity", mMultSpecEntity);
                intent_stock.putExtra("mMultUnitEntity", mMultUnitEntity);
                startActivityForResult(intent_stock, 2077);
                break;
            case R.id.rl_product_info://商品信息
                // The current desc_list goes to the detail editor, and a 200 result only changes
                // the label to "已设置".
                Intent intent_detail = new Intent(mContext, SaleGoodsEditMoreGoodsDetailActivity.class);
                intent_detail.putExtra("edit", "add_draft");
                intent_detail.putExtra("desc_list", (Serializable) desc_list);
                intent_detail.putExtra("goodsId", goodsId);
                intent_detail.putExtra("act", act);
                intent_detail.putExtra("is_draft_edit", is_draft_edit);
                startActivityForResult(intent_detail, 199);
                break;
            case R.id.rl_select_price://售价
                // Mirrors the cost branch for price_quote_type. The not-linked screen is started
                // without a result, so its changes reach this screen only through the
                // refresh_goods_add path.
                if ("0".equals(price_quote_type)) {
                    KLog.i("0无关联 售价");
                    Intent intent = new Intent(mContext, SaleGoodsInfoSelectPriceNotLinkActivity.class);
                    intent.putExtra("edit", "add_draft");
                    intent.putExtra("goodsId", goodsId);
                    intent.putExtra("act", act);
                    intent.putExtra("priceinfoList", (Serializable) priceinfoList);
                    intent.putExtra("is_draft_edit", is_draft_edit);
                    intent.putExtra("mMultPriceEntity", mMultPriceEntity);
                    startActivity(intent);
                } else if ("1".equals(price_quote_type)) {
                    KLog.i("按单位 售价");
                    if (mMultUnitEntity == null) {
                        ToastUtil.error("请选择单位");
                        return;
                    }
                    Intent intent = new Intent(mContext, SaleGoodsInfoSelectPriceUnitActivity.class);//按单位
                    intent.putExtra("edit", "add_draft");
                    intent.putExtra("goodsId", goodsId);
                    intent.putExtra("act", act);
                    intent.putExtra("priceinfoList", (Serializable) priceinfoList);
                    intent.putExtra("is_draft_edit", is_draft_edit);
                    intent.putExtra("mMultUnitReqEntity", mMultUnitReqEntity);
                    intent.putExtra("mMultPriceEntity", mMultPriceEntity);
                    startActivityForResult(intent, 202);
                } else if ("2".equals(price_quote_type)) {//2为多规格模式
                    KLog.i("多规格 售价");
                    if (mMultSpecEntity == null) {
                        ToastUtil.error("请选择规格");
                        return;
                    }
                    if (mMultUnitEntity == null) {
                        ToastUtil.error("请选择单位");
                        return;
                    }
                    Intent intent = new Intent(mContext, SaleGoodsInfoSelectPriceSpecActivity.class);
                    intent.putExtra("edit", "add_draft");
                    intent.putExtra("goodsId", goodsId);
                    intent.putExtra("act", act);
                    intent.putExtra("priceinfoList", (Serializable) priceinfoList);
                    intent.putExtra("is_draft_edit", is_draft_edit);
                    intent.putExtra("mMultSpecEntity", mMultSpecEntity);
                    intent.putExtra("mMultUnitEntity", mMultUnitEntity);
                    intent.putExtra("mMultUnitReqEntity", mMultUnitReqEntity);
                    intent.putExtra("mMultPriceEntity", mMultPriceEntity);
                    startActivityForResult(intent, 2021);
                }

                break;
            case R.id.rl_specifications://规格
                // The spec picker also gets both quote types and the spec_ckls ids, and returns
                // the chosen spec entity under request 206.
                Intent intent_spec = new Intent(mContext, SaleGoodsGoodsInfoSelectSpecActivity.class);
                intent_spec.putExtra("edit", "add_draft");
                intent_spec.putExtra("act", act);
                intent_spec.putExtra("is_draft_edit", is_draft_edit);
                intent_spec.putExtra("spec_m", spec_m);
                intent_spec.putExtra("bean", specLsBean);
                intent_spec.putExtra("spec_ckls_list", (Serializable) spec_ckls_list);
                intent_spec.putExtra("goodsId", goodsId);
                intent_spec.putExtra("cost_quote_type", cost_quote_type);
                intent_spec.putExtra("price_quote_type", price_quote_type);
                startActivityForResult(intent_spec, 206);
                break;
            case R.id.rl_tags://标签
                Intent intent_tag = new Intent(mContext, SaleGoodsGoodsInfoSelectTagActivity.class);
                intent_tag.putExtra("edit", "add_draft");
                intent_tag.putExtra("act", act);
                intent_tag.putExtra("is_draft_edit", is_draft_edit);
                intent_tag.putExtra("goodsId", goodsId);
                intent_tag.putExtra("list", (Serializable) tags_list);
                startActivityForResult(intent_tag, 203);
                break;
            case R.id.rl_unit://--单位
                // Passes the draft's unit bean and the template unit setting. Results 304 and 305
                // are told apart in onActivityResult.
                Intent intent_unit = new Intent(mContext, SaleGoodsGoodsInfoSelectUnitActivity.class);
                intent_unit.putExtra("edit", "add_draft");
                intent_unit.putExtra("act", act);
                intent_unit.putExtra("is_draft_edit", is_draft_edit);
                intent_unit.putExtra("bean", unitLsBean);
                intent_unit.putExtra("unit_m", unit_m);
                intent_unit.putExtra("goodsId", goodsId);
                startActivityForResult(intent_unit, 204);
                break;
            case R.id.rl_dealer://经手人
                // Preselects the current dealer id and offers the candidate list from the
                // add-goods info. Request 500 brings back id and name.
                Intent intent_cp = new Intent(mContext, SelectUserActivity.class);
                intent_cp.putExtra("key_select_ucp_id", u_id);
                intent_cp.putExtra("md", "goods");
                intent_cp.putExtra("ch", "1");
                intent_cp.putExtra("key_ucp_ls", (Serializable) ucpLsInfoBeans);
                startActivityForResult(intent_cp, 500);
                break;
            case R.id.tv_commit://提交
                String goods_name = et_goods_name.getText().toString().trim();
                String goods_num = et_goods_num.getText().toString().trim();
                // The goods name is always required. The item number is required only when the
                // template shows that row, and a failed check stops before any upload or request.
                if (CommonUtils.isEmpty(goods_name)) {
                    ToastUtil.error("品名不能为空");
                    return;
                }
                if (myDetailTplInfoBean != null && "1".equals(myDetailTplInfoBean.getItem_no())) {//已开启
                    if (CommonUtils.isEmpty(goods_num)) {
                        ToastUtil.error("货号不能为空");
                        return;
                    }
                }
                checkData();//先上传本地图片，再保存商品信息
                break;
            case R.id.tv_operate://全部详情
                // Toggles the extra block. The inventory row appears only for right "15", while
                // the warning and minimum-order rows follow the block.
                if (ll_other_data.getVisibility() == View.GONE) {
                    tv_operate.setText("收起全部详情");
                    ll_other_data.setVisibility(View.VISIBLE);
                    if (CommonUtils.containsMyRights("15")) {
                        rl_inventory.setVisibility(View.VISIBLE);
                    } else {
                        rl_inventory.setVisibility(View.GONE);
                    }
                    rl_warn_inventory.setVisibility(View.VISIBLE);
                    rl_mini_order.setVisibility(View.VISIBLE);
                } else {
                    tv_operate.setText("展开全部详情");
                    ll_other_data.setVisibility(View.GONE);
                    rl_inventory.setVisibility(View.GONE);
                    rl_warn_inventory.setVisibility(View.GONE);
                    rl_mini_order.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Request code 0. The rationale text is shown by EasyPermissions only when the system says a
     * rationale is needed.
     */
    private void checkEasyPermission() {
        reqStr = "读取拍照、手机存储权限";
        EasyPermissions.requestPermissions(this, "示例应用需要拍照、手机存储权限，请允许", 0, new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
    }

    @Override//获取到权限后，需要执行的方法
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
        start_scan(et_bar_code);//扫码
    }
    /**
     * R.id.et_goods_name-delayRun1
     * R.id.et_goods_num-delayRun2
     * R.id.et_bar_code-delayRun3
     * R.id.et_remark-delayRun4
     * R.id.et_warn_inventory-delayRun6
     * R.id.et_mini_order-delayRun7
     * R.id.edt_share_txt-delayRun8
     */
    private Runnable delayRun1 = new Runnable() {
        @Override
        public void run() {
            // Each runnable below reads its field when it finally runs, so the value sent is the
            // text present after the 600 ms pause, not at the first keystroke.
            commitDraftNameData();//保存草稿品名
        }
    };
    private Runnable delayRun2 = new Runnable() {
        @Override
        public void run() {
            commitDraftNumData();//保存货号
        }
    };
    private Runnable delayRun3 = new Runnable() {
        @Override
        public void run() {
            commitDraftCodeData();//保存条码
        }
    };
    private Runnable delayRun4 = new Runnable() {
        @Override
        public void run() {
            commitDraftRemarksData();//保存草稿备注
        }
    };

    /**
     * Sends the text of the tv_inventory label under key qty via commitDraftInventoryData.
     */
    private Runnable delayRun5 = new Runnable() {
        @Override
        public void run() {
            commitDraftInventoryData();//保存总库存
        }
    };
    private Runnable delayRun6 = new Runnable() {
        @Override
        public void run() {
            commitDraftWarnInventoryData();//保存预警库存
        }
    };
    private Runnable delayRun7 = new Runnable() {
        @Override
        public void run() {
            commitDraftMiniOrderData();//保存最小起订
        }
    };
    private Runnable delayRun8 = new Runnable() {
        @Override
        public void run() {
            commitDraftShareTxtData();//分享
        }
    };

    //统一处理输入框回调
    private void addTextChanged() {
        // Each edit cancels the pending runnable and reposts it. For example, typing a, b, c at 0,
        // 200 and 400 ms yields one save near 1000 ms carrying "abc".
        et_goods_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {//输入前的监听
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {//输入中的监听
            }
            @Override
            public void afterTextChanged(Editable editable) {//输入后的监听
                if (delayRun1 != null) {
                    handler.removeCallbacks(delayRun1);
                }
                handler.postDelayed(delayRun1, delayTime);
            }
        });
        et_goods_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {//输入前的监听
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {//输入中的监听
            }
            @Override
            public void afterTextChanged(Editable editable) {//输入后的监听
                if (delayRun2 != null) {
                    handler.removeCallbacks(delayRun2);
                }
                handler.postDelayed(delayRun2, delayTime);
            }
        });
        et_bar_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {//输入前的监听
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {//输入中的监听
            }
            @Override
            public void afterTextChanged(Editable editable) {//输入后的监听
                if (delayRun3 != null) {
                    handler.removeCallbacks(delayRun3);
                }
                handler.postDelayed(delayRun3, delayTime);
            }
        });
        et_remarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {//输入前的监听
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {//输入中的监听
            }
            @Override
            public void afterTextChanged(Editable editable) {//输入后的监听
                if (delayRun4 != null) {
                    handler.removeCallbacks(delayRun4);
                }
                handler.postDelayed(delayRun4, delayTime);
            }
        });
        et_warn_inventory.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {//输入前的监听
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {//输入中的监听
            }
            @Override
            public void afterTextChanged(Editable editable) {//输入后的监听
                if (delayRun6 != null) {
                    handler.removeCallbacks(delayRun6);
                }
                handler.postDelayed(delayRun6, delayTime);
            }
        });
        et_mini_order.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {//输入前的监听
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {//输入中的监听
            }
            @Override
            public void afterTextChanged(Editable editable) {//输入后的监听
                if (delayRun7 != null) {
                    handler.removeCallbacks(delayRun7);
                }
                handler.postDelayed(delayRun7, delayTime);
            }
        });
        edt_share_txt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {//输入前的监听
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {//输入中的监听
            }
            @Override
            public void afterTextChanged(Editable editable) {//输入后的监听
                if (delayRun8 != null) {
                    handler.removeCallbacks(delayRun8);
                }
                handler.postDelayed(delayRun8, delayTime);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A local Gson shadows the field one in this method. Both are default instances, so
        // serialized output is the same.
        Gson gson = new Gson();
        // Each branch reads extras from data, so a matching resultCode must come with a non-null
        // intent. Brand results 300 and 600 only update the label.
        if (requestCode == requestCodeBrandType200) {
            if (resultCode == 300 || resultCode == 600) {
                String title = data.getStringExtra("title");
                tv_brands_name.setText(title);
                KLog.i("选择的品牌== " + title);
                is_draft_edit = 1;
                act = "tmp";
            }
        } else if (requestCode == 201) {
            if (resultCode == 301 || resultCode == 603) {
                String title = data.getStringExtra("title");
                tv_classify_name.setText(title);
                Log.i("onActivityResult", "--onActivityResult title=" + title);
                is_draft_edit = 1;
                act = "tmp";
            }
        } else if (requestCode == 202) {
            // Price pickers return no data. Result 302 only switches to draft mode, and the label
            // is refreshed through the draft reload.
            if (resultCode == 302) {
                is_draft_edit = 1;
                act = "tmp";
            }
        } else if (requestCode == 2021) {
            if (resultCode == 302) {
                is_draft_edit = 1;
                act = "tmp";
            }
        } else if (requestCode == 203) {
            if (resultCode == 303 || resultCode == 602) {
                String title = data.getStringExtra("title");
                tv_tags_name.setText(title);
                Log.i("onActivityResult", "--onActivityResult title=" + title);
                is_draft_edit = 1;
                act = "tmp";
            }
        } else if (requestCode == 204) {//单位
            // Result 304 shows only the first unit's name and does not touch MMKV, so this choice
            // is not restored by setDraftData.
            if (resultCode == 304) {
                mMultUnitReqEntity = (MultUnitReqEntity) data.getSerializableExtra("bean");
                mMultUnitEntity = (MultUnitEntity) data.getSerializableExtra("mMultUnitEntity");
                tv_unit_name.setText(mMultUnitEntity.getData().get(0).getName());
                LogUtil.i("onActivityResult", "--onActivityResult-mMultUnitReqEntity:" + gson.toJson(mMultUnitReqEntity));
                LogUtil.i("onActivityResult", "--onActivityResult-mMultUnitEntity:" + gson.toJson(mMultUnitEntity));
                is_draft_edit = 1;
                act = "tmp";
            } else if (resultCode == 305) {
                mMultUnitReqEntity = (MultUnitReqEntity) data.getSerializableExtra("bean");
                mMultUnitEntity = (MultUnitEntity) data.getSerializableExtra("mMultUnitEntity");
                String unit_name = "";
                // Joins every unit name with a trailing comma that the next step strips. For
                // example, units box and piece give "box,piece," and then "box,piece". The list
                // must not be empty.
                for (int index = 0; index < mMultUnitEntity.getData().size(); index++) {
                    unit_name = unit_name + mMultUnitEntity.getData().get(index).getName() + ",";
                }
                unit_name = unit_name.substring(0, unit_name.length() - 1);//删除最后一个逗号
                tv_unit_name.setText(unit_name);
                //最小单位
                String minunitName = mMultUnitReqEntity.getUnitDataBean().getCoversion().getMinunit_name();
                // The minimum unit name from the conversion data labels both the minimum-order and
                // the warning-stock fields.
                tv_mini_order_unit.setText(CommonUtils.setEmptyStr(minunitName));
                tv_warn_inventory_unit.setText(CommonUtils.setEmptyStr(minunitName));

                is_draft_edit = 1;
                act = "tmp";

                // Persisted so setDraftData can restore units after a reload, because the server
                // draft alone does not rebuild these entities.
                mmkv.encode("draft_unit_title", unit_name);
                mmkv.encode("draft_min_unit_name", minunitName);
                mmkv.encode("draft_unit_entity", gson.toJson(mMultUnitEntity));
                mmkv.encode("draft_unit_req_entity", gson.toJson(mMultUnitReqEntity));
                KLog.i("单位 选择完成 title== " + unit_name + " ,mMultUnitReqEntity== " + gson.toJson(mMultUnitReqEntity) + " ,mMultUnitEntity== " + gson.toJson(mMultUnitEntity));
            }
        } else if (requestCode == requestCodeOnSaleType205) {
            // Both this on-sale request and the unit request answer with 305, so the request code
            // alone decides which branch handles it.
            if (resultCode == 305) {
                String title = data.getStringExtra("title");
                tv_on_sale_name.setText(title);
                is_draft_edit = 1;
                act = "tmp";
            }
        } else if (requestCode == 206) {
            // Result 306 or 606 stores the spec entity and caches title and entity in MMKV for
            // setDraftData.
            if (resultCode == 606 || resultCode == 306) {
                String title = data.getStringExtra("title");
                mMultSpecEntity = (MultSpecEntity) data.getSerializableExtra("mMultSpecEntity");
                tv_specs_name.setText(title);
                is_draft_edit = 1;
                act = "tmp";

                String spec_entity = gson.toJson(mMultSpecEntity);
                mmkv.encode("draft_spec_title", title);
                mmkv.encode("draft_spec_entity", spec_entity);
                KLog.i("规格 选择完成 title== " + title + " ,mMultSpecEntity== " + gson.toJson(mMultSpecEntity));
            }
        } else if (requestCode == 207) {//成本
            // Both cost requests (207 and 2071) answer with 307 and only mark the label "已选".
            if (resultCode == 307) {
                tv_cost.setText("已选");
                is_draft_edit = 1;
                act = "tmp";
            }
        } else if (requestCode == 2071) {//成本多规格
            if (resultCode == 307) {
                tv_cost.setText("已选");
                is_draft_edit = 1;
                act = "tmp";
            }
        } else if (requestCode == 2077) {//库存
            // The inventory text becomes the label, and act becomes "qty" instead of "tmp" for the
            // next draft and save requests.
            if (resultCode == 777) {
                String init_inventory = data.getStringExtra("init_inventory");
                tv_inventory.setText(init_inventory);
                is_draft_edit = 1;
                act = "qty";
            }
        } else if (requestCode == 199) {//商品详情
            if (resultCode == 200) {
                tv_product_info.setText("已设置");
                is_draft_edit = 1;
                act = "tmp";
            }
        } else if (requestCode == 500) {//经手人返回数据
            // The dealer choice is cached in MMKV for initData to restore. No draft request is
            // sent for it; it only reaches the server as uid_cp on submit.
            if (resultCode == 200) {
                u_id = data.getStringExtra("id");
                String name = data.getStringExtra("name");
                tv_dealer_name.setText(CommonUtils.setEmptyStr(name));
                mmkv.encode("draft_dealer_id", u_id);
                mmkv.encode("draft_dealer_name", name);
                KLog.i("经手人 uid= " + u_id + " ,name= " + name);
            }
        }
    }

    /**
     * 数据组装上报。
     */
    private void checkData() {
        // All three lists are rebuilt from scratch on every submit, so a second attempt after a
        // failed upload starts clean.
        saveImages.clear();
        upImages.clear();
        upIndexes.clear();
        if (draftLocalMediaList != null && draftLocalMediaList.size() > 0) {
            for (LocalMedia bean : draftLocalMediaList) {
                // Only the cropped path is used. An entry with an empty cut path is skipped and
                // gets no slot in saveImages.
                String tempPath = bean.getCutPath();//获取裁剪后的图片
                if (CommonUtils.isNotEmptyStr(tempPath)) {
                    if (tempPath.contains("https://") || tempPath.contains("http://")) {
                        // Remote images keep only the object key. The query from the first '?' on
                        // is cut, then everything up to and including ".com/" (5 characters) is
                        // dropped, so ".../dir/a.jpg?sig" on a host ending in ".com" yields
                        // "dir/a.jpg". A remote path with no '?' is kept whole.
                        String holePath = tempPath.indexOf("?") >= 0 ? tempPath.substring(0, tempPath.indexOf("?")) : tempPath;//主路径--带后缀
                        String imagePath = holePath.substring(holePath.indexOf(".com/") + 5);//裁剪路径，去掉公共路径
                        KLog.i("裁剪路径= " + imagePath);
                        GoodsSaveReqEntity.ImageDataBean imageDataBean = new GoodsSaveReqEntity.ImageDataBean();
                        // A remote image is the main one when its LocalMedia position is 0. A
                        // local image instead becomes main only when it lands in slot 0.
                        if (bean.getPosition() == 0) {//添加主图
                            imageDataBean.setType("1");
                        } else {
                            imageDataBean.setType("0");
                        }
                        imageDataBean.setImage(imagePath);
                        saveImages.add(imageDataBean);
                    } else {
                        // Reserves the slot by index before adding the null placeholder, so
                        // upIndexes points at exactly that null entry.
                        upIndexes.add(saveImages.size());
                        saveImages.add(null);
                        upImages.add(tempPath);
                    }
                }
            }
        }

        // With any local image, the STS config is fetched first and the rest continues in
        // loadData. With none, the record is posted at once and the image draft step is skipped.
        if (upImages != null && upImages.size() > 0) {
            mPresenter.ali_sts_get2("oss", 0);
        } else {
            commitAllData();
        }
    }

    //开始上传图片
    private void upImage(int position) {
        // Uploads run strictly one after another: each success fills its slot and starts the next
        // index, and the last one hands over to commitImgData. An out-of-range position does
        // nothing.
        KLog.i("上传图片");
        if (upImages != null && upImages.size() > position) {
            String tempPath = upImages.get(position);
            KLog.i("tempPath= " + tempPath);
            if (CommonUtils.isNotEmptyStr(tempPath)) {//表示有图片
                // The listener is replaced on every call, so only the handler for the current
                // position is active.
                ossManager.uploadGoods
                        (tempPath);
                ossManager.setOssManagerListener(new OssManagerListener() {
                    @Override
                    public void onSuccess(String fileName, String address) {
                        KLog.i("上传图片成功");
                        GoodsSaveReqEntity.ImageDataBean imageDataBean = new GoodsSaveReqEntity.ImageDataBean();
                        // An upload gets type "1" only when it holds the first slot in the list.
                        if (upIndexes.get(position) == 0) {//添加主图
                            imageDataBean.setType("1");
                        } else {
                            imageDataBean.setType("0");
                        }
                        imageDataBean.setImage(fileName);
                        // For example, with upIndexes [0, 2], position 0 fills slot 0 with type
                        // "1" and position 1 fills slot 2 with type "0".
                        saveImages.set(upIndexes.get(position), imageDataBean);

                        // Stops recursing once position + 1 reaches the upload count. Only the
                        // success of the last upload triggers the image draft save.
                        if (upImages != null && upImages.size() > (position + 1)) {
                            upImage(position + 1);
                        } else {
                            commitImgData();
                        }
                    }

                    @Override
                    public void onFailure(String msg, final String address) {
                        KLog.i("上传图片失败= " + address);
                        // A failed upload stops the chain, leaving null placeholders in
                        // saveImages. The toast and the end of the loading state are posted to the
                        // UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.error("上传图片失败");
                                // An empty path shows this toast and also stops the chain, so the
                                // goods save is never reached.
                                mPresenter.mView.onRequestEnd();//结束等待
                            }
                        });
                    }
                });
            } else {
                ToastUtil.error("图片不存在");
            }
        }
    }

    /**
     * 保存商品全部信息。
     * 有本地图片时，在图片保存到草稿后调用
     */
    private void commitAllData() {
        // Every value is re-read and trimmed from the views at submit time, so the post reflects
        // the screen rather than the last autosaved draft.
        String et_goods_name1 = et_goods_name.getText().toString().trim();
        String et_goods_num1 = et_goods_num.getText().toString().trim();
        String et_bar_code1 = et_bar_code.getText().toString().trim();
        String inventory_name1 = tv_inventory.getText().toString().trim();
        String mini_order = et_mini_order.getText().toString().trim();
        String warn_inventory = et_warn_inventory.getText().toString().trim();
        String commit_name1 = et_remarks.getText().toString().trim();
        String share_name1 = edt_share_txt.getText().toString().trim();

        GoodsSaveReqEntity goodsSaveReqEntity = new GoodsSaveReqEntity();
        // saveImages keeps the grid order, with remote keys and uploaded file names in their
        // original slots.
        goodsSaveReqEntity.setImgs(saveImages);//上传的图片list
        goodsSaveReqEntity.setTitle(et_goods_name1);
        goodsSaveReqEntity.setItem_no(et_goods_num1);
        goodsSaveReqEntity.setBarcode(et_bar_code1);

        goodsSaveReqEntity.setGoods_id(goodsId);
        goodsSaveReqEntity.setQty_warn(warn_inventory);
        goodsSaveReqEntity.setBuymin(mini_order);
        goodsSaveReqEntity.setComment(commit_name1);
        goodsSaveReqEntity.setTxt_share(share_name1);

        goodsSaveReqEntity.setUid_cp(u_id);//经手人

        //取出组件详细参数
        String spec_ckls = mmkv.decodeString("spec_ckls");
        // Gson returns null for a missing key, so spec_ckls is sent only when it parses to a
        // non-empty list.
        List<String> spec_ckls_list = gson.fromJson(spec_ckls, new TypeToken<List<String>>() {
        }.getType());
        if (CommonUtils.isNotEmptyObj(spec_ckls_list))
            goodsSaveReqEntity.setSpec_ckls(spec_ckls_list);

        // The reply arrives in loadData, where a GoodsSaveResEntity clears the caches and closes
        // the screen.
        mPresenter.save_goods_post(goodsSaveReqEntity, 2, act, is_draft_edit);
    }

    //图片已上传成功，请求上传图片到草稿
    private void commitImgData() {
        // Sends the whole ordered image list as one JSON string under key imgs with tag 5.
        // loadData then calls commitAllData.
        String imgJson = CommonUtils.setEmptyStr(new Gson().toJson(saveImages));
        KLog.i("上传图片信息,is_draft_edit= " + is_draft_edit + ",act=" + act + ",," + imgJson);
        mPresenter.save_goods_draft("imgs", imgJson, act, is_draft_edit, 5);
    }

    //保存草稿名字
    private void commitDraftNameData() {
        // The autosave helpers each send one trimmed field with tag 20: title, item_no, barcode,
        // comment, qty, qty_warn, buymin and txt_share.
        KLog.i("保存草稿 品名,is_draft_edit= " + is_draft_edit + ",act=" + act);
        String colors_title1 = CommonUtils.setEmptyStr(et_goods_name.getText().toString().trim());
        mPresenter.save_goods_draft("title", colors_title1, act, is_draft_edit, saveDraftType20);
    }

    //保存草稿货号
    private void commitDraftNumData() {
        // Item number under key item_no, using the act and is_draft_edit current at the moment the
        // debounce fires.
        KLog.i("保存草稿 货号,is_draft_edit= " + is_draft_edit + ",act=" + act);
        String size_name1 = CommonUtils.setEmptyStr(et_goods_num.getText().toString().trim());
        mPresenter.save_goods_draft("item_no", size_name1, act, is_draft_edit, saveDraftType20);
    }

    //保存草稿条码
    private void commitDraftCodeData() {
        // Barcode under key barcode. Scans and setDraftData also end up here through the field's
        // watcher.
        KLog.i("保存草稿 条码,is_draft_edit= " + is_draft_edit + ",act=" + act);
        String colors_title1 = CommonUtils.setEmptyStr(et_bar_code.getText().toString().trim());
        mPresenter.save_goods_draft("barcode", colors_title1, act, is_draft_edit, saveDraftType20);
    }

    //保存草稿备注
    private void commitDraftRemarksData() {
        KLog.i("保存草稿 备注,is_draft_edit= " + is_draft_edit + ",act=" + act);
        String commit_name1 = CommonUtils.setEmptyStr(et_remarks.getText().toString().trim());
        mPresenter.save_goods_draft("comment", commit_name1, act, is_draft_edit, saveDraftType20);
    }

    //保存草稿总库存
    private void commitDraftInventoryData() {
        KLog.i("保存草稿 总库存,is_draft_edit= " + is_draft_edit + ",act=" + act);
        // Reads the inventory label, not an input field, and sends it under key qty.
        String inventory_name1 = CommonUtils.setEmptyStr(tv_inventory.getText().toString().trim());
        mPresenter.save_goods_draft("qty", inventory_name1, act, is_draft_edit, saveDraftType20);
    }

    //保存草稿预警库存
    private void commitDraftWarnInventoryData() {
        KLog.i("保存草稿 警戒库存,is_draft_edit= " + is_draft_edit + ",act=" + act);
        // Warning stock under key qty_warn. An empty field sends "".
        String warn_inventory1 = CommonUtils.setEmptyStr(et_warn_inventory.getText().toString().trim());
        mPresenter.save_goods_draft("qty_warn", warn_inventory1, act, is_draft_edit, saveDraftType20);
    }


    //保存草稿最小起订
    private void commitDraftMiniOrderData() {
        KLog.i("保存草稿 最小起订,is_draft_edit= " + is_draft_edit + ",act=" + act);
        // Minimum order quantity under key buymin.
        String mini_order1 = CommonUtils.setEmptyStr(et_mini_order.getText().toString().trim());
        mPresenter.save_goods_draft("buymin", mini_order1, act, is_draft_edit, saveDraftType20);
    }

    //保存草稿分享文案
    private void commitDraftShareTxtData() {
        KLog.i("分享,is_draft_edit= " + is_draft_edit + ",act=" + act);
        // Share text under key txt_share.
        String share_name = CommonUtils.setEmptyStr(edt_share_txt.getText().toString().trim());
        mPresenter.save_goods_draft("txt_share", share_name, act, is_draft_edit, saveDraftType20);
    }

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // The picker is capped at imgMaxNum (9) and receives the current list as its
            // preselection.
            CommonUtils.takePicture2(SaleGoodsAddGoodsInfoActivity2.this, imgMaxNum, draftLocalMediaList, new OnTakePictureBackListener() {
                @Override
                public void onResult(List<LocalMedia> localMedia) {
                    // The picker's result replaces the list contents in place. It is then cached
                    // as JSON under draft_image and is only sent to the server on submit.
                    draftLocalMediaList.clear();
                    draftLocalMediaList.addAll(localMedia);
                    String json = gson.toJson(draftLocalMediaList);
                    mmkv.encode("draft_image", json);
                    KLog.e("保存图片到草稿= " + json);
                    imgAdapter.setList(draftLocalMediaList);
                    imgAdapter.notifyDataSetChanged();
                }

                @Override
                public void onCancel() {
                    // Cancelling changes nothing but still redraws the grid.
                    imgAdapter.notifyDataSetChanged();
                }
            });
        }
    };

    @Override
    protected void onDestroy() {
        // The GoodsData fields are static and outlive this activity, so they are emptied or nulled
        // here when it is destroyed.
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
        GoodsData.commentMap.clear();
    }

    //多列表data数据
    private List<MultUnitEntity.DataBean> buildMultUnitEntity_Data() {
        // Turns each conversion entry of the copied goods into an unselected unit item with its
        // name_rel and id. If unit_ls, its conversion or the entry list is missing, the result is
        // an empty list.
        List<MultUnitEntity.DataBean> dataBeanList = new ArrayList<>();
        if (CommonUtils.isNotEmptyObj(copyGoodsInfoBean.getGoodsInfo().getUnit_ls())
                && CommonUtils.isNotEmptyObj(copyGoodsInfoBean.getGoodsInfo().getUnit_ls().getCoversion())
                && CommonUtils.isNotEmptyObj(copyGoodsInfoBean.getGoodsInfo().getUnit_ls().getCoversion().getCoversioninfo())) {
            for (GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean bean : copyGoodsInfoBean.getGoodsInfo().getUnit_ls().getCoversion().getCoversioninfo()) {
                MultUnitEntity.DataBean data = new MultUnitEntity.DataBean();
                data.setName(CommonUtils.setEmptyStr(bean.getName_rel()));
                data.setSelected(false);
                data.setId(CommonUtils.setEmptyStr(bean.getId()));
                dataBeanList.add(data);
            }
        }
        return dataBeanList;
    }

    /**
     * Walks the copy's three-level spec tree and keeps only nodes whose ids appear in the matching
     * level list of goodsInfo spec_ls. A parent whose selected child exists is then dropped, so
     * only leaves remain.
     */
    private List<MultSpecEntity.DataBean> buildMultSpecEntity_Data() {
        //规格关联已选择组件
        GoodsDetailResEntity.DataBean.GdeditInfoBean.GoodsInfoBean.SpecLsBean spec_ls = copyGoodsInfoBean.getGoodsInfo().getSpec_ls();
        List<MultSpecEntity.DataBean> list = new ArrayList<>();//将规格转化成data数据
        // spec_ls is dereferenced inside the loop, so it must be non-null whenever the copy has a
        // spec list.
        if (CommonUtils.isNotEmptyObj(copyGoodsInfoBean.getSpec_ls())) {
            for (GoodsEditResEntity.DataBean.SpecLsBeanXX bean : copyGoodsInfoBean.getSpec_ls()) {
                //第一层
                if (CommonUtils.isNotEmptyObj(spec_ls.getLevel1())) {
                    for (GoodsDetailResEntity.DataBean.GdeditInfoBean.GoodsInfoBean.SpecLsBean.LevellBean level1 : spec_ls.getLevel1()) {
                        // One entry is added for each matching level-1 id. It is marked as having
                        // a son when any of its children is also selected at level 2 with this
                        // node as parent.
                        if (bean.getId().equals(level1.getId())) {
                            MultSpecEntity.DataBean dataBean = new MultSpecEntity.DataBean();
                            dataBean.setId(bean.getId());
                            dataBean.setLongName(bean.getTitle());
                            dataBean.setName(bean.getTitle());
                            dataBean.setFid(bean.getFid());
                            ArrayList<GoodsEditResEntity.DataBean.SpecLsBeanXX.ListBeanX> listBeanXList1 = bean.getList();
                            boolean haschildren_1 = false;
                            if (CommonUtils.isNotEmptyObj(listBeanXList1)) {
                                for (GoodsEditResEntity.DataBean.SpecLsBeanXX.ListBeanX listBeanX1 : listBeanXList1) {
                                    if (CommonUtils.isNotEmptyObj(spec_ls.getLevel2())) {
                                        for (GoodsDetailResEntity.DataBean.GdeditInfoBean.GoodsInfoBean.SpecLsBean.Level2Bean level2Bean : spec_ls.getLevel2()) {
                                            if (listBeanX1.getId().equals(level2Bean.getId()) && bean.getId().equals(listBeanX1.getFid())) {//有子级
                                                haschildren_1 = true;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            dataBean.setHasSon(haschildren_1);
                            list.add(dataBean);
                        }
                    }
                }

                //第二层
                ArrayList<GoodsEditResEntity.DataBean.SpecLsBeanXX.ListBeanX> listBeanXList = bean.getList();
                if (CommonUtils.isNotEmptyObj(listBeanXList)) {
                    for (GoodsEditResEntity.DataBean.SpecLsBeanXX.ListBeanX listBeanX : listBeanXList) {
                        if (CommonUtils.isNotEmptyObj(spec_ls.getLevel2())) {
                            for (GoodsDetailResEntity.DataBean.GdeditInfoBean.GoodsInfoBean.SpecLsBean.Level2Bean level2Bean : spec_ls.getLevel2()) {
                                if (listBeanX.getId().equals(level2Bean.getId()) && listBeanX.getFid().equals(bean.getId())) {//存在2级组件
                                    MultSpecEntity.DataBean dataBean = new MultSpecEntity.DataBean();
                                    dataBean.setId(listBeanX.getId());
                                    // Level-2 names join parent and child titles without a
                                    // separator. For example, Color and Red give "ColorRed".
                                    String name_2 = bean.getTitle() + listBeanX.getTitle();
                                    dataBean.setLongName(name_2);
                                    dataBean.setName(name_2);
                                    dataBean.setFid(listBeanX.getFid());
                                    ArrayList<GoodsEditResEntity.DataBean.SpecLsBeanXX.ListBeanX.ListBean> listBeans_2 = listBeanX.getList();
                                    boolean haschildren_2 = false;
                                    if (CommonUtils.isNotEmptyObj(listBeans_2)) {
                                        for (GoodsEditResEntity.DataBean.SpecLsBeanXX.ListBeanX.ListBean listBean : listBeans_2) {
                                            if (CommonUtils.isNotEmptyObj(spec_ls.getLevel3())) {
                                                for (GoodsDetailResEntity.DataBean.GdeditInfoBean.GoodsInfoBean.SpecLsBean.Level3Bean level3Bean : spec_ls.getLevel3()) {
                                                    if (listBean.getId().equals(level3Bean.getId()) && listBeanX.getId().equals(listBean.getFid())) {//有子级
                                                        haschildren_2 = true;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    dataBean.setHasSon(haschildren_2);
                                    list.add(dataBean);
                                }
                            }
                        }
                        //第三层
                        ArrayList<GoodsEditResEntity.DataBean.SpecLsBeanXX.ListBeanX.ListBean> listBeans = listBeanX.getList();
                        if (CommonUtils.isNotEmptyObj(listBeans)) {
                            for (GoodsEditResEntity.DataBean.SpecLsBeanXX.ListBeanX.ListBean bean2 : listBeans) {
                                if (CommonUtils.isNotEmptyObj(spec_ls.getLevel3())) {
                                    for (GoodsDetailResEntity.DataBean.GdeditInfoBean.GoodsInfoBean.SpecLsBean.Level3Bean level3Bean : spec_ls.getLevel3()) {
                                        // Level-3 nodes are always leaves. Their name joins all
                                        // three titles.
                                        if (level3Bean.getId().equals(bean2.getId()) && bean2.getFid().equals(listBeanX.getId())) {//存在3级组件
                                            MultSpecEntity.DataBean dataBean = new MultSpecEntity.DataBean();
                                            dataBean.setHasSon(false);
                                            dataBean.setId(bean2.getId());
                                            String name_3 = bean.getTitle() + listBeanX.getTitle() + bean2.getTitle();
                                            dataBean.setLongName(name_3);
                                            dataBean.setName(name_3);
                                            dataBean.setFid(bean2.getFid());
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

        //去掉有子级的规格
        if (list.size() > 0) {
            // Removes every entry flagged hasSon. For example, with Color (id c) and Red (id r,
            // fid c) both selected, c is removed and only "ColorRed" is returned.
            Iterator<MultSpecEntity.DataBean> iterator = list.iterator();
            while (iterator.hasNext()) {
                MultSpecEntity.DataBean dataBean = iterator.next();
                if (CommonUtils.isNotEmptyObj(dataBean)) {
                    if (dataBean.isHasSon()) {
                        iterator.remove();
                        KLog.i("remove= " + dataBean.getId());
                    }
                }
            }
        }
        KLog.i("去除重复 buildMultSpecEntity_Data= " + new Gson().toJson(list));
        return list;
    }

    //多列表单位参数

    private GoodsSaveReqEntity.UnitDataBean buildMultUnitReqEntity_Data() {
        // Builds a fresh request unit bean from the copy's unit_ls, which must be non-null. Parts
        // missing in the source are left unset.
        GoodsSaveReqEntity.UnitDataBean unit_ls = copyGoodsInfoBean.getGoodsInfo().getUnit_ls();
        //多选单位数据
        GoodsSaveReqEntity.UnitDataBean unitDataBean = new GoodsSaveReqEntity.UnitDataBean();
        //启用了单位
        if (CommonUtils.isNotEmptyObj(unit_ls.getUnitids())) {
            // Copies the unit ids into a new list rather than sharing the source list.
            List<String> list = new ArrayList<>();
            for (String bean : unit_ls.getUnitids()) {
                list.add(bean);
            }
            unitDataBean.setUnitids(list);
        }

        //核算单位
        if (CommonUtils.isNotEmptyObj(unit_ls.getCoversion())) {
            // Copies the minimum unit name and id, then each conversion entry's covernum and id,
            // with name_rel becoming the request's unit name.
            GoodsSaveReqEntity.UnitDataBean.CoversionBean coversionBean = new GoodsSaveReqEntity.UnitDataBean.CoversionBean();
            coversionBean.setMinunit_name(unit_ls.getCoversion().getMinunitname());
            coversionBean.setMinunit(unit_ls.getCoversion().getMinunit());

            //coversioninfo
            if (CommonUtils.isNotEmptyObj(unit_ls.getCoversion().getCoversioninfo())) {
                List<GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean> coversioninfoBeanList = new ArrayList<>();
                for (GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean bean : unit_ls.getCoversion().getCoversioninfo()) {
                    GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean reqBean = new GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean();
                    reqBean.setCovernum(bean.getCovernum());
                    reqBean.setId(bean.getId());
                    reqBean.setUnitName(bean.getName_rel());
                    coversioninfoBeanList.add(reqBean);
                }
                coversionBean.setCoversioninfo(coversioninfoBeanList);
            }
            unitDataBean.setCoversion(coversionBean);
        }
        return unitDataBean;
    }
}
