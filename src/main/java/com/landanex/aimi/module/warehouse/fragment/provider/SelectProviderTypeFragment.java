/*
 * Lets the user pick a supplier category from a server-side list, and also add, rename or delete
 * categories. Every server request goes through mPresenter.execUrl with a numeric tag. loadData
 * tells the replies apart by matching getType() against those same tags. A list reply replaces
 * myBeans and the adapter data, while an add, edit or delete reply shows its message and requests
 * the list again. Swiping a row reveals delete and edit buttons, and tapping a row child returns
 * that row's id and title to the previous screen and closes this one.
 */
package com.landanex.aimi.module.warehouse.fragment.provider;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.stock.supply.ProviderTypeEntity;
import com.landanex.aimi.business.contract.StockContract;
import com.landanex.aimi.business.model.StockModel;
import com.landanex.aimi.business.presenter.StockPresenter;
import com.landanex.aimi.module.common.adapter.CommonTxtSelectAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public class SelectProviderTypeFragment extends BaseBackFrameFragment<StockPresenter, StockModel> implements StockContract.View {
    private CommonTxtSelectAdapter mAdapter;
    /**
     * Request tags passed to execUrl; loadData compares getType() with them, so each value must
     * stay distinct.
     */
    private int typeLsNum = 1;
    private int delTypeNum = 2;
    private int editTypeNum = 3;
    private int addTypeNum = 4;
    @BindView(R.id.swipe_provider_type)
    SwipeMenuRecyclerView swipeProviderType;
    @BindView(R.id.returnTv)
    TextView returnTv;
    /**
     * Rows from the latest list reply; swipe actions and row clicks look rows up here by adapter
     * position, so it has to match what the adapter shows.
     */
    private List<ProviderTypeEntity.DataBean> myBeans;
    /**
     * Id handed in through newInstance and given to the adapter.
     */
    private String type_id;
    private Gson gson;

    /**
     * Stores the id under provider_type_id, the key that onBindView reads back.
     */
    public static SelectProviderTypeFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("provider_type_id", id);
        SelectProviderTypeFragment fragment = new SelectProviderTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_select_provider_type;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        // Binding runs first because the calls below use the bound returnTv and swipeProviderType.
        bindView(rootView);
        gson = new Gson();
        initLeftTopMenuBtn(returnTv);
        type_id = getArguments().getString("provider_type_id");
        initAdapter();

    }

    /**
     * Sets up the swipe menu, its click routing and the adapter. myBeans has not been filled yet
     * at this point; rows arrive later through setNewData in loadData.
     */
    private void initAdapter() {
        // 1、创建菜单：
        SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                // 添加左侧的，如果不添加，则左侧不会出现菜单。
                {

                    // Delete is added first, which gives it menu position 0, and edit second, at
                    // position 1; the click listener below relies on this order.
                    SwipeMenuItem deleteItem = new SwipeMenuItem(mActivity)
                            .setWidth(CommonUtils.dip2px(mActivity, 70)).setHeight(MATCH_PARENT)
                            .setText("删除")
                            .setTextColorResource(R.color.white)
                            .setBackgroundColor(Color.parseColor("#F04848"))
                            .setTextSize(10);
                    leftMenu.addMenuItem(deleteItem);// 添加菜单到左侧。

                    SwipeMenuItem editItem = new SwipeMenuItem(mActivity).setWidth(CommonUtils.dip2px(mActivity, 70))
                            .setHeight(MATCH_PARENT)
                            .setText("编辑")
                            .setTextColorResource(R.color.white)
                            .setBackgroundColor(Color.parseColor("#FFC107"))
                            .setTextSize(10);
                    leftMenu.addMenuItem(editItem);// 添加菜单到左侧。
                }

            }
        };
        // 2、创建点击监听：
        SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {

                // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
                menuBridge.closeMenu();

                // 左侧还是右侧菜单：
                int direction = menuBridge.getDirection();
                // Item的Position：
                int mAdapterPosition = menuBridge.getAdapterPosition();
                // 菜单在Item中的Position：
                int menuPosition = menuBridge.getPosition();
                // Only direction 1 is acted on; within it, position 0 (delete) asks for
                // confirmation and position 1 (edit) opens the rename dialog.
                if (direction == 1) {
                    if (menuPosition == 0) {
                        shopDelDailog(mAdapterPosition);
                    } else if (menuPosition == 1) {
                        showEditDialog(mAdapterPosition);
                    }
                }

            }
        };
        swipeProviderType.setSwipeMenuItemClickListener(mMenuItemClickListener);
        swipeProviderType.setSwipeMenuCreator(swipeMenuCreator);
        // The adapter receives the current myBeans reference and the argument id; later list
        // replies swap its data through setNewData instead of building a new adapter.
        mAdapter = new CommonTxtSelectAdapter<>(myBeans, type_id);
        RecyclerViewHelper.initRecyclerViewV(mActivity, swipeProviderType, false, mAdapter);
    }

    /**
     * Prefills the dialog with the row's current title; the reply comes back tagged editTypeNum,
     * and loadData then reloads the list.
     */
    private void showEditDialog(final int position) {
        DialogUtils.showEditHintDialog("编辑", myBeans.get(position).getTitle(), R.string.input_provider_type_name, new DialogUtils.DialogEditListenter() {
            @Override
            public void OnSureClick(String num) {
                // Reuses the save endpoint with the row's existing id. The entered text is
                // encoded before it is appended to the URL.
                String url = new StringBuilder()
                        .append("/cg/supp/supptype_save?")
                        .append(MyApplication.getHead())
                        .append("&id=")
                        .append(myBeans.get(position).getId())
                        .append("&title=")
                        .append(Uri.encode(num))
                        .toString();
                mPresenter.execUrl(url, editTypeNum);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    /**
     * 删除供应商类别
     *
     * @param position 列表中的位置
     */
    private void shopDelDailog(final int position) {
        // Deletion happens only after the user confirms, and the row id is read at confirm time
        // from whatever myBeans holds at that moment.
        DialogUtils.showDialog2("删除", "确定删除该供应商类别吗?", new DialogUtils.DialogClickListenter() {
            @Override
            public void OnSureClick() {
                String url = new StringBuilder()
                        .append("/cg/supp/supptype_del?")
                        .append(MyApplication.getHead())
                        .append("&id=")
                        .append(myBeans.get(position)
                                .getId())
                        .toString();
                mPresenter.execUrl(url, delTypeNum);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first list load happens here rather than in onBindView.
        refreshTypeLs();

    }

    /**
     * Requests the full category list; the reply, tagged typeLsNum, replaces myBeans and the
     * adapter data in loadData.
     */
    private void refreshTypeLs() {
        String url = "/cg/supp/supptype_ls?" + MyApplication.getHead();
        mPresenter.execUrl(url, typeLsNum);
    }

    @Override
    public void initListener() {
        // mAdapter must already exist here, since it is created in initAdapter during onBindView.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("provider_type_id", myBeans.get(position).getId());
                bundle.putString("provider_type_title", myBeans.get(position).getTitle());
                // Returns the chosen id and title with result code 200, using the same
                // provider_type_id key as newInstance, then pop closes this fragment.
                setFragmentResult(200, bundle);
                pop();

            }
        });
    }

    @Override
    public void loadData(Object data) {

        // Data that is not a BaseEntity is ignored. The checks are independent, so a reply runs
        // only the branch whose tag equals its getType().
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            if (baseEntity.getType() == typeLsNum) {
                // The raw reply is converted into ProviderTypeEntity; myBeans is replaced rather
                // than merged, so later swipe positions refer to this newest list.
                ProviderTypeEntity providerTypeEntity = (ProviderTypeEntity) mPresenter.toBean(ProviderTypeEntity.class, baseEntity);
                myBeans = providerTypeEntity.getData();
                mAdapter.setNewData(myBeans);
            }
            if (baseEntity.getType() == editTypeNum) {
                KLog.i("编辑成功，刷新列表");
                // Shows the server's message, then reloads so the list reflects the rename.
                ToastUtil.error(baseEntity.getMsg());
                refreshTypeLs();
            }
            if (baseEntity.getType() == delTypeNum) {
                KLog.i("删除成功，刷新列表");
                // Same pattern as editing: show the message, then fetch the list again so the
                // removed row disappears.
                ToastUtil.error(baseEntity.getMsg());
                refreshTypeLs();
            }
            if (baseEntity.getType() == addTypeNum) {
                KLog.i("添加成功，刷新列表");
                ToastUtil.error(baseEntity.getMsg());
                refreshTypeLs();
            }

        }
    }

    @OnClick(R.id.tv_provider_type_add)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_provider_type_add:
                showAddDialog();
                break;

        }
    }

    /**
     * Uses the same save endpoint as editing, but with id=0 and an empty prefill; the typed title
     * is URI-encoded before it is appended.
     */
    private void showAddDialog() {
        DialogUtils.showEditHintDialog("新增", "", R.string.input_provider_type_name, new DialogUtils.DialogEditListenter() {
            @Override
            public void OnSureClick(String num) {
                String url = "/cg/supp/supptype_save?" + MyApplication.getHead()
                        +
                        "&id=0" +
                        "&title=" + Uri.encode(num);
                mPresenter.execUrl(url, addTypeNum);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void loadNoData(Object data) {
    }
}
