/*
 * Looks up the shop info screen's views in a root view, stores them in the activity's fields and
 * attaches click handling. The parent binding runs first. Then each required view is found by id
 * and cast to its field type. Four clickable views get debounced listeners that all forward to the
 * activity's onViewClicked, which has to tell them apart by view id. Those four views are also
 * kept here, because unbind detaches their listeners after clearing the activity's fields and
 * before the parent clears its own.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.NaviBarActivity_ViewBinding;

import me.dkzwm.widget.fet.FormattedEditText;

public class CloudShopInfoActivity_ViewBinding extends NaviBarActivity_ViewBinding {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private CloudShopInfoActivity target;

    /**
     * The four views below are held only so unbind can remove their click listeners.
     */
    private View rlLogoView;
    private View tvSaveView;
    private View tvMoreView;
    /**
     * The district row has no field on the activity, so this is the only reference kept to it.
     */
    private View rlDistrictView;

    /**
     * Uses the window's decor view as the root, so views are only found after the activity's
     * content view has been set.
     */
    public CloudShopInfoActivity_ViewBinding(CloudShopInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CloudShopInfoActivity_ViewBinding(final CloudShopInfoActivity target, View source) {
        // The parent binding runs before this class binds its own views; unbind reverses that
        // order.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        // Found untyped first because the same view is both cast into a field and given a
        // listener.
        View view = Utils.findRequiredView(source, R.id.rl_logo, "field 'rlLogo' and method 'onViewClicked'");
        target.rlLogo = Utils.castView(view, R.id.rl_logo, "field 'rlLogo'", RelativeLayout.class);
        rlLogoView = view;
        // The debounced listener drops a click that arrives right after another; all four
        // listeners pass the clicked view to the same onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The form inputs must be FormattedEditText in the layout, or the cast inside the lookup
        // fails.
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", FormattedEditText.class);
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", FormattedEditText.class);
        target.edtContacts = Utils.findRequiredViewAsType(source, R.id.edt_contacts, "field 'edtContacts'", FormattedEditText.class);
        target.tvDistrict = Utils.findRequiredViewAsType(source, R.id.tv_district, "field 'tvDistrict'", TextView.class);
        target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edtAddress'", FormattedEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
        target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
        tvMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
        // Only a listener is bound here, so the error text names the method alone.
        view = Utils.findRequiredView(source, R.id.rl_district, "method 'onViewClicked'");
        rlDistrictView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        CloudShopInfoActivity target = this.target;
        // A second call fails here because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLogo = null;
        target.rlLogo = null;
        target.edtName = null;
        target.edtPhone = null;
        target.edtContacts = null;
        target.tvDistrict = null;
        target.edtAddress = null;
        target.tvSave = null;
        target.tvMore = null;
        target.rv = null;
        target.llMore = null;

        // Removing the listeners stops the views from reaching the activity through the anonymous
        // listener classes.
        rlLogoView.setOnClickListener(null);
        rlLogoView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
        tvMoreView.setOnClickListener(null);
        tvMoreView = null;
        rlDistrictView.setOnClickListener(null);
        rlDistrictView = null;

        // The parent's bindings are cleared last, mirroring the constructor.
        super.unbind();
    }
}
