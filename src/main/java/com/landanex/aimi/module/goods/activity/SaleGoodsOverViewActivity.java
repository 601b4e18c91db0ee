/*
 * Shows one goods item's details and the actions the current user may take on it. initData reads
 * the goods id, action and source page from the intent, applies rights to the cost and inventory
 * rows, and asks the presenter for the detail. loadData then fills the views and keeps the detail,
 * copy data and tag lists in fields. Each bottom-bar button, "more" entry and dialog sends an
 * update or delete through the presenter, and results come back to loadData as a BaseEntity with a
 * type value. The "sale_goods_add" event, posted here or elsewhere, makes this screen fetch its
 * detail again.
 */
package com.landanex.aimi.module.goods.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.GoodsSaveReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsDetailResEntity;
import com.landanex.aimi.business.bean.response.sale.SaleGoodsInfoBean;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.sale.SaleHomeActivity;
import com.landanex.aimi.module.sale.activity.SaleGoodsInfoSaleCustomerActivity;
import com.landanex.aimi.module.sale.activity.SaleGoodsInfoSaleHistoryActivity;
import com.landanex.aimi.module.sale.activity.SaleGoodsInfoSaleMonthActivity;
import com.landanex.aimi.module.sale.activity.SaleTheSellerOpenOrderActivity;
import com.landanex.aimi.module.sale.adapter.GoodDetailBottomBtnAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.anydialog.BottomEntity;
import com.landanex.aimi.shared.widget.anydialog.CommonBottomMenuDialog;
import com.landanex.aimi.shared.widget.anydialog.CommonTip2Dialog;
import com.landanex.aimi.shared.widget.anydialog.ManySelectDailogAdapter;
import com.landanex.aimi.shared.widget.banner.GalleryLayoutManager;
import com.landanex.aimi.shared.widget.banner.RecyclerViewAdapter;
import com.landanex.aimi.shared.widget.banner.Transformer;
import com.landanex.aimi.shared.widget.dialog.CommonSelectMenuForStringTypeDialog;
import com.landanex.aimi.wxapi.WXEntryActivity;
import com.kongzue.dialog.v3.CustomDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

import rx.functions.Action1;

/**
 * Acts as the SaleContract view, so the presenter delivers its results to loadData;
 * GalleryLayoutManager reports the image carousel's selection through onItemSelected.
 */
public class SaleGoodsOverViewActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel>implements SaleContract.View, GalleryLayoutManager.OnItemSelectedListener {


    /**
     * Goods id from the intent; every detail fetch, delete and update request uses it.
     */
    String goods_id;
    /**
     * Sent unchanged with goods_id on each goods_detail_get call.
     */
    private String action;
    /**
     * Detail from the latest fetch; it stays null until the first GoodsDetailResEntity arrives, so
     * actions that need it return early or skip.
     */
    private GoodsDetailResEntity.DataBean.GoodsInfoBean myGoodsInfoBean;
    /**
     * Edit-form data from the same response, handed to the add screen when copying.
     */
    private GoodsDetailResEntity.DataBean.GdeditInfoBean copyGoodsInfoBean;

