/*
 * Connects the price screen to its views. It finds the three check marks and the third row under a
 * root view, routes clicks on all three rows to onViewClicked, and keeps the row views so unbind
 * can detach their listeners. unbind may run only once; it clears the screen's fields before the
 * base class cleans up its own.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.NaviBarActivity_ViewBinding;

public class CustomerOldPriceSettingActivity_ViewBinding extends NaviBarActivity_ViewBinding {
	private CustomerOldPriceSettingActivity target;

	private View rlCheck3View;
	private View rlCheck1View;
	private View rlCheck2View;

	/**
	 * Uses the window's decor view as root, so ids are searched across the whole window.
	 */
	public CustomerOldPriceSettingActivity_ViewBinding(CustomerOldPriceSettingActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public CustomerOldPriceSettingActivity_ViewBinding(final CustomerOldPriceSettingActivity target, View source) {
		super(target, source);
		this.target = target;

		// A missing id or a view of another type throws; the quoted text names the field in that
		// error.
		target.tvCheck1 = Utils.findRequiredViewAsType(source, R.id.tvCheck1, "field 'tvCheck1'", TextView.class);
		target.tvCheck2 = Utils.findRequiredViewAsType(source, R.id.tvCheck2, "field 'tvCheck2'", TextView.class);
		target.tvCheck3 = Utils.findRequiredViewAsType(source, R.id.tvCheck3, "field 'tvCheck3'", TextView.class);
		View view;
		// rlCheck3 is both a field and a click target, so it alone is cast to RelativeLayout.
		view = Utils.findRequiredView(source, R.id.rlCheck3, "field 'mRlCheck3' and method 'onViewClicked'");
		target.mRlCheck3 = Utils.castView(view, R.id.rlCheck3, "field 'mRlCheck3'", RelativeLayout.class);
		rlCheck3View = view;
		// The debouncing listener drops a second tap that arrives before the first has been
		// processed.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.rlCheck1, "method 'onViewClicked'");
		rlCheck1View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.rlCheck2, "method 'onViewClicked'");
		rlCheck2View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
	}

	@Override
	public void unbind() {
		CustomerOldPriceSettingActivity target = this.target;
		// A second call throws instead of clearing twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvCheck1 = null;
		target.tvCheck2 = null;
		target.tvCheck3 = null;
		target.mRlCheck3 = null;

		rlCheck3View.setOnClickListener(null);
		rlCheck3View = null;
		rlCheck1View.setOnClickListener(null);
		rlCheck1View = null;
		rlCheck2View.setOnClickListener(null);
		rlCheck2View = null;

		super.unbind();
	}
}
