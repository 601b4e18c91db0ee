/*
 * Shows a three-level goods category tree as three side-by-side lists, where picking a row in one
 * list fills the next list with that row's children. The presenter loads the whole tree and
 * loadData fills the lists, then restores the previous selection from selecId1..3. Add, edit and
 * delete dialogs and drag-to-reorder each send a request with a numeric code. When a reply comes
 * back as a BaseEntity with one of those codes, loadData sets isAction and reloads the tree. On
 * exit, back() posts the "sale_goods_add" event only if isAction is set.
 */
package com.landanex.aimi.module.setting.goods_setting.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.Cat_saveReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.commonEntity.classify.ClassifyResEntity;
import com.landanex.aimi.business.bean.response.commonEntity.classify.OneClassifyResEntity;
import com.landanex.aimi.business.bean.response.commonEntity.classify.ThreeClassifyResEntity;
import com.landanex.aimi.business.bean.response.commonEntity.classify.TwoClassifyResEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsCategoryEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.ClassifySetAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;

import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;
import per.goweii.anylayer.Layer;

/**
 * Acts as the SaleContract view: the presenter hands every reply to loadData, and this class sorts
 * the replies by their runtime type.
 */
public class SettingGoodsClassifySettingActivity extends BaseOptimizeFrameActivity< SalePresenter,SaleModel> implements SaleContract.View{

