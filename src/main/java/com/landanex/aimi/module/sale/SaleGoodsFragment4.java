/*
 * Shows the paged goods list for sales, with a category menu, a store menu, a stock/cloud-shelf
 * menu and a side filter panel. Every menu only writes filter fields and then calls reqUrl.
 * Results come back through loadData and loadNoData, which dispatch on the response class and, for
 * BaseEntity, on the request type tag. The category popup and filter panel buttons are handled by
 * separate listener classes that read and write this fragment's package-private fields. Item taps
 * open a bottom dialog, fetching stock figures first when the user has the right. Long presses
 * open a menu built from the user's rights. Scan results arrive as an RxManager event.
 */
package com.landanex.aimi.module.sale;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.CloudStoreListResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsBrandsEntity;
import com.landanex.aimi.business.bean.response.goods.OutOrderSearchProductsEntity;
import com.landanex.aimi.business.bean.response.goods.SearchGoodLsEntity;
import com.landanex.aimi.business.bean.response.sale.SaleGoodsInfoBean;
import com.landanex.aimi.business.bean.response.sale.SaleGoodsStoreLsResEntity;
import com.landanex.aimi.business.bean.response.sale.SaleGoods_createResEntity;
import com.landanex.aimi.business.bean.response.sale.SaleGoods_listEntity;
import com.landanex.aimi.business.bean.response.stock.WarehouseSettingEntity;
import com.landanex.aimi.business.bean.response.stock.stockgoods.StockGoodsDetail_resEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.goods.activity.SaleGoodsAddGoodsInfoActivity2;
import com.landanex.aimi.module.goods.activity.SaleGoodsEditGoodsDetailActivity;
import com.landanex.aimi.module.goods.activity.SaleGoodsOverViewActivity;
import com.landanex.aimi.module.sale.activity.SaleTheSellerOpenOrderActivity;
import com.landanex.aimi.module.sale.adapter.GoodsListSelectClassify1Adapter;
import com.landanex.aimi.module.sale.adapter.GoodsListSelectClassify2Adapter;
import com.landanex.aimi.module.sale.adapter.GoodsListSelectClassify3Adapter;
import com.landanex.aimi.module.sale.adapter.PopwinOneAllAdapter;
import com.landanex.aimi.module.sale.adapter.SaleGoodsAdapter;
import com.landanex.aimi.module.sale.adapter.Screen1Adapter;
import com.landanex.aimi.module.sale.adapter.Screen2Adapter;
import com.landanex.aimi.module.sale.search.SaleSearchGoodsActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;
import com.landanex.aimi.shared.widget.dialog.AskOkAndCancelDialog;
import com.landanex.aimi.shared.widget.dialog.CommonSelectMenuForStringTypeDialog;
import com.landanex.aimi.shared.widget.dialog.SaleGoodsListBottomDialog;
import com.landanex.aimi.wxapi.WXEntryActivity;
import com.socks.library.KLog;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

import pub.devrel.easypermissions.EasyPermissions;

import rx.functions.Action1;

/**
 * Describe： 销售-商品
 */

public class SaleGoodsFragment4 extends BaseFrameFragment2<SalePresenter, SaleModel> implements SaleContract.View, CommonListView.OnLoadDataAgainListener {
  private static final String ARG_TIMELINE_TYPE = "ARG_TIMELINE_TYPE";
  @BindView(R.id.rv)
  RecyclerView mRv;
  @BindView(R.id.sale_goods_refresh)
  SwipeRefreshLayout swipeRefreshLayout;
  @BindView(R.id.iv_add)
  ImageView iv_add;
  @BindView(R.id.iv_search)
  ImageView iv_search;
  @BindView(R.id.app_bar)
  AppBarLayout app_bar;
  @BindView(R.id.rl_top)
  RelativeLayout rl_top;
  @BindView(R.id.iv_navigation)
  ImageView iv_navigation;
  @BindView(R.id.ll_popup_2)
  LinearLayout mLlPopup2;
  @BindView(R.id.tv_popup_1)
  TextView tv_popup_1;
  @BindView(R.id.tv_popup_2)
  TextView tv_popup_2;
  @BindView(R.id.tv_popup_3)
  TextView tv_popup_3;
  @BindView(R.id.iv_popup_3)
  ImageView iv_popup_3;
  @BindView(R.id.iv_popup_1)
  ImageView iv_popup_1;
  @BindView(R.id.iv_popup_2)
  ImageView iv_popup_2;
  @BindView(R.id.tv_under_line)
  View tv_under_line;

  private Context mContext;
  private String yunId;//云店id
  private int menuIndex = 0;
  /**
   * Mirrors the adapter's data row for row, so positions from adapter callbacks index into this
   * list.
   */
  private List<SaleGoodsInfoBean> entities = new ArrayList<>();
  /**
   * Holds every category of every level from the last list response; the level lists below are
   * filled from it by matching fid.
   */
  private List<SaleGoods_listEntity.DataBean.CatlistBean> mClassifys = new ArrayList<>();
  /**
   * Backs adapter1. It holds the level-one categories and the synthetic "未分类" entry, and is
   * rebuilt on every list response.
   */
  List<SaleGoods_listEntity.DataBean.CatlistBean> mClassify1 = new ArrayList<>();
  List<SaleGoods_listEntity.DataBean.CatlistBean> mClassify2 = new ArrayList<>();
  List<SaleGoods_listEntity.DataBean.CatlistBean> mClassify3 = new ArrayList<>();
  private ArrayList<ScreenEntity> popwinOneAllData = new ArrayList<>();

  /**
   * Store entries for the store menu, rebuilt from each list response with the current storeid
   * marked as selected.
   */
  private ArrayList<ScreenEntity> popwinOneAll_1 = new ArrayList<>();//库存
  /**
   * Fixed five-entry goods-state menu. popGoodsMenu maps its positions 0 to 4 onto is_stock and
   * onsale_yd, so the order must not change.
   */
  private ArrayList<ScreenEntity> popwinOneAll_2 = new ArrayList<>();//商品

