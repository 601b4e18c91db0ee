/*
 * Fills the shared two-option dialog layout for the multi-spec setting when AnyLayer shows it. It
 * labels both rows and checks the one that matches the adapter's current spec_vset. It then wires
 * the option rows, confirm and cancel to listeners that all hold this binder, and through it they
 * reach the adapter's tempSpec and spec_vset and the row's bean.
 */
package com.landanex.aimi.module.print.adapter.multiAdapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.print.PrintTplDetailBodyBean;

import per.goweii.anylayer.Layer;

//多规格选择框数据绑定
class SpecDialogBinder implements Layer.DataBinder {
    final PrintTplDetailBodySelectItem1MultipleAdapter adapter;
    /**
     * The row's bean, whose vset the confirm listener overwrites.
     */
    final  PrintTplDetailBodyBean bean;

    SpecDialogBinder(PrintTplDetailBodySelectItem1MultipleAdapter adapter, PrintTplDetailBodyBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void bindData(Layer layer) {
        TextView tv_check1 = layer.getView(R.id.tv_title_check1);
        tv_check1.setText("分行打印多规格");
        TextView tv_check2 = layer.getView(R.id.tv_title_check2);
        tv_check2.setText("合单打印多规格");

        final ImageView check1_image = layer.getView(R.id.iv_status_check1);
        final ImageView check2_image = layer.getView(R.id.iv_status_check2);
        // The icons follow the saved spec_vset, while tempSpec stays "" until an option row is
        // tapped. For example, vset "2" checks row one, and "1" or "" checks row two.
        if (adapter.spec_vset.equals("2")) {
            check1_image.setImageResource(R.mipmap.home_check2);
            check2_image.setImageResource(R.mipmap.home_uncheck2);
        } else {
            check2_image.setImageResource(R.mipmap.home_check2);
            check1_image.setImageResource(R.mipmap.home_uncheck2);
        }

        RelativeLayout rl_check1 = layer.getView(R.id.rl_check1);
        RelativeLayout rl_check2 = layer.getView(R.id.rl_check2);

        rl_check1.setOnClickListener(new SpecCheck1Listener(this,check1_image, check2_image));
        // Each listener takes its own icon first, so it checks that icon and clears the other.
        rl_check2.setOnClickListener(new SpecCheck2Listener(this,check2_image, check1_image));

        TextView tv_dialog_cancel = layer.getView(R.id.tv_dialog_cancel);
        TextView tv_dialog_sure =  layer.getView(R.id.tv_dialog_sure);

        // Confirm and cancel both get the layer so they can dismiss this dialog.
        tv_dialog_sure.setOnClickListener(new SpecSureListener(this,layer));

        tv_dialog_cancel.setOnClickListener(new SpecCancelListener(this,layer));
    }

}
