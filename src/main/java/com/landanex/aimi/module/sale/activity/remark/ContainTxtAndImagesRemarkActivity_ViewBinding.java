/*
 * Connects the remark activity's fields to its layout views by id, and sends clicks on the return,
 * save and scan views to its onViewClicked. unbind nulls those fields, detaches the three
 * listeners and throws if called a second time.
 */
package com.landanex.aimi.module.sale.activity.remark;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

import me.dkzwm.widget.fet.FormattedEditText;

public class ContainTxtAndImagesRemarkActivity_ViewBinding implements Unbinder {

    private ContainTxtAndImagesRemarkActivity target;

    /**
     * Kept so unbind can detach the click listeners after the target's fields are cleared.
     */
    private View titleReturnIvView, saveRemarkBtnView, titleRightIvView;

    public ContainTxtAndImagesRemarkActivity_ViewBinding(ContainTxtAndImagesRemarkActivity target) {
        // Uses the window's decor view as the root for finding all the views.
        this(target, target.getWindow().getDecorView());
    }

    public ContainTxtAndImagesRemarkActivity_ViewBinding(final ContainTxtAndImagesRemarkActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the field and method in the message, if the id is
        // missing from the layout.
        view = Utils.findRequiredView(source, R.id.title_return_iv, "field 'mTitleReturnIv' and method 'onViewClicked'");
        target.mTitleReturnIv = Utils.castView(view, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        titleReturnIvView = view;
        // The debouncing listener drops clicks that arrive too soon after one already handled, so
        // a double tap on Save does not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handlers are looked up and cast in a single step.
        target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        target.mEdtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'mEdtContent'", FormattedEditText.class);
        target.mRemarkRv = Utils.findRequiredViewAsType(source, R.id.remark_rv, "field 'mRemarkRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.save_remark_btn, "field 'mSaveRemarkBtn' and method 'onViewClicked'");
        target.mSaveRemarkBtn = Utils.castView(view, R.id.save_remark_btn, "field 'mSaveRemarkBtn'", TextView.class);
        saveRemarkBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvMaxRemark = Utils.findRequiredViewAsType(source, R.id.tv_max_remark, "field 'mTvMaxRemark'", TextView.class);
        target.mIsPubToCustomerCb = Utils.findRequiredViewAsType(source, R.id.is_pub_to_customer_cb, "field 'mIsPubToCustomerCb'", CheckBox.class);
        target.mIsPubRl = Utils.findRequiredViewAsType(source, R.id.is_pub_rl, "field 'mIsPubRl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.title_right_iv, "field 'mTitleRightIv' and method 'onViewClicked'");
        target.mTitleRightIv = Utils.castView(view, R.id.title_right_iv, "field 'mTitleRightIv'", ImageView.class);
        titleRightIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ContainTxtAndImagesRemarkActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.mEdtContent = null;
        target.mRemarkRv = null;
        target.mSaveRemarkBtn = null;
        target.mTvMaxRemark = null;
        target.mIsPubToCustomerCb = null;
        target.mIsPubRl = null;
        target.mTitleRightIv = null;

        // Listeners are removed so the views no longer reach the activity through onViewClicked.
        titleReturnIvView.setOnClickListener(null);
        titleReturnIvView = null;
        saveRemarkBtnView.setOnClickListener(null);
        saveRemarkBtnView = null;
        titleRightIvView.setOnClickListener(null);
        titleRightIvView = null;
    }
}
