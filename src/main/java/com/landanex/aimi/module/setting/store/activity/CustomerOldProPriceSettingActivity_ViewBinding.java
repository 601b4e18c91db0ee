/*
 * Binds the second price screen. Its three check marks and third row are looked up under a root
 * view, and taps on rlCheck1, rlCheck2 and rlCheck3 go to onViewClicked. The row views are held so
 * unbind can remove the listeners later. unbind runs once, nulls the screen's fields and
 * listeners, then lets the base class unbind.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.NaviBarActivity_ViewBinding;

public class CustomerOldProPriceSettingActivity_ViewBinding extends NaviBarActivity_ViewBinding {
	/**
	 * Null after unbind; that is how a repeated unbind is detected.
	 */
	private CustomerOldProPriceSettingActivity target;

	private View rlCheck3View;
	private View rlCheck1View;
	private View rlCheck2View;

	/**
	 * Root is the window's decor view, covering every view in the window.
	 */
	public CustomerOldProPriceSettingActivity_ViewBinding(CustomerOldProPriceSettingActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public CustomerOldProPriceSettingActivity_ViewBinding(final CustomerOldProPriceSettingActivity target, View source) {
		super(target, source);
		this.target = target;

		// Each lookup throws if the id is absent or the view has another type.
		target.tvCheck1 = Utils.findRequiredViewAsType(source, R.id.tvCheck1, "field 'tvCheck1'", TextView.class);
		target.tvCheck2 = Utils.findRequiredViewAsType(source, R.id.tvCheck2, "field 'tvCheck2'", TextView.class);
		target.tvCheck3 = Utils.findRequiredViewAsType(source, R.id.tvCheck3, "field 'tvCheck3'", TextView.class);
		View view;
		// Only rlCheck3 is also stored on the screen, because onCreate changes its visibility.
		view = Utils.findRequiredView(source, R.id.rlCheck3, "field 'mRlCheck3' and method 'onViewClicked'");
		target.mRlCheck3 = Utils.castView(view, R.id.rlCheck3, "field 'mRlCheck3'", RelativeLayout.class);
		rlCheck3View = view;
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
		CustomerOldProPriceSettingActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvCheck1 = null;
		target.tvCheck2 = null;
		target.tvCheck3 = null;
		target.mRlCheck3 = null;

		// Clearing the listeners drops the anonymous classes that hold the screen.
		rlCheck3View.setOnClickListener(null);
		rlCheck3View = null;
		rlCheck1View.setOnClickListener(null);
		rlCheck1View = null;
		rlCheck2View.setOnClickListener(null);
		rlCheck2View = null;

		super.unbind();
	}
}
