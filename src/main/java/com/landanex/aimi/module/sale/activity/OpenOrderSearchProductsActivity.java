/*
 * Shows product search results and saves each row's quantity change to the cart as soon as it is
 * made. Searches start from the search box's search action or a pull to refresh, go through the
 * presenter's searchProduct paged by pfrom and pnum, and return in loadData: the first page
 * replaces the list and later pages are appended. The add, subtract and edit controls change a
 * row's addNum and call addProductsToCart. That method sends a save tagged 5 and records the row
 * in mPendingSaves under its randstr. The type 5 reply in loadData finds the row, stores the
 * returned id and randstr on it and recomputes the totals. Tapping a row opens
 * SaleTheSellerOpenOrderActivity for that goods item.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.OrderCartSaveReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.OutOrderSearchProductsEntity;
import com.landanex.aimi.business.bean.response.goods.SearchGoodLsEntity;
import com.landanex.aimi.business.bean.response.order.CartSaveResultEntity;
import com.landanex.aimi.business.bean.response.sale.SaleGoodsInfoBean;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.module.sale.adapter.OutOrderSearchProductsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.Sell;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.dialog.ContainSingleLineEtDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OpenOrderSearchProductsActivity extends
    BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {


  @BindView(R.id.inner_rv)
  RecyclerView mInnerRv;
  @BindView(R.id.inner_swipe)
  SwipeRefreshLayout mInnerSwipe;
  @BindView(R.id.show_result_tv)
  TextView mShowResultTv;
  @BindView(R.id.search_sure_tv)
  TextView mSearchSureTv;
  @BindView(R.id.search_bottom_rl)
  RelativeLayout mSearchBottomRl;
  @BindView(R.id.search_back_iv)
  ImageView mSearchBackIv;
  @BindView(R.id.search_et_top)
  ClearEditText mSearchEtTop;
  @BindView(R.id.scan_search_top_tv)
  TextView mScanSearchTopTv;

  private OutOrderSearchProductsAdapter mAdapter;
  private List<SearchGoodLsEntity> mProductList = new ArrayList<>();
  /**
   * Holds only the most recent later page, so setData appends just those rows; it is cleared again
   * for each such page.
   */
  private List<SearchGoodLsEntity> mAllProductList = new ArrayList<>();

  /**
   * Offset of the next page to request; refresh resets it to 0 and setData moves it on by pnum, so
   * after one full page of 20 rows the next loadMore asks from 20.
   */
  private int pfrom = 0;
  private static final int PAGE_SIZE = 20;
  private int pnum = PAGE_SIZE;

  private String mSearchKey = "";
  private SearchGoodLsEntity mCurrentBean; //当前item信息
  private String customerId = "";
  private String openType;
  /**
   * Stays -1 until the first child click, and is the fallback position when a save reply matches
   * no pending row.
   */
  private int mCurrentPosition = -1; //当前点中的item
  private double mWantToBuyCounts = 0; //当前将要购买的数
  /**
   * Set from Sell.num_step in onCreate, and used as the amount that add and subtract move by.
   */
  private double mNumStep; //数值间的差值
  private double mBuyNumMin = 0; //起购数
  private CartSaveResultEntity mSaveResultEntity;
  /**
   * An entry is removed when its reply arrives; because a row keeps its randstr after its first
   * save, later saves of that row reuse the same key.
   */
  private Map<String, SearchGoodLsEntity> mPendingSaves = new HashMap<>(); //保存中的item，按请求的randstr


  /**
   * The list is cast to Serializable for the extra, so passing a List type that is not
   * serializable throws ClassCastException here.
   */
  public static void start(Context context, String qrResultCode,
      List<SearchGoodLsEntity> productList, String customerID, String type) {
    Intent intent = new Intent(context, OpenOrderSearchProductsActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    intent.putExtra("open_order_scan_product_value", qrResultCode);
    intent.putExtra("open_order_products", (Serializable) productList);
    intent.putExtra("open_order_customerId", customerID);
    intent.putExtra("open_order_type", type);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_open_order_search_product_layout);
    ButterKnife.bind(this);

    // Unchecked cast of the extra; a missing or empty list leaves mProductList empty.
    List<SearchGoodLsEntity> productList = (List<SearchGoodLsEntity>) getIntent().getSerializableExtra(
        "open_order_products");
    if (productList != null && productList.size() > 0) {
      mProductList.clear();
      mProductList.addAll(productList);
    }

    mSearchKey = getIntent().getStringExtra("open_order_scan_product_value");
    if (!TextUtils.isEmpty(mSearchKey)) {
      mSearchEtTop.setText(mSearchKey);
      mSearchEtTop.setSelection(mSearchKey.length());
    }
    customerId = getIntent().getStringExtra("open_order_customerId");

    openType = getIntent().getStringExtra("open_order_type");
    if (TextUtils.isEmpty(openType)) {
      openType = "1";
    }

    // When a product list and a scan key are both passed, the key appears as a fixed label and the
    // editable search box is hidden; otherwise the search box is shown. The bottom bar is hidden
    // in both cases.
    if (mProductList != null && mProductList.size() > 0 && !TextUtils.isEmpty(mSearchKey)) {
      //重复扫码
      mSearchBottomRl.setVisibility(View.GONE);
      mScanSearchTopTv.setVisibility(View.VISIBLE);
      mScanSearchTopTv.setText("扫码 " + mSearchKey);
      mSearchEtTop.setVisibility(View.GONE);
    } else {
      //首次扫码
      mSearchBottomRl.setVisibility(View.GONE);
      mScanSearchTopTv.setVisibility(View.GONE);
      mSearchEtTop.setVisibility(View.VISIBLE);
    }

    initRefreshLayout();
    initAdapter();
    mNumStep = Sell.num_step;
  }

  private void initAdapter() {
    mAdapter = new OutOrderSearchProductsAdapter(mProductList, 2);
    mAdapter.setOnLoadMoreListener(this::loadMore, mInnerRv);

    RecyclerViewHelper.initRecyclerViewV(this, mInnerRv, false, mAdapter);
    // With no item animator, single-row updates after a save redraw without a change animation.
    mInnerRv.setItemAnimator(null);
    aboutAdapterListener();
  }

  private void aboutAdapterListener() {
    mAdapter.setOnItemClickListener((adapter, view, position) -> {
      final SearchGoodLsEntity data = (SearchGoodLsEntity) adapter.getData().get(position);
      // A row opens only if onsale or onsale_yd is "1"; otherwise a toast is shown and nothing
      // opens.
      if ((!data.getOnsale().equals("1")) && (!data.getOnsale_yd().equals("1"))) {
        ToastUtil.success("该商品不可加购");
        return;
      }

      SaleGoodsInfoBean bean = new SaleGoodsInfoBean();
      bean.setImgs(data.getImgs());
      bean.setTitle(data.getTitle());
      bean.setPrice(data.getPrice());
      // An empty buymin is not set; otherwise it must parse as a float.
      if (!TextUtils.isEmpty(data.getBuymin())) {
        bean.setBuymin(Float.parseFloat(data.getBuymin()));
      }
      bean.setId(data.getId());
      // Only the image, title, price, buymin and id are copied into the bean, along with the
      // customer id and open type.
      final Intent it = new Intent(MyApplication.getInstance(),
          SaleTheSellerOpenOrderActivity.class);
      it.putExtra("bean", bean);
      it.putExtra("customerid", customerId);
      it.putExtra("type", openType);
      startActivity(it);
    });
    // The lambda parameter shadows the field of the same name, so the next lines copy it into the
    // field and read the row from mProductList.
    mAdapter.setOnItemChildClickListener((adapter, view, mCurrentPosition) -> {
      mCurrentBean = mProductList.get(mCurrentPosition);
      this.mCurrentPosition = mCurrentPosition;
      // Seeds the working count from the row so that subProducts starts from the row's current
      // quantity.
      mWantToBuyCounts = mCurrentBean.getAddNum();
      // If this item has no buymin, mBuyNumMin is reset to 0.
      if (mCurrentBean.getBuymin() != null && !TextUtils.isEmpty(mCurrentBean.getBuymin())) {
        mBuyNumMin = Double.parseDouble(mCurrentBean.getBuymin());
      } else {
        mBuyNumMin = 0;
      }
      switch (view.getId()) {
        case R.id.record_tv_number: {//编辑加购数量
          editProductsNum(mCurrentPosition);
        }
        break;
        case R.id.tv_sub: {
          subProducts(mCurrentPosition);
        }
        break;
        case R.id.tv_add: {
          addProducts(mCurrentPosition);
        }
        break;
      }
    });
  }

  /**
   * 编辑商品数量
   */
  private void editProductsNum(int position) {
    // The typed value is saved as entered. The buymin and step rules that addProducts and
    // subProducts apply are not used here.
    ContainSingleLineEtDialog dialog = new ContainSingleLineEtDialog(this);
    dialog.setCanceledOnTouchOutside(false);
    dialog.setDlgTitle("提示");
    dialog.setDlgEditTextHintText("请输入添加数量");
    dialog.setDlgEditTextTitleText("添加数量");

    // The field is prefilled only when the row already has a quantity above zero.
    if (mCurrentBean.getAddNum() > 0) {
      dialog.setDlgEditTextText(String.valueOf(mCurrentBean.getAddNum()));
    }

    dialog.setDlgEditTextInputNumContainDotType(true);
    // An empty entry keeps the dialog open with a prompt; non-empty text is parsed as a double for
    // both the row and the save request.
    dialog.setSaveEditListener(etText -> {
      if (!TextUtils.isEmpty(etText)) {
        dialog.dismiss();
        mCurrentBean.setAddNum(Double.parseDouble(etText));
        addProductsToCart(position, Double.parseDouble(etText));
      } else {
        ToastUtil.success("请输入添加数量");
      }
    });
    dialog.show();
  }

  /**
   * 加购商品，数值的增减需要考虑起购数，不能直接以1为整体数进行加减。
   */
  private void addProducts(int position) {
    double currentAddCount;
    currentAddCount = mCurrentBean.getAddNum();
    mWantToBuyCounts = mCurrentBean.getAddNum();
    // With buymin 5 and step 1, a first add goes from 0 to 5 and the next goes to 6. With buymin
    // 0.5, adds from 0 and then from 0.5 give 0.5 and then 1.0, because counts up to 1 add buymin.
    // With no buymin, each add adds the step.
    if (mBuyNumMin > 0) {
      if (currentAddCount <= 1) {
        if (mBuyNumMin <= 1) {
          mWantToBuyCounts = ArithUtils.add(mWantToBuyCounts, mBuyNumMin);
        } else {
          mWantToBuyCounts = mBuyNumMin;
        }
      } else {
        mWantToBuyCounts = ArithUtils.add(mWantToBuyCounts, mNumStep);
      }
    } else {
      mWantToBuyCounts = ArithUtils.add(mWantToBuyCounts, mNumStep);
    }

    mCurrentBean.setAddNum(mWantToBuyCounts);
    addProductsToCart(position, mWantToBuyCounts);
  }

  /**
   * 减商品。数量以起购数为界限，不能直接以1为单位数进行减命令
   */
  private void subProducts(int position) {
    // With buymin 5 and step 1, subtracting from 6 gives 5 and subtracting from 5 gives 0, so a
    // count never stays below the minimum. With no buymin, any count of 1 or less drops to 0.
    if (mBuyNumMin > 0) {
      if (mCurrentBean.getAddNum() > mBuyNumMin) {
        mWantToBuyCounts = ArithUtils.sub(mWantToBuyCounts, mNumStep);
      } else {
        mWantToBuyCounts = 0;
      }
    } else {
      if (mWantToBuyCounts <= 1) {
        mWantToBuyCounts = 0;
      } else {
        mWantToBuyCounts = ArithUtils.sub(mWantToBuyCounts, mNumStep);
      }
    }

    mCurrentBean.setAddNum(mWantToBuyCounts);
    addProductsToCart(position, mWantToBuyCounts);
  }

  @Override
  public void initListener() {
    super.initListener();
    mSearchBackIv.setOnClickListener((v) -> {
      finish();
    });

    // mSearchKey is overwritten before the empty check, so an empty search also clears the key
    // that refresh and loadMore would send; returning false leaves the editor's default handling
    // in place.
    mSearchEtTop.setOnEditorActionListener((v, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        Global.hideInputMethod(mSearchEtTop);
        String resultSearchTxt = v.getText().toString();
        mSearchKey = resultSearchTxt;
        if (TextUtils.isEmpty(resultSearchTxt)) {
          ToastUtil.error("搜索条件不能为空");
          return false;
        } else {
          refresh();
        }
      }
      return false;
    });
  }

  @Override
  public void loadData(Object o) {
    // Stops the pull-to-refresh spinner for every response, including cart-save replies.
    if (mInnerSwipe != null && mInnerSwipe.isRefreshing()) {
      mInnerSwipe.setRefreshing(false);
    }
    if (o instanceof OutOrderSearchProductsEntity) {
      OutOrderSearchProductsEntity entity = (OutOrderSearchProductsEntity) o;
      // Only the first page (pfrom 0) replaces the list and scrolls to the top; later pages are
      // appended.
      boolean isReflash = pfrom == 0;
      if (pfrom <= 0) {
        mProductList.clear();
        // An empty first page clears both lists and shows the empty view, and pfrom stays at 0
        // because setData is not called.
        if (entity.getData().getGoods_ls() == null || entity.getData().getGoods_ls().size() <= 0) {
          //初次进入没有数据的情况
          mProductList.clear();
          mAllProductList.clear();
          mAdapter.notifyDataSetChanged();
          stateView.showContent();
          mAdapter.setEmptyView(mEmptyView);
        } else {
          mProductList.addAll(entity.getData().getGoods_ls());
          setData(isReflash, mProductList);
        }
      } else {
        // A later page with a null goods list still goes through setData with size 0, which ends
        // paging.
        mAllProductList.clear();
        if (entity.getData().getGoods_ls() != null) {
          mAllProductList.addAll(entity.getData().getGoods_ls());
        }
        setData(false, mAllProductList);
      }
    } else if (o instanceof BaseEntity) {
      switch (((BaseEntity) o).getType()) {
        // Type 5 is the tag addProductsToCart passes to the save request. The returned id and
        // randstr are stored on the row whose request sent that randstr (the row tapped last when
        // none matches) so its next save sends them back.
        case 5: {//加购回调
          mSaveResultEntity = Global.toBean(CartSaveResultEntity.class,
              (BaseEntity) o);
          // Defaults to the row tapped last, which is used when the reply carries no id_ls or its
          // randstr matches no pending save still in the list.
          SearchGoodLsEntity savedBean = mCurrentBean;
          int savedPosition = mCurrentPosition;
          if (mSaveResultEntity.getData().getId_ls() != null && mSaveResultEntity.getData()
              .getId_ls().size() > 0) {
            SearchGoodLsEntity sentBean = mPendingSaves.remove(mSaveResultEntity.getData().getId_ls().get(0).getRandstr());
            // The matched row counts only if it is still in mProductList, since a refresh may have
            // replaced the list; its position is looked up again because it may have moved.
            if (sentBean != null && mProductList.contains(sentBean)) {
              savedBean = sentBean;
              savedPosition = mProductList.indexOf(sentBean);
            }
            //记下购物车返回的id和randstr
            savedBean.setSaveId(mSaveResultEntity.getData().getId_ls().get(0).getId());
            savedBean.setRandstr(mSaveResultEntity.getData().getId_ls().get(0).getRandstr());
          }

          //更新数据源mProductList
          mAdapter.setData(savedPosition, savedBean);

          //更新总计
          double totalCounts = 0, totalPrices = 0;
          // Totals are summed over every loaded row and printed as raw doubles, so a count of 3
          // shows as 3.0.
          for (int i = 0; mProductList != null && i < mProductList.size(); i++) {
            SearchGoodLsEntity oneGoods = mProductList.get(i);
            totalCounts += oneGoods.getAddAllCounts();
            totalPrices += oneGoods.getAllPrice();
          }
          mShowResultTv.setText("数量：" + totalCounts + "  总价：" + totalPrices);
        }
        break;
      }
    }
  }

  @Override
  public void loadNoData(Object o) {
    if (mInnerSwipe != null && mInnerSwipe.isRefreshing()) {
      mInnerSwipe.setRefreshing(false);
    }
    // operation 1 is set by refresh and 2 by loadMore: an empty refresh shows the empty view, and
    // an empty load-more ends paging.
    if (operation == 1) { //无数据情况
      mProductList.clear();
      mAllProductList.clear();
      mAdapter.notifyDataSetChanged();
      stateView.showContent();
      mAdapter.setEmptyView(mEmptyView);
    } else if (operation == 2) {
      mAdapter.loadMoreEnd();
    }
  }

  @SuppressWarnings("unchecked")
  private void addProductsToCart(int position, double num) {
    // Each request carries one spec-unit entry for the row at this position in mProductList.
    SearchGoodLsEntity selectedBean = mProductList.get(position);
    OrderCartSaveReqEntity req = new OrderCartSaveReqEntity();
    List<OrderCartSaveReqEntity.SpecUnitLsBean> specUnitLs = new ArrayList<>();
    OrderCartSaveReqEntity.SpecUnitLsBean specUnitLsBean = new OrderCartSaveReqEntity.SpecUnitLsBean();
    // A row saved before sends back the id and randstr from its last reply; a new row gets a fresh
    // value from Global.getRandomNumber(6).
    if (!TextUtils.isEmpty(selectedBean.getRandstr())) {
      specUnitLsBean.setId(selectedBean.getSaveId());
      specUnitLsBean.setRandstr(selectedBean.getRandstr());
    } else {
      specUnitLsBean.setRandstr(Global.getRandomNumber(6));
    }
    // Registered before the request is sent so the type 5 reply can find the row it belongs to.
    mPendingSaves.put(specUnitLsBean.getRandstr(), selectedBean);
    specUnitLsBean.setSpecid(selectedBean.getSpecid());
    specUnitLsBean.setUnitid(selectedBean.getUnitid());
    specUnitLsBean.setPrice(selectedBean.getPrice());
    // The count goes as the double's string form, so 3 is sent as "3.0".
    specUnitLsBean.setNumber(String.valueOf(num));
    specUnitLs.add(specUnitLsBean);
    req.setSpec_unit_ls(specUnitLs);
    req.setCustomerid(customerId);
    req.setGdid(selectedBean.getId());
    req.setType(openType);
    LogUtil.i("/order/cart_save",
        "---/order/cart_save" + new Gson().toJson(req));
    mPresenter.order_cart_save_post(req, 5);
  }

  @Override
  public void onRequestStart(String tag) {
    // Shows the loading state for every request, cart saves included; onRequestEnd shows the
    // content again.
    stateView.showLoading();
  }

  @Override
  public void onRequestEnd() {
    if (mInnerSwipe != null && mInnerSwipe.isRefreshing()) {
      mInnerSwipe.setRefreshing(false);
    }
    stateView.showContent();
  }

  private void initRefreshLayout() {
    mInnerSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
    mInnerSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color,
        R.color.system_color);
    mInnerSwipe.setOnRefreshListener(this::refresh);
  }

  @SuppressWarnings("unchecked")
  private void refresh() {
    // Load-more is switched off while the first page loads, so a scroll cannot request a page from
    // a stale offset.
    operation = 1;
    pfrom = 0;
    mAdapter.setEnableLoadMore(false);
    mPresenter.searchProduct(mSearchKey, "1", "", MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum);
  }

  @SuppressWarnings("unchecked")
  private void loadMore() {
    operation = 2;
    // Requests from the current pfrom, which setData moved on after the previous page.
    mPresenter.searchProduct(mSearchKey, "1", "", MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum);
  }

  private void setData(boolean isReflash, List data) {
    // pfrom moves by pnum even when fewer rows arrive: with 20 then 7 rows it goes 20 then 40, and
    // the 7-row page ends paging through the size check below.
    pfrom = pfrom + pnum;

    final int size = data == null ? 0 : data.size();
    if (isReflash) {
      mInnerRv.scrollToPosition(0);
      mAdapter.setNewData(data);
    } else {
      if (size > 0) {
        mAdapter.addData(data);
      }
    }

    // A page shorter than pnum is taken as the last one; on a first page that is short,
    // loadMoreEnd(true) hides the footer.
    if (size < pnum) {
      mAdapter.loadMoreEnd(isReflash);//true is gone, false is visible
    } else {
      mAdapter.loadMoreComplete();
    }
  }

  @Override
  public void onInternetError() {
    super.onInternetError();
    // Only a failed load-more marks the footer as failed; refresh failures are left to the base
    // class.
    if (operation == 2) {
      mAdapter.loadMoreFail();
    }
  }

  @Override
  public void onRequestError(String msg) {
    super.onRequestError(msg);
    // A request error during load-more ends paging instead of marking the footer as failed.
    if (operation == 2) {
      mAdapter.loadMoreEnd();
    }
  }

  @Override
  protected void onDestroy() {
    // The refresh event is posted after super.onDestroy, so mPresenter and its mRxManager are
    // still used at that point.
    super.onDestroy();
    //通知选择商品页刷新
    mPresenter.mRxManager.post("open_order_select_product_add", "");

  }
}
