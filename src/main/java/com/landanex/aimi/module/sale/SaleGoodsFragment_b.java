/*
 * Shows a sales goods screen with a first-level category list, a two-level category tree, an
 * expandable member list and a drop-down filter popup, all filled with hard-coded data.
 * onCreateView inflates the layout once and reuses it, binds the views, then calls initView,
 * initData and initListener in that order. initView creates the adapters, initData fills them and
 * builds the popup, and initListener needs the category adapter to exist already. Header clicks
 * reach onViewClicked, which opens the search screen, toggles a pull-down panel against the member
 * list, or loads a menu list into the shared popup and shows it below tv_under_line.
 */
package com.landanex.aimi.module.sale;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.MemberEntity;
import com.landanex.aimi.business.contract.StockContract;
import com.landanex.aimi.business.model.StockModel;
import com.landanex.aimi.business.presenter.StockPresenter;
import com.landanex.aimi.module.sale.adapter.SaleGoodsCategogy2Adapter_2;
import com.landanex.aimi.module.sale.adapter.SaleGoodsCategory1Adapter;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SaleGoodsFragment_b extends BaseFrameFragment<StockPresenter, StockModel> implements StockContract.View {

    @BindView(R.id.rv_categogy1)
    RecyclerView rv_categogy;
    private SaleGoodsCategogy2Adapter_2 adapterCategory2;
    private SaleGoodsCategory1Adapter adapterCategory1;
    /**
     * Backs the first-level category adapter; initData appends its three entries.
     */
    private List<String> mCategory1 = new ArrayList<>();
    @BindView(R.id.iv_popup_1)
    ImageView iv_popup_1;
    @BindView(R.id.ll_pull_down_1)
    LinearLayout ll_pull_down_1;
    @BindView(R.id.tv_under_line)
    TextView tv_under_line;
    @BindView(R.id.iv_search)
    ImageView iv_search;

    /**
     * Assigned on every onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;//初始化ButterKnife注解
    private static final String ARG_TIMELINE_TYPE = "ARG_TIMELINE_TYPE";//传递type用代码
    /**
     * Kept across view recreation, so the layout is inflated only once and later onCreateView
     * calls bind the same view again.
     */
    private View mRootView;
    private Context mContext;
    /**
     * Package-visible so that the bottom-area listener in SaleGoodsFragment_b$5 can dismiss it.
     */
    PopupWindow popMenu;
    private ListView popListView;
    /**
     * Records which menu list is in the popup: 0, 1 or 2, as set by popmenubut1, popmenubut2 and
     * popmenubut3; showAsDropDown compares against it to decide on toggling, and item clicks read
     * it.
     */
    private int menuIndex = 0;
    /**
     * The single list the popup adapter displays; menu lists are copied into it rather than
     * swapped in, because menuAdapter1 keeps a reference to this instance.
     */
    private List<Map<String, String>> menuDataall;
    private List<Map<String, String>> menuData1;
    private List<Map<String, String>> menuData2;
    private List<Map<String, String>> menuData3;
    private SimpleAdapter menuAdapter1;
    private ArrayList<String> entities = new ArrayList<>();
    @BindView(R.id.elv)
    ExpandableListView mElv;
    @BindView(R.id.elv_categogy2)
    ExpandableListView elv_categogy2;
    private SaleGoodsAdapter_2 mAdapter;
    /**
     * The same instance is handed to SaleGoodsAdapter_2 in initView and again through setNewData
     * in initData.
     */
    private ArrayList<MemberEntity.DataBean> memberEntity = new ArrayList<>();
    private List<String> groupList;
    /**
     * Holds two references to the same itemGridList, so both groups show the same four children.
     */
    private List<List<String>> itemList;
    private List<String> itemGridList;

    /**
     * Puts the type into the arguments Bundle under ARG_TIMELINE_TYPE, which the framework
     * restores if it recreates the fragment.
     */
    public static SaleGoodsFragment_b newInstance(int timelineType) {
        Bundle args = new Bundle();
        args.putInt(ARG_TIMELINE_TYPE, timelineType);
        SaleGoodsFragment_b fragment = new SaleGoodsFragment_b();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView == null) {
            // Inflated with no parent, so the root's XML layout params are not resolved against
            // container here.
            mRootView = inflater.inflate(R.layout.fragment_sale_goods, null);
        }
        // Binding must come before initView, which dereferences mElv, rv_categogy and
        // elv_categogy2.
        unbinder = ButterKnife.bind(this, mRootView);
        // mContext is the host activity; the adapters built in initView receive it.
        mContext = getActivity();
        bindView(mRootView);
        initView();
        initData();
        initListener();
        return mRootView;
    }

    @Override
    public void initView() {
        super.initView();
        mAdapter = new SaleGoodsAdapter_2(mContext, memberEntity);
        mElv.setAdapter(mAdapter);
        // Measured here while the list is still empty; initData measures again after groups are
        // added and expanded.
        setListViewHeightBasedOnChildren(mElv);
        mAdapter.setShowChildListener(new SaleGoodsAdapter_2.ShowChildListener() {
            @Override
            public void ShowChild(int groupPosition, int childPosition) {
                Log.i("memberAdapter", "--ShowChild");
            }
        });
        // groupList and itemList are parallel: group i shows the children in itemList.get(i).
        groupList = new ArrayList<>();
        groupList.add("分组1");
        groupList.add("分组2");
        itemGridList = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            itemGridList.add("电脑" + (i + 1));
        }
        itemList = new ArrayList<>();
        itemList.add(itemGridList);
        itemList.add(itemGridList);
        // Removes the default expand arrow; it is cleared again after the adapter is attached.
        elv_categogy2.setGroupIndicator(null);
        adapterCategory1 = new SaleGoodsCategory1Adapter(R.layout.item_sale_goods_categogy, mCategory1);
        RecyclerViewHelper.initRecyclerViewV(mContext, rv_categogy, adapterCategory1);
        adapterCategory2 = new SaleGoodsCategogy2Adapter_2(mContext, groupList, itemList);
        elv_categogy2.setAdapter(adapterCategory2);
        adapterCategory2.setShowChildListener(new SaleGoodsCategogy2Adapter_2.ShowChildListener() {
            @Override
            public void ShowChild(int groupPosition, int childPosition) {
                Log.i("adapterCategory2", "--adapterCategory2");
            }
        });

        elv_categogy2.setGroupIndicator(null);
    }

    @Override
    public void initData() {
        super.initData();
        initMenuData();
        // The popup must exist before any header click, because onViewClicked passes popMenu to
        // showAsDropDown without a null check.
        initPopMenu();
        mElv.setGroupIndicator(null);
        // Builds one bean whose three children are the same ChildDataBean, then adds that bean
        // twice, so the list shows two identical groups of three "1233" rows.
        MemberEntity.DataBean bean = new MemberEntity.DataBean();
        MemberEntity.DataBean.ChildDataBean childBean = new MemberEntity.DataBean.ChildDataBean();
        childBean.setName("1233");
        List<MemberEntity.DataBean.ChildDataBean> childDataBeans = new ArrayList<>();
        childDataBeans.add(childBean);
        childDataBeans.add(childBean);
        childDataBeans.add(childBean);
        bean.setChildData(childDataBeans);
        memberEntity.add(bean);
        memberEntity.add(bean);
        mAdapter.setNewData(memberEntity);
        // Every group is expanded so that all rows are visible, matching the height computed
        // below, which counts each group's children whether expanded or not.
        for (int i = 0; i < (mAdapter.getGroupCount()); i++) {
            mElv.expandGroup(i);
        }
        setListViewHeightBasedOnChildren(mElv);
        // Three entries give the first-level list three rows.
        mCategory1.add("1");
        mCategory1.add("1");
        mCategory1.add("1");
        adapterCategory1.setNewData(mCategory1);
    }

    @Override
    public void initListener() {
        super.initListener();
        // A child-click listener, so it fires only for views the adapter registers as clickable
        // children, not for the whole row.
        adapterCategory1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {


            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                adapterCategory1.setSelect(position);
                // Opens the first group of the second-level tree, whatever category was picked.
                elv_categogy2.expandGroup(0);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding twice throws in ButterKnife bindings such as SaleGoodsFragment4_ViewBinding;
        // any exception here is printed instead of propagated.
        try {
            unbinder.unbind();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    private void initMenuData() {
        menuData1 = new ArrayList<Map<String, String>>();
        String[] str1 = {"类别1", "类别2", "类别3", "类别4"};
        for (String i : str1) {
            Map<String, String> data = new HashMap<String, String>();
            data.put("name", i);
            menuData1.add(data);
        }
        menuData2 = new ArrayList<Map<String, String>>();
        String[] str2 = {"仓库1", "仓库2", "仓库3", "仓库4"};
        for (String i : str2) {
            Map<String, String> data = new HashMap<String, String>();
            data.put("name", i);
            menuData2.add(data);
        }
        menuData3 = new ArrayList<Map<String, String>>();
        String[] str3 = {"有货", "没货", "有货没货", "好货"};
        for (String i : str3) {
            Map<String, String> data = new HashMap<String, String>();
            data.put("name", i);
            menuData3.add(data);
        }

    }

    private void showAsDropDown(int menu, PopupWindow popMenu, View view, int x, int y) {
        // A second click on the same menu while the popup is open closes it; otherwise the popup
        // is shown.
        if (popMenu.isShowing() && menuIndex == menu) {
            popMenu.dismiss();
        } else {
            // From API 24 the height is set to the distance from the anchor's bottom edge to the
            // screen bottom; for example, a 1920-pixel display with the anchor bottom at 400 gives
            // 1520. Older versions keep the MATCH_PARENT height from initPopMenu.
            if (Build.VERSION.SDK_INT >= 24) {
                Rect rect = new Rect();
                view.getGlobalVisibleRect(rect);
                int h = view.getResources().getDisplayMetrics().heightPixels - rect.bottom;
                popMenu.setHeight(h);
                popMenu.showAsDropDown(view, x, y);
            } else {
                popMenu.showAsDropDown(view, x, y);
            }
        }
    }

    private void initPopMenu() {
        initMenuData();
        View view = View.inflate(getActivity(), R.layout.popwin_supplier_list, null);
        popMenu = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Neither focusable nor outside-touchable, so touches outside do not close it; it closes
        // through a list item, the bottom area, or a repeat click on the same menu.
        popMenu.setFocusable(false);
        popMenu.setOutsideTouchable(false);
        popMenu.setBackgroundDrawable(new BitmapDrawable());
        popMenu.setAnimationStyle(R.style.popwin_anim_style);// 为PopupWindow设置显示隐藏动画
        popMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

        popListView = view.findViewById(R.id.popwin_supplier_list_lv);
        View bottom = view.findViewById(R.id.popwin_supplier_list_bottom);

        // The bottom area dismisses the popup through SaleGoodsFragment_b$5, whose clicks first
        // pass the double-click aspect.
        bottom.setOnClickListener(new SaleGoodsFragment_b$5(this));

        menuDataall = new ArrayList<Map<String, String>>();
        // Maps each entry's "name" value to listview_popwind_tv in the item_listview_popwin rows.
        menuAdapter1 = new SimpleAdapter(
                getActivity(),
                menuDataall,
                R.layout.item_listview_popwin,
                new String[]{"name"},
                new int[]{R.id.listview_popwind_tv});
        popListView.setAdapter(menuAdapter1);

        popListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Dismisses first, then reads the tapped entry from menuDataall, which still holds
                // the list loaded when the popup was opened.
                popMenu.dismiss();
                String popStr = menuDataall.get(i).get("name");
                // Both branches only log the chosen name; for menuIndex 2 nothing happens beyond
                // the dismiss.
                if (menuIndex == 0) {
                    Log.i("--popStr", popStr);
                } else if (menuIndex == 1) {
                    Log.i("--popStr", popStr);
                }
            }
        });

    }

    /**
     * The three popmenubut methods differ only in the index and the source list; each replaces the
     * popup contents in place and notifies the adapter, so the next showing lists the new names.
     */
    private void popmenubut1() {
        menuIndex = 0;
        menuDataall.clear();
        menuDataall.addAll(menuData1);
        menuAdapter1.notifyDataSetChanged();
    }

    private void popmenubut2() {
        menuIndex = 1;
        menuDataall.clear();
        menuDataall.addAll(menuData2);
        menuAdapter1.notifyDataSetChanged();
    }

    private void popmenubut3() {
        menuIndex = 2;
        menuDataall.clear();
        menuDataall.addAll(menuData3);
        menuAdapter1.notifyDataSetChanged();
    }

    @Override
    public void loadData(Object object) {

    }

    @Override
    public void loadNoData(Object what) {

    }

    @Override
    public void onRequestStart(String mode) {

    }

    @Override
    public void onRequestEnd() {

    }

    /**
     * ButterKnife wires these four ids to this method; a view with any other id falls through the
     * switch.
     */
    @OnClick({R.id.iv_search, R.id.ll_popup_1, R.id.ll_popup_2, R.id.ll_popup_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                Intent intent = new Intent(getActivity(), SaleSearchActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.ll_popup_1:
                // If the panel is GONE, it is shown, the member list is hidden and the arrow
                // becomes home_up; otherwise the reverse happens with home_down.
                if (ll_pull_down_1.getVisibility() == View.GONE) {
                    ll_pull_down_1.setVisibility(View.VISIBLE);
                    mElv.setVisibility(View.GONE);
                    iv_popup_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_up));
                } else {
                    ll_pull_down_1.setVisibility(View.GONE);
                    mElv.setVisibility(View.VISIBLE);
                    iv_popup_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
                }
                break;
            case R.id.ll_popup_2:
                // The list is loaded before showing, so the popup opens with the new entries.
                popmenubut2();
                showAsDropDown(1, popMenu, tv_under_line, 0, 0);
                break;
            case R.id.ll_popup_3:
                popmenubut3();
                showAsDropDown(1, popMenu, tv_under_line, 0, 0);
                break;

        }
    }

    /**
     * Sets the list's height to the sum of every group and child row, measured through the
     * adapter, plus dividers, so all rows fit without the list scrolling.
     */
    public void setListViewHeightBasedOnChildren(ExpandableListView listView) {
        // 获取listview的adapter
        ExpandableListAdapter listAdapter = listView.getExpandableListAdapter();
        // Without an adapter there is nothing to measure, and the height is left as it is.
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
//Adapter 的count是组的个数
        for (int i = 0; i < listAdapter.getGroupCount(); i++) {
            View groupItem = listAdapter.getGroupView(i, true, null, listView);
            // measure(0, 0) passes UNSPECIFIED for both dimensions, so each row reports its
            // natural size regardless of the list's width.
            groupItem.measure(0, 0);

            // 累加组项的高度
            totalHeight += groupItem.getMeasuredHeight();
//Adapter 的childcount是孩子的个数，通过组项查找
            for (int l = 0; l < listAdapter.getChildrenCount(i); l++) {
                View listItem = listAdapter.getChildView(i, l, false, null, listView);
                listItem.measure(0, 0);

                // 计算所有子项的高度和
                totalHeight += listItem.getMeasuredHeight();
            }
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Adds one divider per gap between groups; for example, 2 groups of 3 children with 50 px
        // rows and 1 px dividers give 8 × 50 + 1 × 1 = 401.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getGroupCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }
}
