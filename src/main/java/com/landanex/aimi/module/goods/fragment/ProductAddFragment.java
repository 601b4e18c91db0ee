/*
 * Edits the image-and-text rows of one tab in the shared DataHelp.goodsMoreDetailList. The tab
 * index comes from the "position" argument set by newInstance2. initData fetches that tab's desc
 * list, or a new empty list, and builds the adapter; initListener then wires the adapter's
 * callbacks, so initData must run first. Each edit mutates the list and calls saveData, which
 * writes the list back to the same tab's desc. The edits are picking an image, removing it,
 * changing text, and appending a blank row. The add button is shown only while
 * DataHelp.goodsStatus is 0.
 */
package com.landanex.aimi.module.goods.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.AddProductEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsPropertyEntity;
import com.landanex.aimi.business.bean.response.sale.GoodsMoreDetailChildItemBean;
import com.landanex.aimi.business.common.OnTakePictureListener;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.goods.adapter.ProductAddAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseLazyFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DataHelp;
import com.landanex.aimi.shared.util.Global;
import com.luck.picture.lib.entity.LocalMedia;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

public class ProductAddFragment extends BaseLazyFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    private static final String TAG = "look_more_goods_detail_tag";
    private static final String TITLE = "title";
    private static final String ID = "id";

    private String mCurrentTabId;
    private int mCurrentPosition;
    private View mRootView;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private List<AddProductEntity> myBeans = new ArrayList<AddProductEntity>();
    private List<GoodsMoreDetailChildItemBean> list = new ArrayList<>();
    private ProductAddAdapter mAdapter;
    private String title;
    private List<GoodsPropertyEntity.DataBean.ItemBean> itemBeanList;
    private int mTabPosition;
    @BindView(R.id.iv_add_item)
    ImageView iv_add_item;

    @Override
    public void lazyLoad() {

    }

    @Override
    public void loadData(Object data) {

    }

    @Override
    public void loadNoData(Object data) {

    }

    public static ProductAddFragment newInstance2(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        ProductAddFragment fragment = new ProductAddFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The root is inflated once and detached from any former parent before reuse, so returning
        // it again does not fail.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.sale_fragment_product_add, null);
        }
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }
        mRootView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // bindView must run before initData, which uses iv_add_item and mRv, and initData must run
        // before initListener, which uses mAdapter.
        bindView(mRootView);
        initView();
        initData();
        initListener();
        return mRootView;
    }


    @Override
    public void initView() {
        super.initView();
    }


    @Override
    public void initData() {
        super.initData();
        Global.hideInputMethod(getActivity());
        mCurrentTabId = getArguments().getString(ID);
        mTabPosition = getArguments().getInt("position");

        // Only a goodsStatus of 0 shows the add button; any other value hides it, so no rows can
        // be appended.
        iv_add_item.setVisibility(DataHelp.goodsStatus == 0 ? View.VISIBLE : View.GONE);
        // mTabPosition must be a valid index and that tab's desc must be non-null, or this throws.
        // For example, position 2 reads the third entry.
        list = DataHelp.goodsMoreDetailList.get(mTabPosition).getDesc().getList();
        // A missing list becomes an empty one so appends work; the first saveData attaches it to
        // the tab.
        if (list == null) {
            list = new ArrayList<>();
        }
        mAdapter = new ProductAddAdapter<>(R.layout.goods_item_product_add_list, list);
        RecyclerViewHelper.initRecyclerViewV(getActivity(), mRv, false, mAdapter);
        // Logs the tab's rows as JSON together with the tab index.
        KLog.e("list= " + new Gson().toJson(list) + ",mTabPosition= " + mTabPosition);
    }

    @Override
    public void initListener() {
        super.initListener();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Opens a single-image picker, and the chosen image's cut path becomes this row's
                // img. Cancelling leaves the row unchanged.
                if (view.getId() == R.id.rl_add_img) {
                    CommonUtils.addOneImage(getActivity(), new OnTakePictureListener() {
                        @Override
                        public void onResult(List<LocalMedia> selectList) {
                            // Assumes the picker returns at least one item; an empty result would
                            // throw here.
                            KLog.e("cut path= " + selectList.get(0).getCutPath());
                            list.get(position).setImg(selectList.get(0).getCutPath());
                            mAdapter.notifyItemChanged(position);
                            saveData();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else if (view.getId() == R.id.ivRemove) {
                    // A removed image is stored as an empty string, the same value a newly added
                    // row starts with.
                    list.get(position).setImg("");
                    mAdapter.notifyItemChanged(position);
                    saveData();
                }
            }
        });
        // The adapter reports a row's edited text through this callback. The text is stored as
        // that row's desc and saved right away.
        mAdapter.setShowChildListener(new ProductAddAdapter.ShowChildListener() {
            @Override
            public void ShowChild(int position, String str) {
                list.get(position).setDesc(str);
                saveData();
            }
        });
    }

    @OnClick(R.id.iv_add_item)
    public void onViewClicked(View view) {
        // Appends a row whose img_rel, img and desc are all empty strings. setNewData with the
        // same list then refreshes the whole adapter.
        if (view.getId() == R.id.iv_add_item) {
            GoodsMoreDetailChildItemBean childItemBean = new GoodsMoreDetailChildItemBean();
            childItemBean.setImg_rel("");
            childItemBean.setImg("");
            childItemBean.setDesc("");
            list.add(childItemBean);
            mAdapter.setNewData(list);
            saveData();
        }

    }

    /**
     * When list is the object read in initData, this stores the same reference again. When
     * initData created a new list for a null one, this is the step that attaches it to the tab.
     */
    private void saveData() {
        DataHelp.goodsMoreDetailList.get(mTabPosition).getDesc().setList(list);
    }
}
