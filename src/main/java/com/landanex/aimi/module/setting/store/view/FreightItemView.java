/*
 * A white row view that inflates its own layout into itself and binds its child views.
 * setFreightItem keeps the item and shows its title and selected state.
 */
package com.landanex.aimi.module.setting.store.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landanex.aimi.R;
import com.landanex.aimi.business.model.settings.store.FreightItem;

public class FreightItemView extends LinearLayout {
    private FreightItem freightItem;
    @BindView(R.id.ivRadio)
    ImageView ivRadio;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtDelete)
    TextView txtDelete;

    public FreightItemView(Context context) {
        super(context);
        // Both constructors call initView, so the bound views exist before setFreightItem reads
        // them.
        initView(context);
    }

    public FreightItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FreightItem getFreightItem() {
        return freightItem;
    }

    /**
     * Throws a NullPointerException for a null item, because its title is read immediately.
     */
    public void setFreightItem(FreightItem freightItem) {
        this.freightItem = freightItem;
        txtTitle.setText(freightItem.getTitle());
        // The item's selected flag is copied into the radio image's selected state. This reflects
        // the item only when set and is not written back.
        ivRadio.setSelected(freightItem.isSelected());
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.settings_cloud_store_freight_item, this, true);
        setBackgroundColor(getResources().getColor(R.color.white));
        ButterKnife.bind(this);
    }
}