  private String is_stock = "";//为空-全部；1-有货商品；2-无货商品
  private String onsale_yd = "";//为空-全部；1-云店上架；2-云店下架
  private String onsale = "";
  String catid = "";//分类id
  String attention = "";//1:三十天内没有出售 2:七天内发布商品 3:三十天内发布的商品 4:销量最多
  String brandId = "";//品牌ID
  private SaleGoodsAdapter mAdapter;
  DialogLayer catPopupLayer, screenPopupLayer;
  GoodsListSelectClassify1Adapter adapter1;
  GoodsListSelectClassify2Adapter adapter2;
  GoodsListSelectClassify3Adapter adapter3;
  private PopwinOneAllAdapter mPopAdapter;
  private DialogLayer goodsPopupLayer, stockPopupLayer;
  private List<Map<String, String>> menuData1;
  private List<Map<String, String>> menuData2;
  private List<Map<String, String>> menuData3;
  private List<Map<String, String>> menuDataall;
  private List<String> mMenuList = new ArrayList<>();
  private SaleGoodsListBottomDialog mBottomDialog;
  private String storeid = "";
  private List<SaleGoodsStoreLsResEntity> storeList = new ArrayList<>();
  /**
   * Level names picked in the category popup; SaleGoodsFragment4$14 joins them into the header
   * label.
   */
  String oneName = "";
  String twoName = "";
  String threeName = "";
  private List<GoodsBrandsEntity.DataBean> myBrands = new ArrayList<>();
  /**
   * Request type tags. loadData and loadNoData route BaseEntity responses by comparing getType
   * with these, so they must stay distinct.
   */
  private int reqGoodsListType = 1010;
  private int reqGoodsInfoType = 0x1e;
  private int reqStockListType = 0x28;
  private int currentPosition = -1;
  private String mScanProductValue = "";//扫描标识码
  /**
   * Holds everything from the "#&#" marker onward in the scan payload, such as "#&#goods".
   */
  private String scanTag = "";//扫码来源标记，为#&#goods时查无结果跳转新增商品
  private MMKV mmkv;

  @Override
  public void requestData() {
    super.requestData();
    KLog.i("load order goods");
    // refresh loads the first page. The brand list feeds the filter panel, and the cloud-store
    // list supplies yunId for sharing.
    refresh();

    //获取品牌列表
    mPresenter.getBrand_lsr(mActivity);

    mPresenter.yunshop_ls_get();
  }

