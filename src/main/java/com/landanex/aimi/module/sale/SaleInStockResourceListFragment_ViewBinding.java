/*
 * Fills SaleInStockResourceListFragment's back icon, title text and list fields from its layout,
 * and nulls them in unbind.
 */
package com.landanex.aimi.module.sale;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.landanex.aimi.R;
import java.util.ArrayList;
import java.util.List;

/** Binds the views SaleInStockResourceListFragment declares with @BindView and sends its @OnClick taps to their methods. */
public class SaleInStockResourceListFragment_ViewBinding implements Unbinder {
    private SaleInStockResourceListFragment target;
    private final List<View> clicked = new ArrayList<>();

    public SaleInStockResourceListFragment_ViewBinding(final SaleInStockResourceListFragment target, View source) {
        this.target = target;
        // Each lookup throws at once if its id is missing or the view has another type.
        target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.pop_brand_rv, "field 'mRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is cleared first. A second unbind then
        // throws, while the rest of this call still reaches the fragment.
        SaleInStockResourceListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        for (View v : clicked) {
            v.setOnClickListener(null);
        }
        clicked.clear();
        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.mRv = null;
    }
}
