/*
 * Manages a project template's list of expiry durations, each a number with a unit of days ("d")
 * or months ("m"), plus the template-wide switch that shows or hides that list. Every change goes
 * out through mPresenter with an integer request type, and the reply comes back to loadData, which
 * branches on that same type. Type 3000 fills the list, while 1, 2, 3, 4 and 15 (status toggle,
 * edit, delete, add, reorder) each trigger a fresh 3000 fetch, and 6 redraws the switch. The
 * adapter and the row handlers share one list, mValidDateList, so drag order and click positions
 * agree. initData must run before initListener, because the listeners attach to the adapter that
 * initData creates.
 */
package com.landanex.aimi.module.setting.project_setting.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectValidDate_dataEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectValidDate_resEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.CommonTxtSelectSlideAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;

import me.dkzwm.widget.fet.FormattedEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;
import per.goweii.anylayer.Layer;

public class ProjectTplSettingValidDateFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Holds the last number confirmed in the add or edit dialog, parsed from at most five
     * characters.
     */
    int mNum;
    /**
     * Holds the unit chosen in whichever dialog is open. Both dialogs write to this one field: the
     * edit dialog seeds it from the row, and the add dialog resets it to "d".
     */
    String mUnit = "d";
    public CommonTxtSelectSlideAdapter mAdapter;
    /**
     * Backing list handed to mAdapter; it is cleared and refilled on every 3000 reply.
     */
    private List<ProjectValidDate_dataEntity> mValidDateList = new ArrayList<>();
    /**
     * Template-wide switch: "1" shows the list and the add button, and any other value hides them.
     * It starts from the "type" argument and is flipped locally by the tv_open click.
     */
    private String mValidDateOpen;
    private String mTplId;
    /**
     * Sent both as the template field name in saveTplField and as the third argument of the sort
     * request.
     */
    private String ch = "outday";
    private Drawable mChecked, mUncheck;
    /**
     * pressId is the id of the row being dragged. lastId is the id of the row that ends up
     * directly above it, or "" when it lands first.
     */
    private String pressId, lastId;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_open)
    TextView tvOpen;

    /**
     * The first argument becomes the initial switch value read in initData, and the second becomes
     * the template id sent by saveTplField.
     */
    public static ProjectTplSettingValidDateFragment newInstance(String param1, String param2) {
        Bundle args = new Bundle();
        ProjectTplSettingValidDateFragment fragment = new ProjectTplSettingValidDateFragment();
        args.putString("type", param1);
        args.putString("id", param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public Object setLayout() {
        return R.layout.fragment_project_tpl_setting_valid_date;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        mValidDateOpen = getArguments().getString("type");
        mTplId = getArguments().getString("id");

        mChecked = getResources().getDrawable(R.drawable.add_member_check_s);
        mUncheck = getResources().getDrawable(R.drawable.add_member_check_n);
        // The same three visibility lines run again in loadData for type 6, so the screen follows
        // mValidDateOpen both on entry and after each switch save.
        tvOpen.setBackground("1".equals(mValidDateOpen) ? mChecked : mUncheck);
        rv.setVisibility("1".equals(mValidDateOpen) ? View.VISIBLE : View.GONE);
        tvAdd.setVisibility("1".equals(mValidDateOpen) ? View.VISIBLE : View.GONE);

        // The adapter is created before the first fetch, so the 3000 reply always finds an adapter
        // to fill.
        initAdapter();
        reqValidDateLs();
    }

    private void initAdapter() {
        mAdapter = new CommonTxtSelectSlideAdapter(mValidDateList);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, mAdapter);
    }

    private void reqValidDateLs() {
        // Request type 3000 marks the list fetch, and loadData recognises its reply by this
        // number.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_project_valid_date_ls(""), 3000);
    }

    @Override
    public void initListener() {
        // Row positions index straight into mValidDateList, which holds because the adapter was
        // built on that same list.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.root) {
                    String id = mValidDateList.get(position).getId();
                    String num = mValidDateList.get(position).getNum();
                    String unit = mValidDateList.get(position).getUnit();
                    // Flips the row status: "1" becomes "2", and any other value becomes "1". The
                    // id, number and unit are sent unchanged.
                    String status = "1".equals(mValidDateList.get(position).getStatus()) ? "2" : "1";
                    // Type 1 makes loadData refetch the list, so the row redraws from the server's
                    // state instead of being changed in place.
                    saveValidDate(id, num, unit, status, 1);
                } else if (view.getId() == R.id.tv_edit_swipemenu) {
                    editDialog(mValidDateList.get(position));
                } else if (view.getId() == R.id.tv_delete_swipemenu) {
                    deleteDialog(mValidDateList.get(position));
                }
            }
        });
        setRecyclerViewDrag();
    }

    /**
     * 拖拽寻位
     */
    private void setRecyclerViewDrag() {
        // The callback passes move events to mAdapter, which reorders its data list while the row
        // moves.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(rv);
        // 开启拖拽
        mAdapter.enableDragItem(itemTouchHelper, R.id.root, true);
        // The drag is reported to the server only at the end, as one move, not at each step.
        mAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                // 开始拖动
                pressId = "";
                // Both ids are reset at each drag start, so a value from an earlier drag never
                // reaches the sort request.
                lastId = "";
                List<ProjectValidDate_dataEntity> data = mAdapter.getData();
                // The id is captured at the start because the position changes while the row
                // moves; onItemDragEnd finds the row again by this id.
                pressId = data.get(pos).getId();
                KLog.e("开始拖拽 position= " + pos + " ,id=" + pressId);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                // 正在拖动中
                KLog.e("正在拖拽 source=" + source.getAdapterPosition() + " ,from=" + from + " ,target=" + target.getAdapterPosition() + " ,to=" + to);
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                // 结束拖动
                KLog.e("结束拖拽 position= " + pos + " ,data= " + new Gson().toJson(mAdapter.getData()));

                List<ProjectValidDate_dataEntity> data = mAdapter.getData();
                // Finds the dragged row's new index by id. For example, with rows A, B, C,
                // dragging C to the top gives C, A, B: C is at index 0, so lastId is "". Dragging
                // A below B gives B, A, C, so lastId becomes B's id.
                for (int i = 0; i < data.size(); i++) {
                    ProjectValidDate_dataEntity entity = data.get(i);
                    if (CommonUtils.isNotEmptyObj(entity)) {
                        if (TextUtils.equals(entity.getId(), pressId)) {
                            KLog.e("之前按下id对应现在的下标= " + i);
                            if (i == 0) {
                                lastId = "";
                            } else {
                                lastId = data.get(i - 1).getId();
                            }
                        }
                    }
                }
                // Only the moved id and its new predecessor are sent, not the whole order. The
                // request goes out even when the row is dropped where it started, and type 15 then
                // refetches so the shown order matches the server's.
                mPresenter.executePostUrl(mActivity, UrlConstants.sort_project(pressId, lastId, ch), 15);
            }
        });
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            final BaseEntity entity = (BaseEntity) data;

            // A 3000 reply replaces the whole list with the template's entries.
            if (entity.getType() == 3000) {
                ProjectValidDate_resEntity resEntity = (ProjectValidDate_resEntity) mPresenter.toBean(ProjectValidDate_resEntity.class, entity);
                // The list is cleared first, so a reply with no entries leaves it empty instead of
                // showing stale rows.
                mValidDateList.clear();
                if (CommonUtils.isNotEmptyObj(resEntity.getData().getOutdayLs())) {
                    mValidDateList.addAll(resEntity.getData().getOutdayLs());
                    // The adapter shares mValidDateList, so a drag reorders the same list that
                    // row clicks read from.
                    mAdapter.setNewData(mValidDateList);
                } else {
                    // An empty or missing entry list goes through loadNoData, which shows the
                    // empty view for type 3000.
                    loadNoData(entity);
                }
            }
            // Types 1, 2, 3 and 4 are the replies to the status toggle, edit, delete and add
            // requests. Each one refreshes the list instead of patching it locally.
            if (entity.getType() == 1) {
                reqValidDateLs();
            }
            if (entity.getType() == 2) {
                reqValidDateLs();
            }
            if (entity.getType() == 3) {
                reqValidDateLs();
            }
            if (entity.getType() == 4) {
                reqValidDateLs();
            }
            if (entity.getType() == 15) {
                KLog.e("完成拖拽");
                reqValidDateLs();
            }
            // Type 6 is the reply to saveTplField. mValidDateOpen was already flipped when tv_open
            // was clicked, so here only the views catch up with it.
            if (entity.getType() == 6) {
                tvOpen.setBackground("1".equals(mValidDateOpen) ? mChecked : mUncheck);
                rv.setVisibility("1".equals(mValidDateOpen) ? View.VISIBLE : View.GONE);
                tvAdd.setVisibility("1".equals(mValidDateOpen) ? View.VISIBLE : View.GONE);

                // Reports result code 200, with no data, after each switch change.
                setFragmentResult(200, null);
            }
        }
    }

    @Override
    public void loadNoData(Object data) {
        // Also reached from loadData when a 3000 reply has no entries; every other type does
        // nothing here.
        BaseEntity entity = (BaseEntity) data;
        if (entity.getType() == 3000) {
            mValidDateList.clear();
            mAdapter.setNewData(mValidDateList);
            mAdapter.setEmptyView(mEmptyView);
        }
    }

    /**
     * Opens a dialog to change an existing row's number and unit. On confirm it saves with the
     * row's id and current status under type 2.
     */
    private void editDialog(ProjectValidDate_dataEntity entity) {
        AnyLayer.dialog()
                .contentView(R.layout.dialog_valid_date_edit)
                .backgroundDimDefault()
                .bindData(new Layer.DataBinder() {
                    @Override
                    public void bindData(Layer layer) {
                        TextView tvTitle = layer.getView(R.id.tv_title);
                        tvTitle.setText("编辑有效期");
                        TextView tvDay = layer.getView(R.id.tv_day);
                        TextView tvMonth = layer.getView(R.id.tv_month);
                        FormattedEditText edtContent = layer.getView(R.id.edt_dialog_content);

                        // Seeds mUnit from the row, so confirming without touching the unit labels
                        // keeps the row's unit. A unit other than "d" or "m" leaves both labels
                        // and the input as the layout defines them.
                        mUnit = entity.getUnit();
                        if (mUnit.equals("d")) {
                            tvDay.setTextColor(Color.parseColor("#3388ff"));
                            tvMonth.setTextColor(Color.parseColor("#333333"));
                            edtContent.setHint("请输入过期天数");
                            edtContent.setText(entity.getNum());
                        }
                        if (mUnit.equals("m")) {
                            tvDay.setTextColor(Color.parseColor("#333333"));
                            tvMonth.setTextColor(Color.parseColor("#3388ff"));
                            edtContent.setHint("请输入过期月数");
                            edtContent.setText(entity.getNum());
                        }
                        // Switching the unit clears the input, so the number must be entered again
                        // for the new unit.
                        tvDay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mUnit = "d";
                                tvDay.setTextColor(Color.parseColor("#3388ff"));
                                tvMonth.setTextColor(Color.parseColor("#333333"));
                                edtContent.setText("");
                                edtContent.setHint("请输入过期天数");
                            }
                        });
                        tvMonth.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mUnit = "m";
                                tvDay.setTextColor(Color.parseColor("#333333"));
                                tvMonth.setTextColor(Color.parseColor("#3388ff"));
                                edtContent.setText("");
                                edtContent.setHint("请输入过期月数");
                            }
                        });
                        layer.getView(R.id.tv_dialog_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                layer.dismiss();
                            }
                        });
                        layer.getView(R.id.tv_dialog_sure).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String content = edtContent.getText().toString().trim();
                                // Empty input, or more than five characters, is rejected with a
                                // toast and the dialog stays open. Five digits keep the value at
                                // or below 99999, inside int range.
                                if (CommonUtils.isEmpty(content)) {
                                    ToastUtil.error("请输入数量...");
                                    return;
                                } else if (content.length() > 5) {
                                    ToastUtil.error("最多5位数");
                                    return;
                                }
                                // Passing the text through an int normalises it: for example,
                                // "007" is sent as "7".
                                mNum = Integer.valueOf(edtContent.getText().toString().trim());
                                layer.dismiss();
                                // The status is passed through unchanged, so editing never
                                // switches the row on or off.
                                saveValidDate(entity.getId(), mNum + "", mUnit, entity.getStatus(), 2);
                            }
                        });
                    }
                })
                .onVisibleChangeListener(new Layer.OnVisibleChangeListener() {
                    @Override
                    public void onShow(Layer layer) {
                        ((DialogLayer) layer).compatSoftInput(
                                (EditText) layer.getView(R.id.edt_dialog_content)
                        );
                    }

                    @Override
                    public void onDismiss(Layer layer) {
                        ((DialogLayer) layer).removeSoftInput();
                    }
                })
                .onDismissListener(new Layer.OnDismissListener() {
                    @Override
                    public void onDismissing(Layer layer) {
                    }

                    @Override
                    public void onDismissed(Layer layer) {
                        Global.hideInputMethod(layer.getParent());
                    }
                })
                .show();
    }

    /**
     * Confirming deletes the row by id, and cancel does nothing.
     */
    private void deleteDialog(ProjectValidDate_dataEntity dataBean) {
        DialogUtils.showDialog2(dataBean.getTitle(), "确定删除该有效期吗？", new DialogUtils.DialogClickListenter() {
            @Override
            public void OnSureClick() {
                deleteValidDate(dataBean.getId());
            }

            @Override
            public void OnCancelClick() {
            }
        });
    }

    /**
     * Uses the same layout and checks as editDialog, but starts empty with the unit reset to days.
     */
    private void addDialog() {
        AnyLayer.dialog()
                .contentView(R.layout.dialog_valid_date_edit)
                .backgroundDimDefault()
                .bindData(new Layer.DataBinder() {
                    @Override
                    public void bindData(Layer layer) {
                        TextView tvTitle = layer.getView(R.id.tv_title);
                        tvTitle.setText("新建有效期");
                        TextView tvDay = layer.getView(R.id.tv_day);
                        TextView tvMonth = layer.getView(R.id.tv_month);
                        FormattedEditText edtContent = layer.getView(R.id.edt_dialog_content);

                        mUnit = "d";
                        tvDay.setTextColor(Color.parseColor("#3388ff"));
                        tvMonth.setTextColor(Color.parseColor("#333333"));
                        edtContent.setHint("请输入过期天数");
                        tvDay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mUnit = "d";
                                tvDay.setTextColor(Color.parseColor("#3388ff"));
                                tvMonth.setTextColor(Color.parseColor("#333333"));
                                edtContent.setText("");
                                edtContent.setHint("请输入过期天数");
                            }
                        });
                        tvMonth.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mUnit = "m";
                                tvDay.setTextColor(Color.parseColor("#333333"));
                                tvMonth.setTextColor(Color.parseColor("#3388ff"));
                                edtContent.setText("");
                                edtContent.setHint("请输入过期月数");
                            }
                        });
                        layer.getView(R.id.tv_dialog_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                layer.dismiss();
                            }
                        });
                        layer.getView(R.id.tv_dialog_sure).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String content = edtContent.getText().toString().trim();
                                if (CommonUtils.isEmpty(content)) {
                                    ToastUtil.error("请输入数量...");
                                    return;
                                } else if (content.length() > 5) {
                                    ToastUtil.error("最多5位数");
                                    return;
                                }
                                mNum = Integer.valueOf(edtContent.getText().toString().trim());
                                layer.dismiss();
                                // A new row is sent with id "0" and status "1", under type 4.
                                saveValidDate("0", mNum + "", mUnit, "1", 4);
                            }
                        });
                    }
                })
                .onVisibleChangeListener(new Layer.OnVisibleChangeListener() {
                    @Override
                    public void onShow(Layer layer) {
                        ((DialogLayer) layer).compatSoftInput(
                                (EditText) layer.getView(R.id.edt_dialog_content)
                        );
                    }

                    @Override
                    public void onDismiss(Layer layer) {
                        ((DialogLayer) layer).removeSoftInput();
                    }
                })
                .onDismissListener(new Layer.OnDismissListener() {
                    @Override
                    public void onDismissing(Layer layer) {
                    }

                    @Override
                    public void onDismissed(Layer layer) {
                        Global.hideInputMethod(layer.getParent());
                    }
                })
                .show();
    }

    /**
     * Add, edit and status toggle all use this one save endpoint. Only the type differs, which is
     * how loadData tells their replies apart.
     */
    final void saveValidDate(String id, String num, String unit, String status, int type) {
        mPresenter.executePostUrl(mActivity, UrlConstants.save_project_valid_date(id, num, unit, status), type);
    }

    private void deleteValidDate(String id) {
        // Type 3 marks the delete reply, which loadData answers with a refetch.
        mPresenter.executePostUrl(mActivity, UrlConstants.delete_project_valid_date(id), 3);
    }

    @OnClick({R.id.tv_return, R.id.tv_add, R.id.tv_open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                back();
                break;
            case R.id.tv_add:
                addDialog();
                break;
            case R.id.tv_open:
                // The flag is flipped before the save request is sent, and the views update only
                // when the type 6 reply arrives.
                mValidDateOpen = "1".equals(mValidDateOpen) ? "2" : "1";
                saveTplField(ch, mValidDateOpen);
                break;
        }
    }

    public void saveTplField(String fields, String fields_value) {
        // Builds the body for the template save endpoint: the template id, the field name (ch) and
        // its new value.
        HashMap hashMap = new HashMap<>();
        hashMap.put("id", mTplId);
        hashMap.put("fields", fields);//表字段
        hashMap.put("fields_value", fields_value);//状态值 1开启 2关闭
        // Type 6 routes the reply to the branch in loadData that redraws the switch.
        mPresenter.executePostBody(mActivity, UrlConstants.save_project_tpl(), hashMap, 6);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back presses go through back(), and the method returns true, so the press counts as
        // handled here.
        back();
        return true;
    }

    /**
     * 关闭当前Fragment，显示上一次的Fragment
     */
    public void back() {
        pop();
    }

}
