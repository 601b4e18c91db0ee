/*
 * Shows a goods template's brand settings: switches to turn brands on and to allow multiple
 * brands, a paged brand list with keyword search, drag reordering, deletion, and add or edit
 * screens. The intent extra "data" carries a GoodsSettingReqEntity, and initData uses it to choose
 * the open or closed layout. Requests go through mPresenter tagged with numeric types (3000 list,
 * 5 brand switch, 4 multi switch, 15 sort, 200 delete), and loadData branches on the type of the
 * returned BaseEntity. refresh, loadMore, getBrandLs and onRequestError share the paging offset
 * pfrom. pfrom equal to 0 marks a first-page request.
 */
package com.landanex.aimi.module.setting.goods_setting.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.order.setting.GoodsSettingReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsBrandsEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.module.setting.goods_setting.adapter.SettingGoodsBrandsHomeAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.anydialog.AnyLayerHelp;
import com.socks.library.KLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 品牌设置
 */
public class SettingGoodsBrandsSettingActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {

  @BindView(R.id.rv_brand)
  RecyclerView recyclerView;//品牌列表

  @BindView(R.id.swipe_brand)
  SwipeRefreshLayout swipeRefreshLayout;

  @BindView(R.id.rl_top_title)
  RelativeLayout rlTopTitle;

  @BindView(R.id.ll_top_search)
  LinearLayout llTopSearch;

  @BindView(R.id.tvBrand)
  TextView tvBrands;

  @BindView(R.id.tvMultBrands)
  TextView tvMultBrands;

  @BindView(R.id.tv_add)
  TextView tvAdd;
  @BindView(R.id.tv_goto_search)
  TextView tvGotoSearch;

  @BindView(R.id.edt_search)
  ClearEditText edtSearch;

  @BindView(R.id.tv_cancel)
  TextView tvCancel;

  @BindView(R.id.rlMultBrands)
  RelativeLayout rlMultBrands;

  /**
   * The adapter is built over entities, and a refresh clears and refills that same list.
   */
  public SettingGoodsBrandsHomeAdapter adapter;
  private List<GoodsBrandsEntity.DataBean> entities=new ArrayList<>();

