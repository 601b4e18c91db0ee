/*
 * One tab page of the add-product form. It reads the mode, tab id, title and item list from its
 * arguments. It builds AddProductEntity rows from the items once and shows them through
 * ProductAddAdapter3. Every edit, added image or new row is written back into myBeans, and the
 * list is stored again in GoodsData.commentMap under the tab id, where other code can read every
 * tab's rows. onCreateView must read the arguments and bind the views before initView creates the
 * adapter, which initData then fills.
 */
package com.landanex.aimi.module.goods.addNewGoods;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseLazyFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GoodsData;
import com.luck.picture.lib.entity.LocalMedia;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ProductAddFragment3 extends BaseLazyFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.rl_add_item)
    RelativeLayout rl_add_item;
    private ProductAddAdapter3 mAdapter;
    /**
     * The commentMap entry for this tab is set to this list by initData and the adapter callbacks.
     * Callbacks index it with adapter positions, so it has to stay in step with the rows shown.
     */
    private List<AddProductEntity> myBeans = new ArrayList<>();
    private Gson gson;
    private int moreTag;
    /**
     * An argument key for moreTag, not a logging tag.
     */
    private static final String TAG = "look_more_goods_detail_tag";
    private static final String ID = "id";
    private static final String TITLE = "title";
    private String tabId;
    private String title;
    private View mRootView;
    private List<GoodsPropertyEntity.DataBean.ItemBean> itemBeanList;

    private int myPosition;
    /**
     * Lives on the fragment instance, not the view, so it survives onCreateView running again for
     * a kept root view.
     */
    private boolean dataLoaded;
    /**
     * Puts everything into the arguments so the page can be rebuilt from them. The item list is
     * stored as a parcelable list, so its elements must be Parcelable.
     */
    public static ProductAddFragment3 newInstance(GoodsPropertyEntity.DataBean bean, int moreTag) {
        Bundle args = new Bundle();
        args.putInt(TAG, moreTag);
        args.putString(ID, bean.getId());
        args.putString(TITLE, bean.getTitle());
        args.putParcelableArrayList("itemBeanList", (ArrayList) bean.getPaths());
        ProductAddFragment3 fragment = new ProductAddFragment3();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is reused across view recreations. It is removed from any old parent
        // first, because a view can have only one parent.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.sale_fragment_product_add3, null);
        }

        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }
        // Layout params are set here because the layout was inflated without a parent.
        mRootView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));


        // Reads the arguments on every call, so the fragment must be created through newInstance.
        moreTag = getArguments().getInt(TAG);
        tabId = getArguments().getString(ID);
        title = getArguments().getString(TITLE);
        itemBeanList = getArguments().getParcelableArrayList("itemBeanList");

        bindView(mRootView);

        // initView must come before initData, because initData calls setNewData on the adapter
        // created in initView.
        initView();
        initData();
        initListener();
        return mRootView;
    }

    @Override
    public void initView() {
        super.initView();
        //控制添加按钮展示
        if (moreTag == 1000) {
            rl_add_item.setVisibility(View.GONE);
        } else {
            rl_add_item.setVisibility(View.VISIBLE);
        }

        mAdapter = new ProductAddAdapter3(getActivity(), R.layout.goods_item_product_add_list3, myBeans, 0, moreTag);
        RecyclerViewHelper.initRecyclerViewV(getActivity(), mRv, false, mAdapter);
        mAdapter.setShowChildListener(new ProductAddAdapter3.ShowChildListener() {
            @Override
            public void showChildTxt(int position, String txt) {
                // Stores the whole list again under this tab after each keystroke, so the map
                // reflects the latest text.
                myBeans.get(position).setDesc(txt);
                GoodsData.commentMap.put(tabId, myBeans);
                // gson is created in initData, which runs right after initView and before any user
                // input can fire this callback.
                KLog.i("title= " + txt + "\n" + gson.toJson(GoodsData.commentMap.get(tabId)));
            }

            @Override
            public void showChildPictures(int position, List<LocalMedia> picList) {
                myBeans.get(position).setChildImgs(picList);
                // Redraws every row so the row's grid shows the newly chosen images.
                mAdapter.notifyDataSetChanged();
                GoodsData.commentMap.put(tabId, myBeans);
                KLog.i("picList= " + gson.toJson(GoodsData.commentMap.get(tabId)) + "\n position=" + position);
            }

            @Override
            public void showChildLookPictures(int parPosi, int position, List<LocalMedia> picList) {
                // Opens the large preview only when the tapped image has a non-empty path; images
                // without a path are only logged.
                if (CommonUtils.isNotEmptyStr(myBeans.get(parPosi).getChildImgs().get(position).getPath())) {
                    //进入图片
                    CommonUtils.lookBigPicture3(getActivity(), position, myBeans.get(parPosi).getChildImgs());
                } else {
                    KLog.i("cut path is null");
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @OnClick({R.id.rl_add_item})
    public void onViewClicked(View view) {
        // A new row gets empty path and description, a random id, and an empty child image list,
        // so the picture selector and grid receive a non-null list.
        if (view.getId() == R.id.rl_add_item) {
            //添加操作
            AddProductEntity bean = new AddProductEntity();
            bean.setImgPath("");
            bean.setDesc("");
            bean.setImgId("" + UUID.randomUUID());
            bean.setChildImgs(new ArrayList<LocalMedia>());
            mAdapter.addData(bean);
            // Example: with two rows, a click adds a third, and the map entry for this tab then
            // holds all three.
            GoodsData.commentMap.put(tabId, mAdapter.getData());
            KLog.i("add item= " + gson.toJson(GoodsData.commentMap.get(tabId)));
        }
    }

    @Override
    public void initData() {
        super.initData();
        gson = new Gson();
        // The list is built from the arguments only once, so a recreated view keeps the current rows.
        if (!dataLoaded) {
            // Cleared only before the first load, so rows added or edited earlier are kept when
            // the view is recreated.
            myBeans.clear();
        }
        // With a null or empty item list, the page starts with no rows, and commentMap is not
        // updated here for this tab.
        if (!dataLoaded && itemBeanList != null && itemBeanList.size() > 0) {
            KLog.i("itemBeanList= "+gson.toJson(itemBeanList));
            for (GoodsPropertyEntity.DataBean.ItemBean b : itemBeanList) {
                AddProductEntity bean = new AddProductEntity();
                bean.setDesc(b.getItemDesc());
                bean.setImgPath(b.getItemPath());
                bean.setImgId(b.getItemId());
                // Child images are taken from the item as given, without copying.
                bean.setChildImgs(b.getMediaList());
                myBeans.add(bean);
            }
            GoodsData.commentMap.put(tabId, myBeans);
        }
        dataLoaded = true;
        KLog.i("init GoodsData.commentMap= " + new Gson().toJson(GoodsData.commentMap));
        // Hands the adapter the same list object on every call, so the adapter and callbacks keep
        // working on myBeans.
        mAdapter.setNewData(myBeans);
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    /**
     * Lazy loading and the presenter callbacks do nothing; the page is filled entirely from its
     * arguments.
     */
    @Override
    public void lazyLoad() {

    }

    @Override
    public void loadData(Object o) {

    }

    @Override
    public void loadNoData(Object o) {

    }

    @Override
    public void onRequestStart(String FLAG) {

    }

    @Override
    public void onRequestEnd() {

    }
}
