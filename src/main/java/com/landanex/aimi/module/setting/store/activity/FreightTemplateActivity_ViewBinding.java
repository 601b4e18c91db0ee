/*
 * Connects FreightTemplateActivity to its layout. The constructor fills the fee field, the two
 * threshold fields and the two checkboxes, and sends clicks on rlButton to onViewClicked. unbind
 * clears those fields and the listener, then lets NaviBarActivity_ViewBinding release its own
 * views.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.NaviBarActivity_ViewBinding;

public class FreightTemplateActivity_ViewBinding extends NaviBarActivity_ViewBinding {
    private FreightTemplateActivity target;
    private View rlButtonView;

    public FreightTemplateActivity_ViewBinding(FreightTemplateActivity target) {
        // Searches the window's decor view for the bound ids.
        this(target, target.getWindow().getDecorView());
    }

    public FreightTemplateActivity_ViewBinding(final FreightTemplateActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws at bind time if the id is absent or belongs to a view of another
        // type, naming the field in its message.
        target.et_fee = Utils.findRequiredViewAsType(source, R.id.et_fee, "field 'et_fee'", EditText.class);
        target.et_min_amount = Utils.findRequiredViewAsType(source, R.id.et_min_amount, "field 'et_min_amount'", EditText.class);
        target.et_min_num = Utils.findRequiredViewAsType(source, R.id.et_min_num, "field 'et_min_num'", EditText.class);
        target.check1 = Utils.findRequiredViewAsType(source, R.id.check1, "field 'check1'", CheckBox.class);
        target.check2 = Utils.findRequiredViewAsType(source, R.id.check2, "field 'check2'", CheckBox.class);
        rlButtonView = Utils.findRequiredView(source, R.id.rlButton, "method 'onViewClicked'");
        // The debouncing listener drops a click that follows another too closely, so a quick
        // double tap posts the save once.
        rlButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FreightTemplateActivity target = this.target;
        // A second call throws because target is set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_fee = null;
        target.et_min_amount = null;
        target.et_min_num = null;
        target.check1 = null;
        target.check2 = null;

        // Clearing the listener stops the button from calling into the activity after unbinding.
        rlButtonView.setOnClickListener(null);
        rlButtonView = null;

        super.unbind();
    }
}
