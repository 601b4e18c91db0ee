/*
 * Manages the list of payment collection methods. initView sets up a swipe list whose rows reveal
 * two left-side actions, delete and edit, then asks the presenter for the list with pay_ls_get.
 * Adding starts from the add row; each of add, edit and delete opens a dialog and, when confirmed,
 * calls pay_save_get or pay_del_get with 1 (add), 2 (edit) or 3 (delete). loadData switches on the
 * BaseEntity's type with those same three values, shows a toast and reloads the list. myBeans
 * holds the rows last delivered, and the swipe actions index into it by adapter position.
 */
package com.landanex.aimi.module.basesetting.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.base.GatheringWayList_resEntity;
import com.landanex.aimi.business.contract.SettingContract;
import com.landanex.aimi.business.model.SettingModel;
import com.landanex.aimi.business.presenter.SettingPresenter;
import com.landanex.aimi.module.common.adapter.CommonTxtAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.dialog.AddGatheringDialog;
import com.landanex.aimi.shared.widget.dialog.AskOkAndCancelDialog;
import com.landanex.aimi.shared.widget.dialog.EditPropertyDialog;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BaseSettingGatheringSettingHomeActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel>
		implements SettingContract.View {

	@BindView(R.id.rv)
	SwipeMenuRecyclerView mRv;

	private Context mContext;

	private CommonTxtAdapter mAdapter;
	/**
	 * Given to the adapter and reassigned on each list reply; the menu and edit callbacks look
	 * rows up here by position, so it must match what the adapter shows.
	 */
	private List<GatheringWayList_resEntity.DataBean> myBeans = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_base_setting_gathering_setting_home);
		mContext = this;
	}

	@Override
	public void initView() {
		super.initView();

		// Both items go on the left menu in this order, so delete is menu position 0 and edit is
		// position 1; the click listener depends on that order.
		SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
			@Override
			public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
				// 设置左侧菜单
				SwipeMenuItem deleteItem = new SwipeMenuItem(mContext).setWidth(CommonUtils.dip2px(mContext, 70))
						.setHeight(ViewGroup.LayoutParams.MATCH_PARENT).setText("删除")
						.setTextColorResource(R.color.white).setBackgroundColor(Color.parseColor("#F04848"))
						.setTextSize(10);// 字体大小
				leftMenu.addMenuItem(deleteItem);// 在Item左侧添加一个菜单。
				SwipeMenuItem addItem = new SwipeMenuItem(mContext).setWidth(CommonUtils.dip2px(mContext, 70))
						.setHeight(ViewGroup.LayoutParams.MATCH_PARENT).setText("编辑")
						.setTextColorResource(R.color.white).setBackgroundColor(Color.parseColor("#FFC107"))
						.setTextSize(10);// 字体大小
				leftMenu.addMenuItem(addItem);
			}
		};
		SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
			@Override
			public void onItemClick(SwipeMenuBridge menuBridge) {
				menuBridge.closeMenu();

				int direction = menuBridge.getDirection();// 左侧还是右侧菜单。
				int adapterPosition = menuBridge.getAdapterPosition();
				int menuPosition = menuBridge.getPosition();// 菜单在RecyclerView的Item中的Position。

				Log.i("onItemClick", direction + "##" + adapterPosition + "##" + menuPosition);

				// 左侧菜单：删除 / 编辑
				if (direction == 1) {
					if (menuPosition == 0) {
						// The title and id are read at click time, so the dialog names and deletes
						// the row that was swiped.
						showDelShow(myBeans.get(adapterPosition).getTitle(), myBeans.get(adapterPosition).getId());
					} else if (menuPosition == 1) {
						showDialog_edit(adapterPosition);
					}
				}
			}
		};

		mRv.setSwipeMenuItemClickListener(mMenuItemClickListener);// 菜单点击监听
		mRv.setSwipeMenuCreator(mSwipeMenuCreator);// 创建菜单

		// The adapter starts with the empty myBeans list; setNewData later supplies the server
		// rows.
		mAdapter = new CommonTxtAdapter(myBeans);
		RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);
		mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				switch (view.getId()) {
				}
			}
		});

		// First load of the list; each successful add, edit or delete repeats this call to
		// refresh.
		mPresenter.pay_ls_get();
	}

	public void back(View view) {
		finish();
	}

	@Override
	public void loadData(Object o) {
		if (o instanceof GatheringWayList_resEntity) {
			// myBeans is reassigned before the adapter is updated, so later position lookups read
			// the new rows.
			myBeans = ((GatheringWayList_resEntity) o).getData();
			mAdapter.setNewData(myBeans);
		} else if (o instanceof BaseEntity) {
			switch (((BaseEntity) o).getType()) {
			// The cases mirror the codes this screen passes: 1 from the add dialog, 2 from edit, 3
			// from delete; a reply with any other type is ignored and no reload happens.
			case 1:
				ToastUtil.success("增加成功");
				mPresenter.pay_ls_get();
				break;
			case 2:
				ToastUtil.success("编辑成功");
				mPresenter.pay_ls_get();
				break;
			case 3:
				ToastUtil.success("删除成功");
				mPresenter.pay_ls_get();
				break;
			}
		}
	}

	@Override
	public void loadNoData(Object o) {

	}

	@OnClick({ R.id.returnTv, R.id.rl_add })
	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.returnTv:
			finish();
			break;
		case R.id.rl_add:
			showAddDialog();
			break;
		}
	}

	private void showAddDialog() {
		AddGatheringDialog customDialog01 = new AddGatheringDialog(mContext, "", new AddGatheringDialog.DialogListenter() {
			@Override
			public void OnClick(String s) {
				// Id "0" is sent for a new entry, and code 1 pairs it with the add case in
				// loadData.
				mPresenter.pay_save_get("0", s, 1);
			}
		});
		customDialog01.show();
		// 显示在中间
		Window window = customDialog01.getWindow();
		window.setGravity(Gravity.CENTER);
		// 设置弹出软键盘
		window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
	}

	/**
	 * 编辑对话框
	 */
	private void showDialog_edit(int pos) {
		EditPropertyDialog customDialog01 = new EditPropertyDialog(mContext,
				myBeans.get(pos).getTitle(), "请输入收款方式",
				new EditPropertyDialog.DialogListenter() {
					@Override
					public void OnClick(String s) {
						// The id is looked up in myBeans when the user confirms, using the
						// position captured when the dialog opened.
						mPresenter.pay_save_get(myBeans.get(pos).getId(), s, 2);
					}
				});
		customDialog01.show();
		// 显示在中间
		Window window = customDialog01.getWindow();
		window.setGravity(Gravity.CENTER);
		// 设置弹出软键盘
		window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
	}

	private void showDelShow(String title, String id) {
		new AskOkAndCancelDialog(mContext, title, "确定删除?", new AskOkAndCancelDialog.DialogListenter() {
			@Override
			public void OnClick(View view, String s) {
				// Only the "2" answer from the dialog sends the delete with code 3; any other
				// answer leaves the list unchanged.
				if ("2".equals(s)) {
					mPresenter.pay_del_get(id, 3);
				}
			}
		}).show();
	}

	@Override
	public void initData() {
		super.initData();
	}
}
