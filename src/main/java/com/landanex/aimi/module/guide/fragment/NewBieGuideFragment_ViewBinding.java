/*
 * Connects NewBieGuideFragment's view fields and click handler to a root view. The constructor
 * looks up each view by id and assigns it to the fragment, and the three title views also forward
 * debounced clicks to onViewClicked. unbind reverses all of this and may run only once.
 */
package com.landanex.aimi.module.guide.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class NewBieGuideFragment_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind; null marks the bindings as already released.
     */
    private NewBieGuideFragment target;

    /**
     * Kept so that unbind can remove the click listeners it attached.
     */
    private View view7f090f8e;
    private View view7f090f87;
    private View view7f090f90;

    /**
     * Every lookup is required: a missing id or a view of the wrong class makes the constructor
     * throw, with the field name in the message.
     */
    public NewBieGuideFragment_ViewBinding(final NewBieGuideFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.title_return_iv, "field 'mTitleReturnIv' and method 'onViewClicked'");
        target.mTitleReturnIv = Utils.castView(view, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        view7f090f8e = view;
        // DebouncingOnClickListener drops any click that arrives before its posted reset runs, so
        // a quick double tap on back reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_content_tv, "field 'mTitleContentTv' and method 'onViewClicked'");
        target.mTitleContentTv = Utils.castView(view, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        view7f090f87 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_right_tv, "field 'mTitleRightTv' and method 'onViewClicked'");
        target.mTitleRightTv = Utils.castView(view, R.id.title_right_tv, "field 'mTitleRightTv'", TextView.class);
        view7f090f90 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The check box and the list get no listener here; the fragment attaches its own in
        // initListener.
        target.mIsPopUpCb = Utils.findRequiredViewAsType(source, R.id.is_pop_up_cb, "field 'mIsPopUpCb'", CheckBox.class);
        target.mGuideRv = Utils.findRequiredViewAsType(source, R.id.guide_rv, "field 'mGuideRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // A second call finds target null and throws IllegalStateException.
        NewBieGuideFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.mTitleRightTv = null;
        target.mIsPopUpCb = null;
        target.mGuideRv = null;

        // The listeners are removed so that these views stop calling into the fragment after
        // unbinding.
        view7f090f8e.setOnClickListener(null);
        view7f090f8e = null;
        view7f090f87.setOnClickListener(null);
        view7f090f87 = null;
        view7f090f90.setOnClickListener(null);
        view7f090f90 = null;
    }
}
