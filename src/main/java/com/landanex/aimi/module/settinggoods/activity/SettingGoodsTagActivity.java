/*
 * Manages the goods tag list. It loads the list from the presenter and lets the user mark tags,
 * add, rename, delete and reorder them, switch the tag feature on or off, and save the marked ids.
 * Every request carries one of the type codes held in the int fields, and loadData uses that code
 * to decide how to handle the reply. Add, edit and delete replies reload the list and post a
 * "refresh_edit_goods_tag" event. entities is filled only by loadData, and the click, drag and
 * dialog handlers all index into it, so they act on the last loaded list.
 */
package com.landanex.aimi.module.settinggoods.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.AddTagReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsTagResEntity;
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
import java.util.HashMap;
import java.util.List;

/**
 * 商品标签
 */
public class SettingGoodsTagActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {

    private Context mContext;
    /**
     * Backgrounds for tvSettingTagCheck: check while the feature status is "1", uncheck otherwise.
     */
    private Drawable check, uncheck;
    /**
     * Feature switch state from the server, "1" meaning on; it stays empty until a reply sets it,
     * and a click on an empty value turns it to "1".
     */
    private String checkStatus = "";
    /**
     * Reused across switch clicks; each click overwrites the same three keys before sending.
     */
    private HashMap<String, Object> maps = new HashMap<>();
    private CommonTxtSelectSlideAdapter mAdapter;
    /**
     * Null until the first list reply; loadData then replaces it with the reply's list or an empty
     * one.
     */
    private List<GoodsTagResEntity.DataBean.TagLsBean> entities;
    /**
     * Id taken from the list reply and sent as "id" when the switch state is saved.
     */
    private String tagId;
    private StringBuffer idls;
    /**
     * Type codes passed with each request and matched in loadData; reqDragType10 below plays the
     * same role for reorder requests.
     */
    private int checkNum = 12, // 更新标签打开状态
            addNum = 1, // 添加标签
            editNum = 2, // 修改标签
            delNum = 3, // 标签删除
            idlsNum = 4; // 标签提交

    @BindView(R.id.rl_tag_open)
    RelativeLayout rlTagOpen; // 标签开关
    @BindView(R.id.rv_setting_tag)
    RecyclerView rvSettingTag;
    @BindView(R.id.tv_setting_tag_add)
    TextView tvSettingTagAdd;
    @BindView(R.id.tv_setting_tag_check)
    TextView tvSettingTagCheck;

