/*
 * Lets the user list, add, rename, delete, toggle and drag-reorder goods units, and switch
 * multi-unit mode on or off. initData reads the starting switch state from the intent, draws the
 * switch and asks the presenter for the list. Each change goes to the presenter with an int type
 * code, and loadData sorts the reply by that code. Add, edit, delete and toggle replies reload the
 * list and post "refresh_edit_goods_unit" on the RxManager. The switch reply redraws the switch
 * and posts "refresh_goods_tpl_setting". A drag sends the dragged id and the id now before it,
 * then reloads the list.
 */
package com.landanex.aimi.module.setting.goods_setting.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.landanex.aimi.business.bean.request.AddUnitReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsUnitEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.CommonTxtSelectSlideAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品单位设置界面 有增删改 拖动
 */

public class SettingGoodsUnitSettingActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {

    @BindView(R.id.rv_setting_unit)
    RecyclerView mRv;
    @BindView(R.id.tv_setting_unit_open)
    TextView tvUnitOpen;
    public CommonTxtSelectSlideAdapter mAdapter;
    private Context mContext;
    /**
     * Holds "1" when multi-unit is on; any other value draws the off state. The click handler
     * flips it before the save request is sent, and the drawable is only redrawn when the reply
     * arrives.
     */
    private String unitOpenStutas;
    private Drawable check, uncheck;
    private AddUnitReqEntity req;
    private List<GoodsUnitEntity.DataBean> entities = new ArrayList<>();
    /**
     * These codes travel with each presenter request and come back as BaseEntity.getType(), which
     * is how loadData tells the actions apart. The sort save uses the literal 15 instead of a
     * field.
     */
    private int addNum = 0;//新增
    private int editNum = 1;//编辑
    private int delNum = 2;//删除
    private int checkNum = 3;//单个选中
    private int openNum = 5;//开启或关闭多单位

    //====================拖动排序=====================
    private String pressId, lastId;//=====拖动排序=====被拖动的id 和拖动后的上一个的id
    /**
     * Passed as the third argument of save_ls_sort, together with pressId and lastId.
     */
    private String ch = "unit";


