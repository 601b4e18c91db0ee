/*
 * Lists goods attributes from the server in a draggable list where each row has an on/off switch
 * and an edit action. initData asks the presenter for the list, and loadData receives that list as
 * well as the results of three writes, told apart by type: 1 for saving all switch states, 5 for
 * renaming one attribute, 15 for saving a new order. Each write result triggers a refetch of the
 * list. A drag records the pressed item's id at start and, at the end, the id of the item now
 * above it.
 */
package com.landanex.aimi.module.setting.goods_setting.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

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
import com.landanex.aimi.business.bean.request.AddPropertyReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsPropertyEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.CommonTxtSwitchSlideEditAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;

import java.util.List;

/**
 * 更多-商品属性设置
 */
public class SettingGoodsMorePropertyActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {
    @BindView(R.id.rv)
    RecyclerView mRv;
    private Context mContext;
    /**
     * Created in initView; its items are GoodsPropertyEntity.DataBean and every handler below
     * casts them so.
     */
    public CommonTxtSwitchSlideEditAdapter mAdapter;
    private String ch = "attr";// 商品属性类型
    /**
     * pressId and lastId are reset at each drag start and sent together with ch when the drag
     * ends.
     */
    private String pressId;// 按住的id
    private String lastId;// 拖拽后前一位数据的id

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingGoodsMorePropertyActivity.class);
        // With both flags, an instance already on the back stack is brought forward, activities
        // above it are cleared, and it receives the intent instead of a second copy being created.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_goods_more_property);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        initAdapter();
    }

    private void initAdapter() {
        // Starts with no items; loadData supplies them after the first fetch.
        mAdapter = new CommonTxtSwitchSlideEditAdapter(null, "");
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        getAttrLs();
    }

    private void getAttrLs() {
        mPresenter.getAttr_ls(SettingGoodsMorePropertyActivity.this, "", "");
    }

    @Override
    public void initListener() {
        super.initListener();
        // Drag setup needs mAdapter, so initAdapter must have run before this.
        setRecyclerViewDrag();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final GoodsPropertyEntity.DataBean bean = (GoodsPropertyEntity.DataBean) mAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_switch:
                        // Status "1" becomes "2"; any other value, null included, becomes "1".
                        if ("1".equals(bean.getStatus())) {
                            bean.setStatus("2");
                        } else {
                            bean.setStatus("1");
                        }
                        // Posts the whole list, not just this row, with tag 1; loadData then shows
                        // the message and refetches.
                        saveData();
                        break;
                    case R.id.tv_edit_swipemenu:
                        DialogUtils.showEditHintDialog("编辑", bean.getTitle(), R.string.input_detail_name, new DialogUtils.DialogEditListenter() {
                            @Override
                            public void OnSureClick(String name) {
                                // Sends the entered name for this bean's id with tag 5; nothing
                                // changes locally until the refetch after the response.
                                mPresenter.execUrl(UrlConstants.save_one_attr(bean.getId(), name), 5);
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

    /**
     * item 可拖拽
     */
    private void setRecyclerViewDrag() {
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(mRv);
        // Dragging starts on a long press of an item's R.id.root view, and the callback moves
        // items within the adapter's list as the finger moves.
        mAdapter.enableDragItem(itemTouchHelper, R.id.root, true);
        mAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                // Cleared first so values from an earlier drag never carry into this one.
                pressId = "";
                lastId = "";
                List<GoodsPropertyEntity.DataBean> data = mAdapter.getData();
                pressId = data.get(pos).getId();
                KLog.e("开始拖拽 position= " + pos + " ,id=" + pressId);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                KLog.e("正在拖拽 source=" + source.getAdapterPosition() + " ,from=" + from + " ,target=" + target.getAdapterPosition() + " ,to=" + to);
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                KLog.e("结束拖拽 position= " + pos + " ,data= " + new Gson().toJson(mAdapter.getData()));
                List<GoodsPropertyEntity.DataBean> data = mAdapter.getData();
                // 找到之前按下要拖动的item，然后看他现在的下标=index
                // 如果下标=0，说明之前在它上面没有
                // 如果下标>0，那么由原来按住的位置上移一位即可
                for (int i = 0; i < data.size(); i++) {
                    GoodsPropertyEntity.DataBean bean = data.get(i);
                    if (CommonUtils.isNotEmptyObj(bean)) {
                        if (TextUtils.equals(bean.getId(), pressId)) {
                            KLog.e("之前按下id对应现在的下标= " + i);
                            if (i == 0) {
                                lastId = "";
                            } else {
                                lastId = data.get(i - 1).getId();
                            }
                        }
                    }
                }
                // 执行结束拖拽的请求
                mPresenter.execUrl(UrlConstants.save_ls_sort(pressId, lastId, ch), 15);
            }
        });
    }

    /*加载数据*/
    @Override
    public void loadData(Object o) {
        if (o instanceof GoodsPropertyEntity) {
            GoodsPropertyEntity tmpEntity = (GoodsPropertyEntity) o;
            // If CommonUtils.isNotEmptyObj rejects the data, the adapter keeps its previous items.
            if (CommonUtils.isNotEmptyObj(tmpEntity.getData())) {
                mAdapter.setNewData(tmpEntity.getData());
            }
        }

        // Checked apart from the list case, and the type tests are separate ifs over distinct
        // values, so each response type maps to one branch.
        if (o instanceof BaseEntity) {
            BaseEntity tmpEntity = (BaseEntity) o;
            if (tmpEntity.getType() == 15) {
                KLog.e("拖拽成功");
                getAttrLs();
            }
            if (tmpEntity.getType() == 5) {// 编辑成功
                ToastUtil.error(((BaseEntity) o).getMsg());
                getAttrLs();
            }
            if (tmpEntity.getType() == 1) {
                ToastUtil.error(((BaseEntity) o).getMsg());
                getAttrLs();
            }
        }
    }

    @Override
    public void loadNoData(Object o) {

    }

    @OnClick({R.id.returnTv, R.id.submitTv, R.id.addTitleLl})
    public void onViewClicked(View view) {
        // Only returnTv acts; taps on submitTv and addTitleLl reach this method but match no
        // branch.
        if (view.getId() == R.id.returnTv) {
            finish();
        }
    }

    /**
     * 保存
     */
    private void saveData() {
        // Sends the adapter's current list, including the switch just flipped and in displayed
        // order, as setval of an AddPropertyReqEntity.
        List<GoodsPropertyEntity.DataBean> mList = mAdapter.getData();
        AddPropertyReqEntity reqEntity = new AddPropertyReqEntity();
        reqEntity.setSetval(mList);
        mPresenter.attr_save_post(SettingGoodsMorePropertyActivity.this, reqEntity, 1);
    }
}
