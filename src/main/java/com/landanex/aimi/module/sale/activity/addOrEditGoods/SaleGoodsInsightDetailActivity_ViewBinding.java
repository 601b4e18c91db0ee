/*
 * Connects SaleGoodsInsightDetailActivity's view fields and clicks to its layout, and takes them
 * apart again. The constructor looks up each view by id in source, casts it into the target's
 * field, and hooks three views to target.onViewClicked. unbind undoes all of this, once. The
 * clicked list is the state the two share, and it tells unbind which listeners to remove.
 */
package com.landanex.aimi.module.sale.activity.addOrEditGoods;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.landanex.aimi.R;
import java.util.ArrayList;
import java.util.List;

/** Binds the views SaleGoodsInsightDetailActivity declares with @BindView and sends its @OnClick taps to their methods. */
public class SaleGoodsInsightDetailActivity_ViewBinding implements Unbinder {
    private SaleGoodsInsightDetailActivity target;
    private final List<View> clicked = new ArrayList<>();

    /**
     * findRequiredViewAsType fails with an error naming the field when the id is absent or the
     * view has another type, so a mismatched layout shows up here.
     */
    public SaleGoodsInsightDetailActivity_ViewBinding(final SaleGoodsInsightDetailActivity target, View source) {
        this.target = target;
        target.mCusInsightSwipe = Utils.findRequiredViewAsType(source, R.id.cus_insight_swipe, "field 'mCusInsightSwipe'", SwipeRefreshLayout.class);
        target.mCusInsightRv = Utils.findRequiredViewAsType(source, R.id.cus_insight_rv, "field 'mCusInsightRv'", RecyclerView.class);
        target.mSelectDateLl = Utils.findRequiredViewAsType(source, R.id.select_date_ll, "field 'mSelectDateLl'", LinearLayout.class);
        target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
        target.mSelectDateTv = Utils.findRequiredViewAsType(source, R.id.select_date_tv, "field 'mSelectDateTv'", TextView.class);
        target.mSelectDateIv = Utils.findRequiredViewAsType(source, R.id.select_date_iv, "field 'mSelectDateIv'", ImageView.class);
        target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        // title_return_iv is both a field and a click source, so it is looked up a second time for
        // its listener.
        View v_title_return_iv = Utils.findRequiredView(source, R.id.title_return_iv, "method 'onViewClicked'");
        clicked.add(v_title_return_iv);
        // DebouncingOnClickListener ignores further taps until its reset runs, so a quick double
        // tap calls onViewClicked once. All three taps land in the same method, which must tell
        // them apart by view id.
        v_title_return_iv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View v_title_content_tv = Utils.findRequiredView(source, R.id.title_content_tv, "method 'onViewClicked'");
        clicked.add(v_title_content_tv);
        v_title_content_tv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View v_select_date_ll = Utils.findRequiredView(source, R.id.select_date_ll, "method 'onViewClicked'");
        clicked.add(v_select_date_ll);
        v_select_date_ll.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SaleGoodsInsightDetailActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // The listeners captured the constructor's target, so removing them is what stops calls
        // after unbind. The fields are then nulled so the activity keeps no views.
        for (View v : clicked) {
            v.setOnClickListener(null);
        }
        clicked.clear();
        target.mCusInsightSwipe = null;
        target.mCusInsightRv = null;
        target.mSelectDateLl = null;
        target.mFilterLl = null;
        target.mSelectDateTv = null;
        target.mSelectDateIv = null;
        target.mTitleContentTv = null;
        target.mTitleReturnIv = null;
    }
}