  /**
   * 初始化fragment
   */
  public static SaleGoodsFragment4 newInstance() {
    Bundle args = new Bundle();
    SaleGoodsFragment4 fragment = new SaleGoodsFragment4();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public Object setLayout() {
    return R.layout.fragment_sale_goods;
  }

  @Override
  public void onBindView(Bundle savedInstanceState, View contentView) {
    // Views must be bound before anything below touches them. initAdapter must run before
    // initListener and refresh, which use mAdapter.
    bindView(contentView);
    initLeftTopMenuNav(iv_navigation);
    mContext = mActivity;
    setLongClickBtnData();
    initRefreshLayout();
    initAdapter();
  }

  private void setLongClickBtnData() {
    // The long-press switch matches these exact labels, so any change here must also be made in
    // the switch cases. Only the share entry is unconditional; the others depend on rights codes.
    mMenuList.add("分享微信好友");
    if (CommonUtils.containsMyRights("6")) {
      mMenuList.add("开单");
    }
    if (CommonUtils.containsMyRights("23")) {
      mMenuList.add("编辑");
    }
    if (CommonUtils.containsMyRights("24")) {
      mMenuList.add("删除");
    }
  }

  @Override
  public void onSupportVisible() {
    super.onSupportVisible();
    // Records this fragment as the visible one; onSupportInvisible clears it again.
    SPUtils.put(mActivity, "current_class_name", getClass().getSimpleName());
  }

  @Override
  public void onResume() {
    super.onResume();
    app_bar.setExpanded(true);
  }

  private void initRefreshLayout() {
    swipeRefreshLayout.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
  }

  private void initAdapter() {
    // The same entities list is passed so that adapter positions and entities start aligned.
    mAdapter = new SaleGoodsAdapter<SaleGoodsInfoBean>(entities);
    RecyclerViewHelper.initRecyclerViewV(getContext(), mRv, false, mAdapter);
  }

  @Override
  public void initData() {
    //新增商品权限
    if (getMyRightsList().contains("22")) {
      // The add button is visible only for users holding right "22".
      iv_add.setVisibility(View.VISIBLE);
    } else {
      iv_add.setVisibility(View.GONE);
    }
    // mmkv must be set before a cloud-store response reaches loadData, which writes to it.
    mmkv = MMKV.defaultMMKV();
    // Called once here; calling it again would append the five entries a second time.
    initOneAllMenuData();
    mPresenter.mRxManager.on("sale_goods_add", new Action1<Object>() {
      @Override
      public void call(Object o) {
        // Either payload leads to a refresh of the first page.
        if (o.toString().equals("100")) {
          refresh();
        } else refresh();
      }
    });
  }

  @Override
  public void initListener() {
    // 设置悬挂效果
    setAppBarLayout(app_bar);

    mAdapter.setOnItemLongClickListener((adapter, view, currentPosition1) -> {
      // currentPosition is stored for shareGoods, which reads the row from this field rather than
      // from a parameter.
      this.currentPosition = currentPosition1;
      new CommonSelectMenuForStringTypeDialog(getActivity(), mMenuList, which -> {
        switch (mMenuList.get(which))
        {
          case"分享微信好友":
            shareGoods();
            break;
          case "编辑":
          editGoodsInfo(entities.get(currentPosition1).getId());
          break;
          case"删除":
            delDialog(currentPosition1);
            break;
          case"开单":
            SaleGoodsInfoBean bean=entities.get(currentPosition1);
            Intent intent = new Intent(mContext, SaleTheSellerOpenOrderActivity.class);
            intent.putExtra("bean", bean);
            intent.putExtra(MyConstants.SALE_FROM_GOODS_LIST_GO_TO_OPEN_ORDER_PAGE, MyConstants.SALE_FROM_GOODS_LIST_GO_TO_OPEN_ORDER_PAGE);
            intent.putExtra("type", "1");
            // Started from the hosting activity, so the result with request code 100 goes to that
            // activity's onActivityResult.
            getActivity().startActivityForResult(intent, 100);
            break;
        }
      }).show();
      return true;
    });

    mAdapter.setOnItemClickListener((adapter, view, currentPosition1) -> {
      // Closes a dialog still open from an earlier tap before another one is built.
      if (mBottomDialog != null && mBottomDialog.isShowing()) {
        mBottomDialog.dismiss();
      }
      this.currentPosition = currentPosition1;
      if (CommonUtils.containsMyRights(mActivity, "48")) {
        // With right "48" the stock figures are fetched first, under the reqGoodsInfoType tag.
        // loadData, or loadNoData when nothing comes back, then opens the dialog for
        // currentPosition.
        mPresenter.execUrl(UrlConstants.get_goods_store(storeid, entities.get(currentPosition1).getId(), "goods"), reqGoodsInfoType);
      } else {
        SaleGoodsInfoBean bean = entities.get(currentPosition);
        showBottomDialog(currentPosition, bean);
      }
    });

    swipeRefreshLayout.setOnRefreshListener(() -> refresh());

    mAdapter.setOnLoadMoreListener(() -> loadMore(), mRv);

    mPresenter.mRxManager.on(MyConstants.GOOD_LIST_SCAN_RESULT, (Action1<Object>) (Object value) -> {
      String result = String.valueOf(value);
      // The payload is split at the first "#&#". For example, "6901#&#goods" gives code "6901" and
      // tag "#&#goods".
      mScanProductValue = result.substring(0, result.indexOf("#&#"));
      scanTag = result.substring(result.indexOf("#&#"));
      if (!TextUtils.isEmpty(mScanProductValue)) {
        // All whitespace is removed from the code before the search; the match then arrives in
        // loadData or loadNoData as OutOrderSearchProductsEntity.
        mPresenter.searchProduct(mScanProductValue.replaceAll("\\s*", ""), MyConstants.STR_ONE, MyConstants.STR_ZERO, MyConstants.REQUEST_NO_DATA_TYPE, 0, 20);
      }
    });
  }

  private void shareGoods() {
    // Sharing is allowed only when the row's onsale_yd is "1"; otherwise the user gets an error
    // toast.
    if (CommonUtils.setEmptyStr(entities.get(currentPosition).getOnsale_yd()).equals("1")) {
      String url = CommonUtils.setEmptyStr(entities.get(currentPosition).getImgs_share());
      String paramsStr = UrlConstants.share_goods_to_wx(CommonUtils.setEmptyStr(entities.get(currentPosition).getId()), yunId);
      StringBuffer sb = new StringBuffer();
      // The share text is the title, a newline, then txt_share; setEmptyStr is used on each value.
      sb.append(CommonUtils.setEmptyStr(entities.get(currentPosition).getTitle())).append("\n").append(CommonUtils.setEmptyStr(entities.get(currentPosition).getTxt_share()));
      WXEntryActivity.shareToXCX(mContext, url, paramsStr, sb.toString());
    } else {
      ToastUtil.error("该商品已下架");
    }
  }
  private void loadMore() {
    // Moves the offset forward by one page. With pnum 20, successive calls request offsets 20, 40,
    // 60 and so on.
    pfrom += pnum;
    reqUrl();
  }

  private void refresh() {
    // Load-more is turned off while the first page is reloaded, and pfrom 0 makes setData replace
    // the list instead of appending.
    mAdapter.setEnableLoadMore(false);
    pfrom = 0;
    reqUrl();
  }

  public void reqUrl() {
    // The single request path. Every filter field and the paging state are read here, so callers
    // set fields first and call this last.
    mPresenter.goods_list_get(is_stock, onsale_yd, catid, onsale, pfrom, pnum, page, attention, brandId, storeid, reqGoodsListType);

  }

  /**
   * The two arguments are only logged; the request uses the fragment's current attention and
   * brandId fields.
   */
  final void screen(String id1, String id2) {
    KLog.e("String id1, String id2== " + CommonUtils.setEmptyStr(id1) + ",," + CommonUtils.setEmptyStr(id2));
    pfrom = 0;
    reqUrl();
  }

  @Override
  public void loadData(Object o) {
    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
      swipeRefreshLayout.setRefreshing(false);//设置是否正在刷新，如果传false就是刷新结束
    }
    if (o instanceof SaleGoods_listEntity) {
      SaleGoods_listEntity bean = ((SaleGoods_listEntity) o);
      SaleGoods_listEntity.DataBean dataBean = bean.getData();
      if (CommonUtils.isNotEmptyObj(dataBean.getGoodsInfo())) {
        // pfrom 0 means the first page, so the rows replace the list; any other offset appends
        // them.
        setData(pfrom == 0, dataBean.getGoodsInfo());
      } else {
        loadNoData(bean);//空数据也要清空分类
      }
      //分类数据要调用-添加未分类类别，手动添加一个分类id为0-分类名称为未分类即可
      mClassify1.clear();
      mClassify2.clear();
      mClassify3.clear();
      mClassifys.clear();
      if (CommonUtils.isNotEmptyObj(dataBean.getCatlist())) {
        mClassifys.addAll(dataBean.getCatlist());
        for (SaleGoods_listEntity.DataBean.CatlistBean entity : dataBean.getCatlist()) {
          if ("0".equals(entity.getFid())) {
            mClassify1.add(entity);
          }
        }
      }
      SaleGoods_listEntity.DataBean.CatlistBean catlistBean = new SaleGoods_listEntity.DataBean.CatlistBean();
      catlistBean.setId("0");
      catlistBean.setTitle("未分类");
      // "未分类" with id "0" is always appended last in level one; popCategoryMenu skips its children
      // lookup.
      mClassify1.add(catlistBean);
      //门店数据
      storeList.clear();
      popwinOneAll_1.clear();
      if (CommonUtils.isNotEmptyObj(dataBean.getStore_ls())) {
        // The store menu header is visible only when there is more than one store.
        if (dataBean.getStore_ls().size() > 1) {
          mLlPopup2.setVisibility(View.VISIBLE);
        } else {
          mLlPopup2.setVisibility(View.GONE);
        }
        storeList.addAll(dataBean.getStore_ls());
        for (SaleGoodsStoreLsResEntity entity : storeList) {
          ScreenEntity screenEntity = new ScreenEntity();
          screenEntity.setName(entity.getName());
          screenEntity.setId(entity.getId());
          screenEntity.setNum(entity.getNum());
          if (storeid.equals(entity.getId())) {
            screenEntity.setSelected(true);
          }
          if (storeid.equals(entity.getId())) {
            screenEntity.setSelected(true);
          }
          popwinOneAll_1.add(screenEntity);
        }
      }
    } else if (o instanceof BaseEntity) {
      BaseEntity bean = ((BaseEntity) o);
      // Copies the total stock and the first two warehouses' figures into the tapped row's bean
      // before opening its dialog. For example, a list of one warehouse fills only the stock1
      // fields.
      if (bean.getType() == reqGoodsInfoType) {
        StockGoodsDetail_resEntity goodsDetail = (StockGoodsDetail_resEntity) mPresenter.toBean(StockGoodsDetail_resEntity.class, bean);
        StockGoodsDetail_resEntity.DataBean.InfoBean infoBean = goodsDetail.getData().getInfo();
        List<StockGoodsDetail_resEntity.DataBean.ListBean> stockList = goodsDetail.getData().getList();
        SaleGoodsInfoBean goodBean = entities.get(currentPosition);
        if (CommonUtils.isNotEmptyObj(infoBean)) {
          //全部库存
          goodBean.setAllStockToatl(CommonUtils.setEmptyStr(infoBean.getQty_min_total_str()));
        }
        if (CommonUtils.isNotEmptyObj(stockList)) {
          if (stockList.size() > 0) {
            StockGoodsDetail_resEntity.DataBean.ListBean listBean1 = stockList.get(0);
            if (CommonUtils.isNotEmptyObj(listBean1)) {
              goodBean.setStock1Toal(CommonUtils.setEmptyStr(listBean1.getQty_min_str()));
              goodBean.setStock1Name(CommonUtils.setEmptyStr(listBean1.getStore_name()));
            }
          }
          if (stockList.size() > 1) {
            StockGoodsDetail_resEntity.DataBean.ListBean listBean2 = stockList.get(1);
            if (CommonUtils.isNotEmptyObj(listBean2)) {
              goodBean.setStock2Total(CommonUtils.setEmptyStr(listBean2.getQty_min_str()));
              goodBean.setStock2Name(CommonUtils.setEmptyStr(listBean2.getStore_name()));
            }
          }
        } else {
          KLog.e("没有仓库统计数据");
        }
        showBottomDialog(currentPosition, goodBean);
      } else if (bean.getType() == reqStockListType) {
        WarehouseSettingEntity warehouseSettingEntity = (WarehouseSettingEntity) mPresenter.toBean(WarehouseSettingEntity.class, bean);
        List<WarehouseSettingEntity.DataBean.CkBeanX> entities = warehouseSettingEntity.getData().getCk();
        if (CommonUtils.isNotEmptyObj(entities)) {
          // Opens SaleHomeActivity with the warehouse list, but only when the list is not empty.
          SaleHomeActivity.start2(mContext, entities, R.string.side_purchase);
        }
      } else {
        // Any BaseEntity whose type matches neither request tag is handled here as a finished
        // delete from delDialog.
        ToastUtil.success("删除成功");
        refresh();
      }
    } else if (o instanceof SaleGoods_createResEntity) {
      ToastUtil.success("添加成功");
    }
    //获取品牌列表
    else if (o instanceof GoodsBrandsEntity) {
      GoodsBrandsEntity brandsEntity = ((GoodsBrandsEntity) o);
      myBrands = brandsEntity.getData();
    }
    //云店列表
    else if (o instanceof CloudStoreListResEntity) {
      CloudStoreListResEntity cloudStoreListResEntity = (CloudStoreListResEntity) o;
      List<CloudStoreListResEntity.DataBean> yunShopBean = cloudStoreListResEntity.getData();
      if (yunShopBean != null && !yunShopBean.equals("") && yunShopBean.size() > 0) {
        // Only the first cloud store is used. Its id goes to yunId for sharing and is also stored
        // in MMKV and SPUtils.
        yunId = yunShopBean.get(0).getId();
        mmkv.encode("yun_shop_id", CommonUtils.setEmptyStr(yunId));
        SPUtils.put(mActivity, "yun_shop_id", yunId);
      }
    } else if (o instanceof OutOrderSearchProductsEntity) {
      OutOrderSearchProductsEntity outOrderSearchProductsEntity = (OutOrderSearchProductsEntity) o;
      if (outOrderSearchProductsEntity.getData().getGoods_ls() != null && outOrderSearchProductsEntity.getData().getGoods_ls().size() > 0) {
        List<SearchGoodLsEntity> searchGoodLsEntityList = outOrderSearchProductsEntity.getData().getGoods_ls();
        // Several matches open the search screen with them; a single match opens its overview page
        // directly.
        if (searchGoodLsEntityList.size() > 1) {
          SaleSearchGoodsActivity.start(mActivity, mScanProductValue, searchGoodLsEntityList);
        } else {
          SearchGoodLsEntity bz = searchGoodLsEntityList.get(0);
          // A minimal bean with image, title, id and price is enough for the overview page, which
          // also receives the goods id.
          SaleGoodsInfoBean goodsInfoBean = new SaleGoodsInfoBean();
          goodsInfoBean.setImgs(bz.getImgs());
          goodsInfoBean.setTitle(bz.getTitle());
          goodsInfoBean.setId(bz.getId());
          goodsInfoBean.setPrice(bz.getPrice());
          Intent intent = new Intent(mActivity, SaleGoodsOverViewActivity.class);
          intent.putExtra("goods_id", searchGoodLsEntityList.get(0).getId());
          intent.putExtra("bean", goodsInfoBean);
          intent.putExtra(KeyConstants.come_from, KeyConstants.sale_page);
          intent.putExtra("action", "view");
          startActivity(intent);
        }
      }
    }
  }

