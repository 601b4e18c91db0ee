/*
 * Looks up the three views of CloudShopBannerActivity by id under a root view, assigns them to its
 * fields, and sets those fields back to null on unbind.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.NaviBarActivity_ViewBinding;

public class CloudShopBannerActivity_ViewBinding extends NaviBarActivity_ViewBinding {
    private CloudShopBannerActivity target;

    public CloudShopBannerActivity_ViewBinding(CloudShopBannerActivity target) {
        // With no root view given, the window's decor view is used, so the views must already be
        // in the set content view.
        this(target, target.getWindow().getDecorView());
    }

    public CloudShopBannerActivity_ViewBinding(CloudShopBannerActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup needs a view with that id and type; the quoted field name labels the error
        // if it is missing.
        target.mAddBannerRv = Utils.findRequiredViewAsType(source, R.id.add_banner_rv, "field 'mAddBannerRv'", RecyclerView.class);
        target.mCloudShopSaveBtn = Utils.findRequiredViewAsType(source, R.id.cloud_shop_save_btn, "field 'mCloudShopSaveBtn'", TextView.class);
        target.mNoHaveImgLl = Utils.findRequiredViewAsType(source, R.id.no_have_img_ll, "field 'mNoHaveImgLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CloudShopBannerActivity target = this.target;
        // A second unbind throws, because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAddBannerRv = null;
        target.mCloudShopSaveBtn = null;
        target.mNoHaveImgLl = null;

        // The parent clears its own bindings after this class's fields are cleared.
        super.unbind();
    }
}