    public static void start(Context context) {
        Intent starter = new Intent(context, SettingGoodsTagActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an existing instance in the task is brought forward and
        // the screens above it are closed, instead of a second instance being created.
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_goods_tag);
        ButterKnife.bind(this);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        check = getResources().getDrawable(R.drawable.add_member_check_s);
        uncheck = getResources().getDrawable(R.drawable.add_member_check_n);

        // entities is still null here; the data arrives later through setNewData in loadData.
        mAdapter = new CommonTxtSelectSlideAdapter(entities, "");
        RecyclerViewHelper.initRecyclerViewV(mContext, rvSettingTag, false, mAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.tag_ls_get_nostatus();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Both the drag hooks and the click listener use mAdapter built in initView, so initView
        // must run before this.
        setRecyclerViewDrag();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.root) {
                    // Marks or unmarks the tag: "1" becomes "2" and any other status becomes "1";
                    // only "1" tags are included on save.
                    if (entities.get(position).getStatus().equals("1")) {
                        entities.get(position).setStatus("2");
                    } else {
                        entities.get(position).setStatus("1");
                    }
                    // Only this row is redrawn.
                    mAdapter.notifyItemChanged(position);
                } else if (view.getId() == R.id.tv_edit_swipemenu) {
                    editDialog(position);
                } else if (view.getId() == R.id.tv_delete_swipemenu) {
                    deleteDialog(position);
                }
            }
        });
    }

    /**
     * id1 and id2 hold the ids of the last reorder request; ch names the list kind sent with it.
     */
    private String id1 = "", id2 = "", ch = "tag";
    private int reqDragType10 = 10;

    // 设置拖动
    private void setRecyclerViewDrag() {
        // Hooks the adapter into an ItemTouchHelper on rvSettingTag so rows can be dragged by
        // their root view, and the listener below reports each finished drag.
        ItemDragAndSwipeCallback helperCallback = new ItemDragAndSwipeCallback(mAdapter);
        ItemTouchHelper helper = new ItemTouchHelper(helperCallback);
        helper.attachToRecyclerView(rvSettingTag);
        // 拖拽的敏感区域设置为 root
        mAdapter.enableDragItem(helper, R.id.root, true);
        // 开启拖拽后 设置拖拽动作监听
        mAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                // 开始拖拽
                int _pos = pos;
                KLog.i("drag start" + " id= " + entities.get(_pos).getId() + ", position=" + _pos);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                // 移动过程中
                KLog.i("move from: " + source.getAdapterPosition() + " to: " + target.getAdapterPosition());
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                int _pos = pos;
                KLog.i("drag end" + " id= " + entities.get(_pos).getId() + ", position=" + _pos);
                // 拖拽结束 调用接口修改顺序
                id1 = entities.get(_pos).getId();
                // id2 is the item now just above the dropped one, or "0" when the item lands
                // first. For example, a drop at position 0 gives prePos -1 and id2 "0", while a
                // drop at position 3 sends the id at position 2.
                int prePos = _pos - 1;// 获取前一个的位置
                if (prePos < 0)
                    id2 = "0";
                else id2 = entities.get(prePos).getId();
                // No reorder request is sent if either id is empty.
                if (CommonUtils.isNotEmptyStr(id1) && CommonUtils.isNotEmptyStr(id2))
                    mPresenter.execUrl(UrlConstants.save_ls_sort(id1, id2, ch), reqDragType10);
            }
        });
    }

    public void back(View view) {
        finish();
    }

    @Override
    public void loadData(Object datas) {
        if (datas instanceof GoodsTagResEntity) {
            GoodsTagResEntity goodsTagResEntity = (GoodsTagResEntity) datas;
            // The list is replaced by the reply's tags; an empty reply clears the shown list.
            if (CommonUtils.isNotEmptyObj(goodsTagResEntity.getData().getTag_ls())) {
                // entities is also the list that all handlers index into from now on.
                entities = goodsTagResEntity.getData().getTag_ls();
            } else {
                entities = new ArrayList<>();
            }
            mAdapter.setNewData(entities);
            // The switch state and its background change only when the reply has a non-empty tag
            // value; otherwise the earlier state stays.
            if (CommonUtils.isNotEmptyStr(goodsTagResEntity.getData().getTag())) {// 标签是否开启
                checkStatus = goodsTagResEntity.getData().getTag();
                if (checkStatus.equals("1"))
                    tvSettingTagCheck.setBackground(check);
                else tvSettingTagCheck.setBackground(uncheck);
            }
            // tagId likewise keeps its old value when the reply's is empty.
            if (CommonUtils.isNotEmptyStr(goodsTagResEntity.getData().getTagid()))
                tagId = goodsTagResEntity.getData().getTagid();
        } else if (datas instanceof BaseEntity) {
            BaseEntity base = (BaseEntity) datas;
            // Add, edit and delete replies each show their own toast, reload the list and post the
            // same refresh event.
            if (base.getType() == addNum) {
                ToastUtil.success("增加成功");
                mPresenter.tag_ls_get_nostatus();
                mPresenter.mRxManager.post("refresh_edit_goods_tag", "");
            } else if (base.getType() == editNum) {
                ToastUtil.success("修改成功");
                mPresenter.tag_ls_get_nostatus();
                mPresenter.mRxManager.post("refresh_edit_goods_tag", "");
            } else if (base.getType() == delNum) {
                ToastUtil.success("删除成功");
                mPresenter.tag_ls_get_nostatus();
                mPresenter.mRxManager.post("refresh_edit_goods_tag", "");
            } else if (base.getType() == reqDragType10) {
                KLog.i("拖拽完成");
            } else if (base.getType() == checkNum) {
                // checkStatus was already flipped in onViewClicked before the request; the
                // background catches up only once this reply arrives.
                KLog.i("更新勾选状态成功");
                if (checkStatus.equals("1"))
                    tvSettingTagCheck.setBackground(check);
                else tvSettingTagCheck.setBackground(uncheck);
                mPresenter.mRxManager.post("refresh_edit_goods_tag", "");
            } else if (base.getType() == idlsNum) {
                ToastUtil.success("保存成功");
                finish();
            }
        }
    }

    @OnClick({R.id.returnTv, R.id.rl_tag_open, R.id.tv_setting_tag_add, R.id.tv_setting_tag_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.rl_tag_open:
                // Flips the switch: "1" becomes "2", and anything else, including the initial
                // empty value, becomes "1".
                if (checkStatus.equals("1"))
                    checkStatus = "2"; // 开启状态改成关闭
                else checkStatus = "1"; // 关闭状态改成开启

                maps.put("fields", "tag");
                maps.put("id", tagId); // 标签
                maps.put("fields_value", checkStatus);
                // The reply comes back to loadData under checkNum.
                mPresenter.execMap(this, "/goodstpl/tpl_save", maps, checkNum);
                break;
            case R.id.tv_setting_tag_add:
                // The add dialog opens while 20 or fewer tags are loaded, or while no list is
                // loaded at all; 21 or more tags show the error toast instead.
                if (entities != null && entities.size() > 20) {
                    ToastUtil.error("添加标签不能超过20个");
                } else {
                    addDialog();
                }
                break;
            case R.id.tv_setting_tag_save:
                idls = new StringBuffer();
                if (entities != null) {
                    for (GoodsTagResEntity.DataBean.TagLsBean bean : entities) {
                        // Only marked tags with an id are joined, each followed by a comma: marked
                        // ids 5 and 9 give "5,9,", and nothing marked gives an empty string.
                        if (bean.getStatus().equals("1") && CommonUtils.isNotEmptyStr(bean.getId())) {
                            idls.append(bean.getId());
                            idls.append(",");
                        }
                    }
                }
                // Sent under idlsNum; the matching reply closes the screen.
                mPresenter.execUrl(UrlConstants.save_tag_ls(idls.toString()), idlsNum);
                break;
        }
    }

    // 添加弹框
    private void addDialog() {
        AnyLayerHelp.showEditDialog("添加标签", "", new AnyLayerHelp.DialogEditListenter() {

            @Override
            public void OnSureClick(String content) {
                // Titles longer than 8 characters are refused with a toast; null or shorter text,
                // empty included, is sent as is.
                if (content != null && content.length() > 8) {
                    ToastUtil.error("标签不能超过8个字");
                } else {
                    AddTagReqEntity tagReqEntity = new AddTagReqEntity();
                    tagReqEntity.setTitle(content);
                    mPresenter.tag_save_get(tagReqEntity, addNum);
                }
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    // 编辑修改弹框
    private void editDialog(final int position) {
        // The dialog opens with the tag's current title filled in.
        AnyLayerHelp.showEditDialog("编辑", entities.get(position).getTitle(), new AnyLayerHelp.DialogEditListenter() {

            @Override
            public void OnSureClick(String content) {
                if (content != null && content.length() > 8) {
                    ToastUtil.error("标签不能超过8个字");
                } else {
                    AddTagReqEntity tagReqEntity = new AddTagReqEntity();
                    tagReqEntity.setTitle(content);
                    // The row is read again at confirm time, so the id sent is that of whichever
                    // tag sits at this position then.
                    tagReqEntity.setId(entities.get(position).getId());
                    mPresenter.tag_save_get(tagReqEntity, editNum);
                }
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    // 删除弹框
    private void deleteDialog(int pt) {
        // 选中的位置
        final int pos = pt;
        // The dialog shows the tag's title; nothing is sent unless the user confirms.
        AnyLayerHelp.showDialog2(entities.get(pos).getTitle(), "确定删除该标签?", new AnyLayerHelp.DialogTwoListenter() {

            @Override
            public void OnSureClick() {
                // As with edit, the id is read from entities when the user confirms, not when the
                // dialog opens.
                mPresenter.delete_tag_get(entities.get(pos).getId(), delNum);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    /**
     * A no-data reply leaves the current list and switch state unchanged.
     */
    @Override
    public void loadNoData(Object basedata) {
    }

}