  private void setData(boolean isRefresh, List<SaleGoodsInfoBean> bean) {
    // A null list counts as size 0 for the load-more check below.
    int size = bean == null ? 0 : bean.size();
    if (isRefresh) {
      if (CommonUtils.isNotEmptyObj(bean)) {
        entities.clear();
        entities.addAll(bean);
        // The adapter gets the response list while entities keeps a copy of its rows, so both hold
        // the same rows in the same order.
        mAdapter.setNewData(bean);
      } else {
        entities.clear();
        mAdapter.setNewData(entities);
        mAdapter.loadMoreEnd(false);
        mAdapter.setEmptyView(mEmptyView);
      }
    } else {
      if (size > 0 && CommonUtils.isNotEmptyObj(bean)) {
        entities.addAll(bean);
        mAdapter.addData(bean);
      }
    }
    // A page shorter than page_size ends paging. For example, with page_size 20, a page of 7 rows
    // calls loadMoreEnd, and on a refresh isRefresh hides the end footer.
    if (size < page_size) {
      mAdapter.loadMoreEnd(isRefresh);
    } else {
      mAdapter.loadMoreComplete();
    }
  }

  @Override
  public void loadNoData(Object o) {//商品列表
    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
      swipeRefreshLayout.setRefreshing(false);//设置是否正在刷新，如果传false就是刷新结束
    }
    if (o instanceof SaleGoods_listEntity) {
      // An empty first page clears the list; an empty later page only ends load-more.
      if (pfrom == 0) {
        entities.clear();
        mAdapter.setNewData(entities);
      } else {
        mAdapter.loadMoreEnd();
      }
    } else if (o instanceof OutOrderSearchProductsEntity) {
      // A scan from the goods source with no match opens the add-goods screen prefilled with the
      // scanned code. Other sources show the server message, or a fixed message when the server
      // message is empty.
      if (scanTag.equals("#&#goods")) {
        SaleGoodsAddGoodsInfoActivity2.start2(getActivity(), mScanProductValue);
      } else {
        OutOrderSearchProductsEntity entity = (OutOrderSearchProductsEntity) o;
        if (TextUtils.isEmpty(entity.getMsg())) {
          ToastUtil.success("该条码不存在");
        } else {
          ToastUtil.error(entity.getMsg());
        }
      }
    } else if (o instanceof BaseEntity) {
      BaseEntity entity = ((BaseEntity) o);
      if (entity.getType() == reqGoodsInfoType) {
        // The stock fetch gave nothing, so the dialog opens with the row's existing values.
        SaleGoodsInfoBean goodBean = entities.get(currentPosition);
        showBottomDialog(currentPosition, goodBean);
      }
    }
  }

  @OnClick({R.id.iv_search, R.id.iv_add, R.id.ll_popup_1, R.id.ll_shaixuan, R.id.ll_popup_2, R.id.ll_popup_3,
          R.id.iv_home_scan})

  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_add:
        SaleGoodsAddGoodsInfoActivity2.start(getActivity());//新增商品
        break;
      case R.id.iv_search:
        Intent intent = new Intent(getActivity(), SaleSearchGoodsActivity.class);//搜索商品
        getActivity().startActivity(intent);
        break;
      case R.id.ll_popup_1:
        popCategoryMenu();
        break;
      case R.id.ll_shaixuan:
        showScreenPopup();
        break;
      case R.id.ll_popup_2:
        popStockMenu();
        break;
      case R.id.ll_popup_3:
        popGoodsMenu();
        break;
      case R.id.iv_home_scan:
        checkEasyPermission();
        break;
      default:
    }
  }

  /**
   * 选择仓库
   */
  private void popStockMenu() {
    // Highlights the store header while the popup is open; setDefault2 restores it on an outside
    // tap or a pick.
    tv_popup_2.setTextColor(getResources().getColor(R.color.colorAccent));
    iv_popup_2.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));

    stockPopupLayer = AnyLayer.popup(tv_under_line)
            .contentView(R.layout.popwin_one_all_list2)
            .backgroundDimDefault()
            .outsideTouched(new DialogLayer.OutsideTouchedListener() {
              @Override
              public void outsideTouched() {
                setDefault2();
              }
            })
            .animStyle(DialogLayer.AnimStyle.TOP);

    stockPopupLayer.show();
    popwinOneAllData.clear();
    // popwinOneAllData is shared with the goods-state popup, so it is refilled from the store
    // entries each time the store popup opens.
    popwinOneAllData.addAll(popwinOneAll_1);
    RecyclerView rvPopwinOneAll = (RecyclerView) stockPopupLayer.getView(R.id.rv_popwin_one_all);
    mPopAdapter = new PopwinOneAllAdapter<ScreenEntity>(R.layout.popwin_item_one_all, popwinOneAllData, 0);
    RecyclerViewHelper.initRecyclerViewV(getActivity(), rvPopwinOneAll, mPopAdapter);
    mPopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        stockPopupLayer.dismiss();
        setDefault2();
        // Keeps the selection single: every flag is cleared, then only the tapped entry is marked.
        for (int i1 = 0; i1 < popwinOneAllData.size(); i1++) {
          popwinOneAllData.get(i1).setSelected(false);
        }
        popwinOneAllData.get(position).setSelected(true);
        mPopAdapter.notifyDataSetChanged();
        pfrom = 0;
        tv_popup_2.setText(popwinOneAllData.get(position).getName());
        // The new storeid is also used by the next list response to mark the selected store, and
        // by item taps when fetching stock figures.
        storeid = popwinOneAllData.get(position).getId();
        reqUrl();
      }
    });
  }

  private void checkEasyPermission() {
    reqStr = "读取拍照、手机存储权限";
    EasyPermissions.requestPermissions(this, "\u827e\u871c\u4e91\u5e94\u7528\u9700\u8981\u62cd\u7167\u3001\u624b\u673a\u5b58\u50a8\u6743\u9650\uff0c\u8bf7\u5141\u8bb8", 0, new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
  }

  @Override
  public void onPermissionsGranted(int requestCode, List<String> perms) {
    super.onPermissionsGranted(requestCode, perms);
    // Scanning starts only after the camera and storage permissions are granted.
    ScanUtil.startScan(getActivity(), MyConstants.REQUEST_CODE_SCAN_ONE_GOODS_LIST, new HmsScanAnalyzerOptions.Creator().create());
  }

  //商品列表点击弹框
  private void showBottomDialog(int currentPosition, SaleGoodsInfoBean bean) {
    // Action codes from the dialog: 3 shares, 4 opens a sale order, 5 edits and 6 opens the
    // purchase screen. Sharing reads currentPosition, which the item tap set before calling this
    // method.
    mBottomDialog = new SaleGoodsListBottomDialog(mContext, bean, (view, position, from) -> {
      if (from == 3) {
        shareGoods();
      } else if (from == 4) {
        Intent intent = new Intent(mContext, SaleTheSellerOpenOrderActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra(MyConstants.SALE_FROM_GOODS_LIST_GO_TO_OPEN_ORDER_PAGE, MyConstants.SALE_FROM_GOODS_LIST_GO_TO_OPEN_ORDER_PAGE);
        intent.putExtra("type", "1");
        startActivity(intent);
      } else if (from == 5) {
        editGoodsInfo(bean.getId());
      } else if (from == 6) {
        SaleHomeActivity.start4(mContext, bean.getId(), "采购", KeyConstants.sale_page);

      }
    });
    mBottomDialog.show();
  }

  private void requestStockList() {
    mPresenter.execUrl(UrlConstants.get_store_list("1", "1"), reqStockListType);
  }

  private void editGoodsInfo(String id) {
    Intent intent = new Intent(mContext, SaleGoodsEditGoodsDetailActivity.class);
    intent.putExtra("id", id);
    startActivity(intent);
  }

  private Screen1Adapter screen1Adapter;
  private Screen2Adapter screen2Adapter;
  private ArrayList<ScreenEntity> screenData = new ArrayList<>();
  private ArrayList<ScreenEntity> screen2Data = new ArrayList<>();

  /**
   * 筛选
   */
  private void showScreenPopup() {
    // Rebuilt first so the panel marks the current attention and brand picks.
    setScreenPopupData();
    screenPopupLayer = AnyLayer.dialog(mContext)
            .contentView(R.layout.dialog_sale_goods_screen_list2)
            .backgroundDimDefault()
            .animStyle(DialogLayer.AnimStyle.RIGHT)
            .asStatusBar(R.id.dialog_drag_h_v)
            .gravity(Gravity.RIGHT);

    screenPopupLayer.show();
    TextView tvSale = (TextView) screenPopupLayer.getView(R.id.tv_reset);
    LinearLayout llCancel = (LinearLayout) screenPopupLayer.getView(R.id.ll_cancel);
    TextView tvDetermine = (TextView) screenPopupLayer.getView(R.id.tv_commit);//筛选
    TextView tv2 = (TextView) screenPopupLayer.getView(R.id.tv_2);

    if (screenData.size() == 0) {
      tv2.setVisibility(View.GONE);
    } else {
      tv2.setVisibility(View.VISIBLE);
    }
    RecyclerView rv = (RecyclerView) screenPopupLayer.getView(R.id.rv);
    screen1Adapter = new Screen1Adapter<ScreenEntity>(R.layout.item_screen_tab, screenData, 0);
    // The option grid has 2 columns and the brand grid has 3.
    RecyclerViewHelper.initRecyclerViewG(mContext, rv, false, screen1Adapter, 2);
    RecyclerView rv2 = (RecyclerView) screenPopupLayer.getView(R.id.rv2);
    screen2Adapter = new Screen2Adapter<ScreenEntity>(R.layout.item_screen_tab, screen2Data, 0);
    RecyclerViewHelper.initRecyclerViewG(mContext, rv2, false, screen2Adapter, 3);

    screen1Adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        for (int i = 0; i < screenData.size(); i++) {
          screenData.get(i).setSelected(false);
        }
        screenData.get(position).setSelected(true);
        screen1Adapter.notifyDataSetChanged();
        // Positions map to attention in the same order that setScreenPopupData lists its options:
        // 0→"1", 1→"4", 2→"2", 3→"3". Reordering either place breaks the mapping.
        if (position == 0) {//attention	否	1:三十天内没有出售 2:七天内发布商品 3:三十天内发布的商品
          attention = "1";
        } else if (position == 1) {
          attention = "4";
        } else if (position == 2) {
          attention = "2";
        } else if (position == 3) {
          attention = "3";
        }
      }
    });
    screen2Adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        for (int i = 0; i < screen2Data.size(); i++) {
          screen2Data.get(i).setSelected(false);
        }
        screen2Data.get(position).setSelected(true);
        screen2Adapter.notifyDataSetChanged();
        // The brand is written at once; it takes effect only when the panel's commit or reset
        // button triggers a request.
        brandId = screen2Data.get(position).getId();
      }
    });
    tvSale.setOnClickListener(new SaleGoodsFragment4$6(this));
    llCancel.setOnClickListener(new SaleGoodsFragment4$7(this));
    tvDetermine.setOnClickListener(new SaleGoodsFragment4$8(this));//查询
  }

  private void setScreenPopupData() {//attention	否	1:三十天内没有出售 2:七天内发布商品 3:三十天内发布的商品
    ScreenEntity entity1 = new ScreenEntity();
    entity1.setName("30天内没有出售商品");
    entity1.setId("1");
    ScreenEntity entity2 = new ScreenEntity();
    entity2.setName("销量最多");
    entity2.setId("4");
    ScreenEntity entity3 = new ScreenEntity();
    entity3.setName("7天内发布的商品");
    entity3.setId("2");
    ScreenEntity entity4 = new ScreenEntity();
    entity4.setName("30天内发布");
    entity4.setId("3");

    screenData.clear();
    screenData.add(entity1);
    screenData.add(entity2);
    screenData.add(entity3);
    screenData.add(entity4);
    // An option is marked only when attention is non-empty and equals its id.
    if (screenData != null && screenData.size() > 0) {
      for (ScreenEntity screenEntity : screenData) {
        if (CommonUtils.isNotEmptyStr(attention)) {
          if (screenEntity.getId().equals(attention)) {
            screenEntity.setSelected(true);
          }
        }
      }
    }

    screen2Data.clear();
    // With no brands loaded yet, the brand grid stays empty.
    if (myBrands != null && myBrands.size() > 0) {
      for (int i = 0; i < myBrands.size(); i++) {
        ScreenEntity brandEnity = new ScreenEntity();
        brandEnity.setName(myBrands.get(i).getTitle());
        brandEnity.setId(myBrands.get(i).getId());
        if (CommonUtils.isNotEmptyStr(brandId)) {
          if (brandId.equals(brandEnity.getId())) {
            brandEnity.setSelected(true);
          }
        }
        screen2Data.add(brandEnity);
      }
    }
  }

  /**
   * 选择类别
   */
  private void popCategoryMenu() {//选择分类
    tv_popup_1.setTextColor(getResources().getColor(R.color.colorAccent));
    iv_popup_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_up2));

    // An outside tap drops catid and reloads the full list. The level names are left as they were.
    catPopupLayer = AnyLayer.popup(tv_under_line)
            .contentView(R.layout.popwin_sale_goods_category_list)
            .outsideTouched(new DialogLayer.OutsideTouchedListener() {
              @Override
              public void outsideTouched() {
                pfrom = 0;
                catid = "";
                setDefault1();
                reqUrl();
              }
            })
            .animStyle(DialogLayer.AnimStyle.TOP);
    catPopupLayer.show();
    RecyclerView rvCategory1 = (RecyclerView) catPopupLayer.getView(R.id.rv_categogy1);
    RecyclerView rvCategory2 = (RecyclerView) catPopupLayer.getView(R.id.rv_categogy2);
    RecyclerView rvCategory3 = (RecyclerView) catPopupLayer.getView(R.id.rv_categogy3);

    // The adapters wrap the mClassify lists themselves, so clearing or filling those lists changes
    // what the popup shows.
    adapter1 = new GoodsListSelectClassify1Adapter<SaleGoods_listEntity.DataBean.CatlistBean>(R.layout.item_goods_list_select_classify1, mClassify1);
    RecyclerViewHelper.initRecyclerViewV(getActivity(), rvCategory1, adapter1);
    adapter2 = new GoodsListSelectClassify2Adapter<SaleGoods_listEntity.DataBean.CatlistBean>(R.layout.item_goods_list_select_classify2, mClassify2);
    RecyclerViewHelper.initRecyclerViewV(getActivity(), rvCategory2, adapter2);
    adapter3 = new GoodsListSelectClassify3Adapter<SaleGoods_listEntity.DataBean.CatlistBean>(R.layout.item_goods_list_select_classify3, mClassify3);
    RecyclerViewHelper.initRecyclerViewV(getActivity(), rvCategory3, adapter3);
    //选择一级分类
    adapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        adapter1.setSelect(position);
        adapter2.setSelect(-1);
        adapter3.setSelect(-1);
        mClassify2.clear();
        // Picking a level-one entry makes it the filter and clears any deeper picks and names.
        String catId = mClassify1.get(position).getId();
        catid = catId;
        oneName = "";
        twoName = "";
        threeName = "";
        oneName = CommonUtils.setEmptyStr(mClassify1.get(position).getTitle());
        KLog.i("goods_list_get_catId one= " + catId);
        // Top-level entries have fid "0", so without this check picking "未分类" (id "0") would list
        // every top-level category as its children.
        if (!mClassify1.get(position).getTitle().equals("未分类")) {
          for (SaleGoods_listEntity.DataBean.CatlistBean dataBean : mClassifys) {
            if (catId.equals(dataBean.getFid())) {
              mClassify2.add(dataBean);
            }
          }
        }
        adapter2.setNewData(mClassify2);
        if (mClassify3 != null) {
          mClassify3.clear();
          adapter3.setNewData(mClassify3);
        }
      }
    });
    adapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        adapter2.setSelect(position);
        adapter3.setSelect(-1);
        mClassify3.clear();
        String catId = mClassify2.get(position).getId();
        // The deepest level picked wins: catid is overwritten at each level.
        catid = catId;
        twoName = "";
        threeName = "";
        twoName = CommonUtils.setEmptyStr(mClassify2.get(position).getTitle());
        KLog.i("goods_list_get_catId two= " + catId);
        for (SaleGoods_listEntity.DataBean.CatlistBean dataBean : mClassifys) {
          if (catId.equals(dataBean.getFid())) {
            mClassify3.add(dataBean);
          }
        }
        adapter3.setNewData(mClassify3);
      }
    });
    adapter3.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        adapter3.setSelect(position);
        String catId = mClassify3.get(position).getId();
        catid = catId;
        KLog.i("goods_list_get_catId three= " + catId);
        threeName = "";
        threeName = CommonUtils.setEmptyStr(mClassify3.get(position).getTitle());
      }
    });

    TextView tv_resetting = (TextView) catPopupLayer.getView(R.id.tv_resetting);
    TextView tv_commit = (TextView) catPopupLayer.getView(R.id.tv_commit);
    // Reset and commit are handled by separate listener classes that work on this fragment's
    // fields.
    tv_resetting.setOnClickListener(new SaleGoodsFragment4$13(this));
    tv_commit.setOnClickListener(new SaleGoodsFragment4$14(this));
  }

  private void setLight1() {
    tv_popup_1.setTextColor(getResources().getColor(R.color.colorAccent));
    iv_popup_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
  }

  private void delDialog(int currentPosition) {
    String goods_title = entities.get(currentPosition).getTitle();
    String id = entities.get(currentPosition).getId();
    AskOkAndCancelDialog mDelExpressDialog = new AskOkAndCancelDialog(getActivity(), "删除", "确定删除商品" + goods_title + "?",
            new AskOkAndCancelDialog.DialogListenter() {
              @Override
              public void OnClick(View view, String result) {
                // Only result "2" deletes. The reply comes back to loadData's fallback BaseEntity
                // branch, which shows a toast and refreshes.
                if (result.equals("2")) {
                  mPresenter.del_goods_get(id);
                }
              }
            });
    mDelExpressDialog.show();
  }

  private void initOneAllMenuData() {
    // The order of these entries fixes the position mapping in popGoodsMenu.
    ScreenEntity allGoods = new ScreenEntity();
    allGoods.setName("全部商品");
    ScreenEntity onStock = new ScreenEntity();
    onStock.setName("有货商品");
    ScreenEntity outStock = new ScreenEntity();
    outStock.setName("无货商品");
    ScreenEntity onCloudShop = new ScreenEntity();
    onCloudShop.setName("云店上架");
    ScreenEntity outCloudShop = new ScreenEntity();
    outCloudShop.setName("云店下架");
    popwinOneAll_2.add(allGoods);
    popwinOneAll_2.add(onStock);
    popwinOneAll_2.add(outStock);
    popwinOneAll_2.add(onCloudShop);
    popwinOneAll_2.add(outCloudShop);
  }

  /**
   * 商品筛选条件
   */
  private void popGoodsMenu() {
    tv_popup_3.setTextColor(getResources().getColor(R.color.colorAccent));
    iv_popup_3.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_up2));

    goodsPopupLayer = AnyLayer.popup(tv_under_line)
            .contentView(R.layout.popwin_one_all_list2)
            .backgroundDimDefault()
            .outsideTouched(new DialogLayer.OutsideTouchedListener() {
              @Override
              public void outsideTouched() {
                setDefault3();
              }
            })
            .animStyle(DialogLayer.AnimStyle.TOP);
    goodsPopupLayer.show();
    popwinOneAllData.clear();
    // The shared popup list is refilled here from the goods-state entries.
    popwinOneAllData.addAll(popwinOneAll_2);
    RecyclerView rvPopwinOneAll = (RecyclerView) goodsPopupLayer.getView(R.id.rv_popwin_one_all);
    mPopAdapter = new PopwinOneAllAdapter<ScreenEntity>(R.layout.popwin_item_one_all, popwinOneAllData, 0);
    RecyclerViewHelper.initRecyclerViewV(getActivity(), rvPopwinOneAll, mPopAdapter);
    mPopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        goodsPopupLayer.dismiss();
        setDefault3();
        for (int i1 = 0; i1 < popwinOneAllData.size(); i1++) {
          popwinOneAllData.get(i1).setSelected(false);
        }
        popwinOneAllData.get(position).setSelected(true);
        mPopAdapter.notifyDataSetChanged();
        if (menuIndex == 2) {
          tv_popup_2.setText(popwinOneAllData.get(position).getName());
        } else {
          tv_popup_3.setText(popwinOneAllData.get(position).getName());
          // Stock and cloud-shelf filters exclude each other: choosing one clears the other, and
          // position 0 clears both. Each choice reloads from the first page.
          if (position == 0) {
            is_stock = "";
            onsale_yd = "";
            pfrom = 0;
            reqUrl();
          } else if (position == 1) {
            is_stock = "1";
            onsale_yd = "";
            pfrom = 0;
            reqUrl();
          } else if (position == 2) {
            is_stock = "2";
            onsale_yd = "";
            pfrom = 0;
            reqUrl();
          } else if (position == 3) {
            onsale_yd = "1";
            is_stock = "";
            pfrom = 0;
            reqUrl();
          } else if (position == 4) {
            onsale_yd = "2";
            is_stock = "";
            pfrom = 0;
            reqUrl();
          }

        }

      }
    });

  }

  private void setDefault3() {
    tv_popup_3.setTextColor(getResources().getColor(R.color.black_333333));
    iv_popup_3.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
  }

  private void setDefault2() {
    tv_popup_2.setTextColor(getResources().getColor(R.color.black_333333));
    iv_popup_2.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
  }

  /**
   * Package-private because the category listener classes call it after closing the popup.
   */
  final void setDefault1() {//类别菜单恢复黑色字、向下的小角标
    tv_popup_1.setTextColor(getResources().getColor(R.color.black_333333));
    iv_popup_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
  }

  @Override
  public void onRequestError(String msg) {
    super.onRequestError(msg);
    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
      swipeRefreshLayout.setRefreshing(false);//设置是否正在刷新，如果传false就是刷新结束
    }
    // A failed later page rolls the offset back. For example, after loadMore moved pfrom from 20
    // to 40, a failure returns it to 20, so the next loadMore asks for 40 again.
    if (pfrom != 0) {
      pfrom -= pnum;
      mAdapter.loadMoreFail();
    }
  }

  @Override
  public void onInternetError() {
    super.onInternetError();
    // Shows the empty view with a reload button; onLoadAgainClick then calls refresh.
    mAdapter.setEmptyView(mEmptyView);
    commonListView.setLoadAgainBtnShowOrNot(true);
    commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
    commonListView.setOnLoadDataAgainListener(this);
    // Reuses the error path to stop the spinner and roll back paging.
    onRequestError(null);
  }

  @Override
  public void onSupportInvisible() {
    super.onSupportInvisible();
    SPUtils.put(mActivity, "current_class_name", "");
    Log.e("xiao---goo-", (String) SPUtils.get(mActivity, "current_class_name", ""));
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    KLog.i(
            "清除商品筛选框的条件");
    try {
      // The filter panel picks are dropped so a rebuilt view starts without them.
      attention = "";
      brandId = "";
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (!hidden) {//代表显示
      CommonUtils.setStatusBarTextColor(getActivity(), true);
      CommonUtils.setStatusBarWithDrawable(getActivity(), R.drawable.head_title_bg);
    } else {//代表隐藏,都是初始状态
      // While hidden, all three headers go back to the unhighlighted style.
      iv_popup_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
      iv_popup_2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
      iv_popup_3.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
      tv_popup_1.setTextColor(getActivity().getResources().getColor(R.color.system_black_color));
      tv_popup_2.setTextColor(getActivity().getResources().getColor(R.color.system_black_color));
      tv_popup_3.setTextColor(getActivity().getResources().getColor(R.color.system_black_color));
    }
  }

  @Override
  public void onLoadAgainClick() {
    refresh();
  }
}
