/*
 * Shows a swipeable list of company positions fetched from /company/position_ls, lets the user
 * pick one, and returns its id and name to the caller; positions can also be added, renamed and
 * deleted through dialogs and swipe menus. initData and the three dialogs pass type codes (0 list,
 * 1 add, 2 save, 3 delete), and loadData branches on the type of the returned BaseEntity. A list
 * reply replaces myBeans and the adapter data, while the other three show the response message and
 * request the list again. The swipe handler, the row click handler and the commit button all index
 * into myBeans by position, so myBeans and clickPosition are state they share.
 */
package com.landanex.aimi.module.member.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.PositionResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.sale.order.adapter.PubToolAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.dialog.AddPropertyDialog;
import com.landanex.aimi.shared.widget.dialog.AskOkAndCancelDialog;
import com.landanex.aimi.shared.widget.dialog.EditPropertyDialog;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectRoleActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.rv)
    SwipeMenuRecyclerView mRv;
    /**
     * Built over myBeans in initView and given each new list by loadData; its rows and myBeans
     * must stay aligned because click handlers read myBeans by adapter position.
     */
    public PubToolAdapter mAdapter;
    private Context mContext;
    @BindView(R.id.returnTv)
    TextView tvTitle;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.tv_add)
    TextView tv_add;
    private List<PositionResEntity.DataBean> myBeans = new ArrayList<>();
    /**
     * Index into myBeans of the row the user tapped, or -1 when nothing is picked; commit treats
     * -1 as leaving without a result.
     */
    private int clickPosition = -1;
    /**
     * Id passed in by the caller as the "role_id" extra; it is marked again in the adapter after
     * each list load.
     */
    private String role_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pub_activity_list);
        mContext = this;
    }


    @Override
    public void initView() {
        super.initView();
        // Adds two left-side items per row, and the order of addMenuItem fixes their menu
        // positions: 0 for delete and 1 for edit, which the click listener below checks.
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
                SwipeMenuItem menu_del = new SwipeMenuItem(mContext)
                        .setWidth(CommonUtils.dip2px(mContext, 70))
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setText("删除")
                        .setTextColorResource(R.color.white)
                        .setBackgroundColor(Color.parseColor("#F04848"))
                        .setTextSize(10);
                swipeLeftMenu.addMenuItem(menu_del);
                SwipeMenuItem menu_edit = new SwipeMenuItem(mContext)
                        .setWidth(CommonUtils.dip2px(mContext, 70))
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setText("编辑")
                        .setTextColorResource(R.color.white)
                        .setBackgroundColor(Color.parseColor("#FFC107"))
                        .setTextSize(10);
                swipeLeftMenu.addMenuItem(menu_edit);
            }
        };

        /**
         * 设置菜单点击监听
         */
        SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                // Closes the open menu first, so the row slides back before any dialog shows.
                menuBridge.closeMenu();
                int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
                int adapterPosition = menuBridge.getAdapterPosition();//当前行数
                int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。

                Log.i("onItemClick", direction + "##" + adapterPosition + "##" + menuPosition);
                // 1 为左侧菜单
                if (direction == 1) {
                    if (menuPosition == 0) {
                        // adapterPosition indexes myBeans directly; the row's id and title go to
                        // the dialog so both the prompt and the request refer to the swiped row.
                        showDelShow(myBeans.get(adapterPosition).getId(), myBeans.get(adapterPosition).getTitle());
                    } else if (menuPosition == 1) {
                        showDialog_edit(myBeans.get(adapterPosition).getId(), myBeans.get(adapterPosition).getTitle());
                    }
                }

            }
        };

        mRv.setSwipeMenuItemClickListener(mMenuItemClickListener);
        mRv.setSwipeMenuCreator(mSwipeMenuCreator);


        mAdapter = new PubToolAdapter<PositionResEntity.DataBean>(R.layout.pub_item_list_2, myBeans, 0);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.root:
                        // Stores the index for commit and lets the adapter mark the row by id;
                        // only clicks on the child view with id root count.
                        clickPosition = position;
                        mAdapter.setRoleSelect(myBeans.get(position).getId());
                        break;
                }
            }
        });

        tv_add.setVisibility(View.VISIBLE);
        // tvTitle is bound to returnTv, so the back control also shows the screen title.
        tvTitle.setText("成员职位");
    }


    public void back(View v) {
        finish();
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            // Only a list reply from /company/position_ls rebuilds the list; the presenter
            // converts its data to a PositionResEntity.
            if (baseEntity.getType() == 0 && baseEntity.getApi().equalsIgnoreCase("/company/position_ls")) {
                LogUtil.i("/company/position_ls", "---/company/position_ls" + new Gson().toJson(baseEntity));
                PositionResEntity positionResEntity = mPresenter.toBean(PositionResEntity.class, baseEntity);
                // The picked id must be read before myBeans is replaced, because clickPosition
                // still indexes the old list. Example: old list [a, b, c] with clickPosition 2
                // gives pickedId c; if the new list is [c, a], the loop below sets clickPosition
                // to 0, and if c is gone it stays -1, so commit then finishes with no result.
                String pickedId = clickPosition == -1 ? null : myBeans.get(clickPosition).getId();
                myBeans = positionResEntity.getData();
                mAdapter.setNewData(myBeans);
                // The picked row follows its id into the new list, or is cleared if it is gone.
                clickPosition = -1;
                if (pickedId != null && myBeans != null) {
                    for (int i = 0; i < myBeans.size(); i++) {
                        if (pickedId.equals(myBeans.get(i).getId())) {
                            clickPosition = i;
                            break;
                        }
                    }
                }

                // Marks the caller's role in the adapter after each load, and leaves clickPosition
                // unchanged, so pressing commit without tapping a row returns nothing; if no
                // role_id was passed, this step marks nothing.
                if (!CommonUtils.isEmpty(role_id))
                    mAdapter.setRoleSelect(role_id);
            }

            // Types 1, 2 and 3 are the add, save and delete replies; each shows the response
            // message through ToastUtil.error and reloads the list so the rows reflect the change.
            if (baseEntity.getType() == 1) {
                ToastUtil.error(baseEntity.getMsg());
                mPresenter.execGet(this, "/company/position_ls");
            }

            if (baseEntity.getType() == 2) {
                ToastUtil.error(baseEntity.getMsg());
                mPresenter.execGet(this, "/company/position_ls");
            }

            if (baseEntity.getType() == 3) {
                ToastUtil.error(baseEntity.getMsg());
                mPresenter.execGet(this, "/company/position_ls");
            }
        }
    }

    @Override
    public void loadNoData(Object o) {

    }

    @OnClick({R.id.returnTv, R.id.tv_commit, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                showDialog_add();
                break;
            case R.id.tv_commit:
                // With nothing picked, the screen closes without setResult, so the caller gets no
                // extras; otherwise it returns result code 200 with the picked row's "id" and
                // "name".
                if (clickPosition == -1) {
                    finish();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("id", myBeans.get(clickPosition).getId());
                    intent.putExtra("name", myBeans.get(clickPosition).getTitle());
                    setResult(200, intent);
                    finish();
                }
                break;
            case R.id.returnTv:
                finish();
                break;

        }
    }

    @Override
    public void initData() {
        super.initData();
        // role_id is read before the first list request so that loadData can mark it when the
        // reply arrives.
        role_id = getIntent().getStringExtra("role_id");
        mPresenter.execGet(this, "/company/position_ls", 0);
    }

    private void showDialog_add() {
        AddPropertyDialog dialog = new AddPropertyDialog(mContext, "添加职位", "请输入职位名称", new AddPropertyDialog.DialogListenter() {
            @Override
            public void OnClick(String str0) {
                Map<String, Object> params = new HashMap<>();
                params.put("title", str0);
                // Type 1 routes the reply to the add branch of loadData; the only parameter sent
                // is the entered title.
                mPresenter.execGet(mContext, "/company/position_add", 1, params);
            }
        });

        dialog.show();
        // Centers the dialog; clearing FLAG_ALT_FOCUSABLE_IM lets its text field take soft
        // keyboard input.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    private void showDialog_edit(String id, String title) {
        // The row's current title becomes the dialog title, and the request to
        // /company/position_save sends the new title together with the row id as type 2.
        EditPropertyDialog dialog = new EditPropertyDialog(mContext, title, "请输入职位名称", new EditPropertyDialog.DialogListenter() {
            @Override
            public void OnClick(String str0) {
                Map<String, Object> params = new HashMap<>();
                params.put("title", str0);
                params.put("id", id);
                mPresenter.execGet(mContext, "/company/position_save", 2, params);
            }
        });

        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    private void showDelShow(String id, String title) {
        new AskOkAndCancelDialog(mContext, title, "确定删除?", new AskOkAndCancelDialog.DialogListenter() {
            @Override
            public void OnClick(View v, String status) {
                // Only status "2" from the confirm dialog sends the delete request; any other
                // status sends nothing.
                if ("2".equals(status)) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("id", id);
                    mPresenter.execGet(mContext, "/company/position_del", 3, params);
                }
            }
        }).show();
    }
}