    @BindView(R.id.returnTv)
    TextView tvReturn;
    @BindView(R.id.tv_commit_1)
    TextView tv_commit_1;
    @BindView(R.id.tv_commit_2)
    TextView tv_commit_2;
    @BindView(R.id.tv_commit_3)
    TextView tv_commit_3;
    @BindView(R.id.ll_operate_1)
    LinearLayout ll_operate_1;
    @BindView(R.id.ll_operate_2)
    LinearLayout ll_operate_2;
    @BindView(R.id.ll_operate_3)
    LinearLayout ll_operate_3;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.rv3)
    RecyclerView rv3;

    /**
     * Set in onCreate and used for the list setup and presenter calls, including those made from
     * the static dialog listeners through their activity reference.
     */
    Context mContext;
    private ClassifySetAdapter adapter1;
    private ClassifySetAdapter adapter2;
    private ClassifySetAdapter adapter3;
    /**
     * Read in initView from the "from" extra. It is 0 when the screen is opened through start(),
     * which puts no extra. It only chooses the header text.
     */
    private int mFrom;//0:商品分类点进来  1:添加/编辑商品进来的
    /**
     * Passed as the third argument of every sort request, at every level.
     */
    private String ch="cat";
    /**
     * Each click handler sets this before it opens a dialog, so the dialog titles and the delete
     * message name the column that was touched. It keeps its last value between clicks.
     */
    private int clickLevel;//0默认  1一级 2二级 3三级
    /**
     * Each column has its own pair of ids. The press id is taken when a drag starts. The last id
     * is worked out when the drag ends and is the id of the row just above where the dragged row
     * landed, or "" if it landed at the top.
     */
    private String pressId1;//拖拽id
    private String lastId1;//现在的上方数据的id 没有,站位
    private String pressId2;//拖拽id
    private String lastId2;//现在的上方数据的id 没有,站位
    private String pressId3;//拖拽id
    private String lastId3;//现在的上方数据的id 没有,站位

    /**
     * Ids of the highlighted row in each column. They outlive a reload, so loadData can highlight
     * the same rows again. selecId1 is the parent for new second-level entries, and selecId2 is
     * the parent for new third-level entries.
     */
    private String selecId1;
    private String selecId2;
    private String selecId3;

    /**
     * Set by every successful add, edit, sort or delete reply and never reset. back() reads it to
     * decide whether to notify other screens.
     */
    private boolean isAction;//是否有操作  这里就是商品分类有无修改(增删改)

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an instance already in the task and closes the activities
     * above it, instead of stacking a second copy.
     */
    public static void start(Context mContext){
        final Intent intent = new Intent(mContext, SettingGoodsClassifySettingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);// 清除顶部activity
        mContext.startActivity(intent);
    }

    /**
     * Same as start(), but it passes the caller's "from" value and opens the screen for a result
     * under requestCode.
     */
    public static void startResult(Activity activity,int from,int requestCode) {
        final Intent intent = new Intent(activity, SettingGoodsClassifySettingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);// 清除顶部activity
        intent.putExtra("from",from);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Only sets the layout and keeps the context. The lists, data loading and listeners are set up
     * in initView, initData and initListener.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_goods_classify_setting);
        mContext = this;

    }

    @Override
    public void initView() {
        super.initView();
        mFrom = getIntent().getIntExtra("from", 0);
        tvReturn.setText(mFrom==0?"商品分类":"添加/编辑商品分类");
        // initListener attaches its handlers and drag helpers to these adapters, so they have to
        // exist before it runs.
        initAdapter3();
    }

    /**
     * Each adapter starts with no data, with the current selection id for its column (null on
     * first open) and with its level number 1, 2 or 3.
     */
    private void initAdapter3() {
        adapter1 = new ClassifySetAdapter(null,selecId1,1);
        RecyclerViewHelper.initRecyclerViewV(mContext, rv1, adapter1);

        adapter2 = new ClassifySetAdapter(null,selecId2,2);
        RecyclerViewHelper.initRecyclerViewV(mContext, rv2, adapter2);

        adapter3 = new ClassifySetAdapter(null,selecId3,3);
        RecyclerViewHelper.initRecyclerViewV(mContext, rv3, adapter3);
    }

    @Override
    public void initData() {
        super.initData();
        getCatLs();
    }

    private void getCatLs(){
        // The two empty arguments ask for the whole tree. The reply arrives in loadData as a
        // GoodsCategoryEntity. This same call reloads the tree after each successful change.
        mPresenter.getCat_ls("","");
    }

    @Override
    public void initListener() {
        super.initListener();
        // Inside a row, the tv_delete child opens the delete confirmation and iv_edit opens the
        // edit dialog. Any other child click selects the row.
        adapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                clickLevel = 1;
                final OneClassifyResEntity item = (OneClassifyResEntity) adapter.getData().get(position);
                if (view.getId() == R.id.tv_delete) {
                    deleleDialog(item.getId());
                } else if (view.getId() == R.id.iv_edit) {
                    // The edit request copies the row's parent id, id and status. The current
                    // title goes separately so the dialog can prefill it. editDialog sends this
                    // request with code 2.
                    Cat_saveReqEntity reqEntity = new Cat_saveReqEntity();
                    reqEntity.setFid(item.getFid());
                    reqEntity.setId(item.getId());
                    reqEntity.setSt(item.getStatus());
                    editDialog(reqEntity, item.getTitle());
                } else {//二级分类列表
                    // Selecting a first-level row shows its children in column 2, empties column 3
                    // and clears selecId2. Without this, tv_add_3 could still use a second-level
                    // id from a different parent.
                    selecId1 = item.getId();
                    selecId2 = null;
                    adapter1.setSelectId(selecId1);
                    adapter2.setNewData(item.getSon());
                    adapter3.setNewData(null);
                }
            }
        });
        adapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                clickLevel = 2;
                final TwoClassifyResEntity item = (TwoClassifyResEntity) adapter.getData().get(position);
                if (view.getId() == R.id.tv_delete) {
                    deleleDialog(item.getId());
                } else if (view.getId() == R.id.iv_edit) {
                    Cat_saveReqEntity reqEntity = new Cat_saveReqEntity();
                    reqEntity.setFid(item.getFid());
                    reqEntity.setId(item.getId());
                    reqEntity.setSt(item.getStatus());
                    editDialog(reqEntity, item.getTitle());
                } else {//三级分类列表
                    // Selecting a second-level row replaces column 3 with that row's children.
                    selecId2 = item.getId();
                    adapter2.setSelectId(selecId2);
                    adapter3.setNewData(item.getSon());
                }
            }
        });
        adapter3.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                clickLevel = 3;
                final ThreeClassifyResEntity item = (ThreeClassifyResEntity) adapter.getData().get(position);
                if (view.getId() == R.id.tv_delete) {
                    deleleDialog(item.getId());
                } else if (view.getId() == R.id.iv_edit) {
                    Cat_saveReqEntity reqEntity = new Cat_saveReqEntity();
                    reqEntity.setFid(item.getFid());
                    reqEntity.setId(item.getId());
                    reqEntity.setSt(item.getStatus());
                    editDialog(reqEntity, item.getTitle());

                } else {
                    // Third-level rows have no children, so selecting one only moves the
                    // highlight.
                    selecId3 = item.getId();
                    adapter3.setSelectId(selecId3);
                }
            }
        });

        // Drag is set up per column after the click handlers, because every adapter needs its own
        // ItemTouchHelper tied to its RecyclerView.
        setRecyclerViewDrag1();
        setRecyclerViewDrag2();
        setRecyclerViewDrag3();
    }

    /**
     * A GoodsCategoryEntity is the tree and rebuilds all three lists. A BaseEntity is the reply to
     * a change, and its type tells which change it was.
     */
    @Override
    public void loadData(Object result) {
        if (result instanceof GoodsCategoryEntity){
            GoodsCategoryEntity tempEntity = (GoodsCategoryEntity) result;
            // toBean turns the raw category reply into the nested one/two/three level entities
            // that the adapters display.
            ClassifyResEntity entity = (ClassifyResEntity) mPresenter.toBean(ClassifyResEntity.class, tempEntity);
            List<OneClassifyResEntity> data = entity.getData();
            adapter1.setNewData(data);
            // Columns 2 and 3 are emptied first, so they stay empty if the selected parent is no
            // longer in the new data, for example after it was deleted.
            adapter2.setNewData(null);
            adapter3.setNewData(null);
            if (CommonUtils.isNotEmptyObj(data)){//先让一级分类的高亮
                // Rebuilds the selection path. Example: with selecId1 "5" and selecId2 "9", the
                // loop finds first-level "5" and fills column 2 with its children. Inside those it
                // finds "9" and fills column 3 with its children, then highlights selecId3 there.
                if (CommonUtils.isNotEmptyStr(selecId1)){
                    adapter1.setSelectId(selecId1);
                    for (OneClassifyResEntity oneClassifyResEntity:data){
                        if (selecId1.equals(oneClassifyResEntity.getId())){//include一级分类
                            //二级配置
                            List<TwoClassifyResEntity> son = oneClassifyResEntity.getSon();
                            adapter2.setNewData(son);
                            // The second-level search runs only when the parent has children and a
                            // second-level id was selected before. Otherwise column 3 stays empty.
                            if (CommonUtils.isNotEmptyObj(son) && CommonUtils.isNotEmptyStr(selecId2)){//有值
                                adapter2.setSelectId(selecId2);
                                for (TwoClassifyResEntity twoClassifyResEntity:son){
                                    if (selecId2.equals(twoClassifyResEntity.getId())){//include二级分类
                                        //三级配置
                                        List<ThreeClassifyResEntity> son1 = twoClassifyResEntity.getSon();
                                        adapter3.setNewData(son1);
                                        if (CommonUtils.isNotEmptyObj(son1) && CommonUtils.isNotEmptyStr(selecId3)){//有值
                                            adapter3.setSelectId(selecId3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }else if (result instanceof BaseEntity){
            BaseEntity entity = (BaseEntity) result;
            // The codes 1, 2, 15 and 4 match the last argument passed to the add, edit, sort and
            // delete requests. Each one marks the screen as changed, shows the server message and
            // reloads so the lists follow the server's order. Any other type is ignored.
            if (entity.getType() == 1){//添加
                isAction = true;
                ToastUtil.success(entity.getMsg());
                getCatLs();
            }else if (entity.getType() == 2){//编辑
                isAction = true;
                ToastUtil.success(entity.getMsg());
                getCatLs();
            }else if (entity.getType() == 15){//排序
                isAction = true;
                ToastUtil.success(entity.getMsg());
                getCatLs();
            }else if (entity.getType() == 4){//删除
                isAction = true;
                ToastUtil.success(entity.getMsg());
                getCatLs();
            }
        }
    }

    /**
     * Each column has a delete-mode toggle (tv_delete_n), a done button (tv_commit_n) that leaves
     * delete mode, and an add button (tv_add_n).
     */
    @OnClick({R.id.returnTv,R.id.tv_commit_1, R.id.tv_commit_2, R.id.tv_commit_3, R.id.tv_delete_1,
            R.id.tv_delete_2, R.id.tv_delete_3, R.id.tv_add_1, R.id.tv_add_2, R.id.tv_add_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                back();
                break;
            case R.id.tv_commit_1:
                // setShowDel(0) hides the row delete buttons. The column's operate bar comes back
                // and its done button is hidden.
                adapter1.setShowDel(0);
                ll_operate_1.setVisibility(View.VISIBLE);
                tv_commit_1.setVisibility(View.GONE);
                break;
            case R.id.tv_commit_2:
                adapter2.setShowDel(0);
                ll_operate_2.setVisibility(View.VISIBLE);
                tv_commit_2.setVisibility(View.GONE);
                break;
            case R.id.tv_commit_3:
                adapter3.setShowDel(0);
                ll_operate_3.setVisibility(View.VISIBLE);
                tv_commit_3.setVisibility(View.GONE);
                break;
            // Delete mode starts only when the column has rows. The other two columns are forced
            // out of delete mode, so at most one column shows row delete buttons at a time.
            case R.id.tv_delete_1:
                List<Object> someBaseData = adapter1.getData();
                if (someBaseData!=null && someBaseData.size()>0){
                    adapter1.setShowDel(1);
                    ll_operate_1.setVisibility(View.GONE);
                    tv_commit_1.setVisibility(View.VISIBLE);
                    adapter2.setShowDel(0);
                    ll_operate_2.setVisibility(View.VISIBLE);
                    tv_commit_2.setVisibility(View.GONE);
                    adapter3.setShowDel(0);
                    ll_operate_3.setVisibility(View.VISIBLE);
                    tv_commit_3.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_delete_2:
                List<Object> someBaseData1 = adapter2.getData();
                if (someBaseData1!=null && someBaseData1.size()>0){
                    adapter2.setShowDel(1);
                    ll_operate_2.setVisibility(View.GONE);
                    tv_commit_2.setVisibility(View.VISIBLE);
                    adapter3.setShowDel(0);
                    ll_operate_3.setVisibility(View.VISIBLE);
                    tv_commit_3.setVisibility(View.GONE);
                    adapter1.setShowDel(0);
                    ll_operate_1.setVisibility(View.VISIBLE);
                    tv_commit_1.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_delete_3:
                List<Object> someBaseData2 = adapter3.getData();
                if (someBaseData2!=null && someBaseData2.size()>0){
                    adapter3.setShowDel(1);
                    ll_operate_3.setVisibility(View.GONE);
                    tv_commit_3.setVisibility(View.VISIBLE);
                    adapter2.setShowDel(0);
                    ll_operate_2.setVisibility(View.VISIBLE);
                    tv_commit_2.setVisibility(View.GONE);
                    adapter1.setShowDel(0);
                    ll_operate_1.setVisibility(View.VISIBLE);
                    tv_commit_1.setVisibility(View.GONE);
                }
                break;
            // A new first-level entry has parent "0". Every add sends id "0", while edits send the
            // row's real id.
            case R.id.tv_add_1:
                clickLevel = 1;
                Cat_saveReqEntity reqEntity = new Cat_saveReqEntity();
                reqEntity.setFid("0");
                reqEntity.setId("0");
                reqEntity.setLever("1");
                addDialog(reqEntity);
                break;
            case R.id.tv_add_2:
                clickLevel = 2;
                // A second-level entry needs a selected first-level parent. Without one, the error
                // toast shows and no dialog opens.
                if (CommonUtils.isEmpty(selecId1)) {
                    ToastUtil.error("请先选择一级分类");
                    return;
                }
                Cat_saveReqEntity reqEntity2 = new Cat_saveReqEntity();
                reqEntity2.setFid(selecId1);
                reqEntity2.setId("0");
                reqEntity2.setLever("2");
                addDialog(reqEntity2);
                break;
            case R.id.tv_add_3:
                clickLevel = 3;
                // A third-level entry needs a selected second-level parent, which a new
                // first-level selection clears.
                if (CommonUtils.isEmpty(selecId2)) {
                    ToastUtil.error("请先选择二级分类");
                    return;
                }
                Cat_saveReqEntity reqEntity3 = new Cat_saveReqEntity();
                reqEntity3.setFid(selecId2);
                reqEntity3.setId("0");
                reqEntity3.setLever("3");
                addDialog(reqEntity3);
                break;
        }
    }

    /**
     * Lets rows in column 1 be reordered by drag. The drag listener records which row was pressed,
     * then after the drop finds the row now above it and sends both ids as a sort request with
     * code 15.
     */
    private void setRecyclerViewDrag1() {
        //DargAndSwipe拖拽能力初始化,开发者在 BaseQuickAdapter中 有更详细的 拖拽与拖拽监听 API
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter1);
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        mItemTouchHelper.attachToRecyclerView(rv1);

        // 开启拖拽
        adapter1.enableDragItem(mItemTouchHelper, R.id.root, true);
        adapter1.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                // Both ids are cleared first so nothing from an earlier drag is carried into this
                // one.
                pressId1 = "";
                lastId1 = "";
                List<OneClassifyResEntity> oneClassifyResEntities = adapter1.getData();
                // pos is the row's index when the drag starts, so this is the id of the row being
                // moved.
                OneClassifyResEntity oneClassifyResEntity = oneClassifyResEntities.get(pos);
                pressId1 = oneClassifyResEntity.getId();
                KLog.e("开始拖拽 position= " + pos +" ,id="+pressId1);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                KLog.e("正在拖拽 source=" + source.getAdapterPosition() + " ,from=" + from + " ,target=" + target.getAdapterPosition() + " ,to=" + to);
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                KLog.e("结束拖拽 position= " + pos +" ,data= "+new Gson().toJson(adapter1.getData()));
                List<OneClassifyResEntity> oneClassifyResEntities = adapter1.getData();

                // By now the adapter's list is in the new order, so the pressed id is found by
                // searching rather than trusted to a position. Example: [A,B,C] with C dragged to
                // the top becomes [C,A,B], so i=0 and lastId1 is "". With A dropped below B, the
                // list is [B,A,C] and lastId1 is B's id.
                for (int i=0;i<oneClassifyResEntities.size();i++){
                    OneClassifyResEntity oneClassifyResEntity = oneClassifyResEntities.get(i);
                    if (CommonUtils.isNotEmptyObj(oneClassifyResEntity)){
                        if (TextUtils.equals(oneClassifyResEntity.getId(),pressId1)){//找到同样
                            KLog.e("之前按下id对应现在的下标= " + i);
                            if (i == 0) {
                                lastId1 = "";
                            } else {
                                lastId1 = oneClassifyResEntities.get(i-1).getId();
                            }
                        }
                    }
                }
                // Sent on every drag end, even when the row is dropped where it started. The reply
                // reloads the tree through loadData.
                mPresenter.execUrl(UrlConstants.save_ls_sort(pressId1,lastId1,ch), 15);
            }
        });
    }
    /**
     * Same scheme as column 1, using pressId2 and lastId2. Only the children of the selected
     * first-level row are in this list, so a move only reorders siblings.
     */
    private void setRecyclerViewDrag2() {
        //DargAndSwipe拖拽能力初始化,开发者在 BaseQuickAdapter中 有更详细的 拖拽与拖拽监听 API
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter2);
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        mItemTouchHelper.attachToRecyclerView(rv2);

        // 开启拖拽
        adapter2.enableDragItem(mItemTouchHelper, R.id.root, true);
        adapter2.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                pressId2 = "";
                lastId2 = "";
                List<TwoClassifyResEntity> oneClassifyResEntities = adapter2.getData();
                TwoClassifyResEntity oneClassifyResEntity = oneClassifyResEntities.get(pos);
                pressId2 = oneClassifyResEntity.getId();
                KLog.e("开始拖拽 position= " + pos +" ,id="+pressId2);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                KLog.e("正在拖拽 source=" + source.getAdapterPosition() + " ,from=" + from + " ,target=" + target.getAdapterPosition() + " ,to=" + to);
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                KLog.e("结束拖拽 position= " + pos +" ,data= "+new Gson().toJson(adapter2.getData()));
                List<TwoClassifyResEntity> oneClassifyResEntities = adapter2.getData();

                for (int i=0;i<oneClassifyResEntities.size();i++){
                    TwoClassifyResEntity oneClassifyResEntity = oneClassifyResEntities.get(i);
                    if (CommonUtils.isNotEmptyObj(oneClassifyResEntity)){
                        if (TextUtils.equals(oneClassifyResEntity.getId(),pressId2)){//找到同样
                            KLog.e("之前按下id对应现在的下标= " + i);
                            if (i == 0) {
                                lastId2 = "";
                            } else {
                                lastId2 = oneClassifyResEntities.get(i-1).getId();
                            }
                        }
                    }
                }
                mPresenter.execUrl(UrlConstants.save_ls_sort(pressId2,lastId2,ch), 15);
            }
        });
    }
    /**
     * Same scheme again for the third-level list, using pressId3 and lastId3.
     */
    private void setRecyclerViewDrag3() {
        //DargAndSwipe拖拽能力初始化,开发者在 BaseQuickAdapter中 有更详细的 拖拽与拖拽监听 API
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter3);
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        mItemTouchHelper.attachToRecyclerView(rv3);

        // 开启拖拽
        adapter3.enableDragItem(mItemTouchHelper, R.id.root, true);
        adapter3.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                pressId3 = "";
                lastId3 = "";
                List<ThreeClassifyResEntity> oneClassifyResEntities = adapter3.getData();
                ThreeClassifyResEntity oneClassifyResEntity = oneClassifyResEntities.get(pos);
                pressId3 = oneClassifyResEntity.getId();
                KLog.e("开始拖拽 position= " + pos +" ,id="+pressId3);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                KLog.e("正在拖拽 source=" + source.getAdapterPosition() + " ,from=" + from + " ,target=" + target.getAdapterPosition() + " ,to=" + to);
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                KLog.e("结束拖拽 position= " + pos +" ,data= "+new Gson().toJson(adapter3.getData()));
                List<ThreeClassifyResEntity> oneClassifyResEntities = adapter3.getData();

                for (int i=0;i<oneClassifyResEntities.size();i++){
                    ThreeClassifyResEntity oneClassifyResEntity = oneClassifyResEntities.get(i);
                    if (CommonUtils.isNotEmptyObj(oneClassifyResEntity)){
                        if (TextUtils.equals(oneClassifyResEntity.getId(),pressId3)){//找到同样
                            KLog.e("之前按下id对应现在的下标= " + i);
                            if (i == 0) {
                                lastId3 = "";
                            } else {
                                lastId3 = oneClassifyResEntities.get(i-1).getId();
                            }
                        }
                    }
                }
                mPresenter.execUrl(UrlConstants.save_ls_sort(pressId3,lastId3,ch), 15);
            }
        });
    }

    /**
     * The confirmation text depends on clickLevel and is empty for any value other than 1 to 3.
     * Only the sure button sends the delete, with code 4. Cancel does nothing.
     */
    private void deleleDialog(String catId) {

        DialogUtils.showDialog2("删除", clickLevel==1 ?  "确定删除该一级分类吗?" : clickLevel==2 ? "确定删除该二级分类吗?" : clickLevel==3 ? "确定删除该三级分类吗?":"", new DialogUtils.DialogClickListenter() {
            @Override
            public void OnSureClick() {//删除
                mPresenter.getCat_del(mContext, catId, 4);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    /**
     * edtTitle is set before the dialog is built because EditClassifyDataBinder reads it from the
     * activity when it binds the views.
     */
    private void editDialog(Cat_saveReqEntity reqEntity,String content) {
        if (clickLevel == 1) {
            edtTitle = "编辑一级分类";
        } else if (clickLevel == 2) {
            edtTitle = "编辑二级分类";
        } else if (clickLevel == 3) {
            edtTitle = "编辑三级分类";
        }

        // compatSoftInput keeps the name field visible above the keyboard while the dialog is
        // shown. The keyboard is hidden once the dialog is fully dismissed.
        AnyLayer.dialog()
                .contentView(R.layout.dialog_edit_status)
                .backgroundDimDefault()
                .bindData(new EditClassifyDataBinder(this,content,reqEntity))
                .onVisibleChangeListener(new Layer.OnVisibleChangeListener() {
                    @Override
                    public void onShow(Layer layer) {
                        ((DialogLayer)layer).compatSoftInput(new EditText[]{layer.getView(R.id.edt_dialog_content)});
                    }
                    @Override
                    public void onDismiss(Layer layer) {
                        ((DialogLayer)layer).removeSoftInput(); // 移除兼容
                    }
                })
                .onDismissListener(new Layer.OnDismissListener() {
                    @Override
                    public void onDismissing(Layer layer) {
                    }

                    @Override
                    public void onDismissed(Layer layer) {
                        //隐藏软键盘
                        Global.hideInputMethod(layer.getParent());
                    }
                })
                .show();
    }
    /**
     * Fills the edit dialog from the activity's title, the current name and the request entity.
     * Its two listener classes are static and reach the activity only through this binder.
     */
    static class EditClassifyDataBinder implements Layer.DataBinder {
        final SettingGoodsClassifySettingActivity activity;
        final String content;
        final Cat_saveReqEntity entity;//编辑地方
        EditClassifyDataBinder(SettingGoodsClassifySettingActivity activity,String content,Cat_saveReqEntity entity) {
            this.activity =activity;
            this.content =content;
            this.entity =entity;
        }
        @Override
        public void bindData(Layer layer) {
            TextView tv_title = layer.getView(R.id.tv_title);
            tv_title.setText(activity.edtTitle);
            final EditText edtContent = layer.getView(R.id.edt_dialog_content);
            // A non-empty name is prefilled with the cursor placed at its end.
            if (CommonUtils.isNotEmptyStr(content)) {
                edtContent.setText(content);
                edtContent.setSelection(content.length());
            }

            edtContent.setHint(R.string.input_classify_name);
            final CheckBox cbStatus = layer.getView(R.id.cb_status);
            // Status "1" shows as checked. Any other value shows as unchecked, and saving writes
            // back "1" or "2".
            cbStatus.setChecked(TextUtils.equals(entity.getSt(),"1")  ?true:false);

            layer.getView(R.id.tv_dialog_cancel).setOnClickListener(new CancelClickListener(this, layer));
            layer.getView(R.id.tv_dialog_sure).setOnClickListener(new SureClickListener(this, edtContent, cbStatus,layer));
        }

        static class CancelClickListener implements View.OnClickListener {
            final EditClassifyDataBinder binder;
            final Layer layer;

            CancelClickListener(EditClassifyDataBinder binder, Layer layer) {
                this.binder =binder;
                this.layer =layer;
            }

            @Override
            public void onClick(View view) {
                handleCancel(this, view);
            }

            /**
             * Cancel only closes the dialog. No request is sent.
             */
            private static void handleCancel(CancelClickListener listener, View view) {
                listener.layer.dismiss();
            }
        }

        static class SureClickListener implements View.OnClickListener {
            final EditClassifyDataBinder binder;
            final EditText edtContent;
            final CheckBox cbStatus;
            final Layer layer;

            SureClickListener(EditClassifyDataBinder binder, EditText edtContent, CheckBox cbStatus,Layer layer) {
                this.binder =binder;
                this.edtContent =edtContent;
                this.cbStatus =cbStatus;
                this.layer =layer;
            }

            @Override
            public void onClick(View view) {
                handleSure(this, view);
            }

            /**
             * The name is trimmed. An empty name shows an error and leaves the dialog open.
             * Otherwise the new title and status go into the same request editDialog built, so its
             * id and parent id are kept. It is sent with code 2 and the dialog closes without
             * waiting for the reply.
             */
            private static void handleSure(SureClickListener listener, View view) {
                String title = listener.edtContent.getText().toString().trim();
                if (CommonUtils.isEmpty(title)) {
                    ToastUtil.error(R.string.input_classify_name);
                    return;
                }

                listener.binder.entity.setTitle(title);
                listener.binder.entity.setSt(listener.cbStatus.isChecked() ? "1" : "2");
                listener.binder.activity.mPresenter.cat_save_post(listener.binder.activity.mContext, listener.binder.entity, 2);
                listener.layer.dismiss();
            }
        }
    }

    /**
     * Package-private so the static binder can read it through its activity reference. It holds
     * the title chosen by the latest editDialog call.
     */
    String edtTitle = "";
    /**
     * Titled by clickLevel. The typed name becomes the title of the prepared request, which is
     * sent with code 1. The resulting reload happens in loadData.
     */
    private void addDialog(Cat_saveReqEntity entity) {
        DialogUtils.showEditHintDialog(clickLevel == 1 ? "增加一级分类"
                : clickLevel == 2 ? "增加二级分类"
                : clickLevel == 3 ? "增加三级分类" : "", "", R.string.input_classify_name, new DialogUtils.DialogEditListenter() {
            @Override
            public void OnSureClick(String content) {
                entity.setTitle(content);
                mPresenter.cat_save_post(mContext,entity,1);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    /**
     * System back also goes through back(), so the change event is posted just as with the header
     * button.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        back();
    }

    /**
     * Other screens get the "sale_goods_add" event, with an empty payload, only if some change
     * succeeded here. The activity finishes either way.
     */
    private void back(){
        if (isAction){
            mPresenter.mRxManager.post("sale_goods_add","");
        }
        finish();
    }
    /**
     * Empty replies change nothing, so the lists keep whatever they last showed.
     */
    @Override
    public void loadNoData(Object result) {

    }
}
