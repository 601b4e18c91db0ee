/*
 * Connects the views of YunShopGoodsTagAddOrEditActivity to its fields and sends clicks on four of
 * them to its onViewClick method. The constructor looks up each view by id in the source tree and
 * assigns it to the matching field on the target. The unbind method undoes this: it nulls every
 * field, removes the four click listeners and marks the binding as spent. Construction must happen
 * before any bound field is read, and after unbind every field is null again.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

import me.dkzwm.widget.fet.FormattedEditText;

public class YunShopGoodsTagAddOrEditActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind runs; a null value means the bindings were already cleared, and a second
     * unbind then throws.
     */
    private YunShopGoodsTagAddOrEditActivity target;

    /**
     * References to the four click-bound views are kept here so unbind can still reach them after
     * the target's fields have been nulled.
     */
    private View titleReturnIvView;
    private View titleContentTvView;
    private View selectTagLlView;
    private View sureTemplateBtnView;

    public YunShopGoodsTagAddOrEditActivity_ViewBinding(YunShopGoodsTagAddOrEditActivity target) {
        // Uses the activity's decor view as the search root, so every id is looked up across the
        // whole window.
        this(target, target.getWindow().getDecorView());
    }

    public YunShopGoodsTagAddOrEditActivity_ViewBinding(final YunShopGoodsTagAddOrEditActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and castView throws if the
        // view has the wrong type; the description string only feeds those error messages.
        view = Utils.findRequiredView(source, R.id.title_return_iv, "field 'mTitleReturnIv' and method 'onViewClick'");
        target.mTitleReturnIv = Utils.castView(view, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        titleReturnIvView = view;
        // All four listeners forward to the same onViewClick, so that method has to tell the views
        // apart by their id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_content_tv, "field 'mTitleContentTv' and method 'onViewClick'");
        target.mTitleContentTv = Utils.castView(view, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        titleContentTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Views with no click handler are found and cast in a single call.
        target.mTagNameTv = Utils.findRequiredViewAsType(source, R.id.tag_name_tv, "field 'mTagNameTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.select_tag_ll, "field 'mSelectTagLl' and method 'onViewClick'");
        target.mSelectTagLl = Utils.castView(view, R.id.select_tag_ll, "field 'mSelectTagLl'", LinearLayout.class);
        selectTagLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mRowRb = Utils.findRequiredViewAsType(source, R.id.row_rb, "field 'mRowRb'", RadioButton.class);
        target.mColRb = Utils.findRequiredViewAsType(source, R.id.col_rb, "field 'mColRb'", RadioButton.class);
        target.mSortTypeRg = Utils.findRequiredViewAsType(source, R.id.sort_type_rg, "field 'mSortTypeRg'", RadioGroup.class);
        target.mAdvertisingThemeEt = Utils.findRequiredViewAsType(source, R.id.advertising_theme_et, "field 'mAdvertisingThemeEt'", FormattedEditText.class);
        target.mAdvertisingDesEt = Utils.findRequiredViewAsType(source, R.id.advertising_des_et, "field 'mAdvertisingDesEt'", FormattedEditText.class);
        target.mTemplateColorRv = Utils.findRequiredViewAsType(source, R.id.template_color_rv, "field 'mTemplateColorRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.sure_template_btn, "field 'mSureTemplateBtn' and method 'onViewClick'");
        target.mSureTemplateBtn = Utils.castView(view, R.id.sure_template_btn, "field 'mSureTemplateBtn'", TextView.class);
        sureTemplateBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mCbSwitch = Utils.findRequiredViewAsType(source, R.id.cb_switch, "field 'mCbSwitch'", CheckBox.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is nulled first, so a repeated unbind
        // fails fast on the check above instead of clearing fields again.
        YunShopGoodsTagAddOrEditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.mTagNameTv = null;
        target.mSelectTagLl = null;
        target.mRowRb = null;
        target.mColRb = null;
        target.mSortTypeRg = null;
        target.mAdvertisingThemeEt = null;
        target.mAdvertisingDesEt = null;
        target.mTemplateColorRv = null;
        target.mSureTemplateBtn = null;
        target.mCbSwitch = null;

        // Each anonymous listener captures the final target, so it is removed here; otherwise the
        // views would keep the activity reachable after unbinding.
        titleReturnIvView.setOnClickListener(null);
        titleReturnIvView = null;
        titleContentTvView.setOnClickListener(null);
        titleContentTvView = null;
        selectTagLlView.setOnClickListener(null);
        selectTagLlView = null;
        sureTemplateBtnView.setOnClickListener(null);
        sureTemplateBtnView = null;
    }
}
