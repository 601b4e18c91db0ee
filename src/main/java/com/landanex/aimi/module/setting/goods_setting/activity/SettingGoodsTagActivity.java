/*
 * Manages the goods tag settings screen: a master on/off switch, plus a list of tags that can be
 * selected, added, edited, deleted and reordered by dragging. Every change goes through the
 * presenter with an integer type code. Replies come back to loadData, which matches on that code.
 * It either reloads the list through getTagLs or reapplies the switch state, and posts a
 * "refresh_edit_goods_tag" event for other screens. The entities list is shared by the adapter and
 * by every position-based handler. initView must build the adapter before initListener attaches
 * drag and click handling to it.
 */
package com.landanex.aimi.module.setting.goods_setting.activity;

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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.gson.Gson;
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
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SettingGoodsTagActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {

    @BindView(R.id.tv_setting_tag_check)
    TextView tvSettingTagCheck;
    @BindView(R.id.rv_setting_tag)
    RecyclerView rvSettingTag;
    @BindView(R.id.tv_setting_tag_add)
    TextView tvSettingTagAdd;

    /**
     * Filled only by loadData. The same instance is handed to the adapter, so a position from the
     * adapter or a drag indexes this list directly.
     */
    private List<GoodsTagResEntity.DataBean.TagLsBean> entities = new ArrayList<>();
    private Context mContext;
    private CommonTxtSelectSlideAdapter mAdapter;
    private Drawable check, uncheck;
    private String checkStatus = "";//1选择，2未选择
    /**
     * Reused for every switch toggle; the three keys are overwritten each time rather than the map
     * being rebuilt.
     */
    private HashMap<String, Object> maps = new HashMap<>();
    /**
     * Template id taken from the tag list response and sent as "id" when the switch is saved;
     * stays empty until a response with non-null data arrives.
     */
    private String tplId = "";
    /**
     * Type codes passed with each request and matched in loadData: 12 is the switch save, 1 add, 2
     * edit, 3 delete. The literals 4 (selection save) and 15 (drag sort) are used inline.
     */
    private int checkNum = 12;
    private int addNum = 1;
    private int editNum = 2;
    private int delNum = 3;
    private StringBuffer idls;
    /**
     * Sent as the third argument of the sort URL built on drag end.
     */
    private String ch = "tag";
    private String pressId;//拖拽之前按下时候拿到的id
    private String lastId;//结束拖拽之后拿到的前一项id

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an instance of this activity already on the back stack,
     * clearing activities above it, instead of stacking a second copy.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SettingGoodsTagActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);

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
        // Passing entities, not a copy, keeps the adapter and this activity looking at one list.
        mAdapter = new CommonTxtSelectSlideAdapter(entities, "");
        RecyclerViewHelper.initRecyclerViewV(mContext, rvSettingTag, false, mAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        getTagLs();
    }

    /**
     * The reply arrives in loadData as a GoodsTagResEntity, or goes to loadNoData when empty.
     */
    private void getTagLs() {
        mPresenter.tag_ls_get_nostatus();
    }

    @Override
    public void initListener() {
        super.initListener();
        setRecyclerViewDrag();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row flips its status. "1" becomes "2", and anything else becomes "1".
                // The whole selection is then saved at once through saveData.
                if (view.getId() == R.id.root) {
                    if (entities.get(position).getStatus().equals("1")) {
                        entities.get(position).setStatus("2");
                    } else {
                        entities.get(position).setStatus("1");
                    }
                    saveData();
                }
                if (view.getId() == R.id.tv_edit_swipemenu) {
                    editDialog(position);
                }
                if (view.getId() == R.id.tv_delete_swipemenu) {
                    deleteDialog(position);
                }
            }
        });

    }

    private void setRecyclerViewDrag() {
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mAdapter);
        final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(rvSettingTag);
        mAdapter.enableDragItem(itemTouchHelper, R.id.root, true);
        mAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                // Both ids are cleared so a value from an earlier drag cannot leak into this one.
                pressId = "";
                lastId = "";
                // Read from the adapter's list, which is entities and is reordered while dragging.
                List<GoodsTagResEntity.DataBean.TagLsBean> data = mAdapter.getData();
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
                List<GoodsTagResEntity.DataBean.TagLsBean> data = mAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    final GoodsTagResEntity.DataBean.TagLsBean tagLsBean = data.get(i);
                    if (CommonUtils.isNotEmptyObj(tagLsBean)) {
                        if (TextUtils.equals(tagLsBean.getId(), pressId)) {
                            KLog.e("之前按下id对应现在的下标= " + i);
                            if (i == 0) {
                                lastId = "";
                            } else {
                                lastId = data.get(i - 1).getId();
                            }
                        }
                    }
                }
                // The type-15 reply triggers a list reload in loadData, so the server's order
                // replaces the local one.
                mPresenter.execUrl(UrlConstants.save_ls_sort(pressId, lastId, ch), 15);
            }
        });
    }

    public void back(View view) {
        this.finish();
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof GoodsTagResEntity) {
            GoodsTagResEntity entity = (GoodsTagResEntity) data;
            // Cleared before any branch, so a reply with missing data still leaves the list empty.
            entities.clear();
            if (CommonUtils.isEmptyObj(entity.getData())) {
                loadNoData(entity);
            } else {
                if (CommonUtils.isEmptyObj(entity.getData().getTag_ls())) {
                    loadNoData(entity);
                } else {
                    entities.addAll(entity.getData().getTag_ls());
                    // The adapter shares the entities list, so a drag reorders entities too and
                    // adapter positions index it directly.
                    mAdapter.setNewData(entities);
                }
                // Reached whenever data is present, even with an empty tag list, so the switch
                // state and template id update in both cases. When getData() is null they keep
                // their previous values.
                tplId = CommonUtils.setEmptyStr(entity.getData().getTplid());
                checkStatus = CommonUtils.setEmptyStr(entity.getData().getTag());
                setViewStatus();
            }
        }
        if (data instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) data;
            if (entity.getType() == addNum) {
                ToastUtil.error(CommonUtils.setEmptyStr(entity.getMsg()));
                getTagLs();
                mPresenter.mRxManager.post("refresh_edit_goods_tag", "");
            }
            if (entity.getType() == editNum) {
                ToastUtil.error(CommonUtils.setEmptyStr(entity.getMsg()));
                getTagLs();
                mPresenter.mRxManager.post("refresh_edit_goods_tag", "");
            }
            if (entity.getType() == delNum) {
                ToastUtil.error(CommonUtils.setEmptyStr(entity.getMsg()));
                getTagLs();
                mPresenter.mRxManager.post("refresh_edit_goods_tag", "");
            }
            if (entity.getType() == 15) {
                KLog.i("拖拽完成");
                getTagLs();
            }
            // The switch reply does not reload the list. checkStatus was already flipped locally
            // when clicked, and this only redraws from it.
            if (entity.getType() == checkNum) {
                ToastUtil.error(CommonUtils.setEmptyStr(entity.getMsg()));
                setViewStatus();
                mPresenter.mRxManager.post("refresh_edit_goods_tag", "");
            }
            if (entity.getType() == 4) {
                ToastUtil.error(CommonUtils.setEmptyStr(entity.getMsg()));
                getTagLs();
                mPresenter.mRxManager.post("refresh_edit_goods_tag", "");
            }
        }
    }

    /**
     * Only "1" shows the tag list and the add button with the checked drawable. Any other value,
     * including the initial "", hides both.
     */
    private void setViewStatus() {
        tvSettingTagCheck.setBackground(checkStatus.equals("1") ? check : uncheck);
        rvSettingTag.setVisibility(checkStatus.equals("1") ? View.VISIBLE : View.GONE);
        tvSettingTagAdd.setVisibility(checkStatus.equals("1") ? View.VISIBLE : View.GONE);
    }

    @Override
    public void loadNoData(Object data) {
        // Only a tag list reply is handled; it empties the shared list and shows the base class's
        // empty view.
        if (data instanceof GoodsTagResEntity) {
            entities.clear();
            mAdapter.setNewData(entities);
            mAdapter.setEmptyView(mEmptyView);
        }
    }

    @OnClick({R.id.tv_setting_tag_check, R.id.tv_setting_tag_add, R.id.tv_setting_tag_save, R.id.returnTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_setting_tag_check://开关
                // The new state is flipped locally before the request and not restored here, so
                // the UI picks it up through the type-12 reply.
                if (checkStatus.equals("1")) {
                    checkStatus = "2";
                } else {
                    checkStatus = "1";
                }
                maps.put("fields", "tag");
                maps.put("id", tplId);
                maps.put("fields_value", checkStatus);
                mPresenter.execMap(SettingGoodsTagActivity.this, "/goodstpl/tpl_save", maps, checkNum);
                break;
            case R.id.tv_setting_tag_add://新增标签
                // The check refuses only when more than 20 tags are loaded; with exactly 20 the
                // add dialog still opens.
                int size = entities.size();
                if (size > 20) {
                    ToastUtil.error("添加标签不能超过20个");
                    return;
                }
                addDialog();
                break;
            case R.id.returnTv://返回
                finish();
                break;
            // Any other id routed here, including tv_setting_tag_save, falls through without
            // action.
            default:
                break;
        }
    }

    /**
     * Builds a comma-joined id string of every entry with status "1", each followed by a comma.
     * For example, selected ids 5 and 9 give "5,9,", and no selection gives "". Entries with an
     * empty id are skipped.
     */
    private void saveData() {
        idls = new StringBuffer();
        for (GoodsTagResEntity.DataBean.TagLsBean entity : entities) {
            if (entity.getStatus().equals("1")) {
                if (CommonUtils.isNotEmptyStr(entity.getId())) {
                    idls.append(entity.getId());
                    idls.append(",");
                }
            }
        }
        mPresenter.execUrl(UrlConstants.save_tag_ls(idls.toString()), 4);
    }

    /**
     * Add and edit both call tag_save_get. Only edit sets an id on the request, and the type code
     * picks the loadData branch.
     */
    private void addDialog() {
        DialogUtils.showEditHintDialog("新增", "", R.string.input_tag_name, new DialogUtils.DialogEditListenter() {
            @Override
            public void OnSureClick(String content) {
                AddTagReqEntity entity = new AddTagReqEntity();
                entity.setTitle(content);
                mPresenter.tag_save_get(entity, addNum);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    private void editDialog(final int pos) {
        // pos indexes the shared entities list. It is read again when Sure is pressed, not copied
        // when the dialog opens.
        DialogUtils.showEditHintDialog("编辑", entities.get(pos).getTitle(), R.string.input_tag_name, new DialogUtils.DialogEditListenter() {
            @Override
            public void OnSureClick(String content) {
                AddTagReqEntity entity = new AddTagReqEntity();
                entity.setTitle(content);
                entity.setId(entities.get(pos).getId());
                mPresenter.tag_save_get(entity, editNum);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    private void deleteDialog(final int pos) {

        // The tag's title is the dialog heading; confirming sends that row's id with the delete
        // code.
        DialogUtils.showDialog2(entities.get(pos).getTitle(), "确定删除该标签?", new DialogUtils.DialogClickListenter() {
            @Override
            public void OnSureClick() {
                mPresenter.delete_tag_get(entities.get(pos).getId(), delNum);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }
}
