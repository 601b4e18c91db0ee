/*
 * Connects SettingGoodsPriceSettingActivity to its layout. It assigns the seven view fields the
 * activity uses and routes clicks on the quote row and on the return view to onViewClicked. unbind
 * nulls those fields and detaches both listeners, and it throws IllegalStateException if it runs a
 * second time.
 */
package com.landanex.aimi.module.setting.goods_setting.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SettingGoodsPriceSettingActivity_ViewBinding implements Unbinder {
    private SettingGoodsPriceSettingActivity target;

    /**
     * Kept only so unbind can remove their click listeners; the other bound views get no listener
     * here.
     */
    private View rlQuoteView;
    private View returnTvView;

    public SettingGoodsPriceSettingActivity_ViewBinding(SettingGoodsPriceSettingActivity target) {
        // Uses the window's decor view as the lookup root, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    public SettingGoodsPriceSettingActivity_ViewBinding(final SettingGoodsPriceSettingActivity target, View source) {
        this.target = target;

        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.tv_quote = Utils.findRequiredViewAsType(source, R.id.tv_quote, "field 'tv_quote'", TextView.class);
        View view;
        // rl_quote is looked up once and used both for the rlQuote field and for a click listener;
        // castView checks that it is a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.rl_quote, "field 'rlQuote' and method 'onViewClicked'");
        target.rlQuote = Utils.castView(view, R.id.rl_quote, "field 'rlQuote'", RelativeLayout.class);
        rlQuoteView = view;
        // The debouncing listener collapses rapid repeat taps into a single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llLinePrice = Utils.findRequiredViewAsType(source, R.id.ll_line_price, "field 'llLinePrice'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        returnTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingGoodsPriceSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the rest makes any repeat call fail at the guard above.
        this.target = null;

        target.mRv = null;
        target.tv_quote = null;
        target.rlQuote = null;
        target.llLinePrice = null;
        target.tvTitle = null;
        target.tvMoney = null;
        target.cbCheck = null;

        rlQuoteView.setOnClickListener(null);
        rlQuoteView = null;
        returnTvView.setOnClickListener(null);
        returnTvView = null;
    }
}