    /**
     * Uses request code 100. CLEAR_TOP together with SINGLE_TOP reuses an instance already on top
     * of the stack instead of stacking a second one.
     */
    public static void startResult(Activity aty, String unitOpenStutas) {
        Intent intent = new Intent(aty, SettingGoodsUnitSettingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("type", unitOpenStutas);
        aty.startActivityForResult(intent, 100);
    }

    public static void start(Context aty, String unitOpenStutas) {
        Intent intent = new Intent(aty, SettingGoodsUnitSettingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("type", unitOpenStutas);
        aty.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_goods_unit_setting);
        mContext = this;
    }


    @Override
    public void initView() {
        super.initView();
        // The adapter starts on the entities list, which is empty here; setNewData in loadData
        // swaps in the server list.
        mAdapter = new CommonTxtSelectSlideAdapter<GoodsUnitEntity.DataBean>(entities, "");
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        unitOpenStutas = getIntent().getStringExtra("type");
        // Both drawables must be loaded before setViewStatus, which only picks between them.
        check = getResources().getDrawable(R.drawable.add_member_check_s);
        uncheck = getResources().getDrawable(R.drawable.add_member_check_n);
        setViewStatus();//设置开关
        getUnitList();
    }

    private void setViewStatus() {
        // A null or empty status leaves the switch background as the layout set it. For example,
        // "1" draws check and "2" draws uncheck.
        if (CommonUtils.isNotEmptyStr(unitOpenStutas)) {
            tvUnitOpen.setBackground("1".equals(unitOpenStutas) ? check : uncheck);
        }

    }


    private void getUnitList() {
        // The reply comes back to loadData as a GoodsUnitEntity.
        mPresenter.getUnit_ls("", "");
    }

    @Override
    public void initListener() {
        super.initListener();
        // Drag is set up before the click listener, and both are tied to R.id.root.
        setRecyclerViewDrag();
        //====================类型选中监听=====================
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<GoodsUnitEntity.DataBean> data = mAdapter.getData();
                // A tap flips the item's status: "1" sends "2", and anything else, null included,
                // sends "1". The list shown only changes after the reply reloads it.
                if (view.getId() == R.id.root) {//单个选中事件
                    AddUnitReqEntity entity = new AddUnitReqEntity();
                    // Positions index the adapter's list, which a drag reorders, so they match
                    // what is shown even before the sort save reloads the list.
                    entity.setId(data.get(position).getId());
                    if ("1".equals(data.get(position).getStatus())) {//改变状态
                        entity.setStatus("2");
                    } else {
                        entity.setStatus("1");
                    }
                    mPresenter.unit_save_post(mContext, entity, checkNum);
                } else if (view.getId() == R.id.tv_edit_swipemenu) {//编辑
                    editDialog(data.get(position));
                } else if (view.getId() == R.id.tv_delete_swipemenu) {//删除
                    // The last remaining unit cannot be deleted; an error toast is shown instead
                    // of the confirm dialog.
                    if (data.size() == 1) {
                        ToastUtil.error("\u6700\u5c11\u4fdd\u7559\u4e00\u4e2a\u5355\u4f4d");
                    } else {
                        deleteDialog(data.get(position).getTitle(), data.get(position).getId());
                    }
                }

            }
        });

    }

    //====================拖动排序=====================
    private void setRecyclerViewDrag() {
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(mRv);
        // 开启拖动
        mAdapter.enableDragItem(itemTouchHelper, R.id.root, true);
        // 设置拖动回调接口
        mAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                // Cleared first so that ids from an earlier drag never carry over.
                pressId = "";
                lastId = "";
                List<GoodsUnitEntity.DataBean> data = mAdapter.getData();
                pressId = data.get(pos).getId();
                KLog.e("\u5f00\u59cb\u62d6\u62fd position= " + pos + " ,id=" + pressId);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                KLog.e("\u6b63\u5728\u62d6\u62fd source=" + source.getAdapterPosition() + " ,from=" + from + " ,target=" + target.getAdapterPosition() + " ,to=" + to);
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                KLog.e("\u7ed3\u675f\u62d6\u62fd position= " + pos + " ,data= " + new Gson().toJson(mAdapter.getData()));
                List<GoodsUnitEntity.DataBean> data = mAdapter.getData();
                // Finds where the dragged id ended up. For example, dragging A to the end of A, B,
                // C gives B, C, A; A is at index 2, so lastId becomes C's id. At index 0, lastId
                // stays "". If the id is not found, lastId also stays "".
                for (int i = 0; i < data.size(); i++) {
                    GoodsUnitEntity.DataBean entity = data.get(i);
                    if (CommonUtils.isNotEmptyObj(entity)) {
                        //找到之前按下去的id对应现在的下标
                        if (TextUtils.equals(entity.getId(), pressId)) {
                            KLog.e("\u4e4b\u524d\u6309\u4e0bid\u5bf9\u5e94\u73b0\u5728\u7684\u4e0b\u6807= " + i);
                            if (i == 0) {//下标为0
                                lastId = "";
                            } else {
                                lastId = data.get(i - 1).getId();
                            }
                        }

                    }
                }
                // Sent once per drag. Type 15 makes loadData reload the list from the server.
                mPresenter.execUrl(UrlConstants.save_ls_sort(pressId, lastId, ch), 15);
            }
        });
    }

    private void editDialog(GoodsUnitEntity.DataBean dataBean) {
        // The dialog opens prefilled with the current title. On confirm it sends the same id and
        // vch, the new title, and "1" for both gd_tpl_id and cpid.
        DialogUtils.showEditHintDialog("\u7f16\u8f91", dataBean.getTitle(), R.string.input_unit_name, new DialogUtils.DialogEditListenter() {
            @Override
            public void OnSureClick(String msg) {
                AddUnitReqEntity entity = new AddUnitReqEntity();
                entity.setId(dataBean.getId());
                entity.setGd_tpl_id("1");
                entity.setCpid("1");
                entity.setVch(dataBean.getVch());
                entity.setTitle(msg);
                mPresenter.unit_save_post(mContext, entity, editNum);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    private void deleteDialog(String title, final String id) {
        // The delete request is only sent from the confirm button; cancel does nothing.
        DialogUtils.showDialog2(title, "\u786e\u5b9a\u5220\u9664\u5417\uff1f", new DialogUtils.DialogClickListenter() {
            @Override
            public void OnSureClick() {
                mPresenter.getUnit_del(mContext, id, delNum);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }


    @Override
    public void loadData(Object o) {
        if (o instanceof GoodsUnitEntity) {
            GoodsUnitEntity entity = (GoodsUnitEntity) o;
            // The adapter is only replaced when data is present, so an empty reply keeps the
            // list shown.
            if (CommonUtils.isNotEmptyObj(entity.getData())) {
                mAdapter.setNewData(entity.getData());
            }

        }
        if (o instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) o;
            // These are separate ifs rather than else-ifs, but the codes 0, 1, 2, 3, 5 and 15 are
            // distinct, so at most one branch runs. setEmptyStr passes the message through before
            // it is toasted.
            if (entity.getType() == addNum) {
                //新增
                ToastUtil.error(CommonUtils.setEmptyStr(entity.getMsg()));
                getUnitList();
                mPresenter.mRxManager.post("refresh_edit_goods_unit", "");
            }
            if (entity.getType() == editNum) {
                //修改
                ToastUtil.error(CommonUtils.setEmptyStr(entity.getMsg()));
                getUnitList();
                mPresenter.mRxManager.post("refresh_edit_goods_unit", "");
            }
            if (entity.getType() == delNum) {
                //删除
                ToastUtil.error(CommonUtils.setEmptyStr(entity.getMsg()));
                getUnitList();
                mPresenter.mRxManager.post("refresh_edit_goods_unit", "");
            }
            if (entity.getType() == checkNum) {
                //选中
                ToastUtil.error(CommonUtils.setEmptyStr(entity.getMsg()));
                getUnitList();
                mPresenter.mRxManager.post("refresh_edit_goods_unit", "");
            }
            // Only the switch is redrawn here; the unit list is not reloaded.
            if (entity.getType() == openNum) {
                //开启后刷新
                setViewStatus();
                mPresenter.mRxManager.post("refresh_goods_tpl_setting", "");
            }
            if (entity.getType() == 15) {
                KLog.i("\u62d6\u62fd\u5b8c\u6210");
                getUnitList();
            }

        }
    }

    @Override
    public void loadNoData(Object o) {
        // A failure only shows the message. Nothing is reloaded, so a dragged order or a flipped
        // switch value stays as it is locally.
        if (o instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) o;
            ToastUtil.error(entity.getMsg());
        }
    }


    @OnClick({R.id.returnTv, R.id.rl_setting_unit_many, R.id.tv_setting_unit_save, R.id.tv_setting_unit_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.rl_setting_unit_many://多单位开关设置
                AddUnitReqEntity entity = new AddUnitReqEntity();
                // Example: "1" becomes "2"; null or any other value becomes "1". The field and the
                // request get the same value.
                if ("1".equals(unitOpenStutas)) {
                    unitOpenStutas = "2";
                    entity.setUnit("2");
                } else {
                    unitOpenStutas = "1";
                    entity.setUnit("1");
                }
                mPresenter.unit_save_post(mContext, entity, openNum);
                break;
            case R.id.tv_setting_unit_save://暂不使用
                break;
            case R.id.tv_setting_unit_add:
                addDialog();
                break;
            default:
        }
    }

    private void addDialog() {
        DialogUtils.showEditHintDialog("\u65b0\u589e\u5355\u4f4d", "", R.string.input_unit_name, new DialogUtils.DialogEditListenter() {
            @Override
            public void OnSureClick(String msg) {
                AddUnitReqEntity entity = new AddUnitReqEntity();
                // A new unit is sent with id "0", status "2" and the typed title.
                entity.setId("0");
                entity.setStatus("2");
                entity.setTitle(msg);
                mPresenter.unit_save_post(mContext, entity, addNum);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }


}
