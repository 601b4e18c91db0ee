/*
 * A white row view that binds its checkbox image and three text fields on creation. setFreightTemp
 * stores the template and fills them from it. The checked flag drives the image's selected state,
 * and the count, unit and option name are shown as text.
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
import com.landanex.aimi.module.setting.store.model.FreightTemp;

public class FreightTempItemView extends LinearLayout {
    private FreightTemp freightTemp;
    @BindView(R.id.ivCheckbox)
    ImageView ivCheckbox;
    @BindView(R.id.txtCount)
    TextView txtCount;
    @BindView(R.id.txtUnit)
    TextView txtUnit;
    @BindView(R.id.txtOptionName)
    TextView txtOptionName;

    public FreightTempItemView(Context context) {
        super(context);
        initView(context);
    }

    public FreightTempItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both constructors run initView, so the bound views are ready before setFreightTemp.
        initView(context);
    }

    public FreightTemp getFreightTemp() {
        return freightTemp;
    }

    /**
     * The template must not be null, because every field is read from it at once.
     */
    public void setFreightTemp(FreightTemp freightTemp) {
        this.freightTemp = freightTemp;
        ivCheckbox.setSelected(freightTemp.isChecked());
        txtOptionName.setText(freightTemp.getTitle());
        // Concatenating with an empty string makes the count a String, so setText shows it as
        // text.
        txtCount.setText(freightTemp.getCount() + "");
        txtUnit.setText(freightTemp.getUnit());
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.settings_cloud_store_freight_temp_item, this, true);
        setBackgroundColor(getResources().getColor(R.color.white));
        ButterKnife.bind(this);
    }
}
