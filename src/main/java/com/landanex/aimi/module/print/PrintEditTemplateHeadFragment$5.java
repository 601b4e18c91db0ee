/*
 * Fills the modify-address dialog when it is bound. It pre-fills district and address from the
 * chosen entry and wires confirm to PrintEditTemplateHeadFragment$5$1 and cancel to
 * PrintEditTemplateHeadFragment$5$2. Both listeners reach the fragment, the entry and the parent
 * dialog through this binder.
 */
package com.landanex.aimi.module.print;

import android.widget.EditText;
import android.widget.TextView;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.sale.SaleStoreResEntity;

import per.goweii.anylayer.Layer;

class PrintEditTemplateHeadFragment$5 implements Layer.DataBinder {
    final PrintEditTemplateHeadFragment fragment;
    final Layer lastLayer;
    final SaleStoreResEntity.DataBean shopBean;

    PrintEditTemplateHeadFragment$5(PrintEditTemplateHeadFragment fragment, SaleStoreResEntity.DataBean shopBean, Layer lastLayer) {
        this.fragment = fragment;
        this.shopBean = shopBean;
        this.lastLayer = lastLayer;
    }

    @Override
    public void bindData(final Layer layer) {
        EditText edtDistrict = (EditText)layer.getView(R.id.edt_district);
        // A null district or address leaves that edit box at its layout default instead of setting
        // text.
        if (this.shopBean.getDistrict() != null)
            edtDistrict.setText(this.shopBean.getDistrict());
        final EditText edtAddress = (EditText)layer.getView(R.id.edt_address);
        if (this.shopBean.getAddress() != null)
            edtAddress.setText(this.shopBean.getAddress());
        ((TextView)layer.getView(R.id.tv_dialog_sure)).setOnClickListener(new PrintEditTemplateHeadFragment$5$1(this, edtAddress, edtDistrict, layer));
        ((TextView)layer.getView(R.id.tv_dialog_cancel)).setOnClickListener(new PrintEditTemplateHeadFragment$5$2(this, layer));
    }
}
