/*
 * Runs the brand settings screen for the goods-settings record passed in as the "data" extra. One
 * switch turns brands on or off, a second sets brand_m, and while brands are on a paged list is
 * shown that can be pulled to refresh and reordered by dragging. Switch saves, deletes and drag
 * reorders go out through the presenter. Replies come back through loadData, loadNoData or
 * onRequestError, which update the switches or the list. The paging offset pfrom decides whether a
 * page replaces or extends entities, and it is set to 0 before every full reload: after add, edit
 * or delete, on pull-to-refresh and when brands are switched on.
 */
package com.landanex.aimi.module.settinggoods.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.order.setting.GoodsSettingReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsBrandsEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.settinggoods.adapter.SettingGoodsBrandsHomeAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.anydialog.AnyLayerHelp;
import com.socks.library.KLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 品牌设置
 */
public class SettingGoodsBrandsSettingActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel>
        implements SaleContract.View {
    /**
     * Set in onCreate and used for intents and the recycler setup.
     */
    private Context mContext;


    /**
     * Stays null when the extra is missing; otherwise its id goes with each switch save, and its
     * brand and brand_m values give the starting switch states.
     */
    private GoodsSettingReqEntity entity;
    /**
     * Switch backgrounds, loaded in initData before openBrand or closeBrand first uses them.
     */
    private Drawable check;
    private Drawable uncheck;

    /**
     * A switch counts as on only for "1"; any other value, null included, shows as off, and
     * toggling off writes "2".
     */
    private String brandMultType, brandType;

    // 自定义品牌
    @BindView(R.id.rv_brand)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_brand)
    SwipeRefreshLayout swipeRefreshLayout;

    public SettingGoodsBrandsHomeAdapter adapter;// 品牌adapter
    /**
     * The one list the adapter shows; setData clears and refills this same instance, so the
     * indexes from click and drag callbacks can be read through entities.get(position).
     */
    private List<GoodsBrandsEntity.DataBean> entities = new ArrayList<>();

    @BindView(R.id.tvMultBrands)
    TextView tvMultBrands;
    @BindView(R.id.tvBrand)
    TextView tvBrands;
    @BindView(R.id.iv_add)
    ImageView iv_add;

    @BindView(R.id.rlMultBrands)
    RelativeLayout rlMultBrands;


    /**
     * Request codes for the add and edit screens; onActivityResult reloads only when they come
     * back with result 200 and 201.
     */
    private int reqAddCode100 = 100, reqEditCode110 = 110;// 新建品牌，编辑品牌
    /**
     * Tag passed with the delete request; loadData matches getType() against it and reloads from
     * offset 0.
     */
    private int reqDelType200 = 200;

    /**
     * Tag passed with the sort request sent at the end of a drag.
     */
    private int reqDragType10 = 10;


    /**
     * Casts the argument to Serializable, so a non-serializable object throws ClassCastException
     * here. SINGLE_TOP with CLEAR_TOP reuses an existing copy of this screen, and the caller's
     * onActivityResult sees request code 100.
     */
    public static void startResult(Activity activity, Object object) {
        Intent intent = new Intent(activity, SettingGoodsBrandsSettingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("data", (Serializable) object);
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_goods_brands_setting);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();

        // 设置进度条的颜色主题
        swipeRefreshLayout.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);

        // Built on the entities list itself rather than a copy, which setData and the drag
        // listener depend on.
        adapter = new SettingGoodsBrandsHomeAdapter<GoodsBrandsEntity.DataBean>(R.layout.item_setting_goods_brands_home, entities, 0);
        RecyclerViewHelper.initRecyclerViewV(mContext, recyclerView, false, adapter);
    }

    @Override
    public void initData() {
        super.initData();

        // When the extra is missing, brandType stays null and the screen opens with brands
        // switched off.
        entity = (GoodsSettingReqEntity) getIntent().getSerializableExtra("data");
        check = getResources().getDrawable(R.drawable.add_member_check_s);
        uncheck = getResources().getDrawable(R.drawable.add_member_check_n);

        if (CommonUtils.isNotEmptyObj(entity)) {
            brandType = entity.getBrand();
            brandMultType = entity.getBrand_m();
        }

        // Only "1" opens the section, and openBrand also fires the first page fetch.
        if ("1".equals(brandType)) {
            openBrand();
        } else {
            closeBrand();
        }

    }

    @Override
    public void initListener() {
        super.initListener();
        setRecyclerViewDrag();


        // A tap on the row and the swipe menu's edit both open the editor for that position;
        // delete first asks for confirmation.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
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


    }

    /**
     * 刷新状态下 重新获取列表
     */
    private void refresh() {
        // Turning load-more off stops an upward load from running while the first page is being
        // fetched again.
        adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        pfrom = 0;
        getBrandLs();
    }

    /**
     * 加载更多  获取列表
     */
    private void loadMore() {
        // Moves the offset on by one page. If pnum were 20, offsets go 0, 20, 40; when the page at
        // 40 fails, onRequestError steps back to 20, so the retry asks for 40 again.
        pfrom += pnum;
        getBrandLs();
    }

    private void delateBrand(final int position) {

        AnyLayerHelp.showDialog2(entities.get(position).getTitle(), "确定删除吗？", new AnyLayerHelp.DialogTwoListenter() {
            @Override
            public void OnSureClick() {
                // The reply arrives in loadData with tag 200, which reloads the list from the
                // first page.
                mPresenter.execUrl(UrlConstants.delete_brand(entities.get(position).getId()), reqDelType200);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    /**
     * 去编辑品牌
     *
     * @param position
     */
    private void intoEdit(int position) {
        // The editor gets the row's item as "bean"; a result of 201 reloads the list.
        Intent intent = new Intent(mContext, SettingGoodsBrandsInfoActivity.class);
        intent.putExtra("bean", entities.get(position));
        startActivityForResult(intent, reqEditCode110);
    }


    private void setRecyclerViewDrag() {
        // The callback works on the adapter, and the helper attached to the recycler lets rows be
        // dragged from the root view enabled below.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        // 开启拖拽
        adapter.enableDragItem(itemTouchHelper, R.id.root, true);
        adapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int position) {
                KLog.i("drag start id= " + entities.get(position).getId() + ", position=" + position);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                KLog.i("move from: " + source.getAdapterPosition() + " to: " + target.getAdapterPosition());
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int position) {
                // Reads the dropped item at its new position and the item now just above it.
                KLog.i("drag end id= " + entities.get(position).getId() + ", position=" + position);

                // 拖到的条目及其前一个条目，排在首位时前一个为"0"
                id1 = entities.get(position).getId();
                // Dropped at position 0, the neighbour is sent as "0"; dropped at 3, it is the id
                // of the item at 2.
                if ((position - 1) < 0) {
                    id2 = "0";
                } else {
                    id2 = entities.get(position - 1).getId();
                }

                // The sort is sent only when both ids are non-empty, so an item without an id is
                // not reordered on the server.
                if (CommonUtils.isNotEmptyStr(id1) && CommonUtils.isNotEmptyStr(id2)) {
                    mPresenter.execUrl(UrlConstants.save_ls_sort(id1, id2, ch), reqDragType10);
                }

            }
        });
    }

    /**
     * id1 and id2 hold the last drag pair; ch is the list kind sent with the sort.
     */
    private String id1 = "", id2 = "", ch = "brand";

    /**
     * 打开品牌设置
     */
    private void openBrand() {
        // The add button, the brand_m row and the list are visible only while brands are on.
        tvBrands.setBackground(check);
        iv_add.setVisibility(View.VISIBLE);

        rlMultBrands.setVisibility(View.VISIBLE);

        recyclerView.setVisibility(View.VISIBLE);

        if ("1".equals(brandMultType)) {
            tvMultBrands.setBackground(check);
        } else {
            tvMultBrands.setBackground(uncheck);
        }
        // Fetches with the current offset, which is 0 on first open and after every reload.
        getBrandLs();
    }

    /**
     * 获取品牌列表
     */
    public void getBrandLs() {
        // Sends whatever pfrom and pnum hold, so callers set pfrom before calling.
        mPresenter.getBrand_ls(this, pfrom, pnum);
    }

    /**
     * 关闭品牌设置
     */
    private void closeBrand() {
        // Hides the controls and the list but keeps entities as it is.
        tvBrands.setBackground(uncheck);

        iv_add.setVisibility(View.GONE);

        rlMultBrands.setVisibility(View.GONE);

        recyclerView.setVisibility(View.GONE);
    }


    public void back(View v) {
        this.finish();
    }

    @Override
    public void loadData(Object object) {

        // Stops the pull-to-refresh spinner for any reply.
        if (null != swipeRefreshLayout && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }

        // A brand page is handled by class; other replies are handled by their type, compared with
        // the tags the saves, deletes and drags were sent with.
        if (object instanceof GoodsBrandsEntity) {
            GoodsBrandsEntity entityR = (GoodsBrandsEntity) object;
            // An offset of 0 means a first page, which replaces the list instead of adding to it.
            setData(pfrom == 0, entityR.getData());
        } else if (object instanceof BaseEntity) {
            BaseEntity base = (BaseEntity) object;

            // Tag 0 goes with the brand switch save: the section is redrawn from the already
            // toggled brandType, and switching on fetches the list again.
            if (base.getType() == 0) {
                if ("1".equals(brandType)) {
                    openBrand();
                } else {
                    closeBrand();
                }
            } else if (base.getType() == 1) {
                // Tag 1 goes with the brand_m save; only that switch's background changes.
                if ("1".equals(brandMultType)) {
                    tvMultBrands.setBackground(check);
                } else {
                    tvMultBrands.setBackground(uncheck);
                }
            } else if (base.getType() == reqDragType10) {
                KLog.i("拖拽成功");
            } else if (base.getType() == reqDelType200) {
                ToastUtil.error("删除成功");
                pfrom = 0;
                getBrandLs();
            }
        }
    }

    private void setData(boolean isRefresh, List data) {
        // A null page counts as empty.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {//如果是刷新，直接清理数据，再把获取到的size个数据加入list
            entities.clear();
            if (size > 0) entities.addAll(data);
            adapter.setNewData(entities);
        } else {
            if (size > 0) {
                // 适配器的数据即 entities，追加新一页
                adapter.addData(data);
            }
        }
        // A page shorter than page_size means there is no more to load. If page_size were 10 and a
        // first page returned 7, loadMoreEnd(true) hides the footer; 7 on a later page shows the
        // end footer.
        if (size < page_size) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }


    @Override
    public void loadNoData(Object object) {
        if (null != swipeRefreshLayout && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // With nothing on the first page, the list is emptied and the empty view shown; on a later
        // page it only marks the end.
        if (pfrom == 0) {
            entities.clear();
            adapter.setNewData(entities);
            adapter.setEmptyView(mEmptyView);
        } else {
            adapter.loadMoreEnd();
        }
    }


    @Override
    public void onInternetError() {
        // A network failure gets the same spinner and offset handling as a failed request.
        super.onInternetError();
        onRequestError(null);
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (null != swipeRefreshLayout && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // Only later pages get loadMoreFail, which lets the footer retry. The offset steps back so
        // the retry asks for the failed page again. A failed first load has no footer.
        if (pfrom != 0) {
            pfrom -= pnum;
            adapter.loadMoreFail();
        }
    }


    @OnClick({R.id.iv_add, R.id.returnTv, R.id.tvBrand, R.id.tvMultBrands,})
    public void onViewClicked(View view) {
        // Each button that changes a switch flips the stored value before the save is sent, and
        // the switch's background changes only once loadData receives that save's reply.
        switch (view.getId()) {
            case R.id.iv_add:
                // 新建品牌
                Intent intent = new Intent(mContext, SettingGoodsAddBrandsActivity.class);
                startActivityForResult(intent, reqAddCode100);
                break;
            case R.id.returnTv:// 返回按钮
                this.finish();
                break;
            case R.id.tvBrand:
                // Without a settings record there is no id to save against, so the tap is ignored.
                if (entity == null) break;
                if ("1".equals(brandType)) {
                    brandType = "2";
                } else {
                    brandType = "1";
                }

                // The last argument, 0, comes back as the type that loadData uses to redraw the
                // brand section.
                mPresenter.tpl_save_post(entity.getId(), "brand", brandType, 0);
                break;
            case R.id.tvMultBrands:
                if ("1".equals(brandMultType)) {
                    brandMultType = "2";
                } else {
                    brandMultType = "1";
                }
                // The last argument, 1, comes back as the type that loadData uses to redraw this
                // switch.
                mPresenter.tpl_save_post(entity.getId(), "brand_m", brandMultType, 1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both add and edit reload from the first page, so new or renamed brands appear in server
        // order.
        if (requestCode == reqAddCode100 && resultCode == 200) {
            // 新增品牌回调
            pfrom = 0;
            getBrandLs();
        } else if (requestCode == reqEditCode110 && resultCode == 201) {
            pfrom = 0;
            getBrandLs();
        }
    }

}
