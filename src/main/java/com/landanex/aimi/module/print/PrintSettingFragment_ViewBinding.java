/*
 * Connects PrintSettingFragment to its inflated layout in the ButterKnife style: the constructor
 * looks up each required view under the given root, stores 23 of them in the fragment's fields,
 * and attaches a debouncing click listener to 13 of them. Every listener forwards the tapped view
 * to the fragment's single onViewClicked method. The binding keeps its own references to the 13
 * clickable views so that unbind can detach their listeners later. unbind must run at most once
 * after construction, and a second call throws.
 */
package com.landanex.aimi.module.print;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PrintSettingFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It stays non-null from construction until unbind, and unbind uses
     * null here as the sign that the bindings are already cleared.
     */
    private PrintSettingFragment target;

    /**
     * Each of these 13 fields holds a view that received a click listener, so unbind can detach
     * it. The last six (printer through save) have no matching fragment field, so this object
     * holds the only reference to them.
     */
    private View returnTvView;
    private View rlSaleView;
    private View rlProcureView;
    private View rlPutOutView;
    private View rlPutInView;
    private View rlAllotView;
    private View rlAppointView;
    private View printerView;
    private View qrCodeView;
    private View paperWidthView;
    private View printModelView;
    private View checkOrderView;
    private View saveView;

    /**
     * The source must be the root view that contains every listed id. findRequiredView throws as
     * soon as one id is missing, which leaves the fragment partly bound.
     */
    public PrintSettingFragment_ViewBinding(final PrintSettingFragment target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the exception message when the id is absent,
        // naming the field and method that needed it.
        view = Utils.findRequiredView(source, R.id.returnTv, "field 'returnTv' and method 'onViewClicked'");
        // castView checks that the found view really is a TextView and fails with the same style
        // of message if not, instead of a later ClassCastException.
        target.returnTv = Utils.castView(view, R.id.returnTv, "field 'returnTv'", TextView.class);
        returnTvView = view;
        // Every listener in this constructor passes the clicked view to the same fragment method,
        // so the fragment must tell the sources apart from that view. The debouncing base class
        // drops a repeat tap that arrives before the previous click has finished being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // These sixteen text views are only read or updated by the fragment and get no listener.
        // That is why the binding keeps no private reference to them and unbind only nulls the
        // fragment fields.
        target.tvPrinter = Utils.findRequiredViewAsType(source, R.id.tv_printer, "field 'tvPrinter'", TextView.class);
        target.tvQrCode = Utils.findRequiredViewAsType(source, R.id.tv_qr_code, "field 'tvQrCode'", TextView.class);
        target.tvPaperWidth = Utils.findRequiredViewAsType(source, R.id.tv_paper_width, "field 'tvPaperWidth'", TextView.class);
        target.tvPrintModel = Utils.findRequiredViewAsType(source, R.id.tv_print_model, "field 'tvPrintModel'", TextView.class);
        target.tvSaleTitle = Utils.findRequiredViewAsType(source, R.id.tv_sale_title, "field 'tvSaleTitle'", TextView.class);
        target.tvSaleName = Utils.findRequiredViewAsType(source, R.id.tv_sale_name, "field 'tvSaleName'", TextView.class);
        target.tvProcureTitle = Utils.findRequiredViewAsType(source, R.id.tv_procure_title, "field 'tvProcureTitle'", TextView.class);
        target.tvProcureName = Utils.findRequiredViewAsType(source, R.id.tv_procure_name, "field 'tvProcureName'", TextView.class);
        target.tvPutOutTitle = Utils.findRequiredViewAsType(source, R.id.tv_put_out_title, "field 'tvPutOutTitle'", TextView.class);
        target.tvPutOutName = Utils.findRequiredViewAsType(source, R.id.tv_put_out_name, "field 'tvPutOutName'", TextView.class);
        target.tvPutInTitle = Utils.findRequiredViewAsType(source, R.id.tv_put_in_title, "field 'tvPutInTitle'", TextView.class);
        target.tvPutInName = Utils.findRequiredViewAsType(source, R.id.tv_put_in_name, "field 'tvPutInName'", TextView.class);
        target.tvAllotTitle = Utils.findRequiredViewAsType(source, R.id.tv_allot_title, "field 'tvAllotTitle'", TextView.class);
        target.tvAllotName = Utils.findRequiredViewAsType(source, R.id.tv_allot_name, "field 'tvAllotName'", TextView.class);
        target.tvAppointTitle = Utils.findRequiredViewAsType(source, R.id.tv_appoint_title, "field 'tvAppointTitle'", TextView.class);
        target.tvAppointName = Utils.findRequiredViewAsType(source, R.id.tv_appoint_name, "field 'tvAppointName'", TextView.class);
        // Each of the six row layouts is both stored on the fragment, so it can be changed, and
        // made clickable. The same view is therefore kept twice: in the fragment field and in
        // rlSaleView.
        view = Utils.findRequiredView(source, R.id.rl_sale, "field 'rlSale' and method 'onViewClicked'");
        target.rlSale = Utils.castView(view, R.id.rl_sale, "field 'rlSale'", RelativeLayout.class);
        rlSaleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_procure, "field 'rlProcure' and method 'onViewClicked'");
        target.rlProcure = Utils.castView(view, R.id.rl_procure, "field 'rlProcure'", RelativeLayout.class);
        rlProcureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_put_out, "field 'rlPutOut' and method 'onViewClicked'");
        target.rlPutOut = Utils.castView(view, R.id.rl_put_out, "field 'rlPutOut'", RelativeLayout.class);
        rlPutOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_put_in, "field 'rlPutIn' and method 'onViewClicked'");
        target.rlPutIn = Utils.castView(view, R.id.rl_put_in, "field 'rlPutIn'", RelativeLayout.class);
        rlPutInView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_allot, "field 'rlAllot' and method 'onViewClicked'");
        target.rlAllot = Utils.castView(view, R.id.rl_allot, "field 'rlAllot'", RelativeLayout.class);
        rlAllotView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_appoint, "field 'rlAppoint' and method 'onViewClicked'");
        target.rlAppoint = Utils.castView(view, R.id.rl_appoint, "field 'rlAppoint'", RelativeLayout.class);
        rlAppointView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // From here on the views are clickable only. The description names just the method,
        // because no fragment field receives them.
        view = Utils.findRequiredView(source, R.id.rl_printer, "method 'onViewClicked'");
        printerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_qr_code, "method 'onViewClicked'");
        qrCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_paper_width, "method 'onViewClicked'");
        paperWidthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_print_model, "method 'onViewClicked'");
        printModelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_check_order, "method 'onViewClicked'");
        checkOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The save control is bound last, so its lookup runs only after every earlier id was
        // found.
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is copied to a local because it is cleared on the next lines, while the
        // fragment's fields still need to be nulled through it.
        PrintSettingFragment target = this.target;
        // A second unbind finds target already null and fails loudly rather than silently calling
        // setOnClickListener on views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the rest of the work, so even if something below throws, the
        // binding counts as cleared.
        this.target = null;

        // Nulling the fragment's view fields stops the fragment from holding views that belong to
        // a layout it no longer shows. After this, code in the fragment that touches these fields
        // gets null.
        target.returnTv = null;
        target.tvPrinter = null;
        target.tvQrCode = null;
        target.tvPaperWidth = null;
        target.tvPrintModel = null;
        target.tvSaleTitle = null;
        target.tvSaleName = null;
        target.tvProcureTitle = null;
        target.tvProcureName = null;
        target.tvPutOutTitle = null;
        target.tvPutOutName = null;
        target.tvPutInTitle = null;
        target.tvPutInName = null;
        target.tvAllotTitle = null;
        target.tvAllotName = null;
        target.tvAppointTitle = null;
        target.tvAppointName = null;
        target.rlSale = null;
        target.rlProcure = null;
        target.rlPutOut = null;
        target.rlPutIn = null;
        target.rlAllot = null;
        target.rlAppoint = null;

        // Each anonymous listener captured target, so the listener must be removed as well as the
        // reference dropped. Otherwise a view that is still alive would keep the fragment
        // reachable through its listener. The private fields are then nulled so this object no
        // longer pins the views either.
        returnTvView.setOnClickListener(null);
        returnTvView = null;
        rlSaleView.setOnClickListener(null);
        rlSaleView = null;
        rlProcureView.setOnClickListener(null);
        rlProcureView = null;
        rlPutOutView.setOnClickListener(null);
        rlPutOutView = null;
        rlPutInView.setOnClickListener(null);
        rlPutInView = null;
        rlAllotView.setOnClickListener(null);
        rlAllotView = null;
        rlAppointView.setOnClickListener(null);
        rlAppointView = null;
        printerView.setOnClickListener(null);
        printerView = null;
        qrCodeView.setOnClickListener(null);
        qrCodeView = null;
        paperWidthView.setOnClickListener(null);
        paperWidthView = null;
        printModelView.setOnClickListener(null);
        printModelView = null;
        checkOrderView.setOnClickListener(null);
        checkOrderView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
