/*
 * Edits one tab of the shared DataHelp.proMoreDetail model. The tab is a list of items, each with
 * text and images. newInstance passes a tab index, a tag handed to the adapter and a look-only
 * flag. initData resolves the tab by that index and shows its items. Adapter callbacks and the add
 * button change itemBeanList, and saveData writes it back into the same tab after every change.
 * DataHelp.proMoreDetail must already contain a tab at that index when initData runs.
 */
package com.landanex.aimi.module.appointment.fragment.project;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.dataBean.PreProjectMoreDetail_dataBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.appointment.adapter.project.PreProjectMoreDetailChildAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DataHelp;
import com.luck.picture.lib.entity.LocalMedia;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

public class PreProjectMoreDetailChildFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    /**
     * When true, the add row is hidden, and the flag is also passed to the adapter.
     */
    private boolean isLook;
    private String tag;

    private int tabPosition;//在tab中的哪个下标
    private String tabId;

    /**
     * Usually the same list object as the tab's item_ls, so edits reach the shared model even
     * before saveData. saveData also stores the fresh list created when item_ls was null.
     */
    private List<PreProjectMoreDetail_dataBean.ItemBean> itemBeanList;
    private PreProjectMoreDetailChildAdapter childAdapter;
    private Gson gson;

    public static PreProjectMoreDetailChildFragment newInstance(int id,String tag,boolean status) {
        Bundle args = new Bundle();
        PreProjectMoreDetailChildFragment fragment = new PreProjectMoreDetailChildFragment();
        args.putInt("id", id);
        args.putString("tag", tag);
        args.putBoolean("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_project_more_detail_child;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        gson = new Gson();
        isLook=getArguments().getBoolean("status");
        tag = getArguments().getString("tag");
        tabPosition=getArguments().getInt("id");

        // tabPosition indexes getTab_ls() directly, so an index past the end of the list throws
        // here.
        tabId= DataHelp.proMoreDetail.getTab_ls().get(tabPosition).getId();

        if (isLook) llAdd.setVisibility(View.GONE);
        else llAdd.setVisibility(View.VISIBLE);

        // The adapter is built while itemBeanList is still unassigned. The real list reaches it
        // through setNewData below.
        initAdapter();

        itemBeanList= DataHelp.proMoreDetail.getTab_ls().get(tabPosition).getItem_ls();
        // A null item list becomes an empty one, so the add button and the callbacks can use
        // size() and add().
        if (itemBeanList == null) itemBeanList=new ArrayList<>();
        childAdapter.setNewData(itemBeanList);

        KLog.e("get itemBeanList= " + gson.toJson(itemBeanList));
    }

    private void initAdapter() {
        childAdapter = new PreProjectMoreDetailChildAdapter<PreProjectMoreDetail_dataBean.ItemBean>
                (R.layout.adapter_pre_project_detail_child, itemBeanList,tag,isLook);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, childAdapter);
    }

    @Override
    public void initListener() {
        // This relies on childAdapter having already been created by initAdapter. Every edit
        // callback ends in saveData.
        childAdapter.setShowChildListener(new PreProjectMoreDetailChildAdapter.ShowChildListener() {
            @Override
            public void showChildTxt(int position, String txt) {
                itemBeanList.get(position).setTxt(txt);
                saveData();
            }

            @Override
            public void showChildPictures(int position, List<LocalMedia> picUrls) {
                // The picked pictures replace the item's whole image list. For example, three
                // pictures picked for item 2 produce ImgBeans with itemId "2" and imgId "0", "1"
                // and "2". Each one stores the cropped path in path and path_s, and the file name
                // in path_base.
                List<PreProjectMoreDetail_dataBean.ImgBean> imgList=new ArrayList<>();
                for (int i = 0; i < picUrls.size(); i++) {
                    LocalMedia localMedia=picUrls.get(i);
                    PreProjectMoreDetail_dataBean.ImgBean imgBean=new PreProjectMoreDetail_dataBean.ImgBean();
                    imgBean.setPath(localMedia.getCutPath());
                    imgBean.setPath_base(localMedia.getFileName());
                    imgBean.setPath_s(localMedia.getCutPath());

                    imgBean.setTabId(tabId);
                    imgBean.setItemId(""+position);
                    imgBean.setImgId(""+i);
                    imgList.add(imgBean);
                }
                itemBeanList.get(position).setImg_ls(imgList);
                // Only the changed row is redrawn.
                childAdapter.notifyItemChanged(position);
                saveData();
            }

            @Override
            public void showChildLookPictures(int position, int index ,List<LocalMedia> dataList) {
                // Opens the large-image viewer at the tapped index. It does not change the data.
                CommonUtils.lookBigImage(mActivity,index,dataList);
            }
        });
    }

    /**
     * No presenter request is sent from this fragment, so both response callbacks are left empty.
     */
    @Override
    public void loadData(Object resultBean) {

    }

    @Override
    public void loadNoData(Object resultBean) {

    }

    @OnClick(R.id.ll_add)
    public void onViewClicked() {
        PreProjectMoreDetail_dataBean.ItemBean itemBean=new PreProjectMoreDetail_dataBean.ItemBean();
        itemBean.setTabId(tabId);
        // itemId is the index the new item will take. With three existing items it gets "3".
        itemBean.setItemId(""+itemBeanList.size());
        itemBean.setTxt("");
        itemBean.setImg_ls(new ArrayList<>());

        itemBeanList.add(itemBean);
        childAdapter.setNewData(itemBeanList);
        // Scrolls to the new last row so the added item is visible.
        rv.scrollToPosition(itemBeanList.size() - 1);

        saveData();
    }

    private void saveData(){
        // Stores the list reference back into the shared tab. The other screens that read
        // DataHelp.proMoreDetail see the change from this point on.
        DataHelp.proMoreDetail.getTab_ls().get(tabPosition).setItem_ls(itemBeanList);
    }

}
