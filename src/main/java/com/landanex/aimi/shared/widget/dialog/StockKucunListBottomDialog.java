/*
 * Shows a menu dialog anchored to the bottom of the screen for stock actions. Tapping the top row
 * or the stock row dismisses it and opens the goods overview or goods stock screen, share opens a
 * ShareDialog, and the cancel icon only dismisses. Clicks on views wired to this dialog enter
 * onClick, which packs the dialog, the view and a join point into a
 * StockKucunListBottomDialogClosure and hands it to AspectDoubleClick; handleClick runs only if
 * the aspect proceeds that closure. The add and subtract labels use their own listener objects,
 * which share tv_number with this dialog.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landanex.aimi.R;
import com.landanex.aimi.module.sale.activity.addOrEditGoods.SaleGoodsInfoStockActivity;
import com.landanex.aimi.module.sale.activity.addOrEditGoods.SaleGoodsOverViewActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class StockKucunListBottomDialog extends AlertDialog implements
        View.OnClickListener {
	/**
	 * Built once in the static initializer and combined with each click's dialog and view in
	 * makeJP.
	 */
	private static JoinPoint.StaticPart clickJoinPoint;
	private Context mContext;
	private TextView tv_inbound, tv_share, tv_outbound;
	private ImageView iv_cancle;
	private RelativeLayout rl_top, rl_stock;

	DialogListenter cdListener;

	static {
		initJoinPoints();
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("StockKucunListBottomDialog.java", StockKucunListBottomDialog.class);
		clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.widget.dialog.StockKucunListBottomDialog", "android.view.View", "view", "", "void"), 43);
	}

	public interface DialogListenter {
		void OnClick(View v, String con);
	}

	public StockKucunListBottomDialog(Context context, String title,
			DialogListenter listener) {
		super(context, R.style.custom_dialog);
		mContext = context;
		this.cdListener = listener;
	}

	/**
	 * Chooses the action by the clicked view's id, and an id that matches no branch does nothing.
	 * The join point argument is not read here.
	 */
	static final void handleClick(StockKucunListBottomDialog dialog, View v, JoinPoint point) {
		if (v.getId() == R.id.iv_cancle) {
			dialog.dismiss();
		} else if (v.getId() == R.id.rl_top) {
			dialog.dismiss();
			Intent intent = new Intent(dialog.mContext, SaleGoodsOverViewActivity.class);
			dialog.mContext.startActivity(intent);
		} else if (v.getId() == R.id.rl_stock_layout) {
			dialog.dismiss();
			Intent intent = new Intent(dialog.mContext, SaleGoodsInfoStockActivity.class);
			dialog.mContext.startActivity(intent);
		} else if (v.getId() == R.id.tv_share) {
			Log.i("---", "----2");
			// The share dialog is built from mContext rather than from this dialog, and it is
			// shown before this dialog is dismissed.
			dialog.showShareDialog();
			dialog.dismiss();
		}else if (v.getId() == R.id.tv_new_doc) {
			Log.i("---", "----2");
			dialog.dismiss();
		}
	}

	// 点击交给 AspectDoubleClick 过滤重复点击后再执行 handleClick
	@Override
	public void onClick(View v) {
		try {
			// A new join point is made for every click, recording this dialog as both this and
			// target and the clicked view as the argument.
			JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, v);
			AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
			Object[] state = new Object[]{this, v, point};
			aspect.onClickListener((new StockKucunListBottomDialogClosure(state)).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			// Any Throwable from the aspect or from handleClick, checked ones included, propagates
			// unchanged instead of being wrapped.
			throw rethrow(thrown);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_stock_kucun_list_bottom);
		// 设置底部显示
		CommonUtils.initDialogWindow(this.getWindow(), Gravity.BOTTOM);

		this.setCanceledOnTouchOutside(true);
		// Must come after setContentView, because findViewById only finds views in the inflated
		// layout; called earlier, the fields would be null and setOnClickListener would throw.
		InitViews();
	}

	private void InitViews() {
		iv_cancle = (ImageView) this.findViewById(R.id.iv_cancle);
		rl_top = (RelativeLayout) this.findViewById(R.id.rl_top);
		tv_share = (TextView) this.findViewById(R.id.tv_share);
		tv_outbound = (TextView) this.findViewById(R.id.tv_outbound);
		rl_stock = (RelativeLayout) this.findViewById(R.id.rl_stock_layout);
		tv_inbound = (TextView) this.findViewById(R.id.tv_inbound);


		iv_cancle.setOnClickListener(this);
		tv_share.setOnClickListener(this);
		tv_outbound.setOnClickListener(this);
		rl_top.setOnClickListener(this);
		rl_stock.setOnClickListener(this);

		TextView tv_sub=findViewById(R.id.tv_sub);
		// Stored in the field, unlike tv_sub and tv_add, so it stays reachable after InitViews
		// returns.
		tv_number=findViewById(R.id.tv_number);
		TextView tv_add=findViewById(R.id.tv_add);
		// These two labels do not go through this dialog's onClick; each listener is given this
		// dialog instead.
		tv_add.setOnClickListener(new StockKucunAddClickListener(this));
		tv_sub.setOnClickListener(new StockKucunSubClickListener(this));
	}

	/**
	 * Package-visible so StockKucunAddClickListener and StockKucunSubClickListener can read and write it. Its text
	 * must stay a decimal integer.
	 */
	TextView tv_number;

	private void showShareDialog() {
		new ShareDialog(mContext, "", new ShareDialog.DialogListenter() {
			@Override
			public void OnClick(int checkId) {

			}}).show();
	}

	// 不经包装地重新抛出受检异常
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as an unchecked type at the call site, so the unchecked cast lets checked
		// throwables escape without a throws clause. The RuntimeException return type exists only
		// so callers can write throw rethrow(...).
		throw (T) thrown;
	}
}
