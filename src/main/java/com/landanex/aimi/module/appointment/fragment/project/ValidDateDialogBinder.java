/*
 * Fills the new-validity dialog when AnyLayer binds it. It sets the title, starts in day mode and
 * attaches the day, month, cancel and sure listeners. Each listener holds this binder to reach the
 * shared fragment.
 */
package com.landanex.aimi.module.appointment.fragment.project;

import android.graphics.Color;
import android.widget.EditText;
import android.widget.TextView;

import com.landanex.aimi.R;

import per.goweii.anylayer.Layer;

class ValidDateDialogBinder implements Layer.DataBinder {

    final PreProjectValidDateFragment fragment;
    ValidDateDialogBinder( PreProjectValidDateFragment fragment) {
        super();
        this.fragment = fragment;

    }

    @Override
    public void bindData(Layer layer) {
        TextView tvTitle = layer.getView(R.id.tv_title);
        tvTitle.setText("新建有效期");

        TextView tvDay = layer.getView(R.id.tv_day);
        TextView tvMonth = layer.getView(R.id.tv_month);
        EditText edtContent = layer.getView(R.id.edt_dialog_content);

         // Each bind resets the unit to "d" along with the day styling, so a reopened dialog does
         // not keep an earlier month choice.
         fragment.mUnit = "d";
         tvDay.setTextColor(Color.parseColor("#3388ff"));
         tvMonth.setTextColor(Color.parseColor("#333333"));

         edtContent.setHint("请输入过期天数");

        // The day and month listeners get the same views, so each can restyle both labels and
        // clear the input.
        tvDay.setOnClickListener( new DayClickListener(this, tvDay, tvMonth, edtContent));
        tvMonth.setOnClickListener( new MonthClickListener(this, tvDay, tvMonth, edtContent));
        TextView tvCancel = layer.getView(R.id.tv_dialog_cancel);
        tvCancel.setOnClickListener( new CancelClickListener(this, layer));
        TextView tvSure =layer.getView(R.id.tv_dialog_sure);
        tvSure.setOnClickListener( new SureClickListener(this, edtContent, layer));
    }
}