  /**
   * Starts this screen with request code 100; data must be Serializable or the cast throws
   * ClassCastException.
   */
  public static void startResult(Activity context, Object data) {
    Intent intent = new Intent(context, SettingGoodsBrandsSettingActivity.class);
    // These flags bring an existing instance to the front instead of stacking a second copy.
    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    intent.putExtra("data", (Serializable) data);
    context.startActivityForResult(intent, 100);
  }
  public static void start(Context context, Object data) {
    Intent intent = new Intent(context, SettingGoodsBrandsSettingActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    intent.putExtra("data", (Serializable) data);
    context.startActivity(intent);
  }

  private Context mContext;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_setting_goods_brands_setting);
    mContext = this;
  }

  @Override public void initView() {
    super.initView();
    swipeRefreshLayout.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
    adapter =
        new SettingGoodsBrandsHomeAdapter<>(R.layout.item_setting_goods_brands_home, entities,0);
    RecyclerViewHelper.initRecyclerViewV(mContext, recyclerView, false, adapter);
  }

  /**
   * The check and uncheck drawables must be loaded before openBrand or closeBrand runs, because
   * both set them as backgrounds. A brand value of "1" opens the section, and any other value
   * closes it.
   */
  @Override public void initData() {
    super.initData();
    entity = (GoodsSettingReqEntity) getIntent().getSerializableExtra("data");
    check = getResources().getDrawable(R.drawable.add_member_check_s);
    uncheck = getResources().getDrawable(R.drawable.add_member_check_n);
    if(CommonUtils.isNotEmptyObj(entity)){
      brandType=entity.getBrand();
      brandMultType=entity.getBrand_m();
      if("1".equals(brandType)){
        openBrand();
      }else{
        closeBrand();
      }
    }
  }

  /**
   * Uses the adapter that initView creates, so it relies on initView having run first.
   */
  @Override public void initListener() {
    super.initListener();
    setRecyclerViewDrag();
    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A tap on the row and the swipe menu's edit item both open the same edit screen.
        if (view.getId() == R.id.root) {
          intoEdit(position);
        } else if (view.getId() == R.id.tv_edit_swipemenu) {
          intoEdit(position);
        } else if (view.getId() == R.id.tv_delete_swipemenu) {
          delateBrand(position);
        }
      }
    });
    adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
      @Override
      public void onLoadMoreRequested() {
        loadMore();
      }
    }, recyclerView);
    swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        refresh();
      }
    });

    edtSearch.setOnEditorActionListener((v, actionId, event) -> {
      // A query that is empty after removing spaces shows an error and skips the search. Returning
      // false leaves the key event to the default handling.
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        Global.hideInputMethod(SettingGoodsBrandsSettingActivity.this);
        if (CommonUtils.isEmpty(v.getText().toString().replace(" ", ""))) {
          ToastUtil.error("请输入品牌名称");
        } else {
          refresh();
        }
      }
      return false;
    });
  }

  private void refresh(){
    // Load-more stays off while the first page loads, and pfrom 0 makes loadData treat the reply
    // as a refresh.
    adapter.setEnableLoadMore(false);
    pfrom = 0;
    getBrandLs();
  }

  private void loadMore(){
    // Advances by one page, so pfrom 0 with pnum 20 requests from offset 20. onRequestError steps
    // back if this page fails.
    pfrom += pnum;
    getBrandLs();
  }

  private Drawable check;
  private Drawable uncheck;
  private String brandMultType;
  private String brandType;
  private GoodsSettingReqEntity entity;
  /**
   * The key "brand" names both the brand switch saved by tpl_save_post and the list ordered by
   * save_ls_sort.
   */
  private String ch="brand";

  /**
   * The add and edit codes are matched in onActivityResult. The delete code tags the delete
   * request so loadData can recognise its reply.
   */
  private int reqAddCode100=100;
  private int reqEditCode110=110;
  private int reqDelType200=200;

  //删除品牌
  private void delateBrand(int position) {
    // The bean is read before the dialog opens, so confirming deletes that brand's id.
    GoodsBrandsEntity.DataBean bean = entities.get(position);
    AnyLayerHelp.showDialog2(bean.getTitle(),"确定删除吗？", new AnyLayerHelp.DialogTwoListenter() {
      @Override
      public void OnSureClick() {
        mPresenter.execUrl(UrlConstants.delete_brand(bean.getId()),reqDelType200);
      }

      @Override
      public void OnCancelClick() {
      }
    });
  }

  //去编辑
  private void intoEdit(int i) {
    SettingGoodsAddOrEditBrandsActivity.startForResult(this,entities.get(i),reqEditCode110);
  }

  //拖拽设置
  private void setRecyclerViewDrag() {
    ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter);
    ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
    mItemTouchHelper.attachToRecyclerView(recyclerView);
    // Drags start from the row's root view, and the true argument makes them start on a long
    // press.
    adapter.enableDragItem(mItemTouchHelper, R.id.root, true);
    adapter.setOnItemDragListener(new OnItemDragListener() {
      @Override public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
        pressId = "";
        lastId = "";
        List<GoodsBrandsEntity.DataBean> data1 = adapter.getData();
        // Records the id of the brand being dragged. onItemDragEnd uses it to find where the brand
        // landed.
        pressId = data1.get(pos).getId();
        KLog.e("开始拖拽 position= " + pos + " ,id=" + pressId);
      }

      @Override public void onItemDragMoving(RecyclerView.ViewHolder source, int from,
          RecyclerView.ViewHolder target, int to) {
        KLog.e("正在拖拽 source=" + source.getAdapterPosition() + " ,from=" + from + " ,target=" + target.getAdapterPosition() + " ,to=" + to);
      }

      @Override public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
        KLog.e("结束拖拽 position= " + pos + " ,data= " + new Gson().toJson(adapter.getData()));
        List<GoodsBrandsEntity.DataBean> data = adapter.getData();
        // Finds the dragged brand's new index and takes the id of the brand just above it, or ""
        // at the top. Example: in A, B, C, moving A between B and C gives pressId A and lastId B;
        // moving C to the top gives lastId "".
        for (int i = 0; i < data.size(); i++) {
          GoodsBrandsEntity.DataBean dataBean = data.get(i);
          if (CommonUtils.isNotEmptyObj(dataBean) && TextUtils.equals(dataBean.getId(), pressId)) {
            KLog.e("之前按下id对应现在的下标= " + i);
            if (i == 0) {
              lastId = "";
            } else {
              lastId = data.get(i - 1).getId();
            }
          }
        }
        // The server stores the new position relative to lastId, and the type-15 reply reloads the
        // list.
        mPresenter.execUrl(UrlConstants.save_ls_sort(pressId, lastId, ch), 15);
      }
    });
  }

  /**
   * 打开品牌设置
   */
  private void openBrand() {
    tvBrands.setBackground(check);
    tvAdd.setVisibility(View.VISIBLE);
    tvGotoSearch.setVisibility(View.VISIBLE);

    rlMultBrands.setVisibility(View.VISIBLE);

    recyclerView.setVisibility(View.VISIBLE);

    // The multi-brand checkbox is drawn from brandMultType, where "1" shows checked and any other
    // value shows unchecked.
    if("1".equals(brandMultType)){
      tvMultBrands.setBackground(check);
    }else{
      tvMultBrands.setBackground(uncheck);
    }
    refresh();
  }

  /**
   * 获取品牌列表（可按关键字搜索）
   */
  public void getBrandLs() {

    Map<String, Object> parmsMap = new HashMap<>();
    // The keyword is sent only when the box is non-blank after removing spaces. Any text still in
    // the search box therefore also filters refreshes started by switches, drags and deletes.
    String kw = edtSearch.getText().toString().replace(" ", "");
    if (!TextUtils.isEmpty(kw)) {
      parmsMap.put("kw", kw);
    }
    parmsMap.put("pfrom", pfrom);
    parmsMap.put("pnum", pnum);
    mPresenter.execMap(mContext, UrlConstants.getBrandLs(), parmsMap, 3000);
  }



  /**
   * 关闭品牌设置
   */
  private void closeBrand() {
    // Hides the controls, the search bar and the list but keeps the loaded rows, so reopening
    // refreshes them.
    tvBrands.setBackground(uncheck);
    tvAdd.setVisibility(View.GONE);
    tvGotoSearch.setVisibility(View.GONE);

    llTopSearch.setVisibility(View.GONE);
    rlMultBrands.setVisibility(View.GONE);
    recyclerView.setVisibility(View.GONE);
  }


  @Override public void loadData(Object data) {
    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
      swipeRefreshLayout.setRefreshing(false);
    }
    if (data instanceof BaseEntity) {
      BaseEntity event = (BaseEntity) data;
      if (event.getType() == 3000) {
        GoodsBrandsEntity entity=(GoodsBrandsEntity) mPresenter.toBean(GoodsBrandsEntity.class, event);
        // An empty first page goes to loadNoData for the empty view. An empty later page reaches
        // setData with size 0 and ends load-more.
        boolean isRefresh = pfrom == 0;
        if (isRefresh && CommonUtils.isEmptyObj(entity.getData())) {
          loadNoData(event);
        } else {
          setData(isRefresh, entity.getData());
        }
      }
      // brandType was already flipped in onViewClicked, so a successful save redraws from the new
      // value. Opening also reloads the list.
      if(event.getType()==5){
        if("1".equals(brandType)){
          openBrand();
        }else{
          closeBrand();
        }
      }
      if(event.getType()==4){
        if("1".equals(brandMultType)){
          tvMultBrands.setBackground(check);
        }else{
          tvMultBrands.setBackground(uncheck);
        }
      }

      if(event.getType()==15){
        KLog.i("拖拽成功");
        refresh();
      }
      if(event.getType()==reqDelType200){
        ToastUtil.error("删除成功");
        refresh();
      }
    }
  }

  private void setData(boolean isRefresh, List data) {
    // A null list counts as size 0, so it ends load-more.
    int size = data == null ? 0 : data.size();
    if (isRefresh) {
      recyclerView.smoothScrollToPosition(0);
      entities.clear();
      entities.addAll(data);
      adapter.setNewData(entities);
    } else {
      if (size > 0) {
        adapter.addData(data);
      }
    }
    // A short page means the data is exhausted; with page_size 20 and 12 rows, load-more ends. On
    // a refresh, loadMoreEnd(true) hides the end footer.
    if (size < page_size) {
      adapter.loadMoreEnd(isRefresh);
    } else {
      adapter.loadMoreComplete();
    }
  }

  @Override
  public void loadNoData(Object data) {
    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
      swipeRefreshLayout.setRefreshing(false);
    }

    BaseEntity event = (BaseEntity) data;
    if(event.getType()==3000){
      // A first-page miss clears the list and shows the empty view. A later-page miss only ends
      // load-more.
      if (pfrom == 0) {
        entities.clear();
        adapter.setNewData(entities);
        adapter.setEmptyView(mEmptyView);
      } else {
        adapter.loadMoreEnd();
      }
    }
  }

  @Override
  public void onRequestStart(String requestType) {
    // The full loading view appears only when the pull-to-refresh spinner is not already showing.
    if (swipeRefreshLayout == null || !swipeRefreshLayout.isRefreshing()) {
      stateView.showLoading();
    }
  }

  @Override
  public void onRequestEnd() {
    super.onRequestEnd();
    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
      swipeRefreshLayout.setRefreshing(false);
    }
  }

  @Override
  public void onInternetError() {
    super.onInternetError();
    // Sends network failures through onRequestError so a failed later page also rolls back pfrom.
    onRequestError(null);
  }

  @Override
  public void onRequestError(String msg) {
    super.onRequestError(msg);
    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
      swipeRefreshLayout.setRefreshing(false);
    }
    // Only a failed later page marks load-more as failed, and steps back so the retry asks for it
    // again. A first-page failure just stops the refresh indicator.
    if (pfrom != 0) {
      pfrom -= pnum;
      adapter.loadMoreFail();
    }
  }

  /**
   * Set once either switch is tapped, so that back() tells other screens to reload the template
   * settings.
   */
  private boolean isClickOpen;
  @OnClick({R.id.tvBrand, R.id.tvMultBrands, R.id.tv_add, R.id.tv_goto_search, R.id.tv_cancel,R.id.tv_return})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_return:
        back();
        break;
      case R.id.tvBrand:
        isClickOpen=true;
        if("1".equals(brandType)){
          // Toggles between "1" and "2", where any value other than "1" becomes "1". The change is
          // sent before the server confirms it.
          brandType="2";
        }else{
          brandType="1";
        }
        mPresenter.tpl_save_post(entity.getId(), ch, brandType, 5);
        break;
      case R.id.tvMultBrands:
        isClickOpen=true;
        if("1".equals(brandMultType)){
          brandMultType="2";
        }else{
          brandMultType="1";
        }
        mPresenter.tpl_save_post(entity.getId(), "brand_m", brandMultType, 4);
        break;
      case R.id.tv_add:
        SettingGoodsAddOrEditBrandsActivity.startForResult(this,null,reqAddCode100);
        break;
      case R.id.tv_goto_search:
        rlTopTitle.setVisibility(View.GONE);
        llTopSearch.setVisibility(View.VISIBLE);
        // Opening search starts from an empty query.
        edtSearch.setText("");
        break;
      case R.id.tv_cancel:
        Global.hideInputMethod(tvCancel);
        rlTopTitle.setVisibility(View.VISIBLE);
        llTopSearch.setVisibility(View.GONE);
        // Clearing the text before refresh reloads the list without a keyword filter.
        edtSearch.setText("");
        refresh();
        break;
    }
  }

  private void back() {
    if(isClickOpen) {
      // Posts the "refresh_goods_tpl_setting" event through the presenter's RxManager only after a
      // switch was changed here.
      mPresenter.mRxManager.post("refresh_goods_tpl_setting", "");
    }
    finish();
  }

  @Override public void onBackPressed() {
    super.onBackPressed();
    back();
  }


  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The add and edit screens return result code 200 after a save, and the list then reloads from
    // the first page.
    if(requestCode==reqAddCode100 && resultCode== 200){
      refresh();
    }
    if(requestCode==reqEditCode110 && resultCode== 200){
      refresh();
    }
  }

  /**
   * pressId and lastId are set by the drag listener and sent together as the sort request.
   */
  private String pressId ;
  private String lastId ;
}
