/*
 * Shows the staff list with pull-to-refresh and paged load-more, filtered by one store or one
 * position chosen from a single shared drop-down popup. Requests go through
 * mPresenter.staff_ls_get with the offset pfrom and the page size pnum. Replies come back through
 * loadData, loadNoData, onInternetError or onRequestError, which stop the refresh spinner and then
 * replace or extend myBeans, the list shown by memberAdapter. A first-page reply also carries the
 * stores and positions that rebuild the two menu lists. When opened with open_mode 1, tapping a
 * staff row returns that bean as the result instead of opening the editor.
 */
package com.landanex.aimi.module.member;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.MemberResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.contract.SettingContract;
import com.landanex.aimi.business.model.SettingModel;
import com.landanex.aimi.business.presenter.SettingPresenter;
import com.landanex.aimi.module.member.activity.EditMemberActivity;
import com.landanex.aimi.module.member.adapter.MemberAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;
import com.landanex.aimi.shared.widget.dialog.AskOkAndCancelDialog;
import com.landanex.aimi.shared.widget.dialog.CommonSelectMenuForStringTypeDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemberManageActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel> implements SettingContract.View, CommonListView.OnLoadDataAgainListener {
    public final static int REQUEST_CODE = 0x65;// 选择员工时使用的requestcode
    /**
     * Read in onCreate with default 0; any non-zero value switches row clicks from editing to
     * returning the tapped bean.
     */
    public final static String OPEN_MODE_KEY = "open_mode";// 1.选择员工模式
    /**
     * Extra key under which the tapped StaffLsBean is put into the result Intent in selection
     * mode.
     */
    public final static String STAFFLS_KEY = "bean";
    private MemberAdapter memberAdapter;
    private Context mContext;
    @BindView(R.id.tv_under_line)
    TextView tv_under_line;
    @BindView(R.id.member_swipe)
    SwipeRefreshLayout mMemberSwipe;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.supplier_list_sort_tv)
    TextView tv_store;
    @BindView(R.id.tv_supplier_list_activity_shaixuan)
    TextView tv_position;
    /**
     * Left package-private because MemberManageActivity$6 dismisses it from outside this class.
     */
    PopupWindow popMenu;// 弹出列表
    private ListView popListView;
    private SimpleAdapter menuAdapter1;
    private List<Map<String, String>> menuData1;// 列表1的数据
    private List<Map<String, String>> menuData2;// 列表2的数据
    /**
     * The one list backing menuAdapter1; popmenubut1 and popmenubut2 copy menuData1 or menuData2
     * into it, so the adapter never has to be replaced.
     */
    private List<Map<String, String>> menuDataall;// 列表的数据
    /**
     * Also read by the item-click handler to decide whether the picked id sets the store filter or
     * the position filter.
     */
    private int menuIndex = 0;// 标识列表1还是列表2

    /**
     * Handed to MemberAdapter at construction and kept with the same contents as the adapter rows,
     * because the click handlers read it by adapter position.
     */
    private List<MemberResEntity.DataBean.StaffLsBean> myBeans = new ArrayList<>();
    private List<MemberResEntity.DataBean.ShopLsBean> myStoreBeans = new ArrayList<>();
    private List<MemberResEntity.DataBean.PosetionBean> myPositionBeans = new ArrayList<>();
    /**
     * An empty string means no filter for store_id and position_id; refresh resets both to empty.
     */
    private String store_id = "";
    private String position_id = "";
    private int openMode;
    private CommonSelectMenuForStringTypeDialog mDialog;

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an instance already in the task and closes the activities
     * above it, instead of stacking a second copy.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MemberManageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Same as start, but the caller gets a result under requestCode; no open_mode extra is set, so
     * the screen opens in manage mode.
     */
    public static void startResult(Activity context, int requestCode) {
        Intent intent = new Intent(context, MemberManageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * 以选择员工模式打开，选中的员工通过结果返回
     *
     * @param activity
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, MemberManageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(OPEN_MODE_KEY, 1);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_manage);
        mContext = this;
        // Views must be bound before the init calls below, which use mMemberSwipe and mRv.
        ButterKnife.bind(this);
        openMode = getIntent().getIntExtra(OPEN_MODE_KEY, 0);
        initRefreshLayout();
        initAdapter();
        // Here myStoreBeans and myPositionBeans are still the empty initial lists, so each menu
        // holds only its "all" entry until the first page arrives.
        initPopMenu();
    }

    private void initAdapter() {
        memberAdapter = new MemberAdapter<>(R.layout.item_member_manage, myBeans, 0);
        RecyclerViewHelper.initRecyclerViewV(MyApplication.getInstance(), mRv, false, memberAdapter);
    }

    private void initRefreshLayout() {
        //设置顶部下拉刷新的样式
        mMemberSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
    }

    @Override
    public void initListener() {
        super.initListener();
        mMemberSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        memberAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, mRv);
        memberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position comes from the adapter and indexes myBeans directly, which relies on
                // myBeans matching the adapter rows.
                final String staff_id = myBeans.get(position).getId();
                final String uid = myBeans.get(position).getUid();
                final MemberResEntity.DataBean.StaffLsBean bean = myBeans.get(position);
                // In manage mode only a click on the row's root view opens the editor; other child
                // views do nothing.
                if (0 == openMode) {
                    switch (view.getId()) {
                        case R.id.root:
                            EditMemberActivity.startResult(MemberManageActivity.this, staff_id, uid);
                            break;
                        default:
                            break;
                    }
                } else {
                    // In selection mode a click on any child view returns the bean with RESULT_OK
                    // and closes the screen.
                    Intent intent = new Intent();
                    intent.putExtra(STAFFLS_KEY, bean);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
        memberAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // The choice index follows the order of mMenuArray: 0 opens the editor, 1 asks to
                // confirm a delete; the row is read from myBeans by position when the choice is
                // made.
                mDialog = new CommonSelectMenuForStringTypeDialog(MemberManageActivity.this, Arrays.asList(mMenuArray), choice -> {
                    switch (choice) {
                        case 0://编辑
                            edit(myBeans.get(position).getId());
                            break;
                        case 1://删除
                            showDelShow(myBeans.get(position).getId(), myBeans.get(position).getName());
                            break;
                    }

                });
                mDialog.show();
                return false;
            }
        });
    }

    /**
     * Labels for the long-press dialog; each label's index is the choice value handled in the
     * long-click listener.
     */
    private String[] mMenuArray = {"编辑", "删除",};

    public void back(View view) {
        finish();
    }

    @Override
    public void initData() {
        super.initData();
        // Loads the first page and then subscribes to the member_list event; each event removes
        // the save_ucp_ls_data_list entry through SPUtils and then reloads from offset 0.
        refresh();
        mPresenter.mRxManager.on("member_list", o -> {
            SPUtils.remove(MemberManageActivity.this, "save_ucp_ls_data_list");
            refresh();
        });
    }

    @Override
    public void loadData(Object response) {
        // Every reply first stops the pull-to-refresh spinner if it is running.
        if (mMemberSwipe != null && mMemberSwipe.isRefreshing()) {
            mMemberSwipe.setRefreshing(false);
        }
        // The MemberResEntity check comes first, so list pages never reach the BaseEntity branch.
        if (response instanceof MemberResEntity) {
            MemberResEntity movieBean = (MemberResEntity) response;
            final MemberResEntity.DataBean data = movieBean.getData();
            final boolean isRefresh = pfrom == 0;//如果是 index起始位置为0则认为是刷新操作
            // An empty staff list is passed to loadNoData, which clears the list on the first page
            // or ends load-more on a later one.
            if (CommonUtils.isEmptyObj(data.getStaff_ls())) {
                loadNoData(movieBean);
            } else {
                setData(isRefresh, data.getStaff_ls());
            }
            // The filter menus are rebuilt only from a first-page reply, and only when both lists
            // are non-null; an open popup keeps showing the old rows until a menu button copies
            // the new list into menuDataall.
            if (pfrom == 0) {
                myStoreBeans = data.getShop_ls();
                myPositionBeans = data.getPosetion();
                if (null != myStoreBeans && null != myPositionBeans) {
                    initMenuData();
                }
            }
        } else if (response instanceof BaseEntity) {
            // Any other BaseEntity is taken as a successful delete; refresh then reloads from
            // offset 0 with both filters cleared.
            ToastUtil.success("删除成功");
            refresh();
        }
    }

    @Override
    public void loadNoData(Object response) {
        if (mMemberSwipe != null && mMemberSwipe.isRefreshing()) {
            mMemberSwipe.setRefreshing(false);
        }
        if (response instanceof MemberResEntity) {
            //如果是 index起始位置为0则认为是刷新操作
            if (pfrom == 0) {
                // An empty first page clears myBeans and shows mEmptyView, so no rows from an
                // earlier query remain.
                myBeans.clear();
                memberAdapter.setNewData(myBeans);
                memberAdapter.setEmptyView(mEmptyView);
                memberAdapter.notifyDataSetChanged();
            } else {
                // An empty later page stops load-more from asking for more.
                memberAdapter.loadMoreEnd();
            }
        }
    }

    @OnClick({R.id.returnTv, R.id.supplier_list_branch, R.id.supplier_list_role, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.supplier_list_branch:
                // The menu rows must be copied into menuDataall before showAsDropDown, so the
                // popup opens on the matching list.
                popmenubut1();
                showAsDropDown(0, popMenu, tv_under_line, 0, 0);
                break;
            case R.id.supplier_list_role:
                popmenubut2();
                showAsDropDown(1, popMenu, tv_under_line, 0, 0);
                break;
            case R.id.tv_add://添加新员工
                Intent intent = new Intent(mContext, EditMemberActivity.class);
                // Id "0" with the "add" tag opens the editor for a new staff member; the result
                // comes back under request code 100.
                intent.putExtra("edit_member_id", "0");
                intent.putExtra("edit_member_tag", "add");
                startActivityForResult(intent, 100);
                break;
        }
    }

    /**
     * 加载 数据
     */
    private void initMenuData() {
        // Each menu starts with an "all" entry whose id is the empty string, the same value
        // store_id and position_id use for no filter; for example, two shops give menuData1 three
        // maps: all, shop one, shop two.
        menuData1 = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        map.put("name", "全部门店");
        map.put("id", "");
        menuData1.add(map);
        for (MemberResEntity.DataBean.ShopLsBean bean : myStoreBeans) {
            Map<String, String> storeMap = new HashMap<>();
            storeMap.put("name", bean.getName());
            storeMap.put("id", bean.getId());
            menuData1.add(storeMap);
        }
        menuData2 = new ArrayList<>();
        Map<String, String> map2 = new HashMap<>();
        map2.put("name", "全部职位");
        map2.put("id", "");
        menuData2.add(map2);
        for (MemberResEntity.DataBean.PosetionBean bean : myPositionBeans) {
            Map<String, String> positionMap = new HashMap<>();
            positionMap.put("name", bean.getName());
            positionMap.put("id", bean.getId());
            menuData2.add(positionMap);
        }
    }

    private void showAsDropDown(int menu_index, PopupWindow popupWindow, View anchor, int xoff, int yoff) {
        // popmenubut1 and popmenubut2 set menuIndex just before this call, so the index test
        // always matches here and any click on either button while the popup is showing closes it.
        if (popMenu.isShowing() && this.menuIndex == menu_index) {// 如果弹出列表菜单正在显示则关闭菜单
            popMenu.dismiss();
        } else {
            // On API 24 and above the height is set again before each show; on older versions the
            // MATCH_PARENT height given in initPopMenu is kept.
            if (Build.VERSION.SDK_INT >= 24) {
                Rect visibleFrame = new Rect();//弹出的时候重新设置高度
                anchor.getGlobalVisibleRect(visibleFrame);
                // Screen height minus the anchor's bottom edge plus 85 px; for example, a 1920 px
                // screen with the anchor bottom at 400 gives 1605.
                int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom + 85;
                popupWindow.setHeight(height);
                popupWindow.showAsDropDown(anchor, xoff, yoff);
            } else {
                popupWindow.showAsDropDown(anchor, xoff, yoff);// 否则显示菜单
            }
        }
    }

    /**
     * 初始化 弹出Menu pop
     */
    private void initPopMenu() {
        initMenuData();
        View view = View.inflate(this, R.layout.popwin_supplier_list, null);
        popMenu = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // With focus and outside touches turned off, the popup closes only through the bottom
        // area, an item click, or another click on a menu button.
        popMenu.setFocusable(false);
        popMenu.setOutsideTouchable(false);
        popMenu.setBackgroundDrawable(new BitmapDrawable());
        popMenu.setAnimationStyle(R.style.popwin_anim_style);
        popMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        popListView = (ListView) view.findViewById(R.id.popwin_supplier_list_lv);
        // 点击列表下方区域关闭弹出列表
        view.findViewById(R.id.popwin_supplier_list_bottom).setOnClickListener(new MemberManageActivity$6(this));
        menuDataall = new ArrayList<>();
        // Only the "name" key is shown in each row; the "id" key is read back when an item is
        // clicked.
        menuAdapter1 = new SimpleAdapter(this, menuDataall, R.layout.item_listview_popwin, new String[]{"name"}, new int[]{R.id.listview_popwind_tv});
        popListView.setAdapter(menuAdapter1);
        popListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long rowId) {
                popMenu.dismiss();
                // position indexes menuDataall, which holds the rows of the menu chosen by
                // menuIndex.
                String name = menuDataall.get(position).get("name");// 获取点击的名称
                String id = menuDataall.get(position).get("id");
                // Store and position filters are exclusive: choosing one resets the other to
                // "all". The request starts again from offset 0.
                if (menuIndex == 0) {
                    Log.i("--name",name);
                    tv_store.setText(name);
                    store_id = id;
                    position_id = "";
                    // Setting pfrom to 0 makes loadData treat the reply as a first page, so it
                    // replaces the list and rebuilds the menus.
                    pfrom = 0;
                    tv_position.setText("全部职位");
                    mPresenter.staff_ls_get(id, position_id, String.valueOf(pfrom), String.valueOf(pnum));
                } else if (menuIndex == 1) {
                    Log.i("--name",name);
                    tv_position.setText(name);
                    tv_store.setText("全部门店");
                    store_id = "";
                    position_id = id;
                    pfrom = 0;
                    mPresenter.staff_ls_get(store_id, id, String.valueOf(pfrom), String.valueOf(pnum));

                }
            }
        });
    }

    /**
     * 设置列表1的数据并刷新popListView
     */
    private void popmenubut1() {
        menuIndex = 0;
        // The rows are copied into menuDataall rather than swapping the list, because menuAdapter1
        // holds a reference to menuDataall.
        menuDataall.clear();
        menuDataall.addAll(menuData1);
        menuAdapter1.notifyDataSetChanged();
    }

    /**
     * 设置列表2的数据并刷新popListView
     */
    private void popmenubut2() {
        menuIndex = 1;
        menuDataall.clear();
        menuDataall.addAll(menuData2);
        menuAdapter1.notifyDataSetChanged();
    }

    private void edit(String edit_id) {
        // Long-press edit passes an empty uid, whereas a row click passes the staff member's uid.
        EditMemberActivity.startResult(this, edit_id, "");
    }

    /**
     * 确认后删除员工
     *
     * @param del_id
     * @param del_name
     */
    private void showDelShow(final String del_id, final String del_name) {
        new AskOkAndCancelDialog(mContext, " 提示", "确定删除" + del_name + "?", new AskOkAndCancelDialog.DialogListenter() {

            @Override
            public void OnClick(View view, String state) {
                // Only the state string "2" sends the delete request; a BaseEntity reply in
                // loadData then shows the toast and refreshes.
                if ("2".equals(state)) {
                    mPresenter.staff_del_get(del_id);
                }
            }
        }).show();
    }

    /**
     * 员工列表刷新
     */
    private void refresh() {
        memberAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        // Refresh clears both filters, so it always asks for the unfiltered first page.
        store_id = "";
        position_id = "";
        pfrom = 0;
        getStaffList();
    }

    /**
     * 员工列表上拉加载
     */
    private void loadMore() {
        // Moves the offset forward one page before the request; for example, pfrom 0 with pnum 10
        // asks for offset 10, and onRequestError moves it back if that page fails.
        int updateSize = pfrom + pnum;
        pfrom = updateSize;
        getStaffList();
    }

    private void getStaffList() {
        // store_id, position_id and the offset are sent as strings; empty filter ids mean all
        // stores or all positions.
        mPresenter.staff_ls_get(store_id, position_id, pfrom + "", pnum + "");
    }

    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        // A refresh scrolls to the top and replaces both myBeans and the adapter data, keeping
        // their contents equal.
        if (isRefresh) {
            mRv.scrollToPosition(0);
            myBeans.clear();
            myBeans.addAll(data);
            memberAdapter.setNewData(data);

        } else {
            // An empty later page appends nothing to either list.
            if (size > 0) {
                myBeans.addAll(data);
                memberAdapter.addData(data);
            }
        }
        // A page shorter than page_size ends load-more; for example, with page_size 10, a page of
        // 7 rows calls loadMoreEnd, passing true only on the first page.
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            memberAdapter.loadMoreEnd(isRefresh);
        } else {
            memberAdapter.loadMoreComplete();
        }

    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mMemberSwipe != null && mMemberSwipe.isRefreshing()) {
            mMemberSwipe.setRefreshing(false);
        }
        // Clears the adapter rows and shows the empty view with a retry button wired to
        // onLoadAgainClick.
        memberAdapter.setNewData(null);
        memberAdapter.setEmptyView(mEmptyView);
        //网络出错后再点击刷新
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // A failed later page also marks load-more as failed.
        if (pfrom != 0) {
            memberAdapter.loadMoreFail();
        }

    }

    @Override
    public void onRequestError(String code) {
        super.onRequestError(code);
        if (mMemberSwipe != null && mMemberSwipe.isRefreshing()) {
            mMemberSwipe.setRefreshing(false);
        }
        // For a later page, the offset moves back one page so the next load-more asks for the same
        // offset again; for example, 20 goes back to 10.
        if (pfrom != 0) {
            pfrom -= pnum;
            memberAdapter.loadMoreFail();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismisses the long-press menu dialog, if one was ever opened, so it is not left showing
        // while the screen is stopped.
        if (mDialog != null) {
            mDialog.dismiss();
        }

    }

    @Override
    public void onLoadAgainClick() {
        // The retry button set up in onInternetError reloads the first page with filters cleared.
        refresh();
    }
}
