/*
 * Binds the classify fragment's RecyclerView field and routes clicks on the return and add buttons
 * through debouncing listeners into onViewClicked. Both button views are kept so unbind can detach
 * their listeners; unbind clears the field and listeners and throws if called a second time.
 */
package com.landanex.aimi.module.setting.project_setting.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class ProjectTplSettingClassifyFragment_ViewBinding implements Unbinder {
	private ProjectTplSettingClassifyFragment target;

	private View tvReturnView;
	private View tvAddView;

	public ProjectTplSettingClassifyFragment_ViewBinding(final ProjectTplSettingClassifyFragment target, View source) {
		this.target = target;

		View view;
		// The list has a field but no listener, while the two buttons have listeners but no
		// fields.
		target.rvClassify = Utils.findRequiredViewAsType(source, R.id.rv_project_setting_classify, "field 'rvClassify'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.tv_return_project_setting_classify, "method 'onViewClicked'");
		tvReturnView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_add_project_setting_classify, "method 'onViewClicked'");
		tvAddView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind() {
		ProjectTplSettingClassifyFragment target = this.target;
		// target also serves as the bound flag, so a repeated unbind throws instead of touching
		// views that were already released.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rvClassify = null;

		tvReturnView.setOnClickListener(null);
		tvReturnView = null;
		tvAddView.setOnClickListener(null);
		tvAddView = null;
	}
}
