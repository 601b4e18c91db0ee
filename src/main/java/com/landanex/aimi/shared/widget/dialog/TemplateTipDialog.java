/*
 * Shows a confirmation dialog with a title and content supplied by the caller, plus cancel and ok
 * buttons, and reports the choice to the listener as "0" for cancel or "1" for ok. Neither the
 * back key nor an outside touch closes it, so one of the two buttons has to end it. Clicks go from
 * onClick through a TemplateTipDialogClosure to AspectDoubleClick, which runs handleClick when it
 * proceeds.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.landanex.aimi.R;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TemplateTipDialog extends AlertDialog implements
        View.OnClickListener {
	private static JoinPoint.StaticPart clickJoinPoint;
	private Context mContext;
	private TextView tv_cancel,tv_ok;
	private TextView tv_title,tv_content;
	private String mTitle,mContent;

	DialogListenter cdListener;

	static {
		initJoinPoints();
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("TemplateTipDialog.java", TemplateTipDialog.class);
		clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.widget.dialog.TemplateTipDialog", "android.view.View", "view", "", "void"), 36);
	}

	public interface DialogListenter {
		void OnClick(View v, String con);
	}

	public TemplateTipDialog(Context context,String title, String content,
							 DialogListenter listener) {
		super(context, R.style.custom_dialog);
		mContext = context;
		this.cdListener = listener;
		// Title and content are only held here; InitViews copies them into the text views once the
		// layout exists.
		this.mTitle=title;
		this.mContent=content;
	}

	/**
	 * Each branch dismisses before calling the listener, so the callback runs with the dialog
	 * already closed. A null listener would throw after the dismiss.
	 */
	static final void handleClick(TemplateTipDialog dialog, View v, JoinPoint point) {
		if (v.getId() == R.id.tv_cancel) {
			dialog.dismiss();
			dialog.cdListener.OnClick(v, "0");
		} else if (v.getId() == R.id.tv_ok) {
			dialog.dismiss();
			dialog.cdListener.OnClick(v, "1");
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
			aspect.onClickListener((new TemplateTipDialogClosure(state)).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			// Throwables propagate unchanged, checked ones included.
			throw rethrow(thrown);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_template_tip_layout);

		this.setCanceledOnTouchOutside(false);
		// Together with the line above, this leaves the two buttons as the only way to close the
		// dialog.
		this.setCancelable(false);

		// Must follow setContentView, or findViewById returns null and setText or
		// setOnClickListener throws.
		InitViews();
	}

	private void InitViews() {
		tv_cancel = (TextView) this.findViewById(R.id.tv_cancel);
		tv_ok = (TextView) this.findViewById(R.id.tv_ok);
		tv_title = (TextView) this.findViewById(R.id.tv_title);
		tv_content = (TextView) this.findViewById(R.id.tv_content);

		tv_cancel.setOnClickListener(this);
		tv_ok.setOnClickListener(this);

		tv_content.setText(mContent);
		tv_title.setText(mTitle);
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as an unchecked type at the call site, so checked throwables escape
		// without a throws clause. The return type lets callers write throw rethrow(...).
		throw (T) thrown;
	}

}