    private RecyclerViewAdapter mAdapter;   //适配器
    /**
     * Image URLs of the current goods; both the carousel adapter and the big-picture viewer read
     * this list.
     */
    private List<String> mImages;           //数据源

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_des)
    TextView tv_des;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_cost)
    TextView tv_cost;
    @BindView(R.id.tv_bar_code)
    TextView tv_bar_code;
    @BindView(R.id.tv_brands)
    TextView tv_brands;
    @BindView(R.id.tv_catname)
    TextView tv_catname;
    @BindView(R.id.tv_qty)
    TextView tv_qty;
    @BindView(R.id.tv_unit_info)
    TextView tv_unit_info;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_cost_goods_overview)
    RelativeLayout rl_cost_goods_overview;
    @BindView(R.id.rl_inventory)
    RelativeLayout rl_inventory;
    @BindView(R.id.iv_inventory_arrow)
    ImageView iv_inventory_arrow;


    private Context mContext;
    /**
     * Ids of the tags on this goods; each detail load replaces the list, and confirming the tag
     * dialog rebuilds it.
     */
    List<String> selected_tag_ls = new ArrayList<>();
    /**
     * Every available tag, each with a check flag that the tag dialog toggles in place.
     */
    List<GoodsDetailResEntity.DataBean.TagLsBean> all_tag_ls = new ArrayList<>();
    @BindView(R.id.info_bottom_rv)
    RecyclerView mInfoBottomRv;
    @BindView(R.id.bottom_more_rl)
    RelativeLayout mBottomMoreRl;
    @BindView(R.id.bottom_btn_ll)
    LinearLayout mBottomBtnLl;
    /**
     * Row from the calling list, read from the intent extra "bean"; the open-order actions pass it
     * on and do nothing when it is empty.
     */
    private SaleGoodsInfoBean listGoodsInfoBean;
    private GoodDetailBottomBtnAdapter mBtnAdapter;
    /**
     * Every action the user's rights allow, sorted by sort value; the bottom bar shows at most
     * three of them and the more dialog shows all of them.
     */
    private List<BottomEntity> bottomEntities = new ArrayList<>();
    /**
     * Page that opened this screen, read from the intent; it decides which rights are checked for
     * the price and inventory rows.
     */
    private String mComeFromWhere = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_info);
        // Binds the @BindView fields and @OnClick handlers; the views cannot be used before this.
        ButterKnife.bind(this);
        mContext = this;
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof GoodsDetailResEntity) {
            GoodsDetailResEntity tr = (GoodsDetailResEntity) data;
            GoodsDetailResEntity.DataBean DataBean = tr.getData();
            if (CommonUtils.isNotEmptyObj(DataBean)) {
                copyGoodsInfoBean = DataBean.getGdedit_info();//复制用
                myGoodsInfoBean = DataBean.getGoodsInfo();
                // Replaced by the response's list on each load, so the tag dialog always works on
                // the latest list.
                all_tag_ls = DataBean.getTag_ls();

                if (CommonUtils.isNotEmptyObj(myGoodsInfoBean)) {
                    selected_tag_ls = myGoodsInfoBean.getTag_ls();
                    //标题 + 描述
                    tv_name.setText(CommonUtils.setEmptyStr(myGoodsInfoBean.getTitle()));
                    // The brand text goes into tv_des, which is hidden when the brand is empty.
                    if (CommonUtils.isEmpty(myGoodsInfoBean.getGd_brand())) {
                        tv_des.setVisibility(View.GONE);
                    } else {
                        tv_des.setVisibility(View.VISIBLE);
                        tv_des.setText(myGoodsInfoBean.getGd_brand());
                    }
                    // Price is hidden when empty or exactly "0". Otherwise it is shown, except
                    // when opened from the purchase page without permission code "49"; in that
                    // case the text is still set but the view stays hidden.
                    if (CommonUtils.isEmpty(myGoodsInfoBean.getPrice()) || "0".equals(myGoodsInfoBean.getPrice())) {
                        tv_price.setVisibility(View.GONE);
                    } else {
                        if (mComeFromWhere.equals(KeyConstants.purchase_page)) {
                            //采购管理的入口
                            if (CommonUtils.containsMyRights("49")) {
                                tv_price.setVisibility(View.VISIBLE);
                            } else {
                                tv_price.setVisibility(View.GONE);
                            }
                        } else {
                            tv_price.setVisibility(View.VISIBLE);
                        }
                        tv_price.setText(myGoodsInfoBean.getPrice());
                    }
                    tv_cost.setText(CommonUtils.setEmptyStr(myGoodsInfoBean.getCost()));
                    tv_bar_code.setText(CommonUtils.setEmptyStr(myGoodsInfoBean.getBarcode()));
                    tv_brands.setText(CommonUtils.setEmptyStr(myGoodsInfoBean.getBrandname()));
                    tv_catname.setText(CommonUtils.setEmptyStr(myGoodsInfoBean.getCatname()));
                    tv_qty.setText(CommonUtils.setEmptyStr(myGoodsInfoBean.getQty()));
                    tv_unit_info.setText(CommonUtils.setEmptyStr(myGoodsInfoBean.getUnit()));
                    mImages = myGoodsInfoBean.getImgs();
                    // The carousel is built only when there is at least one image; a reload with
                    // no images leaves the earlier adapter untouched.
                    if (mImages != null && mImages.size() > 0) {
                        init();
                    }

                }

            }
        } else if (data instanceof BaseEntity) {
            BaseEntity mBaseEntity = (BaseEntity) data;
            if (null != mBaseEntity) {
                // Type 6 means the goods was deleted. Posting "sale_goods_add" tells every
                // subscriber, including this screen's own listener, to refresh, and then the
                // screen closes.
                if (mBaseEntity.getType() == 6) {
                    ToastUtil.success("删除成功");

                    mPresenter.mRxManager.post("sale_goods_add", "100");
                    finish();
                }
                if (mBaseEntity.getType() == 4) {
                    ToastUtil.success("上架成功");
                }
                // Type 3 means the tags were saved; the posted event makes this screen refetch its
                // detail through the listener set in initListener.
                if (mBaseEntity.getType() == 3) {
                    mPresenter.mRxManager.post("sale_goods_add", "100");
                    ToastUtil.success("设置标签成功");
                }
            }

        }
    }


    @Override
    public void initListener() {
        super.initListener();
        mBtnAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Dispatches on the entry's sort value, not its position, because initView reverses
            // the order of the bar.
            switch (mBtnAdapter.getData().get(position).getSort()) {
                case 1:
                    //开单
                    if (CommonUtils.isNotEmptyObj(listGoodsInfoBean)) {

                        Intent intent = new Intent(mContext, SaleTheSellerOpenOrderActivity.class);
                        intent.putExtra("bean", listGoodsInfoBean);
                        intent.putExtra(MyConstants.SALE_FROM_GOODS_LIST_GO_TO_OPEN_ORDER_PAGE, MyConstants.SALE_FROM_GOODS_LIST_GO_TO_OPEN_ORDER_PAGE);
                        intent.putExtra("type", "1");
                        startActivity(intent);
                    }
                    break;
                case 2:
                    //复制
                    copyDialog();
                    break;
                case 3:
                    //编辑
                    intoEdit();
                    break;
                case 4:
                    //分享
                    shareGoods();
                    break;
                case 5:
                    //上架
                    onSaleDialog();
                    break;
                case 6:
                    //标签
                    tagsDialog();
                    break;
                case 7:
                    //删除
                    delDialog();
                    break;
                default:
                    break;
            }
        });
        // When the open-order screen posts this event, this screen closes as well.
        mPresenter.mRxManager.on(MyConstants.SALE_FROM_GOODS_LIST_GO_TO_OPEN_ORDER_PAGE, o -> {
            finish();
        });
        // Any post of "sale_goods_add", from this screen or elsewhere, refetches the detail with
        // the same goods_id and action.
        mPresenter.mRxManager.on("sale_goods_add", new Action1<Object>() {
            @Override
            public void call(Object o) {
                mPresenter.goods_detail_get(goods_id, action);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        listGoodsInfoBean = (SaleGoodsInfoBean) getIntent().getSerializableExtra("bean");
        goods_id = getIntent().getStringExtra("goods_id");
        action = getIntent().getStringExtra("action");
        mComeFromWhere = getIntent().getStringExtra(KeyConstants.come_from);
        // The cost row is shown only with permission code "26".
        if (getMyRightsList().contains("26")) {
            rl_cost_goods_overview.setVisibility(View.VISIBLE);
        } else {
            rl_cost_goods_overview.setVisibility(View.GONE);
        }
        // The inventory row needs code "15" when opened from the purchase page or code "48" when
        // opened from the sale page; for any other source the row keeps its layout defaults.
        if (mComeFromWhere.equals(KeyConstants.purchase_page)) {
            if (getMyRightsList().contains("15")) {
                rl_inventory.setClickable(true);
                rl_inventory.setVisibility(View.VISIBLE);
                iv_inventory_arrow.setVisibility(View.VISIBLE);
            } else {
                rl_inventory.setClickable(false);
                rl_inventory.setVisibility(View.GONE);
                iv_inventory_arrow.setVisibility(View.GONE);
            }
        } else if (mComeFromWhere.equals(KeyConstants.sale_page)) {
            if (getMyRightsList().contains("48")) {
                rl_inventory.setClickable(true);
                rl_inventory.setVisibility(View.VISIBLE);
                iv_inventory_arrow.setVisibility(View.VISIBLE);
            } else {
                rl_inventory.setClickable(false);
                rl_inventory.setVisibility(View.GONE);
                iv_inventory_arrow.setVisibility(View.GONE);
            }
        }
        mPresenter.goods_detail_get(goods_id, action);
    }

    @Override
    public void initView() {
        super.initView();
        setBottomBtnData();

        List<BottomEntity> bottomEntityList = new ArrayList<>();
        // Takes the first three entries of the ascending list and then reverses them. Example:
        // with every right the list is 1,3,4,5,6,7; the bar gets 1,3,4 and shows them as 4,3,1.
        if (bottomEntities.size() > MyConstants.INT_THREE) {
            bottomEntityList.addAll(bottomEntities.subList(0, 3));
        } else {
            bottomEntityList.addAll(bottomEntities);
        }
        // 按 sort 从大到小排列
        Collections.sort(bottomEntityList, (o1, o2) -> {
            if (o1.getSort() > o2.getSort()) {
                return -1;
            } else if (o1.getSort() == o2.getSort()) {
                return 0;
            }
            return 1;
        });
        mBtnAdapter = new GoodDetailBottomBtnAdapter(bottomEntityList);
        // Horizontal list for the bottom bar.
        RecyclerViewHelper.initRecyclerViewH(mContext, mInfoBottomRv, false, mBtnAdapter);

    }

    public void back(View view) {
        finish();
    }

    @OnClick({R.id.returnTv, R.id.bottom_more_rl, R.id.rl_customer_sale, R.id.rl_month_sale, R.id.rl_sale_history, R.id.rl_edit, R.id.rl_info, R.id.rl_share_5, R.id.rl_more, R.id.rl_inventory})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bottom_more_rl:
            case R.id.rl_more:
                //更多
                showMoreDialog();
                break;
            case R.id.returnTv:
                finish();
                break;
            case R.id.rl_customer_sale:
                Intent intent;
                intent = new Intent(mContext, SaleGoodsInfoSaleCustomerActivity.class);
                intent.putExtra("bean", myGoodsInfoBean);
                startActivity(intent);
                break;
            case R.id.rl_month_sale:
                intent = new Intent(mContext, SaleGoodsInfoSaleMonthActivity.class);
                intent.putExtra("bean", myGoodsInfoBean);
                startActivity(intent);
                break;
            case R.id.rl_sale_history:
                intent = new Intent(mContext, SaleGoodsInfoSaleHistoryActivity.class);
                intent.putExtra("bean", myGoodsInfoBean);
                startActivity(intent);
                break;
            // Opens the inventory distribution for this goods and passes on the source page.
            case R.id.rl_inventory:
                //库存分布
                SaleHomeActivity.start4(mContext, goods_id, "采购", mComeFromWhere);
                break;
            case R.id.rl_edit:
                intoEdit();
                break;
            case R.id.rl_info:
                //基本资料
                if (myGoodsInfoBean == null) {
                    break;
                }
                intent = new Intent(mContext, SaleGoodsEditGoodsDetailActivity.class);
                // Unlike intoEdit, this opens the edit screen with the extra 1100 and the source
                // page and without a result request, so coming back does not trigger a refetch.
                intent.putExtra("key_goods_detail", 1100);
                intent.putExtra("id", myGoodsInfoBean.getId());
                intent.putExtra(KeyConstants.come_from,mComeFromWhere);
                startActivity(intent);
                break;
            // Same open-order launch as bottom-bar sort 1 and the more dialog.
            case R.id.rl_share_5:
                //开单
                if (CommonUtils.isNotEmptyObj(listGoodsInfoBean)) {
                    intent = new Intent(mContext, SaleTheSellerOpenOrderActivity.class);
                    intent.putExtra("bean", listGoodsInfoBean);
                    intent.putExtra(MyConstants.SALE_FROM_GOODS_LIST_GO_TO_OPEN_ORDER_PAGE, MyConstants.SALE_FROM_GOODS_LIST_GO_TO_OPEN_ORDER_PAGE);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the one intoEdit uses, so coming back from the edit screen refetches
        // the detail.
        if (requestCode == 100) {
            mPresenter.goods_detail_get(goods_id, action);

        }
    }

    @Override
    public void loadNoData(Object data) {

    }

    /**
     * Shares only when onsale_yd is "1"; otherwise it shows an off-shelf toast. The link is built
     * from the goods id and the shop id stored in mmkv under "yun_shop_id", and the text is the
     * title, a newline, then the share text.
     */
    private void shareGoods() {
        if (myGoodsInfoBean == null) {
            return;
        }
        if (CommonUtils.setEmptyStr(myGoodsInfoBean.getOnsale_yd()).equals("1")) {
            //直接调用API分享
            String shop_id = CommonUtils.setEmptyStr(mmkv.decodeString("yun_shop_id"));
            String img_url = CommonUtils.setEmptyStr(myGoodsInfoBean.getImgs_share());
            String share_url = UrlConstants.share_goods_to_wx(CommonUtils.setEmptyStr(myGoodsInfoBean.getId()), shop_id);
            StringBuffer buffer = new StringBuffer();
            buffer.append(CommonUtils.setEmptyStr(myGoodsInfoBean.getTitle()));
            buffer.append("\n");
            buffer.append(CommonUtils.setEmptyStr(myGoodsInfoBean.getTxt_share()));
            WXEntryActivity.shareToXCX(mContext, img_url, share_url, buffer.toString());
        } else {
            ToastUtil.error("该商品已下架");
        }
    }

    /**
     * Opens the edit screen for a result with request code 100, which onActivityResult answers
     * with a refetch; it does nothing before the first load.
     */
    public void intoEdit() {
        if (myGoodsInfoBean == null) {
            return;
        }
        Intent intent = new Intent(mContext, SaleGoodsEditGoodsDetailActivity.class);
        intent.putExtra("id", myGoodsInfoBean.getId());
        startActivityForResult(intent, 100);
    }

    //删除
    private void delDialog() {
        // Deletes only when the dialog reports button 1; the result comes back to loadData as a
        // BaseEntity.
        CommonTip2Dialog commonTip2Dialog = new CommonTip2Dialog(mContext, "删除", "确定删除该商品吗？", new CommonTip2Dialog.DialogListenter() {
            @Override
            public void OnClick(View view, int button) {
                if (button == 1) {
                    mPresenter.del_goods_get(goods_id);
                }
            }
        });
        commonTip2Dialog.show();
    }


    //上架
    private void onSaleDialog() {
        isSale = false;
        isSaleYd = false;
        onSaleStr = "";
        onSaleYdStr = "";
        AnyLayer.dialog(mContext)
                .contentView(R.layout.dialog_edit_onsale)
                .backgroundDimDefault()
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View view) {
                        // isSaleYd, isSale and their strings are fields. Each opening of the
                        // dialog resets them to match the unchecked icons.
                        isSaleYd = !isSaleYd;
                        ImageView imageView = (ImageView) layer.getView(R.id.iv_cloud_onsale);

                        if (isSaleYd) {
                            imageView.setImageResource(R.drawable.checked);
                            onSaleYdStr = "1";
                        } else {
                            imageView.setImageResource(R.drawable.uncheck);
                            onSaleYdStr = "2";
                        }

                    }
                }, R.id.rl_cloud_onsale).onClick(new Layer.OnClickListener() {
            @Override
            public void onClick(Layer layer, View view) {
                // Same toggle as the cloud row, for the app flag.
                isSale = !isSale;
                ImageView imageView = (ImageView) layer.getView(R.id.iv_app_onsale);

                if (isSale) {
                    imageView.setImageResource(R.drawable.checked);
                    onSaleStr = "1";
                } else {
                    imageView.setImageResource(R.drawable.uncheck);
                    onSaleStr = "2";
                }
            }
        }, R.id.rl_app_onsale).onClick(new Layer.OnClickListener() {
            @Override
            public void onClick(Layer layer, View view) {
                // && binds tighter than ||, so sending is refused only when both flags are
                // untouched or both are "2". Example: tapping only the cloud row once sends onsale
                // "" and onsale_yd "1".
                if (("").equals(onSaleStr) && ("").equals(onSaleYdStr)||"2".equals(onSaleStr) && ("2").equals(onSaleYdStr)) {
                    ToastUtil.error("请勾选...");
                } else {
                    GoodsSaveReqEntity data = new GoodsSaveReqEntity();
                    data.setGoods_id(goods_id);
                    data.setOnsale(onSaleStr);
                    data.setOnsale_yd(onSaleYdStr);
                    mPresenter.update_goods_post(data, 4);
                    // In the refused case the dialog stays open so the user can tick a row.
                    layer.dismiss();
                }

            }
        }, R.id.tv_sure_onsale).onClickToDismiss(R.id.tv_cancel_onsale)
                .show();
    }

    /**
     * Dialog state shared by onSaleDialog's click listeners and reset each time the dialog opens.
     */
    String onSaleStr = "";
    String onSaleYdStr = "";
    boolean isSale = false;
    boolean isSaleYd = false;

    //更多弹窗
    private void showMoreDialog() {
        // Lists every allowed action, not just the three in the bar, and dispatches by entry text
        // rather than sort value, so these texts must match the ones set in setBottomBtnData.
        if (bottomEntities.size() > 0) {
            CommonBottomMenuDialog dialog = new CommonBottomMenuDialog(mContext, bottomEntities, new CommonBottomMenuDialog.BottomMenuDialogListener() {
                @Override
                public void bottomMenuOnClick(int pos) {
                    Intent intent;

                    if (bottomEntities.get(pos).getTxt().equals("开单")) {
                        //开单

                        if (CommonUtils.isNotEmptyObj(listGoodsInfoBean)) {

                            intent = new Intent(mContext, SaleTheSellerOpenOrderActivity.class);
                            intent.putExtra("bean", listGoodsInfoBean);
                            intent.putExtra(MyConstants.SALE_FROM_GOODS_LIST_GO_TO_OPEN_ORDER_PAGE, MyConstants.SALE_FROM_GOODS_LIST_GO_TO_OPEN_ORDER_PAGE);
                            intent.putExtra("type", "1");
                            startActivity(intent);
                        }
                    }
                    if (bottomEntities.get(pos).getTxt().equals("编辑")) {
                        //编辑
                        intoEdit();

                    }
                    if (bottomEntities.get(pos).getTxt().equals("分享")) {
                        //分享
                        shareGoods();
                    }
                    if (bottomEntities.get(pos).getTxt().equals("标签")) {
                        //标签
                        tagsDialog();
                    }
                    if (bottomEntities.get(pos).getTxt().equals("上架")) {
                        //上架
                        onSaleDialog();
                    }
                    if (bottomEntities.get(pos).getTxt().equals("复制")) {
                        //复制
                        copyDialog();
                    }
                    if (bottomEntities.get(pos).getTxt().equals("删除")) {
                        //删除
                        delDialog();
                    }
                }
            });
            dialog.show();
        }
    }

    //按钮
    private void setBottomBtnData() {
        bottomEntities.clear();
        if (CommonUtils.containsMyRights(this, "6")) {
            //开单
            bottomEntities.add(new BottomEntity(R.mipmap.dju03, "开单", R.mipmap.dju03on, 1));

        }
        if (CommonUtils.containsMyRights(this, "23")) {
            bottomEntities.add(new BottomEntity(R.mipmap.edit_default, "编辑", R.mipmap.edit_on, 3));

        }

        bottomEntities.add(new BottomEntity(R.mipmap.share_default, "分享", R.mipmap.share_on, 4));

        if (getMyRightsList().contains("33")) {
            bottomEntities.add(new BottomEntity(R.mipmap.tags_default, "标签", R.mipmap.tags_on, 6));
        }

        if (getMyRightsList().contains("25")) {
            bottomEntities.add(new BottomEntity(R.mipmap.puton_default, "上架", R.mipmap.puton_on, 5));
        }
        if (CommonUtils.containsMyRights("24")) {
            bottomEntities.add(new BottomEntity(R.mipmap.delete_default, "删除", R.mipmap.delete_on, 7));
        }
        // 按 sort 从小到大排列
        Collections.sort(bottomEntities, (o1, o2) -> {
            if (o1.getSort() < o2.getSort()) {
                return -1;
            } else if (o1.getSort() == o2.getSort()) {
                return 0;
            }
            return 1;
        });
    }

    //复制
    private void copyDialog() {
        // On confirm, opens the add screen prefilled with the edit-form copy plus the current unit
        // name, and closes this screen; nothing happens if the copy data is empty.
        CommonTip2Dialog commonTip2Dialog = new CommonTip2Dialog(mContext, "复制", "确定复制该商品吗？", new CommonTip2Dialog.DialogListenter() {
            @Override
            public void OnClick(View view, int button) {
                if (button == 1) {
                    if (CommonUtils.isNotEmptyObj(copyGoodsInfoBean)) {
                        Intent intent = new Intent(mContext, SaleGoodsAddGoodsInfoActivity2.class);
                        copyGoodsInfoBean.setTempUnitName(CommonUtils.setEmptyStr(myGoodsInfoBean.getUnit()));
                        intent.putExtra("key_copy_goods_info", copyGoodsInfoBean);
                        startActivity(intent);
                        finish();
                    }
                }
            }
        });
        commonTip2Dialog.show();

    }


    //标签
    private void tagsDialog() {
        // When no tags exist, only a toast is shown.
        if (CommonUtils.isNotEmptyObj(all_tag_ls)) {
            CustomDialog.show(this, R.layout.new_many_select_dialog_layout, new CustomDialog.OnBindView() {
                @Override
                public void onBind(CustomDialog dialog, View v) {
                    TextView confirm = (TextView) v.findViewById(R.id.tv_select_dialog_confirm);
                    TextView cancel = (TextView) v.findViewById(R.id.tv_select_dialog_cancel);
                    RecyclerView rv = (RecyclerView) v.findViewById(R.id.rv_select_dialog);
                    ManySelectDailogAdapter adapter = new ManySelectDailogAdapter(R.layout.item_new_many_select_dialog, all_tag_ls);
                    RecyclerViewHelper.initRecyclerViewV(SaleGoodsOverViewActivity.this,
                            rv, false, adapter);
                    // Marks each already selected id as checked by comparing it against every tag.
                    // Cancel does not reset the flags, so a tag left checked by an earlier
                    // cancelled dialog stays checked.
                    if (CommonUtils.isNotEmptyObj(selected_tag_ls)) {
                        for (int i = 0; i < selected_tag_ls.size(); i++) {
                            for (int j = 0; j < all_tag_ls.size(); j++) {
                                if (selected_tag_ls.get(i).equals(all_tag_ls.get(j).getId())) {
                                    all_tag_ls.get(j).setCheck(true);
                                }
                            }
                        }
                        adapter.setNewData(all_tag_ls);
                    }
                    // 最多可选 5 个标签
                    adapter.setOnItemClickListener((adapter1, view, position) -> {
                        // Checking first counts the tags already checked; with five checked, a
                        // sixth is refused and only a toast is shown. Unchecking is always
                        // allowed.
                        if (!all_tag_ls.get(position).isCheck()) {
                            int all = 0;
                            for (GoodsDetailResEntity.DataBean.TagLsBean dataBean : all_tag_ls) {
                                if (dataBean.isCheck()) {
                                    all++;
                                }
                            }
                            if (all < 5) {
                                all_tag_ls.get(position).setCheck(true);
                            } else {
                                ToastUtil.error("最多选择5个标签");
                            }
                        } else {
                            all_tag_ls.get(position).setCheck(false);
                        }

                        adapter.notifyDataSetChanged();
                    });
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v1) {
                            dialog.doDismiss();
                        }
                    });
                    confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v1) {
                            dialog.doDismiss();
                            // Rebuilds the selected id list from the check flags, so it matches
                            // what the dialog shows.
                            if (selected_tag_ls == null) {
                                selected_tag_ls = new ArrayList<>();
                            }
                            if (selected_tag_ls.size() > 0) {
                                selected_tag_ls.clear();
                            }
                            for (GoodsDetailResEntity.DataBean.TagLsBean dataBean : all_tag_ls) {
                                if (dataBean.isCheck()) {
                                    selected_tag_ls.add(dataBean.getId());
                                }
                            }


                            Gson gson = new Gson();
                            GoodsSaveReqEntity data = new GoodsSaveReqEntity();
                            data.setGoods_id(goods_id);
                            // No tags is sent as an empty string, otherwise as a JSON array of
                            // ids; for example ids a and b become ["a","b"]. Update type 3 brings
                            // a BaseEntity back to loadData.
                            if (selected_tag_ls.size() == 0) {
                                data.setTags("");
                            } else {
                                data.setTags(gson.toJson(selected_tag_ls));

                            }
                            mPresenter.update_goods_post(data, 3);
                        }
                    });
                }
            });
        } else {
            ToastUtil.error("标签为空");
        }
    }


    private void init() {
        // Clears any fling listener left on the RecyclerView before a new GalleryLayoutManager is
        // attached; loadData calls init on every reload that has images.
        recyclerView.setOnFlingListener(null);
        GalleryLayoutManager manager = new GalleryLayoutManager(0);
        manager.attach(recyclerView, 0);
        // 切换动画
        manager.setItemTransformer(new Transformer());
        mAdapter = new RecyclerViewAdapter(this, mImages);
        recyclerView.setAdapter(mAdapter);
        manager.setOnItemSelectedListener(this);

        // 添加点击监听事件
        mAdapter.setmOnItemClickListener((view, data) -> recyclerView.smoothScrollToPosition(Integer.valueOf(data)));
        // 查看大图
        mAdapter.setShowChildListener((position, url) -> {
            if (mImages != null) {
                CommonUtils.lookBigPicture2(this, position, mImages);
            }
        });
    }

    @Override
    public void onItemSelected(RecyclerView recyclerView, View item, int position) {


    }
}
