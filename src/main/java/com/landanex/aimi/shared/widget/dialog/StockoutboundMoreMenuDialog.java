/*
 * Shows a menu anchored to the bottom of the screen, with two rows and a cancel label. Clicks on
 * any of these three views enter onClick, which wraps the dialog, the view and a join point in a
 * StockoutboundMoreMenuDialogClosure and hands it to AspectDoubleClick. When the aspect proceeds,
 * handleClick runs and dismisses the dialog.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.util.CommonUtils;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class StockoutboundMoreMenuDialog extends AlertDialog implements
        View.OnClickListener {
	/**
	 * Built once in the static initializer and paired with each click's dialog and view in makeJP.
	 */
	private static JoinPoint.StaticPart clickJoinPoint;
	private Context mContext;
	private TextView tv_cancel;
	private RelativeLayout rl_1,rl_2;

	DialogListenter cdListener;

	static {
		initJoinPoints();
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("StockoutboundMoreMenuDialog.java", StockoutboundMoreMenuDialog.class);
		clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.widget.dialog.StockoutboundMoreMenuDialog", "android.view.View", "view", "", "void"), 35);
	}

	public interface DialogListenter {
		void OnClick(int checkId);
	}

	public StockoutboundMoreMenuDialog(Context context, String title,
			DialogListenter listener) {
		super(context, R.style.custom_dialog);
		mContext = context;
		this.cdListener = listener;
	}

	static final void handleClick(StockoutboundMoreMenuDialog dialog, View v, JoinPoint point) {
		// The dialog is dismissed whichever view was clicked, before any id is checked.
		dialog.dismiss();
		if (v.getId() == R.id.tv_cancel) {
		} else if (v.getId() == R.id.rl_1) {
		} else if (v.getId() == R.id.rl_2) {
		}
	}

	// 点击交给 AspectDoubleClick 过滤重复点击后再执行 handleClick
	@Override
	public void onClick(View v) {
		try {
			// A new join point for every click, with this dialog as this and target and the
			// clicked view as the argument.
			JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, v);
			AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
			Object[] state = new Object[]{this, v, point};
			aspect.onClickListener((new StockoutboundMoreMenuDialogClosure(state)).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			// Checked and unchecked throwables from the aspect or handleClick propagate unchanged.
			throw rethrow(thrown);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_stock_outbound_more_menu_layout);
		// 设置底部显示
		CommonUtils.initDialogWindow(this.getWindow(), Gravity.BOTTOM);

		// Unlike the stock list dialog, a touch outside leaves this dialog open. setCancelable is
		// not turned off, so the back key still closes it.
		this.setCanceledOnTouchOutside(false);
		// InitViews must follow setContentView; before that, findViewById returns null and
		// setOnClickListener would throw.
		InitViews();
	}

	private void InitViews() {
        tv_cancel = this.findViewById(R.id.tv_cancel);
		tv_cancel.setOnClickListener(this);
		rl_1 = findViewById(R.id.rl_1);
		rl_1.setOnClickListener(this);
		rl_2 = findViewById(R.id.rl_2);
		rl_2.setOnClickListener(this);
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as an unchecked type at the call site, so the cast lets checked throwables
		// escape without a throws clause. The return type exists only so callers can write throw
		// rethrow(...).
		throw (T) thrown;
	}

}
