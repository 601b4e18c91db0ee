/*
 * Searches goods by keyword while creating a sale order and pages the results into a
 * pull-to-refresh list. The caller passes a keyword and an initial product list through start, and
 * onCreate or onNewIntent load them. The search key or a pull-down calls refresh, which sets pfrom
 * to 0, and reaching the list end calls loadMore, which moves pfrom forward by pnum. The presenter
 * answers through loadData, loadNoData, onRequestError and onRequestEnd, which use pfrom == 0 to
 * tell a first page from a later one. Tapping a result opens the goods overview screen.
 */
package com.landanex.aimi.module.sale.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.goods.OutOrderSearchProductsEntity;
import com.landanex.aimi.business.bean.response.goods.SearchGoodLsEntity;
import com.landanex.aimi.business.bean.response.sale.SaleGoodsInfoBean;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.module.goods.activity.SaleGoodsOverViewActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 出单-搜索商品
 * 
 * 
 */
public class SaleSearchGoodsActivity extends
		BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {
	@BindView(R.id.iv_back_sale_search_goods)
	ImageView iv_back;
	@BindView(R.id.edt_sale_search_goods)
	ClearEditText edt_key;
	@BindView(R.id.rv_sale_search_goods)
	RecyclerView recyclerView;
	@BindView(R.id.swipe_sale_search_goods)
	SwipeRefreshLayout swipeRefreshLayout;

	private List<SearchGoodLsEntity> mProductList = new ArrayList<>();
	private SaleSearchGoodsAdapter mAdapter;

	private String mSearchKey = ""; // 搜索文本
	public static void start(Context context, String searchValue,
			List<SearchGoodLsEntity> products) {
		Intent starter = new Intent(context, SaleSearchGoodsActivity.class);
		starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
				| Intent.FLAG_ACTIVITY_SINGLE_TOP);
		starter.putExtra("open_order_scan_product_value", searchValue);
		// The list is cast to Serializable, so a list type that does not implement it fails here
		// with a ClassCastException.
		starter.putExtra("open_order_products", (Serializable) products);
		context.startActivity(starter);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sale_search_goods);
		ButterKnife.bind(this);
		List<SearchGoodLsEntity> products = (List<SearchGoodLsEntity>) getIntent()
				.getSerializableExtra("open_order_products");
		// A null or empty list leaves mProductList empty, so the screen starts with no rows.
		if (products != null && products.size() > 0) {
			mProductList.clear();
			mProductList.addAll(products);
		}
		mSearchKey = getIntent().getStringExtra("open_order_scan_product_value");
        if (!TextUtils.isEmpty(mSearchKey)){
            edt_key.setText(mSearchKey);
            edt_key.setSelection(mSearchKey.length());
        }
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// start() reuses an instance already in the task: its search text and products replace the
		// old ones here, as onCreate shows them. Setting the text empties the old results first.
		setIntent(intent);
		// Resetting pfrom makes the next presenter reply count as a first page and replace the
		// list.
		pfrom = 0;
		mSearchKey = intent.getStringExtra("open_order_scan_product_value");
		if (!TextUtils.isEmpty(mSearchKey)) {
			edt_key.setText(mSearchKey);
			edt_key.setSelection(mSearchKey.length());
			// Pull-to-refresh is turned on only when there is a keyword; with an empty one it
			// keeps its previous state.
			swipeRefreshLayout.setEnabled(true);
		}
		List<SearchGoodLsEntity> products = (List<SearchGoodLsEntity>) intent
				.getSerializableExtra("open_order_products");
		if (products != null && products.size() > 0) {
			setData(true, products);
		}
	}

	@Override
	public void initView() {
		super.initView();
		// The adapter starts on mProductList itself, and setData later updates both lists
		// together.
		mAdapter = new SaleSearchGoodsAdapter(mProductList,this);
		RecyclerViewHelper.initRecyclerViewV(this, recyclerView, false,
				mAdapter);
		// Pull-to-refresh stays off while the box is empty, so a pull cannot send a search with no
		// keyword.
		if (CommonUtils.isEmpty(edt_key.getText().toString().trim())) {
			swipeRefreshLayout.setEnabled(false);
		}
		swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
				R.color.colorPrimary, R.color.colorPrimary);
		swipeRefreshLayout.setOnRefreshListener(() -> refresh());
	}

	@Override
	public void initListener() {
		super.initListener();
		iv_back.setOnClickListener(v -> finish());
        edt_key.setOnEditorActionListener((v, actionId, event) -> {
			// An empty keyword shows an error toast and sends no request; a non-empty one turns
			// pull-to-refresh on and loads the first page. Returning false leaves the default
			// editor action handling in place.
			if (actionId == EditorInfo.IME_ACTION_SEARCH) {
				Global.hideInputMethod(edt_key);
				mSearchKey = v.getText().toString();
				if (TextUtils.isEmpty(mSearchKey)){
                    swipeRefreshLayout.setEnabled(false);
                    ToastUtil.error("搜索条件不能为空");
                }else{
                    swipeRefreshLayout.setEnabled(true);
                    refresh();
                }
			}
			return false;
		});
		edt_key.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Any edit empties the list, so rows found for an older keyword are never shown
				// under new text; results return only after the next search.
				mProductList.clear();
				mAdapter.setNewData(mProductList);
			}
		});
		mAdapter.setOnItemClickListener((adapter, view, position) -> {
			SearchGoodLsEntity entity = (SearchGoodLsEntity) adapter.getData()
					.get(position);
			SaleGoodsInfoBean bean = new SaleGoodsInfoBean();
			bean.setImgs(entity.getImgs());
			bean.setTitle(entity.getTitle());
			bean.setId(entity.getId());
			bean.setPrice(entity.getPrice());
			Intent intent = new Intent(SaleSearchGoodsActivity.this,
					SaleGoodsOverViewActivity.class);
			intent.putExtra("goods_id", mProductList.get(position).getId());
			intent.putExtra("bean",bean);
			intent.putExtra(KeyConstants.come_from, KeyConstants.sale_page);
			intent.putExtra("action", "view");
			startActivity(intent);
		});
		mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
			@Override
			public void onLoadMoreRequested() {
				loadMore();
			}
		}, recyclerView);
	}

	@Override
	public void loadData(Object res_data) {
		if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
			swipeRefreshLayout.setRefreshing(false);
		}
		// 搜索商品
		if (res_data instanceof OutOrderSearchProductsEntity) {
			OutOrderSearchProductsEntity m = (OutOrderSearchProductsEntity) res_data;
			if (CommonUtils.isNotEmptyObj(m.getData().getGoods_ls())) {
				// A first-page reply replaces the rows and a later page is appended. A reply with
				// an empty goods list changes nothing.
				setData(pfrom == 0 ? true : false, m.getData().getGoods_ls());

			}
		}
	}

	private void setData(boolean isRefresh, List data) {
		final int size = data == null ? 0 : data.size();
		if (isRefresh) {
			mProductList.clear();
			mProductList.addAll(data);
			mAdapter.setNewData(data);
		} else {
			if (size > 0) {
				mProductList.addAll(data);
				mAdapter.addData(data);
			}
		}
		// Fewer rows than page_size means there is no further page. If page_size were 20, a reply
		// of 7 rows ends loading, while 20 rows lets the next scroll to the end call loadMore.
		if (size < page_size) {
			mAdapter.loadMoreEnd(isRefresh);
		} else {
			mAdapter.loadMoreComplete();
		}
	}

	@Override
	public void loadNoData(Object data) {
		if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
			swipeRefreshLayout.setRefreshing(false);
		}
		// An empty first page clears the rows and shows the empty view; an empty later page only
		// ends load-more.
		if (pfrom == 0) {
			mProductList.clear();
			mAdapter.setNewData(mProductList);
			mAdapter.notifyDataSetChanged();
			stateView.showContent();
			mAdapter.setEmptyView(mEmptyView);
		} else {
			mAdapter.loadMoreEnd();
		}
	}

	@Override
	public void onRequestEnd() {
		if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
			swipeRefreshLayout.setRefreshing(false);
		}
		stateView.showContent();
		mAdapter.setEmptyView(mEmptyView);
	}

	private void refresh() {
		pfrom = 0;
		// Load-more is switched off while the first page is requested, so reaching the list end
		// cannot send a page request at the same time.
		mAdapter.setEnableLoadMore(false);
		mPresenter
				.searchProduct(mSearchKey, "1", "", MyConstants.REQUEST_NO_DATA_TYPE,pfrom, pnum);
	}

	private void loadMore() {
		// With pnum 20, pfrom goes 0, 20, 40 on each load.
		pfrom += pnum;
		mPresenter
				.searchProduct(mSearchKey, "1", "", MyConstants.REQUEST_NO_DATA_TYPE,pfrom, pnum);
	}

	@Override
	public void onInternetError() {
		super.onInternetError();
		// A network error goes through the same handling as a failed request, with a null message.
		onRequestError(null);
	}

	@Override
	public void onRequestError(String msg) {
		super.onRequestError(msg);
		if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
			swipeRefreshLayout.setRefreshing(false);
		}
		// A failed later page moves pfrom back, for example from 40 to 20, so a retry asks for the
		// same page. A failed first page leaves pfrom at 0.
		if (pfrom != 0) {
			pfrom -= pnum;
			mAdapter.loadMoreFail();
		}
	}
}
