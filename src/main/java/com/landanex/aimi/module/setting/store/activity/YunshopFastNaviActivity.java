/*
 * Screen for the cloud store's quick-navigation settings. It fetches the store's settings by the
 * id given to start, then shows an on/off switch, a per-row column choice and a draggable grid of
 * navigation entries, and posts changes back. Every server call goes through the presenter with an
 * integer tag (1 fetch, 2 save, 3 delete, 15 reorder), and loadData dispatches on that tag. Tags
 * 2, 3 and 15 all end by fetching again, so the grid is rebuilt from server data rather than
 * patched locally. Adding and editing happen in another screen launched for a result, after which
 * the settings are fetched again.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.CloudStoreSettingResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.cloud.YunshopFastNaviEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.setting.store.adapter.YunshopFastNaviListAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 云店设置-快速导航
 */
public class YunshopFastNaviActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_switch_title)
    TextView tvSwitchTitle;
    @BindView(R.id.cb_switch)
    CheckBox cbSwitch;
    @BindView(R.id.tv_show_type)
    TextView tvShowType;
    @BindView(R.id.tv_add) TextView tvAdd;
    @BindView(R.id.rl_show_type) RelativeLayout rlShowType;
    @BindView(R.id.rv) RecyclerView rv;

    /**
     * Column setting from the server, where 5 means five per row and any other value is shown as
     * four. It stays 0 until the first fetch (tag 1) fills it.
     */
    private int showType;
    /**
     * Store id read from the "id" extra in initData and sent with every fetch, save, delete and
     * add/edit launch.
     */
    private String yunshopId;
    private Context context;

    /**
     * Bottom menu entries, whose positions 0 and 1 are the two cases handled in OnMenuClick.
     */
    private String[] stringList = {"编辑", "删除"};
    private YunshopFastNaviListAdapter adapter;
    /**
     * Navigation block from the last fetch. saveData sends it back with its list cleared, and
     * creates it if no fetch has filled it yet.
     */
    private YunshopFastNaviEntity naviEntity;

    /**
     * CLEAR_TOP together with SINGLE_TOP reuses an instance of this screen already on the back
     * stack instead of stacking a second one. The id extra is read back in initData.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, YunshopFastNaviActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yunshop_set_fast_navi);
        ButterKnife.bind(this);
        // Kept so the inner listeners can use the activity as a Context, and cast it to Activity
        // when launching the add/edit and show-type screens.
        context = this;
    }

    @Override
    public void initData() {
        super.initData();
        tvReturn.setText("快速导航");
        //默认隐藏
        isShowLayout(false);

        yunshopId = getIntent().getStringExtra("id");
        getYunshopSet();

    }

    private GridLayoutManager manager;


    private void initAdapter() {
        // The grid has 20 spans; changeShowItemCount gives each item 4 or 5 spans so that 5 or 4
        // items fit in a row.
        manager = new GridLayoutManager(context, 20);
        rv.setLayoutManager(manager);
        rv.setHasFixedSize(true);
        // Each call, after every refetch, builds a new adapter over the fetched list and sets it
        // on the RecyclerView in place of the previous one.
        adapter = new YunshopFastNaviListAdapter(naviEntity.getLs());
        rv.setAdapter(adapter);
        // Drag-to-reorder is wired only when the fetched block carries a list.
        if(naviEntity != null && naviEntity.getLs() != null){
            setRecyclerViewDrag();
        }

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {

                // The item is read from the adapter's data at click time, so the menu acts on the
                // entry that was tapped.
                final YunshopFastNaviEntity.LsBean bean = (YunshopFastNaviEntity.LsBean) YunshopFastNaviActivity.this.adapter.getData().get(position);
                DialogUtils.showBottomStringMenuDialog(context, Arrays.asList(stringList), new DialogUtils.DialogMenuListenter() {

                    @Override
                    public void OnMenuClick(int menuPosition) {
                        switch (menuPosition) {
                            case 0:
                                //编辑
                                bean.setIndex(position);
                                YunshopAddFastNaviActivity.startResult((Activity) context, bean, yunshopId, 200);
                                break;
                            case 1:
                                //删除
                                DialogUtils.showDialog2("删除", "确定删除该导航: " + bean.getGd_name() + " ?", new DialogUtils.DialogClickListenter() {

                                    @Override
                                    public void OnSureClick() {
                                        // The delete request names the entry, the store and the
                                        // nav_info section. Tag 3 makes loadData show the message
                                        // and fetch again.
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("id", bean.getId());
                                        map.put("idyun",yunshopId);
                                        map.put("type", "nav_info");
                                        mPresenter.executePostMap(context, UrlConstants.cloudLinkerDel(), map, 3);
                                    }

                                    @Override
                                    public void OnCancelClick() {
                                    }
                                });
                                break;
                        }
                    }

                });

            }
        });

        //显示1-4或5列
        changeShowItemCount(showType);

    }

    private void changeShowItemCount(int type) {

        // This is the span size of each item out of 20. Show type 5 gives 9-5 = 4 spans, so 20/4 =
        // 5 items fit per row; type 4 gives 5 spans, so 4 fit. Any other server value is used as
        // is, e.g. 2 gives 7 spans and 2 items per row.
        final int spanSize = (9 - type);

        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return spanSize;
            }
        });
        // Span sizes are read during layout, so a full refresh is needed for the items already
        // shown to take the new width.
        adapter.notifyDataSetChanged();

    }

    private void getYunshopSet() {
        // Tag 1: the response fills naviEntity and rebuilds the switch, the column label and the
        // grid.
        mPresenter.executePostUrl(context, UrlConstants.get_yun_shop_set_info(yunshopId), 1);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Toggling only shows or hides the controls locally; nothing is sent until Save is
        // pressed.
        cbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                isShowLayout(b);

            }
        });

    }

    /**
     * Shows or hides the add button, the column row and the grid together, and keeps the switch
     * and its title in step. When called with a new value, setChecked fires the listener, which
     * calls this again with the same value. The checkbox already holds that value, so the second
     * setChecked changes nothing and the chain stops.
     */
    private void isShowLayout(boolean isShowView) {
        if (isShowView) {
            tvAdd.setVisibility(View.VISIBLE);
            cbSwitch.setChecked(true);
            tvSwitchTitle.setText("开启快速导航");
            rlShowType.setVisibility(View.VISIBLE);
            rv.setVisibility(View.VISIBLE);
        } else {
            tvAdd.setVisibility(View.GONE);
            cbSwitch.setChecked(false);
            tvSwitchTitle.setText("关闭快速导航");
            rlShowType.setVisibility(View.GONE);
            rv.setVisibility(View.GONE);
        }

    }

    @Override
    public void loadData(Object mRootBean) {
        if (mRootBean instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) mRootBean;
            if (baseEntity.getType() == 1) {
                // Tag 1 result: nav_info is read from the store settings, and if it is empty the
                // screen keeps its previous state.
                CloudStoreSettingResEntity storeSettingResEntity = mPresenter.toBean(CloudStoreSettingResEntity.class, baseEntity);
                naviEntity = storeSettingResEntity.getData().getShopset_info().getNav_info();
                if(CommonUtils.isNotEmptyObj(naviEntity)) {
                    // Only "1" counts as open; saveData writes "1" or "2".
                    isShowLayout(TextUtils.equals(naviEntity.getIs_open(), "1"));

                    showType = naviEntity.getShow_type();
                    setLayoutByTypeId();
                    initAdapter();
                }
            }

            if (baseEntity.getType() == 2) {
                ToastUtil.saveOk(baseEntity.getMsg());
                getYunshopSet();
            }

            if (baseEntity.getType() == 3) {
                ToastUtil.error(baseEntity.getMsg());
                getYunshopSet();
            }
            // Tag 15 answers the reorder request, and the refetch brings the grid in line with the
            // order the server stored.
            if(baseEntity.getType() == 15){

                getYunshopSet();
            }
        }
    }



    private void setLayoutByTypeId() {
        // The label follows showType: 5 reads five per row, and any other value reads four per
        // row.
        if (showType == 5) {
            tvShowType.setText("每行5列");
        } else {
            tvShowType.setText("每行4列");
        }
    }

    @OnClick({R.id.rl_show_type, R.id.tv_return, R.id.tv_save, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_show_type:
                //每行4列  5列
                YunshopShowTypeActivity.startResult((Activity) context, showType + "", 100);
                break;
            case R.id.tv_return:
                finish();
                break;
            case R.id.tv_save:
               saveData();
                break;
            case R.id.tv_add:
                //添加
                YunshopAddFastNaviActivity.startResult((Activity)context,null,yunshopId,200);
                break;
        }
    }

    private void saveData() {
        // Save can run before any fetch has succeeded, so an empty block is created to carry the
        // switch and column settings.
        if (naviEntity == null) {
            naviEntity = new YunshopFastNaviEntity();
        }
        naviEntity.setIs_open(cbSwitch.isChecked() ? "1" : "2");
        naviEntity.setShow_type(showType);
        // The list is cleared so the save carries only the switch and the column setting. Entries
        // themselves change only through the add, edit, delete and reorder requests.
        naviEntity.setLs(null);

        HashMap<String, Object> map = new HashMap<>();
        map.put("id", yunshopId);
        map.put("nav_info", naviEntity);

        // Tag 2: loadData shows a success toast and fetches again.
        mPresenter.executePostBody(context, UrlConstants.save_yunshop_set(), map, 2);
    }

    @Override
    public void loadNoData(Object mRootBean) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the show-type screen: only "5" selects five columns, and anything else selects
        // four.
        if (requestCode == 100 && resultCode == 200) {
            String yunshopShoptype = data.getStringExtra("id");
            if (TextUtils.equals(yunshopShoptype, "5")) {
                showType = 5;
            } else {
                showType = 4;
            }

            setLayoutByTypeId();
            // The returned title overrides the label that setLayoutByTypeId just set. The new
            // column count is applied to the grid at once, but the server stores it only when Save
            // is pressed.
            String title = data.getStringExtra("title");
            tvShowType.setText(title);
            //显示1-4或5列
            changeShowItemCount(showType);

        }

        // Result of the add/edit screen, returned for both new and edited entries.
        if (requestCode == 200 && resultCode == 200) {
            //添加或编辑导航后刷新
            getYunshopSet();
        }
    }


    /**
     * State for one drag: pressId is the dragged entry's id, lastId is the id of the entry that
     * ends up just before it, and ch is a fixed value sent with each reorder request.
     */
    private String pressId, lastId, ch = "linker";
    // 触摸时所按下的位置id 和 拖动完成后的位置的上一位的id
    private void setRecyclerViewDrag(){
        // Drag is driven by the adapter's callback attached through ItemTouchHelper. The view with
        // id root is the handle, and the true flag makes a long press on it start the drag.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(rv);
        adapter.enableDragItem(itemTouchHelper, R.id.root, true);

        adapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                pressId = "";
                lastId = "";
                List<YunshopFastNaviEntity.LsBean> data = adapter.getData();
                // The id is recorded at the start because positions shift while the item is being
                // dragged.
                pressId = data.get(pos).getId();
                KLog.e("开始拖拽 position= "+pos+" ,id="+pressId);
            }
            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                KLog.e("正在拖拽 source="+source.getAdapterPosition()+" ,from="+from+" ,target="+target.getAdapterPosition()+" ,to="+to);
            }
            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                KLog.e("结束拖拽 position= "+pos+" ,data= "+new Gson().toJson(adapter.getData()));

                List<YunshopFastNaviEntity.LsBean> data = adapter.getData();
                YunshopFastNaviEntity.LsBean bean;
                // After the drop, the dragged entry is found again by its id, and its new
                // predecessor's id is taken, or "" if it landed first. For example, with the order
                // A, B, C and C dragged to the front, the request gets id=C and id2="".
                for(int i=0;i<data.size();i++){
                    bean = data.get(i);
                    if(CommonUtils.isNotEmptyObj(bean) && TextUtils.equals(bean.getId(), pressId)){

                        KLog.e("之前按下id对应现在的下标= "+i);
                        if(i == 0){
                            lastId = "";
                        }else{
                            lastId = data.get(i-1).getId();
                        }

                    }
                }
                // 提交被拖动项的id及其新位置前一项的id
                Map<String,Object> map = new HashMap<>();
                map.put("id",pressId);
                map.put("id2",lastId);
                map.put("ch",ch );
                map.put("type", "nav_info");


                // Tag 15 sends the move as a pair of ids (the dragged entry and its predecessor)
                // rather than the full list, and loadData then fetches again.
                mPresenter.executePostMap(context, UrlConstants.saveLsSort(),map,15);

            }
        });
    }


}
