/*
 * Shows the goods unit list and lets the user toggle a unit's selection, add, rename, delete and
 * drag-reorder units, and switch multi-unit mode on or off. Each action sends a presenter request
 * tagged with one of the integer codes below. On success, loadData matches the response's type
 * against those codes to decide whether to reload the list, notify other screens or flip the
 * multi-unit switch. The entities list is shared by the adapter and by the click and drag
 * handlers, which look items up by adapter position. initListener needs mAdapter from initView to
 * exist before it attaches listeners and drag support.
 */
package com.landanex.aimi.module.settinggoods.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.anydialog.AnyLayerHelp;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置商品 单位
 * 列表可以拖拽排序
 */
public class SettingGoodsUnitSettingActivity extends
    BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {


  private Context mContext;
  private AddUnitReqEntity req;
  private List<GoodsUnitEntity.DataBean> entities = new ArrayList<>();
  public CommonTxtSelectSlideAdapter mAdapter;

  /**
   * Request codes passed with presenter calls and compared with BaseEntity.getType() in loadData;
   * they must stay distinct or one success would be handled as another.
   */
  private int openNum = 5;
  private int addNum = 0;
  private int editNum = 1;
  private int delNum = 2;
  private int checkNum = 3;
  private int reqDragType10 = 10;

  private Drawable check, uncheck;

  /**
   * 多单位状态：1开启 2 关闭
   */
  private String unitOpenStutas;
  @BindView(R.id.rv_setting_unit)
  RecyclerView mRv;
  @BindView(R.id.tv_setting_unit_open)
  TextView tvUnitOpen;
  /**
   * Ids of the dragged unit and of the unit now in front of it, set when a drag ends; both start
   * empty, and the sort request is skipped while either is empty.
   */
  private String id1 = "", id2 = "";
  /**
   * List kind passed to the sort URL together with the two ids.
   */
  private String ch = "unit";

  public static void start(Context context) {
    Intent starter = new Intent(context, SettingGoodsUnitSettingActivity.class);
    context.startActivity(starter);
  }

  /**
   * The type extra carries the current multi-unit status, which initData reads into
   * unitOpenStutas; the result returns under request code 100. start() passes no extra, so the
   * status is null, the switch shows off and the first toggle asks to turn it on.
   */
  public static void startResult(Activity context, String type) {
    Intent starter = new Intent(context, SettingGoodsUnitSettingActivity.class);
    starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    starter.putExtra("type", type);
    context.startActivityForResult(starter, 100);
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
    // rv 初始化
    mAdapter = new CommonTxtSelectSlideAdapter(entities, "");
    RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);

  }

  @Override
  public void initData() {
    super.initData();
    unitOpenStutas = getIntent().getStringExtra("type");
    // Both drawables are loaded once here and reused by loadData whenever the switch flips.
    check = getResources().getDrawable(R.drawable.add_member_check_s);
    uncheck = getResources().getDrawable(R.drawable.add_member_check_n);

    // Only the exact string "1" counts as on; null, "2" or any other value shows the off state.
    if ("1".equals(unitOpenStutas)) {
      tvUnitOpen.setBackground(check);
    } else {
      tvUnitOpen.setBackground(uncheck);
    }
    getUnitList();
  }

  private void getUnitList() {
    mPresenter.getUnit_ls(this, "");

  }

  @Override
  public void initListener() {
    super.initListener();
    mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        if (view.getId() == R.id.root) {
          // Only the id and the new status are sent: a unit with status "1" is sent with "2", and
          // any other status is sent with "1". The row is not changed locally; the list reloads
          // when the checkNum response arrives.
          AddUnitReqEntity addUnitReqEntity = new AddUnitReqEntity();
          addUnitReqEntity.setId(entities.get(position).getId());
          if ("1".equals(entities.get(position).getStatus())) {  // 如果本就是选中，则取消勾选
            addUnitReqEntity.setStatus("2");
          } else {
            addUnitReqEntity.setStatus("1");
          }

          mPresenter.unit_save_post(mContext, addUnitReqEntity, checkNum);

        } else if (view.getId() == R.id.tv_edit_swipemenu) {
          editDialog(entities.get(position));

        } else if (view.getId() == R.id.tv_delete_swipemenu) {
          // Blocks deleting the last remaining unit before any confirmation dialog is shown.
          if (entities.size() == 1) {
            ToastUtil.error("最少保留一个单位");
            return;
          }
          deleteDialog(entities.get(position).getTitle(), entities.get(position).getId());
        }
      }
    });

    setRecyclerViewDrag();
  }

  /**
   * 设置单项拖动
   */
  private void setRecyclerViewDrag() {
    // The helper must be attached to mRv and also passed to enableDragItem; the true argument lets
    // a long press on the root view start a drag.
    ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mAdapter);
    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
    itemTouchHelper.attachToRecyclerView(mRv);

    // 设置拖动开启事件
    mAdapter.enableDragItem(itemTouchHelper, R.id.root, true);
    mAdapter.setOnItemDragListener(new OnItemDragListener() {
      @Override
      public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
        KLog.i("drag start id= " + entities.get(pos).getId() + ", position=" + pos);
      }

      @Override
      public void onItemDragMoving(RecyclerView.ViewHolder source, int from,
          RecyclerView.ViewHolder target, int to) {
        KLog.i("move from: " + source.getAdapterPosition() + " to: " + target.getAdapterPosition());
      }

      @Override
      public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
        KLog.i("drag end id= " + entities.get(pos).getId() + ", position=" + pos);
        // The new order is sent as a pair: the dragged id and the id of the item directly before
        // it, or "0" at the top. Dropping at position 0 sends the dragged id with "0"; dropping at
        // position 3 sends it with the id at position 2.
        id1 = entities.get(pos).getId();//被拖动项的 id
        int posn = pos - 1;
        if (posn < 0) {
          id2 = "0";
        } else {
          id2 = entities.get(posn).getId();
        }

        if (CommonUtils.isNotEmptyStr(id1) && CommonUtils.isNotEmptyStr(id2)) {
          // On success the response only logs; the list is not reloaded, so the on-screen order
          // stays as dragged.
          mPresenter.execUrl(
              UrlConstants.save_ls_sort(id1, id2, ch), //排序，当前项与其前一项
              reqDragType10);
        }
      }
    });
  }

  /**
   * 编辑
   */
  private void editDialog(GoodsUnitEntity.DataBean dataBean) {
    AnyLayerHelp.showEditDialog("编辑", dataBean.getTitle(),
        new AnyLayerHelp.DialogEditListenter() {
          @Override
          public void OnSureClick(String text) {
            // Keeps the unit's id and vch from the row and replaces only the title; gd_tpl_id and
            // cpid are always sent as "1".
            AddUnitReqEntity addUnitReqEntity = new AddUnitReqEntity();
            addUnitReqEntity.setId(dataBean.getId());
            addUnitReqEntity.setGd_tpl_id("1");
            addUnitReqEntity.setCpid("1");
            addUnitReqEntity.setVch(dataBean.getVch());
            addUnitReqEntity.setTitle(text);
            mPresenter.unit_save_post(mContext, addUnitReqEntity, editNum);
          }

          @Override
          public void OnCancelClick() {

          }
        });
  }

  /**
   * 删除确认框
   */
  private void deleteDialog(String name, String id) {
    AnyLayerHelp.showDialog2(name, "确定删除吗？", new AnyLayerHelp.DialogTwoListenter() {
      @Override
      public void OnSureClick() {
        // The id was captured when the dialog opened, so this deletes that unit even if the list
        // reloads before confirmation.
        mPresenter.getUnit_del(mContext, id, delNum);
      }

      @Override
      public void OnCancelClick() {

      }
    });
  }

  /**
   * 返回
   */
  public void back(View view) {
    finish();
  }

  @Override
  public void loadData(Object data) {
    if (data instanceof GoodsUnitEntity) {
      GoodsUnitEntity entity = (GoodsUnitEntity) data;
      // An empty or missing data list leaves the current rows on screen instead of clearing them.
      if (CommonUtils.isNotEmptyObj(entity.getData())) {
        // The old list is emptied, the field is then pointed at the response list, and that same
        // list goes to the adapter, so position lookups in the listeners match what is shown.
        entities.clear();
        entities = entity.getData();
        mAdapter.setNewData(entities);
      }
    } else if (data instanceof BaseEntity) {
      BaseEntity entity = (BaseEntity) data;
      // Add, edit, delete and check successes end alike: reload the list and post
      // refresh_edit_goods_unit so other screens that show units can update.
      if (entity.getType() == addNum) {
        String msg = "增加成功";
        ToastUtil.success(msg);
        getUnitList();
        mPresenter.mRxManager.post("refresh_edit_goods_unit", "");
      } else if (entity.getType() == editNum) {
        ToastUtil.success("编辑成功");
        getUnitList();
        mPresenter.mRxManager.post("refresh_edit_goods_unit", "");
      } else if (entity.getType() == delNum) {
        ToastUtil.success("删除成功");
        getUnitList();
        mPresenter.mRxManager.post("refresh_edit_goods_unit", "");
      } else if (entity.getType() == checkNum) {
        KLog.i("勾选 成功");
        getUnitList();
        mPresenter.mRxManager.post("refresh_edit_goods_unit", "");
      } else if (entity.getType() == openNum) {
        KLog.i("多单位 设置成功= " + unitOpenStutas);
        if ("1".equals(unitOpenStutas)) {
          unitOpenStutas = "2";
          tvUnitOpen.setBackground(uncheck);
        } else {
          unitOpenStutas = "1";
          tvUnitOpen.setBackground(check);
        }
      } else if (entity.getType() == reqDragType10) {  // 拖拽排序
        KLog.i("拖拽完成");
      }
    }
  }

  @Override
  public void loadNoData(Object data) {
    // A failure carrying a BaseEntity shows its message; any other failure data is ignored.
    if (data instanceof BaseEntity) {
      ToastUtil.error(((BaseEntity) data).getMsg());
    }
  }

  @OnClick({R.id.returnTv, R.id.rl_setting_unit_many, R.id.tv_setting_unit_save,
      R.id.tv_setting_unit_add})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.returnTv:
        finish();
        break;
      case R.id.rl_setting_unit_many://多单位切换
        // Only the unit field is set, to the opposite of the current status.
        AddUnitReqEntity addUnitReqEntity = new AddUnitReqEntity();
        if ("1".equals(unitOpenStutas)) {  // 开启状态，则关闭
          addUnitReqEntity.setUnit("2");
        } else {
          addUnitReqEntity.setUnit("1");
        }

        mPresenter.unit_save_post(mContext, addUnitReqEntity, openNum);
        break;
      // Save just closes the screen, since every change was already sent when it was made.
      case R.id.tv_setting_unit_save:
        finish();
        break;
      case R.id.tv_setting_unit_add:
        addDialog();
        break;
    }
  }

  /**
   * 添加
   */
  private void addDialog() {
    AnyLayerHelp.showEditDialog("增加单位", "", new AnyLayerHelp.DialogEditListenter() {
      @Override
      public void OnSureClick(String text) {
        AddUnitReqEntity addUnitReqEntity = new AddUnitReqEntity();
        // New units are sent with id "0" and status "2", the value the row toggle uses to uncheck
        // a unit.
        addUnitReqEntity.setId("0");
        addUnitReqEntity.setStatus("2");
        addUnitReqEntity.setTitle(text);
        mPresenter.unit_save_post(mContext, addUnitReqEntity, addNum);
      }

      @Override
      public void OnCancelClick() {

      }
    });
  }
}
