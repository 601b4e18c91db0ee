/*
 * Fills the shared two-option dialog layout for the unit setting when AnyLayer shows it. It labels
 * both rows and checks the one that matches the adapter's current unit_vset. It then wires the
 * option rows, confirm and cancel to listeners that all hold this binder, and through it they
 * reach the adapter's tempUnit and unit_vset and the row's bean.
 */
package com.landanex.aimi.module.print.adapter.multiAdapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.print.PrintTplDetailBodyBean;

import per.goweii.anylayer.Layer;

//计量单位选择框数据绑定
class UnitDialogBinder implements Layer.DataBinder {
    final PrintTplDetailBodySelectItem1MultipleAdapter adapter;
    /**
     * The row's bean, whose vset the confirm listener overwrites.
     */
    final PrintTplDetailBodyBean bean;

    UnitDialogBinder(PrintTplDetailBodySelectItem1MultipleAdapter adapter, PrintTplDetailBodyBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void bindData(Layer layer) {
        TextView tv_check1 = layer.getView(R.id.tv_title_check1);
        tv_check1.setText("显示换算");
        TextView tv_check2 = layer.getView(R.id.tv_title_check2);
        tv_check2.setText("不显示换算");

        final ImageView check1_image = layer.getView(R.id.iv_status_check1);
        final ImageView check2_image = layer.getView(R.id.iv_status_check2);
        // The icons follow the saved unit_vset, while tempUnit stays "" until an option row is
        // tapped. For example, vset "1" checks row one, and "2" or "" checks row two.
        if (adapter.unit_vset.equals("1")) {
            check1_image.setImageResource(R.mipmap.home_check2);
            check2_image.setImageResource(R.mipmap.home_uncheck2);
        } else {
            check2_image.setImageResource(R.mipmap.home_check2);
            check1_image.setImageResource(R.mipmap.home_uncheck2);
        }

        RelativeLayout rl_check1 = layer.getView(R.id.rl_check1);
        RelativeLayout rl_check2 = layer.getView(R.id.rl_check2);

        rl_check1.setOnClickListener(new UnitCheck1Listener(this,check1_image, check2_image));
        // Each listener takes its own icon first, so it checks that icon and clears the other.
        rl_check2.setOnClickListener(new UnitCheck2Listener(this,check2_image, check1_image));

        TextView tv_dialog_cancel = layer.getView(R.id.tv_dialog_cancel);
        TextView tv_dialog_sure = layer.getView(R.id.tv_dialog_sure);

        // Confirm and cancel both get the layer so they can dismiss this dialog.
        tv_dialog_sure.setOnClickListener(new UnitSureListener(this,layer));
        tv_dialog_cancel.setOnClickListener(new UnitCancelListener(this,layer));
    }

}
